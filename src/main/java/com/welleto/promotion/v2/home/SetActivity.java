/*
 * Runs the settings screen. Views are bound by Butter Knife in onCreate, clicks arrive through
 * @OnClick methods, and the push switch is wired by hand. The cache line is computed by walking
 * both cache folders with sizeOf and printed by formatSize. cleanCache reuses that same path after
 * deleting with deleteContent. Logging out sends a sign-out request whose observer is held in a
 * CompositeDisposable; on success it clears the stored user, posts a LOGOUT event and closes the
 * screen, and onDestroy unbinds views and disposes pending requests.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.play.AdviceActivity;
import com.welleto.promotion.v2.util.NotificationUtil;
import com.welleto.promotion.v2.view.WithDrawDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: feedback, the push switch, the cache size and its cleaning, the withdraw popup and
 * logging out. The push switch shows whether the system lets the app notify, and a tap opens that
 * system setting.
 */
public class SetActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.arrow4)
    ImageView arrow4;
    @BindView(R.id.layout_advice)
    RelativeLayout layoutAdvice;
    @BindView(R.id.btn_push)
    ImageView btnPush;
    @BindView(R.id.arrow6)
    ImageView arrow6;
    @BindView(R.id.cache)
    TextView cache;
    @BindView(R.id.layout_clean_cache)
    RelativeLayout layoutCleanCache;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.layout_withdraw)
    RelativeLayout layoutWithDraw;

    /**
     * Set in onCreate; onDestroy checks it for null before unbinding.
     */
    private Unbinder unbinder;
    /**
     * Collects request observers so onDestroy can cancel all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Binding must follow setContentView, because it looks the views up in the layout just
        // set.
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        tvTitle.setText("设置");
        // The size is read from disk when the screen opens, covering both the internal and the
        // external cache folders.
        cache.setText(formatSize(getCacheSize()));
        // Logging out needs a logged-in user, so the button is shown only then.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            btnLogout.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
        }
        // Wired by hand rather than with @OnClick; its selected state is set in onResume.
        btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationUtil.checkNotificationEnable(SetActivity.this);
            }
        });
    }

    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later this flag turns the status bar icons dark to suit the light bar.
            // It also replaces any other system UI flags on the decor view.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start here pairs with the page end of the same name in onPause.
        MobclickAgent.onPageStart("SetActivity");
        MobclickAgent.onResume(this);
        // Read again on every resume, since the user may come back from the system setting.
        btnPush.setSelected(NotificationUtil.isNotificationEnabled(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SetActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Disposing after unbinding means a sign-out reply that arrives later never calls finish
        // or shows a toast.
        disposables.dispose();
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    @OnClick(R.id.layout_advice)
    void goAdvice() {
        startActivity(new Intent(this, AdviceActivity.class));
    }

    /**
     * Deletes the files under the internal and external cache folders, where the image caches and
     * downloads live, then shows the size left.
     */
    @OnClick(R.id.layout_clean_cache)
    void cleanCache() {
        deleteContent(getCacheDir());
        deleteContent(getExternalCacheDir());
        cache.setText(formatSize(getCacheSize()));
        Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_logout)
    void logOutClick() {
        // Only a success code clears the user; any other code leaves the user logged in and shows
        // the server's error text.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("logOut", "errcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    UserInfoModel.getInstance().delete();

                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.LOGOUT;
                    // Other screens listening on the default EventBus learn of the logout through
                    // this event.
                    EventBus.getDefault().post(msgEvent);

                    finish();
                } else {
                    Toast.makeText(SetActivity.this, payload.head.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(SetActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        // The observer is added before the request starts, so destroying the screen mid-request
        // disposes it.
        disposables.add(observer);
        ProtocolHttp.getInstance().signOut(observer);
    }

    @OnClick(R.id.layout_withdraw)
    void withdraw() {
        new WithDrawDialog(this).show();
    }

    private long getCacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable; sizeOf then
        // counts that folder as 0.
        return sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
    }

    /**
     * Recurses through folders and sums file lengths. A folder with files of 1000 and 500 bytes
     * and an empty subfolder gives 1500. A null or missing path gives 0, and a folder whose
     * listing returns null counts as empty.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    private static void deleteContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a folder that is not
                // empty; for a plain file the recursive call returns at once and delete removes
                // it.
                deleteContent(child);
                // cleanCache recomputes the size from disk afterwards, so any file left behind
                // still shows in the total.
                child.delete();
            }
        }
    }

    /**
     * For example 0 gives "0.00M" and 1,572,864 bytes give "1.50M".
     */
    private static String formatSize(long bytes) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale. The division
        // is done in float with units of 1024×1024 bytes.
        return String.format(Locale.US, "%.2fM", bytes / 1024f / 1024f);
    }
}
