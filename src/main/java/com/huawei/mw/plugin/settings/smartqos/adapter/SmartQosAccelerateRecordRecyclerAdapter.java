/*
 * Shows acceleration records as a mix of app rows and device rows. getItemViewType maps items
 * whose itemType is "appRecord" to 0 and all other items, null entries included, to 1.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills the holder from
 * the same dataList position. dataList is public and may be replaced; getItemCount treats null as
 * empty.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosAccelerateRecordItem;
import com.huawei.mw.plugin.settings.smartqos.view.CustomCircleImageView;

import java.util.List;

/**
 * 加速记录RecycleView适配器
 */
public class SmartQosAccelerateRecordRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to resolve device icons while binding device rows.
     */
    private Context context;

    /**
     * 智能加速记录应用数据列表
     */
    public List<SmartQosAccelerateRecordItem> dataList;

    /**
     * The list is held by reference, so later changes to it appear after a notify call.
     */
    public SmartQosAccelerateRecordRecyclerAdapter(List<SmartQosAccelerateRecordItem> dataList, @NonNull Context context) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 gets a device row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smart_qos_accelerate_record_app_item, parent, false);
            return new AppViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smart_qos_accelerate_record_device_item, parent, false);
            return new DeviceViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 数据容错
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        if (holder instanceof AppViewHolder) {
            SmartQosAccelerateRecordItem appRecordItem = dataList.get(position);
            // 数据容错
            if (appRecordItem == null) {
                return;
            }
            ((AppViewHolder) holder).appImageView.setImageResource(appRecordItem.getImageId());
            ((AppViewHolder) holder).providerNameView.setText(appRecordItem.getAppName());
            ((AppViewHolder) holder).startTimeView.setText(appRecordItem.getStartTime());
            ((AppViewHolder) holder).durationView.setText(appRecordItem.getDurationText());
            // Both branches set visibility because holders are recycled: a holder that was last in
            // one binding may be reused mid-list, so the divider is hidden only on the final row.
            if (position == dataList.size() - 1) {
                ((AppViewHolder) holder).bottomLine.setVisibility(View.GONE);
            } else {
                ((AppViewHolder) holder).bottomLine.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof DeviceViewHolder) {
            SmartQosAccelerateRecordItem deviceRecordItem = dataList.get(position);
            if (deviceRecordItem == null) {
                return;
            }
            // A temporary host-info model carries the record's brand, manufacturer and type fields
            // into GreenChannelImageUtils, which resolves both a cloud icon URL and a local
            // drawable.
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
            wlanHostInfo.setDevBrands(deviceRecordItem.getDeviceBrand());
            wlanHostInfo.setActualManu(deviceRecordItem.getActualBrand());
            wlanHostInfo.setIconType(deviceRecordItem.getDeviceType());
            wlanHostInfo.setActualType(deviceRecordItem.getActualType());
            DeviceBrandsImageModel deviceBrandsImageModel = GreenChannelImageUtils.getHostInfoDrawable(context, wlanHostInfo);

            // Both the URL and the local drawable are passed, and the helper fills the image view
            // from them.
            GreenChannelImageUtils.setDeviceImage(deviceBrandsImageModel.getIconCloudUrl(),
                deviceBrandsImageModel.getIconDrawable(), ((DeviceViewHolder) holder).deviceImageView);
            ((DeviceViewHolder) holder).deviceNameView.setText(deviceRecordItem.getDeviceName());
            ((DeviceViewHolder) holder).startTimeView.setText(deviceRecordItem.getStartTime());
            ((DeviceViewHolder) holder).durationView.setText(deviceRecordItem.getDurationText());

            if (position == dataList.size() - 1) {
                ((DeviceViewHolder) holder).bottomLine.setVisibility(View.GONE);
            } else {
                ((DeviceViewHolder) holder).bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so getItemViewType and onBindViewHolder are only called
        // when the list is non-null.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, so dataList is non-null here.
        SmartQosAccelerateRecordItem item = dataList.get(position);
        if (item == null) {
            return 1;
        }
        // Any itemType string other than "appRecord" is shown as a device row.
        if (item.getItemType().equals("appRecord")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 智能加速记录 app item viewHolder
     */
    static final class AppViewHolder extends RecyclerView.ViewHolder {
        /**
         * 应用名称控件
         */
        TextView providerNameView;

        /**
         * 应用logo控件
         */
        CustomCircleImageView appImageView;

        /**
         * 开始加速时间控件
         */
        TextView startTimeView;

        /**
         * 应用加速时长控件
         */
        TextView durationView;

        /**
         * 底部横线
         */
        View bottomLine;

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        AppViewHolder(View itemView) {
            super(itemView);
            providerNameView = itemView.findViewById(R.id.smart_qos_accelerate_record_app_item_provider_name);
            appImageView = itemView.findViewById(R.id.smart_qos_accelerate_record_app_item_image);
            startTimeView = itemView.findViewById(R.id.smart_qos_accelerate_record_app_item_start_time);
            durationView = itemView.findViewById(R.id.smart_qos_accelerate_record_app_item_duration);
            bottomLine = itemView.findViewById(R.id.smart_qos_accelerate_record_app_item_bottom_line);
        }
    }

    /**
     * 智能加速记录 device item viewHolder
     */
    static final class DeviceViewHolder extends RecyclerView.ViewHolder {

        /**
         * 设备名称控件
         */
        TextView deviceNameView;

        /**
         * 设备logo控件
         */
        ImageView deviceImageView;

        /**
         * 开始加速时间控件
         */
        TextView startTimeView;

        /**
         * 应用加速时长控件
         */
        TextView durationView;

        /**
         * 底部横线
         */
        View bottomLine;

        /**
         * Looks up the device row's views once; the icon view is a plain ImageView filled by
         * setDeviceImage.
         */
        DeviceViewHolder(View itemView) {
            super(itemView);
            deviceNameView = itemView.findViewById(R.id.smart_qos_accelerate_record_device_item_device_name);
            deviceImageView = itemView.findViewById(R.id.smart_qos_accelerate_record_device_item_image);
            startTimeView = itemView.findViewById(R.id.smart_qos_accelerate_record_device_item_start_time);
            durationView = itemView.findViewById(R.id.smart_qos_accelerate_record_device_item_duration);
            bottomLine = itemView.findViewById(R.id.smart_qos_accelerate_record_device_item_bottom_line);
        }
    }
}
