/*
 * Shows a fixed list of PBGDGameScore entries in a RecyclerView, with an empty view when there are
 * none. newInstance stores a copy of the list in the fragment arguments, onCreateView reads it
 * back after binding, and initData builds the adapter from it. There is no network loading or
 * refresh.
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

import com.welleto.promotion.R;
import com.welleto.promotion.v2.adapter.OtherPlatformAdapter;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameScore;

import java.util.ArrayList;
import java.util.List;

public class OtherPlatformFragment extends Fragment {

    @BindView(R.id.rv_game_platform)
    RecyclerView rvGamePlatform;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private Unbinder unbinder;
    private View rootView;
    /**
     * Read from the arguments, so each fragment shows the list passed to its own newInstance call,
     * also after the fragment is restored.
     */
    private List<PBGDGameScore> data;

    public static OtherPlatformFragment newInstance(List<PBGDGameScore> item) {
        OtherPlatformFragment otherPlatformFragment = new OtherPlatformFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value and List is
        // not declared as one; a null list is stored as null and later shows the empty view.
        args.putSerializable("extra_game_scores", item == null ? null : new ArrayList<>(item));
        otherPlatformFragment.setArguments(args);
        return otherPlatformFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_other_platform, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            // Unchecked cast; the key must match the one written in newInstance.
            data = (List<PBGDGameScore>) getArguments().getSerializable("extra_game_scores");
        }
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Runs after binding and after data is read. The adapter gets the list as is, possibly null,
     * and the empty view shows for null or 0 entries.
     */
    private void initData() {
        rvGamePlatform.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        OtherPlatformAdapter otherPlatformAdapter = new OtherPlatformAdapter(getContext(), data);
        rvGamePlatform.setAdapter(otherPlatformAdapter);
        if (data != null && data.size() != 0){
            layoutEmpty.setVisibility(View.GONE);
        }else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }
}
