/*
 * Runs a device-discovery scan for HandBleDeviceAddActivity and feeds the devices it finds into
 * that activity. Callers set activity before startScan, which asks DeviceAddManager for a scan
 * that reports to scanCallback. The callback stores the session id that stopScan later uses, and
 * it receives found-device lists and finish or failure events. Each event is dropped once
 * isStopped is true or no activity is attached, and screen updates are posted to the activity's UI
 * thread as tasks.
 */
package com.huawei.smarthome.deviceadd.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import cafebabe.DeviceAddHelper2;
import cafebabe.DeviceAddManager;
import cafebabe.DeviceListCallbackHandler;
import cafebabe.AddDeviceManager;
import cafebabe.Logger;
import cafebabe.ScanListener;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.deviceadd.ui.activity.HandBleDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandBleScanEndTask;
import com.huawei.smarthome.deviceadd.ui.activity.HandBleShowScanResultTask;
import com.huawei.smarthome.deviceadd.ui.activity.HandBleStopRadarTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙扫描presenter
 *
 */
public class HandDeviceFindPresenter {
    private static final String TAG = HandDeviceFindPresenter.class.getSimpleName();

    /**
     * 是否停止扫描
     */
    public boolean isStopped = false;

    /**
     * activity对象
     */
    public HandBleDeviceAddActivity activity;

    /**
     * 扫描结果回调
     */
    private ScanListener scanCallback;

    /**
     * scanManager对象
     */
    private AddDeviceManager scanManager;

    /**
     * 当前扫描sessionid
     */
    public String scanSessionId;

    /**
     * The public constructor chains here and then creates scanCallback, so both the manager and
     * the callback are set once public construction finishes.
     */
    private HandDeviceFindPresenter(AddDeviceManager addDeviceManager) {
        this.scanManager = addDeviceManager;
    }

    /**
     * 构造函数
     *
     * @param context 环境对象
     */
    public HandDeviceFindPresenter(@NonNull Context context) {
        this(AddDeviceManager.getInstance(context));
        this.scanCallback = new ScanCallback2(this);
    }

    /**
     * 开始扫描
     *
     * @param deviceType 设备类型
     */
    public final void startScan(int deviceType) {
        // With no activity, results would have nowhere to go, so no scan is requested.
        if (this.activity == null) {
            Logger.printLog(true, TAG, "the scan view cannot be null");
            return;
        }
        // Type 5 requests a scan with arguments 5 and 2, and every other type uses 0 and 1. Both
        // requests pass 14000 and the same callback.
        if (deviceType == 5) {
            DeviceAddManager.getInstance().startDeviceScan(5, 14000, 2, this.scanCallback);
        } else {
            DeviceAddManager.getInstance().startDeviceScan(0, 14000, 1, this.scanCallback);
        }
    }

    /**
     * 停止扫描
     */
    public final void stopScan() {
        // scanSessionId is only assigned in onSessionCreated, so a call made before that callback
        // passes null.
        DeviceAddManager.getInstance().stopDeviceScan(this.scanSessionId);
    }

    /**
     * 扫描结果回调
     */
    static final class ScanCallback2 extends DeviceListCallbackHandler<HandDeviceFindPresenter> {
        private static final String TAG = ScanCallback2.class.getSimpleName();

        ScanCallback2(HandDeviceFindPresenter handDeviceFindPresenter) {
            super(handDeviceFindPresenter);
        }

        /**
         * 扫描结束回调
         *
         * @param handDeviceFindPresenter p对象
         */
        @Override
        public final void onScanFinished(HandDeviceFindPresenter handDeviceFindPresenter) {
            Object[] logParts = new Object[1];
            logParts[0] = "ScanCallback: onDeviceDiscoveryFinished";
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            HandBleDeviceAddActivity activity = (handDeviceFindPresenter == null)
                    ? null : handDeviceFindPresenter.activity;
            // The finish task is posted only while an activity is attached and the scan has not
            // been marked stopped.
            if (activity != null && !handDeviceFindPresenter.isStopped) {
                activity.runOnUiThread(new HandBleScanEndTask(activity));
            }
        }

