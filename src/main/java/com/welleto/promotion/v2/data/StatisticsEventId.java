/*
 * Defines string keys, one per user-interface action or area, grouped by the screens that the
 * Chinese labels name: video tabs, bottom buttons, activities, check-in, circles, the home page,
 * topics, follows, prize draws and game intelligence. Every member is a public static final String
 * literal, so each is a compile-time constant copied into any class that reads it. A changed value
 * only takes effect in classes compiled after the change. Values follow no single scheme: some
 * carry a numeric prefix and some a group prefix such as yxq_. The prefix 22 appears on two keys,
 * so code must compare whole values.
 */
package com.welleto.promotion.v2.data;

public class StatisticsEventId {

    /***
     * Video
     */
    //热门视频tab内
    public static final String HOME_LIST = "6_homelist";

    //视频
    public static final String HOT_VIDEO = "10_hotvideo";

    //收藏
    public static final String HOME_COLLECT = "1_homesc";
    //取消收藏
    public static final String HOME_UNCOLLECT = "2_homeqsc";

    //开启视频声音
    public static final String HOME_OPEN_SOUND = "3_homeopensound";
    //关闭视频声音
    public static final String HOME_CLOSE_SOUND = "4_homeclosesound";

    //标签
    public static final String HOME_TAG = "5_hometag";
    //主页更多
    public static final String MORE = "8_more";

    //底部按钮
    //视频
    public static final String VIDEO_BUTTON = "11_videobutton";
    //活动
    public static final String ACTIVITY_BUTTON = "12_activitybutton";
    //我的
    public static final String MY_BUTTON = "13_mybutton";


    //底部按钮-发表按钮
    public static final String YY_BUTTON = "yy_button";


    //底部发表按钮
    public static final String PUBLISHED_BUTTON = "published_button";

    //上传中
    public static final String UPLOAD_AGAIN = "29_Uploadagain";



    //热门反馈Tab内
    public static final String HOT_FEEDBACK = "17_hotfeedback";
    //活动须知
    public static final String HOT_ACTIVITY_INSTRUCTIONS = "18_hotactivityinstructions";
    //我的参赛卡片
    public static final String HOT_ACTIVITY_CARD = "19_hotactivitycard";
    //活动添加视频
    public static final String HOT_ACTIVITY_ADD_VIDEO="20_hotactivityaddvideo";
    //屏幕中间的参赛按钮
    public static final String HOT_ACTIVITY_TELL="21_hotactivitytell";
    //横排活动汇总反馈
    public static final String ACTIVITY_LIST_FEEDBACK="22_activitylistfeedback";
    //横排分享
    public static final String ACTIVITY_LIST_SHARF="22_activitylistsharef";
    //竖排分享
    public static final String ACTIVITY_LIST_SHARP="23_activitylistsharep";
    //参加活动按钮
    public static final String JOIN_ACTIVITY="24_joinactivity";
    //前往下载游戏
    public static final String DOWNLOADGAME="25_downloadgame";
    //编辑视频
    public static final String EDITING_VIDEO="27_editingvideo";
    //添加视频页面的按钮
    public static final String ADD_VIDEO_PAGE_BUTTON="28_addvideopagebutton";
    //重新添加视频
    public static final String ADD_VIDEO_AGAIN="30_addvideoagain";
    //我的反馈
    public static final String MY_FEEDBACK="31_myfeedback";
    //我的视频
    public static final String MY_ADD_VIDEO="32_myaddvideo";
    //我的虾币
    public static final String MY_XIABI="33_myxiabi";

    /**
     * 关闭下载
     */
    public static final String SHUTDOAN_DOWNLOAD="26_shutdowndownload";

    /**
     * 场景说明
     */
    //表情
    public static final String EMOJI="7_emoji";


    /**
     * 邀请码
     */
    //复制微信
    public static final String COPY_WECHAT_ID="fzwxid_button";


    /**
     * 签到
     */
    //签到按钮
    public static final String CHECKIN_BUTTON="checkin_button";
    //签到记录
    public static final String CHECKIN_HOME="checkin_home";
    //签到通知
    public static final String CHECKIN_NOTICE="checkin_notice";


