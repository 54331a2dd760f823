/*
 * Hosts the home screen and fills its child container with either an empty-state fragment or a
 * device widget fragment. The choice depends on the device count and on whether either router
 * control manager reports a device. A listener registered in onCreate and removed in onDestroy
 * reacts to device-change events by refreshing or swapping the child. The add-device entry points
 * (this fragment's button, or the empty-state child's button through reportAddDevice) send an
 * analytics event and then run startDeviceScan. That method checks scan type, connect type,
 * location, Wi-Fi and Bluetooth in order, and each check may show a prompt before
 * AddDeviceScanActivity opens.
 */
package com.huawei.smarthome.commoversea.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.ActivityStackManager;
import cafebabe.AppContextHolder;
import cafebabe.BiEventReporter2;
import cafebabe.ClickGuard;
import cafebabe.DeviceFilterUtil;
import cafebabe.DeviceUtils2;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.EventBus;
import cafebabe.InterconnectDeviceManager;
import cafebabe.Logger;
import cafebabe.PermissionUtils;
import cafebabe.ScanDialogManager;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.GlobalSettingActivity;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.commoversea.ui.SequenceSaveUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * 首页fragment
 *
 */

public class GlobalHomeFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = GlobalHomeFragment.class.getSimpleName();
    /**
     * 开启蓝牙请求码
     */
    private static final int DEFAULT_PERMISSION_REQUEST_CODE = 1234;

    private RelativeLayout moreViewLayout;
    /**
     * Package-private so NoDeviceFragment can hide this button while the empty state is shown.
     */
    RelativeLayout addDeviceLayout;
    private RelativeLayout topOnTapLayout;
    /**
     * Child currently placed in the container; it stays null until the first changeFragment call
     * in onViewCreated.
     */
    private Fragment currentFragment;

    /**
     * Both children are created anew in each onViewCreated, so a recreated view never reuses the
     * old instances.
     */
    private NoDeviceFragment noDeviceFragment;
    private DeviceWidgetFragment deviceWidgetFragment;

    /**
     * 设备监听/移除 监听
     */
    private EventBus.EventListener deviceChangeListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // Events arriving before onViewCreated has chosen a child are dropped, because there
            // is nothing yet to refresh or replace.
            if (event == null || currentFragment == null) {
                return;
            }
            String action = event.mAction;
            Object[] logArgs = {"onDeviceChange: action ", action};
            Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            if (TextUtils.equals("DataBaseApi_Device_Change", action)) {
                int deviceCount = DeviceUtils2.getDeviceCount();
                // While devices remain and the widget is already shown, it is refreshed in place
                // rather than replaced.
                if (deviceCount != 0 && currentFragment instanceof DeviceWidgetFragment) {
                    ((DeviceWidgetFragment) currentFragment).refreshData();
                    Object[] refreshLogArgs = {"onDeviceChange: deviceRefresh"};
                    Logger.writeInfo(TAG, Logger.joinArgs(refreshLogArgs, "|"));
                    Logger.printInfo(TAG, refreshLogArgs);
                    return;
                }
                // When the last device goes away while the widget is shown, the saved order under
                // "sequence_global" is overwritten with an empty string before switching. This
                // keeps the order of removed devices from carrying over.
                if (deviceCount == 0 && currentFragment instanceof DeviceWidgetFragment) {
                    DeviceWidgetFragment deviceWidgetFragment = (DeviceWidgetFragment) currentFragment;
                    if (deviceWidgetFragment.adapter != null) {
                        // 清空已保存的设备排序
                        SequenceSaveUtil sequenceSaveUtil = deviceWidgetFragment.adapter.sequenceSaveUtil;
                        if (sequenceSaveUtil.preferences != null) {
                            sequenceSaveUtil.preferences.edit().putString("sequence_global", "").apply();
                        }
                    }
                }
                // For example, a count of 0 with no router device switches to NoDeviceFragment,
                // and a count of 3 while NoDeviceFragment is shown switches to the widget.
                changeFragment(deviceCount);
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration params) {
        super.onConfigurationChanged(params);
        // Reapplies the top bar margin after a rotation or size change, since the margin depends
        // on the current screen layout.
        ScreenLayoutUtils.updateViewMargin(topOnTapLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(deviceChangeListener,
            2,
            "DataBaseApi_Device_Change");
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so that the bus stops calling into this fragment
        // after it is destroyed.
        EventBus.unregisterAll(deviceChangeListener);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        return inflater.inflate(R.layout.fragment_global_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view == null) {
            return;
        }
        addDeviceLayout = view.findViewById(R.id.rl_add_device);
        addDeviceLayout.setOnClickListener(this);

        moreViewLayout = view.findViewById(R.id.rl_more_view);
        moreViewLayout.setOnClickListener(this);

        noDeviceFragment = new NoDeviceFragment();
        deviceWidgetFragment = new DeviceWidgetFragment();
        topOnTapLayout = view.findViewById(R.id.rl_top_on_tap);
        ScreenLayoutUtils.updateViewMargin(topOnTapLayout);
        // Initial choice of child, made once the views and both child instances exist.
        changeFragment(DeviceUtils2.getDeviceCount());
    }

    /**
     * Decides which child to show. If the widget is already current and a router device is
     * present, it only refreshes, even when deviceCount is 0. Otherwise NoDeviceFragment is chosen
     * only when the count is 0 and there is no router device; every other case chooses the widget.
     */
    private void changeFragment(int deviceCount) {
        boolean isContributeDevice = !TextUtils.isEmpty(HomeMbbDeviceControlManager.getDeviceId())
            || OutdoorCpeControlManager.getDeviceInfo() != null;
        if (currentFragment == deviceWidgetFragment && deviceWidgetFragment != null && isContributeDevice) {
            Object[] logArgs = {"changeFragment: deviceRefresh"};
            Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            deviceWidgetFragment.refreshData();
            return;
        }
        if (deviceCount == 0 && !isContributeDevice) {
            Object[] logArgs = {"changeFragment: mNoDeviceFragment"};
            Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            currentFragment = noDeviceFragment;
        } else {
            Object[] logArgs = {"changeFragment: mDeviceWidgetFragment"};
            Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            currentFragment = deviceWidgetFragment;
        }

        // currentFragment is still updated when the fragment is detached, but the container
        // transaction is skipped because getChildFragmentManager requires an attached fragment.
        if (!isAdded() || currentFragment == null) {
            return;
        }
        // commitAllowingStateLoss does not throw if this runs after the state was saved, as it can
        // when a device event arrives while the screen is in the background.
        getChildFragmentManager().beginTransaction()
            .replace(R.id.fragment_container_global, currentFragment)
            .commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_add_device) {
            // 1秒内的重复点击不处理
            long currentTimeMillis = System.currentTimeMillis();
            // ClickGuard.lastClickTime is shared with NoDeviceFragment's button, so both buttons
            // fall under one 1000 ms window. For example, a click at 5000 is stored, a click at
            // 5600 (interval 600) is ignored without updating the time, and a click at 6100
            // (interval 1100) is accepted. A negative interval does not count as a fast click.
            long interval = currentTimeMillis - ClickGuard.lastClickTime;
            boolean isFastClick = interval > 0L && interval < 1000L;
            if (!isFastClick) {
                ClickGuard.lastClickTime = currentTimeMillis;
            }
            if (isFastClick) {
                return;
            }
            reportAddDevice();
        } else if (id == R.id.rl_more_view) {
            try {
                Intent intent = new Intent();
                // Only ActivityNotFoundException is caught; the setting screen is launched by
                // class name inside this app's own package.
                intent.setClassName(getContext().getPackageName(), GlobalSettingActivity.class.getName());
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.error(TAG, "globalSetting...");
            }
        }
    }

    /**
     * Called both from this fragment's button and from NoDeviceFragment. It reports key "10008"
     * with a value of "|ADD_DEVICE|" followed by the eight-digit yyyyMMdd date in the default time
     * zone, then continues into the scan flow.
     */
    final void reportAddDevice() {
        String report = "|ADD_DEVICE|"
            + String.valueOf(new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis())));
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>(1);
        hashMap.put("10008", report);
        BiEventReporter2.reportEventDirect("key_add_device", hashMap);
        startDeviceScan();
    }

    /**
     * Chooses how to begin adding a device. Checks run in a fixed order and each returns early:
     * the device limit, then scan type, then connect type, then Wi-Fi, then Bluetooth, and finally
     * the mobile-data and scan-type checks.
     */
    private void startDeviceScan() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A true result from the limit check ends the flow with no scan started.
        if (ScanDialogManager.checkDeviceLimit(activity)) {
            return;
        }
        int scanType = DataBaseApi.getScanType();
        int connectType = DataBaseApi.getConnectType();
        Object[] logArgs = {"scanType is ", scanType, ", connectType is ", connectType};
        Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // Scan types 0 through 3 inclusive skip the location, Wi-Fi and Bluetooth checks entirely.
        if (scanType >= 0 && scanType <= 3) {
            jumpToAddDeviceScan(activity);
            return;
        }
        // For connect type 2, a missing location switch or permission falls back to the scan
        // screen. With both present, the flow hands off to the host activity's handler instead.
        if (connectType == 2) {
            if (!DeviceFilterUtil.isLocationSwitchOn(activity, null)
                || !PermissionUtils.getInstance().hasLocationPermission()) {
                Object[] locationLogArgs = {"location switch is off"};
                Logger.writeInfo(TAG, Logger.joinArgs(locationLogArgs, "|"));
                Logger.printInfo(TAG, locationLogArgs);
                jumpToAddDeviceScan(activity);
                return;
            }
            configureUnconfiguredRouter();
            return;
        }
        WifiManager wifiManager = AppContextHolder.getWifiManager();
        boolean isEnable = false;
        // A null WifiManager is treated the same as Wi-Fi being off, so the Wi-Fi prompt is shown.
        if (wifiManager != null) {
            isEnable = wifiManager.isWifiEnabled();
        }
        if (!isEnable) {
            showWifiEnableDialog(activity);
            return;
        }
        if (!InterconnectDeviceManager.getInstance().isBluetoothEnabled()) {
            showBluetoothEnableDialog(activity);
            return;
        }
        // Mobile-data-only goes straight to the scan screen. Otherwise the scan starts only when
        // checkScanType returns true; on false, nothing more happens here.
        if (AutoScanDeviceService.isMobileDataOnly(activity)) {
            startScanDeviceAction();
            return;
        }
        if (ScanDialogManager.checkScanType(activity)) {
            startScanDeviceAction();
        }
    }

    /**
     * The button text gets the "no" string and the subtitle gets the "yes" string. Both callbacks
     * lead toward the scan, but on Android P and later the confirm path only sends the system
     * enable request and does not start the scan itself.
     */
    private void showBluetoothEnableDialog(Context context) {
        String bluetoothPermission = getResources()
            .getString(com.huawei.smarthome.deviceadd.ui.R.string.app_permission_bt_reason);
        DialogConfig dialogConfig = new DialogConfig(null, bluetoothPermission);
        dialogConfig.setButtonText(getString(com.huawei.smarthome.deviceadd.ui.R.string.IDS_device_common_no));
        dialogConfig.setSubtitle(getString(com.huawei.smarthome.deviceadd.ui.R.string.IDS_device_common_yes));

        dialogConfig.setButtonCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public final void onConfirm() {
                Object[] logArgs = {"onOkBtnClick"};
                Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                if (AppContextHolder.getAppContext() == null) {
                    Logger.printLog(true, TAG, "enableBluetooth context is null");
                    return;
                }
                // Below P the adapter is switched on directly, and the scan starts whatever
                // enable() returns. If the adapter is null, nothing further happens. On P and
                // later a system request intent is sent through the activity at the top of the
                // stack instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    BluetoothAdapter bluetoothAdapter = AppContextHolder.getBluetoothAdapter();
                    if (bluetoothAdapter != null) {
                        boolean enable = bluetoothAdapter.enable();
                        Object[] enableLogArgs = {"enableBluetooth ", enable};
                        Logger.writeInfo(TAG, Logger.joinArgs(enableLogArgs, "|"));
                        Logger.printInfo(TAG, enableLogArgs);
                        startScanDeviceAction();
                    }
                } else {
                    Object[] intentLogArgs = {"enableBluetooth intent"};
                    Logger.writeInfo(TAG, Logger.joinArgs(intentLogArgs, "|"));
                    Logger.printInfo(TAG, intentLogArgs);
                    Intent intent = new Intent();
                    intent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    Activity activity = ActivityStackManager.getInstance().currentActivity();
                    if (activity != null) {
                        activity.startActivityForResult(intent, DEFAULT_PERMISSION_REQUEST_CODE);
                    } else {
                        Logger.printLog(true, TAG, "enableBluetooth current activity is null");
                    }
                }
            }
        }, new DialogConfig.ActionCallback() {
            @Override
            public final void onAction() {
                Object[] logArgs = {"onCancelBtnClick"};
                Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                startScanDeviceAction();
            }
        });
        // The cast requires a FragmentActivity; callers pass getActivity(), or the context
        // captured by the Wi-Fi dialog.
        DialogHelper2.showPromptDialog((FragmentActivity) context, dialogConfig);
    }

    /**
     * If the main activity is on top, the scan screen opens from this fragment. Otherwise
     * AddDeviceScanActivity is brought up in single-task mode from the given activity.
     */
    private void jumpToAddDeviceScan(Activity activity) {
        ActivityStackManager mActivityStackManager = ActivityStackManager.getInstance();
        if (mActivityStackManager == null) {
            return;
        }
        boolean isTopOfStack = ActivityStackManager.isMainActivityAtStackTop();
        Object[] logArgs = {"activity is top : ", isTopOfStack};
        Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (isTopOfStack) {
            startScanDeviceAction();
        } else {
            mActivityStackManager.startSingleTaskActivity(activity, AddDeviceScanActivity.class.getName(), null);
        }
    }

    /**
     * Has an effect only when hosted by OverseaMainActivity with a non-null eventHandler. It posts
     * message 84 carrying the isEnableCustomDialog flag for that handler to act on.
     */
    private void configureUnconfiguredRouter() {
        Object[] logArgs = {"configureUnconfiguredRouter"};
        Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        FragmentActivity activity = getActivity();
        if (!(activity instanceof OverseaMainActivity)) {
            Logger.printLog(true, TAG, "activity is abnormal");
            return;
        }
        OverseaMainActivity mainActivity = (OverseaMainActivity) activity;
        Handler handler = mainActivity.eventHandler;
        if (handler == null) {
            return;
        }
        // Defaults to false when the activity has no dialogController.
        boolean isEnableCustomDialog = false;
        if (mainActivity.dialogController != null) {
            isEnableCustomDialog = mainActivity.dialogController.isEnableCustomDialog(false);
        }
        Message message = Message.obtain();
        message.what = 84;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEnableCustomDialog", isEnableCustomDialog);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * SINGLE_TOP reuses an AddDeviceScanActivity already on top instead of stacking a second copy;
     * getActivity() must be non-null when this runs.
     */
    private void startScanDeviceAction() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(getActivity().getPackageName(), AddDeviceScanActivity.class.getName());
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "startScanDeviceAction...");
        }
    }

    /**
     * Both buttons end at the same Bluetooth check. The confirm path first tries
     * setWifiEnabled(true), whose result is only logged, so the flow continues even if Wi-Fi stays
     * off.
     */
    private void showWifiEnableDialog(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "showWifiEnableDialog context is null");
            return;
        }
        String open = context.getString(R.string.IDS_device_enable_wifi_tip_1);
        DialogConfig wifiSetting = new DialogConfig(null, open);
        wifiSetting.setSubtitle(getString(R.string.IDS_device_open_wifi_setting));
        wifiSetting.setButtonText(getString(R.string.IDS_device_no_need_open_wifi_setting));
        wifiSetting.setButtonCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public final void onConfirm() {
                WifiManager wifiManager = AppContextHolder.getWifiManager();
                if (wifiManager == null) {
                    Logger.printLog(true, TAG, "wifiManager is null");
                    return;
                }
                boolean isEnable = wifiManager.setWifiEnabled(true);
                Object[] logArgs = {"showWiFiEnableDialog isEnable ", isEnable};
                Logger.writeInfo(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                if (!InterconnectDeviceManager.getInstance().isBluetoothEnabled()) {
                    showBluetoothEnableDialog(context);
                } else {
                    startScanDeviceAction();
                }
            }
        }, new DialogConfig.ActionCallback() {
            @Override
            public final void onAction() {
                if (!InterconnectDeviceManager.getInstance().isBluetoothEnabled()) {
                    showBluetoothEnableDialog(context);
                } else {
                    startScanDeviceAction();
                }
            }
        });
        DialogHelper2.showPromptDialog((FragmentActivity) context, wifiSetting);
    }
}
