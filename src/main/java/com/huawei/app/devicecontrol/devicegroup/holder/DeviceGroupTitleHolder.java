/*
 * Holds the title text and header view of one section-title row, looked up once from the row view.
 */
package com.huawei.app.devicecontrol.devicegroup.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 *  标题菜单
 *
 */
public class DeviceGroupTitleHolder extends RecyclerView.ViewHolder {
    // 标题
    public TextView titleText;

    public View headerView;

    /**
     * Unlike the two list holders, this one keeps no separate field for the row view.
     */
    public DeviceGroupTitleHolder(View holder) {
        super(holder);
        if (holder != null) {
            titleText = holder.findViewById(R.id.hwsubheader_title_left);
            headerView = holder.findViewById(R.id.device_title_header);
        }
    }
}
