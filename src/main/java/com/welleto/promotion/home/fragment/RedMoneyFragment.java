/*
 * Shows a red-packet dialog. Tapping open asks the server to accept the packet by id, then
 * animates the closed face away to reveal the amount. newInstance stores id, title and type as
 * arguments, onCreate reads them back, and onCreateDialog builds the dialog, binds views and fills
 * in the title and type label. canRequest blocks repeat requests and isOpen records a successful
 * accept. onDestroy drops any pending request and posts a CLOSEREDPOCKET AlertEvent on EventBus
 * only if the packet was opened. show commits with state loss allowed, so it can run after the
 * host has saved its state.
 */
package com.welleto.promotion.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.promotion.PBRespAcceptMoney;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.user.evnet.AlertEvent;
import com.welleto.promotion.user.evnet.EventType;
import com.welleto.promotion.util.DecimalUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class RedMoneyFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "title";
    private static final String ARG_PARAM3 = "type";
    private static final int TAKE_PHOTO = 1;
    private static final int TAKE_PHOTO_FROM_CROP = 2;
    private static final int TAKE_PHOTO_PICK = 3;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.red_money_open_area)
    LinearLayout openArea;
    @BindView(R.id.red_money_not_open_area)
    FrameLayout notOpenArea;
    @BindView(R.id.red_money_area)
    FrameLayout redMoneyArea;
    @BindView(R.id.red_money_title)
    TextView redMoneyTitle;
    @BindView(R.id.red_money_type)
    TextView moneyType;
    @BindView(R.id.red_money)
    TextView redMoney;
    @BindView(R.id.red_pocket_title)
    TextView redPocketTitle;

    /**
     * Selects the label in getType: 1 to 5 map to fixed texts, and any other value gives an empty
     * label.
     */
    private int type;


    private String title;

    /**
     * Set only after a successful reply decodes; onDestroy reads it to decide whether to post the
     * close event.
     */
    private boolean isOpen = false;
    private String token;
    /**
     * The packet id sent to the server; it is 0 when the argument was not stored.
     */
    private Long mParam1;
    /**
     * True until the accept request is sent. It is cleared on sending and set back on a network or
     * decode failure.
     */
    private boolean canRequest = true;
    @BindView(R.id.content_view)
    RelativeLayout contentView;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment RedMoneyFragment.
     */
    public static RedMoneyFragment newInstance(Long id, String title, int type) {
        // The id is a boxed Long and putLong takes a primitive, so a null id throws
        // NullPointerException here.
        RedMoneyFragment fragment = new RedMoneyFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, id);
        args.putString(ARG_PARAM2, title);
        args.putInt(ARG_PARAM3, type);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null id, null title and type 0.
        if (getArguments() != null) {
            mParam1 = getArguments().getLong(ARG_PARAM1, 0);
            title = getArguments().getString(ARG_PARAM2);
            type = getArguments().getInt(ARG_PARAM3, 0);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.fragment_red_money);
        dialog.setCanceledOnTouchOutside(true);
        // Binds the @BindView fields and the @OnClick handlers against the dialog's content, which
        // is why onCreateView contributes no view of its own.
        ButterKnife.bind(this, dialog);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        redMoneyTitle.setText(title);
        redPocketTitle.setText(title);
        // Converts the numeric type to its label through getType.
        moneyType.setText(getType(type));
        return dialog;
    }

    @OnClick(R.id.btn_open)
    void openRedMoney() {
        // Ignores taps while a request is pending. After any reply that reaches onNext, the flag
        // stays cleared whether or not the code was Err_Nil, so the dialog accepts at most one
        // reply.
        if (canRequest) {
            acceptMoney(mParam1);
        }
    }

    private void acceptMoney(long id) {
        // Cleared before the request goes out, so later taps send nothing while it is pending. A
        // network or decode failure sets it back.
        canRequest = false;
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Decodes PBRespAcceptMoney from the payload's extension bytes; an
                        // IOException re-enables the open button instead of showing anything.
                        PBRespAcceptMoney money = PBRespAcceptMoney.ADAPTER.decode(payload.extention_data.toByteArray());
                        isOpen = true;
                        openRedMoney(money);
                    } catch (IOException e) {
                        canRequest = true;
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                canRequest = true;
            }

            @Override
            public void onComplete() {

            }
        };
        // Held in disposables so onDestroy can dispose it before a late reply touches destroyed
        // views.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().acceptMoney(id, disposableObserver);
    }

    private void testOpen() {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator notOpenAlpha = ObjectAnimator.ofFloat(notOpenArea, "alpha", 1f, 0.0f);
        ObjectAnimator notOpenRoate = ObjectAnimator.ofFloat(notOpenArea, "rotationX", 0, 90);


        notOpenArea.setPivotX(notOpenArea.getWidth() / 2);
        notOpenArea.setPivotY(0);
        set.setDuration(800);
        set.setInterpolator(new AccelerateInterpolator(2f));

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                openArea.setVisibility(View.VISIBLE);
                ObjectAnimator openRedMoney = ObjectAnimator.ofFloat(redMoney, "alpha", 0f, 1f);

                openRedMoney.setDuration(300);
                openRedMoney.setStartDelay(200);
                openRedMoney.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.play(notOpenAlpha).with(notOpenRoate);
        set.start();
    }

    private void openRedMoney(PBRespAcceptMoney money) {
        // A zero amount shows a fixed message with no enlarged part.
        if (money.money == 0) {
            redMoney.setText("红包已领完");
        } else {
            // If long2fen yields 12.50, the text becomes "12.50 元" and highlight enlarges the
            // "12.50" part.
            redMoney.setText(highlight(DecimalUtil.long2fen(money.money).toString() + " 元", DecimalUtil.long2fen(money.money).toString()));
        }
        // The close button only appears once the packet has been opened.
        btnClose.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator notOpenAlpha = ObjectAnimator.ofFloat(notOpenArea, "alpha", 1f, 0.0f);
        ObjectAnimator notOpenRoate = ObjectAnimator.ofFloat(notOpenArea, "rotationX", 0, 90);


        // Pivoting at the middle of the top edge makes rotationX 0 to 90 fold the closed face back
        // about its top while it fades. The width is halved with integer division.
        notOpenArea.setPivotX(notOpenArea.getWidth() / 2);
        notOpenArea.setPivotY(0);
        set.setDuration(800);
        // An AccelerateInterpolator with factor 2 starts the 800 ms fold slowly and speeds it up
        // toward the end.
        set.setInterpolator(new AccelerateInterpolator(2f));
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The amount fades in only after the fold ends, starting 200 ms later and lasting
                // 300 ms, so it is fully shown about 1300 ms after the fold begins.
                openArea.setVisibility(View.VISIBLE);
                ObjectAnimator openRedMoney = ObjectAnimator.ofFloat(redMoney, "alpha", 0f, 1f);
                openRedMoney.setStartDelay(200);
                openRedMoney.setDuration(300);
                openRedMoney.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // play(...).with(...) runs the fade and the rotation together on the set's shared duration
        // and interpolator.
        set.play(notOpenAlpha).with(notOpenRoate);
        set.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return container;
    }

    @OnClick(R.id.btn_close)
    void close() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing the pending observer stops a late reply from reaching views that no longer
        // exist.
        disposables.clear();

        // The close event fires only when an accept succeeded, not when the dialog is dismissed
        // unopened.
        if (isOpen) {
            AlertEvent alertEvent = new AlertEvent();
            alertEvent.type = EventType.CLOSEREDPOCKET;
            EventBus.getDefault().post(alertEvent);
        }
    }

    /**
     * Compiles target as a regular expression and gives every match a 50 dip text size. For "12.50
     * 元" with target "12.50", the "." also matches a literal dot, so characters 0 to 5 are
     * enlarged.
     */
    public SpannableStringBuilder highlight(String text, String target) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);


        Pattern pattern = Pattern.compile(target);
        Matcher matcher = pattern.matcher(text);


        while (matcher.find()) {

            // 设置高亮样式一
            builder.setSpan(new AbsoluteSizeSpan(50, true), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return builder;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the IllegalStateException a normal commit throws after
        // the host's onSaveInstanceState.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    private String getType(int type) {
        // Types 3 and 4 share the same label.
        switch (type) {
            case 1:
                return "绑定微信红包";
            case 2:
                return "邀请注册红包";
            case 3:
                return "首转红包";
            case 4:
                return "首转红包";
            case 5:
                return "推广任务红包";
            default:
                return "";
        }
    }
}
