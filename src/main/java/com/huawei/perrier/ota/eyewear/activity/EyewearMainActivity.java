/*
 * Runs the main screen for one eyewear device whose Bluetooth address comes in the launch intent.
 * The screen shows connection state, battery levels and a new-version dot, and lets the user
 * reconnect, open settings, start an update or answer an NPS prompt. onCreate wires the views,
 * binds HOTAService, registers the bond and profile receivers and sets up the GRS and NPS checks.
 * onResume reads the SPP state and, for a bonded device that is among the paired devices, starts a
 * connection guarded by a timeout. Most later progress arrives through onEventReceived, keyed by
 * event code. Retries, battery polling and the loading timeout all run on mHandler, and the
 * prompts share one dialog field.
 */
package com.huawei.perrier.ota.eyewear.activity;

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
import android.content.SharedPreferences;
import android.content.res.Configuration;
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
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.LocaleUtil2;
import cafebabe.DeviceOperationHelper;
import cafebabe.AppContextHolder;
import cafebabe.AppGlobals;
import cafebabe.BluetoothScanCallback;
import cafebabe.ConnectHelper;
import cafebabe.ProfileStore;
import cafebabe.DeviceFaqManager;
import cafebabe.DeviceMorePopup;
import cafebabe.DeviceUtils4;
import cafebabe.FoldScreenHelper;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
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
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.BatteryInfo;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.activity.NPSActivity;
import com.huawei.perrier.support.view.CustomDialog;
import com.huawei.perrier.support.view.CustomDialog.Builder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class EyewearMainActivity extends BaseActivity implements View.OnClickListener {
    private static final String LOG_TAG = "EyewearMainActivity";

    /**
     * Number of reconnect attempts reConnectDevice makes after the first try before it gives up.
     * It also supplies the three numbers in the timeout message.
     */
    private static final int CONNECT_HEADSET_TIMES = 3;

    /**
     * Milliseconds each connection attempt may take before connectTimeoutRunnable disconnects and
     * tries again.
     */
    private static final int CONNECT_HEADSET_TIMEOUT = 10000;

    /**
     * Milliseconds reConnectDevice waits before each retry starts.
     */
    private static final int CONNECT_HEADSET_DELAY = 3000;

    /**
     * Interval in milliseconds between battery queries. refreshBattery re-posts itself with this
     * delay for as long as it is not removed.
     */
    private static final int REFRESH_BATTERY_DELAY = 30000;

    /**
     * Highest battery percentage shown as a number. Values above it, or below BATTERY_MIN_VALUE,
     * are shown as "--".
     */
    private static final int TAG_BATTERY_VALUE = 100;

    private static final int BATTERY_MIN_VALUE = 0;

    /**
     * Delay in milliseconds passed to HOTAService.scheduleCheck after the device version is read
     * at service bind time.
     */
    private static final long CHECK_UPDATE_DELAY = 200;

    /**
     * Request code used when the Bluetooth settings screen is opened from the open-Bluetooth
     * dialog. onActivityResult uses it to resume a pending OTA open.
     */
    private static final int REQUEST_OPEN_BLUETOOTH_FROM_DIALOG = 1;

    /**
     * Request code whose result carries a renamed device in the "device_name" extra, which
     * replaces the page title.
     */
    private static final int REQUEST_OPEN_BLUETOOTH_FROM_MENU = 20;

    /**
     * Connection states used throughout: 0 means not connected and 3 means connected. The literal
     * 2 is the connecting state, as setConnectState shows by displaying R.string.connecting for
     * it.
     */
    private static final int CONNECT_STATE_NONE = 0;

    private static final int CONNECT_STATE_CONNECTED = 3;

    /**
     * Product code handed to NpsRequester when a device address is known.
     */
    private static final String EYEWEAR_CMODEL = "CMG0-PERRIER";

    /**
     * Region codes compared case-insensitively with the cached country code. Either one turns off
     * the NPS check and starts GRS initialisation.
     */
    private static final String GRS_COUNTRY = "OVERSEA";

    private static final String GRS_COUNTRY2 = "FOREIGNCLOUD";

    /**
     * Extra value passed to OTAActivity when the update entry is tapped directly.
     */
    private static final String OPERATION_FROM_NORMAL = "normal_Enter_OtaActivity";

    /**
     * Starts true and is overwritten from the "registered" intent extra. While it is false, the
     * first device version read triggers reportRegisterInfo, which sets it back to true so the
     * report is sent once.
     */
    boolean deviceRegistered = true;
    /**
     * Last state passed to setConnectState: 0, 2 or 3. Event handling reads it to keep the
     * connecting text during a retry and to decide whether a dropped device should be reconnected.
     */
    private int connectState = CONNECT_STATE_NONE;

    /**
     * Set when the OTA page was requested while Bluetooth was off or the device was not connected.
     * onActivityResult opens the OTA page once the user returns from Bluetooth settings with the
     * device connected.
     */
    private boolean pendingOtaOpen = false;

    private Handler mHandler = new Handler();

    /**
     * True between onStop and the next onResume. Bond changes and several events are ignored while
     * it is set, so a backgrounded screen does not start connections.
     */
    private boolean inBackground = false;

    private TextView mainTitleText;

    private TextView guidDot;

    private TextView stateText;

    private TextView glassesBatteryText;

    private TextView boxBatteryText;

    private TextView glassesBatteryPercentText;

    private TextView boxBatteryPercentText;

    private TextView npsTipNoText;

    private TextView npsTipOkText;

    private View batteryShowView;

    private View moreSettingView;

    private View reconnectView;

    private View updateView;

    private View loadingConnectView;

    private View introductionView;

    private View deviceSettingView;

    private View npsTipsView;

    private ImageView rebackView;

    private View moreInfoView;

    /**
     * The one dialog shared by the open-Bluetooth, network, timeout and delete prompts. Each
     * prompt cancels a showing one before replacing it.
     */
    private CustomDialog dialog;

    /**
     * Builder of the dialog currently held in dialog. onConfigurationChanged rebuilds the dialog
     * from it so the window gets resized.
     */
    private Builder dialogBuilder;

    /**
     * Address most recently reconnected after a disconnect event. It is only written in this code.
     */
    String pendingAddress;

    /**
     * Retries made since the last reset. It is reset in onResume, on a successful connection and
     * on a user reconnect request, and is capped by CONNECT_HEADSET_TIMES.
     */
    private int reconnectTimes = 0;

    /**
     * Target device address, taken from the intent only when it passes
     * DeviceUtils4.isValidMacAddress. While it is null, isSppState treats the device as not
     * connected.
     */
    private String connectAddress = null;

    /**
     * Separate from dialog so the FAQ loading spinner can coexist with a prompt.
     * dismissLoadingRunnable clears it after a timeout.
     */
    private CustomDialog loadingDialog;

    private Builder loadingDialogBuilder;

    /**
     * Turned off for overseas regions in onCreate and passed to DeviceMorePopup. It gates the NPS
     * check.
     */
    private boolean npsCheckEnabled = true;

    /**
     * Set once both receivers are registered, so unregisterProfileReceivers does not unregister
     * receivers that were never added.
     */
    private boolean profileReceiversRegistered = false;

    private DeviceFaqManager faqReporter = null;

    private String regionCode;

    private String latestVersion;

    private String currentRomVersion;

    private View lineBatteryView;

    private Animation loadingAnimation;

    private BluetoothAdapter bluetoothAdapter;

    private BluetoothDevice remoteDevice;

    String registerMac = "";
    String productId = "";

    private String deviceName;
    private String deviceSn;
    private String newDeviceName;
    private ViewGroup toolbarView;
    private WindowManager windowManager;

    HOTAService hotaService;

    /**
     * Receives the HOTAService binder. When the device is already SPP-connected at bind time, it
     * waits 500 ms, reads the device version, stores it in ProtocolAPI and schedules an update
     * check.
     */
    private ServiceConnection hotaServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            hotaService = ((HOTAService.HOTABinder) iBinder).getService();
            Logger.i(LOG_TAG, "HOTAService bond");
            // Only a connected device can answer the version query. Otherwise the version arrives
            // later through event 4096 after connecting.
            if (isSppState(CONNECT_STATE_CONNECTED)) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed query is skipped whenever DeviceUtils4.networkAvailable is
                        // true.
                        if (DeviceUtils4.networkAvailable) {
                            return;
                        }
                        Logger.i(LOG_TAG, "queryDeviceInfoForInit");
                        ProtocolAPI.getInstance().getDeviceVersion(new ResultListener2() {
                            @Override
                            public void onSuccess(final Object obj) {
                                // A null result is ignored, so no update check is scheduled and no
                                // registration is reported.
                                if (obj == null) {
                                    return;
                                }
                                DeviceVersion deviceVersion = (DeviceVersion) obj;
                                ProtocolAPI.getInstance().updateDeviceInfo(deviceVersion);
                                // The service may have been unbound during the 500 ms delay or the
                                // query, so it is checked again here.
                                if (hotaService != null) {
                                    hotaService.scheduleCheck(CHECK_UPDATE_DELAY);
                                } else {
                                    Logger.i(LOG_TAG, "mHOTAService is null");
                                }

                                // This is the path for a device that was already connected when
                                // the screen opened. For a device that connects later,
                                // registration is reported from event 4096 instead.
                                if (!deviceRegistered) {
                                    reportRegisterInfo(productId, registerMac, deviceVersion.getDevice_soft_version(), deviceVersion.getDevice_version(), deviceVersion.getDevice_sn());
                                }
                            }

                            @Override
                            public void onFailed(int errorCode) {

                            }
                        });
                    }
                },500);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference makes later event handlers skip scheduleCheckDelayed instead
            // of calling a dead service.
            hotaService = null;
        }
    };

    /**
     * Packs the registration details into an Intent, adding each extra only when its value is
     * non-null, and hands it to the CompGoerApi connect callback when one is set. deviceRegistered
     * is set to true even if there is no callback, so the report is attempted only once for each
     * activity instance.
     */
    final void reportRegisterInfo(String productId, String macAddress, String softVersion, String deviceVersion, String deviceSn) {
        Logger.i(LOG_TAG,"reportRegisterInfo");
        Intent intent = new Intent();
        if (productId != null) {
            intent.putExtra("productId", productId);
        }
        if (macAddress != null) {
            intent.putExtra("mac", macAddress);
        }
        if (softVersion != null) {
            intent.putExtra("firmwareVersion", softVersion);
        }
        if (deviceVersion != null) {
            intent.putExtra("hardwareVersion", deviceVersion);
        }
        if (deviceSn != null) {
            intent.putExtra("deviceSn", deviceSn);
        }
        if (CompGoerApi.getInstance() != null
            && CompGoerApi.getInstance().connectCallback != null) {
            CompGoerApi.getInstance().connectCallback.onRegisterInfo(intent);
        }
        deviceRegistered = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colour is set before setContentView, matching the page background colour
        // resource.
        DeviceOperationHelper.setStatusBarColor(getResources().getColor(R.color.color_activity_main), this);
        Logger.d(LOG_TAG, "onCreate");
        // Stores this activity as the current context so that AppContextHolder.getStringById can
        // resolve the dialog strings used later.
        AppContextHolder.setContext(this);
        Intent intent = getIntent();

        setContentView(R.layout.activity_main_page_activity);

        toolbarView = (ViewGroup) findViewById(R.id.toolbar);
        windowManager = (WindowManager)this.getSystemService(WINDOW_SERVICE);

        stateText = (TextView) findViewById(R.id.state);
        updateView = findViewById(R.id.update);
        guidDot = (TextView) findViewById(R.id.guid_dot);
        glassesBatteryText = (TextView) findViewById(R.id.battery_glasses_tx);
        boxBatteryText = (TextView) findViewById(R.id.battery_box_tx);
        batteryShowView = findViewById(R.id.battery_show);
        glassesBatteryPercentText = (TextView) findViewById(R.id.battery_glasses_p);
        boxBatteryPercentText = (TextView) findViewById(R.id.battery_box_p);
        npsTipNoText = (TextView) findViewById(R.id.tv_nps_tip_no);
        npsTipOkText = (TextView) findViewById(R.id.tv_nps_tip_ok);
        npsTipsView = findViewById(R.id.rl_nps_tips);

        deviceSettingView = findViewById(R.id.device_setting);
        deviceSettingView.setOnClickListener(this);
        updateView.setOnClickListener(this);
        introductionView = findViewById(R.id.introduction);
        introductionView.setOnClickListener(this);
        npsTipNoText.setOnClickListener(this);
        npsTipOkText.setOnClickListener(this);
        rebackView = (ImageView) findViewById(R.id.reback);
        rebackView.setOnClickListener(this);
        moreInfoView = findViewById(R.id.more_info);
        moreInfoView.setOnClickListener(this);
        moreSettingView = findViewById(R.id.more_setting);
        moreSettingView.setOnClickListener(this);
        reconnectView = findViewById(R.id.reconnect);
        reconnectView.setOnClickListener(this);

        loadingConnectView = findViewById(R.id.loading_connect);
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
        loadingAnimation.setFillAfter(true);

        lineBatteryView = findViewById(R.id.line_battery);

        // Starts in the disconnected look, with dimmed buttons and battery shown as "--".
        // initialDeviceState in onResume switches it once the real SPP state is known.
        setConnectedUi(false);
        updateBatteryUi(BATTERY_MIN_VALUE, BATTERY_MIN_VALUE, false);

        // The connection callback fills hotaService asynchronously, so right after this call the
        // field is still null. Code that needs the service checks it for null first.
        if (hotaService== null) {
            Intent service = new Intent(this, HOTAService.class);
            bindService(service, hotaServiceConnection, Context.BIND_AUTO_CREATE);
        }

        // The SPP client manager must exist before isSppState or any connect call in onResume uses
        // it.
        ProtocolAPI.getInstance().initClientManager();

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mHandler = new Handler();

        // MyApplication.instance may not be set in this process yet, so one is created before its
        // network receiver is registered. onDestroy unregisters it.
        if (MyApplication.instance == null) {
            MyApplication.instance = new MyApplication();
        }
        MyApplication.instance.registerNetworkReceiver();

        if (intent != null) {
            String mac = intent.getStringExtra("mac");
            // The address is kept only if it passes validation. Otherwise connectAddress stays
            // null, onResume returns early and no connection is attempted.
            if (mac != null && DeviceUtils4.isValidMacAddress(mac)) {
                connectAddress = mac;
                // Mask the middle of the address before logging
                Logger.i(LOG_TAG, "new device is " + (!TextUtils.isEmpty(connectAddress)
                        ? connectAddress.replace(connectAddress.substring(2, connectAddress.length() - 2), "******")
                        : null));
            } else {
                Logger.d("invalid mac");
            }
            deviceName = intent.getStringExtra("deviceName");
            regionCode = intent.getStringExtra("region");

            // The raw extra is stored even when it failed validation, because it is only passed
            // along in the registration report.
            registerMac = mac;
            productId = intent.getStringExtra("productId");
            // A missing "registered" extra counts as registered, so nothing is reported unless the
            // caller passes false.
            deviceRegistered = intent.getBooleanExtra("registered",true);
            Logger.i(LOG_TAG, "isDeviceRegister is " + deviceRegistered);
        }
        mainTitleText = (TextView) findViewById(R.id.main_page_title);
        mainTitleText.setText(TextUtils.isEmpty(deviceName) ? getString(R.string.app_name_eyewear) : deviceName);
        // Both receivers are registered here and unregistered in onDestroy through
        // unregisterProfileReceivers. The flag set below guards that call.
        IntentFilter profileStateFilter = new IntentFilter();
        profileStateFilter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        profileStateFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(profileStateReceiver, profileStateFilter);

        IntentFilter bondFilter = new IntentFilter();
        bondFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        registerReceiver(bondStateReceiver, bondFilter);
        profileReceiversRegistered = true;

        if (!TextUtils.isEmpty(connectAddress)) {
            NpsRequester.setDeviceAddress(connectAddress);
            NpsRequester.npsProductCode = EyewearMainActivity.EYEWEAR_CMODEL;
        }
        // CompGoerApi is switched off while this screen exists and switched back on in onDestroy.
        CompGoerApi.getInstance().enabled = false;
        String region = LocaleUtil2.getCachedCountryCode(this);
        Logger.i(LOG_TAG, "region is " + region);
        // For the two overseas region codes the NPS check is disabled and GRS is initialised. For
        // other regions GRS is only initialised when no update URL is known yet.
        if (GRS_COUNTRY.equalsIgnoreCase(region)
            || GRS_COUNTRY2.equalsIgnoreCase(region)) {
            npsCheckEnabled = false;
            if (MyApplication.instance == null) {
                MyApplication.instance = new MyApplication();
            }
            MyApplication.instance.initGrs(true, this);
        } else {
            String updateUrl = ServerUrls.getUpdateUrl();
            if (updateUrl == null) {
                if (MyApplication.instance == null) {
                    MyApplication.instance = new MyApplication();
                }
                MyApplication.instance.initGrs(true, this);
            }
        }

       // The NPS check needs a device address, a known tertiaryUrl and npsCheckEnabled. If the NPS
       // host URL is not known yet, it is requested first and the check runs on success. On error
       // the check is skipped.
       if ( !TextUtils.isEmpty(connectAddress)) {
           // The getCountryInfo URL is built only to test that tertiaryUrl is set. The check below
           // needs it to be non-null.
           String url = ServerUrls.tertiaryUrl != null
                   ? ServerUrls.tertiaryUrl + "/ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/getCountryInfo/1"
                   : null;
           if (url != null && npsCheckEnabled) {
               // apiBaseUrl is the NPS host. When it is already known the check runs straight
               // away. Otherwise it is fetched first and the check runs from the success callback.
               if (ServerUrls.apiBaseUrl != null) {
                   Logger.d(LOG_TAG, "checkNpsEnable null != UserInfo.getNpsHostUrl()");
                   checkNpsEnable();
               } else {
                   Logger.d(LOG_TAG, "checkNpsEnable null == UserInfo.getNpsHostUrl()");
                   NpsRequester.requestNpsUrl(new NpsRequester.NpsRequestCallback() {
                       @Override
                       public void onSuccess() {
                           Logger.d(LOG_TAG, "oncreat requestNpsUrl success");
                           checkNpsEnable();
                       }

                       @Override
                       public void onError(int errorCode) {
                           Logger.d(LOG_TAG, "checkNpsEnable requestNpsUrl ==" + errorCode);
                       }
                   });
               }
           }
       }

    }

    @Override
    public void onResume() {
        super.onResume();
        inBackground = false;
        // A loading dialog left over from the FAQ flow is closed on return, since the FAQ page it
        // waited for has been shown or abandoned.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        Logger.i(LOG_TAG, "onResume");
        // The UI state is refreshed before the address check, so even an invalid address leaves
        // the screen showing the not-connected state.
        initialDeviceState();
        if (!DeviceUtils4.isValidMacAddress(connectAddress)) {
            Logger.e(LOG_TAG, "address is not valid");
            return;
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                // getRemoteDevice throws on an invalid address, which is why the validity check
                // above must come first.
                remoteDevice = bluetoothAdapter.getRemoteDevice(connectAddress);
                if (!isSppState(CONNECT_STATE_CONNECTED)) {
                    reconnectTimes = 0;
                    // Bonded devices go through getDeviceList, and deviceFoundCallback connects if
                    // the address is among the paired devices. Unbonded devices get the system
                    // settings entry instead of a connect attempt.
                    if (remoteDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        Logger.i(LOG_TAG,"device not bond");
                        SPPClientManager.getInstance().getDeviceList(deviceFoundCallback);
                    } else {
                        reconnectView.setVisibility(View.GONE);
                        moreSettingView.setVisibility(View.VISIBLE);
                    }

                    // Any stale prompt is dropped once a connection attempt or the settings entry
                    // is on screen.
                    dismissConnectDialog();
                }
            } else {
                // With the adapter off, the user is asked to open Bluetooth. A null adapter,
                // meaning no Bluetooth hardware, does nothing.
                showOpenBluetoothDialog();
            }
        }
    }

    /**
     * Handles taps on all the entries registered in onCreate. Each one either starts another
     * screen, shows a prompt, posts a local Event or hides the NPS tip.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.update) {
            // The update entry is disabled first so repeated taps do not start several screens. It
            // is enabled again by the network dialog's button, by event 20481 or by
            // setConnectedUi(true).
            updateView.setEnabled(false);
            if (isSppState(CONNECT_STATE_CONNECTED)) {
                if (DeviceUtils4.isNetworkConnected(this)) {
                    Logger.d(LOG_TAG, "网络可用");
                    Intent intent = new Intent(EyewearMainActivity.this, OTAActivity.class);
                    intent.putExtra("hota_Find_New_Version",EyewearMainActivity.OPERATION_FROM_NORMAL);
                    startActivity(intent);
                } else {
                    showNetworkUnavailableDialog();
                    Logger.d(LOG_TAG, "网络不可用");
                }
            } else if (!isSppState(CONNECT_STATE_NONE)) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                boolean enableState = adapter != null && adapter.isEnabled();
                if (!enableState) {
                    showOpenBluetoothDialog();
                }
            } else {
                showOpenBluetoothDialog();
            }

        } else if (viewId == R.id.reback) {
            // onBackPressed may start the host app's main page; finish then makes sure this screen
            // closes either way.
            onBackPressed();
            finish();
        } else if (viewId == R.id.device_setting) {
            Intent intent = new Intent(EyewearMainActivity.this, DeviceSettingActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.more_info) {
            // The launch intent is reused so the popup sees the same device extras, plus the new
            // name when the device was renamed.
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(newDeviceName)) {
                intent.putExtra("device_new_name", newDeviceName);
            }
            DeviceMorePopup popup = new DeviceMorePopup(this, intent, npsCheckEnabled, false);
            //Get the toolbarView's width
            int width = toolbarView.getWidth();
            //Get the popup width
            popup.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            //Determine the location about the popup in the toolbarView
            int x;
            // Places the popup's right edge 20 dp from the toolbar's right edge. For example, with
            // a toolbar 1080 px wide, a popup 400 px wide and a density of 3, x = 1080 − (400 +
            // 60) = 620.
            x = width - (popup.getContentView().getMeasuredWidth()+(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, toolbarView.getResources().getDisplayMetrics()));
            int layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
            // A layout direction of 1 is right-to-left, where the popup is anchored 20 dp from the
            // start edge instead.
            x = (layoutDirectionFromLocale == 1? (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, toolbarView.getResources().getDisplayMetrics()):x);
            popup.showAsDropDown(toolbarView, x, 0);

        } else if (viewId == R.id.introduction) {
            // The introduction entry opens nothing
        } else if (viewId == R.id.more_setting) {
            try {
                // Opens the system Bluetooth settings. When no activity can handle it, the
                // exception is swallowed and nothing happens.
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {

            }
        } else if (viewId == R.id.reconnect) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            boolean enableState = adapter != null && adapter.isEnabled();
            Event event;
            if (enableState) {
                // Event 8 is posted on the local broadcast channel. onEventReceived handles code 8
                // by resetting the retry count and calling reConnectDevice.
                event = new Event(8, Boolean.TRUE);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
            } else {
                showOpenBluetoothDialog();
            }
        } else if (viewId == R.id.tv_nps_tip_no) {
            // Records the user's refusal under the current NPS key before hiding the tip.
            NpsPrefs.setNpsDismissed(getApplicationContext(), NpsRequester.npsKey);
            npsTipsView.setVisibility(View.GONE);
        } else if (viewId == R.id.tv_nps_tip_ok) {
            if (DeviceUtils4.isNetworkConnected(this)) {
                Logger.d(LOG_TAG, "网络可用");
                Intent intent = new Intent(EyewearMainActivity.this, NPSActivity.class);
                startActivity(intent);
            } else {
                showNetworkUnavailableDialog();
                Logger.d(LOG_TAG, "网络不可用");
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger.i(LOG_TAG, "onDestroy");
        CompGoerApi.getInstance().enabled = true;
        // unbindService does not call onServiceDisconnected, so hotaService is cleared by hand
        // below.
        unbindService(hotaServiceConnection);
        if (hotaService != null) {
            hotaService = null;
        }
        if (MyApplication.instance == null) {
            MyApplication.instance = new MyApplication();
        }
        MyApplication.instance.unregisterNetworkReceiver();
        unregisterProfileReceivers();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        bluetoothAdapter = null;
        dismissConnectDialog();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        Logger.i(LOG_TAG, "onConfigurationChanged");
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
                if (dialogBuilder != null) {
                    dialog = dialogBuilder.createDialog();
                    FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
                    dialog.show();
                }
            }
        }
    }

    /**
     * Switches the update and device-setting entries between enabled at full opacity and disabled
     * at 0.3 opacity. Connecting also refreshes the new-version dot. Disconnecting hides the dot
     * and blanks the battery.
     */
    private void setConnectedUi(boolean connected) {
        if (connected) {
            updateView.setAlpha(1.0f);
            updateView.setEnabled(true);
            deviceSettingView.setEnabled(true);
            deviceSettingView.setAlpha(1.0f);
            lineBatteryView.setAlpha(0.2f);

            updateNewVersionDot();
        } else {
            updateView.setAlpha(0.3f);
            updateView.setEnabled(false);
            deviceSettingView.setEnabled(false);
            deviceSettingView.setAlpha(0.3f);

            guidDot.setVisibility(View.GONE);
            lineBatteryView.setAlpha(0.04f);
            updateBatteryUi(BATTERY_MIN_VALUE, BATTERY_MIN_VALUE, false);
        }
    }

    /**
     * Asks SPPClientManager for the live state of connectAddress on each call, so the answer never
     * comes from a cached value. With a null address the state counts as 0, so isSppState(0) is
     * true and every other state is false.
     */
    private boolean isSppState(int state) {
        int sppState = CONNECT_STATE_NONE;
        if (connectAddress != null) {
            sppState = SPPClientManager.getDeviceConnectState(connectAddress);
            Logger.i(LOG_TAG, "spp state: " + sppState);
        }

        return (state == sppState);
    }

    /**
     * Reads the HAS_NEW_VERSION flag, defaulting to false, so the dot stays hidden until an update
     * check has stored a new version.
     */
    private void updateNewVersionDot() {
        boolean hasNewVersion = ConnectHelper.getPreference("HAS_NEW_VERSION", false);
        guidDot.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
    }

    /**
     * Result of the paired-device lookup started in onResume. When connectAddress is in the list,
     * it arms the timeout, shows the connecting state and starts the connection. Otherwise it
     * shows the reconnect entry.
     */
    private BluetoothScanCallback deviceFoundCallback = new BluetoothScanCallback() {
        @Override
        public void onDevicesFound(ArrayList<BluetoothDevice> pairedDevices) {
            // A null or empty list changes nothing on screen, but the profile proxies are still
            // closed below.
            if (pairedDevices != null && pairedDevices.size() > 0) {
                boolean isFound = false;
                Iterator<BluetoothDevice> it = pairedDevices.iterator();
                while (it.hasNext()) {
                    BluetoothDevice device = it.next();
                    Logger.i(LOG_TAG, "foud device is " + device.getAddress());
                    // Addresses are compared ignoring case, since the same address may arrive in
                    // upper or lower case.
                    if (connectAddress.equalsIgnoreCase(device.getAddress())) {
                        isFound = true;
                        break;
                    }
                }
                Logger.i(LOG_TAG, "foud device is " + isFound);
                if (isFound) {
                    // Any earlier timeout is removed first, so only one timeout is pending for the
                    // current attempt.
                    mHandler.removeCallbacks(connectTimeoutRunnable);
                    mHandler.postDelayed(connectTimeoutRunnable, CONNECT_HEADSET_TIMEOUT);
                    setConnectState(2);
                    ManagerFacade.sendCommand(connectAddress);
                    ConnectHelper.connect(connectAddress);
                } else {
                    // The callback may arrive off the main thread, so the view change is posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reconnectView.setVisibility(View.VISIBLE);
                            moreSettingView.setVisibility(View.GONE);
                        }
                    });
                }
            }
            // Closes the proxies opened for the lookup, whether or not the device was found.
            SPPClientManager.getInstance().closeProfileProxies();
        }
    };

    /**
     * Fires when an attempt has not reached the connected state within CONNECT_HEADSET_TIMEOUT. It
     * drops the half-open link through ManagerFacade when a manager exists, then hands over to
     * reConnectDevice, which either retries or shows the timeout dialog.
     */
    private Runnable connectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.i(LOG_TAG, "connect timeout");
            if (connectAddress != null) {
                ProfileStore manager = ManagerFacade.manager;
                boolean hasManager = false;
                if (manager != null) {
                    hasManager = true;
                } else {
                    Logger.e("manager is null! you need start Service first!");
                }
                if (hasManager) {
                    ManagerFacade.manager.disconnectDevice();
                }
                reConnectDevice();
            }
        }
    };

    /**
     * Retries the connection up to CONNECT_HEADSET_TIMES times. Each retry waits
     * CONNECT_HEADSET_DELAY, then bonds the device or runs the A2DP fallback lookup, with a fresh
     * timeout. For example, after the first try onResume left the count at 0: timeouts raise it to
     * 1, 2 and 3, and the fourth timeout shows the retry dialog.
     */
    private void reConnectDevice() {
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null) {
            Logger.i(LOG_TAG, "mBluetoothAdapter is null");
            return;
        }
        // With Bluetooth off, retrying is pointless, so the state goes to not connected and the
        // user is asked to turn Bluetooth on.
        if (!bluetoothAdapter.isEnabled()) {
            Logger.i(LOG_TAG, "bluetooth is disable");
            setConnectState(0);
            showOpenBluetoothDialog();
            return;
        }
        Logger.i(LOG_TAG, "reConnectDevice mReconnectTimes is " + reconnectTimes);
        // The pending timeout is removed up front, because each delayed retry posts its own.
        mHandler.removeCallbacks(connectTimeoutRunnable);
        if (reconnectTimes < CONNECT_HEADSET_TIMES) {
            reconnectTimes++;
            if (connectAddress != null) {
                // The connecting state is shown during the 3-second wait, so the reconnect entry
                // stays hidden in the meantime.
                setConnectState(2);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // connectAddress is checked again because the delayed task may run after
                        // state has changed.
                        if (connectAddress == null) {
                            Logger.i(LOG_TAG, "connectDevice mConnectAddress is null");
                            return;
                        }
                        if (bluetoothAdapter == null) {
                            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        }
                        remoteDevice = bluetoothAdapter.getRemoteDevice(connectAddress);
                        mHandler.removeCallbacks(connectTimeoutRunnable);
                        mHandler.postDelayed(connectTimeoutRunnable, CONNECT_HEADSET_TIMEOUT);
                        setConnectState(2);
                        // An unbonded device is bonded first. bondStateReceiver then calls
                        // connectProfile once the bond completes. A bonded device goes straight to
                        // the SPP manager's device lookup.
                        if (remoteDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                            Logger.i(LOG_TAG, "connectSpp not bond");
                            remoteDevice.createBond();
                        } else {
                            SPPClientManager manager = SPPClientManager.getInstance();
                            String address = connectAddress;
                            if (!TextUtils.isEmpty(address)) {
                                // Sets the target address and device on the shared SPP manager
                                // before the lookup, so a2dpFallbackCallback works with this
                                // device.
                                manager.address = address;
                                manager.targetDevice = manager.bluetoothAdapter.getRemoteDevice(manager.address);
                                manager.getDeviceList(manager.a2dpFallbackCallback);
                            }
                        }
                    }
                }, CONNECT_HEADSET_DELAY);
            } else {
                Logger.i(LOG_TAG, "reConnectDevice address is null");
            }
        } else {
            setConnectState(0);
            if (!isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                dialogBuilder = new Builder(this);
                // The timeout message is filled with 1, 2 and 3, which are derived from
                // CONNECT_HEADSET_TIMES being 3.
                dialogBuilder.message = String.format(getResources().getString(R.string.connect_time_out)
                        , CONNECT_HEADSET_TIMES - 2, CONNECT_HEADSET_TIMES - 1, CONNECT_HEADSET_TIMES);
                dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
                dialogBuilder.cancelable = false;
                dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        dialog1.dismiss();
                    }
                });
                // Retry posts the same reconnect event as the reconnect entry, which resets the
                // count so a full new round of attempts starts.
                dialogBuilder.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Event event = new Event(8, Boolean.TRUE);
                        Intent intent = new Intent("KEY_ACTION");
                        intent.putExtra("KEY_EVENT", event);
                        LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                    }
                });
                this.dialog = dialogBuilder.create();
                if (this.dialog != null) {
                    FoldScreenHelper.setDialogWindowSize(this.dialog.getWindow(), this);
                    this.dialog.show();
                }
            }
        }
    }

    /**
     * Stores the state and updates the status text and the reconnect, settings and spinner views.
     * Values other than 0, 2 or 3 still overwrite connectState but change no text or views.
     */
    private void setConnectState(int state) {
        connectState = state;
        if (state == CONNECT_STATE_NONE) {
            stateText.setText(getResources().getString(R.string.connect_none));
        } else if (state == 2) {
            stateText.setText(getResources().getString(R.string.connecting));
        } else if (state == CONNECT_STATE_CONNECTED) {
            stateText.setText(getResources().getString(R.string.connected));
        }
        updateConnectionViews(state);
    }

    /**
     * Dismisses the shared dialog and clears the field, whatever prompt it holds.
     */
    private void dismissConnectDialog() {
        Logger.i(LOG_TAG, "dismissDialog");
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

   /**
    * Does nothing while the activity is finishing, so no window is attached to a closing activity.
    * The Connect button posts event 4099, which opens the Bluetooth settings for result.
    */
   private void showOpenBluetoothDialog() {
       if (!isFinishing()) {
           Logger.i(LOG_TAG, "showUserToOpenSystemBluetooth");
           if (dialog != null && dialog.isShowing()) {
               dialog.cancel();
           }
           dialogBuilder = new Builder(this);
           dialogBuilder.message = AppContextHolder.getStringById(R.string.open_system_bluetooth);
           dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
           dialogBuilder.cancelable = false;
           dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   dialog.dismiss();
               }
           });
           dialogBuilder.setPositiveButton(R.string.connect, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   dialog.dismiss();
                   Event event = new Event(4099, Boolean.TRUE);
                   Intent intent = new Intent("KEY_ACTION");
                   intent.putExtra("KEY_EVENT", event);
                   LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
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
     * Tells the user there is no network. Its only button re-enables the update entry that onClick
     * disabled.
     */
    private void showNetworkUnavailableDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new Builder(this);
        dialogBuilder.message = AppContextHolder.getStringById(R.string.wifi_state);
        dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW_NO_TITLE;
        dialogBuilder.cancelable = false;
        dialogBuilder.setPositiveButton(R.string.btn_known, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog1.dismiss();
                updateView.setEnabled(true);
            }
        });
        dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), EyewearMainActivity.this);
            dialog.show();
        }
    }



    /**
     * Queries both batteries, caches the result for connectAddress and shows it on the UI thread.
     * It then schedules itself again after REFRESH_BATTERY_DELAY, removing any earlier post first
     * so only one poll is ever pending. The poll stops only when refreshBatteryRunnable is
     * removed, in onStop, on disconnect or in onDestroy.
     */
    private void refreshBattery() {
        ProtocolAPI.getInstance().getDeviceBattery(new ResultListener2() {
            @Override
            public void onSuccess(Object obj) {
                final BatteryInfo batteryInfo = (BatteryInfo) obj;
                ConnectHelper.saveBatteryInfo(batteryInfo, connectAddress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The glasses show the lower of the two sides. For example, left 80 and
                        // right 65 display 65. A failed query blanks both values instead.
                        int glassesBattery = Math.min(batteryInfo.getLeft_battery(), batteryInfo.getRight_battery());
                        int boxBattery = batteryInfo.getBox_battery();
                        updateBatteryUi(glassesBattery, boxBattery, true);
                    }
                });
            }

            @Override
            public void onFailed(int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateBatteryUi(BATTERY_MIN_VALUE, BATTERY_MIN_VALUE, false);
                    }
                });
            }
        });

        mHandler.removeCallbacks(refreshBatteryRunnable);
        mHandler.postDelayed(refreshBatteryRunnable, REFRESH_BATTERY_DELAY);
    }

    /**
     * With needNumberValue set, each value from 0 to 100 is shown with a percent suffix, and
     * anything outside that range shows "--". For example, glasses 65 and box 120 show "65" with a
     * suffix and "--" without one. Without the flag, both values are dimmed to 0.3 and blanked.
     */
    private void updateBatteryUi(int glassesBattery, int boxBattery, boolean needNumberValue) {
        if (needNumberValue) {
            String spleft = String.format(Locale.getDefault(), "%d", glassesBattery);
            String spright = String.format(Locale.getDefault(), "%d", boxBattery);
            glassesBatteryText.setAlpha(1.0f);
            boxBatteryText.setAlpha(1.0f);
            batteryShowView.setAlpha(1.0f);

            if (glassesBattery > TAG_BATTERY_VALUE || glassesBattery < BATTERY_MIN_VALUE) {
                glassesBatteryText.setText("--");
                glassesBatteryPercentText.setVisibility(View.GONE);
            } else {
                glassesBatteryText.setText(spleft);
                glassesBatteryPercentText.setVisibility(View.VISIBLE);
                glassesBatteryPercentText.setText(DeviceUtils4.getPercentSuffix(this));
            }

            if (boxBattery > TAG_BATTERY_VALUE || boxBattery < BATTERY_MIN_VALUE) {
                boxBatteryText.setText("--");
                boxBatteryPercentText.setVisibility(View.GONE);
            } else {
                boxBatteryText.setText(spright);
                boxBatteryPercentText.setVisibility(View.VISIBLE);
                boxBatteryPercentText.setText(DeviceUtils4.getPercentSuffix(this));
            }
        } else {
            glassesBatteryText.setAlpha(0.3f);
            boxBatteryText.setAlpha(0.3f);
            batteryShowView.setAlpha(0.3f);
            glassesBatteryText.setText("--");
            boxBatteryText.setText("--");
            glassesBatteryPercentText.setVisibility(View.GONE);
            boxBatteryPercentText.setVisibility(View.GONE);
        }
    }

  private Runnable refreshBatteryRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.i(LOG_TAG, "refresh battery");
            refreshBattery();
        }
    };

    /**
     * Unregisters both Bluetooth receivers when they were registered. An IllegalArgumentException
     * from a receiver that is not registered is caught and logged.
     */
    private void unregisterProfileReceivers() {
        try {
            if (profileReceiversRegistered) {
                unregisterReceiver(profileStateReceiver);
                unregisterReceiver(bondStateReceiver);
            }
        } catch (IllegalArgumentException e) {
            Logger.e(LOG_TAG, "unRegProfileReceiver fail");
        }
    }

    /**
     * Completes the bond step of reConnectDevice. When the bond for connectAddress reaches BONDED
     * while the screen is in the foreground, it asks the SPP manager to connect the profile.
     * Bonding-in-progress, unbonded results and other devices are only logged.
     */
    private BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED: {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null && (device == null || !TextUtils.isEmpty(device.getAddress()))) {
                        int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                        String address = device.getAddress();
                        // Mask the middle of the address before logging
                        Logger.i(LOG_TAG, "bond state changed " + bondState + "address is "
                                + (!TextUtils.isEmpty(address)
                                ? address.replace(address.substring(2, address.length() - 2), "******") : null));
                        // Only the final BONDED state acts. BONDING and NONE fall through without
                        // a connect.
                        if (bondState != BluetoothDevice.BOND_BONDING) {
                            if (bondState == BluetoothDevice.BOND_BONDED) {
                                if (!inBackground && connectAddress != null
                                        && connectAddress.equalsIgnoreCase(device.getAddress())) {
                                    Logger.i(LOG_TAG, "connectProfile");
                                    SPPClientManager.getInstance().connectProfile(connectAddress);
                                } else {
                                    Logger.i(LOG_TAG, "other device bond change");
                                }
                            }
                        }
                    } else {
                        Logger.i(LOG_TAG, "device == null or device.address == null");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Reads the connection state from A2DP and headset profile broadcasts. The value is not used
     * beyond the read.
     */
    private BroadcastReceiver profileStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals((BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED))) {
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            } else {
                if (action.equals((BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))) {
                    int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                }
            }
        }
    };

    /**
     * Runs the remote NPS query only when an NPS key exists and the "nps_file" preference for that
     * key is still true (the default). When it is false, or the key is empty, nothing is queried
     * and the tip stays hidden.
     */
    private void checkNpsEnable() {
        boolean checkNps = false;
        String key = NpsRequester.npsKey;
        Context context = getApplicationContext();
        if (null != context && !TextUtils.isEmpty(key)) {
            SharedPreferences preferences = context.getSharedPreferences("nps_file", Context.MODE_PRIVATE);
            checkNps = preferences.getBoolean(key, true);
            if (checkNps) {
                NpsRequester.queryNpsEnable(new NpsRequester.NpsEnableCallback() {
                    @Override
                    public void onResult(boolean enabled) {
                        Logger.d(LOG_TAG, "checkNpsEnable ==" + enabled);
                        if (enabled) {
                            // The result callback may come off the main thread, so the tip is
                            // shown on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    npsTipsView.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        Logger.d(LOG_TAG, "checkNpsEnable errorCode==" + errorCode);
                    }
                });
                return;
            }
        }
        Logger.d(LOG_TAG, "nps is already reject or submited");
    }

    /**
     * Maps the live SPP state to the UI on each resume. Connected also starts battery polling.
     * Connecting only shows the spinner. Both 0 and −1 count as not connected. Any other state
     * leaves the views as they were.
     */
    private void initialDeviceState() {
        Logger.i(LOG_TAG, "initialDeviceState");

        if (isSppState(CONNECT_STATE_CONNECTED)) {
            setConnectState(CONNECT_STATE_CONNECTED);
            setConnectedUi(true);
            refreshBattery();
            String cachedAddress = ConnectHelper.getPreference("BOND_MAC" , "");
            Logger.i(LOG_TAG, "init 已连接");
        } else if (isSppState(2)) {
            setConnectState(2);
            Logger.i(LOG_TAG, "init 连接中");
        } else if (isSppState(CONNECT_STATE_NONE) || isSppState(-1)) {
            setConnectState(CONNECT_STATE_NONE);
            setConnectedUi(false);
            Logger.i(LOG_TAG, "init 未连接");
        }
    }

    /**
     * Exactly one of the three views is visible for each known state. The spinner animation runs
     * only while connecting and is cleared otherwise, so it does not keep running while hidden.
     */
    private void updateConnectionViews(int state) {
        if (state == CONNECT_STATE_NONE) {
            reconnectView.setVisibility(View.VISIBLE);
            moreSettingView.setVisibility(View.GONE);
            loadingConnectView.setVisibility(View.GONE);
            loadingConnectView.clearAnimation();
        } else if (state == 2) {
            reconnectView.setVisibility(View.GONE);
            moreSettingView.setVisibility(View.GONE);
            loadingConnectView.setVisibility(View.VISIBLE);
            loadingConnectView.startAnimation(loadingAnimation);
        } else if (state == CONNECT_STATE_CONNECTED) {
            reconnectView.setVisibility(View.GONE);
            moreSettingView.setVisibility(View.VISIBLE);
            loadingConnectView.setVisibility(View.GONE);
            loadingConnectView.clearAnimation();
        }
    }

    @Override
    public final boolean shouldRegisterReceiver() {
        return true;
    }

    /**
     * Closes the FAQ loading dialog if the FAQ page has not replaced this screen within the
     * 15-second wait.
     */
    private Runnable dismissLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    };

    @SuppressLint("StringFormatInvalid")
    @Override
    public final void onEventReceived(Event event) {
        String connectedAddress;

        switch (event.getCode()) {
            // SPP connection state changed
            case 0:
                Logger.i(LOG_TAG, "connect state changed " + ((Integer) event.getData()).intValue());
                // When a target address is set, state changes are ignored unless the SPP manager's
                // connected address matches it, ignoring case.
                if (connectAddress != null) {
                    connectedAddress = SPPClientManager.getInstance().getConnectedAddress();
                    if (!connectAddress.equalsIgnoreCase(connectedAddress)) {
                        Logger.i(LOG_TAG, "connect state changed other device");
                        break;
                    }
                }
                int state = (Integer) event.getData();
                switch (state) {
                    case 0:
                        if (guidDot.getVisibility() == View.VISIBLE) {
                            guidDot.setVisibility(View.GONE);
                        }
                        setConnectedUi(false);
                        updateBatteryUi(BATTERY_MIN_VALUE, BATTERY_MIN_VALUE, false);
                        mHandler.removeCallbacks(refreshBatteryRunnable);
                        // During a retry the text stays on connecting, so a drop in the middle of
                        // an attempt does not flash the not-connected view.
                        if (connectState != 2) {
                            setConnectState(0);
                        }
                        break;
                    case 2:
                        setConnectState(2);
                        break;
                    case CONNECT_STATE_CONNECTED:
                        Logger.d(LOG_TAG, "已连接");
                        // A successful connection resets the retry budget and removes the pending
                        // timeout, so connectTimeoutRunnable does not disconnect a working link.
                        reconnectTimes = 0;
                        setConnectState(CONNECT_STATE_CONNECTED);
                        mHandler.removeCallbacks(connectTimeoutRunnable);
                        break;
                    default:
                        break;
                }
                break;
            case 7:
                if (connectAddress != null) {
                    connectedAddress = SPPClientManager.getInstance().getConnectedAddress();
                    if (connectAddress.equalsIgnoreCase(connectedAddress)) {
                        // The device info query and update check are skipped while an OTA transfer
                        // is running on the link.
                        if (!ProtocolAPI.getInstance().otaRunning) {
                            Logger.d(LOG_TAG, "query device info:");
                            ProtocolAPI.getInstance().initDeviceInfo();
                            if (hotaService != null) {
                                hotaService.scheduleCheckDelayed();
                            } else {
                                Logger.i(LOG_TAG, "mHOTAService is null");
                            }
                        }
                        break;
                    }
                }
                Logger.i(LOG_TAG, "CCMPPassCode changed other device");
                break;
            // Device info received after connecting
            case 4096:
                // Version details are applied only while the screen is visible. Otherwise the
                // event is dropped and onResume's initialDeviceState restores the connected view.
                Logger.i(LOG_TAG, "initDeviceInfo broadcastFlag ==" + inBackground );
                if (!inBackground) {
                    DeviceVersion deviceVersion = (DeviceVersion)event.getData();
                    Logger.i(LOG_TAG, "initDeviceInfo deviceVersion");
                    if (deviceVersion != null) {
                        currentRomVersion = deviceVersion.getDevice_soft_version();
                        deviceSn = deviceVersion.getDevice_sn();
                        Logger.i(LOG_TAG, "mCurrentRomVersion: " + currentRomVersion);
                        deviceVersion.getDevice_model();
                        String macAddress = ConnectHelper.getPreference("BOND_MAC" , "");
                        // Enables the update and setting entries and starts the 30-second battery
                        // polling now that the device has answered.
                        setConnectedUi(true);
                        refreshBattery();
                        ProtocolAPI.getInstance();
                        new ResultListener2() {
                            @Override
                            public void onSuccess(Object obj) {
                                Logger.i(LOG_TAG, "set time success");
                            }

                            @Override
                            public void onFailed(int errorCode) {
                                Logger.i(LOG_TAG, "set time fail");
                            }
                        };
                        Logger.i("ProtocolAPI", "setTime");
                        // Sends a time-sync payload straight over the link after the device info
                        // arrives.
                        ProtocolAPI.sendBytes(CoapPayloads.buildTimeSync());

                        Logger.i(LOG_TAG, "updateLanguageSetting");
                        if (ConnectHelper.getPreference("LANGUAGE_FOLLOW_SYSTEM", true)) {
                            // When the device follows the system language, any locale language
                            // ending in "zh" selects the zh_CN string and all others select en_GB.
                            String languageId = !getResources().getConfiguration().locale.getLanguage().endsWith("zh") ? getString(R.string.en_GB) : getString(R.string.zh_CN);
                            ProtocolAPI.getInstance().updateLanguageSetting(languageId);
                        }

                        if (!deviceRegistered) {
                            reportRegisterInfo(productId, registerMac, currentRomVersion, deviceVersion.getDevice_version(), deviceSn);
                        }
                        break;
                    } else {
                        Logger.e(LOG_TAG, "deviceVersion == null");
                    }
                }
                break;
            // Open the OTA page when connected, otherwise ask to open Bluetooth
            case 8199:
                // The OTA page opens only when the device is connected and Bluetooth is on. A
                // state of none or a disabled adapter falls through to the open-Bluetooth prompt
                // and marks the OTA open as pending. Connecting with the adapter on does nothing.
                if (!isSppState(CONNECT_STATE_NONE))
                {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    boolean enableState = adapter != null && adapter.isEnabled();
                    if (enableState) {
                        if (isSppState(CONNECT_STATE_CONNECTED)) {
                            Intent intent = new Intent(EyewearMainActivity.this, OTAActivity.class);
                            String CLOUD_VERSION = ConnectHelper.getPreference("CLOUD_VERSION", "1.0.0.1");
                            intent.putExtra("hota_Find_New_Version",CLOUD_VERSION);
                            startActivity(intent);
                            break;
                        }
                        break;
                    }
                }
                showOpenBluetoothDialog();
                pendingOtaOpen = true;
                break;
            case 20481:
                Logger.d(LOG_TAG, "networkIsConnected");
                if (updateView != null) {
                    updateView.setEnabled(true);
                }
                // Once the network is back, a showing network prompt is removed and the update
                // entry is usable again.
                dismissConnectDialog();
                break;
            case 12296:
                Logger.i(LOG_TAG, "HotaNoNewVersion");
                guidDot.setVisibility(View.GONE);
                break;
            case 12289:
                Logger.i(LOG_TAG, "HotaFindNewVersion");
                guidDot.setVisibility(View.VISIBLE);
                break;
            case 8198:
                guidDot.setVisibility(View.VISIBLE);
                Logger.d(LOG_TAG, "mGuid_dot");
                break;
            case 12295:
                Logger.d(LOG_TAG, "HotaLoopFindNewVersion");
                String address = ConnectHelper.getPreference("BOND_MAC", "");
                // The new-version dot is shown only when a bonded address is stored under
                // BOND_MAC.
                if (!"".equals(address)) {
                    latestVersion = (String) event.getData();
                    guidDot.setVisibility(View.VISIBLE);
                    Logger.d(LOG_TAG, "HotaLoopFindNewVersion  " + latestVersion);
                }
                break;
            case 12298:
                Logger.i(LOG_TAG, "HotaBackgroundFindNewVersion");
                break;
            case 12299:
                updateNewVersionDot();
                break;
            // Reconnect request
            case 8:
                // A reconnect request resets the retry count so the user gets a full set of
                // CONNECT_HEADSET_TIMES attempts, then hides the reconnect entry while they run.
                if (!inBackground) {
                    reconnectTimes = 0;
                    reConnectDevice();
                    reconnectView.setVisibility(View.GONE);
                }
                break;
            case 8202:
                finish();
                Logger.d(LOG_TAG, "finish");
                break;
            case 8204:
                finish();
                Logger.d(LOG_TAG, "finish");
                break;
            // Confirm deleting the device
            case 24576:
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                dialogBuilder = new Builder(this);
                // Builds a titled confirmation with a red delete button. Confirming posts event
                // 24577 carrying this activity's launch intent, and the success event 24578 later
                // closes the screen.
                dialogBuilder.title = dialogBuilder.context.getString(R.string.eyewear_delete_device);
                dialogBuilder.message = AppContextHolder.getStringById(R.string.dialog_msg_delete_device);
                dialogBuilder.style = CustomDialog.STYLE.NORMAL_NEW;
                dialogBuilder.cancelable = false;
                dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        dialog1.dismiss();
                    }
                });
                dialogBuilder.setPositiveButton(R.string.btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        dialog1.dismiss();
                        Event event = new Event(24577, EyewearMainActivity.this.getIntent());
                        Intent intent = new Intent("KEY_ACTION");
                        intent.putExtra("KEY_EVENT", event);
                        LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                    }
                });
                dialogBuilder.positiveColor = R.color.colorRed;
                dialog = dialogBuilder.createDialog();
                if (dialog != null) {
                    FoldScreenHelper.setDialogWindowSize(dialog.getWindow(), this);
                    dialog.show();
                }
                break;
            case 24578:
                Logger.i(LOG_TAG, "mainpage onevent DeleteDeviceSuccess...");
                // The screen closes only when the event carries an Intent. An empty toast extra
                // shows the text "null".
                if (event.getData() instanceof Intent) {
                    String deleteDeviceToast = ((Intent) event.getData()).getStringExtra("toast");
                    ToastUtil2.showShortToast(TextUtils.isEmpty(deleteDeviceToast) ? "null" : deleteDeviceToast);
                    finish();
                }
                break;
            // Device state changed to disconnected: connect it again
            case 4105:
                if (!inBackground) {
                    final String deviceAddress = (String) event.getData();
                    Logger.i(LOG_TAG, "handleDeviceStateChange state 2");
                    // A reconnect is attempted only when the screen shows not connected and the
                    // address matches exactly, case included. The 10 ms delay lets the SPP state
                    // be read again, so it connects only if it is still 0.
                    if (connectState == 0 && deviceAddress.equals(connectAddress)) {
                        dismissConnectDialog();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isSppState(CONNECT_STATE_NONE)) {
                                    Logger.i(LOG_TAG, "connect spp in handleDeviceStateChange");
                                    pendingAddress = deviceAddress;
                                    ManagerFacade.sendCommand(deviceAddress);
                                    ConnectHelper.connect(deviceAddress);
                                }
                            }
                        }, 10L);
                    }
                }
                break;
            case 12:
                if (!inBackground) {
                    int bluetoothState = ((Integer) event.getData()).intValue();
                    Logger.i(LOG_TAG, "bluetooth state change " + bluetoothState);
                    // Only STATE_ON changes anything: the open-Bluetooth prompt is dismissed.
                    // Turning-off and turning-on states are ignored.
                    if (bluetoothState != BluetoothAdapter.STATE_OFF) {
                        if (bluetoothState == BluetoothAdapter.STATE_ON) {
                            dismissConnectDialog();
                        }
                    }
                }
                break;
            // Open the system Bluetooth settings
            case 4099:
                try {
                    Intent openBluetooth = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    // Opened for result so onActivityResult can open the pending OTA page once the
                    // user returns.
                    startActivityForResult(openBluetooth, REQUEST_OPEN_BLUETOOTH_FROM_DIALOG);
                } catch (ActivityNotFoundException exception) {

                }
                break;
            // Open the device FAQ with a loading dialog
            case 24579:
                Logger.d(LOG_TAG, "dealFaqEvent");
                try {
                    // The 15-second auto-dismiss is posted before the dialog is built, so the
                    // spinner cannot stay up if the FAQ never opens. onStop also removes it.
                    int faqTimeout = 15000;
                    mHandler.postDelayed(dismissLoadingRunnable, faqTimeout);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.cancel();
                    }
                    loadingDialogBuilder = new Builder(this);
                    loadingDialogBuilder.message = AppContextHolder.getStringById(R.string.wait_dialog_message);
                    loadingDialogBuilder.style = CustomDialog.STYLE.LOADING;
                    loadingDialog = loadingDialogBuilder.createDialog();
                    if (loadingDialog != null) {
                        FoldScreenHelper.setDialogWindowSize(loadingDialog.getWindow(), this);
                        loadingDialog.show();
                    }

                    if (faqReporter == null) {
                        faqReporter = new DeviceFaqManager();
                    }
                    faqReporter.openDeviceFaq("ZC01", null, "OFFE00089326", this);
                } catch (Exception exception) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    mHandler.removeCallbacks(dismissLoadingRunnable);
                }
                break;
            case 28672:
                npsTipsView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        Logger.i(LOG_TAG, "onStop");
        super.onStop();
        inBackground = true;
        mHandler.removeCallbacks(refreshBatteryRunnable);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        mHandler.removeCallbacks(dismissLoadingRunnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_OPEN_BLUETOOTH_FROM_DIALOG:
                // The OTA page opens after returning from Bluetooth settings only if an OTA open
                // was pending and the device is now connected. The flag is cleared only when the
                // page actually opens.
                if (isSppState(CONNECT_STATE_CONNECTED) && pendingOtaOpen) {
                    Intent otaIntent = new Intent(EyewearMainActivity.this, OTAActivity.class);
                    String CLOUD_VERSION = ConnectHelper.getPreference("CLOUD_VERSION", "1.0.0.1");
                    otaIntent.putExtra("hota_Find_New_Version", CLOUD_VERSION);
                    startActivity(otaIntent);
                    pendingOtaOpen = false;
                }
                break;
            case REQUEST_OPEN_BLUETOOTH_FROM_MENU:
                if (intent != null) {
                    // A non-empty new name updates the title and is kept in newDeviceName, so the
                    // more-info popup receives it.
                    newDeviceName = intent.getStringExtra("device_name");
                    if (!TextUtils.isEmpty(newDeviceName)) {
                        mainTitleText.setText(newDeviceName);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger.i(LOG_TAG, "Mainpageactivity onbackpressed");
        if (!TextUtils.isEmpty(regionCode)) {
            try {
                Intent intent = new Intent();
                if ("domestic".equalsIgnoreCase(regionCode)) {
                    intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                } else if ("oversea".equalsIgnoreCase(regionCode)) {
                    intent.setClassName(getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } catch (Exception e) {
                Logger.i(LOG_TAG, "onBackPressed open activity error!");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
