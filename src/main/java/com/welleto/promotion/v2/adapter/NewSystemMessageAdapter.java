/*
 * Lists system messages in a RecyclerView, using two row layouts chosen by each message's display
 * mode. getItemViewType maps text-only messages to 1, text-with-cover messages to 3 and everything
 * else to 0. onCreateViewHolder inflates the activity layout for 3 and the system layout for any
 * other type, and onBindViewHolder fills the row according to the holder's class. addData converts
 * PBSysMessage batches to SystemMessage through SysMsgPbSysMsgConvert and appends them. A tap on a
 * row's main container reports the view and position to the optional item listener.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.SysMsgPbSysMsgConvert;
import com.welleto.promotion.v2.data.bean.SystemMessage;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.view.CheckActivityTextView;

import java.util.ArrayList;
import java.util.List;

public class NewSystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Messages in display order; the adapter position indexes this list directly.
     */
    private List<SystemMessage> data;

    private Context context;
    /**
     * View type ids returned by getItemViewType; 0 stands for any other display mode.
     */
    private final int TYPE_SYS_NOTIFICATION = 1;
    private final int TYPE_ACT_NOTIFICATION = 3;

    private OnItemClickListener onItemClickListener;

    public NewSystemMessageAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 0 both get the system layout and a SystemHolder; only 3 gets the activity
        // layout.
        if (viewType == TYPE_SYS_NOTIFICATION) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_system, parent, false);
            return new SystemHolder(view);
        } else if (viewType == TYPE_ACT_NOTIFICATION) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_activity, parent, false);
            return new ActivityHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_system, parent, false);
            return new SystemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SystemMessage systemMessage = data.get(position);
        // Branches on the holder's class, which onCreateViewHolder chose from the view type.
        if (holder instanceof NoticeHolder) {
            Log.i("NewSystemMessageAdapter", "NoticeHolder = " + systemMessage.toString());
            NoticeHolder noticeHolder = (NoticeHolder) holder;
            noticeHolder.title.setText(systemMessage.getTitle());
            noticeHolder.content.setText(systemMessage.getDescription());
            noticeHolder.time.setText(DateUtil.getDisplayTime(systemMessage.getCreated_at(), true, true));

            // The click reports the position captured at bind time. The listener field is read
            // when the tap happens, so it can be set later.
            noticeHolder.msgMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(v, position);
                    }
                }
            });

        } else if (holder instanceof SystemHolder) {
            Log.i("NewSystemMessageAdapter", "SystemHolder = " + systemMessage.toString());

            SystemHolder systemHolder = (SystemHolder) holder;
            systemHolder.title.setText(systemMessage.getTitle());
            systemHolder.content.setText(systemMessage.getDescription());
            systemHolder.time.setText(DateUtil.getDisplayTime(systemMessage.getCreated_at(), true, true));

            // The thumbnail shows only for a non-empty img_url, loaded from Constant.DOMAIN with
            // img_url appended as-is. Otherwise it is set to GONE and takes no space.
            if (!TextUtils.isEmpty(systemMessage.getImg_url())) {
                systemHolder.thumb.setVisibility(View.VISIBLE);
                systemHolder.thumb.setImageURI(Constant.DOMAIN + systemMessage.getImg_url());
            } else {
                systemHolder.thumb.setVisibility(View.GONE);
            }

            systemHolder.msgMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(v, position);
                    }
                }
            });

            // 已读/未读
            if (new Integer(1).equals(systemMessage.getStatus())) {
                systemHolder.readIcon.setImageResource(R.drawable.message_icon_graydot);
            } else {
                systemHolder.readIcon.setImageResource(R.drawable.message_icon_reddot);
            }
        } else if (holder instanceof ActivityHolder) {
            Log.i("NewSystemMessageAdapter", "ActivityHolder = " + systemMessage.toString());
            ActivityHolder activityHolder = (ActivityHolder) holder;
            activityHolder.title.setText(systemMessage.getTitle());
            activityHolder.content.setText(systemMessage.getDescription());
            activityHolder.time.setText(DateUtil.getDisplayTime(systemMessage.getCreated_at(), true, true));

            // Same rule as the system row: the cover shows only for a non-empty img_url, loaded
            // from Constant.DOMAIN plus that path.
            if (!TextUtils.isEmpty(systemMessage.getImg_url())) {
                activityHolder.cover.setVisibility(View.VISIBLE);
                activityHolder.cover.setImageURI(Constant.DOMAIN + systemMessage.getImg_url());
            } else {
                activityHolder.cover.setVisibility(View.GONE);
            }

            activityHolder.msgMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(v, position);
                    }
                }
            });

            // 已读/未读
            if (new Integer(1).equals(systemMessage.getStatus())) {
                activityHolder.readIcon.setImageResource(R.drawable.message_icon_graydot);
            } else {
                activityHolder.readIcon.setImageResource(R.drawable.message_icon_reddot);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the constant keeps a null display mode from throwing; such a message
        // falls through to type 0.
        if (PBSysMessage.DisplayMode.DisplayMode_Text.equals(data.get(position).getDisplay_mode())) {
            return TYPE_SYS_NOTIFICATION;
        } else if (PBSysMessage.DisplayMode.DisplayMode_TextAndCover.equals(data.get(position).getDisplay_mode())) {
            return TYPE_ACT_NOTIFICATION;
        } else {
            return 0;
        }
    }

    /**
     * A null list is recreated, and null or empty input is skipped. Appending does not notify
     * observers, so the list redraws only after a notify call.
     */
    public void addData(List<PBSysMessage> systemMessages) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (systemMessages != null && systemMessages.size() > 0) {
            data.addAll(SysMsgPbSysMsgConvert.getInstance().pbSysMsgs2SysMsgs(systemMessages));
        }
    }

    /**
     * Clears the list in place without notifying observers.
     */
    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Returns the live list, which the positions passed to OnItemClick index into.
     */
    public List<SystemMessage> getData() {
        return data;
    }

    static class NoticeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_main)
        LinearLayout msgMain;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;

        public NoticeHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields by id, and a missing id fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    static class SystemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumb)
        SimpleDraweeView thumb;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.read_icon)
        ImageView readIcon;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.msg_main)
        LinearLayout msgMain;

        public SystemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ActivityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover)
        SimpleDraweeView cover;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.read_icon)
        ImageView readIcon;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.msg_main)
        LinearLayout msgMain;
        @BindView(R.id.content)
        CheckActivityTextView content;

        public ActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void OnItemClick(View v, int position);
    }
}
