/*
 * Shows a list of devices waiting for access approval, one row per AccessDeviceItem, inside a
 * RecyclerView owned by a DeviceAuthActivity. Each bind fills in the name, the access time and the
 * icon. It then shows either the allow and ignore buttons or the handled result text, depending on
 * whether the item carries a result. Button taps call back into the activity with the row position
 * and an action code, so the activity decides what follows.
 */
package com.huawei.smarthome.hilink.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AccessDeviceItem;

import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.DeviceAuthActivity;

import java.util.List;

/**
 * 处理接入设备认证
 */
public class AccessDevicesAdapter extends RecyclerView.Adapter {
    private List<AccessDeviceItem> deviceList;

    /**
     * One model instance is shared by all rows. Each bind overwrites its product id, icon type and
     * vendor just before the icon lookup, so those three setters must stay ahead of
     * updateDeviceIcon.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoModel;

    /**
     * Also serves as the inflation context and as the context given to the icon loader.
     */
    DeviceAuthActivity activity;

    /**
     * adapter for  item
     *
     * @param component object
     * @param deviceList object
     */
    public AccessDevicesAdapter(DeviceAuthActivity component, List<AccessDeviceItem> deviceList) {
        this.activity = component;
        this.deviceList = deviceList;
        hostInfoModel = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        View holderView = LayoutInflater.from(activity).inflate(R.layout.device_access_item_layout, parent, false);
        return new ViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder deviceHolder = (ViewHolder) viewHolder;
        if (deviceHolder == null) {
            return;
        }
        // Binding is skipped when the list is null or empty or the position is outside 0..size-1,
        // which leaves the recycled holder's old content in place.
        if (!(null == deviceList || deviceList.isEmpty() ||
            position < 0 || position >= deviceList.size())) {
            AccessDeviceItem device = deviceList.get(position);
            if (device == null) {
                return;
            }
            deviceHolder.hostNameView.setText(device.name);
            deviceHolder.connectTimeView.setText(device.accessTime);
            hostInfoModel.setProdId(device.productId);
            hostInfoModel.setIconType(device.iconType);
            hostInfoModel.setDevBrands(device.vendor);
            GreenChannelImageUtils.updateDeviceIcon(activity, hostInfoModel, deviceHolder.userPictureView);
            // A non-empty result hides both buttons and shows the result text; an empty or null
            // result restores the buttons and hides the text. Both branches set all three views
            // because holders are recycled.
            if(!TextUtils.isEmpty(device.result)) {
                String  result = device.result;
                deviceHolder.allowButton.setVisibility(View.GONE);
                deviceHolder.ignoreButton.setVisibility(View.GONE);
                deviceHolder.handledResultView.setVisibility(View.VISIBLE);
                deviceHolder.handledResultView.setText(result);
            } else {
                deviceHolder.allowButton.setVisibility(View.VISIBLE);
                deviceHolder.ignoreButton.setVisibility(View.VISIBLE);
                deviceHolder.handledResultView.setVisibility(View.GONE);
            }
            // Only the final row hides its divider; with 3 devices, position 2 has no line.
            if(position == getItemCount() -1)
            {
                deviceHolder.bottomLine.setVisibility(View.GONE);
            }else {
                deviceHolder.bottomLine.setVisibility(View.VISIBLE);
            }
            // Each lambda captures the position at bind time; allow passes code 1 and ignore
            // passes code 2. Rebinding replaces both listeners.
            deviceHolder.allowButton.setOnClickListener(v -> activity.showRejectDialog(position,1));

            deviceHolder.ignoreButton.setOnClickListener(v -> activity.showRejectDialog(position,2));
        }
    }

    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    /**
     * Looks up the row's child views once at creation, so binding only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView userPictureView;
        private TextView hostNameView;
        private TextView connectTimeView;
        private TextView allowButton;
        private TextView ignoreButton;
        private TextView handledResultView;
        private View bottomLine;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userPictureView = itemView.findViewById(R.id.device_user_picture);
            hostNameView = itemView.findViewById(R.id.device_host_name);
            connectTimeView = itemView.findViewById(R.id.device_connect_time);
            allowButton = itemView.findViewById(R.id.allow_device);
            ignoreButton = itemView.findViewById(R.id.ignore_device_btn);
            handledResultView = itemView.findViewById(R.id.handled_result);
            bottomLine = itemView.findViewById(R.id.bottom_lay);
        }
    }
}
