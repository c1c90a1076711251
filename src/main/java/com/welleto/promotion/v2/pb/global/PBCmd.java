/*
 * Defines the command codes of the API, giving each command a fixed integer that travels in
 * protobuf messages in place of the constant itself. The constructor stores that integer. getValue
 * hands it to Wire when a command is encoded, and fromValue maps an incoming integer back to its
 * constant, returning null for any code not listed. ADAPTER is built from the class and works
 * through these two methods, so peers agree on the integers, not on the declaration order. Codes
 * are grouped by hundreds: 0 to 12 for general and websocket commands, 100 to 199 for accounts,
 * 201 to 218 for tasks, 301 to 331 for video, 400 to 408 for lottery and 500 to 532 for the game
 * database.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

// API命令宏
public enum PBCmd implements WireEnum {
  // ---- 通用类 ----
  Cmd_Nil(0),

  // 发送注册手机验证码
  Cmd_SendVerifyCode(1),

  // 保存设备unionid
  Cmd_SaveDeviceUnionId(2),

  // 拉取更新事件列表
  Cmd_FetchEventsReq(3),

  // 上送事件
  Cmd_DoReportEventReq(4),

  // 上送启动数据
  Cmd_DoReportStartupReq(5),

  // 验证accesstoken有效性
  Cmd_CheckAccessToken(6),

  // 获取城市列表
  Cmd_FetchCities(7),


  // ---- websocket协议 ----

  // websocket握手包
  Cmd_WS_Handshake(10),

  // websocket心跳包
  Cmd_WS_Heartbeat(11),

  // websocket長鏈接被踢包
  Cmd_WS_Conflict(12),

  // ---- 用户类 ----

  // 生成token
  CmdPassport_GenerateToken(100),

  // 注册用户
  CmdPassport_SignUp(101),

  // 登陆
  CmdPassport_SignIn(102),

  // 退出登录
  CmdPassport_SignOut(103),

  // 修改用户信息
  CmdPassport_UpdateInfo(106),

  // 拉取系统消息列表
  CmdPassport_FetchSysMessage(108),

  // 修改系统消息状态
  CmdPassport_ChangeSysMsgStatus(109),

  // 发送系统消息
  CmdPassport_SendSysMessage(110),

  // 单独删除一条系统消息
  CmdPassport_DelSysMsg(111),

  // 用户意见回馈
  CmdPassport_SendFeedback(112),

  // 校验帐号是否存在
  CmdPassport_CheckAccountExist(113),

  // 初始化推送服务
  CmdPassport_PushInit(114),

  // 拉取版本信息
  CmdPassport_FetchVersion(115),

  // 拉取用户信息
  CmdPassport_FetchUserProfile(116),

  // 绑定微信unionId
  CmdPassport_BindWxUnionId(117),

  // 拉取单独一条系统消息
  CmdPassport_FetchSysMessageByMsgId(118),

  // 使用邀请码注册
  CmdPassport_SignUpWithInviteCode(119),

  // 绑定支付宝帐号
  CmdPassport_BindAlipay(120),

  // 提现到支付宝账户
  CmdPassport_DoWithdrawToAlipay(121),

  // 拉取提现列表
  CmdPassport_FetchWithdraw(122),

  // 判断支付宝是否已经绑定
  CmdPassport_CheckHashBindAliapy(123),

  // 实名认证
  CmdPassport_CheckRealName(125),

  // 判断是否可以更换支付宝账号
  CmdPassport_CheckCanChangeAlipay(126),

  // 拉取上传七牛的uptoken
  CmdPassport_FetchQiniuUploadToken(127),

  // 效验nickname
  CmdPassport_CheckNickName(128),

  // 兑吧自动登录
  CmdPassport_DuiBaAutoLogin(129),

  // 拉取提现消息
  CmdPassport_FetchWithdrawMsg(130),

  // 第三方登录
  CmdPassport_SignInBySocial(131),

  // 拉取意见反馈分类
  CmdPassport_FetchFeedbackCats(132),

  // 绑定手机号码
  CmdPassport_BindPhone(133),

  // 绑定微信账号
  CmdPassport_BindWx(134),

  // 执行帐户迁移
  CmdPassport_DoMigrateAccount(135),

  // 关注
  CmdPassport_DoFollowPeople(136),

  // 发送私信
  CmdPassport_DoSendInboxMsg(137),

  // 删除私信
  CmdPassport_DoDeleteInboxMsg(138),

  // 标记私信为已读
  CmdPassport_DoReadInboxMsg(139),

  // 拉取私信列表
  CmdPassport_FetchInboxMsg(140),

  // 拉取关注列表
  CmdPassport_FetchFocus(141),

  // 拉取粉丝列表
  CmdPassport_FetchFollowers(142),

  // 私信举报
  CmdPassport_DoSpamInboxMsg(143),

  // 拉取私信联系人列表
  CmdPassport_FetchInboxContact(144),

  // 账号销户
  CmdPassport_DoAccountDeleted(199),

  // ---- 任务类 ----

  // 拉取接单大厅任务列表
  CmdPromotion_FetchHallTasks(201),

  // 拉取排行榜
  CmdPromotion_FetchRank(202),

  // 绑定微信
  CmdPromotion_BindWx(203),

  // 任务首转
  CmdPromotion_TaskFirstForward(204),

  // 接受任务
  CmdPromotion_DoAcceptTask(205),

  // 拉取我的任务列表
  CmdPromotion_FetchMyTasks(206),

  // 拉取单条任务详情
  CmdPromotion_FetchTaskById(207),

  // 拉取待领奖金列表
  CmdPromotion_FetchMoneyUnAccept(208),

  // 领取奖金
  CmdPromotion_AcceptMoney(209),

  // 拉取资讯列表
  CmdPromotion_FetchNews(210),

  // 拉取资讯文章内容
  CmdPromotion_FetchArticle(211),

  // 拉取轮播图
  CmdPromotion_FetchSlide(212),

  // 拉取徒弟排行榜
  CmdPromotion_FetchApprenticeRank(213),

  // 检查能否进行打分报名
  CmdPromotion_CheckPointAppSignUp(214),

  // 打分报名
  CmdPromotion_DoPointAppSignUp(215),

  // 检查当前任务能否提交转发
  CmdPromotion_CheckPointTaskForward(216),

  // 提交任务转发
  CmdPromotion_DoPointTaskForward(217),

  // 拉取打分任务列表
  CmdPromotion_FetchPointItems(218),

  // ---- video ----

  // 拉取视频系统配置
  CmdVideo_FetchVideoConfig(301),

  // 拉取视频表情
  CmdVideo_FetchVideoEmoji(302),

  // 拉取视频举报TAGS
  CmdVideo_FetchReportTags(303),

  // 拉取视频列表
  CmdVideo_FetchVideo(304),

  // 拉取视频banner
  CmdVideo_FetchBanner(305),

  // 拉取评论列表
  CmdVideo_FetchComments(306),

  // 发布评论
  CmdVideo_DoComment(307),

  // 发送表情
  CmdVideo_DoEmoji(308),

  // 举报视频
  CmdVideo_DoReport(309),

  // 上报视频观看
  CmdVideo_DoReportWatch(310),

  // 收藏视频
  CmdVideo_DoFavorite(311),

  // 上报banner
  CmdVideo_DoBannerReport(312),

  // 上报视频访问
  CmdVideo_DoReportVisit(313),

  // 根据视频id拉取视频
  CmdVideo_FetchVideoByIds(314),

  // 根据视频id拉取视频信息
  CmdVideo_FetchVideoInfoByIds(315),

  // 拉取域名
  CmdVideo_FetchDomains(316),

  // 拉取游戏活动列表
  CmdVideo_FetchGameEvents(317),

  // 领取游戏活动
  CmdVideo_AcceptGameEvent(318),

  // 保存游戏活动视频
  CmdVideo_SaveGameEventVideo(319),

  // 检查游戏活动状态
  CmdVideo_CheckGameEventStatus(320),

  // 拉取视频基础信息
  CmdVideo_FetchVideoBaseData(321),

  // 拉取游戏活动详情
  CmdVideo_FetchGameEvent(322),

  // 点击下载上报
  CmdVideo_ReportClickDownload(323),

  // 分享上报
  CmdVideo_ReportShare(324),

  // 不感兴趣上报
  CmdVideo_ReportVideoNotInterested(325),

  // 评论点赞
  CmdVideo_DoLikeComment(326),

  // 删除评论
  CmdVideo_DoDelComment(327),

  // 举报评论
  CmdVideo_DoReportComment(328),

  // 拉取签到奖励
  CmdVideo_FetchSignupAward(329),

  // 签到领奖
  CmdVideo_DoSignUpAward(330),

  // 开启签到推送
  CmdVideo_DoEnableSignUpAwardPush(331),

  // ---- lottery ----

  // 拉取奖品列表
  CmdLottery_FetchAwardList(400),

  // 拉取奖品详情
  CmdLottery_FetchAwardById(401),

  // 报名抽奖
  CmdLottery_DoSubscribeLottery(402),

  // 领取奖券
  CmdLottery_AcceptTicket(403),

  // 拉取奖品的奖券
  CmdLottery_FetchTicketsByAwardId(404),

  // 拉取奖品地址
  CmdLottery_FetchAwardAddress(405),

  // 领取奖品
  CmdLottery_AcceptAward(406),

  // 上报分享
  CmdLottery_DoReportShare(407),

  // 上报签到
  CmdLottery_DoReportAttend(408),

  // ---- gamedb ---
  // 拉取banner
  CmdGameDB_FetchBanners(500),

  // 拉取游戏专栏
  CmdGameDB_FetchGameTopics(501),

  // 拉取游戏专栏的游戏列表
  CmdGameDB_FetchTopicGames(502),

  // 拉取专栏游戏
  CmdGameDB_FetchTopicGameById(503),

  // 拉取视频专栏
  CmdGameDB_FetchVideoTopics(504),

  // 拉取视频专栏下面的视频
  CmdGameDB_FetchTopicVideos(505),

  // 订阅游戏
  CmdGameDB_DoGameSubscribe(506),

  // 拉取帖子列表
  CmdGameDB_FetchAttitudeComms(507),

  // 发布评论
  CmdGameDB_DoAttitudeComm(508),

  // 点赞
  CmdGameDB_DoLikeAttitudeComm(509),

  // 删除评论
  CmdGameDB_DoDelAttitudeComm(510),

  // 举报评论
  CmdGameDB_DoReportAttitudeComm(511),

  // 同感态度
  CmdGameDB_DoAgreeAttitudeComm(512),

  // 拉取圈子首页数据
  CmdGameDB_FetchCircleHome(513),

  // 拉取我的圈子
  CmdGameDB_FetchMyCircles(514),

  // 拉取发现-圈子
  CmdGameDB_FetchFindCircles(515),

  // 搜索圈子
  CmdGameDB_DoSearchCircle(516),

  // 拉取圈子的帖子列表-热
  CmdGameDB_FetchCircleTopicHotComms(517),

  // 拉取圈子的帖子列表-新
  CmdGameDB_FetchCircleTopicNewComms(518),

  // 举报转发的评论
  CmdGameDB_DoReportForwardComment(519),

  // 搜索
  CmdGameDB_DoSearch(520),

  // 加入圈子
  CmdGameDB_DoJoinCircle(521),

  // 拉取单条圈子帖子
  CmdGameDB_FetchCircleTopicCommsById(522),

  // 拉取圈子帖子列表
  CmdGameDB_FetchCircleTopicsByCircleId(523),

  // 加载更多热门动态
  CmdGameDB_FetchMoreHotMoments(524),

  // 发送开圈
  CmdGameDB_DoSendOpenCircle(525),

  // 创建圈子话题
  CmdGameDB_DoCreateCircleTopic(526),

  // 组合拉取消息
  CmdGameDB_FetchCombinationSysMsgs(527),

  // 个人信息
  CmdGameDB_FetchPersonalInfo(528),

  // 我的波动
  CmdGameDB_FetchUserWave(529),

  // 删除波动
  CmdGameDB_DoDeleteUserWave(530),

  // 拉取专栏同步游戏
  CmdGameDB_FetchTopicSyncGames(531),
  /**
   * This is the highest code in the enum at 532, and fromValue reaches it through its last case
   * before the default, so any new constant with a larger code needs its own case added there as
   * well.
   */
  CmdGameDB_DoTopicSubscribe(532),

  /**
   * The lone semicolon closes the constant list so the fields and methods below can follow; new
   * constants go above it, each separated from the previous one by a comma.
   */
  ;

  /**
   * Wire's enum adapter writes a constant as the varint returned by getValue and, when decoding,
   * turns that varint back into a constant through fromValue, so the two methods must stay
   * consistent for a command to survive a round trip.
   */
  public static final ProtoAdapter<PBCmd> ADAPTER = ProtoAdapter.newEnumAdapter(PBCmd.class);

  /**
   * The protocol code, which differs from ordinal() once the numbering has gaps: Cmd_WS_Handshake
   * is the ninth constant declared, ordinal 8, yet its code is 10, so serialising by ordinal would
   * send 8 where peers expect 10.
   */
  private final int value;

  /**
   * Each constant passes its code here and nothing checks that codes are unique, so two constants
   * given the same number would both encode to it while fromValue could return only one of them.
   */
  private PBCmd(int value) {
    // The field is final, so a constant's code is fixed for the life of the program.
    this.value = value;
  }

  /**
   * Implements WireEnum, which is how the adapter learns the number to write for a constant.
   */
  @Override
  public int getValue() {
    // Returns the stored code unchanged; for CmdVideo_FetchVideo that is 304, the number placed on
    // the wire.
    return value;
  }

  /**
   * Reverses getValue by explicit cases rather than a search over values(), returning null for
   * anything unlisted, including negative numbers and the gaps between groups, so callers must
   * handle null, for example when a peer sends a command this enum does not declare.
   */
  public static PBCmd fromValue(int value) {
    // Each case mirrors one constant's constructor argument; when a constant is added or
    // renumbered its case here must change with it, or the constant can be encoded but will come
    // back as null.
    switch (value) {
      // Code 0 maps to Cmd_Nil, so a zero read from the wire still yields a constant rather than
      // null.
      case 0: return Cmd_Nil;
      case 1: return Cmd_SendVerifyCode;
      case 2: return Cmd_SaveDeviceUnionId;
      case 3: return Cmd_FetchEventsReq;
      case 4: return Cmd_DoReportEventReq;
      case 5: return Cmd_DoReportStartupReq;
      case 6: return Cmd_CheckAccessToken;
      case 7: return Cmd_FetchCities;
      // Codes 8 and 9 are not assigned, so fromValue(8) and fromValue(9) fall to the default and
      // return null.
      case 10: return Cmd_WS_Handshake;
      case 11: return Cmd_WS_Heartbeat;
      case 12: return Cmd_WS_Conflict;
      // The account group starts at 100, and every code from 13 to 99 has no constant and yields
      // null.
      case 100: return CmdPassport_GenerateToken;
      case 101: return CmdPassport_SignUp;
      case 102: return CmdPassport_SignIn;
      case 103: return CmdPassport_SignOut;
      // 104 and 105 are skipped, as are 107 and 124 further down, so those codes also decode to
      // null.
      case 106: return CmdPassport_UpdateInfo;
      case 108: return CmdPassport_FetchSysMessage;
      case 109: return CmdPassport_ChangeSysMsgStatus;
      case 110: return CmdPassport_SendSysMessage;
      case 111: return CmdPassport_DelSysMsg;
      case 112: return CmdPassport_SendFeedback;
      case 113: return CmdPassport_CheckAccountExist;
      case 114: return CmdPassport_PushInit;
      case 115: return CmdPassport_FetchVersion;
      case 116: return CmdPassport_FetchUserProfile;
      case 117: return CmdPassport_BindWxUnionId;
      case 118: return CmdPassport_FetchSysMessageByMsgId;
      case 119: return CmdPassport_SignUpWithInviteCode;
      case 120: return CmdPassport_BindAlipay;
      case 121: return CmdPassport_DoWithdrawToAlipay;
      case 122: return CmdPassport_FetchWithdraw;
      case 123: return CmdPassport_CheckHashBindAliapy;
      // The case for 124 is absent: fromValue(124) returns null while fromValue(125) returns
      // CmdPassport_CheckRealName.
      case 125: return CmdPassport_CheckRealName;
      case 126: return CmdPassport_CheckCanChangeAlipay;
      case 127: return CmdPassport_FetchQiniuUploadToken;
      case 128: return CmdPassport_CheckNickName;
      case 129: return CmdPassport_DuiBaAutoLogin;
      case 130: return CmdPassport_FetchWithdrawMsg;
      case 131: return CmdPassport_SignInBySocial;
      case 132: return CmdPassport_FetchFeedbackCats;
      case 133: return CmdPassport_BindPhone;
      case 134: return CmdPassport_BindWx;
      case 135: return CmdPassport_DoMigrateAccount;
      case 136: return CmdPassport_DoFollowPeople;
      case 137: return CmdPassport_DoSendInboxMsg;
      case 138: return CmdPassport_DoDeleteInboxMsg;
      case 139: return CmdPassport_DoReadInboxMsg;
      case 140: return CmdPassport_FetchInboxMsg;
      case 141: return CmdPassport_FetchFocus;
      case 142: return CmdPassport_FetchFollowers;
      case 143: return CmdPassport_DoSpamInboxMsg;
      case 144: return CmdPassport_FetchInboxContact;
      // 199 sits alone after 144, leaving 145 to 198 unassigned; 200 is unassigned too, since the
      // task group begins at 201.
      case 199: return CmdPassport_DoAccountDeleted;
      // The task group runs without gaps from 201 to 218.
      case 201: return CmdPromotion_FetchHallTasks;
      case 202: return CmdPromotion_FetchRank;
      case 203: return CmdPromotion_BindWx;
      case 204: return CmdPromotion_TaskFirstForward;
      case 205: return CmdPromotion_DoAcceptTask;
      case 206: return CmdPromotion_FetchMyTasks;
      case 207: return CmdPromotion_FetchTaskById;
      case 208: return CmdPromotion_FetchMoneyUnAccept;
      case 209: return CmdPromotion_AcceptMoney;
      case 210: return CmdPromotion_FetchNews;
      case 211: return CmdPromotion_FetchArticle;
      case 212: return CmdPromotion_FetchSlide;
      case 213: return CmdPromotion_FetchApprenticeRank;
      case 214: return CmdPromotion_CheckPointAppSignUp;
      case 215: return CmdPromotion_DoPointAppSignUp;
      case 216: return CmdPromotion_CheckPointTaskForward;
      case 217: return CmdPromotion_DoPointTaskForward;
      case 218: return CmdPromotion_FetchPointItems;
      // The video group starts at 301, and 219 to 300 have no constant.
      case 301: return CmdVideo_FetchVideoConfig;
      case 302: return CmdVideo_FetchVideoEmoji;
      case 303: return CmdVideo_FetchReportTags;
      case 304: return CmdVideo_FetchVideo;
      case 305: return CmdVideo_FetchBanner;
      case 306: return CmdVideo_FetchComments;
      case 307: return CmdVideo_DoComment;
      case 308: return CmdVideo_DoEmoji;
      case 309: return CmdVideo_DoReport;
      case 310: return CmdVideo_DoReportWatch;
      case 311: return CmdVideo_DoFavorite;
      case 312: return CmdVideo_DoBannerReport;
      case 313: return CmdVideo_DoReportVisit;
      case 314: return CmdVideo_FetchVideoByIds;
      case 315: return CmdVideo_FetchVideoInfoByIds;
      case 316: return CmdVideo_FetchDomains;
      case 317: return CmdVideo_FetchGameEvents;
      case 318: return CmdVideo_AcceptGameEvent;
      case 319: return CmdVideo_SaveGameEventVideo;
      case 320: return CmdVideo_CheckGameEventStatus;
      case 321: return CmdVideo_FetchVideoBaseData;
      case 322: return CmdVideo_FetchGameEvent;
      case 323: return CmdVideo_ReportClickDownload;
      case 324: return CmdVideo_ReportShare;
      case 325: return CmdVideo_ReportVideoNotInterested;
      case 326: return CmdVideo_DoLikeComment;
      case 327: return CmdVideo_DoDelComment;
      case 328: return CmdVideo_DoReportComment;
      case 329: return CmdVideo_FetchSignupAward;
      case 330: return CmdVideo_DoSignUpAward;
      case 331: return CmdVideo_DoEnableSignUpAwardPush;
      // The lottery group begins at 400 itself, unlike the task and video groups, which start one
      // above their hundred; 332 to 399 are unassigned.
      case 400: return CmdLottery_FetchAwardList;
      case 401: return CmdLottery_FetchAwardById;
      case 402: return CmdLottery_DoSubscribeLottery;
      case 403: return CmdLottery_AcceptTicket;
      case 404: return CmdLottery_FetchTicketsByAwardId;
      case 405: return CmdLottery_FetchAwardAddress;
      case 406: return CmdLottery_AcceptAward;
      case 407: return CmdLottery_DoReportShare;
      case 408: return CmdLottery_DoReportAttend;
      // The game database group starts at 500 after an unassigned run from 409 to 499.
      case 500: return CmdGameDB_FetchBanners;
      case 501: return CmdGameDB_FetchGameTopics;
      case 502: return CmdGameDB_FetchTopicGames;
      case 503: return CmdGameDB_FetchTopicGameById;
      case 504: return CmdGameDB_FetchVideoTopics;
      // The game database cases run unbroken from 500 to 532, so every code in that range decodes
      // to a constant.
      case 505: return CmdGameDB_FetchTopicVideos;
      case 506: return CmdGameDB_DoGameSubscribe;
      case 507: return CmdGameDB_FetchAttitudeComms;
      case 508: return CmdGameDB_DoAttitudeComm;
      case 509: return CmdGameDB_DoLikeAttitudeComm;
      case 510: return CmdGameDB_DoDelAttitudeComm;
      case 511: return CmdGameDB_DoReportAttitudeComm;
      case 512: return CmdGameDB_DoAgreeAttitudeComm;
      case 513: return CmdGameDB_FetchCircleHome;
      case 514: return CmdGameDB_FetchMyCircles;
      case 515: return CmdGameDB_FetchFindCircles;
      case 516: return CmdGameDB_DoSearchCircle;
      case 517: return CmdGameDB_FetchCircleTopicHotComms;
      case 518: return CmdGameDB_FetchCircleTopicNewComms;
      case 519: return CmdGameDB_DoReportForwardComment;
      case 520: return CmdGameDB_DoSearch;
      case 521: return CmdGameDB_DoJoinCircle;
      case 522: return CmdGameDB_FetchCircleTopicCommsById;
      case 523: return CmdGameDB_FetchCircleTopicsByCircleId;
      case 524: return CmdGameDB_FetchMoreHotMoments;
      case 525: return CmdGameDB_DoSendOpenCircle;
      case 526: return CmdGameDB_DoCreateCircleTopic;
      case 527: return CmdGameDB_FetchCombinationSysMsgs;
      case 528: return CmdGameDB_FetchPersonalInfo;
      case 529: return CmdGameDB_FetchUserWave;
      case 530: return CmdGameDB_DoDeleteUserWave;
      case 531: return CmdGameDB_FetchTopicSyncGames;
      case 532: return CmdGameDB_DoTopicSubscribe;
      // Any code without a case ends here, so an unknown command comes back as null rather than as
      // a thrown exception.
      default: return null;
    }
  }
}
