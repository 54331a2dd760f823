/*
 * Hosts a device-control web page in a WebView and connects it to native device state, navigation
 * and system screens. init loads the device profile, notes memory-switch and timer support, builds
 * the page URL and creates a DeviceH5Bridge that is given mHandler. Requests from the page arrive
 * as numbered messages that ActivityMessageHandler hands to four dispatch methods in turn. Device
 * data goes the other way: it updates cached switch and power-supply state and is pushed to the
 * page as JSON. Results from other activities and permission prompts reach the page as javascript:
 * calls to a stored callback name. init relies on mWebView having been found by initView first.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.FeedbackManager;
import cafebabe.JsCallTask;
import cafebabe.DeviceFacade;
import cafebabe.Logger;
import cafebabe.DeviceConfigManager;
import cafebabe.RoomUtils;
import cafebabe.JsonUtil2;
import cafebabe.PermissionUtils;
import cafebabe.DebugUtil;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.EventBus;
import cafebabe.LanguageUtils;
import cafebabe.BaseUtil2;
import cafebabe.WeakRefHandler;
import cafebabe.BiEventReporter2;
import cafebabe.AppUtils;
import cafebabe.ClassResolver;
import cafebabe.ReportSender;
import cafebabe.DeviceH5Bridge;
import com.huawei.hilinkcomp.common.ui.utils.WxShareUtil;
import cafebabe.ResultCallback20;
import cafebabe.CommControl;
import cafebabe.HomeCloudApi;
import cafebabe.TimerDataUtil;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.cloudservice.CloudAccountManager;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hwCloudJs.JsClientApi;
import com.huawei.hwCloudJs.service.hms.HmsCoreApi;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.MemoryFunctionEntity;
import com.huawei.smarthome.common.entity.servicetype.PowerSupplyEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceH5CommonActivity extends BaseDeviceActivity {
    static {
        // Runs once when the class loads, so the JS API that init creates for each instance can
        // expose HmsCoreApi.
        JsClientApi.registerJsApi(HmsCoreApi.class);
    }

    /**
     * 打印日志用tag.
     */
    static final String TAG = DeviceH5CommonActivity.class.getSimpleName();
    /**
     * Product IDs that keep the title-bar switch visible; init hides it for any other mProdId,
     * including the empty default. initView still hides it for 101M even though 101M is listed
     * here.
     */
    private static final List<String> switchSupportedProdIds = new ArrayList<>(Arrays.asList(
            "100s", "104M", "101S", "101R", "1023", "100n", "1040", "100I", "103M", "103K"
            , "104X", "105D", "105I", "100w", "104K", "101M", "104I"));
    /**
     * 是否是首次加载
     */
    protected boolean mIsFirst = true;

    /**
     * 是否显示loading小菊花
     */
    protected boolean mShowLoading = true;

    /**
     * 是否需要将返回事件的处理交给JS处理
     */
    protected boolean mHandleBackByJs = false;

    /**
     * 是否需要触发onResume
     */
    protected boolean mNeedCallOnResume = false;

    /**
     * Read by the settings icon listener: false opens the native settings screen, true asks the
     * page to handle it through its goSetting function.
     */
    protected boolean mCanGoSetting = false;

    /**
     * 产品ID.
     */
    protected String mProdId = "";
    /**
     * The bridge for mWebView; nearly every path back to the page goes through it, either as a
     * javascript: URL run on the UI thread or through notifyError/commErrCode with a callback
     * name.
     */
    protected DeviceH5Bridge mWebViewManager;
    /**
     * 外部打开H5设备详情Activity WebView.
     */
    protected OnDrawWebView mWebView;
    /**
     * WebView所在的容器.
     */
    protected FrameLayout mWebContainer;
    /**
     * 加载进度条.
     */
    protected ProgressBar mProgressBar;
    /**
     * 加载信息懒加载布局.
     */
    protected RelativeLayout mLoadingLayout;
    /**
     * H5加载URL.
     */
    protected String mUrl;
    /**
     * 回调给H5的方法名.
     */
    private String mResultCallback;
    /**
     * 空布局.
     */
    protected View mNoNetworkView;
    /**
     * The location-permission dialog; kept so that a repeated denial does not stack a second
     * dialog, and dismissed in onDestroy.
     */
    protected CustomDialog mDialog;
    /**
     * Created in init, but the draw listener set in initView already sends message 8 through it,
     * so init must have run before the first draw finishes.
     */
    protected ActivityMessageHandler mHandler;
    /**
     * Keyed by product ID and holding the single bridge created in init; onResume looks it up by
     * mProdId.
     */
    private Map<String, DeviceH5Bridge> mWebViewManagerMap;
    /**
     * Records the bridge that was last told about onResume.
     */
    private DeviceH5Bridge mLastWebViewManager;
    /**
     * 设备类型.
     */
    private String mDeviceTypeId = "";
    /**
     * Inflated once by initContentView; initView looks up all its child views in this same
     * instance.
     */
    private View mContentView;
    /**
     * 顶部标题title的显示.
     */
    private boolean mTitleStatusValueSet = false;
    /**
     * Set when the profile lists a "timerID" service; the event bus listener checks it before it
     * requests a timer data refresh.
     */
    private boolean mHasTimerService = false;
    /**
     * True when the profile has a memorySwitch service, or a powerSupply service with a
     * memorySwitch characteristic; it selects SocketSettingActivity and adds the profile and
     * cached entities to the settings intent.
     */
    private boolean mHasMemorySwitch;
    /**
     * Set by chooseRoom at the start of a room change; reportRoomModifyResult turns the time since
     * then into whole seconds.
     */
    private long mRoomModifyStartTime;
    /**
     * Outcome label for the room-change report: "SUCCESS", "TIMEOUT" for codes -2 and -3, and
     * "OTHTER" for any other failure.
     */
    private String mModifyResult;
    /**
     * Replaced by putService or created lazily by refreshPowerSupplyService; passed to the socket
     * settings screen.
     */
    private PowerSupplyEntity mPowerSupplyEntity;
    /**
     * Replaced by putService or created lazily by refreshMemorySwitchService; passed to the socket
     * settings screen.
     */
    private MemoryFunctionEntity mMemoryFunctionEntity;
    /**
     * Bound to the WebView under the name "blehilink" in init; permission and location-settings
     * results restart its device discovery.
     */
    private BleJsManager mBleJsManager;
    /**
     * 图片存放路径.
     */
    private String mImagePath;
    /**
     * 软键盘占位区域.
     */
    private FrameLayout mSpaceLayout;
    /**
     * Status bar height in dp, worked out reflectively in initView; above 20 dp the title gets a
     * top margin.
     */
    public int mStatusBarHeight;

    /**
     * Set asynchronously from the virtual sub-device query in init; while true, callbackDeviceData
     * tags data from other device IDs with that ID.
     */
    public boolean mIsMultiDevice;

    /** Set by the H5 bridge (needDealWithSubDeviceReport). */
    public boolean mShowTitleBar;

    /**
     * Returned by isTitleSwitchEnabled.
     */
    public boolean mIsTitleSwitchEnabled = true;

    /**
     * Set once the page or changeTitleStyle has chosen the title layout, so that message 36 no
     * longer forces the title visible.
     */
    public boolean mTitleStyleChanged = false;

    /**
     * JS function name set by message 24; the two title tip icons call it with "0" and "1".
     */
    private String mButtonClickCallback;

    /**
     * 调试信息显示.
     */
    private TextView mSetInfoTextView;
    /**
     * 调试信息显示.
     */
    private TextView mGetInfoTextView;
    /**
     * ID returned by JsClientApi.createApi; onDestroy releases it before anything else.
     */
    private String mJsApiId;
    /**
     * Listens for "device_Data_Changed" and acts only on an entity for this activity's device that
     * carries a timer service; it then posts message 28 to reload timer data on the handler.
     * Events without an action, intent or HiLinkDeviceEntity extra are dropped.
     */
    private EventBus.EventListener mEventBusCallback = event -> {
        if (event == null) {
            return;
        }
        String action = event.mAction;
        Intent intent = event.mIntent;
        if (TextUtils.isEmpty(action) || intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
        if (serializableExtra == null || !(serializableExtra instanceof HiLinkDeviceEntity)) {
            return;
        }
        HiLinkDeviceEntity entity = (HiLinkDeviceEntity) serializableExtra;
        // With no device info, devId is "", so only an entity whose ID is also "" gets past the
        // next check.
        String devId = mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId();
        if (!TextUtils.equals(devId, entity.getDeviceId())) {
            return;
        }
        if (TextUtils.equals(action, "device_Data_Changed")) {
            List<ServiceEntity> serviceEntities = entity.getServices();
            if (serviceEntities == null || serviceEntities.isEmpty()) {
                return;
            }
            for (ServiceEntity serviceEntity : serviceEntities) {
                if (serviceEntity == null) {
                    continue;
                }
                // Returns on the first match, so one event posts at most one refresh message, and
                // only when the profile declared timer support.
                if (TextUtils.equals(serviceEntity.getServiceId(), "timer") && mHasTimerService) {
                    mHandler.sendEmptyMessage(28);
                    return;
                }
            }
        }
    };

    /**
     * When the app language is overridden, the stored language is used, falling back to the system
     * language if the stored value is empty; otherwise the default context wrapper applies.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (LanguageUtils.isLanguageOverridden()) {
            String currentLanguage = LanguageUtils.getLanguage2();
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase,
                    TextUtils.isEmpty(currentLanguage) ? LanguageUtils.getSystemLanguage() : currentLanguage));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    /**
     * Passes the current network state to the page's onNetworkChanged function, for example
     * javascript:onNetworkChanged('1'); nothing happens before init has created the bridge.
     */
    @Override
    public final void onNetworkStateChanged() {
        if (mWebViewManager != null) {
            CommControl.getInstance();
            int networkState = DeviceManager.checkNetworkState();
            String loadUrl = getLoadUrl("onNetworkChanged", String.valueOf(networkState));
            mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
        }
    }

    /**
     * The resId passed in is ignored. A platform theme looked up by name is used when present;
     * getIdentifier returns 0 when it is missing, and then the app's own translucent theme is
     * used.
     */
    @Override
    public void setTheme(int resId) {
        int MAGIC_LEGACY = getResources().getIdentifier(
                "androidhwext:style/Theme.Emui.Translucent.NoTitleBar", null, null);
        if (MAGIC_LEGACY != 0) {
            super.setTheme(MAGIC_LEGACY);
        } else {
            super.setTheme(R.style.Translucent_Theme);
        }
    }

    @Override
    public void setTranslucentWindows() {
        setStatusBarColorAndIconTone(Color.TRANSPARENT, true);
    }

    /**
     * Inflates the layout only once and returns the cached view after that, so initView and any
     * later calls all see the same hierarchy.
     */
    @Override
    protected final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_h5_comm, null);
        }
        return mContentView;
    }

    /**
     * Keeps root and title invisible until message 8, 9 or -1 reveals them. It looks up the views,
     * picks colours by dark-mode support, attaches the keyboard listener, shows the loading
     * status, optionally shows debug panes and sets the status-bar margin.
     */
    @Override
    protected void initView() {
        mRootView.setVisibility(View.INVISIBLE);
        mTitleContainer.setVisibility(View.INVISIBLE);
        mWebView = (OnDrawWebView) mContentView.findViewById(R.id.device_h5_comm_wbv);
        mProgressBar = (ProgressBar) mContentView.findViewById(R.id.device_h5_comm_processbar);
        mLoadingLayout = (RelativeLayout) mContentView.findViewById(R.id.device_h5_comm_loading_progress);
        mNoNetworkView = getLayoutInflater().inflate(R.layout.no_network_h5, null);
        mWebContainer = (FrameLayout) mContentView.findViewById(R.id.device_h5_framelayout);
        mSpaceLayout = (FrameLayout) mContentView.findViewById(R.id.device_h5_space);
        // Fires when the WebView finishes drawing; message 8 then hides the loading UI and slides
        // the page in.
        mWebView.setOnDrawFinishListener(new OnDrawWebView.DrawFinishListener() {
            @Override
            public void onDrawFinished() {
                mHandler.sendEmptyMessage(8);
            }
        });
        // Reads mDeviceInfo without a null check, so device info must be set by now. A missing or
        // "disable" dark-mode entry gets the fixed light background and loading-text colour; any
        // other value gets the water_bg_color background.
        String deviceDarkModel = DeviceConfigManager.getDeviceDarkMode(mDeviceInfo.getProdId());
        if (TextUtils.isEmpty(deviceDarkModel) || TextUtils.equals(deviceDarkModel, "disable")) {
            mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.device_control_background_no_dark));
            TextView text = (TextView) findViewById(R.id.device_h5_comm_loading_text);
            text.setTextColor(ContextCompat.getColor(this, R.color.h5_loading_text_color_no_dark));
        } else {
            mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.water_bg_color));
        }
        mSpaceLayout.setVisibility(View.VISIBLE);
        // The listener registers itself with the view tree in its constructor, so the instance
        // does not have to be kept.
        new SoftKeyboardListener(this);
        mTitle.setStyle(1);
        setTitleBackgroundColor(Color.TRANSPARENT);
        setTipVisibility(View.GONE);
        String loadingText = getString(R.string.IDS_common_loading_label);
        if (mTitle != null) {
            mTitle.setTitleStatusValue(loadingText);
        }
        // The debug panes appear only when the stored flag is exactly "true"; otherwise both text
        // views stay null and messages 11 and 12 do nothing.
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_h5_debug_info"), "true")) {
            findViewById(R.id.debug_info_LL).setVisibility(View.VISIBLE);
            mSetInfoTextView = (TextView) findViewById(R.id.set_info_tv);
            mGetInfoTextView = (TextView) findViewById(R.id.get_info_tv);
        }
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            String productId = mDeviceInfo.getDeviceInfo().getProductId();
            // These two products get neither the title switch nor the settings icon.
            if (TextUtils.equals(productId, "101M") || TextUtils.equals(productId, "116V")){
                setSwitcherVisibility(View.GONE);
                mTitle.setTitleSetting(View.GONE);
            }
        }
        // Looks up the platform's status bar height dimen; the result is 0 when it does not exist,
        // and the whole block is then skipped.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            float statusBarHeightDp = getResources().getDimensionPixelSize(resourceId);
            try {
                // Argument order must match the (Context, float) signature looked up below: index
                // 0 is the activity, index 1 the height in pixels.
                Object[] args = new Object[2];
                args[1] = statusBarHeightDp;
                args[0] = this;
                // pxToDip is resolved reflectively
                mStatusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("pxToDip", Context.class, float.class).invoke(null, args);
            } catch (Throwable error) {
                // A reflective call wraps the callee's exception in an InvocationTargetException,
                // so the cause is unwrapped when there is one and rethrown as is through rethrow.
                Throwable cause = error.getCause();
                throw rethrow(cause != null ? cause : error);
            }
            // Example: a 72 px bar at density 3 is 24 dp, which is over 20, so the raw 72 px value
            // becomes the title's top margin.
            if (mStatusBarHeight > 20) {
                setTitleMarginTop(getResources().getDimensionPixelSize(resourceId));
            }
        }
    }

    /**
     * The order of steps matters. The listener is registered first, then loadDeviceProfile sets
     * mProdId and mProfileConfig, which the switch check, profile scan and URL all depend on. The
     * handler is created before the bridge that receives it.
     */
    @Override
    protected void init() {
        EventBus.register(mEventBusCallback, 0, "device_Data_Changed");
        loadDeviceProfile();
        // When device info is missing, mProdId keeps its "" default, which is not in the list, so
        // the switch is hidden.
        if(!switchSupportedProdIds.contains(mProdId)){
            setSwitcherVisibility(View.GONE);
        }
        if (mTitleBuilder.style == NewCustomTitle.Style.STATUS && mTitle != null) {
            mTitle.setIconVisible(View.GONE);
        }
        if (mTitle != null) {
            mTitle.setDeviceNameVisible(View.VISIBLE);
            mTitleStyle = View.VISIBLE;
        }
        mHandler = new ActivityMessageHandler(this);
        JsClientApi.SdkOpt sdkOpt = new JsClientApi.SdkOpt.Builder()
                .setShowAuthDlg(true)
                .build();
        // Attaches the JS API to the WebView with the auth dialog enabled; onDestroy destroys it
        // by this ID.
        mJsApiId = JsClientApi.createApi(mWebView, sdkOpt);
        if (mProfileConfig != null) {
            List<ServiceInfo> serviceInfos = mProfileConfig.getServices();
            if (serviceInfos != null && !serviceInfos.isEmpty()) {
                // Services are checked one by one. powerSupply counts only if one of its
                // characteristics is named memorySwitch; a memorySwitch service counts directly. A
                // timerID service marks timer support and loads its timer data right away.
                for (ServiceInfo info : serviceInfos) {
                    if (TextUtils.equals(info.getServiceId(), "powerSupply")) {
                        List<CharacteristicInfo> characteristicInfos = info.getCharacteristics();
                        if (characteristicInfos != null && !characteristicInfos.isEmpty()) {
                            for (CharacteristicInfo characteristicInfo : characteristicInfos) {
                                if (characteristicInfo != null && TextUtils.equals(characteristicInfo.getCharacteristicName(),
                                        "memorySwitch")) {
                                    mHasMemorySwitch = true;
                                    break;
                                }
                            }
                        }
                    } else if (TextUtils.equals(info.getServiceId(), "memorySwitch")) {
                        mHasMemorySwitch = true;
                    } else if (TextUtils.equals(info.getServiceId(), "timerID")) {
                        mHasTimerService = true;
                        TimerDataUtil.refreshExtendData(this, mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId(),
                                "timerID", null);
                    }
                }
            }
        }
        mBleJsManager = new BleJsManager(this);
        mBleJsManager.bindWeb(mWebView, "blehilink");
        mBleJsManager.setHilinkDeviceEntity(mDeviceInfo);
        String h5Url = DataBaseApi.getInternalStorage("key_h5_url");
        // A stored URL is used only in debug builds. Otherwise the page comes from the cloud H5
        // host plus getH5PagePath, for example host plus "104M/h5_001/index.html".
        if (DebugUtil.isDebug(this) && !TextUtils.isEmpty(h5Url)) {
            // Adjust the URL.
            mUrl = h5Url;
        } else {
            // Use default URL.
            mUrl = new StringBuilder(IotHostManager.getInstance().getCloudUrlH5()).append(getH5PagePath()).toString();
        }

        // The bridge gets mHandler so that calls from the page become messages handled by
        // ActivityMessageHandler.
        mWebViewManager = new DeviceH5Bridge(this, mWebView, mUrl, mHandler);
        mWebViewManagerMap = new HashMap<>(1);
        mWebViewManagerMap.put(mProdId, mWebViewManager);
        // For devices that support multi voice control, the sub-device list loads asynchronously.
        // mIsMultiDevice becomes true only on code 0 with a non-empty list, and stays false until
        // that callback runs.
        if (mProfileConfig != null && mProfileConfig.isSupportMultiVoiceControl()) {
            if (mDeviceInfo == null) {
                Logger.printLog(true, TAG,"mDeviceInfo is null");
                return;
            }
            String deviceId = mDeviceInfo.getDeviceId();
            DeviceFacade.getInstance();
            DeviceFacade.loadVirtualSubDeviceInfo(deviceId, new ResultCallback20() {
                @Override
                public void onResult(int code, String message, Object resultInfo) {
                    if (code != 0) {
                        Logger.printLog(true, TAG, "loadVirtualSubDeviceInfo failed, code:", code);
                        return;
                    }
                    mIsMultiDevice = resultInfo instanceof List && !((List<?>) resultInfo).isEmpty();
                }
            });
        }
    }

    /**
     * Routes each result by its request code. Codes 0, location settings and 1005 concern BLE
     * location. 1006 is the wallet app, 1001 the camera, 1003 the gallery and 1004 the crop
     * screen. Code 3 is password verification, and all other codes go to JsClientApi. super runs
     * last, except in the 1006 case without a bridge, which returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
            case BleJsManager.REQUEST_LOCATION_SOURCE_SETTINGS_CODE:
            case 1005:
                if (mBleJsManager == null) {
                    Logger.printLog(true, TAG, "onHandlePermissionResult mBleJsManager is null");
                    break;
                }
                // Code 1005 returns from this app's details screen: if location permission has now
                // been granted, BLE discovery restarts, otherwise the activity finishes. Code 0,
                // from the socket settings screen, is only logged.
                if (requestCode == 1005) {
                    PermissionUtils.getInstance();
                    if (PermissionUtils.hasLocationPermission()) {
                        mBleJsManager.startBluetoothDevicesDiscoveryAgain();
                    } else {
                        finish();
                        Logger.printLog(true, TAG, "user didn't grant the app location permission");
                    }
                } else if (requestCode == BleJsManager.REQUEST_LOCATION_SOURCE_SETTINGS_CODE) {
                    if (mBleJsManager.isLocationSwitchEnable()) {
                        mBleJsManager.startBluetoothDevicesDiscoveryAgain();
                    } else {
                        finish();
                        Logger.printLog(true, TAG, "user didn't grant the setting location permission");
                    }
                } else {
                    Logger.printLog(true, TAG, "other resultCode, do nothing");
                }
                break;
            case 1006:
                if (mWebViewManager == null) {
                    Logger.printLog(true, TAG, "mWebViewManager is null");
                    return;
                }
                // The wallet app's result code goes to the page through the stored callback.
                mWebViewManager.commErrCode(resultCode, mResultCallback);
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    // The camera wrote its photo to mImagePath; cropImage then crops that same
                    // file and writes the crop back over it.
                    cropImage(Uri.fromFile(new File(mImagePath)));
                } else {
                    mWebViewManager.commErrCode(-1, mResultCallback);
                }
                break;
            case 1003:
                if (resultCode == RESULT_OK && data != null) {
                    // The gallery returns the chosen image's content Uri in the result data; a
                    // missing Uri or a cancelled pick reports -1.
                    cropImage(data.getData());
                } else {
                    mWebViewManager.commErrCode(-1, mResultCallback);
                }
                break;
            case 1004:
                if (resultCode == RESULT_OK) {
                    // The cropped file is read back from mImagePath; an empty result means it
                    // could not be opened or encoded, and the page gets -1.
                    String resultStr = loadImageAsBase64();
                    if (!TextUtils.isEmpty(resultStr)) {
                        String loadUrl = getLoadUrl(mResultCallback, resultStr);
                        mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
                    } else {
                        mWebViewManager.commErrCode(-1, mResultCallback);
                    }
                } else {
                    mWebViewManager.commErrCode(-1, mResultCallback);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(mResultCallback)) {
                    if (resultCode == RESULT_OK) {
                        // After password verification the page gets "1" on success and "-1"
                        // otherwise, but only when a callback name was stored by message 29.
                        String loadUrl = DeviceH5Bridge.getLoadUrl(mResultCallback, "1");
                        mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
                    } else {
                        String loadUrl = DeviceH5Bridge.getLoadUrl(mResultCallback, "-1");
                        mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
                    }
                }
                break;
            default:
                JsClientApi.handleActivityResult(requestCode, resultCode, data);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the image at mImagePath through the content resolver, decodes it and converts it with
     * WxShareUtil.bitmapToString. It returns "" when the file is missing or cannot be opened, and
     * closes the stream in every case.
     */
    private String loadImageAsBase64() {
        InputStream inputStream = null;
        String resultStr = "";
        try {
            inputStream = getContentResolver().openInputStream(Uri.fromFile(new File(mImagePath)));
            if (inputStream != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                resultStr = WxShareUtil.bitmapToString(bitmap);
            }
        } catch (FileNotFoundException error) {
            Logger.printError(true, TAG, "File not found");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException error) {
                Logger.printError(true, TAG, "REQUEST_CODE_CROP_PICTURE exception");
            }
        }
        return resultStr;
    }

    /**
     * Code 1002 is the camera permission, BLE's code is location, and every other code goes to
     * JsClientApi. super is called after any of them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1002:
                // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is checked; a
                // grant goes on to take the photo, and a denial reports error 12 to the stored
                // callback.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    mWebViewManager.takePhoto(mImagePath, mResultCallback);
                } else {
                    mWebViewManager.notifyError(12, mResultCallback);
                }
                break;
            case BleJsManager.REQUEST_LOCATION_PERMISSION_CODE:
                PermissionUtils.getInstance();
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    mBleJsManager.startBluetoothDevicesDiscoveryAgain();
                } else {
                    Logger.printLog(true, TAG, "not all right permission are granted");
                    // shouldShowRequestPermissionRationale returns false after "don't ask again".
                    // If either location permission returns false here, a dialog explains the need
                    // and offers app settings. Only when both could still be requested again does
                    // the activity simply finish.
                    boolean noAskFineLocation = ActivityCompat.shouldShowRequestPermissionRationale(
                            this, "android.permission.ACCESS_FINE_LOCATION");
                    boolean noAskCoarseLocation = noAskFineLocation && ActivityCompat.shouldShowRequestPermissionRationale(
                            this, "android.permission.ACCESS_COARSE_LOCATION");
                    if (!noAskFineLocation || !noAskCoarseLocation) {
                        // Avoids opening a second dialog while one is already showing.
                        if (mDialog == null || !mDialog.isShowing()) {
                            String message = getResources().getString(R.string.app_permission_location_reason);
                            CustomDialog.Builder builder = new CustomDialog.Builder(this);
                            builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                            builder.mTitle = getResources().getString(R.string.app_permission_location_title);
                            builder.mIsCancelable = false;
                            builder.mMessage = message;
                            CustomDialog.Builder buttonBuilder = builder
                                    .setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_cancle, (dialog, which) -> {
                                        // Cancel closes the dialog and leaves the device page.
                                        dismissPermissionDialog();
                                        finish();
                                    })
                                    .setPositiveButton(R.string.open_location_permission, (dialog, which) -> {
                                        // The positive button opens this app's system details
                                        // screen; returning from it comes back as request 1005.
                                        dismissPermissionDialog();
                                        openAppDetailsSettings();
                                    });
                            if (TextUtils.equals("", "choose")) {
                                mDialog = buttonBuilder.create();
                            } else {
                                mDialog = buttonBuilder.create();
                            }
                            mDialog.show();
                        }
                    } else {
                        Logger.printLog(true, TAG, "not all right permission are granted, do nothing");
                        finish();
                    }
                }
                break;
            default:
                JsClientApi.handleActivityPermissionResult(requestCode, permissions, grantResults);
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Fills mProdId, mDeviceTypeId and mProfileConfig from the device entity. With no entity the
     * ID defaults "" stay, and with a null product ID the profile is not looked up.
     */
    protected final void loadDeviceProfile() {
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mProdId = mDeviceInfo.getDeviceInfo().getProductId();
            mDeviceTypeId = mDeviceInfo.getDeviceInfo().getDeviceType();
            if (mProdId != null) {
                mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProdId);
            }
        }
    }

    /**
     * Picks the page path in rising order of priority. The default is
     * "<prodId>/h5_001/index.html". A page type starting with TEMPLATE uses the device type, and a
     * non-empty Android URI in the profile replaces both.
     */
    protected final String getH5PagePath() {
        String path = new StringBuilder(mProdId).append("/h5_001/index.html").toString();
        if (mProfileConfig == null) {
            Logger.printLog(true, TAG, "mProfileConfig == null");
            return path;
        }
        if (mProfileConfig.getPageType() != null) {
            String pageType = mProfileConfig.getPageType();
            String[] strings = pageType.split("_");
            // With device type "T": page type "TEMPLATE_A1" gives "T/template/A1/index.html",
            // while "TEMPLATE" or "TEMPLATE_A_B" gives "T/template/index.html".
            if (TextUtils.equals(strings[0], "TEMPLATE")) {
                StringBuilder stringBuilder = new StringBuilder(mDeviceTypeId);
                if (strings.length == 2) {
                    stringBuilder.append("/template/");
                    stringBuilder.append(strings[1]);
                    stringBuilder.append("/index.html");
                } else {
                    stringBuilder.append("/template/index.html");
                }
                path = stringBuilder.toString();
            }
        }
        if (mProfileConfig.getUriInfo() != null) {
            String h5PagePath = mProfileConfig.getUriInfo().getUriAndroid();
            if (!TextUtils.isEmpty(h5PagePath)) {
                path = h5PagePath;
            }
        }
        return path;
    }

    /**
     * Updates cached state first, then publishes to the page. data is inserted raw, so it must
     * already be JSON text. Example: sid "switch" and data {"on":1} become
     * {"sid":"switch","data":{"on":1}}.
     */
    public final void callbackDeviceData(String deviceId, String sid, String data) {
        if (!TextUtils.isEmpty(sid) && !TextUtils.isEmpty(data)) {
            refreshService(sid, data);
        }
        if (mWebViewManager == null) {
            Logger.printLog(true, TAG, "deviceJsonDataWithDeviceId mWebViewManager == null");
            return;
        }
        StringBuilder builder = new StringBuilder("{");
        builder.append("\"sid\":\"").append(sid);
        // A deviceId field is added only for multi-device hosts and data from another device, for
        // example {"sid":"switch", "deviceId":"sub1","data":{"on":1}}.
        if (mIsMultiDevice && !TextUtils.equals(deviceId, (mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId()))) {
            builder.append("\", \"deviceId\":\"").append(deviceId);
        }
        builder.append("\",\"data\":").append(data).append("}");
        mWebViewManager.publishDeviceEventToWebView(builder.toString());
    }

    /**
     * Uses this device's own ID, so the published JSON never carries a deviceId field.
     */
    @Override
    public final void reportDeviceData(String sid, String data) {
        callbackDeviceData(mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId(), sid, data);
    }

    /**
     * Like callbackDeviceData, but it adds the timestamp as a string and no device ID. Example:
     * {"sid":"switch","data":{"on":1},"ts":"100"}.
     */
    @Override
    public final void reportDeviceDataWithTs(String sid, String data, String ts) {
        if (!TextUtils.isEmpty(sid) && !TextUtils.isEmpty(data)) {
            refreshService(sid, data);
        }
        if (mWebViewManager == null) {
            return;
        }
        StringBuilder builder = new StringBuilder("{");
        builder.append("\"sid\":\"").append(sid)
                .append("\",\"data\":").append(data)
                .append(",\"ts\":\"").append(ts)
                .append("\"}");
        mWebViewManager.publishDeviceEventToWebView(builder.toString());
    }

    /**
     * Takes the cached switch entity, or a new BinarySwitchEntity from getService, and parses data
     * into it. The result is cached again, and mCurrentState is true only when the power-switch
     * state is 1. A null map ends the method early.
     */
    private void refreshSwitchService(String data) {
        if (mServiceTypeMap == null) {
            Logger.printLog(true, TAG, "refresh switch service deviceEntityMap == null");
            return;
        }
        BaseServiceTypeEntity switchService = mServiceTypeMap.get("switch");
        if (switchService == null) {
            switchService = getService("switch");
            if (switchService == null) {
                Logger.printLog(true, TAG, "refresh switch service entity == null");
                return;
            }
        }
        switchService = switchService.parseJsonData(data);
        mServiceTypeMap.put("switch", switchService);
        if (switchService instanceof BinarySwitchEntity) {
            mCurrentState = ((BinarySwitchEntity) switchService).getPowerSwitchOnState() == 1;
        }
    }

    /**
     * Only an integer "on" field changes mCurrentState: 1 makes it true and any other integer
     * false. A missing or non-integer value leaves it as it is.
     */
    private void refreshLightService(String data) {
        JSONObject json = JsonUtil2.parseObject(data);
        if (json == null) {
            Logger.printLog(true, TAG, "refresh light service jsonObject == null");
            return;
        }
        Object switchState = json.get("on");
        if (switchState instanceof Integer) {
            mCurrentState = ((Integer) switchState == 1);
        }
    }

    /**
     * Copies an integer memorySwitch field into the cached power-supply entity, creating the
     * entity on first use; other fields are ignored.
     */
    private void refreshPowerSupplyService(String data) {
        JSONObject json = JsonUtil2.parseObject(data);
        if (json == null) {
            Logger.printLog(true, TAG, "refresh powerSupply service jsonObject == null");
            return;
        }
        Object memorySwitch = json.get("memorySwitch");
        if (memorySwitch instanceof Integer) {
            if (mPowerSupplyEntity == null) {
                mPowerSupplyEntity = new PowerSupplyEntity();
            }
            mPowerSupplyEntity.setMemorySwitch((Integer) memorySwitch);
        }
    }

    /**
     * Copies an integer status field into the cached memory-function entity, creating it on first
     * use.
     */
    private void refreshMemorySwitchService(String data) {
        JSONObject json = JsonUtil2.parseObject(data);
        if (json == null) {
            Logger.printLog(true, TAG, "refresh memorySwitch service jsonObject == null");
            return;
        }
        Object status = json.get("status");
        if (status instanceof Integer) {
            if (mMemoryFunctionEntity == null) {
                mMemoryFunctionEntity = new MemoryFunctionEntity();
            }
            mMemoryFunctionEntity.setStatus((Integer) status);
        }
    }

    /**
     * Only these four service IDs update cached state; any other ID is just logged, but its data
     * still reaches the page through the caller.
     */
    private void refreshService(String serviceId, String data) {
        if (TextUtils.equals(serviceId, "switch")) {
            refreshSwitchService(data);
        } else if (TextUtils.equals(serviceId, "light")) {
            refreshLightService(data);
        } else if (TextUtils.equals(serviceId, "powerSupply")) {
            refreshPowerSupplyService(data);
        } else if (TextUtils.equals(serviceId, "memorySwitch")) {
            refreshMemorySwitchService(data);
        } else {
            Logger.printLog(true, TAG, "serviceId = ", serviceId);
        }
    }

    /**
     * Product 115J gets the NORMAL title style and all others STATUS, for which init hides the
     * title icon. mDeviceInfo must not be null here.
     */
    @Override
    protected final NewCustomTitle createTitle() {
        mTitleBuilder = new NewCustomTitle.Builder(this);
        if (mDeviceInfo.getDeviceInfo() != null
                && TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), "115J")){
            mTitleBuilder.style = NewCustomTitle.Style.NORMAL;
        }else {
            mTitleBuilder.style = NewCustomTitle.Style.STATUS;
        }
        return mTitleBuilder.build();
    }

    /**
     * The JS API is destroyed before super.onDestroy. The listener is then unregistered and
     * cleared, and a dialog still open is dismissed so it does not outlive the window.
     */
    @Override
    public void onDestroy() {
        JsClientApi.destroyApi(mJsApiId);
        super.onDestroy();
        EventBus.unregisterAll(mEventBusCallback);
        mEventBusCallback = null;
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 设置是否需要将返回事件的处理交给JS处理.
     *
     * @param handleByJs 是否给JS处理
     */
    public final void setHandleBackByJs(boolean handleByJs) {
        mHandleBackByJs = handleByJs;
    }

    /**
     * Set from the page; see the settings icon listener in setTitleListeners.
     */
    public final void setCanGoSetting(boolean canGoSetting) {
        mCanGoSetting = canGoSetting;
    }

    /**
     * With mHandleBackByJs false, back steps through the WebView history while the WebView is
     * visible and then falls back to the default behaviour. With it true, the page's goBack
     * function is called and the activity stays.
     */
    @Override
    public void onBackPressed() {
        //不需要交给H5处理时走原生返回流程
        if (!mHandleBackByJs) {
            if (mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            //通知H5处理返回
            String loadUrl = DeviceH5Bridge.getLoadUrl("goBack", "");
            mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
        }
    }

    /**
     * Same back logic as onBackPressed, except the title arrow saves the modify result and
     * finishes instead of calling super. changeTitleStyle calls this again after rebuilding mTitle
     * so the new views get listeners too.
     */
    @Override
    protected void setTitleListeners() {
        super.setTitleListeners();
        View.OnClickListener backListener = v -> {
            if (!mHandleBackByJs) {
                if (mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE) {
                    mWebView.goBack();
                } else {
                    saveModifySettingResult();
                    finish();
                }
            } else {
                //通知H5处理返回
                String loadUrl = DeviceH5Bridge.getLoadUrl("goBack", "");
                mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
            }
        };
        mTitle.backView.setOnClickListener(backListener);
        // setting image listener.
        View.OnClickListener settingListener = v -> {
            if (!mCanGoSetting) {
                openDeviceSettings();
            } else {
                String loadUrl = DeviceH5Bridge.getLoadUrl("goSetting", "");
                mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
            }
        };
        mTitle.settingView.setOnClickListener(settingListener);
        View.OnClickListener tipIconListener = v -> {
            // Both tip icons share one listener and are told apart by view ID; icon 1 sends "0"
            // and icon 2 sends "1" to mButtonClickCallback.
            if (v == null)
                return;
            if (v.getId() == R.id.hw_otherdevice_title_tip_icon1) {
                Object[] printObjects = {"callbackJs()"};
                Logger.writeLog(DeviceH5Bridge.TAG, Logger.joinLogParts(printObjects, "|"));
                Logger.writeLogFile(DeviceH5Bridge.TAG, printObjects);
                String loadUrl = DeviceH5Bridge.getLoadUrl(mButtonClickCallback, "0");
                mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
            } else if (v.getId() == R.id.hw_otherdevice_title_tip_icon2) {
                Object[] printObjects = {"callbackJs()"};
                Logger.writeLog(DeviceH5Bridge.TAG, Logger.joinLogParts(printObjects, "|"));
                Logger.writeLogFile(DeviceH5Bridge.TAG, printObjects);
                String loadUrl = DeviceH5Bridge.getLoadUrl(mButtonClickCallback, "1");
                mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
            }
        };
        NewCustomTitle title = mTitle;
        // A title style may lack tip icons, so each one is checked before its listener is set.
        if (title.tipIcon1 != null) {
            title.tipIcon1.setOnClickListener(tipIconListener);
        }
        if (title.tipIcon2 != null) {
            title.tipIcon2.setOnClickListener(tipIconListener);
        }
    }

    /**
     * 获取具体的服务实体，数据部分
     *
     * @param serviceName service 名称
     * @return service 实体
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceName) {
        // Only timer, delay, faultDetection and switch get a fresh entity; any other name returns
        // null, which refreshSwitchService treats as a missing service.
        if (serviceName == null) {
            return null;
        }
        switch (serviceName) {
            case "timer":
                return new TimerEntity();
            case "delay":
                return new DelayEntity();
            case "faultDetection":
                return new FaultDetectionEntity();
            case "switch":
                return new BinarySwitchEntity();
            default:
                return null;
        }
    }

    /**
     * The progress value is not used here; the bar is hidden at any value.
     */
    protected void hideProgressBar(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Caches switch state, power-supply or memory-function entities when the types match. Any
     * service, cached or not, is then wrapped with the current time in a device entity carrying
     * this device and gateway ID. That entity is sent to the page's deviceEventCallback as JSON.
     */
    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity entity) {
        if (entity == null || mDeviceInfo == null) {
            Logger.printLog(true, TAG, "entity or mDeviceInfo == null! ");
            return;
        }
        if (TextUtils.equals(serviceId, "switch")) {
            if (entity instanceof BinarySwitchEntity) {
                mCurrentState = ((BinarySwitchEntity) entity).getPowerSwitchOnState() == 1;
            }
        } else if (TextUtils.equals(serviceId, "powerSupply")) {
            if (entity instanceof PowerSupplyEntity) {
                mPowerSupplyEntity = (PowerSupplyEntity) entity;
            }
        } else if (TextUtils.equals(serviceId, "memorySwitch")) {
            if (entity instanceof MemoryFunctionEntity) {
                mMemoryFunctionEntity = (MemoryFunctionEntity) entity;
            }
        }
        if (mWebViewManager != null) {
            ServiceEntity serviceEntity = new ServiceEntity();
            serviceEntity.setServiceType(serviceId);
            serviceEntity.setTimeStamp(String.valueOf(System.currentTimeMillis()));
            serviceEntity.setServiceId(serviceId);
            serviceEntity.setData(JSONObject.toJSONString(entity));
            List<ServiceEntity> serviceList = new ArrayList<>(1);
            serviceList.add(serviceEntity);
            HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
            hiLinkDeviceEntity.setDeviceId(mDeviceInfo.getDeviceId());
            hiLinkDeviceEntity.setGatewayId(mDeviceInfo.getGatewayId());
            hiLinkDeviceEntity.setServices(serviceList);
            String loadUrl = DeviceH5Bridge.getLoadUrl("deviceEventCallback",
                    JSONObject.toJSONString(hiLinkDeviceEntity));
            mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
        }
    }

    /**
     * Resumes WebView timers on every resume. The page's onResume function runs only after a pause
     * has set mNeedCallOnResume, so the first resume after creation does not notify the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        mWebView.resumeTimers();
        if (mNeedCallOnResume) {
            // init always puts mProdId into the map, so the bridge for it is normally found here;
            // the else branch falls back to mWebViewManager.
            if (mWebViewManagerMap.get(mProdId) != null) {
                DeviceH5Bridge bridge = mWebViewManagerMap.get(mProdId);
                mLastWebViewManager = bridge;
                String loadUrl = DeviceH5Bridge.getLoadUrl("onResume", "");
                bridge.mActivity.runOnUiThread(new JsCallTask(bridge, loadUrl));
            } else {
                String loadUrl = DeviceH5Bridge.getLoadUrl("onResume", "");
                mWebViewManager.mActivity.runOnUiThread(new JsCallTask(mWebViewManager, loadUrl));
            }
            mNeedCallOnResume = false;
        }
    }

    /**
     * WebView.pauseTimers pauses timers for all WebViews in the process, so the single-instance
     * subclass skips it. The flag makes the next onResume notify the page.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!(this instanceof DeviceH5SingleInstanceActivity)) {
            mWebView.pauseTimers();
        }
        mNeedCallOnResume = true;
    }

    /**
     * Releases the bridge and resets BLE. Pending message 10 error toasts are removed so none show
     * after release.
     */
    @Override
    protected final void release() {
        if (mWebViewManager != null) {
            mWebViewManager.release();
        }
        if (mHandler != null) {
            mHandler.removeMessages(10);
        }
        if (mBleJsManager != null) {
            mBleJsManager.reset(this);
        }
    }

    /**
     * Asks the cloud to move this device to roomId. On success the local room name and ID change,
     * and a devicechange event is posted only if the display name really differs. The page then
     * gets 0. On failure it gets the code, a toast explains it, and the result is reported either
     * way.
     */
    void changeDeviceRoom(String roomName, long roomId, String resultCallback) {
        if (mDeviceInfo == null) {
            Logger.printLog(true, TAG, "mDeviceInfo is null");
            return;
        }
        DeviceFacade.getInstance().modifyDeviceLocation(Arrays.asList(mDeviceInfo.getDeviceId()),
                Long.toString(roomId), new ResultCallback20() {
                    @Override
                    public final void onResult(int resultCode, String message, Object resultInfo) {
                        Object[] printObjects = {"Modify finish,errorCode = ", resultCode};
                        Logger.writeLog(TAG, Logger.joinLogParts(printObjects, "|"));
                        Logger.writeLogFile(TAG, printObjects);
                        // The activity may have lost its device info by the time the async
                        // callback runs; the page then hears nothing.
                        if (mDeviceInfo == null) {
                            return;
                        }
                        if (resultCode == 0) {
                            String roomNewName = RoomUtils.getDisplayRoomName(roomName);
                            if (!TextUtils.equals(roomNewName, mDeviceInfo.getRoomName())) {
                                mDeviceInfo.setRoomName(roomNewName);
                                mDeviceInfo.setRoomId(roomId);
                                ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                                modifyDeviceSettingInfo.setHasModified(true);
                                modifyDeviceSettingInfo.setRoomName(roomNewName);
                                modifyDeviceSettingInfo.setDeviceInfo(mDeviceInfo);
                                postDeviceChange(modifyDeviceSettingInfo);
                            }
                            mWebViewManager.notifyError(0, resultCallback);
                            mModifyResult = "SUCCESS";
                            reportRoomModifyResult();
                            return;
                        }
                        mWebViewManager.notifyError(resultCode, resultCallback);
                        // -2 and -3 both count as TIMEOUT; -3 shows a network-initialising toast
                        // until network init has completed and a cloud-login toast after that.
                        if (resultCode == -2) {
                            ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_fail);
                            mModifyResult = "TIMEOUT";
                        } else if (resultCode == -3) {
                            if (!DataBaseApi.getNetworkInitState()) {
                                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_initial_network);
                            } else {
                                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_cloud_login_fail);
                            }
                            mModifyResult = "TIMEOUT";
                        } else {
                            showModifyNameFailToast(DeviceH5CommonActivity.this);
                            mModifyResult = "OTHTER";
                        }
                        reportRoomModifyResult();
                    }
                });
    }

    /**
     * Elapsed time is truncated to whole seconds, for example 3500 ms gives 3.
     */
    private void reportRoomModifyResult() {
        int time = (int) ((System.currentTimeMillis() - mRoomModifyStartTime) / 1000L);
        BiEventReporter2.reportManageDeviceResult(BiEventReporter2.buildCommonMap("mod_dev_place",
                mModifyResult, time), mDeviceInfo);
    }

    /**
     * Only memory-switch devices get the profile and cached entities, matching the
     * SocketSettingActivity choice in getSettingActivityClass.
     */
    @Override
    protected final void prepareSettingIntent(Intent intent) {
        if (mHasMemorySwitch) {
            intent.putExtra("device_control_profile_config", mProfileConfig);
            intent.putExtra("device_socket_power_supply", mPowerSupplyEntity);
            intent.putExtra("device_socket_memory_switch", mMemoryFunctionEntity);
        }
    }

    @Override
    protected final Class<? extends DeviceSettingActivity> getSettingActivityClass() {
        if (mHasMemorySwitch) {
            return SocketSettingActivity.class;
        } else {
            return DeviceSettingActivity.class;
        }
    }

    /**
     * Asks the system crop screen for a square 800x800 JPEG. return-data is false and EXTRA_OUTPUT
     * is set, so the crop is written over mImagePath instead of being returned inline, and
     * loadImageAsBase64 reads it after result 1004.
     */
    private void cropImage(Uri originalUri) {
        if (originalUri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(originalUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mImagePath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 1004);
    }

    /**
     * Stores the status on the activity and on the device entity. For 116V only, it also publishes
     * {"sid":"curStatus","data":{"curStatus":status}}, which needs the bridge to exist already.
     */
    @Override
    public final void setTitleBackgroundColorStatus(String status) {
        super.setTitleBackgroundColorStatus(status);
        mStatus = status;
        if (mDeviceInfo == null) {
            return;
        }
        mDeviceInfo.setStatus(status);
        if (mDeviceInfo.getDeviceInfo() != null
                && TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), "116V")) {
            Map<String, String> stringObjectMap = new HashMap<>(1);
            stringObjectMap.put("curStatus", status);
            Map<String,Object> request = new HashMap<>(2);
            request.put("sid", "curStatus");
            request.put("data", stringObjectMap);
            String json = JSONObject.toJSONString(request);
            mWebViewManager.publishDeviceEventToWebView(json);
        }
    }

    /**
     * Builds a JS call with one string argument, for example callback "onNetworkChanged" and value
     * "1" give javascript:onNetworkChanged('1'). The value is placed between single quotes as
     * given. An empty callback gives "".
     */
    protected static String getLoadUrl(String resultCallback, String value) {
        if (TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "resultCallback == null");
            return "";
        }
        StringBuilder url = new StringBuilder();
        return url.append("javascript:").append(resultCallback).append("('").append(value).append("')").toString();
    }

    @Override
    public final boolean isTitleSwitchEnabled() {
        return mIsTitleSwitchEnabled;
    }

    /**
     * Marks the title style as changed for any value, but only EMUI_TEEN rebuilds the title. Info
     * and listeners are filled in again, the container's only child is replaced and the bar is
     * shown at 56 dp.
     */
    public final void changeTitleStyle(int style) {
        mTitleStyleChanged = true;
        if (style == NewCustomTitle.Style.EMUI_TEEN.getValue()) {
            mTitleBuilder.style = NewCustomTitle.Style.EMUI_TEEN;
            mTitle = mTitleBuilder.build();
            refreshTitleInfo();
            setTitleListeners();
            mTitleContainer.removeAllViews();
            mTitleContainer.getLayoutParams().height = ScreenLayoutUtils.dipToPxAppContext(56.0F);
            mTitleContainer.addView(mTitle);
            mTitleContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows no toast once the activity is finishing or destroyed, which can happen before late
     * async results arrive; the toast uses the application context.
     */
    static void showModifyNameFailToast(DeviceH5CommonActivity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    /**
     * Starts the report timer, then moves the device if the room name resolves (-1 means not
     * found). Otherwise it creates the room in the current home; on success it posts message 17,
     * which calls chooseRoom again, now expected to find the room and restarting the timer.
     */
    private static void chooseRoom(DeviceH5CommonActivity activity, String roomName, String resultCallback) {
        activity.mRoomModifyStartTime = System.currentTimeMillis();
        long roomId = RoomUtils.getRoomIdByName(roomName);
        if (roomId != -1L) {
            Logger.printLog(true, TAG, "Room already created!");
            activity.changeDeviceRoom(roomName, roomId, resultCallback);
            return;
        }
        Logger.printLog(true, TAG, "Room not created, start creating!");
        DeviceFacade deviceFacade = DeviceFacade.getInstance();
        ResultCallback20 callback = new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String message, Object resultInfo) {
                // Success needs code 0 and a returned list with at least one room; anything else
                // reports -1 to the page.
                if (errorCode == 0 && resultInfo instanceof RoomInfoListEntity
                        && getFirstRoom((RoomInfoListEntity) resultInfo) != null) {
                    sendChangeRoomMessage(activity, roomName, resultCallback);
                    return;
                }
                activity.mWebViewManager.notifyError(-1, resultCallback);
            }
        };
        CommControl cloudApi = CommControl.getInstance();
        // The current home ID is copied onto the facade before the room is created in it.
        deviceFacade.mCurrentHomeId = DataBaseApi.getCurrentHomeId();
        cloudApi.createRoom(deviceFacade.mCurrentHomeId, RoomUtils.getRecommendRoomInfo(roomName), callback, 3);
    }

    /**
     * Tells other screens through EventBus that device settings changed; they receive a
     * "devicechange" event holding the modify info.
     */
    private static void postDeviceChange(ModifyDeviceSettingInfo changeInfo) {
        DeviceSettingActivity.DeviceSettingEvent deviceChangeEvent =
                new DeviceSettingActivity.DeviceSettingEvent("devicechange");
        deviceChangeEvent.modifyInfo = changeInfo;
        EventBus.post(deviceChangeEvent);
    }

    /**
     * Returns null for a missing or empty room list.
     */
    static RoomCloudEntity getFirstRoom(RoomInfoListEntity entity) {
        List<RoomCloudEntity> rooms = entity.getRooms();
        if (rooms != null && !rooms.isEmpty()) {
            return rooms.get(0);
        }
        return null;
    }

    /**
     * Packs the room name and callback into message 17 so that chooseRoom runs again from the
     * handler.
     */
    static void sendChangeRoomMessage(DeviceH5CommonActivity activity, String roomName, String resultCallback) {
        JSONObject object = new JSONObject();
        object.put("chooseRoomName", roomName);
        object.put("resultCallback", resultCallback);
        Message message = Message.obtain();
        message.obj = object;
        message.what = 17;
        activity.mHandler.sendMessage(message);
    }

    /**
     * Opens this app's system details page for granting permissions; its result comes back as
     * request 1005.
     */
    void openAppDetailsSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse(new StringBuilder("package:").append(getPackageName()).toString()));
        startActivityForResult(intent, 1005);
    }

    /**
     * Clears the field after dismissing, so the next denial can create a new dialog.
     */
    void dismissPermissionDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Fixed answers for this activity: it is an H5 page and full screen, it never reports the
     * device as ready, and finishPage does nothing.
     */
    @Override
    public final boolean isH5Page() {
        return true;
    }

    @Override
    public final boolean isFullScreenPage() {
        return true;
    }

    @Override
    public final void finishPage() {
    }

    @Override
    public final boolean isDeviceReady() {
        return false;
    }

    /**
     * Casting to the unchecked type variable T lets a checked Throwable leave without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(x), so the
     * compiler sees the statement as ending the path; the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Dispatches numbered messages from the bridge and from this activity; WeakRefHandler passes
     * the activity as the first argument of handleMessage.
     */
    protected final static class ActivityMessageHandler extends WeakRefHandler {
        protected ActivityMessageHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object activity, Message msg) {
            // The activity argument is checked before use, since it may be null or of another
            // type.
            if (!(activity instanceof DeviceH5CommonActivity) || msg == null) {
                Logger.printLog(true, TAG, "Param is wrong");
                return;
            }
            DeviceH5CommonActivity deviceActivity = (DeviceH5CommonActivity) activity;
            // Each group returns true once it has handled the code, so the first match ends the
            // dispatch; codes none of them claim go to handleResidualMessage, which logs unknown
            // ones.
            if (handleMessageVoice(msg, deviceActivity)
                    || handleMessageFragment(msg, deviceActivity)
                    || handleMessageStatus(msg, deviceActivity)) {
                return;
            }
            handleResidualMessage(msg, deviceActivity);
        }

        /**
         * Handles navigation requests: timer and delay dialogs (1, 2), device and network info
         * (18, 20), a countdown screen started by class name (21), and settings (22). 25 opens
         * socket settings for memory-switch devices only. 26 and 27 open app screens, 33 prepares
         * feedback, 34 opens voice control and 37 opens the wallet app.
         */
        private boolean handleMessageVoice(Message msg, DeviceH5CommonActivity activity) {
            switch (msg.what) {
                case 1:
                    activity.showTimerDialog();
                    break;
                case 2:
                    activity.showDelayInfoDialog();
                    break;
                case 18:
                    Intent intent = new Intent(activity, DeviceInfoActivity.class);
                    intent.putExtra("otherDevice", activity.mDeviceInfo);
                    activity.startActivity(intent);
                    break;
                case 20:
                    Intent netIntent = new Intent(activity, DeviceNetInfoActivity.class);
                    netIntent.putExtra("transfer_device", activity.mDeviceInfo);
                    activity.startActivity(netIntent);
                    break;
                case 21: {
                    Intent addCountDownIntent = new Intent();
                    addCountDownIntent.putExtra("transfer_device", activity.mDeviceInfo);
                    addCountDownIntent.setClassName(activity,
                            "com.huawei.smarthome.deviceadd.subdevice.activity.AddSmartLockCountdownActivity");
                    activity.startActivity(addCountDownIntent);
                    break;
                }
                case 22:
                    activity.openDeviceSettings();
                    break;
                case 25: {
                    if (activity.mHasMemorySwitch) {
                        Intent chargeIntent = new Intent(activity.getApplicationContext(), SocketSettingActivity.class);
                        chargeIntent.putExtra("otherDevice", activity.mDeviceInfo);
                        chargeIntent.putExtra("user_experience_flag", activity.mIsUserExperience);
                        chargeIntent.putExtra("device_control_profile_config", activity.mProfileConfig);
                        chargeIntent.putExtra("device_socket_power_supply", activity.mPowerSupplyEntity);
                        chargeIntent.putExtra("device_socket_memory_switch", activity.mMemoryFunctionEntity);
                        activity.startActivityForResult(chargeIntent, 0);
                    }
                    break;
                }
                case 26:
                    Intent securityIntent = new Intent();
                    securityIntent.setClassName(activity, "com.huawei.smarthome.about.DeviceUpgradeActivity");
                    activity.startActivity(securityIntent);
                    break;
                case 27: {
                    Intent settingIntent = new Intent();
                    settingIntent.setClassName(activity, "com.huawei.smarthome.mine.SettingsActivity");
                    activity.startActivity(settingIntent);
                    break;
                }
                case 33:
                    FeedbackManager.getInstance().prepareFeedback();
                    break;
                case 34:
                    if (activity.mDeviceInfo != null) {
                        Intent jump = new Intent(activity, DeviceVoiceControlActivity.class);
                        jump.putExtra("key_device_prodid", activity.mDeviceInfo.getProdId());
                        activity.startActivity(jump);
                    }
                    break;
                case 37: {
                    if (activity.mWebViewManager == null) {
                        Logger.printLog(true, TAG, "mWebViewManager is null");
                        return true;
                    }
                    if (!(msg.obj instanceof JSONObject)) {
                        return true;
                    }
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    // The callback is stored before validation, so a later notifyError or the 1006
                    // result goes to it.
                    activity.mResultCallback = jsonObject.getString("resultCallback");
                    if (StringUtils3.isEmpty(activity.mResultCallback)) {
                        Logger.printLog(true, TAG, "jumpToWalletApp resultCallback is empty");
                        return true;
                    }
                    String operationType = jsonObject.getString("operationType");
                    String passType = jsonObject.getString("passType");
                    if (StringUtils3.isEmpty(operationType) || StringUtils3.isEmpty(passType)) {
                        Logger.printLog(true, TAG, "jumpToWalletApp operationType or passType is empty");
                        activity.mWebViewManager.notifyError(-1, activity.mResultCallback);
                        return true;
                    }
                    String uriStr = "";
                    // Only the four known operation types give a URI, with passType appended. For
                    // example, addcard with passType "P" ends in "&passtype=P". An unknown type
                    // leaves the URI empty and reports -1.
                    switch (operationType) {
                        case "com.huawei.wallet.action.swipecard":
                            uriStr = "wallet://com.huawei.wallet/thirdopenwallet?"
                                    + "action=com.huawei.wallet.action.swipecard&passtype=";
                            break;
                        case "com.huawei.wallet.action.detailcard":
                            uriStr = "wallet://com.huawei.wallet/thirdopenwallet?"
                                    + "action=com.huawei.wallet.action.detailcard&passtype=";
                            break;
                        case "com.huawei.wallet.action.addcard":
                            uriStr = "wallet://com.huawei.wallet/thirdopenwallet?"
                                    + "action=com.huawei.wallet.action.addcard&passtype=";
                            break;
                        case "com.huawei.wallet.action.openwallet":
                            uriStr = "wallet://com.huawei.wallet/thirdopenwallet?"
                                    + "action=com.huawei.wallet.action.openwallet&passtype=";
                            break;
                        default:
                            Logger.printLog(true, TAG, "Unknown operation type");
                            break;
                    }
                    if (!StringUtils3.isEmpty(uriStr)) {
                        uriStr += passType;
                    }
                    if (StringUtils3.isEmpty(uriStr)) {
                        Logger.printLog(true, TAG, "Wallet uri is empty");
                        activity.mWebViewManager.notifyError(-1, activity.mResultCallback);
                    } else {
                        Uri uri = Uri.parse(uriStr);
                        Intent walletIntent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            // Started for result 1006. The page gets 0 as soon as the app opens
                            // and later the wallet's own result code through onActivityResult;
                            // without a matching app it gets -1.
                            activity.startActivityForResult(walletIntent, 1006);
                            activity.mWebViewManager.notifyError(0, activity.mResultCallback);
                        } catch (ActivityNotFoundException exception) {
                            Logger.printError(true, TAG, "Jump to Wallet error");
                            activity.mWebViewManager.notifyError(-1, activity.mResultCallback);
                        }
                    }
                }
                break;
                default:
                    return false;
            }
            return true;
        }

        /**
         * Handles page requests for title and status bar state: colour and icon tone (3), status
         * text (4), the loading dialog (5, 6), the progress bar (7), title enabling (13), title
         * visibility (14), and the default visibility (36).
         */
        private boolean handleMessageFragment(Message msg, DeviceH5CommonActivity activity) {

            switch (msg.what) {
                case 3:
                    if (msg.obj instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) msg.obj;
                        // Both isWhite and color must be present. The colour value is not applied;
                        // the status bar stays transparent with the icon tone flag set to
                        // !isWhite, and the title uses style 2 when isWhite is true and style 1
                        // otherwise.
                        Boolean isWhite = jsonObject.getBoolean("isWhite");
                        String color = jsonObject.getString("color");
                        if (isWhite != null && color != null) {
                            activity.setStatusBarColorAndIconTone(Color.TRANSPARENT, !isWhite);
                            if (isWhite) {
                                activity.mTitle.setStyle(2);
                            } else {
                                activity.mTitle.setStyle(1);
                            }
                        }
                    }
                    break;
                case 4:
                    if (msg.obj instanceof String) {
                        String titleInfo = (String) msg.obj;
                        if (activity.mTitle != null) {
                            activity.mTitle.setTitleStatusValue(titleInfo);
                        }
                        // Marks the status text as set by the page, so message 8 does not blank it
                        // after the first draw.
                        activity.mTitleStatusValueSet = true;
                    }
                    break;
                case 5:
                    activity.showLoadingDialog();
                    break;
                case 6:
                    activity.dismissLoadingDialog();
                    break;
                case 7:
                    if (msg.obj instanceof Integer) {
                        activity.hideProgressBar((Integer) msg.obj);
                    }
                    break;
                case 13:
                    if (msg.obj instanceof JSONObject) {
                        Boolean enable = ((JSONObject) msg.obj).getBoolean("enable");
                        if (enable != null) {
                            activity.mTitle.setTitleEnable(enable);
                        }
                    }
                    break;
                case 14:
                    // The flag is set even when the visible field is missing, which stops message
                    // 36 from changing visibility later.
                    activity.mTitleStyleChanged = true;
                    if (msg.obj instanceof JSONObject) {
                        JSONObject object = (JSONObject) msg.obj;
                        Boolean visible = object.getBoolean("visible");
                        if (visible != null) {
                            activity.setTitleVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                    }
                    break;
                case 36:
                    if (!activity.mTitleStyleChanged) {
                        activity.setTitleVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    return false;

            }
            return true;
        }

        /**
         * Handles load and status events: first draw (8), slow load (9), no network (-1), control
         * errors (10), switch visibility (15), title icons (24), the voice guide (35), and the
         * debug panes (11, 12).
         */
        private boolean handleMessageStatus(Message msg, DeviceH5CommonActivity activity) {
            switch (msg.what) {
                case 8:
                    // The single-instance subclass can leave its WebView invisible, so it is shown
                    // again once drawing has finished.
                    if (activity instanceof DeviceH5SingleInstanceActivity && activity.mWebView != null
                            && activity.mWebView.getVisibility() == View.INVISIBLE) {
                        activity.mWebView.setVisibility(View.VISIBLE);
                    }
                    activity.hideProgressBar(100);
                    // Clears the "loading" status text unless the page has set its own through
                    // message 4.
                    if (!activity.mTitleStatusValueSet && activity.mTitle != null) {
                        activity.mTitle.setTitleStatusValue("");
                    }
                    if (activity.mLoadingLayout != null && activity.mLoadingLayout.getVisibility() == View.VISIBLE) {
                        activity.mLoadingLayout.setVisibility(View.GONE);
                    }
                    // Only the first reveal animates. The root slides in from one full width to
                    // the right (1.0 to 0.0 of its own width) over 2000 ms; later draws change
                    // nothing here.
                    if (activity.mIsFirst && activity.mRootView != null) {
                        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                        animation.setDuration(2000);

                        activity.mRootView.setAnimation(animation);
                        activity.mRootView.setVisibility(View.VISIBLE);
                        activity.mIsFirst = false;
                    }
                    Logger.debug(true, TAG, "first device Detail the end time");
                    break;
                case 9:
                    // Runs only if nothing has revealed the page yet. The loading layout is shown
                    // and the root slides in over 200 ms. Message 35 is scheduled one second later
                    // to show the voice control guide.
                    if (activity.mIsFirst) {
                        if (activity.mLoadingLayout != null && activity.mLoadingLayout.getVisibility() == View.GONE) {
                            activity.mLoadingLayout.setVisibility(View.VISIBLE);
                        }
                        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                        animation.setDuration(200);
                        activity.mRootView.setAnimation(animation);
                        activity.mRootView.setVisibility(View.VISIBLE);
                        activity.mIsFirst = false;
                        activity.mShowLoading = false;
                        sendEmptyMessageDelayed(35, 1000);
                    }
                    break;
                // Shows the no-network view. It is removed first so that a repeated message does
                // not add a view that already has a parent, then inserted at index 1. The progress
                // bar and WebView are hidden and the title switches style through
                // changeTitleStyle. The first reveal animates as in message 9.
                case -1:
                    if (activity.mWebContainer != null && activity.mNoNetworkView != null) {
                        activity.mWebContainer.removeView(activity.mNoNetworkView);
                        if (activity.mProgressBar != null) {
                            activity.mProgressBar.setVisibility(View.GONE);
                        }
                        if (activity.mWebView != null) {
                            activity.mWebView.setVisibility(View.GONE);
                        }
                        activity.mWebContainer.addView(activity.mNoNetworkView, 1);
                        activity.changeTitleStyle(NewCustomTitle.Style.EMUI_TEEN.getValue());
                        if (activity.mIsFirst) {
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                            animation.setDuration(200);
                            activity.mRootView.setAnimation(animation);
                            activity.mRootView.setVisibility(View.VISIBLE);
                            activity.mIsFirst = false;
                            activity.mShowLoading = false;
                        }
                    }
                    break;
                case 10:
                    if (msg.obj instanceof Integer) {
                        int errorCode = (Integer) msg.obj;
                        // 0 means success, so no toast. -2 is a timeout, -3 a network or login
                        // problem, -41 means the device is busy and -42 that it is upgrading. For
                        // 116V other codes are only logged.
                        if (errorCode != 0) {
                            if (errorCode == -2) {
                                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_fail);
                            } else if (errorCode == -3) {
                                if (!DataBaseApi.getNetworkInitState()) {
                                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_initial_network);
                                } else {
                                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_cloud_login_fail);
                                }
                            } else if (errorCode == -41) {
                                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_is_controling);
                            } else if (errorCode == -42) {
                                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_is_upgrading);
                            } else if (activity.mDeviceInfo != null && activity.mDeviceInfo.getDeviceInfo() != null
                                    && TextUtils.equals(activity.mDeviceInfo.getDeviceInfo().getProductId(), "116V")) {
                                Logger.debug(true, TAG, "Modify fail : errorCode = ", errorCode);
                            } else if (activity instanceof DeviceH5ReadingLampActivity) {
                                DeviceH5ReadingLampActivity lampActivity = (DeviceH5ReadingLampActivity) activity;
                                // The reading-lamp subclass reacts only to codes 10 and 11; its
                                // other codes show nothing.
                                if (errorCode == 10 || errorCode == 11) {
                                    // a special version has its MAC contained in the SN
                                    boolean isSpecialVsion = false;
                                    if (lampActivity.mDeviceInfo != null
                                            && lampActivity.mDeviceInfo.getDeviceInfo() != null) {
                                        String mac = lampActivity.mDeviceInfo.getDeviceInfo().getMac();
                                        String sn = lampActivity.mDeviceInfo.getDeviceInfo().getSn();
                                        if (!TextUtils.isEmpty(mac) && !TextUtils.isEmpty(sn)) {
                                            // Example: MAC "AA:BB:CC:DD:EE:FF" becomes
                                            // "AABBCCDDEEFF". An SN that contains this after NFKC
                                            // normalisation marks the special version, which gets
                                            // the reset hint instead of the rename-failure toast.
                                            String macWithoutColon = mac.replaceAll(":", "");
                                            isSpecialVsion = Normalizer.normalize(sn, Normalizer.Form.NFKC)
                                                    .contains(macWithoutColon);
                                        }
                                    }
                                    Logger.printLog(true, DeviceH5ReadingLampActivity.TAG, "isSpecialVersion = ", isSpecialVsion);
                                    if (isSpecialVsion) {
                                        ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                                                R.string.hw_otherdevices_setting_reading_lamp_reset);
                                    } else {
                                        ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                                                R.string.hw_otherdevices_setting_modify_name_fail);
                                    }
                                }
                            } else {
                                showModifyNameFailToast(activity);
                            }
                        }
                    }
                    break;
                case 15:
                    if (msg.obj instanceof JSONObject) {
                        Boolean visible = ((JSONObject) msg.obj).getBoolean("visible");
                        if (visible != null) {
                            activity.setSwitcherVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                    }
                    break;
                case 24: {
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        Logger.printLog(true, TAG, "data == null");
                        return true;
                    }
                    // The bundle supplies the tip-icon callback, the normal and pressed icon URLs
                    // and the device-name visibility; a missing "visible" key reads as false and
                    // hides the name.
                    activity.mButtonClickCallback = bundle.getString("buttonClick", "");
                    String url = bundle.getString("url", "");
                    String pressUrl = bundle.getString("url2", "");
                    boolean isVisiable = bundle.getBoolean("visible");

                    if (null != activity.mTitle) {
                        activity.mTitle.setTitleIconUrl(url, pressUrl);
                        int visibility = isVisiable ? View.VISIBLE : View.GONE;
                        if (activity.mTitle != null) {
                            activity.mTitle.setDeviceNameVisible(visibility);
                            activity.mTitleStyle = visibility;
                        }
                    }
                    break;
                }
                case 35:
                    activity.showVoiceControlGuide();
                    break;
                case 11:
                    // Text views are null unless the debug flag was set in initView, so these
                    // messages are then ignored.
                    if (activity.mSetInfoTextView != null) {
                        String setInfo = activity.getString(R.string.debug_h5_info_set) + msg.obj;
                        activity.mSetInfoTextView.setText(setInfo);
                    }
                    break;
                case 12:
                    if (activity.mGetInfoTextView != null) {
                        String getInfo = activity.getString(R.string.debug_h5_info_get) + msg.obj;
                        activity.mGetInfoTextView.setText(getInfo);
                    }
                    break;
                default:
                    return false;

            }
            return true;
        }

        /**
         * Handles the remaining requests. 17 is a room change and 19 a rename. 16 saves and
         * finishes, 23 sends the profile config, and 28 refreshes timer data. 29 verifies the
         * password, while 30 and 31 take or pick a photo. Unknown codes are logged.
         */
        private void handleResidualMessage(Message msg, DeviceH5CommonActivity activity) {
            switch (msg.what) {
                case 17:
                    if (msg.obj instanceof JSONObject) {
                        JSONObject obj = (JSONObject) msg.obj;
                        chooseRoom(activity, obj.getString("chooseRoomName"), obj.getString("resultCallback"));
                    }
                    break;
                case 19:
                    if (activity.mDeviceInfo != null && msg.obj instanceof String) {
                        String newName = (String) msg.obj;
                        // Acts only when the name really changed. It updates the entity, posts
                        // devicechange and, when a shortcut helper exists, sends a report with the
                        // new name.
                        if (!TextUtils.equals(newName, activity.mDeviceInfo.getDeviceName())) {
                            ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                            modifyDeviceSettingInfo.setHasModified(true);
                            modifyDeviceSettingInfo.setDeviceName(newName);
                            activity.mDeviceInfo.setDeviceName(newName);
                            modifyDeviceSettingInfo.setDeviceInfo(activity.mDeviceInfo);
                            postDeviceChange(modifyDeviceSettingInfo);

                            ReportSender sender = DeviceSettingActivity.getDeviceShortcutHelper();
                            if (sender != null) {
                                sender.sendReportWithType(activity, newName, "device_type",
                                        activity.mDeviceInfo.getDeviceId());
                            }
                        }
                    }
                    break;
                case 16:
                    activity.saveModifySettingResult();
                    activity.finish();
                    break;
                case 23:
                    if (activity.mProfileConfig != null && msg.obj instanceof String) {
                        String callbackId = (String) msg.obj;
                        // Hands the whole profile config to the page's callback as JSON; nothing
                        // is sent without a profile or with a non-string callback.
                        String loadUrl = getLoadUrl(callbackId, JSONObject.toJSONString(activity.mProfileConfig));
                        activity.mWebViewManager.mActivity.runOnUiThread(
                                new JsCallTask(activity.mWebViewManager, loadUrl));
                    }
                    break;
                case 28: {
                    String devId = activity.mDeviceInfo != null ? activity.mDeviceInfo.getDeviceId() : "";
                    TimerDataUtil.refreshExtendData(activity, devId, "timerID", null);
                    break;
                }
                case 29:
                    if (msg.obj != null) {
                        // The callback is stored for request 3, whose result sends "1" or "-1"
                        // back to the page.
                        activity.mResultCallback = msg.obj.toString();
                        Intent modifyIntent = CloudAccountManager.getPwdVerifyIntent();
                        activity.startActivityForResult(modifyIntent, 3);
                    }
                    break;
                case 30: {
                    //检查相机权限是否开启
                    if (AppUtils.hasCameraPermission(activity)
                            || !AppUtils.requestPermission(activity, "android.permission.CAMERA")) {
                        startPhotoIntent(activity, msg, false);
                    }
                    break;
                }
                case 31: {
                    startPhotoIntent(activity, msg, true);
                    break;
                }
                default:
                    Logger.printLog(true, TAG, "handleResidualMessage unknown message");
                    break;
            }
        }

        /**
         * Checks the requested file name, stores the callback, and picks the app's external "img"
         * directory when external storage is mounted or not removable. A missing directory is
         * created, then the gallery (1003) or camera (1001) starts. The camera writes straight
         * into the target file.
         */
        private static void startPhotoIntent(DeviceH5CommonActivity activity, Message msg, boolean isPick) {
            if (!(msg.obj instanceof JSONObject)) {
                return;
            }
            JSONObject jsonObject = (JSONObject) msg.obj;
            String fileName = jsonObject.getString("fileName");
            if (TextUtils.isEmpty(fileName)) {
                Logger.printLog(true, TAG, "fileName is empty");
                return;
            }
            // On any early return below, mImagePath keeps this raw name rather than the full path.
            activity.mImagePath = fileName;
            activity.mResultCallback = jsonObject.getString("resultCallback");

            try {
                File cacheDir;
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        || !Environment.isExternalStorageRemovable()) {
                    cacheDir = activity.getExternalFilesDir("img");
                } else {
                    cacheDir = null;
                }
                if (cacheDir == null) {
                    return;
                }
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                    Logger.printLog(true, TAG, "File mkdirs failed");
                    return;
                }
                String cachePath = cacheDir.getCanonicalPath();
                // The target is the canonical "<dir>/<fileName>.jpg". A name such as "../x"
                // resolves outside the directory and is rejected. The added separator means a
                // sibling such as "img2" does not pass the prefix test either.
                String imagePath = new File(new StringBuilder(cachePath).append(File.separator)
                        .append(fileName).append(".jpg").toString()).getCanonicalPath();
                if (!imagePath.startsWith(cachePath + File.separator)) {
                    Logger.printLog(true, TAG, "fileName is invalid");
                    return;
                }
                activity.mImagePath = imagePath;

                if (isPick) {
                    Intent imageIntent = new Intent(Intent.ACTION_PICK, null);
                    imageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(imageIntent, 1003);
                } else {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra("mime_type", "image/jpeg");
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.mImagePath)));
                    activity.startActivityForResult(cameraIntent, 1001);
                }
            } catch (IOException error) {
                Logger.printError(true, TAG, "get logFilesDir error");
            }
        }
    }

    /**
     * 监听键盘弹出后高度
     */
    final static class SoftKeyboardListener {
        /**
         * Owner whose web container and spacer are resized.
         */
        DeviceH5CommonActivity mActivity;
        /**
         * The first child of the content frame, whose layout changes trigger the check and whose
         * visible frame is measured.
         */
        View mRootChild;
        /**
         * Bottom of the visible frame when last applied; it starts at 0, so the first layout pass
         * always applies sizes.
         */
        int mLastBottom;

        /**
         * Resizes the page when the soft keyboard opens or closes. When the visible bottom
         * changes, the web container gets that height and the spacer the rest of the root view.
         * Example: root 2340, visible bottom 1500, so the container is 1500 and the spacer 840.
         */
        SoftKeyboardListener(DeviceH5CommonActivity activity) {
            mActivity = activity;
            // android.R.id.content is the frame that holds the activity's inflated layout; without
            // a child no listener is added.
            FrameLayout parent = (FrameLayout) activity.findViewById(android.R.id.content);
            mRootChild = parent.getChildAt(0);
            if (mRootChild != null) {
                mRootChild.getViewTreeObserver().
                        addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                Rect r = new Rect();
                                mRootChild.getWindowVisibleDisplayFrame(r);
                                int nowBottom = r.bottom;

                                //only update when bottom is changed.
                                if (nowBottom != mLastBottom) {
                                    int rootLayoutHeight = mRootChild.getRootView().getHeight();

                                    //keyboard height.
                                    int keyboardHeight = rootLayoutHeight - (r.bottom);

                                    mActivity.mWebContainer.getLayoutParams().height = nowBottom;
                                    mActivity.mWebContainer.requestLayout();
                                    mActivity.mSpaceLayout.getLayoutParams().height = keyboardHeight;
                                    mActivity.mSpaceLayout.requestLayout();
                                    mLastBottom = nowBottom;
                                }
                            }
                        });
            }
        }
    }
}
