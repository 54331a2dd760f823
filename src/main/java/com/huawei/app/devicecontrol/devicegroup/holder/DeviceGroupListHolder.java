/*
 * Holds the views of one device-group row in normal mode: the row container, the name text, the
 * switch layout and image, an add layout and a detail layout. Each is looked up once by resource
 * id in the constructor, so an adapter binding the row reads these fields directly.
 */
package com.huawei.app.devicecontrol.devicegroup.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 设备组列表视图对象
 *
 */
public class DeviceGroupListHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public View deviceItemView;
    public TextView mDeviceNameText;
    public LinearLayout switchLayout;
    public ImageView switchImage;
    public LinearLayout addLayout;
    /**
     * addImage and detailImage are looked up but are private with no accessor, so outside code
     * reaches only their enclosing layouts.
     */
    private ImageView addImage;
    public LinearLayout detailLayout;
    private ImageView detailImage;

	/**
	 * 初始化view类型
	 * @param rootView 控件rootView
	 */
    public DeviceGroupListHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        if (rootView != null) {
            deviceItemView = rootView.findViewById(R.id.device_item);
            mDeviceNameText = rootView.findViewById(R.id.device_name_item);
            switchLayout = rootView.findViewById(R.id.device_switch_layout);
            switchImage = rootView.findViewById(R.id.device_switch_image);
            addLayout = rootView.findViewById(R.id.device_add_layout);
            addImage = rootView.findViewById(R.id.device_item_add_image);
            // The detail layout and its image use separate ids, so each can be reached without
            // walking the view tree.
            detailLayout = rootView.findViewById(R.id.device_item_detail);
            detailImage = rootView.findViewById(R.id.device_item_detail_image);
        }
    }
}
