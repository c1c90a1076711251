/*
 * Shows a fixed layout whose two buttons both close the dialog. Only the login button then opens a
 * LoginDialog, built from the same context and activity passed to the constructor.
 */
package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import com.welleto.promotion.R;

/**
 * Tells the user that the sign-in has expired. The login button opens the login dialog; cancel
 * leaves the user signed out.
 */
public class TokenExpireDialog extends AppCompatDialog implements View.OnClickListener {

    private Context context;
    private Activity activity;

    public TokenExpireDialog(Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_token_expire);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside does not close the dialog, so the user has to pick one of the two buttons.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the login dialog replaces this one instead of stacking on top of
        // it.
        dismiss();
        if (view.getId() == R.id.btn_login) {
            new LoginDialog(context, activity).show();
        }
    }
}
