/*
 * Hosts the shared screen logic for controlling one device, leaving device-specific views and
 * behaviour to subclasses through init, initView, initContentView, release and many overridable
 * hooks. onCreate resolves the device entity from intent extras or the local database, inflates a
 * title layout, attaches the subclass content view and starts a DeviceControlPresenter that
 * reports back through the DeviceViewCallback methods. Timer and delay entities from the presenter
 * or from returned activities pass through addTimer and setDelay, which store them in the live and
 * cloned service maps and drive the text switcher's status entries. A nested countdown timer
 * refreshes the delay entry each second, and onDestroy tears down in a fixed order.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.ResultCallback;
import cafebabe.ActivityStackUtil;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.BroadcastUtils;
import cafebabe.ClickListenerHook;
import cafebabe.DateUtils4;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceControlPresenter;
import cafebabe.DeviceFacade;
import cafebabe.DeviceProductGroups;
import cafebabe.DeviceListener;
import cafebabe.DeviceProperties;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DeviceViewCallback;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.IoUtils3;
import cafebabe.JsonUtil2;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.DialogHelper;
import cafebabe.RequestReporter;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ScreenSleepUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.ActivityJumper;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.time.DeviceDelayDialogActivity;
import com.huawei.app.devicecontrol.view.CustomTextSwitcher;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备控制界面基类
 */
public abstract class BaseDeviceActivity extends BaseActivity implements DeviceViewCallback {
    /**
     * Product ids for which showUpgradeDialogDelayed schedules the upgrade prompt even when the
     * profile config does not enable it; isInGuideProductList matches them exactly and
     * case-sensitively.
     */
    private static final String[] guideProductIds = {"103O", "100z", "101C", "108T", "113E", "113B", "113C", "113D",
        "1011", "105H", "101L", "105G", "103V", "107P", "107Q", "101t", "101M", "111V", "131B", "115J", "134D", "124U",
        "148M", "105M", "113L", "170W", "2035", "20PO", "207W", "20I0", "213R"};
    static final String TAG = BaseDeviceActivity.class.getSimpleName();
    /**
     * Device ids whose upgrade prompt was dismissed with result 1102. Being static, the list is
     * shared by every device screen and lives as long as the class, so a dismissed device is not
     * prompted again in this process; nothing here ever clears it.
     */
    private static List<String> ignoredUpgradeDeviceIds = new ArrayList<>(8);
    /**
     * Holds clone() copies of the entities put in mServiceTypeMap, under the same keys, so
     * getTimerMap hands out snapshots that are separate objects from the live entries. A key is
     * missing here when its clone threw CloneNotSupportedException.
     */
    protected Map<String, BaseServiceTypeEntity> mClonedServiceMap = new ConcurrentHashMap<>(16);
    private View mContentView;
    private FrameLayout mContentContainer;
    /**
     * Only one countdown runs at a time: setDelay cancels the previous instance before starting a
     * new one, and onDestroy cancels whatever is left.
     */
    private DelayCountDownTimer mCountDownTimer;
    /**
     * Device on/off state as seen by this class. setDelay counts down to the delay entry's end
     * time when true and to its start time when false, and every tick compares it with the value
     * captured when that countdown was created.
     */
    public boolean mCurrentState;
    private ModifyDeviceSettingInfo mModifySettingInfo;
    /**
     * Enable flag of the timer entry addTimer chose for display; reset to null at the start of
     * every addTimer call, and only the value 1 counts as enabled.
     */
    protected Integer mEnable;
    /**
     * Read from the intent; when true, onCreate shows the timeout error entry right after the
     * views and presenter data are initialised.
     */
    private boolean mIsControlTimeOut;
    private boolean mIsFromDeviceAdd;
    /**
     * Decides how timer and delay entities are keyed: old devices use the service id returned by
     * DeviceTimeDelayUtils.findServiceId, others use the literal keys "timer" and "delay".
     */
    private boolean mIsOldDevice;
    /**
     * Guards openDeviceSettings against starting the settings screen twice; it is set once the
     * intent is built and cleared in onResume when the user comes back.
     */
    private boolean mIsOpeningSettings;
    /**
     * When true, onCreate takes the experience branch: no presenter data load and no load dialog,
     * and service entities come from getInitServiceMap instead of the device. isLoading also
     * returns this flag.
     */
    public boolean mIsUserExperience;
    /**
     * Created only in normal mode, from the task posted after layout; while it is showing,
     * isSwitchOn returns false.
     */
    protected LoadDialog mLoadDialog;
    public NewCustomTitle mTitle;
    protected NewCustomTitle.Builder mTitleBuilder;
    protected int mTitleBarHeight;
    public int mTitleStyle;
    private FrameLayout mTipContainer;
    protected DeviceListener mPresenter;
    /** Set by the page's H5 bridge (setGuideDialogEnable). */
    public boolean mGuideDialogEnable;
    protected String mTimeString;
    protected ForegroundOverlayHelper mThemeHelper;
    public View mRootView;
    protected FrameLayout mTitleContainer;
    protected CustomTextSwitcher mTextSwitcher;
    protected CharacteristicsEntity mCharacteristicsEntity;
    protected CharacteristicsEntity mSecondCharacteristicsEntity;
    protected String mStatus;
    public HiLinkDeviceEntity mDeviceInfo;
    protected String mLastAction;
    protected String mTimeInfoText;
    protected boolean mIsTimerClose;
    protected DeviceProfileConfig mProfileConfig;
    /**
     * Live service entities keyed by service name or service id, written by addTimer, setDelay and
     * the experience-mode seeding and read by the delay lookups, getServiceMap and
     * openDeviceSettings. Being a ConcurrentHashMap, it also passes the Serializable check in
     * openDeviceSettings.
     */
    public Map<String, BaseServiceTypeEntity> mServiceTypeMap = new ConcurrentHashMap<>(16);
    /**
     * When false, showVoiceControlGuide logs and returns without starting the guide.
     */
    public boolean mCommonGuideEnabled = true;
    /**
     * Filled by applyStatusBarStyle only for UI-plus or material styles on API 21 and above; it
     * stays 0 otherwise, which also makes adjustTitleMargin do nothing.
     */
    public int mStatusBarHeight;

    /**
     * Chooses which of the two detection switcher views onCreate binds. A missing device entity or
     * device info counts as supported; only device types "006" and "020" return false.
     */
    private boolean isDetectionSupported() {
        if (this.mDeviceInfo == null || this.mDeviceInfo.getDeviceInfo() == null) {
            return true;
        }
        String deviceType = this.mDeviceInfo.getDeviceInfo().getDeviceType();
        return (TextUtils.equals(deviceType, "006") || TextUtils.equals(deviceType, "020")) ? false : true;
    }

