package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.bean.AddDeviceInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceAllEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

/**
 * Looks for a new router that the main router has found (a mesh sub-router waiting to join).
 * The main router is asked every 3 s, for at most 20 times. The first router found is handed to
 * DiagnoseHiLinkDeviceNewScanActivity under "addScanDeviceInfoKey", which approves and sets it
 * up. When none is found the page offers to scan again.
 */
public class DiagnoseHiLinkDeviceScanActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "DiagnoseHiLinkDeviceScanActivity";

    private static final String SCAN_DEVICE_INFO_KEY = "addScanDeviceInfoKey";

    private static final long SCAN_INTERVAL = 3000L;

    private static final int MAX_SCAN_COUNT = 20;

    /**
     * Status of a new-device entry when the router's list of allowed devices is full.
     */
    private static final int FULL_EQUIPMENT = 101;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            scanOnce();
        }
    };

    private TextView scanStateText;

    private Button rescanButton;

    private int scanCount;

    private boolean isScanning;

    @Override
    public void initView() {
        setContentView(R.layout.activity_diagnose_hilink_device_scan);
        scanStateText = findViewById(R.id.hilink_device_scan_state);
        rescanButton = findViewById(R.id.hilink_device_scan_retry);
        rescanButton.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        startScan();
    }

    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.hilink_device_scan_retry) {
            startScan();
        }
    }

    @Override
    public void onDestroy() {
        isScanning = false;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startScan() {
        scanCount = 0;
        isScanning = true;
        rescanButton.setVisibility(View.GONE);
        scanStateText.setText(R.string.IDS_plugin_dignose_hilink_scaning_sub_router);
        handler.removeCallbacks(scanRunnable);
        handler.post(scanRunnable);
    }

    private void scanOnce() {
        if (!isScanning) {
            return;
        }
        scanCount++;
        if (CommonUtils.isSupportSlaveRouter()) {
            Entity.getHomeImpl().getHiLinkSetupInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    String mac = null;
                    if (model instanceof HiLinkSetupInfoEntityModel && model.errorCode == 0
                            && ((HiLinkSetupInfoEntityModel) model).getSetupInfoList() != null) {
                        for (HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel info
                                : ((HiLinkSetupInfoEntityModel) model).getSetupInfoList()) {
                            if (info != null && !TextUtils.isEmpty(info.getMac())) {
                                mac = info.getMac();
                                break;
                            }
                        }
                    }
                    handleScanResult(mac, false);
                }
            });
        } else {
            Entity.getCurrentImpl().getNewHiLinkDevice(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    String mac = null;
                    boolean isFull = false;
                    if (model instanceof HiLinkNewDeviceAllEntityModel && model.errorCode == 0
                            && ((HiLinkNewDeviceAllEntityModel) model).getAllList() != null) {
                        for (HiLinkNewDeviceEntityModel device : ((HiLinkNewDeviceAllEntityModel) model).getAllList()) {
                            if (device == null) {
                                continue;
                            }
                            if (device.getStatus() == FULL_EQUIPMENT) {
                                isFull = true;
                                break;
                            }
                            if (!TextUtils.isEmpty(device.getMac())) {
                                mac = device.getMac();
                                break;
                            }
                        }
                    }
                    handleScanResult(mac, isFull);
                }
            });
        }
    }

    /**
     * A found router ends the scan and opens its setup. A full device list ends it at once; no
     * result only schedules the next try until the tries run out.
     */
    private void handleScanResult(String mac, boolean isFull) {
        if (!isScanning || isFinishing()) {
            return;
        }
        if (isFull) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("white list is full"));
            stopScan(R.string.home_trusted_list_full);
            return;
        }
        if (!TextUtils.isEmpty(mac)) {
            isScanning = false;
            AddDeviceInfo deviceInfo = new AddDeviceInfo();
            deviceInfo.setMac(mac);
            Intent intent = new Intent(this, DiagnoseHiLinkDeviceNewScanActivity.class);
            intent.putExtra(SCAN_DEVICE_INFO_KEY, deviceInfo);
            startActivity(intent);
            finish();
            return;
        }
        if (scanCount >= MAX_SCAN_COUNT) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("no new router found"));
            stopScan(R.string.IDS_plugin_dignose_hilink_scan_fail_tip1);
            return;
        }
        handler.postDelayed(scanRunnable, SCAN_INTERVAL);
    }

    private void stopScan(int tipResId) {
        isScanning = false;
        handler.removeCallbacks(scanRunnable);
        scanStateText.setText(tipResId);
        rescanButton.setVisibility(View.VISIBLE);
    }
}
