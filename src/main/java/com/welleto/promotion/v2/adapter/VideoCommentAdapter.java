/*
 * Lists the comments on a video. Each row shows the author's avatar, name, text and display time,
 * and for replies the comment being answered. Items arrive through addData and are removed through
 * cleanData, and both redraw the whole list. Taps on a comment body go to an OnItemClickListener
 * set by the caller. Taps on the author area open an InputCommentBottomDialog for replying, which
 * uses the PBVideo passed in earlier through setPbVideo.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.view.InputCommentBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.ViewHolder> {

    private Context context;
    private List<PBComment> data;
    private OnItemClickListener onItemClickListener;

    /**
     * Passed to the reply dialog; it stays null until setPbVideo is called.
     */
    private PBVideo pbVideo;

    public void setPbVideo(PBVideo pbVideo) {
        this.pbVideo = pbVideo;
    }

    public VideoCommentAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_comment_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PBComment comment = data.get(position);
        Log.i("onBindViewHolder","PBComment size = " + comment);

        // Loads the avatar as a path under Constant.DOMAIN first. If the stored value already
        // starts with http, it is loaded as given, replacing the first request.
        holder.userIcon.setImageURI(Constant.DOMAIN + comment.creator.avatar);

        if(comment.creator.avatar!=null && comment.creator.avatar.startsWith("http")){
            holder.userIcon.setImageURI(comment.creator.avatar);
        }

        Log.i("onBindViewHolder","comment url = " + Constant.DOMAIN + comment.creator.avatar);
        holder.userName.setText(comment.creator.nickname);
        holder.comment.setText(comment.content);
        // created_at is unboxed, so each comment must carry a creation time.
        holder.time.setText(DateUtil.getDisplayTime(comment.created_at.longValue(),true,true));

        // The reply block is hidden again for plain comments, because a recycled holder may still
        // show an earlier reply.
        if(comment.reply_to!=null){
            Log.i("onBindViewHolder","replyto2 = " + comment.reply_to.toString());
            holder.replyContent.setVisibility(View.VISIBLE);
            holder.replyName.setText(comment.reply_to.creator.nickname);
            holder.replyComment.setText(comment.reply_to.content);
        }else{
            holder.replyContent.setVisibility(View.GONE);
        }

        // Reports the position captured at bind time, not one looked up at click time.
        holder.commentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.OnItemClick(v,position);
                }
            }
        });

        holder.userContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Compares the signed-in user's id with the comment author's; for the user's own
                // comment the tap only shows a toast.
                if(UserInfoModel.getInstance().getCurrentHostUserInfo().getId() == comment.creator.user_id.longValue()){
                    Toast.makeText(context,"不能评论自己",Toast.LENGTH_SHORT).show();
                }else{
                    // The reply dialog gets both the video and the comment being answered.
                    new InputCommentBottomDialog(context,pbVideo,comment).show();
                }

            }
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_icon)
        SimpleDraweeView userIcon;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.reply_name)
        TextView replyName;
        @BindView(R.id.reply_comment)
        TextView replyComment;
        @BindView(R.id.reply_content)
        RelativeLayout replyContent;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.user_content)
        LinearLayout userContent;
        @BindView(R.id.comment_main)
        RelativeLayout commentMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Appends and redraws every row; list must not be null.
     */
    public void addData(List<PBComment> list) {

        data.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Clears the existing comments and refreshes the whole list.
     */
    public void cleanData() {
        if(data!=null){
            data.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made through it skip any notify call.
     */
    public List<PBComment> getData(){
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for taps on a comment body; it receives the tapped view and the position captured
     * at bind time.
     */
    public interface OnItemClickListener{
        void OnItemClick(View view,int position);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
