/*
 * Shows the replies to a comment in a list that starts collapsed and can be expanded. Each
 * PBComment passed to addData is kept in data and converted into a Comment kept in comments; rows
 * are drawn from comments, while reply taps and deletes also use data. While collapsed with more
 * than three replies, four rows appear and the third is a button that shows the hidden count and
 * expands the list. A like tap sends a request through ProtocolHttp and, on success, flips the
 * like state and count on the shown Comment.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.CommentPbCommentConvert;
import com.welleto.promotion.v2.data.bean.Comment;
import com.welleto.promotion.v2.listener.onTouchListenerImpl;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBDoLikeCommentResp;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.VideoUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SubCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PBComment> data;
    /**
     * View types returned by getItemViewType; onCreateViewHolder also builds a reply row for any
     * other value.
     */
    private final int TYPE_COMMENT = 1;
    private final int TYPE_EXPAND_BUTTON = 2;
    /**
     * False until the button row is tapped; nothing in this class sets it back.
     */
    private boolean isExpand;
    /**
     * Collects the observers of like requests sent from this adapter.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SubCommentAdapter.OnSubCommentClickListener onSubCommentClickListener;
    /**
     * Converted from the PBComment entries in data in the same addData call. Binding reads rows
     * from this list, while clicks index into data, and a delete removes from both.
     */
    private List<Comment> comments;

    public SubCommentAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        comments = new ArrayList<>();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        if (i == TYPE_COMMENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sub_comment, null, false);
            holder = new SubCommentAdapter.CommentHolder(view);
        } else if (i == TYPE_EXPAND_BUTTON) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_show_comment, null, false);
            holder = new SubCommentAdapter.ExpandHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sub_comment, null, false);
            holder = new SubCommentAdapter.CommentHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof SubCommentAdapter.CommentHolder) {

            final Comment comment;
            // While collapsed, the row after the expand button shows the last comment
            if ((!isExpand && position == 3)) {
                comment = comments.get(comments.size() - 1);
            } else {
                comment = comments.get(position);
            }
            // The list index this row shows: row 3 while collapsed maps to the last reply, e.g.
            // with 6 replies it shows index 5, and any other row uses its position.
            final int index = (!isExpand && position == 3) ? comments.size() - 1 : position;
            // A missing creator or is_deleted of 1 shows a fixed placeholder in place of the
            // nickname and hides delete.
            if (comment.getCreator() == null || new Long(1).equals(comment.getCreator().is_deleted)) {
                ((SubCommentAdapter.CommentHolder) viewHolder).name.setText("注销用户");
                ((SubCommentAdapter.CommentHolder) viewHolder).btnDelete.setVisibility(View.GONE);
            } else {
                ((SubCommentAdapter.CommentHolder) viewHolder).name.setText(comment.getCreator().nickname);
                // Delete is offered only when can_delete is 1; those rows get a transparent
                // background, the rest the selector drawable.
                if (new Long(1).equals(comment.getCan_delete())) {
                    ((SubCommentAdapter.CommentHolder) viewHolder).btnDelete.setVisibility(View.VISIBLE);
                    ((SubCommentAdapter.CommentHolder) viewHolder).content.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    ((SubCommentAdapter.CommentHolder) viewHolder).btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same index is removed from both lists to keep them aligned, then
                            // every row is redrawn because later positions shift.
                            data.remove(index);
                            comments.remove(index);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    ((SubCommentAdapter.CommentHolder) viewHolder).btnDelete.setVisibility(View.GONE);
                    ((SubCommentAdapter.CommentHolder) viewHolder).content.setBackgroundResource(R.drawable.bg_comment_selector);
                }
            }

            ((SubCommentAdapter.CommentHolder) viewHolder).content.setText(comment.getContent());
            ((SubCommentAdapter.CommentHolder) viewHolder).content.setOnTouchListener(new onTouchListenerImpl());
            ((SubCommentAdapter.CommentHolder) viewHolder).content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSubCommentClickListener != null) {
                        // Passes the PBComment shown in this row.
                        onSubCommentClickListener.onSubCommentClick(data.get(index), v);
                    }
                }
            });
            if (comment.getCreator() != null) {
                ((SubCommentAdapter.CommentHolder) viewHolder).time.setText(DateUtil.getDisplayTime(comment.getCreated_at(), true, true));
            }
            // The like count is shown only when positive, formatted by VideoUtils.formatPlayNum;
            // null or zero clears the text.
            if (comment.getLikes() != null && comment.getLikes() > 0) {
                ((SubCommentAdapter.CommentHolder) viewHolder).goodNum.setText(VideoUtils.formatPlayNum(comment.getLikes()));
            } else {
                ((SubCommentAdapter.CommentHolder) viewHolder).goodNum.setText("");
            }

            if (comment.getLikes() != null && comment.getLikes() > 0) {
                ((SubCommentAdapter.CommentHolder) viewHolder).goodNum.setText(VideoUtils.formatPlayNum(comment.getLikes()));
            } else {
                ((SubCommentAdapter.CommentHolder) viewHolder).goodNum.setText("");
            }
            // my_star of 1 marks a reply the current user has liked, shown with the pressed icon.
            if (comment.getMy_star() != null && comment.getMy_star() == 1) {
                ((SubCommentAdapter.CommentHolder) viewHolder).btnGood.setImageResource(R.drawable.home_card_good_press);
            } else {
                ((SubCommentAdapter.CommentHolder) viewHolder).btnGood.setImageResource(R.drawable.home_card_good_normal);
            }
            ((SubCommentAdapter.CommentHolder) viewHolder).btnGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position, so the redraw after a like targets the row that
                    // was tapped.
                    doLikeComment(comment, position);
                }
            });
        } else if (viewHolder instanceof SubCommentAdapter.ExpandHolder) {
            ((SubCommentAdapter.ExpandHolder) viewHolder).btnShowComment.setText("显示折叠评论（" + (comments.size() - 3) + "）");

            ((SubCommentAdapter.ExpandHolder) viewHolder).btnShowComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // From here on every reply gets its own row and the button row is gone.
                    isExpand = true;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Expanded gives one row per reply; collapsed gives up to three replies as they are, or
        // four rows (two replies, the button, the last reply) when there are more.
        if (isExpand) {
            return comments.size();
        } else {
            return comments == null ? 0 : (comments.size() > 3 ? 4 : comments.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!isExpand) {
            // The button takes row 2 only while collapsed with more than three entries in data.
            if (position == 2 && data.size() > 3) {
                return TYPE_EXPAND_BUTTON;
            } else {
                return TYPE_COMMENT;
            }
        } else {
            return TYPE_COMMENT;
        }
    }

    /**
     * Holds one reply row's views, looked up by ID once when the holder is built.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView content;
        private TextView time;
        private TextView goodNum;
        private TextView btnDelete;
        private ImageView btnGood;

        public CommentHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            content = (TextView) itemView.findViewById(R.id.content);
            time = (TextView) itemView.findViewById(R.id.time);
            goodNum = (TextView) itemView.findViewById(R.id.good_num);
            btnDelete = (TextView) itemView.findViewById(R.id.btn_delete);
            btnGood = (ImageView) itemView.findViewById(R.id.btn_good);
        }
    }

    /**
     * Holds the text view of the expand button row.
     */
    static class ExpandHolder extends RecyclerView.ViewHolder {
        private TextView btnShowComment;

        public ExpandHolder(View itemView) {
            super(itemView);
            btnShowComment = (TextView) itemView.findViewById(R.id.show_comment);

        }
    }

    /**
     * Sends a like or unlike for the reply; on a successful response it toggles my_star and
     * adjusts likes on the same Comment object, then redraws the row at position.
     */
    private void doLikeComment(final Comment comment, final int position) {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("doLikeComment", "code = " + value.head.error_code + ",request_id= " + value.head.request_id);
                // Any error code other than Err_Nil leaves the local like state as it was.
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Decoding has to succeed before the local state changes; an IOException
                        // skips the update.
                        PBDoLikeCommentResp doLikeCommentResp = PBDoLikeCommentResp.ADAPTER.decode(value.extention_data.toByteArray());
                        // A null like count is treated as 0.
                        long likes = comment.getLikes() == null ? 0L : comment.getLikes();
                        // Flips the state the request was sent for: a liked reply loses one like,
                        // e.g. 5 becomes 4, and an unliked one gains one.
                        if (comment.getMy_star() != null && comment.getMy_star() == 1) {
                            comment.setMy_star(0L);
                            comment.setLikes(likes - 1L);
                        } else {
                            comment.setMy_star(1L);
                            comment.setLikes(likes + 1L);
                        }
                        notifyItemChanged(position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Kept with the other like observers in disposables.
        disposables.add(observer);
        // Asks for the opposite of the current state: 0 to unlike a liked reply, 1 otherwise.
        long star = (comment.getMy_star() != null && comment.getMy_star() == 1) ? 0 : 1;
        ProtocolHttp.getInstance().doLikeComment(comment.getVideo_id(), comment.getId(), star, observer);
    }

    public void setOnSubCommentClickListener(OnSubCommentClickListener onSubCommentClickListener) {
        this.onSubCommentClickListener = onSubCommentClickListener;
    }

    /**
     * Appends to data first and then the converted entries to comments, so both lists grow by the
     * same replies when the conversion returns a list.
     */
    public void addData(List<PBComment> pbComments) {
        data.addAll(pbComments);
        if (pbComments != null) {
            Log.i("sub", "sub new data = " + pbComments.toString());
        }
        if (pbComments != null) {
            if (CommentPbCommentConvert.getInstance().pbComments2Comments(pbComments) != null) {
                comments.addAll(CommentPbCommentConvert.getInstance().pbComments2Comments(pbComments));
            } else {
                Log.i("addData", "data = null");
            }
        }
        // Redraws every row, since the collapsed layout, the button and its count all depend on
        // the total size.
        notifyDataSetChanged();
    }

    /**
     * Receives the PBComment of a tapped reply together with the view that was tapped.
     */
    public interface OnSubCommentClickListener {
        void onSubCommentClick(PBComment comment, View view);
    }
}
