/*
 * Shows the task hall as a paged pull-to-refresh list. The adapter calls back through SignCallback
 * for sign-up and for the description dialog, and EventBus events drive the message dot. request
 * is the only path to the server: a start_at of 0 reloads from the top, while any other value
 * fetches the page after the last task's created_at. Pull-down, a successful sign-up and a REFRESH
 * event all reset start_at to 0 before calling request; pull-up reuses the cursor left by the
 * previous page. Each response decides whether pull-up paging is offered, and pending calls are
 * kept in a CompositeDisposable that is cleared in onDestroy.
 */
package com.welleto.promotion.task.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchHallTasks;
import com.welleto.promotion.v2.pb.promotion.PBTask;
import com.welleto.promotion.R;
import com.welleto.promotion.message.MessageActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.task.adapter.TaskAdapter;
import com.welleto.promotion.user.evnet.BusEvent;
import com.welleto.promotion.user.evnet.EventType;
import com.welleto.promotion.user.fragment.WithdrawPromptFragment;
import com.welleto.promotion.util.GeneralUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class TaskFragment extends Fragment implements TaskAdapter.SignCallback {

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    @BindView(R.id.task_list)
    PullToRefreshRecyclerView taskList;
    private View view;
    private TaskAdapter taskAdapter;
    /**
     * Paging cursor: 0 means the first page; otherwise it holds the created_at of the last task
     * received.
     */
    private Long start_at = 0l;
    /**
     * Page size, sent unchanged with every fetchHallTasks call.
     */
    private Long limit = 10L;


    /**
     * Collects the observers of request and sinUp so onDestroy can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.topbar)
    RelativeLayout topbar;
    /**
     * Built once in each init with the "sign" mode, and reused by openDesc.
     */
    WithdrawPromptFragment withdrawPromptFragment;
    /**
     * Shown or hidden only by NEWMSG events in onMessageEvent.
     */
    @BindView(R.id.msg_red_dot)
    ImageView msgRedDot;

    public TaskFragment() {
        // Required empty public constructor
    }

    LinearLayoutManager layoutManager;


    public static TaskFragment newInstance(String param1, String param2) {
        TaskFragment fragment = new TaskFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_task, container, false);
        // Binding comes before registering, because a sticky event delivered during register sets
        // msgRedDot's visibility and needs the view already bound.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, as the tab host makes the view again each time
        // the tab comes back. onMessageEvent is sticky, so the last BusEvent posted is delivered
        // right after this call.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, after binding, because it configures the bound taskList.
        init();
    }

    private void init() {
        // The adapter reports sign-up and description taps back through this fragment's sinUp and
        // openDesc.
        taskAdapter = new TaskAdapter(getContext());
        taskAdapter.setSignCallback(this);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        withdrawPromptFragment = WithdrawPromptFragment.newInstance("", "sign");
        // Only pull-down is enabled until a response reports more pages.
        taskList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        taskList.getRefreshableView().setLayoutManager(layoutManager);
        taskList.getRefreshableView().setAdapter(taskAdapter);
        taskList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down drops the cursor so the reply replaces the list instead of appending
                // to it.
                start_at = 0L;
                request(start_at);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up sends the cursor from the last page; for example, if that page ended
                // with created_at 100, the request asks from 100.
                request(start_at);
            }
        });
        // The view and its adapter are made again each time the tab comes back, so the list
        // starts again from the first page.
        start_at = 0L;
        request(start_at);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick(R.id.btn_msg)
    void btnMsg() {
        // Opens the message screen; the red dot is cleared only by a later NEWMSG event, not here.
        startActivity(new Intent(getContext(), MessageActivity.class));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void sinUp() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    start_at = 0l;
                    request(start_at);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Registered so that a reply arriving after onDestroy is disposed and not delivered.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().doPointAppSignUp(disposableObserver);
    }

    @Override
    public void openDesc() {
        // Flushing pending transactions makes isAdded see a show queued by an earlier tap, so two
        // quick taps do not add the dialog twice.
        getChildFragmentManager().executePendingTransactions();
        if (!withdrawPromptFragment.isAdded()) {
            withdrawPromptFragment.show(getChildFragmentManager(), "sign");
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * startAt is captured by the observer, so the reply is judged by the request that made it, not
     * by the current start_at field.
     */
    private void request(long startAt) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The server timestamp is passed to the adapter only when the page has
                        // tasks.
                        Long timestamp = payload.head.timestamp;
                        PBRespFetchHallTasks pbRespFetchHallTasks = PBRespFetchHallTasks.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBTask> tasks = pbRespFetchHallTasks.tasks;
                        if (tasks.size()>0){
                            taskAdapter.setTimestamp(timestamp);
                            // The adapter receives its own ArrayList copy of the decoded task
                            // list.
                            List<PBTask> pbTaskList = new ArrayList<>();
                            pbTaskList.addAll(tasks);
                            // This checks the startAt parameter of this request: 0
                            // replaces the data, anything else appends.
                            if (startAt==0){
                                taskAdapter.setData(pbTaskList);
                            }else {
                                taskAdapter.addData(pbTaskList);
                            }
                            // A hash_more of 1 turns on pull-up paging; any other value limits the
                            // list to pull-down.
                            if(pbRespFetchHallTasks.hash_more==1){
                                taskList.setMode(PullToRefreshBase.Mode.BOTH);
                            }else {
                                taskList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                            // Moves the cursor to the last task of this page, so the next pull-up
                            // continues after it.
                            start_at = tasks.get(tasks.size() - 1).created_at;
                            // Notifies after either setData or addData, since neither call is
                            // followed by its own notify here.
                            taskAdapter.notifyDataSetChanged();
                        }else {
                            // An empty first page clears the list; an empty later page keeps the
                            // rows already shown and only turns off pull-up.
                            if (startAt==0){
                                taskAdapter.setData(new ArrayList<PBTask>());
                                taskAdapter.notifyDataSetChanged();
                            }
                            taskList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A non-success head shows the server's error text as a long toast.
                    GeneralUtil.showToastLong(getContext().getApplicationContext(), payload.head.error_msg);
                }

            }


            @Override
            public void onError(Throwable e) {
                // Only HTTP failures show a toast; other errors are silent. Both cases stop the
                // refresh spinner so the list does not stay in its loading state.
                if (e instanceof HttpException) {
                    GeneralUtil.showToastLong(getContext().getApplicationContext(), "网络异常");
                }
                if (taskList.isRefreshing()) {
                    taskList.onRefreshComplete();
                }
            }

            @Override
            public void onComplete() {
                // Stops the spinner after a normal finish; the check avoids completing a refresh
                // that was never started.
                if (taskList.isRefreshing()) {
                    taskList.onRefreshComplete();
                }
            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchHallTasks(startAt, limit, disposableObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending observer while leaving the container usable.
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in onCreateView, so each new view registers once.
        EventBus.getDefault().unregister(this);
    }


    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page-start and page-end analytics calls are paired across onResume and onPause.
        MobclickAgent.onPageStart("TaskFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TaskFragment");
    }

    /**
     * Delivered on the main thread, so it can change views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BusEvent event) {
        // Compares ordinals to pick the handler; event types other than NEWMSG and REFRESH are
        // ignored.
        if (event.type.ordinal() == EventType.NEWMSG.ordinal()) {
            if (event.hasNew) {
                msgRedDot.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the dot but keeps its space in the layout.
                msgRedDot.setVisibility(View.INVISIBLE);
            }
        } else if (event.type.ordinal() == EventType.REFRESH.ordinal()) {
            // REFRESH reloads the first page, replacing the current rows.
            start_at = 0l;
            request(start_at);
        }
    }
}
