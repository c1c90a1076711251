package com.welleto.promotion.v2.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welleto.promotion.R;

/**
 * Question with a confirm and a cancel button. The caller sets title before show(). Cancel closes
 * the dialog and then tells the listener; confirm only tells the listener, which dismisses the
 * dialog itself.
 */
public class CommonDialog extends DialogFragment {

    /**
     * The question shown; read when the dialog is created.
     */
    public String title;

    private OnSureClickListener onSureClickListener;

    public CommonDialog() {
        // Required empty public constructor
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_common);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = dialog.findViewById(R.id.title);
        tvTitle.setText(title);
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureClickListener != null) {
                    onSureClickListener.onSure();
                }
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSureClickListener != null) {
                    onSureClickListener.onCacel();
                }
            }
        });
        return dialog;
    }

    public interface OnSureClickListener {
        void onSure();

        void onCacel();
    }
}
