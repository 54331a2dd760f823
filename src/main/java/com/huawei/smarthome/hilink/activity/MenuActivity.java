/*
 * Shows the settings menu for the connected device as a column of entries for Wi‑Fi, account,
 * device, network, QR code, internet apps and update manager. initView hides entries by device
 * type and capability and registers the click handler. onClick debounces clicks and routes each
 * entry to its screen. Cached network and login status feed setNetStatus and setLoginStatus, which
 * both pass through setEnable to enable or grey every entry and fill the Wi‑Fi row with the SSID.
 * updateRedPoint sets the badges. mEntity is assigned only in initComplete, and the SD card, WPS
 * and remote SSID requests all go through it.
 */
package com.huawei.smarthome.hilink.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityService;
import cafebabe.DeviceCacheUtils;
import cafebabe.FirmwareUpdateController;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layout.MenuLinearLayout;
import com.huawei.hilinkcomp.common.ui.view.BaseScrollView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.AccountActivity;
import com.huawei.mw.plugin.settings.activity.DeviceActivity;
import com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity;
import com.huawei.mw.plugin.settings.activity.InternetAppsActivity;
import com.huawei.mw.plugin.settings.activity.NetActivity;
import com.huawei.mw.plugin.settings.activity.WifiSettingActivity;
import com.huawei.mw.plugin.settings.activity.WifiSettingHomeActivity;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;
import com.huawei.smarthome.hilink.R;

import java.util.List;

/**
 * Settings menu of the connected device.
 */
