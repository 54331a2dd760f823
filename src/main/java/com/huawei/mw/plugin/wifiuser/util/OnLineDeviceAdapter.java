/*
 * Binds online devices into rows showing name, connection type, online time, icon, download speed
 * and limit, child-safe and Wi-Fi 6 or Wi-Fi 6+ badges. The owner fills deviceList directly and
 * sets activity, which picks a tablet or phone row layout when rows are created. A tap is passed
 * to selectListener as the bound position.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.DeviceInfoModel;
import com.huawei.mw.plugin.wifiuser.moudel.ConnectDeviceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OnLineDeviceAdapter extends RecyclerView.Adapter {
    /**
     * Read only in onCreateViewHolder to decide between the tablet and phone layouts.
     */
    public ConnectDeviceActivity activity;
    public OnDeviceClickListener selectListener;

    /**
     * Filled by the owner directly; the adapter never copies it, so the owner must notify after
     * changing it.
     */
    public List<DeviceInfoModel> deviceList = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        // INVISIBLE keeps the bottom area's space on the last row while hiding it.
        if (position == deviceList.size() - 1) {
            deviceViewHolder.bottomLayout.setVisibility(View.INVISIBLE);
        } else {
            deviceViewHolder.bottomLayout.setVisibility(View.VISIBLE);
        }

        final DeviceInfoModel infoModel = deviceList.get(position);
        // For a null entry the text and badges are not reset, so a reused row keeps what it showed
        // before.
        if (infoModel != null) {
            deviceViewHolder.networkTypeText.setText(infoModel.getNetworkType());
            deviceViewHolder.hostNameText.setText(infoModel.getDeviceName());
            deviceViewHolder.hostTimeText.setText(infoModel.getHostTime());

            GreenChannelImageUtils.setDeviceImage(infoModel.getIconUrl(), infoModel.getIconDrawable(),
                deviceViewHolder.userPicture);
            deviceViewHolder.limitIcon.setVisibility(infoModel.isLimit() ? View.VISIBLE : View.GONE);
            double downRate = infoModel.getDownRate();
            // The rate is taken as Kbps: 1536 shows "1.5 Mbps", 512 shows "512.0 Kbps". Locale.US
            // forces a dot as the decimal mark.
            if (downRate >= 1024) {
                deviceViewHolder.speedText
                        .setText(String.format(Locale.US, "%.1f", downRate / 1024) + " Mbps");
            } else {
                deviceViewHolder.speedText
                        .setText(String.format(Locale.US, "%.1f", downRate) + " Kbps");
            }

            deviceViewHolder.childStatusIcon.setVisibility(infoModel.isChildSafe() ? View.VISIBLE : View.GONE);
            // feature bit flags: 1 marks Wi-Fi 6; 2 or 4 together with 8 unset marks Wi-Fi 6+
            boolean hasWifi6 = (infoModel.getFeature() & 1) == 1;
            boolean hasHE160Or8080 = ((infoModel.getFeature() & 2) == 2
                || (infoModel.getFeature() & 4) == 4);
            // True when bit 8 is clear. Example: feature 3 shows Wi-Fi 6+, 11 shows Wi-Fi 6, 0
            // hides both badges.
            boolean hasSrg = (infoModel.getFeature() & 8) != 8;
            if (hasWifi6 && hasHE160Or8080 && hasSrg) {
                deviceViewHolder.wifi6PlusIcon.setVisibility(View.VISIBLE);
                deviceViewHolder.wifi6Icon.setVisibility(View.GONE);
            } else if (hasWifi6) {
                deviceViewHolder.wifi6PlusIcon.setVisibility(View.GONE);
                deviceViewHolder.wifi6Icon.setVisibility(View.VISIBLE);
            } else {
                deviceViewHolder.wifi6PlusIcon.setVisibility(View.GONE);
                deviceViewHolder.wifi6Icon.setVisibility(View.GONE);
            }
        }

        // The position is captured at bind time, so it stays correct only while the list has not
        // changed since that bind.
        deviceViewHolder.itemView.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (DensityUtils.isPad(activity)) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_online_devices_pad, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_online_devices, parent, false);
        }
        return new DeviceViewHolder(view);
    }

    /**
     * set onItemclick listener
     */
    public interface OnDeviceClickListener {
        /**
         * Receives the position the row had when it was bound, an index into deviceList.
         */
        void onItemClick(int position);
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        View bottomLayout;
        ImageView userPicture;
        TextView hostNameText;
        TextView hostTimeText;
        ImageView childStatusIcon;
        ImageView limitIcon;
        ImageView wifi6Icon;
        ImageView wifi6PlusIcon;
        TextView speedText;
        TextView networkTypeText;

        /**
         * Looks up every widget once so binding does no view searches.
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);
            bottomLayout = itemView.findViewById(R.id.bottom_lay);
            userPicture = itemView.findViewById(R.id.online_device_user_picture);
            hostNameText = itemView.findViewById(R.id.online_device_host_name);
            hostTimeText = itemView.findViewById(R.id.online_device_host_time);
            networkTypeText = itemView.findViewById(R.id.connect_network_type);
            limitIcon = itemView.findViewById(R.id.online_device_limit);
            speedText = itemView.findViewById(R.id.online_device_speed);
            childStatusIcon = itemView.findViewById(R.id.online_device_child_status);
            wifi6Icon = itemView.findViewById(R.id.online_device_wifi6);
            wifi6PlusIcon = itemView.findViewById(R.id.online_device_wifi6plus);
        }
    }
}
