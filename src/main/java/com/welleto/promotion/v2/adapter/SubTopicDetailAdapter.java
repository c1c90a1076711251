/*
 * Shows the replies under a topic in a RecyclerView, collapsing long lists to the first two
 * replies, a button row and the last reply until the button is tapped. addData fills two parallel
 * lists: the raw protobuf comments passed to the click listener, and the converted GameComment
 * objects that every row binds from. Each reply row wires up like, delete, share, picture viewing
 * and content taps. Like and delete go through ProtocolHttp and change the lists and rows only
 * when the server answers without error. getItemCount, getItemViewType and onBindViewHolder must
 * agree on the collapsed layout, which each derives from isExpand and the list sizes.
 */
package com.welleto.promotion.v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.ShareType;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.imagewatcher.CustomDotIndexProvider;
import com.welleto.promotion.v2.imagewatcher.GlideSimpleLoader;
import com.welleto.promotion.v2.listener.onTouchListenerImpl;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBDoLikeCommentResp;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.GameCircleShareDialog;
import com.welleto.promotion.v2.view.LoginDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SubTopicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw comments in arrival order; addData and deleteComment keep this list index-aligned with
     * comments, so a displayed comment's index finds its protobuf source.
     */
    private List<PBGDComment> data;
    private Activity activity;
    /**
     * Converted comments that rows bind from; its size drives the item count and the hidden-count
     * label on the button row.
     */
    private List<GameComment> comments;
    private final int TYPE_COMMENT = 1;
    private final int TYPE_EXPAND_BUTTON = 2;

    /**
     * False selects the collapsed layout; only the expand button changes it, and it sets it to
     * true.
     */
    private boolean isExpand;
    private PreferencesWrapper preferencesWrapper;
    private ImageWatcherHelper imageWatcherHelper;
    /**
     * Collects the like and delete request observers so they can be disposed as a group.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SubTopicDetailAdapter(Context context, Activity activity) {
        this.context = context;
        data = new ArrayList<>();
        comments = new ArrayList<>();
        this.activity = activity;
        // The cast requires the activity to be a FragmentActivity, or construction throws
        // ClassCastException; the helper shows pictures full screen, loaded with Glide, with a dot
        // page index.
        imageWatcherHelper = ImageWatcherHelper.with((FragmentActivity) activity, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider());
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @NonNull

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types fall back to the comment layout, so every type still yields a holder.
        if (viewType == TYPE_COMMENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sub_game_comment, null, false);
            return new CommentHolder(view);
        } else if (viewType == TYPE_EXPAND_BUTTON) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_show_comment, null, false);
            return new ExpandHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sub_game_comment, null, false);
            return new CommentHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentHolder) {
            GameComment gameComment;
            // When collapsed with more than three comments, position 3 shows the last comment of
            // the list: with 7 comments, positions 0 and 1 show comments 0 and 1, position 2 is
            // the button row, and position 3 shows comment 6.
            if (!isExpand) {
                if (position == 3) {
                    gameComment = comments.get(comments.size() - 1);
                } else {
                    gameComment = comments.get(position);
                }
            } else {
                gameComment = comments.get(position);
            }
            GameComment itemComment = gameComment;

            // Long.equals returns false for a null is_deleted, so a missing flag counts as a live
            // account; a null creator or a flag of 1 shows the placeholder name and hides delete.
            if (itemComment.getCreator() != null && !new Long(1).equals(itemComment.getCreator().is_deleted)) {
                ((CommentHolder) holder).name.setText(itemComment.getCreator().nickname);
                // Delete is offered only when can_delete is 1; the listener captures this bind's
                // position, which deleteComment only logs.
                if (new Long(1).equals(itemComment.getCan_delete())) {
                    ((CommentHolder) holder).btnDelete.setVisibility(View.VISIBLE);
                    ((CommentHolder) holder).content.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    ((CommentHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MobclickAgent.onEvent(context, "yxq_xqscpl");
                            JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqscpl"));
                            deleteComment(itemComment, position);
                        }
                    });
                } else {
                    ((CommentHolder) holder).btnDelete.setVisibility(View.GONE);
                }
            } else {
                ((CommentHolder) holder).name.setText("注销用户");
                ((CommentHolder) holder).btnDelete.setVisibility(View.GONE);
            }

            ((CommentHolder) holder).attitude.setVisibility(View.GONE);

            if (TextUtils.isEmpty(itemComment.getContent())) {
                ((CommentHolder) holder).content.setVisibility(View.GONE);
            } else {
                ((CommentHolder) holder).content.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).content.setText(itemComment.getContent());
            }
            if (itemComment.getPic() != null && itemComment.getPic().size() > 0) {
                ((CommentHolder) holder).checkPic.setVisibility(View.VISIBLE);
                final List<Uri> imageUris = new ArrayList<>();
                if (itemComment.getPic() != null) {
                    for (String s : itemComment.getPic()) {
                        // Each stored picture path is prefixed with Constant.DOMAIN to form a full
                        // URI; the viewer then opens on the first picture.
                        Uri uri = Uri.parse(Constant.DOMAIN + s);
                        imageUris.add(uri);
                    }
                }
                ((CommentHolder) holder).checkPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageWatcherHelper.show(imageUris, 0);
                    }
                });
            } else {
                ((CommentHolder) holder).checkPic.setVisibility(View.GONE);
            }
            ((CommentHolder) holder).content.setOnTouchListener(new onTouchListenerImpl());
            ((CommentHolder) holder).content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSubCommentClickListener != null) {
                        // Finds this comment's index in comments and hands over the protobuf entry
                        // at the same index in data, which depends on the two lists staying
                        // aligned.
                        onSubCommentClickListener.onSubCommentClick(data.get(comments.indexOf(itemComment)), view);
                    }
                }
            });
            // The time is cleared when the creator is missing, so a recycled holder never shows
            // an earlier row's time.
            if (itemComment.getCreator() != null) {
                ((CommentHolder) holder).time.setText(DateUtil.getDisplayTime(itemComment.getCreated_at(), true, true));
            } else {
                ((CommentHolder) holder).time.setText("");
            }
            // A null or zero like count leaves the label blank instead of showing 0.
            if (itemComment.getLikes() != null && itemComment.getLikes() > 0) {
                ((CommentHolder) holder).goodNum.setText(VideoUtils.formatPlayNum(itemComment.getLikes()));
            } else {
                ((CommentHolder) holder).goodNum.setText("");
            }
            if (itemComment.getLikes() != null && itemComment.getLikes() > 0) {
                ((CommentHolder) holder).goodNum.setText(VideoUtils.formatPlayNum(itemComment.getLikes()));
            } else {
                ((CommentHolder) holder).goodNum.setText("");
            }
            // A my_star of 1 means the current user has liked the comment and shows the pressed
            // icon; null counts as not liked.
            if (itemComment.getMy_star() != null && itemComment.getMy_star() == 1) {
                ((CommentHolder) holder).btnGood.setImageResource(R.drawable.home_card_good_press);
            } else {
                ((CommentHolder) holder).btnGood.setImageResource(R.drawable.home_card_good_normal);
            }
            ((CommentHolder) holder).btnGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //友盟
                    MobclickAgent.onEvent(context, "yxq_xqdz");
                    JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqdz"));
                    // Liking requires a logged-in user; otherwise a login dialog opens and no
                    // request is sent.
                    if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                        doLikeComment(itemComment, position);
                    } else {
                        //未登录状态
                        LoginDialog loginDialog = new LoginDialog(context, activity);
                        loginDialog.show();
                    }
                }
            });
            ((CommentHolder) holder).btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //友盟
                    MobclickAgent.onEvent(context, "yxq_xqfx");
                    JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqfx"));
                    GameCircleShareDialog shareDialog = new GameCircleShareDialog(
                            context, activity, itemComment, ShareType.TOPIC_DETAIL, 0);
                    shareDialog.show();
                }
            });

        } else if (holder instanceof ExpandHolder) {
            ((ExpandHolder) holder).btnShowComment.setText("显示折叠评论（" + (comments.size() - 3) + "）");
            ((ExpandHolder) holder).btnShowComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isExpand = true;
                    // A full refresh is needed because the item count and the view type at
                    // position 2 both change once isExpand is true.
                    SubTopicDetailAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (isExpand) {
            return comments.size();
        } else {
            // Collapsed, more than three comments become four rows (two comments, the button, the
            // last comment), and three or fewer show as they are: 2 gives 2, 3 gives 3, 5 gives 4.
            return comments == null ? 0 : comments.size() > 3 ? 4 : comments.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!isExpand) {
            // The button row takes position 2 only while collapsed and with more than three raw
            // comments; this checks data, which has the same size as comments while the lists stay
            // aligned.
            if (position == 2 && data.size() > 3) {
                return TYPE_EXPAND_BUTTON;
            } else {
                return TYPE_COMMENT;
            }
        } else {
            return TYPE_COMMENT;
        }
    }

    static class ExpandHolder extends RecyclerView.ViewHolder {
        private TextView btnShowComment;

        public ExpandHolder(View itemView) {
            super(itemView);
            btnShowComment = itemView.findViewById(R.id.show_comment);
        }
    }

    /**
     * Looks up each view of a reply row once, so later binds reuse them.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {
        private TextView name, content, time, attitude, checkPic,
                goodNum, btnDelete;
        private ImageView btnGood, btnShare;

        public CommentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            goodNum = itemView.findViewById(R.id.good_num);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnGood = itemView.findViewById(R.id.btn_good);
            btnShare = itemView.findViewById(R.id.btn_share);
            attitude = itemView.findViewById(R.id.attitude);
            checkPic = itemView.findViewById(R.id.check_pic);
        }
    }


    private void doLikeComment(GameComment comment, final int position) {
        // The request carries the creator's user id, so a comment without a creator cannot be
        // liked and nothing is sent.
        if (comment.getCreator() == null) {
            return;
        }

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("doLikeComment", "code = " + value.head.error_code + ",request_id= " + value.head.request_id);
                // Only an error-free reply changes local state; if decoding the response throws
                // IOException the toggle is skipped, and error codes other than the rate limit
                // produce no feedback.
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoLikeCommentResp response = PBDoLikeCommentResp.ADAPTER.decode(value.extention_data.toByteArray());
                        // Mirrors the request locally: liked with 5 likes becomes unliked with 4,
                        // and unliked with 5 becomes liked with 6; a null count stays null, and a
                        // zero count is not decremented.
                        if (comment.getMy_star() != null && comment.getMy_star() == 1) {
                            comment.setMy_star(0l);

                            if (comment.getLikes() != null && comment.getLikes() > 0) {
                                comment.setLikes(comment.getLikes() - 1);

                            }
                        } else {
                            comment.setMy_star(1l);
                            if (comment.getLikes() != null) {
                                comment.setLikes(comment.getLikes() + 1);
                            }
                        }
                        // Rebinds the position captured when the row was bound, which redraws its
                        // icon and count.
                        notifyItemChanged(position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (value.head.error_code == PBErr.Err_RequstTooFrequent) {
                    Toast.makeText(context, "点赞的手速太快了吧！慢点兄dei", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        // Sends the opposite of the current state: 0 to unlike a comment that is already liked, 1
        // otherwise, including when my_star is null.
        long my_star = 1;
        if (comment.getMy_star() != null && comment.getMy_star() == 1) {
            my_star = 0;
        }
        ProtocolHttp.getInstance().doLikeAttitudeComment(comment.getGame_id(), comment.getId(), my_star, 0, 0, comment.getCreator().user_id, observer);
    }

    /**
     * Optional; content taps do nothing while it is null.
     */
    private OnSubCommentClickListener onSubCommentClickListener;

    public void setOnSubCommentClickListener(OnSubCommentClickListener onSubCommentClickListener) {
        this.onSubCommentClickListener = onSubCommentClickListener;
    }

    public interface OnSubCommentClickListener {
        void onSubCommentClick(PBGDComment pbComment, View view);
    }

    private void deleteComment(GameComment comment, final int position) {

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("deleteComment", "code = " + value.head.error_code + ",request_id= " + value.head.request_id);
                if (value.head.error_code == PBErr.Err_Nil) {
                    Log.i("GameRemarkFragment", "deleteComment ,position = " + position);
                    // Removes by the comment's current index in comments rather than by the bound
                    // position, and drops the same index from data to keep both lists aligned; if
                    // the comment is no longer present nothing is removed, but the list still
                    // refreshes.
                    int index = getData().indexOf(comment);
                    if (index >= 0) {
                        getData().remove(index);
                        data.remove(index);
                    }
                    // A full refresh is used because one removal can change the collapsed layout,
                    // such as whether the button row appears and which comment is last.
                    SubTopicDetailAdapter.this.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().deleteAttitudeComment(comment.getGame_id(), comment.getId(), comment.getCircle_topic_id(), observer);
    }

    /**
     * Appends the raw list to data and its conversion to comments; the lists stay aligned only if
     * the conversion yields one GameComment per entry, and nothing is added to comments when it
     * returns null.
     */
    public void addData(List<PBGDComment> data) {
        this.data.addAll(data);
        if (data != null && GameCommentPbGDCommentConvert.getInstance()
                .pbGDComments2GameComments(data) != null) {
            comments.addAll(GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(data));
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live comments list, so deleteComment's removal through it directly changes what
     * the adapter shows.
     */
    private List<GameComment> getData() {
        return comments;
    }

}
