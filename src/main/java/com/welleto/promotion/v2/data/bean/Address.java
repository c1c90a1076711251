package com.welleto.promotion.v2.data.bean;

import java.util.ArrayList;

/**
 * 描述：省级地区，含其下的市和区，从服务器给的 JSON 用 Gson 解析而来。
 * Each level has a numeric code as text and a name; a level's children are its nodes.
 */
public class Address {

    private String code;
    private String name;
    private ArrayList<City> nodes;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<City> getNodes() {
        return nodes;
    }

    /**
     * The text the picker shows for this province.
     */
    public String getPickerViewText() {
        return name;
    }

    /**
     * The picker shows an item by its text.
     */
    @Override
    public String toString() {
        return name;
    }

    public static class City {

        private String code;
        private String name;
        private ArrayList<District> nodes;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<District> getNodes() {
            return nodes;
        }

        public void setNodes(ArrayList<District> nodes) {
            this.nodes = nodes;
        }

        /**
         * The picker shows an item by its text.
         */
        @Override
        public String toString() {
            return name;
        }

        public static class District {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                return name;
            }
        }
    }
}
