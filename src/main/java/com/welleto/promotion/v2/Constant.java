/*
 * Holds app-wide constants and a few mutable static fields: fixed page links and default domains,
 * key names, Intent and notification extra names, storage paths, and two small enums. The
 * non-final statics (domains, flags, auth ids, push ids) live in a class with no instances, so
 * every class in the process shares one copy of each. They start as empty strings, false or null
 * until code elsewhere assigns them. The storage paths are built once, when the class is first
 * loaded.
 */
package com.welleto.promotion.v2;

import android.os.Environment;

/**
 * 常量
 */

public class Constant {

    /**
     * Compile-time page links; being final, they never follow the domain values assigned at
     * runtime to DOMAIN or WEB_DOMAIN.
     */
    public static final String USER_AGGREMENT = "https://www.app-site.example/public/apps/native/privacy.html";//用户协议链接
    public static final String USER_PRIVACY = "https://www.app-site.example/public/apps/privacy.html";//隐私政策链接
    /**
     * Distinct source codes 1, 2 and 3; readers compare against them, so the values must stay
     * unique, and none is 0, which keeps them apart from an int default of 0.
     */
    public static final int HOMEPAGE = 1;//首页来源
    public static final int MY_CONTRIBUTE = 2;//我的投稿来源
    public static final int GAME_DETAIL = 3;//游戏详情来源
    /**
     * Stands apart from the mutable domain fields below, so reassigning those at runtime does not
     * move it.
     */
    public static final String AVATAR_HEAD = "http://avatar.other-site.example";
    public static final String DELETE_NAME = "注销用户";
    /**
     * Key names; the WEB, SHARE, REDIRECT and RES domain keys each have a matching DEFAULT_ value
     * below.
     */
    public static final String IS_FIST_LOGIN = "is_first_login";//首次登录
    public static final String IS_PLAY_FIRST_ANI = "is_play_first_ani";//是否播放动画
    public static final String WEB_DOMAIN_KEY = "web_domain_key"; //web域名
    public static final String SHARE_DOMAIN_KEY = "share_domain_key";//分享域名
    public static final String REDIRECT_DOMAIN_KEY = "redirect_domain_key";//跳转域名
    public static final String DOMAIN_HASH_KEY = "domain_hash_key";//域名hash
    public static final String RES_DOMAIN_KEY = "res_domain_key";//资源域名
    public static final String LIMITED_LIKE_KEY = "limited_like_key";//限时活动点赞
    public static final String LIMITED_DELETE_KEY = "limited_delete_key";//限时活动删除
    public static final String KEY_IS_WECHAT_LOGIN = "key_is_wechat_login";

    /**
     * Final defaults, while DOMAIN, WEB_DOMAIN, REDIRECT_DOMAIN and SHARE_DOMAIN below are mutable
     * and start empty. DEFAULT_REDIRECT_DOMAIN ends with a slash, so a path can be appended
     * directly; DEFAULT_RES_DOMAIN has no mutable counterpart here.
     */
    public static final String DEFAULT_SHARE_DOMAIN = "https://share.app-site.example";
    public static final String DEFAULT_WEB_DOMAIN = "https://www.app-site.example";
    public static final String DEFAULT_REDIRECT_DOMAIN = "https://www.app-site.example/to/";
    public static final String DEFAULT_RES_DOMAIN = "https://res.app-site.example";

