/*
 * Holds one fixed server address and hands it out through getBaseURL.
 */
package com.welleto.promotion.network;

/**
 * @Description: 接口列表
 */
public class TreedomAPI {
    private static final String BASE_URL = "http://192.168.1.142:7057";

    /**
     * 获取接口基础URL
     */
    public static String getBaseURL(){
        return BASE_URL;
    }
}
