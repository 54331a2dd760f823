/*
 * RecyclerView adapter for devices bound through a third-party platform. Callers turn each
 * ThirdPartyDevice into a ThirdPartyShowItem through addDevice, which appends it to the public
 * items list. addDevice does not notify the adapter, so callers must do that. onBindViewHolder
 * fills in the name, room, new flag and avatar. A tap hides the new flag and reports the item to
 * onItemClickListener. needSetRoom turns rows with no room into a prompt with a red dot.
 */
package com.huawei.smarthome.mine.thirdparty.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppInitializer;
import cafebabe.ResultCallback;
import cafebabe.AppContextHolder;
import cafebabe.DeviceFacade;
import cafebabe.Logger;
import cafebabe.ResultCallback3;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyDevice;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyShowItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方设备列表适配器
 *
 */
public class ThirdDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ThirdDeviceListAdapter.class.getSimpleName();
    /**
     * Public and volatile. addDevice appends under the adapter's lock, but binding and clicks read
     * the list without it.
     */
    public volatile List<ThirdPartyShowItem> items = new ArrayList<>(10);
    public ResultCallback<ThirdPartyShowItem> onItemClickListener;
    private Context mContext;
    public boolean needSetRoom = false;
    /**
     * The name is resolved in this order: the device's own name; if that is empty and there is no
     * devInfo, the unknown-device string; otherwise the device table name for the product id; and
     * if still empty, the device type name. For example, an empty name with product "X" missing
     * from the table ends with the type name.
     */
    public final synchronized void addDevice(ThirdPartyDevice device) {
        if (device == null) {
            return;
        }
        ThirdPartyShowItem item = new ThirdPartyShowItem();
        item.setArea(device.getExtendData() == null ? null : device.getExtendData().getRoomName());
        String deviceName;
        if (device == null) {
            deviceName = "";
        } else {
            deviceName = device.getDevName();
            if (TextUtils.isEmpty(deviceName)) {
                Logger.warn(true, TAG, "device name is null");
                DeviceInfoEntity devInfo = device.getDevInfo();
                if (devInfo == null) {
                    Logger.warn(true, TAG, "deviceInfo is null");
                    deviceName = AppContextHolder.getAppContext().getString(R.string.ifttt_unknown_device_name);
                } else {
                    String devProductId = devInfo.getProductId();
                    if (TextUtils.isEmpty(devProductId)) {
                        deviceName = "";
                    } else {
                        MainHelpEntity deviceListTable = DeviceFacade.getDeviceListTable(devProductId);
                        if (deviceListTable == null) {
                            deviceName = "";
                        } else {
                            deviceName = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
                        }
                    }
                    // 无产品名称时使用设备类型名称
                    if (TextUtils.isEmpty(deviceName)) {
                        deviceName = GetDeviceInfoUtils.getDeviceTypeName(devInfo.getDeviceType());
                    }
                }
            }
        }
        item.setDeviceName(deviceName);
        // The avatar URI comes from the product id, or from "" when there is no devInfo.
        String productId = device.getDevInfo() == null ? "" : device.getDevInfo().getProductId();
        item.setDeviceAvatar(DeviceUriCommUtils.getOnlineDeviceUriByProductId(productId));
        item.setDeviceId(device.getDevId());
        item.setNew(device.isNewDevice());
        items.add(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        // Captured here and used by onBindViewHolder for strings, which works because RecyclerView
        // creates a holder before binding it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.third_device_list_item, parent, false);
        DeviceViewHolder viewHolder = new DeviceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof DeviceViewHolder) {
            final DeviceViewHolder deviceHolder = (DeviceViewHolder) viewHolder;
            ScreenLayoutUtils.setViewPaddingDefault(deviceHolder.itemView);
            // The listener is set again on every bind. It reads getAdapterPosition at click time
            // rather than the bound position, so a moved row reports its current item. Clicks on a
            // row that was removed (position -1) or lies out of range are dropped.
            deviceHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Only the view is hidden; the item's isNew stays set, so a later rebind
                        // shows the flag again.
                        deviceHolder.newFlag.setVisibility(View.GONE);
                        int pos = deviceHolder.getAdapterPosition();
                        if (!(pos >= 0 && pos < items.size())) {
                            return;
                        }
                        onItemClickListener.onResult(0, "", items.get(pos));
                    }
                }
            });
            ThirdPartyShowItem item = items.get(position);
            // The first row has nothing above it, so its divider is hidden.
            if (position == 0) {
                deviceHolder.dividerLine.setVisibility(View.GONE);
            } else {
                deviceHolder.dividerLine.setVisibility(View.VISIBLE);
            }
            deviceHolder.deviceName.setText(item.getDeviceName());
            String areaStr = item.getArea();
            String allDevice = mContext.getString(R.string.smarthome_device_default_groupname);
            int visible = View.GONE;
            // An empty room and the default group name are both treated as no room. With
            // needSetRoom false the row shows the default group name and no dot; with it true the
            // row shows the set-room prompt and the red dot.
            if (TextUtils.isEmpty(areaStr) || TextUtils.equals(allDevice, areaStr)) {
                areaStr = allDevice;
                if (needSetRoom) {
                    areaStr = mContext.getString(R.string.smarthome_third_part_need_set_room);
                    visible = View.VISIBLE;
                }
            }
            deviceHolder.areaName.setText(areaStr);
            deviceHolder.redDot.setVisibility(visible);
            deviceHolder.newFlag.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
            AppInitializer.setImageWithDefault(deviceHolder.deviceAvatar, item.getDeviceAvatar());
        }
    }

    @Override
    public int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    /**
     * Caches the row's views; the constructor also picks the new-flag icon once per holder.
     */
    final class DeviceViewHolder extends RecyclerView.ViewHolder {
        ImageView dividerLine;
        ImageView deviceAvatar;
        TextView deviceName;
        ImageView newFlag;
        TextView areaName;
        ImageView redDot;

        DeviceViewHolder(View itemView) {
            super(itemView);
            dividerLine = itemView.findViewById(R.id.iv_divide_line);
            deviceAvatar = itemView.findViewById(R.id.iv_device_avatar);
            deviceName = itemView.findViewById(R.id.tv_jd_device_name);
            newFlag = itemView.findViewById(R.id.image_view_new);
            areaName = itemView.findViewById(R.id.tv_jd_area);
            redDot = itemView.findViewById(R.id.image_view_red_dot);
            int newFlagIconRes;
            try {
                // Reflectively resolves a class and calls its static no-argument isChinese; when
                // it returns true the Chinese new-flag drawable is used.
                newFlagIconRes = ((Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("isChinese").invoke(null)).booleanValue()
                    ? R.drawable.smarthome_device_new_flag_ch : R.drawable.smarthome_device_new_flag;
            } catch (Throwable e) {
                // Reflection wraps failures of the invoked method, so the cause is rethrown when
                // present so that the underlying error surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            newFlag.setImageResource(newFlagIconRes);
        }

        // 不经包装地重新抛出受检异常
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
