/*
 * Lists devices in a RecyclerView, one row per device with icon, name and a room line, and passes
 * row taps to OnDeviceClickListener. updateDeviceList copies the caller's entries into the
 * adapter's own list and rebinds all rows, and getItemCount and onBindViewHolder both read that
 * list. Each row is inflated in onCreateViewHolder and wrapped in the inner DeviceViewHolder,
 * which uses the outer Context for its background.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceVisibilityFilter;
import cafebabe.RuleDisplayUtils;
import cafebabe.ConditionActionUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.BaseUtil2;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.view.TwoLinesImageWithRightElementItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景设备列表
 */
public class SceneDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter and filled only by updateDeviceList, so later changes a caller makes to
     * its own list are not seen here.
     */
    private List<HiLinkDeviceEntity> deviceList = new ArrayList<>(10);

    private OnDeviceClickListener itemClickListener;

    public SceneDeviceListAdapter(Context context, OnDeviceClickListener itemClickListener) {
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            return null;
        }
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.scene_condition_devices_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against stale positions and foreign holder types before indexing the list.
        if (position < 0 || position >= deviceList.size() || !(holder instanceof DeviceViewHolder)) {
            return;
        }
        final HiLinkDeviceEntity device = deviceList.get(position);
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        // Null entries and rows without the custom item view are left unbound.
        if (device == null || viewHolder.deviceItem == null) {
            return;
        }
        RuleDisplayUtils.setDeviceIcon(viewHolder.deviceItem.getLeftImageView(), device.getProdId(),
                device.getDeviceId());
        viewHolder.deviceItem.setTitleText(device.getDeviceName());
        if (viewHolder != null) {
            // Stretches the title to the full row width on every bind.
            ViewGroup.LayoutParams layoutParams = viewHolder.deviceItem.getTitleText().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewHolder.deviceItem.getTitleText().setLayoutParams(layoutParams);
        }
        String statusText = "";
        // Only when the wearable check returns false does an offline device get status text, and
        // the row's right image, enabled state and full opacity are set again on a recycled
        // holder.
        if (!DeviceVisibilityFilter.isHiddenByType(device.getDeviceType(), "wearable")) {
            if (TextUtils.equals("offline", device.getStatus())) {
                statusText = ConditionActionUtils.getOfflineText(device.getProdId());
            }
            viewHolder.deviceItem.setRightImageViewVisible(true);
            viewHolder.deviceItem.setEnabled(true);
            viewHolder.deviceItem.setAlpha(1.0f);
        }
        String roomName;
        // Null or empty room names fall back to the default room string read through the app
        // context.
        if (TextUtils.isEmpty(device.getRoomName())) {
            roomName = BaseUtil2.getAppContext().getResources().getString(
                    R.string.scenemgr_ui_sdk_device_default_room);
        } else {
            roomName = device.getRoomName();
        }
        // Offline text is joined with one space, e.g. status "Offline" and room "Kitchen" give
        // "Offline Kitchen".
        if (!TextUtils.isEmpty(statusText)) {
            roomName = statusText + " " + roomName;
        }
        viewHolder.deviceItem.setDescriptionText(roomName);
        // The listener captures the device bound here, so each rebind replaces it with the current
        // row's device; taps do nothing when no listener was given.
        viewHolder.deviceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onDeviceClick(device);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * 更新设备列表
     *
     * @param srcList 源列表
     */
    public final void updateDeviceList(List<HiLinkDeviceEntity> srcList) {
        // A null list leaves the current rows untouched, while an empty list clears them.
        if (srcList == null) {
            return;
        }
        deviceList.clear();
        if (!srcList.isEmpty()) {
            deviceList.addAll(srcList);
        }
        notifyDataSetChanged();
    }

    final class DeviceViewHolder extends RecyclerView.ViewHolder {
        TwoLinesImageWithRightElementItem deviceItem;

        DeviceViewHolder(final @NonNull View itemView) {
            super(itemView);
            deviceItem = itemView.findViewById(R.id.scene_condition_devices_item_customize);
            // Gives the row 12dp of margin on left and right, converted to pixels through the app
            // context.
            deviceItem.setRootMargin(ScreenLayoutUtils.dipToPxAppContext(12.0F), 0,
                    ScreenLayoutUtils.dipToPxAppContext(12.0F), 0);
            if (mContext != null) {
                deviceItem.setItemBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_scene_card_background));
            }
        }
    }

    public interface OnDeviceClickListener {
        /**
         * 条件设备点击
         *
         * @param device 设备
         */
        void onDeviceClick(HiLinkDeviceEntity device);
    }
}