    /**
     * Runs on every return to the screen: refreshes the title red tip, since name or room may have
     * changed in settings, offers the voice-control guide only when the subclass has no timer, and
     * clears the settings guard so settings can be opened again.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateRedTipVisibility();
        if (!hasTimer()) {
            showVoiceControlGuide();
        }
        this.mIsOpeningSettings = false;
        Logger.logPerformance(TAG, "Device Detail the end time");
    }

    /**
     * Notifies the base class's file-dismiss callback, when one is set, each time the activity
     * leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getFileDismissCallback() != null) {
            getFileDismissCallback().onFileDismiss();
        }
    }

    /**
     * Wraps the base context before anything else runs, so resources resolve in the chosen
     * language: the app's own language when it overrides the system one, the system language when
     * that stored value is empty, otherwise the default language context.
     */
    @Override
    public void attachBaseContext(Context context) {
        boolean isAppOverride = LanguageUtils.isLanguageOverridden();
        if (isAppOverride) {
            String appLanguage = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(appLanguage)) {
                appLanguage = LanguageUtils.getSystemLanguage();
            }
            Context contextLanguage = LanguageUtils.attachBaseContext(context, appLanguage);
            super.attachBaseContext(contextLanguage);
            return;
        }
        Context languageContext = LanguageUtils.setDefaultContext(context);
        super.attachBaseContext(languageContext);
    }

    /**
     * Order matters: the overlay helper and theme are applied before super.onCreate so the base
     * class builds its window with them. Then the device is resolved, the layout built and the
     * subclass hooks run, and some setup is posted to run later from the decor view's queue.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.mThemeHelper = new ForegroundOverlayHelper();

        if (shouldUseDarkStatus()) {
            ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        }
        // When the landscape check passes, the foreground overlay is added instead of applying the
        // application theme.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            this.mThemeHelper.addMainForeground(this);
        } else {
            setTheme(getApplicationInfo().theme);
        }
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Without an intent there is nothing to control, so the activity finishes and returns
        // before any field is set.
        if (intent == null) {
            Logger.printLog(true, TAG, "intent == null");
            finish();
            return;
        }

        // Navigation bar colour: three specific model and system-version pairs on API 23 get
        // opaque black (-16777216 is 0xFF000000), the same models on anything else get transparent
        // 0, other models get 0 only when the observer's isHuawei check passes, and an empty model
        // also gets 0.
        String model = DeviceProperties.getModel();
        String emui = DeviceProperties.getEmuiVersion();
        if (!TextUtils.isEmpty(model) && !TextUtils.isEmpty(model)) {
            int androidVersion = Build.VERSION.SDK_INT;
            if ("MT7-TL10".equals(model)) {
                if ("EmotionUI_4.0.1".equals(emui) && androidVersion == Build.VERSION_CODES.M) {
                    setNavigationBarColor(-16777216);
                } else {
                    setNavigationBarColor(0);
                }
            } else if ("EDISON".equals(model)) {
                if ("EmotionUI_4.1".equals(emui) && androidVersion == Build.VERSION_CODES.M) {
                    setNavigationBarColor(-16777216);
                } else {
                    setNavigationBarColor(0);
                }
            } else if ("NEM-AL10".equals(model)) {
                if ("EmotionUI_4.1.3".equals(emui) && androidVersion == Build.VERSION_CODES.M) {
                    setNavigationBarColor(-16777216);
                } else {
                    setNavigationBarColor(0);
                }
            } else {
                NavigationBarObserver observer = NavigationBarObserver.getInstance();
                if (observer.isHuawei()) {
                    setNavigationBarColor(0);
                }
            }
        } else {
            setNavigationBarColor(0);
        }

        // A missing bundle finishes the activity but does not return; deviceInfo stays empty and
        // the parse below decides whether onCreate goes on.
        Bundle bundle = intent.getExtras();
        String deviceInfo = "";
        if (bundle == null) {
            Logger.printLog(true, TAG, "bundle == null");
            finish();
        } else {
            boolean hasDeviceInfo = true;
            // Two sources for the device: a JSON string in "transfer_device_info_flag" takes
            // priority; otherwise "deviceId" is looked up in the current home's database table,
            // and a missing id finishes the activity.
            String transferInfo = bundle.getString("transfer_device_info_flag");
            if (transferInfo == null) {
                String deviceId = bundle.getString("deviceId");
                if (deviceId == null) {
                    Logger.printLog(true, TAG, "deviceId == null");
                    finish();
                    hasDeviceInfo = false;
                } else {
                    deviceInfo = loadDeviceInfoById(deviceId);
                }
            } else {
                deviceInfo = transferInfo;
            }
            if (hasDeviceInfo) {
                // These flags are read only when a device source was found; otherwise they keep
                // their false defaults.
                this.mIsUserExperience = bundle.getBoolean("user_experience_flag", false);
                this.mIsControlTimeOut = bundle.getBoolean("transfer_device_control_time_out_device_id", false);
                this.mIsFromDeviceAdd = bundle.getBoolean("from_device_add", false);
                Object[] addLogArgs = {"mIsFromDeviceAdd", this.mIsFromDeviceAdd};
                Logger.logDebug(TAG, Logger.joinArgs(addLogArgs, "|"));
                Logger.writeToFile(TAG, addLogArgs);
            }
        }

        // A null parse result finishes and returns here, so every line below can assume
        // mDeviceInfo is set at this point.
        this.mDeviceInfo = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
        if (this.mDeviceInfo == null) {
            Logger.printLog(true, TAG, "mDeviceInfo == null");
            finish();
            return;
        }
        // The device id passes through the helper's fuzzyData before logging, and only that result
        // is logged. Reflection failures are rethrown unchecked, preferring the wrapped cause so
        // the helper's own exception surfaces.
        String productIdForLog = this.mDeviceInfo.getProdId();
        Object fuzzyDeviceId;
        try {
            // The helper class is resolved at runtime from an encoded name.
            fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, this.mDeviceInfo.getDeviceId());
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        Object[] clickLogArgs = {"click device productId =", productIdForLog, " deviceId =", fuzzyDeviceId};
        Logger.logDebug(TAG, Logger.joinArgs(clickLogArgs, "|"));
        Logger.writeToFile(TAG, clickLogArgs);
        // The profile config gates the upgrade prompt and voice guide; mIsOldDevice is computed on
        // the entity after fixLightServiceType and fixes how timer and delay entries are keyed for
        // the rest of the screen's life.
        this.mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(this.mDeviceInfo);
        this.mIsOldDevice = DeviceRuleUtil.isOldDevice(DeviceRuleUtil.fixLightServiceType(this.mDeviceInfo));
        // The presenter is created with this activity as its callback target and started before
        // any view exists.
        this.mPresenter = new DeviceControlPresenter(this, this.mDeviceInfo);
        this.mPresenter.registerDeviceListener();
        // createTitle is overridable; the default also sets mTitleBuilder with NORMAL style, which
        // setTitleLoading checks to choose the loading indicator call.
        this.mTitle = createTitle();
        // Experience mode always uses the default title layout and appends the experience text to
        // the title, using the device-type name when the device has no name. Settings and red tip
        // get 3 and the experience control 1, while the normal branch sets the experience control
        // to 3.
        if (this.mIsUserExperience) {
            LayoutInflater inflater = LayoutInflater.from(this);
            this.mRootView = inflater.inflate(R.layout.activity_other_devices_title, null);
            View titleView = this.mRootView.findViewById(R.id.hw_other_device_common_title);
            this.mTitleContainer = (FrameLayout) titleView;
            if (isDetectionSupported()) {
                this.mTextSwitcher = this.mRootView.findViewById(R.id.base_device_conrtol_detection_view);
            } else {
                this.mTextSwitcher = this.mRootView.findViewById(R.id.base_device_conrtol_detection_insert_view);
            }
            setContentView(this.mRootView);
            this.mContentContainer = this.mRootView.findViewById(R.id.hw_other_device_content);
            attachContentView();

            if (this.mDeviceInfo != null) {
                String deviceName = this.mDeviceInfo.getDeviceName();
                StringBuilder sb = new StringBuilder(16);
                if (!TextUtils.isEmpty(deviceName)) {
                    sb.append(deviceName).append(getString(R.string.common_ui_exprience_title));
                } else {
                    String typeName = getDeviceTypeName();
                    sb.append(typeName).append(getString(R.string.common_ui_exprience_title));
                }
                deviceName = sb.toString();
                this.mTitle.setTitleName(deviceName);
            }
            this.mTitle.setSettingVisibility(3);
            this.mTitle.setRedTipVisible(3);
            this.mTitle.setExperienceVisibility(1);
            this.mTitleContainer.addView(this.mTitle);
        } else {
            // A device with no status is treated as "offline".
            if (this.mDeviceInfo.getStatus() == null) {
                this.mStatus = "offline";
            } else {
                this.mStatus = this.mDeviceInfo.getStatus();
            }
            // Layout choice follows the style hooks in priority order: H5, then UI-plus, then
            // material design, then the default title layout.
            if (isH5Style()) {
                this.mRootView = LayoutInflater.from(this).inflate(R.layout.activity_other_devices_h5_title, null);
            } else if (isUiPlusStyle()) {
                this.mRootView = LayoutInflater.from(this).inflate(R.layout.activity_other_devices_title_ui_plus, null);
            } else if (isMaterialDesignStyle()) {
                this.mRootView = LayoutInflater.from(this).inflate(R.layout.activity_other_devices_title_material_design, null);
            } else {
                this.mRootView = LayoutInflater.from(this).inflate(R.layout.activity_other_devices_title, null);
            }
            // The remaining setup, including setContentView, runs only when the layout inflated
            // and contains the title container.
            if (this.mRootView != null) {
                if (ScreenLayoutUtils.isMateXLandscape(this.mRootView.getContext())) {
                    this.mRootView.setFitsSystemWindows(false);
                }

                this.mTitleContainer = this.mRootView.findViewById(R.id.hw_other_device_common_title);
                if (this.mTitleContainer != null) {
                    if (isDetectionSupported()) {
                        this.mTextSwitcher = this.mRootView.findViewById(R.id.base_device_conrtol_detection_view);
                    } else {
                        this.mTextSwitcher = this.mRootView.findViewById(R.id.base_device_conrtol_detection_insert_view);
                    }

                    // A tap first opens the malfunction page when the stored fault code is
                    // non-empty and not "0", then acts on the entry shown: 4080 opens the timer
                    // dialog, 4081 the delay dialog, 4083 the setting guide, anything else is
                    // logged. One tap can therefore start both the malfunction page and one of
                    // these.
                    this.mTextSwitcher.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Integer.valueOf(BaseDeviceActivity.this.mTextSwitcher.getCurrentType());
                            String deviceError = BaseDeviceActivity.getFaultCode(BaseDeviceActivity.this.mDeviceInfo);
                            if (!TextUtils.isEmpty(deviceError) && !TextUtils.equals(deviceError, "0")) {
                                String deviceMalfunctionActivityName = DeviceMalfunctionActivity.class.getCanonicalName();
                                Bundle bundle = new Bundle();
                                bundle.putString("extra_device_errorcode_id", deviceError);
                                bundle.putString("transfer_device_info_flag", JSON.toJSONString(BaseDeviceActivity.this.mDeviceInfo));
                                ActivityStackManager.getInstance().startSingleTaskActivity(BaseDeviceActivity.this.getApplicationContext(), deviceMalfunctionActivityName, bundle);
                            }
                            if (BaseDeviceActivity.this.mTextSwitcher.getCurrentType() == 4080) {
                                BaseDeviceActivity.this.showTimerDialog();
                            } else if (BaseDeviceActivity.this.mTextSwitcher.getCurrentType() == 4081) {
                                BaseDeviceActivity.this.showDelayInfoDialog();
                            } else if (BaseDeviceActivity.this.mTextSwitcher.getCurrentType() == 4083) {
                                BaseDeviceActivity.this.moveToDeviceSettingGuideActivity();
                            } else {
                                Logger.warn(BaseDeviceActivity.TAG, "currentType is ", Integer.valueOf(BaseDeviceActivity.this.mTextSwitcher.getCurrentType()));
                            }
                        }
                    });

                    setContentView(this.mRootView);

                    this.mContentContainer = this.mRootView.findViewById(R.id.hw_other_device_content);
                    // The content background is forced to the non-dark colour unless the product's
                    // dark-mode config is non-empty and not "disable".
                    String darkModel = DeviceConfigManager.getDeviceDarkMode(this.mDeviceInfo.getProdId());
                    if (TextUtils.isEmpty(darkModel) || TextUtils.equals(darkModel, "disable")) {
                        this.mContentContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.device_control_background_no_dark));
                    }
                    // Assigned only in this branch, so setTipVisibility can only be used in normal
                    // mode.
                    this.mTipContainer = this.mRootView.findViewById(R.id.fl_device_tip);
                    attachContentView();
                    // Title text and red tip are filled from the device after the content view is
                    // attached.
                    refreshTitleInfo();
                    this.mTitle.setExperienceVisibility(3);
                    this.mTitleContainer.addView(this.mTitle);
                }
            }
        }
        // UI-plus and material styles get a transparent status bar with the dark-icon flag;
        // applyStatusBarStyle also measures mStatusBarHeight and mTitleBarHeight.
        if (isUiPlusStyle() || isMaterialDesignStyle()) {
            applyStatusBarStyle(0, true, false);
        }
        // In that landscape mode the title container gets a top margin equal to the reflectively
        // measured status bar height, applied only when the height is positive and the container
        // uses LinearLayout params.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            int statusBarHeight;
            try {
                statusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("getStatusBarHeight", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            if (statusBarHeight > 0) {
                ViewGroup.LayoutParams lp = this.mTitleContainer.getLayoutParams();
                if (lp instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
                    params.setMargins(params.leftMargin, statusBarHeight, params.rightMargin, params.bottomMargin);
                    this.mTitleContainer.setLayoutParams(params);
                }
            }
        }

        // The fault code is read from the database and handed to the switcher before the subclass
        // hooks run; initView and then init follow, once the content view already exists.
        this.mTextSwitcher.setErrorCode(getFaultCode(this.mDeviceInfo));
        initView();
        init();
        // Only normal mode asks the presenter to load device data.
        if (!this.mIsUserExperience) {
            if (this.mDeviceInfo == null) {
                this.mStatus = "offline";
            }
            this.mPresenter.updateDeviceServices(this.mDeviceInfo);
        }
        // When the intent's timeout flag was set, the error entry is shown immediately.
        if (this.mIsControlTimeOut) {
            showError();
        }
        Window win = getWindow();
        if (win != null) {
            View decView = win.getDecorView();
            if (decView != null) {
                // Posted to the decor view and then again to mBaseHandler, so it runs after the
                // hierarchy is attached and after the current message; detection entries and title
                // listeners are installed here rather than in onCreate.
                decView.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseDeviceActivity.this.mBaseHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                BaseDeviceActivity.this.mTextSwitcher.setResource(BaseDeviceActivity.this.getDetectionEntities());
                                BaseDeviceActivity.this.setTitleListeners();
                                // Normal mode records the device's access timestamp for the
                                // current user and home, creates the load dialog with the
                                // controlling message and calls disablePresenterFlag, then returns
                                // without touching the service maps.
                                if (!BaseDeviceActivity.this.mIsUserExperience) {
                                    if (BaseDeviceActivity.this.mDeviceInfo != null) {
                                        HomeDataBaseApi.updateDeviceTimestamp(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), BaseDeviceActivity.this.mDeviceInfo.getDeviceId());
                                    }
                                    LoadDialog loadDialog = new LoadDialog(BaseDeviceActivity.this);
                                    BaseDeviceActivity.this.mLoadDialog = loadDialog;
                                    if (loadDialog.messageView != null) {
                                        loadDialog.messageView.setText(R.string.IDS_device_control_device_is_controling_1);
                                    }
                                    BaseDeviceActivity.this.disablePresenterFlag();
                                    return;
                                }
                                // Experience mode seeds both maps from the subclass's
                                // getInitServiceMap and hands each entry to putService, which the
                                // pages override to show it; a null or empty map does nothing.
                                Map<String, BaseServiceTypeEntity> initServiceMap = BaseDeviceActivity.this.getInitServiceMap();
                                if (initServiceMap != null && !initServiceMap.isEmpty()) {
                                    for (Map.Entry<String, BaseServiceTypeEntity> mapEntry : initServiceMap.entrySet()) {
                                        if (mapEntry != null) {
                                            String serviceName = mapEntry.getKey();
                                            BaseServiceTypeEntity typeEntity = mapEntry.getValue();
                                            try {
                                                BaseDeviceActivity.this.mServiceTypeMap.put(serviceName, typeEntity);
                                                // If clone throws, the live entry is already stored
                                                // but the clone and putService are skipped for that
                                                // service only; the loop goes on with the next one.
                                                BaseDeviceActivity.this.mClonedServiceMap.put(serviceName, typeEntity.clone());
                                                BaseDeviceActivity.this.putService(serviceName, typeEntity);
                                            } catch (CloneNotSupportedException e) {
                                                Logger.printError(true, BaseDeviceActivity.TAG, "initDataByWindow exception");
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
            }
        }
        // Reports the control-screen open event with manufacturer id and name, serial, model and
        // product id; missing device info only logs.
        IoUtils3.initialize();
        if (this.mDeviceInfo == null) {
            Logger.printLog(true, TAG, "reportStartDeviceControlActivity mDeviceInfo == null");
        } else {
            DeviceInfoEntity deviceInfoEntity = this.mDeviceInfo.getDeviceInfo();
            if (deviceInfoEntity == null) {
                Logger.printLog(true, TAG, "reportStartDeviceControlActivity deviceInfoEntity == null");
            } else {
                String manufactureId = deviceInfoEntity.getManu();
                String manufactureName = GetDeviceInfoUtils.getManufacturerName(manufactureId);
                String productId = this.mDeviceInfo.getProdId();
                BiEventReporter2.reportDeviceControlActivity(manufactureId, manufactureName, deviceInfoEntity.getSn(), deviceInfoEntity.getModel(), productId);
                BiEventReporter2.reportDeviceControlStyle(productId, false);
            }
        }
        // The upgrade prompt waits 200 ms, or 1500 ms when the subclass has a timer.
        if (!hasTimer()) {
            showUpgradeDialogDelayed(200);
        } else {
            showUpgradeDialogDelayed(1500);
        }
        // When the shared preference "is_fast_app_come" is true, message 1000003 is sent to
        // mBaseHandler after 2 seconds; its handling lives in the base class.
        if (SharedPrefsHelper.getBoolean(BaseUtil2.getAppContext(), "is_fast_app_come", false)) {
            this.mBaseHandler.sendEmptyMessageDelayed(1000003, 2000L);
        }
    }

    /**
     * Returns the stored device JSON for the id in the current user's current home. A missing row
     * or null JSON finishes the activity and returns "", which callers must treat as no device; a
     * row whose id differs returns "" without finishing.
     */
    private String loadDeviceInfoById(String deviceId) {
        String deviceInfo = "";
        DeviceInfoTable deviceTable = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), deviceId);
        if (deviceTable == null) {
            Logger.printLog(true, TAG, "deviceInfoTable == null");
            finish();
            return "";
        }
        if (TextUtils.equals(deviceId, deviceTable.getDeviceId())) {
            deviceInfo = deviceTable.getDeviceInfo();
            if (deviceInfo == null) {
                Logger.printLog(true, TAG, "deviceInfoString == null");
                finish();
                return "";
            }
        }
        return deviceInfo;
    }

    /**
     * The prompt is scheduled only for owners, and only when the product is in the guide list or
     * the profile config enables it. The delay runs on a Handler bound to the calling thread's
     * looper, and onNewFunctionGuide is checked when it fires, not when it is scheduled.
     */
    private void showUpgradeDialogDelayed(int delayedTime) {
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null) {
            if (!TextUtils.equals(this.mDeviceInfo.getRole(), "owner")) {
                Logger.printLog(true, TAG, "mDeviceInfo.getRole() = ", this.mDeviceInfo.getRole());
            } else if (isInGuideProductList(this.mDeviceInfo.getDeviceInfo().getProductId()) || (this.mProfileConfig != null && this.mProfileConfig.isSupportUpgradeDialog())) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseDeviceActivity.this.onNewFunctionGuide()) {
                            BaseDeviceActivity.this.showUpgradeDialog();
                        }
                    }
                }, (long) delayedTime);
            }
        }
    }

    /**
     * Exact string comparison; a null model id matches nothing.
     */
    private static boolean isInGuideProductList(String modelId) {
        for (String temp : guideProductIds) {
            if (TextUtils.equals(modelId, temp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hook checked right before the upgrade prompt; the default logs and allows it. A subclass
     * returning false can show its own guide first and call finishGuide afterwards to show the
     * prompt.
     */
    public boolean onNewFunctionGuide() {
        Object[] logArgs = {"onNewFunctionGuide"};
        Logger.logDebug(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeToFile(TAG, logArgs);
        return true;
    }

    /**
     * Shows the prompt at once, skipping the owner and product checks of showUpgradeDialogDelayed.
     */
    public final void finishGuide() {
        Object[] logArgs = {"finishGuide"};
        Logger.logDebug(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeToFile(TAG, logArgs);
        showUpgradeDialog();
    }

    /**
     * Shows the prompt only when the device is not in the ignored list and the helper reports a
     * new version that is not already upgrading; a non-empty special hint replaces the
     * description.
     */
    private void showUpgradeDialog() {
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null && !ignoredUpgradeDeviceIds.contains(this.mDeviceInfo.getDeviceId())) {
            this.mDeviceInfo.getDeviceInfo().getProductId();
            DeviceUpgradeItem upgradeItem = DeviceUpgradeHelper.buildUpgradeItem(this.mDeviceInfo);
            if (upgradeItem != null && upgradeItem.isHasNewVersion() && !upgradeItem.isUpgrading()) {
                String description = TextUtils.isEmpty(upgradeItem.getSpecialHint()) ? upgradeItem.getDescription() : upgradeItem.getSpecialHint();
                DialogHelper.getInstance().showUpgradeDialog(this, new ResultCallback20() {
                    @Override
                    public void onResult(int errorCode, String errorCodeMsg, Object result) {
                        // Result 1101 opens the device upgrade page by class name; 1102 adds the
                        // device to the static ignored list so later calls in this process skip
                        // it; any other code is only logged.
                        if (errorCode == 1101) {
                            Intent intent = new Intent();
                            intent.setClassName(BaseDeviceActivity.this.getApplicationContext(), "com.huawei.smarthome.about.DeviceUpgradeActivity");
                            BaseDeviceActivity.this.startActivity(intent);
                            return;
                        }
                        if (errorCode == 1102) {
                            BaseDeviceActivity.ignoredUpgradeDeviceIds.add(BaseDeviceActivity.this.mDeviceInfo.getDeviceId());
                        } else {
                            Logger.printLog(true, BaseDeviceActivity.TAG, "errorCode = ", Integer.valueOf(errorCode));
                        }
                    }
                }, description);
            }
        }
    }

    /**
     * Reusing the activity with a new intent re-runs the upgrade check with no delay; the device
     * itself is not reloaded from the new intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showUpgradeDialogDelayed(0);
    }

    /**
     * A subclass that overrides this without setting mTitleBuilder makes setTitleLoading take the
     * setNewTitleLoad path.
     */
    protected NewCustomTitle createTitle() {
        this.mTitleBuilder = new NewCustomTitle.Builder(this);
        this.mTitleBuilder.style = NewCustomTitle.Style.NORMAL;
        return this.mTitleBuilder.build();
    }

    /**
     * Only marks the status offline when no device is loaded; mStatus is left untouched otherwise.
     */
    protected final void parseDeviceInfo() {
        if (this.mDeviceInfo == null) {
            this.mStatus = "offline";
        }
    }

    protected abstract void init();

    protected abstract void initView();

    protected abstract View initContentView();

    @Override
    public boolean hasTimer() {
        return false;
    }

    @Override
    public boolean isControlEnabled() {
        return true;
    }

    /**
     * Returns false while finishing, with no device, or while the load dialog is showing.
     */
    @Override
    public final boolean isSwitchOn() {
        return (isFinishing() || this.mDeviceInfo == null || (this.mLoadDialog != null && this.mLoadDialog.isShowing())) ? false : true;
    }

    @Override
    public final String getDeviceId_2() {
        return this.mDeviceInfo == null ? "" : this.mDeviceInfo.getDeviceId();
    }

    @Override
    public final DeviceInfoEntity getBasicDeviceInfo() {
        return this.mDeviceInfo == null ? null : this.mDeviceInfo.getDeviceInfo();
    }

    /**
     * Dismisses the loading state and closes the screen.
     */
    @Override
    public void refreshView() {
        dismissLoadingDialog();
        finish();
    }

    /**
     * Only logs a null device; the given device is not stored.
     */
    @Override
    public final void setDevice(HiLinkDeviceEntity device) {
        if (device == null) {
            Logger.printLog(true, TAG, "onDeviceAddStatusChanged device is null");
        }
    }

    /**
     * Adds or replaces the timeout warning entry (type 4082) and makes it active; when
     * shouldShowToast returns true, a short toast is shown as well. showEmptyView removes that
     * same entry.
     */
    @Override
    public final void showError() {
        showDetectionText(4082, 1, R.drawable.icon_worning, -1, getString(R.string.hw_common_device_modify_location_time_out_tip));
        if (shouldShowToast()) {
            ToastUtil.showShortToastById(R.string.hw_common_device_modify_location_time_out_tip);
        } else {
            showDetectionText(4082, 1, R.drawable.icon_worning, -1, getString(R.string.hw_common_device_modify_location_time_out_tip));
        }
    }

    public boolean shouldShowToast() {
        return false;
    }

    /**
     * This and the callbacks below that contain only a toast show a fixed short string and change
     * no state.
     */
    @Override
    public final void hideError() {
        ToastUtil.showShortToast((Context) this, R.string.device_control_fail);
    }

    @Override
    public final void showEmptyView() {
        this.mTextSwitcher.removeEntityByType(4082);
    }

    @Override
    public final void hideEmptyView() {
        ToastUtil.showShortToast((Context) this, R.string.device_is_upgrading);
    }

    @Override
    public final void onRefresh() {
        ToastUtil.showShortToast((Context) this, R.string.device_is_controling);
    }

    @Override
    public void disableControls() {
        ToastUtil.showShortToast((Context) this, R.string.msg_no_network);
    }

    @Override
    public final void enableControls() {
        ToastUtil.showShortToast((Context) this, R.string.device_control_initial_network);
    }

    @Override
    public void updateTitle() {
        ToastUtil.showShortToast((Context) this, R.string.msg_cloud_login_fail);
    }

    @Override
    public void updateState(String attributeName, String stateValue) {
    }

    /**
     * Exposes the live map itself, not a copy, so callers see and can change the entries put by
     * addTimer and setDelay.
     */
    @Override
    public final Map<String, BaseServiceTypeEntity> getServiceMap() {
        return this.mServiceTypeMap;
    }

    @Override
    public BaseServiceTypeEntity getService(String serviceType) {
        return this.mServiceTypeMap.get(serviceType);
    }

    @Override
    public void putService(String serviceType, BaseServiceTypeEntity serviceTypeEntity) {
        this.mServiceTypeMap.put(serviceType, serviceTypeEntity);
    }

    @Override
    public boolean isDeviceOnline() {
        return TextUtils.equals(this.mStatus, "online");
    }

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * Shown only by pages whose shouldShowToast returns true.
     */
    @Override
    public void showToast(String content) {
        if (shouldShowToast() && !TextUtils.isEmpty(content)) {
            ToastUtil.showToast(content);
        }
    }

    /**
     * The device was reset; the page drops its state through reset.
     */
    @Override
    public void notifyDataChanged() {
        reset();
    }

    /**
     * Returns the map of cloned entities rather than the live one.
     */
    @Override
    public final Map<String, BaseServiceTypeEntity> getTimerMap() {
        return this.mClonedServiceMap;
    }

    @Override
    public void setStatus(int progress) {
    }

    /**
     * Reports the experience-mode flag.
     */
    @Override
    public final boolean isLoading() {
        return this.mIsUserExperience;
    }

    /**
     * enablePresenterFlag passes false to the presenter and disablePresenterFlag passes true; the
     * post-layout task calls disablePresenterFlag in normal mode.
     */
    public final void enablePresenterFlag() {
        this.mPresenter.queryDeviceStatus(false);
    }

    public final void disablePresenterFlag() {
        this.mPresenter.queryDeviceStatus(true);
    }

    /**
     * Ignored when the action is empty or the map is null. Each send gets a new UUID, passed to
     * RequestReporter.markStart and then along with the command; the action is remembered in
     * mLastAction.
     */
    public final void sendControlAction(String arg, Map<String, ? extends Object> map) {
        if (!TextUtils.isEmpty(arg) && map != null) {
            this.mLastAction = arg;
            String uuid = UUID.randomUUID().toString();
            RequestReporter.markStart(uuid);
            this.mPresenter.controlDevice(arg, map, uuid);
            // A "switch" command carrying "on" re-applies the entity stored under the literal
            // "delay" key, so the countdown is rebuilt from whatever mCurrentState holds at that
            // moment.
            if (TextUtils.equals(arg, "switch") && map.containsKey("on")) {
                BaseServiceTypeEntity delayServiceTypeEntity = this.mServiceTypeMap.get("delay");
                if (delayServiceTypeEntity instanceof DelayEntity) {
                    setDelay((DelayEntity) delayServiceTypeEntity);
                }
            }
        }
    }

    /**
     * Sends straight through DeviceFacade with the caller's callback, bypassing the presenter and
     * the delay refresh.
     */
    public void sendCloudCommand(String action, Map<String, ? extends Object> propertyMap, ResultCallback callBack) {
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(this.mDeviceInfo, action, propertyMap, callBack);
    }

    /**
     * Sends with an empty action name; the map must not be null, since containsKey is called on
     * it. The delay key here always comes from findServiceId, for old and new devices alike.
     */
    public final void sendPropertiesAndRefreshDelay(Map<String, ? extends Object> map) {
        String uuid = UUID.randomUUID().toString();
        RequestReporter.markStart(uuid);
        this.mPresenter.controlDevice("", map, uuid);
        if (map.containsKey("on")) {
            String delayId = DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "delay");
            if (!TextUtils.isEmpty(delayId)) {
                BaseServiceTypeEntity delayServiceTypeEntity = this.mServiceTypeMap.get(delayId);
                if (delayServiceTypeEntity instanceof DelayEntity) {
                    setDelay((DelayEntity) delayServiceTypeEntity);
                }
            }
        }
    }

    /**
     * Reads the fault code from the database on every call rather than from the entity; returns ""
     * for a null entity, an unknown device or a null code.
     */
    static String getFaultCode(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return "";
        }
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(entity.getDeviceId());
        if (singleDevice == null) {
            return "";
        }
        String faultCode = singleDevice.getFaultCode();
        return faultCode != null ? faultCode : "";
    }

    @Override
    public void sendCommand(String str, String str2, String str3) {
    }

    protected final void setDeviceCallback(ResultCallback callBack) {
        this.mPresenter.startPolling(callBack);
    }

    public final void sendCommandWithCallback(ResultCallback callback, String serviceType) {
        this.mPresenter.startServicePolling(serviceType, callback);
    }

    public final void releasePresenter() {
        if (this.mPresenter != null) {
            this.mPresenter.stopPolling();
        }
    }

    protected abstract void release();

    /**
     * Shows the title spinner and disables the root view; both need mRootView, so this must not
     * run before onCreate set it. onLoadingStateChanged lets subclasses react.
     */
    @Override
    public void showLoadingDialog() {
        setTitleLoading(true);
        this.mRootView.setEnabled(false);
        onLoadingStateChanged(true);
    }

    @Override
    public void dismissLoadingDialog() {
        setTitleLoading(false);
        this.mRootView.setEnabled(true);
        onLoadingStateChanged(false);
    }

    public void onLoadingStateChanged(boolean isLoading) {
    }

    /**
     * NORMAL-style titles use setTitleLoad, or setTitleLoadWithNoTitle when mTitleStyle is 8; any
     * other style or a missing builder uses setNewTitleLoad.
     */
    protected final void setTitleLoading(boolean isLoading) {
        if (this.mTitleBuilder != null && this.mTitleBuilder.style == NewCustomTitle.Style.NORMAL) {
            if (this.mTitleStyle == 8) {
                this.mTitle.setTitleLoadWithNoTitle(isLoading);
            } else {
                this.mTitle.setTitleLoad(isLoading);
            }
        } else {
            this.mTitle.setNewTitleLoad(isLoading);
        }
    }

    public final int getPresenterStatus() {
        return this.mPresenter.checkNetwork();
    }

    public final void setPresenterStep(int step) {
        this.mPresenter.handleControlResult(step);
    }

    public final void setPresenterParams(String... flags) {
        this.mPresenter.backupServiceEntities(flags);
    }

    @Override
    public void setProgress(int index, int count) {
    }

    protected void onDataLoaded() {
    }

    @Override
    public boolean isDeviceReady() {
        return true;
    }

    @Override
    public void onControlFinished() {
    }

    public void reset() {
    }

    /**
     * The red tip gets 1 when the device has no name, or when it has a third-party id and its room
     * is empty or still the default group name; otherwise it gets 3. A named third-party device in
     * the default room therefore gets 1.
     */
    private void updateRedTipVisibility() {
        if (this.mDeviceInfo != null) {
            boolean z = false;
            if (TextUtils.isEmpty(this.mDeviceInfo.getDeviceName()) || (!TextUtils.isEmpty(this.mDeviceInfo.getThirdPartyId()) && (TextUtils.isEmpty(this.mDeviceInfo.getRoomName()) || TextUtils.equals(this.mDeviceInfo.getRoomName(), getString(R.string.homecommon_sdk_smarthome_device_default_groupname))))) {
                z = true;
            }
            if (z) {
                this.mTitle.setRedTipVisible(1);
            } else {
                this.mTitle.setRedTipVisible(3);
            }
        }
    }

    /**
     * Product "115J" is skipped entirely, so its title and red tip stay as the subclass set them.
     */
    protected final void refreshTitleInfo() {
        if (this.mDeviceInfo != null) {
            if (!TextUtils.equals(this.mDeviceInfo.getProdId(), "115J")) {
                String deviceName = this.mDeviceInfo.getDeviceName();
                if (!TextUtils.isEmpty(deviceName)) {
                    this.mTitle.setTitleName(deviceName);
                } else {
                    String typeName = getDeviceTypeName();
                    this.mTitle.setTitleName(typeName);
                }
                updateRedTipVisibility();
            }
        }
    }

    /**
     * Needs mDeviceInfo to be non-null; a missing or empty device type falls back to "000" before
     * the display name is looked up.
     */
    private String getDeviceTypeName() {
        DeviceInfoEntity deviceInfoEntity = this.mDeviceInfo.getDeviceInfo();
        String type = null;
        if (deviceInfoEntity != null) {
            type = deviceInfoEntity.getDeviceType();
        }
        if (TextUtils.isEmpty(type)) {
            type = "000";
        }
        return GetDeviceInfoUtils.getDeviceTypeName(type);
    }

    public void setTitleBackgroundColor(int color) {
        if (this.mTitle != null) {
            this.mTitle.setBackgroundColor(color);
        }
    }

    @Override
    public void setTitleBackgroundColor(String color) {
    }

    protected final void setTipVisibility(int visible) {
        this.mTipContainer.setVisibility(visible);
    }

    /**
     * The visibility (a View constant) a subclass last gave the device name in the title; kept so
     * the name can be restored to it.
     */
    protected int mDeviceNameVisibility = View.VISIBLE;

    /**
     * Shows or hides the whole title bar (View.VISIBLE, INVISIBLE or GONE).
     */
    protected final void setHeaderVisibility(int visibility) {
        setTitleVisibility(visibility);
    }

    /**
     * Shows or hides the title's setting ("more") button. Takes a View constant and passes the
     * title's own code (1 shown, 2 invisible, 3 gone) on.
     */
    protected final void setMoreButtonVisibility(int visibility) {
        if (mTitle == null) {
            return;
        }
        int code = visibility == View.GONE ? 3 : (visibility == View.INVISIBLE ? 2 : 1);
        mTitle.setSettingVisibility(code);
    }

    protected final void setTitleVisibility(int visibility) {
        this.mTitleContainer.setVisibility(visibility);
    }

    /**
     * Both views take the margin only with RelativeLayout params. The switcher sits 48 dp below
     * the title's top: with marginTop 60 px at density 3.0, its topMargin becomes 60 + 144 = 204
     * px.
     */
    protected void setTitleMarginTop(int marginTop) {
        ViewGroup.LayoutParams titleLayoutParams = this.mTitleContainer.getLayoutParams();
        if (titleLayoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleLayoutParams;
            params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin);
            this.mTitleContainer.setLayoutParams(params);
        }
        ViewGroup.LayoutParams switchLayoutParams = this.mTextSwitcher.getLayoutParams();
        if (switchLayoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) switchLayoutParams;
            params2.topMargin = marginTop + ScreenLayoutUtils.dipToPx(this, 48.0f);
            this.mTextSwitcher.setLayoutParams(params2);
        }
    }

    /**
     * GONE (8) hides the switcher outright; any other value only marks it as allowed to show and
     * lets updateDisplay decide, so VISIBLE does not force it visible.
     */
    protected final void setSwitcherVisibility(int visible) {
        if (visible == 8) {
            this.mTextSwitcher.setShouldShow(false);
            this.mTextSwitcher.setVisibility(visible);
            return;
        }
        this.mTextSwitcher.setShouldShow(true);
        this.mTextSwitcher.updateDisplay();
    }

    /**
     * Installed from the post-layout task. The back and experience taps save the pending settings
     * result before finishing, so the caller still gets any rename or deletion info; the
     * experience tap also sends its jump broadcast.
     */
    protected void setTitleListeners() {
        this.mTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDeviceActivity.this.saveModifySettingResult();
                BaseDeviceActivity.this.finish();
            }
        });
        this.mTitle.settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDeviceActivity.this.openDeviceSettings();
            }
        });
        this.mTitle.setExperienceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("ACTION_DEVICE_CONTROL_JUMP_VMALL");
                BroadcastUtils.sendBroadcast(BaseDeviceActivity.this.getApplicationContext(), intent);
                BaseDeviceActivity.this.saveModifySettingResult();
                BaseDeviceActivity.this.finish();
            }
        });
    }

    protected void onDeviceNameChanged(String deviceName) {
    }

    /**
     * Passes the live service map, the device, the experience flag and a false router flag, lets
     * the subclass add extras, then starts the class from getSettingActivityClass with request
     * code 0; onActivityResult handles the settings changes under result code 20.
     */
    public void openDeviceSettings() {
        if (!this.mIsOpeningSettings) {
            Map<String, BaseServiceTypeEntity> currentMap = this.mServiceTypeMap;
            // The default map passes this check; a subclass that swaps mServiceTypeMap for a
            // non-serializable map only gets a log line. The guard is set only once the intent is
            // really being built.
            if (!(currentMap instanceof Serializable)) {
                Logger.printLog(true, TAG, "mCurrentDevicePropertyMap is not Serializable");
            } else {
                Serializable serializedMap = (Serializable) currentMap;
                this.mIsOpeningSettings = true;
                Intent intent = new Intent();
                intent.putExtra("current_device_property_map", serializedMap);
                intent.putExtra("otherDevice", this.mDeviceInfo);
                intent.putExtra("user_experience_flag", this.mIsUserExperience);
                intent.putExtra("isrouter", false);
                prepareSettingIntent(intent);
                Class<? extends DeviceSettingActivity> activityClass = getSettingActivityClass();
                intent.setClassName(getPackageName(), activityClass.getName());
                startActivityForResult(intent, 0);
            }
        }
    }

    protected Class<? extends DeviceSettingActivity> getSettingActivityClass() {
        return DeviceSettingActivity.class;
    }

    protected void prepareSettingIntent(Intent intent) {
    }

    /**
     * initContentView is called here; the view is added only if it is not already a child, so a
     * subclass may return a view it placed itself. The stored view is also what onAttachedToWindow
     * hooks.
     */
    private void attachContentView() {
        this.mContentView = initContentView();
        if (this.mContentContainer.indexOfChild(this.mContentView) == -1) {
            this.mContentContainer.addView(this.mContentView);
        }
    }

    /**
     * Fixed region string for all subclasses unless overridden.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    protected DeviceProfileConfig getExtraProfileConfig() {
        return null;
    }

    protected void onDeviceDeleted() {
    }

    /**
     * The result data is wrapped in SafeIntent before extras are read; a null result intent is
     * ignored whatever the code. Result 20 carries settings changes, 3 a timer, 4 a delay; other
     * codes are logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        if (resultIntent != null) {
            Intent intent = new SafeIntent(resultIntent);
            if (resultCode == 20) {
                Parcelable modifyInfoParcelable = intent.getParcelableExtra("key_modify_device_setting_info");
                if (modifyInfoParcelable != null && (modifyInfoParcelable instanceof ModifyDeviceSettingInfo)) {
                    this.mModifySettingInfo = (ModifyDeviceSettingInfo) modifyInfoParcelable;
                    if (this.mModifySettingInfo.isHasModified()) {
                        if (this.mModifySettingInfo.isHasDeletedDevice()) {
                            // When a "025"-type device is deleted and DeviceFeatureHelper reports
                            // none of that type remains, the stored user and weight records are
                            // deleted too.
                            if (!(this.mDeviceInfo == null || !TextUtils.equals("025", this.mDeviceInfo.getDeviceType()) || DeviceProductGroups.hasType025Device())) {
                                Integer.valueOf(UserDataManager.delete());
                                Integer.valueOf(WeightDataManager.delete());
                            }
                            // The deletion is posted as a database change event and passed to the
                            // caller with the same result code 20 and info, the subclass is told,
                            // and the screen closes.
                            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                            Intent deleteIntent = new Intent();
                            deleteIntent.putExtra("key_modify_device_setting_info", this.mModifySettingInfo);
                            setResult(20, deleteIntent);
                            onDeviceDeleted();
                            finish();
                        } else if (this.mDeviceInfo != null) {
                            if (!TextUtils.isEmpty(this.mModifySettingInfo.getDeviceName())) {
                                this.mDeviceInfo.setDeviceName(this.mModifySettingInfo.getDeviceName());
                                this.mTitle.setTitleName(this.mModifySettingInfo.getDeviceName());
                                onDeviceNameChanged(this.mModifySettingInfo.getDeviceName());
                            }
                            if (!TextUtils.isEmpty(this.mModifySettingInfo.getRoomName())) {
                                this.mDeviceInfo.setRoomName(this.mModifySettingInfo.getRoomName());
                            }
                            updateRedTipVisibility();
                        }
                    }
                }
            } else if (resultCode == 3) {
                // The timer entity goes through addTimer; a missing or wrongly typed extra is
                // ignored.
                Serializable timerEntity = intent.getSerializableExtra("transfer_device_timer_info");
                JSON.toJSONString(timerEntity);
                if (timerEntity != null && (timerEntity instanceof TimerEntity)) {
                    addTimer((TimerEntity) timerEntity);
                }
            } else if (resultCode != 4) {
                Logger.printLog(true, TAG, "onActivityResult requestCode == ", Integer.valueOf(requestCode));
            } else {
                // A missing or wrongly typed delay extra clears the 4081 display and stops the
                // countdown but leaves the stored delay entity in the maps; a valid one goes
                // through setDelay.
                Serializable delayEntity = intent.getSerializableExtra("transfer_device_delay_info");
                JSON.toJSONString(delayEntity);
                if (delayEntity == null || !(delayEntity instanceof DelayEntity)) {
                    if (shouldUseCustomSwitcher()) {
                        showOverlayStatus(4081);
                    } else {
                        showSwitcher(4081);
                    }
                    if (this.mCountDownTimer != null) {
                        this.mCountDownTimer.cancel();
                    }
                } else {
                    setDelay((DelayEntity) delayEntity);
                }
            }
        }
    }

    /**
     * Experience-mode hook; the default null means nothing is seeded or sent.
     */
    protected Map<String, BaseServiceTypeEntity> getInitServiceMap() {
        return null;
    }

    /**
     * Passed to the switcher's setResource from the post-layout task; the default null adds no
     * entries.
     */
    protected List<DeviceDetectionTextSwitcherEntity> getDetectionEntities() {
        return null;
    }

    /**
     * Recomputes the timer display from scratch. A missing entity or an empty timer list removes
     * the stored timer and the 4080 entry; otherwise the entity and its clone are stored and one
     * entry is chosen for display.
     */
    @Override
    public void addTimer(TimerEntity entity) {
        boolean isShouldShowBackgroundStatusRibbon = true;
        // Cleared first so text from an earlier timer never survives a call that ends without
        // showing one.
        this.mTimeString = null;
        this.mTimeInfoText = null;
        this.mEnable = null;
        if (entity == null || entity.getTimer() == null || entity.getTimer().isEmpty()) {
            String dvTimerId;
            // Old devices remove by the found service id and do nothing when none is found; other
            // devices remove the "timer" key.
            if (this.mIsOldDevice) {
                dvTimerId = DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "timer");
                if (!TextUtils.isEmpty(dvTimerId)) {
                    this.mServiceTypeMap.remove(dvTimerId);
                }
            } else {
                this.mServiceTypeMap.remove("timer");
            }
            if (shouldUseCustomSwitcher()) {
                showOverlayStatus(4080);
            } else {
                this.mTextSwitcher.removeEntityByType(4080);
            }
        } else {
            int[] endTimes;
            if (this.mIsOldDevice) {
                try {
                    // Old devices are stored only when a service id is found; a clone failure
                    // keeps the live entry and only logs.
                    String serviceId = DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "timer");
                    if (serviceId != null) {
                        this.mServiceTypeMap.put(serviceId, entity);
                        this.mClonedServiceMap.put(serviceId, entity.clone());
                    }
                } catch (CloneNotSupportedException e) {
                    Logger.printError(true, TAG, "refreshDeviceTimerInfo OldDevice exception");
                }
            } else {
                this.mServiceTypeMap.put("timer", entity);

                try {
                    this.mClonedServiceMap.put("timer", entity.clone());
                } catch (CloneNotSupportedException e2) {
                    Logger.printError(true, TAG, "refreshDeviceTimerInfo newDevice exception");
                }
            }
            List<DeviceTimeDelayValueEntity> timerList = entity.getTimer();
            DeviceTimeDelayValueEntity displayEntity = null;
            if (timerList != null && !timerList.isEmpty()) {
                // The first entry is taken whether enabled or not; each later entry whose enable
                // is 1 competes with the current choice through presenter.selectNearestTimer. For
                // [A disabled, B enabled, C enabled] the result is nearest(nearest(A, B), C).
                displayEntity = timerList.get(0);
                int length = timerList.size();
                if (length > 1) {
                    for (int i = 1; i < length; i++) {
                        Number num = timerList.get(i).getEnable();
                        if (num != null && num.intValue() == 1) {
                            if (displayEntity == null) {
                                displayEntity = timerList.get(i);
                            } else {
                                displayEntity = this.mPresenter.getNearestTimeDelay(displayEntity, timerList.get(i));
                            }
                        }
                    }
                }
            }
            if (displayEntity != null) {
                this.mEnable = displayEntity.getEnable();
            }
            // Only a chosen entry with enable 1 is shown; otherwise the 4080 entry is removed, or
            // showOverlayStatus is called when the custom switcher is used.
            if (displayEntity == null || this.mEnable == null || this.mEnable.intValue() != 1) {
                if (!shouldUseCustomSwitcher()) {
                    isShouldShowBackgroundStatusRibbon = false;
                }
                if (isShouldShowBackgroundStatusRibbon) {
                    showOverlayStatus(4080);
                } else {
                    this.mTextSwitcher.removeEntityByType(4080);
                }
            } else {
                // Start and end are GMT hour-minute values converted to local {hour, minute}
                // arrays; a custom switcher gets them as they are through onTimerRangeUpdated, and
                // the method returns there.
                if (isTimerSupported() && displayEntity != null) {
                    int[] startTimes = DateUtils4.parseGmtHourMinuteToLocal(displayEntity.getStart());
                    endTimes = DateUtils4.parseGmtHourMinuteToLocal(displayEntity.getEnd());
                    if (shouldUseCustomSwitcher()) {
                        onTimerRangeUpdated(startTimes, endTimes);
                        return;
                    } else if (startTimes.length == 2 && endTimes.length == 2) {
                        // Both times present, e.g. start {8, 5} and end {22, 30}, give "08:05
                        // <open text> - 22:30 <close text>" inside the timing string; a single
                        // time gives "HH:mm" in the open or close string and sets mIsTimerClose to
                        // match.
                        this.mIsTimerClose = false;
                        this.mTimeString = new StringBuilder(String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(startTimes[0])})).append(":").append(String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(startTimes[1])})).append(" ").append(getString(R.string.device_control_open2)).append(" - ").append(String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(endTimes[0])})).append(":").append(String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(endTimes[1])})).append(" ").append(getString(R.string.device_control_close2)).toString();
                        this.mTimeInfoText = String.format(Locale.ENGLISH, getString(R.string.hw_otherdevices_socket_timing), new Object[]{this.mTimeString});
                    } else if (startTimes.length == 2) {
                        this.mIsTimerClose = false;
                        this.mTimeString = new StringBuilder(String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(startTimes[0])})).append(":").append(String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(startTimes[1])})).toString();
                        this.mTimeInfoText = String.format(Locale.ENGLISH, getString(R.string.device_control_timeinfo_open), new Object[]{this.mTimeString});
                    } else if (endTimes.length == 2) {
                        this.mIsTimerClose = true;
                        this.mTimeString = new StringBuilder(String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(endTimes[0])})).append(":").append(String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(endTimes[1])})).toString();
                        this.mTimeInfoText = String.format(Locale.ENGLISH, getString(R.string.device_control_timeinfo_close), new Object[]{this.mTimeString});
                    } else {
                        Logger.printLog(true, TAG, "Timer unknown");
                    }
                    // When neither array had two elements, mTimeInfoText is still null from the
                    // reset above, so the 4080 entry is removed instead.
                    if (this.mTimeInfoText != null) {
                        showDetectionText(4080, 1, R.drawable.icon_prompt, -216793, this.mTimeInfoText);
                    } else {
                        showSwitcher(4080);
                    }
                }
            }
        }
    }

    /**
     * When false, addTimer still stores an enabled timer but neither shows nor removes its entry.
     */
    public boolean isTimerSupported() {
        return true;
    }

    /**
     * When true, timer and delay changes go to showOverlayStatus, onTimerRangeUpdated and
     * onCountDownTick instead of the text switcher.
     */
    protected boolean shouldUseCustomSwitcher() {
        return false;
    }

    protected void onTimerRangeUpdated(int[] openTimes, int[] closeTimes) {
    }

    protected void showOverlayStatus(int type) {
    }

    protected void onCountDownTick(long hours, long minutes, long seconds) {
    }

    /**
     * Recomputes the delay countdown. A null entity, an empty list or getNumber() of 0 counts as
     * no delay: the stored delay is removed, the countdown cancelled and the 4081 entry cleared.
     */
    @Override
    public void setDelay(DelayEntity delay) {
        boolean shouldUsePlaceHolderStyle = true;
        if (delay == null || (delay == null || delay.getDelay() == null || delay.getDelay().isEmpty() || delay.getNumber() == 0)) {
            if (this.mIsOldDevice) {
                String serviceId = DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "delay");
                if (!TextUtils.isEmpty(serviceId)) {
                    this.mServiceTypeMap.remove(serviceId);
                }
            } else {
                this.mServiceTypeMap.remove("delay");
            }
            if (this.mCountDownTimer != null) {
                this.mCountDownTimer.cancel();
            }
            if (shouldUseCustomSwitcher()) {
                showOverlayStatus(4081);
            } else {
                this.mTextSwitcher.removeEntityByType(4081);
            }
        } else if (delay.getDelay().size() - 1 >= 0) {
            // Same keying as addTimer: old devices are stored only when findServiceId returns an
            // id, and a clone failure keeps the live entry and just logs.
            if (this.mIsOldDevice) {
                try {
                    String serviceId2 = DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "delay");
                    if (serviceId2 != null) {
                        this.mServiceTypeMap.put(serviceId2, delay);
                        this.mClonedServiceMap.put(serviceId2, delay.clone());
                    }
                } catch (CloneNotSupportedException e) {
                    Logger.printError(true, TAG, "refreshDeviceDelayInfo old device exception");
                }
            } else {
                this.mServiceTypeMap.put("delay", delay);
                try {
                    this.mClonedServiceMap.put("delay", delay.clone());
                } catch (CloneNotSupportedException ex) {
                    Logger.printError(true, TAG, "refreshDeviceDelayInfo new device exception");
                }
            }
            // Only the last delay entry counts; with mCurrentState true the countdown targets its
            // end time, otherwise its start time.
            DeviceTimeDelayValueEntity delayDate = delay.getDelay().get(delay.getDelay().size() - 1);
            String timeValue;
            if (this.mCurrentState) {
                timeValue = delayDate.getEnd();
            } else {
                timeValue = delayDate.getStart();
            }
            // An empty target time leaves nothing to count toward, so the countdown stops and the
            // entry is cleared.
            if (TextUtils.isEmpty(timeValue)) {
                if (this.mCountDownTimer != null) {
                    this.mCountDownTimer.cancel();
                }
                if (!shouldUseCustomSwitcher()) {
                    shouldUsePlaceHolderStyle = false;
                }
                if (shouldUsePlaceHolderStyle) {
                    showOverlayStatus(4081);
                } else {
                    this.mTextSwitcher.removeEntityByType(4081);
                }
                return;
            }
            // The target is a UTC string converted to a local date; an unparsable value leaves
            // plantCalendar null and nothing changes, so an earlier countdown keeps running.
            Date cvtDate = DateUtils4.utcToLocalDate(timeValue);
            Calendar plantCalendar = null;
            if (cvtDate != null) {
                plantCalendar = Calendar.getInstance();
                plantCalendar.setTime(cvtDate);
            }
            if (plantCalendar != null) {
                // Remaining time is target minus now in milliseconds: a target 30 minutes ahead
                // gives 1,800,000 and starts a fresh one-second countdown of that length after
                // cancelling the old one. A target already past clears the entry and stops the
                // countdown.
                long elapsedTimes = plantCalendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                if (elapsedTimes > 0) {
                    if (this.mCountDownTimer != null) {
                        this.mCountDownTimer.cancel();
                    }
                    this.mCountDownTimer = new DelayCountDownTimer(elapsedTimes, this.mCurrentState);
                    this.mCountDownTimer.start();
                } else {
                    if (shouldUseCustomSwitcher()) {
                        showOverlayStatus(4081);
                    } else {
                        this.mTextSwitcher.removeEntityByType(4081);
                    }
                    if (this.mCountDownTimer != null) {
                        this.mCountDownTimer.cancel();
                    }
                }
            }
        }
    }

    /**
     * Sets result 20 only when settings returned info; otherwise the activity's result is left
     * unchanged.
     */
    protected final void saveModifySettingResult() {
        if (this.mModifySettingInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("key_modify_device_setting_info", this.mModifySettingInfo);
            setResult(20, intent);
        }
    }

    /**
     * Each time the screen stops, the storage flag "control_device_flag" is set to "true".
     */
    @Override
    public void onStop() {
        super.onStop();
        DataBaseApi.setInternalStorage("control_device_flag", "true");
    }

    /**
     * Teardown order: theme foreground, subclass release, refresh event, then mDeviceInfo is set
     * to null so any later callback sees no device; presenter listeners are dropped before the
     * presenter is released, and super runs last.
     */
    @Override
    public void onDestroy() {
        this.mThemeHelper.removeForeground();
        release();
        if (this.mDeviceInfo != null) {
            String deviceId1 = this.mDeviceInfo.getDeviceId();
            if (!TextUtils.isEmpty(deviceId1)) {
                // fuzzyData is invoked on the id and its result discarded; reflection failures are
                // rethrown unchecked, as in onCreate.
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, deviceId1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // The refresh event carries a new entity holding only the device id, not the full
                // device.
                Intent intent = new Intent();
                HiLinkDeviceEntity deviceEntity = new HiLinkDeviceEntity();
                deviceEntity.setDeviceId(deviceId1);
                intent.putExtra("entity_key", deviceEntity);
                EventBus.Event2 event = new EventBus.Event2("msg_device_refresh", intent);
                EventBus.post(event);
            }
            this.mDeviceInfo = null;
        }
        if (this.mPresenter != null) {
            this.mPresenter.unregisterDeviceListener();
        }
        try {
            // NoClassDefFoundError from the toast utility is caught so the teardown goes on.
            ToastUtil.cancelToast();
        } catch (NoClassDefFoundError error) {
            Logger.printError(true, TAG, "NoClassDefFoundError");
        }
        releasePresenter();
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.cancel();
        }
        // A shortcut-execution activity still on the stack is finished together with this screen.
        Activity shortCutExecActivity = ActivityStackManager.getInstance().getActivityInstance("com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        if (shortCutExecActivity != null) {
            shortCutExecActivity.finish();
        }
        super.onDestroy();
    }

    /**
     * Removes the switcher entry of the given type; it adds nothing.
     */
    public final void showSwitcher(int type) {
        this.mTextSwitcher.removeEntityByType(type);
    }

    public final void setStatusBarColorAndIconTone(int color, boolean isDark) {
        applyStatusBarStyle(color, isDark, false);
    }

    /**
     * For UI-plus and material styles on API 21+, the status bar height is measured reflectively
     * and the title bar height set to it plus 56 dp: a 96 px bar at density 3.0 gives 96 + 168 =
     * 264 px. Material design also gets the title margin.
     */
    protected final void applyStatusBarStyle(int color, boolean isDark, boolean isDarkNavBar) {
        if (isUiPlusStyle() || isMaterialDesignStyle()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int statusBarHeight;
                try {
                    statusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("getStatusBarHeight", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                this.mStatusBarHeight = statusBarHeight;
                this.mTitleBarHeight = this.mStatusBarHeight + ScreenLayoutUtils.dipToPx(this, 56.0f);
            }
            if (isMaterialDesignStyle()) {
                adjustTitleMargin();
            }
        }
        // The translucent-status flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // (Integer.MIN_VALUE) added, which the platform needs before setStatusBarColor takes
        // effect; isDark sets the light-status-bar bit 8192 so icons draw dark, otherwise that bit
        // is cleared.
        Window window = getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int flags = getSystemUiFlags(window, isDarkNavBar, color);
            if (isDark) {
                flags |= 8192;
                window.setStatusBarColor(color);
            } else {
                flags &= -8193;
                window.setStatusBarColor(color);
            }
            window.getDecorView().setSystemUiVisibility(flags);
            window.addFlags(Integer.MIN_VALUE);
        }
    }

    /**
     * Acts only with a measured status bar height, setting the title's top margin to it and the
     * other margins to zero.
     */
    private void adjustTitleMargin() {
        if (this.mStatusBarHeight > 0) {
            ViewGroup.LayoutParams params = this.mTitle.getLayoutParams();
            ViewGroup.MarginLayoutParams margin = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(params);
            margin.setMargins(0, this.mStatusBarHeight, 0, 0);
        }
    }

    /**
     * Starts from layout-stable plus layout-fullscreen (1280), which is all that is returned when
     * isHuawei is false. With HwTint or API above 28, a dark navigation bar just takes the colour;
     * otherwise translucent navigation is cleared, the current visibility is kept plus the
     * light-navigation bit 16, and the bar is made transparent.
     */
    @TargetApi(28)
    private static int getSystemUiFlags(Window window, boolean isDarkNavBar, int color) {
        NavigationBarObserver observer = NavigationBarObserver.getInstance();
        if (!observer.isHuawei()) {
            return 1280;
        }
        int systemUiFlags = 1280;
        if (DeviceProperties.isHwTintEnabled() || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (isDarkNavBar) {
                window.setNavigationBarColor(color);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                systemUiFlags = window.getDecorView().getSystemUiVisibility() | 1280 | 16;
                window.setNavigationBarColor(0);
            }
        }
        return systemUiFlags;
    }

    /**
     * Every resource lookup, including those made by views, goes through
     * ScreenSleepUtils.applyFontScale.
     */
    @Override
    public Resources getResources() {
        return ScreenSleepUtils.applyFontScale(super.getResources());
    }

    /**
     * Click-listener hooking is deferred twice, as in onCreate, so it runs after the content view
     * is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                BaseDeviceActivity.this.mBaseHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ClickListenerHook.hookClickListeners(BaseDeviceActivity.this.mContentView);
                    }
                });
            }
        });
    }

    /**
     * Every finish path also removes this activity from ActivityStackUtil's tracking.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityStackUtil.removeActivity(this);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * The H5 page's message (MessageHelper.addMessage): type and key as in showDetectionText.
     */
    public final void showMessage(Integer type, Integer key, int iconRes, int iconColor, String msg) {
        showDetectionText(type, key, iconRes, iconColor, msg);
    }

    /**
     * Removes the H5 page's message of this type (MessageHelper.removeMessage).
     */
    public final void removeMessageType(Integer type) {
        this.mTextSwitcher.removeEntityByType(type);
    }

    /**
     * Adds or replaces the entry for currentType with one text item under itemType and makes it
     * active; null text becomes "", and iconColor -1 selects the constructor without a colour.
     * itemType 2 also routes the custom click to the filter-replacement page.
     */
    public void showDetectionText(int currentType, int itemType, int iconRes, int iconColor, String itemText) {
        if (itemText == null) {
            itemText = "";
        }
        DeviceDetectionTextSwitcherEntity entity;
        ArrayMap<Integer, String> textItemMap = new ArrayMap<>(1);
        textItemMap.put(Integer.valueOf(itemType), itemText);
        if (iconColor == -1) {
            entity = new DeviceDetectionTextSwitcherEntity(currentType, iconRes, textItemMap);
        } else {
            entity = new DeviceDetectionTextSwitcherEntity(currentType, iconRes, iconColor, textItemMap);
        }
        this.mTextSwitcher.addOrReplaceEntity(entity);
        this.mTextSwitcher.setActiveText(currentType, itemType);
        if (itemType == 2) {
            this.mTextSwitcher.setOnCustomClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDeviceActivity.this.openReplaceFilterPage();
                }
            });
        }
    }

    /**
     * Reloads the device JSON from the database; loadDeviceInfoById finishes this activity when
     * the row is missing, and an empty result just omits the extra. The start goes through
     * ActivityJumper.
     */
    private void openReplaceFilterPage() {
        Intent filterLifeIntent = new Intent();
        filterLifeIntent.setClassName(getPackageName(), "com.huawei.app.devicecontrol.activity.devices.purifier.ReplaceFilterActivity");
        String deviceJsonInfo = loadDeviceInfoById(this.mDeviceInfo.getDeviceId());
        if (!TextUtils.isEmpty(deviceJsonInfo)) {
            filterLifeIntent.putExtra("transfer_device_info_flag", deviceJsonInfo);
        }
        ActivityJumper.startActivitySafely(this, filterLifeIntent);
    }

    /**
     * Needs the product's help entry and only logs without it. The target class name depends on
     * isMultipleProcessOpened, with true picking the SingleProcess class; name, icons and help
     * text come from the help entry, and isWifiAwareLocalCard is true.
     */
    private void moveToDeviceSettingGuideActivity() {
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null) {
            Intent intent = new Intent();
            if (ActivityStackManager.getInstance().isMultipleProcessOpened(getApplicationContext())) {
                intent.setClassName(getPackageName(), "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess");
            } else {
                intent.setClassName(getPackageName(), "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess");
            }
            MainHelpEntity deviceListTable = DeviceFacade.getDeviceListTable(this.mDeviceInfo.getDeviceInfo().getProductId());
            if (deviceListTable == null) {
                Logger.printLog(true, TAG, "deviceListTable is null");
                return;
            }
            intent.putExtra("name", GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable));
            intent.putExtra("proId", deviceListTable.getDeviceId());
            intent.putExtra("helpDesc", deviceListTable.getHelpDesc());
            intent.putExtra("deviceIcon", deviceListTable.getDeviceIcon());
            intent.putExtra("deviceIcon1", deviceListTable.getDeviceIcon1());
            Logger.printInfo(true, TAG, "moveToDeviceSettingGuideActivity from wifi aware control card");
            intent.putExtra("isWifiAwareLocalCard", true);
            startActivity(intent);
            return;
        }
        Object[] logArgs = {"from wifi aware local card"};
        Logger.logDebug(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeToFile(TAG, logArgs);
    }

    public boolean isUiPlusStyle() {
        return false;
    }

    public boolean isMaterialDesignStyle() {
        return false;
    }

    public boolean shouldUseDarkStatus() {
        return true;
    }

    public boolean isH5Style() {
        return false;
    }

    public boolean isH5Page() {
        return false;
    }

    public boolean isBlePage() {
        return false;
    }

    public boolean needsTitleMenu() {
        return true;
    }

    public boolean isGatewayDevice() {
        return false;
    }

    public boolean isFullScreenPage() {
        return false;
    }

    public boolean isTitleSwitchEnabled() {
        return false;
    }

    public void onNetworkStateChanged() {
    }

    public void reportDeviceData(String sid, String data) {
    }

    public void reportDeviceDataWithTs(String sid, String data, String ts) {
    }

    public void setTitleBackgroundColorStatus(String status) {
    }

    void refreshDeviceStatus() {
    }

    void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
    }

    BaseServiceTypeEntity getServiceEntity(String serviceId) {
        return null;
    }

    /**
     * Shows a special upgrade prompt after delayedTime only when the device's product equals
     * productFlag, its firmware equals firmwareVersion, a database row exists and the stored
     * firmware matches too. With in-memory firmware "A" and stored "A" it prompts; stored "B"
     * copies "B" into the entity and does not.
     */
    protected final void syncFirmwareVersion(int delayedTime, String productFlag, String firmwareVersion) {
        boolean isUpgradeStatusChanged = true;
        if (this.mDeviceInfo != null) {
            DeviceInfoEntity currentDeviceInfo = this.mDeviceInfo.getDeviceInfo();
            if (currentDeviceInfo != null && TextUtils.equals(currentDeviceInfo.getProductId(), productFlag) && TextUtils.equals(currentDeviceInfo.getFirmwareVersion(), firmwareVersion)) {
                DeviceInfoTable deviceInfo2 = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), "", this.mDeviceInfo.getDeviceId());
                if (deviceInfo2 != null) {
                    // Empty stored JSON or an unparsable entity leaves the flag true, so the
                    // prompt still shows.
                    String deviceJson = deviceInfo2.getDeviceInfo();
                    if (!TextUtils.isEmpty(deviceJson)) {
                        HiLinkDeviceEntity deviceEntity = JsonUtil2.parseObject(deviceJson, HiLinkDeviceEntity.class);
                        if (!(deviceEntity == null || deviceEntity.getDeviceInfo() == null)) {
                            String dBFirmwareVersion = deviceEntity.getDeviceInfo().getFirmwareVersion();
                            if (!TextUtils.equals(currentDeviceInfo.getFirmwareVersion(), dBFirmwareVersion)) {
                                if (!TextUtils.isEmpty(dBFirmwareVersion)) {
                                    currentDeviceInfo.setFirmwareVersion(dBFirmwareVersion);
                                } else {
                                    Logger.printLog(true, TAG, "Other branch");
                                }
                                isUpgradeStatusChanged = false;
                            }
                        }
                    }
                } else {
                    isUpgradeStatusChanged = false;
                }
            } else {
                isUpgradeStatusChanged = false;
            }
        } else {
            isUpgradeStatusChanged = false;
        }
        if (isUpgradeStatusChanged && this.mBaseHandler != null) {
            this.mBaseHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.getInstance().showUpgradeDialog(BaseDeviceActivity.this, new ResultCallback20() {
                        @Override
                        public void onResult(int errorCode, String errorCodeMsg, Object result) {
                            // Result 1101 opens DeviceInfoActivity in special-version mode with
                            // request code 5; other results are ignored.
                            if (errorCode == 1101) {
                                Intent intent = new Intent();
                                intent.putExtra("otherDevice", BaseDeviceActivity.this.mDeviceInfo);
                                intent.putExtra("isSpecialVersion", true);
                                intent.setClassName(BaseDeviceActivity.this.getPackageName(), DeviceInfoActivity.class.getName());
                                BaseDeviceActivity.this.startActivityForResult(intent, 5);
                            }
                        }
                    }, (String) null);
                }
            }, (long) delayedTime);
        }
    }

    /**
     * Called from onResume when there is no timer. Needs the device and profile config, the common
     * guide flag and voice-control support; then a per-device preference, true by default, decides
     * whether the guide opens with request code 5.
     */
    protected final void showVoiceControlGuide() {
        if (this.mDeviceInfo != null && this.mProfileConfig != null) {
            if (!this.mCommonGuideEnabled) {
                Logger.printLog(true, TAG, "mIsCommonGuideFlag is false");
            } else if (this.mProfileConfig.isSupportVoiceControl()) {
                // Device id "abc" gives the key "is_first_standby_guide_abc"; this class only
                // reads that key.
                String key = new StringBuilder("is_first_standby_guide_").append(this.mDeviceInfo.getDeviceId()).toString();
                boolean isFirst = SharedPrefsHelper.getBoolean(getApplicationContext(), key, true);
                if (isFirst) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), DeviceVoiceContorlGuideActivity.class);
                    intent.putExtra("transfer_device_info_flag", this.mDeviceInfo);
                    startActivityForResult(intent, 5);
                    ActivityStackUtil.onGuideStarted();
                }
            } else {
                Logger.printLog(true, TAG, "Device not support voice control");
            }
        } else {
            Logger.printLog(true, TAG, "deviceInfo or mProfileConfig is null");
        }
    }

    /**
     * Delegates to the presenter, which decides how the timer dialog is shown.
     */
    public final void showTimerDialog() {
        this.mPresenter.openTimerList();
    }

    /**
     * Opens the delay dialog with the device, experience flag, current state and the stored delay
     * entity, looked up with the same keying as setDelay, plus the subclass's extra profile config
     * when present; onActivityResult handles result code 4.
     */
    public final void showDelayInfoDialog() {
        Intent intent = new Intent();
        intent.putExtra("transfer_device_info_flag", this.mDeviceInfo);
        intent.putExtra("user_experience_flag", this.mIsUserExperience);
        intent.putExtra("transfer_device_time_params_info", (Serializable) null);
        intent.putExtra("transfer_device_current_state", this.mCurrentState);
        String delayId = this.mIsOldDevice ? DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "delay") : "delay";
        if (!TextUtils.isEmpty(delayId)) {
            BaseServiceTypeEntity delayEntity = this.mServiceTypeMap.get(delayId);
            if (delayEntity instanceof DelayEntity) {
                intent.putExtra("transfer_device_delay_info", (DelayEntity) delayEntity);
            }
        }
        if (getExtraProfileConfig() != null) {
            intent.putExtra("transfer_device_profile_config", getExtraProfileConfig());
        }
        intent.setClassName(getPackageName(), DeviceDelayDialogActivity.class.getName());
        startActivityForResult(intent, 0);
        // The two values are platform animation resource ids, used as the enter and exit
        // transitions.
        overridePendingTransition(17432576, 17432577);
    }

    /**
     * System back saves the settings result the same way as the title back button.
     */
    @Override
    public void onBackPressed() {
        saveModifySettingResult();
        super.onBackPressed();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Counts down with a one-second interval and shows the remaining time in the 4081 entry;
     * mIsEndType keeps the on/off state from when it was created.
     */
    final class DelayCountDownTimer extends CountDownTimer {
        private boolean mIsEndType;

        DelayCountDownTimer(long millisInFuture, boolean edType) {
            super(millisInFuture, 1000L);
            this.mIsEndType = false;
            this.mIsEndType = edType;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 3,723,500 ms left gives 3723 s: seconds 3, minutes 62 % 60 = 2, hours 1, shown as
            // "01:02:03". Hours are not wrapped, so 100 hours show as "100".
            long seconds = (millisUntilFinished / 1000) % 60;
            long minutes = ((millisUntilFinished / 1000) / 60) % 60;
            long hour = ((millisUntilFinished / 1000) / 60) / 60;
            // If mCurrentState changed since this countdown started, ticks clear the entry instead
            // of showing the time; with the custom switcher the raw numbers go to onCountDownTick.
            if (BaseDeviceActivity.this.mCurrentState == this.mIsEndType) {
                if (BaseDeviceActivity.this.shouldUseCustomSwitcher()) {
                    BaseDeviceActivity.this.onCountDownTick(hour, minutes, seconds);
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder(String.format(Locale.ENGLISH, "%02d", new Object[]{Long.valueOf(hour)}));
                stringBuilder.append(":").append(String.format(Locale.ENGLISH, "%02d", new Object[]{Long.valueOf(minutes)})).append(":").append(String.format(Locale.ENGLISH, "%02d", new Object[]{Long.valueOf(seconds)}));
                String mDelayTime = stringBuilder.toString();
                // An on device counts down to closing and an off device to opening, each with its
                // own format string.
                if (BaseDeviceActivity.this.mCurrentState) {
                    BaseDeviceActivity.this.showDetectionText(4081, 1, R.drawable.icon_prompt, -216793, String.format(Locale.ENGLISH, BaseDeviceActivity.this.getString(R.string.hw_otherdevices_socket_delay_close), new Object[]{mDelayTime}));
                } else {
                    BaseDeviceActivity.this.showDetectionText(4081, 1, R.drawable.icon_prompt, -216793, String.format(Locale.ENGLISH, BaseDeviceActivity.this.getString(R.string.hw_otherdevices_socket_delay_open), new Object[]{mDelayTime}));
                }
            } else if (BaseDeviceActivity.this.shouldUseCustomSwitcher()) {
                BaseDeviceActivity.this.showOverlayStatus(4081);
            } else {
                BaseDeviceActivity.this.showSwitcher(4081);
            }
        }

        /**
         * When the countdown ends, the entry is removed, or showOverlayStatus is called with the
         * custom switcher.
         */
        @Override
        public void onFinish() {
            if (BaseDeviceActivity.this.shouldUseCustomSwitcher()) {
                BaseDeviceActivity.this.showOverlayStatus(4081);
            } else {
                BaseDeviceActivity.this.showSwitcher(4081);
            }
        }
    }
}
