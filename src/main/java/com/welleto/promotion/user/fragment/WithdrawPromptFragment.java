package com.welleto.promotion.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welleto.promotion.R;

/**
 * Explains a rule: how points are earned by signing in ("sign" as param2), how task income is
 * earned ("1" as param1), or otherwise how to withdraw. A {@link ToastFragment} with a button
 * that closes it, as does a touch outside.
 * Use the {@link WithdrawPromptFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WithdrawPromptFragment extends ToastFragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 "1" for the income guide.
     * @param param2 "sign" for the sign-in points rule.
     * @return A new instance of fragment WithdrawPromptFragment.
     */
    public static WithdrawPromptFragment newInstance(String param1, String param2) {
        return withArguments(new WithdrawPromptFragment(), param1, param2);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        if ("sign".equals(mParam2)) {
            dialog = dialog(R.layout.fragment_withdraw_prompt, "积分说明",
                    "每天签到可领取积分，完成积分任务也可获得积分。积分可在积分商城兑换商品。");
        } else if ("1".equals(mParam1)) {
            dialog = dialog(R.layout.fragment_withdraw_prompt, "收入指南",
                    "领取推广任务后，把任务分享到微信好友或朋友圈，好友阅读后按阅读量获得收入，收入计入账户余额。");
        } else {
            dialog = dialog(R.layout.fragment_withdraw_prompt, "提现说明",
                    "绑定支付宝账号后即可提现，单笔提现金额不少于10元，提现进度可在提现记录中查看。");
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }
}
