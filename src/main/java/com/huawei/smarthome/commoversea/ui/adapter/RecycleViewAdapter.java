/*
 * Binds a list of DeviceItem2 entries to device cards in a RecyclerView and sends a tap on a card
 * to the page for that device. setData replaces the list and triggers a full rebind.
 * onBindViewHolder stores each item as a tag on its card view and fills in the name, status,
 * battery and icon. The click listener attached in onCreateViewHolder reads that tag back after a
 * short press animation. Local routers, local cards and the outdoor CPE take their own bind path
 * and their own navigation branches. cardWidth, set from outside, drives the cached textMaxWidth
 * that calcMaxTextWidth derives and that both status-layout steps compare against.
 */
package com.huawei.smarthome.commoversea.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.ActivityNavigator;
import cafebabe.ActivityStackUtil;
import cafebabe.BluetoothDeviceManager;
import cafebabe.ClickGuard;
import cafebabe.DeviceItem2;
import cafebabe.DeviceHelper;
import cafebabe.DeviceInfoUtils;
import cafebabe.DeviceStatusHelper;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.MbbDeviceHelper;
import cafebabe.ObjectConverter;
import cafebabe.AppInitializer;
import cafebabe.PluginLauncher;
import cafebabe.RePluginDelegate;
import cafebabe.ClassResolver;
import cafebabe.ScaleAnimatorListener;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ThreadUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.SequenceSaveUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页adapter
 *
 */
