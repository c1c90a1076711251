/*
 * Lists PBGameEvent items in a RecyclerView with an optional header view above them and an
 * optional footer view below. The header takes position 0 when present and the footer takes the
 * last position when present. Events fill the positions in between, shifted by one when there is a
 * header. getItemViewType picks a type from that mapping, and onCreateViewHolder wraps the stored
 * header or footer view or inflates a normal row. onBindViewHolder fills only normal rows, and row
 * clicks report the adapter position, header included, to an optional listener.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.video.PBGameEvent;
import com.welleto.promotion.v2.pb.video.PBGameEventStatus;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
    private Context context;
    /**
     * These three type values only have to differ from one another; getItemViewType returns them
     * and onCreateViewHolder compares viewType against them.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    /**
     * Scratch value holding the data index of the row being bound; it is written on every bind and
     * read only inside onBindViewHolder.
     */
    private int pos;

    private List<PBGameEvent> data;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ActivityAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer types wrap the single view stored by addHeaderView or addFooterView
        // instead of inflating a new one.
        if(viewType == TYPE_FOOTER) {
            return new ViewHolder(VIEW_FOOTER);
        }

        if(viewType == TYPE_HEADER){
            return new ViewHolder(VIEW_HEADER);
        }

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_activity_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        pos = position;
        // Header and footer holders have no bound fields, since their ViewHolder skips
        // ButterKnife, so binding must stop here before any field is touched.
        if (isHeaderView(position) || isFooterView(position)) {
            return;
        }

        // With a header, adapter position 1 is data index 0. For example, with a header and three
        // events, positions 1 to 3 map to indexes 0 to 2, and position 4 is the footer if there is
        // one.
        if(haveHeaderView()) {
            pos = position - 1;
        };
        PBGameEvent event = data.get(pos);
        holder.gameTitle.setText(event.title);
        // Image paths are joined to Constant.DOMAIN by plain string concatenation.
        holder.gameCover.setImageURI(Constant.DOMAIN + event.cover_img);
        holder.gameIcon.setImageURI(Constant.DOMAIN + event.icon_img);
        // cover_org_icon may be null. Values outside these four cases leave rateIcon empty.
        holder.rateIcon.setImageDrawable(null);
        if (event.cover_org_icon != null) {
            switch (event.cover_org_icon) {
                case PBCoverOrgIcon_IGN:
                    holder.rateIcon.setImageResource(R.drawable.activity_ign);
                    break;
                case PBCoverOrgIcon_TapTap:
                    holder.rateIcon.setImageResource(R.drawable.activity_taptap);
                    break;
                case PBCoverOrgIcon_VGTime:
                    holder.rateIcon.setImageResource(R.drawable.activity_vgtime);
                    break;
                case PBCoverOrgIcon_AppStore:
                    holder.rateIcon.setImageResource(R.drawable.activity_score_apple);
                    break;
            }

        }
        holder.gameName.setText(event.game_name);
        // Only the Online and Expired statuses set the dot, the state texts, their colors and the
        // backgrounds; any other status leaves these views as they were.
        if (PBGameEventStatus.PBGameEventStatus_Online.equals(event.status)) {
            holder.iconDot.setImageResource(R.drawable.activity_image_reddot);
            holder.gameState.setText("进行中");
            holder.gameState.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.gameActivitying.setBackgroundResource(R.drawable.activity_image_ongoing);
            holder.gameEventState.setText("参与活动");
            holder.gameEventState.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.gameEventState.setBackgroundResource(R.drawable.bg_btn_activity_state_ongoing);
        } else if (PBGameEventStatus.PBGameEventStatus_Expired.equals(event.status)) {
            holder.iconDot.setImageResource(R.drawable.activity_image_whitedot);
            holder.gameState.setText("已结束");
            holder.gameState.setTextColor(context.getResources().getColor(R.color.white));
            holder.gameActivitying.setBackgroundResource(R.drawable.activity_image_ending);
            holder.gameEventState.setText("精彩视频");
            holder.gameEventState.setTextColor(context.getResources().getColor(R.color.white));
            holder.gameEventState.setBackgroundResource(R.drawable.bg_btn_activity_state_ending);
        }
        holder.gameGuide.setText(event.sub_slogan);
        holder.gameMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener receives the adapter position, which counts the header, not the
                    // data index; with a header, the event is at index position minus one.
                    onItemClickListener.onItemClick(position);
                    Log.i("ActivityAdapter", "position = " + position);
                }
            }
        });
    }

    /**
     * Only one footer is allowed, and a second call throws. MATCH_PARENT width makes the footer
     * span the list.
     */
    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            footerView.setLayoutParams(params);
            VIEW_FOOTER = footerView;
            // VIEW_FOOTER is set before this call, so getItemCount already includes the footer and
            // getItemCount() - 1 is the footer's own position.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isFooterView(int position) {
        // Relies on getItemCount counting the footer, which keeps the footer at the last position.
        return haveFooterView() && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {

        // The header and footer each add one item; for example, five events with both gives seven
        // items.
        int count = (data == null ? 0 : data.size());
        if (VIEW_FOOTER != null) {
            count++;
        }
        if (VIEW_HEADER != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }

        return TYPE_NORMAL;
    }

    /**
     * Appends without notifying the RecyclerView, so the new rows appear only after a notify call;
     * a null list throws from addAll.
     */
    public void addData(List<PBGameEvent> data) {
        this.data.addAll(data);
    }

    /**
     * Clears without notifying the RecyclerView.
     */
    public void cleanData() {
        if (this.data != null)
            this.data.clear();
    }

    /**
     * Only one header is allowed, and a second call throws. notifyItemInserted(0) runs after
     * VIEW_HEADER is set, which moves every event row down one position.
     */
    public void addHeaderView(View headView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        }
        //避免出现宽度自适应
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(params);
        VIEW_HEADER = headView;

        notifyItemInserted(0);

    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    /**
     * Declared as an inner class so the constructor can read VIEW_HEADER and VIEW_FOOTER from the
     * adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.game_title)
        TextView gameTitle;
        @BindView(R.id.game_icon)
        SimpleDraweeView gameIcon;
        @BindView(R.id.rate_icon)
        ImageView rateIcon;
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.game_guide)
        TextView gameGuide;
        @BindView(R.id.layout_info)
        RelativeLayout layoutInfo;
        @BindView(R.id.game_event_state)
        TextView gameEventState;
        @BindView(R.id.game_main)
        RelativeLayout gameMain;
        @BindView(R.id.game_state)
        TextView gameState;
        @BindView(R.id.icon_dot)
        ImageView iconDot;
        @BindView(R.id.game_activiting)
        LinearLayout gameActivitying;

        public ViewHolder(View itemView) {
            super(itemView);
            // Header and footer views lack the row ids, so ButterKnife.bind would fail on them;
            // returning early leaves every field null for these holders.
            if(itemView.equals(VIEW_HEADER)){
                return;
            }
            if(itemView.equals(VIEW_FOOTER)){
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<PBGameEvent> getGameEvents() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
