/*
 * Renders scanned sub-device summaries as rows with an icon, a name and a separator line, and
 * passes a tapped row's summary to the public listener. The list field is public and held by
 * reference, so getItemCount and onBindViewHolder read whatever list it currently points to, and a
 * null list gives no rows. onBindViewHolder first runs a chain of checks on the holder's cached
 * views and on the position, and it binds only when every check passes. The separator is hidden on
 * the last row so that no line trails the list.
 */
package com.huawei.smarthome.deviceadd.subdevice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceSummary;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ViewUtils6;

import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;

/**
 * 子类设备列表适配器
 *
 */
public class SubclassDeviceListAdapter extends RecyclerView.Adapter {
    private static final String TAG = SubclassDeviceListAdapter.class.getSimpleName();
    public List<DeviceSummary> scanSubclassDeviceList;
    public OnSubclassDeviceClickListener listener;

    /**
     * 子类设备搜素结果适配器初始化构造方法
     *
     * @param scanSubclassDeviceList 需要展示在UI上的子类设备数据
     */
    public SubclassDeviceListAdapter(List<DeviceSummary> scanSubclassDeviceList) {
        this.scanSubclassDeviceList = scanSubclassDeviceList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Logger.printLog(true, TAG, "parent is null");
            return null;
        }
        return new SubclassDeviceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_scan_subclass_device_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return scanSubclassDeviceList == null ? 0 : scanSubclassDeviceList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SubclassDeviceViewHolder deviceHolder;
        // Cleared by the first failing check in the else-if chain below, so only that first
        // failure is logged.
        boolean isParamValid = true;
        if (holder == null) {
            isParamValid = false;
            Logger.printError(true, TAG, "holder is null");
        } else if (((SubclassDeviceViewHolder) holder).deviceImage == null) {
            isParamValid = false;
            Logger.printError(true, TAG, "mDeviceImage is null");
        } else if (((SubclassDeviceViewHolder) holder).itemView == null) {
            isParamValid = false;
            Logger.printError(true, TAG, "itemView is null");
        } else if (((SubclassDeviceViewHolder) holder).line == null) {
            isParamValid = false;
            Logger.printError(true, TAG, "mLine is null");
        } else if (((SubclassDeviceViewHolder) holder).deviceNameView == null) {
            isParamValid = false;
            Logger.printError(true, TAG, "mDeviceName is null");
        } else if (position < 0 || position >= getItemCount()) {
            isParamValid = false;
            Logger.printError(true, TAG, "position out of range");
        } else if (scanSubclassDeviceList == null || scanSubclassDeviceList.isEmpty()) {
            isParamValid = false;
            Logger.printError(true, TAG, "mScanSubclassDeviceList is null");
        }

        // 如果参数不合法，则返回
        if (!isParamValid) {
            return;
        } else {
            deviceHolder = (SubclassDeviceViewHolder) holder;
        }

        final DeviceSummary device = this.scanSubclassDeviceList.get(position);
        // A null summary is skipped, so the recycled row keeps whatever it showed before.
        if (device == null) {
            return;
        }
        // With no image URL the default drawable is set directly; otherwise the URL is loaded with
        // that same drawable as its placeholder.
        if (TextUtils.isEmpty(device.mImageUrl)) {
            ViewUtils6.setImageResource(deviceHolder.deviceImage, R.drawable.device_img_default);
        }else {
            AppInitializer.setImageWithPlaceholder(deviceHolder.deviceImage, device.mImageUrl,
                    R.drawable.device_img_default);
        }
        deviceHolder.deviceNameView.setText(device.mDeviceName);
        // The whole row is clickable, and the handler is replaced on each bind so that it reports
        // the summary now at this position.
        deviceHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSubclassDeviceClick(device);
            }
        });
        // For example, with 4 items, position 3 hides the line and positions 0 to 2 show it; both
        // states are set because holders are recycled between positions.
        if (position == getItemCount() - 1) {

            deviceHolder.line.setVisibility(View.GONE);
        } else {

            deviceHolder.line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the icon, name and separator views once per inflated row for reuse across binds.
     */
    final class SubclassDeviceViewHolder extends RecyclerView.ViewHolder {

        private ImageView deviceImage;

        private TextView deviceNameView;

        private View line;

        SubclassDeviceViewHolder(View itemView) {
            super(itemView);
            deviceImage = itemView.findViewById(R.id.layout_scan_subclass_device_icon);
            deviceNameView = itemView.findViewById(R.id.layout_scan_subclass_device_name);
            line = itemView.findViewById(R.id.layout_scan_subclass_device_line);
        }
    }

    public interface OnSubclassDeviceClickListener {
        void onSubclassDeviceClick(DeviceSummary deviceSummary);
    }
}
