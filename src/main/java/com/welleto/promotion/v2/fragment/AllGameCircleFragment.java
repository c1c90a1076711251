/*
 * Shows a list of game circles with a side index bar and sticky section headers, filled from one
 * network request. onCreateView inflates and binds the views, registers for bus events and builds
 * the inner adapter. onViewCreated wraps that adapter in a header wrapper, attaches the decoration
 * and index bar to one layout manager, and then calls findAllCircle. Each load hands the shared
 * mDatas list to the index bar, the adapter and the decoration together, and a login-success event
 * clears the adapter and fetches again. onDestroyView undoes the registration, the binding and any
 * pending request.
 */
package com.welleto.promotion.v2.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.AllGameCircleAdapter;
import com.welleto.promotion.v2.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.bean.GameCircle;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchFindCirclesResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ViewHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllGameCircleFragment extends Fragment {

    /**
     * These view fields are assigned by the ButterKnife bind call in onCreateView and set back to
     * null by unbind in onDestroyView, so they may only be used between those two calls.
     */
    @BindView(R.id.rv_all_game_circle)
    RecyclerView rvAllGameCircle;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    private View rootView;
    private Unbinder unbinder;
    /**
     * The row list shared by the adapter, the decoration and the index bar. findAllCircle appends
     * to this instance, while initDatas swaps in a new list before handing it on.
     */
    private List<GameCircle> mDatas = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mManager;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private AllGameCircleAdapter allGameCircleAdapter;
    /**
     * Holds the observer of each fetch so onDestroyView can cancel it. Once it has been disposed
     * it stays disposed, and RxJava disposes anything added to it afterwards at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static AllGameCircleFragment newInstance() {
        return new AllGameCircleFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_all_game_circle, container, false);
        // Binding has to come before any view field is read, and the returned Unbinder is kept so
        // onDestroyView can clear those fields.
        unbinder = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so login events arrive only while
        // this view exists.
        EventBus.getDefault().register(this);
        // Created here because the header wrapper built in onViewCreated takes this adapter as its
        // inner adapter.
        allGameCircleAdapter = new AllGameCircleAdapter(getContext(), getActivity());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same manager is later given to the index bar, so the list and the bar work on one
        // layout manager.
        rvAllGameCircle.setLayoutManager(mManager = new LinearLayoutManager(getContext()));
        // Header rows put their item into R.id.game_name, and the cast requires every header item
        // given to the wrapper to be a String.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(allGameCircleAdapter) {
            @Override
            protected void bindHeaderView(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.game_name, (String) o);
            }
        };
        rvAllGameCircle.setAdapter(mHeaderAdapter);
        // The decoration gets mDatas while it is still empty; each load later hands over the
        // filled list through setmDatas.
        mDecoration = new SuspensionDecoration(getContext(), mDatas);
        // The decoration and, after each load, the index bar are both told the wrapper's header
        // count, so both know how many header rows come before the data.
        rvAllGameCircle.addItemDecoration(mDecoration.setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        // The fetch starts only after the adapter, decoration and index bar exist, because the
        // reply writes into all three.
        findAllCircle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        // Only LOGIN_SUCCESS causes a reload: the adapter's rows are cleared first and then a new
        // fetch is issued.
        if (EventType.LOGIN_SUCCESS.equals(event.type)) {
            if (allGameCircleAdapter != null) {
                allGameCircleAdapter.cleanData();
            }
            findAllCircle();
        }
    }

    /**
     * Builds rows that carry only a name, after a 200 ms delay posted on the activity window's
     * decor view. It needs getActivity() to be non-null when called, and it passes the new list to
     * the same three consumers as findAllCircle.
     */
    private void initDatas(final String[] datas) {
        getActivity().getWindow().getDecorView().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        mDatas = new ArrayList<>();
                        for (int i = 0; i < datas.length; i++) {
                            GameCircle indexBean = new GameCircle();
                            indexBean.setName(datas[i]);
                            mDatas.add(indexBean);
                        }
                        indexBar.setmSourceDatas(mDatas)//设置数据
                                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                                .invalidate();
                        allGameCircleAdapter.setData(mDatas);
                        mHeaderAdapter.notifyDataSetChanged();
                        mDecoration.setmDatas(mDatas);
                    }
                }
                , 200);
    }

    /**
     * Fetches the circle list and decodes the extension bytes of a reply whose head error code is
     * Err_Nil. The reply holds groups, each with its own circles, and each circle becomes one
     * GameCircle appended to mDatas in group order. Error replies, null extension data and a null
     * group list change nothing, and decode failures are only printed.
     */
    private void findAllCircle() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data != null) {
                            PBFetchFindCirclesResp pbFetchFindCirclesResp = PBFetchFindCirclesResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (pbFetchFindCirclesResp.circles != null){
                                for (int i = 0;i<pbFetchFindCirclesResp.circles.size();i++){
                                    if (pbFetchFindCirclesResp.circles.get(i) != null){
                                        for (int j = 0;j<pbFetchFindCirclesResp.circles.get(i).circles.size();j++){
                                            GameCircle indexBean = new GameCircle();
                                            // The title is trimmed, and the cover is the icon path
                                            // with Constant.DOMAIN in front of it.
                                            indexBean.setName(pbFetchFindCirclesResp.circles.get(i).circles.get(j).title.trim());
                                            indexBean.setCover(Constant.DOMAIN + pbFetchFindCirclesResp.circles.get(i).circles.get(j).icon);
                                            indexBean.setGameId(pbFetchFindCirclesResp.circles.get(i).circles.get(j).game_id);
                                            indexBean.setCircleId(pbFetchFindCirclesResp.circles.get(i).circles.get(j).id);
                                            indexBean.setIsJoined(pbFetchFindCirclesResp.circles.get(i).circles.get(j).is_joined);
                                            indexBean.setTypes(pbFetchFindCirclesResp.circles.get(i).circles.get(j).types);
                                            indexBean.setCircleType(pbFetchFindCirclesResp.circles.get(i).circles.get(j).game_circle_type);
                                            // Flags the final circle of each group: a group of
                                            // three gives false, false, true, and a group of one
                                            // gives true.
                                            if (j == pbFetchFindCirclesResp.circles.get(i).circles.size() -1){
                                                indexBean.setGroupLast(true);
                                            }else {
                                                indexBean.setGroupLast(false);
                                            }
                                            mDatas.add(indexBean);
                                        }
                                    }
                                }

                                // Runs once after all groups, giving the filled list to the index
                                // bar with the header count, to the adapter and to the decoration,
                                // then notifying the wrapper so the list redraws.
                                indexBar.setmSourceDatas(mDatas)//设置数据
                                        .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                                        .invalidate();
                                allGameCircleAdapter.setData(mDatas);
                                mHeaderAdapter.notifyDataSetChanged();
                                mDecoration.setmDatas(mDatas);
                            }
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
        // Added before the request is sent so that onDestroyView can cancel it.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchFindCircles(0, 0, "", observer);
    }
}
