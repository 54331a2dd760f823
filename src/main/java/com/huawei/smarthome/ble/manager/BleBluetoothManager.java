/*
 * Wraps the Android Bluetooth stack for a script-facing layer: it lazily caches the
 * BluetoothManager, adapter and LE scanner, starts and stops scans, keeps one GATT connection at a
 * time and relays platform callbacks to the registered IJs* callback objects. Events come in
 * through the adapter-state broadcast receiver, the scan callback and the GATT callback, and each
 * forwards to whichever external callback is set at that moment, so callbacks should be set before
 * scans or connects start. mBluetoothGatt is the shared connection state: connect closes any
 * previous handle, a disconnect event or close() nulls it, and GATT operations fail when it is
 * null. reset undoes receiver registration, scanning, the connection and the A2DP proxy.
 */
package com.huawei.smarthome.ble.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.BaseUtil2;
import cafebabe.ClassResolver;
import cafebabe.BroadcastUtils2;

import com.huawei.smarthome.ble.R;
import com.huawei.smarthome.ble.jscallback.IJsBleAdapterChangeCallback;
import com.huawei.smarthome.ble.jscallback.IJsBleScanCallback;
import com.huawei.smarthome.ble.jscallback.IJsGattCallback;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙操作类
 *
 */
public class BleBluetoothManager {
    /** TAG */
    private static final String TAG = BleBluetoothManager.class.getSimpleName();
    /**
     * Lower bound for size checks: a service list or UUID array whose length is at or below this
     * value is treated as empty.
     */
    private static final int ARRAY_LENGTH_MIN_VALUE = 0;

    /** 低功耗通知的CLIENT_CHARACTERISTIC_CONFIG */
    private static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    private static final int DISCOVER_SERVICES_SLEEP = 50;

    /**
     * Set when a scan is started, cleared by stopBluetoothDevicesDiscovery or an adapter STATE_OFF
     * broadcast, and reported together with adapter state. Scan failures do not clear it, so it
     * can stay true after the platform has stopped scanning.
     */
    private boolean mIsDiscovering = false;
    /**
     * Cached by getBluetoothManager on first successful lookup and reused afterwards, whatever
     * context later calls pass.
     */
    private BluetoothManager mBluetoothManager;
    /**
     * Cached by getBluetoothAdapter. setBluetoothA2dp reassigns it, but through the same getter,
     * so the cached instance is kept.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothA2dp mBluetoothA2dp;
    /**
     * Cached only once the adapter returns a non-null scanner; while it is null each call asks the
     * adapter again.
     */
    private BluetoothLeScanner mBluetoothLeScanner;
    /**
     * The single live GATT handle. connect replaces it, close releases and nulls it, and every
     * read, write, notify, MTU and priority call checks it first.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Target of forwarded GATT events. When it is null, events are dropped, but discovery on
     * connect and close on disconnect still happen.
     */
    private IJsGattCallback mOverGattCallback;
    private IJsBleScanCallback mScanCallback;
    private IJsBleAdapterChangeCallback mAdapterChangeCallback;
    /**
     * When notifications are enabled, decides whether setCharacteristicNotification writes the
     * indication value or the notification value into the config descriptor.
     */
    private boolean mIsEnableIndication;

