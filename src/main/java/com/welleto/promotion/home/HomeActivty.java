/*
 * Hosts the main screen: a three-tab FragmentTabHost plus startup and resume checks that call the
 * server through ProtocolHttp and act on the decoded protobuf payloads. Each request's
 * DisposableObserver is added to one CompositeDisposable, which onDestroy clears so that late
 * responses are dropped. Unaccepted reward items are queued in moneyQueue and shown one dialog at
 * a time, with isShowing holding back the next one until an AlertEvent reports that the dialog
 * closed. Push extras on the launching or a new intent pick which detail screen opens, and
 * expired-token errors or a logout event wipe user data and cookies and return to login.
 */
package com.welleto.promotion.home;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.support.v4.app.FragmentTabHost;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.DevivceType;
import com.welleto.promotion.v2.pb.passport.PBPushBinder;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMessage;
import com.welleto.promotion.v2.pb.passport.PBRespFetchVersion;
import com.welleto.promotion.v2.pb.passport.PBRespFetchWithdrawMsg;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;
import com.welleto.promotion.v2.pb.promotion.PBMoneyUnAccept;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchMoneyUnAccept;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.home.fragment.RedMoneyFragment;
import com.welleto.promotion.message.MessageDetail;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.net.cookies.PersistentCookieStore;
import com.welleto.promotion.rank.fragment.RankFragment;
import com.welleto.promotion.task.acitivty.TaskDetailActivity;
import com.welleto.promotion.task.fragment.AppreticeFragment;
import com.welleto.promotion.task.fragment.TaskFragment;
import com.welleto.promotion.task.fragment.UpdateFragment;
import com.welleto.promotion.user.activity.LoginActivity;
import com.welleto.promotion.user.activity.WithdrawDetailsActivity;
import com.welleto.promotion.user.activity.WithdrawHistroyActivity;
import com.welleto.promotion.user.evnet.AlertEvent;
import com.welleto.promotion.user.evnet.BusEvent;
import com.welleto.promotion.user.evnet.EventType;
import com.welleto.promotion.user.fragment.MyFragment;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.UpdateApp;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivty extends AppCompatActivity {

    @BindView(R.id.home_tab)
    FragmentTabHost tabHost;
    /**
     * Found by the platform tabs id in init and used only to set the tab bar outline.
     */
    TabWidget tabWidget;
    /**
     * Holds the tabs in display order; index 2 is the tab that push and intent handling switch to.
     */
    IndexTabData[] tabDatas;

    private LayoutInflater layoutInflater;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Page size sent with each fetchMoneyUnAccept request.
     */
    private long limit = 10;
    /**
     * FIFO of reward items waiting to be shown; responses append to it and showMoney removes one
     * item per dialog.
     */
    private Queue<PBMoneyUnAccept> moneyQueue = new LinkedList<>();
    private RedMoneyFragment redMoneyFragment;
    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press always
     * shows the exit hint.
     */
    private Long lastTime = new Long(0);
    /**
     * True while a reward dialog is on screen. It blocks showMoney and the onResume fetch until a
     * CLOSEREDPOCKET event clears it.
     */
    private boolean isShowing = false;
    /**
     * Reassigned in both checkVersion and checkNot; each time it is only used for a single read or
     * write.
     */
    private PreferencesWrapper preferencesWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Registration here pairs with the unregister in onDestroy. Because onMessageEvent is
        // sticky, an AlertEvent posted earlier is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
        checkVersion();
        checkWithdrawMsg(0);
        init();
        // This must come after init, because a push intent may call tabHost.setCurrentTab(2),
        // which needs the tabs to be added first.
        checkPushMsg(getIntent());
        checkNot();
    }

    /**
     * 推送消息处理
     */
    private void checkPushMsg(Intent intent) {
        // The extra holds a JSON object whose "type" field selects the screen to open.
        String msg = intent.getStringExtra(ConstantValues.INTENT_PUSH_CUSTOM);
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject object = new JSONObject(msg);
                String type = object.getString("type");
                Intent intent1 = null;
                // This test comes first, so with no logged-in user every push type opens
                // MessageDetail with no message id.
                if (DataModel.getInstance().getCurrentHostUserInfo() == null) {
                    intent1 = new Intent(HomeActivty.this, MessageDetail.class);
                } else if ("notice".equals(type)) {
                    intent1 = new Intent(HomeActivty.this, MessageDetail.class);
                    // For example, {"type":"notice","sys_msg_id":"42"} opens message 42 with
                    // status 0. A missing key throws JSONException, which is caught below, and
                    // then nothing opens.
                    intent1.putExtra(ConstantValues.INTENT_MSG_ID, Long.valueOf(object.getString("sys_msg_id")));
                    intent1.putExtra(ConstantValues.INTENT_MSG_STATUS, 0);
                    // Refreshes the unread flag, since a notice push means a new system message.
                    checkMsg(0);
                } else if ("newtask".equals(type)) {
                    intent1 = new Intent(HomeActivty.this, TaskDetailActivity.class);
                    intent1.putExtra(ConstantValues.INTENT_TASK_ID, Long.valueOf(object.getString("pro_task_id")));
                    // Task type 5 is passed unchanged to TaskDetailActivity.
                    intent1.putExtra(ConstantValues.INTENT_TASK_TYPE, 5);
                } else if ("unaccept".equals(type)) {
                    // 不跳转
                } else if ("wxdone".equals(type) || "regdone".equals(type) || "firstdone".equals(type) || "bonus".equals(type)) {
                    intent1 = new Intent(HomeActivty.this, WithdrawDetailsActivity.class);
                } else if ("withdraw".equals(type)) {
                    intent1 = new Intent(HomeActivty.this, WithdrawHistroyActivity.class);
                    intent1.putExtra(ConstantValues.INTENT_TYPE, "msg");
                }
                // Types that match no branch, and "unaccept", leave intent1 null, so no screen
                // opens.
                if (intent1 != null) {
                    startActivity(intent1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Any non-empty INTENT_TYPE switches to tab 2, the "my" tab, whether or not a push payload
        // was present.
        if (!TextUtils.isEmpty(intent.getStringExtra(ConstantValues.INTENT_TYPE))) {
            tabHost.setCurrentTab(2);
        }
    }

    private void init() {
        tabWidget = (TabWidget) findViewById(android.R.id.tabs);
        tabDatas = new IndexTabData[3];
        tabDatas[0] = new IndexTabData("task", R.drawable.action_task, TaskFragment.class);
        tabDatas[1] = new IndexTabData("rank", R.drawable.action_rank, RankFragment.class);
        tabDatas[2] = new IndexTabData("my", R.drawable.action_my, MyFragment.class);
        layoutInflater = LayoutInflater.from(this);
        // setup must run before any addTab call; fragments for the selected tab are placed into
        // real_content.
        tabHost.setup(this, getSupportFragmentManager(), R.id.real_content);
        for (IndexTabData tabData : tabDatas) {
            addTab(tabData);
        }
        //设置tab栏的轮廓
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider provider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline rectangle starts bg_border pixels below the top. For example,
                    // with a 2px border on a 1080x150 widget it is (0, 2, 1080, 150), so the tab
                    // bar's elevation shadow skips that top strip.
                    int paddingTop = getResources().getDimensionPixelSize(R.dimen.bg_border);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        outline.setRect(0, paddingTop, view.getWidth(), view.getHeight());
                    }
                }
            };
            tabWidget.setOutlineProvider(provider);
        }
    }

    private void addTab(IndexTabData tabData) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabData.tag);
        // A fresh indicator is inflated for each tab, because one view cannot be the indicator of
        // two tabs.
        View indicator = layoutInflater.inflate(R.layout.home_indicator, null);
        ImageView iconView = (ImageView) indicator.findViewById(R.id.indicator_icon);
        iconView.setImageDrawable(tabData.drawable);
        tabSpec.setIndicator(indicator);
        tabHost.addTab(tabSpec, tabData.clazz, null);
    }

    /**
     * Pairs a tab's tag with its icon and the Fragment class that the tab host creates when the
     * tab is selected.
     */
    class IndexTabData {
        String tag;
        Drawable drawable;
        Class clazz;

        public IndexTabData(String tag, int resId, Class clazz) {
            this.tag = tag;
            this.clazz = clazz;
            // A resId of 0 or less leaves drawable null, so the indicator shows no icon.
            if (resId > 0) {
                drawable = getResources().getDrawable(resId);
            }
        }
    }

    /**
     * Requests up to limit unaccepted items after lastId. On success, all returned items are
     * appended to moneyQueue and showMoney shows the head item, unless a dialog is already open.
     * An empty list changes nothing.
     */
    private void fetchMoneyUnAccept(long lastId) {
        DisposableObserver observer = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchMoneyUnAccept resp = PBRespFetchMoneyUnAccept.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBMoneyUnAccept> lists = resp.lists;
                        if (!lists.isEmpty()) {
                            for (PBMoneyUnAccept moneyUnAccept : lists) {
                                moneyQueue.add(moneyUnAccept);
                            }
                            showMoney();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (payload.head.error_code == PBErr.Err_AccessTokenInvalid || payload.head.error_code == PBErr.Err_AccessTokenExpired || payload.head.error_code == PBErr.Err_AccessTokenForbidden || payload.head.error_code == PBErr.Err_NotSignIn) {
                    GeneralUtil.showToastLong(getApplicationContext(), "身份失效，请重新登陆");
                    /**
                     * 清空个人信息、cookie
                     */
                    DataModel.getInstance().delete();
                    PersistentCookieStore persistentCookieStore = new PersistentCookieStore(getApplicationContext());
                    persistentCookieStore.removeAll();
                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    GeneralUtil.showToastLong(getApplicationContext(), payload.head.error_msg);

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Adding the observer before the request starts lets onDestroy's clear dispose it even
        // while the request is still in flight.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchMoneyUnAccept(lastId, limit, observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing disposes every pending observer, so no response callback touches this activity
        // after it is destroyed.
        disposables.clear();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlertEvent alertEvent) {
        // Enum values are compared by ordinal, which here matches plain equality.
        if (alertEvent.type.ordinal() == EventType.LOGOUT.ordinal()) {
            signOut();
        }
        // Closing a reward dialog frees the single display slot and shows the next queued item, if
        // there is one.
        if (alertEvent.type.ordinal() == EventType.CLOSEREDPOCKET.ordinal()) {
            isShowing = false;
            showMoney();
        }
    }

    void signOut() {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Local data is cleared only when the server confirms the sign-out; any error code
                // leaves the user signed in on this device.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    /**
                     * 清空个人信息、cookie
                     */
                    DataModel.getInstance().delete();
                    PersistentCookieStore persistentCookieStore = new PersistentCookieStore(getApplicationContext());
                    persistentCookieStore.removeAll();
                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().signOut(observer);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The fetch is skipped while items are queued or a dialog is open, so returning to this
        // screen does not queue the same items again.
        if (moneyQueue.isEmpty() && !isShowing) {
            fetchMoneyUnAccept(0);
        }
        // The unread-message flag is refreshed on every resume.
        checkMsg(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * 重写onKeyUp，两次返回键退出
     *
     * @param keyCode 键盘唯一码
     * @param event   事件
     * @return 是否已处理
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://如果返回键按下
                // For example, a press at t=10000 gives 10000-0 > 2000, so the hint is shown and
                // lastTime becomes 10000. A second press at t=11500 gives 1500, which is within
                // the window, so the app exits.
                if (System.currentTimeMillis() - lastTime > 2000) {
                    GeneralUtil.showToastShort(getApplicationContext(), R.string.main_repeat_exit);
                    lastTime = System.currentTimeMillis();
                } else {
                    this.finish();
                    System.exit(0);
                }
                break;
            default:
                return super.onKeyUp(keyCode, event);
        }
        // Returning true consumes the back key, so the default back handling never finishes the
        // activity on the first press.
        return true;
    }

    private void showMoney() {
        if (!moneyQueue.isEmpty() && !isShowing) {
            // poll removes the head item, and isShowing is set before the dialog is shown, so any
            // other showMoney call waits for the close event.
            PBMoneyUnAccept moneyUnAccept = moneyQueue.poll();
            isShowing = true;
            redMoneyFragment = RedMoneyFragment.newInstance(moneyUnAccept.my_task_id, moneyUnAccept.title, moneyUnAccept.task_type.getValue());
            redMoneyFragment.show(getSupportFragmentManager(), "redmoney");
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles push extras on an intent delivered to the instance that is already running.
        checkPushMsg(intent);
        if (!TextUtils.isEmpty(intent.getStringExtra(ConstantValues.INTENT_TYPE))) {
            tabHost.setCurrentTab(2);
        }
    }

    private void checkMsg(long lastId) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchSysMessage resp = PBRespFetchSysMessage.ADAPTER.decode(payload.extention_data.toByteArray());
                        BusEvent event = new BusEvent();
                        event.type = EventType.NEWMSG;
                        // unread of 3 gives hasNew true, and 0 gives false.
                        if (resp.unread >= 1) {
                            event.hasNew = true;
                        } else {
                            event.hasNew = false;
                        }
                        // Posted as sticky so that subscribers registering later still receive the
                        // latest unread state. Nothing is posted on errors.
                        EventBus.getDefault().postSticky(event);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchSysMessage(lastId, 10, observer);
    }

    void checkVersion() {
        PBPushBinder.Builder builder = new PBPushBinder.Builder();
        // The request carries this device's push registration id and device type along with the
        // version check.
        builder.binder_id(APP.getmPushAgent().getRegistrationId());
        builder.device_type(DevivceType.Type_Android_Common);
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchVersion resp = PBRespFetchVersion.ADAPTER.decode(payload.extention_data.toByteArray());
                        // has_new is a boxed Boolean, so null is treated the same as "no new
                        // version".
                        if (resp.has_new != null && resp.has_new) {
                            updateApp(resp.download_url);
                        } else {
                            preferencesWrapper = new PreferencesWrapper(getApplicationContext());
                            // The fragment is shown while the stored "hasadd" count is below 2; a
                            // missing value counts as 0. For example, 1 shows it and 2 does not.
                            boolean hasadd = preferencesWrapper.getIntValue("hasadd", 0) >= 2 ? false : true;
                            if (hasadd) {
                                AppreticeFragment appreticeFragment = AppreticeFragment.newInstance("", "");
                                appreticeFragment.show(getSupportFragmentManager(), "update");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchVersion(builder.build(), observer);
    }

    private void updateApp(String downloadUrl) {
        // The download target is a fixed file name inside the app's external cache directory.
        String path = getExternalCacheDir().getPath() + "/promotion50.apk";
        UpdateApp.getInstance(this).showDownloadDialog(downloadUrl, path);
    }

    private void checkNot() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        preferencesWrapper = new PreferencesWrapper(getApplicationContext());
        int checkCount = preferencesWrapper.getIntValue("checkNot", 0);
        // Only counts of 0 and 1 enter this block, so at most two onCreate calls can show the
        // prompt.
        if (checkCount == 0 || checkCount == 1) {
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The first prompt's negative button is a "later" label; the second one's is a
                // "don't remind again" label.
                String msg = checkCount == 0 ? "稍后" : "不再提醒";
                builder.setMessage("开启推送，第一时间获得任务上线通知，抢奖金，就是快，是否开启？");
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setting();
                    }
                });
                builder.setNegativeButton(msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog alertDialog = builder.create();
                // Back and outside taps are disabled, so the user has to choose one of the two
                // buttons.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
            // The count rises even when notifications are already enabled. For example, 0 becomes
            // 1 and then 2, after which this check is skipped for good.
            checkCount++;
            preferencesWrapper.setIntValueAndCommit("checkNot", checkCount);
        }

    }

    private void setting() {
        try {
            Intent intent = new Intent();
            // Opens this app's notification settings. Both the older extras and the
            // android.provider.extra.APP_PACKAGE extra are set so that different platform versions
            // can read the package.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no activity handles the notification-settings action, the app's details settings
            // page opens instead.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    private void checkWithdrawMsg(long lastId) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchWithdrawMsg resp = PBRespFetchWithdrawMsg.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Only the first returned message is shown, with its content and id passed
                        // as a string.
                        if (resp.messages.size() > 0) {
                            PBSysMessage sysMessage = resp.messages.get(0);
                            UpdateFragment updateFragment = UpdateFragment.newInstance(sysMessage.content, sysMessage.id.toString());
                            updateFragment.show(getSupportFragmentManager(), "updateFragment");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        // onCreate calls this with lastId 0, and the second argument is passed as 0.
        ProtocolHttp.getInstance().fetchWithdrawMessage(lastId, 0, observer);
    }

}