    //名称常量
    public static final String EXTRA_SOURCE_LINK = "extra_source_link";
    /**
     * Intent extra names; UploadService reads EXTRA_UPLOAD_CMD and EXTRA_UPLOAD_CONFIG by these
     * exact strings, so sender and receiver must use the same constant. The string values in this
     * group are all different from each other, so extras put into one Intent do not overwrite each
     * other.
     */
    public static final String EXTRA_MESSAGE_TAB = "extra_message_tab";//跳转到消息界面带参数
    /**
     * Its value lacks the "extra_" prefix the others carry, so a lookup must use the constant
     * rather than a guessed string.
     */
    public static final String EXTRA_WEB_TITLE = "web_title";
    public static final String EXTRA_CHOOSE_PIC_PATH = "extra_choose_pic_path";
    public static final String EXTRA_IS_FROM_COMMENT = "extra_is_from_comment";
    public static final String EXTRA_IS_FROM_MY_COMMENT = "extra_is_from_my_comment";
    public static final String EXTRA_TOPIC_COMMENT = "extra_topic_comment";
    public static final String EXTRA_TOPIC_IS_LIMITED = "extra_topic_is_limited";
    public static final String EXTRA_TOPIC_LOTTERY_ID = "extra_topic_lottery_id";
    public static final String EXTRA_TOPIC_COMMENT_ID = "extra_topic_comment_id";
    public static final String EXTRA_TOPIC_TITLE = "extra_topic_title";
    public static final String EXTRA_TOPIC_COVER = "extra_topic_cover";
    public static final String EXTRA_REFER_COMMENT = "extra_refer_comment";
    public static final String EXTRA_REFER_COMMENT_ID = "extra_refer_comment_id";
    public static final String EXTRA_REPLY_COMMENT = "extra_reply_comment";
    public static final String EXTRA_GAME_COMMENT = "extra_game_comment";
    public static final String EXTRA_GAME_COMMENT_TYPE = "extra_game_comment_type";
    public static final String EXTRA_SEND_TOPIC_COMMENT = "extra_send_topic_comment";//发布话题
    public static final String EXTRA_SEND_TOPIC_CONFIG = "extra_send_topic_config";
    /**
     * The value ("extra_play_domain") differs from the constant's name, so match on the constant,
     * not the name.
     */
    public static final String EXTRA_DOMAIN = "extra_play_domain";//播放域名
    public static final String EXTRA_PLAY_PBVIDEO = "extra_play_video";
    public static final String EXTRA_PLAY_VIDEO_PATH = "extra_play_video_path";
    public static final String EXTRA_CURRENT_DURATION = "extra_current_duration";
    public static final String EXTRA_GAME_ID = "extra_game_id";
    public static final String EXTRA_GAME_CIRCLE_ID = "extra_game_circle_id";
    public static final String EXTRA_GAME_TOPIC_ID = "extra_game_topic_id";
    public static final String EXTRA_GAME_TOPIC_TITLE = "extra_game_topic_title";
    public static final String EXTRA_GAMES_TITLE = "extra_games_title";
    public static final String EXTRA_CIRCLE_TOPIC = "extra_circle_topic";
    public static final String EXTRA_CIRCLE_TOPIC_ID = "extra_circle_topic_id";
    public static final String EXTRA_IS_SEARCH_CIRCLE = "extra_is_search_circle";
    public static final String EXTRA_SHORT_VIDEO = "extra_short_video";
    public static final String EXTRA_CLIP_VIDEO = "extra_clip_video";
    /**
     * Must hold a Serializable UploadConfig; UploadService casts the extra to that type and skips
     * the upload when it is absent.
     */
    public static final String EXTRA_UPLOAD_CONFIG = "extra_upload_config";
    /**
     * Carries an int command; UploadService reads it with default 0, so an Intent without it
     * matches neither START_UPLOAD (1) nor CANCEL_UPLOAD (2) and is ignored.
     */
    public static final String EXTRA_UPLOAD_CMD = "extra_upload_cmd";
    public static final String EXTRA_TRANSCODED_VIDEO_PATH = "extra_transcoded_video_path";
    public static final String EXTRA_TRANSCODED_VIDEO_DURATION = "extra_transcoded_video_duration";
    public static final String EXTRA_GAME_EVENT = "extra_game_event";
    public static final String EXTRA_GAME_EVENT_ID = "extra_game_event_id";
    public static final String EXTRA_IS_FROM_GAMEEVENT = "extra_is_from_gameevent";
    public static final String EXTRA_TICKET_IDS = "extra_ticket_ids";
    public static final String EXTRA_IS_HOME = "extra_is_home";
    public static final String EXTRA_LABEL = "extra_label";
    public static final String EXTRA_LABEL_ID = "extra_label_id";
    public static final String EXTRA_USER_NAME = "extra_user_name";
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_IS_FANS = "extra_is_fans";
    public static final String EXTRA_SEARCH_KEY = "extra_search_key";
    public static final String EXTRA_HOME_COMMENT_CLICK = "extra_home_click";
    public static final String EXTRA_PBSYS_MESSAGE = "extra_pbsys_message";
    public static final String EXTRA_PBSYS_MESSAGE_ID = "extra_pbsys_message_id";
    public static final String EXTRA_PBGEMAE_EVENT = "extra_pbgame_event";
    public static final String EXTRA_FROM_CHAT = "extra_from_chat";
    public static final String EXTRA_AWARD_ID = "extra_award_id";
    public static final String EXTRA_VIDEO_TOPIC_ID = "extra_video_topic_id";
    public static final String EXTRA_VIDEO_TOPIC_TITLE = "extra_video_topic_title";
    public static final String EXTRA_TOPIC_COMMENT_INDEX = "extra_topic_comment_index";
    public static final String EXTRA_CLICK_NOTIFY = "extra_click_notify";//点击通知栏信息

