package com.welleto.promotion.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welleto.promotion.R;
import com.welleto.promotion.user.evnet.BusEvent;
import com.welleto.promotion.user.evnet.EventType;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user pick where to share: WeChat, Moments or QQ. The choice is posted as a SHARE
 * {@link BusEvent} whose sharetype is 0, 1 or 2, and the screen that showed the dialog shares.
 * Use the {@link ShareFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShareFragment extends DialogFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ShareFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1 (not shown).
     * @param param2 Parameter 2 (not shown).
     * @return A new instance of fragment ShareFragment.
     */
    public static ShareFragment newInstance(String param1, String param2) {
        ShareFragment fragment = new ShareFragment();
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
        dialog.setContentView(R.layout.fragment_share);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.share_wechat).setOnClickListener(this);
        dialog.findViewById(R.id.share_moment).setOnClickListener(this);
        dialog.findViewById(R.id.btn_qq).setOnClickListener(this);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(this);
        // A full-width sheet at the bottom of the screen.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wechat:
                share(0);
                break;
            case R.id.share_moment:
                share(1);
                break;
            case R.id.btn_qq:
                share(2);
                break;
        }
        dismiss();
    }

    private void share(int shareType) {
        BusEvent busEvent = new BusEvent();
        busEvent.type = EventType.SHARE;
        busEvent.sharetype = shareType;
        EventBus.getDefault().post(busEvent);
    }
}
