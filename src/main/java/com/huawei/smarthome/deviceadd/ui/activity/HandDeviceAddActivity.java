/*
 * Runs the manual add-device screen. onCreate reads the product and scan extras, then startProcess
 * takes one of two paths: the accessory path for interconnect products, or the scan,
 * network-config and register path for other products. Each stage is handed to a helper object,
 * and the helper calls back into the public methods here to report progress, stage animations,
 * success or failure. A one-second CountDownTimer counts the shown percentage up toward
 * mStopRatio, so each stage only sets a ceiling and the timer fills the gap; once registration
 * succeeds and the ratio passes 100, the timer opens the stored result intent. Failure dialogs are
 * held back while the page is paused or the quit dialog is open, and are replayed later; onPause
 * and onDestroy stop scans, restore the saved Wi-Fi config and release helpers and event-bus
 * callbacks.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.SecurityServiceHelper;
import cafebabe.Logger;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceStatusHelper;
import cafebabe.SecureUtils;
import cafebabe.ActivityStackManager;
import cafebabe.ScreenLayoutUtils;
import cafebabe.LocaleUtil;
import cafebabe.NetworkUtils2;
import cafebabe.DialogHelper2;
import cafebabe.PromptDialogBuilder;
import cafebabe.EventBus;
import cafebabe.DeviceAddManager;
import cafebabe.WifiDeviceScanner;
import cafebabe.DeviceConfigNetworkTask;
import cafebabe.WifiConfigRestorer;
import cafebabe.ProvisionStatistics;
import cafebabe.AccessoryDeviceAdder;
import cafebabe.DeviceRegisterManager;
import cafebabe.HandDeviceRouterLogin;
import cafebabe.HomeCenterEnabler;
import cafebabe.DeviceSyncHelper;
import cafebabe.HandDeviceScanner;
import cafebabe.SoftApAddManager;
import cafebabe.HandDeviceAddHolder;
import cafebabe.HandDeviceNetworkConfig;
import cafebabe.DeviceAddPresenter;
import cafebabe.DeviceAddManager3;
import cafebabe.FaqIntentHelper;
import cafebabe.InterconnectDeviceManager;
import cafebabe.DeviceFilterUtil;
import cafebabe.UnsupportedProductChecker;
import cafebabe.DeviceImageLoader;
import cafebabe.WifiHelper;
import cafebabe.LanguageUtils;
import cafebabe.Logger3;
import cafebabe.AppContextHolder;
import cafebabe.SystemStateUtils;
import cafebabe.BiEventReporter2;
import cafebabe.IconUtils;
import cafebabe.ClassResolver;
import cafebabe.AppInitializer;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.oversea.AddOverseaSpeakerFaqActivity;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.deviceadd.view.AddDeviceAnimationView;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 手动添加界面
 */
public class HandDeviceAddActivity extends AddDeviceBaseActivity {
    /**
     * Simple class name, used as the log tag for this page's log lines; helpers that share these
     * logs use their own TAG constants instead.
     */
    public static final String TAG = HandDeviceAddActivity.class.getSimpleName();

    /**
     * 当前正在发现的产品ID
     */
    String mProductId;

    /**
     * 设备SN尾号
     */
    private String mDeviceLastSn;

    /**
     * 从设备产品Id
     */
    private String mSlaveDeviceProId;

    /**
     * 扫描到的设备信息
     */
    public AddDeviceInfo mScanDeviceInfo;

    /**
     * 等待连接的设备名称
     */
    private String mDeviceName;

    /**
     * Wi-Fi名称
     */
    private String mWifiName;

    /**
     * Wi-Fi密码
     */
    String mWifiPassword;

    /**
     * 设备PIN码自动填充标识
     */
    public boolean mPinAutoFillFlag;

    /**
     * 验证码
     */
    private String mVerifyCode;

    /**
     * 扫描设备辅助类
     */
    private HandDeviceScanner mScanDeviceHelper;

    /**
     * 配置网络辅助类
     */
    private HandDeviceNetworkConfig mNetworkConfigHelper;

    /**
     * 软AP配网辅助类
     */
    private SoftApAddManager mSoftApConfigHelper;

    /**
     * 组播配置辅助类
     */
    public DeviceRegisterManager mMulticastConfigHelper;

    /**
     * 登录路由器辅助类
     */
    /**
     * Router login step; set only in the router add flow (startLoginRouter). HandDeviceNetworkConfig
     * reads it to tell a router add.
     */
    public HandDeviceRouterLogin mRouterLoginHelper;

    /**
     * 注册辅助类
     */
    public DeviceAddPresenter mDeviceRegisterManager;

    /**
     * wifi定时切换
     */
    private SwitchWifiTimer mSwitchWifiTimer = new SwitchWifiTimer();

    /**
     * Set in onPause and cleared in onResume. While it is true, the failure views store their
     * dialog in mPendingDialogText and mPendingDialogInfo instead of showing it, so no dialog is
     * opened on a page that is not visible.
     */
    private boolean mIsPaused = false;
    /**
     * Set when the quit confirmation opens and cleared only by that dialog's cancel listener.
     * While it is set, failure dialogs are stored instead of shown and onResume replays nothing,
     * so a failure dialog does not open on top of the quit dialog.
     */
    private boolean mIsBackPressed = false;

    /**
     * 用于标识dialog显示被挤占
     */
    private boolean mIsDialogMissed = false;

    /**
     * Read from the directAdd extra. A soft-AP device with this flag skips the Wi-Fi switch in
     * checkWifiAndStartNetworkConfig. The value is also passed to HandDeviceNetworkConfig and
     * reported as addDirectly in the provisioning statistics.
     */
    private boolean mIsDirectAdd = false;

    /**
     * 是否从系统设置网络设置界面来
     */
    private boolean mIsFromSystemSetting = false;

    /**
     * 添加界面的ActionBar
     */
    private HwAppBar mHwAppBar;

    /**
     * Points to this activity and is assigned first in onCreate, before any helper or layout
     * method reads it. initEventData, the Wi-Fi checks, the switch timer and the dialog help area
     * all take their context from here.
     */
    Context mContext;

    /**
     * Percentage shown in the progress view, kept between 0 and 101. The ratio timer raises it by
     * one per tick up to mStopRatio, and stage callbacks jump it straight to 30, 60 or 100. The
     * timer draws only values below 100; reaching 101 is the signal to open mPendingResultIntent.
     */
    private int mProcessRatio = 0;

    /**
     * Ceiling the ratio timer may count up to in the current stage. It is 30 while scanning, 40
     * for soft-AP config, 60 for multicast config or router login, 80 after config succeeds, 100
     * during registration, and 101 once the flow has finished. Only 101 lets the timer reach its
     * launch branch.
     */
    private int mStopRatio = 30;

    /**
     * Set by startNetworkConfig from the device source type. isSoftApErrorCode matches its three
     * codes only while this is true, so only a soft-AP attempt routes those codes to
     * showConfigFailedDialog.
     */
    private boolean mIsSoftAp = false;

    /**
     * Read from the key_is_from_ble_device extra. When true, registration shows the static device
     * image in updateAnimationForSource instead of playing the network-config animation.
     */
    private boolean mIsFromBleDevice = false;

    /**
     * 设备PIN码
     */
    private String mDevicePin = "";

    /**
     * 设备是否无需配置Wi-Fi
     */
    private boolean mIsNoWifiConfig = false;

    /**
     * 设备图片
     */
    private ImageView mDeviceIconView;

    /**
     * 动画效果控件
     */
    public AddDeviceAnimationView mAnimationView;

    /**
     * 绑定过程提示
     */
    TextView mBindProcessTipsView;

    /**
     * 绑定过程信息
     */
    TextView mBindProcessInfoView;

    /**
     * 连接结果显示
     */
    TextView mConnectResultView;

    /**
     * 连接成功的显示图
     */
    ImageView mSuccessImage;

    /**
     * 进度显示条
     */
    RelativeLayout mRatioLayout;

    /**
     * 进度框数字部分
     */
    TextView mRatioNumberView;

    /**
     * 进度框符号部分
     */
    private TextView mRatioSymbolView;

    /**
     * Created in onCreate only for products that are not interconnect, so it stays null on the
     * interconnect path.
     */
    HandDeviceAddHolder mEventDataHelper;

    /**
     * 蓝牙耳机配网提示布局
     */
    LinearLayout mBluetoothTipsLayout;

    /**
     * 提示语默认边距
     */
    private int mTipsDefaultMargin;

    /**
     * 第三方配网presenter
     */
    private HandThirdDeviceAddPresenter mThirdPartyPresenter;

    /**
     * 同层标识
     */
    boolean mIsInterconnectDevice;

    /**
     * 入网添加类型
     */
    private String mAddType;

    /**
     * 同层设备辅助类
     */
    public AccessoryDeviceAdder mAccessoryConnectHelper;

    /**
     * 扫描同层设备信息
     */
    private AddBleDeviceInfo mBleDeviceInfo;

    /**
     * 扫描到同层设备
     */
    public volatile boolean mIsBleAccessoryFound;
    /** Cleared by AccessoryDeviceAdder when the accessory BLE scan finishes or fails. */
    public boolean isScanningLeDevice;

    /**
     * 跳转入网添加发现设备的flag
     */
    private String mStartType;

    /**
     * 标记dialog具体内容
     */
    private String mPendingDialogText;

    /**
     * Content of a failure dialog that was held back while the page was paused or behind the quit
     * dialog. It is paired with mPendingDialogText, and both are replayed by onResume or by the
     * quit dialog's cancel listener; if either is null, nothing is replayed.
     */
    private PromptDialogFragment.PromptContent mPendingDialogInfo;

    /**
     * 是否自动登录
     */
    private boolean mIsAutoLogin = false;

    /**
     * 需要进入的下一个页面
     */
    private Intent mPendingResultIntent;

    /**
     * Read from the router_home_center_skip_pin extra, logged in onCreate, and passed to
     * DeviceAddPresenter.checkNameAndRegister for every registration this page starts.
     */
    private boolean mRouterSkipPin = false;

    /**
     * 预期缓存的扫描后的设备信息
     */
    private AddDeviceInfo mPendingDeviceInfo;

    /**
     * Runs for 1,000,000 ms with a 1 s tick, far longer than a normal flow, so stages stop it with
     * cancel rather than by reaching onFinish. Example: at ratio 30 with ceiling 60, the display
     * counts 31, 32 and so on up to 60 over 30 seconds, then holds there until a stage raises
     * mStopRatio.
     */
    private CountDownTimer mProcessRatioTimer = new CountDownTimer(1000000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Holding at the ceiling keeps the shown count from running past the stage the helpers
            // have actually reported.
            if (mProcessRatio >= mStopRatio) {
                return;
            }
            // The increment comes before the checks. With a ceiling of 101, a ratio of 100
            // therefore becomes 101 on the next tick and lands in the launch branch below.
            mProcessRatio = mProcessRatio + 1;
            // Values of 100 and above are not drawn here, so a tick that reaches exactly 100
            // changes nothing on screen; UpdateComplete is what shows the final 100.
            if (mProcessRatio < 100) {
                runOnUiThread(
                    new UpdateProgressRunnable(String.format(LocaleUtil.getLocale(), "%d", mProcessRatio)));
            } else if (mProcessRatio >= 101) {
                // Reaching 101 means success was reported. The timer stops itself and, if a result
                // intent was stored, opens it and closes this page; with no intent stored, the
                // page stays on the success view.
                cancel();
                if (mPendingResultIntent != null) {
                    startActivity(mPendingResultIntent);
                    finish();
                }
            }
        }

