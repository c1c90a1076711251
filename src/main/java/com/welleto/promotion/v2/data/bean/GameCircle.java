/*
 * Game circle entry built on the IndexBar library's pinyin index bean: it hands its name to the
 * base class as the text to index, and its isTop flag decides whether the base class converts it
 * to pinyin and shows a suspension header for it. The remaining fields are plain getter/setter
 * data.
 */
package com.welleto.promotion.v2.data.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;

import java.util.List;

public class GameCircle extends BaseIndexPinyinBean {

    private String name;
    private String cover;
    /**
     * Defaults to false, so a new circle is indexed and given a header like any other until
     * setTop(true) runs.
     */
    private boolean isTop;
    private Long gameId;
    private Long circleId ;
    private Long isJoined;
    private boolean isGroupLast;
    private List<String> types;  //圈子类型
    private Long createdAt;  //创建时间

    private PBGDGameCircleType circleType;


    public GameCircle() {
    }
    public GameCircle(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    /**
     * Returns this so setName and setTop chain, as in new GameCircle().setName(n).setTop(true);
     * the other setters return void.
     */
    public GameCircle setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isTop() {
        return isTop;
    }

    public GameCircle setTop(boolean top) {
        isTop = top;
        return this;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public String getTarget() {
        return name;
    }

    /**
     * Both this and isShowSuspension return the opposite of isTop, so a top circle reports false
     * for both and a normal one reports true for both.
     */
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    public Long getGameId() {
        return gameId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public Long getIsJoined() {
        return isJoined;
    }

    public void setIsJoined(Long isJoined) {
        this.isJoined = isJoined;
    }

    public boolean isGroupLast() {
        return isGroupLast;
    }

    public void setGroupLast(boolean groupLast) {
        isGroupLast = groupLast;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public PBGDGameCircleType getCircleType() {
        return circleType;
    }

    public void setCircleType(PBGDGameCircleType circleType) {
        this.circleType = circleType;
    }
}
