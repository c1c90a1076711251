/*
 * Shows one task's details and lets the user share it, copy its link or invite code, or bind a
 * WeChat account; the task id and type come from the launching intent. The type first decides
 * which views and header image appear, and the server's fetch reply then fills title, money, pool,
 * reward multipliers and end time through loadData. Sharing goes through acceptTask, which reuses
 * the loaded share_url or first asks the server to accept the task, then hands off to the Umeng
 * share SDK. A successful share reports statistics and, for promotion tasks, calls firstForward,
 * which fetches unclaimed red packets and shows them one at a time. All request observers share
 * one CompositeDisposable cleared in onDestroy, which also posts a sticky REFRESH event if
 * accepting or binding succeeded.
 */
package com.welleto.promotion.task.acitivty;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.promotion.PBMoneyUnAccept;
import com.welleto.promotion.v2.pb.promotion.PBRespDoAcceptTask;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchMoneyUnAccept;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchTaskById;
import com.welleto.promotion.v2.pb.promotion.PBTask;
import com.welleto.promotion.v2.pb.promotion.PBTaskType;
import com.welleto.promotion.v2.pb.promotion.PBTaskUVRange;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.home.fragment.RedMoneyFragment;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.net.StatisticsHttp;
import com.welleto.promotion.task.fragment.InviteFragment;
import com.welleto.promotion.user.evnet.AlertEvent;
import com.welleto.promotion.user.evnet.BusEvent;
import com.welleto.promotion.user.evnet.EventType;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.util.DecimalUtil;
import com.welleto.promotion.util.GeneralUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Expects the task id and task type intent extras; EventBus registration in onCreate and
 * unregistration in onDestroy bracket its whole life.
 */
public class TaskDetailActivity extends AppCompatActivity {


    @BindView(R.id.header_img)
    SimpleDraweeView headerImg;

    @BindView(R.id.task_title)
    TextView taskTitle;

    @BindView(R.id.task_desc)
    TextView taskDesc;

    @BindView(R.id.task_money)
    TextView taskMoney;

    @BindView(R.id.end_time)
    TextView endTime;

    @BindView(R.id.invitation_code_area)
    LinearLayout invitationCodeArea;

    @BindView(R.id.invitation_code)
    TextView invitationCode;

    @BindView(R.id.end_time_area)
    LinearLayout endTimeArea;

    @BindView(R.id.task_pool_area)
    LinearLayout taskPoolArae;

    @BindView(R.id.prompt_area)
    TextView promptArea;

    @BindView(R.id.reward_area)
    LinearLayout rewardArea;

    @BindView(R.id.task_coefficient)
    TextView coefficient;

    @BindView(R.id.prompt_reward)
    TextView promptReward;

    @BindView(R.id.task_pool)
    TextView taskPool;

    @BindView(R.id.share_area)
    LinearLayout shareArea;

    @BindView(R.id.withdraw_area)
    LinearLayout withdrawArea;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Built once in onCreate from the formatted invite text and shown from the invite-code long
     * press.
     */
    private InviteFragment inviteFragment;

    /**
     * Every request observer is added here so that onDestroy can dispose of them all and late
     * replies no longer reach the destroyed views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until fetchTaskById succeeds; acceptTask, shareTo and firstForward each check it before
     * reading it.
     */
    private PBTask taskData;

    /**
     * Read from the intent with 0 when the extra is absent; it is the id sent by every request on
     * this screen.
     */
    private Long taskID;
    private PBTaskType taskType;
    /**
     * Set by loadData from the task and overwritten by an accept reply; it is used both as the
     * shared link and as the key sent to statistics after a successful share.
     */
    private String shareUrl;
    /**
     * Invite text built from the current user's invite code; it is copied by the long press and
     * passed to the invite dialog.
     */
    private String inviteConent;

    /**
     * Upper bound on the number of unclaimed entries asked for in each fetchMoneyUnAccept call.
     */
    private long limit = 10;