        @Override
        public void onFinish() {
            // The timer only logs when it runs out; the flow does not depend on this call.
            String[] logArgs = {"deviceBindProcessRatioUpdateTimer finish"};
            Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below. The status bar color is
        // applied right after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_device_bind);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        // mContext is assigned before anything below reads it, including the display metrics
        // lookup and updateLayoutMargin.
        mContext = this;

        Intent intent = getIntent();
        // Extras are read through SafeIntent. The else branch at the bottom covers a missing
        // launch intent.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mProductId = safeIntent.getStringExtra("proId");
            mDeviceLastSn = safeIntent.getStringExtra("deviceLastSn");
            // A scanned device passed in replaces the product id read above. Its presence also
            // makes startScanDevice skip scanning and go straight to dispatchNextStep with this
            // device.
            Serializable deviceObject = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
            if (deviceObject instanceof AddDeviceInfo) {
                mScanDeviceInfo = (AddDeviceInfo) deviceObject;
                mProductId = mScanDeviceInfo.getProductId();
            }
            mStartType = safeIntent.getStringExtra("startType");
            // proId is read again as a Serializable and, when it is a String, it overrides the
            // scanned device's product id. When both are present, the final id therefore comes
            // from the extra.
            Serializable proIdObject = safeIntent.getSerializableExtra("proId");
            if (proIdObject instanceof String) {
                mProductId = (String) proIdObject;
            }
            // Interconnect products read only the BLE device info, the add type and a stored
            // device name; the Wi-Fi, PIN, verify-code and router extras below are left unset for
            // them.
            mIsInterconnectDevice = ProductUtils.isInterconnectDevice(mProductId);
            if (mIsInterconnectDevice) {
                // The same addScanDeviceInfoKey extra is accepted as an AddBleDeviceInfo here. An
                // add type of scanAdd later sends startProcess straight to
                // startAccessoryConnectProcess with this info.
                if (deviceObject instanceof AddBleDeviceInfo) {
                    mBleDeviceInfo = (AddBleDeviceInfo) deviceObject;
                }
                Serializable addTypeObject = safeIntent.getSerializableExtra("addType");
                if (addTypeObject instanceof String) {
                    mAddType = (String) addTypeObject;
                }
                // The name is looked up in the device list table, using the product id as the
                // device id.
                if (TextUtils.isEmpty(mDeviceName)) {
                    mDeviceName = GetDeviceInfoUtils
                        .getDeviceNameSpreading(DeviceListManager.getDeviceListTableByDeviceId(mProductId));
                }
                String[] logArgs = {"interconnect productId is ", mProductId, ", deviceName is ", mDeviceName};
                Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
            } else {
                // For other products the name comes from the name extra, and is replaced by the
                // scanned device's spread name when a device was passed in.
                mSlaveDeviceProId = safeIntent.getStringExtra("slaveDeviceProId");
                mDeviceName = safeIntent.getStringExtra("name");
                if (mScanDeviceInfo != null) {
                    mDeviceName = mScanDeviceInfo.getDeviceNameSpreading();
                }
                // The auto-login flag is handed to the router login helper in startLoginRouter.
                mIsAutoLogin = safeIntent.getBooleanExtra("auto_login", false);
                mWifiName = safeIntent.getStringExtra("wifiname");
                mWifiPassword = safeIntent.getStringExtra("wifipwd");
                mIsDirectAdd = safeIntent.getBooleanExtra("directAdd", false);
                mIsFromSystemSetting = safeIntent
                    .getBooleanExtra("isFromSystemSetting", false);
                // The PIN is also written to internal storage under devicePin; onDestroy writes an
                // empty value back to that entry.
                mDevicePin = safeIntent.getStringExtra("pinCode");
                DataBaseApi.setInternalStorage("devicePin", mDevicePin);
                mVerifyCode = safeIntent.getStringExtra("verifyCode");
                mIsFromBleDevice = safeIntent.getBooleanExtra("key_is_from_ble_device", false);
                // isDeviceNoWifiConfig makes isTargetWifiConnected report true, so the Wi-Fi
                // switch is skipped, and it changes the argument of netConfigAnimation.
                mIsNoWifiConfig = safeIntent.getBooleanExtra("isDeviceNoWifiConfig",
                    false);
                mPinAutoFillFlag = safeIntent.getBooleanExtra(
                    "deivcePinAutoFillFlag", false);
                mRouterSkipPin = safeIntent
                    .getBooleanExtra("router_home_center_skip_pin", false);
            }
        } else {
            // Without a launch intent the ids are empty and no device is held, and the
            // non-interconnect path later runs with these empty values.
            mProductId = "";
            mSlaveDeviceProId = "";
            mScanDeviceInfo = null;
            mVerifyCode = "";
        }
        // 同层设备不创建任务控制器，也不打印用户信息
        if (!mIsInterconnectDevice) {
            // The holder is created here, before the flow starts, so it is in place for the
            // helpers on the non-interconnect path.
            mEventDataHelper = new HandDeviceAddHolder(this);
            String lastId = DataBaseApi.getInternalStorage("last_id");
            String fuzzyUserId;
            try {
                // The stored last_id is passed through fuzzyHalfData on a reflectively resolved
                // class before it is logged, so the raw value does not go into the log.
                fuzzyUserId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] {lastId});
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException, so its cause is rethrown when there is one.
                // rethrowUnchecked lets that checked exception leave onCreate without a throws
                // clause.
                Throwable cause = e.getCause();
                throw rethrowUnchecked(cause != null ? cause : e);
            }
            // Only the processed id is logged; the raw value read from storage is not.
            Logger3.log(TAG, "userId = " + fuzzyUserId);
            Logger.debug(true, TAG, "productId is ", mProductId, " mSlaveDeviceProductId is ", mSlaveDeviceProId,
                " skipPin ", mRouterSkipPin);
        }

        // 标题栏
        mHwAppBar = (HwAppBar) findViewById(R.id.hand_device_title);
        mHwAppBar.setTitle(R.string.homecommon_sdk_add_device_connect_device);
        // The help icon appears only for products that are not interconnect, and only outside the
        // global region. onRightIconClick repeats the same check, so a tap does nothing where no
        // icon was set.
        if (!mIsInterconnectDevice && !CustCommUtil.isGlobalRegion()) {
            mHwAppBar.setRightIconImage(R.drawable.ic_help);
        }
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                // The back arrow asks for confirmation instead of finishing at once, the same as
                // onBackPressed does during the flow.
                showQuitConfirmDialog();
            }

            @Override
            public void onRightIconClick() {
                if (mIsInterconnectDevice || CustCommUtil.isGlobalRegion()) {
                    return;
                }
                // The FAQ page is chosen by the product's FAQ name, with the connect-device title
                // as its description.
                Intent faqIntent = FaqIntentHelper.getFaqIntentWithProIdAndDesc(
                    FaqIntentHelper.getFaqNameByProductId(mProductId), HandDeviceAddActivity.this, mProductId,
                    getString(R.string.homecommon_sdk_add_device_connect_device));
                startActivity(faqIntent);
            }
        });

        // 小人动画
        mAnimationView = findViewById(R.id.device_add_animation);

        // 设备图片
        mDeviceIconView = findViewById(R.id.device_info_img);
        // The icon setup is skipped entirely when no product id is known, so the layout's default
        // image stays.
        if (mProductId != null) {
            mDeviceIconView.setContentDescription(mDeviceName);
            boolean isHomeMbbDevice;
            try {
                // A reflectively resolved check decides whether this product gets the MBB icon
                // handling. Its exceptions are unwrapped in the same way as the user-id lookup
                // above.
                isHomeMbbDevice = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0196\u0268", String.class).invoke(null, new Object[] {mProductId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrowUnchecked(cause != null ? cause : e);
            }
            int defaultResource = R.drawable.ic_router_equi;
            boolean isSetOldImage = false;
            // For these products the old icon may be set directly. When setMbbOldDeviceIcon
            // reports that it did so, the newer icon lookups below are skipped; otherwise the MBB
            // drawable becomes their fallback image.
            if (isHomeMbbDevice) {
                defaultResource = R.drawable.history_mbb_icon_d;
                // 已设置旧图加载, 不需要走下面加载新图
                isSetOldImage = AppInitializer.setMbbOldDeviceIcon(true, mDeviceIconView);
            }
            if (!isSetOldImage) {
                // Icon sources in order: the global region uses the oversea image; a special
                // region uses it only when a local iconD.png asset exists; everything else uses a
                // cached bitmap from DeviceImageLoader, or IconUtils with the default drawable
                // when there is no bitmap.
                if (CustCommUtil.isGlobalRegion()) {
                    // 海外获取图标
                    IconUtils.setOverseaCommonImage(mDeviceIconView, mProductId, defaultResource);
                } else if (CustCommUtil.isSpecialRegion()
                    && AppInitializer.isAssetExists(AppInitializer.getLocalIconRelativePath(mProductId, "iconD.png"))) {
                    IconUtils.setOverseaCommonImage(mDeviceIconView, mProductId, defaultResource);
                } else {
                    Bitmap bitmap = DeviceImageLoader.getImage(mProductId);
                    if (bitmap != null) {
                        mDeviceIconView.setImageBitmap(bitmap);
                    } else {
                        IconUtils.setDeviceIcon(mDeviceIconView, mProductId, defaultResource);
                    }
                }
            }
        }

        // 进度条显示
        mRatioNumberView = findViewById(R.id.number);
        mRatioSymbolView = findViewById(R.id.symbol);
        mRatioLayout = findViewById(R.id.ratio_layout);

        // 连接结果展示
        mConnectResultView = findViewById(R.id.connect_result);
        mSuccessImage = findViewById(R.id.success_image);

        // 绑定过程信息
        mBindProcessInfoView = findViewById(R.id.bind_process_info);
        mBindProcessTipsView = findViewById(R.id.bind_process_tips);

        // 维吾尔语下进度条保持从左到右
        if (LanguageUtils.isUighur()) {
            mRatioLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // 存在自定制提示语时，展示自定制提示
        if (ProductUtils.isInterconnectShowCustomizedPrompt(mProductId)) {
            // Each tip line formats its string with its step number, 1 to 4. A missing view or
            // Resources object only skips that part, and the layout is shown only when both exist.
            mBluetoothTipsLayout = findViewById(R.id.bluetooth_headset_bind_tips);
            Resources resource = getResources();
            if (mBluetoothTipsLayout != null && resource != null) {
                HwTextView tipsFirstText = findViewById(R.id.bluetooth_headset_bind_tips_first);
                if (tipsFirstText != null) {
                    String tipsFirst =
                        resource.getString(R.string.deviceadd_ui_sdk_headset_tips_one);
                    tipsFirstText.setText(String.format(LocaleUtil.getLocale(), tipsFirst, 1));
                }
                HwTextView tipsSecondText = findViewById(R.id.bluetooth_headset_bind_tips_second);
                if (tipsSecondText != null) {
                    InterconnectDeviceManager.getInstance().getDeviceTypeIdByProductId(mProductId);
                    String tipsSecond;
                    // Accessories and any other product get the headset wording for the second
                    // step; only eye-wear products that are not accessories get the eye-wear
                    // wording.
                    if (InterconnectDeviceManager.getInstance().isAccessory(mProductId)) {
                        tipsSecond = resource.getString(R.string.deviceadd_ui_sdk_headset_tips_two);
                    } else if (InterconnectDeviceManager.getInstance().isEyeWear(mProductId)) {
                        tipsSecond = resource.getString(R.string.deviceadd_ui_sdk_eye_wear_tips_two);
                    } else {
                        tipsSecond = resource.getString(R.string.deviceadd_ui_sdk_headset_tips_two);
                    }
                    tipsSecondText.setText(String.format(LocaleUtil.getLocale(), tipsSecond, 2));
                }
                HwTextView tipsThirdText = findViewById(R.id.bluetooth_headset_bind_tips_third);
                if (tipsThirdText != null) {
                    String tipsThird =
                        resource.getString(R.string.deviceadd_ui_sdk_headset_tips_three);
                    tipsThirdText.setText(String.format(LocaleUtil.getLocale(), tipsThird, 3));
                }
                HwTextView tipsFourthText = findViewById(R.id.bluetooth_headset_bind_tips_fourth);
                if (tipsFourthText != null) {
                    String tipsFourth =
                        resource.getString(R.string.deviceadd_ui_sdk_headset_tips_four);
                    tipsFourthText.setText(String.format(LocaleUtil.getLocale(), tipsFourth, 4));
                }
                mBluetoothTipsLayout.setVisibility(View.VISIBLE);
            }

            // 关闭大白式提示
            if (mBindProcessTipsView != null) {
                mBindProcessTipsView.setVisibility(View.GONE);
            }

            // 获取默认页边距
            float density = 0.0f;
            DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(mContext);
            if (displayMetrics != null) {
                density = displayMetrics.density;
            }
            if (density > 0.0f) {
                mTipsDefaultMargin =
                    (int) (getResources().getDimension(R.dimen.margin_xl) / density);
            }
            Logger.debug(true, TAG, "tips default margin = ", mTipsDefaultMargin);
        }
        // Margins are applied before the flow starts, so the first progress state is drawn in its
        // final place.
        updateLayoutMargin();
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
        // startProcess runs last because resetProgressViews and the animation methods it calls use
        // the views looked up above.
        startProcess();
    }

    /**
     * Resets the shared ProvisionStatistics singleton for a new attempt, then fills it from the
     * scanned device, the current Wi-Fi and this page's flags. Every field is cleared first so
     * values from an earlier attempt do not carry into this report; counters and timestamps go
     * back to 0.
     */
    private void initEventData(AddDeviceInfo addDeviceInfo) {
        ProvisionStatistics eventData = ProvisionStatistics.getInstance();
        eventData.cfgType = "";
        eventData.devNet = "";
        eventData.mDeviceTypeId = "";
        eventData.devFwv = "";
        eventData.devSwv = "";
        eventData.mErrorCode = "";
        eventData.routeMac = "";
        eventData.mRouterSsid = "";
        eventData.hiRouteTypeId = "";
        eventData.hiRoute = "";
        eventData.hiRouteSwv = "";
        eventData.happenTime = "";
        eventData.mDeviceMac = "";
        eventData.regVertifyErr = "0";
        eventData.addDirectly = "false";
        eventData.wifiSignal = "0";
        eventData.mDeviceSsid = "";
        eventData.cfgTime = "0";
        eventData.regTime = "0";
        eventData.addTime = "0";
        eventData.cfgStart = 0L;
        eventData.cfgEnd = 0L;
        eventData.regStart = 0L;
        eventData.regEnd = 0L;
        eventData.mLastStep = 0;
        eventData.mLastError = 0;
        if (addDeviceInfo != null) {
            // A router being added is reported with a direct devNet value, because the indirect
            // value also requires the source not to be unregister_router.
            boolean isIndirect = TextUtils.equals(addDeviceInfo.getSourceType(), "unregister_router");
            // 设备接入方式
            if (DataBaseApi.getHilinkLoginState() && !isIndirect) {
                eventData.devNet = "indirect";
            } else {
                // Connect types 5 and 4 map to the two named direct values, and any other type is
                // plain direct. Example: logged out with connect type 4 gives direct-unreg-hilink.
                if (DataBaseApi.getConnectType() == 5) {
                    eventData.devNet = "direct-other-hilink";
                } else if (DataBaseApi.getConnectType() == 4) {
                    eventData.devNet = "direct-unreg-hilink";
                } else {
                    eventData.devNet = "direct";
                }
            }
            // 配网方式：（1）softapcfgnet ap配网（2）routercfgnet：路由器配网（3）appcfg：组播配网
            if ("softap".equals(addDeviceInfo.getSourceType())) {
                // Only soft-AP devices record their own SSID. Router sources report routercfgnet
                // and all others appcfg.
                eventData.mDeviceSsid = addDeviceInfo.getSsid();
                eventData.cfgType = "softapcfgnet";
            } else if (isIndirect) {
                eventData.cfgType = "routercfgnet";
            } else {
                eventData.cfgType = "appcfg";
            }
            String proId = addDeviceInfo.getProductId();
            // An empty or null product id is stored as an empty string, so the report never
            // carries null for it.
            if (TextUtils.isEmpty(proId)) {
                eventData.mDeviceTypeId = "";
            } else {
                eventData.mDeviceTypeId = proId;
            }
            // Only product id 001 is copied to hiRouteTypeId as well; for any other product that
            // field stays empty.
            if ("001".equals(proId)) {
                eventData.hiRouteTypeId = proId;
            }
            eventData.mDeviceMac = addDeviceInfo.getMac();
        }
        // The signal strength comes from the application context and is logged before it is stored
        // as text.
        int rssi = CommonLibUtil.getWifiRssi(AppContextHolder.getAppContext());

        // 信号强度
        Object[] logArgs = {"wifiSignal = ", rssi};
        Logger.writeLog(ProvisionStatistics.TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(ProvisionStatistics.TAG, logArgs);
        eventData.wifiSignal = String.valueOf(rssi);
        // 路由器
        String wifiName = mWifiName;
        Context context = mContext;
        eventData.mRouterSsid = wifiName;
        eventData.routeMac = DeviceFilterUtil.removeColons(WifiHelper.getBssid(context));

        // Without a context, happenTime stays empty and the WifiManager fallback is skipped.
        if (context == null) {
            Logger.printLog(true, ProvisionStatistics.TAG, "initEventData context is null.");
        } else {
            // The English locale keeps the 17-digit millisecond timestamp in ASCII digits whatever
            // the device language is.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
            eventData.happenTime = formatter.format(System.currentTimeMillis());
            // When WifiHelper gave no BSSID, the current connection info supplies it. The SSID is
            // taken from there only when no Wi-Fi name was passed in, and it is stored exactly as
            // WifiInfo returns it, which may include quotes.
            if (TextUtils.isEmpty(eventData.routeMac)) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        eventData.routeMac = DeviceFilterUtil.removeColons(wifiInfo.getBSSID());
                        if (TextUtils.isEmpty(eventData.mRouterSsid)) {
                            eventData.mRouterSsid = wifiInfo.getSSID();
                        }
                    }
                }
            }
        }
        eventData.addDirectly = String.valueOf(mIsDirectAdd);
        // Each dispatch ends by refreshing the switch state and syncing the home devices, so this
        // also runs again on every retry.
        DeviceSyncHelper.fetchSwitchState();
        DeviceSyncHelper.syncHomeDevices();
    }

    /**
     * Replays a failure dialog that was held back while the page was paused. While the quit dialog
     * is open nothing is replayed here; its cancel listener does the same replay instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIsPaused = false;
        if (mIsBackPressed) {
            String[] logArgs = {"mIsBackPressed is true"};
            Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            return;
        }
        // The missed flag is cleared before the replay so a stored dialog is shown at most once.
        // If the content is missing, the stored dialog is dropped because the flag is already
        // cleared.
        if (mIsDialogMissed) {
            mIsDialogMissed = false;
            if (mPendingDialogText != null) {
                if (mPendingDialogInfo == null) {
                    return;
                }
                // Prompts asking the user to connect to the device Wi-Fi directly go through
                // retryPendingDialog. Every other stored dialog reruns
                // updateProcessFailureViewWithFlag with triggerByRemoteVerify false.
                if (!TextUtils.isEmpty(mPendingDialogInfo.primaryText)
                    && mPendingDialogInfo.primaryText.contains(
                    getString(R.string.deviceadd_ui_sdk_softap_please_connect_device_wifi_direct))) {
                    retryPendingDialog();
                } else {
                    updateProcessFailureViewWithFlag(mPendingDialogText, mPendingDialogInfo, false);
                }
            }
        }
    }

    /**
     * 恢复显示被挤占的pending弹窗
     */
    private void retryPendingDialog() {
        // 如果pending弹窗是设备离线且当前无法搜索到设备，需要重新跳转扫描页面。
        if (mScanDeviceInfo == null
            && getString(R.string.add_device_hand_device_statu_off_1).equals(mPendingDialogText)) {
            // 弹窗跳转扫描页
            showRescanDialog(mPendingDialogText, mPendingDialogInfo);
        } else {
            // Any other stored dialog, including the offline one when a device was passed in,
            // reopens the connect-to-device-Wi-Fi prompt with its stored text and content.
            showConnectSoftApWifiDirectDialog(mPendingDialogText, mPendingDialogInfo);
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves directly only when the success image is showing. During the flow, or after a
        // failure where the image stays hidden, it asks for confirmation first.
        if (mSuccessImage.isShown()) {
            super.onBackPressed();
        } else {
            showQuitConfirmDialog();
        }
    }

    final void showQuitConfirmDialog() {
        // The flag is set before the dialog is built, so any failure reported while the dialog is
        // open is stored instead of shown on top of it.
        mIsBackPressed = true;
        String title = getString(R.string.deviceadd_ui_sdk_add_device_quit_confirm);
        String subtitle = getString(R.string.homecommon_sdk_add_device_quit_confirm_ok);

        int confirmTextColor = ContextCompat.getColor(this, R.color.emui_functional_red);
        final String cancelText = getString(R.string.homecommon_sdk_add_device_quit_confirm_cancel);
    
        final PromptDialogBuilder dialogBuilder = new PromptDialogBuilder(null,title);
        dialogBuilder.setSubtitle(subtitle);
        dialogBuilder.setWidth(confirmTextColor);
        dialogBuilder.setButtonText(cancelText);
        dialogBuilder.setHeight(-1);
        dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
            @Override
            public final void onConfirm() {
                Intent intent;
                try {
                    // Exit order, shared by several dialogs on this page: with no scanned device,
                    // navigateToMain; for a router source, just finish and return to the caller;
                    // otherwise go back to an existing scan page, clearing the activities above
                    // it, or else to the main screen.
                    if (mScanDeviceInfo == null) {
                        navigateToMain();
                        return;
                    }
                    if ("unregister_router".equals(mScanDeviceInfo.getSourceType())) {
                        finish();
                        return;
                    }
                    if (ActivityStackManager.getInstance()
                        .isStackContainActivity(AddDeviceScanActivity.class.getName())) {
                        intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
                        startActivity(intent);
                        finish();
                        return;
                    }
                    intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    Logger.printError(true, TAG, "com.huawei.smarthome.activity.MainActivity", " not found exception!");
                    finish();
                }
            }
        },
        new PromptDialogBuilder.CancelListener() {
            @Override
            public final void onCancel() {
                // The back flag is cleared first so a replayed failure dialog is shown now instead
                // of being stored again.
                mIsBackPressed = false;
                if (mIsDialogMissed) {
                    mIsDialogMissed = false;
                    if (mPendingDialogText == null) {
                        return;
                    }
                    if (mPendingDialogInfo == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(mPendingDialogInfo.primaryText)
                        && mPendingDialogInfo.primaryText
                        .contains(getString(R.string.deviceadd_ui_sdk_softap_please_connect_device_wifi_direct))) {
                        String[] logArgs = new String[] {"after back dialog cancel, show missed dialog" };
                        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
                        Logger.writeLogFile(TAG, logArgs);
                        retryPendingDialog();
                    } else {
                        updateProcessFailureViewWithFlag(mPendingDialogText, mPendingDialogInfo, false);
                    }
                }
            }
        });
        dialogBuilder.setLanguage("si");
        DialogHelper2.showPromptDialog(this, dialogBuilder);
    }

    /**
     * 动态更新过程失败信息
     *
     * @param failInfo   错误信息内容
     * @param contentInfo 错误提示框内容
     * @param subtitleId 按钮文本
     */
    public final void updateProcessFailureView(final String failInfo,
        final PromptDialogFragment.PromptContent contentInfo,
        final String subtitleId) {
        // The ratio timer is cancelled first so the percentage freezes at the failed value. The
        // view changes are posted with runOnUiThread, so callers on any thread can report a
        // failure.
        String[] logArgs = new String[] {"updateProcessFailureView: in: ", failInfo };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (mProcessRatioTimer != null) {
            mProcessRatioTimer.cancel();
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // A page that is already finishing or destroyed is left alone and gets no dialog.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // 显示进度框
                if (mRatioLayout != null) {
                    mRatioLayout.setVisibility(View.VISIBLE);
                }

                // 显示连接结果
                if (mConnectResultView != null) {
                    mConnectResultView.setVisibility(View.VISIBLE);
                    // An interconnect product that fails with the offline text reads as a scan
                    // failure; every other failure reads as a bind failure.
                    if (mIsInterconnectDevice && TextUtils.equals(failInfo,
                        getString(R.string.add_device_hand_device_statu_off_1))) {
                        mConnectResultView.setText(R.string.homecommon_sdk_add_device_scan_failure);
                    } else {
                        mConnectResultView.setText(R.string.homecommon_sdk_add_device_bind_failure);
                    }
                }

                // 隐藏绑定过程信息
                if (mBindProcessInfoView != null) {
                    mBindProcessInfoView.setVisibility(View.GONE);
                }

                // 隐藏添加成功的图片
                if (mSuccessImage != null) {
                    // The fail image is set but kept hidden, so only the result text and the
                    // dialog report the failure.
                    mSuccessImage.setImageResource(R.drawable.ic_add_device_fail);
                    mSuccessImage.setVisibility(View.GONE);
                }

                // 隐藏绑定过程大白式信息
                if (mBindProcessTipsView != null) {
                    mBindProcessTipsView.setVisibility(View.GONE);
                }

                // 停止加载动画
                stopAnimation();

                // While paused or behind the quit dialog, the dialog is stored for onResume or the
                // quit dialog's cancel to replay. The view changes above stay applied either way.
                if (mIsPaused || mIsBackPressed) {
                    mPendingDialogText = failInfo;
                    mPendingDialogInfo = contentInfo;
                    mIsDialogMissed = true;
                    Logger.printLog(true, TAG, "activity paused!");
                    return;
                }

                // This variant has a single, non-cancelable button labelled with subtitleId, which
                // leaves the flow in the same exit order as the quit dialog.
                PromptDialogBuilder dialogBuilder = new PromptDialogBuilder(failInfo,contentInfo);
                dialogBuilder.setSubtitle(subtitleId);
                dialogBuilder.disableCancelable();
                dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        Intent intent;
                        try {
                            if (mScanDeviceInfo == null) {
                                navigateToMain();
                                return;
                            }
                            if ("unregister_router".equals(mScanDeviceInfo.getSourceType())) {
                                finish();
                                return;
                            }
                            if (ActivityStackManager.getInstance()
                                .isStackContainActivity(AddDeviceScanActivity.class.getName())) {
                                intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
                                startActivity(intent);
                                finish();
                                return;
                            }
                            intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                            startActivity(intent);
                            finish();
                        } catch (ActivityNotFoundException e) {
                            Logger.printError(true, TAG, "com.huawei.smarthome.activity.MainActivity",
                                " not found exception!");
                            finish();
                        }
                    }
                }, null);
                DialogHelper2.showPromptDialog(HandDeviceAddActivity.this, dialogBuilder);
            }
        });
    }

    /**
     * 动态更新过程失败信息
     *
     * @param failInfo   错误信息内容
     * @param contentInfo 错误提示框内容
     */
    public final void updateProcessFailureViewWithFlag(final String failInfo,
        final PromptDialogFragment.PromptContent contentInfo, final boolean triggerByRemoteVerify) {
        // Resets the views in the same way as updateProcessFailureView, then picks one dialog. The
        // checks run in a fixed order: offline with no device, config or register failure, Wi-Fi
        // switch timeout, connect-to-device-Wi-Fi prompt, soft-AP error code, and finally a
        // generic retry dialog.
        String[] logArgs = {"updateProcessFailureView, in: ", failInfo };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (mProcessRatioTimer != null) {
            mProcessRatioTimer.cancel();
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // 显示进度框
                if (mRatioLayout != null) {
                    mRatioLayout.setVisibility(View.VISIBLE);
                }

                // 显示连接结果
                if (mConnectResultView != null) {
                    mConnectResultView.setVisibility(View.VISIBLE);
                    if (mIsInterconnectDevice && TextUtils.equals(failInfo,
                        getString(R.string.add_device_hand_device_statu_off_1))) {
                        mConnectResultView.setText(R.string.homecommon_sdk_add_device_scan_failure);
                    } else {
                        mConnectResultView.setText(R.string.homecommon_sdk_add_device_bind_failure);
                    }
                }

                // 隐藏绑定过程信息
                if (mBindProcessInfoView != null) {
                    mBindProcessInfoView.setVisibility(View.GONE);
                }

                // 隐藏添加成功的图片
                if (mSuccessImage != null) {
                    mSuccessImage.setImageResource(R.drawable.ic_add_device_fail);
                    mSuccessImage.setVisibility(View.GONE);
                }

                // 隐藏绑定过程大白式信息
                if (mBindProcessTipsView != null) {
                    mBindProcessTipsView.setVisibility(View.GONE);
                }

                // 停止加载动画
                stopAnimation();
                if (mIsPaused || mIsBackPressed) {
                    mPendingDialogText = failInfo;
                    mPendingDialogInfo = contentInfo;
                    mIsDialogMissed = true;
                    Logger.printLog(true, TAG, "activity paused!");
                    return;
                }

                // 无线扫描时，未扫描到设备
                if (mScanDeviceInfo == null
                    && getString(R.string.add_device_hand_device_statu_off_1).equals(failInfo)) {
                    // Offline with no scanned device offers a rescan with its own message and an
                    // empty title, and drops the caller's content.
                    PromptDialogFragment.PromptContent rescanContent =
                        new PromptDialogFragment.PromptContent();
                    rescanContent.primaryText =
                        getString(R.string.add_device_scan_failed_dialog_content);
                    showRescanDialog("", rescanContent);
                    return;
                }

                // Config and register failures get the dialog from showConfigFailedDialog, which
                // may add a help area or route to the password check.
                if (getString(R.string.deviceadd_sdk_config_network_fail).equals(failInfo)
                    || getString(R.string.deviceadd_sdk_device_register_fail).equals(failInfo)) {
                    showConfigFailedDialog(failInfo, contentInfo);
                    return;
                }

                // wifi切换超时异常
                if (contentInfo != null && getString(R.string.add_device_switch_wifi_fail_tips)
                    .equals(contentInfo.primaryText)) {
                    // This is the failure raised by SwitchWifiTimer.onFinish. Confirm opens system
                    // Wi-Fi settings and returns RESULT_FIRST_USER to the caller; cancel leaves
                    // the flow in the quit dialog's exit order.
                    String[] logArgs1 = new String[] {"showSwitchWifiFailDialog" };
                    Logger.writeLog(TAG, Logger.joinLogParts(logArgs1, "|"));
                    Logger.writeLogFile(TAG, logArgs1);
                    final String cancelButtonString =
                        getString(R.string.add_device_dialog_btn_cancle);
                    final String confirmButtonString =
                        getString(R.string.add_soft_ap_device_go_to_set);
                    PromptDialogBuilder dialogBuilder =new PromptDialogBuilder(failInfo,contentInfo.primaryText);
                    dialogBuilder.setSubtitle(confirmButtonString);
                    dialogBuilder.setButtonText(cancelButtonString);
                    dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            setResult(RESULT_FIRST_USER);
                            finish();
                        }
                    },
                    new PromptDialogBuilder.CancelListener() {
                        @Override
                        public final void onCancel() {
                            try {
                                if (mScanDeviceInfo == null) {
                                    navigateToMain();
                                    return;
                                }
                                if ("unregister_router".equals(mScanDeviceInfo.getSourceType())) {
                                    finish();
                                    return;
                                }
                                if (ActivityStackManager.getInstance()
                                    .isStackContainActivity(AddDeviceScanActivity.class.getName())) {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
                                    startActivity(intent);
                                    finish();
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                                startActivity(intent);
                                finish();
                            } catch (ActivityNotFoundException e) {
                                Logger.printError(true, TAG, "com.huawei.smarthome.activity.MainActivity",
                                    " not found exception!");
                                finish();
                            }
                        }
                    });
                    DialogHelper2.showPromptDialog(HandDeviceAddActivity.this, dialogBuilder);
                    return;
                }

                // 请连接设备wifi直连
                if (contentInfo != null && !TextUtils.isEmpty(contentInfo.primaryText)
                    && contentInfo.primaryText.contains(getString(
                    R.string.deviceadd_ui_sdk_softap_please_connect_device_wifi_direct))) {
                    showConnectSoftApWifiDirectDialog(failInfo, contentInfo);
                    return;
                }

                ProvisionStatistics eventStatistics = ProvisionStatistics.getInstance();
                // The soft-AP error codes count only when the last config was soft-AP, since
                // isSoftApErrorCode requires mIsSoftAp.
                if (isSoftApErrorCode(eventStatistics.mErrorCode)) {
                    showConfigFailedDialog(failInfo, contentInfo);
                    return;
                }
                // The retry label is uppercased in the app's locale, not the device default.
                String retryButtonString = getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
                if (!TextUtils.isEmpty(retryButtonString)) {
                    retryButtonString = retryButtonString.toUpperCase(LocaleUtil.getLocale());
                }
                PromptDialogBuilder dialogBuilder = new PromptDialogBuilder(failInfo,contentInfo);
                dialogBuilder.setSubtitle(retryButtonString);
                dialogBuilder.disableCancelable();
                dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        // With triggerByRemoteVerify, retry opens the verify page for the scanned
                        // device instead of restarting here, and this page closes.
                        if (triggerByRemoteVerify) {
                            startRemoteVerify(HandDeviceAddActivity.this, mScanDeviceInfo, "hand_device");
                            finish();
                            return;
                        }
                        // Retry opens Wi-Fi settings when the result view shows the wrong-SSID
                        // text for a scanned device; otherwise it restarts the whole flow through
                        // startProcess.
                        if (mScanDeviceInfo != null && mConnectResultView != null
                            && getString(R.string.add_device_config_network_wrong_ssid)
                            .equals(mConnectResultView.getText())) {
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                            finish();
                        } else {
                            startProcess();
                        }
                    }
                }, new PromptDialogBuilder.CancelListener() {
                    @Override
                    public final void onCancel() {
                        navigateToMain();
                    }
                });
                DialogHelper2.showPromptDialog(HandDeviceAddActivity.this, dialogBuilder);
            }
        });
    }

    /**
     * 展示未扫描到设备弹窗
     * @param info 提示信息
     * @param content 提示框内容
     */
    private void showRescanDialog(String info, PromptDialogFragment.PromptContent content) {
        // Confirm reruns startProcess, which scans again because no device info is held on this
        // path; cancel leaves through navigateToMain.
        PromptDialogBuilder dialogBuilder = new PromptDialogBuilder(info,content.primaryText);
        dialogBuilder.setSubtitle(getString(R.string.add_device_rescan));
        dialogBuilder.setButtonText(getString(R.string.add_device_scan_failed_dialog_canceltext));
        dialogBuilder.setWidth(-1);
        dialogBuilder.setHeight(-1);
        dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
            @Override
            public final void onConfirm() {
                startProcess();
            }
        }, new PromptDialogBuilder.CancelListener() {
            @Override
            public final void onCancel() {
                navigateToMain();
            }
        });
        DialogHelper2.showPromptDialog(this, dialogBuilder);
    }

    /**
     * 更新同层设备失败信息
     *
     * @param failInfo 错误信息内容
     */
    public final void updateInterConnectFailureView(final String failInfo) {
        // Empty text is ignored and the views stay as they are.
        if (TextUtils.isEmpty(failInfo)) {
            return;
        }
        String[] logArgs1 = new String[] {"updateInterConnectFailureView: in" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs1, "|"));
        Logger.writeLogFile(TAG, logArgs1);
        if (mProcessRatioTimer != null) {
            mProcessRatioTimer.cancel();
        }
        // Unlike the other failure views, this one shows failInfo itself as the result text and
        // opens no dialog, so it has nothing to store while the page is paused.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (mConnectResultView != null) {
                    mConnectResultView.setVisibility(View.VISIBLE);
                    mConnectResultView.setText(failInfo);
                }
                if (mRatioLayout != null) {
                    mRatioLayout.setVisibility(View.VISIBLE);
                }
                // 隐藏添加成功的图片
                if (mSuccessImage != null) {
                    mSuccessImage.setImageResource(R.drawable.ic_add_device_fail);
                    mSuccessImage.setVisibility(View.GONE);
                }
                if (mBindProcessInfoView != null) {
                    mBindProcessInfoView.setVisibility(View.GONE);
                }
                // 小白式
                if (mBindProcessTipsView != null) {
                    mBindProcessTipsView.setVisibility(View.GONE);
                }
                stopAnimation();
            }
        });
    }

    /**
     * 更新进度比例
     *
     * @param currentRatio 当前比例
     * @param stopRatio    终止比例
     */
    public final void updateProcessRatio(final int currentRatio, final int stopRatio) {
        Object[] logArgs = new Object[] {"updateProcessRatio current ratio:",
                this.mProcessRatio,
                " stop ratio: ",
                this.mStopRatio,
                " new ratio: ",
                currentRatio,
                " stop ratio: ",
                stopRatio};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // A new value and ceiling are accepted only when the value does not go backwards, does not
        // exceed its ceiling, and both lie in range (value 0 to 100, ceiling 0 to 101). Example:
        // at ratio 45, (60, 80) shows 60 and lets the timer count on to 80, while (40, 80) is
        // dropped.
        if (mProcessRatio > currentRatio) {
            return;
        }
        if (currentRatio > stopRatio) {
            return;
        }
        if (currentRatio < 0 || currentRatio > 100 || stopRatio < 0 || stopRatio > 101) {
            return;
        }
        mProcessRatio = currentRatio;
        mStopRatio = stopRatio;
        final String progressRatio = String.format(LocaleUtil.getLocale(), "%d", mProcessRatio);
        runOnUiThread(new UpdateProgressRunnable(progressRatio));
    }

    /**
     * 发现设备阶段动画效果
     */
    private void startScanAnimation() {
        // Writes the animation view's fields directly and posts its frame runnable; the view draws
        // each frame from these fields.
        String[] arguments = new String[] {"update animation view: scan device" };
        Logger.writeLog(TAG, Logger.joinLogParts(arguments, "|"));
        Logger.writeLogFile(TAG, arguments);
        AddDeviceAnimationView animationView = mAnimationView;
        if (animationView != null) {
            animationView.mState = 1;
            animationView.frameDelay = 20;
            animationView.radarFrame = 0;
            animationView.shrinkFrame = 0;
            // The 120 dp radius is converted to pixels for this screen before the first frame is
            // posted.
            animationView.mCircleRadius = ScreenLayoutUtils.dipToPx(animationView.getContext(), 120.0F);
            animationView.post(animationView.frameRunnable);
        }
    }

    /**
     * 发送信息阶段动画效果
     */
    public final void sendInfoAnimation() {
        String[] logArgs = new String[] {"update animation view: send info" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (mAnimationView != null) {
            // Called before network config and before the Wi-Fi switch starts, with the device
            // icon view for the animation to draw.
            mAnimationView.startPhaseTwo(mDeviceIconView);
        }
    }

    /**
     * 配置网络阶段动画效果
     */
    public final void netConfigAnimation() {
        String[] logArgs = new String[] {"update animation view: net config"};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (mAnimationView != null) {
            // The second argument is true unless the device needs no Wi-Fi config.
            mAnimationView.startPhaseFour(mDeviceIconView, !mIsNoWifiConfig);
        }
    }

    /**
     * 配置网络完成阶段动画效果
     */
    public final void netConfigCompleteAnimation() {
        String[] logArgs = new String[] {"update animation view: net config complete" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (mAnimationView != null) {
            // Called from updateDeviceRegisterSuccess just before the success view is posted.
            mAnimationView.startPhaseSix(mDeviceIconView);
        }
    }

    /**
     * 显示静态图动画效果
     */
    private void showStaticImageAnimation() {
        String[] logArgs = new String[] {"update animation view: static image" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        AddDeviceAnimationView animationView = mAnimationView;
        if (animationView != null) {
            if (mDeviceIconView != null) {
                animationView.imageView = mDeviceIconView;
            }
            animationView.mState = 7;
            animationView.frameDelay = 400;
            // The frame runnable is removed before it is posted again so only one frame loop runs,
            // now with a 400 ms delay.
            animationView.removeCallbacks(animationView.frameRunnable);
            animationView.post(animationView.frameRunnable);
        }
    }

    /**
     * 终止动画效果
     */
    private void stopAnimation() {
        String[] logArgs = new String[] {"update animation view: stop" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        AddDeviceAnimationView animationView = mAnimationView;
        if (animationView != null) {
            // A view in state 4 is moved to state 5 with a vertically centred 154 dp image.
            // Example: at density 3.0 the image is 462 px, so in an 800 px view the top is 169 and
            // the bottom 631. Removing the frame runnable then stops the loop.
            if (animationView.mState == 4) {
                animationView.mState = 5;
                int imageSize = ScreenLayoutUtils.dpToPx(154.0F);
                animationView.imageTop = (animationView.viewHeight - imageSize) / 2;
                animationView.imageBottom = animationView.imageTop + imageSize;
            }
            animationView.removeCallbacks(animationView.frameRunnable);
        }
    }

    /**
     * 更新进度显示
     */
    private class UpdateProgressRunnable implements Runnable {
        /**
         * Holds the text formatted when the runnable was created, so it shows the ratio at post
         * time even if the ratio changes before it runs.
         */
        private String mProgress;

        UpdateProgressRunnable(String progress) {
            mProgress = progress;
        }

        @Override
        public void run() {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            if (mRatioNumberView != null) {
                mRatioNumberView.setText(mProgress);
            }
        }
    }

    /**
     * 更新同层设备绑定进度
     *
     * @param ratio 进度
     */
    public final void updateInterconnectProcessRatio(int ratio) {
        // Out-of-range values are logged and ignored. Unlike updateProcessRatio this may lower the
        // ratio, and it always sets the ceiling to 100, so the timer can continue up to 100 from
        // here.
        if (ratio < 0 || ratio > 100) {
            Logger.printError(true, TAG, "updateInterconnectProcessRatio: ratio is abnormal");
            return;
        }
        mProcessRatio = ratio;
        mStopRatio = 100;
        Object[] logArgs = new Object[] {"updateInterconnectProcessRatio, ratio ", ratio };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        String progressRatio = String.format(LocaleUtil.getLocale(), "%d", mProcessRatio);
        runOnUiThread(new UpdateProgressRunnable(progressRatio));
    }

    /**
     * 显示SoftAp连接提示
     */
    private void showConnectSoftApWifiDirectDialog(String title,
        PromptDialogFragment.PromptContent contentInfo) {
        // Confirm opens system Wi-Fi settings, returns RESULT_FIRST_USER and finishes; cancel
        // leaves the flow in the quit dialog's exit order.
        String[] logArgs = new String[] {"showConnectSoftApDeviceWifiDirectDialog" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        final String cancelButtonString = getString(R.string.add_device_dialog_btn_cancle);
        final String confirmButtonString = getString(R.string.add_soft_ap_device_go_to_set);
        PromptDialogBuilder dialogBuilder = new PromptDialogBuilder(title,contentInfo);
        dialogBuilder.setSubtitle(confirmButtonString);
        dialogBuilder.setButtonText(cancelButtonString);
        dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
            @Override
            public final void onConfirm() {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                setResult(RESULT_FIRST_USER);
                finish();
            }
        },
        new PromptDialogBuilder.CancelListener() {
            @Override
            public final void onCancel() {
                Intent intent;
                try {
                    if (mScanDeviceInfo == null) {
                        navigateToMain();
                        return;
                    }
                    if ("unregister_router".equals(mScanDeviceInfo.getSourceType())) {
                        finish();
                        return;
                    }
                    if (ActivityStackManager.getInstance()
                        .isStackContainActivity(AddDeviceScanActivity.class.getName())) {
                        intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
                        startActivity(intent);
                        finish();
                        return;
                    }
                    intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    Logger.printError(true, TAG, "com.huawei.smarthome.activity.MainActivity", " not found exception!");
                    finish();
                }
            }
        });
        DialogHelper2.showPromptDialog(this, dialogBuilder);
    }

    /**
     * 显示连接失败Dialog
     */
    private void showConfigFailedDialog(final String title,
        PromptDialogFragment.PromptContent contentInfo) {
        // Reads the error code recorded in ProvisionStatistics and shows one dialog, first match
        // wins: oversea speaker products, then the password check, then the verify-code failure,
        // then a generic retry with a help area.
        ProvisionStatistics eventStatistics = ProvisionStatistics.getInstance();
        final String errorCode = eventStatistics.mErrorCode;
        Logger3.log(TAG, "errorCode:", errorCode);
        // Oversea speaker products always get the help-center dialog; if Resources is null, no
        // dialog is shown but the method still returns here.
        if (FaqIntentHelper.isOverseaSpeakerDevice(mProductId)) {
            Resources resource = getResources();
            if (resource != null) {
                String content =
                    resource.getText(R.string.add_device_config_failed_dialog_content).toString();
                String confirmButtonContent = resource.getText(R.string.faq_help_center).toString();
                PromptDialogBuilder dialogBuilder = new PromptDialogBuilder("",content);
                dialogBuilder.setSubtitle(confirmButtonContent);
                dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        openOverseaSpeakerFaq();
                    }
                }, new PromptDialogBuilder.CancelListener() {
                    // Cancel only closes the dialog, leaving the page on the failure view.
                    @Override
                    public final void onCancel() {}
                });
                DialogHelper2.showPromptDialog(this, dialogBuilder);
            }
            return;
        }
        // The password check applies only when the user is not logged in and the code is
        // FAQ-supported or a soft-AP code.
        final boolean isFaqSupportedErrorCode = FaqIntentHelper.isFaqSupportedId(errorCode)
            || isSoftApErrorCode(errorCode);
        if (!DataBaseApi.getHilinkLoginState() && isFaqSupportedErrorCode) {
            // An empty Wi-Fi password skips the password check, and the code falls through to the
            // later cases.
            if (!TextUtils.isEmpty(mWifiPassword)) {
                Resources resource = getResources();
                String content =
                    resource.getText(R.string.add_device_config_failed_dialog_content).toString();
                String confirmButtonContent =
                    resource.getText(R.string.add_device_config_failed_dialog_ok).toString();
                PromptDialogBuilder dialogBuilder = new PromptDialogBuilder("",content);
                dialogBuilder.setSubtitle(confirmButtonContent);
                dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        openCheckWifiPassword(errorCode);
                    }
                }, new PromptDialogBuilder.CancelListener() {
                    @Override
                    public final void onCancel() {
                        navigateToMain();
                    }
                });
                DialogHelper2.showPromptDialog(this, dialogBuilder);
                return;
            }
        }
        // 获取验证码失败提示
        if ("a0001000002".equals(errorCode)) {
            Resources resource = getResources();
            String title1 =
                resource.getText(R.string.add_device_getverify_failed_dialog_title).toString();
            String content1 =
                resource.getText(R.string.add_device_getverify_failed_dialog_content).toString();
            String confirmButtonContent =
                resource.getText(R.string.add_device_getverfiy_failed_dialog_ok).toString();
            PromptDialogBuilder dialogBuilder = new PromptDialogBuilder(title1,content1);
            dialogBuilder.setSubtitle(confirmButtonContent);
            dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
                @Override
                public final void onConfirm() {
                    startProcess();
                }
            }, new PromptDialogBuilder.CancelListener() {
                @Override
                public final void onCancel() {
                    navigateToMain();
                }
            });
            DialogHelper2.showPromptDialog(this, dialogBuilder);
            return;
        }
        // The generic dialog cannot be dismissed and offers only a retry that restarts the whole
        // flow.
        String retryButtonString = getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
        PromptDialogBuilder dialogBuilder = new PromptDialogBuilder(title,contentInfo);
        dialogBuilder.setSubtitle(retryButtonString);
        dialogBuilder.disableCancelable();
        dialogBuilder.setListeners(new PromptDialogBuilder.ConfirmListener() {
            @Override
            public final void onConfirm() {
                startProcess();
            }
        }, null);
        // The help area is added once the dialog's view has been created, because it is inserted
        // into that view's extend_fragment container.
        dialogBuilder.setDialogListener(new PromptDialogBuilder.DialogListener() {
            @Override
            public final void onCreate(View view) {
                addDialogExtendView(view, title);
            }
        });
        DialogHelper2.showPromptDialog(this, dialogBuilder);
    }

    /**
     * 是否为软AP错误码
     */
    private boolean isSoftApErrorCode(String errorCode) {
        // The three codes match only on a soft-AP attempt; on any other attempt this returns
        // false.
        return mIsSoftAp
            && ("a0001000005".equals(errorCode) || "a0001000007".equals(errorCode) || "a0001000008"
            .equals(errorCode));
    }

    /**
     * 返回帮助引导页或首页
     */
    /**
     * Whether the page can no longer be updated because it is finishing or destroyed.
     */
    static boolean isPageInvalid(HandDeviceAddActivity activity) {
        return activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Leaves the add flow for the device's setting guide, or the main screen without one.
     */
    static void quitAddFlow(HandDeviceAddActivity activity) {
        activity.navigateToMain();
    }

    /**
     * Restarts the whole add flow, as the retry button of the failure dialogs does.
     */
    static void retryAddFlow(HandDeviceAddActivity activity) {
        activity.startProcess();
    }

    /**
     * Connects the accessory device again.
     */
    static void retryConnection(HandDeviceAddActivity activity) {
        activity.startAccessoryConnectProcess();
    }

    /**
     * Leaves a failed network config for the Wi-Fi password check of the given error code.
     */
    static void handleConfigFailed(HandDeviceAddActivity activity, String errorCode) {
        activity.openCheckWifiPassword(errorCode);
    }

    /**
     * Adds the help area to a failure dialog's view.
     */
    static void setupPromptContent(HandDeviceAddActivity activity, View view, String title) {
        activity.addDialogExtendView(view, title);
    }

    /**
     * When this product has a help entity, the setting guide opens with it; otherwise the main
     * screen opens. Both reuse an existing instance, clear the activities above it, and finish
     * this page.
     */
    final void navigateToMain() {
        MainHelpEntity helpEntity = HandDevicesManager.getInstance().findDeviceById(mProductId);
        if (helpEntity != null) {
            StartDeviceSettingGuideActivityIntent guideIntent = new StartDeviceSettingGuideActivityIntent(mContext);
            guideIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            guideIntent.putDeviceEntity(helpEntity);
            startActivity(guideIntent);
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        startActivity(intent);
        finish();
    }

    /**
     * 切换Wi-Fi定时器
     */
    final class SwitchWifiTimer extends CountDownTimer {
        /**
         * The device to configure once the target Wi-Fi is reached. checkWifiAndStartNetworkConfig
         * sets it before each start.
         */
        AddDeviceInfo mTargetDeviceInfo;

        private SwitchWifiTimer() {
            // 15 s in 3 s ticks gives about five tries to join the target Wi-Fi before onFinish
            // decides the outcome.
            super(15000L, 3000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once connected, a tick only updates the text and sets result 1001. The timer keeps
            // running, and network config starts only in onFinish.
            if (isTargetWifiConnected()) {
                String content = getString(R.string.deviceadd_ui_sdk_check_network);
                runOnUiThread(new UpdateContentInfoRunnable(content));
                setResult(1001);
                Object[] logArgs = new Object[] {"switch wifi success. time: ",
                        millisUntilFinished };
                Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
            } else {
                String[] logArgs = new String[] {"startConnectTargetWifiAp" };
                Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                // Each tick that is not yet connected disconnects, adds or reuses a network id for
                // the target SSID and password, and connects to it. A negative id only logs, and
                // the next tick tries again.
                boolean ret = false;
                String currentWifiName = DeviceFilterUtil.replaceSsidQuotes(
                    NetworkUtils2.getConnectionWifiSsid(mContext), "");
                WifiManager wifiManager =
                    (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    wifiManager.disconnect();
                    int networkId = WifiHelper.addOrReuseWifiNetworkId(
                        wifiManager, mWifiName, mWifiPassword, currentWifiName);
                    if (networkId >= 0) {
                        ret = WifiHelper.connectByNetworkId(wifiManager, networkId);
                    } else {
                        Logger.printLog(true, TAG, "startConnectPreWifiAp false networkId: ",
                            networkId);
                    }
                }
                Logger.printLog(true, TAG, "switch wifi. ret = ", ret, " time: ",
                    millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            // The outcome is decided at the end of the full 15 s: on the target network, config
            // starts for the stored device; otherwise the Wi-Fi switch failure dialog is raised
            // through updateProcessFailureViewWithFlag.
            if (isTargetWifiConnected()) {
                String[] logArgs = new String[] {"SwitchWifiTimer onFinish switch wifi success" };
                Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                startNetworkConfig(mTargetDeviceInfo);
            } else {
                Logger.printLog(true, TAG, "SwitchWifiTimer onFinish switch wifi failed");
                String[] logArgs = new String[] {"updateSwitchWifiFailure: in" };
                Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                String connectResult = getString(R.string.homecommon_sdk_add_device_bind_failure);
                PromptDialogFragment.PromptContent contentInfo =
                    new PromptDialogFragment.PromptContent();
                contentInfo.primaryText = getString(R.string.add_device_switch_wifi_fail_tips);
                updateProcessFailureViewWithFlag(connectResult, contentInfo, false);
            }
        }
    }

    /**
     * 页面主入口，开始添加流程
     */
    private void startProcess() {
        // A running auto-scan service is asked over the event bus to stop before this page starts.
        if (SystemStateUtils.isWorked(this, AutoScanDeviceService.class.getName())) {
            String[] logArgs = new String[] {"stop autoScanDeviceService" };
            Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            EventBus.post(new EventBus.Event2("action_unbind_auto_san_device"));
        }

        // For interconnect products, scanAdd connects directly to the BLE device passed in; any
        // other add type scans for the device first.
        if (mIsInterconnectDevice) {
            Logger.printLog(true, TAG, "startProcess interConnect enter");
            if (TextUtils.equals(mAddType, "scanAdd")) {
                startAccessoryConnectProcess();
            } else {
                startScanProcess();
            }
        } else {
            // 非同层设备
            resetProgressViews();
            // The ratio and ceiling go back to 0 and 30 before the timer restarts, so every retry
            // counts from zero again.
            mProcessRatio = 0;
            mStopRatio = 30;
            mProcessRatioTimer.start();
            startScanDevice();

            // 如果本地没有当前产品对应设备版本号，则更新端侧设备版本号库
            if (!DeviceProfileManager.hasDeviceProfile(mProductId)) {
                DeviceConfigManager.refreshDeviceVersion(mProductId);
            }
        }
    }

    /**
     * 同层设备添加流程
     */
    private void startAccessoryConnectProcess() {
        // Needs BLE device info from the launch intent; without it only an error is logged and the
        // progress views are left unchanged.
        if (mBleDeviceInfo == null) {
            Logger.printError(true, TAG, "startAccessoryConnectProcess deviceInfo is null");
            return;
        }
        resetProgressViews();
        mProcessRatio = 0;
        mStopRatio = 30;
        if (mProcessRatioTimer != null) {
            mProcessRatioTimer.start();
        }
        String[] logArgs = new String[] {"start register accessory device"};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // The adder is created once and reused on later retries.
        if (mAccessoryConnectHelper == null) {
            mAccessoryConnectHelper = new AccessoryDeviceAdder(this, mBleDeviceInfo);
        }
        mAccessoryConnectHelper.startAdd();
    }

    /**
     * 触发扫描流程
     */
    private void startScanProcess() {
        String[] logArgs1 = {"start scan device"};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs1, "|"));
        Logger.writeLogFile(TAG, logArgs1);
        resetProgressViews();
        // The found flag is cleared so onAccessoryDeviceFound accepts a device from this new scan.
        mIsBleAccessoryFound = false;
        mProcessRatio = 0;
        mStopRatio = 30;
        if (mProcessRatioTimer != null) {
            mProcessRatioTimer.start();
        }
        if (mAccessoryConnectHelper == null) {
            mAccessoryConnectHelper = new AccessoryDeviceAdder(this, mProductId);
        }
        AccessoryDeviceAdder accessoryDeviceAdder = mAccessoryConnectHelper;
        BiEventReporter2.reportAddDeviceManual(accessoryDeviceAdder.productId);
        // Two messages go to the adder's handler, one at once and one 20,000 ms later.
        accessoryDeviceAdder.sendMessageDelayed(12, 0);
        accessoryDeviceAdder.sendMessageDelayed(14, 20000);
    }

    /**
     * 扫描过程中发现同层设备
     *
     * @param deviceList 附近设备列表
     */
    public final synchronized void onAccessoryDeviceFound(List<AddDeviceInfo> deviceList) {
        // synchronized together with the volatile flag, so only the first matching device of a
        // scan starts an add. Later result lists are logged and ignored until startScanProcess
        // clears the flag.
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        if (mIsBleAccessoryFound) {
            String[] argVal = {"the ble accessory device has been found"};
            Logger.writeLog(TAG, Logger.joinLogParts(argVal, "|"));
            Logger.writeLogFile(TAG, argVal);
            return;
        }
        for (AddDeviceInfo info : deviceList) {
            if (info == null) {
                continue;
            }
            String mac = info.getMac();
            // Entries for another product, or without a MAC, are skipped.
            if (!TextUtils.equals(mProductId, info.getProductId()) || TextUtils.isEmpty(mac)) {
                continue;
            }
            Logger.printLog(true, TAG, "find the ble accessory device");
            if (mAccessoryConnectHelper != null) {
                AccessoryDeviceAdder accessoryDeviceAdder = mAccessoryConnectHelper;
                if (TextUtils.isEmpty(mac)) {
                    Logger.printLog(true, AccessoryDeviceAdder.TAG, "setAccessoryMac mac is empty");
                } else {
                    accessoryDeviceAdder.mac = mac;
                }
            }
            // The add is started before the scan is stopped, using the MAC just set on the adder.
            if (mAccessoryConnectHelper != null) {
                mAccessoryConnectHelper.startAdd();
            }
            if (mAccessoryConnectHelper != null) {
                mAccessoryConnectHelper.stopScan();
            }
            mIsBleAccessoryFound = false;
            mIsBleAccessoryFound = true;
            return;
        }
    }

    private void resetProgressViews() {
        // The 0 and the percent sign come from the default locale's number format, so the digit
        // and the symbol appear in that locale's own form.
        mRatioNumberView.setText(NumberFormat.getInstance(Locale.getDefault()).format(0L));
        mRatioSymbolView
            .setText(String.valueOf(DecimalFormatSymbols.getInstance(Locale.getDefault()).getPercent()));
        mRatioLayout.setVisibility(View.VISIBLE);
        mSuccessImage.setVisibility(View.GONE);
        mBindProcessInfoView.setVisibility(View.VISIBLE);
        // Products with a customized prompt keep the tip view hidden, matching what onCreate set
        // up.
        if (ProductUtils.isInterconnectShowCustomizedPrompt(mProductId)) {
            mBindProcessTipsView.setVisibility(View.GONE);
        } else {
            mBindProcessTipsView.setVisibility(View.VISIBLE);
        }
        mConnectResultView.setVisibility(View.GONE);
    }

    private void startScanDevice() {
        String[] logArgs = new String[] { "startScanDevice" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // A device passed in skips scanning and goes straight to dispatch.
        if (mScanDeviceInfo != null) {
            // 跳转入网发现打开的页面需直接跳转到配网并注册
            dispatchNextStep(mScanDeviceInfo);
        } else {
            startScanAnimation();
            // On a supported platform with a third-party device manager, the third-party presenter
            // scans and adds using the Wi-Fi credentials. Otherwise HandDeviceScanner scans with
            // the product id, the slave product id and the SN tail.
            if (DeviceStatusHelper.isDevicePlatformSupported(mProductId)
                    && HandThirdDeviceAddPresenter.getDeviceManager() != null) {
                mThirdPartyPresenter = new HandThirdDeviceAddPresenter(this, mProductId);
                mThirdPartyPresenter.startAddDevice(mWifiName, mWifiPassword);
            } else {
                mScanDeviceHelper = new HandDeviceScanner(this, mProductId, mSlaveDeviceProId,
                    mDeviceLastSn);
                mScanDeviceHelper.startScan();
            }
        }
    }

    /**
     *  扫描到设备
     */
    public final void onDeviceScanResult(AddDeviceInfo deviceInfo) {
        // Jumps the ratio to the 30 scan ceiling before dispatch, so the next stage counts on from
        // there.
        mProcessRatio = 30;
        dispatchNextStep(deviceInfo);
    }

    /**
     * 提升进度
     */
    public final void advanceProcessRatio() {
        // Moves to the next stage: the ratio jumps to the current ceiling and the ceiling to the
        // next one, 30 to 60 to 100 to 101. Example: at ceiling 60 the ratio becomes 60 and the
        // timer may count to 100. Any other ceiling, such as 40 or 80, is left unchanged.
        switch (mStopRatio) {
            case 30:
                mProcessRatio = 30;
                mStopRatio = 60;
                break;
            case 60:
                mProcessRatio = 60;
                mStopRatio = 100;
                break;
            case 100:
                mProcessRatio = 100;
                mStopRatio = 101;
                break;
            default:
                break;
        }
    }

    /**
     * 根据扫描到的设备的来源信息，选择不同的配网方式
     *
     * @param scanDeviceInfo 扫描到的设备信息
     */
    private void dispatchNextStep(AddDeviceInfo scanDeviceInfo) {
        // A null device is only logged and the flow stops here.
        if (scanDeviceInfo == null) {
            Logger.printLog(true, TAG, "dispatchNextStep device Info is null");
            return;
        }
        // The statistics are reset on every dispatch, retries included.
        initEventData(scanDeviceInfo);
        String deviceSourceType = scanDeviceInfo.getSourceType();
        String[] logArgs = new String[] { "onClick deviceSourceType ", deviceSourceType };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Routing by source type: a router goes to login; the four Wi-Fi config sources need
        // location and the target Wi-Fi first; any other source registers directly.
        if ("unregister_router".equals(deviceSourceType)) {
            // 路由器
            startLoginRouter(scanDeviceInfo, mWifiName, mWifiPassword);
        } else if ("wifiap".equals(deviceSourceType)
            || "hilink_cascade".equals(deviceSourceType)
            || "hand_wifiap".equals(deviceSourceType)
            || "softap".equals(deviceSourceType)) {
            // ap配网、组播配网、hilink级联设备、手动配网
            mPendingDeviceInfo = scanDeviceInfo;
            // The device is kept in mPendingDeviceInfo so onGetPermissionSuccess can resume with
            // it after the location dialog.
            if (!isLocationSwitchOn()) {
                String[] logArgs1 = new String[] {"location switch not enabled" };
                Logger.writeLog(TAG, Logger.joinLogParts(logArgs1, "|"));
                Logger.writeLogFile(TAG, logArgs1);
                showLocationSwitchDialog(getString(R.string.add_device_location_switch_dialog_msg));
            } else {
                checkWifiAndStartNetworkConfig(mPendingDeviceInfo);
            }
        } else {
            // These sources skip network config and register at once, with a ceiling of 100.
            mStopRatio = 100;
            startDeviceRegister(scanDeviceInfo);
        }
    }

    /**
     * User cancel and permission errors both end in the permission-failure dialog; a plain failure
     * shows the location permission prompt instead.
     */
    @Override
    public void onUserCancelRequest() {
        updateLocationPermissionFailure();
    }

    @Override
    public void onGetPermissionFailed() {
        showLocationPermissionPrompt(getString(R.string.app_permission_location_title),
            getString(R.string.app_permission_location_reason));
    }

    @Override
    public void onGetPermissionError() {
        updateLocationPermissionFailure();
    }

    @Override
    public void onGetPermissionSuccess() {
        // If no device was stored, checkWifiAndStartNetworkConfig reports a permission failure.
        checkWifiAndStartNetworkConfig(mPendingDeviceInfo);
    }

    /**
     * True only for a soft-AP source on a direct add; the inputs are logged on every call.
     */
    private boolean isSoftApDirectAdd(String sourceType) {
        Object[] logArgs = new Object[] {"sourceType:", sourceType, ", directAdd:", mIsDirectAdd };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        return "softap".equals(sourceType) && mIsDirectAdd;
    }

    /**
     * 根据设备来源刷新动画
     */
    private void updateAnimationForSource(AddDeviceInfo scanDeviceInfo) {
        // Pages opened from a BLE device show the static image, ble_device sources keep the
        // current animation, and every other source plays the network-config phase.
        if (mIsFromBleDevice) {
            showStaticImageAnimation();
        } else if (TextUtils.equals("ble_device", scanDeviceInfo.getSourceType())) {
            return;
        } else {
            netConfigAnimation();
        }
    }

    private void updateLocationPermissionFailure() {
        String[] logArgs = new String[] {"updateLocationPermissionFailure: in" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        String connectResult = getString(R.string.homecommon_sdk_add_device_bind_failure);
        PromptDialogFragment.PromptContent contentInfo = new PromptDialogFragment.PromptContent();
        // With the location switch on, the failure is the permission itself; with it off, the
        // message asks for the switch.
        if (isLocationSwitchOn()) {
            contentInfo.primaryText = getString(R.string.add_device_permission_fail_tips);
        } else {
            contentInfo.primaryText = getString(R.string.add_device_location_switch_fail_tips);
        }
        updateProcessFailureViewWithFlag(connectResult, contentInfo, false);
    }

    /**
     * 检查wifi，开始配网
     *
     * @param scanDeviceInfo 扫描到的设备信息
     */
    private void checkWifiAndStartNetworkConfig(final AddDeviceInfo scanDeviceInfo) {
        // A null device is treated as a permission failure, since this method is also reached from
        // the permission callback.
        if (scanDeviceInfo == null) {
            updateLocationPermissionFailure();
            return;
        }
        sendInfoAnimation();
        // The Wi-Fi is switched first when the phone is not on the target network, or when the
        // page was started from system settings, unless this is a direct soft-AP add. Example:
        // started from settings and already on the target SSID, the flow still waits out the 15 s
        // timer before config starts.
        if ((!isTargetWifiConnected() || mIsFromSystemSetting)
            && !isSoftApDirectAdd(scanDeviceInfo.getSourceType())) {
            String content = "";
            if (mIsFromSystemSetting) {
                content = getString(R.string.deviceadd_ui_sdk_check_network);
            } else {
                content = getString(R.string.add_device_switch_wifi);
            }
            runOnUiThread(new UpdateContentInfoRunnable(content));
            // The timer is cancelled before reuse so a second call restarts the 15 s window
            // instead of leaving an earlier one running.
            mSwitchWifiTimer.cancel();
            mSwitchWifiTimer.mTargetDeviceInfo = scanDeviceInfo;
            mSwitchWifiTimer.start();
        } else {
            Logger.printLog(true, TAG, "need not to switch wifi!");
            startNetworkConfig(scanDeviceInfo);
        }
    }

    /**
     * 更新Title内容
     */
    public class UpdateContentInfoRunnable implements Runnable {
        /**
         * Holds the text passed at creation; run does nothing once the page is finishing or
         * destroyed.
         */
        private String mContent;

        public UpdateContentInfoRunnable(String content) {
            mContent = content;
        }

        @Override
        public void run() {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            if (mConnectResultView != null) {
                mConnectResultView.setText(mContent);
            }
        }
    }

    /**
     * 是否已经连接到目标wifi
     *
     * @return true表示已经连接上配网wifi
     */
    private boolean isTargetWifiConnected() {
        // Devices that need no Wi-Fi config always count as connected.
        if (mIsNoWifiConfig) {
            return true;
        }
        if (NetworkUtils2.isWifiConnected(mContext)) {
            // Quotes are stripped from the current SSID before it is compared exactly with
            // mWifiName; a null mWifiName never matches.
            String connectionWifiName = DeviceFilterUtil.replaceSsidQuotes(
                NetworkUtils2.getConnectionWifiSsid(mContext), "");
            return connectionWifiName.equals(mWifiName);
        }
        return false;
    }

    /**
     * 开始配网
     *
     * @param scanDeviceInfo 扫描到的设备信息
     */
    private void startNetworkConfig(final AddDeviceInfo scanDeviceInfo) {
        // Soft-AP is decided again here from the source type and kept for isSoftApErrorCode.
        mIsSoftAp = TextUtils.equals(scanDeviceInfo.getSourceType(), "softap");
        Object[] logArgs = {"startNetworkConfig isSoftAp: ", mIsSoftAp};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (mIsSoftAp) {
            startSoftApNetworkConfig(scanDeviceInfo, mWifiName, mWifiPassword);
        } else {
            startMulticastNetworkConfig(scanDeviceInfo, mWifiName, mWifiPassword);
        }
    }

    /**
     * 开始组播配网
     */
    private void startMulticastNetworkConfig(AddDeviceInfo scanDeviceInfo, String wifiName,
        String wifiPassword) {
        String[] logArgs = {"start multicast network config..."};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // The multicast stage uses a ceiling of 60.
        mStopRatio = 60;
        // If the saved Wi-Fi config cannot be restored, the page finishes without showing a
        // failure dialog.
        if (WifiConfigRestorer.restoreWifiConfigWithPrompt(mContext)) {
            // Device-side registration starts alongside config only when the product is allowed.
            // updateNetworkConfigSuccess later decides whether the app must register as well.
            mMulticastConfigHelper = new DeviceRegisterManager(this, scanDeviceInfo);
            if (mMulticastConfigHelper.isAddDeviceAllowed(scanDeviceInfo.getProductId())) {
                mMulticastConfigHelper.startRegister();
            }
            // 组播配置wifi
            mNetworkConfigHelper = new HandDeviceNetworkConfig(this, scanDeviceInfo, wifiName,
                wifiPassword, mIsDirectAdd);
            mNetworkConfigHelper.startNetworkConfig();
        } else {
            Logger.printLog(true, TAG, "ProbeRequestUtil.isWifiConfigRestoreSuccess failed");
            finish();
        }
    }

    /**
     * 软AP注册
     */
    private void startSoftApNetworkConfig(AddDeviceInfo scanDeviceInfo, String wifiName,
        String wifiPassword) {
        String[] logArgs = {"startSoftApNetworkConfig"};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        mSoftApConfigHelper = new SoftApAddManager(this);
        // The soft-AP stage uses a ceiling of 40, and the verify code from the launch intent is
        // passed along.
        mStopRatio = 40;
        mSoftApConfigHelper.startSoftApAdd(scanDeviceInfo, wifiName, wifiPassword,
            mVerifyCode);
    }

    /**
     * 是否需要app注册
     */
    private boolean isNeedAppRegister() {
        // The app registers only when network config is done and the multicast helper is not
        // already registering.
        boolean isRegistering = mMulticastConfigHelper != null && mMulticastConfigHelper.isRegistering;
        boolean isNetworkConfigDone = mNetworkConfigHelper != null
            && mNetworkConfigHelper.mNetworkConfigDone;
        // Example: config done and the helper registering gives false, so the page only waits for
        // the helper.
        boolean isNeedAppRegister = !isRegistering && isNetworkConfigDone;
        Object[] logArgs = new Object[] { " isNeedAppRegister:", isNeedAppRegister};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        return isNeedAppRegister;
    }

    /**
     * 更新配网成功ui
     */
    public final void updateNetworkConfigSuccess(final AddDeviceInfo scanDeviceInfo) {
        if (scanDeviceInfo == null) {
            return;
        }
        // Products in the pad unsupported list always register through the app. The helper's
        // registering flag is cleared and its handler messages and event callbacks are removed, so
        // the helper does not register as well.
        boolean isUseLocalWifiConfig =
            UnsupportedProductChecker.isInPadUnsupportedList(scanDeviceInfo.getProductId());
        if (isUseLocalWifiConfig || isNeedAppRegister()) {
            Logger.printLog(true, TAG, "updateNetworkConfigSuccess: in");
            if (isUseLocalWifiConfig) {
                mMulticastConfigHelper.isRegistering = false;
            }
            if (mMulticastConfigHelper != null) {
                if (mMulticastConfigHelper.handler != null) {
                    mMulticastConfigHelper.handler.removeCallbacksAndMessages(null);
                }
                EventBus.unregisterAll(mMulticastConfigHelper.mEventCallback);
            }
            // The ratio goes to 60 with a ceiling of 80 before registration starts.
            updateProcessRatio(60, 80);
            startDeviceRegister(scanDeviceInfo);
        } else {
            // Here the multicast helper is registering, so the page only updates its animation,
            // progress and text.
            String[] logArgs = new String[] {
                "updateNetworkConfigSuccess: need not app to register, just update view." };
            Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            netConfigAnimation();
            updateProcessRatio(60, 80);
            String content = getString(R.string.homecommon_sdk_add_device_register_tip);
            runOnUiThread(new UpdateContentInfoRunnable(content));
        }
    }

    /**
     * 软AP配网成功: SoftApAddManager has already moved the progress on (80 to 100) and passes the
     * device info parsed from the device; the app then registers the device.
     */
    public final void handleSoftApSuccess(AddDeviceInfo scanDeviceInfo) {
        // A null device is ignored; otherwise registration starts at once.
        if (scanDeviceInfo == null) {
            return;
        }
        startDeviceRegister(scanDeviceInfo);
    }

    /**
     * Remote verification (the failure dialog's confirm when triggerByRemoteVerify is set): opens
     * the verify page as AddDeviceNavigator/SoftApAddManager do (below Android N
     * DeviceVerifyActivity, else AddDeviceQrCodeScanGuide) with this page's extras, the device and
     * the start type; the caller finishes this page.
     */
    private static void startRemoteVerify(HandDeviceAddActivity activity, AddDeviceInfo deviceInfo,
        String startType) {
        // The new intent copies all of this page's extras, then adds the device and the start type
        // on top.
        Intent intent = new Intent(activity.getIntent());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (deviceInfo != null) {
            intent.putExtra("addScanDeviceInfoKey", deviceInfo);
        }
        intent.putExtra("startType", startType);
        // Below Android N the device verify page opens; from N upward the QR-code scan guide
        // opens.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            intent.setClassName(activity.getPackageName(), DeviceVerifyActivity.class.getName());
        } else {
            intent.setClassName(activity.getPackageName(), AddDeviceQrCodeScanGuide.class.getName());
        }
        activity.startActivity(intent);
    }

    // 登录路由器
    private void startLoginRouter(AddDeviceInfo scanDeviceInfo, String wifiName, String wifiPassword) {
        String[] logArgs = new String[] {"start login router..."};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // The helper is kept in mRouterLoginHelper, which HandDeviceNetworkConfig checks.
        mRouterLoginHelper = new HandDeviceRouterLogin(this, scanDeviceInfo, wifiName,
            wifiPassword);
        // The ceiling is 60 when MBB local management is off and outside the global region;
        // otherwise it is 100.
        if (!HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() && !CustCommUtil.isGlobalRegion()) {
            mStopRatio = 60;
        } else {
            mStopRatio = 100;
        }
        showStaticImageAnimation();
        // The auto-login flag is copied to the helper before message 1 starts the login on the
        // helper's handler.
        mRouterLoginHelper.mIsAutoLogin = mIsAutoLogin;
        mRouterLoginHelper.handler.sendEmptyMessage(1);
    }

    public final void updateHomeMbbLoginSuccess() {
        String[] logArgs = new String[] {"updateHomeMbbLoginSuccess: in" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Shows 100 and stops the timer. The ceiling is not raised to 101, so no result intent is
        // opened from here.
        mProcessRatio = 100;
        if (mProcessRatioTimer != null) {
            mProcessRatioTimer.cancel();
        }
        final String progressRatio = String.format(LocaleUtil.getLocale(), "%d", mProcessRatio);
        runOnUiThread(new UpdateProgressRunnable(progressRatio));
    }

    /**
     * 路由登录成功ui
     */
    public final void updateLoginRouterSuccess(AddDeviceInfo scanDeviceInfo) {
        String[] logArgs = new String[] {"updateLoginRouterSuccess: in" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // The ratio jumps to 60 with a ceiling of 100 for the registration that follows.
        mProcessRatio = 60;
        mStopRatio = 100;
        startDeviceRegister(scanDeviceInfo);
    }

    // 设备注册
    public final void startDeviceRegister(AddDeviceInfo scanDeviceInfo) {
        String[] logArgs = new String[] {"startDeviceRegister"};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);

        // 根据场景不同，刷新动画界面
        updateAnimationForSource(scanDeviceInfo);
        // The start type from the launch intent is copied onto the device info before the
        // presenter reads it.
        if (!TextUtils.isEmpty(mStartType)) {
            scanDeviceInfo.setStartType(mStartType);
        }

        // Each call creates a new presenter and replaces the field, so onDestroy cleans up only
        // the latest one.
        DeviceAddPresenter deviceAddPresenter = new DeviceAddPresenter(this, scanDeviceInfo);
        mDeviceRegisterManager = deviceAddPresenter;
        deviceAddPresenter.mWifiName = mWifiName;
        deviceAddPresenter.mWifiPassword = mWifiPassword;
        mDeviceRegisterManager.checkNameAndRegister(mRouterSkipPin);
    }

    /**
     * 更新设备注册成功ui
     */
    public final void updateDeviceRegisterSuccess(Intent intent) {
        String[] logArgs = new String[] {"updateDeviceRegisterSuccess: in" };
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // If the result view is already visible, a failure has been shown, and the late success is
        // only logged.
        if (mConnectResultView != null && mConnectResultView.getVisibility() == View.VISIBLE) {
            String[] logArgs1 = new String[] {"already show result." };
            Logger.writeLog(TAG, Logger.joinLogParts(logArgs1, "|"));
            Logger.writeLogFile(TAG, logArgs1);
        } else {
            // Success sets the ratio to 100 and the ceiling to 101, so the next timer tick reaches
            // 101 and opens the stored intent about one second later.
            mProcessRatio = 100;

            // 显示成功动画
            netConfigCompleteAnimation();
            runOnUiThread(new UpdateComplete());
            mPendingResultIntent = intent;
            mStopRatio = 101;
            // 如果加密存储pin码
            if (TextUtils.isEmpty(mDevicePin)) {
                return;
            }
            // The PIN is passed through the same reflective fuzzyHalfData call, with exceptions
            // unwrapped as elsewhere.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] {mDevicePin});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrowUnchecked(cause != null ? cause : e);
            }
            // The PIN is handed to SecurityServiceHelper here.
            SecurityServiceHelper.setPinCode(mDevicePin);
        }
    }

    /**
     * 更新ui显示
     */
    private class UpdateComplete implements Runnable {
        @Override
        public void run() {
            // A page that is finishing or destroyed is left alone; otherwise the progress is
            // replaced by the success image and text.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            if (mBindProcessInfoView != null) {
                mBindProcessInfoView.setVisibility(View.GONE);
            }
            if (mSuccessImage != null) {
                mSuccessImage.setVisibility(View.VISIBLE);
            }
            String progressRatio = String.format(LocaleUtil.getLocale(), "%d", 100);
            if (mRatioNumberView != null) {
                mRatioNumberView.setText(progressRatio);
            }
            if (mRatioLayout != null) {
                mRatioLayout.setVisibility(View.GONE);
            }
            if (mConnectResultView != null) {
                mConnectResultView.setText(R.string.homecommon_sdk_add_device_bind_success);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Marks the page paused so failure dialogs are stored, stops any running scan, and
        // restores the Wi-Fi config saved before network config.
        mIsPaused = true;
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"onPause()" }, "|"));
        if (mScanDeviceHelper != null) {
            mScanDeviceHelper.stopScan();
        }
        // 恢复配网前wifi
        if (mNetworkConfigHelper != null) {
            WifiConfigRestorer.restoreWifiConfig(mNetworkConfigHelper.mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"onDestroy()" }, "|"));
        // Both timers are cancelled first so no tick calls into the destroyed page.
        mSwitchWifiTimer.cancel();
        mProcessRatioTimer.cancel();
        if (mScanDeviceHelper != null) {
            Object fuzzySessionId;
            // The scan session id is passed through fuzzyData before it is logged, then the scan
            // session is stopped.
            try {
                fuzzySessionId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[] {mScanDeviceHelper.sessionId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrowUnchecked(cause != null ? cause : e);
            }
            Object[] logArgs = {"stop scan sessionId ", fuzzySessionId};
            Logger.writeLog(HandDeviceScanner.TAG, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(HandDeviceScanner.TAG, logArgs);
            DeviceAddManager.getInstance().stopDeviceScan(mScanDeviceHelper.sessionId);
        }
        // Clears the discovering flag, drops the config handler's messages and restores the saved
        // Wi-Fi.
        if (mNetworkConfigHelper != null) {
            WifiDeviceScanner.getInstance().discovering = false;
            mNetworkConfigHelper.mHandler2.removeCallbacksAndMessages(null);
            // 恢复配网前wifi
            WifiConfigRestorer.restoreWifiConfig(mNetworkConfigHelper.mActivity);
        }
        // The multicast helper's handler messages and event callbacks are removed so it stops
        // calling back into this page.
        if (mMulticastConfigHelper != null) {
            WifiDeviceScanner.getInstance().discovering = false;
            if (mMulticastConfigHelper.handler != null) {
                mMulticastConfigHelper.handler.removeCallbacksAndMessages(null);
            }
            EventBus.unregisterAll(mMulticastConfigHelper.mEventCallback);
        }
        // The soft-AP add is stopped through SoftApAddManager's static call.
        if (mSoftApConfigHelper != null) {
            SoftApAddManager.stopSoftAp();
        }
        if (mDeviceRegisterManager != null) {
            // registing_gateway_id is cleared and the presenter's event callbacks are unregistered
            // before the device-specific cleanup below.
            DataBaseApi.setInternalStorage("registing_gateway_id", "");
            WifiDeviceScanner.getInstance().discovering = false;
            EventBus.unregisterAll(mDeviceRegisterManager.mEventBusCallback);
            EventBus.unregisterAll(mDeviceRegisterManager.mAppEventBusCallback);
            // BLE speakers stop the configurator DeviceAddPresenter started for them. All other
            // devices stop the registration it started and shut down the home center configuration
            // task, if one is running.
            if (DeviceUtils.isBleSpeakerDevice(mDeviceRegisterManager.deviceInfo.getProductId())) {
                DeviceAddManager3 deviceAddManager = DeviceAddManager3.getInstance();
                if (deviceAddManager.mBleConfigurator != null) {
                    deviceAddManager.mBleConfigurator.stop();
                }
            } else {
                DeviceAddManager.getInstance();
                DeviceAddManager.stopDeviceRegister();
                if (mDeviceRegisterManager.routerWriter != null) {
                    HomeCenterEnabler homeCenterEnabler = mDeviceRegisterManager.routerWriter;
                    if (homeCenterEnabler.registerTask != null) {
                        DeviceConfigNetworkTask configTask = homeCenterEnabler.registerTask;
                        // The config task's pending message 5 is removed and message 2 posted
                        // before the reference is cleared.
                        configTask.handler.removeMessages(5);
                        configTask.handler.sendEmptyMessage(2);
                        homeCenterEnabler.registerTask = null;
                    }
                    mDeviceRegisterManager.routerWriter = null;
                }
            }
            // The end of the add is announced on the event bus, and the stored Wi-Fi password is
            // passed to clearSensitiveInformation.
            EventBus.post(new EventBus.Event2("hilink_add_end"));
            SecureUtils.clearSensitiveInformation(mDeviceRegisterManager.mWifiPassword);
        }
        // For interconnect products, a manual add stops its scan and clears the found flag; the
        // saved MAC is reset to empty for both add types.
        if (mIsInterconnectDevice) {
            if (TextUtils.equals(mAddType, "manualAdd")) {
                if (mAccessoryConnectHelper != null) {
                    mAccessoryConnectHelper.stopScan();
                }
                mIsBleAccessoryFound = false;
            }
            AccessoryDeviceAdder.saveMacForAdd("");
        }
        // Empties the devicePin entry that onCreate wrote.
        DataBaseApi.setInternalStorage("devicePin", "");
    }

    private void updateLayoutMargin() {
        // Applies the margins for the screen layout mode: pad_land, pad_port or big_phone; any
        // other mode keeps the current margins.
        updateViewMargin(mHwAppBar);
        String columnName = ScreenLayoutUtils.getScreenLayoutMode(mContext);
        if (TextUtils.isEmpty(columnName)) {
            return;
        }
        if ("pad_land".equals(columnName)) {
            updateContentLayoutMargin(mBindProcessTipsView, 0);
            if (mIsInterconnectDevice) {
                updateContentLayoutMargin(mBluetoothTipsLayout, mTipsDefaultMargin);
            }
        } else if ("pad_port".equals(columnName)) {
            // Example in pad_port: with a default margin of 16, the tips layout gets 32 on each
            // side and the tip view 48.
            updateViewMargin(mBindProcessTipsView, 48, 48);
            if (mIsInterconnectDevice) {
                updateViewMargin(mBluetoothTipsLayout, 48 - mTipsDefaultMargin,
                    48 - mTipsDefaultMargin);
            }
        } else if ("big_phone".equals(columnName)) {
            updateViewMargin(mBluetoothTipsLayout);
        } else {
            String[] logArgs = new String[] {"other column, do not change tips margin" };
            Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are recomputed on every configuration change, such as a rotation that changes
        // the layout mode.
        updateLayoutMargin();
    }

    /**
     * 跳转海外音箱常见问题页面
     */
    private void openOverseaSpeakerFaq() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AddOverseaSpeakerFaqActivity.class.getName());
        startActivity(intent);
        // The FAQ page replaces this page, which finishes.
        finish();
    }

    /**
     * 跳转Wi-Fi密码检查页面
     *
     * @param errorCode 错误码
     */
    private void openCheckWifiPassword(String errorCode) {
        Intent intent = new Intent();
        intent.putExtra("prodId", mProductId);
        intent.putExtra("faqErrorCode", errorCode);
        // The password is passed through AesCryptUtils.aesEncrypt before it goes into the intent.
        intent.putExtra("wifipwd", AesCryptUtils.aesEncrypt(mWifiPassword));
        intent.setClassName(getPackageName(), AddDeviceCheckWifiPwdActivity.class.getName());
        startActivity(intent);
        finish();
    }

    /**
     * 在失败弹窗中添加查看帮助的扩展区域
     *
     * @param view 弹窗视图
     * @param title 弹窗标题
     */
    private void addDialogExtendView(View view, String title) {
        if (view == null) {
            return;
        }
        // Inflates the help bar layout for failure dialogs; if the dialog view or the inflated bar
        // is null, nothing is added.
        View extendView = View.inflate(mContext, R.layout.add_device_direct_bar, null);
        if (extendView == null) {
            return;
        }
        TextView noResolveText = extendView.findViewById(R.id.dialog_extend_textview_1);
        // The help link is shown only for config-failed and register-failed titles; for other
        // titles the first line is hidden and no link is set.
        boolean isShowHelp = true;
        if (noResolveText != null) {
            noResolveText.setVisibility(View.VISIBLE);
            if (getString(R.string.deviceadd_sdk_config_network_fail).equals(title)) {
                noResolveText.setText(R.string.deviceadd_sdk_add_device_fail_no_reslove);
            } else if (title.equals(getString(R.string.deviceadd_sdk_device_register_fail))) {
                noResolveText.setText(R.string.deviceadd_sdk_add_device_fail_no_reslove);
            } else {
                noResolveText.setVisibility(View.GONE);
                isShowHelp = false;
            }
        }
        TextView lookHelpText = extendView.findViewById(R.id.dialog_extend_textview_2);
        if (lookHelpText != null && isShowHelp) {
            lookHelpText.setText(R.string.deviceadd_ui_sdk_look_help);
            lookHelpText.setVisibility(View.VISIBLE);
            View.OnClickListener helpClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // 点击跳转到对应的Faq界面
                    Intent intent = FaqIntentHelper.getFaqIntentWithProIdAndDesc(
                        FaqIntentHelper.getFaqNameByProductId(mProductId), mContext, mProductId,
                        getString(R.string.homecommon_sdk_add_device_connect_device));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.printError(true, TAG, "faq Activity not found.");
                    }
                }
            };
            lookHelpText.setOnClickListener(helpClickListener);
            // The help text and the whole bar both open the FAQ page. A missing FAQ activity is
            // only logged.
            extendView.setOnClickListener(helpClickListener);
        }
        // The bar is added only when the dialog view has an extend_fragment container.
        FrameLayout extendLayout = view.findViewById(R.id.extend_fragment);
        if (extendLayout != null) {
            extendLayout.setVisibility(View.VISIBLE);
            extendLayout.addView(extendView);
        }
    }

    @Override
    public String getSupportRegion() {
        // Regions where this page may be used, as a pipe-separated list.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * 以非受检方式重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Casting to the type parameter makes the throw unchecked in Java, so checked exceptions
        // pass through. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...), so that branch ends.
        throw (T) thrown;
    }
}
