package cafebabe;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * BLE scan state of the device-add scanner: each LE scan result of a device not yet registered is
 * parsed against the device help table (BleDeviceScanner2.handScanResult) and reported to
 * scanDeviceCallback until the scan is stopped.
 */
public final class AddBleDeviceManager {
    public static final String TAG = "AddBleDeviceManager";

    public volatile DeviceAddCallback scanDeviceCallback;

    /**
     * Macs (upper case) of the devices already registered; filled when the cloud list arrives.
     */
    public volatile ArrayList<String> mRegisteredMacList = new ArrayList<>();

    /**
     * Device help table the results are matched with; null loads it again on the next result.
     */
    public volatile List<MainHelpEntity> mHelpEntities;

    public final BleResultCallback mBleScanCallback = new BleResultCallback();

    /**
     * Makes the scan callback report again (a new scan starts).
     */
    public void reset() {
        mBleScanCallback.mStopped = false;
    }

    /**
     * Puts the macs of the registered devices into the list the scan filters with.
     */
    void addRegisteredDevices(List<HiLinkDeviceEntity> devices, List<String> macList) {
        if (devices == null || macList == null) {
            return;
        }
        for (HiLinkDeviceEntity device : devices) {
            if (device != null && device.getDeviceInfo() != null && !TextUtils.isEmpty(device.getDeviceInfo().getMac())) {
                macList.add(device.getDeviceInfo().getMac().toUpperCase(Locale.ENGLISH));
            }
        }
        LogUtil2.info(true, TAG, "registered ble devices: ", macList.size());
    }

    private boolean isRegistered(BluetoothDevice device) {
        List<String> macs = mRegisteredMacList;
        return device != null && device.getAddress() != null && macs != null
            && macs.contains(device.getAddress().toUpperCase(Locale.ENGLISH));
    }

    void handleResult(ScanResult result) {
        if (result == null || mBleScanCallback.mStopped || isRegistered(result.getDevice())) {
            return;
        }
        if (mHelpEntities == null) {
            mHelpEntities = MainHelpManager.getInstance().getAll();
        }
        BleDeviceScanner2.handScanResult(result, mHelpEntities, scanDeviceCallback);
    }

    /**
     * The LE scan callback; mStopped is set when the scan is stopped.
     */
    @TargetApi(21)
    public final class BleResultCallback extends ScanCallback {
        public volatile boolean mStopped;

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if (results == null) {
                return;
            }
            for (ScanResult result : results) {
                handleResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            LogUtil2.warn(true, TAG, "ble scan failed: ", errorCode);
        }
    }
}
