/*
 * Runs the main screen for one paired Bluetooth device. It reads the target address and
 * registration details from the launching intent, connects to the device over SPP, and enables the
 * feature tiles, battery readout and update entry while that link is up. Connection progress moves
 * from the device-list scan in mA2dpCallback, the bond-state receiver and the delayed attempts in
 * reconnectDevice into setConnectState. onEventReceived handles app-wide events for link changes,
 * device info, update hints, deletion and help. One Handler carries the 10-second connect timeout,
 * the 30-second battery poll and the 15-second help-loading timeout, and the paused flag keeps
 * polling, reconnect retries and several event handlers idle while the screen is in the
 * background.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.DeviceOperationHelper;
import cafebabe.AppContextHolder2;
import cafebabe.AppGlobals;
import cafebabe.BluetoothScanCallback;
import cafebabe.ConnectHelper;
import cafebabe.ProfileStore;
import cafebabe.DeviceFaqManager;
import cafebabe.DeviceInfo9;
import cafebabe.DeviceMorePopup;
import cafebabe.DeviceUtils4;
import cafebabe.EmuiUtil;
import cafebabe.FoldScreenHelper;
import cafebabe.LocaleUtil2;
import cafebabe.Logger5;
import cafebabe.ManagerFacade;
import cafebabe.MyApplication;
import cafebabe.NpsPrefs;
import cafebabe.NpsRequester;
import cafebabe.ResultListener2;
import cafebabe.ServerUrls;
import cafebabe.StatusBarHelper;
import cafebabe.CoapPayloads;
import cafebabe.ToastUtil2;

import com.huawei.perrier.R;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.fiji.touchsettings.TouchSettingsActivity;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.BatteryInfo;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.activity.NPSActivity;
import com.huawei.perrier.support.view.CustomDialog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Screen controller that tracks one device address, mConnectAddress, and mirrors that device's SPP
 * link state in its views; it also receives the app-wide events delivered through onEventReceived
 * and handles the clicks on its own tiles.
 */
public class FijiMainActivity extends BaseActivity implements View.OnClickListener {
    private View phoneCallView;
    /**
     * Firmware version taken from the device-info event and used when registration details are
     * reported.
     */
    private String romVersion;
    private String deviceSn;
    private BluetoothDevice mRemoteDevice;
    private ImageView mRebackButton;
    private String mDeviceName;
    private TextView mainPageTitle;
    private CustomDialog.Builder loadingBuilder;
    private View loadingConnectView;
    private TextView stateText;
    private View findGlassesView;
    private WindowManager mWindowManager;
    private View moreInfoView;
    private View introductionView;
    private ViewGroup mToolbar;
    private View mMainPageView;
    private TextView batteryText;
    private View deviceSettingView;
    private View updateView;
    private ImageView batteryIcon;
    private RelativeLayout batteryLayout;
    private Animation loadingAnim;
    private View npsTipsView;
    private View smartRespectView;
    /**
     * Latest version string carried by the background update-check event; it is stored but not
     * read back in this class.
     */
    private String hotaVersion;
    private TextView guidDot;
    private TextView npsTipOk;
    /**
     * Set when an update is requested while Bluetooth or the link is down; onActivityResult for
     * request code 1 reads it and clears it once the OTA screen has been opened.
     */
    private boolean pendingOtaOpen = false;
    HOTAService hotaService;
    /**
     * Shared handler for every delayed task here; onDestroy clears all its callbacks at once, so
     * anything posted to it dies with the screen.
     */
    Handler mHandler = new Handler();
    private TextView npsTipNo;
    private String newDeviceName;
    private View lowerPowerView;
    /**
     * True between onPause/onStop and the next onResume; the battery poll, the bond receiver,
     * reconnect retries and several event cases check it before acting.
     */
    private boolean paused = false;
    private View hdRecordingView;
    /**
     * Builder of the dialog now in currentDialog; onConfigurationChanged uses it to recreate that
     * dialog at the new window size.
     */
    private CustomDialog.Builder dialogBuilder;
    private View helpView;
    /**
     * False only for the overseas or foreign-cloud country codes; it decides whether NPS is
     * checked and is passed to the more-info popup and SppClientService.
     */
    private boolean isDomestic = true;
    /**
     * Region extra from the launching intent; onBackPressed uses it to choose the home screen, and
     * it is separate from the cached country code read in onCreate.
     */
    private String region;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Address of the last connect attempt started by the device-state event.
     */
    String pendingAddress;
    /**
     * MAC extra as received, kept for registration reports even when it failed validation.
     */
    String intentMac = "";
    String productId = "";
    /**
     * False when the launcher says the device is not yet registered; reportRegisterInfo sets it
     * back to true, so details are reported only once per screen.
     */
    boolean registered = true;
    private View lineBatteryView;
    /**
     * The one visible prompt at a time; each show method cancels the old dialog before replacing
     * it.
     */
    private CustomDialog currentDialog;
    private CustomDialog loadingDialog;
    private View reconnectView;
    private View wearDetectionView;

