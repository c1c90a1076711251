/*
 * Fills a RecyclerView with topic comments, with an optional header view at position 0 and an
 * optional footer view at the last position; when a header is present, a list position is turned
 * into a data index by subtracting one. Each comment row shows the author, time, likes and text,
 * plus a nested list of child comments. Pictures appear either as a grid of one to nine images
 * sized from the screen, or, when the comment has children, as a single link that opens the image
 * viewer. Clicks on a row are passed to caller-set listeners with the comment converted to
 * PBGDComment. A hidden comment can be revealed, and that choice is kept in preferences under the
 * comment's id.
 */
package com.welleto.promotion.v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.ShareType;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.home.PersonCenterActivity;
import com.welleto.promotion.v2.imagewatcher.CustomDotIndexProvider;
import com.welleto.promotion.v2.imagewatcher.GlideSimpleLoader;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.GameCircleShareDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TopicCommentDetailAdapter extends RecyclerView.Adapter<TopicCommentDetailAdapter.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked again in onCreateViewHolder to pick
     * the header view, the footer view or an inflated comment row.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    /**
     * Header and footer are single view instances; a non-null value means the extra row exists and
     * is counted in getItemCount.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    private Context context;
    private Activity activity;
    /**
     * Created in the constructor and never reassigned, so it is never null; the null checks below
     * always pass.
     */
    private List<GameComment> data;
    private OnCommentClickListener onCommentClickListener;
    private OnSubCommentClickListener onSubCommentClickListener;
    private OnDeleteListener onDeleteListener;
    private OnLikeListener onLikeListener;
    /**
     * Scratch data index for the current onBindViewHolder call, overwritten on every bind; it is
     * not used elsewhere.
     */
    private int pos;
    private PreferencesWrapper preferencesWrapper;
    /**
     * Side length in pixels of one square picture cell; midWidth is one of two equal cells in a
     * row, maxWidth a full row, dividerWidth the gap between cells.
     */
    private int height;
    private int midWidth;
    private int maxWidth;
    private int dividerWidth;
    private RequestOptions glideOption;
    private ImageWatcherHelper imageWatcherHelper;
    /**
     * activity must be a FragmentActivity, because the image watcher setup casts it and would
     * throw ClassCastException otherwise.
     */
    public TopicCommentDetailAdapter(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
        this.data = new ArrayList<>();
        preferencesWrapper = new PreferencesWrapper(context);
        // Worked example: if the first value from getScreenBounds is 1080 and dipToPx gives 240
        // for 80, then height = (1080 - 240) / 3 = 280.
        height = (ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 80))/3;
        // Continuing the example with 10dp as 30, maxWidth = 280 * 3 + 30 = 870, which is three
        // cells plus two 15-pixel gaps.
        maxWidth = height*3+ScreenUtils.dipToPx(context, 10);
        // With 5dp as 15, midWidth = (870 - 15) / 2 = 427, since integer division drops the half.
        // Two such cells plus one gap nearly fill maxWidth.
        midWidth = (maxWidth-ScreenUtils.dipToPx(context, 5))/2;
        dividerWidth = ScreenUtils.dipToPx(context, 5);
        // One image watcher is shared by every row, so tapping a picture or the picture link in
        // any row opens full-size images through this helper.
        imageWatcherHelper = ImageWatcherHelper.with((FragmentActivity)activity, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider());
        // The same drawable is used while loading, for a null source and on a load error, so a
        // failed picture looks like one still loading.
        glideOption = new RequestOptions()
                .placeholder(R.drawable.video_loading)
                .fallback(R.drawable.video_loading)
                .error(R.drawable.video_loading);

    }
    /**
     * Holders for the header or footer are created without binding, so their fields stay null.
     * onBindViewHolder must return before touching any field at those positions.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.layout_user)
        LinearLayout layoutUser;
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        @BindView(R.id.btn_share)
        ImageView btnShare;
        @BindView(R.id.btn_good)
        ImageView btnGood;
        @BindView(R.id.good_num)
        TextView goodNum;
        @BindView(R.id.sub)
        RecyclerView sub;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.layout_pictures)
        LinearLayout layoutPictures;
        @BindView(R.id.rc_pictures)
        RCRelativeLayout rcPictures;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.source_link)
        TextView sourceLink;
        @BindView(R.id.icon_identify)
        ImageView iconIdentify;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.btn_inadequacy)
        TextView btnInadequacy;
        public ViewHolder(View itemView) {
            super(itemView);
            // The header and footer are recognised by comparing against the stored views; any
            // other view is a comment row and gets its fields bound.
            if (itemView.equals(VIEW_FOOTER) || itemView.equals(VIEW_HEADER)) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 可以用来加HeaderView
        if (viewType == TYPE_HEADER) {
            // The same header view instance is returned every time, so there can be only one
            // header holder; the footer works the same way.
            return new ViewHolder(VIEW_HEADER);
        }
        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(VIEW_FOOTER);
        }
        if (viewType == TYPE_NORMAL) {
            // Inflating with a null parent means the layout root's own layout_ attributes are not
            // applied. Any view type other than the three codes also falls through to this same
            // row layout.
            View view = LayoutInflater.from(context).inflate(R.layout.item_topic_talk, null);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_talk, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Worked example: with a header present, list position 3 becomes data index 2. Without a
        // header, the position and the index are equal.
        pos = position;
        // 可以用来加HeaderView
        if (isHeaderView(position) || isFooterView(position)) {
            return;
        }
        if (haveHeaderView()){
            pos--;
        }
        // With no data the row is left unfilled, which guards the data.get below.
        if (data.size() <= 0){
            return;
        }
        final GameComment comment = data.get(pos);
        // A comment the user has revealed before, stored as true under the prefix plus its id,
        // always shows its content. Otherwise an is_hide of 1 hides the content and shows the
        // reveal button; a null is_hide counts as not hidden.
        if (!preferencesWrapper.getBooleanValue(Constant.HIDE_TOPIC_COMMENT_ID+comment.getId(), false)){
            if (new Long(1).equals(comment.getIs_hide())){
                holder.layoutContent.setVisibility(View.GONE);
                holder.btnInadequacy.setVisibility(View.VISIBLE);
            }else {
                holder.layoutContent.setVisibility(View.VISIBLE);
                holder.btnInadequacy.setVisibility(View.GONE);
            }
        }else {
            holder.layoutContent.setVisibility(View.VISIBLE);
            holder.btnInadequacy.setVisibility(View.GONE);
        }
        //设置数据
        if (comment.getChildren() != null && comment.getChildren().size() > 0){
            holder.rcPictures.setVisibility(View.GONE);
            if (comment.getPic() != null && comment.getPic().size() > 0){
                holder.sourceLink.setVisibility(View.VISIBLE);
                holder.sourceLink.setText("[查看图片]");
                // Picture entries are paths appended to Constant.DOMAIN to form full URIs for the
                // viewer.
                final List<Uri> uris = new ArrayList<>();
                if (comment.getPic() != null){
                    for (String pic : comment.getPic()){
                        uris.add(Uri.parse(Constant.DOMAIN + pic));
                    }
                }
                holder.sourceLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, 0);
                    }
                });
            }else {
                holder.sourceLink.setVisibility(View.GONE);
            }
        }else {
            holder.sourceLink.setVisibility(View.GONE);
            if (comment.getPic() != null && comment.getPic().size() > 0){
                holder.rcPictures.setVisibility(View.VISIBLE);
                initPictures(comment.getPic(), holder.layoutPictures);
            }else {
                holder.rcPictures.setVisibility(View.GONE);
            }
        }
        // The badge shows only when the creator has one of these four identity types. A null
        // creator or any other identity hides it.
        if (comment.getCreator() != null
                && (IdentityType.IdentityType_UPCreator.equals(comment.getCreator().identity)
                || IdentityType.IdentityType_OrgMedia.equals(comment.getCreator().identity)
                || IdentityType.IdentityType_OrgStudio.equals(comment.getCreator().identity)
                || IdentityType.IdentityType_OrgRelease.equals(comment.getCreator().identity))
                ){
            holder.iconIdentify.setVisibility(View.VISIBLE);
        }else {
            holder.iconIdentify.setVisibility(View.GONE);
        }
        // Only a my_star of 1 shows the pressed like icon; null or any other value shows the
        // normal icon.
        if (comment.getMy_star() != null && (comment.getMy_star() == 1)){
            holder.btnGood.setImageResource(R.drawable.home_card_good_press);
        }else {
            holder.btnGood.setImageResource(R.drawable.home_card_good_normal);
        }
        if (comment.getCreated_at() != null){
            holder.time.setText(DateUtil.getDisplayTime(comment.getCreated_at(), true, true));
        }else {
            holder.time.setText("");
        }
        // The like count is shown only when it is greater than zero. Null or zero leaves the text
        // empty instead of showing 0.
        if (comment.getLikes() != null && comment.getLikes() > 0){
            holder.goodNum.setText(VideoUtils.formatPlayNum(comment.getLikes()));
        }else {
            holder.goodNum.setText("");
        }
        // A missing creator or an is_deleted of 1 shows the placeholder avatar and a fixed
        // deleted-user name, and always hides delete. Otherwise delete shows only when can_delete
        // is 1.
        if (comment.getCreator() != null && !new Long(1).equals(comment.getCreator().is_deleted)){
            holder.userHead.setImageURI(comment.getCreator().avatar);
            holder.name.setText(comment.getCreator().nickname);
            if (new Long(1).equals(comment.getCan_delete())){
                holder.btnDelete.setVisibility(View.VISIBLE);
            }else {
                holder.btnDelete.setVisibility(View.GONE);
            }
        }else {
            holder.userHead.setImageResource(R.drawable.img_head_max);
            holder.name.setText("注销用户");
            holder.btnDelete.setVisibility(View.GONE);
        }
        // Empty or null text hides the content view, so its click listener cannot fire for that
        // row.
        if (!TextUtils.isEmpty(comment.getContent())){
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(comment.getContent());
        }else {
            holder.content.setVisibility(View.GONE);
        }
        // A new layout manager and child adapter are created on every bind. The nested list always
        // shows only the current comment's children, even when the holder is recycled.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.sub.setLayoutManager(manager);
        SubTopicDetailAdapter adapter = new SubTopicDetailAdapter(context, activity);
        holder.sub.setAdapter(adapter);
        adapter.addData(comment.getChildren());
        // Clicks on child comments are forwarded to this adapter's sub-comment listener, if one is
        // set.
        adapter.setOnSubCommentClickListener(new SubTopicDetailAdapter.OnSubCommentClickListener() {
            @Override
            public void onSubCommentClick(PBGDComment comment, View view) {
                if (onSubCommentClickListener != null) onSubCommentClickListener.onSubCommentClick(comment, view);
            }
        });
        //处理数据
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) onDeleteListener.onDelete(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(comment), position);
            }
        });
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) onCommentClickListener.onCommentClick(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(comment), holder.content);
            }
        });
        holder.btnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeListener != null) onLikeListener.onLike(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(comment), position);
            }
        });
        // Share records the same event name with two analytics services, then opens a share dialog
        // for this comment with the TOPIC_DETAIL type.
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "yxq_xqfx");
                JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqfx"));
                GameCircleShareDialog dialog = new GameCircleShareDialog(context, activity, comment, ShareType.TOPIC_DETAIL,0L);
                dialog.show();
            }
        });
        // The deleted-user check is repeated at click time. A live creator opens their profile,
        // and FLAG_ACTIVITY_NEW_TASK lets it start from a context that is not an Activity.
        holder.userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comment.getCreator() != null && !new Long(1).equals(comment.getCreator().is_deleted)){
                    Intent intent = new Intent(context, PersonCenterActivity.class);
                    intent.putExtra("extra_user_id", comment.getCreator().user_id.longValue());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else {
                    Toast.makeText(context, "该用户已注销", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Reveal saves true under the comment's key so later binds show the content, then updates
        // this row at once without a list refresh.
        holder.btnInadequacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferencesWrapper.setBooleanValueAndCommit(Constant.HIDE_TOPIC_COMMENT_ID+comment.getId(),true);
                holder.btnInadequacy.setVisibility(View.GONE);
                holder.layoutContent.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Worked example: 5 comments with both a header and a footer gives 5 + 1 + 1 = 7 rows.
     */
    @Override
    public int getItemCount() {
        int count = data == null ? 0 : data.size();
        if (VIEW_FOOTER != null) {
            count++;
        }
        return VIEW_HEADER != null ? count + 1 : count;
    }

    /**
     * The header check comes first, so position 0 is the header when one exists, and the last
     * position is the footer when one exists.
     */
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
     * A null list is ignored. Items are appended after the existing ones, and the whole list is
     * redrawn.
     */
    public void addData(List<GameComment> data){
        if (data != null){
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }
    /**
     * Behaves the same as clearData: it empties the list and redraws it.
     */
    public void cleanData(){
        if (this.data != null){
            this.data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 添加HeaderView，已添加时移除
     *
     * @param header
     */
    public void addHeaderView(View header) {
        // When a header already exists, this clears it whatever view is passed in, and sends no
        // change notice. Only adding a header notifies an insert at row 0.
        if (haveHeaderView()) {
            VIEW_HEADER = null;
        } else {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = header;
            notifyItemInserted(0);
        }
    }

    /**
     * Returns a new list holding the same comment objects, so adding or removing entries in it
     * does not change the adapter's data.
     */
    public List<GameComment> getData(){
        List<GameComment>list=new ArrayList<>();
        if (this.data != null){
            for (int i=0; i<data.size(); i++){
                list.add(data.get(i));
            }
        }
        return list;
    }
    /**
     * 清空全部数据
     */
    public void clearData() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Only the upper bound is checked, so a negative index throws from ArrayList. No change notice
     * is sent, so the caller must update the list.
     */
    public void remove(int position) {
        if (position < data.size()) {
            data.remove(position);
        }
    }

    /**
     * 移除所有数据
     */
    public void removeAll() {
        // Unlike clearData, this empties the list without any change notice.
        if (data != null) {
            data.clear();
        }
    }

    /**
     * @return 是否添加了HeaderView
     */
    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    /**
     * @param position
     * @return 该位置是否是HeaderView的位置
     */
    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }



    /**
     * 添加FooterView
     *
     * @param footer
     */
    public void addFooterView(View footer) {
        // Adding while a footer exists does nothing. The insert position is computed after the
        // footer is set, so getItemCount() - 1 is the footer's own row.
        if (haveFooterView()) {
            return;
        } else {
            VIEW_FOOTER = footer;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 移除FooterView
     *
     */
    public void removeFooter() {
        // Does nothing when no footer is set; otherwise it drops the footer and sends a removal
        // notice.
        if (haveFooterView()) {
            VIEW_FOOTER = null;
            notifyItemRemoved(getItemCount() - 1);
        }
    }

    /**
     * @return 是否添加了FooterView
     */
    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    /**
     * @param position
     * @return 该位置是否是FooterView的位置
     */
    private boolean isFooterView(int position) {
        // The footer always occupies the last row, counted with the header when one exists.
        return haveFooterView() && position == getItemCount() - 1;
    }
    /**
     * Callback types set by the caller. Any that are left null are skipped when the matching click
     * happens.
     */
    public interface OnCommentClickListener {
        void onCommentClick(PBGDComment comment, View btnComment);
    }
    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }
    public interface OnSubCommentClickListener {
        void onSubCommentClick(PBGDComment comment, View btnComment);
    }
    public void setOnSubCommentClickListener(OnSubCommentClickListener onSubCommentClickListener) {
        this.onSubCommentClickListener = onSubCommentClickListener;
    }
    public interface OnDeleteListener {
        void onDelete(PBGDComment comment, int position);
    }
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
    public interface OnLikeListener {
        void onLike(PBGDComment comment, int position);
    }
    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }
    /**
     * Rebuilds the picture grid in layoutPictures from picture paths, clearing old cells first
     * because holders are recycled. Each count from one to nine has a fixed arrangement of rows
     * and cell sizes, and any other count leaves the grid empty. Tapping a cell opens the viewer
     * at that picture's index.
     */
    private void initPictures(List<String> list, LinearLayout layoutPictures){
        final List<Uri> uris = new ArrayList<>();
        if (list == null){
            return;
        }
        for (String pic : list){
            uris.add(Uri.parse(Constant.DOMAIN + pic));
        }
        LinearLayout layout;
        // Views from an earlier comment bound to this recycled holder are removed before new cells
        // are added.
        layoutPictures.removeAllViews();
        // One picture gets a single large cell: with the constructor example, 870 wide and 2 * 280
        // + 15 = 575 high.
        if (list.size() == 1){
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The view must be added before reading its layout params, because a new ImageView has
            // none until a LinearLayout parent gives it LinearLayout.LayoutParams.
            layoutPictures.addView(imageView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
            params.width = maxWidth;
            params.height = 2 * height + dividerWidth;
            Glide.with(context).load(Constant.DOMAIN + list.get(0))
                    .apply(glideOption).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageWatcherHelper.show(uris, 0);
                }
            });
        }else if (list.size() == 2){
            // Two pictures share one row of two half-width cells, with a gap after the first.
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layoutPictures.addView(layout);
            for (int i=0; i<list.size(); i++){
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layout.addView(imageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                params.width = midWidth;
                params.height = height;
                if (i == 0){
                    params.rightMargin = dividerWidth;
                }else {
                    params.rightMargin = 0;
                }
                Glide.with(context).load(Constant.DOMAIN + list.get(i))
                        .apply(glideOption).into(imageView);
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        }else if (list.size() == 3){
            // Three pictures fill one row of three squares, with gaps after the first two.
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layoutPictures.addView(layout);
            for (int i=0; i<list.size(); i++){
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layout.addView(imageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                params.width = height;
                params.height = height;
                if (i == 0 || i == 1){
                    params.rightMargin = dividerWidth;
                }else {
                    params.rightMargin = 0;
                }
                Glide.with(context).load(Constant.DOMAIN + list.get(i))
                        .apply(glideOption).into(imageView);
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        }else if (list.size() == 4){
            // Four pictures make two rows of two half-width cells. Cells 0 and 2 carry the right
            // gap, and the second row carries the top gap.
            LinearLayout layout1 = new LinearLayout(context);
            layout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layout2 = new LinearLayout(context);
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            layoutPictures.addView(layout1);
            layoutPictures.addView(layout2);
            for (int i=0; i<list.size(); i++){
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1){
                    layout1.addView(imageView);
                }else {
                    layout2.addView(imageView);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                params.width = midWidth;
                params.height = height;
                if (i == 0 || i == 2){
                    params.rightMargin = dividerWidth;
                }else {
                    params.rightMargin = 0;
                }
                if (i > 1){
                    params.topMargin = dividerWidth;
                }else {
                    params.topMargin = 0;
                }
                Glide.with(context).load(Constant.DOMAIN + list.get(i))
                        .apply(glideOption).into(imageView);
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        }else if (list.size() == 5){
            // Five pictures make a row of two half-width cells over a row of three squares. Cells
            // 2 and 3 carry gaps in the lower row, and 4 ends it.
            LinearLayout layout1 = new LinearLayout(context);
            layout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layout2 = new LinearLayout(context);
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            layoutPictures.addView(layout1);
            layoutPictures.addView(layout2);
            for (int i=0; i<list.size(); i++){
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1){
                    layout1.addView(imageView);
                }else {
                    layout2.addView(imageView);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                if (i == 0 || i == 1){
                    params.width = midWidth;
                    params.height = height;
                    if (i == 0){
                        params.rightMargin = dividerWidth;
                    }else {
                        params.rightMargin = 0;
                    }
                }else {
                    params.width = height;
                    params.height = height;
                    if (i == 2 || i == 3){
                        params.rightMargin = dividerWidth;
                    }else {
                        params.rightMargin = 0;
                    }
                }
                if (i > 1){
                    params.topMargin = dividerWidth;
                }else {
                    params.topMargin = 0;
                }
                Glide.with(context).load(Constant.DOMAIN + list.get(i))
                        .apply(glideOption).into(imageView);
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }

        }else if (list.size() == 6){
            // Six pictures make two rows of three squares. Cells 2 and 5 end their rows without a
            // right gap.
            LinearLayout layout1 = new LinearLayout(context);
            layout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layout2 = new LinearLayout(context);
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            layoutPictures.addView(layout1);
            layoutPictures.addView(layout2);
            for (int i=0; i<list.size(); i++){
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1 || i==2){
                    layout1.addView(imageView);
                }else {
                    layout2.addView(imageView);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                params.width = height;
                params.height = height;
                if (i == 2 || i == 5){
                    params.rightMargin = 0;
                }else {
                    params.rightMargin = dividerWidth;
                }
                if (i > 2){
                    params.topMargin = dividerWidth;
                }else {
                    params.topMargin = 0;
                }
                Glide.with(context).load(Constant.DOMAIN + list.get(i))
                        .apply(glideOption).into(imageView);
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        }else if (list.size() == 7){
            // Seven pictures make two rows of two half-width cells, then a row of three squares.
            // Cells 0 to 3 alternate gaps by parity, and cells 4 and 5 have gaps while 6 does not.
            LinearLayout layout1 = new LinearLayout(context);
            layout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layout2 = new LinearLayout(context);
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layout3 = new LinearLayout(context);
            layout3.setOrientation(LinearLayout.HORIZONTAL);
            layoutPictures.addView(layout1);
            layoutPictures.addView(layout2);
            layoutPictures.addView(layout3);
            for (int i=0; i<list.size(); i++){
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1 ){
                    layout1.addView(imageView);
                }else if (i == 2 || i==3)
                {
                    layout2.addView(imageView);
                }else {
                    layout3.addView(imageView);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                if (i >= 0 && i <= 3){
                    params.width = midWidth;
                    params.height = height;
                    if (i%2 == 0){
                        params.rightMargin = dividerWidth;
                    }else {
                        params.rightMargin = 0;
                    }
                }else {
                    params.width = height;
                    params.height = height;
                    if (i < 6){
                        params.rightMargin = dividerWidth;
                    }else {
                        params.rightMargin = 0;
                    }
                }
                // Every cell after the first row, which here means index 2 and up, gets the top
                // gap.
                if (i > 1){
                    params.topMargin = dividerWidth;
                }else {
                    params.topMargin = 0;
                }
                Glide.with(context).load(Constant.DOMAIN + list.get(i))
                        .apply(glideOption).into(imageView);
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        }else if (list.size() == 8){
            // Eight pictures make a row of two half-width cells, then two rows of three squares at
            // indexes 2 to 4 and 5 to 7. Cells 4 and 7 end their rows without a gap.
            LinearLayout layout1 = new LinearLayout(context);
            layout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layout2 = new LinearLayout(context);
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layout3 = new LinearLayout(context);
            layout3.setOrientation(LinearLayout.HORIZONTAL);
            layoutPictures.addView(layout1);
            layoutPictures.addView(layout2);
            layoutPictures.addView(layout3);
            for (int i=0; i<list.size(); i++){
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i == 0 || i == 1 ){
                    layout1.addView(imageView);
                }else if (i > 1 && i < 5)
                {
                    layout2.addView(imageView);
                }else {
                    layout3.addView(imageView);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                if (i==0 || i==1){
                    params.width = midWidth;
                    params.height = height;
                    if (i == 0){
                        params.rightMargin = dividerWidth;
                    }else {
                        params.rightMargin = 0;
                    }
                }else {
                    params.width = height;
                    params.height = height;
                    if (i == 4 || i == 7){
                        params.rightMargin = 0;
                    }else {
                        params.rightMargin = dividerWidth;
                    }
                }
                if (i > 1){
                    params.topMargin = dividerWidth;
                }else {
                    params.topMargin = 0;
                }
                Glide.with(context).load(Constant.DOMAIN + list.get(i))
                        .apply(glideOption).into(imageView);
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        }else if (list.size() == 9){
            // Nine pictures make three rows of three squares. (i + 1) % 3 == 0 picks cells 2, 5
            // and 8 as row ends without a right gap.
            LinearLayout layout1 = new LinearLayout(context);
            layout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layout2 = new LinearLayout(context);
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layout3 = new LinearLayout(context);
            layout3.setOrientation(LinearLayout.HORIZONTAL);
            layoutPictures.addView(layout1);
            layoutPictures.addView(layout2);
            layoutPictures.addView(layout3);
            for (int i=0; i<list.size(); i++){
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (i >= 0 && i < 3 ){
                    layout1.addView(imageView);
                }else if (i > 2 && i < 6)
                {
                    layout2.addView(imageView);
                }else {
                    layout3.addView(imageView);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                params.width = height;
                params.height = height;
                if ((i+1)%3 == 0){
                    params.rightMargin = 0;
                }else {
                    params.rightMargin = dividerWidth;
                }
                if (i > 2){
                    params.topMargin = dividerWidth;
                }else {
                    params.topMargin = 0;
                }
                Glide.with(context).load(Constant.DOMAIN + list.get(i))
                        .apply(glideOption).into(imageView);
                // The loop index is copied into a final local so each click listener opens the
                // viewer at its own picture.
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageWatcherHelper.show(uris, position);
                    }
                });
            }
        }
    }
}
