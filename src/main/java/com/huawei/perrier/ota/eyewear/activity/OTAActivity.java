/*
 * Runs the firmware update screen for a bonded Bluetooth eyewear device: it checks the cloud for a
 * newer version, downloads the package, sends it to the device and then waits for the device to
 * confirm the result. HOTAService handles the version check and the download, and the ProtocolAPI
 * singleton handles the device side. Their results arrive as Event codes in onEventReceived, and
 * dialog buttons and version probes post Events with the same codes on the local "KEY_ACTION"
 * broadcast. The otaState and downloadState fields decide which events act and which page is
 * drawn. Timeouts, retries and reconnects run as Runnables on mHandler, and onDestroy removes the
 * named ones.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppContextHolder2;
import cafebabe.AppGlobals;
import cafebabe.BluetoothScanCallback;
import cafebabe.ConnectHelper;
import cafebabe.DeviceInfo9;
import cafebabe.DeviceUtils4;
import cafebabe.FoldScreenHelper;
import cafebabe.Logger5;
import cafebabe.ManagerFacade;
import cafebabe.MyApplication;
import cafebabe.NotificationUtils;
import cafebabe.ProfileStore;
import cafebabe.ResultListener2;
import cafebabe.ServerUrls;
import cafebabe.ToastUtil2;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.entity.OTASize;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.utils.CircleProgressView;
import com.huawei.perrier.support.view.CustomDialog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One screen drives the whole flow: check, then download, then the battery check and enterOtaMode,
 * then startOTA, then progress events, then the wait for the device's result, and finally the
 * success or error page.
 */
