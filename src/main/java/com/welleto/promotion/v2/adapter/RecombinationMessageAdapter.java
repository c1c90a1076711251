/*
 * Adapter positions 0 and 1 are the two head rows, and every later position p binds data element p
 * - HEAD_COUNT, so the item count is the data size plus two. The head texts and unread counts live
 * in fields set through setMsgData and setInboxData, and each call refreshes only its own row.
 * Section 1 grows through addData and is emptied by cleanData. Item rows choose between comment
 * and like wording from the combination's act, and fall back to placeholders for deleted users and
 * deleted comments.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.circle.CommentAndLikeCombination;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommentAction;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab's list. Section 0 is the head: a system message row and a private message row,
 * each with its newest text and unread count. Section 1 holds the comments on and likes of the
 * user's posts, newest first. A click reports the section, the position and, in section 1, the
 * item; in section 0 the position is HEAD_SYSTEM_MESSAGE or HEAD_INBOX.
 */
public class RecombinationMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes handed to the click listener as the position of a head row in section 0; they are not
     * adapter positions.
     */
    public static final int HEAD_SYSTEM_MESSAGE = 3;
    public static final int HEAD_INBOX = 4;

    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * The number of head rows before the first item; it sets both the view type split and the
     * index offset.
     */
    private static final int HEAD_COUNT = 2;

    private Context context;
    private List<CommentAndLikeCombination> data;
    /**
     * Newest text and unread count of each head row, kept until the next setMsgData or
     * setInboxData call.
     */
    private String sysNewMsg;
    private long sysUnreadCount;
    private String inboxNewMsg;
    private long inboxUnreadCount;
    private OnItemClickListener onItemClickListener;

    public RecombinationMessageAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return position < HEAD_COUNT ? TYPE_HEAD : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new HeadHolder(LayoutInflater.from(context).inflate(R.layout.item_recombination_head, parent, false));
        }
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_game_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            bindHead((HeadHolder) holder, position);
        } else {
            // E.g. adapter position 2 binds data index 0.
            bindItem((ItemHolder) holder, position - HEAD_COUNT);
        }
    }

    private void bindHead(HeadHolder holder, int position) {
        final int entry;
        long unread;
        // Only positions 0 and 1 reach here, because getItemViewType marks just those as heads; 0
        // is the system row and 1 the inbox row.
        if (position == 0) {
            entry = HEAD_SYSTEM_MESSAGE;
            holder.msgTitle.setText("系统消息");
            holder.msgContent.setText(sysNewMsg);
            unread = sysUnreadCount;
        } else {
            entry = HEAD_INBOX;
            holder.msgTitle.setText("私信");
            holder.msgContent.setText(inboxNewMsg);
            unread = inboxUnreadCount;
        }
        // For example 5 shows "5" and 120 shows "99+"; nothing unread hides the dot.
        if (unread > 0) {
            holder.msgRedDot.setVisibility(View.VISIBLE);
            holder.msgRedDot.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            holder.msgRedDot.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(0, entry, null);
                }
            }
        });
    }

    private void bindItem(ItemHolder holder, final int index) {
        final CommentAndLikeCombination item = data.get(index);
        PBGDComment comment = item.comment;
        // A combination without a comment blanks every view and drops the click listener, so a
        // reused row shows nothing of its earlier item.
        if (comment == null) {
            holder.userName.setText(null);
            holder.userHead.setImageURI((String) null);
            holder.content.setText(null);
            holder.myComment.setVisibility(View.GONE);
            holder.time.setText(null);
            holder.gameCover.setImageURI((String) null);
            holder.commentMain.setOnClickListener(null);
            return;
        }
        // A creator counts as deleted when is_deleted equals 1. Calling equals on a Long constant
        // treats a null is_deleted as not deleted instead of failing on unboxing.
        if (comment.creator != null && !new Long(1).equals(comment.creator.is_deleted)) {
            holder.userName.setText(comment.creator.nickname);
            holder.userHead.setImageURI(comment.creator.avatar);
        } else {
            holder.userName.setText("注销用户");
            holder.userHead.setImageResource(R.drawable.img_head_max);
        }
        // Any act other than a comment is shown as a like.
        if (PBGDCommentAction.PBGDCommentAction_Comment.equals(item.act)) {
            holder.content.setText(new Long(1).equals(comment.is_deleted) ? "该评论已删除" : comment.content);
        } else {
            holder.content.setText("赞了你");
        }
        // The quote is the user's own post that was answered or liked.
        PBGDComment quoted = comment.reply_to != null ? comment.reply_to : comment.refer_to;
        if (quoted != null) {
            holder.myComment.setVisibility(View.VISIBLE);
            // A deleted quoted post shows the deleted-comment placeholder instead of its text.
            holder.myComment.setText(new Long(1).equals(quoted.is_deleted) ? "该评论已删除" : quoted.content);
        } else {
            holder.myComment.setVisibility(View.GONE);
        }
        // A time string from the server takes precedence over formatting created_at.
        if (!TextUtils.isEmpty(item.created_at_str)) {
            holder.time.setText(item.created_at_str);
        } else if (item.created_at != null) {
            holder.time.setText(DateUtil.getDisplayTime(item.created_at, true, true));
        }
        // The cover path is treated as relative to Constant.DOMAIN.
        holder.gameCover.setImageURI(Constant.DOMAIN + comment.game_cover_img);
        // Only the comment_main view takes the tap, and it reports the data index, not the adapter
        // position.
        holder.commentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(1, index, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Never less than 2, so the head rows show even when there are no comments or likes.
        return HEAD_COUNT + data.size();
    }

    public void addData(List<CommentAndLikeCombination> combines) {
        // Appends after the items already shown and rebinds all rows, the head rows included.
        data.addAll(combines);
        notifyDataSetChanged();
    }

    /**
     * Empties section 1; the head keeps its texts.
     */
    public void cleanData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list of section 1, not a copy.
     */
    public List<CommentAndLikeCombination> getData() {
        return data;
    }

    public void setMsgData(String newMsg, long unreadCount) {
        sysNewMsg = newMsg;
        sysUnreadCount = unreadCount;
        // Refreshes only adapter position 0, the system row; a count of 0 hides its dot.
        notifyItemChanged(0);
    }

    public void setInboxData(String newMsg, long unreadCount) {
        inboxNewMsg = newMsg;
        inboxUnreadCount = unreadCount;
        // Refreshes only adapter position 1, the inbox row.
        notifyItemChanged(1);
    }

    public void setOnItemClickListen(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int section, int position, CommentAndLikeCombination item);
    }

    /**
     * The title, newest text and unread dot of item_recombination_head.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        TextView msgTitle;
        TextView msgContent;
        TextView msgRedDot;

        public HeadHolder(View itemView) {
            super(itemView);
            msgTitle = itemView.findViewById(R.id.msg_title);
            msgContent = itemView.findViewById(R.id.msg_content);
            msgRedDot = itemView.findViewById(R.id.msg_red_dot);
        }
    }

    /**
     * The views of one item row, looked up once per inflated item_game_circle layout.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView userHead;
        TextView userName;
        TextView time;
        TextView content;
        TextView myComment;
        SimpleDraweeView gameCover;
        View commentMain;

        public ItemHolder(View itemView) {
            super(itemView);
            userHead = itemView.findViewById(R.id.user_head);
            userName = itemView.findViewById(R.id.user_name);
            time = itemView.findViewById(R.id.time);
            content = itemView.findViewById(R.id.content);
            myComment = itemView.findViewById(R.id.my_comment);
            gameCover = itemView.findViewById(R.id.game_cover);
            commentMain = itemView.findViewById(R.id.comment_main);
        }
    }
}
