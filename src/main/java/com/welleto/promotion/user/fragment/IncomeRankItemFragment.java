/*
 * Shows one apprentice income ranking in a pull-to-refresh list. onCreateView inflates and binds
 * the views, onViewCreated configures the list and adapter and issues the first request, and
 * request fetches one page through ProtocolHttp and fills the adapter from the decoded response.
 * The refresh listener and the response observer share page, CountPage and the adapter: pull-down
 * restarts at page 1, pull-up advances while pages remain, and an error steps the page back.
 * Pending requests are disposed in onDestroy.
 */
package com.welleto.promotion.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.promotion.PBApprentice;
import com.welleto.promotion.v2.pb.promotion.PBRankTime;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchApprenticeRank;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.user.adapter.IncomeRankItemAdapter;
import com.welleto.promotion.util.GeneralUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 继承自{@link Fragment}
 * 排行榜界面
 * A simple {@link Fragment} subclass.
 * Use the {@link IncomeRankItemFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class IncomeRankItemFragment extends Fragment {

    /**
     * Argument keys: param1 holds the rank time as an integer string, and param2 switches paging
     * on only when it is non-empty.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Page size, the current 1-based page, and the page count last reported by the server.
     */
    private Long limit = 10l;
    private Long page = 1l;
    //总页数
    private Long CountPage = 1l;
    private String mParam1;
    private String mParam2;
    private Long includeNew = 0l;


    private View mView;
    @BindView(R.id.rank_list)
    PullToRefreshRecyclerView rankList;
    IncomeRankItemAdapter adapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.empty_list)
    TextView emptyList;


    public IncomeRankItemFragment() {
        // Required empty public constructor
    }

    /**
     * @param param1 排行时间类型（{@link PBRankTime} 的值）
     * @param param2 为空时不分页
     * @return A new instance of fragment {@link IncomeRankItemFragment}.
     */
    public static IncomeRankItemFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle so they survive when the system re-creates the fragment through
        // the empty constructor.
        IncomeRankItemFragment fragment = new IncomeRankItemFragment();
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new LinearLayoutManager(getContext());
        //参数2为空时禁用刷新和分页，adapter的类型也不同
        if (TextUtils.isEmpty(mParam2)) {
            rankList.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter = new IncomeRankItemAdapter(getContext(), 0);
        } else {
            rankList.setMode(PullToRefreshBase.Mode.BOTH);
            adapter = new IncomeRankItemAdapter(getContext(), 1);
        }

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankList.getRefreshableView().setLayoutManager(layoutManager);
        rankList.getRefreshableView().setAdapter(adapter);

        rankList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down always reloads from the first page, which makes the response replace
                // the adapter's data.
                page = 1l;
                request();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // With CountPage 3, pulls at pages 1 and 2 load pages 2 and 3; a pull at page 3
                // only ends the refresh spinner and shows a toast.
                if (page < CountPage) {
                    page++;
                    request();
                } else {
                    // The refresh state must be ended here, because no request will run to end it.
                    if (rankList.isRefreshing()) {
                        rankList.onRefreshComplete();
                    }
                    GeneralUtil.showToastLong(getContext(), "没有更多数据了～");
                }
            }
        });
        request();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_income_rank_item, container, false);
        // Binding here must happen before onViewCreated, which uses rankList and emptyList.
        ButterKnife.bind(this, mView);
        return mView;
    }

    private void request() {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                // Nothing is shown for responses that carry any other error code.
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The ranking arrives as bytes in extention_data and is decoded here; a
                        // decoding failure is only logged.
                        PBRespFetchApprenticeRank respFetchApprenticeRank = PBRespFetchApprenticeRank.ADAPTER.decode(value.extention_data.toByteArray());
                        List<PBApprentice> dataList;
                        // RankTime_Nil selects the total list, and every other rank time reads the
                        // yesterday list; mParam1 must parse as an integer, or Integer.valueOf
                        // throws.
                        if (PBRankTime.fromValue(Integer.valueOf(mParam1)) == PBRankTime.RankTime_Nil) {
                            dataList = respFetchApprenticeRank.total;
                        } else {
                            dataList = respFetchApprenticeRank.yesterday;
                        }
                        if (dataList != null && dataList.size() > 0) {
                            // The records are copied into a new ArrayList so the adapter owns a
                            // list separate from the decoded response.
                            ArrayList<PBApprentice> tempList = new ArrayList();
                            tempList.addAll(dataList);
                            // The page count is updated only from non-empty responses.
                            CountPage = respFetchApprenticeRank.pages;
                            emptyList.setVisibility(View.GONE);
                            // Page 1 replaces the adapter's content, and later pages append to it.
                            if (page == 1) {
                                adapter.setData(tempList);
                            } else {
                                adapter.addData(tempList);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the empty notice; an empty later page
                            // leaves the list as it is.
                            if (page == 1) {
                                emptyList.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoing the increment made in onPullUpToRefresh lets the next pull-up retry the
                // same page; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                if (rankList.isRefreshing()) {
                    rankList.onRefreshComplete();
                }
            }

            @Override
            public void onComplete() {
                if (rankList.isRefreshing()) {
                    rankList.onRefreshComplete();
                }
            }
        };
        // The observer is registered before the call so onDestroy can dispose it if the response
        // arrives late.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchIncomeRank(limit, page, includeNew, PBRankTime.fromValue(Integer.valueOf(mParam1)), observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the observers stops callbacks that would otherwise touch the views of a
        // destroyed fragment.
        disposables.clear();
    }
}
