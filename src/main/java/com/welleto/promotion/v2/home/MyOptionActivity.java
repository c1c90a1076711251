/*
 * Lets a logged-in user write a reply to a circle topic, made of trimmed text, up to nine images
 * and an optional set of game tags, then hands it to SendTopicCommentService and closes. onCreate
 * binds the views, styles the status bar, reads the intent extras in initData and wires the image
 * box in setListener. The gallery picker opens from the box's add button once storage permission
 * is granted, and the picked paths come back through onActivityResult. The image box holds the
 * current images: both the preview and the send step re-read its paths and turn each into a
 * MediaStore content Uri. tagCircleIds is shared between the tag click handlers and
 * sendTopicComment.
 */
package com.welleto.promotion.v2.home;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.data.Glide4Engine;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.SendTopicConfig;
import com.welleto.promotion.v2.imagewatcher.CustomDotIndexProvider;
import com.welleto.promotion.v2.imagewatcher.GlideSimpleLoader;
import com.welleto.promotion.v2.listener.SendTopicCommentService;
import com.welleto.promotion.v2.pb.circle.PBCircleTopic;
import com.welleto.promotion.v2.pb.gamedb.PBGDBriefGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;
import com.welleto.promotion.v2.view.LoginDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzimagebox.ZzImageBox;

