/*
 * Shows the time string of a time-condition bean in a disabled row; other item types, a null
 * context or null resources leave the text as it was.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.RecommendAutoTimeConditionBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * 场景详情：时间条件
 */
public class DetailConditionTimeViewHolder extends BaseViewHolder {
    private TextView timeConditionView;

    public DetailConditionTimeViewHolder(@NonNull View itemView) {
        super(itemView);
        // Disabled once at construction, so the row stays non-interactive for every item it is
        // reused for.
        itemView.setEnabled(false);
        timeConditionView = itemView.findViewById(R.id.time_condition);
    }

    @Override
    public final void bindData(Context context, ViewTypeProvider itemData) {
        if (!(itemData instanceof RecommendAutoTimeConditionBean) || context == null
            || context.getResources() == null) {
            return;
        }
        RecommendAutoTimeConditionBean timeConditionBean = (RecommendAutoTimeConditionBean) itemData;
        timeConditionView.setText(timeConditionBean.getTimeString());
    }
}
