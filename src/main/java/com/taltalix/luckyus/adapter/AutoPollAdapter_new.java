/*
 * Adapter for an endless RecyclerView marquee: rows inflate marquee_item_view_new and show a
 * ListBean's nickname, transfer text, minutes-ago time and avatar. The item count is reported as
 * near-infinite and each bound position is reduced modulo the list size, so the same entries
 * repeat in order without end.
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

public class AutoPollAdapter_new extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<ListBean> mData;
    private final Context mContext;

    public AutoPollAdapter_new(Context context, List<ListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.marquee_item_view_new, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The inflated layout must define all four ids looked up here.
        TextView tvContext = holder.getView(R.id.tv_view);
        TextView tv_context = holder.getView(R.id.tv_context);
        TextView time = holder.getView(R.id.time);
        RoundImageView iv_avatar = holder.getView(R.id.iv_avatar);
        // Position modulo size picks the item to show.
        tvContext.setText(mData.get(position % mData.size()).getNickname());
        // With 3 entries, position 7 reads entry 7 % 3 = 1 for every field.
        tv_context.setText(mData.get(position % mData.size()).getTransfer());
        // A time of 12 displays as "12m ago".
        time.setText(mData.get(position % mData.size()).getTime()+"m ago");
        // The avatar drawable fills in during loading and on error; centerCrop crops the image to
        // fill the round view.
        Glide.with(mContext).load(mData.get(position % mData.size()).getAvatar()).placeholder(R.mipmap.avatar).error(R.mipmap.avatar).centerCrop().into(iv_avatar);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list scroll practically without end; an empty list has no
        // rows.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
