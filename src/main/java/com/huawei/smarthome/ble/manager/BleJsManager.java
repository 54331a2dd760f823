/*
 * Bridges a WebView page to native Bluetooth, local storage, cloud requests and host UI events.
 * The host registers one instance as a JavaScript interface, and the page calls its
 * @JavascriptInterface methods. Most calls return a code at once or take the name of a page
 * function. Results come back later in one of two ways: a builder (JsBleBaseBuilder and its kin)
 * loads a javascript: URL, or loadUrl runs a script built by getLoadUrl. Bluetooth work goes
 * through a single BleBluetoothManager, whose scan, GATT and adapter callbacks keep the page's
 * listener builders until events arrive. The host sets shared state (WebView, product id, current
 * devices) through bindWeb and the public setters before the page relies on it.
 */
package com.huawei.smarthome.ble.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceFacade;
import cafebabe.Logger;
import cafebabe.MemberInfoUtils;
import cafebabe.DeviceUtils2;
import cafebabe.DownloadConfig;
import cafebabe.DownloadClient;
import cafebabe.PluginApkStore;
import cafebabe.JsonUtil2;
import cafebabe.DownloadListener2;
import cafebabe.RequestCallback;
import cafebabe.PermissionUtils;
import cafebabe.ActivityStackManager;
import cafebabe.DeviceStringCache;
import cafebabe.DebugUtil;
import cafebabe.DarkModeUtils;
import cafebabe.ByteUtil2;
import cafebabe.ObjectConverter;
import cafebabe.EventBus;
import cafebabe.BaseUtil2;
import cafebabe.ClassResolver;
import cafebabe.NearbyDeathListener;
import cafebabe.ResultCallback16;
import cafebabe.AiLifeProxy;
import cafebabe.DeviceInfo7;
import cafebabe.CloudHttpClient;
import cafebabe.CloudConfig;
import cafebabe.ResultCallback20;
import cafebabe.CommControl;
import cafebabe.DeviceRepository;
import cafebabe.DeviceWhiteList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.nearbysdk.NearbyAdapter;
import com.huawei.smarthome.ble.R;
import com.huawei.smarthome.ble.jscallback.JsBleAdapterChangeCallback;
import com.huawei.smarthome.ble.jscallback.JsBleScanCallback;
import com.huawei.smarthome.ble.jscallback.JsGattCallback;
import com.huawei.smarthome.ble.jsentity.BaseErrcode;
import com.huawei.smarthome.ble.jsentity.DevStatisticsDataBuilder;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateBuilder;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateChangeBuilder;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateChangeInfo;
import com.huawei.smarthome.ble.jsentity.JsAdapterStateInfo;
import com.huawei.smarthome.ble.jsentity.JsBleBaseBuilder;
import com.huawei.smarthome.ble.jsentity.JsBleDevice;
import com.huawei.smarthome.ble.jsentity.JsBleDevicesBuilder;
import com.huawei.smarthome.ble.jsentity.JsBleDevicesInfo;
import com.huawei.smarthome.ble.jsentity.JsBleOnFindDevicesBuilder;
import com.huawei.smarthome.ble.jsentity.JsBleRegisteredDeviceInfo;
import com.huawei.smarthome.ble.jsentity.JsBleUpgradeInfo;
import com.huawei.smarthome.ble.jsentity.JsCharacteristicValueChangeBuilder;
import com.huawei.smarthome.ble.jsentity.JsCharacteristicValueChangeInfo;
import com.huawei.smarthome.ble.jsentity.JsConnectionStateChangeBuilder;
import com.huawei.smarthome.ble.jsentity.JsConnectionStateChangeInfo;
import com.huawei.smarthome.ble.jsentity.JsNetworkInfo;
import com.huawei.smarthome.ble.jsentity.JsNetworkInfoBuilder;
import com.huawei.smarthome.ble.jsentity.JsReadCharacteristicBuilder;
import com.huawei.smarthome.ble.jsentity.JsReadCharacteristicInfo;
import com.huawei.smarthome.ble.jsentity.JsRequestMtuBuilder;
import com.huawei.smarthome.ble.jsentity.JsServicesDiscoveredStatusBuilder;
import com.huawei.smarthome.ble.jsentity.JsSystemInfo;
import com.huawei.smarthome.ble.jsentity.JsSystemInfoBuilder;
import com.huawei.smarthome.ble.jsentity.JsWriteCharacteristicBuilder;
import com.huawei.smarthome.ble.utils.SystemUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.hilink.entity.entity.YaoKongYunConfigEntity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Codes returned to the page are 0 on success and values such as 12, 90001, 90003, 90005, 90009
 * and 90011 on the failure paths below, so page scripts must test for these same numbers.
 */
public class BleJsManager implements BleJsApi, BleJsSystemInfoApi, BleSmarthomeApi, BleJsStorageSyncApi {
    private static final int BLE_HILINK_DEVICE_PROTOCOL_TYPE = 4;
    private static final String BLE_OBJECT = "hilink";
    private static final int BLE_STATUS_CONNECTED = 1;
    private static final int BLE_STATUS_DISCONNECTED = 0;
    private static final int BLE_STATUS_INVALID = -1;
    private static final int B_FILE_UNIT = 1024;
    private static final String CONTAIN_NUMBER_SPLIT = ".";
    private static final String DATA = "data";
    private static final String DATA_MAP = "dataMap";
    private static final long DEFAULT_PAGE_NUMBER = 0;
    private static final long DEFAULT_PAGE_SIZE = 10;
    private static final String DEVICE_UPGRADE_INTRODUCTION = "deviceUpgrade";
    private static final int DOWNLOAD_TIMEOUT = 10000;
    private static final int EMUI_TEN = 10;
    private static final int ERROR_CODE = -1;
    private static final int KB_FILE_UNIT = 1024;
    private static final int LENGTH_MAX = 32;
    private static final int MAX_COUNT = 10;
    /**
     * Storage cap per user and product, 10 * 1024 * 1024 = 10485760, measured in String.length()
     * characters of the stored values, not bytes.
     */
    private static final int MAX_FILE_SIZE = 10485760;
    /**
     * Escaped dot because String.split takes a regular expression; CONTAIN_NUMBER_SPLIT is the
     * plain form used with contains().
     */
    private static final String NUMBER_SPLIT = "\\.";
    private static final String ON_PAUSE = "onPause";
    private static final String ON_RESUME = "onResume";
    /**
     * Compared with the hosting Activity's class name in overrideBackPressed; only inside that
     * activity is the page allowed to take over the back key.
     */
    private static final String OVERRIDE_BACK_PRESS_ACTIVITY_NAME = "com.huawei.app.devicecontrol.activity.devices"
            + ".DeviceBleControlMainActivity";
    private static final int PRIORITY_HIGHEST = 100;
    private static final String REMOVE_JS_ACCESSIBILITY = "accessibility";
    private static final String REMOVE_JS_ACCESSIBILITY_TRAVERSAL = "accessibilityTraversal";
    private static final String REMOVE_JS_SEARCH_BRIDGE = "searchBoxJavaBridge_";
    /**
     * Used by MyResponseCallback: a failure status of REQUEST_FAIL_CODE is reported to the page as
     * -2, and only REQUEST_SUCCESS_CODE with a String body counts as a success.
     */
    private static final int REQUEST_FAIL_CODE = 0;
    private static final int REQUEST_SUCCESS_CODE = 200;
    private static final int RETRY_COUNT = 3;
    private static final String SERVICE = "services";
    /**
     * Pause before every plain characteristic write; SLEEP_MAX caps the caller-chosen delay in
     * writeBLECharacteristicValueIsDelayTime.
     */
    private static final int SLEEP_DEFAULT = 100;
    private static final int SLEEP_MAX = 200;
    private static final int SLEEP_MIN = 1;
    private static final int STREAM_SIZE = 8;
    private static final int STRING_BUILDER_SIZE = 16;
    /**
     * Public so receivers of the "device_ble_change_title_style" event can read the style from the
     * Bundle under the same key.
     */
    public static final String TITLE_STYLE = "titleStyle";
    private static final String TAG = BleJsManager.class.getSimpleName();
    private static final String VIVO_DEVICE_BRAND = "vivo";
    private static final String VIVO_SYSTEM_MODEL = "vivo X9";
    private static final String VMALL_DETAIL_ACTIVITY_MULTIPLE_PROCESS = "com.huawei.smarthome"
            + ".vmall.activity.VmallDetailActivityMultipleProcess";
    private static final String VMALL_DETAIL_ACTIVITY_SINGLE_PROCESS = "com.huawei.smarthome"
            + ".vmall.activity.VmallDetailActivitySingleProcess";
    private BleBluetoothManager mBleManager;
    private JsBleAdapterChangeCallback mAdapterChangeCallback;
    private BleDataManager mBleDataManager;
    private JsGattCallback mGattCallback;
    /**
     * JavaScript interface methods run on a WebView background thread, so dialog work is posted
     * here to reach the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private RegisterBleDeviceCallback mBleRegisterDeviceCallback;
    private JsBleScanCallback mScanCallback;
    private Context mContext;
    private String mUserId;
    /**
     * Cached registered-device info; set by setCurrentRegisteredDevice, getCurrentRegisteredDevice
     * or a successful registerDevice. getDevHistory and getDevInfoAll read its hilink id when the
     * page passes device id "0".
     */
    private JsBleRegisteredDeviceInfo mDeviceInfo;
    /**
     * Device chosen before registration, filled by setCurrentUnregisteredDevice; its local name
     * doubles as the mac in the short registerBleDevice overload.
     */
    private JsBleDevice mJsDevice;
    private HiLinkDeviceEntity mHilinkDeviceEntity;
    /**
     * These three hold the discovery arguments while the location permission request is pending,
     * so startBluetoothDevicesDiscoveryAgain can replay the same scan.
     */
    private String[] mDiscoveryUuidArray;
    private boolean mIsDiscoveryAuto;
    private int mDiscoveryTime;
    /**
     * Product id that, together with mUserId, scopes every storage row and fills the registration
     * request; each setter that takes a device or product replaces it.
     */
    private String mProdId;
    private WebView mWebView;
    private CustomDialog mDialog;
    private NearbyAdapter mNearbyAdapter = null;
    /**
     * Filled asynchronously by mNearbyAdapterCallback; getHmsCapabilityTypeId returns an empty
     * string until it is set.
     */
    private byte[] mDeviceHashByte = null;
    /**
     * Stores the adapter and its hash when one arrives, and clears only the adapter on a null
     * result or binder death. The last hash byte array is kept in both cases.
     */
    private NearbyDeathListener mNearbyAdapterCallback = new NearbyDeathListener() {
        @Override
        public void onAdapterGet(NearbyAdapter nearbyAdapter) {
            if (nearbyAdapter != null) {
                mNearbyAdapter = nearbyAdapter;
                mDeviceHashByte = NearbyAdapter.getDeviceHashByte();
            } else {
                mNearbyAdapter = null;
            }
        }

        @Override
        public void onBinderDied() {
            mNearbyAdapter = null;
        }
    };