    //推送参数常量
    public static final String NOTIFACTION_EXTRA_TYPE = "notifaction_extra_type";
    /**
     * Notification extra names, all sharing the "notifaction_extra_" prefix, which keeps their
     * values distinct from the EXTRA_ names above.
     */
    public static final String NOTIFACTION_EXTRA_MODE = "notifaction_extra_mode";
    public static final String NOTIFACTION_EXTRA_GEVENT_ID = "notifaction_extra_gevent_id";
    public static final String NOTIFACTION_EXTRA_CIRCLE_TOPIC_ID = "notifaction_extra_circle_topic_id";
    public static final String NOTIFACTION_EXTRA_CIRCLE_TOPIC_TITLE = "notifaction_extra_circle_topic_title";
    public static final String NOTIFACTION_EXTRA_TO_COMMENT_ID = "notifaction_extra_to_comment_id";
    public static final String NOTIFACTION_EXTRA_SYS_MSG_ID = "notifaction_extra_sys_msg_id";
    public static final String NOTIFACTION_EXTRA_GAME_CIRCLE_ID = "notifaction_extra_game_circle_id";
    public static final String NOTIFACTION_EXTRA_GAME_ID = "notifaction_extra_game_id";
    public static final String NOTIFACTION_EXTRA_AWARD_ID = "notifaction_extra_award_id";
    public static final String NOTIFACTION_EXTRA_AWARD_STATUS = "notifaction_extra_award_status";
    public static final String NOTIFACTION_EXTRA_AWARD_LIMIT = "notifaction_extra_award_limit";
    public static final String NOTIFACTION_EXTRA_CIRCLE_TYPE = "notifaction_extra_circle_type";
    //是否移除该条话题评论
    public static String HIDE_TOPIC_COMMENT_ID = "hide_topic_comment_id_";
    /**
     * Non-final like HIDE_TOPIC_COMMENT_ID, so any class can reassign it for the whole process.
     */
    public static String TOPIC_ID = "topic_id_";

    /**
     * One shared copy each: the booleans start false and the domain strings start empty, so
     * readers see those values until code elsewhere assigns them.
     */
    public static boolean isAutoPlay;
    public static boolean isCanCache;
    public static String DOMAIN = "";
    public static String WEB_DOMAIN = "";
    public static String REDIRECT_DOMAIN = "";
    public static String SHARE_DOMAIN = "";

    //授权
    public static String OPENID;
    /**
     * OPENID and UNID start null, not empty, unlike LOGIN_TITLE and AWARD_RULE_URL, which start as
     * empty strings.
     */
    public static String UNID;
    public static String LOGIN_TITLE = "";
    public static String AWARD_RULE_URL = "";
    //公众号
    public static String offical_wechat;
    /**
     * Both start null; calling a String method on either before assignment throws
     * NullPointerException.
     */
    public static String offical_acc_wechat;

    //加载数据类型
    public enum TYPE_LOAD_DATA {
        /**
         * Only two values; ordinal() gives 0 for LOAD_MORE and 1 for REFRESH, so reordering them
         * changes those numbers.
         */
        LOAD_MORE,
        REFRESH
    }

    //进入类型
    public enum TYPE_ENTRANCE {
        /**
         * Only two values, in this order: HOME_HEAD has ordinal 0 and BTN_COLLECT has ordinal 1.
         */
        HOME_HEAD,
        BTN_COLLECT
    }

    //其他
    public static String JPUSH_ID;
    /**
     * These push-related ids and tokens start null and are process-wide; each reader must handle
     * the null case until they are set.
     */
    public static String XIAOMI_ID;
    public static String HUAWEI_TOKEN;
    public static String OPPO_TOKEN;
    /**
     * Evaluated once when Constant is first loaded; concatenating the File appends its path
     * string. VIDEO_STORAGE_DIR and APP_STORAGE_DIR hold the same string, so both kinds of file
     * land in one folder.
     */
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/shareyou/";//视频存放地址
    public static final String APP_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/shareyou/";//拍照、录像存放路径
    /**
     * Subfolder of the same base; it ends with a slash, so a file name can be appended directly.
     */
    public static final String DOWNLOAD_APK_DIR = Environment.getExternalStorageDirectory() + "/shareyou/apk/";

    /**
     * A key name, not a device id value itself.
     */
    public static final String DEVICE_ID = "device_id";
    /**
     * Unlike the paths above, it has no storage root in front, so it becomes a full path only once
     * a root is prepended.
     */
    public static final String CACHE_DIR = "/shareyou/cache";

}
