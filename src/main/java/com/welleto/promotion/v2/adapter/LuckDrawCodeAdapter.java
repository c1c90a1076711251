/*
 * Lists lottery tickets. Each row shows the ticket code in a font loaded from the app's assets,
 * the ticket owner's avatar, a name label and, for share and pre-subscribe tickets, a tag. A
 * ticket whose user_id matches the signed-in user shows a fixed label instead of the nickname.
 * Tickets only ever arrive through addData, which appends.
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

import java.util.ArrayList;
import java.util.List;

public class LuckDrawCodeAdapter extends RecyclerView.Adapter<LuckDrawCodeAdapter.ViewHolder> {

    private Context context;
    private List<PBTicket> data;
    /**
     * Set in onCreateViewHolder, which RecyclerView always calls before binding a holder, so it is
     * loaded by the time onBindViewHolder uses it.
     */
    private Typeface typeface;
    /**
     * Fallback label for share and pre-subscribe tickets that have no nickname.
     */
    private String default_name = "微信好友";

    public LuckDrawCodeAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_luck_draw_code, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Loads din.ttf from assets each time a holder is created and overwrites the shared field
        // used by every bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "din.ttf");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PBTicket ticket = data.get(position);

        holder.userCode.setTypeface(typeface);

        // Read once per bind. When nobody is signed in this is null, and no row gets the user's
        // own label.
        UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();

        holder.userCode.setText(ticket.code);
        holder.userHead.setImageURI(ticket.avatar);

        //好友助力
        if(PBTicketType.PBTicketType_Share.equals(ticket.ticket_type) || PBTicketType.PBTicketType_ShareExtraGot.equals(ticket.ticket_type)){

            // An empty nickname takes precedence: the row shows default_name even when the ticket
            // belongs to the signed-in user.
            if(TextUtils.isEmpty(ticket.nickname)){
                holder.userType.setText(default_name);
            }else{

                // user_id is unboxed with longValue before it is compared with the signed-in
                // user's id.
                if(userInfo != null && userInfo.getId() == ticket.user_id.longValue()){
                    holder.userType.setText("我的");
                }else{
                    holder.userType.setText(ticket.nickname);
                }

            }

            // Share tickets show the tag, and every branch sets its visibility because holders are
            // recycled.
            holder.friendHelp.setVisibility(View.VISIBLE);
            holder.friendHelp.setText("好友助力");

        }else if(PBTicketType.PBTicketType_PreSubscribe.equals(ticket.ticket_type)){

            //预约特典
            if(TextUtils.isEmpty(ticket.nickname)){
                holder.userType.setText(default_name);
            }else{

                if(userInfo != null && userInfo.getId() == ticket.user_id.longValue()){
                    holder.userType.setText("我的");
                }else{
                    holder.userType.setText(ticket.nickname);
                }

            }

            holder.friendHelp.setVisibility(View.VISIBLE);
            holder.friendHelp.setText("预约特典");
        }else {

            // Other ticket types hide the tag and have no fallback name, so an empty nickname
            // leaves the label empty unless the ticket is the user's own.
            holder.friendHelp.setVisibility(View.GONE);

            if(userInfo != null && userInfo.getId() == ticket.user_id.longValue()){
                holder.userType.setText("我的");
            }else{
                holder.userType.setText(ticket.nickname);
            }

        }

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Appends without removing duplicates and redraws the whole list.
     */
    public void addData(List<PBTicket> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<PBTicket> getData() {
        return data;
    }

    /**
     * These fields are filled by ButterKnife.bind through the matching view-binding class.
     */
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
