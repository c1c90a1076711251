/*
 * Shows a list of PBComment items in a RecyclerView, one row inflated per comment. addData appends
 * to the held list and refreshes the view. onBindViewHolder fills a row from the comment at that
 * position, with author details only for replies. Clicks on the row's main layout go to an
 * optional listener with the bound position.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class AcceptedCommentAdapter extends RecyclerView.Adapter<AcceptedCommentAdapter.ViewHolder> {


    private Context context;
    /**
     * Starts empty and is only ever reassigned to a new list, so getItemCount and onBindViewHolder
     * can rely on it being non-null.
     */
    private List<PBComment> data;
    private String domain;
    private OnItemClickListener onItemClickListener;

    public AcceptedCommentAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_accepted_comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        PBComment comment = data.get(position);
        // is_deleted is a boxed Long, so comparing with equals against 1 treats null and every
        // other value as not deleted; a null flag shows the comment text, and a flag of 1 shows a
        // fixed message instead.
        if (new Long(1).equals(comment.is_deleted)) {
            holder.content.setText("该评论已删除");
        } else {
            holder.content.setText(comment.content);
        }

        // The author name, head image, quoted text and time are set only when reply_to is
        // non-null, and cleared otherwise.
        if (null != comment.reply_to) {
            // A missing creator, or one whose is_deleted equals 1, gets a fixed placeholder name
            // and the default head drawable instead of a nickname and avatar.
            if (null != comment.creator && !new Long(1).equals(comment.creator.is_deleted)) {
                holder.userName.setText(comment.creator.nickname);
                holder.userHead.setImageURI(comment.creator.avatar);
            } else {
                holder.userName.setText("注销用户");
                holder.userHead.setImageResource(R.drawable.img_head_max);
            }
            holder.myComment.setText("回复我的：" + comment.reply_to.content);
            // created_at must be non-null on reply rows, because longValue unboxes it.
            holder.time.setText(DateUtil.getDisplayTime(comment.created_at.longValue(),true,true));
        } else {
            holder.userName.setText("");
            // The cast selects the setImageURI(String) overload, so passing null is not ambiguous
            // with the Uri overload.
            holder.userHead.setImageURI((String) null);
            holder.myComment.setText("");
            holder.time.setText("");
        }
        // onItemClickListener is read at click time, so a listener set after binding still
        // receives clicks; the position passed is the one captured when the row was bound.
        holder.commentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
    }

    /**
     * Adds to what is already held rather than replacing it, so replacing the list takes cleanData
     * first. The domain argument overwrites the stored one on every call, and a null list throws
     * from addAll.
     */
    public void addData(List<PBComment> data, String domain) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.domain = domain;
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView, so the screen only reflects the change
     * after a later notify, such as the one in addData.
     */
    public void cleanData() {
        if (this.data != null) {
            this.data.clear();
        }
    }

    /**
     * Returns the adapter's own list, so changes the caller makes to it change what the adapter
     * shows.
     */
    public List<PBComment> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView through
     * AcceptedCommentAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.my_comment)
        TextView myComment;
        @BindView(R.id.comment_main)
        LinearLayout commentMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void OnItemClick(View v, int position);
    }
}
