/*
 * Lists winning tickets with the working that picked them. Besides avatar, nickname and code, each
 * row shows two ticket values divided by the award count and the remainder, and it colours the
 * tail of the code as long as that remainder. addData stores the award count and replaces the list
 * together. getData hands out the live list.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.lottery.PBTicket;

import java.util.ArrayList;
import java.util.List;

public class WinnerExponentAdapter extends RecyclerView.Adapter<WinnerExponentAdapter.ViewHolder> {
    private Context context;
    private Typeface typeface;
    private List<PBTicket> data;
    /**
     * Divisor printed in every row; it is set only by addData and is null before the first call.
     */
    private Long awardCount;

    public WinnerExponentAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_winnder_exponent, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The font is loaded for each new holder and shared through the field that
        // onBindViewHolder applies.
        typeface = Typeface.createFromAsset(context.getAssets(), "din.ttf");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PBTicket pbTicket = data.get(position);
        holder.userCode.setTypeface(typeface);
        // When remainder is null the code is shown uncoloured.
        if (pbTicket.remainder != null) {
            SpannableString ss = new SpannableString(pbTicket.code);
            // Colours as many trailing characters of code as remainder has digits. For code
            // "100234" and remainder 34, the span runs from 6-2=4 to 6 and colours "34". code must
            // be at least that long, or the start index would be negative.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.light_text_color)), pbTicket.code.length() - (pbTicket.remainder + "").length(), pbTicket.code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.userCode.setText(ss);
        } else {
            holder.userCode.setText(pbTicket.code);
        }
        holder.userName.setText(pbTicket.nickname);
        holder.userHead.setImageURI(pbTicket.avatar);
        // The empty string joins ndaq and dji as text instead of adding them. For ndaq 123, dji
        // 456 and awardCount 7, the text starts "123456÷7" and is followed by the label and the
        // remainder.
        holder.arithmetic.setText(pbTicket.ndaq + "" + pbTicket.dji + "÷" + awardCount + "   余数：" + pbTicket.remainder);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * awardCount is stored before notifyDataSetChanged, so rows rebound by that call use the new
     * divisor.
     */
    public void addData(List<PBTicket> pbTickets, Long awardCount) {
        this.awardCount = awardCount;
        data.clear();
        data.addAll(pbTickets);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made to it without a notify call leave
     * the rows showing old values.
     */
    public List<PBTicket> getData() {
        return data;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_code)
        TextView userCode;
        @BindView(R.id.arithmetic)
        TextView arithmetic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
