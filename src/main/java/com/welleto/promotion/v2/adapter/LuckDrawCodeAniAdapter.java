/*
 * Shows a list of lottery tickets. Each row holds the holder's avatar, the ticket code in a
 * bundled font, an owner label and an optional tag. addData puts a single ticket at the top and
 * addAllData appends, and both refresh the whole list. onBindViewHolder picks the owner label and
 * the tag from the ticket type. It compares the ticket's user id with the current host user from
 * UserInfoModel, so the host's own tickets get a fixed label instead of a nickname.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.pb.lottery.PBTicket;
import com.welleto.promotion.v2.pb.lottery.PBTicketType;

import java.util.LinkedList;
import java.util.List;

public class LuckDrawCodeAniAdapter extends RecyclerView.Adapter<LuckDrawCodeAniAdapter.ViewHolder> {
    private Context context;
    private List<PBTicket> data;
    /**
     * Label shown in place of the nickname for share and pre-subscribe tickets whose nickname is
     * empty.
     */
    private String default_name="微信好友";
    private Typeface typeface;

    public LuckDrawCodeAniAdapter(Context context) {
        this.context = context;
        // A LinkedList, so the insert at index 0 in addData does not shift elements.
        data = new LinkedList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_luck_draw_code_ani, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The typeface is loaded from the din.ttf asset into the shared field that
        // onBindViewHolder applies to every code. It is loaded again each time a holder is
        // created.
        typeface=Typeface.createFromAsset(context.getAssets(), "din.ttf");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PBTicket pbTicket = data.get(position);
        // May be null; every host-id comparison below checks for null first.
        UserInfo currentHostUserInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        holder.userCode.setTypeface(typeface);
        holder.userCode.setText(pbTicket.code);
        holder.userHead.setImageURI(pbTicket.avatar);
        // Share and extra-share tickets: an empty nickname falls back to default_name, the host's
        // own ticket gets the fixed own label, and others show the nickname. The tag then shows
        // the friend-help text. Example: a share ticket with a nickname and a user_id equal to the
        // host id shows the own label plus that tag.
        if (PBTicketType.PBTicketType_Share.equals(pbTicket.ticket_type) || PBTicketType.PBTicketType_ShareExtraGot.equals(pbTicket.ticket_type)) {
            if (TextUtils.isEmpty(pbTicket.nickname)) {
                holder.userType.setText(default_name);
            } else {
                if (currentHostUserInfo != null && currentHostUserInfo.getId() == pbTicket.user_id) {
                    holder.userType.setText("我的");
                } else {
                    holder.userType.setText(pbTicket.nickname);
                }
            }
            holder.friendHelp.setVisibility(View.VISIBLE);
            holder.friendHelp.setText("好友助力");
        }else if (PBTicketType.PBTicketType_PreSubscribe.equals(pbTicket.ticket_type)) {
            if (TextUtils.isEmpty(pbTicket.nickname)) {
                holder.userType.setText(default_name);
            } else {
                if (currentHostUserInfo != null && currentHostUserInfo.getId() == pbTicket.user_id) {
                    holder.userType.setText("我的");
                } else {
                    holder.userType.setText(pbTicket.nickname);
                }
            }
            holder.friendHelp.setVisibility(View.VISIBLE);
            holder.friendHelp.setText("预约特典");
        }else {
            holder.friendHelp.setVisibility(View.GONE);
            if (currentHostUserInfo != null && currentHostUserInfo.getId() == pbTicket.user_id) {
                holder.userType.setText("我的");
            } else {
                holder.userType.setText(pbTicket.nickname);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(PBTicket ticket) {
        // The newest ticket goes first, so existing rows move down one position.
        data.add(0, ticket);
        notifyDataSetChanged();
    }

    public void addAllData(List<PBTicket> tickets) {
        data.addAll(tickets);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it raise no adapter notification.
     */
    public List<PBTicket> getData() {
        return data;
    }

    /**
     * Does not notify the adapter, so the RecyclerView keeps its old rows until a later add call
     * or an explicit notify.
     */
    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

     static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        @BindView(R.id.user_type)
        TextView userType;
        @BindView(R.id.friend_help)
        TextView friendHelp;
        @BindView(R.id.user_code)
        TextView userCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
