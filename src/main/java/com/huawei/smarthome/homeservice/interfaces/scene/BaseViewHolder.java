/*
 * Abstract RecyclerView holder that keeps its item view and a per-holder SparseArray view cache,
 * which starts empty, and leaves subclasses to bind a Context and a ViewTypeProvider item.
 */
package com.huawei.smarthome.homeservice.interfaces.scene;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ViewTypeProvider;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    View itemView;
    SparseArray<View> viewCache;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.viewCache = new SparseArray<>(10);
    }

    public abstract void bindData(Context mContext, ViewTypeProvider currentObj);
}
