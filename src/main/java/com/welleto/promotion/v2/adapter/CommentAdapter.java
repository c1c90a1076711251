/*
 * Shows a list of top-level comments, one row each, with author, text, time, like count and a
 * nested RecyclerView of replies. Each entry in data wraps one Comment that onBindViewHolder
 * unwraps. Rows enter only through addData, which also refreshes the whole list; remove and
 * removeAll change the list but leave notifying to the caller. Taps on the text, a reply, the like
 * button or the delete button go to four optional listeners. Before a tapped Comment is handed
 * over, CommentPbCommentConvert turns it into a PBComment, and a listener left null makes that tap
 * do nothing.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.CommentPbCommentConvert;
import com.welleto.promotion.v2.data.bean.Comment;
import com.welleto.promotion.v2.data.bean.CommentInfo;
import com.welleto.promotion.v2.listener.onTouchListenerImpl;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int TYPE_HEAD_HOT = 1;
    private int TYPE_HEAD_NEW = 2;
    /**
     * getItemViewType returns only this value and onCreateViewHolder ignores viewType, so every
     * row is a CommentHolder.
     */
    private int TYPE_COMMENT = 3;
    /**
     * Backing list in display order; each CommentInfo is unwrapped with getComment() both when
     * binding and in getData.
     */
    private List<CommentInfo> data;
    private Context context;
    private LinearLayoutManager linearLayoutManager;
    /**
     * These listeners are read when a tap happens, not at bind time, so a setter called after rows
     * are bound still takes effect.
     */
    private OnCommentClickListener onCommentClickListener;
    private OnSubCommentClickListener onSubCommentClickListener;
    private OnDeleteListener onDeleteListener;
    private OnLikeListener onLikeListener;

    public CommentAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Called with the tapped comment, already converted to PBComment, and the view that was
     * clicked.
     */
    public interface OnCommentClickListener {
        void onCommentClick(PBComment comment, View view);
    }

    public interface OnSubCommentClickListener {
        void onSubCommentClick(PBComment subComment, View view);
    }

    /**
     * position is the adapter position the row had when it was last bound.
     */
    public interface OnDeleteListener {
        void onDelete(PBComment comment, int position);
    }

    public interface OnLikeListener {
        void onLike(PBComment comment, int position);
    }

    /**
     * Inflates item_comment for every viewType and wraps it in a CommentHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        return new CommentHolder(view);
    }

    /**
     * Fills the row from data[position]; an entry whose Comment is null leaves the recycled views
     * unchanged. can_delete equal to 1 shows the delete button over a transparent text background,
     * while any other value hides it and uses the selector background. Likes of null or 0 leave
     * the count blank, and a like count above 0 goes through VideoUtils.formatPlayNum. my_star
     * equal to 1 shows the pressed like icon.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CommentHolder) {
            final Comment comment = data.get(position).getComment();
            if (comment != null) {
                // A missing creator, or is_deleted equal to 1, shows a fixed placeholder name and
                // the default avatar. Long.equals is false for a null is_deleted, so null counts
                // as not deleted.
                if (comment.getCreator() == null || new Long(1).equals(comment.getCreator().is_deleted)) {
                    ((CommentHolder) holder).name.setText("注销用户");
                    ((CommentHolder) holder).userHead.setImageResource(R.drawable.img_head_max);
                } else {
                    ((CommentHolder) holder).name.setText(comment.getCreator().nickname);
                    ((CommentHolder) holder).userHead.setImageURI(comment.getCreator().avatar);
                }

                ((CommentHolder) holder).content.setText(comment.getContent());

                // A new layout manager and SubCommentAdapter are built on every bind, so a
                // recycled row never keeps the replies of the comment it showed before.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                ((CommentHolder) holder).sub.setLayoutManager(layoutManager);
                SubCommentAdapter subCommentAdapter = new SubCommentAdapter(context);//二级评论展示
                ((CommentHolder) holder).sub.setAdapter(subCommentAdapter);
                Log.i("setSub", "comment.getchildren = " + comment.getChildren());
                // Replies come straight from comment.getChildren(); what an empty or null list
                // shows is up to SubCommentAdapter.addData.
                subCommentAdapter.addData(comment.getChildren());


                //click评论可以点击触发事件
                ((CommentHolder) holder).content.setOnTouchListener(new onTouchListenerImpl());
                ((CommentHolder) holder).content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onCommentClickListener != null) {
                            // The conversion runs at tap time on the Comment captured during this
                            // bind.
                            onCommentClickListener.onCommentClick(CommentPbCommentConvert.getInstance()
                                    .comment2PBComment(comment), view);
                        }
                    }
                });

                //二级评论点击
                subCommentAdapter.setOnSubCommentClickListener(new SubCommentAdapter.OnSubCommentClickListener() {
                    @Override
                    public void onSubCommentClick(PBComment subComment, View v) {
                        if (onSubCommentClickListener != null) {
                            // Passes reply taps from the nested adapter through unchanged.
                            onSubCommentClickListener.onSubCommentClick(subComment, v);
                        }
                    }
                });

                //是否显示删除按钮
                if (new Long(1).equals(comment.getCan_delete())) {
                    ((CommentHolder) holder).btnDelete.setVisibility(View.VISIBLE);
                    ((CommentHolder) holder).content.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                } else {
                    ((CommentHolder) holder).btnDelete.setVisibility(View.GONE);
                    ((CommentHolder) holder).content.setBackgroundResource(R.drawable.bg_comment_selector);
                }

                //评论时间
                if (comment.getCreated_at() != null) {
                    ((CommentHolder) holder).time.setText(DateUtil.getDisplayTime(comment.getCreated_at(), true, true));
                }

                //点赞数量
                if (comment.getLikes() != null && comment.getLikes() > 0) {
                    ((CommentHolder) holder).goodNum.setText(VideoUtils.formatPlayNum(comment.getLikes()));
                } else {
                    ((CommentHolder) holder).goodNum.setText("");
                }

                //点赞
                if (comment.getMy_star() != null && comment.getMy_star() == 1) {
                    ((CommentHolder) holder).btnGood.setImageResource(R.drawable.home_card_good_press);
                } else {
                    ((CommentHolder) holder).btnGood.setImageResource(R.drawable.home_card_good_normal);
                }

                ((CommentHolder) holder).btnGood.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onLikeListener != null) {
                            // The position sent is the one captured by this bind, not one looked
                            // up at tap time.
                            onLikeListener.onLike(CommentPbCommentConvert.getInstance().comment2PBComment(comment), position);
                        }
                    }
                });

                ((CommentHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onDeleteListener != null) {
                            // The delete listener gets the same converted comment and bound
                            // position; removing the row is up to the listener.
                            onDeleteListener.onDelete(CommentPbCommentConvert.getInstance().comment2PBComment(comment), position);
                        }
                    }
                });
            }


        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Builds a new list of the unwrapped Comment objects in display order, so changing the
     * returned list does not change the adapter.
     */
    public List<Comment> getData() {
        List<Comment> commentList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                commentList.add(data.get(i).getComment());
            }
        }
        return commentList;
    }

    /**
     * A position of size or more is ignored; no notify method is called, so the caller must
     * refresh the view.
     */
    public void remove(int position) {
        if (position < data.size()) {
            data.remove(position);
        }
    }

    /**
     * Empties the list without notifying the RecyclerView.
     */
    public void removeAll() {
        if (data != null) {
            data.clear();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_COMMENT;
    }


    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public void setOnSubCommentClickListener(OnSubCommentClickListener onSubCommentClickListener) {
        this.onSubCommentClickListener = onSubCommentClickListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    /**
     * Holds the header title and count views looked up from comment_head and comment_head_count.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView commentHead;
        private TextView commentHeadCount;

        public HeadHolder(View itemView) {
            super(itemView);
            this.commentHead = itemView.findViewById(R.id.comment_head);
            this.commentHeadCount = itemView.findViewById(R.id.comment_head_count);
        }
    }

    /**
     * Looks up each row view once at creation, so binding does not repeat findViewById.
     */
    public static class CommentHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView content;
        private RecyclerView sub;
        private View divider;

        private SimpleDraweeView userHead;//用户头像
        private TextView btnDelete;
        private TextView time;
        private TextView goodNum;
        public ImageView btnGood;

        public CommentHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name);
            this.content = itemView.findViewById(R.id.content);
            this.sub = itemView.findViewById(R.id.sub);
            this.divider = itemView.findViewById(R.id.divider);
            this.userHead = itemView.findViewById(R.id.user_head);
            this.btnDelete = itemView.findViewById(R.id.btn_delete);
            this.time = itemView.findViewById(R.id.time);
            this.goodNum = itemView.findViewById(R.id.good_num);
            this.btnGood = itemView.findViewById(R.id.btn_good);
        }
    }

    /**
     * Appends to, not replaces, the current rows and then redraws the whole list; a null argument
     * makes addAll throw.
     */
    public void addData(List<CommentInfo> datas) {
        this.data.addAll(datas);
        notifyDataSetChanged();
    }
}
