/*
 * Side panel popup, 200dp wide and full height, showing one video's title, producer and studio,
 * first type and tags. All data is bound once in the constructor through initView, so a new popup
 * is needed to show another video. The close button dismisses it, and outside touches can also
 * close it.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.ScreenUtils;

public class FullDetailPopupWindow extends PopupWindow implements View.OnClickListener {
    private ImageView btnDisMiss;
    private View rootView;
    private FlexboxLayout tagContainer;
    private TextView studio;
    private TextView videoStyle;
    private Context context;
    private LinearLayout.LayoutParams tagLayoutParam;
    private PBVideo pbVideo;
    private TextView vidoeTitle;

    public FullDetailPopupWindow(Context context, PBVideo pbVideo) {
        super(context);
        // Inflated with no parent, so the layout's root sizing attributes have no parent to apply
        // to; the window size is set below instead.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.pop_full_detail, null);
        this.context = context;
        this.pbVideo = pbVideo;
        setContentView(rootView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ScreenUtils.dipToPx(context, 200));
        setAnimationStyle(R.style.popwindow_exit_anim_style);
        //点击外部
        setOutsideTouchable(true);
        // One params object is shared by every tag view added to the flex container, each wrapping
        // its own text.
        tagLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
    }

    private void initView() {
        btnDisMiss = (ImageView) rootView.findViewById(R.id.btn_dismiss);
        tagContainer = (FlexboxLayout) rootView.findViewById(R.id.flex_tag);
        vidoeTitle = (TextView) rootView.findViewById(R.id.tv_title);
        studio = (TextView) rootView.findViewById(R.id.tv_studio);
        videoStyle = (TextView) rootView.findViewById(R.id.tv_style);
        btnDisMiss.setOnClickListener(this);
        //透明背景
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //设置数据
        if (pbVideo != null) {
            // Clears any children placed in the layout so that only this video's tags remain.
            tagContainer.removeAllViews();
            // title, producer and studio must be non-null here; only types and tags are checked
            // for null.
            vidoeTitle.setText(pbVideo.title.trim());
            studio.setText(pbVideo.producer.name + "/" + pbVideo.studio.name);
            // Only the first type is shown; with no usable type, the label keeps the text from the
            // layout.
            if (pbVideo.types != null && !pbVideo.types.isEmpty() && pbVideo.types.get(0) != null) {
                videoStyle.setText("游戏类型:" + pbVideo.types.get(0).name);
            }
            if (pbVideo.tags != null && pbVideo.tags.size() > 0) {
                for (int i = 0; i < pbVideo.tags.size(); i++) {
                    TextView tag = new TextView(context);
                    tag.setText("#" + pbVideo.tags.get(i).name);
                    // Right padding of 10dp spaces each tag from the next one in the row.
                    tag.setPadding(0, 0, ScreenUtils.dipToPx(context, 10), 0);
                    // sp2px already gives pixels, so the size is set in PX units to avoid scaling
                    // it a second time.
                    tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(14));
                    tag.setTextColor(context.getResources().getColor(R.color.text_sub_color));
                    tagContainer.addView(tag, i, tagLayoutParam);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The close button is the only view given this listener.
        dismiss();
    }

}
