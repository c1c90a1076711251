/*
 * Confirmation dialog asking whether to exit: only the exit button notifies the registered
 * listener, while close and continue just dismiss. The views are wired in onCreate, with a
 * transparent window background behind the layout.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;

public class ExitDialog extends AppCompatDialog implements View.OnClickListener {

	private ImageView btnClose;
	private TextView btnExit;
	private TextView btnGoOn;

	private OnExitListener onExitListener;

	public ExitDialog(Context context) {
		super(context);
	}

	/**
	 * May be set before or after show(); with a null listener, exit only closes the dialog.
	 */
	public void setOnExitListener(OnExitListener onExitListener) {
		this.onExitListener = onExitListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exit);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		btnClose = (ImageView) findViewById(R.id.btn_close);
		btnExit = (TextView) findViewById(R.id.btn_exit);
		btnGoOn = (TextView) findViewById(R.id.btn_goon);
		btnExit.setOnClickListener(this);
		btnGoOn.setOnClickListener(this);
		btnClose.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_close:
				dismiss();
				break;
			case R.id.btn_exit:
				// The listener runs before dismiss, so it is called while the dialog is still
				// showing.
				if (onExitListener != null) {
					onExitListener.onExit();
				}
				dismiss();
				break;
			case R.id.btn_goon:
				dismiss();
				break;
		}
	}

	public interface OnExitListener {
		void onExit();
	}
}
