/*
 * Side panel popup with two 2-column grids: share targets and link options for one video. A share
 * tap builds the video's share link and hands it to the play activity's share with a target code:
 * 1 for Moments, 0 for WeChat friends, 2 for QQ. The option grid copies that link to the
 * clipboard, opens the video's source link in WebViewActivity, or shares with code 3. Its own
 * share method maps the same four codes to UMeng platforms once storage permissions are granted,
 * and its listener reports the outcome with a dialog or toast. The url field is rebuilt on each
 * tap that needs it.
 */
package com.welleto.promotion.v2.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.util.MD5;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.util.PBEmojiTypeIndex;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

public class FullMorePopupWindow extends PopupWindow implements View.OnClickListener {
    private ImageView btnDisMiss;
    private View rootView;
    private GridView gvOpt;
    private GridView gvShare;
    private Context context;
    private ShareSuccessDialog shareSuccessDialog;
    private ShareSuccessDialog shareFailedDialog;
    private PBVideo pbVideo;
    private String url;

    /**
     * The grid taps send shares through this activity rather than through this class's own share
     * method.
     */
    PlayActivity playActivity;

    public FullMorePopupWindow(Context context, PlayActivity playActivity, PBVideo pbVideo) {
        super(context);
        this.rootView = LayoutInflater.from(context).inflate(R.layout.pop_full_more, null);
        this.context = context;
        this.playActivity = playActivity;
        this.pbVideo = pbVideo;
        setContentView(rootView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ScreenUtils.dipToPx(context, 200));
        setAnimationStyle(R.style.popwindow_exit_anim_style);
        //点击外部
        setOutsideTouchable(true);
        initView();
    }

    /**
     * Field initializers run before the constructor body, so these arrays are set before initView
     * reads them. Each entry's position must match the case numbers in the share click switch.
     */
    private int[] iconsShare = new int[]{
            R.drawable.icon_friends,
            R.drawable.icon_wechat,
            R.drawable.icon_qq
    };
    private String[] namesShare = new String[]{
            "朋友圈",
            "微信好友",
            "QQ"
    };

    /**
     * Each position here must match a case in the option click switch, and each icon array must be
     * no longer than its name array, because the adapter counts icons and indexes names by
     * position.
     */
    private int[] iconsOpt = new int[]{
            R.drawable.icon_link_source_white,
            R.drawable.icon_link_max_white,
            R.drawable.icon_more_white
    };
    private String[] namesOpt = new String[]{
            "复制链接", "原文链接", "更多"
    };

    private void initView() {
        btnDisMiss = (ImageView) rootView.findViewById(R.id.btn_dismiss);
        gvOpt = (GridView) rootView.findViewById(R.id.gv_opt);
        gvShare = (GridView) rootView.findViewById(R.id.gv_share);
        btnDisMiss.setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Both grids use two columns, so each three-entry list fills one full row and one half
        // row.
        gvOpt.setNumColumns(2);
        gvShare.setNumColumns(2);
        //分享
        gvShare.setAdapter(new GridAdapter(context, iconsShare, namesShare));
        gvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The share link is the share domain, the skey, and the MD5 of the skey joined
                // with the emoji type index. The "更多" option builds the same link.
                url = Constant.SHARE_DOMAIN + "/s" + "/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                switch (position) {
                    case 0:
                        //朋友圈
                        playActivity.share(1, url);
                        break;
                    case 1:
                        //微信好友
                        playActivity.share(0, url);
                        break;
                    case 2:
                        //QQ
                        playActivity.share(2, url);
                        break;
                    default:
                        break;
                }
            }
        });
        //其他
        gvOpt.setAdapter(new GridAdapter(context, iconsOpt, namesOpt));
        gvOpt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //复制链接
                        copy();
                        break;
                    case 1:
                        //原文链接
                        intoWebViewActivity();
                        break;
                    case 2:
                        //更多
                        url = Constant.SHARE_DOMAIN + "/s" + "/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                        playActivity.share(3, url);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Passes the video's source link as an extra under extra_source_link for WebViewActivity to
     * read.
     */
    private void intoWebViewActivity() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_source_link", pbVideo.source);
        context.startActivity(intent);
    }

    /**
     * Does nothing when no video was given. Otherwise the clipboard gets the same link the share
     * grid sends, with an empty label, and a dialog confirms the copy.
     */
    private void copy() {
        if (pbVideo != null) {
            url = Constant.SHARE_DOMAIN + "/s" + "/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
            shareSuccessDialog = new ShareSuccessDialog(context, "复制成功");
            ClipData clipData = ClipData.newPlainText("", url);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(clipData);
            shareSuccessDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Binds one icon and one label per position from parallel arrays. Views are recycled through a
     * ViewHolder kept in the view's tag, so findViewById runs only when a row is first inflated.
     */
    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return icons.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.full_more_item, parent, false);
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.opt_icon);
                holder.label = (TextView) convertView.findViewById(R.id.tv_opt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.icon.setImageResource(icons[position]);
            holder.label.setText(names[position]);
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            // No item objects exist; the click listeners act on the position alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        class ViewHolder {
            ImageView icon;
            TextView label;
        }

        private Context context;
        private LayoutInflater inflater;
        private int[] icons;
        private String[] names;

        public GridAdapter(Context context, int[] icons, String[] names) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.icons = icons;
            this.names = names;
        }
    }

    @SuppressLint("CheckResult")
    public void share(final int type, final String url) {
        // RxPermissions emits true only when both storage permissions are granted; on false
        // nothing is shared and no message is shown.
        new RxPermissions(playActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    UMWeb umWeb = new UMWeb(url);
                    // The thumbnail URL is the app's DOMAIN constant followed by the video's cover
                    // path.
                    umWeb.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + pbVideo.cover));
                    umWeb.setTitle(pbVideo.title);
                    umWeb.setDescription("一分钟看游戏更快乐");
                    ShareAction shareAction = new ShareAction(playActivity);
                    // Codes match the grid handlers: 0 WeChat friend, 1 Moments, 2 QQ, 3 the
                    // system share sheet. Any other code leaves no platform set.
                    if (type == 0) {
                        //微信
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    } else if (type == 1) {
                        //朋友圈
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if (type == 2) {
                        //QQ
                        shareAction.setPlatform(SHARE_MEDIA.QQ);
                    } else if (type == 3) {
                        //更多
                        shareAction.setPlatform(SHARE_MEDIA.MORE);
                    }
                    shareAction.withMedia(umWeb).setCallback(shareListener);
                    shareAction.share();
                }
            }
        });
    }

    /**
     * onStart and onCancel are left empty, so a cancelled share shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            new ShareSuccessDialog(context, "分享成功").show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // An error message containing 2008 gets the fixed not-installed toast; any other error
            // shows its own message.
            if (throwable.getMessage().contains("2008")) {
                Toast.makeText(context, "应用未安装分享失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "分享失败:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }


        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
}
