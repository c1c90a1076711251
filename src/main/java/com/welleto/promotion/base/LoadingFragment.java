package com.welleto.promotion.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.welleto.promotion.R;

/**
 * Loading indicator shown while a request is running; the caller dismisses it when the answer
 * arrives. It cannot be cancelled by the user.
 * Use the {@link LoadingFragment#newInstance} factory method to create an instance of this
 * fragment.
 */
public class LoadingFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.loadingview)
    AVLoadingIndicatorView loadingIndicatorView;

    public LoadingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1 (not shown).
     * @param param2 Parameter 2 (not shown).
     * @return A new instance of fragment LoadingFragment.
     */
    public static LoadingFragment newInstance(String param1, String param2) {
        LoadingFragment fragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the caller closes it, so back and outside taps do nothing.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_loading);
        ButterKnife.bind(this, dialog);
        return dialog;
    }
}
