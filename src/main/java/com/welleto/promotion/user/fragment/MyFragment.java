/*
 * Shows the user's account page: balance, yesterday's and total income, points, avatar and
 * nickname, and a line about apprentices' earnings, with buttons that open other screens. Each
 * onResume sends two requests through ProtocolHttp. The withdraw response fills the views and is
 * kept in the withdraw field, and the profile response is handed to DataModel. The click handlers
 * for withdrawing, the invitation code and editing user info read that kept response, and they do
 * nothing until the first one has arrived. A sticky EventBus subscription toggles the message red
 * dot, and one CompositeDisposable collects every request observer until onDestroy.
 */
package com.welleto.promotion.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBRespFetchWithdraw;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.v2.pb.promotion.PBRespDuibaAutoLogin;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.home.AboutActivity;
import com.welleto.promotion.home.WebViewActivity;
import com.welleto.promotion.integral.IntegralActivity;
import com.welleto.promotion.message.MessageActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.task.acitivty.MyTaskActivity;
import com.welleto.promotion.user.activity.ApprenticeActivity;
import com.welleto.promotion.user.activity.BindAlipayActivity;
import com.welleto.promotion.user.activity.SuggestActivity;
import com.welleto.promotion.user.activity.UpdateAlipayActivity;
import com.welleto.promotion.user.activity.UserInfoActivity;
import com.welleto.promotion.user.activity.WithdrawActivity;
import com.welleto.promotion.user.activity.WithdrawDetailsActivity;
import com.welleto.promotion.user.evnet.BusEvent;
import com.welleto.promotion.user.evnet.EventType;
import com.welleto.promotion.util.DecimalUtil;
import com.welleto.promotion.util.GeneralUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends Fragment {
    @BindView(R.id.prompt_info)
    TextView promptInfo;
    /**
     * Shown by openDesc; it is built with "sign" as its second argument, while
     * withdrawPromptFragment below gets empty arguments and is shown by btnHelp.
     */
    private WithdrawPromptFragment signFragment;
    private WithdrawPromptFragment withdrawPromptFragment;
    @BindView(R.id.msg_red_dot)
    ImageView msgRedDot;
    /**
     * Shown under the tag "logout" by logut; what happens on confirmation is decided inside
     * AlertFragment.
     */
    private AlertFragment alertFragment;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.balance)
    TextView mBalance;
    @BindView(R.id.integral_count)
    TextView integralCount;
    @BindView(R.id.yesterday_income)
    TextView yesterdayIncome;
    @BindView(R.id.account_income)
    TextView accountIncome;
    @BindView(R.id.username)
    TextView nicename;
    @BindView(R.id.headimg)
    SimpleDraweeView headingImg;
    @BindView(R.id.btn_input_invitation_code)
    LinearLayout btnInvitaionCode;
    @BindView(R.id.apprentice_prompt)
    TextView apprenticePrompt;

    /**
     * Latest decoded withdraw response. It is null until loadWithdraw first succeeds, and
     * goWithdraw, goInputInvitationCode and doInfo return early while it is null.
     */
    private PBRespFetchWithdraw withdraw;
    private View mView;
    /**
     * Final and created once per fragment, so it outlives view re-creation; onDestroy clears it,
     * which disposes any observer whose request is still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String mParam1;
    private String mParam2;


    public MyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyFragment.
     */
    public static MyFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle rather than fields so they survive when the system re-creates
        // the fragment through the empty constructor.
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the plain constructor was used without newInstance; mParam1
        // and mParam2 then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView =  inflater.inflate(R.layout.fragment_my, container, false);
        // Fills every @BindView field and wires every @OnClick method through
        // MyFragment_ViewBinding; no view field may be touched before this call.
        ButterKnife.bind(this, mView);

        // The three dialogs are built again each time the view is created, so each new view gets
        // fresh instances.
        alertFragment = AlertFragment.newInstance("", "");
        withdrawPromptFragment = WithdrawPromptFragment.newInstance("", "");
        signFragment = WithdrawPromptFragment.newInstance("", "sign");
        // Registration comes after binding because the subscriber is sticky. The last posted
        // BusEvent is delivered during register, and msgRedDot must already be bound when that
        // happens.
        EventBus.getDefault().register(this);

        return mView;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @OnClick(R.id.btn_withdraw)
    void goWithdraw()
    {
        // Before the first withdraw response arrives the tap is ignored, because the routing below
        // needs hasBindAlipay and realname.
        if(withdraw == null)
        {
            return;
        }
        // Three routes. With no Alipay account bound it opens BindAlipayActivity. With an account
        // bound but an empty realname it shows a toast and opens UpdateAlipayActivity. Otherwise
        // it opens WithdrawActivity. For example, hasBindAlipay 1 with realname "" takes the
        // middle route.
        if(withdraw.hasBindAlipay ==0) {
            startActivity(new Intent(getContext(), BindAlipayActivity.class));
        }
        else
        {
            //如果没有设置真实姓名，需要去补充
            if(TextUtils.isEmpty(withdraw.realname))
            {
                Intent intent = new Intent(getContext(), UpdateAlipayActivity.class);
                // The toast uses the application context so it does not depend on this fragment's
                // host.
                GeneralUtil.showToastLong(getContext().getApplicationContext(), "请补充支付宝真实姓名");
                startActivity(intent);
            }
            else
            {
                startActivity(new Intent(getContext(), WithdrawActivity.class));
            }



        }
    }


    @OnClick(R.id.btn_my_task)
    void goMyTask() {
        startActivity(new Intent(getContext(), MyTaskActivity.class));
    }



    @OnClick(R.id.btn_msg_center)
    void goMessageCenter()
    {
        startActivity(new Intent(getContext(), MessageActivity.class));
    }


    @OnClick(R.id.btn_input_invitation_code)
    void goInputInvitationCode()
    {
        if(withdraw == null)
        {
            return;
        }
        // The apprentice page needs both avatar and nickname. If either is empty the user is sent
        // to UserInfoActivity in "add" mode; otherwise ApprenticeActivity receives total_money,
        // avatar and nickname as extras.
        if(TextUtils.isEmpty(withdraw.avatar) || TextUtils.isEmpty(withdraw.nickname))
        {
            Intent intent = new Intent(getContext(), UserInfoActivity.class);
            intent.putExtra(ConstantValues.INTENT_DO_TYPE, "add");
            startActivity(intent);
        }
        else
        {
            Intent intent = new Intent(getContext(), ApprenticeActivity.class);
            intent.putExtra(ConstantValues.INTENT_TOTAL_MONYE, withdraw.total_money);
            intent.putExtra(ConstantValues.INTENT_AVATER, withdraw.avatar);
            intent.putExtra(ConstantValues.INTENT_NICKNAME, withdraw.nickname);
            startActivity(intent);
        }


    }



    @OnClick(R.id.btn_details)
    void goDetails()
    {
        startActivity(new Intent(getContext(), WithdrawDetailsActivity.class));
    }


    @OnClick(R.id.btn_about)
    void goAbout()
    {      Intent intent = new Intent(getContext(), AboutActivity.class);

        // The about page is loaded from a fixed address that carries a version query parameter,
        // and it is titled through INTENT_TITLE.
        intent.putExtra(ConstantValues.INTENT_URL, "http://www.promo-app.example/native/native_about.html?version=3.0.5");
        intent.putExtra(ConstantValues.INTENT_TITLE, "关于");
        startActivity(intent);

    }


    @OnClick(R.id.btn_logout)
    void logut()
    {
        // Only shows the confirmation dialog; the logout itself is up to AlertFragment.
        alertFragment.show(getChildFragmentManager(),"logout");
    }

  @OnClick(R.id.how_exchange)
    void openDesc()
  {
      signFragment.show(getChildFragmentManager(), "signFragment");
  }


    @Override
    public void onDetach() {
        super.onDetach();

    }




    @OnClick(R.id.btn_integral)
    void goIntegral() {
        startActivity(new Intent(getContext(), IntegralActivity.class));
    }

    @OnClick(R.id.btn_suggest)
    void goSuggest() {
        startActivity(new Intent(getContext(), SuggestActivity.class));
    }

    /**
     * 跳转到兑吧
     */
    @OnClick(R.id.btn_exchange)
    void exchange()
    {

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Only a success code opens the exchange page. The response is decoded from
                // extention_data, and its url is loaded in WebViewActivity. Any other code shows a
                // toast saying the feature is under maintenance.
                if(payload.head.error_code == PBErr.Err_Nil)
                {
                    try {
                        PBRespDuibaAutoLogin respDuibaAutoLogin = PBRespDuibaAutoLogin.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(respDuibaAutoLogin != null)
                        {
                             Intent intent = new Intent(getContext(), WebViewActivity.class);
                             intent.putExtra(ConstantValues.INTENT_TITLE,"积分兑换");
                             intent.putExtra(ConstantValues.INTENT_URL,respDuibaAutoLogin.url );
                             startActivity(intent);
                        }
                    } catch (IOException e) {
                        // A decode failure only prints the stack trace, and no page is opened.
                        e.printStackTrace();
                    }
                }
                else
                {
                    GeneralUtil.showToastLong(getContext(), "功能维护中");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };


        // The observer is added before the request starts, so onDestroy disposes it even while the
        // call is still in flight.
        disposables.add(observer);
        ProtocolHttp.getInstance().exchange(observer);
    }
    @OnClick(R.id.btm_help)
    void btnHelp()
    {
        withdrawPromptFragment.show(getChildFragmentManager(),"withdrawPromptFragment");

    }



    void loadUserProfile() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Only a success code with a decodable body reaches loadData. A failed code, a
                // decode error or onError leaves DataModel unchanged.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchUserProfile userProfile = PBRespFetchUserProfile.ADAPTER.decode(payload.extention_data.toByteArray());

                        if(userProfile != null)
                            loadData(userProfile.profile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };


        disposables.add(observer);
        ProtocolHttp.getInstance().fetchUserProfile(observer);
    }


    void loadWithdraw()
    {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchWithdraw withdraw = PBRespFetchWithdraw.ADAPTER.decode(payload.extention_data.toByteArray());

                        // The field is assigned before loadData, so later clicks route on the same
                        // response the views are showing. MyFragment.this is needed because the
                        // local variable shadows the field.
                        if(withdraw != null) {
                            MyFragment.this.withdraw = withdraw;
                            loadData(withdraw);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };


        disposables.add(observer);
        ProtocolHttp.getInstance().fetchNewWithdraw(0L,0L,0L,0L,0L,observer);
    }

    /**
     * 检查是否有设置真实姓名
     */
    void checkRealNameForWithdraw()
    {
        // The route depends on the server's error code. Err_Nil opens WithdrawActivity,
        // Err_RealNameNotSet shows a toast and opens UpdateAlipayActivity, and any other code does
        // nothing.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    Intent intent = new Intent(getContext(), WithdrawActivity.class);
                    startActivity(intent);
                }
                else if (payload.head.error_code == PBErr.Err_RealNameNotSet)
                {
                    Intent intent = new Intent(getContext(), UpdateAlipayActivity.class);
                    GeneralUtil.showToastLong(getContext().getApplicationContext(), "请补充支付宝真实姓名");
                    startActivity(intent);

                }
            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };


        disposables.add(observer);
        ProtocolHttp.getInstance().checkRealName(observer);
    }


    private void loadData(PBUserProfile userProfile) {
        // The profile is not drawn here; it only updates the DataModel singleton, which other
        // screens can read.
        DataModel.getInstance().update(userProfile);
    }

    private void loadData(PBRespFetchWithdraw withdraw) {

        // Each money amount goes through DecimalUtil.long2fen before display; the scaling rule
        // lives there.
        mBalance.setText(DecimalUtil.long2fen(withdraw.available).toString());
        // The string resources take the converted amount as their single format argument.
        String yesterdaystr = String.format(getString(R.string.text_yesterday_income), String.valueOf(DecimalUtil.long2fen(withdraw.total_yesterday)));

        String totle = String.format(getString(R.string.text_account_income), String.valueOf(DecimalUtil.long2fen(withdraw.money)));


        yesterdayIncome.setText(yesterdaystr);
        accountIncome.setText(totle);

        integralCount.setText(withdraw.points.toString());
        // The header shows the avatar and nickname only when both are non-empty. Otherwise both
        // are hidden and promptInfo asks the user to fill in their info, and tapping it calls
        // setUserInfo. The same both-non-empty test drives goInputInvitationCode and doInfo.
        if(!TextUtils.isEmpty(withdraw.avatar) && !TextUtils.isEmpty(withdraw.nickname))
        {
            headingImg.setVisibility(View.VISIBLE);
            nicename.setVisibility(View.VISIBLE);

            nicename.setText(withdraw.nickname);
            headingImg.setImageURI(withdraw.avatar);

            promptInfo.setVisibility(View.GONE);


        }
        else
        {
            headingImg.setVisibility(View.GONE);
            nicename.setVisibility(View.GONE);
            promptInfo.setVisibility(View.VISIBLE);
            promptInfo.setText(getString(R.string.prompt_empty_user_info));

        }

        // -1 marks that there is no apprentice figure and gives the empty-state text. Any other
        // value, 0 included, is converted and formatted, so 0 shows a zero amount rather than the
        // empty text.
        if(withdraw.apprentice_yesterday.longValue() == -1L)
        {
            apprenticePrompt.setText(getString(R.string.empty_yesterday_apprentice));
        }
        else
        {
            String yesterday_apprentice = String.format(getString(R.string.text_yesterday_apprentice), String.valueOf(DecimalUtil.long2fen(withdraw.apprentice_yesterday)));
            apprenticePrompt.setText(yesterday_apprentice);

        }




    }


    @OnClick(R.id.prompt_info)
    void setUserInfo()
    {
        Intent intent = new Intent(getContext(), UserInfoActivity.class);
        intent.putExtra(ConstantValues.INTENT_DO_TYPE, "add");
        startActivity(intent);
    }

    /**
     * 点击编辑用户信息
     */
    @OnClick(R.id.info_area)
    void doInfo()
    {
        // Editing needs cached data. It starts only in "update" mode with both avatar and nickname
        // present; when they are missing, the visible promptInfo handles the "add" flow instead.
        if(withdraw == null)
        {
            return;
        }
        if(!TextUtils.isEmpty(withdraw.avatar) && !TextUtils.isEmpty(withdraw.nickname))
        {
            Intent intent = new Intent(getContext(), UserInfoActivity.class);
            intent.putExtra(ConstantValues.INTENT_DO_TYPE, "update");
            intent.putExtra(ConstantValues.INTENT_AVATER, withdraw.avatar);
            intent.putExtra(ConstantValues.INTENT_NICKNAME, withdraw.nickname);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so the page refreshes after returning from withdrawal
        // or info editing. Their responses may arrive in either order.
        loadWithdraw();
        loadUserProfile();
        // The page-timing start here pairs with the end in onPause.
        MobclickAgent.onPageStart("Fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Fragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register in onCreateView, so a re-created view registers again
        // without duplicating the subscription.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every request observer collected since creation, so late responses never reach
        // views of a destroyed fragment.
        disposables.clear();
    }

    /**
     * Delivered on the main thread, and sticky, so the latest event also reaches a newly
     * registered view. NEWMSG shows or hides the red dot (INVISIBLE keeps its layout space), and
     * UPLOAD is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageEvent(BusEvent event)
    {
        switch (event.type)
        {
            case NEWMSG:
                if(event.hasNew)
                {
                    msgRedDot.setVisibility(View.VISIBLE);
                }
                else
                {
                    msgRedDot.setVisibility(View.INVISIBLE);
                }
                break;
            case UPLOAD:
                break;
        }

    }

    /**
     * target is compiled as a regular expression, so characters such as '.' or '(' keep their
     * regex meaning. Every match is set to 40 dip while the text stays the same, and with no match
     * the text comes back unstyled. For example, text "earn 10 coins" with target "10" enlarges
     * characters 5 to 7.
     */
    public SpannableStringBuilder highLight(String text,String target)
    {
        SpannableStringBuilder spannable = null;
        spannable = new SpannableStringBuilder(text);
        Pattern pattern = Pattern.compile(target);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find())
        {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(40,true);
            spannable.setSpan(span,matcher.start(), matcher.end(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;


    }
}
