/*
 * Holds the fixed sizes and time limits for a video trimming screen, each computed once when the
 * class loads and then shared as static constants.
 */
package com.welleto.promotion.v2.data;

import iknow.android.utils.DeviceUtil;
import iknow.android.utils.UnitConverter;

/**
 * Des: 录制视频剪辑配置
 */
public  class VideoTrimmerConfig {
    private static final int SCREEN_WIDTH_FULL = DeviceUtil.getDeviceWidth();
    public static final int RECYCLER_VIEW_PADDING = UnitConverter.dpToPx(35);
    /**
     * 缩略图区域的总宽度
     */
    public static final int VIDEO_FRAMES_WIDTH = SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2;

    /**
     * 缩略图单个的宽度
     */
    public static final int THUMB_WIDTH = (SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2) / VideoTrimmerConfig.VIDEO_MAX_TIME;

    public static final int THUMB_HEIGHT = UnitConverter.dpToPx(50);

    /**
     * 录制视频最大时长
     */
    public static final int VIDEO_MAX_TIME = 180;

    /**
     * 180 seconds times 1000 gives 180000 milliseconds; the product is computed as int and fits
     * before it widens to long.
     */
    public static final long MAX_SHOOT_DURATION = VIDEO_MAX_TIME * 1000;

    public static final long MIN_SHOOT_DURATION = 1 * 60 * 1000;

    public static final int MAX_COUNT_RANGE = 10;  //seekBar的区域内一共有多少张图片

}