    // 蓝牙扫描回调
    private final ScanCallback mBaseScanCallback = new ScanCallback() {
        // Forwards a non-null result to mScanCallback. A null result, or no registered scan
        // callback, is logged and dropped.
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result == null) {
                Logger.printLog(true, TAG, "onScanResult result is null");
                return;
            }
            if (mScanCallback == null) {
                Logger.printLog(true, TAG, "onScanResult callbackType is null");
                return;
            }
            mScanCallback.onScanResult(callbackType, result);
        }

        // Batched lists arrive when the scan was started with settings whose report delay is above
        // zero. A null list is dropped before super is called.
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if (results == null) {
                Logger.printLog(true, TAG, "onBatchScanResults results is null");
                return;
            }
            super.onBatchScanResults(results);
            if (mScanCallback != null) {
                mScanCallback.onBatchScanResults(results);
            }
        }

        // Failures are passed on with the platform error code. Nothing is retried and
        // mIsDiscovering is left unchanged.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            if (mScanCallback != null) {
                mScanCallback.onScanFailed(errorCode);
            }
        }
    };

    /**
     * Receives ACTION_STATE_CHANGED only after registerStateChangeBroadcast. Only STATE_ON and
     * STATE_OFF reach reportAdapterStatus. Transitional states and the ERROR default used for a
     * missing extra return early.
     */
    private BroadcastReceiver mBluetoothAdapterStateChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    break;
                case BluetoothAdapter.STATE_OFF:
                    // Turning the adapter off ends scanning, so the flag is cleared before
                    // reporting. This way the callback receives false as the discovering value.
                    mIsDiscovering = false;
                    break;
                default:
                    return;

            }
            // Passes the broadcast state; reportAdapterStatus reads isEnabled from the adapter
            // itself rather than from the intent.
            reportAdapterStatus(context, state);
        }
    };

    // BLE中的通讯交互接口回调
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        // The external callback hears the state change first. Then a new connection starts service
        // discovery, so onServicesDiscovered follows. A disconnect closes and nulls the handle, so
        // the next connect begins from a fresh one.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (mOverGattCallback != null) {
                mOverGattCallback.onConnectionStateChange(gatt, status, newState);
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // close() is synchronized on this manager, so it waits while another thread is
                // inside a synchronized GATT call.
                close();
            }
        }

        // A connection that exposes no services is treated as unusable and disconnected. The
        // resulting disconnected state change then closes the handle through
        // onConnectionStateChange.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (gatt == null) {
                return;
            }
            List<BluetoothGattService> servers = gatt.getServices();
            int serverSize = servers.size();
            if (serverSize <= ARRAY_LENGTH_MIN_VALUE) {
                // The callback has no context of its own, so the app context from BaseUtil2 is
                // used. disconnect does nothing if the adapter or mBluetoothGatt is missing.
                disconnect(BaseUtil2.getAppContext());
                return;
            }
            if (mOverGattCallback != null) {
                try {
                    // Blocks this callback thread for 50 ms before forwarding the discovered
                    // services. An interrupt is only logged, and the services are forwarded
                    // anyway.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Logger.printError(true, TAG, "InterruptedException");
                }
                mOverGattCallback.onServicesDiscovered(gatt, status);
            }
        }

        // Failed reads are dropped here. The external callback only ever sees successful values
        // and gets no signal that a read failed.
        @Override
        public void onCharacteristicRead(
                BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (characteristic == null) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            if (mOverGattCallback != null) {
                mOverGattCallback.onCharacteristicRead(gatt, characteristic, status);
            }
        }

        // Failed writes are dropped the same way. A caller waiting for a write confirmation
        // receives nothing when the status is not GATT_SUCCESS.
        @Override
        public void onCharacteristicWrite(
                BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (characteristic == null) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            if (mOverGattCallback != null) {
                mOverGattCallback.onCharacteristicWrite(gatt, characteristic, status);
            }
        }

        // Notification and indication values pass straight through. The platform supplies no
        // status for them.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (characteristic == null) {
                return;
            }
            if (mOverGattCallback != null) {
                mOverGattCallback.onCharacteristicChanged(gatt, characteristic);
            }
        }

        // MTU results are forwarded with their status whether or not the negotiation succeeded.
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if (mOverGattCallback != null) {
                mOverGattCallback.onMtuChanged(gatt, mtu, status);
            }
        }
    };

    /**
     * Receives the A2DP proxy that setBluetoothA2dp asks for. The proxy is stored only when the
     * profile is A2DP and the proxy really is a BluetoothA2dp, and it is cleared when that
     * profile's service disconnects.
     */
    private BluetoothProfile.ServiceListener mBluetoothListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceDisconnected(int profile) {
            // The same message goes to both writeLog and logObjects.
            Object[] logObjects = {"onServiceDisconnected profile=", profile};
            Logger.writeLog(TAG, Logger.join(logObjects, "|"));
            Logger.logObjects(TAG, logObjects);
            if (profile == BluetoothProfile.A2DP) {
                mBluetoothA2dp = null;
            }
        }

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            Logger.writeLog(TAG, Logger.join(new Object[]{"onServiceConnected profile=", profile}, "|"));
            if (profile == BluetoothProfile.A2DP && proxy instanceof BluetoothA2dp) {
                mBluetoothA2dp = (BluetoothA2dp) proxy;
            }
        }
    };

    /**
     * 设置回调接口
     *
     * @param callback 回调接口
     */
    public void setBluetoothGattCallback(IJsGattCallback callback) {
        // Replaces any earlier callback; passing null stops GATT event forwarding.
        mOverGattCallback = callback;
    }

    /**
     * 设置扫描回调
     *
     * @param callback 扫描回调接口
     */
    public void setBleScanCallback(IJsBleScanCallback callback) {
        // Replaces any earlier scan callback; with null, scan results are logged and dropped in
        // mBaseScanCallback.
        mScanCallback = callback;
    }

    /**
     * 是否使能indication
     *
     * @param enableIndication 布尔值
     */
    public void setEnableIndication(boolean enableIndication) {
        // Read only when a notification is being enabled; disabling ignores it.
        mIsEnableIndication = enableIndication;
    }

    /**
     * 注册蓝牙状态发生变化广播
     *
     * @param context 应用上下文
     */
    public void registerStateChangeBroadcast(Context context) {
        // A null context is ignored silently. Until this runs, adapter state changes never reach
        // mAdapterChangeCallback.
        if (context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        // 注册广播接收指定的Action
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        BroadcastUtils2.registerSystemReceiver(context, mBluetoothAdapterStateChangeReceiver, filter);
    }

    /**
     * 注销蓝牙状态发生变化广播
     *
     * @param context 应用上下文
     */
    public void unregisterStateChangeReceiver(Context context) {
        if (context == null) {
            return;
        }
        // reset calls this first so that adapter changes caused by the rest of the teardown are
        // not reported.
        BroadcastUtils2.unregisterReceiver(context, mBluetoothAdapterStateChangeReceiver);
    }

    /**
     * 获取蓝牙控制类实例
     *
     * @param context 应用上下文
     * @return 实例
     */
    public BluetoothManager getBluetoothManager(Context context) {
        // Returns the cached manager first. With a null context and nothing cached, the result is
        // null.
        if (mBluetoothManager != null) {
            return mBluetoothManager;
        }
        if (context != null) {
            Object service = context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (service instanceof BluetoothManager) {
                mBluetoothManager = (BluetoothManager) service;
            }
        }
        return mBluetoothManager;
    }

    /**
     * 设置bluetooth a2dp监听
     * @param context Context
     */
    public void setBluetoothA2dp(Context context) {
        // The proxy arrives asynchronously in mBluetoothListener, so getBluetoothA2dp can still
        // return null right after this call.
        mBluetoothAdapter = getBluetoothAdapter(context);
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.getProfileProxy(context, mBluetoothListener, BluetoothProfile.A2DP);
        }
    }

    /**
     * Null until the A2DP profile service connects, and again after it disconnects or reset runs.
     */
    public BluetoothA2dp getBluetoothA2dp() {
        return mBluetoothA2dp;
    }

    /**
     * 设置连接优先级
     *
     * @param bluetoothDevice BluetoothDevice
     * @param priority        int
     */
    public void setA2dpPriority(BluetoothDevice bluetoothDevice, int priority) {
        // Without a connected A2DP proxy the call does nothing.
        if (mBluetoothA2dp == null) {
            return;
        }

        try {
            // setPriority is looked up on BluetoothA2dp at run time. If it is missing or the call
            // fails, the exception is only logged, so the caller cannot tell whether the priority
            // was applied.
            Method localMethod = BluetoothA2dp.class.getMethod("setPriority", new Class[]{BluetoothDevice.class, Integer.TYPE});
            localMethod.invoke(mBluetoothA2dp, bluetoothDevice, priority);
        } catch (NoSuchMethodException e) {
            Logger.printLog(false, TAG, "NoSuchMethodException ");
        } catch (IllegalAccessException e) {
            Logger.printLog(false, TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.printLog(false, TAG, "InvocationTargetException");
        }
    }

    /**
     * 获取蓝牙适配器
     *
     * @param context 应用上下文
     * @return 蓝牙适配器
     */
    public BluetoothAdapter getBluetoothAdapter(Context context) {
        // Cached after the first non-null lookup. It stays null on devices where no Bluetooth
        // service is available.
        if (mBluetoothAdapter != null) {
            return mBluetoothAdapter;
        }
        BluetoothManager bluetoothManager = getBluetoothManager(context);
        if (bluetoothManager != null) {
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        return mBluetoothAdapter;
    }

    /**
     * 获取对端远程蓝牙设备
     *
     * @param context    应用上下文
     * @param deviceAddr 设备地址
     * @return 远程蓝牙设备
     */
    public BluetoothDevice getRemoteDevice(Context context, String deviceAddr) {
        // A null or empty address returns null without touching the adapter.
        // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed
        // address.
        if (TextUtils.isEmpty(deviceAddr)) {
            return null;
        }
        BluetoothDevice remoteDevice = null;
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        if (bluetoothAdapter != null) {
            remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddr);
        }
        return remoteDevice;
    }

    /**
     * 获取蓝牙扫描器
     *
     * @param context 应用上下文
     * @return 蓝牙扫描器
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BluetoothLeScanner getBluetoothLeScanner(Context context) {
        // The platform returns no LE scanner while Bluetooth is off. In that case nothing is
        // cached and a later call tries again.
        if (mBluetoothLeScanner != null) {
            return mBluetoothLeScanner;
        }
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        if (bluetoothAdapter != null) {
            mBluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
        return mBluetoothLeScanner;
    }

    /**
     * 打开蓝牙适配器
     *
     * @param context 应用上下文
     * @return 打开结果
     */
    public int openBluetoothAdapter(Context context) {
        // Returns 0 only if the adapter is already on. Otherwise it shows the enable dialog and
        // returns 90001 at once, so the result does not reflect the user's answer or whether
        // enabling later succeeds.
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter != null && adapter.isEnabled()) {
            return 0;
        } else {
            showBtOpenDialog(context, adapter);
            return 90001;
        }
    }

    /**
     * Reads resources from the context without a null check, so it needs a non-null context.
     */
    private void showBtOpenDialog(final Context context, final BluetoothAdapter adapter) {
        String bleTip = context.getResources().getString(R.string.IDS_device_ble_enble_ble_tip_for_use);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mMessage = bleTip;
        builder.mStyle = CustomDialog.Style.BLE_DIALOG;
        CustomDialog.Builder dialogBuilder = builder.setNegativeButton(com.huawei.smarthome.ble.R.string.IDS_device_common_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 取消时无需处理
            }
        }).setPositiveButton(com.huawei.smarthome.ble.R.string.IDS_device_common_yes, new DialogInterface.OnClickListener() {
            // Tries adapter.enable(). When there is no adapter, or enable() reports false at once,
            // the user is sent to the settings dialog instead. A true result only means the
            // request started; the new state comes through the state broadcast.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 开启失败时弹框提醒用户手动打开
                if (adapter == null) {
                    showBtSettingDialog(context);
                } else {
                    if (!adapter.enable()) {
                        showBtSettingDialog(context);
                    }
                }
            }
        });
        if (TextUtils.equals("", "choose")) {
            dialogBuilder.createItemChooser().show();
        } else {
            dialogBuilder.create().show();
        }
    }

    /**
     * 弹窗首页设置页面
     *
     * @param context 应用上下文
     */
    public static void showBtSettingDialog(final Context context) {
        // A null context is ignored, so no dialog appears.
        if (context == null) {
            return;
        }
        String string = context.getString(R.string.IDS_device_ble_check_ble_is_open);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mMessage = string;
        CustomDialog.Builder dialogBuilder = builder
                .setNegativeButton(R.string.add_device_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // 取消时无需处理
                    }
                })
                .setPositiveButton(R.string.add_device_home_wifi_guide_apply, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The positive button opens the system Bluetooth settings screen.
                        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                        context.startActivity(intent);
                    }
                });
        if (TextUtils.equals("", "choose")) {
            dialogBuilder.createItemChooser().show();
        } else {
            dialogBuilder.create().show();
        }
    }

    /**
     * 关闭蓝牙适配器
     *
     * @param context 应用上下文
     * @return 关闭结果
     */
    public int closeBluetoothAdapter(Context context) {
        // Returns 0 only when the adapter was on and accepted the disable request. An adapter that
        // is already off also yields 90001.
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter != null && adapter.isEnabled()) {
            if (adapter.disable()) {
                return 0;
            }
        }
        return 90001;
    }

    /**
     * 开始扫描蓝牙设备
     *
     * @param context           应用上下文
     * @param serviceUuids      扫描需要指定的服务UUID数组
     * @param scanIntervalDelay 扫描间隔
     * @return 扫描结果
     */
    public int startBluetoothDevicesDiscovery(Context context, String[] serviceUuids, int scanIntervalDelay) {
        // Requests classic discovery on the adapter, then starts an LE scan on mBaseScanCallback,
        // with filters and settings when service UUIDs are given and unfiltered otherwise.
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter == null) {
            return 90001;
        }
        // The result of startDiscovery is ignored. Classic discovery runs alongside the LE scan
        // and is cancelled in stopBluetoothDevicesDiscovery.
        adapter.startDiscovery();
        BluetoothLeScanner scanner = getBluetoothLeScanner(context);
        if (scanner != null) {
            ScanSettings settings = getScanSettings(scanIntervalDelay);
            List<ScanFilter> filters = getScanFilters(serviceUuids);

            // No UUIDs means an empty filter list, so the scan runs unfiltered with default
            // settings and scanIntervalDelay has no effect. Example: serviceUuids null leads to an
            // empty list and then startScan(mBaseScanCallback). Only this path checks isEnabled.
            if (settings == null || filters == null || filters.isEmpty()) {
                // 无过滤条件时直接开启扫描回调
                if (adapter.isEnabled()) {
                    scanner.startScan(mBaseScanCallback);
                    mIsDiscovering = true;
                    return 0;
                }
                return 90001;
            }
            // 开始扫描设备，设置开启扫描回调，回调数据处理
            scanner.startScan(filters, settings, mBaseScanCallback);
            mIsDiscovering = true;
            return 0;
        }
        // Reached when no LE scanner is available, although classic discovery was already
        // requested above.
        return 90001;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScanSettings getScanSettings(int scanIntervalDelay) {
        ScanSettings.Builder builder = new ScanSettings.Builder();
        // 设置报告延迟
        builder.setReportDelay(scanIntervalDelay);
        builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        return builder.build();
    }

    // 设备广播中会携带服务UUID，若设置了服务过滤，扫描回调中不会返回不能匹配的ScanFilter设备
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public List<ScanFilter> getScanFilters(String[] serviceUuids) {
        List<ScanFilter> scanFilters;
        // A null or empty array gives an empty list, which the caller treats as no filtering.
        // Otherwise there is one filter per UUID, and a device matching any one of them is
        // reported. A malformed UUID string makes ParcelUuid.fromString throw, so no filters are
        // built.
        if (serviceUuids == null || serviceUuids.length <= ARRAY_LENGTH_MIN_VALUE) {
            scanFilters = new ArrayList<>(ARRAY_LENGTH_MIN_VALUE);
        } else {
            scanFilters = new ArrayList<>(serviceUuids.length);
            ScanFilter.Builder builder;
            for (String serviceUUID : serviceUuids) {
                builder = new ScanFilter.Builder();
                builder.setServiceUuid(ParcelUuid.fromString(serviceUUID));
                scanFilters.add(builder.build());
            }
        }
        return scanFilters;
    }

    /**
     * 停止搜索设备
     *
     * @param context 当前运行环境上下文
     * @return 执行停止搜索结果：0 -- 成功，其它失败
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public int stopBluetoothDevicesDiscovery(Context context) {
        // The flag is cleared first, and 0 is returned in every case, even when no scanner or
        // enabled adapter was there to stop.
        mIsDiscovering = false;
        // 执行停止扫描
        BluetoothLeScanner bluetoothLeScanner = getBluetoothLeScanner(context);
        if (bluetoothLeScanner != null) {
            // 停止搜索设备
            BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
            // Both the LE scan stop and the classic discovery cancel happen only while the adapter
            // reports itself enabled.
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                bluetoothLeScanner.stopScan(mBaseScanCallback);
                // 停止经典蓝牙搜索
                bluetoothAdapter.cancelDiscovery();
            }
        }
        return 0;
    }

    /**
     * 连接蓝牙设备
     *
     * @param context    应用上下文
     * @param deviceAddr 设备地址
     * @return 返回连接结果
     */
    public synchronized boolean connect(final Context context, final String deviceAddr) {
        // Only a null address is rejected here; the three-argument overload also rejects an empty
        // one.
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        if (bluetoothAdapter == null || deviceAddr == null) {
            Logger.printLog(true, TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        // 每次连接重置
        close();
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceAddr);
        if (device == null) {
            Logger.printLog(true, TAG, "Device not found,Unable to connect.");
            return false;
        }
        // autoConnect false requests a direct connection. The true result only means the attempt
        // was started; the outcome arrives in onConnectionStateChange.
        mBluetoothGatt = device.connectGatt(context, false, mGattCallback);
        return true;
    }

    /**
     * 连接BLE设备
     *
     * @param context    当前运行环境上下文
     * @param deviceAddr 所连接蓝牙设备地址
     * @param devMode    连接使用的传输类型
     * @return true:成功发起连接，false:未能连接
     */
    public synchronized boolean connect(Context context, String deviceAddr, int devMode) {
        // 首先获取BLE适配器
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        if (bluetoothAdapter == null || TextUtils.isEmpty(deviceAddr)) {
            Logger.printLog(true, TAG, "BluetoothAdapter initialized failed or unspecified address.");
            return false;
        }
        // 每次都要重置连接
        close();
        // 获取远程BLE设备
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceAddr);
        if (device == null) {
            Logger.printLog(true, TAG, "Device not found, connect failed.");
            return false;
        }
        // 连接到远程BLE设备的Gatt服务端
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // devMode is passed as the transport argument, which connectGatt accepts from API 23.
            mBluetoothGatt = device.connectGatt(context, false, mGattCallback, devMode);
        } else {
            // Below API 23 the transport is ignored. The two-argument overload repeats the adapter
            // lookup and close, so connect(ctx, addr, mode) on API 21 behaves like connect(ctx,
            // addr).
            return connect(context, deviceAddr);
        }
        return true;
    }

    /**
     * 断开远程连接设备
     *
     * @param context 应用上下文
     */
    public synchronized void disconnect(Context context) {
        // Only asks the link to disconnect. The handle stays open until onConnectionStateChange
        // reports disconnected and calls close.
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        // 首先判断BluetoothAdapter对象是否是初始化状态
        if (bluetoothAdapter == null || mBluetoothGatt == null) {
            Logger.printLog(true, TAG, "BluetoothAdapter not initialized");
            return;
        }
        // 客户端断开连接
        mBluetoothGatt.disconnect();
    }

    /**
     * 软件上关闭BLE连接以及释放连接资源
     */
    public synchronized void close() {
        // Calling it again finds null and does nothing.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    /**
     * GATT client请求读取BLE Characteristics
     *
     * @param context        Context
     * @param characteristic BluetoothGattCharacteristic
     * @return 状态
     */
    public synchronized boolean readCharacteristic(Context context, BluetoothGattCharacteristic characteristic) {
        // Returns true only if the request was queued, and the value arrives in
        // onCharacteristicRead. Android runs one GATT request at a time, so a read issued while
        // another request is pending returns false. context is unused.
        if (mBluetoothGatt == null || characteristic == null) {
            Logger.printLog(true, TAG, "mBluetoothGatt or characteristic not initialized");
            return false;
        }
        return mBluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * GATT client请求写入BLE Characteristics
     *
     * @param context        Context
     * @param characteristic BluetoothGattCharacteristic
     * @return boolean
     */
    public synchronized boolean writeCharacteristic(Context context, BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt == null || characteristic == null) {
            Logger.printLog(true, TAG, "mBluetoothGatt or characteristic not initialized");
            return false;
        }
        // Same queuing rule as reads; the confirmation comes through onCharacteristicWrite, and
        // only on success.
        boolean writeResult = mBluetoothGatt.writeCharacteristic(characteristic);
        return writeResult;
    }

    /**
     * GATT client开启特定Characteristic的notification
     *
     * @param context        已注册应用上下文
     * @param characteristic GATTCharacteristic client的对象实例
     * @param enabled        是否开启notification
     * @return 操作的状态
     */
    public synchronized boolean setCharacteristicNotification(
            Context context, BluetoothGattCharacteristic characteristic, boolean enabled) {
        // Two steps: first enable the characteristic locally, then write the client configuration
        // descriptor to the remote device. Returns false if the local step fails or the descriptor
        // is absent. Otherwise it returns whether the descriptor write was queued.
        // onDescriptorWrite is not overridden here, so no confirmation is forwarded.
        if (mBluetoothGatt == null || characteristic == null) {
            Logger.printLog(true, TAG, "mBluetoothGatt or characteristic not initialized");
            return false;
        }
        final boolean setNotification = mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        if (!setNotification) {
            return false;
        } else {
            BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(
                    UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG));
            if (clientConfig == null) {
                return false;
            }
            // 根据mIsEnableIndication决定打开indication或notification开关
            if (enabled) {
                if (mIsEnableIndication) {
                    clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                } else {
                    clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                }
            } else {
                clientConfig.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            return mBluetoothGatt.writeDescriptor(clientConfig);
        }
    }

    /**
     * 获取服务列表（getServices）
     *
     * @return 服务列表
     */
    public synchronized List<BluetoothGattService> getSupportedGattServices() {
        // Returns an empty list instead of null when there is no connection, so callers can
        // iterate. The platform list also stays empty until service discovery has finished.
        List<BluetoothGattService> supportedGattServices;
        if (mBluetoothGatt == null) {
            supportedGattServices = new ArrayList<>(0);
        } else {
            supportedGattServices = mBluetoothGatt.getServices();
        }
        return supportedGattServices;
    }

    /**
     * 获取GATT服务
     *
     * @param serviceUuid 目标服务uuid
     * @return GATT服务
     */
    public BluetoothGattService getSupportedGattService(String serviceUuid) {
        // Passes the UUID string to fuzzyData, found through ClassResolver, and ignores its return
        // value. It then searches the current services for an equal UUID and returns the first
        // match, or null. A malformed UUID string throws.
        try {
            // 通过反射调用fuzzyData，异常原样抛出
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, serviceUuid);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the caller sees the exception fuzzyData
                // itself threw. Lookup failures without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            UUID uuid = ParcelUuid.fromString(serviceUuid).getUuid();
            List<BluetoothGattService> services = getSupportedGattServices();
            if (services != null) {
                for (BluetoothGattService service : services) {
                    if (service.getUuid().compareTo(uuid) == 0) {
                        return service;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, escapes unchanged without being declared by this
            // method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 获取 GATT Characteristic
     *
     * @param serviceUuid        服务的UUID
     * @param characteristicUuid 特征的UUID
     * @return Characteristic对象
     */
    public BluetoothGattCharacteristic getGattCharacteristic(String serviceUuid, String characteristicUuid) {
        // Resolves the service first and returns null if it is missing. It then searches that
        // service's characteristics for the requested UUID.
        try {
            BluetoothGattService service = getSupportedGattService(serviceUuid);
            if (service == null) {
                return null;
            }

            // 通过反射调用fuzzyData，异常原样抛出
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, characteristicUuid);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            UUID uuid = ParcelUuid.fromString(characteristicUuid).getUuid();
            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                return null;
            }
            // 给定服务特征中的属性信息
            for (BluetoothGattCharacteristic characteristic : characteristics) {
                // Characteristics without a UUID are skipped before both the fuzzyData call and
                // the comparison.
                if (characteristic.getUuid() == null) {
                    continue;
                }
                // Each candidate's UUID is also passed to fuzzyData before it is compared, so an
                // exception there ends the whole search.
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class)
                            .invoke(null, characteristic.getUuid().toString());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // compareTo returns 0 only for equal UUIDs, and the first such characteristic is
                // returned.
                if (characteristic.getUuid().compareTo(uuid) == 0) {
                    return characteristic;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 设置蓝牙适配器改变状态的回调
     *
     * @param callback IJsBleAdapterChangeCallback
     */
    public void setAdapterChangeCallback(IJsBleAdapterChangeCallback callback) {
        // With null, adapter state changes are no longer reported, though the receiver stays
        // registered.
        mAdapterChangeCallback = callback;
    }

    /**
     * 重置蓝牙状态
     *
     * @param context Context
     */
    public void reset(Context context) {
        // 执行停止发现
        unregisterStateChangeReceiver(context);
        // Stops scanning and then requests a disconnect. The GATT handle is only closed later,
        // when the disconnected callback arrives.
        stopBluetoothDevicesDiscovery(context);
        // 与BLE服务器断开连接
        disconnect(context);
        if (mBluetoothAdapter != null) {
            // Releases the A2DP proxy and clears the field directly instead of waiting for
            // onServiceDisconnected.
            mBluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, mBluetoothA2dp);
        }
        mBluetoothA2dp = null;
    }

    /**
     * 返回目前是否在搜索设备状态
     *
     * @return true 在搜索设备状态
     */
    public boolean isDiscovering() {
        // Reflects only this manager's own bookkeeping, not a query to the platform.
        return mIsDiscovering;
    }

    /**
     * Reports only when both an adapter and a callback exist. isActive comes from the adapter at
     * this moment, while state is the value from the broadcast.
     */
    private void reportAdapterStatus(Context context, int state) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter != null && mAdapterChangeCallback != null) {
            boolean isActive = adapter.isEnabled();
            mAdapterChangeCallback.onStateChanged(isActive, mIsDiscovering, state);
        }
    }

    /**
     * Returns true when the request was queued; the negotiated MTU arrives in onMtuChanged.
     * Returns false without a connection or below API 21.
     */
    public synchronized boolean requestMtu(int mtu) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        if (mBluetoothGatt != null) {
            return mBluetoothGatt.requestMtu(mtu);
        }
        return false;
    }

    /**
     * 请求调整连接参数，优先级按参数设定
     *
     * @param connectionPriority 优先级可参考 BluetoothGatt中的参数
     * @return 0 请求成功，其它失败
     */
    public synchronized int requestConnectionPriority(int connectionPriority) {
        // Accepts CONNECTION_PRIORITY_BALANCED (0) through CONNECTION_PRIORITY_LOW_POWER (2), so
        // 1, HIGH, also passes. A value of 3 returns 90001 before the connection is checked.
        if (connectionPriority < BluetoothGatt.CONNECTION_PRIORITY_BALANCED
                || connectionPriority > BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER) {
            return 90001;
        }
        if (mBluetoothGatt == null) {
            return 90001;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return 90001;
        }
        boolean requestResult = mBluetoothGatt.requestConnectionPriority(connectionPriority);
        if (requestResult) {
            return 0;
        } else {
            return 90001;
        }
    }

    // 以非受检方式重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
