/*
 * Binds offline devices into rows with name, time, icon and limit and child-safe badges. The owner
 * fills devices directly. Taps and long presses pass the bound position to listener, and the long
 * press also passes the row view.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.DeviceInfoModel;

import java.util.ArrayList;
import java.util.List;

public class OutAdapter extends RecyclerView.Adapter {
    public OutDeviceListener listener;
    /**
     * Owned and changed by the caller; the adapter only reads it, so the caller must notify after
     * edits.
     */
    public List<DeviceInfoModel> devices = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        // The last row keeps its bottom area's space but hides it.
        if (position == devices.size() - 1) {
            deviceViewHolder.bottomLayout.setVisibility(View.INVISIBLE);
        } else {
            deviceViewHolder.bottomLayout.setVisibility(View.VISIBLE);
        }

        DeviceInfoModel model = devices.get(position);
        deviceViewHolder.hostNameText.setText(model.getDeviceName());
        deviceViewHolder.limitIcon.setVisibility(model.isLimit() ? View.VISIBLE : View.GONE);
        deviceViewHolder.childStatusIcon.setVisibility(model.isChildSafe() ? View.VISIBLE : View.GONE);
        deviceViewHolder.hostTimeText.setText(model.getHostTime());
        GreenChannelImageUtils.setDeviceImage(model.getIconUrl(), model.getIconDrawable(),
            deviceViewHolder.userPicture);

        // The position is fixed at bind time, so it is only right until the list changes without a
        // rebind.
        deviceViewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        deviceViewHolder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(v, position);
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_out_devices, parent, false);
        return new DeviceViewHolder(view);
    }

    /**
     * set onItemclick listener
     */
    public interface OutDeviceListener {
        void onItemClick(int position);

        /**
         * Gets the pressed row view too, e.g. to anchor a popup to it.
         */
        void onItemLongClick(View view, int position);
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        View bottomLayout;
        TextView hostNameText;
        TextView hostTimeText;
        ImageView limitIcon;
        ImageView childStatusIcon;
        ImageView userPicture;

        /**
         * All widgets are found once here so binding only sets values.
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);
            bottomLayout = itemView.findViewById(R.id.bottom_lay);
            hostNameText = itemView.findViewById(R.id.offline_device_host_name);
            hostTimeText = itemView.findViewById(R.id.offline_device_host_time);
            userPicture = itemView.findViewById(R.id.offline_device_user_picture);
            limitIcon = itemView.findViewById(R.id.device_limit_view);
            childStatusIcon = itemView.findViewById(R.id.device_child_status_view);
        }
    }
}
