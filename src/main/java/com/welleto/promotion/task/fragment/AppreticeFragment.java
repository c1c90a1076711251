/*
 * Shows a full-screen, title-less dialog whose add button raises a stored counter and closes the
 * dialog. onCreateDialog builds the dialog from its layout, binds the button click to spread
 * through ButterKnife, and creates the preferences wrapper that both spread and fetchWithdraw use,
 * so neither may run before the dialog exists. fetchWithdraw asks the server for withdraw data. On
 * a success code it opens one of two activities, depending on whether an avatar and nickname came
 * back, then stores 2 under "isadd" and dismisses the dialog. Error codes, decode failures and
 * transport errors leave the dialog open and show nothing.
 */
package com.welleto.promotion.task.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchWithdraw;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.user.activity.ApprenticeActivity;
import com.welleto.promotion.user.activity.UserInfoActivity;
import com.welleto.promotion.v2.util.PreferencesWrapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link AppreticeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AppreticeFragment extends DialogFragment {

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String token;

    private final static int TAKE_PHOTO = 1;
    private final static int TAKE_PHOTO_FROM_CROP = 2;
    private final static int TAKE_PHOTO_PICK = 3;
    /**
     * Created in onCreateDialog and null before it, so spread and fetchWithdraw depend on the
     * dialog having been built.
     */
    PreferencesWrapper preferencesWrapper;

    private String mParam1;
    private String mParam2;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public AppreticeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AppreticeFragment.
     */
    public static AppreticeFragment newInstance(String param1, String param2) {
        // The strings go into the arguments bundle rather than into fields, so they are still
        // there when the framework recreates the fragment through the empty constructor.
        AppreticeFragment fragment = new AppreticeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the constructor instead of
        // newInstance; both param fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built here rather than from onCreateView, so this method's content view is
        // what the user sees.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        // The title feature has to be requested before setContentView; Android rejects the request
        // once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_appretice);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must follow setContentView, because the generated binding looks up btn_add
        // inside the dialog's content and fails if it is not there yet.
        ButterKnife.bind(this, dialog);
        // Sets the window attributes to fill the parent in both width and height.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The preferences are opened with the application context so the wrapper does not hold the
        // activity.
        preferencesWrapper = new PreferencesWrapper(getContext().getApplicationContext());
        return dialog;
    }

    @OnClick(R.id.btn_add)
    void spread() {
        // A missing "hasadd" reads as 0, so the first tap stores 1 and the next stores 2; the
        // value is committed before the dialog closes.
        int has = preferencesWrapper.getIntValue("hasadd", 0) + 1;
        preferencesWrapper.setIntValueAndCommit("hasadd", has);
        dismiss();
    }

    void fetchWithdraw() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {

                // Only an Err_Nil head is acted on; any other code is dropped silently.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Decodes the response body from the payload's extension bytes; malformed
                        // bytes throw IOException, which the catch below only prints.
                        PBRespFetchWithdraw resp = PBRespFetchWithdraw.ADAPTER.decode(payload.extention_data.toByteArray());
                        // TextUtils.isEmpty treats null and "" alike. The apprentice screen opens
                        // only when both fields have text; if either is missing, the user-info
                        // screen opens in "firstadd" mode.
                        if (!TextUtils.isEmpty(resp.avatar) && !TextUtils.isEmpty(resp.nickname)) {
                            Intent intent = new Intent(AppreticeFragment.this.getContext(), ApprenticeActivity.class);
                            intent.putExtra(ConstantValues.INTENT_TOTAL_MONYE, resp.total_money);
                            intent.putExtra(ConstantValues.INTENT_AVATER, resp.avatar);
                            intent.putExtra(ConstantValues.INTENT_NICKNAME, resp.nickname);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(AppreticeFragment.this.getContext(), UserInfoActivity.class);
                            intent.putExtra(ConstantValues.INTENT_DO_TYPE, "firstadd");
                            intent.putExtra(ConstantValues.INTENT_TOTAL_MONYE, resp.total_money);
                            startActivity(intent);
                        }
                        // "isadd" is set to 2 and the dialog closed only after one of the
                        // activities has started; a decode failure skips both.
                        preferencesWrapper.getIntValue("isadd", 0);
                        preferencesWrapper.setIntValueAndCommit("isadd", 2);
                        dismiss();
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
        // The observer receives the server reply in onNext; its onError and onComplete do nothing.
        ProtocolHttp.getInstance().fetchNewWithdraw(0l, 0l, 0L, 0l, 0l, disposableObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return container;
    }


}
