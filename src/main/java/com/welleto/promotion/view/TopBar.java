/*
 * Title bar that inflates layout_top_bar into itself and binds its back image, right text button
 * and title with ButterKnife; the setters pass listeners and texts straight to those views.
 */
package com.welleto.promotion.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;

/**
 * Title bar of the older screens: a back button on the left, the title in the middle and an
 * optional text button on the right, which stays hidden until setRightText is called.
 */
public class TopBar extends RelativeLayout {

    @BindView(R.id.btn_toolbar_left)
    ImageView btnLeft;
    @BindView(R.id.btn_toolbar_right)
    TextView btnRight;
    @BindView(R.id.toolbar_title)
    TextView title;

    public TopBar(Context context) {
        // Every constructor chains to the three-argument one, so inflating and binding happen in
        // one place.
        this(context, null);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this layout must come before ButterKnife.bind, which finds the ids among
        // these inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_top_bar, this, true);
        ButterKnife.bind(this);
        // Setting a right listener alone leaves the button hidden; only setRightText shows it.
        btnRight.setVisibility(View.GONE);
    }

    public void setLeftListener(View.OnClickListener listener) {
        btnLeft.setOnClickListener(listener);
    }

    public void setRightListener(View.OnClickListener listener) {
        btnRight.setOnClickListener(listener);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setRightText(int resId) {
        btnRight.setText(resId);
        btnRight.setVisibility(View.VISIBLE);
    }
}
