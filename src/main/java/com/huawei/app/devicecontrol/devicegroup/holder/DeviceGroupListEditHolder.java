/*
 * Holds the views of one device-group row in edit mode: the row container, the device name text
 * and a selection check box. All three are looked up once from the row view, so an adapter can
 * bind them without repeated lookups.
 */
package com.huawei.app.devicecontrol.devicegroup.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 设备组列表编辑视图对象
 *
 */
public class DeviceGroupListEditHolder extends RecyclerView.ViewHolder {
    public View rootView;
	public View deviceItemView;
	public TextView mDeviceNameText;
    public CheckBox checkBox;

	/**
	 * 初始化view类型
	 *
	 * @param rootView 控件rootView
	 */
    public DeviceGroupListEditHolder(View rootView) {
        super(rootView);
        // rootView keeps the same view that the base class stores as itemView.
        this.rootView = rootView;
        if (rootView != null) {
            deviceItemView = rootView.findViewById(R.id.device_item);
            mDeviceNameText = rootView.findViewById(R.id.device_name_item);
            checkBox = rootView.findViewById(R.id.item_select_checkbox);
        }
    }
}
