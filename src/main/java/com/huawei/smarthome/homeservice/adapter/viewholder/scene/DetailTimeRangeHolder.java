/*
 * Shows a scene's time range and, when one is present, its repeat days. The bind stops early for
 * other item types, a null context or missing text views.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.DetailTimeRangeBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * 场景详情：时间范围
 */
public class DetailTimeRangeHolder extends BaseViewHolder {
    public TextView timeRangeView;
    public TextView timeRepeatView;
    public LinearLayout noDeviceConditionLayout;

    public DetailTimeRangeHolder(View itemView) {
        super(itemView);
        timeRangeView = itemView.findViewById(R.id.time_range_txt);
        timeRepeatView = itemView.findViewById(R.id.time_repeat_text);
        noDeviceConditionLayout = itemView.findViewById(R.id.no_device_condition_info);
    }

    @Override
    public final void bindData(Context context, ViewTypeProvider itemData) {
        if (!(itemData instanceof DetailTimeRangeBean) || timeRangeView == null || context == null
            || timeRepeatView == null) {
            return;
        }
        DetailTimeRangeBean timeRangeBean = (DetailTimeRangeBean) itemData;
        timeRangeView.setText(timeRangeBean.getTimeRange());
        String repeatDate = timeRangeBean.getTimeRepeat();
        // An empty or null repeat string, such as for a range with no repeat days, hides the
        // repeat line. A non-empty string sets the text and makes the line visible again, which
        // matters because a reused holder may have hidden it for an earlier item.
        if (TextUtils.isEmpty(repeatDate)) {
            timeRepeatView.setVisibility(View.GONE);
            return;
        }
        timeRepeatView.setText(repeatDate);
        timeRepeatView.setVisibility(View.VISIBLE);
    }
}
