/*
 * Runs a firmware update screen: it checks a cloud service for a newer version, downloads the
 * package through a bound network service, then streams the file to a connected device through the
 * protocol layer while showing progress and errors. The int fields otaState and downloadState
 * carry the flow. onOtaStateChanged and onDownloadStateChanged set them, and onEventReceived, the
 * back key and the cancel dialogs read them to choose the next step. Input arrives as events in
 * onEventReceived, as notification actions in onNewIntent and as activity results. Delayed work
 * such as finishing, timing out, reconnecting and restarting the transfer is posted on mHandler
 * and removed in onDestroy. Most handlers use otaService directly, so they depend on the service
 * binding started in onCreate having connected.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.Spannable;
import android.text.SpannableString;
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
import cafebabe.ByteUtil2;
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
import cafebabe.UriPathResolver;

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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Locale;

public class OTAActivity extends BaseActivity {
    /**
     * TAG
     */
    private static final String TAG = "OTAActivity";

    /**
     * 升级中
     */
    private static final int OTA_UPDATING = 1;

    /**
     * 升级完成
     */
    private static final int OTA_SUCCESS = 2;

    /**
     * Static flag read only by the 12289 event branch, where it adds a toast when the received
     * cloud version is empty.
     */
    public static boolean debugMode;

    /**
     * Hota服务
     */
    HOTAService otaService;

    /**
     * dialog
     */
    CustomDialog dialog;

    /**
     * Builder
     */
    CustomDialog.Builder dialogBuilder;

    /**
     * wifi对话框
     */
    CustomDialog wifiDialog;

    /**
     * wifibuilder
     */
    CustomDialog.Builder wifiDialogBuilder;
    /**
     * 检查更新界面
     */
    private CircleProgressView progressView;
    private ImageView backButton;
    private View checkView;
    private RelativeLayout pointsLayout;
    private TextView updateButton;
    private TextView cancelUpdateButton;
    TextView downloadButton;
    private TextView cancelDownloadButton;
    private TextView checkingButton;
    private TextView progressNumText;
    private TextView pointsText;
    private TextView currentVersionText;
    private TextView newVersionText;
    private TextView circleCurrentVersionText;
    private TextView newVersionSizeText;
    private TextView successButton;
    private View newVersionView;
    LinearLayout backLayout;
    private TextView titleText;
    private TextView otaTitleText;
    /**
     * Version this update targets. It is set from config in onCreate, from event 12289, and from
     * the picked file name in event 12290. showOtaFinishWorkflow compares the device version
     * against it, and the success state copies it into currentVersion.
     */
    String cloudVersion;
    private String currentVersion;
    /**
     * Besides OTA_UPDATING and OTA_SUCCESS, the values 0, 3, 4 and 5 are also stored here.
     * onOtaStateChanged reacts to 3, which arms the 120 s timeout, and to 5, which disables
     * cancel. Many event branches and the back key branch on this value.
     */
    int otaState = 0;
    /**
     * Percentage from the last transfer event before the display cap at 99. A value of 100 makes
     * showOtaError(1) and event 8196 treat a late error as success instead of failure.
     */
    int lastProgress;
    /**
     * Values 1 through 6 are stored. Only 1 (download running), 3 (cancelled) and 5 (waiting for
     * the device after download) change the view. Event 0, the back key and event 12294 read 1 and
     * 5 to decide what to do.
     */
    int downloadState = 0;
    private int downloadProgress = 0;
    /**
     * Highest transfer percentage seen so far. Event 8194 only raises it. openFileAndStartOta and
     * showOtaStartWorkflow reset it to 0 before each transfer so a new run starts from zero.
     */
    private int progress;
    /**
     * Incremented by scheduleReconnect and reset to 0 on a connect event or event 4105. Most
     * callers only schedule another attempt while it is below 5.
     */
    private int reconnectCount = 0;
    /**
     * Counts cloud version requests. It is cleared when a result event (12289 or 12296) arrives,
     * and event 12291 retries only while it is below 3.
     */
    private int checkRetryCount = 0;
    /**
     * Stream passed to the protocol layer. It is opened either from the downloaded file in
     * app-private storage, named by getHotaFirmwareVersion, or from a path the user picked. When
     * opening fails, the previous value stays.
     */
    FileInputStream otaFileStream = null;
    /**
     * Client manager that connectDevice uses to log the connect state and to request a connection
     * to the bonded address.
     */
    private ProfileStore protocolHelper = ProtocolAPI.getInstance().getClientManager();

    private SppClientService sppService;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
        }
    };

    /**
     * Ota服务链接
     */
    private ServiceConnection otaServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            otaService = ((HOTAService.HOTABinder) iBinder).getService();
            Logger5.debug(TAG, "HOTAService bond");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            otaService = null;
        }
    };

    /**
     * Same pattern for the SPP client service. The field is only set and cleared in this code.
     */
    private ServiceConnection sppServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            sppService = ((SppClientService.LocalBinder) iBinder).getService();
            Logger5.debug(TAG, "SppClientService bond");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            sppService = null;
        }
    };

    private PowerManager powerManager = null;
    /**
     * FULL_WAKE_LOCK made in onCreate. onResume acquires it as non-reference-counted and onPause
     * releases it, so it is held only while the screen is in the foreground.
     */
    private PowerManager.WakeLock wakeLock = null;

    /**
     * Set once a file has been picked through the chooser. showNewVersionDialog then goes through
     * startOtaWorkflow, which reuses otaFileStream, instead of startOta, which reopens the
     * downloaded file.
     */
    boolean hasLocalFile = false;
    /**
     * Forces the display to 100 and the success view. Event 8194 never shows more than 99, so this
     * is the only place that shows a full bar after a transfer.
     */
    private Runnable finishRunnable = () -> {
        Logger5.debug("进度OTAFinishCode: 100%");
        updateProgress(100);
        onOtaStateChanged(OTA_SUCCESS);
    };

    /**
     * Armed for 120 s whenever state 3 is entered. It fires error 12 unless the finish event or a
     * disconnect removes it first.
     */
    private Runnable timeoutRunnable = () -> showOtaError(12);

    /**
     * Posted 150 s after a disconnect in state 3. It asks for the device list and hands the result
     * to deviceListCallback.
     */
    private Runnable reconnectRunnable = () ->
            SPPClientManager.getInstance().getDeviceList(OTAActivity.this.deviceListCallback);

    /**
     * Retries the connection only when the first listed device has the stored BOND_MAC address,
     * compared ignoring case. An empty or null list, or another address, ends in error 12. Profile
     * proxies are closed on both paths.
     */
    BluetoothScanCallback deviceListCallback = devices -> {
        if (devices != null && devices.size() > 0
            && devices.get(0).getAddress().equalsIgnoreCase(ConnectHelper.getConfig("BOND_MAC", ""))) {
            scheduleReconnect();
        } else {
            showOtaError(12);
        }
        SPPClientManager.getInstance().closeProfileProxies();
    };

    /**
     * Posted 20 s after event 7 while the protocol reports a running OTA. If the OTA is still
     * running then, it resets the protocol's OTA state and restarts the transfer from a freshly
     * opened file. Event 8207, the back actions and onDestroy remove it.
     */
    Runnable otaStateRunnable = () -> {
        Logger5.debug(TAG, "runnableSendAppOTAState is running!!!");
        if (ProtocolAPI.getInstance().otaRunning) {
            ProtocolAPI.getInstance().resetOtaState();
            openFileAndStartOta();
        }
    };

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ota);
        /*
         * Start OTA Service
         */
        DeviceUtils4.networkAvailable = true;
        // On a new instance both service fields are null, so both binds always run. Their
        // connections arrive asynchronously, which means otaService is still null for the rest of
        // onCreate.
        if (otaService == null) {
            Intent intent = new Intent(this, HOTAService.class);
            bindService(intent, otaServiceConnection, Context.BIND_AUTO_CREATE);
        }
        if (sppService == null) {
            this.bindService(new Intent(this, SppClientService.class), sppServiceConnection, Context.BIND_AUTO_CREATE);
        }
        // The wake lock is only created here. onResume acquires it.
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        }
        backLayout = (LinearLayout) findViewById(R.id.reback_layout);
        backButton = (ImageView) findViewById(R.id.reback);
        titleText = (TextView) findViewById(R.id.title);
        // Leaving the screen removes a pending transfer restart. An active download (state 1) is
        // cancelled and recorded as state 3 before finishing.
        backLayout.setOnClickListener(view -> {
            mHandler.removeCallbacks(otaStateRunnable);
            if (downloadState == 1) {
                otaService.cancelDownload();
                onDownloadStateChanged(3);
            }
            finish();
        });
        otaTitleText = (TextView) findViewById(R.id.ota_title);
        progressView = (CircleProgressView) findViewById(R.id.pb_ota);
        progressNumText = (TextView) findViewById(R.id.tv_progress_num);
        checkView = findViewById(R.id.circle_check_view);
        circleCurrentVersionText = (TextView) findViewById(R.id.circle_current_version);

        newVersionView = findViewById(R.id.new_version_view);
        newVersionText = (TextView) findViewById(R.id.tv_new_version);
        newVersionSizeText = (TextView) findViewById(R.id.size_new_version);
        currentVersionText = (TextView) findViewById(R.id.tv_current_version);
        pointsLayout = (RelativeLayout) findViewById(R.id.ota_points_layout);

        updateButton = (TextView) findViewById(R.id.btn_update);
        // Opens the battery tip dialog with true, so confirming it starts the transfer instead of
        // a download.
        updateButton.setOnClickListener(view -> {
            boolean hasnewVersion = true;
            showNewVersionDialog(hasnewVersion);
        });
        cancelUpdateButton = (TextView) findViewById(R.id.btn_cancel_update);
        cancelUpdateButton.setOnClickListener(view -> cancelUpdateDialog());
        downloadButton = (TextView) findViewById(R.id.btn_download);
        cancelDownloadButton = (TextView) findViewById(R.id.btn_cancel_download);
        cancelDownloadButton.setOnClickListener(view -> {
            onDownloadStateChanged(3);
            otaService.cancelDownload();
            showNewVersionFound(ConnectHelper.getConfig("CLOUD_VERSION", "1.0.0.1"));
        });
        // The download button stays disabled until a later step re-enables it: the no-network
        // dialog's OK, event 9 with false, or onResume.
        downloadButton.setOnClickListener(view -> {
            boolean hasnewVersion = false;
            downloadButton.setEnabled(hasnewVersion);
            showNewVersionDialog(hasnewVersion);
        });
        checkingButton = (TextView) findViewById(R.id.btn_checking);
        checkingButton.setOnClickListener(view -> startUpdateCheck());
        successButton = (TextView) findViewById(R.id.btn_success);
        successButton.setOnClickListener(view -> finish());
        pointsText = (TextView) findViewById(R.id.tv_ota_points1);
        pointsText.setText(R.string.fiji_update_screen);
        // 强制升级
        findViewById(R.id.force_update).setOnClickListener(view -> chooseFile());

        // An extra equal to the stored cloud version shows the download offer after 1 s. The
        // literal "normal_Enter_OtaActivity" starts a fresh check. Any other value does nothing.
        // With no extra, only the notification action triggers a device version read and the
        // checking view.
        String hotaFindNewVersion = getIntent().getStringExtra("hota_Find_New_Version");
        if (hotaFindNewVersion != null) {
            cloudVersion = ConnectHelper.getConfig("CLOUD_VERSION", "1.0.0.1");
            if (hotaFindNewVersion.equals(cloudVersion)) {
                Logger5.debug(TAG, "enter activity from dialog");
                new Handler().postDelayed(() -> showNewVersionFound(cloudVersion), 1000L);
            } else if (hotaFindNewVersion.equals("normal_Enter_OtaActivity")) {
                startUpdateCheck();
                Logger5.debug(TAG, "enter activity normal");
            }
        } else {
            String action = getIntent().getAction();
            if (NotificationUtils.notificationAction.equals(action)) {
                checkDeviceVersion();
                showCheckingState();
            }
        }
        // Fills NotificationUtils' static fields, which its notification methods called later here
        // use. Both intents point back to this activity. On API 26 and up it creates a
        // low-importance channel with lights and vibration off. Creating a channel whose id
        // already exists leaves it unchanged.
        NotificationUtils.context = getApplicationContext();
        NotificationUtils.notificationManager =
                (NotificationManager) NotificationUtils.context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationUtils.downloadIntent = new Intent(NotificationUtils.context, OTAActivity.class);
        NotificationUtils.updateIntent = new Intent(NotificationUtils.context, OTAActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("perrier_001", "perrier_channel",
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            NotificationUtils.notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 启动更新检查
     */
    void startUpdateCheck() {
        // The device counts as prepared once both its name and software version are known. In that
        // case the cloud check is scheduled 1 s later and counted. Otherwise checkDeviceVersion
        // reads the version first and schedules the same check when it succeeds. The checking view
        // is shown on both paths, even when currentVersion is still empty.
        boolean isDevicePrepared = !TextUtils.isEmpty(DeviceInfo9.deviceName) && !TextUtils.isEmpty(DeviceInfo9.getSwVersion());
        if (isDevicePrepared) {
            checkRetryCount++;
            postDelayedSafely(() -> otaService.checkHotaVersion(false), 1000L);
        } else {
            checkDeviceVersion();
        }
        currentVersion = DeviceInfo9.getSwVersion();
        showCheckingState();
    }

    /**
     * Chooses one of three views. An equal, non-empty device version gives "no new version". bool
     * true, used when the file is already downloaded or picked, shows the update button. Otherwise
     * the download offer is shown. Example: current "1.0.2" and cloud "1.0.2" gives no new
     * version, while cloud "1.0.3" with bool false shows the download button.
     */
    private void handleCloudVersion(String hotaFindNewVersion, boolean bool) {
        if (!hotaFindNewVersion.equals(currentVersion)) {
            // 日志，等号两边字符不相等条件下才打印，如（currentVersion，hotaFindNewVersion）=（2,2）
            Logger5.info(TAG, currentVersion + "   " + hotaFindNewVersion);
        }
        if (!TextUtils.isEmpty(currentVersion) && hotaFindNewVersion.equals(currentVersion)) {
            showNoNewVersion();
        } else if (bool) {
            hideAllButtons();
            updateButton.setVisibility(View.VISIBLE);
            otaTitleText.setText(R.string.notification_find_new_version);
            newVersionView.setVisibility(View.VISIBLE);
            // In right-to-left locales the "V" goes after the number, giving "1.0.3V" instead of
            // "V1.0.3". The same rule is repeated wherever a version is shown.
            boolean hasnewVersionToShow = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
            if (hasnewVersionToShow) {
                newVersionText.setText(hotaFindNewVersion + "V");
            } else {
                newVersionText.setText("V" + hotaFindNewVersion);
            }
            // The size text comes from otaService, so this branch needs the service bound.
            newVersionSizeText.setText(String.valueOf(otaService.getFirmwareSizeText()));
            Logger5.info(TAG, "downLoadOKAndReadyToUpdate");
        } else {
            showNewVersionFound(hotaFindNewVersion);
            Logger5.info(TAG, "findCloudVersionAndGetDeviceVersion");
        }
    }

    /**
     * Shows a spinning, disabled checking button. The version line is updated only when
     * currentVersion is known, so an empty value keeps the old text. setUpdatingView(false) puts
     * the current version back in the circle.
     */
    private void showCheckingState() {
        hideAllButtons();
        progressView.setIndeterminate(true);
        otaTitleText.setText(getString(R.string.checking_update));
        if (!TextUtils.isEmpty(currentVersion)) {
            boolean hasCurrentVersionToShow = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
            if (hasCurrentVersionToShow) {
                currentVersionText.setText(currentVersion + "V");
            } else {
                currentVersionText.setText("V" + currentVersion);
            }
        }
        checkingButton.setVisibility(View.VISIBLE);
        checkingButton.setBackground(getResources().getDrawable(R.drawable.button_background_disable));
        checkingButton.setEnabled(false);
        setUpdatingView(false);
    }

    /**
     * 检查设备版本
     */
    private void checkDeviceVersion() {
        boolean isConnected;
        // A status of 3 is the only value treated as connected here, and the same test is repeated
        // before every device step in this class.
        if (ManagerFacade.getStatus() == 3) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        if (isConnected) {
            Logger5.debug(TAG, "checkDeviceVersion");
            ProtocolAPI.getInstance().getDeviceVersion(new ResultListener2() {
                @Override
                public void onFailed(int code) {
                    // The failure result is moved onto the UI thread with runOnUiThread before the
                    // dialog is built. The dialog's OK ends the screen through event 4098.
                    runOnUiThread(
                            () -> showErrorDialog(
                                    getString(R.string.check_NewVersion_Failed),
                                    getString(R.string.error_ota_get_device_version)
                            )
                    );
                }

                @Override
                public void onSuccess(Object object) {
                    // A null result leaves the screen in its current state, with no error shown.
                    if (object == null) {
                        return;
                    }
                    Logger5.debug(TAG, "checkDeviceVersion onSuccess");
                    DeviceVersion version = (DeviceVersion) object;
                    // The device info is updated first, so getSwVersion on the next line returns
                    // the version just read. The cloud check is then scheduled and counted on the
                    // UI thread.
                    ProtocolAPI.getInstance().updateDeviceInfo(version);
                    currentVersion = DeviceInfo9.getSwVersion();
                    runOnUiThread(() -> {
                        checkRetryCount++;
                        postDelayedSafely(() -> otaService.checkHotaVersion(false), 1000L);
                        showCheckingState();
                    });
                }
            });
        } else {
            showErrorDialog(getString(R.string.check_NewVersion_Failed),
                    getString(R.string.check_new_version_failed0));
        }
    }

    /**
     * 启动OTA升级
     */
    void startOta() {
        // A phone battery below 20 percent stops here with error 11 and leaves otaState unchanged.
        // Example: 19 percent aborts, 20 percent continues.
        if (getBatteryLevel() < 20) {
            showOtaError(11);
            return;
        }
        boolean isDeviceReady;
        if (ManagerFacade.getStatus() == 3) {
            isDeviceReady = true;
        } else {
            isDeviceReady = false;
        }
        if (isDeviceReady) {
            // The updating view and notification are set before the device is asked to enter OTA
            // mode, so the back button is already disabled while it answers.
            onOtaStateChanged(OTA_UPDATING);
            try {
                otaFileStream = getApplication().openFileInput(otaService.getHotaFirmwareVersion());
                Logger5.info(TAG, otaFileStream.toString());
            } catch (FileNotFoundException e) {
                Logger5.error(TAG, "FileNotFoundException");
            }

            // The protocol queue is cleared before entering OTA mode. On success the transfer is
            // started through openFileAndStartOta, which opens the file again, so the transfer
            // reads a new stream from the start.
            ProtocolAPI.getInstance().clearQueue();
            ProtocolAPI.getInstance().enterOtaMode(otaFileStream, new ResultListener2() {
                @Override
                public void onFailed(int code) {
                    showOtaError(code);
                }

                @Override
                public void onSuccess(Object object) {
                    mHandler.post(() -> openFileAndStartOta());
                }
            });
        } else {
            Logger5.info(TAG, "ERROR_OTA_BLUETOOTH_DISCONNECT");
            showOtaError(13);
        }
    }

    /**
     * 设备已连接时重新打开升级文件并开始传输，否则重连设备
     */
    private void openFileAndStartOta() {
        // Used both for the first transfer and for the 20 s restart. When the device is not at
        // status 3 it only tries to reconnect, and the transfer is not resumed by this path.
        boolean isDeviceReady;
        if (ManagerFacade.getStatus() == 3) {
            isDeviceReady = true;
        } else {
            isDeviceReady = false;
        }
        if (isDeviceReady) {
            try {
                otaFileStream = getApplication().openFileInput(otaService.getHotaFirmwareVersion());
                Logger5.info(TAG, otaFileStream.toString());
            } catch (FileNotFoundException e) {
                Logger5.error(TAG, "FileNotFoundException");
            }
            // Both progress counters go back to 0. Without this, the only-increase rule in event
            // 8194 would keep the old run's percentage.
            lastProgress = 0;
            progress = 0;
            ProtocolAPI.getInstance().startOta(otaFileStream);
        } else {
            Logger5.info(TAG, "startOTA");
            connectDevice();
        }
    }

    /**
     * 连接设备，设备未连接且连接请求失败时提示并重试
     */
    void connectDevice() {
        // Returns once Bluetooth is off, no MAC is bonded, status is not 0, or a profile already
        // exists for the bonded MAC. Otherwise it shows a toast and schedules another check while
        // fewer than 5 attempts were made.
        while (true) {
            boolean isBleEnabled = true;
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                isBleEnabled = false;
            }
            if (!isBleEnabled) {
                try {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // Request code 4097 is answered in onActivityResult. OK retries connectDevice
                    // there, and cancel ends the screen.
                    startActivityForResult(enableBtIntent, 4097);
                } catch (ActivityNotFoundException e) {
                    // 没有可处理开启蓝牙请求的界面
                }
                Logger5.info(TAG, "isBluetoothEnable");
                return;
            }
            Logger5.info(TAG, "connect devices");
            String mac = ConnectHelper.getConfig("BOND_MAC", "");
            if (TextUtils.isEmpty(mac)) {
                Logger5.info(TAG, "Bond mac is Null!");
                return;
            }
            Logger5.info(TAG, "connect: " + protocolHelper.getConnectState());
            boolean isDisconnected;
            if (ManagerFacade.getStatus() == 0) {
                isDisconnected = true;
            } else {
                isDisconnected = false;
            }
            if (!isDisconnected || protocolHelper.connectDevice(mac)) {
                return;
            }
            // After a failed connect request, a retry is scheduled only while fewer than 5
            // attempts were made. The toast is shown on every failure.
            ToastUtil2.postShortToast("wait servicez restart...");
            if (reconnectCount < 5) {
                scheduleReconnect();
            }
            return;
        }
    }

    /**
     * OTA状态更新
     * @param state
     */
    void onOtaStateChanged(int state) {
        // Also used to reset to 0 after errors and to record 4 after failures. Values other than
        // 1, 2, 3 and 5 only store the state without touching the views.
        Logger5.debug(TAG, "OTA state change: " + otaState + " -> " + state);
        otaState = state;
        switch (otaState) {
            case OTA_UPDATING:
                Logger5.debug(TAG, "OTA_UPDATING");
                // Starts notification type 2, then switches to the percentage view and the update
                // screen, which disables back until success or an error.
                NotificationUtils.initFijiNotification(2);
                setUpdatingView(true);
                showUpdateScreen();
                break;
            case OTA_SUCCESS:
                Logger5.debug(TAG, "OTA_SUCCESS " + cloudVersion);
                // Success re-enables back, clears the HAS_NEW_VERSION flag and treats cloudVersion
                // as the device's new version for the circle and the version line.
                backLayout.setEnabled(true);
                ConnectHelper.setConfig("HAS_NEW_VERSION", Boolean.FALSE);
                currentVersion = cloudVersion;
                setUpdatingView(false);
                hideAllButtons();
                otaTitleText.setText(getString(R.string.update_done));
                pointsLayout.setVisibility(View.VISIBLE);
                pointsText.setText(R.string.fiji_update_done_tips);
                newVersionView.setVisibility(View.GONE);
                boolean hasnewVersionToShow = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    == View.LAYOUT_DIRECTION_RTL;
                if (hasnewVersionToShow) {
                    currentVersionText.setText(cloudVersion + "V");
                } else {
                    currentVersionText.setText("V" + cloudVersion);
                }
                successButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                // The timeout is removed before being posted again, so entering state 3 twice
                // leaves one 120 s timer counting from the latest entry.
                mHandler.removeCallbacks(timeoutRunnable);
                mHandler.postDelayed(timeoutRunnable, 120000L);
                otaTitleText.setText(R.string.update_wait_device);
                break;
            case 5:
                // State 5 disables the cancel button. cancelUpdateDialog still answers 3 and 5
                // with the simpler confirm-and-finish dialog.
                cancelUpdateButton.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * 下载状态变化
     * @param state
     */
    void onDownloadStateChanged(int state) {
        // Only 1, 3 and 5 change the view. Values 2, 4 and 6 are just stored so other branches can
        // read them.
        downloadState = state;
        switch (downloadState) {
            case 1:
                setUpdatingView(true);
                hideAllButtons();
                // The download view shows the cancel button and tips and starts notification type
                // 1, with the bar reset to 0 before the first progress event.
                cancelDownloadButton.setVisibility(View.VISIBLE);
                pointsLayout.setVisibility(View.VISIBLE);
                pointsText.setText(getString(R.string.fiji_update_screen));
                otaTitleText.setText(R.string.notification_download);
                updateProgress(0);
                NotificationUtils.initFijiNotification(1);
                break;
            case 3:
                Logger5.debug(TAG, "DOWNLOAD_CANCEL");
                // Cancel resets the bar and returns to the version view. The notification switches
                // to type 0 one second later.
                progressView.setProgress(0);
                setUpdatingView(false);
                postDelayedSafely(() -> NotificationUtils.initFijiNotification(0), 1000L);
                break;
            case 5:
                otaTitleText.setText(R.string.connecting);
                break;
            default:
                break;
        }
    }

    /**
     * 显示果OTA出错
     * @param error
     */
    void showOtaError(int error) {
        // Maps an error code to a message and then, on the UI thread, resets otaState to 0,
        // re-enables back and shows the "not updated" dialog, whose OK ends the screen. Codes not
        // listed return without any dialog or state change.
        Logger5.debug(TAG, "ota error " + String.valueOf(error));
        String errorMsg;
        switch (error) {
            case 1:
                // A timeout after the last progress event reached 100 is treated as success. The
                // bar is set to 100 and the success view is shown instead of an error.
                if (lastProgress == 100) {
                    updateProgress(100);
                    onOtaStateChanged(OTA_SUCCESS);
                    return;
                } else {
                    errorMsg = getString(R.string.error_ota_request_timeout);
                    break;
                }
            case 3:
                Logger5.info(TAG, "ERROR_OTA_FILE_CHECK_ERROR");
                errorMsg = getString(R.string.error_ota_file_check_error);
                break;
            case 109100:
                errorMsg = getString(R.string.file_verify_failed);
                break;
            case 6:
                errorMsg = getString(R.string.error_ota_file_non_existent);
                break;
            case 7:
                errorMsg = getString(R.string.error_reach_max_resend);
                break;
            case 8:
                errorMsg = getString(R.string.error_get_device_version);
                break;
            // This case returns early. It builds its own dialog, changes the notification and
            // resets the protocol's OTA state right after posting the dialog, without waiting for
            // it.
            case 9: {
                Logger5.debug(TAG, "ERROR_OTA_BLUETOOTH_BREAK");
                NotificationUtils.changeContentViewUpdate(false);
                String breakMsg = getString(R.string.error_ota_bluetooth_break);
                runOnUiThread(() -> {
                    onOtaStateChanged(0);
                    backLayout.setEnabled(true);
                    showNoNewVersionDialog(breakMsg);
                });
                ProtocolAPI.getInstance().resetOtaState();
                return;
            }
            case 10:
                errorMsg = getString(R.string.error_ota_file_request);
                break;
            case 11:
                // The 20 in this message and the two battery messages below matches the 20 percent
                // limit in startOta and startOtaWorkflow. The number is formatted with the default
                // locale's digits, followed by the locale's percent suffix.
                errorMsg = getString(R.string.error_ota_phone_battery_low,
                        String.format(Locale.getDefault(), "%d", 20)
                        + DeviceUtils4.getPercentSuffix(this));
                break;
            case 12:
                errorMsg = getString(R.string.error_ota_get_result);
                break;
            case 13:
                errorMsg = getString(R.string.check_new_version_failed0);
                break;
            case 109001:
                errorMsg = getString(R.string.fiji_error_ota_error_param);
                break;
            // All of these codes share one message. Code 109009 is also the code
            // showOtaFinishWorkflow sends when the device reports a different version after the
            // update.
            case 5:
            case 109004:
            case 109006:
            case 109008:
            case 109009:
            case 109011:
            case 109013:
                errorMsg = getString(R.string.fiji_error_ota_state_error);
                break;
            case 109012:
                errorMsg = getString(R.string.fiji_error_ota_not_in_box);
                break;
            case 109003:
                errorMsg = getString(R.string.fiji_error_ota_file_error);
                break;
            case 109002:
                errorMsg = getString(R.string.fiji_error_ota_low_battery,
                        String.format(Locale.getDefault(), "%d", 20)
                                + DeviceUtils4.getPercentSuffix(this));
                break;
            case 109014:
                errorMsg = getString(R.string.error_ota_box_battery_low,
                        String.format(Locale.getDefault(), "%d", 20)
                                + DeviceUtils4.getPercentSuffix(this));
                break;
            case 109010:
                errorMsg = getString(R.string.fiji_error_ota_file_verify_failed);
                break;
            case 109015:
            case 109016:
                errorMsg = getString(R.string.device_forbidon_to_ota);
                break;
            case 109007:
                errorMsg = getString(R.string.fiji_error_ota_bluetooth_download_fail);
                break;
            case 109005:
                Logger5.info(TAG, "ERROR_OTA_DEVICE_REFUSE");
                errorMsg = getString(R.string.fiji_error_ota_refuse_update);
                break;
            default:
                return;
        }

        // The message is copied into a local variable because the lambda can only capture a
        // variable that is not reassigned.
        String finalErrorMsg = errorMsg;
        runOnUiThread(() -> {
            onOtaStateChanged(0);
            backLayout.setEnabled(true);
            showNoNewVersionDialog(finalErrorMsg);
        });
    }

    /**
     * Each call counts an attempt and posts connectDevice. The first attempt waits 6 s and later
     * ones 3 s. Example: count 0 becomes 1 with a 6000 ms delay, and 1 becomes 2 with 3000 ms.
     * Callers check the limit of 5 themselves; deviceListCallback does not.
     */
    private void scheduleReconnect() {
        int delayTime = 3000;
        reconnectCount++;
        if (reconnectCount == 1) {
            delayTime = 6000;
        }
        postDelayedSafely(() -> {
            connectDevice();
            Logger5.debug(TAG, "reConnect   " + reconnectCount);
        }, delayTime);
    }

    /**
     * The checking button is re-enabled with the normal background, so tapping it runs
     * startUpdateCheck again.
     */
    private void showNoNewVersion() {
        hideAllButtons();
        otaTitleText.setText(R.string.app_no_new_version);
        checkingButton.setVisibility(View.VISIBLE);
        checkingButton.setBackground(getResources().getDrawable(R.drawable.button_background));
        checkingButton.setEnabled(true);
    }

    /**
     * The back layout stays disabled until onOtaStateChanged(OTA_SUCCESS) or an error path turns
     * it back on.
     */
    private void showUpdateScreen() {
        hideAllButtons();
        otaTitleText.setText(R.string.notification_update);
        pointsLayout.setVisibility(View.VISIBLE);
        pointsText.setText(getString(R.string.fiji_update_screen));
        updateProgress(0);
        backLayout.setEnabled(false);
        cancelUpdateButton.setVisibility(View.VISIBLE);
    }

    /**
     * 校验升级后的设备版本，发送完成或出错事件
     */
    private void showOtaFinishWorkflow() {
        // Reads the device version after the device reconnects in state 3. A match with
        // cloudVersion broadcasts event 8195, which is handled as the finish event. A mismatch
        // broadcasts 8196 with 109009, and a failed read broadcasts 8196 with 12, so the results
        // reach the same handlers as protocol events.
        ProtocolAPI.getInstance().getDeviceVersion(new ResultListener2() {
            @Override
            public void onFailed(int code) {
                Event event = new Event<>(8196, Integer.valueOf(12));
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
            }

            @Override
            public void onSuccess(Object object) {
                DeviceVersion version = (DeviceVersion) object;
                if (version.getDevice_soft_version().equals(cloudVersion)) {
                    Event event = new Event<>(8195);
                    Intent intent = new Intent("KEY_ACTION");
                    intent.putExtra("KEY_EVENT", event);
                    LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                } else {
                    Event event = new Event<>(8196, Integer.valueOf(109009));
                    Intent intent = new Intent("KEY_ACTION");
                    intent.putExtra("KEY_EVENT", event);
                    LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                }
                // The device info is updated after the broadcast, on both the match and the
                // mismatch path.
                ProtocolAPI.getInstance().updateDeviceInfo(version);
            }
        });
    }

    /**
     * Any dialog already showing is cancelled first, so only one dialog is open at a time. The
     * builder is kept in dialogBuilder, which onConfigurationChanged uses to rebuild it. A null or
     * empty title switches to the untitled style.
     */
    private void showErrorDialog(String title, String message) {
        String errorTitle = title;
        String errorMsg = message;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder(this);
        dialogBuilder.message = errorMsg;
        dialogBuilder.cancelable = false;
        if (!TextUtils.isEmpty(errorTitle)) {
            dialogBuilder.title = errorTitle;
            dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW;
        } else {
            dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        }
        // OK broadcasts event 4098, which onEventReceived handles by resetting to state 0 and
        // finishing. Acknowledging any error dialog therefore closes the screen.
        dialogBuilder.setPositiveButton(R.string.btn_known, (dialog, which) -> {
            dialog.dismiss();
            Event ev = new Event<>(4098, Boolean.TRUE);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", ev);
            LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
            dialog.show();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // A null action and the download progress action are ignored. Update progress is also
        // skipped in the nested branch, so only the four success and failure actions change the
        // view.
        if (action != null && !action.equals(NotificationUtils.downLoadProgressAction)) {
            if (action.equals(NotificationUtils.downLoadSuccessAction)) {
                handleCloudVersion(ConnectHelper.getConfig("CLOUD_VERSION", "1.0.0.1"), true);
            } else if (action.equals(NotificationUtils.downLoadFailedAction)) {
                // NotificationUtils.progress holds the last percentage the notification showed, so
                // the bar reopens at the point where the download or update stopped.
                int progress = NotificationUtils.progress;
                onDownloadStateChanged(4);
                updateProgress(progress);
                Logger5.info(TAG, "HotaDownloadProgress" + progress);
                showErrorDialog(null, getString(R.string.download_failed_back_to_mainpage));
            } else if (!action.equals(NotificationUtils.updateProgressAction)) {
                if (action.equals(NotificationUtils.updateFailedAction)) {
                    onOtaStateChanged(4);
                    int progress = NotificationUtils.progress;
                    showUpdateScreen();
                    updateProgress(progress);
                    Logger5.info(TAG, "HotaDownloadProgress" + progress);
                    Logger5.info(TAG, "updateFailedShow 升级失败");
                    showErrorDialog(null, getString(R.string.update_failed));
                } else if (action.equals(NotificationUtils.updateSuccessAction)) {
                    onOtaStateChanged(2);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The network flag set in onCreate is cleared, and an active download is cancelled before
        // the service reference is dropped.
        DeviceUtils4.networkAvailable = false;
        if (otaService != null) {
            if (otaService.isDownloading()) {
                otaService.cancelDownload();
            }
            otaService = null;
        }
        // Both services were bound in onCreate, so both are unbound here whether or not their
        // connections ever arrived.
        unbindService(otaServiceConnection);
        if (sppService != null) {
            sppService = null;
        }
        unbindService(sppServiceConnection);
        // A transfer still running when the screen is destroyed is aborted in the protocol layer.
        if (ProtocolAPI.getInstance().otaRunning) {
            ProtocolAPI.getInstance().abortOta();
        }

        // Pending runnables are removed so none of them runs against a destroyed screen.
        mHandler.removeCallbacks(finishRunnable);
        mHandler.removeCallbacks(otaStateRunnable);
        mHandler.removeCallbacks(timeoutRunnable);
        mHandler.removeCallbacks(reconnectRunnable);
        NotificationUtils.dismissNotification();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 4097:
                // After Bluetooth is turned on, the connection attempt runs again. Declining
                // broadcasts event 11 and finishes the screen.
                if (resultCode == RESULT_OK) { // 开启成功
                    Logger5.info(TAG, "openBlueTooth : RESULT_OK");
                    connectDevice();
                } else if (resultCode == RESULT_CANCELED) { // 开启失败
                    Event ev = new Event<>(11, Boolean.TRUE);
                    Intent intent = new Intent("KEY_ACTION");
                    intent.putExtra("KEY_EVENT", ev);
                    LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                    Logger5.info(TAG, "cancel open bluetooth");
                    finish();
                }
                break;
            case 4099:
                if (resultCode == RESULT_OK) {
                    Uri uri = null;
                    String path = null;
                    // Request 4099 is the file chooser. hasLocalFile is set as soon as a path
                    // resolves, before the file name is checked. An empty name shows a toast and
                    // stops before the stream is opened.
                    uri = data.getData();
                    String fileName = "";
                    Logger5.info(TAG, "uri :  " + uri);
                    if (uri != null) {
                        path = UriPathResolver.resolvePath(this, uri);
                        Logger5.info(TAG, "path: " + path);
                        if (null != path) {
                            hasLocalFile = true;
                            fileName = ByteUtil2.getFileName(path);
                            if (TextUtils.isEmpty(fileName)) {
                                ToastUtil2.showShortToast("file name is wrong");
                                return;
                            }
                            try {
                                otaFileStream = new FileInputStream(new File(path));
                                Logger5.info(TAG, otaFileStream.toString());
                            } catch (FileNotFoundException e) {
                                Logger5.error(TAG, "FileNotFoundException");
                            }

                            // Event 12290 with the file name leads onEventReceived to use the name
                            // as cloudVersion and show the update button.
                            Event ev = new Event<>(12290, fileName);
                            Intent intent = new Intent("KEY_ACTION");
                            intent.putExtra("KEY_EVENT", ev);
                            LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                        } else {
                            Logger5.error(TAG, "CHOOSE_FILE_CODE error.");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean shouldRegisterReceiver() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed during a transfer. During a download it cancels, records state 4 and
        // finishes. Otherwise it removes a pending restart and finishes, still passing the key to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 监测OTA状态，正在更新,不允许点击返回
            Logger5.info(TAG, "mDownLoadState : " + downloadState);
            if (otaState == OTA_UPDATING) {
                Logger5.info(TAG, "aaa");
                return true;
            } else if (downloadState == 1) {
                otaService.cancelDownload();
                onDownloadStateChanged(4);
                Logger5.info(TAG, "aaabbb    finish();");
                finish();
                return true;
            } else {
                mHandler.removeCallbacks(otaStateRunnable);
                finish();
                Logger5.info(TAG, "aaabbb 0    finish();");
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onEventReceived(Event ev) {
        // Dispatches on the event code. Handlers for the same code can depend on both otaState and
        // downloadState.
        switch (ev.getCode()) {
            case 0: {
                // For code 0 the data is the new connection status. 0 counts as a disconnect and 3
                // as connected, matching the status tests elsewhere in this class.
                int next = (int) ev.getData();
                if (next == 0) {
                    // A disconnect is ignored after success (2) and in state 5.
                    if (otaState != 2 && otaState != 5) {
                        // In state 3 the timeout is replaced by a 150 s check of the device list,
                        // and any earlier check is removed first so only one is pending.
                        if (otaState == 3) {
                            mHandler.removeCallbacks(timeoutRunnable);
                            mHandler.removeCallbacks(reconnectRunnable);
                            mHandler.postDelayed(reconnectRunnable, 150000L);
                        } else if (downloadState == 5) {
                            Logger5.debug(TAG, "DOWNLOAD_FINISH_RECONNECT");
                            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            boolean isBleEnabled = false;
                            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                                isBleEnabled = true;
                            }
                            // After a finished download, the connection is retried while Bluetooth
                            // is on and fewer than 5 attempts were made. Otherwise the "not
                            // updated" dialog is shown.
                            if (isBleEnabled && reconnectCount < 5) {
                                scheduleReconnect();
                            } else {
                                String title = getString(R.string.not_update);
                                String message = getString(R.string.not_update_tips);
                                showErrorDialog(title, message);
                                Logger5.debug(TAG, "mReconnectTimestimeOutDialog");
                            }
                        } else if (ProtocolAPI.getInstance().otaRunning) {
                            Logger5.debug(TAG, "isOTAing");
                            showOtaError(9);
                            Logger5.debug(TAG, "ERROR_OTA_BLUETOOTH_BREAK 眼镜重连失败 ");
                        } else {
                            // A disconnect outside a transfer shows error 13, unless a dialog is
                            // already on screen.
                            if (dialog != null && dialog.isShowing()) {
                                Logger5.debug(TAG, "dialog is showing");
                            } else {
                                showOtaError(13);
                            }
                            Logger5.debug(TAG, "ERROR_OTA_BLUETOOTH_DISCONNECT");
                        }
                    }
                } else if (next == 3) {
                    Logger5.info(TAG, "STATE_CONNECTED  " + downloadState);
                    // A successful connection resets the retry count to 0 for the next disconnect.
                    reconnectCount = 0;
                    // A download that finished while the device was away (state 5) now moves to 6
                    // and starts the transfer. In state 3 the reconnect check is removed and the
                    // version is verified after 500 ms.
                    if (downloadState == 5) {
                        Logger5.info(TAG, "STATE_CONNECTED  5");
                        onDownloadStateChanged(6);
                        otaService.getCloudVersion();
                        startOta();
                    } else if (otaState == 3) {
                        mHandler.removeCallbacks(reconnectRunnable);
                        mHandler.postDelayed(() -> showOtaFinishWorkflow(), 500L);
                    }
                }
                break;
            }
            case 4098:
                onOtaStateChanged(0);
                finish();
                break;
            case 4105:
                // In state 3 the reconnect sequence starts again from a count of 0, so the first
                // new attempt waits 6 s.
                if (otaState == 3) {
                    mHandler.removeCallbacks(reconnectRunnable);
                    reconnectCount = 0;
                    scheduleReconnect();
                }
                break;
            case 8207:
                mHandler.removeCallbacks(otaStateRunnable);
                // Removes the pending restart and clears the protocol's sendOtaStartEvent flag,
                // which event 7 set.
                ProtocolAPI.getInstance().sendOtaStartEvent = false;
                break;
            case 8210:
                Logger5.error("OTACheckSuccess misCount" + ev.getData());
                // Enters state 5, which disables the cancel button.
                onOtaStateChanged(5);
                break;
            case 20481:
                Logger5.info(TAG, "networkIsConnected");
                // A network-connected event closes the no-Wi-Fi dialog if it is showing.
                if (wifiDialog != null && wifiDialog.isShowing()) {
                    wifiDialog.cancel();
                }
                break;
            case 7:
                // While a transfer runs, any pending restart is replaced by one due 20 s from now,
                // and the protocol's sendOtaStartEvent flag is set.
                if (ProtocolAPI.getInstance().otaRunning) {
                    Logger5.debug(TAG, "CCMPPassCode isOTAing() true");
                    mHandler.removeCallbacks(otaStateRunnable);
                    mHandler.postDelayed(otaStateRunnable, 20000L);
                    ProtocolAPI.getInstance().sendOtaStartEvent = true;
                } else {
                    Logger5.debug(TAG, "CCMPPassCode isOTAing()  false");
                }
                break;
            case 8:
                Logger5.info(TAG, "TryToConnectDevice");
                connectDevice();
                break;
            case 9:
                // Code 9 comes from the mobile-data dialog. true starts the download and false
                // re-enables the download button.
                if ((boolean) ev.getData()) { // getData 既是isDownload
                    onDownloadStateChanged(1);
                    if (otaService != null) {
                        otaService.downloadHotaFirmware();
                    }
                } else {
                    downloadButton.setEnabled(true);
                }
                break;
            case 12296: {
                Logger5.debug(TAG, "HotaNoNewVersion");
                checkRetryCount = 0;
                String hotaNoNewVersion = DeviceInfo9.getSwVersion();
                Logger5.info(TAG, "HotaNoNewVersion: " + hotaNoNewVersion);
                // An empty device software version shows the check-failed dialog instead of the
                // "no new version" view.
                if ("".equals(hotaNoNewVersion)) {
                    Logger5.debug(TAG, "softWareVersion is none");
                    String title = getString(R.string.check_NewVersion_Failed);
                    String message = getString(R.string.wifi_state);
                    showErrorDialog(title, message);
                } else {
                    showNoNewVersion();
                }
                break;
            }
            case 12297:
                // The service-killed message is shown only while a transfer runs, through the same
                // reset-and-dialog steps as showOtaError.
                if (ProtocolAPI.getInstance().otaRunning) {
                    String killedMsg = getString(R.string.error_ota_service_killed);
                    runOnUiThread(() -> {
                        onOtaStateChanged(0);
                        backLayout.setEnabled(true);
                        showNoNewVersionDialog(killedMsg);
                    });
                }
                break;
            case 8194: {
                OTASize size = (OTASize) ev.getData();
                // The percentage is received bytes times 100 divided by the valid package size,
                // and it only increases. Example: 512 of 2048 gives 25, and a later 480 leaves it
                // at 25. At 2048 of 2048 the value is 100, which goes to lastProgress, while the
                // display shows 99 until the finish event.
                if (progress < (size.getReceivedFileSize() * 100 / size.getPackageValidSize())) {
                    progress = size.getReceivedFileSize() * 100 / size.getPackageValidSize();
                }
                if (progress > 100) {
                    progress = 100;
                }
                lastProgress = progress;
                if (progress == 100) {
                    progress = 99;
                }
                Logger5.error("进度: " + progress + "%");
                updateProgress(progress);
                break;
            }
            case 8195:
                Logger5.debug(TAG, "onEvent OTAFinishCode!!!");
                // The finish event is acted on only in state 1, 3 or 5. finishRunnable runs 1 s
                // later, and onDestroy removes it if the screen closes first.
                if (otaState == OTA_UPDATING || otaState == 3 || otaState == 5) {
                    // Removing the timeout stops the 120 s error 12 from firing after the device
                    // has reported completion.
                    mHandler.removeCallbacks(timeoutRunnable);
                    mHandler.postDelayed(finishRunnable, 1000L);
                }
                break;
            case 8196: {
                // showOtaError runs first. State 4 is then recorded except for code 4, and for
                // code 1 after the progress reached 100, which showOtaError treated as success.
                int errorCode = (int) ev.getData();
                showOtaError(errorCode);
                if ((errorCode != 1 || lastProgress != 100) && errorCode != 4) {
                    onOtaStateChanged(4);
                }
                Logger5.info(TAG, "OTAErrorCode");
                break;
            }
            case 12289: {
                Logger5.info(TAG, "HotaFindNewVersion");
                checkRetryCount = 0;
                String hotaFindNewVersion = (String) ev.getData();
                // The version is saved before the empty check. An empty value returns from the
                // whole method with no view change.
                ConnectHelper.setCloudVersion(hotaFindNewVersion);
                Logger5.info(TAG, "newCloudVersion: " + hotaFindNewVersion);
                if (TextUtils.isEmpty(hotaFindNewVersion)) {
                    if (debugMode) {
                        ToastUtil2.postShortToast("receive cloud version is null!");
                    }
                    return;
                }
                cloudVersion = hotaFindNewVersion;

                boolean isConnected = false;
                if (ManagerFacade.getStatus() == 3) {
                    isConnected = true;
                }
                // With the device connected, handleCloudVersion may still report no new version
                // when the versions match. Without a connection the download offer is always
                // shown.
                if (isConnected) {
                    handleCloudVersion(cloudVersion, false);
                    Logger5.info(TAG, "findNewVersion");
                } else {
                    showNewVersionFound(cloudVersion);
                    Logger5.info(TAG, "findCloudVersionToDownLoad");
                }
                break;
            }
            case 12290: {
                Logger5.info(TAG, "HotaReadyToOta");
                String fileName = (String) ev.getData();
                // For a picked file, the file name becomes the cloud version. The download states
                // 2 and 6 are recorded before the update button is shown using the service's cloud
                // version.
                ConnectHelper.setCloudVersion(fileName);
                Logger5.info(TAG, fileName);
                cloudVersion = fileName;
                onDownloadStateChanged(2);
                onDownloadStateChanged(6);
                handleCloudVersion(otaService.getCloudVersion(), true);
                break;
            }
            case 12291: {
                Logger5.info(TAG, "HotaNewVersionCheckFailed");

                // While no update URL is known and fewer than 3 checks were made, GRS setup runs
                // again and the check is repeated. The retry waits 1 s on mHandler and then
                // another 1 s, so about 2 s in total.
                if (ServerUrls.getUpdateUrl() == null && checkRetryCount < 3) {
                    if (MyApplication.instance == null) {
                        MyApplication.instance = new MyApplication();
                    }
                    MyApplication.instance.initGrs(true, this);
                    mHandler.postDelayed(() -> {
                        checkRetryCount++;
                        postDelayedSafely(() -> otaService.checkHotaVersion(false), 1000L);
                    }, 1000L);
                } else {
                    progressView.setIndeterminate(false);
                    String deviceSoftWareVersion = DeviceInfo9.getSwVersion();
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    boolean isBleEnabled = false;
                    if (mBluetoothAdapter != null) {
                        isBleEnabled = mBluetoothAdapter.isEnabled();
                    }
                    // With Bluetooth on and a connected device, a network type of 0 or a known
                    // device version shows the Wi-Fi message. Only an unknown version on a network
                    // ends in "no new version". With Bluetooth off or no device, the general
                    // failure message is shown.
                    if (isBleEnabled && ManagerFacade.getStatus() != 0) {
                        if (DeviceUtils4.getNetworkType(this) == 0 || !"".equals(deviceSoftWareVersion)) {
                            String title = getString(R.string.check_NewVersion_Failed);
                            String message = getString(R.string.wifi_state);
                            showErrorDialog(title, message);
                        } else {
                            Logger5.debug(TAG, "deviceSoftWareVersion is none");
                            DeviceInfo9.getSwVersion();
                            showNoNewVersion();
                        }
                    } else {
                        String title = getString(R.string.check_NewVersion_Failed);
                        String message = getString(R.string.check_new_version_failed0);
                        showErrorDialog(title, message);
                    }
                }
                break;
            }
            case 12292: {
                Logger5.info(TAG, "HotaDownloadFailed");
                boolean mUpdateRecovery = false;
                // A missing data value counts as false, so the resume path below is taken.
                if (ev.getData() != null) {
                    mUpdateRecovery = (boolean) ev.getData();
                }
                if (mUpdateRecovery) {
                    String title = null;
                    String message = getString(R.string.download_failed_back_to_mainpage);
                    showErrorDialog(title, message);
                    onDownloadStateChanged(4);
                } else {
                    Logger5.debug(TAG, "continueDownload");

                    boolean enableDownload = false;
                    // Network type 2 resumes the download directly. Type 1 shows a toast and the
                    // mobile-data dialog. Any other type gives up, records state 4 and deletes the
                    // local files.
                    if (DeviceUtils4.getNetworkType(this) == 2) {
                        enableDownload = true;
                    }

                    if (enableDownload) {
                        if (otaService != null) {
                            otaService.downloadHotaFirmware();
                        }
                    } else if (DeviceUtils4.getNetworkType(this) == 1) {
                        Logger5.info(TAG, "isMobileConnected");
                        ToastUtil2.showShortToastRes(R.string.download_fail);
                        showMobileDataDialog();
                    } else {
                        String title = null;
                        String message = getString(R.string.download_failed_back_to_mainpage);
                        showErrorDialog(title, message);
                        onDownloadStateChanged(4);
                        otaService.deleteCotaLocalFiles();
                    }
                }
                break;
            }
            case 12293: {
                Logger5.info(TAG, "HotaDownloadSucceed");
                otaTitleText.setText(getResources().getString(R.string.download_done));
                // State 2 is recorded first. A connected device moves straight to state 6 and the
                // transfer. Otherwise state 5 waits for the connect event in code 0, with a retry
                // scheduled while fewer than 5 attempts were made.
                onDownloadStateChanged(2);

                boolean isDeviceConnected = false;
                if (ManagerFacade.getStatus() == 3) {
                    isDeviceConnected = true;
                }
                if (isDeviceConnected) {
                    onDownloadStateChanged(6);
                    otaService.getCloudVersion();
                    startOta();
                } else {
                    onDownloadStateChanged(5);
                    if (reconnectCount < 5) {
                        scheduleReconnect();
                        Logger5.info(TAG, "reConnect   下载成功，蓝牙断开");
                    }
                }
                break;
            }
            case 12294:
                Logger5.info(TAG, "HotaDownloadProgress");
                // Download progress is shown only while state 1 is active, so late events after a
                // cancel do not move the bar.
                if (downloadState == 1) {
                    int progress = (int) ev.getData();
                    downloadProgress = progress;
                    updateProgress(progress);
                    Logger5.info(TAG, "HotaDownloadProgress" + progress);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新版本更新布局
     * @param isUpdating true 开始更新，隐藏版本检查视图，展示升级百分比进度
     *                   false 展示版本号，隐藏升级进度百分比
     */
    private void setUpdatingView(boolean isUpdating) {
        // True swaps the version circle for the percentage text. False swaps them back and writes
        // currentVersion into the circle.
        if (isUpdating) {
            checkView.setVisibility(View.GONE);
            progressNumText.setVisibility(View.VISIBLE);
        } else {
            progressNumText.setVisibility(View.GONE);
            checkView.setVisibility(View.VISIBLE);
            circleCurrentVersionText.setText(currentVersion);
        }
    }

    /**
     * 更新进度条
     * @param progress 升级进度位
     */
    private void updateProgress(int progress) {
        // 更新进度条
        progressView.setProgress(progress);
        // Formats the number with the default locale's digits, then appends the locale's percent
        // suffix from DeviceUtils4.
        setProgressText(String.format(Locale.getDefault(), "%d", progress) + DeviceUtils4.getPercentSuffix(this));
    }

    private void setProgressText(String progress) {
        // The size and typeface spans cover every character except the last one, so only a
        // one-character suffix keeps the default style. The size is 90 dp converted to pixels and
        // rounded. Example: density 3.0 gives 270 px.
        SpannableString spannableString = new SpannableString(progress);
        // 百分号前的字体样式
        spannableString.setSpan(new AbsoluteSizeSpan((int) (getResources().getDisplayMetrics().density * 90.0f + 0.5f)), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TypefaceSpan("sans-serif-thin"), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        progressNumText.getPaint().setFakeBoldText(true);
        progressNumText.setText(spannableString);
    }

    /**
     * Only states 1, 3 and 5 offer cancelling. In state 1, OK asks the protocol to cancel and
     * finishes only when that succeeds; a failed cancel is only logged and the screen stays. In
     * states 3 and 5, OK finishes right away.
     */
    private void cancelUpdateDialog() {
        Logger5.debug(TAG, "cancelUpdateDialog");
        if (otaState == OTA_UPDATING) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            dialogBuilder = new CustomDialog.Builder(OTAActivity.this);
            dialogBuilder.message = AppContextHolder2.getStringById(R.string.dialog_update_interrupt_message);
            dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
            dialogBuilder.cancelable = false;
            dialogBuilder.setPositiveButton(R.string.eyewear_ok, (dialog, which) -> {
                dialog.dismiss();
                ProtocolAPI.getInstance().cancelOta(new ResultListener2() {
                    @Override
                    public void onFailed(int code) {
                        Logger5.error(TAG, "cancel update fail");
                    }

                    @Override
                    public void onSuccess(Object object) {
                        finish();
                    }
                });
            });
            dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            dialog = dialogBuilder.createDialog();
            if (dialog != null) {
                FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), OTAActivity.this);
                dialog.show();
            }
        } else if (otaState == 3 || otaState == 5) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            dialogBuilder = new CustomDialog.Builder(OTAActivity.this);
            dialogBuilder.message = AppContextHolder2.getStringById(R.string.dialog_wipe_interrupt_message);
            dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
            dialogBuilder.cancelable = false;
            dialogBuilder.setPositiveButton(R.string.eyewear_ok, (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            dialog = dialogBuilder.createDialog();
            if (dialog != null) {
                FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), OTAActivity.this);
                dialog.show();
            }
        } else {
            Logger5.debug(TAG, "can not cancel update state:" + otaState);
        }
    }

    /**
     * Refused while a transfer runs. The service's offset is reset before the network is checked,
     * so a new download starts over.
     */
    private void downloadMethod() {
        if (otaState == 1) {
            Logger5.debug(TAG, "downloadMethod error ota updating");
            return;
        }
        otaService.resetOffset();

        boolean isWifiEnabled = false;
        boolean isMobileEnabled = false;
        int networkType = DeviceUtils4.getNetworkType(this);
        // Network type 2 downloads at once, type 1 asks about mobile data, and any other type
        // shows the Wi-Fi dialog, whose OK re-enables the download button.
        if (networkType == 2) {
            isWifiEnabled = true;
        }
        if (networkType == 1) {
            isMobileEnabled = true;
        }
        if (isWifiEnabled) {
            downloadButton.setEnabled(false);
            onDownloadStateChanged(1);
            if (otaService != null) {
                otaService.downloadHotaFirmware();
            }
        } else if (isMobileEnabled) {
            Logger5.debug(TAG, "isMobileConnected");
            showMobileDataDialog();
        } else {
            Logger5.debug(TAG, "warnningWifiNotConnectedDialog:" + networkType);
            // The Wi-Fi dialog uses its own field and builder, separate from dialog, so it does
            // not cancel the other dialog. onConfigurationChanged rebuilds it the same way.
            if (wifiDialog != null && wifiDialog.isShowing()) {
                wifiDialog.cancel();
            }
            wifiDialogBuilder = new CustomDialog.Builder(OTAActivity.this);
            wifiDialogBuilder.message = AppContextHolder2.getStringById(R.string.wifi_state);
            wifiDialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
            wifiDialogBuilder.cancelable = false;
            wifiDialogBuilder.setPositiveButton(R.string.btn_known, (dialog, which) -> {
                dialog.dismiss();
                downloadButton.setEnabled(true);
            });
            wifiDialog = wifiDialogBuilder.createDialog();
            if (wifiDialog != null) {
                FoldScreenHelper.setDialogWindowSize(wifiDialog.getWindow(), OTAActivity.this);
                wifiDialog.show();
            }
        }
    }

    /**
     * Both buttons broadcast event 9, true to download and false to decline. onEventReceived acts
     * on it, so the result takes the same route as other events.
     */
    void showMobileDataDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder(OTAActivity.this);
        dialogBuilder.message = AppContextHolder2.getStringById(R.string.notwifi_warning);
        dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        dialogBuilder.cancelable = false;
        dialogBuilder.setPositiveButton(R.string.download_version, (dialog, which) -> {
            dialog.dismiss();
            Event ev = new Event<>(9, Boolean.TRUE);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", ev);
            LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
        });

        dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
            Event ev = new Event<>(9, Boolean.FALSE);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", ev);
            LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), OTAActivity.this);
            dialog.show();
        }
    }

    /**
     * Shows the download offer with version and size. It reads otaService, so it must run after
     * the service has connected.
     */
    void showNewVersionFound(String hotaFindNewVersion) {
        hideAllButtons();
        otaTitleText.setText(R.string.notification_find_new_version);
        newVersionView.setVisibility(View.VISIBLE);
        boolean hasnewVersionToShow = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            == View.LAYOUT_DIRECTION_RTL;
        if (hasnewVersionToShow) {
            newVersionText.setText(hotaFindNewVersion + "V");
        } else {
            newVersionText.setText("V" + hotaFindNewVersion);
        }

        newVersionSizeText.setText(String.valueOf(otaService.getFirmwareSizeText()));
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.setEnabled(true);
    }

    /**
     * Starts the transfer with the stream already in otaFileStream, without reopening it, which is
     * why the picked-file path uses it. With no device at status 3 it only tries to connect.
     */
    private void showOtaStartWorkflow() {
        boolean isConnected = false;
        if (ManagerFacade.getStatus() == 3) {
            isConnected = true;
        }
        if (isConnected) {
            lastProgress = 0;
            progress = 0;
            ProtocolAPI.getInstance().startOta(otaFileStream);
        } else {
            Logger5.info(TAG, "startOTA");
            connectDevice();
        }
    }

    /**
     * The tip text includes the 20 percent battery limit. OK starts the transfer when
     * hasnewVersion is true, using the picked-file path when one was chosen, and otherwise starts
     * a download.
     */
    private void showNewVersionDialog(boolean hasnewVersion) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder(OTAActivity.this);
        dialogBuilder.message = OTAActivity.this.getString(R.string.ota_update_newtips1,
                String.format(Locale.getDefault(), "%d", 20) + DeviceUtils4.getPercentSuffix(this));
        dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        dialogBuilder.cancelable = false;
        dialogBuilder.setPositiveButton(R.string.btn_known, (dialog, which) -> {
            dialog.dismiss();
            if (hasnewVersion) {
                if (hasLocalFile) { // 使用OTAActivity中创建的InputStream
                    startOtaWorkflow();
                } else {
                    startOta();
                }
            } else {
                downloadMethod();
            }
        });
        dialog = dialogBuilder.create();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), OTAActivity.this);
            dialog.show();
        }
    }

    /**
     * Accepts any openable type. The result comes back to onActivityResult with request code 4099,
     * and a device with no chooser gets a toast.
     */
    private void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Choose File"), 4099);
        } catch (ActivityNotFoundException ex) {
            ToastUtil2.postLongToast("didn't have fileChooser!");
        }
    }

    private void showNoNewVersionDialog(String message) {
        // Returns when the activity is finishing or destroyed, so no dialog window is shown for a
        // screen that is going away.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder(OTAActivity.this);
        dialogBuilder.title = dialogBuilder.context.getString(R.string.not_update);
        dialogBuilder.message = message;
        dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW;
        dialogBuilder.cancelable = false;
        dialogBuilder.setPositiveButton(R.string.btn_known, (dialog, which) -> {
            dialog.dismiss();
            Event ev = new Event<>(4098, Boolean.TRUE);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", ev);
            LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), OTAActivity.this);
            dialog.show();
        }
    }

    /**
     * Same battery and connection checks as startOta. The start is posted to mHandler, and the
     * updating state is set after the transfer call instead of before it.
     */
    private void startOtaWorkflow() {
        if (getBatteryLevel() < 20) {
            showOtaError(11);
            return;
        }
        boolean isConnected = false;
        if (ManagerFacade.getStatus() == 3) {
            isConnected = true;
        }
        if (isConnected) {
            mHandler.post(() -> {
                showOtaStartWorkflow();
                onOtaStateChanged(1);
            });
        } else {
            Logger5.info(TAG, "ERROR_OTA_BLUETOOTH_DISCONNECT");
            showOtaError(13);
        }
    }

    /**
     * 获取手机电量
     * @return 手机电量百分比
     */
    int getBatteryLevel() {
        // A null receiver returns the last sticky battery broadcast without registering anything.
        // The level is scaled to a percentage. Example: level 90 with scale 200 gives 45.
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int batteryLevel = level * 100 / scale;
        Logger5.debug(TAG, "getCurrentBatteryLevel " + batteryLevel);
        return batteryLevel;
    }

    /**
     * 隐藏所有按钮
     */
    private void hideAllButtons() {
        // Every view switch calls this first. It also hides the tips area and stops the
        // indeterminate spinner.
        updateButton.setVisibility(View.GONE);
        cancelUpdateButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        cancelDownloadButton.setVisibility(View.GONE);
        checkingButton.setVisibility(View.GONE);
        successButton.setVisibility(View.GONE);
        pointsLayout.setVisibility(View.GONE);
        progressView.setIndeterminate(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger5.debug(TAG, "onConfigurationChanged");
        // Only dialogs currently showing are rebuilt from their saved builders, so their window
        // size is set again for the new screen configuration.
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
    public void onPause() {
        super.onPause();
        // The lock is not reference-counted, so this single release frees it however many times
        // onResume acquired it.
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen re-enables the download button, even if an earlier step
        // disabled it.
        downloadButton.setEnabled(true);
        if (wakeLock != null) {
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire();
        }
    }

}
