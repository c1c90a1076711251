/*
 * Builds a full-screen poster for one game comment that the user can save to storage or hand to
 * ShareGameAttitudeDialog. onCreate inflates the layout, binds views in initView, then runs
 * initData, which fills the poster with the following: a code image built from a share URL, the
 * author block, a picture grid from initPictures or a single cover, and game details that arrive
 * later through fetchGameById. Network observers are collected in one CompositeDisposable that
 * onStop clears, so replies arriving after the dialog stops are dropped. Save and share both
 * render posterLayout to a bitmap through getBitmap at the moment the button is pressed, so they
 * capture whatever has loaded by then.
 */
package com.welleto.promotion.v2.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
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
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the click listener for the back, save and share buttons; onClick dispatches on the
 * clicked view's id.
 */
public class GameCircleShareDialog extends AppCompatDialog implements View.OnClickListener {

    RelativeLayout mainLayout;

    ImageView backButton;
    LinearLayout topBar, limitedLayout, posterLayout;
    SimpleDraweeView gameCover, limitedCover, userHead;
    ImageView playIcon, qrcode;
    LinearLayout imagesLayout;
    ImageView saveButton;
    ImageView shareButton;
    LinearLayout bottomBar;
    TextView userAttitude, gameName, gameAbout, userName, topic, remarkFrom, limitedAbout;

    /**
     * Holds the code image drawn from downloadUrl; it is assigned and shown on qrcode in initData.
     */
    private Bitmap bitmap;
    private RequestOptions glideOption;
    /**
     * Empty until initData sets it to Constant.SHARE_DOMAIN followed by the comment's skey.
     */
    private String downloadUrl = "";
    private Activity activity;
    private GameComment comment;
    /**
     * Grid cell sizes in pixels, computed once in initData and read by initPictures: height is a
     * third of the usable width, maxWidth is three cells and midWidth is one and a half cells.
     */
    private int maxWidth, midWidth, height;
    /**
     * shareType and lotteryId are not read while building the poster; both are handed on to
     * ShareGameAttitudeDialog, and lotteryId also selects the arguments in reportForward.
     */
    private int shareType;
    private long lotteryId;
    /**
     * Full-screen image viewer bound to the host activity; each grid cell opens it at its own
     * index.
     */
    private ImageWatcherHelper imageWatcherHelper;
    /**
     * Only cleared, never disposed, so it keeps accepting observers if the dialog is shown again
     * after onStop.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Leaves activity, comment, shareType and lotteryId at their defaults; initData reads comment
     * and activity, so showing the dialog needs the five-argument constructor.
     */
    public GameCircleShareDialog(Context context) {
        super(context);
    }

