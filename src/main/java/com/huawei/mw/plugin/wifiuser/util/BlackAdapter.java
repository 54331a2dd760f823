/*
 * Shows a list of blocked devices as RecyclerView rows and passes row actions back to the owner.
 * onCreateViewHolder inflates a row and DeviceViewHolder looks up its child views once;
 * onBindViewHolder fills those views from the DeviceInfoModel at the bound position and wires the
 * click handlers. The owner shares the public devices list and listener with the adapter. It must
 * change the list and then notify the adapter, because the size and each row are read straight
 * from that list.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.view.AutoTextView;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.DeviceInfoModel;

import java.util.ArrayList;
import java.util.List;

public class BlackAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind and by getItemCount, so changes made here appear only after the adapter
     * is notified.
     */
    public List<DeviceInfoModel> devices = new ArrayList<>();

    /**
     * Read when a click happens rather than when the row is bound, so it can be set or replaced
     * after binding; while it is null, clicks do nothing.
     */
    public OnItemActionListener listener;

    /**
     * 创建View
     *
     * @param parent viewGroup
     * @param viewType ViewType
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_black_devices, parent, false);
        return new DeviceViewHolder(view);
    }

    /**
     * onBindViewHolder
     *
     * @param holder holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        // The divider is hidden only on the last row. INVISIBLE keeps its space, so every row has
        // the same height; with three devices, only position 2 hides it.
        if (position == devices.size() - 1) {
            deviceHolder.bottomLayout.setVisibility(View.INVISIBLE);
        } else {
            deviceHolder.bottomLayout.setVisibility(View.VISIBLE);
        }
        DeviceInfoModel device = devices.get(position);
        deviceHolder.hostNameView.setText(device.getDeviceName());
        deviceHolder.hostTimeView.setText(device.getHostTime());
        // GONE removes the badge from the layout, so a row without the limit or child-safe flag
        // takes up no space for it.
        deviceHolder.limitView.setVisibility(device.isLimit() ? View.VISIBLE : View.GONE);
        deviceHolder.childStatusView.setVisibility(device.isChildSafe() ? View.VISIBLE : View.GONE);
        GreenChannelImageUtils.setDeviceImage(device.getIconUrl(), device.getIconDrawable(), deviceHolder.userPictureView);
        deviceHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain item click triggers no listener action
                if (listener != null) {
                    OnItemActionListener itemListener = listener;
                }
            }
        });
        // The position captured at bind time is the one reported, so the owner looks it up in
        // devices.
        deviceHolder.allowNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAllowClick(position);
                }
            }
        });
        // Returning true consumes the long press, so the row's plain click handler does not also
        // run afterwards.
        deviceHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(v, position);
                }
                return true;
            }
        });
    }

    /**
     * 获数据长度
     *
     * @return devices size
     */
    @Override
    public int getItemCount() {
        return devices.size();
    }

    public interface OnItemActionListener {
        /**
         * item 长点击
         *
         * @param view view
         * @param position position
         */
        void onItemLongClick(View view, int position);

        /**
         * 允许联网点击
         *
         * @param position position
         */
        void onAllowClick(int position);
    }

    /**
     * Looks up each child view once per row so that rebinding does not search the view tree again.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        TextView hostNameView;
        TextView hostTimeView;
        ImageView userPictureView;
        ImageView limitView;
        ImageView childStatusView;
        View bottomLayout;
        private AutoTextView allowNetworkView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            bottomLayout = itemView.findViewById(R.id.bottom_lay);
            hostNameView = itemView.findViewById(R.id.block_device_host_name);
            hostTimeView = itemView.findViewById(R.id.block_device_host_time);
            userPictureView = itemView.findViewById(R.id.block_device_user_picture);
            allowNetworkView = itemView.findViewById(R.id.block_device_allow_network);
            limitView = itemView.findViewById(R.id.device_limit_view);
            childStatusView = itemView.findViewById(R.id.device_child_status_view);
        }
    }
}
