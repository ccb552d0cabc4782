/*
 * RecyclerView adapter that shows a list of ListBean entries in an endless loop, each row
 * inflating marquee_item_view with the entry's nickname, transfer text, minutes-ago time and
 * avatar. getItemCount reports a near-infinite count, and onBindViewHolder maps every adapter
 * position back onto the list with a modulo, so the entries cycle for as long as the list scrolls.
 */
package com.taltalix.luckyus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltalix.luckyus.R;
import com.taltalix.luckyus.data.ListBean;
import com.taltalix.luckyus.view.RoundImageView;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<ListBean> mData;
    private final Context mContext;

    public AutoPollAdapter(Context context, List<ListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.marquee_item_view, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // All four ids must exist in the inflated row layout for these lookups.
        TextView tvContext = holder.getView(R.id.tv_view);
        TextView tv_context = holder.getView(R.id.tv_context);
        TextView time = holder.getView(R.id.time);
        RoundImageView iv_avatar = holder.getView(R.id.iv_avatar);
        // The modulo wraps the huge position back into the list.
        tvContext.setText(mData.get(position % mData.size()).getNickname());
        // Each field reads the same entry again, e.g. with 4 entries position 10 reads entry 10 %
        // 4 = 2.
        tv_context.setText(mData.get(position % mData.size()).getTransfer());
        // The time value gets "m ago" appended, so 5 displays as "5m ago".
        time.setText(mData.get(position % mData.size()).getTime()+"m ago");
        // The avatar drawable shows while the image loads and if loading fails; centerCrop fills
        // the round view.
        Glide.with(mContext).load(mData.get(position % mData.size()).getAvatar()).placeholder(R.mipmap.avatar).error(R.mipmap.avatar).centerCrop().into(iv_avatar);
    }

    @Override
    public int getItemCount() {
        // Reports an effectively unlimited count so scrolling never reaches an end; an empty list
        // has no rows, as the modulo above needs one.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
