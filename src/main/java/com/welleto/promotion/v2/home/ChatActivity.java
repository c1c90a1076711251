/*
 * Runs a one-to-one private message screen with the user whose id and name arrive as intent
 * extras. Text from the input box and single images picked through Matisse are sent through
 * ProtocolHttp. An image first gets an upload token, is decoded and JPEG-compressed off the main
 * thread, is uploaded with FileUploadManager, and is then sent as a media message pointing at the
 * returned key. History is fetched page by page using a beforeAt timestamp taken from the
 * adapter's first or last message, and messages from the other party in each page are reported as
 * read. Every network observer is registered in one CompositeDisposable that is disposed when the
 * screen closes, and long-pressing a message offers saving or copying plus reporting.
 */
package com.welleto.promotion.v2.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.common.internal.Closeables;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.FileUtil;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.ChatAdapter;
import com.welleto.promotion.v2.data.Glide4Engine;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.imagewatcher.CustomDotIndexProvider;
import com.welleto.promotion.v2.imagewatcher.GlideSimpleLoader;
import com.welleto.promotion.v2.listener.KeyBordListener;
import com.welleto.promotion.v2.net.FileUploadManager;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBCreator;
import com.welleto.promotion.v2.pb.passport.PBInboxImage;
import com.welleto.promotion.v2.pb.passport.PBInboxMedia;
import com.welleto.promotion.v2.pb.passport.PBInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBRespDoSendInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBRespFetchInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.v2.view.ChatMoreDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnRefreshListener so the SmartRefreshLayout pull-down gesture calls onRefresh, which
 * loads an older page of history.
 */