        /**
         * 搜索到新设备的回调
         *
         * @param handDeviceFindPresenter       p对象
         * @param deviceInfo_scanResult_List 设备列表
         */
        @Override
        public final void onDevicesFound(HandDeviceFindPresenter handDeviceFindPresenter,
                                         List<AddDeviceInfo> deviceInfo_scanResult_List) {
            Object[] logParts = new Object[1];
            logParts[0] = "ScanCallback:onDeviceDiscovered";
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            // The raw list goes through fetchMissingDeviceProfiles first and is filtered only
            // afterwards; only the filtered list is used below.
            DeviceAddHelper2.fetchMissingDeviceProfiles(deviceInfo_scanResult_List);
            List<AddDeviceInfo> filtered_from_DeviceInfo_scanResult_List =
                    DeviceAddHelper2.filterUnknownDevices(deviceInfo_scanResult_List);
            HandBleDeviceAddActivity activity = (handDeviceFindPresenter == null)
                    ? null : handDeviceFindPresenter.activity;
            // A missing activity, a stopped scan, or a null or empty filtered list ends the
            // callback without touching the screen.
            if (activity != null && !handDeviceFindPresenter.isStopped &&
                    filtered_from_DeviceInfo_scanResult_List != null &&
                    !filtered_from_DeviceInfo_scanResult_List.isEmpty()) {
                ArrayList<AddDeviceInfo> mLastUpdateDeviceList = new ArrayList<>();
                for (AddDeviceInfo addDeviceInfo_from_filtered_scanList :
                        filtered_from_DeviceInfo_scanResult_List) {
                    // Only non-null entries whose source type is exactly "ble_device" are passed
                    // to addIfNotScanned, which decides whether to put them into
                    // mLastUpdateDeviceList; entries from other sources are skipped.
                    if (addDeviceInfo_from_filtered_scanList != null) {
                        String sourceType = addDeviceInfo_from_filtered_scanList.getSourceType();
                        if (sourceType != null && sourceType.equals("ble_device")) {
                            activity.addIfNotScanned(addDeviceInfo_from_filtered_scanList,
                                    mLastUpdateDeviceList);
                        }
                    }
                }
                // The new batch is appended to the activity's list before buildDeviceList runs.
                // Only when it returns true is message 2 removed from the handler and are the
                // show-result and stop-radar tasks posted, in that order.
                activity.mAddDeviceInfos.addAll(mLastUpdateDeviceList);
                if (activity.buildDeviceList()) {
                    if (activity.mActivityHandler != null) {
                        activity.mActivityHandler.removeMessages(2);
                    }
                    activity.runOnUiThread(new HandBleShowScanResultTask(activity));
                    activity.runOnUiThread(new HandBleStopRadarTask(activity));
                }
            }
        }

        /**
         * 创建session回调
         *
         * @param handDeviceFindPresenter p对象
         * @param sessionId        sessionid
         */
        @Override
        public final void onSessionCreated(HandDeviceFindPresenter handDeviceFindPresenter, String sessionId) {
            if (handDeviceFindPresenter != null) {
                // Stored so that a later stopScan can name this session.
                handDeviceFindPresenter.scanSessionId = sessionId;
            }
        }

        /**
         * 扫描失败的处理
         *
         * @param handDeviceFindPresenter p对象
         */
        @Override
        public final void onScanFailed(HandDeviceFindPresenter handDeviceFindPresenter) {
            Logger.printLog(true, TAG, "mBaseCallback: onFailure");
            HandBleDeviceAddActivity activity = (handDeviceFindPresenter == null)
                    ? null : handDeviceFindPresenter.activity;
            if (activity != null && !handDeviceFindPresenter.isStopped) {
                // The stop-radar task is queued on the UI thread, while showScanFailed is called
                // directly on the callback's current thread.
                activity.runOnUiThread(new HandBleStopRadarTask(activity));
                activity.showScanFailed();
            }
        }
    }
}
