/*
 * Each row comes from the adapter's own list of messages. getItemViewType compares the message's
 * sender id with the id of UserInfoModel's current host user to choose the send or receive layout.
 * onBindViewHolder then fills the time line, the avatar and either the text or the picture, and
 * wires click and long-click callbacks that read the listener fields only when tapped, so
 * listeners may be set before or after binding. Callers put older pages in front with addFistData
 * and new messages at the end with addLastData, and both rebind every row.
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
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.pb.passport.PBCreator;
import com.welleto.promotion.v2.pb.passport.PBInboxMsg;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One private conversation, oldest message first. The user's own messages sit on the right, the
 * other side's on the left; a message is either text or one picture. The time is shown above a
 * message that comes five minutes or more after the one before it.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * Passed to the long-click listener so it knows whether the pressed message was shown as text
     * or as a picture.
     */
    public enum MSG_TYPE {
        TEXT,
        IMAGE
    }

    /**
     * View types returned by getItemViewType; onCreateViewHolder maps TYPE_SEND to the send layout
     * and any other value to the receive layout.
     */
    private static final int TYPE_RECEIVE = 0;
    private static final int TYPE_SEND = 1;
    /**
     * Five minutes in milliseconds, 300000: the smallest gap between two messages' created_at
     * values that shows a time line.
     */
    private static final long TIME_GAP = 5 * 60 * 1000;

    private Context context;
    private List<PBInboxMsg> data;
    private OnImageClickListener onImageClickListener;
    private OnHeadClickListener onHeadClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ChatAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        Long senderId = data.get(position).send_user_id;
        // A message is treated as received when there is no host user or no sender id.
        if (userInfo != null && senderId != null && senderId == userInfo.getId()) {
            return TYPE_SEND;
        }
        return TYPE_RECEIVE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SEND ? R.layout.item_chat_send : R.layout.item_chat_receive;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBInboxMsg msg = data.get(position);
        // A missing time counts as 0, which makes the gap negative after a timed message, so no
        // time line shows.
        long createdAt = msg.created_at != null ? msg.created_at : 0;
        Long previousAt = position > 0 ? data.get(position - 1).created_at : null;
        // The first row, or a row whose predecessor has no time, shows its time. E.g. a message at
        // 10:04:59 after one at 10:00:00 differs by 299000 ms, so its time is hidden; at 10:05:00
        // the gap is 300000 ms, so its time shows.
        if (previousAt == null || createdAt - previousAt >= TIME_GAP) {
            holder.msgTime.setVisibility(View.VISIBLE);
            holder.msgTime.setText(DateUtil.getDisplayTime(createdAt, true, true));
        } else {
            holder.msgTime.setVisibility(View.GONE);
        }
        if (msg.sender != null) {
            holder.userHead.setImageURI(msg.sender.avatar);
        }
        // The sender passed on is msg.sender, which may be null.
        holder.userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onHeadClickListener != null) {
                    onHeadClickListener.onClick(msg.sender);
                }
            }
        });

        final MSG_TYPE msgType;
        // A message with at least one image is a picture message. Only the first image is shown,
        // and its url is treated as a path under Constant.DOMAIN.
        if (msg.media != null && msg.media.images != null && msg.media.images.size() > 0) {
            msgType = MSG_TYPE.IMAGE;
            final String url = Constant.DOMAIN + msg.media.images.get(0).url;
            // Both views have their visibility set on every bind, because a holder may be reused
            // for a message of the other kind.
            holder.msgContent.setVisibility(View.GONE);
            holder.pic.setVisibility(View.VISIBLE);
            holder.pic.setImageURI(url);
            holder.pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onClick(url);
                    }
                }
            });
        } else {
            msgType = MSG_TYPE.TEXT;
            holder.pic.setVisibility(View.GONE);
            holder.msgContent.setVisibility(View.VISIBLE);
            holder.msgContent.setText(msg.content);
        }
        // One listener serves both views, so a long press works on text and picture alike. It
        // returns true even when no listener is set, so the long press is always consumed.
        View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onLongClick(msg, msgType);
                }
                return true;
            }
        };
        holder.msgContent.setOnLongClickListener(longClickListener);
        holder.pic.setOnLongClickListener(longClickListener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Older history goes in front of the messages already shown.
     */
    public void addFistData(List<PBInboxMsg> msgs) {
        // Inserting at the front shifts every position and changes which message comes before the
        // old first one, so all rows are rebound to work out their time lines again.
        data.addAll(0, msgs);
        notifyDataSetChanged();
    }

    /**
     * Newly sent messages go at the end.
     */
    public void addLastData(List<PBInboxMsg> msgs) {
        if (msgs == null) {
            return;
        }
        data.addAll(msgs);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<PBInboxMsg> getData() {
        return data;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    public void setOnLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnImageClickListener {
        void onClick(String url);
    }

    public interface OnHeadClickListener {
        void onClick(PBCreator pbCreator);
    }

    public interface OnItemLongClickListener {
        void onLongClick(PBInboxMsg pbInboxMsg, MSG_TYPE msgType);
    }

    /**
     * Looks up the four views once per inflated row; both the send and the receive layouts must
     * contain all four ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView msgTime;
        SimpleDraweeView userHead;
        TextView msgContent;
        SimpleDraweeView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            msgTime = itemView.findViewById(R.id.msg_time);
            userHead = itemView.findViewById(R.id.user_head);
            msgContent = itemView.findViewById(R.id.msg_content);
            pic = itemView.findViewById(R.id.pic);
        }
    }
}
