/*
 * Lists the comments on one game, each with its author, time, text and like count, and lets a
 * logged-in user agree with one of them. Binding fills each row from its comment and from the id
 * the user already agreed with. Tapping the text opens the comment's detail screen. Tapping agree
 * first fetches the game topic to read the user's current stance. Only when that stance is neither
 * Red nor Blue does doAttitude send a Red agree, then post an event and open a dialog. Observers
 * from both requests go into one shared CompositeDisposable.
 */
package com.welleto.promotion.v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.home.AttitudeDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicByIdResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.view.GameDisagreeDialog;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.RoastTextView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GameAttitudeRoastAdapter extends RecyclerView.Adapter<GameAttitudeRoastAdapter.ViewHolder> {

    /**
     * Backing list, refilled in place by setData; row positions index straight into it.
     */
    private List<PBGDComment> data;
    private Context context;
    /**
     * Collects the observers of every topic fetch and agree request this adapter starts.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Game used for the stance lookup on every agree tap, whichever row was tapped.
     */
    private Long gameId;
    /**
     * Comment id drawn as already agreed; when it is null, no row matches, since Long.equals(null)
     * is false.
     */
    private Long myAttitudeId;
    /**
     * Handed to LoginDialog when an agree tap comes from a user who is not logged in.
     */
    private Activity activity;

    public GameAttitudeRoastAdapter(Context context, Long gameId, Activity activity) {
        this.context = context;
        this.data = new ArrayList<>();
        this.gameId = gameId;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType.
        return new ViewHolder(getLayout(R.layout.item_game_disagree));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final PBGDComment game = data.get(position);
        // A null or zero like count clears the count text.
        if(game.likes != null && game.likes > 0L){
            // For example, likes = 12 shows "12" followed by the fixed suffix.
            holder.agreeCount.setText(game.likes.intValue() + "人赞同");
        }else{
            holder.agreeCount.setText("");
        }

        // Exactly one row, the comment whose id equals myAttitudeId, gets the pressed icon and
        // label; every other row is reset, since holders are reused.
        if(game.id.equals(myAttitudeId)){
            holder.agree.setText("已赞同");
            holder.agreeIcon.setImageResource(R.drawable.icon_agree_red_press);
        }else{
            holder.agree.setText("赞同");
            holder.agreeIcon.setImageResource(R.drawable.icon_agree_red_normal);
        }

        // Comparing from the Long(1) side tolerates a null hide_avatar, which then counts as not
        // hidden; only the value 1 hides head, name and time.
        if(new Long(1L).equals(game.hide_avatar)){
            holder.userHead.setVisibility(View.GONE);
            holder.userName.setVisibility(View.GONE);
            holder.releaseTime.setVisibility(View.GONE);
        }else{
            holder.userHead.setVisibility(View.VISIBLE);
            holder.userName.setVisibility(View.VISIBLE);
            holder.releaseTime.setVisibility(View.VISIBLE);
            // A missing creator or an is_deleted of 1 gets the default head image and a fixed name
            // instead of the creator's own.
            if(game.creator == null || new Long(1L).equals(game.creator.is_deleted)){
                holder.userHead.setImageResource(R.drawable.img_head_max);
                holder.userName.setText("注销用户");
            }else{
                holder.userName.setText(game.creator.nickname);
                holder.userHead.setImageURI(game.creator.avatar);
            }

            // A null or non-positive timestamp blanks the time, so a reused holder shows no stale
            // value.
            if(game.created_at != null && game.created_at > 0L){
                holder.releaseTime.setText(DateUtil.getAwardDate(game.created_at));
            }else{
                holder.releaseTime.setText("");
            }
        }

        holder.remarkContent.setText(game.content);

        // The listener is set again on each bind so that it captures this row's comment, not one
        // from an earlier position.
        holder.remarkContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "yxq_xqplxq");
                JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqplxq"));

                Intent intent = new Intent(context, AttitudeDetailActivity.class);
                intent.putExtra("extra_game_id", game.game_id.longValue());
                intent.putExtra("extra_refer_comment_id", game.id.longValue());
                // Passes the row's game and comment ids, with the comment type as 2.
                intent.putExtra("extra_game_comment_type", 2);
                // Lets startActivity work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        holder.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(context, "yxq_xqtczt");
                JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqtczt"));
                // A non-null current host user counts as logged in; without one, only the login
                // dialog opens and no request is sent.
                if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null){
                    fetchGameById(gameId, game);
                    return;
                }
                LoginDialog loginDialog = new LoginDialog(context, activity);
                loginDialog.show();
            }
        });
    }

    /**
     * Asks the server for the topic with gameId and, if it decodes, chooses between a toast and
     * doAttitude. On a network error it shows a retry toast.
     */
    private void fetchGameById(Long gameId, final PBGDComment game){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {

                Log.i("fetchGameTopics", "errorcode = " + payload.head.error_code);

                // A non-success error code is only logged; the user sees nothing.
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        // The response body sits as bytes in extention_data. A decode IOException
                        // is printed and the tap has no further effect.
                        PBFetchGDGameTopicByIdResp resp = PBFetchGDGameTopicByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(resp == null || resp.game == null){
                            return;
                        }

                        // A null or other stance falls through to doAttitude, so a user who
                        // already stood Red or Blue never sends a second one.
                        if(PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(resp.game.my_attitude) || PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(resp.game.my_attitude)){
                            Toast.makeText(context, "您已经表过态了", Toast.LENGTH_SHORT).show();
                        }else{
                            doAttitude(game);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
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
        // Registered with the shared container before the request starts, so it is tracked for the
        // whole call.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchGameTopicById(gameId, observer);
    }


    /**
     * Sends a Red agree for this comment under the comment's own game_id. It does not change
     * myAttitudeId, so the row keeps its old look until setData runs again.
     */
    private void doAttitude(final PBGDComment game) {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {

                Log.i("doAttitude", "code =" + payload.head.error_code);

                if(payload.head.error_code == PBErr.Err_Nil){
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.SEND_ATTITUDE_SUCCESS;
                    // Subscribers to SEND_ATTITUDE_SUCCESS elsewhere hear of the new stance
                    // through the default bus.
                    EventBus.getDefault().post(msgEvent);

                    // The dialog opens only after success and is given the agreed comment.
                    GameDisagreeDialog gameDisagreeDialog = new GameDisagreeDialog(context, game);
                    gameDisagreeDialog.show();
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
        ProtocolHttp.getInstance().doAgreeAttitudeComment(game.game_id, game.id, PBGDCommAttitudeType.PBGDCommAttitudeType_Red, observer);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the incoming list rather than keeping it. myAttitudeId is stored before the notify,
     * so the full rebind uses the new value.
     */
    public void setData(List<PBGDComment> dataList, Long myAttitudeId){
        this.myAttitudeId = myAttitudeId;
        data.clear();
        data.addAll(dataList);
        notifyDataSetChanged();
    }

    private View getLayout(int layoutRes){
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the matching _ViewBinding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.release_time)
        TextView releaseTime;
        @BindView(R.id.remark_content)
        RoastTextView remarkContent;
        @BindView(R.id.agree_count)
        TextView agreeCount;
        @BindView(R.id.agree)
        TextView agree;
        @BindView(R.id.btn_agree)
        RelativeLayout btnAgree;
        @BindView(R.id.agree_icon)
        ImageView agreeIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
