/*
 * Routes the user from Wi-Fi and Bluetooth prompts into the device-adding scan flow. One shared
 * instance holds the two prompt dialogs and a main-thread Handler. ShowWifiDialogTask and
 * ShowBluetoothDialogTask create and show the dialogs and store them, so
 * notifyDialogConfigurationChanged can later forward configuration changes to whichever one is
 * visible. The confirm listeners turn Wi-Fi on and hand off to startBtForAddDevice, which either
 * enables the adapter and opens the scan screen or asks the system to enable Bluetooth. The cancel
 * listeners fall back to startScanOnDeny, which still opens the scan screen.
 */
package cafebabe;

import android.bluetooth.BluetoothManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceStatusActivity;

public class AddDeviceHelper {
    private static final Object lock = new Object();
    /**
     * Volatile so that, with the double-checked locking in getInstance, another thread never sees
     * a reference to a half-built helper.
     */
    private static volatile AddDeviceHelper instance;
    public static final String TAG = AddDeviceHelper.class.getSimpleName();
    /**
     * Set only by ShowBluetoothDialogTask and null until that task has run; each run replaces the
     * previous reference.
     */
    public BaseDialogFragment bluetoothDialog;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by ShowWifiDialogTask, in the same way as bluetoothDialog.
     */
    public BaseDialogFragment wifiDialog;

    private AddDeviceHelper() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two racing threads from each creating an instance.
     */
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

    /**
     * The stack state is logged before the null check, so it is logged even for a null context.
     */
    public static void startAddDeviceScan(Context context) {
        boolean isMainActivityAtStackTop = ActivityStackManager.getInstance().isMainActivityAtStackTop();
        // z stays true only when checkScanType passes and the main activity is on top. For
        // example, if the main activity is on top but checkScanType fails, the single-task launch
        // path is taken instead of a plain startActivity.
        boolean z = true;
        Logger.printLog(true, TAG, " showBluetoothEnableDialog act is top : ", Boolean.valueOf(isMainActivityAtStackTop));
        if (context == null) {
            Logger.printError(false, TAG, "startAddDeviceScan context is null");
            return;
        }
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
     * A null configuration is ignored. Visibility is checked when the work is posted, not when it
     * runs. The change reaches the dialog on the main thread after the work already queued there.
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            BluetoothManager bluetoothManager = null;
            // The string "bluetooth" is the Context.BLUETOOTH_SERVICE name. If the service is
            // missing or of another type, the manager stays null and z stays false.
            Object systemService = context.getSystemService("bluetooth");
            if (systemService instanceof BluetoothManager) {
                bluetoothManager = (BluetoothManager) systemService;
            }
            boolean z = false;
            if (bluetoothManager != null) {
                z = bluetoothManager.getAdapter().enable();
            }
            // The result of enable() is only logged; the scan screen opens whether or not enabling
            // succeeded.
            Logger.printLog(true, TAG, "startBtForAddDevice enabled Bluetooth ret is ", Boolean.valueOf(z));
            startAddDeviceScan(context);
            return;
        }
        // From API 28 on, this method does not open the scan screen. The request starts from the
        // current activity with request code 1234, so the answer comes back to that activity's
        // onActivityResult. With no current activity, only the log line runs.
        Intent intent = new Intent();
        intent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
        if (ActivityStackManager.getInstance().currentActivity() != null) {
            ActivityStackManager.getInstance().currentActivity().startActivityForResult(intent, 1234);
        }
        Logger.printLog(true, TAG, "startBtForAddDevice at API 28");
    }

    /**
     * Declining the Wi-Fi or Bluetooth prompt still opens the scan screen as a single-task
     * activity; with no current activity nothing happens.
     */
    private static void startScanOnDeny() {
        String str = TAG;
        // The log parts are joined with "|" for the log and are written as the raw array to the
        // log file.
        Object[] objArr = new Object[]{"user deny open wifi and bluetooth"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity != null) {
            ActivityStackManager.getInstance().startSingleTaskActivity(activity, AddDeviceScanActivity.class.getName(), null);
        }
    }

    /**
     * Confirm of the Wi-Fi prompt: enables Wi-Fi, then runs the Bluetooth step when Bluetooth is
     * off, or opens the status screen.
     */
    public final class WifiConfirmListener implements PromptDialogBuilder.ConfirmListener {
        @Override
        public final void onConfirm() {
            // The setWifiEnabled result is only logged, and the Bluetooth or status step below
            // runs even when enabling failed or no WifiManager exists.
            WifiManager wifiManager = AppContextHolder.getWifiManager();
            boolean z = false;
            if (wifiManager != null) {
                z = wifiManager.setWifiEnabled(true);
            }
            Object[] objArr = new Object[]{"the wifi state is ", Boolean.valueOf(z)};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
            Activity activity = AppContextHolder.getCurrentActivity();
            if (activity != null) {
                if (!BluetoothHelper.isBluetoothEnabled(activity)) {
                    startBtForAddDevice(activity);
                } else {
                    ActivityStackManager.getInstance().startSingleTaskActivity(activity, AddDeviceStatusActivity.class.getName(), null);
                }
            }
        }
    }

    /**
     * Cancelling the Wi-Fi prompt takes the same fallback as cancelling the Bluetooth prompt.
     */
    public final class WifiCancelListener implements PromptDialogBuilder.CancelListener {
        @Override
        public final void onCancel() {
            startScanOnDeny();
        }
    }

    /**
     * Confirm of the Bluetooth prompt: starts the Bluetooth step on the current activity.
     */
    public final class BluetoothConfirmListener implements PromptDialogBuilder.ConfirmListener {
        @Override
        public final void onConfirm() {
            Activity activity = AppContextHolder.getCurrentActivity();
            if (activity != null) {
                startBtForAddDevice(activity);
            }
        }
    }

    /**
     * Cancelling the Bluetooth prompt opens the scan screen through startScanOnDeny.
     */
    public final class BluetoothCancelListener implements PromptDialogBuilder.CancelListener {
        @Override
        public final void onCancel() {
            startScanOnDeny();
        }
    }

    /**
     * Shows the Wi-Fi prompt and keeps it in wifiDialog for later configuration updates; the
     * activity must be a FragmentActivity.
     */
    public final class ShowWifiDialogTask implements Runnable {
        private final PromptDialogBuilder builder;
        private final Activity activity;

        public ShowWifiDialogTask(PromptDialogBuilder builder, Activity activity) {
            this.builder = builder;
            this.activity = activity;
        }

        @Override
        public final void run() {
            // Casting an activity that is not a FragmentActivity throws ClassCastException before
            // the dialog is shown, and wifiDialog then holds a dialog that was never shown.
            wifiDialog = DialogHelper2.createPromptDialog(builder);
            DialogHelper2.showDialogFragment((FragmentActivity) activity, wifiDialog);
        }
    }

    /**
     * Shows the Bluetooth prompt and keeps it in bluetoothDialog.
     */
    public final class ShowBluetoothDialogTask implements Runnable {
        private final PromptDialogBuilder builder;
        private final Activity activity;

        public ShowBluetoothDialogTask(PromptDialogBuilder builder, Activity activity) {
            this.builder = builder;
            this.activity = activity;
        }

        @Override
        public final void run() {
            // Same steps as the Wi-Fi task, with the same FragmentActivity cast.
            bluetoothDialog = DialogHelper2.createPromptDialog(builder);
            DialogHelper2.showDialogFragment((FragmentActivity) activity, bluetoothDialog);
        }
    }
}