public class OTAActivity extends BaseActivity {
    private static final String TAG = "OTAActivity";
    private static final int CHECK_RETRY_COUNT = 3;
    /**
     * Delay in ms before otaStateRunnable restarts a transfer that event 7 reported as still
     * running; event 8207 removes it before that.
     */
    private static final int OTA_REQUEST_TIMEOUT = 20000;
    /**
     * Time in ms the check state waits for the device's result before downloadTimeoutRunnable
     * shows error 12.
     */
    private static final int DOWNLOAD_WAITING_TIMEOUT = 120000;
    private static final int OPEN_BLUETOOTH_REQUEST_CODE = 0x1001;
    /**
     * Upper bound on reconnectCount that the download-success and link-lost paths check before
     * they call scheduleReconnect again.
     */
    private static final int MAX_RECONNECT_COUNT = 5;
    /**
     * Delay in ms, after the link comes back during the check state, before the device version is
     * queried.
     */
    private static final int DELAY_MILLIS = 500;
    /**
     * Delay for the first reconnect attempt; scheduleReconnect uses 3000 ms for every later
     * attempt.
     */
    private static final int WAIT_MS_RECONNECT_LONG = 6000;
    private static final int MAX_PROGRESS = 100;
    /**
     * update package is being transferred to the device
     */
    private static final int OTA_STATE_UPDATE_PAGE = 1;
    /**
     * update finished
     */
    private static final int OTA_STATE_SUCCESS_PAGE = 2;
    /**
     * waiting for the device to finish the update
     */
    private static final int OTA_STATE_CHECK = 3;
    /**
     * update failed
     */
    private static final int OTA_STATE_ERROR_PAGE = 4;
    /**
     * initial state
     */
    private static final int OTA_STATE_RESET = 0;
    // nothing downloaded
    private static final int DOWNLOAD_STATE_INIT = 0;
    // downloading
    private static final int DOWNLOAD_STATE_START = 1;
    // download finished
    private static final int DOWNLOAD_STATE_READY = 2;
    // download cancelled
    private static final int DOWNLOAD_STATE_PAUSED = 3;
    // download failed
    private static final int DOWNLOAD_STATE_FAIL = 4;
    // package downloaded, waiting for the device to connect
    private static final int DOWNLOAD_STATE_WAITING = 5;
    // package downloaded and device connected
    private static final int DOWNLOAD_STATE_RESUME = 6;
    /**
     * Only used to show a toast when event 12289 delivers an empty cloud version.
     */
    public static boolean debugMode;
    /**
     * Set by hotaServiceConnection once binding completes, and null before that and after
     * onDestroy; most download and version handlers dereference it directly.
     */
    HOTAService hotaService;
    /**
     * Target version from event 12289 or 12290, or from the stored CLOUD_VERSION. It is shown on
     * the success page and compared with the device's reported version after a reconnect in the
     * check state.
     */
    String cloudVersion;
    LinearLayout backLayout;
    TextView downloadButton;
    /**
     * The dialog on screen and its builder. Every dialog method stores both so
     * onConfigurationChanged can rebuild the dialog from the builder; the Wi-Fi notice uses its
     * own pair so both dialogs can be rebuilt.
     */
    CustomDialog dialog;
    CustomDialog.Builder dialogBuilder;
    CustomDialog.Builder wifiDialogBuilder;
    CustomDialog wifiDialog;
    /**
     * One of the OTA_STATE_* values; the cancel button, the back key, the link-state events and
     * the finish event all branch on it.
     */
    int otaState;
    /**
     * One of the DOWNLOAD_STATE_* values; download progress events act only in START, and a link
     * event in WAITING either resumes the transfer or ends it with a dialog.
     */
    int downloadState;
    private ImageView backImage;
    private TextView titleText;
    private TextView otaTitleText;
    private CircleProgressView progressView;
    private TextView progressNumText;
    private View checkView;
    private TextView currentVersionText;
    private View newVersionView;
    private TextView newVersionText;
    private TextView sizeNewVersionText;
    private TextView currentVersionValue;
    private RelativeLayout pointsLayout;
    private TextView pointsText;
    /**
     * Highest transfer percentage shown. Event 8194 raises it only when the new ratio is larger,
     * and stores a full 100 as 99.
     */
    private int progress;
    private TextView updateButton;
    private TextView cancelUpdateButton;
    private TextView cancelDownloadButton;
    private TextView checkingButton;
    private TextView successButton;
    private ServiceConnection hotaServiceConnection;
    private SppClientService sppClientService;
    private ServiceConnection sppServiceConnection;
    private String currentVersion;
    /**
     * Version-check attempts since the last result; 12291 retries while it is below
     * CHECK_RETRY_COUNT, and 12289 and 12296 reset it.
     */
    private int checkRetryCount;
    /**
     * Stream over the downloaded package in app-private storage; it is reopened by
     * startOtaTransfer and again by startOTA.
     */
    private FileInputStream otaFileStream;
    private int downloadProgress;
    /**
     * Reconnect attempts since the link was last seen up; scheduleReconnect increments it, and
     * event 0 with value 3 and event 4105 reset it.
     */
    private int reconnectCount;
    private Runnable onOtaFinishRunnable;
    private Runnable downloadTimeoutRunnable;
    private Runnable reconnectRunnable;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private ProfileStore bluetoothHelper;
    /**
     * Unclamped transfer percentage from the last progress event, so it can be 100 while the ring
     * shows 99; showOtaError turns error 1 into success when it equals 100.
     */
    private int progressSnapshot;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        }
    };
    BluetoothScanCallback bondedDeviceListener;
    /**
     * Armed by event 7 for OTA_REQUEST_TIMEOUT. If ProtocolAPI still reports a running OTA when it
     * fires, it resets the protocol state and restarts the transfer from the start of the file.
     */
    Runnable otaStateRunnable = new Runnable() {
        @Override
        public void run() {
            Logger5.i(TAG, "runnableSendAppOTAState is running!!!");
            if (ProtocolAPI.getInstance().otaRunning) {
                ProtocolAPI.getInstance().resetOtaState();
                startOTA();
            }
        }
    };

    /**
     * Only fields and callbacks are set up here; views, bindings and the wake lock are created in
     * onCreate.
     */
    public OTAActivity() {
        ProtocolAPI.getInstance();
        bluetoothHelper = ProtocolAPI.getClientManager();
        otaState = OTA_STATE_RESET;
        downloadState = DOWNLOAD_STATE_INIT;
        reconnectCount = 0;
        checkRetryCount = 0;
        otaFileStream = null;
        powerManager = null;
        wakeLock = null;
        downloadProgress = 0;

        // hotaService stays null until the system calls onServiceConnected after bindService in
        // onCreate; the binding is asynchronous, so code that runs right after onCreate cannot
        // rely on it.
        hotaServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                hotaService = ((HOTAService.HOTABinder) service).getService();
                Logger5.i("OTAActivity", "HOTAService bond");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                hotaService = null;
            }
        };

        sppServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                sppClientService = ((SppClientService.LocalBinder) service).getService();
                Logger5.i("OTAActivity", "SppClientService bond");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                sppClientService = null;
            }
        };

        // Posted 1 s after the finish event 8195 in the transfer or check state; it sets the ring
        // to 100% before switching to the success page.
        onOtaFinishRunnable = new Runnable() {
            @Override
            public void run() {
                Logger5.i("进度OTAFinishCode: 100%");
                showProgress(MAX_PROGRESS);
                onOtaStateChanged(OTA_STATE_SUCCESS_PAGE);
            }
        };

        // Posted each time the check state is entered, and removed when event 8195 arrives or the
        // link drops in that state. If it fires, error 12 is shown.
        downloadTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                showOtaError(12);
            }
        };

        // Posted 150 s after the link drops in the check state; it lists bonded devices, and the
        // result goes to bondedDeviceListener.
        reconnectRunnable = new Runnable() {
            @Override
            public void run() {
                SPPClientManager.getInstance().getDeviceList(bondedDeviceListener);
            }
        };

        // Only the first device in the list is compared with the stored BOND_MAC, ignoring case. A
        // match schedules a reconnect. A different address, a null list or an empty list shows
        // error 12.
        bondedDeviceListener = new BluetoothScanCallback() {
            @Override
            public void onDevicesFound(ArrayList<BluetoothDevice> arrayList) {
                if (arrayList != null && arrayList.size() > 0) {
                    String macAddress = arrayList.get(0).getAddress();
                    String certainAddress = ConnectHelper.getValue("BOND_MAC", "");
                    if (macAddress.equalsIgnoreCase(certainAddress)) {
                        scheduleReconnect();
                    } else {
                        showOtaError(12);
                    }
                } else {
                    showOtaError(12);
                }
                // The profile proxies are closed after every result, whichever branch ran above.
                SPPClientManager.getInstance().closeProfileProxies();
            }
        };
    }

    /**
     * Start the check of update.
     */
    final void startUpdateCheck() {
        // If the device name and software version are known, one attempt is counted and the cloud
        // check runs after 1 s. Otherwise checkDeviceVersion asks the device first and schedules
        // the same check from its callback.
        if (!TextUtils.isEmpty(DeviceInfo9.deviceName)
                && !TextUtils.isEmpty(DeviceInfo9.getSwVersion())) {
            checkRetryCount++;
            mHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The null check covers a check fired before HOTAService has bound.
                    if (hotaService != null) {
                        hotaService.checkCotaVersion(false);
                    }
                }
            }, 1000L);
        } else {
            checkDeviceVersion();
        }

        // currentVersion is read here even when checkDeviceVersion has just been started. It may
        // still be empty then, and the device-version callback refreshes it before redrawing the
        // checking page.
        currentVersion = DeviceInfo9.getSwVersion();
        showCheckingState();
    }

    /**
     * Handle the search of hota version.
     *
     * @param newVersion   newVersion
     * @param updatePacket updatePacket
     */
    private void handleVersionFound(final String newVersion, boolean updatePacket) {
        if (!newVersion.equals(currentVersion)) {
            Logger5.d(TAG, currentVersion + "   " + newVersion);
        }

        // A match with the device's version shows the no-new-version page. An empty currentVersion
        // never counts as a match, so the new version is offered instead.
        if (!TextUtils.isEmpty(currentVersion) && newVersion.equals(currentVersion)) {
            showNoNewVersion();
            return;
        }

        // updatePacket true means the package is already downloaded (callers 12290 and
        // downLoadSuccessAction), so the Update button appears. False means the Download page from
        // showNewVersionFound is shown.
        if (updatePacket) {
            hideAllButtons();
            updateButton.setVisibility(View.VISIBLE);
            otaTitleText.setText(R.string.notification_find_new_version);
            newVersionView.setVisibility(View.VISIBLE);
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so the "V" prefix moves to the end:
            // "1.2.3" shows as "V1.2.3" in left-to-right locales and "1.2.3V" in right-to-left
            // ones.
            boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            newVersionText.setText(isRtl ? newVersion + "V" : "V" + newVersion);
            sizeNewVersionText.setText(String.valueOf(hotaService.getFirmwareSizeText()));
            Logger5.d(TAG, "downLoadOKAndReadyToUpdate");
        } else {
            showNewVersionFound(newVersion);
            Logger5.d(TAG, "findCloudVersionAndGetDeviceVersion");
        }
    }

    /**
     * Update the checking page
     */
    private void showCheckingState() {
        // hideAllButtons turns the indeterminate mode off, so the spinner has to be enabled after
        // it, not before.
        hideAllButtons();
        progressView.setIndeterminate(true);
        otaTitleText.setText(getString(R.string.checking_update));
        if (!TextUtils.isEmpty(currentVersion)) {
            boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            currentVersionValue.setText(isRtl ? currentVersion + "V" : "V" + currentVersion);
        }

        checkingButton.setVisibility(View.VISIBLE);
        // The Check button stays disabled while a check runs; showNoNewVersion gives it the normal
        // background and enables it again so a tap reruns startUpdateCheck.
        checkingButton.setBackground(getResources().getDrawable(R.drawable.button_background_disable));
        checkingButton.setEnabled(false);
        setProgressVisible(false);
    }

    /**
     * Connect to the bluetooth of device
     */
    private void connectBluetoothDevice() {
        // The loop ends when Bluetooth is off (enabling is requested and handled in
        // onActivityResult), when no bond MAC is stored, when the device is not disconnected, or
        // when the helper already holds that MAC. Otherwise a toast is posted and the attempt
        // ends.
        while (true) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                try {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // The request code brings the user's answer back to onActivityResult.
                    // RESULT_OK calls this method again, and cancelling posts event 11 and closes
                    // the screen.
                    startActivityForResult(enableBtIntent, OPEN_BLUETOOTH_REQUEST_CODE);
                } catch (ActivityNotFoundException ignored) {
                    // no activity can enable bluetooth
                }
                Logger5.d(TAG, "isBluetoothEnable");
                return;
            }

            Logger5.d("OTAActivity", "connect devices");
            String mac = ConnectHelper.getValue("BOND_MAC", "");
            if (TextUtils.isEmpty(mac)) {
                Logger5.d(TAG, "Bond mac is Null!");
                return;
            }
            Logger5.d(TAG, "connect: " + bluetoothHelper.getConnectState());
            // A connect is attempted only when ManagerFacade reports status 0. In any other
            // status, or when connectDevice returns true, the method returns without the toast.
            boolean isDisconnected = ManagerFacade.getStatus() == 0;
            if (!isDisconnected || bluetoothHelper.connectDevice(mac)) {
                return;
            }

            ToastUtil2.postShortToast("wait servicez restart...");
            return;
        }
    }

    /**
     * Switch the OTA state and update the page.
     *
     * @param otaState otaState
     */
    final void onOtaStateChanged(int otaState) {
        // The new state is stored before the switch, so handlers that run during the page update
        // read it. RESET and ERROR_PAGE only change the field here; their pages come from
        // showOtaError and the dialogs.
        Logger5.i(TAG, "OTA state change: " + this.otaState + " -> " + otaState);
        this.otaState = otaState;
        switch (this.otaState) {
            case OTA_STATE_UPDATE_PAGE:
                Logger5.i(TAG, "OTA_UPDATING");
                NotificationUtils.initNotification(2);
                setProgressVisible(true);
                showUpdatingState();
                return;
            case OTA_STATE_SUCCESS_PAGE:
                Logger5.i(TAG, "OTA_SUCCESS" + " " + cloudVersion);
                // The back button was disabled by showUpdatingState and is enabled again so the
                // user can leave.
                backLayout.setEnabled(true);
                ConnectHelper.putValue("HAS_NEW_VERSION", Boolean.FALSE);
                // currentVersion takes the cloud version first, because setProgressVisible(false)
                // writes currentVersion into the circle on the next line.
                currentVersion = cloudVersion;
                setProgressVisible(false);
                hideAllButtons();
                otaTitleText.setText(getString(R.string.update_done));
                pointsLayout.setVisibility(View.VISIBLE);
                pointsText.setText(R.string.update_done_tips);
                newVersionView.setVisibility(View.GONE);
                boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
                currentVersionValue.setText(isRtl ? cloudVersion + "V" : "V" + cloudVersion);
                successButton.setVisibility(View.VISIBLE);
                return;
            case OTA_STATE_CHECK:
                // The pending timeout is removed before a new one is posted, so entering the check
                // state again restarts the 120 s window rather than adding a second timer.
                mHandler.removeCallbacks(downloadTimeoutRunnable);
                mHandler.postDelayed(downloadTimeoutRunnable, DOWNLOAD_WAITING_TIMEOUT);
                otaTitleText.setText(R.string.update_wait_device);
                return;
            default:
                return;
        }
    }

    /**
     * Switch the download state and update the page.
     *
     * @param downloadState downloadState
     */
    final void onDownloadStateChanged(int downloadState) {
        // READY, RESUME, FAIL and INIT only record the value; later branches read it, for example
        // event 12294 draws progress only in START.
        this.downloadState = downloadState;
        switch (downloadState) {
            case DOWNLOAD_STATE_START:
                setProgressVisible(true);
                showDownloadingState();
                NotificationUtils.initNotification(1);
                return;
            case DOWNLOAD_STATE_PAUSED:
                Logger5.i(TAG, "DOWNLOAD_CANCEL");
                // Cancelling clears the ring; the notification is reset 1 s later from a separate
                // post.
                progressView.setProgress(0);
                setProgressVisible(false);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        NotificationUtils.initNotification(0);
                    }
                }, 1000L);
                return;
            case DOWNLOAD_STATE_WAITING:
                otaTitleText.setText(R.string.connecting);
                return;
            default:
                return;
        }
    }

    /**
     * Check version of device
     */
    private void checkDeviceVersion() {
        // The device is queried only in status 3; in any other status the failure dialog asks the
        // user to check the connection without trying to reconnect.
        if (3 == ManagerFacade.getStatus()) {
            Logger5.i(TAG, "checkDeviceVersion");
            ProtocolAPI.getInstance().getDeviceVersion(new ResultListener2() {
                @Override
                public final void onSuccess(Object data) {
                    // A null result returns silently and leaves the checking page as it was.
                    if (data == null) {
                        return;
                    }
                    Logger5.i(TAG, "checkDeviceVersion onSuccess");
                    DeviceVersion version = (DeviceVersion) data;
                    ProtocolAPI.getInstance();
                    // Storing the reply in DeviceInfo9 makes getSwVersion return it, so
                    // currentVersion and later checks see the device's version.
                    ProtocolAPI.updateDeviceInfo(version);
                    currentVersion = DeviceInfo9.getSwVersion();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same scheduling as startUpdateCheck: one attempt counted, and the
                            // cloud check 1 s later.
                            checkRetryCount++;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    hotaService.checkCotaVersion(false);
                                }
                            }, 1000L);
                            showCheckingState();
                        }
                    });
                }

                @Override
                public final void onFailed(int i) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showCheckFailedDialog(getString(R.string.check_NewVersion_Failed),
                                    getString(R.string.error_ota_get_device_version));
                        }
                    });
                }
            });
        } else {
            showCheckFailedDialog(getString(R.string.check_NewVersion_Failed),
                    getString(R.string.check_new_version_failed0));
        }
    }

    /**
     * init ota and transfer
     */
    final void startOtaTransfer() {
        // registerReceiver with a null receiver returns the last sticky battery broadcast. The
        // percentage is level*100/scale, for example level 45 of scale 100 gives 45. Anything
        // below 20 ends with error 11 before the device is touched.
        Intent batteryStatus = registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryStatus.getIntExtra("level", -1);
        int scale = batteryStatus.getIntExtra("scale", -1);
        int batteryPct = level * 100 / scale;

        Logger5.i(TAG, "getCurrentBatteryLevel " + String.valueOf(batteryPct));
        if (batteryPct < 20) {
            showOtaError(11);
            return;
        }

        // The transfer needs ManagerFacade status 3; in any other status it ends with error 13.
        if (3 == ManagerFacade.getStatus()) {
            try {
                // The package file is named by getHotaFirmwareVersion and read from app-private
                // storage. When it is missing, only a log is written and the stream keeps its
                // previous value.
                otaFileStream = getApplication().openFileInput(hotaService.getHotaFirmwareVersion());
                Logger5.d(TAG, otaFileStream.toString());
            } catch (FileNotFoundException e) {
                Logger5.e(TAG, "FileNotFoundException");
            }
            // On success, startOTA and the page switch are posted to mHandler, so they run on the
            // handler's thread whatever thread calls back. A failure code goes straight to
            // showOtaError.
            ProtocolAPI.getInstance().enterOtaMode(otaFileStream, new ResultListener2() {
                @Override
                public final void onSuccess(Object stateObject) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            startOTA();
                            onOtaStateChanged(OTA_STATE_UPDATE_PAGE);
                        }
                    });
                }

                @Override
                public final void onFailed(int i) {
                    showOtaError(i);
                }
            });
        } else {
            Logger5.d(TAG, "ERROR_OTA_BLUETOOTH_DISCONNECT");
            showOtaError(13);
        }
    }

    /**
     * Called after enterOtaMode succeeds and by otaStateRunnable when a transfer has to restart.
     * It reopens the file so the device reads the package from its first byte.
     */
    private void startOTA() {
        if (3 == ManagerFacade.getStatus()) {
            try {
                otaFileStream = getApplication().openFileInput(hotaService.getHotaFirmwareVersion());
                Logger5.d(TAG, otaFileStream.toString());
            } catch (FileNotFoundException e) {
                Logger5.e(TAG, "FileNotFoundException");
            }
            // The snapshot is cleared so that a 100 left from an earlier run cannot turn error 1
            // into success.
            progressSnapshot = 0;
            ProtocolAPI.getInstance().startOta(otaFileStream);
        } else {
            Logger5.d(TAG, "startOTA");
            // Without status 3 it only starts a reconnect; no transfer begins until something
            // calls startOTA again.
            connectBluetoothDevice();
        }
    }

    /**
     * show ota error
     *
     * @param errCode errCode
     */
    private void showOtaError(int errCode) {
        // Maps an error code to a message, then on the UI thread resets otaState, enables back and
        // shows the result dialog. Codes not listed (4, for example) fall to default and change
        // nothing.
        Logger5.i(TAG, "ota error " + String.valueOf(errCode));
        String errorMessage;
        switch (errCode) {
            case 1:
                // Error 1 after the progress events reached 100% is treated as success: the ring
                // is set to 100 and the success page is shown instead of a dialog.
                if (progressSnapshot == MAX_PROGRESS) {
                    showProgress(MAX_PROGRESS);
                    onOtaStateChanged(OTA_STATE_SUCCESS_PAGE);
                    return;
                } else {
                    errorMessage = getString(R.string.error_ota_request_timeout);
                }
                break;

            case 2:
                errorMessage = getString(R.string.error_ota_put_in_box_timeout);
                break;

            case 3:
                Logger5.d(TAG, "ERROR_OTA_FILE_CHECK_ERROR");
                errorMessage = getString(R.string.error_ota_file_check_error);
                break;

            case 5:
            case 109001:
            case 109003:
            case 109004:
            case 109006:
            case 109007:
            case 109008:
            case 109009:
            case 109015:
            case 109016:
                errorMessage = getString(R.string.device_forbidon_to_ota);
                break;

            case 6:
                errorMessage = getString(R.string.error_ota_file_non_existent);
                break;

            case 7:
                errorMessage = getString(R.string.error_reach_max_resend);
                break;

            case 8:
                errorMessage = getString(R.string.error_get_device_version);
                break;

            // Code 9 has its own path: it also switches the notification view and calls
            // resetOtaState on ProtocolAPI before returning.
            case 9:
                Logger5.i(TAG, "ERROR_OTA_BLUETOOTH_BREAK");
                NotificationUtils.changeContentViewUpdate(false);
                final String breakMessage = getString(R.string.error_ota_bluetooth_break);
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        onOtaStateChanged(OTA_STATE_RESET);
                        backLayout.setEnabled(true);
                        showResultDialog(breakMessage);
                    }
                });
                ProtocolAPI.getInstance().resetOtaState();
                return;

            case 10:
                errorMessage = getString(R.string.error_ota_file_request);
                break;

            case 11:
                // The message is filled with 20, formatted for the locale, plus DeviceUtils4's
                // percent suffix; that matches the 20 threshold in startOtaTransfer.
                errorMessage = getString(R.string.error_ota_phone_battery_low,
                        String.format(Locale.getDefault(), "%d", 20) + DeviceUtils4.getPercentSuffix(this));
                break;

            case 12:
                errorMessage = getString(R.string.error_ota_get_result);
                break;

            case 13:
                errorMessage = getString(R.string.check_new_version_failed0);
                break;

            case 109002:
                errorMessage = getString(R.string.error_ota_device_battery_low,
                        String.format(Locale.getDefault(), "%d", 20) + DeviceUtils4.getPercentSuffix(this));
                break;

            case 109005:
                Logger5.d(TAG, "ERROR_OTA_DEVICE_REFUSE");
                errorMessage = getString(R.string.device_forbidon_to_ota);
                break;

            case 109010:
            case 109011:
            case 109100:
                errorMessage = getString(R.string.file_verify_failed);
                break;

            case 109012:
                // The same code gives a transfer-error message while otaState is UPDATE_PAGE and a
                // different message in any other state.
                errorMessage = otaState == OTA_STATE_UPDATE_PAGE ? getString(R.string.update_package_trans_error) : getString(R.string.error_ota_ear_device_not_intobox);
                break;

            case 109013:
                errorMessage = getString(R.string.error_ota_box_is_open);
                break;

            case 109014:
                errorMessage = getString(R.string.error_ota_box_battery_low,
                        String.format(Locale.getDefault(), "%d", 20) + DeviceUtils4.getPercentSuffix(this));
                break;

            default:
                return;
        }
        // Copied into a final local so the anonymous Runnable can capture the chosen message.
        final String errorMsg = errorMessage;
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                onOtaStateChanged(OTA_STATE_RESET);
                backLayout.setEnabled(true);
                showResultDialog(errorMsg);
            }
        });
    }

    /**
     * Warn before downloading without Wi-Fi.
     */
    final void showWifiWarningDialog() {
        // Any dialog on screen is cancelled first. Both buttons post event 9, with true to start
        // the download and false to re-enable the Download button, and the builder is stored in
        // dialogBuilder so a rotation rebuilds it.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        final CustomDialog.Builder localBuilder = new CustomDialog.Builder(this);
        localBuilder.message = AppContextHolder2.getStringById(R.string.notwifi_warning);
        localBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        localBuilder.cancelable = false;
        dialogBuilder = localBuilder;
        localBuilder.setPositiveButton(R.string.download_version, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                Event event = new Event(0x9, true);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            }
        });

        // set negative of ready to download dialog.
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface di, int which) {
                di.dismiss();
                Event event = new Event(0x9, false);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            }
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
            dialog.show();
        }
    }

    /**
     * show new version
     *
     * @param version version
     */
    final void showNewVersionFound(String version) {
        // Shows the offer page with the version and package size from hotaService, and enables the
        // Download button.
        hideAllButtons();
        otaTitleText.setText(R.string.notification_find_new_version);
        newVersionView.setVisibility(View.VISIBLE);
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        newVersionText.setText(isRtl ? version + "V" : "V" + version);
        sizeNewVersionText.setText(String.valueOf(hotaService.getFirmwareSizeText()));
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.setEnabled(true);
    }

    /**
     * set progress of ota
     *
     * @param progress progress
     */
    private void showProgress(int progress) {
        // The ring and the number text are set together; the text is the locale-formatted number
        // followed by DeviceUtils4's percent suffix.
        progressView.setProgress(progress);
        setProgressText(String.format(Locale.getDefault(), "%d", progress) + DeviceUtils4.getPercentSuffix(this));
    }

    private void setProgressText(String progress) {
        // Both spans stop one character before the end, so for "45%" the "45" is drawn large and
        // thin while the last character keeps the view's own size. The size is 90 dp turned into
        // px and rounded, for example 270 px at density 3.
        SpannableString progressSpan = new SpannableString(progress);
        // set font size
        progressSpan.setSpan(new AbsoluteSizeSpan((int) (90 * getResources().getDisplayMetrics().density + 0.5f)), 0,
                progressSpan.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        progressSpan.setSpan(new TypefaceSpan("sans-serif-thin"), 0, progressSpan.length() - 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        progressNumText.getPaint().setFakeBoldText(true);
        progressNumText.setText(progressSpan);
    }

    /**
     * Show check failed dialog
     *
     * @param titleContent   titleContent
     * @param messageContent messageContent
     */
    private void showCheckFailedDialog(String titleContent, String messageContent) {
        // A non-empty title selects the titled style, and a null or empty one selects the style
        // without a title. The button posts event 4098, and onEventReceived answers it by
        // resetting otaState and finishing.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        final CustomDialog.Builder localBuilder = new CustomDialog.Builder(this);
        localBuilder.message = messageContent;
        localBuilder.cancelable = false;
        dialogBuilder = localBuilder;
        if (!TextUtils.isEmpty(titleContent)) {
            dialogBuilder.title = titleContent;
            dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW;
        } else {
            dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        }
        dialogBuilder.setPositiveButton(R.string.btn_known, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                Event event = new Event(4098, true);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            }
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
            dialog.show();
        }
    }

    /**
     * The first call waits 6000 ms and later calls wait 3000 ms; for example, attempts 1, 2 and 3
     * fire after 6 s, 3 s and 3 s. This method does not check MAX_RECONNECT_COUNT; its callers do.
     */
    private void scheduleReconnect() {
        int delayTs;

        reconnectCount++;
        if (reconnectCount == 1) {
            delayTs = WAIT_MS_RECONNECT_LONG;
        } else {
            delayTs = 3000;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                connectBluetoothDevice();
                Logger5.i(TAG, "reConnect   " + reconnectCount);
            }
        }, delayTs);
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ota);

        // Set on entry and cleared again in onDestroy.
        DeviceUtils4.networkAvailable = true;

        // Both services are bound with BIND_AUTO_CREATE and unbound in onDestroy; their references
        // arrive later through the ServiceConnections.
        if (hotaService == null) {
            Intent hotaIntent = new Intent(this, HOTAService.class);
            bindService(hotaIntent, hotaServiceConnection, BIND_AUTO_CREATE);
        }

        if (sppClientService == null) {
            Intent sppIntent = new Intent(this, SppClientService.class);
            bindService(sppIntent, sppServiceConnection, BIND_AUTO_CREATE);
        }

        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            // The wake lock is created here, acquired in onResume and released in onPause.
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        }

        backLayout = findViewById(R.id.reback_layout);
        backImage = findViewById(R.id.reback);
        titleText = findViewById(R.id.title);
        // Leaving through the back arrow removes the pending transfer restart and, during a
        // download, cancels it and records the pause before finishing.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                mHandler.removeCallbacks(otaStateRunnable);
                if (downloadState == DOWNLOAD_STATE_START) {
                    hotaService.cancelDownload();
                    onDownloadStateChanged(DOWNLOAD_STATE_PAUSED);
                }
                finish();
            }
        });

        otaTitleText = findViewById(R.id.ota_title);
        progressView = findViewById(R.id.pb_ota);
        progressNumText = findViewById(R.id.tv_progress_num);
        checkView = findViewById(R.id.circle_check_view);
        currentVersionText = findViewById(R.id.circle_current_version);
        newVersionView = findViewById(R.id.new_version_view);
        newVersionText = findViewById(R.id.tv_new_version);
        sizeNewVersionText = findViewById(R.id.size_new_version);
        currentVersionValue = findViewById(R.id.tv_current_version);
        pointsLayout = findViewById(R.id.ota_points_layout);
        updateButton = findViewById(R.id.btn_update);
        // Shows the battery notice with isPrepare true, so confirming it goes to startOtaTransfer
        // rather than to a download.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showResultDialog(
                        getString(R.string.ota_update_newtips1, String.format(Locale.getDefault(), "%d", 20) + DeviceUtils4.getPercentSuffix(OTAActivity.this)),
                        true);
            }
        });
        cancelUpdateButton = findViewById(R.id.btn_cancel_update);
        // During a transfer, confirming calls cancelOta, and the screen closes only when the
        // cancel succeeds. While waiting for the device's result, confirming just closes the
        // screen. In any other state the button does nothing.
        cancelUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (otaState == OTA_STATE_UPDATE_PAGE) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                    final CustomDialog.Builder localBuilder = new CustomDialog.Builder(OTAActivity.this);
                    localBuilder.message =
                            AppContextHolder2.getStringById(R.string.dialog_update_interrupt_message);
                    localBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
                    localBuilder.cancelable = false;
                    dialogBuilder = localBuilder;
                    localBuilder.setPositiveButton(R.string.eyewear_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                            ProtocolAPI.getInstance().cancelOta(new ResultListener2() {
                                @Override
                                public final void onSuccess(Object data) {
                                    finish();
                                }

                                @Override
                                public final void onFailed(int i) {
                                    Logger5.e(TAG, "cancel update fail");
                                }
                            });
                        }
                    });
                    dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    });
                    dialog = dialogBuilder.createDialog();
                    if (dialog != null) {
                        FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), OTAActivity.this);
                        dialog.show();
                    }
                } else if (otaState == OTA_STATE_CHECK) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }

                    final CustomDialog.Builder localBuilder = new CustomDialog.Builder(OTAActivity.this);
                    localBuilder.message =
                            AppContextHolder2.getStringById(R.string.dialog_wipe_interrupt_message);
                    localBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
                    localBuilder.cancelable = false;
                    dialogBuilder = localBuilder;
                    localBuilder.setPositiveButton(R.string.eyewear_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                            finish();
                        }
                    });
                    dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    });
                    dialog = dialogBuilder.createDialog();
                    if (dialog != null) {
                        FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), OTAActivity.this);
                        dialog.show();
                    }
                }
            }
        });

        downloadButton = findViewById(R.id.btn_download);
        cancelDownloadButton = findViewById(R.id.btn_cancel_download);
        cancelDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onDownloadStateChanged(DOWNLOAD_STATE_PAUSED);
                hotaService.cancelDownload();
                showNewVersionFound(ConnectHelper.getValue("CLOUD_VERSION", "1.0.0.1"));
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The button stays disabled until the flow gives it back: onResume, event 9 with
                // false, or the Wi-Fi notice's button.
                downloadButton.setEnabled(false);
                showResultDialog(getString(R.string.ota_update_newtips1,
                        String.format(Locale.getDefault(), "%d", 20) + DeviceUtils4.getPercentSuffix(OTAActivity.this)),
                        false);
            }
        });

        checkingButton = findViewById(R.id.btn_checking);
        checkingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startUpdateCheck();
            }
        });

        successButton = findViewById(R.id.btn_success);
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });
        pointsText = findViewById(R.id.tv_ota_points1);
        // An extra equal to the stored cloud version shows the offer page after 1 s. The literal
        // "normal_Enter_OtaActivity" starts a full check, and any other value does nothing.
        // Without the extra, only the notification action starts a device version check.
        String version = getIntent().getStringExtra("hota_Find_New_Version");
        if (version != null) {
            cloudVersion = ConnectHelper.getValue("CLOUD_VERSION", "1.0.0.1");
            if (version.equals(cloudVersion)) {
                Logger5.i(TAG, "enter activity from dialog");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        showNewVersionFound(cloudVersion);
                    }
                }, 1000L);
            } else {
                if (version.equals("normal_Enter_OtaActivity")) {
                    startUpdateCheck();
                    Logger5.i("OTAActivity", "enter activity normal");
                }
            }
        } else {
            String action = getIntent().getAction();
            if (NotificationUtils.notificationAction.equals(action)) {
                checkDeviceVersion();
                showCheckingState();
            }

        }
        // Fills the static NotificationUtils fields that initNotification and the other
        // notification calls use. The channel is created only on API 26 and above, where
        // notifications need one, with low importance and no lights or vibration.
        NotificationUtils.context = getApplicationContext();
        NotificationUtils.notificationManager = (NotificationManager) NotificationUtils.context.getSystemService(
                NOTIFICATION_SERVICE);
        NotificationUtils.updateIntent = new Intent(NotificationUtils.context, OTAActivity.class);
        NotificationUtils.downloadIntent = new Intent(NotificationUtils.context, OTAActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("perrier_001", "perrier_channel",
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            NotificationUtils.notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(NotificationUtils.downLoadProgressAction)) {
            return;
        }
        if (action.equals(NotificationUtils.downLoadSuccessAction)) {
            String version = ConnectHelper.getValue("CLOUD_VERSION", "1.0.0.1");
            // A download-success tap is treated like event 12290: the stored cloud version is
            // offered with the Update button.
            handleVersionFound(version, true);
        } else if (action.equals(NotificationUtils.downLoadFailedAction)) {
            int currentProgress = NotificationUtils.progress;
            onDownloadStateChanged(DOWNLOAD_STATE_FAIL);
            showProgress(currentProgress);
            Logger5.d(TAG, "HotaDownloadProgress" + String.valueOf(currentProgress));
            showCheckFailedDialog(null, getString(R.string.download_failed_back_to_mainpage));
        } else if (action.equals(NotificationUtils.updateProgressAction)) {
            // nothing to do for update progress
        } else if (action.equals(NotificationUtils.updateFailedAction)) {
            // The error state is recorded first. showUpdatingState then redraws the transfer page,
            // and the ring shows the percentage NotificationUtils last stored before the failure
            // dialog appears.
            onOtaStateChanged(OTA_STATE_ERROR_PAGE);
            int currentProgress = NotificationUtils.progress;
            showUpdatingState();
            showProgress(currentProgress);
            Logger5.d(TAG, "HotaDownloadProgress" + String.valueOf(currentProgress));
            Logger5.d(TAG, "updateFailedShow 升级失败");
            showCheckFailedDialog(null, getString(R.string.update_failed));
        } else if (action.equals(NotificationUtils.updateSuccessAction)) {
            onOtaStateChanged(OTA_STATE_SUCCESS_PAGE);
        }
    }

    @Override
    public void onDestroy() {
        DeviceUtils4.networkAvailable = false;

        if (hotaService != null) {
            if (hotaService.isDownloading()) {
                hotaService.cancelDownload();
            }
        }
        unbindService(hotaServiceConnection);
        hotaService = null;

        unbindService(sppServiceConnection);
        sppClientService = null;

        if (ProtocolAPI.getInstance().otaRunning) {
            ProtocolAPI.getInstance().abortOta();
        }

        mHandler.removeCallbacks(onOtaFinishRunnable);
        mHandler.removeCallbacks(otaStateRunnable);
        mHandler.removeCallbacks(downloadTimeoutRunnable);
        mHandler.removeCallbacks(reconnectRunnable);

        NotificationUtils.dismissNotification();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == OPEN_BLUETOOTH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Logger5.d(TAG, "openBlueTooth : RESULT_OK");
                connectBluetoothDevice();
            } else if (resultCode == RESULT_CANCELED) {
                Event event = new Event(11, true);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
                Logger5.d(TAG, "cancel open bluetooth");
                finish();
            }
        }
    }

    @Override
    public final void onEventReceived(Event event) {
        int code = event.getCode();
        // Starts false and is reused as the Bluetooth-enabled flag in the link-state branches, so
        // a null adapter counts as Bluetooth off; in 12292 it is also the default when the event
        // carries no data.
        boolean enabled = false;
        switch (code) {
            // Posted by the result and failure dialogs' buttons; the screen is reset and closed.
            case 4098:
                onOtaStateChanged(OTA_STATE_RESET);
                finish();
                return;
            case 4105:
                // Only in the check state: the 150 s scan is dropped and reconnect counting starts
                // over with a 6 s first attempt.
                if (otaState == OTA_STATE_CHECK) {
                    mHandler.removeCallbacks(reconnectRunnable);
                    reconnectCount = 0;
                    scheduleReconnect();
                }
                return;
            case 7:
                // While a transfer runs, the restart timer is re-armed for 20 s and ProtocolAPI's
                // sendOtaStartEvent is set; event 8207 removes the timer and clears the flag.
                if (ProtocolAPI.getInstance().otaRunning) {
                    Logger5.i(TAG, "CCMPPassCode isOTAing() true");
                    mHandler.removeCallbacks(otaStateRunnable);
                    mHandler.postDelayed(otaStateRunnable, OTA_REQUEST_TIMEOUT);
                    ProtocolAPI.getInstance().sendOtaStartEvent = true;
                } else {
                    Logger5.i(TAG, "CCMPPassCode isOTAing()  false");
                }
                return;
            case 8:
                Logger5.d(TAG, "TryToConnectDevice");
                connectBluetoothDevice();
                return;
            case 9:
                // Result of the Wi-Fi notice: true starts the download, false only gives the
                // Download button back.
                if ((Boolean) event.getData()) {
                    onDownloadStateChanged(DOWNLOAD_STATE_START);
                    hotaService.downloadCotaFirmware();
                } else {
                    downloadButton.setEnabled(true);
                }
                return;
            case 8207:
                mHandler.removeCallbacks(otaStateRunnable);
                ProtocolAPI.getInstance().sendOtaStartEvent = false;
                return;
            case 8210:
                Logger5.e(TAG, "OTACheckSuccess misCount" + String.valueOf(event.getData()));
                // Entering the check state also starts the 120 s result timeout.
                onOtaStateChanged(OTA_STATE_CHECK);
                return;
            case 20481:
                Logger5.d(TAG, "networkIsConnected");
                if (wifiDialog != null && wifiDialog.isShowing()) {
                    wifiDialog.cancel();
                }
                return;
            case 8194: {
                OTASize otaSize = (OTASize) event.getData();
                // Percentage is received*100/valid in integer math, for example 1024 of 4096 gives
                // 25. The value is raised only when the new ratio is larger and is capped at 100.
                if (progress < otaSize.getReceivedFileSize() * MAX_PROGRESS / otaSize.getPackageValidSize()) {
                    progress = otaSize.getReceivedFileSize() * MAX_PROGRESS / otaSize.getPackageValidSize();
                }
                if (progress > MAX_PROGRESS) {
                    progress = MAX_PROGRESS;
                }
                // The snapshot keeps 100 even though the ring is then held at 99 until the finish
                // event arrives.
                progressSnapshot = progress;
                // show 99% until the device confirms the update
                if (progress == MAX_PROGRESS) {
                    progress = 99;
                }
                Logger5.e(TAG, "进度: " + progress + "%");
                showProgress(progress);
                return;
            }
            case 8195:
                Logger5.i("OTAActivity", "onEvent OTAFinishCode!!!");
                // The finish runnable is posted only while the transfer page is shown (state 1)
                // or while waiting for the device's result (state 3).
                // After 1 s it sets the ring to 100% and switches to the success page.
                if (1 == otaState || OTA_STATE_CHECK == otaState) {
                    mHandler.removeCallbacks(downloadTimeoutRunnable);
                    mHandler.postDelayed(onOtaFinishRunnable, 1000L);
                }
                return;
            case 8196: {
                // Worked cases: data 1 with snapshot 100 shows the success page and skips the
                // error page. Data 1 with a lower snapshot shows the timeout message and records
                // the error state. Data 4 leaves everything unchanged.
                int intValue = (Integer) event.getData();
                showOtaError(intValue);
                if ((intValue != 1 || progressSnapshot != MAX_PROGRESS) && intValue != 4) {
                    onOtaStateChanged(OTA_STATE_ERROR_PAGE);
                }
                Logger5.d(TAG, "OTAErrorCode");
                return;
            }
            case 12296: {
                Logger5.i(TAG, "HotaNoNewVersion");
                checkRetryCount = 0;
                String softWareVersion = DeviceInfo9.getSwVersion();
                Logger5.d(TAG, "HotaNoNewVersion: " + String.valueOf(softWareVersion));
                // An empty device version means the check could not compare versions, so a failure
                // dialog is shown instead of the no-new-version page.
                if ("".equals(softWareVersion)) {
                    Logger5.i(TAG, "softWareVersion is none");
                    showCheckFailedDialog(getString(R.string.check_NewVersion_Failed),
                            getString(R.string.wifi_state));
                } else {
                    showNoNewVersion();
                }
                return;
            }
            case 12297:
                // Ignored unless a transfer is running; then the page is reset and the
                // service-killed message is shown.
                if (ProtocolAPI.getInstance().otaRunning) {
                    final String killedMessage = getString(R.string.error_ota_service_killed);
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            onOtaStateChanged(OTA_STATE_RESET);
                            backLayout.setEnabled(true);
                            showResultDialog(killedMessage);
                        }
                    });
                }
                return;
            case 12289: {
                Logger5.d(TAG, "HotaFindNewVersion");
                checkRetryCount = 0;
                String newCloudVersion = (String) event.getData();
                ConnectHelper.setCloudVersion(newCloudVersion);
                Logger5.d(TAG, "newCloudVersion: " + String.valueOf(newCloudVersion));
                // The value is stored before the empty check, so an empty result still overwrites
                // the stored cloud version.
                if (TextUtils.isEmpty(newCloudVersion)) {
                    if (debugMode) {
                        ToastUtil2.postShortToast("receive cloud version is null!");
                    }
                    return;
                }
                cloudVersion = newCloudVersion;
                // In status 3 the cloud version is compared with the device's version; in any
                // other status it is offered for download without a comparison.
                if (ManagerFacade.getStatus() == 3) {
                    handleVersionFound(cloudVersion, false);
                    Logger5.d(TAG, "findNewVersion");
                } else {
                    showNewVersionFound(cloudVersion);
                    Logger5.d(TAG, "findCloudVersionToDownLoad");
                }
                return;
            }
            case 12290: {
                Logger5.d(TAG, "HotaReadyToOta");
                // The local name hides the field until it is copied in below; READY then RESUME
                // leaves downloadState at RESUME before the Update page is drawn.
                String cloudVersion = (String) event.getData();
                ConnectHelper.setCloudVersion(cloudVersion);
                Logger5.d(TAG, cloudVersion);
                this.cloudVersion = cloudVersion;
                onDownloadStateChanged(DOWNLOAD_STATE_READY);
                onDownloadStateChanged(DOWNLOAD_STATE_RESUME);
                handleVersionFound(hotaService.getCloudVersion(), true);
                return;
            }
            case 12291: {
                Logger5.d(TAG, "HotaNewVersionCheckFailed");
                // While no update URL is known and fewer than 3 attempts have been counted,
                // initGrs is run and the check is repeated after two 1 s delays. The count is
                // raised inside the delayed Runnable, so attempts 1 and 2 retry and attempt 3
                // reaches the dialogs below.
                if (ServerUrls.getUpdateUrl() == null && checkRetryCount < CHECK_RETRY_COUNT) {
                    if (MyApplication.instance == null) {
                        MyApplication.instance = new MyApplication();
                    }
                    MyApplication.instance.initGrs(true, this);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkRetryCount++;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    hotaService.checkCotaVersion(false);
                                }
                            }, 1000L);
                        }
                    }, 1000L);
                    return;
                }

                progressView.setIndeterminate(false);
                String softVersion = DeviceInfo9.getSwVersion();
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // With Bluetooth on and a non-zero status, a network type other than 0 together
                // with an empty device version shows the no-new-version page; every other case
                // gets a failure dialog.
                if ((bluetoothAdapter != null && bluetoothAdapter.isEnabled()) && ManagerFacade.getStatus() != 0) {
                    if (DeviceUtils4.getNetworkType(this) != 0 && "".equals(softVersion)) {
                        Logger5.i(TAG, "deviceSoftWareVersion is none");
                        DeviceInfo9.getSwVersion();
                        showNoNewVersion();
                    } else {
                        showCheckFailedDialog(getString(R.string.check_NewVersion_Failed),
                                getString(R.string.wifi_state));
                    }
                } else {
                    showCheckFailedDialog(getString(R.string.check_NewVersion_Failed),
                            getString(R.string.check_new_version_failed0));
                }
                return;
            }
            case 12292:
                Logger5.d(TAG, "HotaDownloadFailed");
                // true ends the download with a failure dialog; false or missing data tries to
                // continue. Network type 2 restarts the download, type 1 shows the Wi-Fi notice,
                // and any other type fails and deletes the local package files.
                if (event.getData() != null ? (Boolean) event.getData() : enabled) {
                    showCheckFailedDialog(null, getString(R.string.download_failed_back_to_mainpage));
                    onDownloadStateChanged(DOWNLOAD_STATE_FAIL);
                } else {
                    Logger5.i(TAG, "continueDownload");
                    if (DeviceUtils4.getNetworkType(this) == 2) {
                        hotaService.downloadCotaFirmware();
                    } else if (DeviceUtils4.getNetworkType(this) == 1) {
                        Logger5.d(TAG, "isMobileConnected");
                        ToastUtil2.showShortToastRes(R.string.download_fail);
                        showWifiWarningDialog();
                    } else {
                        showCheckFailedDialog(null,
                                getString(R.string.download_failed_back_to_mainpage));
                        onDownloadStateChanged(DOWNLOAD_STATE_FAIL);
                        hotaService.deleteCotaLocalFiles();
                    }
                }
                return;
            case 12293:
                Logger5.d(TAG, "HotaDownloadSucceed");
                otaTitleText.setText(this.getResources().getString(R.string.download_done));
                onDownloadStateChanged(DOWNLOAD_STATE_READY);
                // In status 3 the transfer starts at once; otherwise the page waits, and a
                // reconnect is scheduled while fewer than MAX_RECONNECT_COUNT attempts have been
                // made.
                if (3 == ManagerFacade.getStatus()) {
                    onDownloadStateChanged(DOWNLOAD_STATE_RESUME);
                    hotaService.getCloudVersion();
                    startOtaTransfer();
                } else {
                    onDownloadStateChanged(DOWNLOAD_STATE_WAITING);
                    if (reconnectCount < MAX_RECONNECT_COUNT) {
                        scheduleReconnect();
                        Logger5.d(TAG, "reConnect   " + "下载成功，蓝牙断开");
                    }
                }
                return;
            case 12294:
                Logger5.d(TAG, "HotaDownloadProgress");
                // Progress is drawn only while downloadState is START, so events arriving after a
                // cancel or failure do not move the ring.
                if (downloadState == DOWNLOAD_STATE_START) {
                    downloadProgress = (Integer) event.getData();
                    showProgress(downloadProgress);
                    Logger5.d(TAG, "HotaDownloadProgress" + downloadProgress);
                }
                return;
            case 0: {
                int intValue = (Integer) event.getData();
                // Value 0 is the link-down report. On the success page it is ignored. In the check
                // state the result timeout is dropped and the bonded-device scan runs after 150 s,
                // which is longer than that timeout.
                if (0 == intValue) {
                    if (otaState == OTA_STATE_SUCCESS_PAGE) {
                        return;
                    } else if (otaState == OTA_STATE_CHECK) {
                        mHandler.removeCallbacks(downloadTimeoutRunnable);
                        mHandler.removeCallbacks(reconnectRunnable);
                        mHandler.postDelayed(reconnectRunnable, 150000L);
                        return;
                    }

                    // While a downloaded package waits for the device, Bluetooth being off or 5
                    // attempts used ends with the not-updated dialog; otherwise it falls through
                    // to scheduleReconnect below.
                    if (downloadState == DOWNLOAD_STATE_WAITING) {
                        Logger5.i(TAG, "DOWNLOAD_FINISH_RECONNECT");
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (bluetoothAdapter != null) {
                            enabled = bluetoothAdapter.isEnabled();
                        }
                        if (!enabled || (reconnectCount >= MAX_RECONNECT_COUNT)) {
                            String message = getString(R.string.not_update);
                            String notUpdateMsg = getString(R.string.not_update_tips);
                            showCheckFailedDialog(message, notUpdateMsg);
                            Logger5.i(TAG, "mReconnectTimestimeOutDialog");
                            return;
                        }
                    } else {
                        // With no transfer running, error 13 is shown. During a transfer,
                        // Bluetooth off or the attempt cap gives error 9, which also resets the
                        // protocol state.
                        if (!ProtocolAPI.getInstance().otaRunning) {
                            showOtaError(13);
                            Logger5.i(TAG, "ERROR_OTA_BLUETOOTH_DISCONNECT");
                            return;
                        } else {
                            Logger5.i(TAG, "isOTAing");
                            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            if (bluetoothAdapter != null) {
                                enabled = bluetoothAdapter.isEnabled();
                            }
                            if (!enabled || (reconnectCount >= MAX_RECONNECT_COUNT)) {
                                showOtaError(9);
                                Logger5.i(TAG, "ERROR_OTA_BLUETOOTH_BREAK 眼镜重连失败 ");
                                return;
                            }
                        }
                    }
                    // Reached only when Bluetooth is on and fewer than MAX_RECONNECT_COUNT
                    // attempts have been made.
                    scheduleReconnect();
                } else if (2 == intValue) {
                    return;
                } else if (3 == intValue) {
                    Logger5.d(TAG, "STATE_CONNECTED  " + downloadState);
                    // Value 3 resets the attempt count. A waiting download starts its transfer,
                    // and in the check state the device version is read after 500 ms to learn the
                    // update result.
                    reconnectCount = 0;
                    if (downloadState == DOWNLOAD_STATE_WAITING) {
                        Logger5.d(TAG, "STATE_CONNECTED  5");
                        onDownloadStateChanged(DOWNLOAD_STATE_RESUME);
                        hotaService.getCloudVersion();
                        startOtaTransfer();
                    } else if (otaState == OTA_STATE_CHECK) {
                        mHandler.removeCallbacks(reconnectRunnable);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                // compare the device version with the downloaded one to get the update result
                                ProtocolAPI.getInstance().getDeviceVersion(
                                        new ResultListener2() {
                                            @Override
                                            public final void onSuccess(Object data) {
                                                DeviceVersion deviceVersion = (DeviceVersion) data;
                                                // A matching version, for example device "1.2.3"
                                                // against cloud "1.2.3", posts 8195, which leads to
                                                // the success page. A mismatch posts 8196 with
                                                // 109009, and a failed read posts 8196 with 12; both
                                                // arrive as ordinary events.
                                                if (deviceVersion.getDevice_soft_version()
                                                        .equals(cloudVersion)) {
                                                    Event otaFinishedEvent = new Event(8195);
                                                    Intent intent = new Intent("KEY_ACTION");
                                                    intent.putExtra("KEY_EVENT", otaFinishedEvent);
                                                    LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
                                                } else {
                                                    Event updateFailEvent = new Event(8196, 109009);
                                                    Intent intent = new Intent("KEY_ACTION");
                                                    intent.putExtra("KEY_EVENT", updateFailEvent);
                                                    LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
                                                }
                                                ProtocolAPI.getInstance();
                                                ProtocolAPI.updateDeviceInfo(deviceVersion);
                                            }

                                            @Override
                                            public final void onFailed(int i) {
                                                Event updateFailEvent = new Event(8196, 12);
                                                Intent intent = new Intent("KEY_ACTION");
                                                intent.putExtra("KEY_EVENT", updateFailEvent);
                                                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
                                            }
                                        });
                            }
                        }, DELAY_MILLIS);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger5.i(TAG, "onConfigurationChanged");
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            if (dialogBuilder != null) {
                dialog = dialogBuilder.createDialog();
                FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
                dialog.show();
            }
        }
        if (wifiDialog != null && wifiDialog.isShowing()) {
            wifiDialog.cancel();
            if (wifiDialogBuilder != null) {
                wifiDialog = wifiDialogBuilder.createDialog();
                FoldScreenHelper.setDialogWindowSize(wifiDialog.getWindow(), this);
                wifiDialog.show();
            }
        }
    }

    @Override
    public final boolean shouldRegisterReceiver() {
        return true;
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        if (paramInt == KeyEvent.KEYCODE_BACK) {
            Logger5.d(TAG, "mDownLoadState : " + downloadState);
            if (otaState == OTA_STATE_UPDATE_PAGE) {
                Logger5.d(TAG, "aaa");
                return true;
            } else if (downloadState == DOWNLOAD_STATE_START) {
                hotaService.cancelDownload();
                onDownloadStateChanged(DOWNLOAD_STATE_FAIL);
                Logger5.d(TAG, "aaabbb" + "    finish();");
                finish();
                return true;
            } else {
                mHandler.removeCallbacks(otaStateRunnable);
                finish();
                Logger5.d(TAG, "aaabbb" + " 0" + "    finish();");
            }
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public void onPause() {
        // Releases the lock acquired in onResume.
        super.onPause();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Download button is enabled on every resume, whatever state the page is in.
        downloadButton.setEnabled(true);
        if (wakeLock != null) {
            // With reference counting off, one release undoes any number of acquires, so repeated
            // resumes need only the single release in onPause.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire();
        }
    }

    private void setProgressVisible(final boolean isVisible) {
        // Shows either the percentage text or the check view inside the circle. Hiding the
        // progress also writes currentVersion into the circle, so callers set currentVersion
        // first.
        if (isVisible) {
            checkView.setVisibility(View.GONE);
            progressNumText.setVisibility(View.VISIBLE);
        } else {
            progressNumText.setVisibility(View.GONE);
            checkView.setVisibility(View.VISIBLE);
            currentVersionText.setText(currentVersion);
        }
    }

    /**
     * hide all buttons
     */
    private void hideAllButtons() {
        // Also hides the tips layout and stops the indeterminate spinner; callers turn on what
        // they need after this call.
        updateButton.setVisibility(View.GONE);
        cancelUpdateButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        cancelDownloadButton.setVisibility(View.GONE);
        checkingButton.setVisibility(View.GONE);
        successButton.setVisibility(View.GONE);
        pointsLayout.setVisibility(View.GONE);
        progressView.setIndeterminate(false);
    }

    /**
     * downloading page
     */
    private void showDownloadingState() {
        // The Cancel button is the only button left; the ring restarts at 0 and event 12294 moves
        // it.
        hideAllButtons();
        cancelDownloadButton.setVisibility(View.VISIBLE);
        pointsLayout.setVisibility(View.VISIBLE);
        pointsText.setText(getString(R.string.update_screen));
        otaTitleText.setText(R.string.notification_download);

        showProgress(0);
    }

    /**
     * updating page
     */
    private void showUpdatingState() {
        // Back stays disabled until the success page or an error enables it; Cancel, guarded by a
        // confirmation, is the way out.
        hideAllButtons();
        otaTitleText.setText(R.string.notification_update);
        pointsLayout.setVisibility(View.VISIBLE);
        pointsText.setText(getString(R.string.update_screen));

        showProgress(0);
        backLayout.setEnabled(false);
        cancelUpdateButton.setVisibility(View.VISIBLE);
    }

    /**
     * no new ota firmware
     */
    private void showNoNewVersion() {
        // The Check button goes back to its enabled look, so a tap reruns startUpdateCheck.
        hideAllButtons();
        otaTitleText.setText(R.string.app_no_new_version);
        checkingButton.setVisibility(View.VISIBLE);
        checkingButton.setBackground(getResources().getDrawable(R.drawable.button_background));
        checkingButton.setEnabled(true);
    }

    private void showResultDialog(String message) {
        // Skipped once the activity is finishing or destroyed, since error paths post it through
        // runOnUiThread and may run after the screen closed. The button posts 4098, which resets
        // the state and closes the screen.
        if (!isDestroyed() && !isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            final CustomDialog.Builder localBuilder = new CustomDialog.Builder(this);
            localBuilder.title = localBuilder.context.getString(R.string.not_update);
            localBuilder.message = message;
            localBuilder.style = CustomDialog.STYLE.NORMAL_NEW;
            localBuilder.cancelable = false;
            dialogBuilder = localBuilder;
            localBuilder.setPositiveButton(R.string.btn_known, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                    Event event = new Event(4098, true);
                    Intent intent = new Intent("KEY_ACTION");
                    intent.putExtra("KEY_EVENT", event);
                    LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
                }
            });
            dialog = dialogBuilder.createDialog();
            if (dialog != null) {
                FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
                dialog.show();
            }
        }
    }

    /**
     * Notice shown before either the transfer (isPrepare true) or the download (false). For the
     * download, the offset is reset and then the network type decides: 2 downloads, 1 shows the
     * Wi-Fi notice, and any other type shows the Wi-Fi-state notice, whose button gives the
     * Download button back.
     */
    private void showResultDialog(String message, final boolean isPrepare) {

        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        final CustomDialog.Builder localBuilder = new CustomDialog.Builder(this);
        localBuilder.message = message;
        localBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        localBuilder.cancelable = false;
        dialogBuilder = localBuilder;

        localBuilder.setPositiveButton(R.string.btn_known, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                if (isPrepare) {
                    startOtaTransfer();
                } else {
                    hotaService.resetOffset();
                    if (DeviceUtils4.getNetworkType(OTAActivity.this) == 2) {
                        downloadButton.setEnabled(false);
                        onDownloadStateChanged(DOWNLOAD_STATE_START);
                        hotaService.downloadCotaFirmware();
                    } else if (DeviceUtils4.getNetworkType(OTAActivity.this) == 1) {

                        Logger5.d(TAG, "isMobileConnected");

                        showWifiWarningDialog();
                    } else {
                        if (wifiDialog != null && wifiDialog.isShowing()) {
                            wifiDialog.cancel();
                        }
                        final CustomDialog.Builder localBuilder = new CustomDialog.Builder(OTAActivity.this);
                        localBuilder.message = AppContextHolder2.getStringById(R.string.wifi_state);
                        localBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
                        localBuilder.cancelable = false;
                        wifiDialogBuilder = localBuilder;
                        wifiDialogBuilder.setPositiveButton(R.string.btn_known,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface arg0, int arg1) {
                                        arg0.dismiss();
                                        downloadButton.setEnabled(true);
                                    }
                                });
                        wifiDialog = wifiDialogBuilder.createDialog();
                        if (wifiDialog != null) {
                            FoldScreenHelper.setDialogWindowSize(wifiDialog.getWindow(),
                                    OTAActivity.this);
                            wifiDialog.show();
                        }
                    }
                }
            }
        });
        // This dialog is built with create(), while a configuration change rebuilds it through
        // createDialog() on the same stored builder.
        dialog = dialogBuilder.create();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
            dialog.show();
        }
    }
}
