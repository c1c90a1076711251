/*
 * Describes one local video by its file path and duration; being Serializable, it can travel as an
 * Intent extra, so every field added must stay serializable.
 */
package com.welleto.promotion.v2.data.bean;

import java.io.Serializable;

/**
 * <p>描述：本地视频，在页面之间作为 Intent 的参数传递</p>
 */
public class LocalVideo implements Serializable {

    private String path;
    /**
     * In milliseconds.
     */
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
