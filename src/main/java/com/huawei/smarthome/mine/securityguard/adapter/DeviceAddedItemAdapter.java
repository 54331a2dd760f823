/*
 * Shows the devices already added as a list of device ids, looking up each id's device record only
 * when a row is bound. Each row shows the product icon and the device name. Its delete control
 * passes the id to the registered listener only for an online device, and only outside a 600 ms
 * window whose timestamp lives in ClickGuard.lastClickTime and is shared with other click
 * handlers. Callers fill mDataList and set deleteListener directly and then notify the adapter
 * themselves, since nothing here refreshes the list.
 */
package com.huawei.smarthome.mine.securityguard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ClickGuard;
import cafebabe.DeviceStatusHelper;
import cafebabe.DeviceUtils2;
import cafebabe.SceneRuleUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已添加设备列表适配器
 */
public class DeviceAddedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = DeviceAddedItemAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Receives the id of the row whose delete control was pressed; while it is null, presses on
     * online devices only update the shared click timestamp.
     */
    public OnDeviceDeleteListener deleteListener;
    /**
     * Device ids in display order; getItemCount and the bounds check in onBindViewHolder both read
     * it, so changes to it must be followed by a notify call on the adapter.
     */
    public List<String> mDataList = new ArrayList<>(10);

    public DeviceAddedItemAdapter(@NonNull Context context) {
        mContext = context;
    }

    /**
     * 设备删除事件的订阅接口
     */
    public interface OnDeviceDeleteListener {
        /**
         * 删除事件的订阅接口
         *
         * @param deviceId 设备Id
         */
        void onDelete(String deviceId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            return null;
        }
        View view = LayoutInflater.from(mContext).inflate(
            R.layout.security_guard_device_added_list_item, null);
        return new DeviceAddedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DeviceAddedViewHolder)) {
            return;
        }
        if (position < 0 || position >= mDataList.size()) {
            return;
        }

        String deviceId = mDataList.get(position);
        // The id is resolved to its device record on every bind rather than cached, so name and
        // online state come from the record as it is at bind time.
        HiLinkDeviceEntity deviceEntity = DeviceUtils2.getSingleDeviceEntity(deviceId);
        // An id that resolves to no entity, or to one without device info, leaves the row blank, so
        // getDeviceInfo() is never null below.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            DeviceAddedViewHolder emptyHolder = (DeviceAddedViewHolder) holder;
            emptyHolder.icon.setImageDrawable(null);
            emptyHolder.description.setText("");
            emptyHolder.deleteButton.setOnClickListener(null);
            return;
        }

        DeviceAddedViewHolder deviceViewHolder = (DeviceAddedViewHolder) holder;
        SceneRuleUtils.setDeviceIcon(deviceViewHolder.icon, deviceEntity.getDeviceInfo().getProductId());
        deviceViewHolder.description.setText(deviceEntity.getDeviceName());
        deviceViewHolder.deleteButton.setOnClickListener(view -> {
            // 600ms内的重复点击忽略
            long currentTime = System.currentTimeMillis();
            // Example: a previous click at 10,000 ms and this one at 10,400 ms gives 400, which is
            // ignored without moving the timestamp; a negative interval, from the clock moving
            // back, is accepted.
            long interval = currentTime - ClickGuard.lastClickTime;
            if (interval > 0L && interval < 600L) {
                return;
            }
            ClickGuard.lastClickTime = currentTime;
            if (!DeviceStatusHelper.isOnline(deviceEntity)) {
                ToastUtil.showShortToastById(R.string.security_guard_delete_offline_device_toast);
                return;
            }
            if (deleteListener != null) {
                deleteListener.onDelete(deviceId);
            }
        });

        // Only the last row hides its divider; INVISIBLE keeps the space the divider takes in the
        // layout, and after an append the old last row keeps its hidden divider until it is bound
        // again.
        if (position == mDataList.size() - 1) {
            deviceViewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            deviceViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    final class DeviceAddedViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView description;
        FrameLayout deleteButton;
        View divider;

        DeviceAddedViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.device_icon);
            description = itemView.findViewById(R.id.device_description);
            deleteButton = itemView.findViewById(R.id.rl_delete);
            divider = itemView.findViewById(R.id.line_divide);
        }
    }
}
