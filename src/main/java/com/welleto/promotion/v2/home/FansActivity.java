/*
 * Shows a paged list of users: either the followers of a user or the users that user follows,
 * chosen by intent extras read in initData. Opening the screen triggers an automatic refresh.
 * onRefresh clears the adapter and asks for the first page with a zero cursor. onLoadMore asks for
 * the next page, using the created_at of the last row, but only while the last response reported
 * has_more equal to 1. Each reply is decoded from the payload's extension bytes, appended to the
 * adapter and passed to finishLoadData, which closes the spinner and shows or hides the empty
 * view. Follow requests from list rows or the empty-view button update that row or the button, and
 * every request observer goes into one CompositeDisposable that is disposed on back or destroy.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.FansAdapter;
import com.welleto.promotion.v2.data.CreatorPbCreatorConvert;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.Creator;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespDoFollowPeople;
import com.welleto.promotion.v2.pb.passport.PBRespFetchFocus;
import com.welleto.promotion.v2.pb.passport.PBRespFetchFollowers;
import com.welleto.promotion.v2.view.LoginDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class FansActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Kept from onCreate so onDestroy can clear the bound views and their click listeners.
     */
    private Unbinder unbinder;

    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.rv_fans)
    RecyclerView rvFans;//粉丝列表
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;//空view
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_tip)
    TextView emptyTip;//空view提示text
    @BindView(R.id.btn_follow)
    TextView btnFollow;//关注

    private FansAdapter fansAdapter;
    private boolean isFans;//true表示粉丝页面,false表示关注页面
    /**
     * Set from each reply's has_more, and 0 when that field is absent or the body is empty.
     * onLoadMore fetches only when it equals 1, and onRefresh resets it to 0.
     */
    private long hasMore;//是否有更多数据
    private long userId;
    /**
     * Reset to 0 on refresh, so the server returns the first page.
     */
    private long beforeAt;//请求时列表最下面一项的时间
    /**
     * Created once and final, so after dispose() in finishSelf or onDestroy, any observer added
     * later is disposed as soon as it is added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();//disposable集合
    /**
     * Follow state shown by the empty-view button. follow() sends 0 while it is false and 1 while
     * it is true, and the two-argument follow flips it on success.
     */
    private boolean isFollow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // Binding must come before initData and setListener, which both use the bound views.
        unbinder = ButterKnife.bind(this);

        fitStatusBar();
        // initData creates fansAdapter, which setListener needs, so this order must hold.
        initData();
        setListener();

        //进入界面通过自动刷新获取数据
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }

        // Cancels pending request observers, whose callbacks would otherwise touch views.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        this.finish();
        // A second dispose in onDestroy does nothing, so disposing here as well is harmless.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each page start here is matched by a page end in onPause, under the same page name.
        MobclickAgent.onPageStart("FansActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长

        JAnalyticsInterface.onPageStart(this, "FansActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FansActivity");
        JAnalyticsInterface.onPageEnd(this, "FansActivity");
        MobclickAgent.onPause(this);
    }

    private void fitStatusBar() {
        // Paints the status bar in the toolbar colour with an alpha argument of 0. On API 23 and
        // up, the light-status-bar flag makes the status icons dark.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        // Missing extras leave isFans false, which gives the following list, and userId 0.
        if (getIntent() != null) {
            isFans = getIntent().getBooleanExtra("extra_is_fans", false);//默认为关注页面
            userId = getIntent().getLongExtra("extra_user_id", 0);
        }

        if (isFans) {
            title.setText("粉丝");
            // When the viewed user is the logged-in user, the empty view uses the own-followers
            // tip and hides the follow button. For anyone else, or when nobody is logged in, the
            // button is shown.
            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                if (userId == UserInfoModel.getInstance().getCurrentHostUserInfo().getId()) {
                    emptyTip.setText("还没有人关注你\n快去发表优秀的想法吧～");
                    btnFollow.setVisibility(View.GONE);
                } else {
                    emptyTip.setText("还没有人关注TA\n成为第一个吧");
                    btnFollow.setVisibility(View.VISIBLE);
                }
            } else {
                emptyTip.setText("还没有人关注TA\n成为第一个吧");
                btnFollow.setVisibility(View.VISIBLE);
            }
            emptyImage.setImageResource(R.drawable.personal_follower_shareyou);
        } else {
            title.setText("关注的人");
            emptyTip.setText("还没有关注的人");
            emptyImage.setImageResource(R.drawable.personal_follow_shareyou);
        }

        // The adapter must exist before setListener registers its row click listeners.
        fansAdapter = new FansAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFans.setLayoutManager(linearLayoutManager);
        rvFans.setAdapter(fansAdapter);
    }

    @OnClick(R.id.btn_follow)
    void follow() {
        // With no logged-in user, a login dialog opens instead of a request. When isFollow is
        // false the request sends state 0 (follow), and when it is true it sends state 1
        // (unfollow).
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            if (!isFollow) {
                follow(userId, 0L);
            } else {
                follow(userId, 1L);
            }
        } else {
            LoginDialog loginDialog = new LoginDialog(this, this);
            loginDialog.show();
        }
    }

    private void setListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        fansAdapter.setOnFollowClickListener(new FansAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(long userId, long followState, int position) {
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    // A row in state 1 (already followed) sends 1 to unfollow, and any other state
                    // sends 0 to follow. The position lets the reply update that row.
                    if (followState == 1L) {
                        follow(userId, 1L, position);
                    } else {
                        follow(userId, 0L, position);
                    }
                } else {
                    LoginDialog loginDialog = new LoginDialog(FansActivity.this, FansActivity.this);
                    loginDialog.show();
                }
            }
        });

        fansAdapter.setOnHeadClickListener(new FansAdapter.OnHeadClickListener() {
            @Override
            public void onHeadClick(Creator creator) {
                // A creator whose is_delete equals 1, or a null creator, gets the toast. Calling
                // equals on the Long constant means a null is_delete does not throw and counts as
                // not deleted.
                if (creator != null && !new Long(1).equals(creator.getIs_delete())) {
                    Intent intent = new Intent(FansActivity.this, PersonCenterActivity.class);
                    intent.putExtra("extra_user_id", creator.getId().longValue());
                    startActivity(intent);
                } else {
                    Toast.makeText(FansActivity.this, "该用户已注销", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches one page of the followers of userId. The observer is added to disposables before the
     * call so the request can be cancelled.
     */
    private void fetchFollowers(final Constant.TYPE_LOAD_DATA loadData) {
        DisposableObserver<Payload> followerObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchFollowers", "errcode = " + payload.head.error_code);
                // Any non-nil error code only stops the spinner, and the list stays as it was.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // A reply with no body counts as the last page.
                    if (payload.extention_data == null) {
                        hasMore = 0;
                        finishLoadData(hasMore, loadData);
                        return;
                    }

                    try {
                        PBRespFetchFollowers followers = PBRespFetchFollowers.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (followers == null) {
                            hasMore = 0;
                            finishLoadData(hasMore, loadData);
                            return;
                        }

                        if (followers.has_more != null) {
                            hasMore = followers.has_more;//如果有此参数就赋值,否则赋值为0
                        } else {
                            hasMore = 0;
                        }

                        // Pages are appended, which is why onRefresh must clear the adapter first.
                        fansAdapter.addData(CreatorPbCreatorConvert.getInstance().pbCreators2Cretors(followers.users));

                        finishLoadData(hasMore, loadData);

                        if (fansAdapter != null) {
                            fansAdapter.getItemCount();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    stopLoading(loadData);
                }
            }

            @Override
            public void onError(Throwable e) {
                stopLoading(loadData);
                Toast.makeText(FansActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(followerObserver);

        // For load-more, the cursor is the created_at of the last row. For example, if the last
        // row was created at 1000, the next page asks for entries before 1000. A refresh uses 0.
        if (loadData == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
            if (fansAdapter != null && fansAdapter.getData() != null) {
                beforeAt = fansAdapter.getData().get(fansAdapter.getItemCount()-1).getCreated_at();
            }
        } else {
            beforeAt = 0;
        }

        ProtocolHttp.getInstance().fetchFollowers(userId, beforeAt, followerObserver);
    }

    /**
     * Same flow as fetchFollowers, but for the users that userId follows, decoding
     * PBRespFetchFocus.
     */
    private void fetchFocus(final Constant.TYPE_LOAD_DATA loadData) {
        DisposableObserver<Payload> focusObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchFocus", "errcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null) {
                        hasMore = 0;
                        finishLoadData(hasMore, loadData);
                        return;
                    }

                    try {
                        PBRespFetchFocus focus = PBRespFetchFocus.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (focus == null) {
                            hasMore = 0;
                            finishLoadData(hasMore, loadData);
                            return;
                        }

                        if (focus.has_more != null) {
                            hasMore = focus.has_more;//如果有此参数就赋值,否则赋值为0
                        } else {
                            hasMore = 0;
                        }
                        fansAdapter.addData(CreatorPbCreatorConvert.getInstance().pbCreators2Cretors(focus.users));
                        finishLoadData(hasMore, loadData);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    stopLoading(loadData);
                }
            }

            @Override
            public void onError(Throwable e) {
                stopLoading(loadData);
                Toast.makeText(FansActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(focusObserver);

        if (loadData == Constant.TYPE_LOAD_DATA.LOAD_MORE) {//上拉
            if (fansAdapter != null && fansAdapter.getData() != null) {
                beforeAt = fansAdapter.getData().get(fansAdapter.getItemCount() - 1).getCreated_at();//获取列表最下面一项的时间
            }
        } else {
            beforeAt = 0;
        }

        ProtocolHttp.getInstance().fetchFocus(userId, beforeAt, focusObserver);
    }

    //结束刷新或加载,并根据数据显示空view
    private void finishLoadData(long hasMore, Constant.TYPE_LOAD_DATA loadData) {
        // refreshLayout is null after unbind, so a reply arriving late skips all UI work.
        if (refreshLayout != null) {
            // When more data exists, the empty view is hidden whatever the list size. Otherwise an
            // empty adapter shows the empty view and turns off both pull gestures, so the screen
            // stays on its empty state. For example, a refresh that returns no users with has_more
            // 0 leaves the list empty and disables refresh.
            if (hasMore == 1L) {
                if (loadData == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                layoutEmpty.setVisibility(View.GONE);
            } else {
                if (loadData == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    // Marks the footer as fully loaded, so no further load-more is triggered.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    if (fansAdapter.getData().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(false);//禁用上拉加载
                        refreshLayout.setEnableRefresh(false);//禁用下拉刷新
                    }
                } else {
                    if (fansAdapter.getData().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(false);//禁用上拉加载
                        refreshLayout.setEnableRefresh(false);//禁用下拉刷新
                    }
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    // Ends the refresh or load-more of a failed request, leaving the list and the empty view as
    // they are.
    private void stopLoading(Constant.TYPE_LOAD_DATA loadData) {
        if (refreshLayout != null) {
            if (loadData == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                // Passing false finishes the spinner in its failure state.
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    /**
     * Follows (state 0) or unfollows (state 1) a row's user. On success the row at position gets
     * is_focused 1 or 0 and the whole list redraws. The bound checks skip the update if the list
     * became shorter than position before the reply, for example after a refresh.
     */
    private void follow(long userId, long followstate, final int position) {
        DisposableObserver<Payload> followObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("follow", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespDoFollowPeople response = PBRespDoFollowPeople.ADAPTER.decode(payload.extention_data.toByteArray());
                        // A null decode leaves the row unchanged.
                        if (response == null) return;

                        if (followstate == 0) {//0表示关注
                            if (position < fansAdapter.getData().size()) {
                                fansAdapter.getData().get(position).setIs_focused(1L);//1表示已关注
                                fansAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (position < fansAdapter.getData().size()) {
                                fansAdapter.getData().get(position).setIs_focused(0L);
                                fansAdapter.notifyDataSetChanged();
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Errors are ignored, so the row keeps its old state.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(followObserver);
        ProtocolHttp.getInstance().doFollow(userId, followstate, followObserver);
    }

    /**
     * Same request for the empty-view button. Success flips isFollow and restyles btnFollow as
     * followed (yellow outline) or not followed (filled yellow, white text).
     */
    private void follow(long userId, long followstate) {
        DisposableObserver<Payload> followObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("follow", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespDoFollowPeople response = PBRespDoFollowPeople.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (response == null) return;

                        if (followstate == 0) {
                            isFollow = true;
                            btnFollow.setText("已关注");
                            btnFollow.setTextColor(Color.parseColor("#FFD022"));
                            btnFollow.setBackgroundResource(R.drawable.bg_card_radius25_yellow_hollow);
                        } else {
                            isFollow = false;
                            btnFollow.setText("关注");
                            btnFollow.setTextColor(Color.WHITE);
                            btnFollow.setBackgroundResource(R.drawable.bg_card_radius25_yellow);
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

        disposables.add(followObserver);
        ProtocolHttp.getInstance().doFollow(userId, followstate, followObserver);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Only a value of 1 fetches, and the request goes to the list kind chosen in initData.
        if (hasMore == 1L) {
            if (isFans) {
                fetchFollowers(Constant.TYPE_LOAD_DATA.LOAD_MORE);
            } else {
                fetchFocus(Constant.TYPE_LOAD_DATA.LOAD_MORE);
            }
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发（已全部加载标志）
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the no-more-data flag so the footer can load again, and zeroes the paging state.
        // The adapter is emptied before the first page is requested, so the reply fills a cleared
        // list.
        refreshlayout.setNoMoreData(false);
        hasMore = 0;
        beforeAt = 0;
        fansAdapter.cleanData();

        if (isFans) {
            fetchFollowers(Constant.TYPE_LOAD_DATA.REFRESH);
        } else {
            fetchFocus(Constant.TYPE_LOAD_DATA.REFRESH);
        }
    }
}
