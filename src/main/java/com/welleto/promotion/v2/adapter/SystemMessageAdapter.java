/*
 * Lists system messages in a RecyclerView, one row per message showing its title and display time.
 * Callers fill the list with addData or empty it with cleanData and must then notify the adapter
 * themselves, since neither method does. Row taps go to an optional listener with the row's
 * position.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    private Context context;
    private List<PBSysMessage> data;

    public SystemMessageAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sys_message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PBSysMessage message = data.get(position);
        Log.i("onBindViewHolder", "pos = " + position);
        // The message title is written into the msgContent view; msgTitle and adminIcon are bound
        // but not set here.
        holder.msgContent.setText(message.title);
        holder.msgMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Passes the position captured when the row was bound; taps do nothing while
                    // no listener is set.
                    onItemClickListener.OnItemClick(view, position);
                }
            }
        });
        holder.msgTime.setText(DateUtil.getDisplayTime(message.created_at, true, true));
    }

    public void addData(List<PBSysMessage> systemMessages) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // No notify happens here; the caller must call notifyDataSetChanged, or the RecyclerView
        // keeps its old count.
        data.addAll(systemMessages);
    }

    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    /**
     * ButterKnife fills the annotated fields from the row view during construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_main)
        RelativeLayout msgMain;
        @BindView(R.id.admin_icon)
        ImageView adminIcon;
        @BindView(R.id.msg_title)
        TextView msgTitle;
        @BindView(R.id.msg_content)
        TextView msgContent;
        @BindView(R.id.msg_time)
        TextView msgTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the rows directly
     * and also need a notify.
     */
    public List<PBSysMessage> getData() {
        return data;
    }

}
