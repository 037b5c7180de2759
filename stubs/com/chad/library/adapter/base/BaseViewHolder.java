package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in row holder for BaseQuickAdapter (see there): finds the row's views by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public <V extends View> V getView(int viewId) {
        // Searches the row on every call, where the library's holder caches the views it finds.
        return itemView.findViewById(viewId);
    }
}
