/*
 * A RecyclerView adapter over a list of PBSysMessage objects. onCreateViewHolder inflates one item
 * row, and the holder looks up its four views once. onBindViewHolder fills those views from the
 * message at that position and sets a click listener that starts the detail screen with the
 * message's id, status, title and url as extras. The list is shared state that changes only
 * through setData and addData, and a change appears on screen only after the caller notifies the
 * adapter.
 */
package com.welleto.promotion.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.message.MessageDetail;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists system messages: title, text and time, with a dot on unread ones (status 0). A tap opens
 * the message in MessageDetail, which marks an unread one as read. Data stays null until setData
 * or addData, and getItemCount reports 0 until then.
 */
public class MessageAdapter<T extends PBSysMessage> extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private Context mContext;
    private List<T> data;
    private LayoutInflater mLayoutInflater;

    public MessageAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(mLayoutInflater.inflate(R.layout.layout_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, which is 0 while data is null, so
        // data is set whenever this runs.
        final T message = data.get(position);
        holder.title.setText(message.title);
        holder.content.setText(message.content);
        holder.time.setText(DateUtil.formatData(message.created_at));
        // A null status counts as 1, which is read: such a row gets no dot, and 1 is what the
        // detail screen receives.
        final int status = message.status == null ? 1 : message.status;
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up the
        // same.
        holder.unread.setVisibility(status == 0 ? View.VISIBLE : View.INVISIBLE);
        // Holders are recycled, so the listener is set again on each bind; it captures this
        // position's message and status, not those of an earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MessageDetail.class);
                intent.putExtra(ConstantValues.INTENT_MSG_ID, message.id);
                intent.putExtra(ConstantValues.INTENT_MSG_STATUS, status);
                intent.putExtra(ConstantValues.INTENT_MSG_TITLE, message.title);
                intent.putExtra(ConstantValues.INTENT_URL, message.url);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Replaces the list; the caller notifies the adapter.
     */
    public void setData(ArrayList<T> data) {
        // The caller's list itself is kept, not a copy, so a later addData appends into that same
        // list.
        this.data = data;
    }

    /**
     * Appends a page; the caller notifies the adapter.
     */
    public void addData(ArrayList<T> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        // Appends after the existing items, so positions already shown keep their indices.
        this.data.addAll(data);
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView time;
        View unread;

        MessageViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.msg_title);
            content = (TextView) itemView.findViewById(R.id.msg_content);
            time = (TextView) itemView.findViewById(R.id.msg_time);
            unread = itemView.findViewById(R.id.msg_red_dot);
        }
    }
}
