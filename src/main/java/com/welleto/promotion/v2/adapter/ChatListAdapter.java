/*
 * Rows are bound from the adapter's own list of contacts, showing whatever contacter and message
 * data each contact has. Pages are appended with addData, cleanData empties the list, and tapping
 * a row hands its contact to the item click listener.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.passport.PBInboxContact;
import com.welleto.promotion.v2.pb.passport.PBInboxMsg;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Private-message contacts, one row each with the contact's avatar and name and the last message
 * of the conversation.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    private Context context;
    private List<PBInboxContact> data;
    private OnItemClickListener onItemClickListener;

    public ChatListAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBInboxContact contact = data.get(position);
        if (contact.contacter != null) {
            holder.userHead.setImageURI(contact.contacter.avatar);
            holder.userName.setText(contact.contacter.nickname);
        } else {
            holder.userHead.setImageURI((String) null);
            holder.userName.setText("");
        }
        // Both texts are cleared first, because a contact may have no message or no time, and a
        // reused row would otherwise keep its old text.
        holder.content.setText("");
        holder.time.setText("");
        PBInboxMsg msg = contact.msg;
        if (msg != null) {
            // A message without text is a picture.
            holder.content.setText(msg.content != null && msg.content.length() > 0 ? msg.content : "[图片]");
            if (msg.created_at != null) {
                // The time is formatted by DateUtil with both flags set, the same call the chat
                // screen uses for its time lines.
                holder.time.setText(DateUtil.getDisplayTime(msg.created_at, true, true));
            }
        }
        // The listener field is read at tap time, so it may be set after the rows are bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(contact);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends after the rows already shown, for example the next page, and rebinds all rows.
     */
    public void addData(List<PBInboxContact> contacts) {
        data.addAll(contacts);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and rebinds, leaving no rows.
     */
    public void cleanData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<PBInboxContact> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(PBInboxContact inboxContact);
    }

    /**
     * Looks up the avatar, name, last-message and time views of item_chat_list once per inflated
     * row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView userHead;
        TextView userName;
        TextView content;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            userHead = itemView.findViewById(R.id.user_head);
            userName = itemView.findViewById(R.id.user_name);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
        }
    }
}
