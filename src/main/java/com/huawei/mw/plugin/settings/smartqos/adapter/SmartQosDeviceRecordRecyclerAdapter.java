/*
 * Shows a list of device records as rows, each with the device name, an icon chosen from the
 * device's brand and type fields, and a start time. The constructor keeps the caller's list
 * reference and a context. getItemCount reports the list size, or zero when the list is null.
 * onCreateViewHolder inflates one row layout, and its ViewHolder looks up the three views once.
 * onBindViewHolder then fills those views for each position. Because the list is held by
 * reference, later changes by the caller appear only after the adapter is notified.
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
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosUserDefineRecyclerItem;

import java.util.List;

/**
 * 设备记录列表适配器
 */
public class SmartQosDeviceRecordRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Used only in onBindViewHolder, to resolve the device icon for each row.
     */
    private Context context;

    private List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> dataList;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SmartQosUserDefineRecyclerItem.DeviceRecordInfo record = dataList.get(index);
        // A null record skips every setter, so a recycled row keeps the name, icon and time it
        // showed before.
        if (record != null) {
            holder.nameText.setText(record.getDeviceName());
            // The four brand and type fields are copied into a host info model so the icon lookup
            // can work from them; the lookup returns both a cloud URL and a local drawable, and
            // both are passed on to setDeviceImage.
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model =
                    new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
            model.setDevBrands(record.getDeviceBrand());
            model.setIconType(record.getDeviceType());
            model.setActualManu(record.getActualBrand());
            model.setActualType(record.getActualType());
            DeviceBrandsImageModel deviceBrandsImage =
                    GreenChannelImageUtils.getHostInfoDrawable(context, model);
            // 设置设备列表头像
            GreenChannelImageUtils.setDeviceImage(deviceBrandsImage.getIconCloudUrl(),
                    deviceBrandsImage.getIconDrawable(), holder.deviceImage);
            holder.startTimeText.setText(record.getStartTime());
        }
    }

    public SmartQosDeviceRecordRecyclerAdapter(List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> dataList,
            Context context) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView draws no rows instead of failing on size().
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int index) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smart_qos_user_define_device_item, parent, false);
        return new ViewHolder(mView);
    }

    /**
     * View holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView deviceImage;

        TextView nameText;

        TextView startTimeText;

        /**
         * Views are resolved once per holder here, so binding does no view lookups.
         */
        ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.smart_qos_user_define_device_item_phone_name);
            deviceImage = view.findViewById(R.id.smart_qos_user_define_device_item_device_image);
            startTimeText = view.findViewById(R.id.smart_qos_user_define_device_item_accelerate_time);
        }
    }
}
