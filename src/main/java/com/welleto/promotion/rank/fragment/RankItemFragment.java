/*
 * Shows one ranking list in a vertical RecyclerView and loads it from the server once its views
 * exist. The first argument string given to newInstance is parsed as an integer to choose the
 * PBRankTime passed to fetchRank, and the decoded PBRank list replaces the adapter's data. The
 * lifecycle order matters: onCreateView binds rankList through ButterKnife, then onViewCreated
 * attaches the layout manager and adapter and starts the request, and onDestroy disposes of the
 * observer so no result reaches the fragment after that.
 */
package com.welleto.promotion.rank.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.promotion.PBRank;
import com.welleto.promotion.v2.pb.promotion.PBRankTime;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchRank;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.rank.adapter.RankItemAdapter;
import com.welleto.promotion.util.GeneralUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RankItemFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RankItemFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings; onCreate reads them back from
     * the fragment's arguments rather than from constructor values.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the request observer so that onDestroy can dispose of it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.rank_list)
    RecyclerView rankList;
    LinearLayoutManager layoutManager;
    RankItemAdapter adapter;
    private String mParam1;
    private String mParam2;
    private View mView;

    public RankItemFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RankItemFragment.
     */
    public static RankItemFragment newInstance(String param1, String param2) {
        RankItemFragment fragment = new RankItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // param1 must be a string that Integer.valueOf can parse, because request() turns it into
        // a PBRankTime; a non-numeric value throws NumberFormatException there.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment was built without arguments, mParam1 stays null and request() later
        // fails to parse it.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so rankList is already bound; the adapter is attached
        // before request() so that onNext has something to fill.
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new RankItemAdapter(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rankList.setLayoutManager(layoutManager);
        rankList.setAdapter(adapter);
        request();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_rank_item, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    private void request() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Only a response whose head carries Err_Nil is decoded; any other error code is
                // dropped without notice and the list keeps what it showed.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // extention_data holds the encoded PBRespFetchRank; if decoding throws,
                        // the exception is only printed.
                        PBRespFetchRank resp = PBRespFetchRank.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBRank> ranks = resp.rank;
                        // An empty rank list leaves the adapter's earlier data in place instead of
                        // clearing it.
                        if (ranks.size() > 0) {
                            adapter.setData(ranks);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or stream failures show a long toast with a fixed network-error
                // message; server error codes never reach this path.
                GeneralUtil.showToastLong(getContext().getApplicationContext(), "网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        // The observer is registered before the call so that onDestroy's clear() covers it while
        // the request is still pending.
        disposables.add(observer);
        ProtocolHttp.getInstance()
                .fetchRank(PBRankTime.fromValue(Integer.valueOf(mParam1)), observer);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes of the observer, so a late response cannot touch the adapter after the
        // fragment is destroyed.
        disposables.clear();
    }
}
