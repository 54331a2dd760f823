package cafebabe;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;

public class AddDeviceHelper {
    private static final Object lock = new Object();
    private static volatile AddDeviceHelper instance;
    public static final String TAG = AddDeviceHelper.class.getSimpleName();
    public BaseDialogFragment bluetoothDialog;
    /**
     * Bound to the main looper, so posted dialog work runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public BaseDialogFragment wifiDialog;

    private AddDeviceHelper() {
    }

    public static AddDeviceHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AddDeviceHelper();
                }
            }
        }
        return instance;
    }

    public static void startAddDeviceScan(Context context) {
        // Read and logged before the null-context check, so it is logged even when the call then
        // returns early.
        boolean isMainActivityAtStackTop = ActivityStackManager.getInstance().isMainActivityAtStackTop();
        boolean z = true;
        Logger.printLog(true, TAG, " showBluetoothEnableDialog act is top : ", Boolean.valueOf(isMainActivityAtStackTop));
        if (context == null) {
            Logger.printError(false, TAG, "startAddDeviceScan context is null");
            return;
        }
        // A plain startActivity is used only when the scan-type check passes and the main activity
        // is on top; otherwise startSingleTaskActivity launches the scan screen.
        if (!ScanDialogManager.checkScanType(context) || !isMainActivityAtStackTop) {
            z = false;
        }
        if (z) {
            Intent intent = new Intent();
            intent.setClass(context, AddDeviceScanActivity.class);
            context.startActivity(intent);
        } else {
            ActivityStackManager.getInstance().startSingleTaskActivity(context, AddDeviceScanActivity.class.getName(), null);
        }
    }

    /**
     * Does nothing for a null configuration or a hidden dialog; otherwise the update is posted and
     * runs after this call returns.
     */
    public final void notifyDialogConfigurationChanged(final BaseDialogFragment baseDialogFragment, final Configuration configuration) {
        if (configuration == null) {
            return;
        }
        if (baseDialogFragment != null && baseDialogFragment.isVisible()) {
            this.mHandler.post(new Runnable() {
                @Override
                public final void run() {
                    baseDialogFragment.onConfigurationChanged(configuration);
                }
            });
        }
    }

    // Below API 28 the adapter is enabled directly; from API 28 on the user is asked to enable it.
    static void startBtForAddDevice(Context context) {
        if (context == null) {
            Logger.printError(false, TAG, "startBtForAddDevice context is null");
            return;
        }
        if (Build.VERSION.SDK_INT < 28) {
            BluetoothManager bluetoothManager = null;
            // Any other service object leaves bluetoothManager null and z false, and the scan
            // still starts.
            Object systemService = context.getSystemService("bluetooth");
            if (systemService instanceof BluetoothManager) {
                bluetoothManager = (BluetoothManager) systemService;
            }
            boolean z = false;
            if (bluetoothManager != null) {
                z = bluetoothManager.getAdapter().enable();
            }
            Logger.printLog(true, TAG, "startBtForAddDevice enabled Bluetooth ret is ", Boolean.valueOf(z));
            // The scan starts whatever enable() returned.
            startAddDeviceScan(context);
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
        // The result comes back to that activity with request code 1234; with no current activity
        // nothing is launched.
        if (ActivityStackManager.getInstance().currentActivity() != null) {
            ActivityStackManager.getInstance().currentActivity().startActivityForResult(intent, 1234);
        }
        Logger.printLog(true, TAG, "startBtForAddDevice at API 28");
    }
}
