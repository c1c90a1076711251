/*
 * Integer codes naming what is being shared: a circle post, a hot or newest topic, or a topic's
 * detail page.
 */
package com.welleto.promotion.v2.data;

public class ShareType {
    /**
     * 圈子动态的分享
     */
    public static final int CIRCLE = 1;

    /**
     * 热榜的动态的分享
     */
    public static final int TOPIC_HOT = 2;

    /**
     * 最新主题的分享
     */
    public static final int TOPIC_NEW = 3;

    /**
     * 圈子主题详情分享
     */
    public static final int TOPIC_DETAIL = 4;
}