    /**
     * Does all wiring at construction, including the state-change broadcast registration on the
     * given context; reset(context) is the counterpart the host calls when done.
     */
    public BleJsManager(Context context) {
        mContext = context;
        init(mContext);
    }

    /**
     * Callbacks are created before they are handed to the manager so that no event arrives
     * unhandled. The user id is read once from internal storage here, so a later account change is
     * not seen by this instance.
     */
    private void init(Context context) {
        mScanCallback = new JsBleScanCallback();
        mGattCallback = new JsGattCallback();
        mAdapterChangeCallback = new JsBleAdapterChangeCallback();

        mBleManager = new BleBluetoothManager();
        mBleManager.setBleScanCallback(mScanCallback);
        mBleManager.setBluetoothGattCallback(mGattCallback);
        mBleManager.setAdapterChangeCallback(mAdapterChangeCallback);
        mBleManager.registerStateChangeBroadcast(context);
        mBleDataManager = new BleDataManager();
        mUserId = DataBaseApi.getInternalStorage("last_id");
        mBleManager.setBluetoothA2dp(context);

        // The null check below only sees an adapter if getNearbyAdapter delivered it synchronously
        // through the callback; otherwise createNearbyAdapter is requested as well.
        NearbyAdapter.getNearbyAdapter(mContext, mNearbyAdapterCallback);
        if (mNearbyAdapter == null) {
            NearbyAdapter.createNearbyAdapter(mContext, mNearbyAdapterCallback);
        }
    }

    /**
     * Must run before any result is delivered, since every builder and loadUrl target mWebView;
     * loadUrl silently drops scripts while it is null.
     */
    public void bindWeb(WebView webView, String object) {
        mWebView = webView;
        addJavascriptInterface(webView, object);
    }

    /**
     * Passing "" falls through to the default "hilink" interface name.
     */
    public void bindWeb(WebView webView) {
        bindWeb(webView, "");
    }