    /**
     * activity must be a FragmentActivity, because initData casts it for the image viewer; it also
     * hosts the permission request and the toasts. comment supplies every field shown on the
     * poster.
     */
    public GameCircleShareDialog(Context context, Activity activity, GameComment comment, int shareType, long lotteryId){
        super(context);
        this.activity = activity;
        this.comment = comment;
        this.lotteryId = lotteryId;
        this.shareType = shareType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_comment_share);
        // initView must run before initData, since initData writes to the views that initView
        // finds.
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes every pending fetch or report observer, so their callbacks no longer
        // touch this dialog's views, while leaving the container usable for later requests.
        disposables.clear();
    }

    private void initView() {
        // A transparent window background lets the layout's own background show edge to edge
        // instead of the theme's window background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The attribute object is edited in place to MATCH_PARENT in both directions.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        backButton = findViewById(R.id.btn_back);
        topBar = findViewById(R.id.top_bar);
        gameCover = findViewById(R.id.game_cover);
        playIcon = findViewById(R.id.icon_play);
        imagesLayout = findViewById(R.id.layout_images);
        userHead = findViewById(R.id.user_head);
        userName = findViewById(R.id.user_name);
        userAttitude = findViewById(R.id.user_attitude);
        gameName = findViewById(R.id.game_name);
        gameAbout = findViewById(R.id.game_about);
        topic = findViewById(R.id.topic);
        remarkFrom = findViewById(R.id.remark_from);
        limitedCover = findViewById(R.id.limited_cover);
        limitedAbout = findViewById(R.id.limited_about);
        limitedLayout = findViewById(R.id.layout_limited);
        qrcode = findViewById(R.id.qrcode);
        posterLayout = findViewById(R.id.layout_poster);
        shareButton = findViewById(R.id.btn_share);
        saveButton = findViewById(R.id.btn_save);
        bottomBar = findViewById(R.id.bottom_bar);
        mainLayout = findViewById(R.id.main);
    }

    private void initData() {
        // Example: if the first value from getScreenBounds is 1080 and dipToPx(40) returns 120,
        // then height = (1080 - 120) / 3 = 320, maxWidth = 960 and midWidth = 960 / 2 = 480.
        // Integer division truncates, so maxWidth can fall up to 2 pixels short of the usable
        // width. midWidth multiplies before dividing, so an odd height such as 321 gives 963 / 2 =
        // 481.
        height = (ScreenUtils.getScreenBounds(getContext())[0] - ScreenUtils.dipToPx(getContext(), 40)) / 3;
        maxWidth = height * 3;
        midWidth = height * 3 / 2;

        // One loading drawable covers the placeholder, the null-model fallback and the error case,
        // so a failed grid image still shows that drawable.
        glideOption = new RequestOptions()
                .placeholder(R.drawable.video_loading)
                .fallback(R.drawable.video_loading)
                .error(R.drawable.video_loading);
        // The cast throws ClassCastException unless the host activity is a FragmentActivity.
        imageWatcherHelper = ImageWatcherHelper.with((FragmentActivity) activity, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider());

        gameAbout.setText(comment.getContent());
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The share URL is the domain constant plus the comment's skey; the same string is encoded
        // into the poster's code image below.
        downloadUrl = Constant.SHARE_DOMAIN + comment.getSkey();
        ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.qrcode_icon)).getBitmap();
        // Encodes downloadUrl into a 400 by 400 bitmap that is shown in qrcode and is therefore
        // part of the rendered poster.
        bitmap = ZXingUtil.createQRImage(downloadUrl, 400, 400);
        qrcode.setImageBitmap(bitmap);

        // A non-null, positive circle topic id selects the topic-comment layout; a null or
        // non-positive id falls to the game-comment layout in the else branch.
        if (comment.getCircle_topic_id() != null && comment.getCircle_topic_id() > 0) {
            userHead.setImageURI(comment.getCreator().avatar);
            userName.setText(comment.getCreator().nickname);
            // The author's own avatar and name head the poster, with a fixed caption meaning
            // "posted a comment" drawn in white at alpha 0xB4, which is 180 of 255.
            userAttitude.setText("发表评论");
            userAttitude.setTextColor(0xB4FFFFFF);
            // Media precedence: pictures come first and the grid replaces the cover; next comes
            // the first video cover with the play icon shown over it; last comes the game's cover
            // image.
            if (comment.getPic() != null && comment.getPic().size() > 0) {
                //预览图
                initPictures(comment.getPic(), imagesLayout);
                gameCover.setVisibility(View.GONE);
            } else if (comment.getVideoCover() != null && comment.getVideoCover().size() > 0) {
                //视频封面
                gameCover.setImageURI(Constant.DOMAIN + comment.getVideoCover().get(0));
                playIcon.setVisibility(View.VISIBLE);
            } else {
                gameCover.setImageURI(Constant.DOMAIN + comment.getGame_cover_img());
            }
            // Bold spans characters 0 to 5, which is exactly the prefix of four characters plus
            // the full-width colon; the # and the topic title after it stay at normal weight.
            // Changing the prefix text means changing that end index.
            SpannableString spannableString = new SpannableString("来自话题："+"#"+comment.getCircle_topic_title());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topic.setText(spannableString);
            // Type 1 makes fetchGameById fill in only the game name, because the cover here was
            // already chosen from the comment's own data.
            fetchGameById(comment.getGame_id(), 1);

            // The lottery block shows only when the comment carries a lottery with a positive id,
            // and the author remark is then hidden in its place. A null lottery, or a null or
            // non-positive id, hides the block.
            if (comment.getLottery() != null) {
                if (comment.getLottery().id != null && comment.getLottery().id > 0) {
                    limitedLayout.setVisibility(View.VISIBLE);
                    remarkFrom.setVisibility(View.GONE);
                    limitedCover.setImageURI(Constant.DOMAIN + comment.getLottery().cover);
                    // Example: a lottery named Prize with limit_count 100 reads Prize,100.
                    limitedAbout.setText(comment.getLottery().name + "," + comment.getLottery().limit_count);
                } else {
                    limitedLayout.setVisibility(View.GONE);
                }
            } else {
                limitedLayout.setVisibility(View.GONE);
            }

        } else {
            // Game-comment layout: there is no topic label or lottery block. The remark credits
            // the comment's author, while the header shows the signed-in user as the sharer.
            limitedLayout.setVisibility(View.GONE);
            topic.setVisibility(View.GONE);
            remarkFrom.setText("—— " + comment.getCreator().nickname + " 的评论");
            // Without host user info, the header avatar and name are left unset here.
            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                userHead.setImageURI(UserInfoModel.getInstance().getCurrentHostUserInfo().getAvatar());
                userName.setText(UserInfoModel.getInstance().getCurrentHostUserInfo().getNickName());
            }
            // Type 2 makes fetchGameById set the cover and the attitude caption, both of which
            // this branch leaves empty until the reply arrives.
            fetchGameById(comment.getGame_id(), 2);
        }
    }

    /**
     * Renders the current state of posterLayout, so images still loading at call time appear as
     * whatever they show at that moment. Returns null only before initView has bound posterLayout.
     */
    public Bitmap getBitmap() {
        // 把一个View转换成图片
        if (posterLayout != null) {
            return View2BitmapUtil.makeView2Bitmap(posterLayout);
        } else {
            return null;
        }
    }

    /**
     * Asks for storage permissions through the host activity, then writes the poster and registers
     * it with the media store. When the user refuses them, nothing is saved and a toast asks for
     * them.
     */
    @SuppressLint("CheckResult")
    private void saveImage() {
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only when every requested permission is
                        // granted; any refusal ends here with a toast and nothing is written.
                        if (!aBoolean) {
                            Toast.makeText(activity, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // saveBitmap returns null after an IOException, in which case the save
                        // ends without any toast.
                        String imgPath = saveBitmap(activity, getBitmap());
                        if (imgPath == null) {
                            return;
                        }
                        File hitFile = new File(imgPath);
                        // The existence check guards the media-store step; the toast shows the
                        // absolute path that saveBitmap returned.
                        if (hitFile.exists()) {
                            Toast.makeText(activity, "已保存到" + imgPath, Toast.LENGTH_LONG).show();
                            ContentValues values = new ContentValues();
                            // Registers the file by path with the PNG MIME type, matching the
                            // format saveBitmap writes, so the image gets an entry in the media
                            // store.
                            values.put(MediaStore.Images.Media.DATA, hitFile.getAbsolutePath());
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                            Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            // The scan broadcast carries the content URI returned by insert,
                            // asking the media scanner to pick up that entry.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                            getContext().sendBroadcast(intent);
                        }
                    }
                });
    }

    /**
     * 保存Bitmap到本地
     *
     * @param context 上下文
     * @param mBitmap bitmap对象
     * @return 返回保存文件的绝对路径，失败时返回null
     */
    public String saveBitmap(Context context, Bitmap mBitmap) {
        // savePath is joined to the file name with no separator added, so APP_STORAGE_DIR must end
        // with one for the file to land inside that directory.
        String savePath = Constant.APP_STORAGE_DIR;
        File filePic;
        try {
            // Names come from the current time in milliseconds, such as 123456789.png. Two saves
            // in the same millisecond resolve to the same file, and the second overwrites the
            // first.
            filePic = new File(savePath + System.currentTimeMillis() + ".png");
            if (!filePic.exists()) {
                // mkdirs creates any missing parent folders first, since createNewFile throws
                // IOException when the directory does not exist.
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            // Opening the stream truncates any existing file with the same name.
            FileOutputStream fos = new FileOutputStream(filePic);
            try {
                // PNG is lossless, so Android ignores the quality value 70 here. mBitmap must not
                // be null: only IOException is caught, so any other exception from this block
                // propagates to the caller.
                mBitmap.compress(Bitmap.CompressFormat.PNG, 70, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws. A
                // failure in close itself reaches the outer catch and makes the method return
                // null.
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Reached only when file creation, the write and the close all succeeded.
        return filePic.getAbsolutePath();
    }

    /**
     * type selects which views the reply fills. Type 1 sets only the game name; type 2 sets the
     * cover plus a name and caption that depend on the attitude; other values change nothing.
     */
    private void fetchGameById(Long game_id, int type) {

        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("fetchGameTopics", "errorcode = " + value.head.error_code);
                // A nonzero error code, or any network error (onError is empty), leaves the views
                // as initData set them.
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The typed response travels as encoded bytes inside the generic payload's
                        // extention_data and is decoded with the generated ADAPTER; a decode
                        // failure is logged by the catch below.
                        PBFetchGDGameTopicByIdResp resp = PBFetchGDGameTopicByIdResp.ADAPTER.decode(value.extention_data.toByteArray());
                        if (resp == null) {
                            return;
                        }
                        // A response without a game leaves the poster unchanged.
                        if (resp.game != null) {
                            if (type == 1) {
                                gameName.setText(resp.game.name);
                            } else if (type == 2) {
                                gameCover.setImageURI(Constant.DOMAIN + resp.game.cover);

                                // Calling equals on the enum constant makes a null attitude fall
                                // through to the plain-name case. Blue prefixes the name with 我要吹爆
                                // and shows a blue badge; red prefixes it with 我要吐槽 and shows a
                                // red badge.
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
                                    // Without a recognised attitude, the caption is hidden rather
                                    // than left showing its layout text.
                                    userAttitude.setVisibility(View.GONE);
                                }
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
        // Adding the observer before starting the request lets onStop's clear dispose it even
        // while the reply is still pending.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchGameTopicById(game_id, observer);
    }

    @Override
    public void onClick(View view) {
        // Back closes the dialog; save and share each log an analytics event to both analytics
        // libraries before acting.
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_save:
                MobclickAgent.onEvent(getContext(), "yxq_xqfxbctp");
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqfxbctp"));
                // saveImage only starts the permission request. Writing the file happens later in
                // its callback, after the dismiss below has already closed the dialog.
                saveImage();
                dismiss();
                break;
            case R.id.btn_share:
                MobclickAgent.onEvent(getContext(), "yxq_xqfxbctp");
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqfxbctp"));
                // The poster is rendered now and passed as a bitmap to the sharing dialog, along
                // with the comment, shareType and lotteryId.
                ShareGameAttitudeDialog ssd = new ShareGameAttitudeDialog(getContext(), activity, comment, getBitmap(), shareType, lotteryId);
                // Closing the share dialog also closes this one.
                ssd.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dismiss();
                    }
                });
                ssd.show();
                break;
            default:
                break;
        }
    }

    // 多张图片
    private void initPictures(List<String> images, LinearLayout layout) {
        // 使用ImageWatcher
        final List<Uri> uris = new ArrayList<>();
        // uris holds every image in list order, so a cell's index opens the viewer on the same
        // picture. A null list returns before the layout is touched.
        if (images != null) {
            for (String url : images) {
                uris.add(Uri.parse(Constant.DOMAIN + url));
            }
        } else {
            return;
        }

        // Existing children are removed first, so a count outside 1 to 9 leaves the layout empty.
        layout.removeAllViews();

        // With the sample sizes from initData (height 320), a single image fills 960 by 480.
        if (images.size() == 1) {
            // 1张图 最大宽度 maxWidth * midWidth
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(view);
            // The cast relies on addView having run first. A new view has no layout params until
            // LinearLayout assigns its default LinearLayout.LayoutParams, so reading them before
            // addView would give null.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.width = maxWidth;
            lp.height = midWidth;
            Glide.with(getContext()).load(Constant.DOMAIN + images.get(0)).apply(glideOption).into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageWatcherHelper.show(uris, 0);
                }
            });
        } else if (images.size() == 2) {
            // 2张图 每张宽度为 midWidth * height
            LinearLayout linearLayout = new LinearLayout(getContext());
            // Two images share one row, each 480 by 320 with the sample sizes, together 960 wide.
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(linearLayout);
            for (int i = 0; i < images.size(); i++) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                linearLayout.addView(view);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.width = midWidth;
                lp.height = height;
                // position copies i into a final local, so each click handler keeps its own index.
                final int position = i;
                Glide.with(getContext()).load(Constant.DOMAIN + images.get(i)).apply(glideOption).into(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        } else if (images.size() == 3) {
            // 3张图 每张宽度为 maxWidth / 3
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(linearLayout);
            // Three square cells of side height fill one row: 3 × 320 = 960 with the sample sizes,
            // the same as maxWidth.
            for (int i = 0; i < images.size(); i++) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                linearLayout.addView(view);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.width = height;
                lp.height = height;
                final int position = i;
                Glide.with(getContext()).load(Constant.DOMAIN + images.get(i)).apply(glideOption).into(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        } else if (images.size() == 4) {
            // 4张图 每张宽度为 midWidth
            LinearLayout linearLayout1 = new LinearLayout(getContext());
            // Two rows of two midWidth by height cells: indices 0 and 1 go to the first row, 2 and
            // 3 to the second.
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(linearLayout1);
            layout.addView(linearLayout2);
            for (int i = 0; i < images.size(); i++) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1) {
                    linearLayout1.addView(view);
                } else {
                    linearLayout2.addView(view);
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.width = midWidth;
                lp.height = height;
                Glide.with(getContext()).load(Constant.DOMAIN + images.get(i)).apply(glideOption).into(view);
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        } else if (images.size() == 5) {
            // 5张图
            LinearLayout linearLayout1 = new LinearLayout(getContext());
            // The first row holds two wide cells (indices 0 and 1) and the second row holds three
            // squares (indices 2 to 4); both rows total 3 × height.
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(linearLayout1);
            layout.addView(linearLayout2);
            for (int i = 0; i < images.size(); i++) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1) {
                    linearLayout1.addView(view);
                } else {
                    linearLayout2.addView(view);
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (i == 0 || i == 1) {
                    lp.width = midWidth;
                    lp.height = height;
                } else {
                    lp.width = height;
                    lp.height = height;
                }
                Glide.with(getContext()).load(Constant.DOMAIN + images.get(i)).apply(glideOption).into(view);
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        } else if (images.size() == 6) {
            // 6张图
            LinearLayout linearLayout1 = new LinearLayout(getContext());
            // Two rows of three squares: indices 0 to 2, then 3 to 5.
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(linearLayout1);
            layout.addView(linearLayout2);
            for (int i = 0; i < images.size(); i++) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1 || i == 2) {
                    linearLayout1.addView(view);
                } else {
                    linearLayout2.addView(view);
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.width = height;
                lp.height = height;
                Glide.with(getContext()).load(Constant.DOMAIN + images.get(i)).apply(glideOption).into(view);
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        } else if (images.size() == 7) {
            // 7张图
            LinearLayout linearLayout1 = new LinearLayout(getContext());
            // Rows of two, two and three: indices 0 to 3 are wide midWidth cells in the first two
            // rows, and 4 to 6 are squares in the third.
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout3 = new LinearLayout(getContext());
            linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(linearLayout1);
            layout.addView(linearLayout2);
            layout.addView(linearLayout3);
            for (int i = 0; i < images.size(); i++) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1) {
                    linearLayout1.addView(view);
                } else if (i == 2 || i == 3) {
                    linearLayout2.addView(view);
                } else {
                    linearLayout3.addView(view);
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (i >= 0 && i <= 3) {
                    lp.width = midWidth;
                    lp.height = height;
                } else {
                    lp.width = height;
                    lp.height = height;
                }

                Glide.with(getContext()).load(Constant.DOMAIN + images.get(i)).apply(glideOption).into(view);
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        } else if (images.size() == 8) {
            // 8张图
            LinearLayout linearLayout1 = new LinearLayout(getContext());
            // Rows of two, three and three: indices 0 and 1 are wide, while 2 to 4 and 5 to 7 are
            // squares.
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout3 = new LinearLayout(getContext());
            linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(linearLayout1);
            layout.addView(linearLayout2);
            layout.addView(linearLayout3);
            for (int i = 0; i < images.size(); i++) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1) {
                    linearLayout1.addView(view);
                } else if (i > 1 && i < 5) {
                    linearLayout2.addView(view);
                } else {
                    linearLayout3.addView(view);
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (i == 0 || i == 1) {
                    lp.width = midWidth;
                    lp.height = height;
                } else {
                    lp.width = height;
                    lp.height = height;
                }
                Glide.with(getContext()).load(Constant.DOMAIN + images.get(i)).apply(glideOption).into(view);
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        } else if (images.size() == 9) {
            // 9张图
            LinearLayout linearLayout1 = new LinearLayout(getContext());
            // Three rows of three squares: indices 0 to 2, 3 to 5 and 6 to 8.
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout3 = new LinearLayout(getContext());
            linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(linearLayout1);
            layout.addView(linearLayout2);
            layout.addView(linearLayout3);
            for (int i = 0; i < images.size(); i++) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i >= 0 && i < 3) {
                    linearLayout1.addView(view);
                } else if (i > 2 && i < 6) {
                    linearLayout2.addView(view);
                } else {
                    linearLayout3.addView(view);
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.width = height;
                lp.height = height;
                Glide.with(getContext()).load(Constant.DOMAIN + images.get(i)).apply(glideOption).into(view);
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        }
    }

    /**
     * Reports that this comment was forwarded. The reply's ticket list is only logged and does not
     * change any view.
     */
    private void reportForward() {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("reportForward", "errorcode = " + value.head.error_code);
                // As in fetchGameById, a nonzero error code or a network error is ignored.
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoReportForwardCommentResp resp = PBDoReportForwardCommentResp.ADAPTER.decode(value.extention_data.toByteArray());
                        if (resp == null) {
                            return;
                        }
                        Log.i("reportForward", "resp = " + resp.my_tickets.toString());
                        if (resp.my_tickets != null) {
                            resp.my_tickets.size();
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
        // With a positive lotteryId, the report names the comment's circle topic and that lottery;
        // otherwise both are sent as 0, leaving only the game id.
        if(lotteryId > 0) {
            ProtocolHttp.getInstance().reportForwardComment(comment.getGame_id(), comment.getCircle_topic_id(), lotteryId, observer);
        } else {
            ProtocolHttp.getInstance().reportForwardComment(comment.getGame_id(), 0L, 0L, observer);
        }
    }
}