    //积分详情
    //查看奖品
    public static final String CHECKPRIZES="checkprizes";

    /**
     * 圈子
     */
    //推荐
    //申请创圈
    public static final String  APPLYCIRCLE="applycircle";
    //分享
    public static final String  CIRCLE_SHARE="circle_share";
    //加入圈子
    public static final String JOIN_CIRCLE="join_circle";
    //圈子详情tab内
    public static final String DETAIL_CIRCLE="detail_circle";


    //找圈子
    public static final String ALLGROUP_FINDGROUP = "allgroup_findgroup";

    //我的圈子
    public static final String MY_CIRCLE = "my_circle";

    /**
     * 热门话题
     */
    public static final String HOT_TOPIC_MORE = "hot_topic_more";

    /**
     * 首页
     */
    public static final String HOME_ALLGAME = "home_allgame";//全部游戏
    /**
     * No numeric prefix here, unlike the home feedback and activity keys below. Most keys in this
     * group use the constant name in lower case as their value.
     */
    public static final String HOME_ALLGAMEGROUP = "home_allgamegroup";//全部游戏圈
    public static final String HOME_MYGAMEGROUP = "home_mygamegroup";//首页我的游戏圈
    public static final String HOME_BANNER = "home_banner";//轮播
    public static final String HOME_HOTCOMMENT = "home_hotcomment";//首页热门圈子更多
    public static final String HOME_MORECOMMENT = "home_morecomment";//首页全部游戏圈更多
    public static final String HOME_SEARCH = "home_search";//首页搜索
    /**
     * This key and the next extend the numbered series kept by the video and activity keys above.
     * In that series, 14 and 15 are used nowhere else in the class.
     */
    public static final String HOME_FEEDBACK = "14_homefeedback";//首页反馈
    public static final String HOME_ACTIVITY_LINK = "15_homeactivitylink";//首页活动
    /**
     * Carries no label. It sits with the home keys and, like most of them, uses its constant name
     * in lower case as its value.
     */
    public static final String NOTICE_BANNER = "notice_banner";

    /**
     * 主题
     */
    public static final String TOPIC_SHARE = "topic_share";//主题详情分享

    /**
     * 游戏圈
     */
    public static final String HOMECIRCLE_PERSONAL = "homecircle_personal";//首页个人头像
    public static final String RECOMMENDED_GAMECIRCLE = "recommended_gamecircle";//首页推荐游戏圈
    /**
     * Shares its label with HOME_MORECOMMENT above, yet the two values differ, so they stay
     * distinct strings despite the shared wording.
     */
    public static final String GAMECIRCLE_MORE = "gamecircle_more";//首页全部游戏圈更多

    //首页话题
    public static final String TOPIC = "topic";
    /**
     * This key and the next two share one label, and only the suffix after home_topic tells them
     * apart. Choosing among them rests on the constant name, not the label.
     */
    public static final String HOME_TOPIC = "home_topic";//点击话题
    public static final String HOME_TOPIC_PERSONAL = "home_topic_personal";//点击话题
    public static final String HOME_TOPIC_GAMETAG = "home_topic_gametag";//点击话题

    //一键分享
    public static final String BOOM_SHARE = "boom_share";

    public static final String JUST_SUBSCRIBE = "just_subscribe";

    /**
     * FOLLOW and FOLLOW_BUTTON hold different values, and only the second is labelled as the
     * follow action. OTHERS_FOLLOW below is a third, separate key.
     */
    public static final String FOLLOW = "follow";
    public static final String FOLLOW_BUTTON = "follow_button";//关注

    /**
     * Counterpart of OTHERS_FANS in the other-user home page group below; the two values differ
     * only by the others_ prefix.
     */
    public static final String FANS = "fans";

    /**
     * 他人主页
     */
    public static final String OTHERS_FOLLOW = "others_follow";
    /**
     * Adds the others_ prefix to the FANS value, as OTHERS_FOLLOW does to FOLLOW.
     */
    public static final String OTHERS_FANS = "others_fans";

    //立即参加
    public static final String JOIN_THE_CIRCLE = "Join_the_circle";

