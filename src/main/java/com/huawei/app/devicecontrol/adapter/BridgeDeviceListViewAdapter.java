/*
 * Binds a list of HiLink device entities to RecyclerView rows that show an icon, name, new badge,
 * status text and optional battery level, and opens a per-device screen on tap. Whether a row
 * shows battery views is worked out lazily. The first bind of a device queues a background check,
 * DeviceHandler receives the answer on the handler thread, caches it in onlineStatusMap and
 * rebinds that row. Battery level is read from deviceDataManager, whose update callback also
 * rebinds the matching row. The caller fills the public deviceList, viewedDeviceIds and
 * productIconUrls fields, and rows are located by device id.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceActivityResolver;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceContentParser;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceServiceManager;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.AppInitializer;
import cafebabe.ThreadUtils;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.custom.BatteryStateView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类  : BridgeDeviceListViewAdapter
 * 设置桥接模式其他设备列表
 */
public class BridgeDeviceListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final String TAG = BridgeDeviceListViewAdapter.class.getSimpleName();

    /**
     * 设备列表
     */
    public List<HiLinkDeviceEntity> deviceList;
    /**
     * deviceId列表
     */
    public List<String> viewedDeviceIds;
    /**
     * 徽标的map（key = productId value = 地址）
     */
    public Map<String, String> productIconUrls;

    /**
     * 上下文
     */
    Context mContext;
    /**
     * 设备是否显示电量（key = deviceId）
     */
    private Map<String, Boolean> onlineStatusMap = new HashMap<>(10);
    /**
     * Handler
     */
    Handler mHandler = new DeviceHandler(this);

    /**
     * 子设备列表数据管理对象
     */
    public DeviceServiceManager deviceDataManager = new DeviceServiceManager();

    /**
     * Hooks the data manager callback so an update redraws only the row holding that device id;
     * empty ids and ids not in the list are ignored.
     */
    public BridgeDeviceListViewAdapter(Context context) {
        mContext = context;
        deviceDataManager.callback = new DeviceServiceManager.DeviceListener() {
            @Override
            public void onDeviceUpdated(String deviceId) {
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                int position = findPositionByDeviceId(deviceId);
                if (position != -1) {
                    notifyItemChanged(position);
                }
            }
        };
    }

    /**
     * 返回设备数量
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    /**
     * 从设备列表中，
     * 根据唯一id：deviceId，获取该设备在列表中的位置
     *
     * @param deviceId deviceid
     * @return 在list中的位置
     */
    public final int findPositionByDeviceId(String deviceId) {
        // Linear scan that returns the first index whose device id matches and skips null entries.
        // It returns -1 for a null or empty list or when nothing matches. A null deviceId matches
        // an entity whose id is also null, because TextUtils.equals treats two nulls as equal.
        if (deviceList == null || deviceList.isEmpty()) {
            return -1;
        }
        int count = deviceList.size();
        for (int i = 0; i < count; i++) {
            HiLinkDeviceEntity device = deviceList.get(i);
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(deviceId, device.getDeviceId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null for a position outside 0..size-1 or when no list is set, instead of throwing.
     */
    public final HiLinkDeviceEntity getDeviceEntity(int position) {
        if (position < 0 || deviceList == null || position >= deviceList.size()) {
            return null;
        }
        return deviceList.get(position);
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   viewGroup
     * @param viewType itemType类型
     * @return 返回RecyclerView.ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(mContext).inflate(R.layout.bridge_device_item_layout,
                parent, false);
        return new DeviceViewHolder(itemView);
    }

    /**
     * 每次想要呈现新数据的时候都会调用此方法，此方法可以修改现有视图的内容以反映新项目。
     *
     * @param holder   RecyclerView.ViewHolder
     * @param position 项目位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on every holder coming from onCreateViewHolder; a null holder is only
        // logged.
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        if (deviceHolder == null) {
            Logger.error(true, TAG, "onBindViewHolder holder null");
            return;
        }

        // Out-of-range positions and null entries leave the row's views as they were.
        if (deviceList == null || position >= deviceList.size() || position < 0) {
            return;
        }
        final HiLinkDeviceEntity entity = deviceList.get(position);
        if (entity == null) {
            return;
        }

        // productId stays empty when there is no device info. deviceInfoData, the whole entity
        // serialized as JSON, is built only in that same case and is passed to the resolved
        // activity on click.
        String productId = "";
        String deviceType = null;
        String deviceInfoData = null;
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            productId = entity.getDeviceInfo().getProductId();
            deviceInfoData = JSON.toJSONString(entity);
            deviceType = entity.getDeviceInfo().getDeviceType();
        }

        boolean isOnline = false;
        // On a device's first bind, battery views start hidden and a background check is queued.
        // Until the handler caches an answer, every bind queues the check again. If the profile is
        // not prepared, no message is sent and the row stays without battery views.
        if (!onlineStatusMap.containsKey(entity.getDeviceId())) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    if (DeviceRuleUtil.hasPreparedProfile(entity)) {
                        boolean isSupportBatteryFunction = DeviceRuleUtil.isSupportBatteryFunction(entity);
                        // Message what 1 carries the device id in obj and the battery-support flag
                        // in arg1 (1 yes, 0 no); DeviceHandler reads the same layout.
                        Message message = mHandler.obtainMessage(1);
                        message.obj = entity.getDeviceId();
                        message.arg1 = isSupportBatteryFunction ? 1 : 0;
                        message.sendToTarget();
                    }
                }
            });
        } else {
            // Whatever the variable name says, the cached value is the battery-support flag set by
            // DeviceHandler, not the device's connection status.
            isOnline = onlineStatusMap.get(entity.getDeviceId());
        }
        deviceHolder.batteryPercentView.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        deviceHolder.batteryStateView.setVisibility(isOnline ? View.VISIBLE : View.GONE);

        //设备图标
        ImageView iconView = deviceHolder.deviceIcon;
        String url = null;
        // A URL is built only when an icon map is present. A product with no entry gets the bare
        // cloud root, which is then read as "no icon" and the default drawable is shown. For
        // example, root "R" with entry "p.png" gives "Rp.png", and that image is loaded.
        if (productIconUrls != null && !productIconUrls.isEmpty()) {
            if (TextUtils.isEmpty(productIconUrls.get(productId))) {
                url = IotHostManager.getInstance().getCloudUrlRootPath();
            } else {
                url = IotHostManager.getInstance().getCloudUrlRootPath() + productIconUrls.get(productId);
            }
        }

        // The URL is kept as the view tag so a rebind with the same URL skips reloading; with no
        // icon map, url stays null and the icon is not touched.
        if (!TextUtils.isEmpty(url) && !url.equals(iconView.getTag())) {
            iconView.setTag(url);
            if (TextUtils.equals(url, IotHostManager.getInstance().getCloudUrlRootPath())) {
                AppInitializer.setImageResId(iconView, R.drawable.devices_img_default);
            } else {
                AppInitializer.setImageWithDefault(iconView, url);
            }
        }

        TextView deviceNameView = deviceHolder.deviceNameView;
        if (deviceNameView != null) {
            deviceNameView.setText(entity.getDeviceName());
        }

        String deviceId = entity.getDeviceId();
        // The new badge shows for ids missing from viewedDeviceIds and stays hidden when that list
        // is null.
        if (viewedDeviceIds != null && !viewedDeviceIds.contains(deviceId)) {
            deviceHolder.newBadgeView.setVisibility(View.VISIBLE);
        } else {
            deviceHolder.newBadgeView.setVisibility(View.GONE);
        }

        final String finalDeviceType = deviceType;
        final String finalDeviceInfoData = deviceInfoData;
        final String finalProductId = productId;
        deviceHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the product has no downloaded profile, the click asks for a version refresh,
                // posts a "profile_feild" event and opens nothing.
                if (!DeviceProfileManager.hasDeviceProfile(finalProductId)) {
                    DeviceConfigManager.refreshDeviceVersion(finalProductId);
                    EventBus.post(new EventBus.Event2("profile_feild"));
                    return;
                }
                // Marks the device as viewed and redraws every row so its badge clears before the
                // next screen opens.
                if (viewedDeviceIds != null && !viewedDeviceIds.contains(entity.getDeviceId())) {
                    viewedDeviceIds.add(entity.getDeviceId());
                }
                notifyDataSetChanged();
                try {
                    String targetClassName = "";
                    Intent activityIntent = new Intent();
                    // An empty or "offline" status opens the offline screen with the entity itself
                    // as the extra. Otherwise the resolver picks an activity from the device type
                    // and the JSON snapshot is passed along. A null result from the resolver
                    // starts nothing.
                    if (TextUtils.isEmpty(entity.getStatus()) || TextUtils.equals(entity.getStatus(), "offline")) {
                        activityIntent.putExtra("otherDevice", entity);
                        targetClassName = "com.huawei.smarthome.activity.DeviceOfflineActivity";
                    } else {
                        Class targetClass = DeviceActivityResolver.resolveActivity(finalDeviceType, entity);
                        if (targetClass != null) {
                            targetClassName = targetClass.getName();
                            activityIntent.putExtra("transfer_device_info_flag", finalDeviceInfoData);
                        }
                    }
                    if (!TextUtils.isEmpty(targetClassName)) {
                        activityIntent.setClassName(mContext.getPackageName(), targetClassName);
                        // NEW_TASK lets startActivity work even when mContext is not an Activity
                        // context.
                        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(activityIntent);
                    }
                } catch (ActivityNotFoundException exp) {
                    // A target class that is not registered is only logged; the tap then does
                    // nothing more.
                    Logger.warn(true, TAG, "startActivity ActivityNotFoundException");
                }
            }
        });

        updateDeviceStatusText(deviceHolder, entity, isOnline);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Recycles the row's battery bitmap when the row leaves the screen, and nulls the field so
        // nothing reaches the recycled bitmap through it afterwards.
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        if (deviceHolder != null && deviceHolder.batteryStateView != null) {
            BatteryStateView batteryStateView = deviceHolder.batteryStateView;
            // 回收电量图片
            if (batteryStateView.batteryBitmap != null) {
                batteryStateView.batteryBitmap.recycle();
                batteryStateView.batteryBitmap = null;
            }
        }
    }

    /**
     * 更新当前设备的状态文字显示
     *
     * @param deviceHolder holder
     * @param entity       entity
     * @param isOnline     isOnline
     */
    private void updateDeviceStatusText(DeviceViewHolder deviceHolder, HiLinkDeviceEntity entity,
                                        boolean isOnline) {
        // The status text is chosen in this order. "offline" wins and hides the battery views.
        // Next, a switch service reporting on = 0 shows "switched off". Then comes the parser's
        // "text" entry, and the standby string is the fallback.
        if (TextUtils.equals(entity.getStatus(), "offline")) {
            deviceHolder.batteryStateView.setVisibility(View.GONE);
            deviceHolder.batteryPercentView.setVisibility(View.GONE);
            deviceHolder.deviceMsgView.setText(R.string.IDS_plugin_devicelist_remote_state_outline);
            return;
        }

        // For battery-capable devices the gauge gets the level scaled to 0..1, so a level of 75
        // gives 0.75 and the text "75%". If no battery data converts, the views stay visible with
        // their old contents.
        if (isOnline) {
            deviceHolder.batteryStateView.setVisibility(View.VISIBLE);
            deviceHolder.batteryPercentView.setVisibility(View.VISIBLE);
            Object object = deviceDataManager.getService(entity.getDeviceId(), "battery");
            BatteryEntity battery = ObjectConverter.convertTo(object, BatteryEntity.class);
            if (battery != null) {
                deviceHolder.batteryStateView.setBatteryState(battery.getLevel() / 100f);
                deviceHolder.batteryPercentView.setText(battery.getLevel() + "%");
            }
        }

        List<ServiceEntity> services = entity.getServices();
        // powerStatus defaults to 1 (on). Only the first switch or binarySwitch service with
        // parseable data is read, and a missing "on" key reads as 0 through getIntValue, which
        // shows "off".
        int powerStatus = 1;
        if (services != null && !services.isEmpty()) {
            for (ServiceEntity service : services) {
                if (service != null) {
                    if ("switch".equals(service.getServiceId())
                            || "binarySwitch".equals(service.getServiceId())) {
                        JSONObject serviceData = JsonUtil2.parseObject(service.getData());
                        if (serviceData != null) {
                            powerStatus = serviceData.getIntValue("on");
                            break;
                        }
                    }
                }
            }
        }
        if (powerStatus == 0) {
            deviceHolder.deviceMsgView.setText(R.string.device_card_switch_off);
            return;
        }
        String text;
        // A null content map or an empty "text" entry both fall back to the standby string.
        Map<String, String> deviceContent = DeviceContentParser.getDeviceContent(entity);
        if (deviceContent != null) {
            text = deviceContent.get("text");
            if (!TextUtils.isEmpty(text)) {
                deviceHolder.deviceMsgView.setText(text);
            } else {
                deviceHolder.deviceMsgView.setText(R.string.device_list_item_standby);
            }
        } else {
            deviceHolder.deviceMsgView.setText(R.string.device_list_item_standby);
        }
    }

    /**
     * Receives the background battery-support results on the handler thread. The adapter is handed
     * in by WeakRefHandler, and a null adapter drops the message.
     */
    final static class DeviceHandler extends WeakRefHandler<BridgeDeviceListViewAdapter> {
        DeviceHandler(BridgeDeviceListViewAdapter mainActivity) {
            super(mainActivity);
        }

        @Override
        public void handleMessage(BridgeDeviceListViewAdapter mainActivity, Message msg) {
            if (mainActivity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    String deviceId = ObjectConverter.convertTo(msg.obj, String.class);
                    if (deviceId == null) {
                        return;
                    }
                    // Caches arg1 == 1 as the device's battery flag, then rebinds that row only if
                    // the id is still in the list.
                    boolean isBatteryDevice = (msg.arg1 == 1);
                    mainActivity.onlineStatusMap.put(deviceId, isBatteryDevice);
                    int position = mainActivity.findPositionByDeviceId(deviceId);
                    if (position != -1) {
                        mainActivity.notifyItemChanged(position);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Looks up the row's child views once per inflated row; onBindViewHolder and onViewRecycled
     * read these fields directly.
     */
    final class DeviceViewHolder extends RecyclerView.ViewHolder {
        private ImageView deviceIcon;
        private TextView deviceNameView;
        private TextView deviceMsgView;
        private TextView newBadgeView;

        private TextView batteryPercentView;
        private BatteryStateView batteryStateView;

        DeviceViewHolder(View itemView) {
            super(itemView);
            deviceIcon = itemView.findViewById(R.id.device_icon);
            deviceNameView = itemView.findViewById(R.id.device_id);
            deviceMsgView = itemView.findViewById(R.id.device_msg);
            newBadgeView = itemView.findViewById(R.id.device_new);

            batteryStateView = itemView.findViewById(R.id.device_battery_state_view);
            batteryPercentView = itemView.findViewById(R.id.device_battery_state);
        }
    }
}
