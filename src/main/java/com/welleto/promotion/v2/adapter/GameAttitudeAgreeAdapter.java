/*
 * Lists a game's comments with author, time, content, like count and an agree button. setData
 * replaces the rows together with the id of the comment the user already endorsed, and that id
 * drives each row's agree label and icon. Tapping the content logs analytics and opens
 * AttitudeDetailActivity. Tapping agree logs analytics, then shows a login dialog or chains two
 * requests. fetchGameById checks whether the user already holds a red or blue attitude on the
 * game; only if not, doAttitude sends a blue attitude for the comment, posts SEND_ATTITUDE_SUCCESS
 * on EventBus and shows GameAgreeDialog.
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
import com.welleto.promotion.v2.view.CheckAllTextView;
import com.welleto.promotion.v2.view.GameAgreeDialog;
import com.welleto.promotion.v2.view.LoginDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GameAttitudeAgreeAdapter extends RecyclerView.Adapter<GameAttitudeAgreeAdapter.ViewHolder> {
  private Context context;
  private Long gameId;
  private List<PBGDComment> data;
  /**
   * Passed with context to LoginDialog when a user who is not logged in taps agree.
   */
  private Activity activity;
  /**
   * Holds every observer created by fetchGameById and doAttitude.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Id of the comment the user already agreed with. When it is null, no row is marked as agreed.
   */
  private Long myAttitudeId;

  public GameAttitudeAgreeAdapter(Context context, Long gameId, Activity activity) {
    this.context = context;
    this.gameId = gameId;
    data = new ArrayList<>();
    this.activity = activity;
  }

  @NonNull
  @Override
  public GameAttitudeAgreeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new ViewHolder(getLayout(R.layout.item_game_agree));
  }

  @Override
  public void onBindViewHolder(@NonNull GameAttitudeAgreeAdapter.ViewHolder holder, int i) {
    final PBGDComment comment = data.get(i);
    // A null, zero or negative count leaves the text blank. For example, 12 likes shows 12
    // followed by the agree suffix.
    if (comment.likes != null && comment.likes > 0) {
      holder.agreeCount.setText(comment.likes.intValue() + "人赞同");
    } else {
      holder.agreeCount.setText("");
    }
    // Compares against the id given to setData, and comment.id must be non-null here. The else
    // branch resets a recycled row that was shown as agreed.
    if (comment.id.equals(myAttitudeId)) {
      holder.agree.setText("已赞同");
      holder.agreeIcon.setImageResource(R.drawable.icon_agree_blue_press);
    } else {
      holder.agree.setText("赞同");
      holder.agreeIcon.setImageResource(R.drawable.icon_agree_blue_normal);
    }
    // A hide flag of 1 hides avatar, name and time together. The else branch makes all three
    // visible again, because a recycled row may still be hidden.
    if (new Long(1L).equals(comment.hide_avatar)) {
      holder.userHead.setVisibility(View.GONE);
      holder.userName.setVisibility(View.GONE);
      holder.releaseTime.setVisibility(View.GONE);
    } else {
      holder.userHead.setVisibility(View.VISIBLE);
      holder.userName.setVisibility(View.VISIBLE);
      holder.releaseTime.setVisibility(View.VISIBLE);
      // A missing creator, or one whose deleted flag is 1, gets a placeholder name and the default
      // head image.
      if (comment.creator != null && !new Long(1L).equals(comment.creator.is_deleted)) {
        holder.userName.setText(comment.creator.nickname);
        holder.userHead.setImageURI(comment.creator.avatar);
      } else {
        holder.userName.setText("注销用户");
        holder.userHead.setImageResource(R.drawable.img_head_max);
      }
      // A null or non-positive timestamp shows no time.
      if (comment.created_at != null && comment.created_at > 0) {
        holder.releaseTime.setText(DateUtil.getAwardDate(comment.created_at.longValue()));
      } else {
        holder.releaseTime.setText("");
      }
    }

    holder.remarkContent.setText(comment.content);
    holder.remarkContent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        MobclickAgent.onEvent(context, "yxq_xqplxq");
        JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqplxq"));

        Intent intent = new Intent(context, AttitudeDetailActivity.class);
        // The detail screen receives this comment's own game id and id, plus comment type 1.
        intent.putExtra("extra_game_id", comment.game_id.longValue());
        intent.putExtra("extra_refer_comment_id", comment.id.longValue());
        intent.putExtra("extra_game_comment_type", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    });
    holder.btnAgree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        MobclickAgent.onEvent(context, "yxq_xqcbzt");
        JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqcbzt"));

        // The presence of the current host user's info is the only login test.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
          // Uses the adapter's gameId for the attitude check, while doAttitude later sends
          // comment.game_id.
          fetchGameById(gameId, comment);
        } else {
          new LoginDialog(context, activity).show();
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * The list passed in must be non-null. The whole list is redrawn with the new agreed id.
   */
  public void setData(List<PBGDComment> data, Long myAttitudeId) {
    this.myAttitudeId = myAttitudeId;
    this.data.clear();
    this.data.addAll(data);
    notifyDataSetChanged();
  }

  private View getLayout(int resId) {
    // A null parent means the row root's layout params from the XML are not applied.
    return LayoutInflater.from(context).inflate(resId, null);
  }

  private void fetchGameById(final Long gameId, final PBGDComment comment) {
    DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
      @Override
      public void onNext(Payload payload) {
        Log.i("fetchGameById", "errorcode = " + payload.head.error_code);
        // Only a success code moves on. Other codes, and failures delivered to the empty onError,
        // end without any message.
        if (payload.head.error_code == PBErr.Err_Nil) {
          try {
            // The game topic is decoded from the payload's extension bytes. A decode failure is
            // caught below and only printed.
            PBFetchGDGameTopicByIdResp pbFetchGDGameTopicByIdResp = PBFetchGDGameTopicByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
            if (pbFetchGDGameTopicByIdResp != null && pbFetchGDGameTopicByIdResp.game != null) {
              // A red or blue attitude means the user already took a side, so the request stops
              // with a toast. Any other value, null included, sends the attitude.
              if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(pbFetchGDGameTopicByIdResp.game.my_attitude) ||
                PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(pbFetchGDGameTopicByIdResp.game.my_attitude)) {
                Toast.makeText(context, "您已经表过态了", Toast.LENGTH_SHORT).show();
              } else {
                doAttitude(comment);
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onComplete() {

      }
    };
    disposables.add(disposableObserver);
    ProtocolHttp.getInstance().fetchGameTopicById(gameId, disposableObserver);
  }

  private void doAttitude(final PBGDComment comment) {
    DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
      @Override
      public void onNext(Payload payload) {
        Log.i("doAttitude", "code =" + payload.head.error_code);
        // On success the event is posted first, so listeners refresh before GameAgreeDialog
        // appears. Other codes are ignored.
        if (payload.head.error_code == PBErr.Err_Nil) {
          MsgEvent event = new MsgEvent();
          event.type = EventType.SEND_ATTITUDE_SUCCESS;
          EventBus.getDefault().post(event);
          new GameAgreeDialog(context, comment).show();
        }
      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onComplete() {

      }
    };
    disposables.add(disposableObserver);
    // The attitude type is always blue and is tied to this comment's game id and id.
    ProtocolHttp.getInstance().doAgreeAttitudeComment(comment.game_id, comment.id, PBGDCommAttitudeType.PBGDCommAttitudeType_Blue, disposableObserver);
  }

  /**
   * Inner class filled through GameAttitudeAgreeAdapter$ViewHolder_ViewBinding when it is
   * constructed.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.user_head)
    SimpleDraweeView userHead;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.release_time)
    TextView releaseTime;

    @BindView(R.id.remark_content)
    CheckAllTextView remarkContent;

    @BindView(R.id.agree_count)
    TextView agreeCount;

    @BindView(R.id.agree)
    TextView agree;

    @BindView(R.id.btn_agree)
    RelativeLayout btnAgree;

    @BindView(R.id.agree_icon)
    ImageView agreeIcon;

    public ViewHolder(@NonNull View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
