/*
 * Lists devices that can still be added, binding each row from a device record held directly in
 * mDataList. A row shows the product icon and the device name, with any non-empty status text
 * appended in parentheses. Offline devices get a half-transparent add button that still takes
 * clicks and only shows a toast. Presses on online devices reach addListener with the record,
 * subject to the same 600 ms debounce, whose timestamp in ClickGuard is shared with the
 * added-device list adapter.
 */
package com.huawei.smarthome.mine.securityguard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ClickGuard;
import cafebabe.DeviceStatusHelper;
import cafebabe.SceneRuleUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加设备列表适配器
 */
public class DeviceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = DeviceItemAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Gets the whole device record of the pressed row; when it is null, presses do nothing after
     * the debounce check.
     */
    public OnDeviceAddListener addListener;
    public List<HiLinkDeviceEntity> mDataList = new ArrayList<>(10);

    public DeviceItemAdapter(@NonNull Context context) {
        mContext = context;
    }

    /**
     * 设备添加事件的订阅接口
     */
    public interface OnDeviceAddListener {
        /**
         * 添加事件的订阅接口
         *
         * @param deviceEntity 设备实体类
         */
        void onAdd(HiLinkDeviceEntity deviceEntity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            return null;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.security_guard_device_list_item, null);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DeviceViewHolder)) {
            return;
        }
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        HiLinkDeviceEntity deviceEntity = mDataList.get(position);
        // A null record, or one without device info, is skipped, since the product id below is
        // read from that info.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        SceneRuleUtils.setDeviceIcon(deviceViewHolder.icon, deviceEntity.getDeviceInfo().getProductId());
        String deviceStatus = DeviceStatusHelper.getStatus(deviceEntity);
        String deviceName = deviceEntity.getDeviceName();
        // Example: name "Lamp" with status "Offline" shows "Lamp(Offline)"; an empty or null
        // status leaves the name as it is.
        if (!TextUtils.isEmpty(deviceStatus)) {
            deviceName = deviceName + "(" + deviceStatus + ")";
        }
        deviceViewHolder.description.setText(deviceName);

        // Alpha only dims the button; it stays clickable so the click handler can show why an
        // offline device cannot be added.
        if (!DeviceStatusHelper.isOnline(deviceEntity)) {
            deviceViewHolder.addButton.setAlpha(0.5F);
        } else {
            deviceViewHolder.addButton.setAlpha(1.0F);
        }

        deviceViewHolder.addButton.setOnClickListener(view -> {
            // 600ms内的重复点击忽略
            long currentTime = System.currentTimeMillis();
            long interval = currentTime - ClickGuard.lastClickTime;
            if (interval > 0L && interval < 600L) {
                return;
            }
            ClickGuard.lastClickTime = currentTime;
            // Online state is checked again at click time instead of relying on the alpha that was
            // set at bind time.
            if (!DeviceStatusHelper.isOnline(deviceEntity)) {
                ToastUtil.showShortToastById(R.string.security_guard_add_offline_device_toast);
                return;
            }
            if (addListener != null) {
                addListener.onAdd(deviceEntity);
            }
        });

        // Same last-row rule as the added list: only the final row hides its divider.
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

    final class DeviceViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView description;
        HwButton addButton;
        View divider;

        DeviceViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.device_icon);
            description = itemView.findViewById(R.id.device_description);
            addButton = itemView.findViewById(R.id.device_add);
            divider = itemView.findViewById(R.id.line_divide);
        }
    }
}
