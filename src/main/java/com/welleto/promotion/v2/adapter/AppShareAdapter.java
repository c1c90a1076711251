/*
 * Fills a RecyclerView with share actions built from two parallel arrays, one label and one
 * drawable per index. Taps and long presses are reported by adapter position to listeners set from
 * outside. setCommentCount rewrites the label at index 3 and rebinds every row.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;

public class AppShareAdapter extends RecyclerView.Adapter<AppShareAdapter.ViewHolder>{
    private LayoutInflater layoutInflater;


    /**
     * Labels and the icons below are parallel: index i of each forms one item. Both must keep the
     * same length (9), because getItemCount reads only this array.
     */
    private String[] shareOptions ={"朋友圈", "微信好友", "QQ", "评论", "举报", "求反馈", "复制链接", "原文链接","更多"};
    private int[] shareIcon = {R.drawable.icon_friends, R.drawable.icon_wechat, R.drawable.icon_qq,
            R.drawable.icon_comment, R.drawable.icon_report, R.drawable.icon_advice, R.drawable.icon_link_source, R.drawable.icon_link_max, R.drawable.icon_more_max};
    private OnItemClickListener clickListener;

    private OnLongClickListener longClickListener;
    public AppShareAdapter(Context context){
        layoutInflater = LayoutInflater.from(context);
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.app_share_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.iv_appIcon.setImageResource(shareIcon[position]);
        holder.tv_appName.setText(shareOptions[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    // getAdapterPosition is read at tap time, so the reported index follows the
                    // item even if rows moved after binding. It can be RecyclerView.NO_POSITION
                    // for a row that is being removed.
                    clickListener.onClick(holder.getAdapterPosition());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(longClickListener != null){
                    longClickListener.onLongClick(holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so the item's click listener does not
                // also fire. This holds even when no long-click listener is set.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return shareOptions.length;
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_appIcon;
        private TextView tv_appName;

        ViewHolder(View view){
            super(view);
            iv_appIcon = (ImageView)view.findViewById(R.id.iv_appIcon);
            tv_appName = (TextView)view.findViewById(R.id.tv_appName);
        }
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        clickListener = listener;
    }

    /**
     * Appends the count to the label at index 3 and caps the shown number: 42 gives the base label
     * plus "42", and 150 gives it plus "99+". The change goes into this adapter's own array, then
     * every row is rebound so the new text appears.
     */
    public void setCommentCount(long count){
        if(count > 99){
            shareOptions[3] = "评论" + "99+";
        }else{
            shareOptions[3] = "评论" + count;
        }
        notifyDataSetChanged();
    }

    public interface OnLongClickListener{
        void onLongClick(int position);
    }

    public void setLongClickListener(OnLongClickListener listener){
        longClickListener = listener;
    }
}
