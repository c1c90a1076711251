package com.welleto.promotion.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import com.welleto.promotion.R;

/**
 * A message with a title, shown until the caller dismisses it.
 * Use the {@link ToastFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ToastFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    String mParam1;
    String mParam2;

    public ToastFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 The message.
     * @param param2 The title.
     * @return A new instance of fragment ToastFragment.
     */
    public static ToastFragment newInstance(String param1, String param2) {
        return withArguments(new ToastFragment(), param1, param2);
    }

    /**
     * Gives the fragment the two parameters that onCreate reads back.
     */
    static <T extends ToastFragment> T withArguments(T fragment, String param1, String param2) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return dialog(R.layout.fragment_toast, mParam2, mParam1);
    }

    /**
     * A dialog without a title bar over the layout, showing the title and the content.
     */
    Dialog dialog(int layout, String title, String content) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        ((TextView) dialog.findViewById(R.id.content)).setText(content);
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        return dialog;
    }
}
