/*
 * Holds a RecyclerView row containing one SharedDeviceListCommItemView, looked up by id once when
 * the holder is built so binding code can reach it without searching the view tree.
 */
package com.huawei.smarthome.family.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActionCallback3;

import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.view.SharedDeviceListCommItemView;

public class SharedDeviceListCommItemHolder extends RecyclerView.ViewHolder implements ActionCallback3 {
    /**
     * 通用列表项
     */
    SharedDeviceListCommItemView commItemView;

    /**
     * Holder
     *
     * @param view 共享设备界面
     */
    public SharedDeviceListCommItemHolder(View view) {
        super(view);
        if (view != null) {
            commItemView = view.findViewById(R.id.item_shared_device_list_comm_dlciv);
        }
    }

    /**
     * The ActionCallback3 update hook is empty here.
     */
    @Override
    public final void onUpdate() {}
}
