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
import com.welleto.promotion.user.evnet.AlertEvent;
import com.welleto.promotion.user.evnet.EventType;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether to log out. Confirming posts a LOGOUT {@link AlertEvent}, on which the home screen
 * signs the user out; cancelling only closes the dialog.
 * Use the {@link AlertFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AlertFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.title)
    TextView title;

    public AlertFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1 (not shown).
     * @param param2 Parameter 2 (not shown).
     * @return A new instance of fragment AlertFragment.
     */
    public static AlertFragment newInstance(String param1, String param2) {
        AlertFragment fragment = new AlertFragment();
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
        dialog.setContentView(R.layout.fragment_alert);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @OnClick(R.id.btn_save)
    void save() {
        // Posted, not sticky: a home screen that registers later must not sign out again.
        AlertEvent alertEvent = new AlertEvent();
        alertEvent.type = EventType.LOGOUT;
        EventBus.getDefault().post(alertEvent);
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    void close() {
        dismiss();
    }
}
