// Stand-in for BaseViewHolder of BaseRecyclerViewAdapterHelper (com.chad.library), which is not served here.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder that finds the row's views by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
