/*
 * Holds a condition title row whose layout needs no data; bindData does nothing, so the inflated
 * view shows as is for every item.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.view.View;

import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * 场景详情：条件标题
 */
public class DetailConditionTitleHolder extends BaseViewHolder {
    public DetailConditionTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bindData(Context context, ViewTypeProvider itemData) {
    }
}
