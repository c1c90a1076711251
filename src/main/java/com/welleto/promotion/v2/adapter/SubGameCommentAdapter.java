/*
 * Shows the replies to a game comment in a RecyclerView, folds long reply lists until the user
 * asks to see them all, and lets the user like, delete, share or open a reply. Replies arrive
 * through addData as protobuf PBGDComment objects and are kept twice, raw in data and converted to
 * GameComment in comments, in matching order so that one index reaches the same reply in both
 * lists. Binding reads from comments, while the click callback hands the matching raw entry to the
 * listener. Like and delete send requests through ProtocolHttp and, once the server answers with
 * no error, change the local lists and refresh the rows. The isExpand flag is read by
 * getItemCount, getItemViewType and onBindViewHolder, and it decides which row layout they follow.
 */
package com.welleto.promotion.v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.ShareType;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.listener.onTouchListenerImpl;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBDoLikeCommentResp;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.GameCircleShareDialog;
import com.welleto.promotion.v2.view.LoginDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * While folded with more than three replies, rows 0 and 1 are the first two replies, row 2 is the
 * expand button and row 3 is the last reply; once expanded, each reply gets its own row in list
 * order.
 */
public class SubGameCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int TYPE_COMMENT = 1;
    private final int TYPE_EXPAND_BUTTON = 2;
    /**
     * Holds the observers of the like and delete requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Context context;
    /**
     * False until the expand button is tapped; nothing in this class sets it back.
     */
    private boolean isExpand;
    private Activity activity;
    /**
     * Raw replies, index-aligned with comments; only the click callback and getItemViewType read
     * it.
     */
    private List<PBGDComment> data;
    private List<GameComment> comments;
    private OnSubCommentClickListener onSubCommentClickListener;

    /**
     * Both lists start empty, so getItemCount is zero until addData runs.
     */
    public SubGameCommentAdapter(Context context, Activity activity){
        this.context = context;
        data = new ArrayList<>();
        comments = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the two constants also gets a reply row.
        if(viewType == TYPE_COMMENT){
            View view = LayoutInflater.from(context).inflate(R.layout.item_sub_game_comment, null, false);
            return new CommentHolder(view);
        }else if(viewType == TYPE_EXPAND_BUTTON){
            View view = LayoutInflater.from(context).inflate(R.layout.item_show_comment, null, false);
            return new ExpandHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_sub_game_comment, null, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof CommentHolder){
            final GameComment comment;
            // Folded row 3 stands for the last reply, not the fourth; with six replies it binds
            // comments.get(5).
            if(!isExpand && position == 3){
                comment = comments.get(comments.size()-1);
            }else{
                comment = comments.get(position);
            }

            // Long.equals returns false for a null is_deleted, so a creator without that flag
            // counts as active; a missing or deleted creator gets a fixed placeholder name and no
            // delete button.
            if(comment.getCreator() != null && !new Long(1).equals(comment.getCreator().is_deleted)){
                ((CommentHolder)holder).name.setText(comment.getCreator().nickname);
                // The delete button appears only when can_delete is exactly 1; null or any other
                // value hides it.
                if(new Long(1).equals(comment.getCan_delete())){
                    ((CommentHolder) holder).btnDelete.setVisibility(View.VISIBLE);
                    ((CommentHolder) holder).content.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    ((CommentHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onEvent(context, "yxq_xqscpl");
                            JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqscpl"));
                            // The position captured here is only logged; deleteComment finds the
                            // row again by the comment object.
                            deleteComment(comment, position);
                        }
                    });
                }else{
                    ((CommentHolder) holder).btnDelete.setVisibility(View.GONE);
                }
            }else{
                ((CommentHolder) holder).name.setText("注销用户");
                ((CommentHolder) holder).btnDelete.setVisibility(View.GONE);
            }

            // Only blue and red attitudes show a badge, each with its own label and background;
            // any other color, null included, hides it.
            if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(comment.getColor())) {
                ((CommentHolder) holder).attitude.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).attitude.setBackgroundResource(R.drawable.bg_card_radius10_blue_dark);
                ((CommentHolder) holder).attitude.setText("吹爆");
            } else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(comment.getColor())) {
                ((CommentHolder) holder).attitude.setText("槽点");
                ((CommentHolder) holder).attitude.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).attitude.setBackgroundResource(R.drawable.bg_card_radius10_red);
            } else {
                ((CommentHolder) holder).attitude.setVisibility(View.GONE);
            }

            ((CommentHolder)holder).content.setText(comment.getContent());
            ((CommentHolder)holder).content.setOnTouchListener(new onTouchListenerImpl());
            ((CommentHolder)holder).content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSubCommentClickListener != null){
                        // Maps the row to a list index the same way the bind above does, so the
                        // listener gets the raw reply that matches the one shown.
                        onSubCommentClickListener.onSubCommentClick(data.get(!isExpand && position == 3 ? comments.size() - 1 : position), v);
                    }
                }
            });

            // The time is left blank when there is no creator, in step with the placeholder name.
            if(comment.getCreator() != null){
                ((CommentHolder)holder).time.setText(DateUtil.getDisplayTime(comment.getCreated_at(), true, true));
            }else{
                ((CommentHolder)holder).time.setText("");
            }
            // Zero, negative or null like counts leave the counter empty rather than showing 0.
            if(comment.getLikes() != null && comment.getLikes() > 0){
                ((CommentHolder)holder).goodNum.setText(VideoUtils.formatPlayNum(comment.getLikes()));
            }else{
                ((CommentHolder)holder).goodNum.setText("");
            }

            if(comment.getLikes() != null && comment.getLikes() > 0){
                ((CommentHolder)holder).goodNum.setText(VideoUtils.formatPlayNum(comment.getLikes()));
            }else{
                ((CommentHolder)holder).goodNum.setText("");
            }

            // Only a my_star of exactly 1 shows the pressed icon; the same test decides whether
            // the next tap likes or unlikes.
            if (comment.getMy_star() != null && comment.getMy_star() == 1) {
                ((CommentHolder)holder).btnGood.setImageResource(R.drawable.home_card_good_press);
            } else {
                ((CommentHolder)holder).btnGood.setImageResource(R.drawable.home_card_good_normal);
            }

            ((CommentHolder)holder).btnGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context, "yxq_xqdz");
                    JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqdz"));
                    // A user with no current host info gets the login dialog instead of a request.
                    if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                        doLikeComment(comment, position);
                    }else{
                        new LoginDialog(context, activity).show();
                    }
                }
            });

            ((CommentHolder)holder).btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context, "yxq_xqfx");
                    JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqfx"));
                    // Opens the share dialog for this reply with the circle share type.
                    new GameCircleShareDialog(context, activity, comment, ShareType.CIRCLE, 0L).show();
                }
            });
        }else if(holder instanceof ExpandHolder){
            ((ExpandHolder)holder).btnShowComment.setText("显示折叠评论（" + (comments.size() - 3) + "）");
            ((ExpandHolder)holder).btnShowComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding sets the flag and redraws every row, so getItemCount switches to
                    // the full size and position 2 becomes an ordinary reply.
                    isExpand = true;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if(isExpand){
            return comments.size();
        }
        // With ten replies the count is 4 while folded and 10 once expanded; with three or fewer
        // replies the count equals the size and no button row appears.
        return comments == null ? 0 : (comments.size()>3?4:comments.size());
    }

    @Override
    public int getItemViewType(int position) {
        if(!isExpand){
            // data has the same size as comments, so the button shows exactly when getItemCount
            // has capped the rows at four.
            if(position == 2 && data.size() > 3){
                return TYPE_EXPAND_BUTTON;
            }
            return TYPE_COMMENT;
        }
        return TYPE_COMMENT;
    }

    private void doLikeComment(final GameComment comment, final int position){
        // The request needs the creator's user_id, so a reply without a creator cannot be liked
        // and the tap does nothing.
        if(comment.getCreator() == null){
            return;
        }
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doLikeComment", "code = " + payload.head.error_code + ",request_id= " +
                        payload.head.request_id);
                // Only a nil error code changes local state: the star and the count flip to match
                // the request that was sent, so the row updates without a reload.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoLikeCommentResp resp = PBDoLikeCommentResp.ADAPTER
                                .decode(payload.extention_data.toByteArray());
                        if (comment.getMy_star() != null && comment.getMy_star() == 1) {
                            comment.setMy_star(0l);
                            // Unliking never takes the count below zero and leaves a null count
                            // alone, and liking adds one only when a count exists; with likes 5
                            // and my_star 1 the result is likes 4 and my_star 0.
                            if(comment.getLikes() != null && comment.getLikes() > 0){
                                comment.setLikes(comment.getLikes() - 1);
                            }
                        }else{
                            comment.setMy_star(1l);
                            if(comment.getLikes() != null){
                                comment.setLikes(comment.getLikes() + 1);
                            }
                        }
                        // Redraws only the row index captured when the row was bound.
                        notifyItemChanged(position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else if(payload.head.error_code == PBErr.Err_RequstTooFrequent){
                    Toast.makeText(context, "点赞的手速太快了吧！慢点兄dei", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure delivered through onError shows a generic network error toast.
                Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        // Sends 0 to withdraw an existing like and 1 otherwise, the reverse of the current
        // my_star.
        long doLike = comment.getMy_star() != null && comment.getMy_star() == 1 ? 0 : 1;
        ProtocolHttp.getInstance().doLikeAttitudeComment(comment.getGame_id(), comment.getId(), doLike, 0, 0, comment.getCreator().user_id, observer);
    }

    public void setOnSubCommentClickListener(OnSubCommentClickListener onSubCommentClickListener){
        this.onSubCommentClickListener = onSubCommentClickListener;
    }

    /**
     * Asks the server to delete the reply by its game id, reply id and circle topic id, then drops
     * it from the local lists on success.
     */
    private void deleteComment(final GameComment comment, final int position) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("deleteComment", "code = " + payload.head.error_code + ",request_id= " +
                        payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    Log.i("GameRemarkFragment", "deleteComment ,position = " + position);
                    // This removes the reply that was bound to the row from both lists.
                    int index = getData().indexOf(comment);
                    // indexOf finds the reply even when earlier deletions have shifted rows since
                    // binding; a result of -1 leaves both lists untouched, but the refresh still
                    // runs.
                    if(index >= 0){
                        getData().remove(index);
                        data.remove(index);
                    }
                    // A full refresh is needed because a removal changes positions, the item count
                    // and possibly whether the expand button appears.
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().deleteAttitudeComment(comment.getGame_id(), comment.getId(), comment.getCircle_topic_id(), observer);
    }

    /**
     * Appends rather than replaces, with raw entries going to data and converted ones to comments,
     * so index i keeps naming the same reply in both; a null conversion result leaves comments
     * unchanged.
     */
    public void addData(List<PBGDComment> list){
        data.addAll(list);
        if(list != null && GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(list) != null){
            comments.addAll(GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(list));
        }
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host to react to a tap on a reply's text; it receives the raw reply and
     * the tapped view.
     */
    public interface OnSubCommentClickListener{
        void onSubCommentClick(PBGDComment comment, View v);
    }

    /**
     * Returns the live converted list, not a copy, so removals made through it change the
     * adapter's state.
     */
    private List<GameComment> getData() {
        return comments;
    }

    /**
     * Its label shows comments.size() - 3, the number of replies hidden between the first two and
     * the last; with six replies that is three.
     */
    static class ExpandHolder extends RecyclerView.ViewHolder{
        private TextView btnShowComment;

        public ExpandHolder(View itemView) {
            super(itemView);
            btnShowComment = (TextView) itemView.findViewById(R.id.show_comment);
        }
    }

    /**
     * Caches the views of one reply row so that binding does not look them up again.
     */
    static class CommentHolder extends RecyclerView.ViewHolder{
        private TextView name;
        private TextView content;
        private TextView time;
        private TextView goodNum; //点赞数量
        private TextView btnDelete;
        private ImageView btnGood; //点赞按钮
        private ImageView btnShare;
        private TextView attitude; //吹爆 槽点

        public CommentHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            content = (TextView) itemView.findViewById(R.id.content);
            time = (TextView) itemView.findViewById(R.id.time);
            goodNum = (TextView) itemView.findViewById(R.id.good_num);
            btnDelete = (TextView) itemView.findViewById(R.id.btn_delete);
            btnGood = (ImageView) itemView.findViewById(R.id.btn_good);
            btnShare = (ImageView) itemView.findViewById(R.id.btn_share);
            attitude = (TextView) itemView.findViewById(R.id.attitude);
        }

    }
}
