/*
 * Shows a list of comments, each a PBGDComment, with content, optional reply details and a game
 * cover. Rows come from item_game_circle and are bound through the ButterKnife ViewHolder. Taps on
 * a row go to an optional OnItemClickListener with the bound position. addData, cleanData and
 * getData all work on one shared list.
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
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class GameCircleAdapter extends RecyclerView.Adapter<GameCircleAdapter.ViewHolder> {

    private Context context;
    private List<PBGDComment> data;
    /**
     * Optional. When it is null, taps on a row do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public GameCircleAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_circle,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        PBGDComment pbgdComment = data.get(position);
        // The deleted flag counts only when it equals 1. A null flag or any other value shows the
        // real content, and a deleted comment shows fixed placeholder text instead.
        if(new Long(1).equals(pbgdComment.is_deleted)){
            holder.content.setText("该评论已删除");
        }else {
            holder.content.setText(pbgdComment.content);
        }
        // Name, avatar, quote and time are set only when reply_to is present. Otherwise these
        // views are cleared.
        if(pbgdComment.reply_to != null){
            // A missing creator, or a creator flagged as deleted with value 1, shows a fixed
            // placeholder name and the default head image.
            if(pbgdComment.creator != null && !new Long(1).equals(pbgdComment.creator.is_deleted)){
                holder.userName.setText(pbgdComment.creator.nickname);
                holder.userHead.setImageURI(pbgdComment.creator.avatar);
            }else {
                holder.userName.setText("注销用户");
                holder.userHead.setImageResource(R.drawable.img_head_max);
            }
            holder.myComment.setText("回复我的：" + pbgdComment.reply_to.content);
            // The two true arguments are passed through to DateUtil.getDisplayTime, which formats
            // created_at.
            holder.time.setText(DateUtil.getDisplayTime(pbgdComment.created_at, true, true));
        }else {
            holder.userName.setText("");
            holder.userHead.setImageURI((String) null);
            holder.myComment.setText("");
            holder.time.setText("");
        }
        // Unlike the reply views, the cover is always set, by joining Constant.DOMAIN with
        // game_cover_img.
        holder.gameCover.setImageURI(Constant.DOMAIN + pbgdComment.game_cover_img);
        holder.commentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null){
                    // position is the value captured when the row was bound, and it goes to the
                    // listener unchanged.
                    onItemClickListener.OnItemClick(view,position);
                }
            }
        });
    }

    /**
     * Appends the new comments and redraws the whole list. The list is recreated if it has been
     * set to null.
     */
    public void addData(List<PBGDComment> data){
        if(this.data == null){
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView. The change appears at the next notify,
     * for example from addData.
     */
    public void cleanData(){
        if(data != null){
            data.clear();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so a change made by the caller changes what the
     * adapter shows.
     */
    public List<PBGDComment> getData(){
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.user_head) SimpleDraweeView userHead;
        @BindView(R.id.user_name) TextView userName;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.content) TextView content;
        @BindView(R.id.my_comment) TextView myComment;
        @BindView(R.id.game_cover) SimpleDraweeView gameCover;
        @BindView(R.id.comment_main) LinearLayout commentMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Replaces any earlier listener. Rows bound before this call still read the field at tap time,
     * so they use the new one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClick(View view,int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the RecyclerView reuses a holder only for a row
        // at the same position.
        return position;
    }
}