public class RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final String TAG = RecycleViewAdapter.class.getSimpleName();
    /**
     * Backing list for getItemCount and onBindViewHolder. setData replaces its contents in place,
     * so the list object itself never changes.
     */
    public List<DeviceItem2> devices = new ArrayList<>(16);
    /**
     * Upper bounds of the battery buckets in ascending order, paired index by index with
     * BATTERY_ICONS. The first bound that is not below the level picks the icon.
     */
    private static final int[] BATTERY_LEVELS = {10, 20, 30, 40, 50, 60, 70, 80, 90, 99};
    /**
     * Icon for each bucket in BATTERY_LEVELS. Both arrays must have the same length; otherwise
     * onBindViewHolder skips the lookup and shows the 100 percent icon for every level.
     */
    private static final int[] BATTERY_ICONS = {R.drawable.ic_10_percent_electricity,
        R.drawable.ic_20_percent_electricity,
        R.drawable.ic_30_percent_electricity,
        R.drawable.ic_40_percent_electricity,
        R.drawable.ic_50_percent_electricity,
        R.drawable.ic_60_percent_electricity, R.drawable.ic_70_percent_electricity,
        R.drawable.ic_80_percent_electricity, R.drawable.ic_90_percent_electricity,
        R.drawable.ic_99_percent_electricity};
    /**
     * Card width in pixels, set by the caller. onBindViewHolder recomputes textMaxWidth whenever
     * this differs from lastCardWidth.
     */
    public int cardWidth = 0;
    Context mContext;
    /**
     * Created in the constructor and given every list passed to setData.
     */
    public SequenceSaveUtil sequenceSaveUtil;
    AssetManager assetManager;
    /**
     * cardWidth at the last recompute in onBindViewHolder. It starts at 0, so the first nonzero
     * cardWidth triggers a recompute.
     */
    private int lastCardWidth = 0;
    /**
     * Cached width limit for the status text from calcMaxTextWidth. onCreateViewHolder treats 0 as
     * not yet computed.
     */
    private int textMaxWidth = 0;

    /**
     * 设置数据
     *
     * @param list 设备数据列表
     */
    public final void setData(List<DeviceItem2> list) {
        // list must be non-null: addAll throws NullPointerException on null, after clear has
        // already emptied devices.
        devices.clear();
        devices.addAll(list);
        // The caller's list, not the internal copy, is passed on for saving, in the order given.
        sequenceSaveUtil.saveSequence(list);
        notifyDataSetChanged();
    }

    /**
     * The context may be null. In that case onCreateViewHolder returns no holder and
     * onBindViewHolder binds nothing.
     */
    public RecycleViewAdapter(Context context) {
        mContext = context;
        sequenceSaveUtil = new SequenceSaveUtil(mContext);
        if (mContext != null) {
            assetManager = mContext.getAssets();
        }
    }

    /**
     * onCreateViewHolder
     *
     * @param parent 父容器
     * @param viewType 视图类型
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            return null;
        }

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_card_item_view, null);
        // The click listener is created once per holder. It learns which device was tapped only
        // from the tag that onBindViewHolder sets, so a recycled holder navigates for the item
        // last bound to it.
        DeviceViewHolder holder = new DeviceViewHolder(itemView);

        // 点击事件处理
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (view == null) {
                    return;
                }

                // 按钮点击动画
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 0.5f);
                if (view != null) {
                    animator.setDuration(350);
                    ScaleAnimatorListener listener = new ScaleAnimatorListener(view);
                    animator.addUpdateListener(listener);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Scale is reset to 1 before any handling, so every early return below
                            // still leaves the card at full size.
                            view.setScaleX(1f);
                            view.setScaleY(1f);
                            // 800ms内的重复点击不处理
                            long currentTimeMillis = System.currentTimeMillis();
                            // Debounce shared through the static ClickGuard.lastClickTime. A tap 1
                            // to 799 ms after the last accepted tap is dropped without updating
                            // the time. With an accepted tap at 1000 ms, taps at 1500 and 1700 are
                            // ignored and a tap at 1800 is accepted. An interval of 0 or less
                            // counts as accepted.
                            long interval = currentTimeMillis - ClickGuard.lastClickTime;
                            boolean isFastClick;
                            if (interval > 0L && interval < 800L) {
                                isFastClick = true;
                            } else {
                                ClickGuard.lastClickTime = currentTimeMillis;
                                isFastClick = false;
                            }
                            if (isFastClick) {
                                return;
                            }
                            if (view != null) {
                                // The DeviceItem2 stored under R.id.device_name by
                                // onBindViewHolder. Any other tag ends the click without action.
                                Object tag = view.getTag(R.id.device_name);
                                if (tag instanceof DeviceItem2) {
                                    DeviceItem2 statusInfo = (DeviceItem2) tag;
                                    String productId = statusInfo.mProductId;
                                    boolean isOpenBleDeviceAndBleClosed = false;
                                    if (!TextUtils.isEmpty(productId)) {
                                        // Bluetooth gate: if the product's help-table entry has an
                                        // accessory or eyewear device id and Bluetooth is off, a
                                        // toast asks the user to turn it on and the click stops.
                                        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(productId);
                                        if (singleDeviceTable != null) {
                                            if (DeviceHelper.isAccessoryOrEyeWear(singleDeviceTable.getDeviceId())) {
                                                if (!BluetoothDeviceManager.isBluetoothEnabled()) {
                                                    isOpenBleDeviceAndBleClosed = true;
                                                    ToastUtil.showShortToast(AppContextHolder.getAppContext(), R.string.smarthome_smarthome_open_bluetooth);
                                                }
                                            }
                                        }
                                    }
                                    if (isOpenBleDeviceAndBleClosed) {
                                        return;
                                    }
                                    // Plugin devices open the installed plugin's launcher activity
                                    // and never reach the page-jump logic below.
                                    if (GetDeviceInfoUtils.isPluginDevice(productId)) {
                                        PluginInfoTable pluginInfoTable = new PluginInfoTableManager().getInstalledInfo(productId);
                                        // When nothing is installed, default plugin info is
                                        // registered and read back. If it is still missing, this
                                        // click ends at the check below.
                                        if (pluginInfoTable == null) {
                                            LocalPluginUtil.initDefaultPluginInfo(productId);
                                            Logger.d(true, TAG, "initDefaultPluginInfo, productId=", productId);
                                            pluginInfoTable = new PluginInfoTableManager().getInstalledInfo(productId);
                                        }
                                        Logger.d(true, TAG, "click device startPlugin productId =", productId);
                                        if (statusInfo == null || pluginInfoTable == null) {
                                            Logger.printLog(true, TAG, "startPlugin params is null");
                                            return;
                                        }
                                        // The stored device record supplies the entity passed to
                                        // the plugin. A missing record, or JSON that lacks device
                                        // info, ends the click.
                                        DeviceInfoTable table = DeviceInfoManager.getDevice(statusInfo.mDeviceId);
                                        if (table == null) {
                                            return;
                                        }
                                        HiLinkDeviceEntity otherDevice = JsonUtil2.parseObject(table.getDeviceInfo(), HiLinkDeviceEntity.class);
                                        if (otherDevice == null || otherDevice.getDeviceInfo() == null) {
                                            return;
                                        }
                                        Intent intent = RePluginDelegate.createIntent(pluginInfoTable.getPluginName(), pluginInfoTable.getLauncherClassName());
                                        PluginLauncher.getInstance().buildHeadsetParameters(intent, otherDevice);
                                        // When ScreenLayoutUtils reports this landscape layout and
                                        // the device is an accessory, a foreground overlay is
                                        // added before the plugin starts.
                                        if (ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext())
                                            && DeviceHelper.isAccessory(otherDevice.getProdId())) {
                                            new ForegroundOverlayHelper().addMainForeground(AppContextHolder.getAppContext());
                                        }
                                        RePluginDelegate.startActivityWithPermission(mContext, intent, PluginLauncher.getInstance().getDeviceType(otherDevice));
                                        ActivityStackUtil.markJumped();
                                        return;
                                    }
                                    // Non-plugin devices: the tap is logged first. Then online
                                    // local routers or cards and the outdoor CPE go to
                                    // asynchronous callbacks, and everything else opens a page
                                    // built from the stored record.
                                    if (statusInfo != null && mContext != null) {
                                        Object[] objs = {"jumpToDevicePage productId = ", statusInfo.mProductId, ", status = ", statusInfo.mStatus};
                                        Logger.info(TAG, Logger.joinLogParts(objs, "|"));
                                        Logger.writeLogFile(TAG, objs);
                                        boolean isCpe = false;
                                        // Runs only for a status other than offline, ignoring
                                        // case. Offline local devices fall through to the offline
                                        // pages chosen below.
                                        if (!"offline".equalsIgnoreCase(statusInfo.mStatus)) {
                                            if (DeviceInfoUtils.isLocalRouterOrCard(statusInfo.mDeviceId)) {
                                                // The control manager takes over with
                                                // LocalRouterClickCallback bound to this adapter.
                                                // The click handler itself starts nothing in this
                                                // case.
                                                HomeMbbDeviceControlManager.setHomeMbbHiLinkEntityInfo(statusInfo.mDeviceId,
                                                    new LocalRouterClickCallback(RecycleViewAdapter.this));
                                                return;
                                            }
                                            String deviceId = statusInfo.mDeviceId;
                                            // The device counts as the outdoor CPE only when the
                                            // manager holds a record with a non-empty id equal to
                                            // this device id.
                                            if (OutdoorCpeControlManager.getDeviceInfo() != null) {
                                                String deviceId1 = OutdoorCpeControlManager.getDeviceInfo().getDeviceId();
                                                if (!TextUtils.isEmpty(deviceId1)) {
                                                    isCpe = TextUtils.equals(deviceId1, deviceId);
                                                }
                                            }
                                            if (isCpe) {
                                                OutdoorCpeControlManager.getOutdoorCpeInfo(new LocalRouterClickCallback(RecycleViewAdapter.this));
                                                return;
                                            }
                                        }
                                        // The record must exist and hold non-empty device-info
                                        // JSON that parses into an entity; otherwise the tap is
                                        // logged and ignored.
                                        DeviceInfoTable device = DeviceInfoManager.getDevice(statusInfo.mDeviceId);
                                        if (device == null || TextUtils.isEmpty(device.getDeviceInfo())) {
                                            Logger.printLog(true, TAG, "table or deviceinfo = null");
                                            return;
                                        }
                                        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(device.getDeviceInfo(), HiLinkDeviceEntity.class);
                                        if (hiLinkDeviceEntity == null) {
                                            Logger.printLog(true, TAG, "entity = null");
                                            return;
                                        }
                                        // The normal device page opens unless the record is a
                                        // local card, or is the outdoor CPE with a stored status
                                        // of offline. For example, an online CPE or any ordinary
                                        // device goes here, while an offline CPE or any local card
                                        // goes to the offline branch.
                                        if (!DeviceInfoUtils.isLocalCardId(device.getDeviceId())
                                            && (!DeviceInfoUtils.isOutdoorCpe(statusInfo.mDeviceId) || !"offline"
                                            .equalsIgnoreCase(device.getStatus()))) {
                                            Intent intent = new Intent();
                                            // Speaker products open the speaker control activity
                                            // and all others the other named activity, both within
                                            // this app's package.
                                            String className = DeviceUtils.isOverseaSpeaker(device.getProductId())
                                                ? "com.huawei.app.devicecontrol.activity.devices.phoenixspeaker.DevicePhoenixSpeakerActivity"
                                                : "com.huawei.perrier.ota.ui.activity.MainPageActivity";
                                            intent.setClassName(mContext.getPackageName(), className);
                                            intent.putExtra("productId", device.getProductId());
                                            intent.putExtra("mac", statusInfo.mDeviceId);
                                            intent.putExtra("isrouter", false);
                                            intent.putExtra("deviceName", statusInfo.mName);
                                            intent.putExtra("region", "oversea");
                                            // The card's display name replaces the parsed entity's
                                            // name before the entity is attached.
                                            hiLinkDeviceEntity.setDeviceName(statusInfo.mName);
                                            intent.putExtra("otherDevice", hiLinkDeviceEntity);
                                            DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
                                            // This check comes after the extras are filled, so a
                                            // null device-info entity drops the whole intent.
                                            if (deviceInfoEntity == null) {
                                                Logger.printLog(true, TAG, "jumpToDevicePage deviceInfoEntity is null");
                                                return;
                                            }
                                            // registered is true only when the serial number,
                                            // firmware version and hardware version are all
                                            // non-empty.
                                            if (!TextUtils.isEmpty(deviceInfoEntity.getSn()) && !TextUtils.isEmpty(deviceInfoEntity.getFirmwareVersion())
                                                && !TextUtils.isEmpty(deviceInfoEntity.getHardwareVersion())) {
                                                intent.putExtra("registered", true);
                                            } else {
                                                intent.putExtra("registered", false);
                                            }

                                            jumpToActivity(mContext, intent);
                                            ActivityStackUtil.markJumped();
                                            return;
                                        }
                                        // Offline branch: correctOfflineStatus adjusts the record
                                        // and entity first, then the device type code picks the
                                        // page.
                                        DeviceInfoUtils.correctOfflineStatus(device, hiLinkDeviceEntity);
                                        String deviceType = device.getDeviceType();
                                        Object[] objs1 = {"jump to offline local card activity, deviceType : ", deviceType};
                                        Logger.info(TAG, Logger.joinLogParts(objs1, "|"));
                                        Logger.writeLogFile(TAG, objs1);
                                        // Type code 001 opens the router offline page and 061 the
                                        // MBB offline page, each with the entity serialized to a
                                        // JSON string by fastjson. Any other type opens the
                                        // generic offline page with the entity object itself.
                                        if ("001".equalsIgnoreCase(deviceType)) {
                                            IntentBuilder intent = new IntentBuilder(mContext, IntentBuilder.ActivityEnum.ROUTER_OFFLINE_ACTIVITY);
                                            String entityStr = JSON.toJSONString(hiLinkDeviceEntity);
                                            if (!TextUtils.isEmpty("otherDevice") && intent.intent != null) {
                                                intent.intent.putExtra("otherDevice", entityStr);
                                            }
                                            if (intent.intent != null) {
                                                intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            }
                                            ActivityNavigator.startActivity(mContext, intent);
                                        } else if ("061".equalsIgnoreCase(deviceType)) {
                                            IntentBuilder intent = new IntentBuilder(mContext, IntentBuilder.ActivityEnum.MBB_OFFLINE_ACTIVITY);
                                            String entityStr = JSON.toJSONString(hiLinkDeviceEntity);
                                            if (!TextUtils.isEmpty("otherDevice") && intent.intent != null) {
                                                intent.intent.putExtra("otherDevice", entityStr);
                                            }
                                            if (intent.intent != null) {
                                                intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            }
                                            ActivityNavigator.startActivity(mContext, intent);
                                        } else {
                                            Intent intent = new Intent();
                                            intent.setClassName(mContext.getPackageName(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
                                            intent.putExtra("otherDevice", hiLinkDeviceEntity);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            jumpToActivity(mContext, intent);
                                        }
                                        // Recorded after any of the three offline pages is
                                        // started.
                                        ActivityStackUtil.markJumped();
                                    }
                                }
                            }
                        }
                    });
                    animator.start();
                }
            }
        });

        // Only the first holder computes the limit here. Later changes to cardWidth are caught in
        // onBindViewHolder.
        if (textMaxWidth == 0) {
            textMaxWidth = calcMaxTextWidth(holder);
        }

        return holder;
    }

    /**
     * onBindViewHolder
     *
     * @param holder ViewHolder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DeviceViewHolder)) {
            return;
        }

        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;

        // Out-of-range positions and null items return early, so the holder keeps whatever it
        // showed from its last bind.
        if (position < 0 || position >= devices.size()) {
            return;
        }
        DeviceItem2 statusInfo = devices.get(position);
        if (statusInfo == null || mContext == null) {
            return;
        }

        // 宽度发生改变，重新计算
        if (cardWidth != lastCardWidth) {
            textMaxWidth = calcMaxTextWidth(deviceViewHolder);
            lastCardWidth = cardWidth;
        }

        // The battery icon starts hidden on every bind; only the connected-with-battery path below
        // shows it again.
        deviceViewHolder.lightningIcon.setVisibility(View.GONE);

        // Local routers, the outdoor CPE and local cards take this path and return early, skipping
        // the battery logic and the icon-loading task.
        if (DeviceInfoUtils.isLocalRouterOrOutdoorCpe(statusInfo.mDeviceId)
            || DeviceInfoUtils.isLocalCardId(statusInfo.mDeviceId)) {
            View itemView = deviceViewHolder.itemView;
            if (itemView != null) {
                itemView.setTag(R.id.device_name, statusInfo);
            }

            TextView deviceNameTextView = deviceViewHolder.nameText;
            if (deviceNameTextView != null) {
                int nameTextColor = ContextCompat.getColor(mContext, R.color.emui_color_text_primary);
                int descTextColor = ContextCompat.getColor(mContext, R.color.device_card_desc_color_lightning);

                // Text is greyed only for a local card or outdoor CPE whose status is offline. A
                // device matching neither id check keeps the normal colors.
                if ((DeviceInfoUtils.isLocalCardId(statusInfo.mDeviceId)
                    || DeviceInfoUtils.isOutdoorCpe(statusInfo.mDeviceId))
                    && "offline".equalsIgnoreCase(statusInfo.mStatus)) {
                    nameTextColor = ContextCompat.getColor(mContext, R.color.emui_color_tertiary);
                    descTextColor = nameTextColor;
                }
                deviceNameTextView.setTextColor(nameTextColor);
                deviceNameTextView.setText(statusInfo.mName);
                TextView descText = deviceViewHolder.statusText;

                if (descText != null) {
                    descText.setTextColor(descTextColor);
                    // The status line shows MbbDeviceHelper's display text for the raw status, not
                    // the raw value.
                    String deviceDesc =
                        MbbDeviceHelper.getInstance().getStatusDisplayText(statusInfo.mStatus, mContext);
                    descText.setText(deviceDesc);
                }
            }

            ImageView deviceIconImageView = deviceViewHolder.iconImage;
            if (deviceIconImageView != null && statusInfo != null) {
                String productId = statusInfo.mProductId;
                boolean isHistoryMbbIcon;
                // A class from ClassResolver is invoked reflectively with the product id, and its
                // Boolean result chooses the older MBB icon. Any failure is rethrown unchecked,
                // unwrapped to its cause when one exists.
                try {
                    isHistoryMbbIcon = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0196\u0268", String.class).invoke(null, new Object[]{productId});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Set icon
                if (isHistoryMbbIcon) {
                    Object[] objs = {"process history mbb icon"};
                    Logger.info(TAG, Logger.joinLogParts(objs, "|"));
                    Logger.writeLogFile(TAG, objs);
                    // The result of setMbbOldDeviceIcon only decides whether success is logged.
                    if (AppInitializer.setMbbOldDeviceIcon(false, deviceIconImageView)) {
                        Object[] objs1 = {"set old device success"};
                        Logger.info(TAG, Logger.joinLogParts(objs1, "|"));
                        Logger.writeLogFile(TAG, objs1);
                    }
                } else {
                    // Otherwise the product's iconB.png asset is loaded, with the default display
                    // drawable as placeholder.
                    AppInitializer.setImageWithPlaceholder(deviceIconImageView, AppInitializer.getLocalIconAssetUri(statusInfo.mProductId, "iconB.png"), R.drawable.smarthome_device_default_display);
                }
            } else {
                Logger.printLog(true, TAG, "setHomeMbbDeviceIcon input is null");
            }

            if (deviceViewHolder == null) {
                Logger.printLog(true, TAG, "setHomeMbbStatusLayout input is null");
                return;
            }

            // Status height follows the text width compared with textMaxWidth; see
            // adjustStatusLayout.
            adjustStatusLayout(deviceViewHolder);
            return;
        }

        // General path: name and raw status first. For Bluetooth-connection devices the status is
        // replaced below.
        deviceViewHolder.itemView.setTag(R.id.device_name, statusInfo);
        deviceViewHolder.nameText.setText(statusInfo.mName);
        deviceViewHolder.statusText.setText(statusInfo.mStatus);

        String deviceId = statusInfo.mDeviceId;
        String prodId = statusInfo.mProductId;

        // 处理电池、连接状态等
        if (!TextUtils.isEmpty(deviceId) && deviceViewHolder != null && mContext != null) {
            // 通过反射调用fuzzyData
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[]{deviceId});
            } catch (Throwable e) {
                // A failure of the reflective fuzzyData call on the device id, whose return value
                // is unused, is rethrown unchecked. It is thrown as its underlying cause, or as
                // the reflective error itself when there is none.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            TextView deviceNameTextView = deviceViewHolder.nameText;
            TextView descText = deviceViewHolder.statusText;
            ImageView icon = deviceViewHolder.lightningIcon;

            // isConnected stays false unless the product's extend info has connection type 1.
            // Showing the battery needs that as well.
            boolean isConnected = false;
            ContentExtendInfo extendInfo = DeviceStatusHelper.getContentExtendInfo(prodId);
            if (extendInfo == null) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.GONE);
                // Connection type 1: the live Bluetooth state decides the name color, the status
                // string and the status color, replacing the raw status.
                if (extendInfo.getConnection() == 1) {
                    isConnected = BluetoothDeviceManager.isConnected(deviceId);
                    Object[] objs = {"isConnected=", isConnected};
                    Logger.info(TAG, Logger.joinLogParts(objs, "|"));
                    Logger.writeLogFile(TAG, objs);
                    int nameTextColor = isConnected ? AppContextHolder.getColor(
                        R.color.emui_color_text_primary) :
                        AppContextHolder.getColor(R.color.emui_color_primary);
                    int strId =
                        isConnected ? R.string.ear_device_connected : R.string.ear_device_not_connected;
                    int statusTextColorId = isConnected ? AppContextHolder.getColor(
                        R.color.common_emui_text_primary_activated_color) :
                        AppContextHolder.getColor(R.color.emui_color_secondary);
                    deviceNameTextView.setTextColor(nameTextColor);
                    descText.setText(strId);
                    descText.setTextColor(statusTextColorId);
                    descText.setVisibility(View.VISIBLE);

                    if (deviceViewHolder != null) {
                        // Connected: when the text is wider than the limit, width is capped at
                        // textMaxWidth with wrapping height; otherwise width wraps and height is
                        // fixed at 18 dp. For example, a 324 px limit and a 350 px text give a
                        // width of 324.
                        if (isConnected) {
                            // 已经连接, TextView宽度自适应
                            TextView statusTextView = deviceViewHolder.statusText;
                            if (statusTextView != null) {
                                ViewGroup.LayoutParams layoutParams = statusTextView.getLayoutParams();
                                if (layoutParams != null) {
                                    String statusMsg = statusTextView.getText().toString();
                                    // Half a pixel is added to the measured text width before
                                    // floatToInt converts it for the comparison.
                                    float statusViewWidth = statusTextView.getPaint().measureText(statusMsg) + 0.5f;
                                    if (ObjectConverter.floatToInt(statusViewWidth) > textMaxWidth) {
                                        layoutParams.width = textMaxWidth;
                                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    } else {
                                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        layoutParams.height = ScreenLayoutUtils.dipToPxAppContext(18f);
                                    }
                                    statusTextView.setLayoutParams(layoutParams);
                                }
                            }
                        } else {
                            // 没连上, 强制修改宽度
                            adjustStatusLayout(deviceViewHolder);
                        }
                    }
                }

                // The battery shows only when connected and the extend info has a nonzero battery
                // field. A level of -1 means none and leaves the icon hidden.
                if (isConnected && extendInfo.getBattery() != 0) {
                    int bestLevel = BluetoothDeviceManager.getBatteryLevel(deviceId, extendInfo.getType());
                    Object[] objs = {"batteryLevel=", bestLevel};
                    Logger.info(TAG, Logger.joinLogParts(objs, "|"));
                    Logger.writeLogFile(TAG, objs);
                    if (bestLevel != -1) {
                        int downLevel = BATTERY_LEVELS.length;
                        int titleId = R.drawable.ic_100_percent_electricity;
                        if (downLevel == BATTERY_ICONS.length) {
                            // Picks the first bucket whose bound is at least the level. A level of
                            // 35 passes 10, 20 and 30 and stops at 40, picking the 40 percent
                            // icon. A level of 100 passes every bound and keeps the 100 percent
                            // default.
                            for (int index = 0; index < downLevel; index++) {
                                int batteryItem = BATTERY_LEVELS[index];
                                if (bestLevel <= batteryItem) {
                                    titleId = BATTERY_ICONS[index];
                                    break;
                                }
                            }
                        }
                        icon.setImageResource(titleId);
                        icon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // 加载设备图标
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(
            statusInfo.mDeviceId);

        // Icon source is the stored record, except that an offline outdoor CPE uses the control
        // manager's record instead.
        String outdoorCpe = statusInfo.mDeviceId;
        boolean isOutdoorDevice = false;
        if (OutdoorCpeControlManager.getDeviceInfo() != null) {
            String outdoorDeviceId = OutdoorCpeControlManager.getDeviceInfo().getDeviceId();
            if (!TextUtils.isEmpty(outdoorDeviceId)) {
                isOutdoorDevice = TextUtils.equals(outdoorDeviceId, outdoorCpe);
            }
        }
        if (isOutdoorDevice && "offline".equalsIgnoreCase(statusInfo.mStatus)) {
            deviceInfoTable = OutdoorCpeControlManager.getDeviceInfo();
        }
        // No record, or an empty product id, shows the default image. Otherwise the icon path is
        // resolved and handed to ThreadUtils.execute as a DeviceIconLoadTask for the image view.
        if (deviceInfoTable == null) {
            Drawable customIcon = mContext.getDrawable(R.drawable.device_img_default);
            deviceViewHolder.iconImage.setImageDrawable(customIcon);
        } else {
            ImageView imageView = deviceViewHolder.iconImage;
            String productId = deviceInfoTable.getProductId();
            if (mContext != null) {
                if (TextUtils.isEmpty(productId) && imageView != null) {
                    Drawable customIcon = mContext.getDrawable(R.drawable.device_img_default);
                    imageView.setImageDrawable(customIcon);
                } else {
                    String modelPath = AppInitializer.getDeviceIconPath(productId);
                    ThreadUtils.execute(new DeviceIconLoadTask(this, modelPath, imageView));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * 跳转到指定Activity
     *
     * @param context Context
     * @param intent 路由
     */
    private static void jumpToActivity(Context context, Intent intent) {
        // A null context is ignored.
        if (context == null) {
            return;
        }
        try {
            // The selector is cleared on API 15 and above, so the intent resolves through the
            // class name callers set. Only ActivityNotFoundException is caught and logged; other
            // exceptions propagate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setSelector(null);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "jumpToActivityFromFullName error");
        }
    }

    /**
     * 以不受检方式重新抛出异常
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the given Throwable, checked or not, without
        // declaring it. It never returns; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * ViewHolder class
     */
    final class DeviceViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;

        ImageView lightningIcon;

        TextView nameText;

        TextView statusText;

        /**
         * Looks up the four card views once. A field is null if the inflated layout lacks that id,
         * and the general bind path needs nameText, statusText and lightningIcon to be present.
         */
        DeviceViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.device_name);
            statusText = (TextView) view.findViewById(R.id.device_status);
            iconImage = (ImageView) view.findViewById(R.id.device_icon);
            lightningIcon = (ImageView) view.findViewById(R.id.device_lightning_icon);
        }
    }

    /**
     * 计算状态文本的最大宽度
     */
    private int calcMaxTextWidth(DeviceViewHolder viewHolder) {
        // Returns 0 when any of the three views or their layout params are missing.
        int textMaxWidth = 0;
        TextView statusTextView = viewHolder.statusText;
        View bleStatusImageView = viewHolder.lightningIcon;
        View nameTextView = viewHolder.nameText;

        if (statusTextView == null || bleStatusImageView == null
            || nameTextView == null) {
            return textMaxWidth;
        }
        ViewGroup.LayoutParams bleParams = bleStatusImageView.getLayoutParams();
        ViewGroup.LayoutParams nameParams = nameTextView.getLayoutParams();
        if (bleParams == null || nameParams == null) {
            return textMaxWidth;
        }

        int nameTextMarginStart = 0;
        int nameTextMarginEnd = 0;
        // Margins count only when the params are MarginLayoutParams; otherwise they are taken as
        // 0.
        ViewGroup.MarginLayoutParams nameMarginLayout =
            ObjectConverter.convertTo(nameParams, ViewGroup.MarginLayoutParams.class);
        if (nameMarginLayout != null) {
            nameTextMarginStart = nameMarginLayout.getMarginStart();
            nameTextMarginEnd = nameMarginLayout.getMarginEnd();
        }

        int bleMarginStart = 0;
        ViewGroup.MarginLayoutParams bleMarginLayout =
            ObjectConverter.convertTo(bleParams, ViewGroup.MarginLayoutParams.class);
        if (bleMarginLayout != null) {
            bleMarginStart = bleMarginLayout.getMarginStart();
        }

        // Space left for the status text is the card width minus the name's start and end margins,
        // the icon's start margin, the icon width and 8 dp. For example, 400 − 16 − 16 − 4 − 24 −
        // 16 (8 dp at density 2) = 324 px.
        textMaxWidth = cardWidth - nameTextMarginStart - nameTextMarginEnd - bleMarginStart
            - bleParams.width - ScreenLayoutUtils.dipToPxAppContext(8);

        return textMaxWidth;
    }

    private void adjustStatusLayout(@NonNull DeviceViewHolder deviceViewHolder) {
        // Used for unconnected Bluetooth devices and for local-device cards. Width always wraps,
        // and height wraps only when the text is wider than textMaxWidth, otherwise it is fixed at
        // 18 dp. For example, a 324 px limit and a 200 px text give an 18 dp height.
        TextView statusTextView = deviceViewHolder.statusText;
        if (statusTextView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = statusTextView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        String statusMsg = statusTextView.getText().toString();
        float statusViewWidth = statusTextView.getPaint().measureText(statusMsg) + 0.5f;
        if (ObjectConverter.floatToInt(statusViewWidth) > textMaxWidth) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = ScreenLayoutUtils.dipToPxAppContext(18f);
        }
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        statusTextView.setLayoutParams(layoutParams);
        // Also hides the battery icon for these cards.
        if (deviceViewHolder.lightningIcon != null) {
            deviceViewHolder.lightningIcon.setVisibility(View.GONE);
        }
    }
}