public class MyOptionActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.topic_title)
    TextView topicTitle;
    @BindView(R.id.zz_image_box)
    ZzImageBox zzImageBox;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.layout_topic)
    RelativeLayout layoutTopic;
    @BindView(R.id.flex_tag)
    FlexboxLayout flexTag;
    @BindView(R.id.layout_tags)
    LinearLayout layoutTags;
    private Unbinder unbinder;
    private ImageWatcherHelper imageWatcherHelper;
    /**
     * Paths the caller passes in to prefill the box, or null when that extra is absent; images
     * added later live only in the box, not in this list.
     */
    private ArrayList<String> selectedImags;
    /**
     * Both comment objects are read from the intent and forwarded unchanged to the service, and
     * only when they are non-null.
     */
    private PBGDComment referto;
    private PBGDComment replyto;
    private PBCircleTopic topic;
    private long gameId;
    private long topicId;
    private long circleId;
    private String strTitle;
    private long lotteryId;

    /**
     * onActivityResult handles a result only when it carries this request code and RESULT_OK.
     */
    private final int REQUEST_CODE_CHOOSE =12345;
    /**
     * Image count taken from the box when the add button is tapped and permission is granted; add
     * and delete do not keep it current.
     */
    private int selected;
    /**
     * Upper bound on images in the box: the picker gets maxSelect minus the current count, e.g. 9
     * - 4 = 5 more.
     */
    private int maxSelect=9;
    private boolean isFromComment;//是否来自评论进入

    /**
     * Holds the ids of the currently selected tags, which are sent as sync circle ids; initTag
     * fills it with every game id because each tag starts selected.
     */
    private List<Long> tagCircleIds;//要同步到游戏圈的同名游戏所对应的圈ID

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_option);
        // Binding must come before initData and setListener, which both touch bound views.
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        initData();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, for both analytics SDKs, so each visible
        // stretch counts as one page view.
        MobclickAgent.onPageStart("MyOptionActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "MyOptionActivity");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyOptionActivity");
        JAnalyticsInterface.onPageEnd(this, "MyOptionActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the view fields and click listeners; a second unbind throws, so it is
        // called only here.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    /**
     * Rebuilds the tag row from scratch by clearing the views and the id list, then adds one
     * pre-selected TextView per game and records its id; right after this, tagCircleIds holds
     * every game id in list order.
     */
    private void initTag(final List<PBGDBriefGame> games) {
        flexTag.removeAllViews();
        tagCircleIds.clear();
        for (int i = 0; i < games.size(); i++) {
            final PBGDBriefGame briefGame = games.get(i);
            final TextView textView = new TextView(this);
            textView.setText(games.get(i).name);
            // The padding is 15dp by 5dp. The text size is converted to pixels first, so it is
            // applied with COMPLEX_UNIT_PX.
            textView.setPadding(ScreenUtils.dipToPx(this, 15), ScreenUtils.dipToPx(this, 5), ScreenUtils.dipToPx(this, 15), ScreenUtils.dipToPx(this, 5));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(12));
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.bg_circle_tag);
            textView.setSelected(true);
            textView.setTextColor(getResources().getColor(R.color.toolbar_color));
            flexTag.addView(textView);
            tagCircleIds.add(briefGame.id);
            // The view only gets FlexboxLayout.LayoutParams once it has been added, which is why
            // the margin is set after addView.
            FlexboxLayout.LayoutParams fLP = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
            fLP.rightMargin = ScreenUtils.dipToPx(this, 6);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tag's selected state and text colour follow its membership in
                    // tagCircleIds: deselecting removes one matching id, and reselecting appends
                    // it at the end, so the order can differ from the game list.
                    textView.setSelected(!textView.isSelected());
                    if (textView.isSelected()) {
                        tagCircleIds.add(briefGame.id);
                        textView.setTextColor(getResources().getColor(R.color.toolbar_color));
                    } else {
                        tagCircleIds.remove(briefGame.id);
                        textView.setTextColor(getResources().getColor(R.color.tag_text_color));
                    }
                }
            });
        }
    }

        /**
         * 状态栏使用标题栏颜色，Android 6.0 及以上使用深色状态栏图标
         */
    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        // The list must exist before initTag runs below and before any tag click.
        tagCircleIds=new ArrayList<>();
        imageWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                //设置指示器
                .setIndexProvider(new CustomDotIndexProvider());
        isFromComment=false;
        // When an extra is missing, the three ids fall back to -1, lotteryId to 0, isFromComment
        // to false, and the object and string fields to null.
        if (getIntent() != null) {
            topic = (PBCircleTopic) getIntent().getSerializableExtra("extra_circle_topic");
            gameId = getIntent().getLongExtra("extra_game_id", -1);
            topicId = getIntent().getLongExtra("extra_circle_topic_id", -1);
            circleId = getIntent().getLongExtra("extra_game_circle_id", -1);
            strTitle = getIntent().getStringExtra("extra_topic_title");
            selectedImags = getIntent().getStringArrayListExtra("extra_choose_pic_path");
            replyto = (PBGDComment) getIntent().getSerializableExtra("extra_reply_comment");
            referto = (PBGDComment) getIntent().getSerializableExtra("extra_refer_comment");
            lotteryId = getIntent().getLongExtra("extra_topic_lottery_id",0);
            isFromComment=getIntent().getBooleanExtra("extra_is_from_comment",false);
        }
        // The screen title depends only on whether the caller came from a comment.
        if(isFromComment){
            title.setText("回复评论");
        }else{
            title.setText("我的看法");
        }

        topicTitle.setText(strTitle);
        // Prefills the box and sets the count, e.g. three paths give selected = 3.
        if (selectedImags!=null && selectedImags.size()>0){
            for (String path: selectedImags) {
                zzImageBox.addImage(path);
            }
            selected=selectedImags.size();
        }

        // The tag section appears only when the topic has at least one sync game; otherwise
        // tagCircleIds stays empty and no sync ids are sent.
        if (topic != null && topic.sync_games!= null && topic.sync_games.size() > 0) {
            layoutTags.setVisibility(View.VISIBLE);
            initTag(topic.sync_games);
        }else{
            layoutTags.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        zzImageBox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String tag, String filePath, int imageType, ImageView imageView) {
                // The keyboard is hidden before the full-screen preview opens over it.
                closeKeyboard();
                // Each box path maps to one list entry, so the entry at the clicked position is
                // the image that was tapped; a path with no MediaStore row adds null.
                List<Uri> list = new ArrayList<>();
                for (String path : zzImageBox.getAllImages()) {
                    Uri uri = getMediaUriFromPath(MyOptionActivity.this, path);
                    list.add(uri);
                }
                imageWatcherHelper.show(list,position);
            }

            @Override
            public void onDeleteClick(int position, String tag, String filePath, int imageType) {
                // Only the box changes here; selected is recomputed at the next add tap.
                zzImageBox.removeImage(position);
            }

            @Override
            public void onAddClick() {
                // The picker opens only when READ_EXTERNAL_STORAGE is granted; a denial does
                // nothing.
                new RxPermissions(MyOptionActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // The count comes from the box, so deletions since the last
                                    // pick are taken into account.
                                    if (zzImageBox.getAllImages()==null){
                                        selected=0;
                                    }else{
                                        selected=zzImageBox.getAllImages().size();
                                    }
                                    // Asks only for the room left, e.g. with 7 images the picker
                                    // allows 2.
                                    chooseImage(maxSelect-selected);
                                }
                            }
                        });
            }
        });

    }

    @OnClick(R.id.btn_send)
    void sendTopicComment() {
        // A user who is not logged in gets the login dialog and nothing is sent.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
            //若用户未登录
            new LoginDialog(MyOptionActivity.this, MyOptionActivity.this).show();
            return;
        }
        // The emptiness check looks at the images currently in the box and at the trimmed text.
        if((zzImageBox.getAllImages()==null || zzImageBox.getAllImages().size()==0) && TextUtils.isEmpty(etComment.getEditableText().toString().trim())){
            Toast.makeText(this,"内容不能为空！",Toast.LENGTH_SHORT).show();
            return;
        }
        SendTopicConfig config = new SendTopicConfig();
        config.setCircleId(circleId);
        config.setCircleTopicId(topicId);
        config.setGameId(gameId);
        // Leading and trailing whitespace is dropped from the text that is sent.
        config.setContent(etComment.getEditableText().toString().trim());
        // Sync ids are attached only when at least one tag is still selected.
        if (tagCircleIds!=null && tagCircleIds.size()>0) {
            config.setSyncCircleIds(tagCircleIds);
        }
        // Paths become MediaStore Uris the same way as in the preview, so a path with no matching
        // row adds a null entry.
        if (zzImageBox.getAllImages() != null ) {
            List<Uri> list = new ArrayList<>();
            for (String path : zzImageBox.getAllImages()) {
                Uri uri = getMediaUriFromPath(MyOptionActivity.this, path);
                list.add(uri);
            }
            config.setPaths(list);
        }

        //发评论话题路由参数
        int type = SendTopicCommentService.SEND_TOPIC_COMMENT;
        Intent intent = new Intent(MyOptionActivity.this, SendTopicCommentService.class);
        intent.putExtra("extra_send_topic_comment", type);
        intent.putExtra("extra_send_topic_config", config);
        intent.putExtra("extra_topic_lottery_id",lotteryId);
        if (replyto != null) {
            //回复二级评论的点赞或回复参数
            intent.putExtra("extra_reply_comment", replyto);
        }
        if (referto != null) {
            //回复一级评论的点赞或回复参数
            intent.putExtra("extra_refer_comment", referto);
        }
        // The send runs in the service, so the activity finishes right after starting it and does
        // not wait for a result.
        startService(intent);

        finish();
    }

    @OnClick(R.id.layout_topic)
    void goTopic() {
        // The topic and game ids go through as read, including -1 when the extras were missing.
        Intent intent = new Intent(MyOptionActivity.this, TopicDetailActivity.class);
        intent.putExtra("extra_circle_topic_id",topicId);
        intent.putExtra("extra_game_id",gameId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult","requestCode = "+requestCode +",resultCode ="+resultCode);
//        处理选图返回结果
        if (requestCode==REQUEST_CODE_CHOOSE && resultCode== RESULT_OK){
//            数据返回
            List<String> imgs=Matisse.obtainPathResult(data);
            Log.i("onActivityResult","imgs.size = "+imgs.size());
            // Picked paths are added after the existing images, and the picker limit set in
            // onAddClick is what keeps the total within maxSelect.
            for (String path: imgs){
                Log.i("onActivityResult","imgs.path = "+path);
                zzImageBox.addImage(path);
            }
        }
    }

    /**
     * Opens the Matisse picker for images only, with a limit of maxAllow; its paths arrive in
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void chooseImage(int maxAllow){
        Matisse.from(MyOptionActivity.this)
                .choose(MimeType.ofImage())  //图片格式
                .showSingleMediaType(true)//只显示一种媒体类型
                .countable(true)//显示选择的数量
                .maxSelectable(maxAllow)
                .theme(R.style.Matisse_Dracula)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//设置列表项的期望尺寸
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 通过图片路径获取Uri（适用相册）
     * @param path 图片文件路径，按文件路径在相册中查找
     */
    public Uri getMediaUriFromPath(Context context, String path) {
        // Searches external images by their full file path. The first matching row wins, and null
        // is returned when nothing matches.
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The path goes in as a selection argument, not concatenated into the clause, so it is
        // matched against the DATA column exactly.
        Cursor cursor = context.getContentResolver().query(
                mediaUri,
                null,
                MediaStore.Images.Media.DATA+ "= ?",
                new String[] {path}, null);

        Uri uri = null;
        if (cursor.moveToFirst()) {
            // The result is the images collection Uri with the row's _ID appended, e.g. id 42
            // gives the collection Uri followed by /42.
            uri = ContentUris.withAppendedId(
                    mediaUri,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }
        // The cursor is closed whether or not a row was found.
        cursor.close();
        return uri;
    }
    /**
     * 关闭键盘
     */
    private void closeKeyboard() {
        // The keyboard is hidden only when it is currently showing.
        if (SoftKeyboardUtil.isSoftKeyboardShowing(this)) {
            SoftKeyboardUtil.hideKeyboard(this);
        }
    }
}
