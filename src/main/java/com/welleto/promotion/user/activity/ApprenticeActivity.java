/*
 * Shows the current user's referral page: avatar, nickname and total money taken from intent
 * extras, a QR code of the user's apprentice link, a horizontal strip of apprentices fetched from
 * the server, and two ranking tabs. The add button snapshots the poster layout, saves it to the
 * gallery, asks the media scanner to index it and opens `ShareFragment`. The platform chosen there
 * comes back as an EventBus SHARE event, which calls `share` to post the link through UMeng.
 * `onCreate` must bind views before `init` runs, and `onDestroy` undoes the EventBus registration
 * and the pending request.
 */
package com.welleto.promotion.user.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.promotion.PBApprentice;
import com.welleto.promotion.v2.pb.promotion.PBRankTime;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchApprenticeRank;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.user.adapter.ApprenticeAdapter;
import com.welleto.promotion.user.evnet.BusEvent;
import com.welleto.promotion.user.evnet.EventType;
import com.welleto.promotion.user.fragment.IncomeRankItemFragment;
import com.welleto.promotion.user.fragment.ShareFragment;
import com.welleto.promotion.util.CapturePhotoUtils;
import com.welleto.promotion.util.DecimalUtil;
import com.welleto.promotion.v2.util.FileUtil;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.view.TopBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprenticeActivity extends AppCompatActivity {

    @BindView(R.id.headimg)
    CircleImageView heading;
    @BindView(R.id.apprentice_num)
    TextView        apprenticeNum;
    @BindView(R.id.username)
    TextView        mUsername;
    @BindView(R.id.money)
    TextView        mMoney;
    @BindView(R.id.sc_code)
    ImageView       scCode;
    @BindView(R.id.topbar)
    TopBar          topBar;

    @BindView(R.id.apprentice_list)
    RecyclerView apprenticeList;
    @BindView(R.id.apprentice_list_area)
    LinearLayout apprenticeListArea;
    @BindView(R.id.poster_view)
    FrameLayout  posterView;
    @BindView(R.id.rank_content)
    ViewPager    rankContent;

    @BindView(R.id.rank_tabs)
    TabLayout tabLayout;

    /**
     * Created in `init` before `request()`, which both reads and writes the `before_at` key
     * through it.
     */
    PreferencesWrapper             preferences;

    /**
     * Holds the rank request observer so `onDestroy` can dispose it and stop `onNext` from
     * touching views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Kept in a field because Picasso holds targets only weakly, and a local target could be
     * collected before the avatar arrives. On success the bitmap goes into `heading`. Failure and
     * placeholder leave the view unchanged.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            heading.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    private String                 avater;
    private String                 nickname;
    /**
     * Filled from the intent with a default of 0 when the extra is absent, so the money label then
     * shows the formatted zero amount.
     */
    private Long                   totalMoney;
    private ApprenticeAdapter      apprenticeAdapter;

    private void checkPermission() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apprentice);
        // Binding must come first because `init` dereferences the bound views straight away.
        ButterKnife.bind(this);
        // Paired with the unregister in `onDestroy`. Without it, `onMessageEvent` would never
        // receive SHARE events from the share dialog.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        topBar.setTitle(R.string.apprentice);
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        avater = intent.getStringExtra(ConstantValues.INTENT_AVATER);
        nickname = intent.getStringExtra(ConstantValues.INTENT_NICKNAME);
        totalMoney = intent.getLongExtra(ConstantValues.INTENT_TOTAL_MONYE, 0);

        apprenticeAdapter = new ApprenticeAdapter(getApplicationContext());
        // Horizontal and not reversed, so apprentices run left to right in server order.
        apprenticeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        apprenticeList.setAdapter(apprenticeAdapter);

        rankContent.setAdapter(new RankAdapter(getSupportFragmentManager()));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tab labels come from `RankAdapter.getPageTitle`, so the adapter must be set before this
        // call.
        tabLayout.setupWithViewPager(rankContent);
        // Must exist before `request()` at the end of `init`, which reads the stored timestamp
        // from it.
        preferences = new PreferencesWrapper(getApplicationContext());
        Picasso.with(this).load(avater).into(target);
        mMoney.setText("¥ " + DecimalUtil.long2fen(totalMoney).toString());
        mUsername.setText(nickname);

        // Encodes the same apprentice link that `share` posts, at 500×500 pixels. If encoding
        // fails, `createQRCode` returns null and the image view is cleared.
        scCode.setImageBitmap(createQRCode(DataModel.getInstance().getCurrentHostUserInfo().realmGet$apprentice(), 500, 500));
        RxPermissions rxPermissions = new RxPermissions(this);
        // The subscriber does nothing with the answer, so this call only brings up the system
        // prompt.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
        request();
    }

    private void request() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                // Only a success code is handled. Any other code, and `onError`, leave the screen
                // as it was.
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The rank data travels as encoded bytes inside `extention_data`. A decode
                        // failure lands in the IOException catch and changes no views.
                        PBRespFetchApprenticeRank resp = PBRespFetchApprenticeRank.ADAPTER.decode(value.extention_data.toByteArray());
                        List<PBApprentice> apprentices = resp.apprentices;
                        // The server timestamp is stored so the next `request()` sends it as
                        // `beforeAt`.
                        preferences.setLongValueAndCommit("before_at", value.head.timestamp);
                        if (apprentices.size() > 0) {
                            apprenticeListArea.setVisibility(View.VISIBLE);
                            int size = apprentices.size();
                            // Count label examples: 3 apprentices gives empty text, 7 gives "7",
                            // and 12 gives "10+" with the label made visible.
                            if (size > 5) {
                                if (size > 10) {
                                    apprenticeNum.setVisibility(View.VISIBLE);
                                    apprenticeNum.setText("10+");
                                } else {
                                    apprenticeNum.setText(size + "");
                                }
                            } else {
                                apprenticeNum.setText("");
                            }

                            // Replaces the adapter's whole list, then redraws the strip.
                            apprenticeAdapter.setData(apprentices);
                            apprenticeAdapter.notifyDataSetChanged();
                        } else {
                            // With no apprentices the whole area is hidden, not just the list.
                            apprenticeListArea.setVisibility(View.GONE);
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
        // Added before the call starts so disposal in `onDestroy` covers a response that is still
        // in flight.
        disposables.add(observer);
        // This is 0 on the very first call. After that it is the last server timestamp saved in
        // `onNext`.
        Long beforeAt = preferences.getLongValue("before_at", 0l);
        ProtocolHttp.getInstance().fetchIncomeRank(beforeAt, 10l, 1l, 1l, PBRankTime.RankTime_Nil, observer);
    }

    @OnClick(R.id.btn_add_apprentice)
    void addApprentice() {
        // Either a null snapshot or a null gallery insert ends the method silently, with no toast
        // and no share dialog.
        Bitmap bm = getBitmapFromView(posterView);
        if (bm != null) {
            String uriString = CapturePhotoUtils.insertImage(getContentResolver(), bm, "room_url", "room_url_qrcode");
            if (uriString != null) {
                // The gallery content URI is turned into a file path, then wrapped with
                // FileProvider. `getUriForFile` throws IllegalArgumentException unless this
                // authority matches a provider the app declares and the file lies under one of its
                // configured paths.
                String url = FileUtil.getPath(getBaseContext(), Uri.parse(uriString));
                Intent intent = new Intent();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Android N on, this grants receivers read access to the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // The scanner broadcast makes the saved poster appear in the gallery.
                intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = FileProvider.getUriForFile(getBaseContext(), "com.welleto.promotion.fileprovider", new File(url));
                intent.setData(contentUri);
                sendBroadcast(intent);
                GeneralUtil.showToastShort(getApplicationContext(), "推广海报已经保存到相册");
                // The platform picked in this dialog comes back through EventBus to
                // `onMessageEvent`.
                ShareFragment.newInstance("", "").show(getSupportFragmentManager(), "share");
            }
        }
    }

    /**
     * Temporarily turns on the drawing cache and sets its background color to 0 so the cache
     * renders without a fill. If a color was set, the stale cache built with it is destroyed first
     * so `buildDrawingCache` renders afresh. Returns null when no cache bitmap could be built.
     */
    public static Bitmap getBitmapFromView(View view) {
        boolean willNotCacheDrawing = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);

        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }

        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }

        // A copy is needed because `destroyDrawingCache` on the next line releases the cache
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        // Restores both settings the view had on entry.
        view.setWillNotCacheDrawing(willNotCacheDrawing);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * Builds a black-and-white bitmap from the ZXing bit matrix, with UTF-8 text encoding and a
     * quiet-zone margin of 2 modules. Returns null if ZXing throws WriterException.
     */
    private Bitmap createQRCode(String url, int width, int height) {

        ArrayMap<EncodeHintType, Object> hints = new ArrayMap<>();
        //使用UTF-8编码
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        Bitmap bitmap = null;
        try {
            // `point` is sized width × height, so every `get(x, y)` below stays in range.
            BitMatrix point = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                // Pixels are stored row-major with i as y and j as x. For width 500, module (x=3,
                // y=2) lands at index 2*500+3 = 1003. Set modules become opaque black and the rest
                // opaque white.
                for (int j = 0; j < width; j++) {
                    if (point.get(j, i)) {
                        pixels[i * width + j] = 0xff000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // ARGB_8888 matches the opaque 32-bit colors written above.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @OnClick(R.id.btn_all_apprentice)
    void lookAll() {
        startActivity(new Intent(this, ApprenticeRankActivity.class));
    }

    /**
     * Reads only Fresco's decoded memory cache, with no disk or network. Because it runs on the
     * caller's thread, the result is ready synchronously, and a cache miss returns null. The image
     * reference and the data source are both closed in finally blocks.
     */
    private Bitmap getBitmapFromCache(String avater) {
        Uri uri = Uri.parse(avater);
        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchImageFromBitmapCache(ImageRequest.fromUri(uri), CallerThreadExecutor.getInstance());
        // 从内存缓存中取出已解码的位图
        try {
            CloseableReference<CloseableImage> imageReference = dataSource.getResult();
            if (imageReference != null) {
                try {
                    // Assumes the cached image is a `CloseableBitmap`. Any other image type throws
                    // ClassCastException here.
                    CloseableBitmap closeableStaticBitmap = (CloseableBitmap) imageReference.get();
                    Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                    if (bitmap != null) {
                        return bitmap;
                    }
                } finally {
                    CloseableReference.closeSafely(imageReference);
                }
                return null;
            }
        } finally {
            dataSource.close();
        }
        return null;
    }

    /**
     * Only a successful share shows feedback. Start, error and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng needs the result forwarded here so the platform's answer can reach
        // `shareListener`.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the current user's apprentice link as a web card with a fixed title, description and
     * thumbnail. `shareType` 0 picks WeChat, 1 picks WeChat Moments and 2 picks QQ. Any other
     * value leaves no platform set on the action.
     */
    void share(int shareType, String shareUrl) {
        String url = DataModel.getInstance().getCurrentHostUserInfo().realmGet$apprentice();
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(getApplicationContext(), R.drawable.shoputuicon));
        web.setTitle("我在小转收徒啦~来做我徒弟，带你赚钱带你飞~ ");
        web.setDescription("点我注册成为我的徒弟，私聊让我来告诉你赚钱的秘密");
        ShareAction shareAction = new ShareAction(this);
        if (shareType == 0) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (shareType == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (shareType == 2) {
            shareAction.setPlatform(SHARE_MEDIA.QQ);
        }
        shareAction.withMedia(web).setCallback(shareListener).share();
    }

    /**
     * 消息事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BusEvent busEvent) {
        // Compares enum ordinals, so any non-SHARE event is ignored. `sharetype` chooses the
        // platform in `share`.
        if (busEvent.type.ordinal() == EventType.SHARE.ordinal()) {
            share(busEvent.sharetype, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending rank request here keeps `onNext` from updating views of a
        // destroyed activity.
        disposables.clear();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        UMShareAPI api = UMShareAPI.get(this);
        if (api != null) {
            api.release();
        }
    }

    /**
     * Two fixed pages. Position 0 builds `IncomeRankItemFragment` with "1" and position 1 with
     * "0". Any other position yields null.
     */
    public class RankAdapter extends SmartFragmentStatePagerAdapter {

        private int      NUM    = 2;
        /**
         * Read from the outer activity's resources when the adapter is built in `init`.
         * `getPageTitle` indexes this array directly, so it needs at least two entries.
         */
        private String[] titles = getResources().getStringArray(R.array.income_rank_tab);

        public RankAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    return IncomeRankItemFragment.newInstance("1", "");
                }
                case 1: {
                    return IncomeRankItemFragment.newInstance("0", "");
                }
            }
            return null;
        }

        @Override
        public int getCount() {
            return NUM;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
