/*
 * Shows a list of user accounts, each with an avatar, name, identity label, a verification badge
 * for some identity types and a follow button. setData takes the list and rebuilds a map from user
 * id to followed state. Each bind reads that map to label the follow button. Taps on the row and
 * on the button go to two optional listeners along with that row's commenter. The adapter never
 * changes the map after setData; outside code reaches it through getMap.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommenter;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户账号列表的 adapter，带关注按钮
 */
public class OtherAccountAdapter extends RecyclerView.Adapter<OtherAccountAdapter.ViewHolder> {

    private List<PBGDCommenter> data;
    /**
     * Maps user_id to a followed flag. Only setData fills it, and bind reads an entry for each
     * shown user id.
     */
    private Map<Long, Boolean> map;
    private Context context;
    private int itemWidth;
    private OnItemClickListener onItemClickListener;
    private OnFollowListener onFollowListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    public OtherAccountAdapter(Context context) {
        this.context = context;

        // A fixed row width of screen width minus 30 dp, applied to every row on bind.
        itemWidth = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 30);
        data = new ArrayList<>();
        map = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_other_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.main.getLayoutParams().width = itemWidth;

        final PBGDCommenter commenter = data.get(position);
        IdentityType identityType = commenter.identity;

        // An is_deleted of 1 replaces the name and avatar with a deactivated-user label and the
        // local default head image. The identity label below is still shown.
        if (commenter == null || new Long(1).equals(commenter.is_deleted)) {
            holder.accountName.setText("注销用户");
            holder.accountHead.setImageResource(R.drawable.img_head_max);
        } else {
            holder.accountHead.setImageURI(commenter.avatar);
            holder.accountName.setText(commenter.nickname);
        }
        holder.accountAbout.setText(commenter.identity_label);


        /**
         *  认证的设置
         */
        if (IdentityType.IdentityType_UPCreator.equals(identityType)
                || IdentityType.IdentityType_OrgMedia.equals(identityType)
                || IdentityType.IdentityType_OrgStudio.equals(identityType)
                || IdentityType.IdentityType_OrgRelease.equals(identityType)
        ) {
            // The badge shows only for the four identity types above. Any other value, including
            // null, hides it, which also clears a badge left by a recycled row.
            holder.iconIdentify.setVisibility(View.VISIBLE);
        } else {
            holder.iconIdentify.setVisibility(View.GONE);
        }

        /**
         *  关注状态的设置
         */
        if (map.get(commenter.user_id)) {
            holder.btnFollow.setText("已关注");
        } else {
            holder.btnFollow.setText("关注");
        }

        // 点击跳转
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set after binding still
                // receives taps.
                if (onItemClickListener != null) onItemClickListener.onItemClick(commenter);
            }
        });
        holder.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFollowListener != null) onFollowListener.onFollow(commenter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 设置列表数据
     */
    public void setData(List<PBGDCommenter> data) {
        // Keeps the caller's list itself rather than a copy. The map is rebuilt: an is_focused of
        // 1 maps to true, and null or any other value maps to false. With a repeated user_id, the
        // later entry wins.
        this.data = data;
        map.clear();
        for (PBGDCommenter commenter : data) {
            if (new Long(1).equals(commenter.is_focused)) {
                map.put(commenter.user_id, true);
            } else {
                map.put(commenter.user_id, false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the live map; entries changed through it are read by the next bind.
     */
    public Map<Long, Boolean> getMap() {
        return map;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.account_head)
        SimpleDraweeView accountHead;
        @BindView(R.id.btn_follow)
        TextView btnFollow;
        @BindView(R.id.account_name)
        TextView accountName;
        @BindView(R.id.account_about)
        TextView accountAbout;
        @BindView(R.id.icon_identify)
        ImageView iconIdentify;
        @BindView(R.id.main)
        RelativeLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PBGDCommenter commenter);
    }

    public interface OnFollowListener {
        void onFollow(PBGDCommenter commenter);
    }
}
