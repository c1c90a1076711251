/*
 * onCreate reads the video path, duration and game event from the Intent, builds the views, then
 * asks the server for the list of game types. That list fills the wheel picker row for row;
 * turning the wheel only records an index, and the picker's confirm button copies the chosen entry
 * into gameType and uploadGameType. contribute() checks the inputs, packs them into an
 * UploadConfig for UploadService and finishes the screen. The one network request is kept in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aigestudio.wheelpicker.WheelPicker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.UploadService;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UploadConfig;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchVideoBaseDataResp;
import com.welleto.promotion.v2.pb.video.PBGameEvent;
import com.welleto.promotion.v2.pb.video.VideoBaseData;
import com.welleto.promotion.v2.pb.video.VideoBaseDataType;
import com.welleto.promotion.v2.util.VideoUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Last step of a contribution, opened by the trimmer with the transcoded video. The user gives a
 * title and, outside a game event, the game's name and type; submitting hands the upload to
 * UploadService, which reports its progress to the video lists, and closes the picking screens
 * through START_UPLOAD_VIDEO.
 */
public class ContributeVideoActivity extends BaseActivity implements WheelPicker.OnItemSelectedListener {

    private SimpleDraweeView gameCover;
    private TextView videoDuration;
    private AppCompatEditText etGameTitle;
    private TextView tvNumber;
    private LinearLayout layoutGame;
    private AppCompatEditText etGame;
    private LinearLayout layoutGameType;
    private TextView gameType;
    private View divider;
    private LinearLayout layoutWheelPicker;
    private WheelPicker wheelPicker;
    private TextView btnContributeVideo;

    /**
     * Filled from the Intent in onCreate; with no Intent they keep null, 0, false and null.
     */
    private String videoPath;
    private long duration;
    private boolean isFromGameEvent;
    private PBGameEvent pbGameEvent;