    /**
     * Binding to HOTAService; onCreate starts the bind and onDestroy undoes it.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder service) {
            hotaService = ((HOTAService.HOTABinder) service).getService();
            Logger5.info("FijiMainActivity", "HOTAService bond");
            // Only an already connected link needs the startup version query here; a link that
            // connects later gets its device info through the connect-state event instead.
            if (isSppState(3)) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // The 500 ms delayed query runs only when DeviceUtils4.networkAvailable is
                        // false at the time it fires.
                        if (!DeviceUtils4.networkAvailable) {
                            Logger5.info("FijiMainActivity", "queryDeviceInfoForInit");
                            ProtocolAPI.getInstance().getDeviceVersion(new ResultListener2() {
                                @Override
                                public final void onFailed(int errorCode) {
                                    // nothing to do
                                }

                                @Override
                                public final void onSuccess(Object object) {
                                    // A null result leaves ProtocolAPI, the update check and
                                    // registration untouched.
                                    if (object == null) {
                                        return;
                                    }
                                    DeviceVersion deviceVersion = (DeviceVersion) object;
                                    ProtocolAPI.getInstance().updateDeviceInfo(deviceVersion);
                                    if (hotaService != null) {
                                        // Schedules the update check 200 ms later, once
                                        // ProtocolAPI holds the fresh version; if the service has
                                        // already disconnected, only a log line is written.
                                        hotaService.scheduleFijiCheck(200L);
                                    } else {
                                        Logger5.info("FijiMainActivity", "mHOTAService is null");
                                    }
                                    // Unregistered devices are reported with the version data just
                                    // read, which sets registered and stops a second report from
                                    // the device-info event.
                                    if (!registered) {
                                        reportRegisterInfo(productId, intentMac, deviceVersion.getDevice_soft_version(), deviceVersion.getDevice_version(), deviceVersion.getDevice_sn());
                                    }
                                }
                            });
                        }
                    }
                }, 500);
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // Clearing the reference makes later callbacks skip the update-check scheduling
            // instead of using a stale service.
            hotaService = null;
        }
    };
    /**
     * Number of reconnect attempts made since the last reset; reconnectDevice allows three before
     * it shows the timeout dialog.
     */
    private int mReconnectTimes = 0;
    /**
     * Target device address, set in onCreate only when the intent's mac extra passes
     * DeviceUtils4.isValidMacAddress; null means no target.
     */
    private String mConnectAddress = null;
    /**
     * Receives the device list that checkBondAndConnect asks SPPClientManager for, and starts the
     * real connection when the target is in it.
     */
    private BluetoothScanCallback mA2dpCallback = new BluetoothScanCallback() {
        @Override
        public final void onDevicesFound(ArrayList<BluetoothDevice> deviceArrayList) {
            // A null or empty list changes no view; only the proxy cleanup below runs.
            if (deviceArrayList != null && deviceArrayList.size() > 0) {
                boolean found = false;
                for (BluetoothDevice bluetoothDevice : deviceArrayList) {
                    Logger5.info("FijiMainActivity", "foud device is " + bluetoothDevice.getAddress());
                    if (mConnectAddress.equalsIgnoreCase(bluetoothDevice.getAddress())) {
                        found = true;
                        break;
                    }
                }
                Logger5.info("FijiMainActivity", "foud device is " + found);
                // When the target is listed, a fresh 10-second timeout is armed before connecting,
                // so a stalled attempt falls into mConnectTimeout and then reconnectDevice.
                if (found) {
                    mHandler.removeCallbacks(mConnectTimeout);
                    mHandler.postDelayed(mConnectTimeout, 10000L);
                    setConnectState(2);
                    ManagerFacade.sendCommand(mConnectAddress);
                    ConnectHelper.startConnect(mConnectAddress);
                } else {
                    // The scan result may arrive off the main thread, so the reconnect button is
                    // shown and the battery hidden through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            reconnectView.setVisibility(View.VISIBLE);
                            batteryLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
            // Runs after every scan result, found or not, to release the profile proxies that the
            // list query held.
            SPPClientManager.getInstance().closeProfileProxies();
        }
    };
    /**
     * Last state passed to setConnectState (0, 2 or 3); the connect-state and device-state events
     * read it to decide whether a reconnect is already in progress.
     */
    private int connectState = 0;
    /**
     * Fires 10 seconds after a connect attempt if no connected event removed it first; it drops
     * any half-open link and counts another attempt through reconnectDevice.
     */
    Runnable mConnectTimeout = new Runnable() {
        @Override
        public final void run() {
            Logger5.info("FijiMainActivity", "connect timeout");
            if (mConnectAddress != null) {
                ProfileStore manager = ManagerFacade.manager;
                boolean ready = false;
                // ManagerFacade.manager is null until its service has started, so the disconnect
                // is skipped then, but the reconnect still runs.
                if (manager != null) {
                    ready = true;
                } else {
                    Logger5.error("manager is null! you need start Service first!");
                }
                if (ready) {
                    ManagerFacade.manager.disconnectDevice();
                }
                reconnectDevice();
            }
        }
    };
    /**
     * Tells unregisterProfileReceivers whether the two receivers were registered in onCreate.
     */
    private boolean receiversRegistered = false;
    /**
     * Result of bindService in onCreate; unbindService in onDestroy runs only when it is true.
     */
    private boolean serviceBound = false;
    /**
     * Continues the connection after pairing: a bond that completes for the target device while
     * the screen is in front goes straight to a profile connection.
     */
    private BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            char c = 65535;
            // Only bond-state-changed broadcasts are handled; any other action leaves c at its
            // initial value and falls through.
            if (action.hashCode() == 2116862345 && action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                c = 0;
            }
            if (c == 0) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && !TextUtils.isEmpty(device.getAddress())) {
                    String address = device.getAddress();
                    if (!TextUtils.isEmpty(address)) {
                        // Masks the address for the log by keeping its first two and last two
                        // characters, so a 17-character address logs as two characters, six
                        // asterisks and two characters.
                        address = address.replace(address.substring(2, address.length() - 2), "******");
                    } else {
                        address = null;
                    }
                    int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                    Logger5.info("FijiMainActivity", "bond state changed " + state + "address is " + address);
                    // Bond state 11 is BOND_BONDING in the platform constants, an intermediate
                    // step that needs no action.
                    if (state == 11) {
                        return;
                    }
                    if (state == 12) {
                        // Bond state 12 is BOND_BONDED; a bond for a different device, or one that
                        // arrives while paused, is only logged.
                        if (!paused && device.getAddress().equalsIgnoreCase(mConnectAddress)) {
                            Logger5.info("FijiMainActivity", "connectProfile");
                            SPPClientManager.getInstance().connectProfile(mConnectAddress);
                            return;
                        }
                        Logger5.info("FijiMainActivity", "other device bond change");
                    }
                } else {
                    Logger5.info("FijiMainActivity", "device == null or device.address == null");
                }
            }
        }
    };
    /**
     * Receiver for A2DP and headset connection-state broadcasts; onCreate registers it and
     * onDestroy unregisters it together with bondStateReceiver.
     */
    private BroadcastReceiver profileStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
            } else if (action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
            }
        }
    };
    /**
     * Periodic battery refresh: refreshBattery reposts this every 30 seconds, and the paused check
     * stops the chain while the screen is hidden.
     */
    private Runnable batteryRefreshRunnable = new Runnable() {
        @Override
        public final void run() {
            Logger5.info("FijiMainActivity", "refresh battery");
            if (!paused) {
                refreshBattery();
            }
        }
    };
    /**
     * Created on first use in dealFaqEvent and reused for later help requests.
     */
    private DeviceFaqManager deviceFaqManager = null;
    /**
     * Fallback that closes the help loading dialog 15 seconds after dealFaqEvent if it is still
     * showing.
     */
    private Runnable faqTimeoutRunnable = new Runnable() {
        @Override
        public final void run() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    };

    /**
     * Shows the NPS survey tip when a survey key exists, the user has not turned it down, and the
     * server reports the survey as enabled.
     */
    private void checkNpsEnable() {
        boolean isActionable = false;
        Context context = getApplicationContext();
        String key = NpsRequester.npsKey;
        if (context != null && !TextUtils.isEmpty(key)) {
            isActionable = true;
        }
        if (isActionable) {
            // The stored flag under NpsRequester.npsKey defaults to true, so a device never
            // answered is asked about; the tip's No button calls NpsPrefs.setNpsDismissed with the
            // same key.
            isActionable = context.getSharedPreferences("nps_file", 0).getBoolean(key, true);
        }
        if (isActionable) {
            NpsRequester.queryNpsEnable(new NpsRequester.NpsEnableCallback() {
                @Override
                public final void onResult(boolean isEnabled) {
                    Logger5.debug("FijiMainActivity", "checkNpsEnable ==" + isEnabled);
                    if (isEnabled) {
                        // The server callback may run off the main thread, so the tip is made
                        // visible through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                npsTipsView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                @Override
                public final void onError(int error) {
                    Logger5.debug("FijiMainActivity", "checkNpsEnable errorCode==" + error);
                }
            });
        } else {
            Logger5.debug("FijiMainActivity", "nps is already reject or submited");
        }
    }

    @Override
    public final boolean shouldRegisterReceiver() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceOperationHelper.setStatusBarColor(getResources().getColor(R.color.color_activity_main), this);
        Logger5.debug("FijiMainActivity", "onCreate");
        AppContextHolder2.setContext(this);
        Intent intent = getIntent();
        setContentView(R.layout.activity_fiji_main_page);
        mToolbar = findViewById(R.id.toolbar);
        mMainPageView = findViewById(R.id.main_page_view);
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        stateText = findViewById(R.id.state);
        updateView = findViewById(R.id.update);
        guidDot = findViewById(R.id.guid_dot);
        batteryLayout = findViewById(R.id.battery);
        batteryText = findViewById(R.id.battery_x);
        batteryIcon = findViewById(R.id.iv_battery);
        npsTipNo = findViewById(R.id.tv_nps_tip_no);
        npsTipOk = findViewById(R.id.tv_nps_tip_ok);
        npsTipsView = findViewById(R.id.rl_nps_tips);
        deviceSettingView = findViewById(R.id.device_setting);
        deviceSettingView.setOnClickListener(this);
        updateView.setOnClickListener(this);
        introductionView = findViewById(R.id.introduction);
        introductionView.setOnClickListener(this);
        npsTipNo.setOnClickListener(this);
        npsTipOk.setOnClickListener(this);
        mRebackButton = findViewById(R.id.reback);
        mRebackButton.setOnClickListener(this);
        moreInfoView = findViewById(R.id.more_info);
        moreInfoView.setOnClickListener(this);
        reconnectView = findViewById(R.id.reconnect);
        reconnectView.setOnClickListener(this);
        loadingConnectView = findViewById(R.id.loading_connect);
        loadingAnim = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
        loadingAnim.setFillAfter(true);
        lineBatteryView = findViewById(R.id.line_battery);
        lowerPowerView = findViewById(R.id.lower_power_mode);
        lowerPowerView.setOnClickListener(this);
        smartRespectView = findViewById(R.id.smart_respect);
        smartRespectView.setOnClickListener(this);
        findGlassesView = findViewById(R.id.find_glasses);
        findGlassesView.setOnClickListener(this);
        phoneCallView = findViewById(R.id.phone_call);
        phoneCallView.setOnClickListener(this);
        hdRecordingView = findViewById(R.id.hd_recording);
        hdRecordingView.setOnClickListener(this);
        wearDetectionView = findViewById(R.id.wear_detection);
        wearDetectionView.setOnClickListener(this);
        helpView = findViewById(R.id.help);
        helpView.setOnClickListener(this);
        // Start in the disconnected look; onResume or the connect-state event enables the controls
        // once the link is up.
        setControlsEnabled(false);
        updateBatteryDisplay(0, false);
        // hotaService is null on a fresh instance, so this bind runs in each onCreate;
        // serviceBound records whether the bind succeeded.
        if (hotaService == null) {
            Intent hotaServiceIntent = new Intent(this, HOTAService.class);
            serviceBound = bindService(hotaServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
        ProtocolAPI.getInstance().initClientManager();
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mHandler = new Handler();
        if (MyApplication.instance == null) {
            MyApplication.instance = new MyApplication();
        }
        MyApplication.instance.registerNetworkReceiver();
        // Launch extras: mac selects the device, deviceName the title, region the back target,
        // productId and registered the registration report.
        if (intent != null) {
            String mac = intent.getStringExtra("mac");
            // An invalid or missing mac leaves mConnectAddress null, and then onResume stops
            // before any Bluetooth work.
            if (mac != null && DeviceUtils4.isValidMacAddress(mac)) {
                mConnectAddress = mac;
                String address = mConnectAddress;
                String logMac = null;
                if (!TextUtils.isEmpty(address)) {
                    logMac = address.replace(address.substring(2, address.length() - 2), "******");
                }
                Logger5.info("FijiMainActivity", "new device is " + logMac);
            } else {
                Logger5.debug("invalid mac");
            }
            mDeviceName = intent.getStringExtra("deviceName");
            region = intent.getStringExtra("region");
            intentMac = mac;
            productId = intent.getStringExtra("productId");
            DeviceInfo9.productId = productId;
            // Defaults to true, so the registration report happens only when the launcher passes
            // false.
            registered = intent.getBooleanExtra("registered", true);
            Logger5.info("FijiMainActivity", "isDeviceRegister is " + registered);
        }
        mainPageTitle = findViewById(R.id.main_page_title);
        // Falls back to the app name when no device name was passed.
        if (TextUtils.isEmpty(mDeviceName)) {
            mainPageTitle.setText(getString(R.string.app_name_fiji));
        } else {
            mainPageTitle.setText(mDeviceName);
        }
        IntentFilter stateIntentFilter = new IntentFilter();
        stateIntentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        stateIntentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(profileStateReceiver, stateIntentFilter);
        IntentFilter bondStateFilter = new IntentFilter();
        bondStateFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(bondStateReceiver, bondStateFilter);
        // Both receivers are registered together, so this one flag covers both when unregistering.
        receiversRegistered = true;
        if (!TextUtils.isEmpty(mConnectAddress)) {
            NpsRequester.setDeviceAddress(mConnectAddress);
            NpsRequester.npsProductCode = "Fij-CG020";
        }
        // Turned off for the lifetime of this screen; onDestroy sets it back to true.
        CompGoerApi.getInstance().enabled = false;
        // This local shadows the region field: it is the cached country code, while the field
        // keeps the intent's region extra.
        String region = LocaleUtil2.getCachedCountryCode(this);
        Logger5.info("FijiMainActivity", "region is " + region);
        // Overseas and foreign-cloud regions initialise GRS and mark the session as non-domestic;
        // other regions initialise GRS only when no update URL is known yet.
        if ("OVERSEA".equalsIgnoreCase(region) || "FOREIGNCLOUD".equalsIgnoreCase(region)) {
            isDomestic = false;
            if (MyApplication.instance == null) {
                MyApplication.instance = new MyApplication();
            }
            MyApplication.instance.initGrs(true, this);
        } else {
            if (ServerUrls.getUpdateUrl() == null) {
                if (MyApplication.instance == null) {
                    MyApplication.instance = new MyApplication();
                }
                MyApplication.instance.initGrs(true, this);
            }
        }
        // The NPS country-info endpoint exists only when ServerUrls.tertiaryUrl is set; a null key
        // skips the NPS check.
        String key = null;
        if (ServerUrls.tertiaryUrl != null) {
            key = ServerUrls.tertiaryUrl + "/ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/getCountryInfo/1";
        }
        // NPS is checked only for a valid target, a known endpoint and a domestic region; a
        // missing apiBaseUrl is fetched first and the check runs from its success callback.
        if (!TextUtils.isEmpty(mConnectAddress) && key != null && isDomestic) {
            if (null != ServerUrls.apiBaseUrl) {
                Logger5.debug("FijiMainActivity", "checkNpsEnable null != UserInfo.getNpsHostUrl()");
                checkNpsEnable();
            } else {
                Logger5.debug("FijiMainActivity", "checkNpsEnable null == UserInfo.getNpsHostUrl()");
                NpsRequester.requestNpsUrl(new NpsRequester.NpsRequestCallback() {
                    @Override
                    public final void onSuccess() {
                        Logger5.debug("FijiMainActivity", "oncreat requestNpsUrl success");
                        checkNpsEnable();
                    }

                    @Override
                    public final void onError(int errorCode) {
                        Logger5.debug("FijiMainActivity", "checkNpsEnable requestNpsUrl ==" + errorCode);
                    }
                });
            }
        }
        Logger5.info("FijiMainActivity", "isDomestic==" + isDomestic);
        // Mirrors the region decision into SppClientService.
        SppClientService.isSessionActive = isDomestic;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // A help loading dialog left over from before the pause is closed, since its FAQ request
        // has already been abandoned.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        Logger5.info("FijiMainActivity", "onResume");
        Logger5.info("FijiMainActivity", "initialDeviceState");
        // SPP state 3 is shown as connected, 2 as connecting, and 0 or -1 as not connected; any
        // other value leaves the views as they were.
        if (isSppState(3)) {
            setConnectState(3);
            setControlsEnabled(true);
            refreshBattery();
            ConnectHelper.getPreference("BOND_MAC", "");
            Logger5.info("FijiMainActivity", "init \u5df2\u8fde\u63a5");
        } else {
            if (isSppState(2)) {
                setConnectState(2);
                Logger5.info("FijiMainActivity", "init \u8fde\u63a5\u4e2d");
            } else {
                if (isSppState(0) || isSppState(-1)) {
                    setConnectState(0);
                    setControlsEnabled(false);
                    Logger5.info("FijiMainActivity", "init \u672a\u8fde\u63a5");
                }
            }
        }
        // Without a valid target address no Bluetooth work is attempted.
        if (!DeviceUtils4.isValidMacAddress(mConnectAddress)) {
            Logger5.error("FijiMainActivity", "address is not valid");
            return;
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                mRemoteDevice = bluetoothAdapter.getRemoteDevice(mConnectAddress);
                // Reset the retry budget, then check the bond and scan; an already connected link
                // needs nothing more.
                if (!isSppState(3)) {
                    mReconnectTimes = 0;
                    checkBondAndConnect(mRemoteDevice);
                    dismissDialog();
                    return;
                }
                return;
            }
            // Reached only when the adapter exists but is disabled; a missing adapter does
            // nothing.
            showOpenBluetoothDialog();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.update) {
            // Disabled at once to block repeat taps; the network-available event and the network
            // dialog's button enable it again.
            updateView.setEnabled(false);
            if (isSppState(3)) {
                if (DeviceUtils4.isNetworkConnected(this)) {
                    Logger5.debug("FijiMainActivity", "\u7f51\u7edc\u53ef\u7528");
                    Intent otaIntent = new Intent(this, OTAActivity.class);
                    otaIntent.putExtra("hota_Find_New_Version", "normal_Enter_OtaActivity");
                    startActivity(otaIntent);
                    return;
                }
                showNetworkUnavailableDialog();
                Logger5.debug("FijiMainActivity", "\u7f51\u7edc\u4e0d\u53ef\u7528");
                return;
            }
            // When not connected, the Bluetooth prompt is shown if SPP state is 0 or the adapter
            // is off or missing; otherwise the tap does nothing.
            if (!isSppState(0)) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null && adapter.isEnabled()) {
                    return;
                }
            }
            showOpenBluetoothDialog();
        } else {
            if (id == R.id.reback) {
                // onBackPressed may launch the home screen, and finish then closes this one.
                onBackPressed();
                finish();
                return;
            } else {
                if (id == R.id.device_setting) {
                    try {
                        startActivity(new Intent(this, TouchSettingsActivity.class));
                        return;
                    } catch (ActivityNotFoundException e) {
                        return;
                    }
                } else {
                    if (id == R.id.more_info) {
                        Intent intent = getIntent();
                        if (!TextUtils.isEmpty(newDeviceName)) {
                            intent.putExtra("device_new_name", newDeviceName);
                        }
                        // Passes the launching intent, plus any name changed through request code
                        // 20, so the popup shows current device details.
                        DeviceMorePopup deviceMorePopup = new DeviceMorePopup(this, intent, isDomestic, true);
                        float pix = 20.0f;
                        mToolbar.getWidth();
                        deviceMorePopup.getContentView().measure(0, 0);
                        deviceMorePopup.getContentView().getMeasuredWidth();
                        // A 20 dp inset converted to pixels for the current screen density.
                        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pix, mToolbar.getResources().getDisplayMetrics());
                        int viewHeight = mToolbar.getHeight();
                        Rect rect = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                        // Places the popup just under the toolbar by adding the toolbar height to
                        // the top of the visible window frame.
                        int y = viewHeight + rect.top;
                        // In right-to-left layouts the popup anchors with top-start gravity
                        // (8388659), otherwise with top-end gravity (8388661), so it sits near the
                        // more button in either direction.
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                            deviceMorePopup.showAtLocation(mMainPageView, 8388659, offset, y);
                            return;
                        } else {
                            deviceMorePopup.showAtLocation(mMainPageView, 8388661, offset, y);
                            return;
                        }
                    } else {
                        if (id != R.id.introduction) {
                            if (id == R.id.more_setting) {
                                try {
                                    startActivity(new Intent(this, TouchSettingsActivity.class));
                                    return;
                                } catch (ActivityNotFoundException e2) {
                                    return;
                                }
                            } else {
                                // Retry is sent as an app-wide event 8, the same one the timeout
                                // dialog's retry button sends, and handled in onEventReceived.
                                if (id == R.id.reconnect) {
                                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                                    boolean enabled = false;
                                    if (adapter != null) {
                                        enabled = adapter.isEnabled();
                                    }
                                    if (enabled) {
                                        Event event = new Event(8, true);
                                        Intent intent2 = new Intent("KEY_ACTION");
                                        intent2.putExtra("KEY_EVENT", event);
                                        LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent2);
                                        return;
                                    } else {
                                        showOpenBluetoothDialog();
                                        return;
                                    }
                                } else {
                                    // Declining stores the dismissal under the survey key, which
                                    // turns the checkNpsEnable preference check off for later
                                    // launches.
                                    if (id == R.id.tv_nps_tip_no) {
                                        NpsPrefs.setNpsDismissed(getApplicationContext(), NpsRequester.npsKey);
                                        npsTipsView.setVisibility(View.GONE);
                                        return;
                                    } else {
                                        if (id == R.id.tv_nps_tip_ok) {
                                            if (DeviceUtils4.isNetworkConnected(this)) {
                                                Logger5.debug("FijiMainActivity", "\u7f51\u7edc\u53ef\u7528");
                                                startActivity(new Intent(this, NPSActivity.class));
                                                return;
                                            } else {
                                                showNetworkUnavailableDialog();
                                                Logger5.debug("FijiMainActivity", "\u7f51\u7edc\u4e0d\u53ef\u7528");
                                                return;
                                            }
                                        } else {
                                            if (id == R.id.lower_power_mode) {
                                                startActivity(new Intent(this, SavingModeActivity.class));
                                                return;
                                            } else {
                                                if (id == R.id.smart_respect) {
                                                    startActivity(new Intent(this, IntellectGreetActivity.class));
                                                    return;
                                                } else {
                                                    // Opens an external app by package name only, with
                                                    // no component or action set.
                                                    if (id == R.id.find_glasses) {
                                                        Intent intent3 = new Intent();
                                                        intent3.setPackage("com.huawei.android.findmyphone");
                                                        intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                        startActivity(intent3);
                                                        return;
                                                    } else {
                                                        if (id == R.id.phone_call) {
                                                            startActivity(new Intent(this, IntellectVolumeActivity.class));
                                                            return;
                                                        } else {
                                                            if (id == R.id.hd_recording) {
                                                                // The recording screen needs the target address, so
                                                                // it travels as the mac extra.
                                                                Intent intent4 = new Intent(this, HDRecordActivity.class);
                                                                intent4.putExtra("mac", mConnectAddress);
                                                                startActivity(intent4);
                                                                return;
                                                            } else {
                                                                if (id == R.id.wear_detection) {
                                                                    startActivity(new Intent(this, IntellectWearActivity.class));
                                                                    return;
                                                                } else {
                                                                    // Shares the loading-dialog and timeout handling
                                                                    // with the help event 24579.
                                                                    if (id == R.id.help) {
                                                                        dealFaqEvent();
                                                                        return;
                                                                    } else {
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger5.info("FijiMainActivity", "onDestroy");
        // Reverses the disable done in onCreate.
        CompGoerApi.getInstance().enabled = true;
        if (serviceBound) {
            unbindService(mServiceConnection);
            serviceBound = false;
        }
        hotaService = null;
        if (MyApplication.instance == null) {
            MyApplication.instance = new MyApplication();
        }
        MyApplication.instance.unregisterNetworkReceiver();
        unregisterProfileReceivers();
        if (mHandler != null) {
            // A null token removes every pending task: connect timeout, retries, battery poll and
            // FAQ timeout.
            mHandler.removeCallbacksAndMessages(null);
        }
        bluetoothAdapter = null;
        dismissDialog();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Clears SppClientService's report flag as this screen goes away.
        SppClientService.isReportEnabled = false;
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger5.info("FijiMainActivity", "onConfigurationChanged");
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.cancel();
            if (dialogBuilder != null) {
                currentDialog = dialogBuilder.createDialog();
                FoldScreenHelper.setDialogWindowSize(currentDialog.getWindow(), this);
                currentDialog.show();
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public final void onEventReceived(Event event) {
        switch (event.getCode()) {
            // Link-state change: the event data is the new SPP state, handled as 3 connected, 2
            // connecting or 0 disconnected.
            case 0: {
                Logger5.info("FijiMainActivity", "connect state changed " + ((int) ((Integer) event.getData())));
                String device = SPPClientManager.getInstance().getConnectedAddress();
                // With no connected device, a drop to state 0 while in front schedules a bond
                // check and scan for the target one second later, then the state handling below
                // still runs.
                if (TextUtils.isEmpty(device)) {
                    Logger5.info("FijiMainActivity", "current address is null");
                    int state = (int) ((Integer) event.getData());
                    if (state == 0 && !paused) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                if (!paused && !TextUtils.isEmpty(mConnectAddress)) {
                                    mRemoteDevice = bluetoothAdapter.getRemoteDevice(mConnectAddress);
                                    checkBondAndConnect(mRemoteDevice);
                                }
                            }
                        }, 1000);
                    }
                } else if (mConnectAddress != null && !mConnectAddress.equalsIgnoreCase(device)) {
                    // A change for some other connected device is ignored, so only the target's
                    // link drives this screen.
                    Logger5.info("FijiMainActivity", "connect state changed other device");
                    return;
                }
                // State values other than 0, 2 and 3 change nothing.
                int state = (int) ((Integer) event.getData());
                if (state != 3) {
                    if (state != 0) {
                        if (state == 2) {
                            setConnectState(2);
                            return;
                        }
                        return;
                    } else {
                        if (guidDot.getVisibility() == View.VISIBLE) {
                            guidDot.setVisibility(View.GONE);
                        }
                        setControlsEnabled(false);
                        updateBatteryDisplay(0, false);
                        mHandler.removeCallbacks(batteryRefreshRunnable);
                        // During a reconnect attempt (connectState 2) the connecting label stays,
                        // so the user does not see a brief disconnected flash between tries.
                        if (connectState != 2) {
                            setConnectState(0);
                            return;
                        }
                        return;
                    }
                }
                // Connected: reset the retry budget and cancel the pending 10-second timeout so it
                // cannot tear the new link down.
                Logger5.debug("FijiMainActivity", "\u5df2\u8fde\u63a5");
                mReconnectTimes = 0;
                setConnectState(3);
                mHandler.removeCallbacks(mConnectTimeout);
                // Device info is queried only when the connected address is the target and no OTA
                // is running, since the query would compete with the update transfer.
                if (mConnectAddress != null && mConnectAddress.equalsIgnoreCase(SPPClientManager.getInstance().getConnectedAddress())) {
                    if (!ProtocolAPI.getInstance().otaRunning) {
                        Logger5.debug("FijiMainActivity", "query device info:");
                        ProtocolAPI.getInstance().initDeviceInfo();
                        if (hotaService != null) {
                            hotaService.scheduleFijiCheckDelayed();
                            return;
                        } else {
                            Logger5.info("FijiMainActivity", "mHOTAService is null");
                        }
                    }
                    return;
                }
                Logger5.info("FijiMainActivity", "CCMPPassCode changed other device");
                return;
            }
            // Event 8 comes from the reconnect button or the timeout dialog's retry; it restarts
            // the three-attempt budget and hides the reconnect button.
            case 8:
                if (!paused) {
                    mReconnectTimes = 0;
                    reconnectDevice();
                    reconnectView.setVisibility(View.GONE);
                    return;
                }
                return;
            // Adapter state change: 12 (STATE_ON) closes the Bluetooth prompt; other values do
            // nothing.
            case 12:
                if (!paused) {
                    int state = (int) ((Integer) event.getData());
                    Logger5.info("FijiMainActivity", "bluetooth state change " + state);
                    if (state != 10 && state == 12) {
                        dismissDialog();
                        return;
                    }
                    return;
                }
                return;
            // Device info has arrived: store version and serial, enable the controls, start the
            // battery poll, sync the clock and language, and report registration if still pending.
            case 4096:
                Logger5.info("FijiMainActivity", "initDeviceInfo broadcastFlag ==" + paused);
                if (!paused) {
                    DeviceVersion deviceVersion = (DeviceVersion) event.getData();
                    Logger5.info("FijiMainActivity", "initDeviceInfo deviceVersion");
                    if (deviceVersion != null) {
                        romVersion = deviceVersion.getDevice_soft_version();
                        deviceSn = deviceVersion.getDevice_sn();
                        Logger5.info("FijiMainActivity", "mCurrentRomVersion: " + romVersion);
                        deviceVersion.getDevice_model();
                        ConnectHelper.getPreference("BOND_MAC", "");
                        setControlsEnabled(true);
                        refreshBattery();
                        ProtocolAPI.getInstance();
                        new ResultListener2() {
                            @Override
                            public final void onFailed(int errorCode) {
                                Logger5.info("FijiMainActivity", "set time fail");
                            }

                            @Override
                            public final void onSuccess(Object object) {
                                Logger5.info("FijiMainActivity", "set time success");
                            }
                        };
                        Logger5.info("ProtocolAPI", "setTime");
                        // Sends the time-sync payload directly through ProtocolAPI.sendBytes.
                        ProtocolAPI.sendBytes(CoapPayloads.buildTimeSync());
                        Logger5.info("FijiMainActivity", "updateLanguageSetting");
                        // Language is pushed only when the follow-system preference is on; a
                        // language ending in "zh" selects the zh_CN string, anything else en_GB.
                        boolean followSystem = ConnectHelper.getPreference("LANGUAGE_FOLLOW_SYSTEM", Boolean.FALSE);
                        if (followSystem) {
                            String string;
                            if (getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                                string = getString(R.string.zh_CN);
                            } else {
                                string = getString(R.string.en_GB);
                            }
                            ProtocolAPI.getInstance();
                            ProtocolAPI.updateLanguageSetting(string);
                        }
                        // Reports only the first time; reportRegisterInfo then sets registered to
                        // true.
                        if (!registered) {
                            reportRegisterInfo(productId, intentMac, romVersion, deviceVersion.getDevice_version(), deviceSn);
                            return;
                        }
                        return;
                    } else {
                        Logger5.error("FijiMainActivity", "deviceVersion == null");
                        return;
                    }
                }
                return;
            // Sent by the Bluetooth prompt's connect button; the settings screen returns with
            // request code 1, which onActivityResult uses to resume a pending update.
            case 4099:
                try {
                    startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 1);
                    return;
                } catch (ActivityNotFoundException e) {
                    return;
                }
            // A device-state change for the target while the screen shows not connected starts a
            // fresh SPP connection with the usual 10-second timeout.
            case 4105:
                if (!paused) {
                    final String address = (String) event.getData();
                    Logger5.info("FijiMainActivity", "handleDeviceStateChange state 2");
                    if (connectState == 0 && address.equals(mConnectAddress)) {
                        dismissDialog();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                // Checked again after the 10 ms delay, so an attempt already under
                                // way elsewhere is not started twice.
                                if (isSppState(0)) {
                                    Logger5.info("FijiMainActivity", "connect spp in handleDeviceStateChange");
                                    mHandler.removeCallbacks(mConnectTimeout);
                                    mHandler.postDelayed(mConnectTimeout, 10000L);
                                    setConnectState(2);
                                    pendingAddress = address;
                                    ManagerFacade.sendCommand(address);
                                    ConnectHelper.startConnect(address);
                                }
                            }
                        }, 10);
                        return;
                    }
                    return;
                }
                return;
            // Event 8198 shows the update dot.
            case 8198:
                guidDot.setVisibility(View.VISIBLE);
                Logger5.debug("FijiMainActivity", "mGuid_dot");
                return;
            // Update request from outside the screen: opens the OTA screen with the cached cloud
            // version when connected; if SPP state is 0 or Bluetooth is off it prompts instead.
            case 8199: {
                if (!isSppState(0)) {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter != null && adapter.isEnabled()) {
                        if (isSppState(3)) {
                            Intent otaIntent = new Intent(this, OTAActivity.class);
                            otaIntent.putExtra("hota_Find_New_Version", ConnectHelper.getPreference("CLOUD_VERSION", "1.0.0.1"));
                            startActivity(otaIntent);
                            return;
                        }
                        return;
                    }
                }
                showOpenBluetoothDialog();
                // Remembered so the OTA screen opens after the user returns from Bluetooth
                // settings and the link is up.
                pendingOtaOpen = true;
                return;
            }
            // Both events close this screen.
            case 8202:
            case 8204:
                finish();
                Logger5.debug("FijiMainActivity", "finish");
                return;
            case 12289:
                Logger5.info("FijiMainActivity", "HotaFindNewVersion");
                guidDot.setVisibility(View.VISIBLE);
                return;
            // A version found by the periodic check lights the dot only when a bonded MAC is
            // stored, and its version string is kept in hotaVersion.
            case 12295:
                Logger5.debug("FijiMainActivity", "HotaLoopFindNewVersion");
                if (!"".equals(ConnectHelper.getPreference("BOND_MAC", ""))) {
                    hotaVersion = (String) event.getData();
                    guidDot.setVisibility(View.VISIBLE);
                    Logger5.debug("FijiMainActivity", "HotaLoopFindNewVersion  " + hotaVersion);
                    return;
                }
                return;
            case 12296:
                Logger5.info("FijiMainActivity", "HotaNoNewVersion");
                guidDot.setVisibility(View.GONE);
                return;
            case 12298:
                Logger5.info("FijiMainActivity", "HotaBackgroundFindNewVersion");
                return;
            // Refreshes the dot from the stored HAS_NEW_VERSION flag.
            case 12299:
                updateGuidDot();
                return;
            // Network back: the update entry disabled by a tap can be used again and any network
            // prompt closes.
            case 20481:
                Logger5.debug("FijiMainActivity", "networkIsConnected");
                if (updateView != null) {
                    updateView.setEnabled(true);
                }
                dismissDialog();
                return;
            // Asks before deleting the device; confirming sends event 24577 with the launching
            // intent, and this screen waits for the success event 24578.
            case 24576:
                if (currentDialog != null && currentDialog.isShowing()) {
                    currentDialog.cancel();
                }
                dialogBuilder = new CustomDialog.Builder(this);
                dialogBuilder.title = dialogBuilder.context.getString(R.string.eyewear_delete_device);
                dialogBuilder.message = AppContextHolder2.getStringById(R.string.dialog_msg_delete_device);
                dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW;
                dialogBuilder.cancelable = false;
                dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Sends the deletion request as an app-wide event; the actual removal happens in a
                // handler outside this screen.
                dialogBuilder.setPositiveButton(R.string.btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Event event = new Event(24577, getIntent());
                        Intent intent2 = new Intent("KEY_ACTION");
                        intent2.putExtra("KEY_EVENT", event);
                        LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent2);
                    }
                });
                // The delete button uses the red color resource.
                dialogBuilder.positiveColor = R.color.colorRed;
                currentDialog = dialogBuilder.createDialog();
                if (currentDialog != null) {
                    FoldScreenHelper.setDialogWindowSize(currentDialog.getWindow(), this);
                    currentDialog.show();
                    return;
                }
                return;
            // Deletion succeeded: a toast shows the intent's text, or the literal "null" when it
            // is empty, and the screen closes.
            case 24578:
                Logger5.info("FijiMainActivity", "mainpage onevent DeleteDeviceSuccess...");
                if (event.getData() instanceof Intent) {
                    String tip = ((Intent) event.getData()).getStringExtra("toast");
                    ToastUtil2.showShortToast(TextUtils.isEmpty(tip) ? "null" : tip);
                    finish();
                    return;
                }
                return;
            // Help requested from outside the screen uses the same path as the help tile.
            case 24579:
                dealFaqEvent();
                return;
            // Event 28672 hides the NPS tip.
            case 28672:
                npsTipsView.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStop() {
        Logger5.info("FijiMainActivity", "onStop");
        super.onStop();
        paused = true;
        mHandler.removeCallbacks(batteryRefreshRunnable);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        mHandler.removeCallbacks(faqTimeoutRunnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The new name is kept in newDeviceName so the more-info popup shows it too.
        if (requestCode == 20) {
            if (data != null) {
                newDeviceName = data.getStringExtra("device_name");
                if (!TextUtils.isEmpty(newDeviceName)) {
                    mainPageTitle.setText(newDeviceName);
                }
            }
        } else {
            // The OTA screen opens only if the link is up on return and the update was requested
            // earlier; otherwise pendingOtaOpen stays set.
            if (requestCode == 1) {
                if (isSppState(3) && pendingOtaOpen) {
                    Intent otaIntent = new Intent(this, OTAActivity.class);
                    otaIntent.putExtra("hota_Find_New_Version", ConnectHelper.getPreference("CLOUD_VERSION", "1.0.0.1"));
                    startActivity(otaIntent);
                    pendingOtaOpen = false;
                }
            }
        }
    }

    /**
     * A bonded device (state 12) goes on to the device-list scan handled by mA2dpCallback; an
     * unbonded one only redraws the views for the current connectState.
     */
    private void checkBondAndConnect(BluetoothDevice device) {
        if (device.getBondState() == 12) {
            Logger5.info("FijiMainActivity", "device bonded");
            SPPClientManager.getInstance().getDeviceList(mA2dpCallback);
        } else {
            updateConnectViews(connectState);
        }
    }

    /**
     * Passes registration details to the connect callback; each null argument is left out of the
     * intent rather than sent as an empty extra.
     */
    final void reportRegisterInfo(String productId, String mac, String romVersion, String hardwareVersion, String sn) {
        Logger5.info("FijiMainActivity", "reportRegisterInfo");
        Intent intent = new Intent();
        if (productId != null) {
            intent.putExtra("productId", productId);
        }
        if (mac != null) {
            intent.putExtra("mac", mac);
        }
        if (romVersion != null) {
            intent.putExtra("firmwareVersion", romVersion);
        }
        if (hardwareVersion != null) {
            intent.putExtra("hardwareVersion", hardwareVersion);
        }
        if (sn != null) {
            intent.putExtra("deviceSn", sn);
        }
        // With no callback set the details are dropped, but registered still becomes true below.
        if (CompGoerApi.getInstance() != null && CompGoerApi.getInstance().connectCallback != null) {
            CompGoerApi.getInstance().connectCallback.onRegisterInfo(intent);
        }
        registered = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger5.info("FijiMainActivity", "Mainpageactivity onbackpressed");
        if (TextUtils.isEmpty(region)) {
            return;
        }
        Intent intent = null;
        try {
            intent = new Intent();
            if ("domestic".equalsIgnoreCase(region)) {
                intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            } else if ("oversea".equalsIgnoreCase(region)) {
                intent.setClassName(getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
            }
            // CLEAR_TOP with SINGLE_TOP brings an existing home screen to the front instead of
            // adding another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } catch (Exception e) {
            Logger5.info("FijiMainActivity", "onBackPressed open activity error!");
        }
    }

    /**
     * Enables or dims the feature tiles as one group; help stays enabled and opaque in both modes,
     * so it works while disconnected.
     */
    private void setControlsEnabled(boolean enabled) {
        if (enabled) {
            updateView.setAlpha(1.0f);
            updateView.setEnabled(true);

            deviceSettingView.setEnabled(true);
            deviceSettingView.setAlpha(1.0f);

            // The divider uses its own alpha levels, 0.2 when enabled and 0.04 when disabled,
            // rather than the 1.0 and 0.3 used for the tiles.
            lineBatteryView.setAlpha(0.2f);
            // The update dot follows the stored HAS_NEW_VERSION flag once controls are enabled.
            updateGuidDot();
            lowerPowerView.setAlpha(1.0f);
            smartRespectView.setAlpha(1.0f);
            phoneCallView.setAlpha(1.0f);
            wearDetectionView.setAlpha(1.0f);
            helpView.setAlpha(1.0f);

            lowerPowerView.setEnabled(true);
            smartRespectView.setEnabled(true);
            phoneCallView.setEnabled(true);
            wearDetectionView.setEnabled(true);
            helpView.setEnabled(true);
            // find-glasses and HD recording need EMUI 11 or later
            if (EmuiUtil.getEmuiVersion() >= 11) {
                findGlassesView.setAlpha(1.0f);
                hdRecordingView.setAlpha(1.0f);

                findGlassesView.setEnabled(true);
                hdRecordingView.setEnabled(true);
            } else {
                findGlassesView.setAlpha(0.3f);
                hdRecordingView.setAlpha(0.3f);

                findGlassesView.setEnabled(false);
                hdRecordingView.setEnabled(false);
            }
        } else {
            updateView.setAlpha(0.3f);
            updateView.setEnabled(false);
            deviceSettingView.setEnabled(false);
            deviceSettingView.setAlpha(0.3f);

            // Disabling also hides the dot and the battery, so a stale hint or level does not stay
            // on screen.
            guidDot.setVisibility(View.GONE);

            lineBatteryView.setAlpha(0.04f);
            updateBatteryDisplay(0, false);
            lowerPowerView.setAlpha(0.3f);
            smartRespectView.setAlpha(0.3f);
            findGlassesView.setAlpha(0.3f);
            phoneCallView.setAlpha(0.3f);
            hdRecordingView.setAlpha(0.3f);
            wearDetectionView.setAlpha(0.3f);
            helpView.setAlpha(1f);

            lowerPowerView.setEnabled(false);
            smartRespectView.setEnabled(false);
            findGlassesView.setEnabled(false);
            phoneCallView.setEnabled(false);
            hdRecordingView.setEnabled(false);
            wearDetectionView.setEnabled(false);
            helpView.setEnabled(true);
        }
    }

    /**
     * Compares the target's current SPP state with the given value; with no target the state
     * counts as 0, so isSppState(0) is true.
     */
    private boolean isSppState(final int state) {
        int sppState = 0;
        if (mConnectAddress != null) {
            SPPClientManager.getInstance();
            sppState = SPPClientManager.getDeviceConnectState(mConnectAddress);
            Logger5.info("FijiMainActivity", "spp state: " + sppState);
        }
        return (state == sppState);
    }

    /**
     * Shows exactly one of reconnect button, loading spinner or battery for states 0, 2 and 3;
     * other values leave the views unchanged.
     */
    private void updateConnectViews(int state) {
        if (state == 0) {
            reconnectView.setVisibility(View.VISIBLE);
            batteryLayout.setVisibility(View.GONE);
            loadingConnectView.setVisibility(View.GONE);
            loadingConnectView.clearAnimation();
        } else {
            if (state == 2) {
                reconnectView.setVisibility(View.GONE);
                batteryLayout.setVisibility(View.GONE);
                loadingConnectView.setVisibility(View.VISIBLE);
                loadingConnectView.startAnimation(loadingAnim);
            } else {
                if (state == 3) {
                    reconnectView.setVisibility(View.GONE);
                    batteryLayout.setVisibility(View.VISIBLE);
                    loadingConnectView.setVisibility(View.GONE);
                    loadingConnectView.clearAnimation();
                }
            }
        }
    }

    /**
     * Stores the state read by the event handlers, sets the status text, then updates the views to
     * match.
     */
    final void setConnectState(int state) {
        connectState = state;
        if (state == 0) {
            stateText.setText(getResources().getString(R.string.connect_none));
        } else {
            if (state == 2) {
                stateText.setText(getResources().getString(R.string.connecting));
            } else {
                if (state == 3) {
                    stateText.setText(getResources().getString(R.string.connected));
                }
            }
        }
        updateConnectViews(state);
    }

    /**
     * Dismisses a showing dialog and drops the reference, so onConfigurationChanged has nothing to
     * rebuild.
     */
    private void dismissDialog() {
        Logger5.info("FijiMainActivity", "dismissDialog");
        if (currentDialog != null) {
            if (currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
            currentDialog = null;
        }
    }

    /**
     * Shows a battery level in percent with one of eleven icons; a disconnected call just hides
     * the battery area.
     */
    private void updateBatteryDisplay(int battery, boolean isConnected) {
        if (isConnected) {
            // The percentage text is set before the range check, so an invalid level overwrites it
            // below.
            batteryText.setText(String.format(Locale.getDefault(), "%d", battery) + "%");
            batteryLayout.setVisibility(View.VISIBLE);

            // Values outside 0..100, such as the -1 used when no cached level exists, show "--"
            // and keep the previous icon.
            if (battery > 100 || battery < 0) {
                batteryText.setText("--");
                return;
            }

            // Icons step in buckets of 10 above 10: for example 37 matches the 31-40 icon, and 5
            // or below the lowest one.
            if (battery <= 5) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_5_0));
            } else if (battery <= 10) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_6_10));
            } else if (battery <= 20) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_11_20));
            } else if (battery <= 30) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_21_30));
            } else if (battery <= 40) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_31_40));
            } else if (battery <= 50) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_41_50));
            } else if (battery <= 60) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_51_60));
            } else if (battery <= 70) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_61_70));
            } else if (battery <= 80) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_71_80));
            } else if (battery <= 90) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_81_90));
            } else if (battery <= 100) {
                batteryIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_me_setup_prower_91_100));
            }
        } else {
            // Only the layout is hidden; text and icon keep their last values until the next
            // connected update.
            batteryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the dot from the HAS_NEW_VERSION preference, which defaults to false.
     */
    private void updateGuidDot() {
        if (ConnectHelper.getPreference("HAS_NEW_VERSION", Boolean.FALSE)) {
            guidDot.setVisibility(View.VISIBLE);
        } else {
            guidDot.setVisibility(View.GONE);
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that case is logged instead of crashing onDestroy.
     */
    private void unregisterProfileReceivers() {
        try {
            if (receiversRegistered) {
                unregisterReceiver(profileStateReceiver);
                unregisterReceiver(bondStateReceiver);
            }
        } catch (IllegalArgumentException e) {
            Logger5.error("FijiMainActivity", "unRegProfileReceiver fail");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Requests the battery level asynchronously and re-arms the 30-second poll; removing before
     * posting keeps a single pending poll however often this is called.
     */
    private void refreshBattery() {
        ProtocolAPI.getInstance().getDeviceBattery(new ResultListener2() {
            @Override
            public final void onFailed(int errorCode) {
                // On failure a cached level is shown only while the link is still up, so a dropped
                // link keeps its disconnected look.
                if (isSppState(3)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // fall back to the last cached battery levels
                            String address = mConnectAddress;
                            BatteryInfo info;
                            if (DeviceUtils4.isValidMacAddress(address)) {
                                // Cached levels are keyed by the address's last five characters
                                // plus a side suffix; a missing value reads as -1.
                                String key = address.substring(address.length() - 5, address.length());
                                int left = ConnectHelper.getPreference(key + "device_power_l", -1);
                                int r = ConnectHelper.getPreference(key + "device_power_r", -1);
                                int box = ConnectHelper.getPreference(key + "device_power_box", -1);
                                info = new BatteryInfo(left, r, box);
                            } else {
                                // Without a valid address all three cached levels become 0.
                                info = new BatteryInfo(0, 0, 0);
                            }
                            // The lower of the two side levels is shown: left 80 and right 65
                            // gives 65%.
                            int battery = Math.min(info.getLeft_battery(), info.getRight_battery());
                            updateBatteryDisplay(battery, true);
                        }
                    });
                }
            }

            @Override
            public final void onSuccess(Object object) {
                BatteryInfo batteryInfo = (BatteryInfo) object;
                // Saves the result for this address so a later failed query can use it.
                ConnectHelper.saveBatteryInfo(batteryInfo, mConnectAddress);
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        int battery = Math.min(batteryInfo.getLeft_battery(), batteryInfo.getRight_battery());
                        updateBatteryDisplay(battery, true);
                    }
                });
            }
        });
        // The poll is re-armed right after the request is sent, not when it finishes, so it keeps
        // a 30-second rhythm even if a reply never arrives.
        mHandler.removeCallbacks(batteryRefreshRunnable);
        mHandler.postDelayed(batteryRefreshRunnable, 30000);
    }

    /**
     * One reconnect step: with Bluetooth on and fewer than three tries made, it schedules a
     * connect in 3 seconds; the fourth call shows the timeout dialog.
     */
    private void reconnectDevice() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter != null) {
            // Bluetooth off ends the attempt as not connected and prompts the user, without using
            // up a try.
            if (!bluetoothAdapter.isEnabled()) {
                Logger5.info("FijiMainActivity", "bluetooth is disable");
                setConnectState(0);
                showOpenBluetoothDialog();
                return;
            }
            Logger5.info("FijiMainActivity", "reConnectDevice mReconnectTimes is " + mReconnectTimes);
            // Any pending timeout is removed first so two attempts never count at once.
            mHandler.removeCallbacks(mConnectTimeout);
            // Tries are counted up from 0 to 3; a call with 3 already made goes to the timeout
            // dialog below, and onResume, the connected event or event 8 reset the count.
            if (mReconnectTimes < 3) {
                mReconnectTimes++;
                if (mConnectAddress != null) {
                    setConnectState(2);
                    // The 3-second delay gives the previous link time to close before the next
                    // try; a new 10-second timeout is armed inside it.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            if (mConnectAddress == null) {
                                Logger5.info("FijiMainActivity", "connectDevice mConnectAddress is null");
                                return;
                            }
                            if (bluetoothAdapter == null) {
                                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            }
                            mRemoteDevice = bluetoothAdapter.getRemoteDevice(mConnectAddress);
                            mHandler.removeCallbacks(mConnectTimeout);
                            mHandler.postDelayed(mConnectTimeout, 10000L);
                            setConnectState(2);
                            // An unbonded device starts pairing; when the bond completes,
                            // bondStateReceiver connects the profile.
                            if (mRemoteDevice.getBondState() != 12) {
                                Logger5.info("FijiMainActivity", "connectSpp not bond");
                                mRemoteDevice.createBond();
                                return;
                            }
                            // Points SPPClientManager at the target and starts a device-list scan
                            // with the manager's own a2dpFallbackCallback, not mA2dpCallback.
                            SPPClientManager manager = SPPClientManager.getInstance();
                            String address = mConnectAddress;
                            if (!TextUtils.isEmpty(address)) {
                                manager.address = address;
                                manager.targetDevice = manager.bluetoothAdapter.getRemoteDevice(manager.address);
                                manager.getDeviceList(manager.a2dpFallbackCallback);
                            }
                        }
                    }, 3000);
                } else {
                    Logger5.info("FijiMainActivity", "reConnectDevice address is null");
                }
            } else {
                // All tries are used: show not connected and offer cancel or retry, unless the
                // screen is already finishing.
                setConnectState(0);
                if (!isFinishing()) {
                    if (currentDialog != null && currentDialog.isShowing()) {
                        currentDialog.cancel();
                    }
                    dialogBuilder = new CustomDialog.Builder(this);
                    // The timeout message is filled with the arguments 1, 2 and 3.
                    dialogBuilder.message = String.format(getResources().getString(R.string.connect_time_out), 1, 2, 3);
                    dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
                    dialogBuilder.cancelable = false;
                    dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialogBuilder.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Retry sends event 8, which resets the try count and calls this
                            // method again.
                            Event event = new Event(8, true);
                            Intent broadcast = new Intent("KEY_ACTION");
                            broadcast.putExtra("KEY_EVENT", event);
                            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(broadcast);
                        }
                    });
                    currentDialog = dialogBuilder.create();
                    if (currentDialog != null) {
                        FoldScreenHelper.setDialogWindowSize(currentDialog.getWindow(), this);
                        currentDialog.show();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        Logger5.info("FijiMainActivity", "mBluetoothAdapter is null");
    }

    /**
     * Opens the device FAQ behind a loading dialog; the 15-second timeout is posted first, so the
     * failure path must remove it again.
     */
    private void dealFaqEvent() {
        Logger5.debug("FijiMainActivity", "dealFaqEvent");
        try {
            mHandler.postDelayed(faqTimeoutRunnable, 15000);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
            loadingBuilder = new CustomDialog.Builder(this);
            loadingBuilder.message = AppContextHolder2.getStringById(R.string.wait_dialog_message);
            loadingBuilder.style = CustomDialog.STYLE.LOADING;
            loadingDialog = loadingBuilder.createDialog();
            if (loadingDialog != null) {
                FoldScreenHelper.setDialogWindowSize(loadingDialog.getWindow(), this);
                loadingDialog.show();
            }
            // The FAQ manager is created once and reused.
            if (deviceFaqManager == null) {
                deviceFaqManager = new DeviceFaqManager();
            }
            deviceFaqManager.openDeviceFaq("ZC02", null, "OFFE00142245", this);
        } catch (Exception e) {
            // On any exception the loading dialog and its timeout are both cleared, so neither is
            // left running.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            mHandler.removeCallbacks(faqTimeoutRunnable);
        }
    }

    /**
     * Tells the user there is no network; its only button also enables the update entry that the
     * tap disabled.
     */
    private void showNetworkUnavailableDialog() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder(this);
        dialogBuilder.message = AppContextHolder2.getStringById(R.string.wifi_state);
        dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        dialogBuilder.cancelable = false;
        dialogBuilder.setPositiveButton(R.string.btn_known, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                updateView.setEnabled(true);
            }
        });
        currentDialog = dialogBuilder.createDialog();
        if (currentDialog != null) {
            FoldScreenHelper.setDialogWindowSize(currentDialog.getWindow(), this);
            currentDialog.show();
        }
    }

    /**
     * Asks the user to turn on Bluetooth; connect sends event 4099, which opens the system
     * Bluetooth settings for request code 1.
     */
    private void showOpenBluetoothDialog() {
        if (!isFinishing()) {
            Logger5.info("FijiMainActivity", "showUserToOpenSystemBluetooth");
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.cancel();
            }
            dialogBuilder = new CustomDialog.Builder(this);
            dialogBuilder.message = AppContextHolder2.getStringById(R.string.open_system_bluetooth);
            dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
            dialogBuilder.cancelable = false;
            dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialogBuilder.setPositiveButton(R.string.connect, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Routed as an app-wide event rather than started directly, so the settings
                    // screen opens through onEventReceived.
                    Event event = new Event(4099, true);
                    Intent intent = new Intent("KEY_ACTION");
                    intent.putExtra("KEY_EVENT", event);
                    LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
                }
            });
            currentDialog = dialogBuilder.createDialog();
            if (currentDialog != null) {
                FoldScreenHelper.setDialogWindowSize(currentDialog.getWindow(), this);
                currentDialog.show();
            }
        }
    }

    @Override
    public void onPause() {
        Logger5.info("FijiMainActivity", "onPause");
        super.onPause();
        paused = true;
    }
}