public class MenuActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Compared with the cached "login-status" string in updateRedPoint; the login-status readers
     * elsewhere test only for "0".
     */
    private static final String LOGIN_STATUS_FAIL = "-1";

    /**
     * Sentinel login status passed by setNetStatus; login() returns at once on it, so the network
     * pass never touches login styling.
     */
    private static final int LOGIN_STATUS_DEFAULT = -2;

    /**
     * Debounce window in milliseconds: a click within this time after the last accepted click is
     * dropped.
     */
    private static final long INTERVAL_CLICK = 1000L;

    /**
     * Number of text-size widths kept free when the SSID is ellipsized in the Wi‑Fi row's right
     * label.
     */
    private static final int CHARS_RIGHT_VIEW_BUFFER = 2;

    private static final String TAG = "MenuActivity";

    private MenuLinearLayout mSetupWifi;

    private MenuLinearLayout mSetupDevice;

    private MenuLinearLayout mSetupAccount;

    private MenuLinearLayout mSetupNet;

    private MenuLinearLayout mSetupApp;

    private View mAppLine;

    private EntityService mEntity;

    private ImageView mRedPointImageView;

    /**
     * Starts true and is rewritten by setLoginStatus; goAccountActivity reads it to choose between
     * the account screen and the login screen.
     */
    private boolean mIsLogin = true;

    /**
     * Pixel width for the SSID text, computed by setSsidWithThreePoint; setOnPreDrawListener
     * resets it to 0 so its layout listener can tell whether a newer computation has happened.
     */
    private int mAvailableTextWidth;

    /**
     * SSID last shown in the Wi‑Fi row; also sent as the "currentSsid" extra when a non-MBB device
     * opens the Wi‑Fi home screen.
     */
    private String mConnectedSsid = "";

    // 设备功能能力集开关
    private GlobalModuleSwitchIoEntityModel mCapability = GlobalCapabilityProvider.getDeviceCapability();

    /**
     * Written asynchronously by getSdCardStatus and sent as the "has_sdcard" extra when the device
     * entry is clicked.
     */
    private boolean mIsSdCardExist = false;

    /**
     * Time of the last click that passed the debounce check, in milliseconds since the epoch.
     */
    private long mLastTime = 0;

    // 设备wifi wps开关
    private WifiFeatureSwitchEntityModel mFeatureSwitch = null;

    /**
     * Update manager entry; it is visible only when initAppUpgradeView finds an MBB device with
     * one-key upgrade support, and it can carry the upgrade red point.
     */
    private MenuLinearLayout mDeviceUpgradeManager;

    private View mDeviceUpgradeLine;

    /**
     * Null views are skipped, so entries missing from the layout do not stop the rest from being
     * registered.
     */
    private void initClickListener(View[] views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * setLoginStatus restyles the entries on every status. Only status 0 re-evaluates internet app
     * visibility and queries the SD card. The red point is refreshed in all cases.
     */
    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        Logger3.writeLog(4, TAG, Logger3.joinArgs("handleSendLoginStatus()"));
        setLoginStatus(loginStatus);
        if (loginStatus==0) {
            initInternetAppView();
            getSdCardStatus();
        }
        updateRedPoint();
    }

    /**
     * The response arrives asynchronously and closes the loading dialog that onClick opened. A WPS
     * enable value of 1 opens the Wi‑Fi home screen. Any other value, or a response of another
     * model type, opens the plain Wi‑Fi settings screen.
     */
    private void getWpsSwitchStatus() {
        mEntity.getWpsSwitch(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                dismissLoadingDialog();
                if (model instanceof WpsSwitchEntityModel) {
                    WpsSwitchEntityModel wpsSwitch = (WpsSwitchEntityModel) model;
                    if (wpsSwitch.getWpsEnable() == 1) {
                        jumpWifiSettingHomeActivity();
                    } else {
                        jumpActivity(MenuActivity.this, WifiSettingActivity.class, false);
                    }
                } else {
                    jumpActivity(MenuActivity.this, WifiSettingActivity.class, false);
                }
            }
        });
    }

    private void jumpWifiSettingHomeActivity() {
        Intent intent = new Intent();
        intent.setClass(this, WifiSettingHomeActivity.class);
        jumpActivity(this, intent, false);
    }

    /**
     * Each click first passes the debounce check and is then routed by view id. For Wi‑Fi, an MBB
     * device whose cached feature switch has WPS mode 1 waits for getWpsSwitchStatus. Other MBB
     * devices open WifiSettingActivity directly, and all other device types open the Wi‑Fi home
     * screen with the current SSID.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("onClick view is null."));
            return;
        }
        long nowTimes = System.currentTimeMillis();
        // Example: with mLastTime 5000 and now 5600, the gap of 600 is under 1000 and the click is
        // dropped. If the clock reads at or before mLastTime, the click is accepted.
        if (nowTimes > mLastTime && (nowTimes - mLastTime) < INTERVAL_CLICK) {
            return;
        }
        // Updated for every accepted click, including ids with no action such as the language
        // entry.
        mLastTime = nowTimes;
        int viewId = view.getId();
        if (viewId == R.id.setup_wifi) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                if (mFeatureSwitch != null && mFeatureSwitch.getWifiWpsMode() == 1) {
                    showLoadingDialog();
                    getWpsSwitchStatus();
                } else {
                    jumpActivity(this, WifiSettingActivity.class, false);
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(this, WifiSettingHomeActivity.class);
                intent.putExtra("currentSsid", mConnectedSsid);
                jumpActivity(this, intent, false);
            }
        } else if (viewId == R.id.setup_account) {
            goAccountActivity();
        } else if (viewId == R.id.setup_device) {
            Intent sdIntent = new Intent();
            sdIntent.setClass(this, DeviceActivity.class);
            // Carries the SD card flag as it stands when clicked; if the asynchronous query has
            // not answered yet, the earlier value is sent.
            sdIntent.putExtra("has_sdcard", mIsSdCardExist);
            startActivity(sdIntent);
        } else if (viewId == R.id.setup_net) {
            jumpActivity(this, NetActivity.class, false);
        } else if (viewId == R.id.setup_language) {
            // No action for the language entry.
        } else if (viewId == R.id.setup_qrcode) {
            jumpActivity(this, QrCodeActivity.class, false);
        }  else if (viewId == R.id.setup_internet_app_layout) {
            jumpActivity(this, InternetAppsActivity.class, false);
        } else if (viewId == R.id.setup_update_manager) {
            // The pending new-version dialog is closed before the update screen opens.
            FirmwareUpdateController.dismissNewVersionDialog();
            jumpActivity(this, DeviceUpdateActivity.class, false);
        }
    }

    private void goAccountActivity() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("mIsLogin :", mIsLogin));
        if (mIsLogin) {
            jumpActivity(this, AccountActivity.class, false);
        } else {
             // While mIsLogin is false, the account entry leads to the login screen instead.
             jumpActivity(this, LoginActivityForMbb.class, false);
        }
    }

    /**
     * Returns false when the activity has no intent or the "isFromHome" extra is absent.
     */
    private boolean isFromHome() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        return safeIntent.getBooleanExtra("isFromHome", false);
    }

    /**
     * Posted to a Handler so it runs after the current message, once the views have been measured.
     * Example: an inner height of 1800 and a scroll height of 1200 give an offset of 600, which
     * scrolls to the bottom. A shorter inner layout gives a negative offset that is clamped to 0.
     */
    private void scrollToBindView(View scrollView, View bindView) {
        if (scrollView == null || bindView == null) {
            return;
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                int offset = bindView.getMeasuredHeight() - scrollView.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                scrollView.scrollTo(0, offset);
            }
        });
    }

    @Override
    public void initView() {
        setContentView(R.layout.menu_layout);
        mSetupAccount = findViewById(R.id.setup_account);
        mSetupWifi = findViewById(R.id.setup_wifi);
        mSetupDevice = findViewById(R.id.setup_device);
        mSetupNet = findViewById(R.id.setup_net);
        mSetupApp = findViewById(R.id.setup_internet_app_layout);
        mAppLine = findViewById(R.id.setup_internet_app_line);
        mDeviceUpgradeManager = findViewById(R.id.setup_update_manager);
        mDeviceUpgradeLine = findViewById(R.id.setup_deviceupdate_manager_line);
        // When the device is not local, the visibility of the network entry and its divider is
        // left to ViewUtils5.
        if (!HomeDeviceManager.isbLocal()) {
            View lineBelowNet = findViewById(R.id.line_below_net);
            ViewUtils5.setVisibilityForDeviceType(lineBelowNet);
            ViewUtils5.setVisibilityForDeviceType(mSetupNet);
        }
        View lineBelowAccount = findViewById(R.id.line_below_account);
        // HOME devices hide the account entry with its divider; every other type shows both.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            mSetupAccount.setVisibility(View.GONE);
            lineBelowAccount.setVisibility(View.GONE);
        } else {
            mSetupAccount.setVisibility(View.VISIBLE);
            lineBelowAccount.setVisibility(View.VISIBLE);
        }
        MenuLinearLayout setupCodeScan = findViewById(R.id.setup_qrcode);
        // The QR code entry and its divider are hidden only for HOME devices and are otherwise
        // left as the layout defines them.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            View lineBelowQrcode = findViewById(R.id.menu_line_qrcode);
            setupCodeScan.setVisibility(View.GONE);
            lineBelowQrcode.setVisibility(View.GONE);
        }
        initInternetAppView();
        initAppUpgradeView();
        MenuLinearLayout mSetupRobot = findViewById(R.id.setup_robot);
        MenuLinearLayout mSetupLanguage = findViewById(R.id.setup_language);
        initClickListener(new View[] {
            mSetupWifi, mSetupDevice, mSetupNet, mSetupLanguage, mSetupAccount, setupCodeScan, mSetupApp, mSetupRobot,
                mDeviceUpgradeManager
        });
        // When opened with "isFromHome" true, the menu is scrolled to its bottom.
        if (isFromHome()) {
            BaseScrollView scrollView = findViewById(R.id.setting_scroll);
            LinearLayout linerBindView = findViewById(R.id.scroll_inner);
            scrollToBindView(scrollView, linerBindView);
        }
    }

    /**
     * Uses mCapability, which is read once when the activity is created, so a later capability
     * change does not affect this entry until the activity is recreated.
     */
    private void initAppUpgradeView() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && mCapability != null
                && mCapability.isSupportOneKeyUpgrade()) {
            mDeviceUpgradeManager.setVisibility(View.VISIBLE);
            mDeviceUpgradeLine.setVisibility(View.VISIBLE);
            return;
        }
        mDeviceUpgradeManager.setVisibility(View.GONE);
        mDeviceUpgradeLine.setVisibility(View.GONE);
    }

    /**
     * Reads the capability fresh on each call, so re-running it after login picks up newer
     * capability data. The entry shows only for HOME devices that support shop assist.
     */
    private void initInternetAppView() {
        GlobalModuleSwitchIoEntityModel capability = GlobalCapabilityProvider.getDeviceCapability();
        boolean isSupport = false;
        if (capability != null && capability.isSupportShopAssist()) {
            isSupport = true;
        }
        boolean shouldVisible = Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && isSupport;
        if (shouldVisible) {
            mSetupApp.setVisibility(View.VISIBLE);
            mAppLine.setVisibility(View.VISIBLE);
        } else {
            mSetupApp.setVisibility(View.GONE);
            mAppLine.setVisibility(View.GONE);
        }
    }

    /**
     * Ends by applying the cached network availability to the entries through getNetStatus.
     */
    private void getDeviceType() {
        BaseEntityModel deviceInfoModel = DeviceCacheUtils.getEntity("device-info");
        deviceInfoModel = deviceInfoModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) deviceInfoModel : null;
        Entity.getDeviceType();
        getNetStatus();
    }

    /**
     * Queries only for a HOME device that is bound, local and reports the SD card uninstall
     * capability; every other case records no card. In the query, a card counts as present only
     * when the response has errorCode 0 and a non-empty device list.
     */
    private void getSdCardStatus() {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && bindDevice != null && HomeDeviceManager.isbLocal()) {
            GlobalModuleSwitchIoEntityModel capability = GlobalCapabilityProvider.getDeviceCapability();
            if (capability != null && capability.isSdCardUninstall()) {
                mEntity.getSdCardUsbDevice(new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel instanceof SdCardUsbDeviceEntityModel && baseEntityModel.errorCode == 0) {
                            SdCardUsbDeviceEntityModel sdCardModel = (SdCardUsbDeviceEntityModel) baseEntityModel;
                            List<SdCardUsbDeviceEntityModel.DeviceInfoModel> deviceInfoList
                                = sdCardModel.getDeviceInfoList();
                            mIsSdCardExist = (deviceInfoList != null && !deviceInfoList.isEmpty());
                        } else {
                            mIsSdCardExist = false;
                        }
                    }
                });
            } else {
                mIsSdCardExist = false;
            }
        } else {
            mIsSdCardExist = false;
        }
    }

    /**
     * Rules are checked in order and the first match wins. A cached login status of "-1" hides the
     * device badge unless the device is a remote HOME one. A SIM state of 260 or 261 shows it. A
     * pending device update on MBB with online update disabled shows the badge on the update
     * manager when one-key upgrade is supported, or on the device entry otherwise. An enabled SIM
     * lock with a SIM state other than 255 shows it. Anything else hides it.
     */
    private void updateRedPoint() {
        String loginStatus = DeviceCacheUtils.getString("login-status");
        Entity.getDeviceType();
        if (LOGIN_STATUS_FAIL.equals(loginStatus) && (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME
                || HomeDeviceManager.isbLocal())) {
            setElementRedPoint(mSetupDevice, View.INVISIBLE);
            return;
        }
        BaseEntityModel pinStatusModel = DeviceCacheUtils.getEntity("pin-status");
        PinStatusEntityModel pinStatus = null;
        if (pinStatusModel instanceof PinStatusEntityModel) {
            pinStatus = (PinStatusEntityModel) DeviceCacheUtils.getEntity("pin-status");
        }
        BaseEntityModel simLocaModel = DeviceCacheUtils.getEntity("simlock-status");
        PinSimLockEntityModel pinSimlock = null;
        if (simLocaModel instanceof PinSimLockEntityModel) {
            pinSimlock = (PinSimLockEntityModel) DeviceCacheUtils.getEntity("simlock-status");
        }

        if (pinStatus != null
            && (pinStatus.getSimState() == 260
            || pinStatus.getSimState() == 261)) {
            setElementRedPoint(mSetupDevice, View.VISIBLE);
            return;
        }
        // Device upgrade hint
        if (!GlobalCapabilityProvider.isHilinkOnlineUpdateEnabled() && GlobalCapabilityProvider.isDeviceNeedUpdate()
            && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (mCapability != null && mCapability.isSupportOneKeyUpgrade()) {
                setElementRedPoint(mDeviceUpgradeManager, View.VISIBLE);
            } else {
                setElementRedPoint(mSetupDevice, View.VISIBLE);
            }
            return;
        }
        if (pinStatus != null && pinStatus.getSimState() != 255 && pinSimlock != null
                && pinSimlock.getSimLockEnable() == 1) {
            setElementRedPoint(mSetupDevice, View.VISIBLE);
            return;
        }
        setElementRedPoint(mSetupDevice, View.INVISIBLE);
    }

    /**
     * Shows or hides the red point of a menu item.
     *
     * @param root
     *            menu item holding the red point
     * @param visable
     *            visibility to set
     */
    private void setElementRedPoint(MenuLinearLayout root, int visable) {
        // Entries that are not in the layout are ignored.
        if (root == null) {
            return;
        }
        // The badge is the child with id red inside the given entry; an entry without one is left
        // unchanged.
        mRedPointImageView = root.findViewById(R.id.red);
        if (mRedPointImageView != null) {
            mRedPointImageView.setVisibility(visable);
        }
    }

    /**
     * Red points and network styling are recomputed each time the activity comes to the front.
     */
    @Override
    public void onResume() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("onResume()"));
        super.onResume();
        updateRedPoint();
        getNetStatus();
    }

    /**
     * Only the exact cached string "TRUE" counts as "open"; any other value, including none,
     * counts as "close".
     */
    private void getNetStatus() {
        String networkStatus = DeviceCacheUtils.getString("is_device_available");
        setNetStatus("TRUE".equals(networkStatus) ? "open" : "close");
    }

    /**
     * Any cached value other than "0", including none, is treated as status -1.
     */
    private void getLoginStatus() {
        String loginStatus = DeviceCacheUtils.getString("login-status");
        if ("0".equals(loginStatus)) {
            setLoginStatus(0);
        } else {
            setLoginStatus(-1);
        }
    }

    /**
     * Passing a null network status sends setEnable into its login branch for all five entries.
     */
    private void setLoginStatus(int loginStatus) {
        mIsLogin = (loginStatus == 0);
        setEnable(null, loginStatus, new View[] {
            mSetupWifi, mSetupAccount, mSetupNet, mSetupDevice, mSetupApp
        });
    }

    /**
     * A non-null network status sends setEnable into its network branch, where connectWifi decides
     * the styling.
     */
    private void setNetStatus(String networkStatus) {
        setEnable(networkStatus, LOGIN_STATUS_DEFAULT, new View[] {
            mSetupWifi, mSetupAccount, mSetupNet, mSetupDevice, mSetupApp
        });
    }

    /**
     * For "close", a remote HOME device is not greyed but restyled by login status, while other
     * devices disable the entry and grey both labels. For "open", the entry is enabled and then
     * restyled by the cached login status, which can disable it again.
     */
    private void connectWifi(String networkStatus, View view, TextView textView, TextView rightView) {
        if ("close".equals(networkStatus)) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
                getLoginStatus();
            } else {
                view.setEnabled(false);
                rightView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            }
        } else {
            view.setEnabled(true);
            rightView.setTextColor(ContextCompat.getColor(this, R.color.menu_wifi_right_tv_color));
            textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
            getLoginStatus();
        }
    }

    /**
     * Status 0 enables the entry, uses normal colours and hides the account badge. For any other
     * status, the account entry stays enabled with its badge shown when the device is reachable:
     * an available MBB device or a local HOME device. All other entries are disabled and greyed. A
     * remote HOME account entry also loses its badge.
     */
    private void login(int loginStatus, View view, TextView textView, TextView rightView) {
        if (loginStatus == LOGIN_STATUS_DEFAULT) {
            return;
        }
        if (loginStatus == 0) {
            view.setEnabled(true);
            if (view.getId() == R.id.setup_account) {
                setElementRedPoint(mSetupAccount, View.INVISIBLE);
            }
            rightView.setTextColor(ContextCompat.getColor(this, R.color.menu_wifi_right_tv_color));
            textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
            return;
        }
        boolean isAvaliable = ((TextUtils.equals(DeviceCacheUtils.getString("is_device_available"), "TRUE")
                && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                || (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && HomeDeviceManager.isbLocal()));
        if (view.getId() == R.id.setup_account && isAvaliable) {
            view.setEnabled(true);
            Logger3.writeLog(4, TAG, Logger3.joinArgs("R.id.setup_account -----"));
            setElementRedPoint(mSetupAccount, View.VISIBLE);
            rightView.setTextColor(ContextCompat.getColor(this, R.color.menu_wifi_right_tv_color));
            textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
            return;
        }
        if (view.getId() == R.id.setup_account && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME &&
                !HomeDeviceManager.isbLocal()) {
            setElementRedPoint(mSetupAccount, View.INVISIBLE);
        }
        view.setEnabled(false);
        rightView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
        textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
    }

    /**
     * Each entry must contain both the setup_left_tv and setup_right_tv children. Only the Wi‑Fi
     * entry's right label is filled, and only on a network pass; the right labels of all other
     * entries are cleared on every pass.
     */
    private void setEnable(String networkStatus, int loginStatus, View[] views) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("setEnable()--->Network:", networkStatus, ",loginStatus:", loginStatus));
        for (View view : views) {
            if (view == null) {
                continue;
            }
            TextView textView = view.findViewById(R.id.setup_left_tv);
            TextView rightView = view.findViewById(R.id.setup_right_tv);
            if (view.getId() == R.id.setup_wifi) {
                if (networkStatus != null) {
                    setRightView(networkStatus, rightView);
                }
            } else {
                rightView.setText("");
            }

            if (networkStatus != null) {
                connectWifi(networkStatus, view, textView, rightView);
            } else {
                login(loginStatus, view, textView, rightView);
            }
        }
    }

    /**
     * The SSID is shown when there is a route and a target. A route means a remote device with
     * phone network available, or an "open" status. A target means a local device or a bound
     * device. Example: a local device with status "close" fails the first part and shows the
     * network text.
     */
    private void setRightView(String networkStatus, TextView rightView) {
        if ((!HomeDeviceManager.isbLocal() && CommonLibUtils.isNetworkAvailable(this)
            || "open".equals(networkStatus))
            && (HomeDeviceManager.isbLocal()
            || HomeDeviceManager.getInstance().getBindDevice() != null)) {
            setSsid(rightView);
        } else {
            rightView.setText(getResources().getString(R.string.IDS_main_menu_net));
        }
    }

    /**
     * Remote HOME devices fetch the Wi‑Fi basic settings asynchronously, cache them under
     * "home_wlan_basic" and pick an SSID from the band list. A failed or mistyped response shows
     * the network text. Other devices read the phone's current SSID and log it only in masked
     * form. UI updates are posted to the UI thread.
     */
    private void setSsid(TextView rightView) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
            mEntity.getWifiBasicSettings(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if ((model instanceof WifiBasicSettingsIoEntityModel) && model.errorCode == 0) {
                        // Cleared before parsing, so a response with no enabled band does not keep
                        // an earlier SSID.
                        mConnectedSsid = "";

                        WifiBasicSettingsIoEntityModel wlanBasic = (WifiBasicSettingsIoEntityModel) model;
                        DeviceCacheUtils.putEntity("home_wlan_basic", wlanBasic);

                        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> basicList = wlanBasic.getWifiBasicConfigList();
                        if (basicList == null) {
                            showWifiSsidOff(rightView);
                        } else {
                            setHomeRemoteSsid(basicList, rightView);
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rightView.setText(getResources().getString(R.string.IDS_main_menu_net));
                            }
                        });
                    }
                }
            });
        } else {
            mConnectedSsid = CommonLibUtils.getCurrentSSID(this);
            Logger3.writeLog(4, TAG, Logger3.joinArgs("Local getSsid()--->SSID:", CommonLibUtil.fuzzyData(mConnectedSsid)));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setOnPreDrawListener(rightView);
                }
            });
        }
    }

    /**
     * A band counts as enabled only when both its SSID and its Wi‑Fi are enabled, but its SSID is
     * stored either way. A later item of the same band overwrites an earlier one. If 2.4GHz is
     * enabled, its SSID wins, even when 5GHz is also enabled. Example: 2.4GHz "A" and 5GHz "B"
     * both enabled show "A"; only 5GHz enabled shows "B"; neither shows the off text.
     */
    private void setHomeRemoteSsid(List<WifiBasicSettingsIoEntityModel.WifiBasicItem> basicList, TextView rightView) {
        String itemSsid = "";
        String ssid2g = "";
        String ssid5g = "";
        boolean is2gEnable = false;
        boolean is5gEnable = false;
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem wlanItem : basicList) {
            if (wlanItem == null) {
                continue;
            }
            if ("5GHz".equals(wlanItem.getFrequencyBand())) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("frequencyBand---: 5GHz"));
                if (wlanItem.isWifiSsidEnable() && wlanItem.isWifiEnable()) {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("is5gEnable---: true"));
                    is5gEnable = true;
                }
                ssid5g = wlanItem.getWifiSsid();
                continue;
            }
            if ("2.4GHz".equals(wlanItem.getFrequencyBand())) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("frequencyBand---: 2.4GHz"));
                if (wlanItem.isWifiSsidEnable() && wlanItem.isWifiEnable()) {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("is2gEnable---: true"));
                    is2gEnable = true;
                }
                ssid2g = wlanItem.getWifiSsid();
                continue;
            }
            // Bands other than the exact strings "5GHz" and "2.4GHz" are logged as errors and
            // skipped.
            Logger3.writeLog(6, TAG,
                Logger3.joinArgs("frequencyBand other:", wlanItem.getFrequencyBand()));
        }
        Logger3.writeLog(4, TAG,
            Logger3.joinArgs("HOME not Local getSsid()--->SSID:", CommonLibUtil.fuzzyData(mConnectedSsid)));
        if (!is5gEnable && !is2gEnable) {
            showWifiSsidOff(rightView);
        } else if (is5gEnable && !is2gEnable) {
            itemSsid = ssid5g;
            mConnectedSsid = itemSsid;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setOnPreDrawListener(rightView);
                }
            });
        } else {
            itemSsid = ssid2g;
            mConnectedSsid = itemSsid;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setOnPreDrawListener(rightView);
                }
            });
        }
    }

    /**
     * Posted to the UI thread because it is called from request callbacks.
     */
    private void showWifiSsidOff(TextView rightView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rightView.setText(getResources().getString(R.string.IDS_plugin_battery_waln_smartsaving_off));
            }
        });
    }

    // Shows the SSID now and again once the view has been laid out with a width.
    private void setOnPreDrawListener(TextView rightView) {
        // This first pass can run before layout, while the view width is still 0, and then
        // computes a negative width; the listener below redraws once a real width exists.
        setSsidWithThreePoint(rightView, mConnectedSsid);
        mAvailableTextWidth = 0;
        rightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @TargetApi(16)
            public void onGlobalLayout() {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("onGlobalLayout"));
                // The listener acts only once the view has a width. It redraws only if no other
                // call has recomputed mAvailableTextWidth since the reset, and then removes itself.
                if (rightView.getWidth() > 0) {
                    if (mAvailableTextWidth == 0) {
                        setSsidWithThreePoint(rightView, mConnectedSsid);
                    }
                    rightView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });
    }

    /**
     * The usable width is the view width minus both paddings minus a buffer of two text sizes. The
     * text size is cast to int before it is multiplied. Example: a width of 600, paddings of 20
     * and 20 and a text size of 36.6 give a buffer of 72 and a usable width of 488, and longer
     * SSIDs are cut at the end with an ellipsis. A null SSID leaves the label unchanged.
     */
    private void setSsidWithThreePoint(TextView rightView, String itemSsid) {
        if (itemSsid == null) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("setSsidWithThreePoint fail and return"));
            return;
        }
        int bufferWidth = (int) rightView.getPaint().getTextSize() * CHARS_RIGHT_VIEW_BUFFER;
        mAvailableTextWidth = rightView.getWidth() - rightView.getPaddingLeft() - rightView.getPaddingRight() - bufferWidth;
        Logger3.writeLog(4, TAG,
            Logger3.joinArgs("mAvailableTextWidth--", mAvailableTextWidth,
            "--rightView.getWidth()", rightView.getWidth(),
            "--rightView.getPaddingLeft()--", rightView.getPaddingLeft(),
            "--rightView.getPaddingRight()--", rightView.getPaddingRight(),
            "--bufferWidth--", bufferWidth));
        String ssiddetail = itemSsid;
        rightView.setText(TextUtils.ellipsize(ssiddetail,
            rightView.getPaint(), mAvailableTextWidth, TextUtils.TruncateAt.END));
    }

    /**
     * Caches the entity implementation that later requests use and applies the network status. The
     * SD card is queried only when the cached login status is "0". For MBB devices the cached
     * Wi‑Fi feature switch is loaded; if it is missing, mFeatureSwitch stays null and the Wi‑Fi
     * entry opens WifiSettingActivity directly.
     */
    @Override
    public void initComplete() {
        mEntity = Entity.getCurrentImpl();
        getDeviceType();
        String statusCache = DeviceCacheUtils.getString("login-status");
        if ("0".equals(statusCache)) {
            getSdCardStatus();
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntity("wifi-feature-switch");
            if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
                mFeatureSwitch = (WifiFeatureSwitchEntityModel) baseEntityModel;
            }
        }
    }

    /**
     * The result is set before finish so the caller receives it.
     */
    @Override
    public void onBackClick(View view) {
        setResult();
        finish();
    }

    /**
     * Returns RESULT_CANCELED together with an "add_result" extra set to true.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("add_result", true);
        setResult(RESULT_CANCELED, intent);
    }

    /**
     * A Wi‑Fi disconnect runs the "close" network pass over all entries.
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        setNetStatus("close");
    }

    /**
     * An available device runs the "open" network pass, which then restyles the entries by login
     * status.
     */
    @Override
    public void deviceAvailable() {
        super.deviceAvailable();
        setNetStatus("open");
    }

    /**
     * A new version can change the upgrade badge, so the red points are recomputed.
     */
    @Override
    public void handleNewVersion() {
        super.handleNewVersion();
        updateRedPoint();
    }

    /**
     * A new device version can change where the update badge is shown, so the rules are run again.
     */
    @Override
    public void handleNewDeviceVersion() {
        super.handleNewDeviceVersion();
        updateRedPoint();
    }

    /**
     * Recomputes the badges from the cached status whenever a red point change is signalled.
     */
    @Override
    public void handleRedPointStatus() {
        super.handleRedPointStatus();
        updateRedPoint();
    }
}