    /**
     * Only the exact string "blehilink" selects that name; anything else, null included, registers
     * this object as "hilink". JavaScript is switched on because the bridge is useless without it.
     */
    private void addJavascriptInterface(@NonNull WebView webView, String object) {
        if (TextUtils.equals(object, "blehilink")) {
            webView.addJavascriptInterface(this, "blehilink");
        } else {
            webView.addJavascriptInterface(this, "hilink");
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Remote debugging of web contents is turned on only for debug builds on KitKat or later,
        // where the API exists.
        if (DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        // Alerts are passed straight to the default WebChromeClient handling.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * An entity without device info is ignored, leaving the previous product id and entity in
     * place.
     */
    public void setHilinkDeviceEntity(HiLinkDeviceEntity hilinkDeviceEntity) {
        if (hilinkDeviceEntity == null || hilinkDeviceEntity.getDeviceInfo() == null) {
            return;
        }
        mProdId = hilinkDeviceEntity.getDeviceInfo().getProductId();
        mHilinkDeviceEntity = hilinkDeviceEntity;
    }

    /**
     * Drops every page listener held by the scan, GATT and adapter callbacks before resetting the
     * manager, so pages must register them again afterwards.
     */
    public void reset(Context context) {
        if (mScanCallback != null) {
            mScanCallback.removeAllJsScanListener();
        }
        if (mGattCallback != null) {
            mGattCallback.removeAllJsScanListener();
        }
        if (mAdapterChangeCallback != null) {
            mAdapterChangeCallback.removeAllListener();
        }
        mBleManager.reset(context);
    }

    @Override
    @JavascriptInterface
    public int openBluetoothAdapter() {
        return mBleManager.openBluetoothAdapter(mContext);
    }

    @Override
    @JavascriptInterface
    public int closeBluetoothAdapter() {
        return mBleManager.closeBluetoothAdapter(mContext);
    }

    @Override
    @JavascriptInterface
    public void getBluetoothAdapterState(String funcName) {
        BluetoothAdapter bluetoothAdapter = mBleManager.getBluetoothAdapter(mContext);
        JsAdapterStateInfo retInfo = new JsAdapterStateInfo();
        if (bluetoothAdapter != null) {
            bluetoothAdapter.isEnabled();
            retInfo.setAvailable(bluetoothAdapter.isEnabled());
            retInfo.setDiscovering(bluetoothAdapter.isDiscovering());
            retInfo.setErrCode(0);
        } else {
            retInfo.setErrCode(90001);
        }
        JsAdapterStateBuilder builder = new JsAdapterStateBuilder(mWebView);
        builder.setNativeInfo(retInfo);
        builder.setJsCallbackFuncName(funcName);
        builder.loadJsFunc(builder.getJsFuncDataUrl());
    }

    @JavascriptInterface
    public int getBluetoothConnectionStatus(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.w(true, TAG, " getBluetoothConnectionStatus() TextUtils.isEmpty(deviceId)");
            return BLE_STATUS_INVALID;
        }
        String bleInfoStatus = DeviceStringCache.getAltValue(deviceId);
        Object[] logArgs = {" getBluetoothConnectionStatus() bleStatus = ", bleInfoStatus};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.i(TAG, logArgs);
        if (TextUtils.equals(bleInfoStatus, String.valueOf(BLE_STATUS_CONNECTED))) {
            return BLE_STATUS_CONNECTED;
        } else if (TextUtils.equals(bleInfoStatus, String.valueOf(BLE_STATUS_DISCONNECTED))) {
            return BLE_STATUS_DISCONNECTED;
        } else {
            return BLE_STATUS_INVALID;
        }
    }

    @Override
    @JavascriptInterface
    public void onBluetoothAdapterStateChange(String funcName) {
        if (mAdapterChangeCallback != null) {
            JsAdapterStateChangeInfo jsInfo = new JsAdapterStateChangeInfo();
            JsAdapterStateChangeBuilder builder = new JsAdapterStateChangeBuilder(mWebView);
            builder.setNativeInfo(jsInfo);
            builder.setJsCallbackFuncName(funcName);
            mAdapterChangeCallback.addJsAdapterStateListener(builder);
        }
    }

    @Override
    @JavascriptInterface
    public int startBluetoothDevicesDiscovery(String[] ss, boolean b, int time) {
        if (!isLocationSwitchEnable()) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.getInstance();
            if (!PermissionUtils.hasLocationPermission()) {
                // Saved before the request so the host can call
                // startBluetoothDevicesDiscoveryAgain from its permission result handler.
                saveDiscovery(ss, b, time);
                requestLocationPermission();
                return -1;
            }
        }
        if (mScanCallback != null) {
            mScanCallback.enableAddScanResults();
            mScanCallback.setAllowDuplicatesKey(b);
        }
        return mBleManager.startBluetoothDevicesDiscovery(mContext, ss, time);
    }

    private void saveDiscovery(String[] ss, boolean b, int time) {
        mDiscoveryUuidArray = ss;
        mIsDiscoveryAuto = b;
        mDiscoveryTime = time;
    }

    /**
     * Replays the last saved arguments; if none were saved, it passes a null UUID array, false and
     * 0.
     */
    public void startBluetoothDevicesDiscoveryAgain() {
        startBluetoothDevicesDiscovery(mDiscoveryUuidArray, mIsDiscoveryAuto, mDiscoveryTime);
    }

    /**
     * Needs an Activity context; the grant result goes to that Activity's
     * onRequestPermissionsResult with REQUEST_LOCATION_PERMISSION_CODE. It is only called from the
     * Android 6.0+ branch, where requestPermissions exists.
     */
    private void requestLocationPermission() {
        if (!(mContext instanceof Activity)) {
            return;
        }
        ((Activity) mContext).requestPermissions(new String[]{
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION_CODE);
    }

    /**
     * Public so the host Activity can match these request codes in its permission and activity
     * result handlers.
     */
    public static final int REQUEST_LOCATION_PERMISSION_CODE = 1000;
    public static final int REQUEST_LOCATION_SOURCE_SETTINGS_CODE = 1002;

    /**
     * Returns true only for an Activity context whose location is on. When location is off, it
     * shows a non-cancelable dialog (unless one is already showing) and returns false. Cancel
     * finishes the activity; the positive button opens location settings for result
     * REQUEST_LOCATION_SOURCE_SETTINGS_CODE, so the caller must try again after the user returns.
     */
    public boolean isLocationSwitchEnable() {
        if (!(mContext instanceof Activity)) {
            return false;
        }
        Object object = mContext.getSystemService(Context.LOCATION_SERVICE);
        if (!(object instanceof LocationManager)) {
            return false;
        }
        if (!isLocationSwitchOn(mContext, (LocationManager)object)) {
            if (mDialog != null && mDialog.isShowing()) {
                return false;
            }
            String message = mContext.getResources().getString(R.string.open_location_setting_dialog_msg);
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            builder.mStyle = CustomDialog.Style.BLE_DIALOG;
            builder.mIsCancelable = false;
            builder.mMessage = message;
            final CustomDialog.Builder dialogBuilder = builder.setNegativeButton(R.string.IDS_device_common_cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismissCustomDialog();
                            ((Activity)mContext).finish();
                        }
                    }).setPositiveButton(R.string.add_device_open_location_setting,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                jumpToSettingLocationActivity(((Activity)mContext));
                        }
                    });
            // Posted to the main thread because this method is reached from the JavaScript thread.
            // The dialog is kept in mDialog so the showing check above and dismissCustomDialog can
            // find it.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDialog = TextUtils.equals("", "choose")
                            ? dialogBuilder.createItemChooser() : dialogBuilder.create();
                    mDialog.show();
                }
            });
            return false;
        }
        return true;
    }

    /**
     * If no settings activity exists, the error is logged and the dialog stays on screen.
     */
    private void jumpToSettingLocationActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        try {
            activity.startActivityForResult(intent, REQUEST_LOCATION_SOURCE_SETTINGS_CODE);
        } catch (ActivityNotFoundException ex) {
            Logger.e(true, TAG, "No Activity found to handle Intent");
        }
    }

    /**
     * For the brand and model pair in the VIVO_ constants, the secure location mode setting is
     * used instead of provider checks. Otherwise, either the GPS or the network provider being
     * enabled counts as on, and a null manager is fetched again from the context.
     */
    private boolean isLocationSwitchOn(@NonNull Context context, LocationManager lm) {
        SystemUtil.getModel();
        SystemUtil.getBrand();

        if (TextUtils.equals(SystemUtil.getModel(), VIVO_SYSTEM_MODEL) && TextUtils.equals(SystemUtil.getBrand(),
                VIVO_DEVICE_BRAND)) {
            return isLocationEnabled(context);
        }
        if (lm == null) {
            lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        if (lm != null) {
            boolean gpsProvider = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean netProvider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gpsProvider || netProvider;
        }
        return false;
    }

    /**
     * On KitKat and later, any location mode other than LOCATION_MODE_OFF counts as enabled, and a
     * missing setting counts as disabled.
     */
    private boolean isLocationEnabled(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                Logger.e(true, TAG, "Settings.SettingNotFoundException");
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(),
                    LocationManager.PROVIDERS_CHANGED_ACTION);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * mDialog is cleared only when it was showing, so the next isLocationSwitchEnable call can
     * build a fresh dialog.
     */
    private void dismissCustomDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    @JavascriptInterface
    public int stopBluetoothDevicesDiscovery() {
        if (mScanCallback != null) {
            mScanCallback.clearScanResults();
            mScanCallback.removeAllJsScanListener();
        }
        return mBleManager.stopBluetoothDevicesDiscovery(mContext);
    }

    @Override
    @JavascriptInterface
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void getBluetoothDevices(String funcName) {
        try {
            if (mScanCallback == null) {
                return;
            }
            List<ScanResult> list = mScanCallback.getScanResults();
            JsBleDevicesInfo retInfo = new JsBleDevicesInfo();
            String results = "";
            if (list != null && !list.isEmpty()) {
                List<JsBleDevice> devices = new ArrayList<>(list.size());
                for (ScanResult bleDevice : list) {
                    JsBleDevice jsDevice = new JsBleDevice();
                    if (bleDevice == null) {
                        continue;
                    }
                    BluetoothDevice device = bleDevice.getDevice();
                    if (device == null) {
                        continue;
                    }
                    device.getName();

                    jsDevice.setLocalName(device.getName());
                    String deviceId = device.getAddress();
                    // Reflective call into a class resolved at run time. When the target throws,
                    // invoke wraps the exception in InvocationTargetException, so the catch
                    // rethrows the cause to surface the original throwable; the same pattern
                    // repeats in the methods below.
                    try {
                        Object[] args = {deviceId};
                        ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    jsDevice.setDeviceId(device.getAddress());
                    jsDevice.setRssi(bleDevice.getRssi());
                    jsDevice.setAdvertiseServiceUuids(device.getUuids());
                    devices.add(jsDevice);
                }
                results = JSON.toJSONString(devices);
            }
            retInfo.setDevices(results);
            retInfo.setRetCode(0);
            JsBleDevicesBuilder builder = new JsBleDevicesBuilder(mWebView);
            builder.setNativeInfo(retInfo);
            builder.setJsCallbackFuncName(funcName);
            builder.loadJsFunc(builder.getJsFuncDataUrl());
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables from the reflective call leave a method that
            // declares none, without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @JavascriptInterface
    public void onBluetoothDeviceFound(String funcName) {
        if (mScanCallback != null) {
            JsBleOnFindDevicesBuilder builder = new JsBleOnFindDevicesBuilder(mWebView);
            builder.setJsCallbackFuncName(funcName);
            mScanCallback.addJsScanListener(builder);
        }
    }

    @Override
    @JavascriptInterface
    public int createBLEConnection(String deviceId) {
        try {
            try {
                Object[] args = {deviceId};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (mBleManager.connect(mContext, deviceId)) {
                if (mGattCallback != null) {
                    mGattCallback.removeAllJsScanListener();
                }
                return 0;
            }
            return 90009;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @JavascriptInterface
    public int createBleConnection(String deviceId, int type) {
        try {
            try {
                Object[] args = {deviceId};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (type >= 0 && type <= 2) {
                if (mBleManager.connect(mContext, deviceId, type)) {
                    if (mGattCallback != null) {
                        mGattCallback.removeAllJsScanListener();
                    }
                    return 0;
                }
            } else {
                return createBLEConnection(deviceId);
            }
            return 90009;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @JavascriptInterface
    public int getBoundState(String deviceId) {
        BluetoothDevice device = mBleManager.getRemoteDevice(mContext, deviceId);
        if (device == null) {
            Logger.w(true, TAG, "getBoundState device is null.");
            return 90001;
        }
        return device.getBondState();
    }

    @Override
    @JavascriptInterface
    public void createBrDeviceBond(String deviceId) {
        BluetoothDevice device = mBleManager.getRemoteDevice(mContext, deviceId);
        if (device == null) {
            Logger.w(true, TAG, "createBrDeviceBond device is null.");
            return;
        }
        switch (device.getBondState()) {
            case BluetoothDevice.BOND_BONDED:
                break;
            case BluetoothDevice.BOND_BONDING:
                break;
            case BluetoothDevice.BOND_NONE:
                device.createBond();
                break;
            default:
                Logger.w(true, TAG, "unknown bond state.");
                break;
        }
    }

    @Override
    @JavascriptInterface
    public int getConnectionState(int profileId) {
        BluetoothAdapter adapter = mBleManager.getBluetoothAdapter(mContext);
        if (adapter == null) {
            Logger.w(true, TAG, "getConnectionState adapter is null.");
            return 90001;
        }
        int state = adapter.getProfileConnectionState(profileId);
        return state;
    }

    @Override
    @JavascriptInterface
    public void createBrConnection(String deviceId) {
        BluetoothDevice device = mBleManager.getRemoteDevice(mContext, deviceId);
        if (device == null) {
            Logger.w(true, TAG, "createBrConnection device is null.");
            return;
        }
        mBleManager.setA2dpPriority(device, PRIORITY_HIGHEST);
        try {
            Class<?> bluetoothA2dpClass = BluetoothA2dp.class;
            Method connectMethod = bluetoothA2dpClass.getMethod("connect", BluetoothDevice.class);
            BluetoothA2dp a2dp = mBleManager.getBluetoothA2dp();
            if (a2dp != null) {
                connectMethod.invoke(a2dp, device);
            }
        } catch (NoSuchMethodException ex) {
            Logger.w(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException ex) {
            Logger.w(true, TAG, "IllegalAccessException");
        } catch (InvocationTargetException ex) {
            Logger.w(true, TAG, "InvocationTargetException");
        }
    }

    @Override
    @JavascriptInterface
    public int closeBLEConnection(String deviceId) {
        try {
            try {
                Object[] args = {deviceId};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            mBleManager.disconnect(mContext);
            if (mGattCallback != null) {
                mGattCallback.removeAllJsScanListener();
            }
            return 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @JavascriptInterface
    public int readBLECharacteristicValue(String deviceId, String serviceId, String charactId, String funcName) {
        BluetoothGattCharacteristic charact = mBleManager.getGattCharacteristic(serviceId, charactId);
        if (charact == null) {
            charact = new BluetoothGattCharacteristic(ParcelUuid.fromString(charactId).getUuid(),
                    BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        }
        if (mGattCallback != null) {
            JsReadCharacteristicBuilder builder = new JsReadCharacteristicBuilder(mWebView);
            JsReadCharacteristicInfo retInfo = new JsReadCharacteristicInfo();
            builder.setJsCallbackFuncName(funcName);
            builder.setNativeInfo(retInfo);
            builder.setUuid(charact.getUuid().toString());
            builder.setBinderCallback(mGattCallback);
            mGattCallback.addJsGattListener(builder);
        }
        boolean result = mBleManager.readCharacteristic(mContext, charact);
        if (result) {
            return 0;
        } else {
            return 90001;
        }
    }

    @Override
    @JavascriptInterface
    public int writeBLECharacteristicValue(String deviceId, String serviceId, String charactId, String value,
                                           String funcName) {
        try {
            try {
                Thread.sleep(SLEEP_DEFAULT);
            } catch (InterruptedException e) {
                Logger.e(true, TAG, "InterruptedException");
            }
            // Falls back to a standalone writable characteristic built from charactId when the
            // service lookup fails.
            BluetoothGattCharacteristic charact = mBleManager.getGattCharacteristic(serviceId, charactId);
            if (charact == null) {
                charact = new BluetoothGattCharacteristic(ParcelUuid.fromString(charactId).getUuid(),
                        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            }
            byte[] bytes;
            try {
                // The page's value string is turned into the byte array sent to the device by the
                // resolved class's method.
                Object[] args = {value};
                bytes = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u024d\u0131", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            charact.setValue(bytes);
            // The listener is added before writeCharacteristic for the same reason as in reads:
            // the callback may fire as soon as the write is queued.
            if (mGattCallback != null) {
                JsWriteCharacteristicBuilder builder = new JsWriteCharacteristicBuilder(mWebView);
                builder.setJsCallbackFuncName(funcName);
                mGattCallback.addJsGattListener(builder);
                builder.setBinderCallback(mGattCallback);
                builder.setUuid(charact.getUuid().toString());
            }
            boolean result = mBleManager.writeCharacteristic(mContext, charact);
            if (result) {
                return 0;
            } else {
                return 90001;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @JavascriptInterface
    public int writeBLECharacteristicValueIsDelayTime(int delayTimeMs, String deviceId, String serviceId,
                                                      String charactId, String value, String funcName) {
        try {
            if (deviceId == null || serviceId == null || charactId == null || funcName == null || value == null) {
                return 90001;
            }
            int finalMs = Math.abs(delayTimeMs);
            if (finalMs > 0 && finalMs <= SLEEP_MAX) {
                try {
                    Thread.sleep(finalMs);
                } catch (InterruptedException e) {
                    Logger.e(true, TAG, "InterruptedException");
                }
            }
            BluetoothGattCharacteristic charact = mBleManager.getGattCharacteristic(serviceId, charactId);
            if (charact == null) {
                charact = new BluetoothGattCharacteristic(ParcelUuid.fromString(charactId).getUuid(),
                        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            }
            byte[] bytes;
            try {
                Object[] args = {value};
                bytes = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u024d\u0131", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            charact.setValue(bytes);
            if (mGattCallback != null) {
                JsWriteCharacteristicBuilder builder = new JsWriteCharacteristicBuilder(mWebView);
                builder.setJsCallbackFuncName(funcName);
                mGattCallback.addJsGattListener(builder);
                builder.setBinderCallback(mGattCallback);
                builder.setUuid(charact.getUuid().toString());
            }
            boolean result = mBleManager.writeCharacteristic(mContext, charact);
            if (result) {
                return 0;
            } else {
                return 90001;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @JavascriptInterface
    public int notifyBLECharacteristicValueChange(String deviceId, String serviceId, String charactId, boolean enable) {
        BluetoothGattCharacteristic charact = mBleManager.getGattCharacteristic(serviceId, charactId);
        if (charact == null) {
            charact = new BluetoothGattCharacteristic(ParcelUuid.fromString(charactId).getUuid(),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        }
        boolean result = mBleManager.setCharacteristicNotification(mContext, charact, enable);
        if (result) {
            return 0;
        } else {
            return 90001;
        }
    }

    @Override
    @JavascriptInterface
    public void setEnableIndication(boolean enable) {
        if (mBleManager == null) {
            return;
        }
        mBleManager.setEnableIndication(enable);
    }

    @Override
    @JavascriptInterface
    public void onBLEConnectionStateChange(String funcName) {
        if (mGattCallback != null) {
            JsConnectionStateChangeInfo jsInfo = new JsConnectionStateChangeInfo();
            JsConnectionStateChangeBuilder builder = new JsConnectionStateChangeBuilder(mWebView);
            builder.setNativeInfo(jsInfo);
            builder.setJsCallbackFuncName(funcName);
            mGattCallback.addJsGattListener(builder);
        }
    }

    @Override
    @JavascriptInterface
    public void onBLECharacteristicValueChange(String funcName) {
        if (mGattCallback != null) {
            JsCharacteristicValueChangeInfo jsInfo = new JsCharacteristicValueChangeInfo();
            JsCharacteristicValueChangeBuilder builder = new JsCharacteristicValueChangeBuilder(mWebView);
            builder.setNativeInfo(jsInfo);
            builder.setJsCallbackFuncName(funcName);
            mGattCallback.addJsGattListener(builder);
        }
    }

    @Override
    @JavascriptInterface
    public void onBLEServicesDiscovered(String funcName) {
        if (mGattCallback != null) {
            JsServicesDiscoveredStatusBuilder builder = new JsServicesDiscoveredStatusBuilder(mWebView);
            builder.setNativeInfo(new BaseErrcode());
            builder.setJsCallbackFuncName(funcName);
            mGattCallback.addJsGattListener(builder);
        }
    }

    @Override
    @JavascriptInterface
    public void getSystemInfoSync(String funcName) {
        JsSystemInfoBuilder builder = new JsSystemInfoBuilder(mContext, mWebView);
        builder.setNativeInfo(new JsSystemInfo());
        builder.setJsCallbackFuncName(funcName);
        builder.loadJsFunc(builder.getJsFuncDataUrl());
    }

    /**
     * The product id is stored even when the device info is null, and in that case mJsDevice keeps
     * its previous value. Otherwise a new JsBleDevice is filled with name, id, RSSI and UUIDs.
     * When advertise bytes exist, it also stores the String the resolved class returns for them.
     */
    public void setCurrentUnregisteredDevice(String prodId, AddBleDeviceInfo addBleDeviceInfo) {
        try {
            mProdId = prodId;
            if (addBleDeviceInfo == null) {
                return;
            }
            mJsDevice = new JsBleDevice();
            addBleDeviceInfo.getLocalName();

            mJsDevice.setLocalName(addBleDeviceInfo.getLocalName());
            try {
                Object[] args = {addBleDeviceInfo.getDeviceId()};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            mJsDevice.setDeviceId(addBleDeviceInfo.getDeviceId());
            addBleDeviceInfo.getRssi();
            mJsDevice.setRssi(addBleDeviceInfo.getRssi());
            mJsDevice.setAdvertiseServiceUuids(addBleDeviceInfo.getAdvertiseServiceUuids());
            if (addBleDeviceInfo.getAdvertiseDatas() != null) {
                try {
                    Object[] args = {addBleDeviceInfo.getAdvertiseDatas()};
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0197", byte[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String advertiseData;
                try {
                    Object[] args = {addBleDeviceInfo.getAdvertiseDatas()};
                    advertiseData = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0197", byte[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mJsDevice.setAdvertiseData(advertiseData);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @JavascriptInterface
    public void getCurrentUnregisteredDevice(String funcName) {
        JsBleBaseBuilder<JsBleDevice> builder = new JsBleBaseBuilder<>(mWebView);
        builder.setNativeInfo(mJsDevice);
        builder.setJsCallbackFuncName(funcName);
        builder.loadJsFunc(builder.getJsFuncDataUrl());
    }

    @Override
    @JavascriptInterface
    public void getCurrentRegisteredDevice(String funcName) {
        if (mDeviceInfo == null) {
            mDeviceInfo = new JsBleRegisteredDeviceInfo();
        }
        if (mHilinkDeviceEntity != null) {
            mDeviceInfo.setHilinkDevId(mHilinkDeviceEntity.getDeviceId());
            mDeviceInfo.setRole(mHilinkDeviceEntity.getRole());

            DeviceInfoEntity deviceInfoEntity = mHilinkDeviceEntity.getDeviceInfo();
            if (deviceInfoEntity != null) {
                if (deviceInfoEntity.getSn() != null) {
                    mDeviceInfo.setDeviceId(deviceInfoEntity.getSn().toUpperCase(Locale.ENGLISH));
                }
                mDeviceInfo.setDeviceName(deviceInfoEntity.getMac());
                mDeviceInfo.setHilinkDeviceEntity(mHilinkDeviceEntity);
            }
        }
        if (TextUtils.isEmpty(mDeviceInfo.getHilinkDevId())) {
            mDeviceInfo.setErrCode(90005);
        } else {
            mDeviceInfo.setErrCode(0);
        }
        JsBleBaseBuilder<JsBleRegisteredDeviceInfo> builder = new JsBleBaseBuilder<>(mWebView);
        builder.setNativeInfo(mDeviceInfo);
        builder.setJsCallbackFuncName(funcName);
        builder.loadJsFunc(builder.getJsFuncDataUrl());
    }

    @Override
    @JavascriptInterface
    public void registerBleDevice(String deviceId, String mac, String firwareRevision, String hardwareRevision,
                                  String funcName) {
        Object[] logArgs = {"registerBleDevice with mac."};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.i(TAG, logArgs);
        BleDeviceRegister bleDeviceRegister = creatBleDeviceRegister(mProdId, mac, deviceId, firwareRevision,
                hardwareRevision);
        registerDevice(deviceId, bleDeviceRegister, funcName);
    }

    @Override
    @JavascriptInterface
    public void registerBleDevice(String deviceId, String firwareRevision, String hardwareRevision, String funcName) {
        if (mJsDevice == null) {
            Logger.w(true, TAG, "mJsDevice is null");
            reportRegisterResult(new JsBleRegisteredDeviceInfo(), 90005, funcName);
            return;
        }
        String mac = mJsDevice.getLocalName();
        if (mac != null && mac.length() > LENGTH_MAX) {
            mac = mac.substring(0, LENGTH_MAX);
        }
        BleDeviceRegister bleDeviceRegister = creatBleDeviceRegister(mProdId, mac, deviceId, firwareRevision,
                hardwareRevision);
        registerDevice(deviceId, bleDeviceRegister, funcName);
    }

    /**
     * No current home reports 90005, while a missing proxy returns with no reply to the page at
     * all. The register object is sent as JSON to the proxy's one-key registration for the current
     * home. Its callback decides between the success and failure paths below.
     */
    private void registerDevice(String deviceId, BleDeviceRegister register, String funcName) {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            reportRegisterResult(new JsBleRegisteredDeviceInfo(), 90005, funcName);
            return;
        }
        AiLifeProxy proxy = BaseUtil2.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        proxy.oneKeyRegisterDevice(JSON.toJSONString(register), homeId, "",
                new ResultCallback16<Object>() {
                    @Override
                    public void onResult(int errorCode, String errorStr, Object object) {
                        Object[] logArgs = {" errorCode ", errorCode};
                        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                        Logger.i(TAG, logArgs);
                        if (errorCode != 0) {
                            onRequestFailure();
                        } else {
                            onRequestSuccess(object);
                        }
                    }

                    // A zero error code with any object other than DeviceInfo7 is treated as
                    // failure. On success the host callback gets the cloud device id, which is
                    // also cached in mDeviceInfo with the page's device id. An event then asks for
                    // the device list to be refreshed from the cloud before 0 is reported.
                    private void onRequestSuccess(Object object) {
                        if (!(object instanceof DeviceInfo7)) {
                            Logger.w(true, TAG, " fake response");
                            onRequestFailure();
                            return;
                        }
                        DeviceInfo7 result = (DeviceInfo7)object;
                        if (mBleRegisterDeviceCallback != null) {
                            mBleRegisterDeviceCallback.showRegisterBleResult(result.mDeviceId, 0);
                        }
                        if (mDeviceInfo == null) {
                            mDeviceInfo = new JsBleRegisteredDeviceInfo();
                        }
                        mDeviceInfo.setHilinkDevId(result.mDeviceId);
                        EventBus.post(new EventBus.Event2("get_devices_from_cloud"));
                        mDeviceInfo.setDeviceId(deviceId);

                        reportRegisterResult(mDeviceInfo, 0, funcName);
                    }

                    // Both the host callback and the page get 90005, and the page gets a fresh,
                    // empty info object.
                    private void onRequestFailure() {
                        if (mBleRegisterDeviceCallback != null) {
                            mBleRegisterDeviceCallback.showRegisterBleResult("", 90005);
                        }
                        JsBleRegisteredDeviceInfo registerResult = new JsBleRegisteredDeviceInfo();
                        reportRegisterResult(registerResult, 90005, funcName);
                    }
                });
    }

    /**
     * The error code is written into the info before serialization, so the caller's object is
     * changed in place.
     */
    private void reportRegisterResult(JsBleRegisteredDeviceInfo info, int errcode, String funcName) {
        JsBleBaseBuilder<JsBleRegisteredDeviceInfo> builder = new JsBleBaseBuilder<>(mWebView);
        info.setErrCode(errcode);
        builder.setNativeInfo(info);
        builder.setJsCallbackFuncName(funcName);
        builder.loadJsFunc(builder.getJsFuncDataUrl());
    }

    /**
     * Each of the following UI methods only posts an EventBus event; the host Activity subscribed
     * to that event name does the actual work.
     */
    @JavascriptInterface
    public void finishDeviceActivity() {
        EventBus.post(new EventBus.Event2("device_ble_setting_activity_finish"));
    }

    @JavascriptInterface
    public void moveToMainActivity() {
        EventBus.post(new EventBus.Event2("device_ble_setting_activity_finish_to_main"));
    }

    /**
     * The flag travels in a Bundle under "isSettingButtonVisible", which the receiver must read by
     * that exact key.
     */
    @JavascriptInterface
    public void setSettingButtonVisible(boolean isVisible) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSettingButtonVisible", isVisible);
        EventBus.post(new EventBus.Event2("ble_setting_button_visible", bundle));
    }

    @JavascriptInterface
    public void h5ConsoleLogPrint(String logLevel, String message) {
        if (!TextUtils.isEmpty(logLevel) && TextUtils.isEmpty(message)) {
        }
    }

    @JavascriptInterface
    public void setTitleVisible(boolean isVisible) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTitleVisible", isVisible);
        EventBus.post(new EventBus.Event2("ble_device_native_title_bar_is_visible", bundle));
    }

    @JavascriptInterface
    public void setTitleNameVisible(boolean isVisible) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTitleNameVisible", isVisible);
        EventBus.post(new EventBus.Event2("ble_device_native_title_bar_name_is_visible", bundle));
    }

    @JavascriptInterface
    public void overrideBackPressed() {
        EventBus.post(new EventBus.Event2("ble_device_inner_h5_is_h5_back"));
    }

    @JavascriptInterface
    @Override
    public void overrideBackPressed(final boolean allow, final String resultCallback) {
        if (resultCallback == null) {
            Logger.w(true, TAG, "overrideBackPressed resultCallback null");
            return;
        }
        if (mContext instanceof Activity) {
            if (TextUtils.equals(((Activity) mContext).getClass().getName(),
                    OVERRIDE_BACK_PRESS_ACTIVITY_NAME)) {
                commErrCodeH5(0, resultCallback);
                EventBus.post(new EventBus.Event2("device_ble_activity_back", Boolean.valueOf(allow)));
            } else {
                commErrCodeH5(12, resultCallback);
            }
        }
    }

    @JavascriptInterface
    public void setRequestedOrientation(boolean isLandScape) {
        int orientation = mContext.getResources().getConfiguration().orientation;
        if (mContext instanceof Activity) {
            if (isLandScape) {
                if (orientation == Configuration.ORIENTATION_PORTRAIT ||
                        orientation == Configuration.ORIENTATION_UNDEFINED) {
                    ((Activity) mContext).setRequestedOrientation(ActivityInfo
                            .SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            } else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE
                        || orientation == Configuration.ORIENTATION_UNDEFINED) {
                    ((Activity) mContext).setRequestedOrientation(ActivityInfo
                            .SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }
    }

    /**
     * Implemented by the host to learn the outcome of registerDevice; it receives the cloud device
     * id with 0 on success, or "" with 90005 on failure.
     */
    public interface RegisterBleDeviceCallback {
        /**
         * show result of ble device register.
         *
         * @param deviceId device id
         * @param errcode error code, 0 on success
         */
        void showRegisterBleResult(String deviceId, int errcode);
    }

    public void setOnListenRegisterBleDeviceCallback(RegisterBleDeviceCallback callback) {
        mBleRegisterDeviceCallback = callback;
    }

    /**
     * Returns null when the product id has no row in the device list table. Model, type and
     * manufacturer come from that row; the HiLink version is fixed at "1.0", the software version
     * is empty and the protocol type is 4.
     */
    private BleDeviceRegister creatBleDeviceRegister(String productId, String mac, String deviceId,
                                                     String firmwareVersion, String hardwareVersion) {
        MainHelpEntity deviceListTable = DeviceListManager
                .getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null) {
            return null;
        }
        BleDeviceRegister bleDeviceRegister = new BleDeviceRegister();
        BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
        deviceInfo.setSn(deviceId);
        deviceInfo.setModel(deviceListTable.getDeviceModel());
        deviceInfo.setDeviceType(deviceListTable.getDeviceTypeId());
        deviceInfo.setManufacturer(deviceListTable.getManufacturerId());
        deviceInfo.setProductId(productId);
        deviceInfo.setHiLinkVersion("1.0");
        deviceInfo.setHardwareVersion(hardwareVersion);
        deviceInfo.setMac(mac);
        deviceInfo.setFirmwareVersion(firmwareVersion);
        deviceInfo.setSoftwareVersion("");
        deviceInfo.setProtType(BLE_HILINK_DEVICE_PROTOCOL_TYPE);
        bleDeviceRegister.setDeviceInfo(deviceInfo);
        return bleDeviceRegister;
    }

    /**
     * Entities without device info or serial are ignored and the previous state stays. Otherwise
     * mDeviceInfo is replaced with a fresh object and the product id follows the entity.
     */
    public void setCurrentRegisteredDevice(@NonNull HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }
        if (deviceEntity.getDeviceInfo() == null || deviceEntity.getDeviceInfo().getSn() == null) {
            return;
        }

        mDeviceInfo = new JsBleRegisteredDeviceInfo();
        mDeviceInfo.setHilinkDevId(deviceEntity.getDeviceId());
        mDeviceInfo.setDeviceId(deviceEntity.getDeviceInfo().getSn().toUpperCase(Locale.ENGLISH));
        mDeviceInfo.setRole(deviceEntity.getRole());
        mDeviceInfo.setHilinkDeviceEntity(deviceEntity);
        mProdId = deviceEntity.getDeviceInfo().getProductId();
    }

    @Override
    @JavascriptInterface
    public String getStorageSync(String key) {
        BleDataTable table = mBleDataManager.get(mUserId, mProdId, key);
        String value = null;
        if (table != null) {
            value = table.getValue();
        }
        return value;
    }

    @Override
    @JavascriptInterface
    public int setStorageSync(String key, String value) {
        if (value == null) {
            return 90001;
        }
        long size = value.length();
        if (isFull(size)) {
            return 90003;
        }

        BleDataTable table = new BleDataTable();
        table.setHwUserId(mUserId);
        table.setProductId(mProdId);
        table.setKey(key);
        table.setSize(size);
        table.setValue(value);

        long result;
        if (mBleDataManager.isExist(table)) {
            result = mBleDataManager.update(table);
        } else {
            result = mBleDataManager.insert(table);
        }
        if (result > 0) {
            return 0;
        }
        return 90001;
    }

    @Override
    @JavascriptInterface
    public int removeStorageSync(String key) {
        // Returns 90001 when nothing was deleted, which includes a key that was never stored.
        long result = mBleDataManager.delete(mUserId, mProdId, key);
        if (result > 0L) {
            return 0;
        }
        return 90001;
    }

    @Override
    @JavascriptInterface
    public int clearStorageSync() {
        // Removes every key for the current user and product; an already empty store returns
        // 90001.
        long result = mBleDataManager.delete(mUserId, mProdId);
        if (result > 0L) {
            return 0;
        }
        return 90001;
    }

    /**
     * Strictly greater than the cap: with 10485000 characters used, a 760-character value fits
     * exactly, but 1000 characters gives 10486000 - 10485760 > 0 and counts as full.
     */
    private boolean isFull(long size) {
        long usedSize = mBleDataManager.getTotalSize(mUserId, mProdId);
        return (size + usedSize - MAX_FILE_SIZE) > 0;
    }

    @Override
    @JavascriptInterface
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean requestMtu(int mtu) {
        if (mBleManager != null) {
            return mBleManager.requestMtu(mtu);
        } else {
            return false;
        }
    }

    @Override
    @JavascriptInterface
    public void registerRequestMtu(String funcName) {
        if (mGattCallback != null) {
            JsRequestMtuBuilder builder = new JsRequestMtuBuilder(mWebView);
            builder.setJsCallbackFuncName(funcName);
            mGattCallback.addJsGattListener(builder);
        }
    }

    @JavascriptInterface
    public void modifyTitleBar(boolean isWhite, String color, String statusBarColor) {
        if (color == null || statusBarColor == null) {
            return;
        }
        try {
            if (!TextUtils.equals("0", color)) {
                // validates the color string, throws IllegalArgumentException if it is malformed
                Color.parseColor(color);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isWhite", isWhite);
            bundle.putString("color", color);
            EventBus.post(new EventBus.Event2("BLE_MODIFY_TITLE_BAR", bundle));
        } catch (IllegalArgumentException ex) {
            Logger.e(true, TAG, "IllegalArgumentException");
        }
    }

    @JavascriptInterface
    public void changeTitleStyle(int style) {
        Bundle bundle = new Bundle();
        bundle.putInt(TITLE_STYLE, style);
        EventBus.post(new EventBus.Event2("device_ble_change_title_style", bundle));
    }

    @Override
    @JavascriptInterface
    public int requestConnectionPriority(int priority) {
        return mBleManager != null ? mBleManager.requestConnectionPriority(priority) : 90001;
    }

    @Override
    @JavascriptInterface
    public void getNetworkState(String funcName) {
        JsNetworkInfoBuilder builder = new JsNetworkInfoBuilder(mWebView);
        builder.setNativeInfo(new JsNetworkInfo());
        builder.setJsCallbackFuncName(funcName);
        builder.loadJsFunc(builder.getJsFuncDataUrl());
    }

    @JavascriptInterface
    public void getStatusBarHeight(String resultCallback) {
        if (resultCallback == null) {
            return;
        }
        int height = getStatusBarHeight();
        if (height > 0) {
            JSONObject object = new JSONObject();
            object.put("statusBarHeight", height);
            loadUrl(getLoadUrl(resultCallback, object.toJSONString()));
        } else {
            commErrCodeH5(12, resultCallback);
        }
    }

    /**
     * Looks up the system status_bar_height dimension in pixels and turns it into the Integer
     * returned by the resolved class's pxToDip. It returns 0 when the resource id is missing.
     */
    private int getStatusBarHeight() {
        try {
            int statusBarHeight = 0;
            int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                float statusBarHeightDpi =
                        mContext.getResources().getDimensionPixelSize(resourceId);
                try {
                    Object[] args = {mContext, statusBarHeightDpi};
                    statusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("pxToDip", Context.class, float.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return statusBarHeight;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @JavascriptInterface
    public void getDevStatisticsData(String deviceId, String serviceId, String character, long startTime, long endTime,
                                     String accuracy, String resultCallback) {
        GetDeviceStatisticsDataEntity dataBody = new GetDeviceStatisticsDataEntity();
        dataBody.setServiceId(serviceId);
        dataBody.setCharacter(character);
        dataBody.setStartTime(startTime);
        dataBody.setEndTime(endTime);
        dataBody.setAccuracy(accuracy);
        DeviceRepository.getDeviceStatisticsData(deviceId, dataBody, new ResultCallback20() {
            @Override
            public void onResult(int errCode, String errorMsg, @Nullable Object object) {
                if (object != null) {
                    String historyDataInfo = object.toString();
                    setDevStatisticDataBack(historyDataInfo, resultCallback);
                } else {
                    setDevStatisticDataBack(toErrCodeStr(12, ""), resultCallback);
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void reportDeviceProfileImpermanency(String deviceId, final String deviceState, final String resultCallback) {
        Object[] logArgs = {"reportDeviceProfileImpermanency"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.i(TAG, logArgs);
        String posHomeId = DataBaseApi.getCurrentHomeId();
        DeviceStateEntity deviceStateEntity = JsonUtil2.parseObject(deviceState, DeviceStateEntity.class);
        CloudConfig.getInstance();
        CloudConfig.postDeviceStateToCloud(posHomeId, deviceId, deviceStateEntity, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object resultObj) {
                Object[] successLogArgs = {"postDeviceStateToCloud onRequestSuccess"};
                Logger.writeLog(TAG, Logger.join(successLogArgs, "|"));
                Logger.i(TAG, successLogArgs);
                resultObj.toString();
                setDevStatisticDataBack(toErrCodeStr(statusCode, deviceState), resultCallback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object resultObj) {
                Object[] failureLogArgs = {"postDeviceStateToCloud onRequestFailure statusCode:", statusCode};
                Logger.writeLog(TAG, Logger.join(failureLogArgs, "|"));
                Logger.i(TAG, failureLogArgs);
                String.valueOf(resultObj);
                int userRetCode = statusCode == 0 ? -2 : statusCode;
                setDevStatisticDataBack(toErrCodeStr(userRetCode, deviceState), resultCallback);
            }
        });
    }

    /**
     * Shared path for handing any ready string to a page function, used by statistics, state
     * reports, third-party requests and download results.
     */
    private void setDevStatisticDataBack(String result, String resultCallback) {
        DevStatisticsDataBuilder builder = new DevStatisticsDataBuilder(mWebView);
        builder.setNativeInfo(result);
        builder.setJsCallbackFuncName(resultCallback);
        builder.loadJsFunc(builder.getJsFuncDataUrl());
    }

    /**
     * Builds the reply JSON. For example, (12, "") gives {"errcode":12}, and (200, "{\"a\":1}")
     * gives {"errcode":200,"data":{"a":1}}, because data is parsed as JSON rather than embedded as
     * a string.
     */
    public String toErrCodeStr(int errCode, String data) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("errcode", errCode);
        if (!TextUtils.isEmpty(data)) {
            jsonObject.put(DATA, JsonUtil2.parseObject(data));
        }
        return JSONObject.toJSONString(jsonObject);
    }

    @Override
    @JavascriptInterface
    public void requestThirdPartConfig(String jsonString, final String resultCallback) {
        YaoKongYunConfigEntity configParamEntity = JsonUtil2.parseObject(jsonString, YaoKongYunConfigEntity.class);
        if (configParamEntity == null) {
            return;
        }

        StringBuilder requstUrl = new StringBuilder(STRING_BUILDER_SIZE);
        String method = configParamEntity.getMethod();

        String path = configParamEntity.getPath();
        requstUrl.append(configParamEntity.getDomain());
        requstUrl.append(path);
        if (TextUtils.equals("GET", method)) {
            String param = configParamEntity.getParam();
            JSONObject jsonObject = JSON.parseObject(param);
            Iterator<String> iterator = jsonObject.keySet().iterator();
            int length = jsonObject.size();
            int count = 0;
            // For param {"a":"1","b":"2"}, the result is domain + path + "?a=1&b=2"; the count
            // reaching the size marks the last key, so no trailing "&" is written. Values are
            // appended as they are, with no encoding.
            if (length > 0) {
                requstUrl.append("?");
            }
            while (iterator.hasNext()) {
                count++;
                String key = iterator.next();
                String parama = jsonObject.getString(key);
                if (count >= length) {
                    requstUrl.append(key);
                    requstUrl.append("=");
                    requstUrl.append(parama);
                } else {
                    requstUrl.append(key);
                    requstUrl.append("=");
                    requstUrl.append(parama);
                    requstUrl.append("&");
                }
            }
            CloudConfig.getInstance();
            String url = requstUrl.toString();
            RequestCallback requestCallback = new MyResponseCallback(resultCallback);
            if (CloudConfig.checkRequest(requestCallback, false, url)) {
                CloudHttpClient.getRequestAlt(url, requestCallback);
            }
        } else if (TextUtils.equals("POST", method)) {
            // The suffix is chosen by path ending only; paths matching none of the four endings
            // post with an empty suffix.
            String suffix = "";
            if (path.endsWith("GetCityStation")) {
                suffix = "airburg_GetCityStation";
            } else if (path.endsWith("GetCityStationPm25")) {
                suffix = "airburg_GetCityStationPm25";
            } else if (path.endsWith("Get7DaysPm25")) {
                suffix = "airburg_Get7DaysPm25";
            } else if (path.endsWith("ota-query-service")) {
                suffix = "reportSiemensDeviceData";
            }
            CloudConfig.getInstance();
            CloudConfig.postCloudRequest(requstUrl.toString(), configParamEntity.getParam(),
                    new MyResponseCallback(resultCallback), suffix);
        }
    }

    /**
     * Success forwards only a 200 status with a String body, passed raw to the page. Any other
     * success gets no reply, and so does a failure with a null result. Failure status 0 becomes
     * -2, which reaches the page as is.
     */
    class MyResponseCallback implements RequestCallback {
        private String mJsCallback;

        MyResponseCallback(String userCallback) {
            mJsCallback = userCallback;
        }

        @Override
        public void onRequestSuccess(int statusCode, Object resultObj) {
            if (statusCode != REQUEST_SUCCESS_CODE || !(resultObj instanceof String)) {
                return;
            }
            String result = ((String)resultObj);
            setDevStatisticDataBack(result, mJsCallback);
        }

        @Override
        public void onRequestFailure(int statusCode, Object resultObj) {
            if (resultObj == null) {
                return;
            }
            int errCode = statusCode == REQUEST_FAIL_CODE ? -2 : statusCode;
            String errMessage = resultObj.toString();
            setDevStatisticDataBack(toErrCodeStr(errCode, errMessage), mJsCallback);
        }
    }

    /**
     * On success, the file key is the sha256 result of user id plus product id. storageValueInDb
     * stores under the same key, so the page can read the downloaded content with
     * getStorageSync(fileKey). Failure reports 90011.
     */
    public void upDataUpgradeInfo(String resultCallback, boolean result) {
        try {
            JsBleBaseBuilder<JsBleUpgradeInfo> builder = new JsBleBaseBuilder<>(mWebView);
            JsBleUpgradeInfo retInfo = new JsBleUpgradeInfo();
            if (result) {
                String userIdAndProdId = mUserId + mProdId;
                String key;
                try {
                    Object[] args = {userIdAndProdId};
                    key = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("sha256", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                retInfo.setFileKey(key);
                retInfo.setErrCode(0);
            } else {
                retInfo.setErrCode(90011);
            }
            builder.setNativeInfo(retInfo);
            builder.setJsCallbackFuncName(resultCallback);
            builder.loadJsFunc(builder.getJsFuncDataUrl());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @JavascriptInterface
    public void downloadFile(String url, String fileKey, String resultCallback) {
        DownloadClient downloadClient = null;
        try {
            String downloadDir = mContext.getFilesDir().getCanonicalPath();
            if (!isInsideFolder(downloadDir, fileKey)) {
                Logger.e(true, TAG, "download fileKey is invalid");
                return;
            }
            DownloadConfig downloadConfig = new DownloadConfig(downloadDir, new PluginApkStore());
            downloadClient = DownloadClient.getInstance(downloadConfig);
        } catch (IOException e) {
            Logger.e(true, TAG, "download path getCanonicalPath error");
            return;
        }
        MyDownloadListener myDownloadListener = new MyDownloadListener(downloadClient, fileKey, resultCallback);
        DownloadClient.download(url, downloadClient.config, fileKey, myDownloadListener);
    }

    /**
     * Null download data gives no reply. The key is checked again against the directory actually
     * used. The file is then read and turned into a String by the resolved class, and that String
     * is stored. The downloaded file is deleted whatever the store result, and only a result of -1
     * is reported as failure.
     */
    private void downloadFileDone(DownloadClient downoadClient, DownloadData downloadData, String fileKey,
                                  String resultCallback) {
        try {
            if (downloadData == null) {
                return;
            }
            if (!isInsideFolder(downloadData.mPath, fileKey)) {
                Logger.e(true, TAG, "download fileKey is invalid");
                upDataUpgradeInfo(resultCallback, false);
                return;
            }
            StringBuilder path = new StringBuilder(downloadData.mPath);
            path.append(File.separator).append(fileKey);
            byte[] bytesInfo = toByteArray(path.toString());
            String value;
            try {
                Object[] args = {bytesInfo};
                value = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0197", byte[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long result = storageValueInDb(value);
            DownloadClient.deleteDownloadFiles(fileKey, downoadClient.config);
            upDataUpgradeInfo(resultCallback, result != -1);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Both paths are canonicalized, which resolves "..", and the target must lie strictly below
     * the base. With folder /data/files, "a.bin" gives /data/files/a.bin and passes, "../x" gives
     * /data/x and fails, and "" resolves to the folder itself and fails because no separator
     * follows it.
     */
    private static boolean isInsideFolder(String folder, String name) {
        if (folder == null || name == null) {
            return false;
        }
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads the whole file in 8 KB chunks into memory. A missing or unreadable file returns null
     * after logging, and both streams are closed in finally on every path.
     */
    private byte[] toByteArray(String fileName) {
        byte[] bFileArray = null;
        File file = new File(fileName);
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            fileInputStream = new FileInputStream(file);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buff = new byte[STREAM_SIZE * KB_FILE_UNIT];
            int readCount;
            while ((readCount = fileInputStream.read(buff)) > 0) {
                byteArrayOutputStream.write(buff, 0, readCount);
            }
            bFileArray = byteArrayOutputStream.toByteArray();
        } catch (FileNotFoundException ex) {
            Logger.e(true, TAG, "toByteArray() FileNotFoundException");
        } catch (IOException e) {
            Logger.e(true, TAG, "toByteArray() IOException");
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    Logger.e(true, TAG, "toByteArray() IOException in finally byteArrayOutputStream close");
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    Logger.e(true, TAG, "toByteArray() IOException in finally fileInputStream close");
                }
            }
        }
        return bFileArray;
    }

    /**
     * Upserts the content under the hashed user-plus-product key, looking up the existing row
     * first so its id is reused. Size is the character count, as in setStorageSync. The manager's
     * result is returned unchanged for the caller to test against -1.
     */
    private long storageValueInDb(@NonNull String value) {
        try {
            StringBuilder userIdAndProdId = new StringBuilder(mUserId);
            userIdAndProdId.append(mProdId);
            String key;
            try {
                Object[] args = {userIdAndProdId.toString()};
                key = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("sha256", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long size = value.length();
            BleDataTable table = mBleDataManager.get(mUserId, mProdId, key);
            long result;
            if (table == null) {
                table = new BleDataTable();
                table.setHwUserId(mUserId);
                table.setProductId(mProdId);
                table.setKey(key);
                table.setSize(size);
                table.setValue(value);
                result = mBleDataManager.insert(table);
            } else {
                table.setSize(size);
                table.setValue(value);
                result = mBleDataManager.update(table);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only error and done act. An error deletes any partial file and reports failure; done hands
     * off to downloadFileDone with the key and callback captured at creation.
     */
    class MyDownloadListener implements DownloadListener2 {
        private DownloadClient mDownloadClient;
        private String mFileName;
        private String mCallback;

        MyDownloadListener(@NonNull DownloadClient downloadClient, @NonNull String fileName,
                           @NonNull String callback) {
            mDownloadClient = downloadClient;
            mFileName = fileName;
            mCallback = callback;
        }

        @Override
        public void init(DownloadData downloadData) {
        }

        @Override
        public void error(DownloadData downloadData, String error) {
            Logger.e(true, TAG, "download error");
            DownloadClient.deleteDownloadFiles(mFileName, mDownloadClient.config);
            upDataUpgradeInfo(mCallback, false);
        }

        @Override
        public void start(DownloadData downloadData) {
        }

        public void stop(DownloadData downloadData) {
        }

        @Override
        public void pause(DownloadData downloadData) {
        }

        public void restart(DownloadData downloadData) {
        }

        @Override
        public void done(DownloadData downloadData) {
            downloadFileDone(mDownloadClient, downloadData, mFileName, mCallback);
        }

        @Override
        public void repeat(DownloadData downloadData) {
        }

        @Override
        public void progress(DownloadData downloadData, float progress, long range, long size) {
        }
    }

    @JavascriptInterface
    public void getDevHistory(String deviceId, String pageNo, String pageSize,
                              String startTime, String endTime, String sid, String character,
                              final String resultCallback) {
        try {
            try {
                Object[] args = {deviceId};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (TextUtils.equals(deviceId, "0") && mDeviceInfo != null) {
                deviceId = mDeviceInfo.getHilinkDevId();
            }
            long pageNum = DEFAULT_PAGE_NUMBER;
            long pageSizeNum = DEFAULT_PAGE_SIZE;
            try {
                pageNum = Long.parseLong(pageNo);
                pageSizeNum = Long.parseLong(pageSize);
            } catch (NumberFormatException e) {
                Logger.e(true, TAG, "NumberFormatException");
            }
            GetDeviceHistoryDataEntity getDeviceHistoryDataEntity = new GetDeviceHistoryDataEntity();
            getDeviceHistoryDataEntity.setPageNo(pageNum);
            getDeviceHistoryDataEntity.setPageSize(pageSizeNum);
            getDeviceHistoryDataEntity.setStartTime(startTime);
            getDeviceHistoryDataEntity.setEndTime(endTime);
            getDeviceHistoryDataEntity.setServiceId(sid);
            getDeviceHistoryDataEntity.setCharacter(character);
            CloudConfig.getInstance();
            CloudConfig.getDeviceHistory(DataBaseApi.getCurrentHomeId(), deviceId,
                    getDeviceHistoryDataEntity, new RequestCallback() {
                        @Override
                        public void onRequestSuccess(int statusCode, Object resultObj) {
                            if (resultObj instanceof String) {
                                String result = resultObj.toString();
                                loadUrl(getLoadUrl(resultCallback, result));
                            } else {
                                commErrCodeH5(12, resultCallback);
                            }
                        }

                        @Override
                        public void onRequestFailure(int statusCode, Object resultObj) {
                            commErrCodeH5(statusCode == 0 ? -2 : statusCode, resultCallback);
                        }
                    });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes the code on to commErrCode.
     */
    public void commErrCodeH5(int errCore, String resultCallback) {
        Message msg = Message.obtain();
        msg.obj = errCore;
        msg.what = 10;
        commErrCode(errCore, resultCallback);
    }

    /**
     * Maps -2 to 10 and sends every other code as is. For example, commErrCode(-2, "cb") runs
     * javascript:cb('{"errcode":10}').
     */
    public void commErrCode(int error, String resultCallback) {
        if (error == -2) {
            String data = toErrCodeStr(10, "");
            loadUrl(getLoadUrl(resultCallback, data));
            return;
        }
        String data = toErrCodeStr(error, "");
        loadUrl(getLoadUrl(resultCallback, data));
    }

    /**
     * Requires an Activity context, since it is cast to reach runOnUiThread. On the UI thread, a
     * missing WebView or URL drops the call. WebView settings are set again before every load:
     * file: URLs get file access with JavaScript off, other URLs the reverse. Content access and
     * geolocation are turned off, and the three named interfaces are removed.
     */
    public void loadUrl(final String url) {
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView == null || url == null) {
                    return;
                }
                if (url.startsWith("file://")) {
                    mWebView.getSettings().setAllowFileAccess(true);
                    mWebView.getSettings().setJavaScriptEnabled(false); // 本地加载关闭 js
                } else {
                    mWebView.getSettings().setAllowFileAccess(false);
                    mWebView.getSettings().setJavaScriptEnabled(true);
                }
                mWebView.getSettings().setAllowContentAccess(false);
                mWebView.getSettings().setGeolocationEnabled(false);
                mWebView.removeJavascriptInterface(REMOVE_JS_ACCESSIBILITY);
                mWebView.removeJavascriptInterface(REMOVE_JS_ACCESSIBILITY_TRAVERSAL);
                mWebView.removeJavascriptInterface(REMOVE_JS_SEARCH_BRIDGE);
                mWebView.loadUrl(url);
            }
        });
    }

    @JavascriptInterface
    public void getDevInfoAll(String deviceId, String hiLinkProductId, final String resultCallback) {
        try {
            try {
                Object[] args = {deviceId};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (TextUtils.isEmpty(deviceId)) {
                commErrCodeH5(12, resultCallback);
                return;
            }
            if (TextUtils.equals(deviceId, "0")) {
                deviceId = mDeviceInfo.getHilinkDevId();
            }
            String hiLinkDeviceId = deviceId;
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            CommControl.getInstance().getSingleDevice(true, currentHomeId, hiLinkDeviceId, new ResultCallback20() {
                @Override
                public void onResult(int errorCode, String errorStr, @Nullable Object object) {
                    if (errorCode == 0) {
                        if (!(object instanceof HiLinkDeviceEntity)) {
                            commErrCodeH5(12, resultCallback);
                            return;
                        }
                        getDeviceInfoSuccess(correctResponse(object), resultCallback);
                    } else {
                        commErrCodeH5(errorCode, resultCallback);
                    }
                }
            }, 1);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 将 services 列表中每个对象的名为 dataMap 的字段名修改为 data
     *
     * @param object 传入的对象
     * @return 被矫正后的 JSON 字符串
     */
    private String correctResponse(Object object) {
        // For example, {"services":[{"sid":"s1","dataMap":{"on":1}}]} becomes
        // {"services":[{"sid":"s1","data":{"on":1}}]}. Output without a services array is returned
        // unchanged.
        String result = JSON.toJSONString(object);
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject == null) {
            return result;
        }
        JSONArray services = jsonObject.getJSONArray(SERVICE);
        if (services == null || services.isEmpty()) {
            return result;
        }
        for (int i = 0; i < services.size(); i++) {
            JSONObject service = services.getJSONObject(i);
            if (service != null) {
                service.put(DATA, service.get(DATA_MAP));
                service.remove(DATA_MAP);
            }
        }
        result = jsonObject.toJSONString();
        return result;
    }

    /**
     * The payload sits inside single quotes in the script built by getLoadUrl, so each ' is
     * escaped first; for example, O'Brien becomes O\'Brien.
     */
    private void getDeviceInfoSuccess(String result, String resultCallback) {
        String loadUrl = getLoadUrl(resultCallback, result);
        if (!TextUtils.isEmpty(result)) {
            result = result.replaceAll("'", "\\\\'");
            loadUrl = getLoadUrl(resultCallback, result);
        }
        loadUrl(loadUrl);
    }

    /**
     * The data is inserted as it is between the quotes: ("cb", "{\"a\":1}") gives
     * javascript:cb('{"a":1}'). Callers must escape quotes themselves when the data may contain
     * them.
     */
    private String getLoadUrl(String resultCallback, String data) {
        StringBuilder builder = new StringBuilder("javascript:");
        builder.append(resultCallback).append("('").append(data).append("')");
        return builder.toString();
    }

    @JavascriptInterface
    public void jumpTo(String target, String resultCallback) {
        if (target == null || resultCallback == null) {
            commErrCodeH5(12, resultCallback);
            return;
        }
        switch (target) {
            case "com.huawei.smarthome.deviceSettingActivity":
                EventBus.post(new EventBus.Event2("com.huawei.smarthome.deviceSettingActivity"));
                commErrCodeH5(0, resultCallback);
                break;
            default:
                commErrCodeH5(12, resultCallback);
                break;
        }
    }

    @JavascriptInterface
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean isShareDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        String hwUserId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        if (hwUserId == null || homeId == null) {
            return false;
        }

        ArrayList<MemberInfoTable> tables = MineDataBaseApi.getMemberInfo(hwUserId, homeId, 1);
        if (tables == null || tables.isEmpty()) {
            return false;
        }
        List<MemberInfoEntity> familyEntities = MemberInfoUtils.toMemberInfoEntities(tables);
        if (familyEntities == null || familyEntities.isEmpty()) {
            return false;
        }
        for (MemberInfoEntity info : familyEntities) {
            if (info == null) {
                continue;
            }
            String otherHomeId = info.getHomeId();
            if (TextUtils.equals(homeId, otherHomeId) || otherHomeId == null) {
                continue;
            }
            ArrayList<DeviceInfoTable> otherDeviceEntities = DataBaseApi.getDeviceInfo(hwUserId, otherHomeId);
            if (otherDeviceEntities == null || otherDeviceEntities.isEmpty()) {
                continue;
            }
            for (DeviceInfoTable table : otherDeviceEntities) {
                if (table != null && TextUtils.equals(table.getDeviceId(), deviceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @JavascriptInterface
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean isNeedUpgrade(String deviceId, String sid) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(sid)) {
            return false;
        }

        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceUtils2.getDeviceEntity(deviceId);
        if (hiLinkDeviceEntity == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return false;
        }
        String updateVersion = ObjectConverter.convertToString(DeviceWhiteList.buildVersionInfo(
                deviceInfoEntity.getProductId(), sid, DEVICE_UPGRADE_INTRODUCTION).get("version"));
        if (!TextUtils.isEmpty(updateVersion)) {
            return true;
        }
        return false;
    }

    @JavascriptInterface
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean isEmuiTen() {
        String emui = SystemUtil.getEmui();
        if (emui == null) {
            return false;
        }
        if (!emui.contains(CONTAIN_NUMBER_SPLIT)) {
            return false;
        }
        String[] containNumbers = emui.split(NUMBER_SPLIT);
        if (containNumbers.length <= 0) {
            return false;
        }

        int emuiNumber = 0;
        try {
            emuiNumber = Integer.parseInt(containNumbers[0]);
        } catch (NumberFormatException e) {
            Logger.e(true, TAG, "NumberFormatException");
        }
        if (emuiNumber >= EMUI_TEN) {
            return true;
        } else {
            return false;
        }
    }

    @JavascriptInterface
    @Override
    public int getDarkMode() {
        int mode = DarkModeUtils.getDarkMode();
        Object[] logArgs = {"getDarkMode():", mode};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.i(TAG, logArgs);
        return mode;
    }

    @JavascriptInterface
    @Override
    public void gotoVmall(String deviceName) {
        if (TextUtils.isEmpty(deviceName)) {
            Logger.w(true, TAG, "suffix is empty.");
            return;
        }
        String targetUrl = DomainConfig.getInstance().getProperty("domain_ailife_murl_vmall");
        if (TextUtils.isEmpty(targetUrl)) {
            Logger.w(true, TAG, "targetUrl is empty.");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("extra_vmall_url", targetUrl.concat(deviceName));
        ActivityStackManager.getInstance();
        if (ActivityStackManager.isMultipleProcessOpened(mContext)) {
            intent.setClassName(mContext.getPackageName(), VMALL_DETAIL_ACTIVITY_SINGLE_PROCESS);
        } else {
            intent.setClassName(mContext.getPackageName(), VMALL_DETAIL_ACTIVITY_MULTIPLE_PROCESS);
        }
        mContext.startActivity(intent);
    }

    /**
     * 创建联动规则
     *
     * @param jsonString     规则信息
     * @param resultCallback 函数回调
     */
    @Override
    @JavascriptInterface
    public void createRule(String jsonString, final String resultCallback) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            Logger.w(true, TAG, " createRule() jsonString or resultCallback is empty");
            return;
        }
        DeviceFacade.getInstance();
        RuleInfoEntity ruleInfoEntity = DeviceFacade.getRuleInfo(jsonString);
        if (ruleInfoEntity == null) {
            commErrCode(12, resultCallback);
            return;
        }
        ruleInfoEntity.setAuthor(DataBaseApi.getCurrentHomeId());

        DeviceFacade.getInstance();
        DeviceFacade.updateRule(ruleInfoEntity, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorStr, @Nullable Object object) {
                Object[] logArgs = {"createRule() errorCode = ", errorCode};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.i(TAG, logArgs);
                commErrCode(errorCode, resultCallback);
            }
        });
    }

    /**
     * 更新联动规则
     *
     * @param jsonString     规则信息
     * @param resultCallback 函数回调
     */
    @Override
    @JavascriptInterface
    public void updateRule(String jsonString, final String resultCallback) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            Logger.w(true, TAG, " updateRule() jsonString or resultCallback is empty");
            return;
        }
        DeviceFacade.getInstance();
        RuleInfoEntity ruleInfoEntity = DeviceFacade.getRuleInfo(jsonString);
        if (ruleInfoEntity == null) {
            commErrCode(12, resultCallback);
            return;
        }
        ruleInfoEntity.setAuthor(DataBaseApi.getCurrentHomeId());

        DeviceFacade.getInstance();
        DeviceFacade.addRule(ruleInfoEntity, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorStr, @Nullable Object object) {
                Object[] logArgs = {"updateRule() errorCode = ", errorCode};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.i(TAG, logArgs);
                commErrCode(errorCode, resultCallback);
            }
        });
    }

    /**
     * 删除单个联动规则
     *
     * @param ruleId         规则ID
     * @param resultCallback 回调结果
     */
    @Override
    @JavascriptInterface
    public void deleteSingleRule(String ruleId, final String resultCallback) {
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(resultCallback)) {
            Logger.w(true, TAG, " deleteSingleRule() ruleId  or resultCallback is empty");
            return;
        }
        DeviceFacade.getInstance();
        DeviceFacade.deleteRule(ruleId, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorStr, @Nullable Object object) {
                Object[] logArgs = {"deleteSingleRule() errorCode = ", errorCode};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.i(TAG, logArgs);
                commErrCode(errorCode, resultCallback);
            }
        });
    }

    /**
     * 获取单个联动规则
     *
     * @param ruleId         规则ID
     * @param resultCallback 回调结果
     */
    @Override
    @JavascriptInterface
    public void getSingleRule(String ruleId, final String resultCallback) {
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(resultCallback)) {
            Logger.w(true, TAG, " getSingleRule() ruleId or resultCallback is empty");
            return;
        }
        DeviceFacade.getInstance();
        DeviceFacade.fetchDevicesByHome(ruleId, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorStr, @Nullable Object object) {
                Object[] logArgs = {"getSingleRule() errorCode = ", errorCode};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.i(TAG, logArgs);
                if (errorCode != 0 || !(object instanceof RuleInfoEntity)) {
                    Logger.w(true, TAG, "getSingleRule() failed");
                    commErrCode(errorCode, resultCallback);
                    return;
                }
                String result = JSONObject.toJSONString(object);
                loadUrl(getLoadUrl(resultCallback, result));
            }
        });
    }

    /**
     * 获取联动规则
     *
     * @param jsonStrBody    获取联动规则备份
     * @param resultCallback 回调结果
     */
    @Override
    @JavascriptInterface
    public void getRules(String jsonStrBody, final String resultCallback) {
        String tempJsonStr = jsonStrBody;
        if (TextUtils.isEmpty(tempJsonStr) || TextUtils.isEmpty(resultCallback)) {
            Logger.w(true, TAG, " getRules() jsonString or resultCallback is empty");
            return;
        }
        GetRulesDataEntity getRulesDataEntity = JsonUtil2.parseObject(tempJsonStr, GetRulesDataEntity.class);
        if (getRulesDataEntity == null) {
            getRulesDataEntity = new GetRulesDataEntity();
        }

        DeviceFacade.getInstance();
        DeviceFacade.getRules(getRulesDataEntity, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorStr, @Nullable Object object) {
                Object[] logArgs = {"getRules() errorCode = ", errorCode};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.i(TAG, logArgs);
                if (errorCode != 0) {
                    commErrCode(errorCode, resultCallback);
                    return;
                }
                String tempJsonStr = "";
                if (object instanceof String) {
                    tempJsonStr = (String) object;
                }
                loadUrl(getLoadUrl(resultCallback, tempJsonStr));
            }
        });
    }

    /**
     * 联动规则启停
     *
     * @param ruleId         规则ID
     * @param activeFlag     是否启停
     * @param resultCallback 回调结果
     */
    @Override
    @JavascriptInterface
    public void controlRuleActive(String ruleId, String activeFlag, final String resultCallback) {
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(activeFlag) || TextUtils.isEmpty(resultCallback)) {
            Logger.w(true, TAG, " controlRuleActive() params is empty");
            return;
        }
        DeviceFacade.getInstance();
        DeviceFacade.fetchDeviceList(ruleId, activeFlag, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorStr, @Nullable Object object) {
                commErrCode(errorCode, resultCallback);
            }
        });
    }

    @JavascriptInterface
    public String getHmsCapabilityTypeId(int capabilityType) {
        String hmsCapabilityTypeId = "";
        if (capabilityType == 1) {
            if (mDeviceHashByte == null) {
                return hmsCapabilityTypeId;
            }
            byte deviceHashLength = (byte) mDeviceHashByte.length;
            byte sdkType = (byte) 1;
            byte[] deviceId = new byte[]{sdkType, deviceHashLength};
            byte[] deviceIdBytes = ByteUtil2.concatBytes(deviceId, mDeviceHashByte);
            if (deviceIdBytes.length == 0) {
                return hmsCapabilityTypeId;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < deviceIdBytes.length; i++) {
                String hex = Integer.toHexString(deviceIdBytes[i] & 0xFF);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            hmsCapabilityTypeId = sb.toString();
        }
        return hmsCapabilityTypeId;
    }

    /**
     * Calls the page's global onResume function with an empty argument, as
     * javascript:onResume(''); onPause does the same for pausing.
     */
    public void onResume() {
        loadUrl(getLoadUrl(ON_RESUME, ""));
    }

    public void onPause() {
        loadUrl(getLoadUrl(ON_PAUSE, ""));
    }

    @Override
    @JavascriptInterface
    public int getConnectedBluetoothDevices(String serviceUuid, String loadurl) {
        return 0;
    }

    // rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
