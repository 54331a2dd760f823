/*
 * Runs the device menu screen for the connected router: it builds the menu rows and shows or hides
 * them by region, by device type and by the cached "module-switch" capability model. It enables or
 * greys rows from the cached device-availability and login-status values on every resume,
 * login-status change and Wi-Fi drop. Clicks lead to other screens or to device requests (device
 * info, home URL, firmware check). A device update is tracked across the Wi-Fi loss it causes
 * through static flags that the handler sets from messages 1001–1003 and the Wi-Fi callbacks read.
 * The push-message switch is kept in preferences.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityCallbackRegistry;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.PermissionUtils2;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.HiLinkRequestApi;
import cafebabe.ActionController;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.UpgradeUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ActivityTaskManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.layout.MenuLinearLayout;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceUrlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.PreUtil;
import com.huawei.mw.plugin.settings.activity.DeviceInfoActivity;
import com.huawei.mw.plugin.settings.activity.UpgradeSettingActivity;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.about.activity.PushMessageListActivity;

public class MbbMenuActivity extends HiLinkBaseActivity implements View.OnClickListener, SlipButtonView.OnChangedListener {
    private static final int CLICK_SPACE_TIME = 1000;
    private static final String TAG = "MbbMenuActivity";
    private static final int UPDATE_DELAY_TIME = 500;
    private ImageView mAppUpdateImage;
    private TextView mDeviceNameText;
    private ActionController mDeviceUpdateController;
    private MenuLinearLayout mDeviceUpdateManage;
    private ImageView mDeviceUpdateRedPoint;
    private TextView mDeviceUpdateText;
    private DeviceUrlEntityModel mDeviceUrlEntityModel;
    private HiLinkRequestApi mEntity;
    private long mLastTime;
    private View mLineBelowAbout;
    private View mLineBelowDeviceInfo;
    private View mLineBelowDeviceName;
    private View mLineBelowDeviceUpdate;
    private View mLineBelowDeviceUpdateView;
    private View mLineBelowHelp;
    private View mLineBelowPushMsg;
    private TextView mLineBelowScan;
    private View mLineBelowScanReal;
    private View mLineBelowUpdateSmartHome;
    private View mLineWebLogin;
    private MbbMenuActivityAid mMainAid;
    private SlipButtonView mMessageButton;
    private RelativeLayout mMessagePush;
    private GlobalModuleSwitchIoEntityModel mModuleSwitch;
    private MenuLinearLayout mSetupAboutApp;
    private TextView mSetupAboutAppText;
    private MenuLinearLayout mSetupDeviceInfo;
    private TextView mSetupDeviceInfoText;
    private MenuLinearLayout mSetupDeviceName;
    private TextView mSetupDeviceNameText;
    private MenuLinearLayout mSetupDeviceUpdate;
    private TextView mSetupDeviceUpdateText;
    private MenuLinearLayout mSetupHelpCallback;
    private TextView mSetupHelpCallbackText;
    private MenuLinearLayout mSetupQrCode;
    private MenuLinearLayout mSetupUpdateApp;
    private TextView mSetupUpdateAppText;
    private MenuLinearLayout mSetupWebLogin;
    private TextView mWebLoginText;
    private boolean mIsCheckingUpdate = false;
    /**
     * Resource ids of the right-hand arrow views; initView passes them to mMainAid.initMenuArrow.
     */
    private static final int[] ARROW_TEXT_VIEW_IDS = {R.id.setup_right_tv_device_info, R.id.setup_right_tv_device_update, R.id.setup_right_tv_update_manage, R.id.setup_right_tv_web_login, R.id.setup_right_tv_update, R.id.setup_right_tv_qrcode, R.id.setup_right_tv_help_and_callback, R.id.setup_right_tv_about, R.id.setting_privacy_protection_arrow};
    /**
     * The three flags are static, so they are shared by all instances and outlive a recreated
     * activity. Message 1001 sets this one, and handleWifiConnected clears it once the phone is
     * back on the saved SSID.
     */
    private static boolean sIsDeviceUpdating = false;
    /**
     * Makes sure handleWifiDisConnected calls reconnectExistConfig only once per update; message
     * 1001 resets it.
     */
    private static boolean sIsFirstDisconnect = false;
    /**
     * Set by message 1002 and consumed once by handleWifiReconnectSuccess; onDestroy skips the
     * abort while it is set.
     */
    private static boolean sIsReconnect = false;
    private Context mContext = this;
    private boolean mIsModifyName = false;
    /**
     * Bound to the thread that creates the activity. checkNewVersion passes it to the update
     * controller, so the controller's progress messages arrive here.
     */
    private Handler mDeviceHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            Integer.valueOf(message.what);
            switch (message.what) {
                // Update started: mark updating, allow one reconnect attempt, and save the current
                // SSID and Wi-Fi config, which handleWifiConnected later compares against.
                case 1001:
                    MbbMenuActivity.sIsDeviceUpdating = true;
                    MbbMenuActivity.sIsFirstDisconnect = false;
                    HiLinkBaseActivity.setReconnecting(true);
                    Boolean.valueOf(MbbMenuActivity.sIsDeviceUpdating);
                    MbbMenuActivity mbbMenuActivity = MbbMenuActivity.this;
                    mbbMenuActivity.mCurrentSsid = CommonLibUtils.getCurrentSSID(mbbMenuActivity);
                    MbbMenuActivity mbbMenuActivity2 = MbbMenuActivity.this;
                    mbbMenuActivity2.mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(mbbMenuActivity2);
                    return;
                case 1002:
                    MbbMenuActivity.sIsReconnect = true;
                    return;
                // Forwards the start signal to the controller; ignored if no controller was
                // created, which is the case for non-MBB devices.
                case 1003:
                    if (MbbMenuActivity.this.mDeviceUpdateController != null) {
                        MbbMenuActivity.this.mDeviceUpdateController.onTaskStarted();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };
    private String mDeviceName = "";
    /**
     * Registered in initView for the two actions below and unregistered in onDestroy.
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String str = event.mAction;
            // The automatic app-version check finished, so the app update badge is re-evaluated.
            if ("app_version".equals(str)) {
                Utils.dismissAppCheckWaitingDialog();
                MbbMenuActivity.this.refreshRedPointView();
            } else if ("manual_check_app_version".equals(str)) {
                Utils.dismissAppCheckWaitingDialog();
                MbbMenuActivity mbbMenuActivity = MbbMenuActivity.this;
                ToastUtil.showShortToast(mbbMenuActivity, mbbMenuActivity.getString(R.string.update_not_find_new_version));
            }
        }
    };

    /**
     * Null entries are skipped, so a row missing from the layout does not stop the others from
     * getting the listener.
     */
    private void initOnClickListener(View[] viewArr) {
        for (View view : viewArr) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * The status code is passed to the base class only; the menu is rebuilt from the cached values
     * in updateUiView.
     */
    @Override
    public void handleSendLoginStatus(int i) {
        super.handleSendLoginStatus(i);
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("handleSendLoginStatus()"));
        updateUiView();
    }

    /**
     * 0 means logged in: all nine rows are enabled and the texts use the title color. Any other
     * value disables only device info, device update, update manage and web login and greys five
     * texts, leaving the other rows as they were. The device-name row is never enabled or disabled
     * here; only its text color changes.
     */
    private void showLoginStateView(int i) {
        if (i == 0) {
            setViewEnabled(true, this.mSetupQrCode, this.mSetupDeviceInfo, this.mSetupDeviceUpdate, this.mDeviceUpdateManage, this.mSetupWebLogin, this.mMessagePush, this.mSetupHelpCallback, this.mSetupUpdateApp, this.mSetupAboutApp);
            setViewTextViewColor(ContextCompat.getColor(this, R.color.mbb_color_title_text_new), this.mSetupDeviceNameText, this.mSetupDeviceInfoText, this.mSetupDeviceUpdateText, this.mDeviceUpdateText, this.mWebLoginText, this.mSetupHelpCallbackText, this.mSetupUpdateAppText, this.mSetupAboutAppText);
            return;
        }
        setViewEnabled(false, this.mSetupDeviceInfo, this.mSetupDeviceUpdate, this.mDeviceUpdateManage, this.mSetupWebLogin);
        setViewTextViewColor(ContextCompat.getColor(this, R.color.menu_text_dis_color), this.mSetupDeviceNameText, this.mSetupDeviceInfoText, this.mSetupDeviceUpdateText, this.mDeviceUpdateText, this.mWebLoginText);
    }

    @Override
    public void onClick(View view) {
        // The time is read before the null check, but mLastTime only changes for accepted clicks.
        long currentTimeMillis = System.currentTimeMillis();
        if (view == null) {
            return;
        }
        // ignore repeated clicks within CLICK_SPACE_TIME
        long lastTime = this.mLastTime;
        // Example: last accepted click at 5000 ms; a click at 5600 is dropped, and one at 6000
        // (difference 1000, not below 1000) is handled. If the clock moved backwards (now <=
        // last), the click is accepted.
        if (currentTimeMillis > lastTime && currentTimeMillis - lastTime < 1000) {
            return;
        }
        this.mLastTime = currentTimeMillis;
        int id = view.getId();
        if (id == R.id.setup_qrcode) {
            jumpActivity(this, QrCodeActivity.class, false);
        } else if (id == R.id.device_info) {
            getDeviceInfo();
        } else if (id == R.id.device_update) {
            checkNewVersion();
        } else if (id == R.id.device_update_manage) {
            jumpActivity(this, new Intent(this, UpgradeSettingActivity.class), false);
        } else if (id == R.id.web_login_layout) {
            jumpToHomeUrl();
        } else if (id == R.id.about_messagepush) {
            // When the message list is unsupported or this is the local version, tapping the row
            // toggles the switch as if it had been tapped itself.
            if (!GlobalCapabilityProvider.isSupportHiLinkMess() || CommonLibUtils.isLocalVerSion()) {
                this.mMessageButton.performClick();
            } else {
                jumpActivity(this, new Intent(this, PushMessageListActivity.class), false);
            }
        } else if (id == R.id.help_and_callback) {
            // From Android 6.0 on, feedback opens only if the required permissions are already
            // held; the click is dropped otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!PermissionUtils2.hasRequiredPermissions(this)) {
                    return;
                }
            }
            ActivityCallbackRegistry.notifyCallback(AppActivity.FEEDBACK_ACTIVITY, null, null);
        } else if (id == R.id.about_for_smarthome) {
            // Opens the about screen by class name through the task manager, not through a direct
            // Intent.
            ActivityTaskManager.getInstance().startSingleTaskActivity(this, "com.huawei.smarthome.about.AboutActivity", null);
        }
    }

    /**
     * The row is made unclickable until the response arrives, which blocks a second request. The
     * next screen opens only when the response has errorCode 0; a null response is logged and
     * other codes just close the dialog. The row is made clickable again on every path.
     */
    private void getDeviceInfo() {
        this.mSetupDeviceInfo.setClickable(false);
        showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
        this.mEntity.requestDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                MbbMenuActivity.this.dismissWaitingDialogBase();
                if (baseEntityModel == null) {
                    FileLogger.writeLog(6, MbbMenuActivity.TAG, FileLogger.joinArgs("getDeviceInfo Failure,response is null"));
                } else {
                    Integer.valueOf(baseEntityModel.errorCode);
                    if (baseEntityModel.errorCode == 0) {
                        MbbMenuActivity mbbMenuActivity = MbbMenuActivity.this;
                        mbbMenuActivity.jumpActivity(mbbMenuActivity, DeviceInfoActivity.class, false);
                    }
                }
                MbbMenuActivity.this.mSetupDeviceInfo.setClickable(true);
            }
        });
    }

    /**
     * mIsCheckingUpdate blocks re-entry for 500 ms. For example, a tap at t=0 sets it, a call at
     * t=200 returns at once, and the posted Runnable clears it at about t=500. A new controller,
     * mode 2, wired to mDeviceHandler, is created only for MBB devices and replaces any previous
     * one; it is kept because the Wi-Fi callbacks and onDestroy act on it.
     */
    private void checkNewVersion() {
        if (this.mIsCheckingUpdate) {
            return;
        }
        this.mIsCheckingUpdate = true;
        this.mDeviceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MbbMenuActivity.this.mIsCheckingUpdate = false;
            }
        }, 500L);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            this.mDeviceUpdateController = ActionController.createUpdateController(this, 2, this.mDeviceHandler);
            ActionController actionController = this.mDeviceUpdateController;
            if (actionController != null) {
                actionController.setLoading(true);
            }
        }
    }

    /**
     * mMainAid is built before super.onCreate so it already exists if the base class runs initView
     * during creation, since initView calls it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        this.mMainAid = new MbbMenuActivityAid(this);
        super.onCreate(bundle);
    }

    /**
     * Order matters here. showGlobalOrLocalView forces default visibility, then
     * showViewByCapability loads mModuleSwitch and overrides web login and device update. The
     * later web-login, update-manager and privacy steps depend on that model having been loaded.
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_menu_layout);
        initWidget();
        showGlobalOrLocalView();
        initPushMessage();
        initOnClickListener(new View[]{this.mSetupQrCode, this.mSetupDeviceInfo, this.mSetupDeviceUpdate, this.mDeviceUpdateManage, this.mSetupWebLogin, this.mMessagePush, this.mSetupHelpCallback, this.mSetupUpdateApp, this.mSetupAboutApp});
        showViewByCapability();
        // Kept for handleWifiConnected, which uses it to rejoin the previous network during an
        // update.
        this.mWifiAdminBase = WifiAdmin.getInstance(this);
        // Outside local mode the web login row is hidden again, even if the capability model
        // enabled it.
        if (!HomeDeviceManager.isbLocal()) {
            this.mSetupWebLogin.setVisibility(View.GONE);
            this.mLineWebLogin.setVisibility(View.GONE);
        }
        if (this.mMainAid.isShowUpdateManagerMenu(this.mModuleSwitch)) {
            this.mDeviceUpdateManage.setVisibility(View.VISIBLE);
            this.mLineBelowDeviceUpdateView.setVisibility(View.VISIBLE);
        } else {
            this.mDeviceUpdateManage.setVisibility(View.GONE);
            this.mLineBelowDeviceUpdateView.setVisibility(View.GONE);
        }
        EventBus.register(this.mEventCall, 2, "app_version", "manual_check_app_version");
        this.mMainAid.initMenuArrow(ARROW_TEXT_VIEW_IDS);
        this.mMainAid.initPrivacyProtection(this.mModuleSwitch);
    }

    /**
     * The casts assume that each id in mbb_menu_layout is the matching view type.
     */
    private void initWidget() {
        this.mSetupQrCode = (MenuLinearLayout) findViewById(R.id.setup_qrcode);
        this.mLineBelowScan = (TextView) findViewById(R.id.line_under_scan);
        this.mLineBelowScanReal = findViewById(R.id.line_under_scan_real);
        this.mSetupDeviceName = (MenuLinearLayout) findViewById(R.id.device_name);
        this.mDeviceNameText = (TextView) findViewById(R.id.setup_right_tv_device_name);
        this.mLineBelowDeviceName = findViewById(R.id.line_below_device_name);
        this.mSetupDeviceNameText = (TextView) findViewById(R.id.setup_left_tv_device_name);
        this.mSetupDeviceInfo = (MenuLinearLayout) findViewById(R.id.device_info);
        this.mSetupDeviceInfoText = (TextView) findViewById(R.id.setup_left_tv_device_info);
        this.mLineBelowDeviceInfo = findViewById(R.id.line_below_device_info);
        this.mSetupDeviceUpdate = (MenuLinearLayout) findViewById(R.id.device_update);
        this.mSetupDeviceUpdateText = (TextView) findViewById(R.id.setup_left_tv_device_update);
        this.mDeviceUpdateRedPoint = (ImageView) findViewById(R.id.device_update_red_point);
        this.mLineBelowDeviceUpdate = findViewById(R.id.line_below_device_update);
        this.mDeviceUpdateManage = (MenuLinearLayout) findViewById(R.id.device_update_manage);
        this.mDeviceUpdateText = (TextView) findViewById(R.id.setup_left_tv_update_manage);
        this.mLineBelowDeviceUpdateView = findViewById(R.id.line_below_update_manage);
        this.mSetupWebLogin = (MenuLinearLayout) findViewById(R.id.web_login_layout);
        this.mWebLoginText = (TextView) findViewById(R.id.setup_left_tv_web_login);
        this.mLineWebLogin = findViewById(R.id.menu_line_web_login);
        this.mSetupHelpCallback = (MenuLinearLayout) findViewById(R.id.help_and_callback);
        this.mSetupHelpCallbackText = (TextView) findViewById(R.id.setup_left_tv_help_and_callback);
        this.mLineBelowHelp = findViewById(R.id.line_below_help);
        this.mSetupUpdateApp = (MenuLinearLayout) findViewById(R.id.update_smarthome_app);
        this.mAppUpdateImage = (ImageView) findViewById(R.id.app_update_red_point);
        this.mSetupUpdateAppText = (TextView) findViewById(R.id.setup_left_tv_update);
        this.mLineBelowUpdateSmartHome = findViewById(R.id.line_under_update_smarthome);
        this.mSetupAboutApp = (MenuLinearLayout) findViewById(R.id.about_for_smarthome);
        this.mSetupAboutAppText = (TextView) findViewById(R.id.setup_left_tv_about);
        this.mLineBelowAbout = findViewById(R.id.line_under_about_for_smarthome);
        this.mMessagePush = (RelativeLayout) findViewById(R.id.about_messagepush);
        this.mLineBelowPushMsg = findViewById(R.id.line_below_messagepush);
        this.mMessageButton = (SlipButtonView) findViewById(R.id.about_messagebutton);
    }

    /**
     * Reads the cached model. Web login shows only when homeUrlEnable is 1. Device update hides
     * when online update is 1 or bbou is 0. Example: homeUrl 1, online 0, bbou 1 shows both rows.
     * With a null model, web login hides and device update shows.
     */
    private void showViewByCapability() {
        this.mModuleSwitch = (GlobalModuleSwitchIoEntityModel) HiLinkMainActivityAid.getCacheMode("module-switch");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getHomeUrlEnable() == 1) {
            this.mSetupWebLogin.setVisibility(View.VISIBLE);
            this.mLineWebLogin.setVisibility(View.VISIBLE);
        } else {
            this.mSetupWebLogin.setVisibility(View.GONE);
            this.mLineWebLogin.setVisibility(View.GONE);
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel2 = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel2 != null && (globalModuleSwitchIoEntityModel2.getHilinkOnlineUpdateEnabled() == 1 || this.mModuleSwitch.getBbouEnabled() == 0)) {
            this.mSetupDeviceUpdate.setVisibility(View.GONE);
            this.mLineBelowDeviceUpdate.setVisibility(View.GONE);
        } else {
            this.mSetupDeviceUpdate.setVisibility(View.VISIBLE);
            this.mLineBelowDeviceUpdate.setVisibility(View.VISIBLE);
        }
        updateDeviceUpdateRedPoint();
    }

    /**
     * Push messages show only outside China. The device-name row is hidden for MBB outside China,
     * and nothing in this class shows it again. The rest is fixed: info, update and web login
     * visible; QR, help, about and app update hidden.
     */
    private void showGlobalOrLocalView() {
        if (!App.isChinaCountry()) {
            this.mMessagePush.setVisibility(View.VISIBLE);
            this.mLineBelowPushMsg.setVisibility(View.VISIBLE);
        } else {
            this.mMessagePush.setVisibility(View.GONE);
            this.mLineBelowPushMsg.setVisibility(View.GONE);
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && !App.isChinaCountry()) {
            this.mSetupDeviceName.setVisibility(View.GONE);
            this.mLineBelowDeviceName.setVisibility(View.GONE);
        }
        this.mSetupDeviceInfo.setVisibility(View.VISIBLE);
        this.mLineBelowDeviceInfo.setVisibility(View.VISIBLE);
        this.mSetupDeviceUpdate.setVisibility(View.VISIBLE);
        this.mLineBelowDeviceUpdate.setVisibility(View.VISIBLE);
        this.mSetupWebLogin.setVisibility(View.VISIBLE);
        this.mLineWebLogin.setVisibility(View.VISIBLE);
        this.mLineBelowScan.setVisibility(View.GONE);
        this.mSetupQrCode.setVisibility(View.GONE);
        this.mLineBelowScanReal.setVisibility(View.GONE);
        this.mSetupHelpCallback.setVisibility(View.GONE);
        this.mLineBelowHelp.setVisibility(View.GONE);
        this.mLineBelowUpdateSmartHome.setVisibility(View.GONE);
        this.mSetupAboutApp.setVisibility(View.GONE);
        this.mLineBelowAbout.setVisibility(View.GONE);
        this.mSetupUpdateApp.setVisibility(View.GONE);
    }

    /**
     * Without a saved "push_state" the switch starts checked.
     */
    private void initPushMessage() {
        this.mMessagePush.setOnClickListener(this);
        this.mMessageButton.setOnChangedListener(this);
        PreUtil util = PreUtil.PushPreferences.getInstance(this);
        if (util.preferences != null && util.preferences.contains("push_state")) {
            this.mMessageButton.setChecked(PreUtil.PushPreferences.getInstance(this).getBoolean("push_state"));
            Boolean.valueOf(PreUtil.PushPreferences.getInstance(this).getBoolean("push_state"));
        } else {
            this.mMessageButton.setChecked(true);
        }
        SharedPreferencesUtil.getStringSharedPre(this, "notification_switch", "not exist");
    }

    /**
     * commit writes the preference synchronously before the notification state is changed.
     */
    @Override
    public void onChanged(boolean z) {
        SharedPreferences.Editor edit = PreUtil.PushPreferences.getInstance(this).preferences.edit();
        if (edit != null) {
            edit.putBoolean("push_state", z).commit();
        }
        changeNotification(z);
    }

    /**
     * Saves "on" or "off". Turning it off also cancels notifications already shown.
     */
    private void changeNotification(boolean z) {
        SharedPreferencesUtil.setStringSharedPre(this, "notification_switch", z ? "on" : "off");
        if (!z) {
            NotificationUtil.cancelAllNotification(this);
        }
    }

    @Override
    public void onResume() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("onResume()"));
        super.onResume();
        updateUiView();
    }

    /**
     * Rebuilds visibility first, then enablement. Both cache values are strings: "TRUE" with "0"
     * means logged in. "TRUE" with any other value, including null, gets the logged-out look. Any
     * other availability value, or null, gets the disconnected look.
     */
    private void updateUiView() {
        showGlobalOrLocalView();
        showViewByCapability();
        this.mDeviceName = Utils.getMbbDeviceName(this);
        this.mDeviceNameText.setText(this.mDeviceName);
        String cachedValue = EntityCache.getCachedValue("is_device_available");
        String cachedValue2 = EntityCache.getCachedValue("login-status");
        if ("TRUE".equals(cachedValue) && "0".equals(cachedValue2)) {
            showLoginStateView(0);
        } else if ("TRUE".equals(cachedValue) && !"0".equals(cachedValue2)) {
            showLoginStateView(-1);
        } else {
            showDisconnectedView();
        }
        refreshRedPointView();
    }

    /**
     * Only outside China; in China the app update badge is left unchanged.
     */
    private void refreshRedPointView() {
        if (!App.isChinaCountry()) {
            if (UpgradeUtil.checkUpgrade(this.mContext)) {
                this.mAppUpdateImage.setVisibility(View.VISIBLE);
            } else {
                this.mAppUpdateImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * mEntity is assigned only here. The home URL is requested only when the model loaded in
     * initView enables it.
     */
    @Override
    public void initComplete() {
        this.mEntity = Entity.getCurrentImpl();
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getHomeUrlEnable() == 1) {
            showLoadingDialog();
            getDeviceHomeUrl();
        }
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Result code 110 with an empty Intent is returned only when mIsModifyName is set; the screen
     * finishes either way.
     */
    @Override
    public void onBackPressed() {
        if (this.mIsModifyName) {
            setResult(110, new Intent());
        }
        finish();
    }

    /**
     * Any running update controller is aborted on each disconnect. During an update, the first
     * drop triggers one reconnect attempt and later drops are ignored. In both cases the base
     * handling is skipped.
     */
    @Override
    public void handleWifiDisConnected() {
        updateUiView();
        ActionController actionController = this.mDeviceUpdateController;
        if (actionController != null) {
            actionController.abort();
        }
        if (sIsDeviceUpdating) {
            if (!sIsFirstDisconnect) {
                reconnectExistConfig();
                CommonLibUtils.formatStringByStar(this.mCurrentSsid);
                sIsFirstDisconnect = true;
                return;
            }
            return;
        }
        super.handleWifiDisConnected();
    }

    /**
     * During an update, a different SSID triggers a reconnect and waits for the next callback. The
     * saved SSID cancels the controller task and ends the update. The base handling runs only when
     * no update is in progress.
     */
    @Override
    public void handleWifiConnected() {
        if (sIsDeviceUpdating) {
            CommonLibUtils.formatStringByStar(CommonLibUtils.getCurrentSSID(this));
            if (!CommonLibUtils.getCurrentSSID(this).equals(this.mCurrentSsid)) {
                this.mWifiAdminBase.reConnectLastConfig();
                return;
            }
            ActionController actionController = this.mDeviceUpdateController;
            if (actionController != null) {
                actionController.cancelTask();
            }
            sIsDeviceUpdating = false;
            return;
        }
        super.handleWifiConnected();
    }

    /**
     * Finishes the controller task at most once for each 1002 message, because the flag is cleared
     * first.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        if (sIsReconnect) {
            sIsReconnect = false;
            ActionController actionController = this.mDeviceUpdateController;
            if (actionController != null) {
                actionController.finishTask();
            }
        }
    }

    /**
     * Applies the same disabling and greying as the logged-out branch of showLoginStateView.
     */
    private void showDisconnectedView() {
        setViewEnabled(false, this.mSetupDeviceInfo, this.mSetupDeviceUpdate, this.mDeviceUpdateManage, this.mSetupWebLogin);
        setViewTextViewColor(ContextCompat.getColor(this, R.color.menu_text_dis_color), this.mSetupDeviceNameText, this.mSetupDeviceInfoText, this.mSetupDeviceUpdateText, this.mDeviceUpdateText, this.mWebLoginText);
    }

    @Override
    public void deviceAvailable() {
        super.deviceAvailable();
    }

    @Override
    public void handleNewDeviceVersion() {
        super.handleNewDeviceVersion();
        updateDeviceUpdateRedPoint();
    }

    /**
     * The badge shows only when online update is off, the device needs an update and the device is
     * MBB. INVISIBLE keeps the badge's space in the row.
     */
    private void updateDeviceUpdateRedPoint() {
        if (!GlobalCapabilityProvider.isHilinkOnlineUpdateEnabled() && GlobalCapabilityProvider.isDeviceNeedUpdate() && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            this.mDeviceUpdateRedPoint.setVisibility(View.VISIBLE);
        } else {
            this.mDeviceUpdateRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void handleRedPointStatus() {
        super.handleRedPointStatus();
    }

    /**
     * The loading dialog is dismissed for every response. The model is stored only for a
     * DeviceUrlEntityModel with errorCode 0; otherwise it stays null and jumpToHomeUrl does
     * nothing.
     */
    private void getDeviceHomeUrl() {
        this.mEntity.requestDeviceUrl(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                MbbMenuActivity.this.dismissLoadingDialog();
                if ((baseEntityModel instanceof DeviceUrlEntityModel) && baseEntityModel.errorCode == 0) {
                    MbbMenuActivity.this.mDeviceUrlEntityModel = (DeviceUrlEntityModel) baseEntityModel;
                }
            }
        });
    }

    private void jumpToHomeUrl() {
        if (this.mDeviceUrlEntityModel == null) {
            return;
        }
        String str = "";
        if (this.mDeviceUrlEntityModel != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("http://");
            sb.append(this.mDeviceUrlEntityModel.getHomeUrl());
            str = sb.toString();
        }
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }

    /**
     * The update is aborted only when one is running and no reconnect is pending. The static flags
     * are not reset, so they carry over to the next instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sIsDeviceUpdating && !sIsReconnect) {
            ActionController actionController = this.mDeviceUpdateController;
            if (actionController != null) {
                actionController.abort();
            }
        }
        this.mMainAid = null;
        EventBus.unregister(this.mEventCall);
    }

    /**
     * Returns a fixed, pipe-separated region list.
     */
    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Lets an active update controller adapt to the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ActionController actionController = this.mDeviceUpdateController;
        if (actionController != null) {
            actionController.onConfigurationChanged(this.mContext);
        }
    }

    /**
     * Opens the privacy protection screen through the base class jump.
     */
    void jumpToActivity() {
        super.jumpActivity(this, MbbSettingPrivacyProtectionActivity.class, false);
    }
}
