/*
 * Caches the title text, divider and header container of a RecyclerView section-header row, each
 * looked up by id once when the holder is built.
 */
package com.huawei.smarthome.family.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.family.R;

/**
 * Holder
 */
public class SharedDeviceListTitleHolder extends RecyclerView.ViewHolder {
    /**
     * Header布局
     */
    View headerView;

    /**
     * 标题
     */
    TextView mTitle;

    /**
     * 线条
     */
    View divider;

    /**
     * 构造方法
     *
     * @param view 布局
     */
    public SharedDeviceListTitleHolder(View view) {
        super(view);
        if (view == null) {
            return;
        }
        // findViewById returns null for an id missing from the layout, so binding code must check
        // these fields.
        mTitle = view.findViewById(R.id.hwsubheader_title_left);
        divider = view.findViewById(R.id.device_share_header_div);
        headerView = view.findViewById(R.id.device_share_header);
    }
}