    /**
     * FIFO of red packets waiting to be shown; fetchMoneyUnAccept appends to it and showMoney
     * removes one entry per dialog.
     */
    private Queue<PBMoneyUnAccept> moneyQueue = new LinkedList<>();
    //红包弹框
    private RedMoneyFragment redMoneyFragment;
    //红包是否显示了
    private boolean isShowing = false;

    /**
     * Marks the Lollipop-only window calls; they run only behind the SDK_INT check below.
     */
    @TargetApi(21)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        // Window styling failures are swallowed so the screen still opens with default bars.
        try {
            // On API 21+ the translucent flags are dropped and content is laid out under a
            // transparent status bar that the window draws itself; on 19 and 20 only the
            // translucent status flag is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } catch (Exception e) {
        }
        // Must run after setContentView and before loadViewByType, which writes to the bound
        // views.
        ButterKnife.bind(this);
        taskID = getIntent().getLongExtra(ConstantValues.INTENT_TASK_ID, 0);
        // The type is read before the fetch so the layout shape is fixed before any data arrives.
        taskType = PBTaskType.fromValue(getIntent().getIntExtra(ConstantValues.INTENT_TASK_TYPE, 0));
        loadViewByType(taskType);
        request(taskID);
        inviteConent = String.format(getString(R.string.content_created_invitation_code), DataModel.getInstance().getCurrentHostUserInfo().realmGet$invite_code());
        inviteFragment=InviteFragment.newInstance(inviteConent,"");

        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.action_back)
    void goBack() {
        finish();
    }

    /**
     * Shows or hides areas and picks a local header image from the type alone; loadData later
     * refines the same views with server data.
     */
    private void loadViewByType(PBTaskType type) {
        // Default image, kept for TaskType_App_InviteReg and TaskType_Task_FirstForward, which do
        // not change it.
        int res = R.drawable.img_task_invite;
        switch (type) {
            //绑微信的，提交过的不能再进行提交
            case TaskType_App_BindWx:
                res = R.drawable.img_task_wechat;
                btnSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_action));
                btnSubmit.setTextColor(getResources().getColor(R.color.white));
                btnSubmit.setText(getString(R.string.text_submit_bind));
                btnSubmit.setVisibility(View.VISIBLE);
                endTimeArea.setVisibility(View.GONE);
                taskPoolArae.setVisibility(View.GONE);
                break;


            //常驻推荐码
            case TaskType_App_InviteReg:
                btnSubmit.setVisibility(View.VISIBLE);
                invitationCodeArea.setVisibility(View.VISIBLE);
                endTimeArea.setVisibility(View.GONE);
                taskPoolArae.setVisibility(View.GONE);
                invitationCode.setText(DataModel.getInstance().getCurrentHostUserInfo().realmGet$invite_code());
                break;
            case TaskType_FirstForward:
                res = R.drawable.img_task_first;
                btnSubmit.setVisibility(View.VISIBLE);
                taskPoolArae.setVisibility(View.GONE);
                break;
            case TaskType_Task_FirstForward:
                promptArea.setVisibility(View.VISIBLE);
                shareArea.setVisibility(View.VISIBLE);
                break;

            // No break here: the share area is shown, then control falls into default, which
            // clears res so no local header is set; loadData loads desc_img for this type instead.
            case TaskType_Task_promotion:
                shareArea.setVisibility(View.VISIBLE);
            default:
                res = 0;
                break;
        }

        // A res of 0 means no local image; otherwise Fresco gets a local-resource URI whose path
        // is the drawable id.
        if (res != 0) {
            Uri uri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(res))
                    .build();

            headerImg.setImageURI(uri);
        }
    }

    /**
     * Fetches the task by id and passes it to loadData on success.
     */
    private void request(long taskID) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // A non-nil error code is ignored, and onError is empty too, so on failure the
                // screen keeps only its type-based layout.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchTaskById respFetchTaskById = PBRespFetchTaskById.ADAPTER.decode(payload.extention_data.toByteArray());
                        taskData = respFetchTaskById.task;
                        // A success reply without a task shows a toast and closes the screen.
                        if (null == taskData) {
                            GeneralUtil.showToastLong(getApplication(), "网络错误");
                            finish();
                            return;
                        }
                        // The task counts as ended when the server timestamp is past end_at, e.g.
                        // timestamp 2000 and end_at 1500 give 500 > 0, so ended.
                        loadData(taskData, payload.head.timestamp - taskData.end_at > 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                //加载出错
            }

            @Override
            public void onComplete() {
                //加载完成
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchTaskById(taskID, observer);

    }

    private enum ShareType {
        //分享微信
        WECHAT,
        //分享朋友圈
        MOMENTS,
        //分享外部链接
        LINK,
    }

    /**
     * Set once accepting or binding succeeds; onDestroy then posts a REFRESH event.
     */
    private boolean needRefresh = false;

    /**
     * Fills the views from the fetched task; isTaskEnd only affects the end-time row.
     */
    private void loadData(PBTask task, boolean isTaskEnd) {
        shareUrl = task.share_url;
        //标题
        taskTitle.setText(task.title);
        //描述
        taskDesc.setText(task.content);
        //价格(元)，金额部分放大显示
        taskMoney.setText(highlight(DecimalUtil.fen2Yuan(task.money).toString()
                + " " + task.money_unit2, DecimalUtil.fen2Yuan(task.money).toString()));

        taskPool.setText(DecimalUtil.long2fen(task.funds_pool).toString());
        if (task.task_type == PBTaskType.TaskType_Task_promotion) {
            headerImg.setImageURI(task.desc_img);
        }

        //区分不同类型的任务
        if (taskData.task_type == PBTaskType.TaskType_Task_promotion) {
            StringBuffer stringBuffer = new StringBuffer();
            if (task.has_first_share == 1) {
                stringBuffer.append("∙首次转发任务到微信，送现金红包。\n");
            }
            //根据range来
            if (!task.range.isEmpty()) {
                // When view_count falls in no range or the matching range has coefficient 100,
                // getReward returns null and the coefficient line is hidden.
                String coef = String.format(getString(R.string.task_coefficient), getReward(task.range, task.view_count));
                if (getReward(task.range, task.view_count) == null)
                    coefficient.setVisibility(View.GONE);
                else
                    coefficient.setText(highLight(coef, getReward(task.range, task.view_count)));
                // A prompt of just the bullet means the first range had coefficient 100 or the
                // loop added nothing, so nothing is appended.
                if (!getRewardPrompt(task.range).equals("∙"))
                    stringBuffer.append(getRewardPrompt(task.range));
            } else {
                coefficient.setVisibility(View.GONE);
                // With no ranges and no first-share bonus there is nothing to show in the reward
                // area.
                if (task.has_first_share != 1) {
                    rewardArea.setVisibility(View.GONE);
                }
            }
            promptArea.setVisibility(View.VISIBLE);
            promptReward.setText(stringBuffer.toString());
            withdrawArea.setVisibility(View.VISIBLE);
        } else {
            rewardArea.setVisibility(View.GONE);
        }

        // A task whose end_at equals this exact value shows a fixed label instead of a date and is
        // never shown as ended, whatever the server time.
        if (task.end_at == 9999999999999L) {
            endTime.setText("永久");
        } else if (isTaskEnd) {
            endTime.setText("已结束");
            taskPoolArae.setVisibility(View.GONE);
        } else {
            //结束时间
            endTime.setText(DateUtil.formatData(task.end_at));
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the observers first keeps late replies away from the views being torn down.
        super.onDestroy();
        disposables.clear();
        if (needRefresh) {
            BusEvent busEvent = new BusEvent();
            busEvent.type = EventType.REFRESH;
            // Sticky, so a subscriber that registers after this screen closes still receives the
            // refresh.
            EventBus.getDefault().postSticky(busEvent);
        }
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        if (umShareAPI != null) {
            umShareAPI.release();
        }
    }

    @OnClick(R.id.share_wechat)
    void shareWechat() {
        acceptTask(taskID, ShareType.WECHAT);
    }

    @OnClick(R.id.share_moment)
    void shareMoment() {
        acceptTask(taskID, ShareType.MOMENTS);
    }

    @OnClick(R.id.share_url)
    void shareUrl() {
        acceptTask(taskID, ShareType.LINK);
    }

    /**
     * Returns true to consume the long press; it copies the invite text and then opens the invite
     * dialog.
     */
    @OnLongClick(R.id.invitation_code)
    boolean copyInviteCode() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("links", inviteConent));
        Toast.makeText(getApplicationContext(), "已复制到粘贴板", Toast.LENGTH_SHORT).show();
        inviteFragment.show(getSupportFragmentManager(),"invite");
        //分享
        return true;
    }


    @OnClick(R.id.btn_submit)
    void submit() {
        // Only the bind-WeChat type does anything on submit; for the other types that show the
        // button, the click has no effect.
        if(taskType==PBTaskType.TaskType_App_BindWx){
            //绑定微信
            bindWechat();
        }
    }


    /**
     * Shares directly when the task already carries a share URL; otherwise accepts the task on the
     * server and shares the URL from the reply.
     */
    private void acceptTask(long taskID, final ShareType shareType) {
        // A task that already has a URL is handled locally with no accept request.
        if (taskData != null && !TextUtils.isEmpty(taskData.share_url)) {
            switch (shareType) {
                case LINK:
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("links", taskData.share_url));
                    Toast.makeText(getApplicationContext(), "已复制到粘贴板", Toast.LENGTH_SHORT).show();
                    break;
                case MOMENTS:
                case WECHAT:
                    // shareUrl was set from this same task share_url in loadData.
                    shareTo(shareType, shareUrl);
                    break;
            }
            return;
        }

        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespDoAcceptTask pbRespDoAcceptTask = PBRespDoAcceptTask.ADAPTER.decode(payload.extention_data.toByteArray());

                        // Accepting changes the user's task list, so the previous screen is told
                        // to refresh when this one closes.
                        needRefresh = true;
                        shareUrl = pbRespDoAcceptTask.share_url;
                        // LINK copies the new URL; WECHAT and MOMENTS open the share sheet with
                        // it.
                        if (shareType == ShareType.LINK) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("links", shareUrl));
                            Toast.makeText(getApplicationContext(), "已复制到粘贴板", Toast.LENGTH_SHORT).show();
                        } else {
                            shareTo(shareType, shareUrl);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                //加载出错
            }

            @Override
            public void onComplete() {
                //加载完成
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().doAcceptTask(taskID, observer);
    }

    /**
     * Sends the WeChat uid and token to the server; on success the button is greyed, relabelled
     * and disabled so it cannot be pressed again.
     */
    private void bindWX(long taskId, String uid, String token) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    GeneralUtil.showToastLong(getApplicationContext(), "绑定微信成功");
                    btnSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_failure));
                    btnSubmit.setTextColor(getResources().getColor(R.color.text_second_color));
                    btnSubmit.setText("已绑定");
                    btnSubmit.setEnabled(false);
                    needRefresh = true;
                } else {
                    GeneralUtil.showToastLong(getApplicationContext(), payload.head.error_msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                //加载出错
            }

            @Override
            public void onComplete() {
                //加载完成
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().bindWXUid(taskID, uid, token, observer);
    }


    /**
     * Enlarges every match of target in text to 60dip, each match getting its own span (true means
     * dip units).
     */
    public SpannableStringBuilder highlight(String text, String target) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        CharacterStyle span;

        Pattern p = Pattern.compile(target);
        Matcher m = p.matcher(text);
        while (m.find()) {
            span = new AbsoluteSizeSpan(60, true);
            spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Forwarding the result lets the Umeng SDK receive the answer from the WeChat app after share
     * or authorization.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only a successful share acts: it reports shareUrl to statistics, runs firstForward and shows
     * a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            //统计分享成功次数
            StatisticsHttp.getInstance().statistics(shareUrl);
            firstForward();
            Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //失败
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //取消
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Builds a web share from the URL and the task's share doc, then opens it on WeChat or Moments
     * with shareListener attached.
     */
    void shareTo(ShareType shareType, String url) {
        //需要拿图片、标题、内容
        UMWeb web = new UMWeb(url);
        // Without a loaded task the share has empty title and description and no thumbnail.
        if (taskData == null) {
            web.setTitle("");//标题
            web.setDescription("");//描述
        } else if (taskData.doc == null) {
            web.setThumb(new UMImage(this, taskData.icon));
            web.setTitle("");//标题
            web.setDescription("");//描述
        } else {
            // The doc icon is preferred; the task icon is used when the doc icon is empty.
            web.setThumb(TextUtils.isEmpty(taskData.doc.icon) ? new UMImage(this, taskData.icon) : new UMImage(this, taskData.doc.icon));
            web.setTitle(taskData.doc.title);//标题
            web.setDescription(taskData.doc.desc);//描述
        }

        ShareAction shareAction = new ShareAction(this);
        // Only MOMENTS and WECHAT reach here from acceptTask, so one of these two platforms is
        // always set.
        if (shareType == ShareType.MOMENTS) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (shareType == ShareType.WECHAT) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        }

        shareAction.withMedia(web).setCallback(shareListener);
        shareAction.share();
    }


    /**
     * Clears any stored WeChat authorization, then asks for the profile and binds with its uid and
     * openid.
     */
    void bindWechat() {
        final SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(getApplicationContext()).deleteOauth(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });

        UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());
        // Both SDK calls start back to back; getPlatformInfo does not wait for the deleteOauth
        // callback.
        umShareAPI.getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (null != map) {
                    String uid = map.get("uid");
                    String openId = map.get("openid");
                    // Binding happens only when both uid and openid are present, and openid is
                    // passed as the token argument.
                    if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(openId)) {
                        bindWX(taskID, uid, openId);
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause for Umeng page statistics.
        MobclickAgent.onPageStart("TaskDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TaskDetailActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * For promotion tasks, reports the first forward to the server and on success fetches
     * unclaimed red packets.
     */
    private void firstForward() {
        //需要是一键获取任务
        // Before the task has loaded, the type its caller passed stands in for it.
        if ((taskData == null ? taskType : taskData.task_type) == PBTaskType.TaskType_Task_promotion) {
            DisposableObserver observer = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload payload) {
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        // Passes 0 as the task id; the reply's list feeds the red-packet queue.
                        fetchMoneyUnAccept(0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    //加载出错
                }

                @Override
                public void onComplete() {
                    //加载完成
                }
            };
            disposables.add(observer);
            ProtocolHttp.getInstance().taskFirstForward(taskID, observer);
        }
    }

    /**
     * Requests up to limit unclaimed red packets and queues them for display.
     */
    private void fetchMoneyUnAccept(long taskId) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchMoneyUnAccept pbRespFetchMoneyUnAccept = PBRespFetchMoneyUnAccept.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBMoneyUnAccept> list = pbRespFetchMoneyUnAccept.lists;
                        // An empty list leaves the queue alone and opens no dialog.
                        if (!list.isEmpty()) {
                            for (PBMoneyUnAccept moneyUnAccept : list) {
                                moneyQueue.add(moneyUnAccept);
                            }
                            showMoney();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                //加载出错
            }

            @Override
            public void onComplete() {
                //加载完成
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchMoneyUnAccept(taskId, limit, observer);
    }

    /**
     * 依次展示队列中未领取的红包
     */
    private void showMoney() {
        // isShowing keeps one dialog at a time; the next one is shown when the close event
        // arrives.
        if (!moneyQueue.isEmpty() && !isShowing) {
            PBMoneyUnAccept moneyUnAccept = moneyQueue.poll();
            isShowing = true;
            redMoneyFragment = RedMoneyFragment.newInstance(moneyUnAccept.my_task_id, moneyUnAccept.title,moneyUnAccept.task_type.getValue());
            redMoneyFragment.show(getSupportFragmentManager(), "redmoney");
        }
    }


    /**
     * Runs on the main thread because it opens dialogs; a CLOSEREDPOCKET alert frees the slot and
     * shows the next queued packet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlertEvent event) {
        if (event.type.ordinal() == EventType.CLOSEREDPOCKET.ordinal()) {
            //去领取金额
            isShowing = false;
            showMoney();
        }
    }


    //减小字体
    public SpannableStringBuilder highLight(String text, String target) {
        // Same matching as highlight, but every match is set to 16dip instead of 60dip.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        CharacterStyle span;

        Pattern p = Pattern.compile(target);
        Matcher m = p.matcher(text);
        while (m.find()) {
            span = new AbsoluteSizeSpan(16, true);
            spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }


    /**
     * Builds one bullet line describing each multiplier range in list order; it stops at the first
     * range with coefficient 100, so later ranges are left out.
     */
    private String getRewardPrompt(List<PBTaskUVRange> range) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("∙");
        List<String> textList = new ArrayList<>();
        for (int i = 0; i < range.size(); i++) {
            PBTaskUVRange pbTaskUVRange = range.get(i);
            //区间为0~100%，表示无系数(100%=1倍)
            if (pbTaskUVRange.coefficient == 100) {
                // Ranges after a 100 entry are dropped, and if the first range is 100 the result
                // is just the bullet.
                break;
            }
            //区间起始值是否为0
            if (pbTaskUVRange.min == 0) {
                //如果区间min为0，采用"任务前{max}个访问奖励金额*{coefficient}"
                textList.add("任务前" + pbTaskUVRange.max + "个访问奖励金额*" + getRewardMultiple(pbTaskUVRange.coefficient));
            } else {
                //如果区间min不为0，采用"第{min}～{max}个访问，奖励金额*{coefficient}"
                textList.add("第" + pbTaskUVRange.min + "～" + pbTaskUVRange.max + "个访问，奖励金额*" + getRewardMultiple(pbTaskUVRange.coefficient));
            }
        }
        // Ranges are joined with semicolons and closed with a full stop, e.g. {0,100,200} and
        // {100,500,150} give the first-100 text with *2 and the 100～500 text with *1.5.
        if (!textList.isEmpty()) {
            stringBuffer.append(TextUtils.join(";", textList.toArray()));
            stringBuffer.append("。");
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the multiplier label of the first range containing viewCount, or null when none does
     * or its coefficient is 100.
     */
    private String getReward(List<PBTaskUVRange> range, Long viewCount) {
        for (PBTaskUVRange uvRange : range) {
            // The range is half-open: with min 0 and max 100, a count of 99 matches and a count of
            // 100 does not.
            if (viewCount >= uvRange.min && viewCount < uvRange.max) {
                //区间为0~100%，表示无系数(100%=1倍)
                if (uvRange.coefficient == 100) {
                    return null;
                }
                return getRewardMultiple(uvRange.coefficient) + "倍";
            }
        }
        return null;
    }

    //1.03->1.0
    private String getRewardMultiple(Long coefficient) {
        // Coefficients are percentages: 200 gives "2", 250 gives "2.5", and 115 rounds half-up to
        // one decimal as "1.2".
        if ((coefficient % 100) == 0) {
            return "" + coefficient / 100;
        } else {
            BigDecimal bd = BigDecimal.valueOf(coefficient);
            return "" + bd.divide(new BigDecimal(100), 1, BigDecimal.ROUND_HALF_UP);
        }
    }

    /**
     * Calls finish after the default back handling, so the screen closes either way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