public class ChatActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.btn_add_pic)
    ImageView btnAddPic;
    @BindView(R.id.input_comment)
    AppCompatEditText inputComment;
    @BindView(R.id.btn_emoji)
    ImageView btnEmoji;
    @BindView(R.id.btn_send_comment)
    TextView btnSendComment;
    @BindView(R.id.input_layout)
    RelativeLayout inputLayout;
    @BindView(R.id.layout_send_msg)
    LinearLayout layoutSendMsg;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.panel_root)
    KPSwitchFSPanelLinearLayout panelRoot;

    /**
     * Conversation partner id from the extra_user_id intent extra. It defaults to 0 when the extra
     * is absent and is passed to every fetch and send request.
     */
    private long userId;
    private String userName;
    private ChatAdapter chatAdapter;
    private Unbinder unbinder;

    /**
     * Full-screen image viewer. uris is refilled with exactly one Uri before each show, so the
     * viewer opens at index 0 on the tapped image.
     */
    private ImageWatcherHelper imageWatcherHelper;
    private List<Uri> uris;
    /**
     * Links chooseImage's Matisse launch to the matching branch in onActivityResult; changing one
     * without the other drops picked images.
     */
    private final int REQUEST_CODE_CHOOSE = 456;
    /**
     * FIFO queue of picked image Uris waiting for upload. uploadImages appends to its tail and
     * polls the head to start a token request.
     */
    private LinkedList<Uri> list = new LinkedList<>();

    private long beforeAt;//拉取历史消息的时间戳
    private List<String> responseImageUrls = new ArrayList<>();
    /**
     * Reused buffer of message ids to mark as read. It is cleared before each fetched batch is
     * scanned, so it only holds ids from the latest page.
     */
    private List<Long> msgIds;

    private PBInboxMedia media;

    /**
     * Holds every network observer so that onDestroy and the back paths can cancel pending
     * callbacks. Once it is disposed, any observer added later is disposed immediately.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Selects how fetchInboxMsg derives beforeAt and whether it scrolls to the bottom after the
     * page arrives.
     */
    private enum Type {
        LoadMore, Refresh, First
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Views must be bound before fitStatusBar and initData run, because those methods read
        // title, rvChat and the other @BindView fields.
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        initData();
        setListener();
        // The first load sends beforeAt 0 and scrolls to the newest message once the page arrives.
        fetchInboxMsg(Type.First);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops any pending response from reaching views that ButterKnife has just
        // unbound.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These page-start and resume analytics calls are paired with the page-end and pause calls
        // in onPause under the same page name.
        MobclickAgent.onPageStart("ChatActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "ChatActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChatActivity");
        JAnalyticsInterface.onPageEnd(this, "ChatActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        // Disposes right after finish so that no request callback updates the closing screen.
        finish();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // Applies the same cancellation as finishSelf, here for the system back key.
        super.onBackPressed();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @OnClick(R.id.btn_send_comment)
    void send() {
        sendInboxMsg();
    }

    @OnClick(R.id.btn_add_pic)
    void addPic() {
        // Image picking starts only after storage read permission is granted; a denial does
        // nothing.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            chooseImage();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult", "requestCode = " + requestCode + ",resultCode =" + resultCode);
        // Only results from the Matisse picker with RESULT_OK are handled. With maxSelectable(1)
        // set, the list holds at most one Uri.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Results are copied into a fresh list before being handed to the upload queue.
            List<Uri> resultList = new ArrayList<>();
            resultList.addAll(Matisse.obtainResult(data));
            uploadImages(resultList);
        }
    }

    private void chooseImage() {
        // Opens an image-only picker limited to one selection, with thumbnails scaled to 85% and
        // loaded through Glide. The choice comes back through onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true) //只显示一种媒体类型
                .countable(true)//显示选中状态
                .maxSelectable(1)//可选择的数量
                .theme(R.style.Matisse_Dracula)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横屏幕竖屏 。SCREEN_ORIENTATION_LANDSCAPE横屏，SCREEN_ORIENTATION_PORTRAIT竖屏
                .thumbnailScale(0.85f)//缩放大小0-1
                .imageEngine(new Glide4Engine())   //glide加载图片
                .forResult(REQUEST_CODE_CHOOSE);
    }

    private void fitStatusBar() {
        // Paints the status bar in the toolbar colour with alpha 0. On API 23 and later, where the
        // flag exists, it also requests dark status bar icons.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        if (getIntent() != null) {
            // Missing extras leave userId at 0 and userName null, and a null userName shows an
            // empty title.
            userId = getIntent().getLongExtra("extra_user_id", 0);
            userName = getIntent().getStringExtra("extra_user_name");
        }
        uris = new ArrayList<>();
        msgIds = new ArrayList<>();
        chatAdapter = new ChatAdapter(this);
        imageWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider());//自定义样式;

        // Stack-from-end lays items out from the bottom, so a short conversation sits against the
        // input bar with the newest message last.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setReverseLayout(false);
        manager.setStackFromEnd(true);

        rvChat.setLayoutManager(manager);
        rvChat.setAdapter(chatAdapter);

        title.setText(userName);
    }

    private void setListener() {
        // Only the pull-down gesture is used, and it fetches older messages. New sends are
        // appended locally from their responses.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        // The keyboard's send action goes through the same sendInboxMsg as the button. Returning
        // false leaves the IME's default handling in place.
        inputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND){
                    sendInboxMsg();
                }
                return false;
            }
        });

        chatAdapter.setOnImageClickListener(new ChatAdapter.OnImageClickListener() {
            @Override
            public void onClick(String url) {
                uris.clear();
                uris.add(Uri.parse(url));
                imageWatcherHelper.show(uris, 0);
            }
        });

        chatAdapter.setOnHeadClickListener(new ChatAdapter.OnHeadClickListener() {
            @Override
            public void onClick(PBCreator pbCreator) {

                // A null creator, or one whose is_deleted equals 1, shows the account-deleted
                // toast instead of opening the profile. Calling new Long(1).equals means a null
                // is_deleted is never unboxed.
                if (pbCreator != null && !new Long(1).equals(pbCreator.is_deleted)){
                    Intent intent = new Intent(ChatActivity.this, PersonCenterActivity.class);
                    intent.putExtra("extra_user_id", pbCreator.id.longValue());//user_id
                    intent.putExtra("extra_from_chat", true);
                    startActivity(intent);
                } else {
                    Toast.makeText(ChatActivity.this,"该用户已注销",Toast.LENGTH_SHORT).show();
                }
            }
        });

        chatAdapter.setOnLongClickListener(new ChatAdapter.OnItemLongClickListener() {
            @Override
            public void onLongClick(PBInboxMsg pbInboxMsg, ChatAdapter.MSG_TYPE msgType) {
                // Image messages get a dialog whose first action saves the picture and whose
                // second reports the message.
                if (ChatAdapter.MSG_TYPE.IMAGE.equals(msgType)) {
                    ChatMoreDialog dialog = new ChatMoreDialog(ChatActivity.this, 2, pbInboxMsg);
                    dialog.setOnItemClickListener(new ChatMoreDialog.OnItemClickListener() {
                        @Override
                        @SuppressLint("CheckResult")
                        public void onClickOne(PBInboxMsg msg) {
                            // Saving needs both storage permissions. A denial shows the
                            // save-failed toast; a granted request on a message with no image does
                            // nothing.
                            new RxPermissions(ChatActivity.this)
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted){
                                                if (msg.media != null && msg.media.images != null && msg.media.images.size() > 0) {
                                                    // Only the first image is saved, with its relative
                                                    // url prefixed by Constant.DOMAIN. For example, an
                                                    // uploaded url /abc.jpg becomes Constant.DOMAIN +
                                                    // "/abc.jpg".
                                                    FileUtil.downloadPicture(ChatActivity.this, Constant.DOMAIN + msg.media.images.get(0).url);
                                                }
                                            } else {
                                                Toast.makeText(ChatActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onClickTwo(PBInboxMsg msg) {
                            doSpamInbox(msg.id);
                        }
                    });
                    dialog.show();
                } else if (ChatAdapter.MSG_TYPE.TEXT.equals(msgType)) {
                    // Text messages get a copy action in place of saving; the report action is
                    // shared with image messages.
                    ChatMoreDialog dialog = new ChatMoreDialog(ChatActivity.this, 1, pbInboxMsg);
                    dialog.setOnItemClickListener(new ChatMoreDialog.OnItemClickListener() {
                        @Override
                        public void onClickOne(PBInboxMsg msg) {
                            copyMessageContent(msg);
                        }

                        @Override
                        public void onClickTwo(PBInboxMsg msg) {
                            doSpamInbox(msg.id);
                        }
                    });
                    dialog.show();
                }
            }
        });

        // When the soft keyboard opens, jumps to the last item so the newest message stays visible
        // above it.
        KeyBordListener.setListener(this, new KeyBordListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (chatAdapter != null && chatAdapter.getItemCount() > 0){
                    rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down maps to Type.LoadMore, which fetches the page older than the oldest loaded
        // message.
        fetchInboxMsg(Type.LoadMore);
    }

    /**
     * 发送私信消息
     */
    private void sendInboxMsg() {
        // Blank or whitespace-only input is ignored. The text sent later is not trimmed, so "  hi
        // " goes out with its spaces.
        if (TextUtils.isEmpty(inputComment.getEditableText().toString().trim()))
            return;

        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("sendInboxMsg", "errcode = " + payload.head.error_code);

                // The input is cleared only after the server accepts the message, so text that
                // fails to send stays in the box for a retry.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    inputComment.setText("");
                    try {
                        // The response carries the stored message, and that message is appended
                        // and scrolled to; nothing is built locally.
                        PBRespDoSendInboxMsg respDoSendInboxMsg = PBRespDoSendInboxMsg.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (respDoSendInboxMsg != null) {
                            chatAdapter.addLastData(respDoSendInboxMsg.msg);
                            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        // Registered before the request is made so that destroying the screen cancels the
        // callback.
        disposables.add(observer);
        // Text messages pass null media; sendMediaInboxMsg does the reverse.
        ProtocolHttp.getInstance().sendInboxMsg(userId, inputComment.getEditableText().toString(), null, observer);
    }

    /**
     * Sends an uploaded image as a media-only message. Success handling matches sendInboxMsg,
     * including clearing the input box.
     */
    private void sendMediaInboxMsg(PBInboxMedia media) {

        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("sendInboxMsg", "errcode = " + payload.head.error_code);

                if (payload.head.error_code == PBErr.Err_Nil) {
                    inputComment.setText("");
                    try {
                        PBRespDoSendInboxMsg respDoSendInboxMsg = PBRespDoSendInboxMsg.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (respDoSendInboxMsg != null) {
                            chatAdapter.addLastData(respDoSendInboxMsg.msg);
                            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().sendInboxMsg(userId, null, media, observer);
    }

    /**
     * 请求私信消息列表
     */
    private void fetchInboxMsg(final Type type) {
        final DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchInboxMsg", "errcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // Both outcomes stop the pull-down spinner.
                    refreshLayout.finishRefresh();
                    // A success with no payload ends here, with the spinner already stopped and
                    // the list unchanged.
                    if (payload.extention_data == null){
                        return;
                    }
                    try {
                        PBRespFetchInboxMsg respFetchInboxMsg = PBRespFetchInboxMsg.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (respFetchInboxMsg == null){
                            return;
                        }
                        // An empty page leaves the adapter, msgIds and the scroll position
                        // untouched.
                        if (respFetchInboxMsg.messages != null && respFetchInboxMsg.messages.size() > 0) {
                            // The batch goes to addFistData before read marking, so the list
                            // updates even if the read report later fails.
                            chatAdapter.addFistData(respFetchInboxMsg.messages);
                            msgIds.clear();
                            Long triggerId = null;
                            // 收集对方发来的消息，标记为已读
                            for (int i = 0; i < respFetchInboxMsg.messages.size(); i++) {
                                // Messages whose sender id differs from the host user's id are
                                // collected, and triggerId is the send_user_id of the first such
                                // message. For example, a batch [A1 from partner, H1 from host, A2
                                // from partner] gives msgIds [A1, A2]. Without host user info,
                                // nothing is collected.
                                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null &&
                                        respFetchInboxMsg.messages.get(i).sender.id != UserInfoModel.getInstance().getCurrentHostUserInfo().getId()) {
                                    msgIds.add(respFetchInboxMsg.messages.get(i).id);
                                    if (triggerId == null) {
                                        triggerId = respFetchInboxMsg.messages.get(i).send_user_id;
                                    }
                                }
                            }
                            if (msgIds.size() > 0) {
                                doReadInbox(msgIds, triggerId);
                            }
                            // Only the first load jumps to the bottom; older pages do not scroll
                            // here.
                            if (Type.First.equals(type)) {
                                rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                            } else if (Type.LoadMore.equals(type)) {
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A server error code, like a network error in onError, stops the spinner in
                    // the failed state and shows the load-failed toast.
                    refreshLayout.finishRefresh(false);
                    Toast.makeText(ChatActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh(false);
                Toast.makeText(ChatActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);

        // beforeAt comes from the adapter. With created_at values 1000, 1500 and 2000 at indexes 0
        // to 2, LoadMore uses 1000, Refresh uses 2000 and First uses 0. LoadMore on an empty list
        // keeps the previous beforeAt.
        if (Type.LoadMore.equals(type)) {
            if (chatAdapter != null && chatAdapter.getData() != null && chatAdapter.getData().size() > 0) {
                beforeAt = chatAdapter.getData().get(0).created_at;
            }
        } else if (Type.First.equals(type)) {
            beforeAt = 0L;
        } else if (Type.Refresh.equals(type)) {
            if (chatAdapter != null && chatAdapter.getData() != null && chatAdapter.getData().size() > 0) {
                beforeAt = chatAdapter.getData().get(chatAdapter.getData().size() - 1).created_at;
            } else {
                beforeAt = 0L;
            }
        }
        // The same call serves every Type; only beforeAt differs.
        ProtocolHttp.getInstance().fetchInboxMsg(userId, beforeAt, disposableObserver);
    }

    /**
     * 举报私信消息
     */
    private void doSpamInbox(Long msgId) {

        // Reports a message by id. The result is shown only as a success or failure toast, and the
        // chat list is not changed.
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("sendInboxMsg", "errcode = " + payload.head.error_code);

                if (payload.head.error_code == PBErr.Err_Nil) {
                    Toast.makeText(ChatActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().doSpamInbox(msgId, observer);
    }

    /**
     * Read receipt whose result is only logged. onError is empty, so a failed receipt never
     * reaches the user.
     */
    private void doReadInbox(List<Long> msgIds, Long triggerId) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doReadInbox", "errcode = " + payload.head.error_code);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().doReadInbox(msgIds, triggerId, observer);
    }


    /**
     * Appends the picked Uris to the queue and starts one token-then-upload chain for the head. A
     * null or empty list does nothing, and only one Uri is polled per call, so any others stay
     * queued.
     */
    private void uploadImages(List<Uri> list) {
        if (list != null && list.size() > 0) {
            for (Uri uri : list) {
                this.list.add(uri);
            }
            getToken(this.list.poll());
        }
    }

    private void uploadImage(String token, Uri uri) {
        // Decoding and compressing run on a new thread, off the main thread. The bytes then come
        // back to the main thread for the upload call.
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                // If opening the Uri throws, the error is passed on instead of any bytes.
                byte[] bytes = new byte[0];
                try {
                    // If the Uri cannot be opened, getBitmapFromUri throws FileNotFoundException,
                    // which is an IOException. It goes to onError, which shows the send-failed
                    // toast.
                    bytes = compressBitmap(getBitmapFromUri(uri));
                } catch (IOException e) {
                    emitter.onError(e);
                    return;
                }
                emitter.onNext(bytes);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<byte[]>() {
                    @Override
                    public void onNext(byte[] bytes) {
                        // compressBitmap returns null when compression throws, and such an image
                        // is dropped without any message.
                        if (bytes == null)
                            return;
                        FileUploadManager.getInstance()
                                .upload(
                                        bytes,
                                        null,
                                        token,
                                        new UpCompletionHandler() {
                                            @Override
                                            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                                                // A failed upload ends silently. On success the JSON
                                                // key becomes the image url (key abc.jpg gives
                                                // /abc.jpg), which is wrapped as the single image of
                                                // a PBInboxMedia and sent.
                                                if (responseInfo.isOK()) {
                                                    try {
                                                        String key = jsonObject.getString("key");
                                                        if (key != null) {
                                                            String url = "/" + key;
                                                            PBInboxMedia.Builder builder = new PBInboxMedia.Builder();
                                                            PBInboxImage.Builder build = new PBInboxImage.Builder();
                                                            build.url(url);
                                                            List<PBInboxImage> list = new ArrayList<>();
                                                            list.add(build.build());
                                                            builder.images(list);
                                                            sendMediaInboxMsg(builder.build());
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        },
                                        null
                                );
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Fetches an upload token for the inbox prefix, then hands the token and the Uri to
     * uploadImage. A server error code or a network error drops the image silently.
     */
    private void getToken(final Uri uri) {

        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {

                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchQNUploadToken pbRespFetchQNUploadToken = PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data);
                        String token = pbRespFetchQNUploadToken.token;
                        uploadImage(token,uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchQiniuImageTopicToken("shareyou/upload/inbox/", observer);
    }

    /**
     * @param uri 图片对应的Uri
     * @return 解析后的Bitmap
     * @throws FileNotFoundException
     */
    public Bitmap getBitmapFromUri(Uri uri) throws FileNotFoundException {
        // 读取uri所在的图片
        InputStream stream = getApplicationContext().getContentResolver().openInputStream(uri);
        // decodeStream returns null for data it cannot decode. closeQuietly in the finally block
        // closes the stream even when decoding throws.
        try {
            return BitmapFactory.decodeStream(stream);
        } finally {
            Closeables.closeQuietly(stream);
        }
    }

    /**
     * 质量压缩
     */
    public byte[] compressBitmap(Bitmap bitmap) {
        // 初始化内存空间, 并设置为 bitmap 的大小
        int size = bitmap.getWidth() * bitmap.getHeight() * 4;
        // The capacity is only a starting size of 4 bytes per pixel, so a 1080x1920 bitmap
        // reserves 8,294,400 bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
        int quality = 85;
        try {
            // Encodes as JPEG at a fixed quality of 85 in a single pass, with no target size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // flush and close have no effect on a ByteArrayOutputStream, so toByteArray still
            // returns the data after close.
            baos.flush();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    void copyMessageContent(PBInboxMsg pbInboxMsg) {
        // Copies only the content field, under an empty label, and then confirms with a toast.
        ClipData clipData = ClipData.newPlainText("", pbInboxMsg.content);
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(ChatActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
    }

}
