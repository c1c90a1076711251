/*
 * Builds a shareable poster for a game comment passed in through the launching intent, fills its
 * views, and lets the user save the poster as an image or forward it. initData reads the comment
 * and picks one of two fills by whether the comment carries a positive circle topic id. It then
 * calls fetchGameById, whose asynchronous reply fills in the game name and, for the game-library
 * fill, the cover and the attitude label. Image tiles are laid out by initPictures from the size
 * fields derived in initData, so those fields must be set before it runs. A SHARE_GAME_COMMENT
 * event arriving over EventBus triggers reportForward, which may show a ticket popup.
 */
package com.welleto.promotion.v2.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.imagewatcher.CustomDotIndexProvider;
import com.welleto.promotion.v2.imagewatcher.GlideSimpleLoader;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBDoReportForwardCommentResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicByIdResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.View2BitmapUtil;
import com.welleto.promotion.v2.util.ZXingUtil;
import com.welleto.promotion.v2.view.LimitedGetTicketPop;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareCommentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_save)
    ImageView btnSave;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;
    @BindView(R.id.user_head)
    SimpleDraweeView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_attitude)
    TextView userAttitude;
    @BindView(R.id.remark_from)
    TextView remarkFrom;
    @BindView(R.id.game_cover)
    SimpleDraweeView gameCover;
    @BindView(R.id.topic)
    TextView topic;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_about)
    TextView gameAbout;
    @BindView(R.id.limited_cover)
    SimpleDraweeView limitedCover;
    @BindView(R.id.limited_about)
    TextView limitedAbout;
    @BindView(R.id.layout_images)
    LinearLayout layoutImages;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.layout_poster)
    LinearLayout layoutPoster;
    @BindView(R.id.top_bar)
    LinearLayout topBar;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.icon_play)
    ImageView iconPlay;

    /**
     * QR code rendered from downloadUrl and shown in the poster.
     */
    private Bitmap bitmap;
    /**
     * Share URL encoded in the QR code: Constant.SHARE_DOMAIN followed by the comment's skey.
     */
    private String downloadUrl = "";
    private GameComment comment;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.layout_limited)
    LinearLayout layoutLimited;
    /**
     * Lottery id from the intent; stays 0 when the extra is absent and is sent as-is by
     * reportForward.
     */
    private long lotteryId;
    /**
     * Side of one square image tile in pixels; maxWidth is three tiles and midWidth is one and a
     * half. Two mid tiles or three squares therefore span one full row.
     */
    private int height;
    private int maxWidth;
    private int midWidth;
    /**
     * Full-screen viewer shared by every tile; each tile opens it at its own index in the same URI
     * list.
     */
    private ImageWatcherHelper imageWatcherHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter animation; finish sets the matching exit animation.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        setContentView(R.layout.activity_game_comment_share);
        EventBus.getDefault().register(this);
        // Must follow setContentView so the bound views exist, and must precede initData, which
        // writes to them.
        unbinder = ButterKnife.bind(this);
        setTransparentStatusBar();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposing cuts off pending fetchGameById replies before they touch views that unbind has
        // set to null.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        disposables.dispose();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    @Override
    public void finish() {
        // overridePendingTransition takes effect on the transition started by super.finish, so it
        // has to come after it.
        super.finish();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent data) {
        // Any other event type is ignored; only the share event reports the forward.
        if (EventType.SHARE_GAME_COMMENT.equals(data.type)) {
            reportForward();
        }
    }

    protected void setTransparentStatusBar() {//透明状态栏
        // On API 21 and up, the content is laid out under a transparent status bar, and the stable
        // flag keeps insets from shifting. Older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initData() {
        // Example: if the first screen bound is 1080 and dipToPx returns 120, height is (1080 -
        // 120) / 3 = 320, maxWidth 960, midWidth 480. Integer division can leave two mid tiles one
        // pixel short of maxWidth when height is odd.
        height = (ScreenUtils.getScreenBounds(this)[0] - ScreenUtils.dipToPx(this, 40)) / 3;
        maxWidth = height * 3;
        midWidth = height * 3 / 2;
        imageWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider());
        if (getIntent() != null) {
            // The comment is dereferenced without a check, so the activity expects the launcher to
            // always supply this extra.
            comment = (GameComment) getIntent().getSerializableExtra("extra_game_comment");
            lotteryId = getIntent().getLongExtra("extra_topic_lottery_id", 0);
            gameAbout.setText(comment.getContent());
            // Save and share clicks go through onClick below rather than ButterKnife's @OnClick,
            // which handles only the back button.
            btnSave.setOnClickListener(this);
            btnShare.setOnClickListener(this);

            downloadUrl = Constant.SHARE_DOMAIN + comment.getSkey();
            ((BitmapDrawable) getResources().getDrawable(R.drawable.qrcode_icon)).getBitmap();
            // The QR bitmap is 400 by 400 pixels before the ImageView scales it.
            bitmap = ZXingUtil.createQRImage(downloadUrl, 400, 400);
            qrcode.setImageBitmap(bitmap);

            // A positive circle topic id selects the circle fill. A null or non-positive id
            // selects the game-library fill.
            if (comment.getCircle_topic_id() != null && comment.getCircle_topic_id() > 0) {
                //圈子
                userHead.setImageURI(comment.getCreator().avatar);
                userName.setText(comment.getCreator().nickname);
                userAttitude.setText("发表评论");
                userAttitude.setTextColor(0xB4FFFFFF);
                // Media shown follows a fixed priority: the picture grid replaces the cover, then
                // the first video cover with a play icon, and the game cover image is the
                // fallback.
                if (comment.getPic() != null && comment.getPic().size() > 0) {
                    initPictures(comment.getPic(), layoutImages);
                    gameCover.setVisibility(View.GONE);
                } else if (comment.getVideoCover() != null && comment.getVideoCover().size() > 0) {
                    gameCover.setImageURI(Constant.DOMAIN + comment.getVideoCover().get(0));
                    iconPlay.setVisibility(View.VISIBLE);
                } else {
                    gameCover.setImageURI(Constant.DOMAIN + comment.getGame_cover_img());
                }
                SpannableString spannableString = new SpannableString("来自话题：#" + comment.getCircle_topic_title());
                // The bold span covers characters 0 to 5, the five-character label before '#', so
                // the '#' and the topic title stay in regular weight.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                topic.setText(spannableString);
                // fromType 1 makes the reply set only the game name, since the circle fill has
                // already chosen the cover and attitude text.
                fetchGameById(comment.getGame_id(), 1);
                if (comment.getLottery() != null) {
                // A lottery with a positive id swaps the remark line for the limited block. A null
                // lottery, null id or id of 0 or less hides the block.
                if (comment.getLottery().id!=null &&comment.getLottery().id > 0) {
                    layoutLimited.setVisibility(View.VISIBLE);
                    remarkFrom.setVisibility(View.GONE);
                    limitedCover.setImageURI(Constant.DOMAIN + comment.getLottery().cover);
                    limitedAbout.setText(comment.getLottery().name + "," + comment.getLottery().limit_count);
                } else {
                    layoutLimited.setVisibility(View.GONE);
                }
                } else {
                    layoutLimited.setVisibility(View.GONE);
                }
            } else {
                //游戏库 游戏
                layoutLimited.setVisibility(View.GONE);
                topic.setVisibility(View.GONE);
                // In this fill the header shows the current host user, while the remark credits
                // the comment's creator. If no host user is set, the header keeps whatever the
                // layout held.
                remarkFrom.setText("—— " + comment.getCreator().nickname + " 的评论");
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    userHead.setImageURI(UserInfoModel.getInstance().getCurrentHostUserInfo().getAvatar());
                    userName.setText(UserInfoModel.getInstance().getCurrentHostUserInfo().getNickName());
                }
                // fromType 2 makes the reply also set the cover and the attitude label, which are
                // chosen from the creator's attitude.
                fetchGameById(comment.getGame_id(), 2);

            }
        }
    }

    public Bitmap getBitmap() {//将海报视图转为图片
        if (layoutPoster != null) {
            // Renders the poster layout, including the QR code, into a bitmap at call time. It
            // returns null once unbind has cleared layoutPoster.
            return View2BitmapUtil.makeView2Bitmap(layoutPoster);
        }
        return null;
    }

    @SuppressLint("CheckResult")
    private void saveImage() {
        // RxPermissions emits one Boolean that is true only when both storage permissions are
        // granted. The returned Disposable is not kept, hence the CheckResult suppression.
        new RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            return;
                        }
                        String path = saveBitmap(ShareCommentActivity.this, getBitmap());
                        // The toast appears only if saveBitmap returned a path and the file is on
                        // disk. Failures stay silent.
                        if (path != null && new File(path).exists()) {
                            Toast.makeText(ShareCommentActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    public String saveBitmap(Context context, Bitmap bitmap) {
        File file;
        String path = Constant.APP_STORAGE_DIR;
        try {
            // The millisecond timestamp gives each save its own name. It is appended to
            // APP_STORAGE_DIR with no separator added, so the separator must come from that
            // constant.
            String imagePath = path + System.currentTimeMillis() + ".png";
            file = new File(imagePath);
            if (!file.exists()) {
                // Creates missing parent directories first, so the first save works on a fresh
                // install.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // PNG is lossless, and Bitmap.compress ignores the quality argument of 70 for this
                // format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 70, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws. An
                // IOException still ends in the outer catch, which returns null.
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * @param fromType 1表示圈子，2表示游戏库
     */
    private void fetchGameById(Long gameId, int fromType) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("fetchGameTopics", "errorcode = " + value.head.error_code);
                // Any non-nil error code is dropped without changing the views, and network errors
                // reach the empty onError. The poster then keeps its initial name and cover.
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The game payload comes as protobuf bytes in extention_data. A decode
                        // failure is caught below and only printed.
                        PBFetchGDGameTopicByIdResp resp = PBFetchGDGameTopicByIdResp.ADAPTER.decode(value.extention_data.toByteArray());
                        if (resp == null || resp.game == null) return;
                        if (fromType == 1) {
                            gameName.setText(resp.game.name);
                        } else if (fromType == 2) {
                            gameCover.setImageURI(Constant.DOMAIN + resp.game.cover);
                            // Blue and red attitudes each set a prefixed game name, a label and a
                            // background. Any other attitude, including null, shows the plain name
                            // and hides the label.
                            if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(comment.getCreator().attitude)) {
                                gameName.setText("我要吹爆 " + resp.game.name);
                                userAttitude.setText("吹爆");
                                userAttitude.setBackgroundResource(R.drawable.bg_card_radius10_blue_dark);
                            } else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(comment.getCreator().attitude)) {
                                gameName.setText("我要吐槽 " + resp.game.name);
                                userAttitude.setText("槽点");
                                userAttitude.setBackgroundResource(R.drawable.bg_card_radius10_red);
                            } else {
                                gameName.setText(resp.game.name);
                                userAttitude.setVisibility(View.GONE);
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
        // Registered in disposables so onDestroy cancels the reply if the screen closes first.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchGameTopicById(gameId, disposableObserver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Both buttons log the same event key to Umeng and JAnalytics. The share button
                // only records the event here.
                MobclickAgent.onEvent(this, "yxq_xqfxbctp");
                JAnalyticsInterface.onEvent(this, new CountEvent("yxq_xqfxbctp"));
                saveImage();
                break;
            case R.id.btn_share:
                MobclickAgent.onEvent(this, "yxq_xqfxbctp");
                JAnalyticsInterface.onEvent(this, new CountEvent("yxq_xqfxbctp"));
                break;

            default:
                break;
        }
    }


    private void initPictures(List<String> picUrls, LinearLayout layout) {
        // URIs are built for every picture, whatever the count, and shared by each tile's click
        // handler as the viewer's list.
        List<Uri> uris = new ArrayList<>();
        if (picUrls != null) {

            for (String s : picUrls) {
                uris.add(Uri.parse(Constant.DOMAIN + s));
            }

            // Clears tiles from any earlier call. When the list holds more than nine items, no
            // branch below matches and the area stays empty.
            layout.removeAllViews();
            if (picUrls.size() == 1) {

                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layout.addView(iv);
                // The cast works only because addView has already given the view
                // LinearLayout.LayoutParams. The params are changed in place before the first
                // layout pass, so no setLayoutParams call is needed.
                LinearLayout.LayoutParams lpiv1 = (LinearLayout.LayoutParams) iv.getLayoutParams();
                // A single picture spans the full row at maxWidth by midWidth, a 2:1 frame.
                lpiv1.width = maxWidth;
                lpiv1.height = midWidth;
                Glide.with(this)
                        .load(Constant.DOMAIN + picUrls.get(0))
                        .into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, 0);
                    }
                });

            } else if (picUrls.size() == 2) {
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(ll);
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageView iv = new ImageView(this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ll.addView(iv);
                    LinearLayout.LayoutParams lpiv1 = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    // Two pictures share one row, each midWidth wide and height tall, so together
                    // they fill maxWidth.
                    lpiv1.width = midWidth;
                    lpiv1.height = height;
                    Glide.with(this)
                            .load(Constant.DOMAIN + picUrls.get(i))
                            .into(iv);
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(uris, index);
                        }
                    });
                }
            } else if (picUrls.size() == 3) {
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(ll);
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageView iv = new ImageView(this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ll.addView(iv);
                    LinearLayout.LayoutParams lpiv1 = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    // Three pictures make one row of squares, each height on a side.
                    lpiv1.width = height;
                    lpiv1.height = height;
                    Glide.with(this)
                            .load(Constant.DOMAIN + picUrls.get(i))
                            .into(iv);
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(uris, index);
                        }
                    });
                }
            } else if (picUrls.size() == 4) {
                LinearLayout ll1 = new LinearLayout(this);
                ll1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout ll2 = new LinearLayout(this);
                ll2.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(ll1);
                layout.addView(ll2);
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageView iv = new ImageView(this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Four pictures form two rows of two mid-width tiles, split by index 0-1 and
                    // 2-3.
                    if (i == 0 || i == 1) {
                        ll1.addView(iv);
                    } else {
                        ll2.addView(iv);
                    }
                    LinearLayout.LayoutParams lpiv1 = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    lpiv1.width = midWidth;
                    lpiv1.height = height;
                    Glide.with(this)
                            .load(Constant.DOMAIN + picUrls.get(i))
                            .into(iv);
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(uris, index);
                        }
                    });
                }
            } else if (picUrls.size() == 5) {
                LinearLayout ll1 = new LinearLayout(this);
                ll1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout ll2 = new LinearLayout(this);
                ll2.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(ll1);
                layout.addView(ll2);
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageView iv = new ImageView(this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1)
                        ll1.addView(iv);
                    else
                        ll2.addView(iv);
                    LinearLayout.LayoutParams lpiv1 = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    // Five pictures form a row of two mid tiles over a row of three squares.
                    if (i == 0 || i == 1) {
                        lpiv1.width = midWidth;
                        lpiv1.height = height;
                    } else {
                        lpiv1.width = height;
                        lpiv1.height = height;
                    }
                    Glide.with(this)
                            .load(Constant.DOMAIN + picUrls.get(i))
                            .into(iv);
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(uris, index);
                        }
                    });
                }
            } else if (picUrls.size() == 6) {
                LinearLayout ll1 = new LinearLayout(this);
                ll1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout ll2 = new LinearLayout(this);
                ll2.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(ll1);
                layout.addView(ll2);
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageView iv = new ImageView(this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Six pictures form two rows of three squares: indices 0-2, then 3-5.
                    if (i == 0 || i == 1 || i == 2)
                        ll1.addView(iv);
                    else
                        ll2.addView(iv);
                    LinearLayout.LayoutParams lpiv1 = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    lpiv1.width = height;
                    lpiv1.height = height;
                    Glide.with(this)
                            .load(Constant.DOMAIN + picUrls.get(i))
                            .into(iv);
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(uris, index);
                        }
                    });
                }
            } else if (picUrls.size() == 7) {
                LinearLayout ll1 = new LinearLayout(this);
                ll1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout ll2 = new LinearLayout(this);
                ll2.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout ll3 = new LinearLayout(this);
                ll3.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(ll1);
                layout.addView(ll2);
                layout.addView(ll3);
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageView iv = new ImageView(this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1)
                        ll1.addView(iv);
                    else if (i == 2 || i == 3)
                        ll2.addView(iv);
                    else
                        ll3.addView(iv);
                    LinearLayout.LayoutParams lpiv1 = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    // Seven pictures form rows of 2, 2 and 3. Indices 0-3 are mid tiles and 4-6
                    // are squares.
                    if (i >= 0 && i <= 3) {
                        lpiv1.width = midWidth;
                        lpiv1.height = height;
                    } else {
                        lpiv1.width = height;
                        lpiv1.height = height;
                    }
                    Glide.with(this)
                            .load(Constant.DOMAIN + picUrls.get(i))
                            .into(iv);
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(uris, index);
                        }
                    });
                }
            } else if (picUrls.size() == 8) {
                LinearLayout ll1 = new LinearLayout(this);
                ll1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout ll2 = new LinearLayout(this);
                ll2.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout ll3 = new LinearLayout(this);
                ll3.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(ll1);
                layout.addView(ll2);
                layout.addView(ll3);
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageView iv = new ImageView(this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1)
                        ll1.addView(iv);
                    else if (i > 1 && i < 5)
                        ll2.addView(iv);
                    else
                        ll3.addView(iv);
                    LinearLayout.LayoutParams lpiv1 = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    if (i == 0 || i == 1) {
                        lpiv1.width = midWidth;
                        lpiv1.height = height;
                    } else {
                        lpiv1.width = height;
                        lpiv1.height = height;
                    }
                    Glide.with(this)
                            .load(Constant.DOMAIN + picUrls.get(i))
                            .into(iv);
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(uris, index);
                        }
                    });
                }
            } else if (picUrls.size() == 9) {
                LinearLayout ll1 = new LinearLayout(this);
                ll1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout ll2 = new LinearLayout(this);
                ll2.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout ll3 = new LinearLayout(this);
                ll3.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(ll1);
                layout.addView(ll2);
                layout.addView(ll3);
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageView iv = new ImageView(this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Nine pictures form a 3 by 3 grid of squares with rows 0-2, 3-5 and 6-8.
                    if (i >= 0 && i < 3)
                        ll1.addView(iv);
                    else if (i > 2 && i < 6)
                        ll2.addView(iv);
                    else
                        ll3.addView(iv);
                    LinearLayout.LayoutParams lpiv1 = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    lpiv1.width = height;
                    lpiv1.height = height;
                    Glide.with(this)
                            .load(Constant.DOMAIN + picUrls.get(i))
                            .into(iv);
                    // The loop index is copied to a final local so each listener opens the viewer
                    // at its own picture.
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(uris, index);
                        }
                    });
                }
            }
        }
    }

    private void reportForward() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("reportForward", "errorcode = " + value.head.error_code);
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoReportForwardCommentResp resp = PBDoReportForwardCommentResp.ADAPTER.decode(value.extention_data.toByteArray());
                        // A reply with a nil error code carries the forward result as protobuf
                        // bytes; other codes are dropped like network errors.
                        if (resp == null) return;
                        Log.i("reportForward", "resp = " + resp.my_tickets.toString());
                        // The ticket popup appears only when the response carries at least one
                        // ticket and the views are still bound, and shows their count.
                        if (resp.my_tickets != null && resp.my_tickets.size() > 0 && main != null) {
                            showGetTicketTip(resp.my_tickets.size());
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
        // Not added to disposables: the forward must reach the server even when the screen closes
        // first.
        ProtocolHttp.getInstance().reportForwardComment(comment.getGame_id(), comment.getCircle_topic_id(), lotteryId, disposableObserver);
    }


    private void showGetTicketTip(int count) {
        // The ticket count is passed to the popup, which is anchored at the bottom of the root
        // layout with no offset.
        LimitedGetTicketPop pop = new LimitedGetTicketPop(this, count, 2);
        pop.setAnimationStyle(R.style.BindAccount_anim_style);
        pop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }

}
