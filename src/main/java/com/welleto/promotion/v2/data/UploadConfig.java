/*
 * Mutable holder for one video upload's settings: the local video path, the game name, type and
 * title, and whether the upload comes from a game event, with that event attached. It implements
 * Serializable and validates nothing, so any field may be left unset.
 */
package com.welleto.promotion.v2.data;

import com.welleto.promotion.v2.pb.video.PBGameEvent;

import java.io.Serializable;

public class UploadConfig implements Serializable {

    private String uploadVideoPath;//上传视频的路径
    private String game;//上传视频游戏标题
    /**
     * Boxed Long, so an unset type reads as null, not 0.
     */
    private Long gameType;//上传视频游戏类型
    private String gameTitle;//上传游戏标题
    /**
     * Set separately from pbGameEvent; nothing here keeps the flag and the event consistent.
     */
    private boolean isFromGameEvent;//是否来自游戏活动
    private PBGameEvent pbGameEvent;

    public PBGameEvent getPbGameEvent() {
        return pbGameEvent;
    }

    public void setPbGameEvent(PBGameEvent pbGameEvent) {
        this.pbGameEvent = pbGameEvent;
    }

    public boolean isFromGameEvent() {
        return isFromGameEvent;
    }

    public void setFromGameEvent(boolean fromGameEvent) {
        isFromGameEvent = fromGameEvent;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public Long getGameType() {
        return gameType;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setGameType(Long gameType) {
        this.gameType = gameType;
    }

    public String getUploadVideoPath() {
        return uploadVideoPath;
    }

    public void setUploadVideoPath(String uploadVideoPath) {
        this.uploadVideoPath = uploadVideoPath;
    }
}