    /**
     * Stays null until fetchVideoBaseData succeeds; its order is the order of the picker rows.
     */
    private List<VideoBaseData> types;
    /**
     * Follows the wheel as it turns; applied only by the picker's confirm button.
     */
    private int selectedTypeIndex;
    /**
     * Id of the confirmed game type; it stays 0 until the user confirms a choice, and contribute
     * sends whatever it holds.
     */
    private long uploadGameType;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribute_video);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
        if (getIntent() != null) {
            videoPath = getIntent().getStringExtra("extra_transcoded_video_path");
            // A missing duration extra reads as 0.
            duration = getIntent().getLongExtra("extra_transcoded_video_duration", 0);
            isFromGameEvent = getIntent().getBooleanExtra("extra_is_from_gameevent", false);
            // Cast from whatever Serializable is stored under the key; when the extra is absent
            // pbGameEvent is null.
            pbGameEvent = (PBGameEvent) getIntent().getSerializableExtra("extra_pbgame_event");
        }
        // initView must run before the fetch: it reads the Intent values above, and the fetch
        // callback writes into wheelPicker, which initView looks up.
        initView();
        fetchVideoBaseData();
    }

    private void initView() {
        gameCover = findViewById(R.id.game_cover);
        videoDuration = findViewById(R.id.video_duration);
        etGameTitle = findViewById(R.id.et_game_title);
        tvNumber = findViewById(R.id.tv_number);
        layoutGame = findViewById(R.id.layout_game);
        etGame = findViewById(R.id.et_game);
        layoutGameType = findViewById(R.id.layout_game_type);
        gameType = findViewById(R.id.game_type);
        divider = findViewById(R.id.divider);
        layoutWheelPicker = findViewById(R.id.layout_wheel_picker);
        wheelPicker = findViewById(R.id.wheelpicker);
        btnContributeVideo = findViewById(R.id.btn_contribute_video);

        // A game event names the game itself, so its name and type are not asked for.
        int gameInputs = isFromGameEvent ? View.GONE : View.VISIBLE;
        layoutGame.setVisibility(gameInputs);
        layoutGameType.setVisibility(gameInputs);
        divider.setVisibility(gameInputs);

        videoDuration.setText(VideoUtils.formatTime(duration));
        // getLocalVideoThumbnail can return null, and the cover is then given a null bitmap.
        if (videoPath != null) {
            gameCover.setImageBitmap(getLocalVideoThumbnail(videoPath));
        }
        // The listener only records the index; nothing changes on screen until confirm.
        wheelPicker.setOnItemSelectedListener(this);

        findViewById(R.id.btn_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etGameTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the length over 15, e.g. typing "abc" gives "3/15"; a title of
                // spaces still lights the button, but contribute trims it and rejects it.
                int len = editable.length();
                tvNumber.setText(len + "/15");
                btnContributeVideo.setBackgroundResource(len > 0 ? R.drawable.bg_game_acitvity_light : R.drawable.bg_game_acitvity_normal);
            }
        });
        gameType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows the picker; the wheel stays on the row it was last turned to.
                layoutWheelPicker.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.btn_cancel_picker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel hides the picker and leaves gameType and uploadGameType unchanged, though
                // selectedTypeIndex keeps the row the wheel last reported.
                layoutWheelPicker.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.btn_confirm_picker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutWheelPicker.setVisibility(View.GONE);
                // types is null until the list loads.
                if (types == null || selectedTypeIndex < 0 || selectedTypeIndex >= types.size()) {
                    return;
                }
                // Name and id come from the same entry, so the label and the uploaded type stay in
                // step, e.g. confirming row 2 writes types.get(2).name and types.get(2).id.
                gameType.setText(types.get(selectedTypeIndex).name);
                uploadGameType = types.get(selectedTypeIndex).id;
            }
        });
        btnContributeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contribute();
            }
        });
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // The wheel row equals the index in types, because the picker rows were built from types
        // in order.
        selectedTypeIndex = position;
    }

    /**
     * A title is always required, a game name only outside a game event; both are checked trimmed.
     */
    private void contribute() {
        // Trimmed, so a title of only spaces counts as empty and is rejected.
        String title = etGameTitle.getEditableText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请先填写标题", Toast.LENGTH_SHORT).show();
            return;
        }
        String game = etGame.getEditableText().toString().trim();
        // Inside a game event an empty game name passes and is sent as an empty string.
        if (!isFromGameEvent && TextUtils.isEmpty(game)) {
            Toast.makeText(this, "请填写游戏名", Toast.LENGTH_SHORT).show();
            return;
        }
        // Counted only after both checks pass.
        MobclickAgent.onEvent(this, "28_addvideopagebutton");
        UploadConfig uploadConfig = new UploadConfig();
        uploadConfig.setUploadVideoPath(videoPath);
        uploadConfig.setGameTitle(title);
        uploadConfig.setGame(game);
        // Sends 0 when no game type was confirmed.
        uploadConfig.setGameType(uploadGameType);
        uploadConfig.setFromGameEvent(isFromGameEvent);
        uploadConfig.setPbGameEvent(pbGameEvent);
        Intent intent = new Intent(this, UploadService.class);
        intent.putExtra(Constant.EXTRA_UPLOAD_CMD, UploadService.START_UPLOAD);
        intent.putExtra(Constant.EXTRA_UPLOAD_CONFIG, uploadConfig);
        // UploadConfig travels as an Intent extra, so it must be Serializable or Parcelable.
        startService(intent);

        // The selector and the trimmer close on this event.
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.type = EventType.START_UPLOAD_VIDEO;
        EventBus.getDefault().post(msgEvent);
        // Finishes after posting, so the event is sent while this screen still exists.
        finish();
    }

    /**
     * The frame at 8 ms of the local file, or null when it can't be read.
     */
    private Bitmap getLocalVideoThumbnail(String path) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // getFrameAtTime takes microseconds, so 1000 * 8 = 8000 µs, which is 8 ms into the
            // video.
            bitmap = retriever.getFrameAtTime(1000 * 8);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // release runs in finally, so the retriever is freed whether or not a frame was
                // read; a failure to release is only printed.
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    private void fetchVideoBaseData() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchVideoBaseData", "code =" + payload.head.error_code);
                // Only a nil error code is handled; any other code leaves types and the picker as
                // they were.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBFetchVideoBaseDataResp resp = PBFetchVideoBaseDataResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // resp.lists may be null, which leaves types null and the picker with no
                        // rows.
                        types = resp.lists;
                        List<String> options = new ArrayList<>();
                        if (types != null) {
                            for (VideoBaseData type : types) {
                                options.add(type.name);
                            }
                        }
                        // Picker positions match indexes in types one for one.
                        wheelPicker.setData(options);
                    } catch (IOException e) {
                        // A decode failure leaves types and the picker as they were.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("fetchVideoBaseData", "failed", e);
                // The picker then stays empty, and confirm returns early while types is null.
                Toast.makeText(ContributeVideoActivity.this, "获取游戏类型失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };
        // Added before the request starts, so onDestroy can dispose it even while it is still
        // running.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchVideoBaseData(VideoBaseDataType.VideoBaseDataType_GameTypes, observer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the page end in onPause so the page time is counted per visit.
        MobclickAgent.onPageStart("ContributeVideoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ContributeVideoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every close, from the dismiss button or from contribute,
        // uses the same exit animation.
        overridePendingTransition(R.anim.activity_static, R.anim.activity_slide_out_bootom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the game-type request if it is still running when the screen goes away.
        disposables.dispose();
    }
}
