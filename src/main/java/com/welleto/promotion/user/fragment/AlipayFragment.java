package com.welleto.promotion.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleto.promotion.R;

/**
 * Tells the user that the Alipay account cannot be changed now (the server answered
 * Err_AliapyCantNotChange).
 * Use the {@link AlipayFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AlipayFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.content)
    TextView content;

    public AlipayFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1 (not shown).
     * @param param2 Parameter 2 (not shown).
     * @return A new instance of fragment AlipayFragment.
     */
    public static AlipayFragment newInstance(String param1, String param2) {
        AlipayFragment fragment = new AlipayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_alipay);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        dismiss();
    }
}
