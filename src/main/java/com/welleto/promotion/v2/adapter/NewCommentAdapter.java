/*
 * Displays grouped comments in a grouped RecyclerView, with one group per GroupComment and one
 * child row per Comment in that group's list. Each child bind fills the author, text, time, like
 * count and liked icon, then builds a nested SubCommentAdapter for the comment's replies. Taps on
 * the like, text and delete views convert the comment to a PBComment through
 * CommentPbCommentConvert. The result goes, with the bound group and child positions where the
 * callback takes them, to whichever listener was set; a null listener makes the tap do nothing.
 * addData appends groups and refreshes the whole list.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.CommentPbCommentConvert;
import com.welleto.promotion.v2.data.bean.Comment;
import com.welleto.promotion.v2.data.bean.GroupComment;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCommentAdapter extends GroupedRecyclerViewAdapter {
    private Context context;
    /**
     * Groups in display order. The list is created once in the constructor and never reassigned,
     * so it is never null; it grows through addData or through callers holding getData's list.
     */
    private List<GroupComment> data;
    /**
     * Listeners are optional. Each tap handler reads its field when the tap happens, so a listener
     * set after binding still receives taps.
     */
    private OnCommentClickListener onCommentClickListener;
    private OnSubCommentClickListener onSubCommentClickListener;
    private OnDeleteListener onDeleteListener;
    private OnLikeListener onLikeListener;

    public NewCommentAdapter(Context context) {
        super(context);
        this.context = context;
        data = new ArrayList<>();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's comment list, so an empty list gives a group
        // with no rows.
        return data.get(groupPosition).getComments().size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_comment_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_comment;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The header text is the group's head plus getGroupSize in parentheses, e.g. 12 becomes
        // "(12)". The count comes from getGroupSize, not from the size of the loaded comment list.
        GroupComment groupComment = data.get(groupPosition);
        holder.setText(R.id.comment_head, groupComment.getHead());
        holder.setText(R.id.comment_head_count,
                "(" + groupComment.getGroupSize() + ")");
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final Comment comment = data.get(groupPosition).getComments().get(childPosition);
        // A missing creator, or is_deleted equal to 1, shows a fixed placeholder name and hides
        // the delete button. Because Long.equals is used, a null flag counts as not deleted.
        if (comment.getCreator() == null || new Long(1).equals(comment.getCreator().is_deleted)) {
            holder.setText(R.id.name,"注销用户");
            holder.setVisible(R.id.btn_delete,View.GONE);
        }else {
            holder.setText(R.id.name, comment.getCreator().nickname);
            // Only can_delete equal to 1 shows delete and makes the divider transparent. Null or
            // any other value hides delete and gives the divider the selector background.
            if (new Long(1).equals(comment.getCan_delete())) {
                holder.setVisible(R.id.btn_delete, View.VISIBLE);
                holder.setBackgroundColor(R.id.divider, context.getResources().getColor(R.color.transparent));
            } else {
                holder.setVisible(R.id.btn_delete, View.GONE);
                holder.setBackgroundRes(R.id.divider, R.drawable.bg_comment_selector);
            }
        }
        holder.setText(R.id.content, comment.getContent());
        // The time is set only when created_at is present, formatted by DateUtil.getDisplayTime
        // with both flags true.
        if (comment.getCreated_at() != null) {
            holder.setText(R.id.time, DateUtil.getDisplayTime(comment.getCreated_at(), true, true));
        }
        // Zero, negative or null likes leave the count blank; positive counts go through
        // VideoUtils.formatPlayNum.
        if (comment.getLikes() != null && comment.getLikes() > 0) {
            holder.setText(R.id.good_num, VideoUtils.formatPlayNum(comment.getLikes()));
        } else {
            holder.setText(R.id.good_num, "");
        }
        // my_star equal to 1 selects the pressed like icon; null or any other value shows the
        // normal icon.
        if (comment.getMy_star() != null && comment.getMy_star() == 1) {
            holder.setImageResource(R.id.btn_good,R.drawable.home_card_good_press);
        }else {
            holder.setImageResource(R.id.btn_good,R.drawable.home_card_good_normal);
        }

        // 二级评论
        SubCommentAdapter adapter = new SubCommentAdapter(context);
        // A fresh SubCommentAdapter is built and attached on every bind, then filled with this
        // comment's children, so a recycled row never keeps the replies of its previous comment.
        holder.setAdapter(R.id.sub, context, adapter);
        adapter.addData(comment.getChildren());

        // Reply taps are relayed to this adapter's sub-comment listener, which is read when the
        // tap happens.
        adapter.setOnSubCommentClickListener(new SubCommentAdapter.OnSubCommentClickListener() {
            @Override
            public void onSubCommentClick(PBComment comment, View v) {
                if (onSubCommentClickListener != null) {
                    onSubCommentClickListener.onSubCommentClick(comment, v);
                }

            }
        });

        // 加载头像图片
        if (comment.getCreator() != null) {
            // The avatar loads whenever a creator exists, including a creator flagged as deleted.
            holder.loadImage(R.id.user_head, comment.getCreator().avatar);
        }

        // 点赞
        holder.setOnClickListener(R.id.btn_good, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // groupPosition and childPosition are the values captured at bind time, while the
                // comment is converted only when the tap happens.
                if (onLikeListener != null) {
                    onLikeListener.onLike(CommentPbCommentConvert.getInstance().
                            comment2PBComment(comment), groupPosition, childPosition);
                }
            }
        });

        // 点击评论内容
        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text taps report the converted comment and the tapped view, but no positions.
                if (onCommentClickListener != null) {
                    onCommentClickListener.onCommentClick(
                            CommentPbCommentConvert.getInstance().
                                    comment2PBComment(comment), v);
                }
            }
        });

        // 删除
        holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete passes the bound positions, which index getData by group and then by
                // child as of this bind.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(CommentPbCommentConvert.getInstance().
                            comment2PBComment(comment), groupPosition, childPosition);
                }
            }
        });


    }

    /**
     * Null is ignored. Otherwise the groups are appended after the existing ones and
     * notifyDataChanged redraws all groups.
     */
    public void addData(List<GroupComment> data) {
        if (data != null) {
            this.data.addAll(data);
            notifyDataChanged();
        }
    }

    /**
     * Returns the live backing list, so changes made through it show only after a notify call.
     */
    public List<GroupComment> getData() {
        return data;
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

    public interface OnCommentClickListener {
        void onCommentClick(PBComment comment, View v);
    }

    public interface OnSubCommentClickListener {
        void onSubCommentClick(PBComment comment, View v);
    }

    /**
     * groupPosition and childPosition are the group and child indexes from the row's last bind.
     */
    public interface OnDeleteListener {
        void onDelete(PBComment comment, int groupPosition, int childPosition);
    }

    public interface OnLikeListener {
        void onLike(PBComment comment, int groupPosition, int childPosition);
    }
}
