package com.welleto.promotion.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welleto.promotion.R;

/**
 * Explains a rule: how points are earned by signing in ("sign" as param2), how task income is
 * earned ("1" as param1), or otherwise how to withdraw.
 * Use the {@link WithdrawPromptFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WithdrawPromptFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public WithdrawPromptFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 "1" for the income guide.
     * @param param2 "sign" for the sign-in points rule.
     * @return A new instance of fragment WithdrawPromptFragment.
     */
    public static WithdrawPromptFragment newInstance(String param1, String param2) {
        WithdrawPromptFragment fragment = new WithdrawPromptFragment();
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
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_withdraw_prompt);
        dialog.setCanceledOnTouchOutside(true);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView content = (TextView) dialog.findViewById(R.id.content);
        if ("sign".equals(mParam2)) {
            title.setText("积分说明");
            content.setText("每天签到可领取积分，完成积分任务也可获得积分。积分可在积分商城兑换商品。");
        } else if ("1".equals(mParam1)) {
            title.setText("收入指南");
            content.setText("领取推广任务后，把任务分享到微信好友或朋友圈，好友阅读后按阅读量获得收入，收入计入账户余额。");
        } else {
            title.setText("提现说明");
            content.setText("绑定支付宝账号后即可提现，单笔提现金额不少于10元，提现进度可在提现记录中查看。");
        }
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }
}
