/*
 * Shows a device's setup guide page in a WebView, and once the user ticks the confirmation box,
 * sends them to the next add-device screen for that product. onCreate reads the launch extras,
 * builds the help URL and registers an EventBus listener. onNextStepClick then checks offline
 * hints, the location switch and location permission before calling startDeviceAdd, which chooses
 * router login, extender scan, Bluetooth, the NFC wallet query, or the hub path. On the hub path,
 * a static product-to-hub-id map shared under LOCK finds candidate hubs. GuideHandler messages
 * then drive hub selection, binding, a 60-second timeout and a 3-second delayed success. Device
 * events reach GuideHandler through the listener, so handler must exist before registration.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.ResultCallback;
import cafebabe.AddDeviceNavigator;
import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.CertificateUtil2;
import cafebabe.DarkModeUtils;
import cafebabe.OneSecondDebouncedClickListener;
import cafebabe.DebugUtil;
import cafebabe.DeviceFilterUtil;
import cafebabe.DeviceImageLoader;
import cafebabe.DeviceRepository;
import cafebabe.DeviceUtils2;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.EventBus;
import cafebabe.InterconnectDeviceManager;
import cafebabe.LocaleUtils;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.PermissionUtils;
import cafebabe.AppInitializer;
import cafebabe.PrivacyDialogHelper;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.ScanDialogManager;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SecureUtils;
import cafebabe.UnsupportedProductChecker;
import cafebabe.WeakRefHandler;
import cafebabe.WebResourceInterceptor;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.subdevice.activity.AddBridgeListActivity;
import com.huawei.smarthome.deviceadd.subdevice.activity.BluetoothMeshReadyActivity;
import com.huawei.smarthome.deviceadd.subdevice.activity.BluetoothMeshSubclassDeviceActivity;
import com.huawei.smarthome.deviceadd.subdevice.adapter.OnlineBridgeListAdapter;
import com.huawei.smarthome.deviceadd.subdevice.view.CustomDividerItemDecoration;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandAddNfcDeviceHelper;
import com.huawei.smarthome.deviceadd.utils.NfcWalletPassQueryTask;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also serves as the click listener for the online-hub list, so picking a hub in that dialog
 * arrives at onDeviceClick.
 */
public class DeviceSettingGuideActivity extends BaseSmarthomeWebviewActivity implements OnlineBridgeListAdapter.OnDeviceClickListener {
    private static final String SERVICE_DISCOVERY = "discovery";
    private static final String SERVICE_BLUE_TOOTH_NODE = "bluetoothnode";
    /**
     * Request code for the system Bluetooth-enable prompt on Android 9 and later. The prompt is
     * started from the current top activity, so this class's onActivityResult sees it only when
     * that activity is this one.
     */
    private static final int REQUEST_ENABLE_BRIDGE = 1234;
    /**
     * Result code for the system location-source screen; on return, permission is requested if the
     * location switch is now on.
     */
    private static final int REQUEST_CODE_LOCATION_SOURCE = 2002;
    /**
     * Result code for the app-details settings screen opened after the user denies location
     * permission; on return, the permission is checked again.
     */
    private static final int REQUEST_SETTING_LOCATION_PERMISSION = 2001;
    /**
     * Hub entries looked up by id when no hub of a matching product is in the home. Rebuilt on
     * each such check and read only when the user taps the "add it now" button, so it holds the
     * latest list.
     */
    static ArrayList<MainHelpEntity> bridgeDeviceEntities;
    private static final String SERVICE_ID = "serviceId";
    private static final String PROID = "proId";
    private static final String SUB_DEVICE_NAME = "subDeviceName";
    private static final String NOT_NEED_OUT_PATH = "com.huawei.smarthome.activity.MainActivity";
    static final String TAG = DeviceSettingGuideActivity.class.getSimpleName();
    /**
     * Hub ids that accept the current product, set by checkMatchedDevices and read by
     * GuideHandler.checkOnlineBridges. Being static, the last value stays across instances.
     */
    private static ArrayList<String> matchedDeviceIds;
    /**
     * Maps each product id to the ids of device-list entries of type "020" whose prodIdList
     * contains it. Built lazily, guarded by LOCK, and only ever added to.
     */
    private static HashMap<String, ArrayList<String>> productDeviceMap;
    /**
     * Device-list size at the last map build; a different nonzero size causes a rebuild.
     */
    private static int lastDeviceCount = 0;
    /**
     * Guards productDeviceMap and lastDeviceCount. Java monitors are reentrant, so
     * buildProductDeviceMap can take it again inside getMatchedDeviceIds.
     */
    private static final Object LOCK = new Object();

    /**
     * Taken from the hub entry's discovery setting when its profile lists services. A value of 1
     * sends pin-type-1 devices to the mesh subclass screen and always sends startDeviceAdd to the
     * hub path.
     */
    private int mServiceType;
    CustomDialog hilink5GDialog;
    Context mContext;

    private static final String BIG_PHONE = "big_phone";
    private static final String PAD_PORT = "pad_port";
    private static final String PAD_SMALL = "pad_small";
    private static final String KNOW_BUTTON_PROD_ID = "003V";
    private static final String KNOW_BUTTON_PROD_ID_V2 = "0072";
    private static final String WIFI_NONE_DEVICE_TYPE = "09C";
    boolean mIsOffline;

    /**
     * Each dialog is built lazily from its builder and reused while it exists. onDestroy dismisses
     * them all.
     */
    private CustomDialog bindingDialog;
    private CustomDialog onlineBridgeDialog;
    private CustomDialog needAddDialog;
    private CustomDialog bindFailDialog;
    private CustomDialog bridgeOfflineDialog;
    CustomDialog locationSettingDialog;
    CustomDialog locationPermissionDialog;
    private CustomDialog.Builder bindingDialogBuilder;
    private CustomDialog.Builder onlineBridgeDialogBuilder;
    private CustomDialog.Builder needAddDialogBuilder;
    private CustomDialog.Builder bindFailDialogBuilder;
    private CustomDialog.Builder bridgeOfflineDialogBuilder;
    CustomDialog.Builder locationSettingDialogBuilder;
    CustomDialog.Builder hilink5GDialogBuilder;
    private CustomDialog mHealthDevicePrivacyStatement;

    private HwAppBar mHwAppBar;
    private WebView mWebView;
    private LinearLayout webContainer;
    private ProgressWebChromeClient webChromeClient;
    private GuideWebViewClient webViewClient;
    private LinearLayout nextLayout;
    private ProgressBar progressBar;
    CheckBox completeCheck;
    private TextView completeCheckText;
    private LinearLayout completeCheckLayout;
    HwButton nextButton;
    /**
     * Created in onCreate before EventBus registration, because the listener and every callback
     * post their work here.
     */
    GuideHandler handler;
    /**
     * Passed to BridgeDeviceManager.discoverSubclass; every result ends in message 1004.
     */
    private ResultCallback mCallback;
    private String mServiceId;
    private String mName = "";
    String mStartType = "";
    String mProductId = "";
    private String deviceLastSn = "";
    private String mDevicePin = "";
    private String mDeviceTypeId = "";
    private String mManufacturerId = "";
    private String slaveDeviceProId = "";
    private String helpDesc = "";
    private String helpUrl = "";
    String mDeviceType = "";
    private String deviceIcon = "";
    private String mDeviceCloseIcon = "";
    /**
     * Set to "nfcAiPassRegister" to select the NFC wallet branch of startDeviceAdd.
     */
    private String mNetConfigType;
    /**
     * Passed on to the Wi-Fi setting screen and wiped in onDestroy through SecureUtils.
     */
    private String mWifiPassword;
    /**
     * A value of 1 sends hub clicks to the mesh screens instead of binding, and forces the hub
     * path in startDeviceAdd.
     */
    private int devicePinType;
    /**
     * A value of 5 means a Bluetooth scan. It is forced for BLE speaker products, and
     * startDeviceAdd then needs Bluetooth on.
     */
    private int bleScanType;
    /**
     * True from the moment the online-hub list is posted until success or timeout. Online status
     * events (1005) are honoured only while it holds.
     */
    private boolean bridgeSubclassWaiting;
    /**
     * Gates the event listener, so device events are ignored unless the last check found hubs for
     * this product.
     */
    private boolean hasMatchedDevices = false;

