/*
 * Shows a list of game circles, each row with a cover, a name, the circle's types joined by
 * slashes, a join toggle and a divider. Rows are appended through addData, and onBindViewHolder
 * fills a row and wires two click listeners. Tapping the row opens a detail screen chosen by
 * circle type. Tapping the join area opens a login dialog when no user is signed in; otherwise
 * doJoin sends a join or leave request and redraws the toggle when the request succeeds. The
 * shared data list is read by index from binding, the listeners and doJoin alike.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.GameCircle;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.view.LoginDialog;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class JoinedGameCircleAdapter extends RecyclerView.Adapter<JoinedGameCircleAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and grows only through addData; doJoin writes each item's joined state back
     * into this list.
     */
    private List<GameCircle> data;
    /**
     * Passed together with context to LoginDialog when a user who is not signed in taps the join
     * area.
     */
    private Activity activity;

    public JoinedGameCircleAdapter(Context context, Activity activity) {
        this.context = context;
        data = new ArrayList<>();
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the row gets its layout params, but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_joined_game_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final GameCircle circle = data.get(position);

        holder.gameName.setText(circle.getName());
        holder.gameCover.setImageURI(circle.getCover());

        // isJoined is a Long, so only a value equal to 1 counts as joined; null and every other
        // value show the join state.
        if (new Long(1).equals(circle.getIsJoined())) {
            holder.iconJoin.setImageResource(R.drawable.all_found_icon_joined);
            holder.tvJoin.setText("已加入");
            holder.tvJoin.setTextColor(0xffffd022);
        } else {
            holder.iconJoin.setImageResource(R.drawable.all_found_icon_join);
            holder.tvJoin.setText("加入圈子");
            holder.tvJoin.setTextColor(0xff2a99ff);
        }

        if (circle.isGroupLast()) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Every branch sets the text because holders are recycled, so a row without types must not
        // keep the previous row's text.
        if (circle.getTypes() != null && circle.getTypes().size() > 0) {

            if (circle.getTypes().size() == 1) {
                holder.gameType.setText(circle.getTypes().get(0));
            } else {
                // Several types are joined with "/", for example ["RPG", "Card", "Idle"] becomes
                // "RPG/Card/Idle".
                StringBuffer sb = new StringBuffer("");
                for (int i = 0; i < circle.getTypes().size(); i++) {

                    // The separator goes after every element except the last, so there is no
                    // trailing slash.
                    if (i != circle.getTypes().size() - 1) {
                        sb.append(circle.getTypes().get(i) + "/");
                    } else {
                        sb.append(circle.getTypes().get(i));
                    }

                }
                holder.gameType.setText(sb.toString());
            }

        } else {
            holder.gameType.setText("");
        }

        // The position is captured at bind time, and the click reads the game id from
        // data.get(position), so it relies on that index still holding this circle.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent;
                // Collection-type circles open GatherCircleDetailActivity and all others open
                // GameDetailActivity. Both receive the game id under "extra_game_id".
                if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(circle.getCircleType())) {
                    intent = new Intent(context, GatherCircleDetailActivity.class);
                } else {
                    intent = new Intent(context, GameDetailActivity.class);
                }


                intent.putExtra("extra_game_id", data.get(position).getGameId());
                // Android requires NEW_TASK when startActivity is called from a Context that is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);


            }
        });

        holder.layoutJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //判断用户有没有登录
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {

                    // Toggles the stored state: a joined circle sends 0 to leave, and any other
                    // state sends 1 to join.
                    if (new Long(1).equals(data.get(position).getIsJoined())) {

                        doJoin(0L, position, holder.iconJoin, holder);

                    } else {
                        doJoin(1L, position, holder.iconJoin, holder);
                    }

                } else {
                    // A user who is not signed in gets a login dialog, and no request is sent.
                    final LoginDialog loginDialog = new LoginDialog(context, activity);
                    loginDialog.show();
                }

            }
        });


        // Hides the divider under the final row of the whole list and shows it on every other row.
        if (position == data.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Appends without removing duplicates and redraws the whole list.
     */
    public void addData(List<GameCircle> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Clears the list without notifying, so the caller must trigger a refresh before the
     * RecyclerView next asks for items.
     */
    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }


    /**
     * Returns the live list itself, so changes made by the caller affect what the adapter shows.
     */
    public List<GameCircle> getData() {
        return data;
    }


    /**
     * Disables the given view while the request is in flight, then re-enables it on the next
     * value, on error or on completion. Only a response whose error code is Err_Nil changes the
     * stored state and redraws the toggle; any other code leaves the row as it was.
     */
    private void doJoin(final Long joined, final int position, final View view, final ViewHolder holder) {

        view.setEnabled(false);

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {

                view.setEnabled(true);

                Log.i("doJoin", "code =" + payload.head.error_code);

                if (payload.head.error_code == PBErr.Err_Nil) {

                    // Only 0 and 1 are handled; any other requested value leaves isJoined
                    // unchanged.
                    if (joined.equals(0L)) {
                        //退出圈子
                        data.get(position).setIsJoined(0L);
                    } else if (joined.equals(1L)) {
                        //加入圈子
                        data.get(position).setIsJoined(1L);
                    }

                    // Redraws the toggle from the stored value with the same rule as
                    // onBindViewHolder, so a later rebind shows the same state.
                    if (new Long(1).equals(data.get(position).getIsJoined())) {
                        holder.iconJoin.setImageResource(R.drawable.all_found_icon_joined);
                        holder.tvJoin.setText("已加入");
                        holder.tvJoin.setTextColor(0xffffd022);
                    } else {
                        holder.iconJoin.setImageResource(R.drawable.all_found_icon_join);
                        holder.tvJoin.setText("加入圈子");
                        holder.tvJoin.setTextColor(0xff2a99ff);
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                view.setEnabled(true);
            }

            @Override
            public void onComplete() {
                view.setEnabled(true);
            }
        };

        // Sends the game id, circle id and desired state, and the observer above receives the
        // resulting Payload.
        ProtocolHttp.getInstance().doJoinCircle(data.get(position).getGameId(), data.get(position).getCircleId(), joined, observer);

    }


    /**
     * These fields are filled by ButterKnife.bind through the matching view-binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.icon_join)
        ImageView iconJoin;
        @BindView(R.id.tv_join)
        TextView tvJoin;
        @BindView(R.id.layout_join)
        LinearLayout layoutJoin;
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.game_type)
        TextView gameType;
        @BindView(R.id.main)
        RelativeLayout main;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
