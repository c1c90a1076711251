/*
 * Shows a vertical list of the video topics handed to newInstance, with an empty tip in place of
 * the content when the list is null or empty. The list travels in the fragment arguments, is read
 * back each time the view is created, and reaches the adapter once the views are bound.
 * Hidden-state changes are reported to JAnalytics as page start and end events.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.adapter.GameSplendidAdapter;
import com.welleto.promotion.v2.pb.gamedb.PBVideoTopic;

import java.util.ArrayList;
import java.util.List;

public class GameSplendidFragment extends Fragment {

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.empty_tip)
    LinearLayout emptyTip;

    private Unbinder unbinder;
    private View rootView;
    private GameSplendidAdapter gameSplendidAdapter;
    /**
     * Read from the arguments, so each fragment shows the list passed to its own newInstance call,
     * also after the fragment is restored.
     */
    private List<PBVideoTopic> data;

    /**
     * The list goes into the fragment's arguments.
     */
    public static GameSplendidFragment newInstance(List<PBVideoTopic> data) {
        GameSplendidFragment gameSplendidFragment = new GameSplendidFragment();
        Bundle args = new Bundle();
        // The copy gives putSerializable a Serializable ArrayList whatever list type the caller
        // passed, and later changes to the caller's list do not reach the arguments. A null list
        // stays null.
        args.putSerializable("extra_video_topics", data == null ? null : new ArrayList<>(data));
        gameSplendidFragment.setArguments(args);
        return gameSplendidFragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game_splendid, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            // The key must match the one used in newInstance; the cast is unchecked.
            data = (List<PBVideoTopic>) getArguments().getSerializable("extra_video_topics");
        }
        // Runs after binding and after data is read, because it fills rvVideo and sets emptyTip.
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // getContext is null once the fragment is detached, and in that case no event is sent.
        if (hidden) {
            if (getContext() != null)
                JAnalyticsInterface.onPageEnd(getContext(), "GameSplendidFragment");
        } else {
            if (getContext() != null)
                JAnalyticsInterface.onPageStart(getContext(), "GameSplendidFragment");
        }
    }

    private void initData() {
        gameSplendidAdapter = new GameSplendidAdapter(getContext());
        rvVideo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvVideo.setAdapter(gameSplendidAdapter);
        gameSplendidAdapter.setData(data);
        // For example, an empty list makes emptyTip VISIBLE, and a list of three topics hides it.
        if (data == null || data.size() == 0) {
            emptyTip.setVisibility(View.VISIBLE);
        } else {
            emptyTip.setVisibility(View.GONE);
        }
    }
}