    //已关注动态
    public static final String DYNAMIC = "dynamic";

    /**
     * 用于激活&是否安装迭代传递参数的
     */
    //平台图标
    public static final String ZSCK_BUTTON = "zsck_button";

    //迭代活动列表点击事件
    public static final String MESSAGE_BUTTON = "message_button";

    //拉起其他应用
    public static final String QKKQTHD = "qkkqthd_button";

    //兑奖明细按钮
    public static final String CKWDCJM_BUTTON = "ckwdcjm_button";

    //查看中奖名单按钮
    public static final String CKZJMD_BUTTON = "ckzjmd_button";

    //领取奖品按钮
    public static final String LQJP_BUTTON="lqjp_button";

    //继续抽奖
    public static final String LJCJ_DETAIL_BUTTON = "ljcj_detail_button";
    /**
     * Shares the continue-draw label with the key above; the two values differ only in detail
     * versus list.
     */
    public static final String LJCJ__LIST_BUTTON = "ljcj_list_button";
    //领取小礼品弹窗
    public static final String LJ_DETAIL_SHARE = "lj_detail_share";
    /**
     * Listed under the small-gift popup label with LJ_DETAIL_SHARE, but its value starts with cj_
     * rather than lj_. It and the next key differ only in their last segment.
     */
    public static final String CJ_DETAIL_BDWEIXIN = "cj_detail_bdweixin";
    public static final String CJ_DETAIL_BD_MOBILE = "cj_detail_bd_mobile";


    //游戏情报
    public static final String YXQ_BANNER = "yxq_banner";

    /**
     * The unlabelled keys from here to YXQ_SYZTYX share the yxq_ prefix of the game intelligence
     * group. Each value is its constant name in lower case.
     */
    public static final String YXQ_SYXX = "yxq_syxx";

    /**
     * Differs from YXQ_SYQWQB two lines down only in its last two letters.
     */
    public static final String YXQ_SYQWYX = "yxq_syqwyx";

    public static final String YXQ_SYQWQB = "yxq_syqwqb";

    /**
     * Pairs with YXQ_SYZTYX below the same way YXQ_SYQWQB pairs with YXQ_SYQWYX.
     */
    public static final String YXQ_SYZTQB = "yxq_syztqb";

    public static final String YXQ_SYZTYX = "yxq_syztyx";

    //点击情报标题
    public static final String YXQ_XQQWZX = "yxq_xqqwzx";

    //情报评论
    public static final String YXQ_XQCB = "yxq_xqcb";

    //实体评论大区
    public static final String YXQ_XQCBZT = "yxq_xqcbzt";

    //踩
    public static final String YXQ_XQDZ = "yxq_xqdz";

    //评论分享按钮
    public static final String YXQ_XQPLFX = "yxq_xqplfx";

    //情报评论内容进入详情页
    public static final String YXQ_XQPLXQ = "yxq_xqplxq";

    //情报详情视频模块
    public static final String YXQ_XQJCSP = "yxq_xqjcsp";

    //游戏情报详情分享大区（微信、微博、朋友圈、固定海报）
    public static final String YXQ_XQFX = "yxq_xqfx";

    //情报详情分享保存图片（可以添加二维码）
    public static final String YXQ_XQFXBCTP = "yxq_xqfxbctp";

    //情报详情赞赏
    public static final String YXQ_XQZKQB = "yxq_xqzkqb";

    //收藏
    public static final String YXQ_XQSCPL = "yxq_xqscpl";

    //情报详情举报
    public static final String YXQ_XQJB = "yxq_xqjb";

    //评论（改为回复）
    public static final String YXQ_XQHF = "yxq_xqhf";

    //顶（点赞）
    public static final String YXQ_XQTC = "yxq_xqtc";

    //评论实体头像模块展示
    public static final String YXQ_XQTCZT = "yxq_xqtczt";

    //玩友点评大区
    public static final String YXQ_WYYDP = "yxq_wyydp";

    //情报详情玩友点评
    public static final String YXQ_XQWYYDP = "yxq_xqwyydp";

    //情报详情游戏名称
    public static final String YXQ_XQYY = "yxq_xqyy";

}
