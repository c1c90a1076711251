package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.util.PreferencesWrapper;

/**
 * Explains the rules of a limited-time topic (the text is in the layout). Its OK button stores the
 * per-topic flag Constant.TOPIC_ID + topicId, so the topic page shows the tip only until the user
 * has confirmed it once.
 */
public class LimitedTopicTipDialog extends AppCompatDialog {

    private Activity activity;
    private long topicId;

    public LimitedTopicTipDialog(Activity activity, long topicId) {
        super(activity);
        this.activity = activity;
        this.topicId = topicId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_limited_topic_tip);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PreferencesWrapper(activity).setBooleanValueAndCommit(Constant.TOPIC_ID + topicId, true);
                dismiss();
            }
        });
    }
}
