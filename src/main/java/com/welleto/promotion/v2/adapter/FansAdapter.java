/*
 * Shows Creator entries as fan rows, each with an avatar, a name, an identity badge, a label and a
 * follow button. Callers feed rows through addData and cleanData, and both redraw the whole list.
 * onBindViewHolder fills a row from data and wires clicks to the two optional listeners, which can
 * be set at any time. The adapter never changes follow state itself: the follow listener gets the
 * creator id, the focus flag the row was drawn with and the row position, and it is left to update
 * data.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.bean.Creator;
import com.welleto.promotion.v2.pb.passport.IdentityType;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ViewHolder> {

    private Context context;
    private List<Creator> data;
    /**
     * Starts empty and is reachable only through getUnFollowPosition.
     */
    private List<Integer> unFollowPosition;
    private OnFollowClickListener onFollowClickListener;
    private OnHeadClickListener onHeadClickListener;

    public void setOnFollowClickListener(OnFollowClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    public FansAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        unFollowPosition = new ArrayList<>();
    }

    @NonNull
    @Override
    public FansAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fans,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FansAdapter.ViewHolder holder, final int position) {
        final Creator creator = data.get(position);
        IdentityType identity = creator.getIdentity();
        // The badge shows only for these four identity types. Any other value, including null,
        // hides it, because equals is called on the constant.
        if (IdentityType.IdentityType_UPCreator.equals(identity)|| IdentityType.IdentityType_OrgMedia.equals(identity)
            || IdentityType.IdentityType_OrgStudio.equals(identity)|| IdentityType.IdentityType_OrgRelease.equals(identity)){
            holder.iconIdentify.setVisibility(View.VISIBLE);
        }else {
            holder.iconIdentify.setVisibility(View.GONE);
        }
        // A delete flag equal to 1 shows no avatar and a fixed placeholder name. A null flag fails
        // the Long comparison, so it counts as not deleted.
        if (creator != null && !new Long(1L).equals(creator.getIs_delete())){
            holder.fansHead.setImageURI(creator.getAvatar());
            holder.fansName.setText(creator.getNickname());
        }else {
            holder.fansHead.setImageURI((Uri) null);
            holder.fansName.setText("注销用户");
        }
        holder.fansAbout.setText(creator.getIdentity_label());
        // Rebinding replaces the click listener, so a recycled row always reports the creator it
        // was bound to last. A null focus flag is reported as 0.
        holder.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFollowClickListener != null){
                    if (creator.getIs_focused() != null){
                        onFollowClickListener.onFollowClick(creator.getId(),creator.getIs_focused(),position);
                    }else {
                        onFollowClickListener.onFollowClick(creator.getId(),0,position);

                    }
                }
            }
        });
        // Only a flag of exactly 1 reads as followed. A flag of 0, null or any other value shows
        // the follow label.
        if (new Long(1L).equals(creator.getIs_focused())) {
            // 已关注
            holder.btnFollow.setText("已关注");
        }else {
            // 去关注
            holder.btnFollow.setText("关注");
        }
        holder.fansHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onHeadClickListener != null) {
                    onHeadClickListener.onHeadClick(creator);
                }
            }
        });
    }

    /**
     * A null list is ignored. Otherwise the rows are appended and the whole list is redrawn, not
     * only the new range.
     */
    public void addData(List<Creator> list){
        if (list != null) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void cleanData(){
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so a caller that changes it must call a notify method itself.
     */
    public List<Creator> getData(){
        return data;
    }

    public List<Integer> getUnFollowPosition() {
        return unFollowPosition;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are filled by ButterKnife.bind through FansAdapter$ViewHolder_ViewBinding and
     * must not be used before the constructor finishes.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.fans_head)
        SimpleDraweeView fansHead;

        @BindView(R.id.btn_follow)
        TextView btnFollow;

        @BindView(R.id.fans_name)
        TextView fansName;

        @BindView(R.id.icon_identify)
        ImageView iconIdentify;

        @BindView(R.id.fans_about)
        TextView fansAbout;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }


    public interface OnFollowClickListener{
        /**
         * is_focused is the flag the row was drawn with, or 0 when it was absent. position is the
         * adapter position captured at bind time.
         */
        void onFollowClick(long id, long is_focused, int position);
    }

    public interface OnHeadClickListener{
        void onHeadClick(Creator creator);
    }
}
