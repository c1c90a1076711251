/*
 * Holds the event id strings used for analytics, one public constant per tracked user action on
 * the home, hot, activity-list, upload and "my" screens. Each value starts with a number and an
 * underscore, followed by a lowercase-style action name, and the trailing comment on each line
 * describes the action. The class has no methods and no state beyond these constants.
 */
package com.welleto.promotion.v2.data;

/**
 *   * 统计全局常量类
 */

public class UmengEventId {

   /**
    * Callers pass these strings as event ids, so changing a value starts a new event series rather
    * than renaming the old one.
    */
   public static final String HOME_COLLECT = "1_homesc";//首页收藏
   public static final String HOME_UNCOLLECT = "2_homeqsc";//首页取消收藏
   public static final String HOME_OPEN_SOUND = "3_homeopensound";//首页开声音
   public static final String HOME_CLOSE_SOUND = "4_homeclosesound";//首页闭声音
   public static final String HOME_TAG = "5_hometag";//首页滑动菜单
   public static final String HOME_LIST = "6_homelist";//看完一个列表

   public static final String EMOJI = "7_emoji";//点击表情头像
   public static final String MORE = "8_more";//点击进入更多页面
   public static final String HOT_VIDEO = "10_hotvideo";//热点视频里面的下载
   public static final String VIDEO_BUTTON = "11_videobutton";//带连接视频进入按钮、活动按钮
   public static final String ACTIVITY_BUTTON = "12_activitybutton";//从活动列表那里分享贴里到达活动按钮
   public static final String MY_BUTTON = "13_mybutton";//进入投稿以及活动按钮
   public static final String HOME_FEEDBACK = "14_homefeedback";//首页反馈

   public static final String HOME_ACTIVITY_LINK = "15_homeactivitylink";//首页右下角活动链接

   public static final String HOT_FEEDBACK = "17_hotfeedback";//热门页面活动的反馈按钮
   public static final String HOT_ACTIVITY_INSTRUCTIONS = "18_hotactivityinstructions";//热点页面活动里面的说明
   public static final String HOT_ACTIVITY_CARD = "19_hotactivitycard";//热点页面活动里的卡片
   public static final String HOT_ACTIVITY_ADD_VIDEO = "20_hotactivityaddvideo";//热点页面活动里面添加视频
   public static final String HOT_ACTIVITY_TELL = "21_hotactivitytell";//热门页面活动里面我要参与
   public static final String ACTIVITY_LIST_FEEDBACK = "22_activitylistfeedback";//活动列表中的下载安装
   /**
    * Shares the "22_" prefix with ACTIVITY_LIST_FEEDBACK, so the prefix alone does not identify an
    * event; the full string does.
    */
   public static final String ACTIVITY_LIST_SHARF = "22_activitylistsharef";//活动列表中的热门转发
   public static final String ACTIVITY_LIST_SHARP = "23_activitylistsharep";//活动列表中的朋友圈转发
   public static final String JOIN_ACTIVITY = "24_joinactivity";//参加活动按钮
   public static final String DOWNLOADGAME = "25_downloadgame";//下载游戏
   public static final String SHUTDOAN_DOWNLOAD = "26_shutdowndownload";//关闭下载游戏
   public static final String EDITING_VIDEO = "27_editingvideo";//正编辑视频点击关爱
   public static final String ADD_VIDEO_PAGE_BUTTON = "28_addvideopagebutton";//添加视频页面里按钮

   /**
    * Values are compared as exact strings, so the capital U here must be kept as written.
    */
   public static final String UPLOAD_AGAIN = "29_Uploadagain";//上传视频裁剪页面重新上传按钮

   public static final String ADD_VIDEO_AGAIN = "30_addvideoagain";//重新上传页面添加按钮
   public static final String MY_FEEDBACK = "31_myfeedback";//我页面的反馈
   public static final String MY_ADD_VIDEO = "32_myaddvideo";//反馈中添加视频
   public static final String MY_XIABI = "33_myxiabi";//我的虾币

}
