/*
 * Modal dialog showing a download's progress as a bar and a percentage label. Every constructor
 * calls initView at once, so the views exist and setProgress works right after construction,
 * before show(). The window is fixed at 300dp wide and centred.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class DownloadProgressDialog extends AppCompatDialog {

	private ProgressBar progressBar ;
	private TextView tvProgress;
	private Context context;
	public DownloadProgressDialog(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public DownloadProgressDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initView();
	}

	protected DownloadProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
		initView();
	}
	private void initView(){
		setContentView(R.layout.download_progress);
		tvProgress =findViewById(R.id.tv_progress);
		progressBar= findViewById(R.id.progress);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.width = ScreenUtils.dipToPx(context,300);
		params.gravity = Gravity.CENTER;
		getWindow().setAttributes(params);
	}
	/**
	 * The same value goes to the bar and to the label, e.g. 42 gives "42%"; the null checks skip
	 * any view the layout does not contain.
	 */
	public void setProgress(int _progress){
		if(null!=progressBar){
			progressBar.setProgress(_progress);
		}
		if(null!=tvProgress) {
			tvProgress.setText(_progress + "%");
		}
	}

}