    boolean mIsChecked = false;
    boolean isWithoutWifi = false;
    private boolean isWifiAwareLocalCard;
    /**
     * Runs on whatever thread EventBus delivers on and only forwards the event's intent to handler
     * as a message. Binding is 1001, added is 1002 and status is 1005. Any other action, a null
     * event, an empty action or a missing intent is dropped.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (!DeviceSettingGuideActivity.this.hasMatchedDevices || event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.isEmpty(action) || event.mIntent == null) {
                return;
            }
            String str = DeviceSettingGuideActivity.TAG;
            Object[] logParts = {"action ", action};
            Logger.writeLog(str, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(str, logParts);
            // 65535 marks "no match". The hash picks a candidate action and equals confirms it, so
            // an action whose hash collides but whose text differs leaves c at 65535, and nothing
            // is sent.
            char c = 65535;
            int hashCode = action.hashCode();
            if (hashCode != -1883312613) {
                if (hashCode != -1773595464) {
                    if (hashCode == -632038985 && action.equals("device_Added")) {
                        c = 1;
                    }
                } else if (action.equals("bind_Device")) {
                    c = 0;
                }
            } else if (action.equals("device_Status")) {
                c = 2;
            }
            if (c != 0) {
                if (c != 1) {
                    if (c == 2) {
                        Message onlineMassage = DeviceSettingGuideActivity.this.handler.obtainMessage(1005);
                        onlineMassage.obj = event.mIntent;
                        onlineMassage.sendToTarget();
                        return;
                    }
                    return;
                }
                Message addSuccessMessage = DeviceSettingGuideActivity.this.handler.obtainMessage(1002);
                addSuccessMessage.obj = event.mIntent;
                addSuccessMessage.sendToTarget();
                return;
            }
            Message bindMessage = DeviceSettingGuideActivity.this.handler.obtainMessage(1001);
            bindMessage.obj = event.mIntent;
            bindMessage.sendToTarget();
        }
    };

    /**
     * Called when the user picks a hub. For pin type 1 it opens a mesh screen; otherwise it binds
     * the product through the hub. It arms a 60-second timeout, shows a non-cancellable binding
     * spinner and starts subclass discovery. Success later comes from events handled as 1001, 1002
     * or 1005, each of which cancels the timeout.
     */
    @Override
    public final void onDeviceClick(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        if (this.onlineBridgeDialog != null && this.onlineBridgeDialog.isShowing()) {
            this.onlineBridgeDialog.dismiss();
        }

        if (this.mServiceType == 1 && this.devicePinType == 1) {
            startActivityWithEntity(BluetoothMeshSubclassDeviceActivity.class, entity);
        } else if (this.devicePinType == 1) {
            startActivityWithEntity(BluetoothMeshReadyActivity.class, entity);
        } else {
            DeviceManager.getInstance().setDeviceInfo(entity);
            BridgeDeviceManager.setBridge(entity);
            // If no matching event arrives within 60000 ms, message 1003 dismisses the spinner,
            // calls discoverSubclass with 0 and offers a rebind dialog.
            this.handler.sendEmptyMessageDelayed(1003, 60000L);
            if (this.bindingDialogBuilder == null) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.mIsCancelable = false;
                builder.mStyle = CustomDialog.Style.CIRCLE;
                this.bindingDialogBuilder = builder;
            }
            // These four product ids get a different binding message; 113B, 113C and 113D also
            // swap the guide page in startDeviceAdd.
            if (TextUtils.equals("113B", this.mProductId) || TextUtils
                    .equals("113C", this.mProductId) ||
                    TextUtils.equals("113D", this.mProductId) || TextUtils
                    .equals("113L", this.mProductId)) {
                this.bindingDialogBuilder.mMessage = BaseUtil2.getString(R.string.bridge_sub_bridge_haoen_binding);
            } else {
                this.bindingDialogBuilder.mMessage =
                        BaseUtil2.getString(R.string.homecommon_sdk_bridge_sub_bridge_binding);
            }
            if (this.bindingDialog == null) {
                if (TextUtils.equals("", "choose")) {
                    this.bindingDialog = this.bindingDialogBuilder.createItemChooser();
                } else {
                    this.bindingDialog = this.bindingDialogBuilder.create();
                }
            }
            CustomDialog.Builder animationBuilder = this.bindingDialogBuilder;
            // The builder and dialog are reused, so the loading animation is restarted on each
            // bind rather than only when the dialog is first built.
            if (animationBuilder.mLoadingAnimation != null && animationBuilder.mLoadingView != null) {
                animationBuilder.mLoadingView.startAnimation(animationBuilder.mLoadingAnimation);
            }
            if (!this.bindingDialog.isShowing()) {
                this.bindingDialog.show();
            }

            // Starts discovery with mode 1 after the spinner is shown; the timeout path calls it
            // again with 0. BridgeResultCallback turns any result into 1004.
            BridgeDeviceManager.discoverSubclass(this.mCallback, 1, this.mProductId);
        }
    }

    /**
     * Registers the chosen hub, then opens the given mesh screen with the product, service and pin
     * data. Request code 1 has no branch in onActivityResult, so the result is only logged there.
     */
    private void startActivityWithEntity(Class<?> clazz, HiLinkDeviceEntity entity) {
        BridgeDeviceManager.setBridge(entity);
        Intent intent = new Intent();
        intent.putExtra("devicePin", this.devicePinType);
        intent.putExtra(SERVICE_ID, this.mServiceId);
        intent.putExtra(PROID, this.mProductId);
        intent.putExtra(SUB_DEVICE_NAME, this.mName);
        intent.putExtra("hiLinkDeviceEntity", entity);
        intent.putExtra("discoveryMultipleDevice", this.mServiceType);
        intent.setClassName(getPackageName(), clazz.getName());
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "activity not found error");
        }
    }

    /**
     * Opens the Wi-Fi setting step, passing product, serial suffix, name, pin and Wi-Fi password,
     * then finishes, so back does not return to the guide.
     */
    final void gotoWifiSetting() {
        WifiManager wifiManager;
        // Starts a Wi-Fi scan before leaving, except on Android 9 when CustCommUtil reports scans
        // blocked. The results are fetched here but not used.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P || !CustCommUtil.isWifiScanBlocked(getApplicationContext())) {
            wifiManager = (WifiManager) this.mContext.getSystemService("wifi");
            if (wifiManager != null) {
                wifiManager.startScan();
                wifiManager.getScanResults();
            }
        }

        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AddDeviceWifiSettingActivity.class.getName());
        intent.putExtra(PROID, this.mProductId);
        intent.putExtra("slaveDeviceProId", this.slaveDeviceProId);
        intent.putExtra("deviceLastSn", this.deviceLastSn);
        intent.putExtra("name", this.mName);
        intent.putExtra("pinCode", this.mDevicePin);
        intent.putExtra("wifipwd", this.mWifiPassword);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Chooses between the hub path and the direct path. When hubs exist for this product, message
     * 0 checks which are in the home. Otherwise message 1 runs BridgeStatusCheck, the normal Wi-Fi
     * or non-Wi-Fi route.
     */
    private void checkMatchedDevices() {
        matchedDeviceIds = getMatchedDeviceIds();
        if (matchedDeviceIds == null || matchedDeviceIds.isEmpty()) {
            this.hasMatchedDevices = false;
            this.handler.obtainMessage(1).sendToTarget();
            return;
        }
        this.hasMatchedDevices = true;
        // hasMatchedDevices is set before the message is posted, so device events that arrive
        // during hub selection are already accepted.
        this.handler.obtainMessage(0).sendToTarget();
    }

    /**
     * Reads the launch extras, resolves hub service data and the help URL, wires callbacks, then
     * builds the layout and WebView. If the intent is null, the string fields keep their empty
     * defaults and no help page loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        Intent intent2 = getIntent();

        // An empty help url only skips preloading the device icon.
        initCallbacks:
        {
            if (intent2 != null) {
                // Extras are read through a wrapper class, and every later extra read goes through
                // it.
                Intent safeIntent = new StartDeviceSettingGuideActivityIntent(intent2);
                this.mStartType = safeIntent.getStringExtra("startType");
                this.mName = safeIntent.getStringExtra("name");
                this.mProductId = safeIntent.getStringExtra("proId");
                this.deviceLastSn = safeIntent.getStringExtra("deviceLastSn");
                this.mDevicePin = safeIntent.getStringExtra("pinCode");
                this.mDeviceTypeId = safeIntent.getStringExtra("deviceTypeId");
                this.mManufacturerId = safeIntent.getStringExtra("manufacturerId");
                this.slaveDeviceProId = safeIntent.getStringExtra("slaveDeviceProId");
                this.helpDesc = safeIntent.getStringExtra("helpDesc");
                this.mIsOffline = safeIntent.getBooleanExtra("deviceOffline", false);
                this.deviceIcon = safeIntent.getStringExtra("deviceIcon");
                this.mDeviceCloseIcon = safeIntent.getStringExtra("deviceIcon1");
                this.mDeviceType = safeIntent.getStringExtra("deviceType");
                this.bleScanType = safeIntent.getIntExtra("bleScanType", 0);
                this.mNetConfigType = safeIntent.getStringExtra("netConfigType");
                // BLE speaker products always use scan type 5, whatever the intent said.
                if (DeviceUtils.isBleSpeakerDevice(this.mProductId)) {
                    this.bleScanType = 5;
                }
                this.mWifiPassword = safeIntent.getStringExtra("wifiPwd");
                this.devicePinType = safeIntent.getIntExtra("devicePin", 0);
                this.isWifiAwareLocalCard = safeIntent.getBooleanExtra("isWifiAwareLocalCard", false);

                // For products that belong to a hub, it takes the first profile service whose id
                // is "discovery" or "bluetoothnode" as mServiceId. Services with other ids, null
                // services or empty ids are skipped.
                MainHelpEntity bridgeDeviceInfo = DataBaseApi.getBridgeByProdId(this.mProductId);
                if (bridgeDeviceInfo != null && !TextUtils.isEmpty(bridgeDeviceInfo.getDeviceId())) {
                    DeviceProfileConfig deviceProfileConfig =
                            DeviceProfileManager.getDeviceProfile(bridgeDeviceInfo.getDeviceId());
                    if (deviceProfileConfig != null) {
                        List<ServiceInfo> serviceInfos = deviceProfileConfig.getServices();
                        if (serviceInfos != null && !serviceInfos.isEmpty()) {
                            int i = 0;
                            while (true) {
                                if (i >= serviceInfos.size()) {
                                    break;
                                }

                                ServiceInfo serviceInfo = serviceInfos.get(i);
                                if (serviceInfo != null) {
                                    String tempServiceId = serviceInfo.getServiceId();
                                    if (!(TextUtils.isEmpty(tempServiceId) ||
                                            !(TextUtils.equals(tempServiceId, SERVICE_DISCOVERY) ||
                                                    TextUtils.equals(tempServiceId, SERVICE_BLUE_TOOTH_NODE)))) {
                                        this.mServiceId = tempServiceId;
                                        break;
                                    }
                                }

                                i++;
                            }
                            // Set whenever the profile lists services, even if none of them
                            // matched, so mServiceType can be set while mServiceId stays null.
                            this.mServiceType = bridgeDeviceInfo.getDiscMultiDevice();
                        }
                    }
                }

                this.isWithoutWifi = DeviceUtils.isDeviceWithoutWifi(this.mProductId);
                this.helpUrl = new StringBuilder().append(IotHostManager.getInstance().getCloudUrlRootPath())
                        .append(this.helpDesc)
                        .toString();
                if ((CustCommUtil.isGlobalRegion() && ProductUtils.isInterconnectDevice(this.mProductId)) ||
                        TextUtils.equals(this.mProductId, "X001")) {
                    this.helpUrl = AppInitializer.getHelpHtmlUri(this.mProductId);
                }
                if (CustCommUtil.isDomesticRegion() && DeviceUtils2.isCardProductId(this.mProductId)) {
                    this.helpUrl = AppInitializer.getHelpHtmlUri(this.mProductId);
                }
                if (!TextUtils.isEmpty(this.helpUrl)) {
                    DeviceImageLoader.preloadIcon(this.mProductId);
                }
            }

            this.mCallback = new BridgeResultCallback();
            this.handler = new GuideHandler(this);
            // Listens for the three actions the listener maps to handler messages. onDestroy
            // unregisters it.
            EventBus.register(this.mEventCallback, 0, "bind_Device", "device_Added", "device_Status");
        }

        setContentView(R.layout.device_setting_guide_layout_new);

        this.mHwAppBar = (HwAppBar) findViewById(R.id.hand_device_title);
        this.mHwAppBar.setTitle(R.string.homecommon_sdk_add_device_config_guide);
        this.webContainer = (LinearLayout) findViewById(R.id.hand_device_help);
        this.progressBar = (ProgressBar) findViewById(R.id.hand_device_pb);
        this.nextButton = (HwButton) findViewById(R.id.hand_device_btn_next);
        this.nextLayout = (LinearLayout) findViewById(R.id.hand_device_next_layout);
        if (isKnowButtonProduct()) {
            this.nextButton.setText(R.string.hw_common_ui_custom_dialog_btn_i_know);
        }
        completeCheckLayout = (LinearLayout) this.findViewById(R.id.ll_complete_check);
        completeCheck = (CheckBox) this.findViewById(R.id.complete_check);
        completeCheckText = (TextView) this.findViewById(R.id.complete_check_text);
        // Sizes the web container before the WebView is added. onConfigurationChanged repeats this
        // together with the checkbox layout.
        this.updateWebViewWidth();
        this.updateCompleteCheckLayout();

        // The WebView is created from the application context rather than the activity. onDestroy
        // removes its views and destroys it.
        this.mWebView = new WebView(BaseUtil2.getAppContext());
        // The client starts with helpUrl as its current URL, so a navigation to the same address
        // reloads the page.
        this.webViewClient = new GuideWebViewClient(this.helpUrl);
        this.webChromeClient = new ProgressWebChromeClient();
        if (DebugUtil.isDebug(BaseUtil2.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        this.mWebView.setWebViewClient(this.webViewClient);
        this.mWebView.setWebChromeClient(this.webChromeClient);

        WebSettings webSettings = this.mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // -1 is LOAD_DEFAULT. onRetryNetwork switches to cache-first mode when there is no
        // connection.
        webSettings.setCacheMode(-1);
        webSettings.setSupportZoom(true);
        webSettings.setTextZoom(100);
        // Script is enabled, but file, content and geolocation access are off, and mixed content
        // is refused below.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(false);
        // Exposes this activity to page script as "hilink". Only methods marked
        // @JavascriptInterface, such as changeTitle and the language and dark-mode getters, can be
        // called from the page.
        this.mWebView.addJavascriptInterface(this, "hilink");
        // Removes these three interface names from the WebView so page script cannot reach objects
        // under those names.
        this.mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.mWebView.removeJavascriptInterface("accessibility");
        this.mWebView.removeJavascriptInterface("accessibilityTraversal");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.mWebView.setVerticalScrollbarOverlay(true);
        }
        this.webContainer.addView(this.mWebView);
        // The check is made on helpDesc even when helpUrl came from AppInitializer, so an override
        // URL loads only if helpDesc also passes.
        if (!TextUtils.isEmpty(this.helpDesc) && isHelpUrlValid(this.helpDesc)) {
            this.mWebView.loadUrl(this.helpUrl);
        }

        // These hub products get "next step" wording, which overrides the know-button text set
        // above.
        if (TextUtils.equals("113B", this.mProductId)
                || TextUtils.equals("113C", this.mProductId)
                || TextUtils.equals("113D", this.mProductId)
                || TextUtils.equals("113L", this.mProductId)) {
            this.nextButton.setText(R.string.add_device_next_step);
        }

        // On first show, the title for 113L has the method-one text appended; later page calls to
        // changeTitle switch between the two texts.
        if (TextUtils.equals(this.mProductId, "113L")) {
            changeTitle();
        }

        updateViewMargin(this.mHwAppBar);
        updateViewMargin(this.progressBar, 48, 48);
        updateViewMargin(this.webContainer, 48, 48);
        // Device type "061" (router login) needs no confirmation, so the checkbox and its text are
        // hidden and Next starts enabled. Every other type starts unchecked with Next disabled.
        if ("061".equals(this.mDeviceType)) {
            this.completeCheck.setVisibility(View.GONE);
            this.completeCheckText.setVisibility(View.GONE);
            this.mIsChecked = true;
            this.nextButton.setEnabled(true);
        } else {
            this.mIsChecked = false;
            this.nextButton.setEnabled(false);
        }
        updateButtonWidth(R.id.hand_device_btn_next);
        updateRootViewMarginDefault(findViewById(R.id.margin_view));

        // Keeps mIsChecked and the button's enabled state in step with the checkbox.
        completeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.mIsChecked = isChecked;
            this.nextButton.setEnabled(isChecked);
        });

        // Taps anywhere on the row toggle the checkbox through performClick, which also fires the
        // change listener above.
        completeCheckLayout.setOnClickListener(v -> {
            completeCheck.performClick();
        });

        // Debounced to one second, so a double tap cannot run the add flow twice.
        this.nextButton.setOnClickListener(new OneSecondDebouncedClickListener(v -> onNextStepClick()));

        this.mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                DeviceSettingGuideActivity.this.finish();
            }
        });
    }

    /**
     * Runs the gates in order: confirmation ticked, know-button shortcut, offline hints, location
     * switch, then location permission, and ends in startDeviceAdd. The rebind button in the
     * bind-fail dialog re-enters here.
     */
    private void onNextStepClick() {
        if (!mIsChecked) {
            ToastUtil.showBottomToastById(R.string.homecommon_sdk_add_device_check_guide_complete);
            return;
        } else if (isKnowButtonProduct()) {
            Intent intent1 = new Intent();
            intent1.setClassName(this.mContext, NOT_NEED_OUT_PATH);
            this.mContext.startActivity(intent1);
            finish();
            return;
        } else {
            // mDeviceType doubles as the network connection type; "001" and "061" are exempt from
            // the 5G hint.
            String netConnType = mDeviceType;
            boolean isHintshown = false;
            // Only offline devices get these checks. Scan type 2 with another connection type
            // shows the 5G dialog and stops. Otherwise, reaching the device limit or failing the
            // scan-type check stops the flow as well.
            if (mIsOffline) {
                if (DataBaseApi.getScanType() == 2 && !"001".equals(netConnType)
                        && !"061".equals(netConnType)) {
                    // Both buttons share DialogClickListener. OK opens the Wi-Fi connect screen
                    // and Cancel only dismisses the dialog.
                    if (this.hilink5GDialogBuilder == null) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(this);
                        builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                        builder.mTitle = builder.mContext.getString(R.string.add_device_home_wifi_guide_apply);
                        builder.mMessage = BaseUtil2.getString(R.string.add_device_hilink5G);
                        builder.mIsCancelable = true;
                        this.hilink5GDialogBuilder = builder.setPositiveButton(R.string.IDS_common_ok,
                                new DialogClickListener(R.string.IDS_common_ok, this))
                                .setNegativeButton(R.string.IDS_common_cancel, new DialogClickListener(
                                        R.string.IDS_common_cancel, this));
                    }
                    if (this.hilink5GDialog == null) {
                        if (TextUtils.equals("", "choose")) {
                            this.hilink5GDialog = this.hilink5GDialogBuilder.createItemChooser();
                        } else {
                            this.hilink5GDialog = this.hilink5GDialogBuilder.create();
                        }
                    }

                    if (!this.hilink5GDialog.isShowing()) {
                        this.hilink5GDialog.show();
                    }
                    return;
                } else if (ScanDialogManager.checkDeviceLimit(this) || !ScanDialogManager.checkScanType(this)) {
                    isHintshown = true;
                }
            }

            if (isHintshown) {
                return;
            }

            // With the location switch off, a non-cancellable dialog offers the system location
            // settings. The flow resumes in onActivityResult, which requests permission if
            // location is then on.
            if (!DeviceFilterUtil.isLocationSwitchOn(getApplicationContext(), null)) {
                if (this.locationSettingDialogBuilder == null) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.mIsCancelable = false;
                    builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                    builder.mMessage = BaseUtil2.getString(R.string.add_device_location_setting_dialog_msg);

                    this.locationSettingDialogBuilder = builder.setNegativeButton(
                            R.string.hw_common_ui_custom_dialog_btn_cancle,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    dismissDialogInterface(dialog);
                                }
                            })
                            .setPositiveButton(R.string.add_device_location_setting,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public final void onClick(DialogInterface dialog, int which) {
                                            Object[] logParts = {"setOnClickListener go to location source activity"};
                                            Logger.writeLog(DeviceSettingGuideActivity.TAG,
                                                    Logger.joinLogParts(logParts, "|"));
                                            Logger.writeLogFile(DeviceSettingGuideActivity.TAG, logParts);
                                            Intent locationIntent = new Intent();
                                            locationIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                                            // A device without a location settings screen only
                                            // logs an error; the dialog is still dismissed.
                                            try {
                                                startActivityForResult(locationIntent, REQUEST_CODE_LOCATION_SOURCE);
                                            } catch (ActivityNotFoundException activityNotFountException) {
                                                Logger.printError(true, DeviceSettingGuideActivity.TAG,
                                                        "No Activity found to handle Intent");
                                            }
                                            dismissDialogInterface(dialog);
                                        }
                                    });
                }
                if (this.locationSettingDialog == null) {
                    if (TextUtils.equals("", "choose")) {
                        this.locationSettingDialog = this.locationSettingDialogBuilder.createItemChooser();
                    } else {
                        this.locationSettingDialog = this.locationSettingDialogBuilder.create();
                    }
                }
                // Dialog attributes are applied to the window just before each show.
                if (this.locationSettingDialog != null && !this.locationSettingDialog.isShowing()) {
                    ScreenLayoutUtils.setDialogAttributes(this.locationSettingDialog.getWindow(),
                            this.locationSettingDialog.getContext());
                    this.locationSettingDialog.show();
                }
            } else {
                PermissionUtils.getInstance();
                // Permission missing means a request whose outcome arrives in
                // onRequestPermissionsResult. Permission present means adding starts at once.
                if (!PermissionUtils.hasLocationPermission()) {
                    requestLocationPermission();
                } else {
                    startDeviceAdd();
                }
            }
        }
    }

    /**
     * Shared by every dismiss-only button; a null dialog is ignored.
     */
    private static void dismissDialogInterface(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            Object[] logParts = {"dismissDialogInterface"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            dialogInterface.dismiss();
        }
    }

    /**
     * One listener class serves both buttons of the 5G dialog, told apart by the label resource id
     * it was built with. The activity is held through a SoftReference, so the dialog does not keep
     * it alive strongly.
     */
    static final class DialogClickListener implements DialogInterface.OnClickListener {
        private int mResourceId;
        private SoftReference<DeviceSettingGuideActivity> activityRef;

        DialogClickListener(int resourceId, DeviceSettingGuideActivity activity) {
            this.mResourceId = resourceId;
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(DialogInterface dialog, int id) {
            // Nothing happens if the activity was collected or the 5G dialog was never built.
            DeviceSettingGuideActivity activity = this.activityRef.get();
            if (activity != null && activity.hilink5GDialog != null) {
                if (this.mResourceId == R.string.IDS_common_ok) {
                    Intent intent = new Intent(activity, WifiConnectActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    activity.hilink5GDialog.dismiss();
                } else if (this.mResourceId == R.string.IDS_common_cancel) {
                    activity.hilink5GDialog.dismiss();
                } else {
                    Logger.printLog(true, DeviceSettingGuideActivity.TAG,
                            "DialogClickListener : button id is invalid.");
                }
            }
        }
    }

    /**
     * Message codes: 0 checks which matched hubs are in the home, 1 takes the direct route, 2
     * shows the online-hub dialog, and 3 finishes a successful bind. 1001 and 1002 are bind and
     * add events, 1003 is the bind timeout, 1004 clears the control sid, and 1005 is a status
     * event.
     */
    public static final class GuideHandler extends WeakRefHandler {
        /**
         * Filled by checkOnlineBridges and read by message 2. That message is posted from the same
         * handler only after the list is set.
         */
        private ArrayList<HiLinkDeviceEntity> onlineDevices;

        public GuideHandler(DeviceSettingGuideActivity owner) {
            super(owner);
        }

        @Override
        public final void handleMessage(Object mobject, Message msg) {
            DeviceSettingGuideActivity activity = (DeviceSettingGuideActivity) mobject;
            if (msg == null) {
                Logger.printLog(true, DeviceSettingGuideActivity.TAG, "message is null!");
                return;
            }
            String str = DeviceSettingGuideActivity.TAG;
            Object[] logParts = {"handle message ", msg.what};
            Logger.writeLog(str, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(str, logParts);
            // First pass: 1004 runs even when no activity is available, because it only touches
            // DeviceManager. Unknown codes are dropped, and the remaining codes need the activity.
            switch (msg.what) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 1001:
                case 1002:
                case 1003:
                case 1005:
                    break;
                case 1004:
                    DeviceManager.getInstance().clearControlSid();
                    return;
                default:
                    return;
            }
            if (activity == null) {
                Logger.printLog(true, DeviceSettingGuideActivity.TAG, "activity is null!");
                return;
            }
            switch (msg.what) {
                case 0:
                    checkOnlineBridges(activity);
                    return;
                case 1:
                    BridgeStatusCheck(activity);
                    return;
                case 2:
                    // Builds a fresh list and RecyclerView on each show. The builder is created
                    // once, but its content view is replaced each time, and the dialog is rebuilt
                    // whenever it is not showing, so the latest hubs appear.
                    OnlineBridgeListAdapter adapter = new OnlineBridgeListAdapter(onlineDevices);
                    if (activity != null) {
                        adapter.listener = activity;
                    }
                    RecyclerView recyclerView = new RecyclerView(activity.mContext);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity.mContext));
                    recyclerView.addItemDecoration(new CustomDividerItemDecoration(activity.mContext, R.drawable.choose_bridge_adapter_bg));
                    recyclerView.setAdapter(adapter);
                    if (activity.onlineBridgeDialogBuilder == null) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                        builder.mIsCancelable = false;
                        builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                        activity.onlineBridgeDialogBuilder = builder;
                        builder.mTitle = builder.mContext.getString(R.string.homecommon_sdk_bridge_sub_bridge_online_bridge);
                        activity.onlineBridgeDialogBuilder.mContentView = recyclerView;
                        activity.onlineBridgeDialogBuilder.setNegativeButton(R.string.add_device_dialog_btn_cancle,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialog, int which) {
                                        dismissDialogInterface(dialog);
                                    }
                                });
                    }
                    activity.onlineBridgeDialogBuilder.mContentView = recyclerView;
                    if (activity.onlineBridgeDialog == null || !activity.onlineBridgeDialog.isShowing()) {
                        if (TextUtils.equals("", "choose")) {
                            activity.onlineBridgeDialog = activity.onlineBridgeDialogBuilder.createItemChooser();
                        } else {
                            activity.onlineBridgeDialog = activity.onlineBridgeDialogBuilder.create();
                        }
                    }
                    if (activity.onlineBridgeDialog != null && !activity.onlineBridgeDialog.isShowing()) {
                        activity.onlineBridgeDialog.show();
                        return;
                    }
                    return;
                case 3:
                    // Success: clears the waiting flag, dismisses the spinner and shows a toast.
                    // It then opens the main activity with CLEAR_TOP and SINGLE_TOP, which brings
                    // an existing instance forward and clears the activities above it.
                    activity.bridgeSubclassWaiting = false;
                    if (activity.bindingDialog != null) {
                        activity.bindingDialog.dismiss();
                    }
                    ToastUtil.showLongToast(activity.mContext, R.string.add_device_success_title);
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setClassName(activity.mContext, DeviceSettingGuideActivity.NOT_NEED_OUT_PATH);
                    activity.startActivity(intent);
                    return;
                case 1001:
                case 1002:
                    // A bind or add event counts only if the entity's product id equals this
                    // product and the product is not "164B". It cancels the timeout and any
                    // pending success, then schedules success in 3 s.
                    if (msg != null && (msg.obj instanceof Intent)) {
                        SafeIntent safeIntent = new SafeIntent((Intent) msg.obj);
                        HiLinkDeviceEntity entity = ObjectConverter.convertTo(safeIntent
                                .getSerializableExtra("entity_key"), HiLinkDeviceEntity.class);
                        if (entity != null) {
                            DeviceInfoEntity deviceEntity = entity.getDeviceInfo();
                            if (deviceEntity != null && TextUtils
                                    .equals(deviceEntity.getProductId(), activity.mProductId) &&
                                    !TextUtils.equals(activity.mProductId, "164B")) {
                                activity.handler.removeMessages(1003);
                                activity.handler.removeMessages(3);
                                // Removing 3 first restarts the delay rather than stacking
                                // successes. For example, a bind event at t=0 and an add event at
                                // t=1 s give a single success at t=4 s.
                                activity.handler.sendEmptyMessageDelayed(3, 3000L);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    Logger.printError(true, DeviceSettingGuideActivity.TAG,
                            "addDeviceSuccess parameter error");
                    return;
                // Timeout: the waiting flag and spinner are cleared before the fail dialog
                // appears. That dialog's rebind button runs onNextStepClick again from the start.
                case 1003:
                    activity.handler.removeMessages(1003);
                    activity.bridgeSubclassWaiting = false;
                    if (activity.bindingDialog != null) {
                        activity.bindingDialog.dismiss();
                    }
                    BridgeDeviceManager.discoverSubclass(activity.mCallback, 0, activity.mProductId);
                    if (activity.bindFailDialogBuilder == null) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                        builder.mIsCancelable = true;
                        builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                        builder.mMessage = BaseUtil2.getString(R.string.homecommon_sdk_bridge_sub_bridge_bind_fail);
                        activity.bindFailDialogBuilder = builder
                                .setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialog, int which) {
                                        dismissDialogInterface(dialog);
                                    }
                                })
                                .setPositiveButton(R.string.homecommon_sdk_bridge_sub_rebind, new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialog, int which) {
                                        dismissDialogInterface(dialog);
                                        activity.onNextStepClick();
                                    }
                                });
                    }
                    if (activity.bindFailDialog == null) {
                        if (TextUtils.equals("", "choose")) {
                            activity.bindFailDialog = activity.bindFailDialogBuilder.createItemChooser();
                        } else {
                            activity.bindFailDialog = activity.bindFailDialogBuilder.create();
                        }
                    }
                    if (activity.bindFailDialog != null && !activity.bindFailDialog.isShowing()) {
                        activity.bindFailDialog.show();
                        return;
                    }
                    return;
                case 1005:
                    // Status events matter only while a bind is pending. The device must be
                    // "online", and the product derived from its device id must match this
                    // product, which must not be "164B". Then the same 3-second success is
                    // scheduled.
                    if (activity.bridgeSubclassWaiting) {
                        if (msg != null && (msg.obj instanceof Intent)) {
                            SafeIntent safeIntent = new SafeIntent((Intent) msg.obj);
                            Serializable serializableEntity = safeIntent.getSerializableExtra("entity_key");
                            if (serializableEntity instanceof HiLinkDeviceEntity) {
                                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) serializableEntity;
                                if (TextUtils.equals(hiLinkDeviceEntity.getStatus(), "online")) {
                                    String deviceId = hiLinkDeviceEntity.getDeviceId();
                                    if (deviceId == null || !TextUtils
                                            .equals(DeviceUtils2.getProductIdForDevice(deviceId),
                                                    activity.mProductId)
                                            || TextUtils.equals(activity.mProductId, "164B")) {
                                        return;
                                    }
                                    activity.handler.removeMessages(1003);
                                    activity.handler.removeMessages(3);
                                    activity.handler.sendEmptyMessageDelayed(3, 3000L);
                                    return;
                                }
                            }
                            return;
                        }
                        Logger.printError(true, DeviceSettingGuideActivity.TAG, " disposeBridgeSubclassOnlineMsg parameter error");
                        return;
                    }
                    return;
                default:
            }
        }

        /**
         * The direct route taken when no hub accepts the product. Products on the pad-unsupported
         * list must first agree to a privacy statement, and cancelling only logs. Wi-Fi-aware
         * local cards go to the scan screen. Devices without Wi-Fi connect directly, and all
         * others go to Wi-Fi setup.
         */
        private void BridgeStatusCheck(DeviceSettingGuideActivity activity) {
            Object[] logParts = {" start device add activity, productId: ", activity.mProductId,
                    " is without wifi: ", activity.isWithoutWifi};
            Logger.writeLog(DeviceSettingGuideActivity.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(DeviceSettingGuideActivity.TAG, logParts);
            if (UnsupportedProductChecker.isInPadUnsupportedList(activity.mProductId)) {
                CustomDialog dialog =
                        PrivacyDialogHelper.createPrivacyDialog(
                                activity.getString(R.string.deviceadd_ui_sdk_service_statement),
                                activity.getString(R.string.deviceadd_ui_sdk_show_privace_statement),
                                activity.getString(com.huawei.smarthome.deviceadd.R.string.user_permission_ok), activity,
                                new PrivacyDialogHelper.PrivacyListener() {
                                    @Override
                                    public final void onAgree() {
                                        Object[] agreeParts = {"showHealthDevicePrivacyStatement agree"};
                                        Logger.writeLog(DeviceSettingGuideActivity.TAG,
                                                Logger.joinLogParts(agreeParts, "|"));
                                        Logger.writeLogFile(DeviceSettingGuideActivity.TAG, agreeParts);
                                        // After agreement it continues like the last two branches
                                        // below; the Wi-Fi-aware card case is not checked here.
                                        if (activity.isWithoutWifi) {
                                            AddDeviceNavigator.startDeviceConnection(activity.mContext,
                                                    null, activity.mProductId, activity.mStartType);
                                        } else {
                                            activity.gotoWifiSetting();
                                        }
                                    }

                                    @Override
                                    public final void onCancel() {
                                        Object[] rejectParts = {"showHealthDevicePrivacyStatement reject"};
                                        Logger.writeLog(DeviceSettingGuideActivity.TAG,
                                                Logger.joinLogParts(rejectParts, "|"));
                                        Logger.writeLogFile(DeviceSettingGuideActivity.TAG, rejectParts);
                                    }
                                });
                activity.mHealthDevicePrivacyStatement = dialog;
                if (dialog != null && !dialog.isShowing()) {
                    activity.mHealthDevicePrivacyStatement.show();
                }
            } else if (activity.isWifiAwareLocalCard) {
                activity.gotoAddDeviceScan();
            } else if (activity.isWithoutWifi) {
                AddDeviceNavigator.startDeviceConnection(activity.mContext,
                        null, activity.mProductId, activity.mStartType);
            } else {
                activity.gotoWifiSetting();
            }
        }

        /**
         * Keeps the home's devices whose product id equals one of matchedDeviceIds. None found
         * means the "need to add a hub" dialog. Found but none online means the offline dialog.
         * Otherwise the online ones are stored and message 2 is posted. Example: ids ["A1","B2"]
         * and home devices A1 online, A1 offline and C3 give two available devices and one online.
         */
        private void checkOnlineBridges(DeviceSettingGuideActivity activity) {
            ArrayList<HiLinkDeviceEntity> avaliableBridges = new ArrayList<>();
            if (!(matchedDeviceIds == null || matchedDeviceIds.isEmpty())) {
                // Reads the devices of the current home for the user id stored under "last_id".
                List<HiLinkDeviceEntity> devices = DeviceRepository.toHiLinkDevices(DataBaseApi
                        .getDeviceInfo(DataBaseApi.getInternalStorage("last_id"),
                                DataBaseApi.getCurrentHomeId()));
                if (devices != null) {
                    for (HiLinkDeviceEntity master : devices) {
                        if (master == null) {
                            continue;
                        }
                        DeviceInfoEntity deviceInfo = master.getDeviceInfo();
                        if (deviceInfo != null) {
                            String productId = deviceInfo.getProductId();
                            if (!TextUtils.isEmpty(productId)) {
                                // Stops at the first match, so each home device is added at most
                                // once.
                                for (String matchedId : matchedDeviceIds) {
                                    if (TextUtils.equals(productId, matchedId)) {
                                        avaliableBridges.add(master);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (avaliableBridges.isEmpty()) {
                if (matchedDeviceIds != null) {
                    // Recreated on every pass, with one lookup per non-empty id, for the "add it
                    // now" button to pass to AddBridgeListActivity.
                    DeviceSettingGuideActivity.bridgeDeviceEntities = new ArrayList<>();
                    for (String deviceid : matchedDeviceIds) {
                        if (!TextUtils.isEmpty(deviceid)) {
                            DeviceSettingGuideActivity.bridgeDeviceEntities
                                    .add(DeviceListManager.getDeviceListTableByDeviceId(deviceid));
                        }
                    }
                }
                if (activity.needAddDialogBuilder == null) {
                    String message = activity.getResources().getString(R.string.homecommon_sdk_bridge_sub_bridge_need_add);
                    CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                    builder.mIsCancelable = true;
                    builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                    builder.mMessage = message;
                    activity.needAddDialogBuilder = builder
                            .setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    dismissDialogInterface(dialog);
                                }
                            })
                            .setPositiveButton(R.string.IDS_plugin_setting_add_it_now, new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    Object[] clickParts = {"setOnClickListener go to bridgeDevice list activity"};
                                    Logger.writeLog(DeviceSettingGuideActivity.TAG,
                                            Logger.joinLogParts(clickParts, "|"));
                                    Logger.writeLogFile(DeviceSettingGuideActivity.TAG, clickParts);
                                    Intent intent = new Intent();
                                    intent.putExtra("brigeDeviceList",
                                            DeviceSettingGuideActivity.bridgeDeviceEntities);
                                    intent.setClassName(activity.mContext.getPackageName(),
                                            AddBridgeListActivity.class.getName());
                                    activity.startActivity(intent);
                                    dismissDialogInterface(dialog);
                                }
                            });
                }
                if (activity.needAddDialog == null) {
                    if (TextUtils.equals("", "choose")) {
                        activity.needAddDialog = activity.needAddDialogBuilder.createItemChooser();
                    } else {
                        activity.needAddDialog = activity.needAddDialogBuilder.create();
                    }
                }
                if (activity.needAddDialog != null && !activity.needAddDialog.isShowing()) {
                    activity.needAddDialog.show();
                }
                return;
            }
            this.onlineDevices = new ArrayList<>();
            for (HiLinkDeviceEntity master : avaliableBridges) {
                if (master != null && TextUtils.equals("online", master.getStatus())) {
                    this.onlineDevices.add(master);
                }
            }
            if (!this.onlineDevices.isEmpty()) {
                Message msg = obtainMessage(2);
                // The flag is set before message 2 is sent, so status events that arrive while the
                // list is showing are already honoured.
                activity.bridgeSubclassWaiting = true;
                msg.sendToTarget();
                return;
            }
            Object[] offlineParts = {"showBridgeDeviceOfflineDialog"};
            Logger.writeLog(DeviceSettingGuideActivity.TAG, Logger.joinLogParts(offlineParts, "|"));
            Logger.writeLogFile(DeviceSettingGuideActivity.TAG, offlineParts);
            if (activity.bridgeOfflineDialogBuilder == null) {
                CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                builder.mIsCancelable = true;
                builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                builder.mMessage = BaseUtil2.getString(R.string.homecommon_sdk_bridge_sub_bridge_offline);
                activity.bridgeOfflineDialogBuilder = builder
                        .setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_i_know, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                dismissDialogInterface(dialog);
                            }
                        });
            }
            if (activity.bridgeOfflineDialog == null) {
                if (TextUtils.equals("", "choose")) {
                    activity.bridgeOfflineDialog = activity.bridgeOfflineDialogBuilder.createItemChooser();
                } else {
                    activity.bridgeOfflineDialog = activity.bridgeOfflineDialogBuilder.create();
                }
            }
            if (activity.bridgeOfflineDialog != null && !activity.bridgeOfflineDialog.isShowing()) {
                activity.bridgeOfflineDialog.show();
            }
        }
    }

    /**
     * True for the two know-button product ids, or for device type "09C", whatever the product id.
     */
    final boolean isKnowButtonProduct() {
        return TextUtils.equals(this.mProductId, KNOW_BUTTON_PROD_ID) || TextUtils
                .equals(this.mProductId,
                        KNOW_BUTTON_PROD_ID_V2) || TextUtils
                .equals(this.mDeviceType, WIFI_NONE_DEVICE_TYPE);
    }

    /**
     * Returns the live list stored in the shared map, not a copy. The map is built when absent or
     * empty; otherwise it is rebuilt only when the device list has a nonzero size that differs
     * from the last build. Example: built at 40 entries, now 42, so it rebuilds; now 0, so the old
     * map is kept.
     */
    private ArrayList<String> getMatchedDeviceIds() {
        ArrayList<String> productIds;
        int tempCount;
        synchronized (LOCK) {
            if (productDeviceMap == null || productDeviceMap.isEmpty()) {
                productDeviceMap = buildProductDeviceMap();
            } else {
                tempCount = DataBaseApi.getDeviceList().size();
                if (!(tempCount == 0 || tempCount == lastDeviceCount)) {
                    productDeviceMap = buildProductDeviceMap();
                }
            }
            // A product with no accepting hub returns null, which checkMatchedDevices treats the
            // same as an empty list.
            productIds = productDeviceMap.get(this.mProductId);
        }
        return productIds;
    }

    /**
     * Adds to the existing map instead of replacing it, so ids from earlier builds stay in place.
     * It records the list size used for the rebuild check in getMatchedDeviceIds.
     */
    private static HashMap<String, ArrayList<String>> buildProductDeviceMap() {
        HashMap<String, ArrayList<String>> hashMap;
        synchronized (LOCK) {
            if (productDeviceMap == null) {
                productDeviceMap = new HashMap<>();
            }
            ArrayList<MainHelpEntity> deviceList = DataBaseApi.getDeviceList();
            lastDeviceCount = deviceList.size();
            for (MainHelpEntity deviceEntity : deviceList) {
                // Only entries of device type "020" with a non-empty id contribute; each product
                // id in their prodIdList is mapped to that id.
                if (deviceEntity != null && TextUtils.equals("020",
                        deviceEntity.getDeviceTypeId())) {
                    String deviceId = deviceEntity.getDeviceId();
                    if (!TextUtils.isEmpty(deviceId)) {
                        List<String> productIds = deviceEntity.getProdIdList();
                        if (productIds != null) {
                            addDeviceToProductMap(productIds, deviceId);
                        }
                    }
                }
            }
            hashMap = productDeviceMap;
        }
        return hashMap;
    }

    /**
     * Must run under LOCK, as both callers do. Empty product ids are skipped, and an id already
     * listed for a product is not added twice.
     */
    private static void addDeviceToProductMap(List<String> productIds, String deviceId) {
        for (String productId : productIds) {
            if (!TextUtils.isEmpty(productId)) {
                ArrayList<String> deviceList =
                        productDeviceMap.get(productId);
                if (deviceList == null) {
                    deviceList = new ArrayList<>();
                    deviceList.add(deviceId);
                    productDeviceMap.put(productId, deviceList);
                } else if (!deviceList.contains(deviceId)) {
                    deviceList.add(deviceId);
                    productDeviceMap.put(productId, deviceList);
                }
            }
        }
    }

    /**
     * Picks the add flow. Type "061" goes to router login, and repeaters go to the scan screen.
     * Scan type 5 with Bluetooth off first asks to turn Bluetooth on. Otherwise the NFC wallet
     * query, the hub path, or the Bluetooth add screen follows, with the hub path as the fallback.
     */
    final void startDeviceAdd() {
        if ("061".equals(this.mDeviceType)) {
            Intent intent = new Intent();
            intent.putExtra(PROID, this.mProductId);
            intent.putExtra("name", this.mName);
            intent.setClass(this.mContext, AddRouterLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (DeviceUtils.isHuaweiRepeter(this.mDeviceType, this.mManufacturerId)) {
            gotoAddDeviceScan();
        } else if (this.bleScanType == 5 && !BaseUtil2.isBluetoothEnabled()) {
            DialogConfig config = new DialogConfig(null, getString(R.string.app_permission_bt_reason));
            config.setSubtitle(getString(R.string.IDS_device_common_open));
            config.setCallbacks(new DialogConfig.ConfirmCallback() {
                @Override
                public final void onConfirm() {
                    Object[] logParts = {"listener enable bluetooth function"};
                    Logger.writeLog(DeviceSettingGuideActivity.TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(DeviceSettingGuideActivity.TAG, logParts);
                    // Below Android 9 the adapter is enabled directly, and the flow continues only
                    // if enable() reports success and location is on. From Android 9 the system
                    // prompt is used instead, and onActivityResult continues on code 1234.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        BluetoothAdapter bluetoothAdapter = BaseUtil2.getBluetoothAdapter();
                        boolean isEnabled = bluetoothAdapter != null ? bluetoothAdapter.enable() : false;
                        boolean isLocationEnable = DeviceFilterUtil.isLocationSwitchOn(getApplicationContext(), null);
                        if (isEnabled && isLocationEnable) {
                            gotoBleDeviceAdd();
                        }
                        return;
                    }
                    Intent enableIntent = new Intent();
                    enableIntent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    if (ActivityStackManager.getInstance().currentActivity() != null) {
                        Logger.debug(true, DeviceSettingGuideActivity.TAG,
                                "not less than android9.0, start activity for enable blue");
                        ActivityStackManager.getInstance().currentActivity()
                                .startActivityForResult(enableIntent, REQUEST_ENABLE_BRIDGE);
                    }
                }
            }, new DialogConfig.ActionCallback() {
                @Override
                public final void onAction() {
                    Object[] logParts = {"listener not enable bluetooth function"};
                    Logger.writeLog(DeviceSettingGuideActivity.TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(DeviceSettingGuideActivity.TAG, logParts);
                }
            });
            DialogHelper2.showPromptDialog(this, config);
        } else {
            // For these hub products the guide switches to its second page. String.replace changes
            // every "help" in the URL, so ".../113B/help.html" becomes ".../113B/help2.html".
            if (TextUtils.equals("113B", this.mProductId) || TextUtils.equals("113C", this.mProductId)
                    || TextUtils.equals("113D", this.mProductId)) {
                this.mWebView.loadUrl(this.helpUrl.replace("help", "help2"));
            }
            if (TextUtils.equals(this.mNetConfigType, "nfcAiPassRegister")) {
                Object[] logParts = {"start hand add NFC by wallet"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                HandAddNfcDeviceHelper helper = new HandAddNfcDeviceHelper(this);
                // Nothing further happens when the helper's network check fails.
                if (helper.checkNetwork()) {
                    Context helperContext = helper.mContext;
                    long walletVersion;
                    // Reads the installed wallet app's version through a reflectively resolved
                    // static method that takes a context and a package name.
                    try {
                        Object[] args = new Object[2];
                        args[1] = "com.huawei.wallet";
                        args[0] = helperContext;
                        walletVersion = (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("\u0441", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the called method, so the cause is rethrown
                        // when present, and the caller sees the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // A version at or below this threshold gets the "version too low" dialog. A
                    // newer one shows progress and runs the pass query on AppExecutor.
                    if (walletVersion <= 900083000L) {
                        Logger.printLog(true, HandAddNfcDeviceHelper.TAG, "wallet version is too low. ", walletVersion);
                        helper.showMessageDialog(R.string.wallet_version_too_low, false);
                    } else {
                        helper.showProgressDialog(R.string.search_nfc_from_wallet);
                        AppExecutor.getInstance().execute(new NfcWalletPassQueryTask(helper));
                    }
                }
            } else if (this.mServiceType == 1 || this.devicePinType == 1) {
                // Hub-type products (service type 1 or pin type 1) always check for accepting
                // hubs, even when scanning by Bluetooth.
                checkMatchedDevices();
            } else if (this.bleScanType == 5) {
                // Interconnect products open the Bluetooth add screen directly, with manual-add
                // extras in a bundle. Others go through gotoBleDeviceAdd, which also triggers a
                // Wi-Fi scan and passes the closed-state icon.
                InterconnectDeviceManager.getInstance();
                if (InterconnectDeviceManager.isInterconnectDevice(this.mProductId)) {
                    Intent intent2 = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(PROID, this.mProductId);
                    bundle.putSerializable("addType", "manualAdd");
                    intent2.putExtra("name", this.mName);
                    intent2.putExtra("deviceIcon", this.deviceIcon);
                    intent2.putExtra("bleScanType", this.bleScanType);
                    intent2.putExtras(bundle);
                    intent2.setClassName(getPackageName(), HandBleDeviceAddActivity.class.getName());
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.mContext.startActivity(intent2);
                    return;
                }
                gotoBleDeviceAdd();
            } else {
                // Every remaining product also checks for hubs; with none found, message 1 takes
                // the direct route.
                checkMatchedDevices();
            }
        }
    }

    // Rethrows the failure of the reflective wallet version lookup unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without being declared. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    final void requestLocationPermission() {
        // Runtime permissions do not exist below Android 6, so nothing is requested and
        // startDeviceAdd is not called from here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"}, 2000);
    }

    /**
     * Handles request 2000. If every permission is granted, adding starts. If either permission
     * has no rationale to show after denial, which Android reports when the user chose not to be
     * asked again, a dialog offers the app settings page. Otherwise it only logs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2000) {
            PermissionUtils.getInstance();
            if (PermissionUtils.verifyPermissions(grantResults)) {
                startDeviceAdd();
                return;
            }
            Logger.printLog(true, TAG, "not all right permission are granted");
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")
                    || !ActivityCompat.shouldShowRequestPermissionRationale(this,
                    "android.permission.ACCESS_COARSE_LOCATION")) {
                // The dialog is rebuilt on each denial, but a second dialog is not stacked while
                // one is showing.
                if (this.locationPermissionDialog != null && this.locationPermissionDialog.isShowing()) {
                    Logger.printLog(true, TAG, "showLocationPermissionPrompt mDialog isShowing");
                    return;
                }
                String permissionReason = getResources().getString(R.string.app_permission_location_reason);
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                builder.mTitle = getResources().getString(R.string.app_permission_location_title);
                builder.mIsCancelable = false;
                builder.mMessage = permissionReason;
                CustomDialog.Builder permissionBuilder = builder
                        .setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                DeviceSettingGuideActivity.this.dismissCustomDialog(DeviceSettingGuideActivity.this.locationPermissionDialog);
                            }
                        })
                        .setPositiveButton(R.string.add_device_open_location_permission, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                Context contextMain = DeviceSettingGuideActivity.this.mContext;
                                if (contextMain == null) {
                                    Logger.printLog(true, DeviceSettingGuideActivity.TAG, "context is null");
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse("package:" + contextMain.getPackageName()));
                                // The flow resumes in onActivityResult, which rechecks the
                                // permission on code 2001.
                                DeviceSettingGuideActivity.this.startActivityForResult(intent, DeviceSettingGuideActivity.REQUEST_SETTING_LOCATION_PERMISSION);
                            }
                        });
                if (TextUtils.equals("", "choose")) {
                    this.locationPermissionDialog = permissionBuilder.createItemChooser();
                } else {
                    this.locationPermissionDialog = permissionBuilder.create();
                }
                this.locationPermissionDialog.show();
                return;
            }
            Logger.printLog(true, TAG, "not all right permission are granted, do nothing");
        }
    }

    /**
     * Drives the top progress bar. At 100 it hides and resets the bar; between 0 and 99 it updates
     * it. Only onRetryNetwork makes the bar visible again after a load.
     */
    final class ProgressWebChromeClient extends WebChromeClient {
        private ProgressWebChromeClient() {
        }

        @Override
        public final void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            if (progress == 100) {
                DeviceSettingGuideActivity.this.progressBar.setVisibility(View.GONE);
                DeviceSettingGuideActivity.this.progressBar.setProgress(0);
                return;
            }
            if (progress >= 0 && progress < 100) {
                DeviceSettingGuideActivity.this.progressBar.setProgress(progress);
                return;
            }
        }
    }

    final class GuideWebViewClient extends WebResourceInterceptor {
        /**
         * The URL of the page last started; it begins as the help URL given to the constructor.
         */
        private String currentUrl;

        GuideWebViewClient(String url) {
            this.currentUrl = url;
        }

        @Override
        @RequiresApi(api = 21)
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request == null) {
                return false;
            }
            // A link to the page already shown triggers a reload; the decision itself is left to
            // the superclass.
            if (!(request.getUrl() == null || view == null || !TextUtils.equals(this.currentUrl, request.getUrl().toString()))) {
                view.reload();
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, DeviceSettingGuideActivity.TAG, "onReceivedSslError");
            if (error != null) {
                // The handler and error are passed to CertificateUtil2 along with this activity. A
                // null error skips the call.
                CertificateUtil2.verifyWebViewCertificate(handler, error, DeviceSettingGuideActivity.this);
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Tracked so shouldOverrideUrlLoading can spot links back to the current page.
            this.currentUrl = url;
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Replaces the page with noNetworkView and hides the next button and checkbox row;
            // onRetryNetwork reverses this. Removing before adding avoids adding a view that
            // already has a parent, which throws IllegalStateException. This callback also fires
            // for failing subresources, which are ignored here.
            super.onReceivedError(view, request, error);
            if (request != null && !request.isForMainFrame()) {
                return;
            }
            Logger.printError(true, DeviceSettingGuideActivity.TAG, "onReceivedError");
            DeviceSettingGuideActivity.this.mWebView.loadUrl("about:blank");
            DeviceSettingGuideActivity.this.webContainer.removeView(DeviceSettingGuideActivity.this.mWebView);
            DeviceSettingGuideActivity.this.webContainer.removeView(DeviceSettingGuideActivity.this.noNetworkView);
            DeviceSettingGuideActivity.this.webContainer.addView(DeviceSettingGuideActivity.this.noNetworkView);
            DeviceSettingGuideActivity.this.nextLayout.setVisibility(View.GONE);
            DeviceSettingGuideActivity.this.completeCheckLayout.setVisibility(View.GONE);
            DeviceSettingGuideActivity.this.updateButtonWidth(R.id.check_network);
        }

        @Override
        public final void onPageFinished(WebView webView, String params) {
            if (webView != null) {
                // Injects a definition of showNormalSize, which when called sets every img to full
                // width and auto height. The definition alone changes no layout.
                webView.loadUrl("javascript:function showNormalSize(){var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}}");
            }
            super.onPageFinished(webView, params);
        }
    }

    /**
     * Triggers the same Wi-Fi scan as gotoWifiSetting, then opens the Bluetooth add screen with
     * both icons and the scan type. Unlike the Wi-Fi path, it does not finish this activity.
     */
    final void gotoBleDeviceAdd() {
        WifiManager wifiManager;
        Object[] logParts = {" startIntentToHandBleDeviceAddActivity enter"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P || !CustCommUtil.isWifiScanBlocked(getApplicationContext())) {
            wifiManager = (WifiManager) this.mContext.getSystemService("wifi");
            if (wifiManager != null) {
                wifiManager.startScan();
                wifiManager.getScanResults();
            }
        }
        Intent intent = new Intent(this, HandBleDeviceAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(PROID, this.mProductId);
        intent.putExtra("slaveDeviceProId", this.slaveDeviceProId);
        intent.putExtra("name", this.mName);
        intent.putExtra("deviceIcon", this.deviceIcon);
        intent.putExtra("deviceIcon1", this.mDeviceCloseIcon);
        intent.putExtra("bleScanType", this.bleScanType);
        startActivity(intent);
    }

    private void updateCompleteCheckLayout() {
        // The checkbox row is centred on folded or spread screens and start-aligned otherwise. On
        // big phones it also gets wider margins.
        if (ScreenLayoutUtils.isMateXFolded()) {
            this.completeCheckLayout.setGravity(Gravity.CENTER);
        } else if (ScreenLayoutUtils.isScreenSpreaded(this.mContext)) {
            this.completeCheckLayout.setGravity(Gravity.CENTER);
        } else {
            this.completeCheckLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        if (TextUtils.equals(ScreenLayoutUtils.getScreenLayoutMode(this.mContext), BIG_PHONE)) {
            updateViewMargin(this.completeCheckLayout, 16, 16, 48, 48);
        }
    }

    /**
     * Callable from page script as well as from onCreate. It swaps the method-one and method-two
     * texts in the title, or appends method one if neither is present. Example: "Guide" becomes
     * "Guide"+m1, which becomes "Guide"+m2 and then "Guide"+m1 again. The title is set via
     * runOnUiThread because script calls arrive off the UI thread.
     */
    @JavascriptInterface
    public void changeTitle() {
        String mName1 = getResources().getString(R.string.bridge_device_add_method_1);
        String mName2 = getResources().getString(R.string.bridge_device_add_method_2);
        String title = mHwAppBar.getTitle() + "";

        String devTitle;
        if (title.contains(mName1)) {
            devTitle = title.replace(mName1, mName2);
        } else if (title.contains(mName2)) {
            devTitle = title.replace(mName2, mName1);
        } else {
            devTitle = title + mName1;
        }
        final String newTitle = devTitle;

        runOnUiThread(() -> mHwAppBar.setTitle(newTitle));
    }

    /**
     * Page-script getters for the app language, the global language and dark mode, each returned
     * synchronously.
     */
    @Override
    @JavascriptInterface
    public String getAppLanguageSync() {
        return LocaleUtils.getLanguage();
    }

    @JavascriptInterface
    public String getAppGlobalLanguageSync() {
        return LocaleUtils.getGlobalLanguage();
    }

    @JavascriptInterface
    public boolean isDarkMode() {
        return DarkModeUtils.isDarkMode();
    }

    /**
     * Ignores the outcome beyond logging errorCode. Every result posts 1004, which clears the
     * control sid.
     */
    final class BridgeResultCallback implements ResultCallback20 {
        private BridgeResultCallback() {
        }

        @Override
        public final void onResult(int errorCode, String errorMsg, Object object) {
            Object[] logParts = {"errorCode ", errorCode};
            Logger.writeLog(DeviceSettingGuideActivity.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(DeviceSettingGuideActivity.TAG, logParts);
            DeviceSettingGuideActivity.this.handler.sendEmptyMessage(1004);
        }
    }

    private void gotoAddDeviceScan() {
        Object[] logParts = {"config wifi extender: goto AddDeviceScanActivity"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        Intent intent = new Intent();
        // The extra tells the scan screen it was opened from this guide; CLEAR_TOP removes
        // activities above an existing scan screen.
        intent.putExtra("from_guide_setting_activity", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, AddDeviceScanActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the location switch once, so every branch below sees the same value.
        boolean isLocationEnable = DeviceFilterUtil.isLocationSwitchOn(getApplicationContext(), null);
        String str = TAG;
        Object[] logParts = {"activity result, requestCode = ", requestCode, ", resultCode = ", resultCode,
                ", isLocationEnable ", isLocationEnable};
        Logger.writeLog(str, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(str, logParts);
        // Continues the Bluetooth flow only if the user enabled Bluetooth and location is on.
        if (requestCode == REQUEST_ENABLE_BRIDGE && resultCode == Activity.RESULT_OK && isLocationEnable) {
            gotoBleDeviceAdd();
        } else if (requestCode == REQUEST_CODE_LOCATION_SOURCE) {
            if (isLocationEnable) {
                requestLocationPermission();
            } else {
                Logger.printLog(true, TAG, "location service turn off");
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_SETTING_LOCATION_PERMISSION) {
            // The settings screen returns RESULT_CANCELED when left with back. Adding starts if
            // permission was granted there.
            PermissionUtils.getInstance();
            if (PermissionUtils.hasLocationPermission()) {
                startDeviceAdd();
            } else {
                Logger.printLog(true, TAG, "location permission is not granted");
            }
        } else {
            Logger.printLog(true, TAG, "other resultCode, do nothing");
        }
    }

    /**
     * Accepts a help path only if, after trimming, it starts with the current product id and ends
     * with "/help.html". Example: for "ABCD", " ABCD/help.html " passes, while "ABCD/help2.html"
     * and "X/ABCD/help.html" fail. An empty path or an empty product id fails.
     */
    private boolean isHelpUrlValid(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return false;
        }
        String desc2 = desc.trim();
        if (TextUtils.isEmpty(desc2)) {
            return false;
        }
        if (TextUtils.isEmpty(this.mProductId)) {
            return false;
        }
        if (!desc2.endsWith("/help.html") || !desc2.startsWith(this.mProductId)) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before the container is cleared.
        this.mWebView.removeAllViews();
        this.mWebView.destroy();
        this.webContainer.removeAllViews();
        // Unregistering stops new event messages. Only pending timeouts are removed, so a delayed
        // 3 or a 1004 can still reach the handler.
        EventBus.unregisterAll(this.mEventCallback);
        this.handler.removeMessages(1003);
        // The Wi-Fi password is wiped before the activity goes away.
        SecureUtils.clearSensitiveInformation(this.mWifiPassword);
        dismissCustomDialog(this.bindingDialog);
        dismissCustomDialog(this.onlineBridgeDialog);
        dismissCustomDialog(this.needAddDialog);
        dismissCustomDialog(this.bindFailDialog);
        dismissCustomDialog(this.locationSettingDialog);
        dismissCustomDialog(this.locationPermissionDialog);
        dismissCustomDialog(this.hilink5GDialog);
        dismissCustomDialog(this.bridgeOfflineDialog);
        dismissCustomDialog(this.mHealthDevicePrivacyStatement);
        super.onDestroy();
    }

    /**
     * Returns a pipe-separated list of region tags that the base activity uses.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Reverses the error view set up in onReceivedError: it puts the WebView back and restores the
     * progress bar, the Next row and the checkbox row. Type "061" keeps the row hidden and
     * pre-checked.
     */
    @Override
    public final void onRetryNetwork() {
        this.webContainer.removeView(this.mWebView);
        this.webContainer.removeView(this.noNetworkView);
        this.webContainer.addView(this.mWebView);
        this.progressBar.setVisibility(View.VISIBLE);
        this.nextLayout.setVisibility(View.VISIBLE);
        if ("061".equals(this.mDeviceType)) {
            this.completeCheckLayout.setVisibility(View.GONE);
            this.mIsChecked = true;
            this.nextButton.setEnabled(true);
        } else {
            this.completeCheckLayout.setVisibility(View.VISIBLE);
        }
        WebSettings webSettings = this.mWebView.getSettings();
        // -1 from getConnectedType means no connection. Cache mode 1 (cache first, then network)
        // serves a stored page; otherwise LOAD_DEFAULT is restored.
        if (NetworkUtil.getConnectedType() == -1) {
            webSettings.setCacheMode(1);
        } else {
            webSettings.setCacheMode(-1);
        }
        // Reloads the same URL onCreate chose, under the same helpDesc check; isHelpUrlValid
        // already rejects an empty helpDesc.
        if (isHelpUrlValid(this.helpDesc)) {
            this.mWebView.loadUrl(this.helpUrl);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateButtonWidth(R.id.hand_device_btn_next);
        updateViewMargin(this.mHwAppBar);
        updateViewMargin(this.progressBar, 48, 48);
        updateViewMargin(this.webContainer, 48, 48);
        // VISIBLE is 0. Any other value means the error view is showing, so its retry button is
        // resized too.
        if (this.nextLayout.getVisibility() != 0) {
            updateButtonWidth(R.id.check_network);
        }
        updateWebViewWidth();
        updateCompleteCheckLayout();
        // Lets the dialogs that exist resize for the new configuration.
        updateDialog(this.hilink5GDialog);
        updateDialog(this.bindingDialog);
        updateDialog(this.bindFailDialog);
        updateDialog(this.needAddDialog);
        updateDialog(this.locationSettingDialog);
        updateDialog(this.locationPermissionDialog);
        updateDialog(this.mHealthDevicePrivacyStatement);

        ScanDialogManager.onConfigurationChanged();
    }

    /**
     * Returns the web container width in dp: 360 by default, or 420 for the pad_port and pad_small
     * layouts. An empty layout mode keeps 360.
     */
    private int getWebWidth() {
        int result = 360;
        String screenLayout = ScreenLayoutUtils.getScreenLayoutMode(this);
        if (!TextUtils.isEmpty(screenLayout)) {
            if (PAD_PORT.equals(screenLayout) || PAD_SMALL.equals(screenLayout)) {
                result = 420;
            } else {
                Object[] logParts = {"other column, do not change web width"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
            }
        }
        return result;
    }

    private void updateWebViewWidth() {
        ViewGroup.LayoutParams params = this.webContainer.getLayoutParams();
        if (params == null) {
            return;
        }
        // Converts the dp width to pixels for this context; without layout params the container is
        // left unchanged.
        params.width = ScreenLayoutUtils.dipToPx(this.mContext, getWebWidth());
        this.webContainer.setLayoutParams(params);
    }
}
