/*
 * Shows the user's tasks in a pull-to-refresh list that loads pages of up to limit items through
 * fetchMyTasks, with start_at as a cursor. Pulling down disposes of pending requests and reloads
 * from cursor 0, which replaces the adapter's data; pulling up asks for the page after the
 * created_at of the last task received and appends it. The server's hash_more flag turns pull-up
 * on or off after each non-empty page. The top bar closes the activity on the left and opens
 * WithdrawPromptFragment on the right, and onResume and onPause report the page to MobclickAgent.
 */
package com.welleto.promotion.task.acitivty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks;
import com.welleto.promotion.v2.pb.promotion.PBTask;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.task.adapter.MyTaskAdapter;
import com.welleto.promotion.user.fragment.WithdrawPromptFragment;
import com.welleto.promotion.view.TopBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends AppCompatActivity {
    /**
     * Holds every page observer still in flight; it is cleared on pull-down and in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    LinearLayoutManager layoutManager;
    @BindView(R.id.topbar)
    TopBar topBar;
    private MyTaskAdapter<PBTask> taskAdapter;
    private View footerView;
    @BindView(R.id.task_list)
    PullToRefreshRecyclerView taskList;
    /**
     * Page size sent with every request.
     */
    private long limit = 10;
    /**
     * A value of 0 means the first page; otherwise it is the created_at of the last task shown.
     * onNext reads this field, not its startAt argument, to choose between replacing and
     * appending.
     */
    private Long start_at = 0L;
    private WithdrawPromptFragment withdrawPromptFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        topBar.setTitle(R.string.text_my_task);
        topBar.setRightText(R.string.text_income_guide);
        topBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on each tap, always with "1" as its first argument.
                withdrawPromptFragment = WithdrawPromptFragment.newInstance("1", "");
                withdrawPromptFragment.show(getSupportFragmentManager(), "withdrawPromptFragment");
            }
        });
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        taskAdapter = new MyTaskAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // Pull-up stays off until a response reports hash_more == 1.
        taskList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        taskList.getRefreshableView().setLayoutManager(layoutManager);
        taskList.getRefreshableView().setAdapter(taskAdapter);
        taskList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pending observers are disposed of before the cursor is reset, so a page
                // requested with the old cursor cannot land afterwards.
                disposables.clear();
                start_at = 0L;
                request(start_at);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Reuses the cursor left by the last non-empty page, so an empty page makes a
                // repeated pull-up ask for the same position again.
                request(start_at);
            }
        });

        request(start_at);
    }

    private void request(long startAt) {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchMyTasks resp = PBRespFetchMyTasks.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBTask> pbTasks = resp.tasks;
                        // An empty later page changes nothing: the adapter, the pull mode and the
                        // cursor all stay as they were. An empty first page empties the list.
                        if (pbTasks.size() > 0) {
                            ArrayList<PBTask> tasks = new ArrayList<PBTask>();
                            tasks.addAll(pbTasks);
                            // Example: the first load has start_at 0, so setData replaces the
                            // list; if its last task has created_at 1500, start_at becomes 1500,
                            // and the next pull-up requests from 1500 and addData appends the
                            // result.
                            if (start_at == 0) {
                                taskAdapter.setData(tasks);
                            } else {
                                taskAdapter.addData(tasks);
                            }
                            if (resp.hash_more == 1) {
                                taskList.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                taskList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                            // The cursor moves to the created_at of the last task in this page, so
                            // the next pull-up continues after it.
                            start_at = pbTasks.get(pbTasks.size() - 1).created_at;
                            taskAdapter.notifyDataSetChanged();
                        } else if (start_at == 0) {
                            taskAdapter.setData(new ArrayList<PBTask>());
                            taskList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            taskAdapter.notifyDataSetChanged();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // The refresh indicator is stopped on both error and completion so the pull
                // gesture does not keep spinning; errors are not otherwise shown.
                if (taskList.isRefreshing()) {
                    taskList.onRefreshComplete();
                }
            }

            @Override
            public void onComplete() {
                if (taskList.isRefreshing()) {
                    taskList.onRefreshComplete();
                }
            }
        };
        // Registered before the call so that pull-down or onDestroy can dispose of it while the
        // request is pending.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchMyTasks(startAt, limit, observer);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyTaskActivity"); //统计页面，"MyTaskActivity"为页面名称，可自定义
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page view started in onResume; the two calls must stay paired.
        MobclickAgent.onPageEnd("MyTaskActivity");
        MobclickAgent.onPause(this);
    }
}
