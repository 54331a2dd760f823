/*
 * Guest Wi-Fi settings screen that loads the guest network state from the device, shows its
 * switch, password form, remaining time and connected-user count, and writes changes back. For
 * Entity.DEVICE_TYPE.MBB, loading is a chain of callbacks: loadSecuritySettings, an optional DBDC
 * security request, loadMultiBasicSettings, loadCipherRuleStatus, an optional loadCipherRule,
 * loadGuestStatusSwitch and loadMultiSwitchSettings, ending in parseMultiBasicSettings. Other
 * devices load one GuestNetworkIoEntityModel through createGuestNetworkCallback. A switch click
 * flips the button and calls saveGuestSwitchStatus; on MBB this goes through handler message 8 to
 * saveMbbDataAgain, and each successful save ends in onGuestNetworkSaved. Fields carry the loaded
 * models between callbacks, buildSaveBundle hands them to the GuestNetworkPresenter that owns the
 * edit form, and Timer threads report through handler messages 4, 5 and 6.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.GuestNetworkPresenter;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSwitchSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestTimeSettingIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class HiLinkGuestnetworkLeftTimeActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    /**
     * Assigned in initView from Entity.getCurrentImpl(); every load and save request in this class
     * goes through it, so initView must run before initComplete or any click handler.
     */
    EntityService requestManager;

    /**
     * Connected-guest count label; reset to 0 by showForeverRestTime, showExtendRestTime and
     * loadGuestWifiTime(true), and filled in by updateGuestUserCount or loadWlanUserInfo.
     */
    TextView userCountText;

    /**
     * Current guest password as parsed by parseMultiBasicSettings: the WEP key picked by the key
     * index, or the WPA pre-shared key, or empty when there is no password. Both save paths write
     * it back to the device models.
     */
    String guestPassword;

    /**
     * Holds the same object as the chosen entry of multiBasicSettings's SSID list, so setters on
     * it change the list that deleteWifiMultiBasicSettings sends.
     */
    WifiMultiBasicSettingsIoEntityModel guestBasicSettings; // 访客网络

    /**
     * Starts as an empty model and is replaced only when getWifiMultiBasicSettings answers with
     * errorCode 0, so after a failed load the loops here see the empty model and must cope with a
     * null SSID list.
     */
    WifiMultiBasicSettingsIoEntityModel multiBasicSettings = new WifiMultiBasicSettingsIoEntityModel();

    LinearLayout restTimeLayout;

    LinearLayout descriptionLayout;

    /**
     * Shown by loadGuestWifiTime and showExtendRestTime and hidden for the forever rule; its
     * clicks reach onClick, where the 30-minute extension is requested.
     */
    Button addRestTimeButton;

    /**
     * Last confirmed guest switch state on the device. It is updated only after a successful save
     * or by parseMultiBasicSettings, so while a save is pending it still holds the old state;
     * saveMbbDataAgain relies on that when choosing the restart flag.
     */
    boolean guestSwitchOn;

    /**
     * Feature flags of the device, read from the "wifi-feature-switch" cache or fetched in handler
     * case 8. While it is null, none of the branches that test maxApNum, time extension, DBDC, WPA
     * mix or SSID2 WPA are taken.
     */
    WifiFeatureSwitchEntityModel wifiFeatureSwitch;

    /**
     * Fetched only by loadMultiSwitchSettings when maxApNum is at most 2 and time extension is
     * off; when non-null it alone makes saveMbbDataAgain accept the save, and its multiSsidStatus
     * gates the switch state in parseMultiBasicSettings.
     */
    WifiMultiSwitchSettingsIoEntityModel multiSwitchSettings;

    /**
     * Guest SSID parsed from guestBasicSettings; the non-MBB save adds "_5G" to it for bands other
     * than 2.4GHz, while saveMultiGuestSettings writes it unchanged to every guest entry.
     */
    String guestSsid;

    private TextView restTimeText;

    /**
     * Non-MBB guest model; saveGuestSwitchStatus edits its items in place and sends the whole
     * object, and buildSaveBundle passes it to the presenter.
     */
    GuestNetworkIoEntityModel guestNetworkSetting;

    /**
     * Last reply of setGuestNetwork; onGuestNetworkSaved reads its SSID message to decide whether
     * a Wi-Fi reconnect is needed.
     */
    GuestNetworkIoEntityModel guestNetworkResult;

    WifiBasicSettingsIoEntityModel wifiBasicSettings;

    /**
     * Per-SSID security list from the DBDC request. isMain24gWifiEnabled and isMain5gWifiEnabled
     * pair its entries with multiBasicSettings's list by position, so both lists are assumed to be
     * in the same order.
     */
    WifiMultiSecuritySettingsIoEntityModel guestSecuritySettings;

    WlanGuestStatusSwitchSettingsIoEntityMode guestStatusSwitchSettings;

    /**
     * Presenter that owns the password and SSID form views wired in initView. It gets its data
     * through loadArguments(buildSaveBundle()) followed by initComplete, and that pair is repeated
     * after every load or save.
     */
    GuestNetworkPresenter guestPasswordView;

    HiLinkGuestnetworkLeftTimeActivity activityContext;

    /**
     * Index of the guest SSID to edit when isMoreGuestNetwork is set; read from the intent on MBB
     * with a default of 1.
     */
    int moreGuestIndex;

    /**
     * When true, parseMultiBasicSettings skips the first-guest search and selects the entry whose
     * index equals moreGuestIndex, and saveMbbDataAgain writes the off time to all guest entries.
     */
    boolean isMoreGuestNetwork;

    private WlanGuestTimeSettingIoEntityMode guestTimeSetting;

    View switchButtonLayout;

    private CustomTitle title;

    /**
     * Time rule codes used by timeRule and orignalTime; they are not hours. The device off time in
     * hours maps to them as 4 to rule 1, 24 to rule 2, and 0 to rule 3.
     */
    private final int timeRuleNone = 0; // 默认值

    private final int timeRule4Hours = 1; // 选择了4小时

    private final int timeRule24Hours = 2;

    private final int timeRuleForever = 3; // 选择了永远有效

    /**
     * Selected validity rule. initComplete and reloadGuestData set it to forever on MBB before
     * parsing replaces it, the non-MBB save copies it into every item's valid time, and the MBB
     * save turns it back into hours.
     */
    int timeRule = timeRuleNone;

    SlipButtonView guestSwitchButton;

    /**
     * Countdown task created by initResttimeUpdate; it runs on the timer's thread and touches
     * views only through handler message 6.
     */
    TimerTask timerTask;

    /**
     * One-second countdown timer. Every reload cancels it and sets it to null first, so a stale
     * remaining time stops ticking before new data arrives.
     */
    Timer timer;
    private TextView networkTipText;

    /**
     * Derived from getIsSupportGuestExtendRestTime() == 1 on the second capability model; after a
     * non-MBB save it decides whether the page is reloaded to show the remaining time.
     */
    boolean supportsExtendRestTime = false;
    private boolean isSaveInProgress = false;
    /**
     * Set by the first loadWlanUserInfo reply; userInfoRunnable only issues another request once
     * this is true and the guest switch is on.
     */
    boolean userInfoLoaded = false;
    /**
     * Set in onDestroy so that a userInfoRunnable run still queued on mHandler removes itself
     * instead of issuing a request.
     */
    private boolean isDestroyed = false;
    RelativeLayout guestOnOffLayout;

    private TextView tipText;

    private RelativeLayout tipLayout;

    /**
     * Set when the off path on MBB asks the device to restart Wi-Fi; the delete callback then
     * skips the separate switch-settings request.
     */
    boolean wifiRestarting = false;

    /**
     * False when the guest network is open. Save paths then write OPEN/NONE or "none" security
     * instead of a key, and a password is validated only when this is true.
     */
    boolean hasPassword;

    boolean isFeatureLoaded = false;

    /**
     * Second capability model of the device; a value of 1 from getIsNotSupportGuest5g makes the
     * non-MBB save leave 5GHz items unchanged.
     */
    WlanModeCapResponseEntityModel wifiCap;

    /**
     * 1 when the device enforces a custom password rule; fetched in loadCipherRuleStatus and
     * forwarded to the presenter in buildSaveBundle.
     */
    int cipherRuleEnable = 0;

    private int wifiCipherRule = 0;

    /**
     * Minimum password length of the custom rule; any value outside 8 to 63 is replaced with 8,
     * and without a custom rule it is 8.
     */
    int wifiMinLen = 0;

    private String wifiExcludeChars;

    /**
     * Save timeout. checkSaveDataTimerOut schedules message 4 after 60 s, and each save response
     * cancels and clears it first so the failure toast does not follow a finished save.
     */
    Timer checkSaveDataTimer;

    /**
     * Load timeout. checkLoadDataTimerOut schedules message 5 after 60 s, and each terminal load
     * callback cancels and clears it.
     */
    Timer mCheckLoadDataTimer;

    /**
     * Security settings from the first MBB request; its Wi-Fi mode is the fallback band for the
     * main SSID in isMain24gWifiEnabled when no DBDC list exists.
     */
    WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecurity;

    /**
     * From the status switch entry with index "0". On MBB a click with this false refuses to save,
     * and together with guestWifi2Enabled it steers which SSID parseMultiBasicSettings picks.
     */
    boolean guestWifi1Enabled = false;

    /**
     * From the status switch entry with index "1"; when true, parseMultiBasicSettings accepts the
     * SSID entry with index 3.
     */
    boolean guestWifi2Enabled = false;

    /**
     * "WEP", "WPA" or empty, set by parseMultiBasicSettings from the guest entry's auth and
     * encryption modes; it chooses how the MBB save validates and stores the password.
     */
    private String wifiAutoMode = "";

    /**
     * Lets checkMbbUserInfoRunnable keep one host-list request in flight: it is cleared before a
     * request and set again in the callback, so ticks in between skip the request.
     */
    boolean canGetMbbUserInfo = true;

    /**
     * Prevents a second time-extension request while one is pending; each extension callback
     * resets it.
     */
    boolean isAddTimeInProgress = false;

    /**
     * True when the first loop of parseMultiBasicSettings found an entry flagged as a guest
     * network; the selection conditions then choose between that entry and index 1.
     */
    private boolean hasGuestModel = false;

    /**
     * Rule loaded from the device; the single-guest MBB save writes a new off time only when
     * timeRule differs from it.
     */
    private int orignalTime;

    /**
     * Set by parseMultiBasicSettings when the chosen guest entry is enabled; together with the
     * time-extension flag it decides whether remaining time and user polling are shown.
     */
    private boolean isGuestTimeEnabled;

    /**
     * Remaining guest time in seconds. The countdown thread decrements it and message 6 reads it
     * on the handler's thread.
     */
    int restTime = 0;

    /**
     * On MBB, requests the host list at most once at a time and reposts itself every 6 s whether
     * or not the last request has finished. On any other device type it removes itself, which ends
     * the loop.
     */
    Runnable checkMbbUserInfoRunnable = new Runnable() {
        @Override
        public void run() {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                Logger3.logInfo("HiLinkGuestnetworkLeftTimeActivity", " isCanGetMbbUserInfo : " + canGetMbbUserInfo);
                if (canGetMbbUserInfo) {
                    canGetMbbUserInfo = false;
                    // The cached "module-switch" model selects the endpoint: a host-info-enabled
                    // value of 1 uses getHostInfoList, otherwise getWlanHostList is used. Both
                    // replies go through updateGuestUserCount.
                    BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("module-switch");
                    GlobalModuleSwitchIoEntityModel switchIoEntityModel = null;
                    if (cachedModel instanceof GlobalModuleSwitchIoEntityModel) {
                        switchIoEntityModel = (GlobalModuleSwitchIoEntityModel) cachedModel;
                    }
                    if (switchIoEntityModel != null && switchIoEntityModel.getHostInfoEnable() == 1) {
                        Logger3.writeLog(
                            4, "HiLinkGuestnetworkLeftTimeActivity",
                            Logger3.joinArgs(new Object[] {" support wlan host list new "}));

                        requestManager.getHostInfoList(
                            new ResponseCallback3() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel) {
                                    if (baseEntityModel instanceof WifiHostListResponseEntityModel
                                            && baseEntityModel.errorCode == 0) {
                                        updateGuestUserCount((WifiHostListResponseEntityModel) baseEntityModel);
                                    }
                                    // Restored even after an error reply so the next 6-second tick
                                    // can retry.
                                    canGetMbbUserInfo = true;
                                }
                            });
                    } else {
                        Logger3.writeLog(
                            4, "HiLinkGuestnetworkLeftTimeActivity",
                            Logger3.joinArgs(new Object[] {" support wlan host list new "}));

                        requestManager.getWlanHostList(
                            new ResponseCallback3() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel) {
                                    if (baseEntityModel instanceof WifiHostListResponseEntityModel
                                            && baseEntityModel.errorCode == 0) {
                                        updateGuestUserCount((WifiHostListResponseEntityModel) baseEntityModel);
                                    }
                                    canGetMbbUserInfo = true;
                                }
                            });
                    }
                }

                // 每隔6000毫秒请求一次
                mHandler.postDelayed(HiLinkGuestnetworkLeftTimeActivity.this.checkMbbUserInfoRunnable, 6000L);
            } else {
                mHandler.removeCallbacks(this);
            }
        }
    };

    /**
     * Polls the user info every 6 seconds while the guest network is on.
     */
    Runnable userInfoRunnable = new Runnable() {
        // The loop continues only while the activity lives and the device is MBB. With data
        // already loaded and the switch on, it hands over to loadWlanUserInfo, whose callback
        // reposts this runnable; otherwise it just waits another 6 s. On other device types one
        // run after loadWlanUserInfo removes it, so the chain ends there.
        @Override
        public void run() {
            if (isDestroyed || Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
                mHandler.removeCallbacks(this);
            } else {
                if (userInfoLoaded && guestSwitchOn) {
                    loadWlanUserInfo();
                } else {
                    // 每隔6000毫秒请求一次
                    mHandler.postDelayed(HiLinkGuestnetworkLeftTimeActivity.this.userInfoRunnable, 6000L);
                }
            }
        }
    };

    /**
     * Created with the no-argument constructor on the thread that builds the activity, so messages
     * from Timer threads run their view updates on that thread. Codes: 0 saving dialog, 3 loading
     * dialog, 4 save timeout, 5 load timeout, 6 countdown text, 7 reload, 8 MBB save entry, 9
     * direct MBB save, 10 delayed reload after reconnect.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // Timeout and countdown messages can arrive after finish(); dropping them keeps
            // dialogs and toasts off a closing screen.
            if (msg == null || isFinishing()) {
                return;
            }
            Integer.valueOf(msg.what);
            switch (msg.what) {
                case 0:
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    isSaveInProgress = false;
                    break;
                case 3:
                    showLoadingDialog();
                    break;
                case 4:
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
                    break;
                case 5:
                    dismissLoadingDialog();
                    // Load timeout text depends on HomeDeviceManager.isbLocal(): one message for
                    // the local case and one for the remote case.
                    if (HomeDeviceManager.isbLocal()) {
                        ToastUtil.showShortToast(activityContext, getString(R.string.IDS_plugin_appmng_info_erro));
                    } else {
                        ToastUtil.showShortToast(activityContext, getString(R.string.IDS_plugin_remote_get_restful_failed));
                    }
                    break;
                case 6:
                    // 转换成"天"
                    int day = restTime / 86400;
                    int daySubTime = restTime - 86400 * day;
                    int restTimeHour = daySubTime / 3600;
                    int minutes = daySubTime - (restTimeHour * 3600);
                    int restTimeMinute = minutes / 60;
                    int restTimeSecond = minutes - (restTimeMinute * 60);
                    String daySub = day > 0
                            ? getString(R.string.IDS_plugin_guestnetwork_rest_time_day, Integer.toString(day))
                            : "";
                    // Locale.ENGLISH keeps the digits in ASCII whatever the device language.
                    String hourStr = daySub + String.format(Locale.ENGLISH,
                            "%02d:%02d:%02d", restTimeHour, restTimeMinute, restTimeSecond);

                    restTimeText.setText(hourStr);
                    break;
                case 7:
                    showLoadingDialog(false, null);
                    // Reload request: MBB restarts the whole security-settings chain, while other
                    // devices refetch only the guest network model.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        loadSecuritySettings();
                    } else {
                        loadGuestWifiInfo();
                    }
                    break;
                case 8:
                    // Makes sure wifiFeatureSwitch is set before saving: the cache comes first,
                    // and only a cache miss triggers a request. saveMbbDataAgain runs even when
                    // that request fails, with wifiFeatureSwitch still null.
                    if (msg.obj instanceof Boolean) {
                        final Boolean value = (Boolean) msg.obj;
                        Logger3.logInfo("HiLinkGuestnetworkLeftTimeActivity",
                                "click saveMBBdata" + guestSwitchButton.getChecked());
                        BaseEntityModel temp = DeviceCacheUtils.getCachedModel("wifi-feature-switch");
                        if (temp instanceof WifiFeatureSwitchEntityModel) {
                            wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) temp;
                        }
                        if (wifiFeatureSwitch == null) {
                            requestManager.getWifiFeatureSwitch(new ResponseCallback3() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel) {
                                    if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
                                        wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) baseEntityModel;
                                    }
                                    saveMbbDataAgain(value);
                                }
                            });
                        } else {
                            Logger3.logInfo("HiLinkGuestnetworkLeftTimeActivity", " getWlanFeatureSwitch is not null");
                            saveMbbDataAgain(value);
                        }
                    }
                    break;
                case 9:
                    if (msg.obj instanceof Boolean) {
                        Boolean value = (Boolean) msg.obj;
                        saveMbbDataAgain(value);
                    }
                    break;
                case 10:
                    // Sent 3 s after a successful reconnect status by handleSendLoginStatus; it
                    // stops the reconnect timer and reloads the MBB data.
                    stopReConnTimerBase();
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        reloadGuestData();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        mPageTag = "HiLinkGuestnetworkLeftTimeActivity";
        setContentView(R.layout.guestnetworklefttime);

        // The loading dialog stays up until a load callback dismisses it or message 5 reports the
        // 60-second timeout.
        showLoadingDialog(false, null);
        title = findViewById(R.id.custom_title_guest_wifi_setting);

        guestOnOffLayout = findViewById(R.id.guest_network_onoroff);
        switchButtonLayout = findViewById(R.id.switch_button_layout);
        guestSwitchButton = findViewById(R.id.guestnetworkswitchbutton);
        networkTipText = findViewById(R.id.networktip);
        // Only MBB devices get the alternate title and tip text; other devices keep the layout's
        // text.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            title.updateTitle(getString(R.string.IDS_main_mbb_menu_subtitle_guest));
            networkTipText.setText(getString(R.string.IDS_main_mbb_menu_subtitle_guest));
        }
        restTimeLayout = findViewById(R.id.guestnetwork_resttime_layout);
        addRestTimeButton = findViewById(R.id.add_rest_time_bt);
        // The label is formatted with 30, the same number of minutes that onClick sends as
        // setExtendTime(30) on MBB.
        addRestTimeButton.setText(String.format(Locale.ENGLISH,getString(R.string.IDS_plugin_guestnetwork_add_thrity_minutes_new), 30));
        userCountText = findViewById(R.id.guest_network_user_count_tv);
        restTimeText = findViewById(R.id.rest_time_tv);
        tipLayout = findViewById(R.id.guestwifi_tip_layout);
        tipText = findViewById(R.id.guestwifi_tip_textview);

        descriptionLayout = findViewById(R.id.description_layout);
        switchButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setButtonEnabled(false) is applied by loadSecuritySettings and
                // showGuestDisabledTip when the guest network cannot be used, so such clicks are
                // ignored.
                if (false == guestSwitchButton.getButtonEnabled()) {
                    return;
                }
                // On MBB with guest Wi-Fi 1 off on the device, the switch is unchecked and disabled.
                // Otherwise it is flipped before saving. The missing-capability branch of
                // saveMbbDataAgain flips it back.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && !guestWifi1Enabled) {
                    ToastUtil.showShortToast(
                        activityContext,
                        GlobalCapabilityProvider.getMbbAdaptChineseString(
                            getString(R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5)));

                    guestSwitchButton.setChecked(false);
                    guestSwitchButton.setEnabled(false);
                    return;
                } else {
                    // The saving dialog is shown before the flip; each failure branch and
                    // onGuestNetworkSaved later dismiss it.
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    isSaveInProgress = false;
                    // The button is flipped before the request, and its new checked value is
                    // passed on as status; each failure path sets the button back to !status.
                    guestSwitchButton.setChecked(!guestSwitchButton.getChecked()); // 状态取反
                    saveGuestSwitchStatus(guestSwitchButton.getChecked());
                }
            }
        });

        // Listeners registered above read these fields only on later clicks, which come after
        // initView returns, so the values are set before use.
        activityContext = this;
        requestManager = Entity.getCurrentImpl();

        // Defaults are written before reading the extras, so a ClassCastException from a wrongly
        // typed extra leaves false and index 1 (or the boolean already read) in place.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            Intent wifiShareIntent = getIntent();
            if (wifiShareIntent != null) {
                isMoreGuestNetwork = false;
                moreGuestIndex = 1;
                try {
                    isMoreGuestNetwork =
                            wifiShareIntent.getBooleanExtra(
                                    "is_wifi_guest_network_more", false);
                    moreGuestIndex =
                            wifiShareIntent.getIntExtra(
                                    "is_wifi_guest_network_more_index",
                                    moreGuestIndex);
                } catch (ClassCastException exception) {
                    Logger3.writeLog(
                        5, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"ClassCastException"}));
                }
            }
        }

        // The presenter looks up every form view through its activity field and keeps references
        // to them; later code reaches the form only through these fields.
        guestPasswordView = new GuestNetworkPresenter(this);
        HiLinkBaseActivity presenterActivity = guestPasswordView.activity;
        guestPasswordView.ssidErrorText = (TextView) presenterActivity.findViewById(R.id.tv_ssid_same_tip);
        guestPasswordView.passwordErrorText = (TextView) presenterActivity.findViewById(R.id.tv_pwd_same_tip);
        guestPasswordView.timeLayout = (LinearLayout) presenterActivity.findViewById(R.id.guestnetwork_time_layout);
        guestPasswordView.passwordLayout = (RelativeLayout) presenterActivity.findViewById(R.id.passwordlayout);
        guestPasswordView.guestSwitchLayout = (RelativeLayout) presenterActivity.findViewById(R.id.guest_network_onoroff);
        guestPasswordView.passwordOnOffLayout =
                (RelativeLayout) presenterActivity.findViewById(R.id.guest_network_pwonoroff);
        guestPasswordView.showPasswordCheckBox = (CheckBox) presenterActivity.findViewById(R.id.showPw);
        guestPasswordView.ssidTitle = (TextView) presenterActivity.findViewById(R.id.wifi_name_lable);
        guestPasswordView.ssidSubTitle = (TextView) presenterActivity.findViewById(R.id.hide_ssid_tx);
        guestPasswordView.ssidOptionCheckBox = (CheckBox) presenterActivity.findViewById(R.id.hide_ssid_checkbox);
        guestPasswordView.passwordTipText = (TextView) presenterActivity.findViewById(R.id.pwdtip);
        guestPasswordView.ssidEditText = (EditText) presenterActivity.findViewById(R.id.wifi_name);
        guestPasswordView.cipherEditText = (EditText) presenterActivity.findViewById(R.id.password);
        guestPasswordView.cipherEditText.setTypeface(Typeface.SANS_SERIF);
        // The hint shows the range 8 to 63, the same bounds that checkWpaPassword enforces.
        guestPasswordView.cipherEditText.setHint(presenterActivity.getString(
                R.string.IDS_plugin_settings_passwork_tip, Integer.toString(8), Integer.toString(63)));
        guestPasswordView.guestNetworkSwitch = (SlipButtonView) presenterActivity.findViewById(R.id.guestnetworkswitch);
        guestPasswordView.passwordSwitch = (SlipButtonView) presenterActivity.findViewById(R.id.switchbutton);
        guestPasswordView.guestSwitchLayout.setOnClickListener(guestPasswordView);
        guestPasswordView.passwordOnOffLayout.setOnClickListener(guestPasswordView);
        // Puts the cursor at the end of whatever text the field currently holds.
        guestPasswordView.cipherEditText.setSelection(guestPasswordView.cipherEditText.getText().length());
        guestPasswordView.passwordLevelTip = (TextView) presenterActivity.findViewById(R.id.pwd_level_tip);
        guestPasswordView.timeValueText = (TextView) presenterActivity.findViewById(R.id.time_right_tv);
        guestPasswordView.timeTitleText = (TextView) presenterActivity.findViewById(R.id.time_left_tv);
        guestPasswordView.saveButton = (Button) presenterActivity.findViewById(R.id.save_settings);
        guestPasswordView.timeLayout.setOnClickListener(guestPasswordView);
        guestPasswordView.entity = Entity.getCurrentImpl();
        guestPasswordView.shake = AnimationUtils.loadAnimation(presenterActivity, R.anim.shake);
        guestPasswordView.ssidTitle.setText(GlobalCapabilityProvider.getMbbAdaptChineseString(
                presenterActivity.getString(R.string.IDS_plugin_setting_wifi_name)));

        // The form starts grayed and without a save button; setGrayOrNot(true) after a successful
        // parse re-enables it.
        guestPasswordView.setGrayOrNot(false);

        // Button 的隐藏与显示
        guestPasswordView.saveButton.setVisibility(View.GONE);
    }

    /**
     * Opens MbbWifiHelpActivity and performs no save.
     */
    public void onSaveClick(View view) {
        jumpActivity(this, new Intent(this, MbbWifiHelpActivity.class), false);
    }

    /**
     * Saves the guest network switch state; MBB devices go through the handler.
     *
     * @param status new switch state
     */
    private void saveGuestSwitchStatus(final boolean status) {
        // MBB saves are deferred to handler message 8 so that wifiFeatureSwitch can be loaded
        // first; status travels as the message object.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                    Logger3.joinArgs(new Object[] {"click onSaveClick"}));
            Message message = Message.obtain();
            message.obj = status;
            message.what = 8;
            handler.sendMessage(message);
            return;
        }
        // Non-MBB order: gray or enable the form for the target state, arm the 60-second save
        // timeout, then mark the page as reconnecting before the request goes out.
        setGrayOrNot(status);
        checkSaveDataTimerOut();
        setReconnecting(true);
        String ssid = guestSsid;
        String newPwd = guestPassword;
        // Items are changed in place. When the device reports no 5 GHz guest support, items whose
        // band is "5GHz" are skipped and keep their current values.
        if (guestNetworkSetting != null) {
            for (int i = 0; i < guestNetworkSetting.getGuestList().size(); i++) {
                GuestNetworkIoEntityModel.GuestNetworkItem item =
                        guestNetworkSetting.getGuestList().get(i);
                if (wifiCap == null || wifiCap.getIsNotSupportGuest5g() != 1
                        || !"5GHz".equals(item.getFrequencyBand())) {
                    item.setValidTime(timeRule);
                    // Switching off disables the band but still writes the current SSID, password
                    // and security, so the stored values stay consistent for the next time the
                    // network is enabled.
                    if (!status) {
                        item.setEnableFrequency(false);
                        item.setWifiSsid(guestSsid);
                        item.setWpaPreSharedKey(guestPassword);
                        if (hasPassword) {
                            // With a password, "none" security is raised to "aes" and other
                            // security options are kept; without one, security becomes "none".
                            if ("none".equals(item.getSecOpt())) {
                                item.setSecOpt("aes");
                            }
                        } else {
                            item.setSecOpt("none");
                        }
                    } else {
                        item.setEnableFrequency(true);
                        if (!hasPassword) {
                            item.setWpaPreSharedKey("");
                            item.setSecOpt("none");
                        } else {
                            item.setWpaPreSharedKey(newPwd);
                            if ("none".equals(item.getSecOpt())) {
                                item.setSecOpt("aes");
                            }
                        }
                        // SSID per band: with guestSsid "Home", the 2.4GHz item gets "Home" and
                        // any other band gets "Home_5G".
                        if ("2.4GHz".equals(item.getFrequencyBand())) {
                            item.setWifiSsid(ssid);
                        } else {
                            item.setWifiSsid(ssid + "_5G");
                        }
                    }
                }
            }
        }
        requestManager.setGuestNetwork(guestNetworkSetting, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel result) {
                // Cancels the timeout first so that message 4 cannot show a failure toast after
                // this reply has been handled.
                if (checkSaveDataTimer != null) {
                    checkSaveDataTimer.cancel();
                    checkSaveDataTimer = null;
                }
                if (result instanceof GuestNetworkIoEntityModel) {
                    guestNetworkResult = (GuestNetworkIoEntityModel) result;
                }
                // Success records the new state and continues in onGuestNetworkSaved; failure
                // undoes the optimistic button flip and the gray state, clears reconnecting and
                // reports the error.
                if (isSaveSuccess(result)) {
                    guestSwitchOn = status;
                    onGuestNetworkSaved();
                } else {
                    guestSwitchButton.setChecked(!status);
                    setGrayOrNot(!status);
                    setReconnecting(false);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    /**
     * mbbSelect the button点击保存
     *
     * @param status Boolean status switch button status
     */
    private void saveMbbDataAgain(final Boolean status) {
        // Result of password validation on the on path; it stays true on the off path, where no
        // password is checked.
        boolean saveResult = true;
        Logger3.writeLog(
            4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"click saveMbbDataAgain" + status}));

        // feature is true when maxApNum exceeds 2 or guest time extension equals 1. Together with
        // a non-null multiSwitchSettings this decides whether the device can take the save at all.
        boolean feature = (null != wifiFeatureSwitch
                && (wifiFeatureSwitch.getMaxApNum() > 2
                || wifiFeatureSwitch.getWifiGuestTimeExtendEnable() == 1));
        boolean twoPassFeature = (multiSwitchSettings != null || feature);

        if (twoPassFeature && null != guestBasicSettings) {
            // The password is validated only when switching on; switching off sends the stored
            // values unchanged.
            if (status) {
                guestBasicSettings.setWifiSsid(guestSsid);
                String newPwd = guestPassword;
                if (!hasPassword) {
                    guestBasicSettings.setWifiAuthMode("OPEN");
                    guestBasicSettings.setWifiBasicEncryptionModes("NONE");
                } else {
                    Logger3.writeLog(
                        4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"isPasswordValid"}));
                    boolean isPasswordCorrect = false;
                    // indexOf returning 0 means the password starts with a space or a tab, which
                    // is rejected before any other check.
                    if (newPwd.indexOf(" ") == 0 || newPwd.indexOf("\t") == 0) {
                        ToastUtil.showShortToast(
                            activityContext,
                            getResources().getString(R.string.IDS_plugin_settings_wif_begin_with_space));

                        saveResult = false;
                    } else {
                        // The custom rule applies only when cipherRuleEnable is 1 and the network
                        // is WPA, either through wifiAutoMode or through the SSID2 WPA flag.
                        if (cipherRuleEnable == 1
                                && ("WPA".equals(wifiAutoMode)
                                || null != wifiFeatureSwitch
                                && wifiFeatureSwitch.getWifiSsid2WpaEnable() == 1)) {
                            Logger3.writeLog(
                                4,
                                "HiLinkGuestnetworkLeftTimeActivity",
                                Logger3.joinArgs(new Object[] {"mCipherRuleEnable is support and is wpa mode"}));
                            // Same clamp as in loadCipherRule: a minimum of 5 or 64 becomes 8.
                            if (wifiMinLen < 8 || wifiMinLen > 63)
                            {
                                wifiMinLen = 8;
                            }
                            int checkResult =
                                    CommonLibUtils
                                            .checkCustomCipherValidity(
                                                    newPwd, wifiCipherRule, wifiMinLen, wifiExcludeChars);
                            if (guestPasswordView.isCipherLegal(checkResult)) {
                                Logger3.writeLog(
                                    4, "HiLinkGuestnetworkLeftTimeActivity",
                                    Logger3.joinArgs(new Object[] {"cipher is legal"}));
                                guestPasswordView.setWpaPassword(newPwd);
                                saveResult = true;
                            } else {
                                saveResult = false;
                            }
                            // Marks that the custom rule has already decided, pass or fail, so the
                            // fallback checks below are skipped.
                            isPasswordCorrect = true;
                        }
                        if (!isPasswordCorrect) {
                            // Fallback by wifiAutoMode: WEP stores the key, WPA checks 8 to 63
                            // printable characters, an empty mode with the SSID2 WPA flag also
                            // uses the WPA check, and any other case stores a WEP key.
                            if ("WEP".equals(wifiAutoMode)) {
                                Logger3.writeLog(
                                    4,
                                    "HiLinkGuestnetworkLeftTimeActivity",
                                    Logger3.joinArgs(new Object[] {"wifiAutoMode is WIFI_WEP"}));
                                saveResult = (saveWepPassword(newPwd));
                            } else if ("WPA".equals(wifiAutoMode)) {
                                Logger3.writeLog(
                                    4,
                                    "HiLinkGuestnetworkLeftTimeActivity",
                                    Logger3.joinArgs(new Object[] {"wifiAutoMode is WIFI_WPA"}));
                                saveResult = (checkWpaPassword(newPwd));
                            } else if (null != wifiFeatureSwitch && wifiFeatureSwitch.getWifiSsid2WpaEnable() == 1) {
                                Logger3.writeLog(
                                    4,
                                    "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {
                                        "getWifiSsid2WpaEnable is WIFISSID2_WPA_ENABLE"}));
                                saveResult = (checkWpaPassword(newPwd));
                            } else {
                                Logger3.writeLog(
                                    4,
                                    "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {
                                        "getWifiSsid2WpaEnable is not WIFISSID2_WPA_ENABLE"}));
                                saveResult = (saveWepPassword(newPwd));
                            }
                        }
                    }
                }

                // On a rejected password no timer is started and no request is sent; only the
                // button flip and the dialog are undone.
                if (!saveResult) {
                    guestSwitchButton.setChecked(!status);
                    dismissWaitingDialogBase();
                    return;
                }
            }
            // Arms the save timeout, marks reconnecting and sets AES on guest WPA2-PSK entries
            // before either branch sends its request.
            checkSaveDataTimerOut();
            setReconnecting(true);
            setWpaEncryptionAes();

            Logger3.logInfo("HiLinkGuestnetworkLeftTimeActivity", "guestNetworkOnOff status" + guestSwitchButton.getChecked());
            // Turning off marks the chosen entry disabled. modifyGuestSsid is set to 1 unless the
            // device reported -1, which is left untouched.
            if (!status) {
                guestBasicSettings.setWifiEnable("0");
                if (multiBasicSettings.getModifyGuestSsid() != -1) {
                    multiBasicSettings.setModifyGuestSsid(1);
                } else {
                    Logger3.writeLog(
                        4,
                        "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"ssid == -1"}));
                }
                // With ATP support the device restarts Wi-Fi itself; without it, multi-SSID status
                // is set to 0 in the switch settings, which the callback then sends as a second
                // request.
                if (GlobalCapabilityProvider.isAtpSupported()) {
                    multiBasicSettings.setWifiRestart(1);
                    wifiRestarting = true;
                } else {
                    if (multiSwitchSettings != null) {
                        multiSwitchSettings.setMultiSsidStatus(0);
                    }
                    multiBasicSettings.setWifiRestart(0);
                    wifiRestarting = false;
                }
                // With time extension and more than one guest entry, every guest entry gets the
                // same settings. AES is applied again because saveWpaPassword may have just set
                // WPA2-PSK on those entries.
                if (wifiFeatureSwitch != null && wifiFeatureSwitch.getWifiGuestTimeExtendEnable() == 1
                        && hasMultipleGuestNetworks()) {
                    saveMultiGuestSettings(status);
                    setWpaEncryptionAes();
                } else {
                    Logger3.writeLog(
                        4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"feature == null"}));
                }

                // Sends the whole multiBasicSettings model, whose list includes
                // guestBasicSettings, so the edits made above go out in one request.
                requestManager.deleteWifiMultiBasicSettings(
                    multiBasicSettings,
                    new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel result) {
                            if (isSaveSuccess(result)) {
                                guestSwitchOn = status;
                                // Without a restart and with switch settings loaded, a second
                                // request sends multiSsidStatus and the save finishes in its
                                // callback; otherwise the timeout is cleared and the save finishes
                                // here.
                                if (!wifiRestarting && multiSwitchSettings != null) {
                                    saveMultiSwitchSettings(multiSwitchSettings, status);
                                } else {
                                    if (checkSaveDataTimer != null) {
                                        checkSaveDataTimer.cancel();
                                        checkSaveDataTimer = null;
                                    }
                                    onGuestNetworkSaved();
                                }
                            } else {
                                if (checkSaveDataTimer != null) {
                                    checkSaveDataTimer.cancel();
                                    checkSaveDataTimer = null;
                                }
                                guestSwitchButton.setChecked(!status);
                                setReconnecting(false);
                                dismissWaitingDialogBase();
                                ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
                            }
                        }
                    });
            } else {
                Logger3.logInfo(
                    "HiLinkGuestnetworkLeftTimeActivity", "orignalTime == " + orignalTime + "timeRule ==" + timeRule);
                // Off time comes from one of three places: saveMultiGuestSettings for several
                // guests with time extension, saveAllGuestOffTime in more-guest mode, or the
                // chosen entry alone. Rules map to hours as 1 to 4, 2 to 24, and 3 to 0.
                if (wifiFeatureSwitch != null && wifiFeatureSwitch.getWifiGuestTimeExtendEnable() == 1
                        && hasMultipleGuestNetworks()) {
                    saveMultiGuestSettings(status);
                    setWpaEncryptionAes();
                } else if (isMoreGuestNetwork) {
                    saveAllGuestOffTime();
                } else {
                    // Only a changed rule is written, so an unchanged choice leaves the device's
                    // current off time as it is.
                    if (orignalTime != timeRule) {
                        if (timeRule == timeRule4Hours) {
                            guestBasicSettings.setWifiGuestOffTime(4);
                        } else if (timeRule == timeRule24Hours) {
                            guestBasicSettings.setWifiGuestOffTime(24);
                        } else if (timeRule == timeRuleForever) {
                            guestBasicSettings.setWifiGuestOffTime(0);
                        }
                    }
                }
                guestBasicSettings.setWifiEnable("1");
                if (multiBasicSettings.getModifyGuestSsid() != -1) {
                    multiBasicSettings.setModifyGuestSsid(1);
                }
                // guestSwitchOn still holds the state before this save, so on non-ATP devices a
                // network that was already on is restarted, while one being turned on from off
                // gets restart 0.
                if (GlobalCapabilityProvider.isAtpSupported()) {
                    multiBasicSettings.setWifiRestart(1);
                } else {
                    if (guestSwitchOn) {
                        multiBasicSettings.setWifiRestart(1);
                    } else {
                        multiBasicSettings.setWifiRestart(0);
                    }
                }

                requestManager.deleteWifiMultiBasicSettings(
                    multiBasicSettings,
                    new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel result) {
                            if (isSaveSuccess(result)) {
                                guestSwitchOn = status;
                                // On non-ATP devices with switch settings, multi-SSID status 1 is
                                // sent as a second request and the save completes in
                                // saveMultiSwitchSettings.
                                if (!GlobalCapabilityProvider.isAtpSupported() && multiSwitchSettings != null) {
                                    multiSwitchSettings.setMultiSsidStatus(1);
                                    saveMultiSwitchSettings(multiSwitchSettings, status);
                                } else {
                                    if (checkSaveDataTimer != null) {
                                        checkSaveDataTimer.cancel();
                                        checkSaveDataTimer = null;
                                    }
                                    onGuestNetworkSaved();
                                }
                            } else {
                                if (checkSaveDataTimer != null) {
                                    checkSaveDataTimer.cancel();
                                    checkSaveDataTimer = null;
                                }
                                guestSwitchButton.setChecked(!status);
                                setReconnecting(false);
                                dismissWaitingDialogBase();
                                ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
                            }
                        }
                    });
            }
        } else {
            Logger3.logInfo("HiLinkGuestnetworkLeftTimeActivity", "capitily may be null");
            guestSwitchButton.setChecked(!status);
            ToastUtil.showShortToast(
                activityContext, activityContext.getResources().getString(R.string.IDS_common_failed));
            dismissWaitingDialogBase();
        }
    }

    /**
     * 设置WPA-AES 加密方式
     */
    private void setWpaEncryptionAes() {
        // Only guest entries whose auth mode is "WPA2-PSK" are given AES encryption; entries with
        // other modes are not changed.
        if (multiBasicSettings.getSsidList() != null) {
            for (WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSetting : multiBasicSettings.getSsidList()) {
                if (wifiMultiBasicSetting.getWifiIsGuestNetwork() == 1) {
                    if (wifiMultiBasicSetting.getWifiAuthMode().equals("WPA2-PSK")) {
                        wifiMultiBasicSetting.setWifiWpaEncryptionModes("AES");
                    }
                }
            }
        }
    }

    /**
     * save the guest off time when have guest and has more guest
     */
    private void saveAllGuestOffTime() {
        // Writes the hour value for the current rule to every guest entry; with timeRuleNone
        // nothing changes and only a log line is written.
        if (multiBasicSettings != null && multiBasicSettings.getSsidList() != null) {
            for (int loop = 0; multiBasicSettings.getSsidList().size() > loop; loop++) {
                if (multiBasicSettings.getSsidList().get(loop).getWifiIsGuestNetwork() == 1) {
                    if (timeRule == timeRule4Hours) {
                        multiBasicSettings.getSsidList().get(loop).setWifiGuestOffTime(4);
                    } else if (timeRule == timeRule24Hours) {
                        multiBasicSettings.getSsidList().get(loop).setWifiGuestOffTime(24);
                    } else if (timeRule == timeRuleForever) {
                        multiBasicSettings.getSsidList().get(loop).setWifiGuestOffTime(0);
                    } else {
                        Logger3.writeLog(
                            4,
                            "HiLinkGuestnetworkLeftTimeActivity",
                            Logger3.joinArgs(new Object[] {"saveAllGuestOffTime, timeRule enter else"}));
                    }
                } else {
                    Logger3.writeLog(
                        4,
                        "HiLinkGuestnetworkLeftTimeActivity",
                        Logger3.joinArgs(new Object[] {"1 != model.wifiisguestnetwork"}));
                }
            }
        } else {
            Logger3.writeLog(
                4,
                "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"saveAllGuestOffTime == null"}));
        }
    }

    /**
     * Applies SSID, switch state, password and off time to every guest network.
     *
     * @param status Boolean status switch button status
     */
    private void saveMultiGuestSettings(Boolean status) {
        // For every guest entry this writes the same SSID (with no band suffix), the enable flag,
        // the password in the form given by wifiAutoMode, and the off time for the current rule.
        String ssid = guestSsid;
        String newPwd = guestPassword;

        if (multiBasicSettings != null && multiBasicSettings.getSsidList() != null) {
            for (int i = 0; i < multiBasicSettings.getSsidList().size(); i++) {
                if (multiBasicSettings.getSsidList().get(i).getWifiIsGuestNetwork() == 1) {
                    multiBasicSettings.getSsidList().get(i).setWifiSsid(ssid);
                    if (status) {
                        multiBasicSettings.getSsidList().get(i).setWifiEnable("1");
                    } else {
                        multiBasicSettings.getSsidList().get(i).setWifiEnable("0");
                    }
                    if (hasPassword) {
                        WifiMultiBasicSettingsIoEntityModel savePassword = multiBasicSettings.getSsidList().get(i);
                        // WEP keeps auth mode AUTO and writes the password into all four key
                        // slots, using the WEP128 slots when the entry's encryption mode is
                        // "WEP128".
                        if ("WEP".equals(wifiAutoMode)) {
                            if (savePassword != null) {
                                savePassword.setWifiAuthMode("AUTO");
                                if (CommonLibUtils.isEquals(savePassword.getWifiBasicEncryptionModes(), "WEP128")) {
                                    savePassword.setWifiWep128Key1(newPwd);
                                    savePassword.setWifiWep128Key2(newPwd);
                                    savePassword.setWifiWep128Key3(newPwd);
                                    savePassword.setWifiWep128Key4(newPwd);
                                } else {
                                    savePassword.setWifiWepKey1(newPwd);
                                    savePassword.setWifiWepKey2(newPwd);
                                    savePassword.setWifiWepKey3(newPwd);
                                    savePassword.setWifiWepKey4(newPwd);
                                }
                            } else {
                                Logger3.writeLog(
                                    4,
                                    "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"nothing"}));
                            }
                        } else if ("WPA".equals(wifiAutoMode)) {
                            saveWpaPassword(newPwd, savePassword);
                        } else if (null != wifiFeatureSwitch && wifiFeatureSwitch.getWifiSsid2WpaEnable() == 1) {
                            saveWpaPassword(newPwd, savePassword);
                        } else {
                            if (savePassword != null) {
                                savePassword.setWifiAuthMode("AUTO");
                                if (CommonLibUtils.isEquals(savePassword.getWifiBasicEncryptionModes(), "WEP128")) {
                                    savePassword.setWifiWep128Key1(newPwd);
                                    savePassword.setWifiWep128Key2(newPwd);
                                    savePassword.setWifiWep128Key3(newPwd);
                                    savePassword.setWifiWep128Key4(newPwd);
                                } else {
                                    savePassword.setWifiWepKey1(newPwd);
                                    savePassword.setWifiWepKey2(newPwd);
                                    savePassword.setWifiWepKey3(newPwd);
                                    savePassword.setWifiWepKey4(newPwd);
                                }
                            } else {
                                Logger3.writeLog(
                                    4,
                                    "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"nothing"}));
                            }
                        }
                    } else {
                        // Without a password the entry becomes open: auth mode OPEN and encryption
                        // NONE.
                        multiBasicSettings.getSsidList().get(i).setWifiAuthMode("OPEN");
                        multiBasicSettings.getSsidList().get(i).setWifiBasicEncryptionModes("NONE");
                    }

                    if (timeRule == timeRule4Hours) {
                        multiBasicSettings.getSsidList().get(i).setWifiGuestOffTime(4);
                    } else if (timeRule == timeRule24Hours) {
                        multiBasicSettings.getSsidList().get(i).setWifiGuestOffTime(24);
                    } else if (timeRule == timeRuleForever) {
                        multiBasicSettings.getSsidList().get(i).setWifiGuestOffTime(0);
                    } else {
                        Logger3.writeLog(
                            4,
                            "HiLinkGuestnetworkLeftTimeActivity",
                            Logger3.joinArgs(new Object[] {"saveAllGuestOffTimeNew, timeRule enter else"}));
                    }
                } else {
                    Logger3.writeLog(
                        4,
                        "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {
                            "1 != multiBasicSettings.ssidList.get(i).wifiisguestnetwork"}));
                }
            }
        } else {
            Logger3.writeLog(
                4,
                "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"saveAllGuestOffTimeNew == null"}));
        }
    }

    /**
     * Saves a WPA password on the given guest network.
     *
     * @param newPwd String New password
     * @param savePassword WifiMultiBasicSettingsIoEntityModel guest network to update
     */
    private void saveWpaPassword(String newPwd, WifiMultiBasicSettingsIoEntityModel savePassword) {
        // Auth mode: on ATP devices it is WPA2-PSK unless the WPA mix flag is 1, in which case it
        // is WPA/WPA2-PSK; on non-ATP devices it is WPA/WPA2-PSK. The password is then stored as
        // the WPA key.
        if (savePassword != null) {
            if (GlobalCapabilityProvider.isAtpSupported()) {
                if (wifiFeatureSwitch == null || wifiFeatureSwitch.getWifiSupportWpaMix() != 1) {
                    savePassword.setWifiAuthMode("WPA2-PSK");
                } else {
                    savePassword.setWifiAuthMode("WPA/WPA2-PSK");
                }
            } else {
                savePassword.setWifiAuthMode("WPA/WPA2-PSK");
            }
            savePassword.setWifiWpaPsk(newPwd);
        } else {
            Logger3.writeLog(
                4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"savePassword == null"}));
        }
    }

    /**
    * Verify WPA password
    *
    * @param newPwd String new password
    * @return boolean false-wpa verification failed \ntrue-wpa verification success
    */
    private boolean checkWpaPassword(String newPwd) {
        // Both rejections show the same 8-to-63 message. A 7-character password fails the length
        // check and a 63-character one passes, after which the presenter's stored WPA password is
        // updated.
        if (!CommonLibUtils.checkInputChar(newPwd)) {
            ToastUtil.showShortToast(activityContext,
                    getResources().getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, 8, 63));
            return false;
        } else if (newPwd.length() < 8 || newPwd.length() > 63) {
            ToastUtil.showShortToast(activityContext,
                    getResources().getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, 8, 63));
            return false;
        } else {
            guestPasswordView.setWpaPassword(newPwd);
            return true;
        }
    }

    /**
    * Saves a WEP password on the guest network.
    *
    * @param newPwd String new password
    * @return boolean true
    */
    private boolean saveWepPassword(String newPwd) {
        // All four key slots get the same password, so the key index the device uses matches
        // guestPassword no matter which slot it points to.
        if (null != guestBasicSettings) {
            guestBasicSettings.setWifiAuthMode("AUTO");
            if (CommonLibUtils.isEquals(guestBasicSettings.getWifiBasicEncryptionModes(), "WEP128")) {
                guestBasicSettings.setWifiWep128Key1(newPwd);
                guestBasicSettings.setWifiWep128Key2(newPwd);
                guestBasicSettings.setWifiWep128Key3(newPwd);
                guestBasicSettings.setWifiWep128Key4(newPwd);
            } else {
                guestBasicSettings.setWifiWepKey1(newPwd);
                guestBasicSettings.setWifiWepKey2(newPwd);
                guestBasicSettings.setWifiWepKey3(newPwd);
                guestBasicSettings.setWifiWepKey4(newPwd);
            }
        } else {
            Logger3.writeLog(
                4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"null"}));
        }
        return true;
    }

    /**
     * Reconnect status callback
     *
     * @param reconnStatus reconnect status
     */
    @Override
    public void handleSendLoginStatus(int reconnStatus) {
        // Acts only on status 0 while the saving dialog is shown. On MBB when App.isChinaCountry()
        // holds, the reload is delayed 3 s through message 10, and the hasMessages check stops
        // repeated statuses from queuing several reloads.
        super.handleSendLoginStatus(reconnStatus);
        if (reconnStatus == 0 && isWaitingDialogShowingBase()) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && App.isChinaCountry()) {
                if (!handler.hasMessages(10)) {
                    handler.sendEmptyMessageDelayed(10, 3000L);
                }
            } else {
                stopReConnTimerBase();
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    reloadGuestData();
                }
            }
        }
    }

    @Override
    public void handleWifiReconnectSuccess() {
        // For MBB when App.isChinaCountry() holds, the base handling is replaced by cleanup:
        // dismiss the confirm dialog, stop the check timer, store the new Wi-Fi config and SSID,
        // clear reconnecting and cancel the shared Wi-Fi timer.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && App.isChinaCountry()) {
            dismissConfirmDialogBase();
            stopReconnectCheckTimer();
            mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
            mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
            setReconnecting(false);
            GlobalCapabilityProvider.cancelWifiTimer();
        } else {
            super.handleWifiReconnectSuccess();
        }
    }

    @Override
    public void handleWifiDisConnected() {
        Logger3.logInfo("HiLinkGuestnetworkLeftTimeActivity", "handleWifiDisConnected，isWaiting is: " + isWaitingDialogShowingBase());
        // While the saving dialog is shown, a disconnect is left to the save and reconnect flow
        // instead of the base class.
        if (!isWaitingDialogShowingBase()) {
            super.handleWifiDisConnected();
        }
    }

    private void checkSaveDataTimerOut() {
        // Reuses an existing timer, so each call adds another 60-second task; save callbacks
        // cancel and clear the timer, which drops every pending task.
        if (checkSaveDataTimer == null) {
            checkSaveDataTimer = new Timer();
        }

        checkSaveDataTimer.schedule(
            new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(4);
                }
            },
            60000L);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A visible save button in the presenter is the sign of unsaved edits: a confirm dialog
        // with the presenter's handlers is shown instead of closing.
        boolean isShowLeaveDialog = guestPasswordView.saveButton.isShown();
        if (isShowLeaveDialog) { // 修改过但是未保存的
            guestPasswordView.activity.createFullScreenDialog(guestPasswordView.activity.
                    getString (R.
                    string.IDS_plugin_wifimode_not_save_dialog_android),
                    guestPasswordView.negativeButtonClick,
                    guestPasswordView.positiveButtonClick);
            guestPasswordView.activity.showConfirmDialogBase();
        } else {
            guestPasswordView.activity.finish();
        }
    }

    @Override
    public void initComplete() {
        // Starts the 60-second load timeout, with message 3 showing the loading dialog, and
        // records the current Wi-Fi config and SSID, which the reconnect logic of the base class
        // uses after a save.
        addRestTimeButton.setOnClickListener(this);

        checkLoadDataTimerOut();

        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(activityContext);

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // MBB starts from the forever rule and a grayed form; parseMultiBasicSettings replaces
            // both once the chain completes.
            timeRule = timeRuleForever;
            setGrayOrNot(false);
            loadSecuritySettings();
        } else {
            wifiCap = GlobalCapabilityProvider.getDeviceSecondCapability();

            // The extension button and user count are offered only when the second capability
            // model reports 1.
            if (null != wifiCap && wifiCap.getIsSupportGuestExtendRestTime() == 1) {
                supportsExtendRestTime = true;
            } else {
                supportsExtendRestTime = false;
            }

            userInfoLoaded = false;

            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            requestManager.getGuestNetwork(createGuestNetworkCallback(true));
        }
    }

    /**
     * Creates the callback that handles the guest network settings of non-MBB devices.
     *
     * @param isFirstLoad whether this is the first load of the page
     * @return the callback
     */
    private ResponseCallback3 createGuestNetworkCallback(final boolean isFirstLoad) {
        return new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel result) {
                // Cancels the timeout and closes both dialogs before checking the reply, so even a
                // failed load leaves no dialog behind; such a failure then returns without a
                // message.
                if (mCheckLoadDataTimer != null) {
                    mCheckLoadDataTimer.cancel();
                    mCheckLoadDataTimer = null;
                }
                dismissLoadingDialog();
                dismissWaitingDialogBase();
                if (!(result instanceof GuestNetworkIoEntityModel) || result.errorCode != 0) {
                    return;
                }
                guestNetworkSetting = (GuestNetworkIoEntityModel) result;
                // An empty or missing guest list means the device has no guest network to
                // configure, so the switch is disabled and a tip is shown.
                if (guestNetworkSetting.getGuestList() == null || guestNetworkSetting.getGuestList().isEmpty()) {
                    showGuestNetworkDisabledTip();
                    return;
                }
                // Only the first load requests the detailed model, whose callback refreshes the
                // presenter once more with that data.
                if (isFirstLoad) {
                    loadGuestNetworkDetail();
                }
                guestPasswordView.loadArguments(buildSaveBundle());
                guestPasswordView.initComplete();
                // The remaining time and user count are shown only while the guest switch is on.
                if (guestSwitchButton.getChecked()) {
                    showExtendRestTime();
                }
            }
        };
    }

    /**
     * Loads the Wi-Fi security settings of MBB devices, then the basic settings, the cipher rule and
     * the guest switch state.
     */
    void loadSecuritySettings() {
        // Stops the countdown, takes the feature switch from the cache, then runs the chain; each
        // step below calls the next even after a failed reply, unless a disabling check stops it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        BaseEntityModel temp = DeviceCacheUtils.getCachedModel("wifi-feature-switch");
        if (temp instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) temp;
        }

        requestManager.getWifiMultiSecuritySettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) {
                    if (baseEntityModel.errorCode == 0) {
                        mWifiMultiSecurity = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;

                        int curCountrySupport5g = mWifiMultiSecurity.getWifiCountrySupport5g();
                        String wifiMode = mWifiMultiSecurity.getWifiMode();

                        // In a country that supports 5 GHz, the guest network is blocked when the
                        // current mode is not 2.4GHz. In that case every switch control is
                        // disabled, the form grayed, the timeout cleared and the chain stops here.
                        if (curCountrySupport5g == 1) {
                            Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                                    Logger3.joinArgs(new Object[]{"curCountrySupport5g == 1"}));
                            // 非双频并发且当前不是2.4G时禁用访客网络
                            if ((wifiFeatureSwitch == null || wifiFeatureSwitch.getWifiDbdcEnable() != 1)
                                    && !TextUtils.equals("2.4GHz", GlobalCapabilityProvider.getWifiMode(wifiMode))) {
                                guestSwitchButton.setEnabled(false);
                                guestSwitchButton.setClickable(false);
                                guestSwitchButton.setButtonEnabled(false);
                                guestOnOffLayout.setClickable(false);
                                guestOnOffLayout.setEnabled(false);
                                switchButtonLayout.setClickable(false);
                                switchButtonLayout.setEnabled(false);
                                descriptionLayout.setVisibility(View.VISIBLE);
                                guestPasswordView.setGrayOrNot(false);
                                guestPasswordView.saveButton.setVisibility(View.GONE);
                                showGuestDisabledTip(GlobalCapabilityProvider.getMbbAdaptChineseString(getString
                                        (R.string.IDS_plugin_guest_network_5g_message)));

                                if (mCheckLoadDataTimer != null) {
                                    mCheckLoadDataTimer.cancel();
                                    mCheckLoadDataTimer = null;
                                }
                                dismissLoadingDialog();
                                return;
                            }
                        }
                    }
                }
                // With DBDC enabled, per-SSID security is fetched first for the band checks in
                // loadMultiBasicSettings; that request's failure still continues the chain with
                // guestSecuritySettings unchanged.
                if (null != wifiFeatureSwitch && wifiFeatureSwitch.getWifiDbdcEnable() == 1) {
                    requestManager.getDbdcSecuritySettings(new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) {
                                if (baseEntityModel.errorCode == 0) {
                                    guestSecuritySettings = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
                                }
                            }
                            loadMultiBasicSettings();
                        }
                    });
                    return;
                }
                loadMultiBasicSettings();
            }
        });
    }

    /**
    *获取 CipherRule 规则类
    */
    final void loadCipherRule() {
        // Stores the rule, minimum length and excluded characters only on errorCode 0, then
        // continues with loadGuestStatusSwitch whether or not the request succeeded.
        Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"getCipherRule"}));
        requestManager.getUserRule(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof UserRuleModel) {
                    if (baseEntityModel.errorCode == 0) {
                        UserRuleModel userRuleModel = (UserRuleModel) baseEntityModel;
                        wifiCipherRule = userRuleModel.getWifiRule();
                        wifiMinLen = userRuleModel.getWifiMinLen();
                        wifiExcludeChars = userRuleModel.getWifiExcludeSet();
                        Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                                Logger3.joinArgs(new Object[]{"getCipherRule success, " +
                                        "mWifiCipherRule : ", wifiCipherRule}));
                        if (wifiMinLen < 8 || wifiMinLen > 63) {
                            wifiMinLen = 8;
                        }
                    }
                }

                loadGuestStatusSwitch();
            }
        });
    }

    final void parseMultiBasicSettings() {
        // The first pass remembers the first entry flagged as a guest network unless more-guest
        // mode is on; the second pass picks the entry to edit.
        hasGuestModel = false;
        // 遍历访客网络
        if (multiBasicSettings != null && multiBasicSettings.getSsidList() != null) {
            for (WifiMultiBasicSettingsIoEntityModel sigleMultiBasicSettingModel : multiBasicSettings.getSsidList()) {
                if (isMoreGuestNetwork || sigleMultiBasicSettingModel.getWifiIsGuestNetwork() != 1) {
                    continue;
                }
                guestBasicSettings = sigleMultiBasicSettingModel;
                hasGuestModel = true;
                break;
            }
        }

        isGuestTimeEnabled = false;
        int guestTimeRule = timeRuleNone;
        if (multiBasicSettings != null && multiBasicSettings.getSsidList() != null) {
            for (int i = 0; i < multiBasicSettings.getSsidList().size(); i++) {
                if (multiBasicSettings.getSsidList().get(i) == null) {
                    Logger3.writeLog(6, "HiLinkGuestnetworkLeftTimeActivity",
                            Logger3.joinArgs(new Object[] {"multiBasicSettings.getSsidList().get(i) is null"}));
                } else {
                    // The chosen entry is the first in list order that matches one of these: in
                    // more-guest mode, the entry whose index equals moreGuestIndex; with guest 1
                    // enabled, a guest-flagged entry or index 1 when none exists; with guest 2
                    // enabled, index 3; with neither enabled, a guest-flagged entry, or index 1
                    // when none exists.
                    if ((isMoreGuestNetwork &&
                                              moreGuestIndex ==
                            multiBasicSettings.getSsidList().
                                    get(i).getIndex()) ||
                            (!isMoreGuestNetwork && guestWifi1Enabled && hasGuestModel &&
                                multiBasicSettings.getSsidList().
                                    get(i).getWifiIsGuestNetwork() == 1) ||
                            (!isMoreGuestNetwork && guestWifi1Enabled && !hasGuestModel &&
                                    multiBasicSettings.getSsidList().get(i).getIndex() == 1) ||
                            (!isMoreGuestNetwork && guestWifi2Enabled &&
                                    multiBasicSettings.getSsidList().get(i).getIndex() == 3) ||
                            (!isMoreGuestNetwork && !guestWifi1Enabled &&
                            !guestWifi2Enabled &&
                            multiBasicSettings.getSsidList().
                                get(i).getWifiIsGuestNetwork() ==
                            1) ||
                            (!isMoreGuestNetwork && !guestWifi1Enabled && !guestWifi2Enabled &&
                                    !hasGuestModel &&
                                    multiBasicSettings.getSsidList().get(i).getIndex() == 1)) {
                        // 取得访客网络对象
                        guestBasicSettings = multiBasicSettings.getSsidList().get(i);

                        // 1.获取SSID。
                        guestSsid = guestBasicSettings.getWifiSsid();

                        Logger3.writeLog(
                            4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {
                                "sigleMultiBasicSettingModel.wifiguestofftime===",
                                guestBasicSettings.getWifiGuestOffTime()}));

                        // Maps the device's off time in hours to a rule: 0 to forever, 4 to 4
                        // hours, 24 to 24 hours, and any other value leaves timeRuleNone.
                        guestTimeRule = timeRuleNone;

                        // 2.0 获取Wi-Fi访客网络超时时间
                        int wifiguestofftime = guestBasicSettings.getWifiGuestOffTime();
                        if (wifiguestofftime == 0) {
                            guestTimeRule = timeRuleForever;
                        } else if (wifiguestofftime == 4) {
                            guestTimeRule = timeRule4Hours;
                        } else if (wifiguestofftime == 24) {
                            guestTimeRule = timeRule24Hours;
                        }

                        // This passes the rule code, not the hour count; setTimeRuleFromOffTime
                        // treats code 0 like 3, so an off time of 7 hours ends as the forever
                        // rule.
                        setTimeRuleFromOffTime(guestTimeRule);

                        // 3.获取密码和访客网络开关,根据Wi-Fi鉴权方式、Wi-Fi两种模式加密方式获取Wi-Fi密码
                        if (("OPEN".equals(guestBasicSettings.getWifiAuthMode())) ||
                                ("AUTO".equals(guestBasicSettings.getWifiAuthMode())) ||
                                ("SHARE".equals(guestBasicSettings.getWifiAuthMode()))) {
                            if ("NONE".equals(guestBasicSettings.getWifiBasicEncryptionModes())) {
                                if (GlobalCapabilityProvider.isAtpSupported()) {
                                    wifiAutoMode = "WPA";
                                }
                                hasPassword = false;
                                guestPassword = "";
                            } else {
                                wifiAutoMode = "WEP";
                                switch (guestBasicSettings.getWifiWepKeyIndex()) {
                                    case 1:
                                        if (CommonLibUtils.isEquals(guestBasicSettings.
                                            getWifiBasicEncryptionModes(), "WEP128")) {
                                            guestPassword = guestBasicSettings.getWifiWep128Key1();
                                        } else {
                                            guestPassword = guestBasicSettings.getWifiWepKey1();
                                        }
                                        break;
                                    case 2:
                                        if (CommonLibUtils.isEquals(guestBasicSettings.
                                            getWifiBasicEncryptionModes(), "WEP128")) {
                                            guestPassword = guestBasicSettings.getWifiWep128Key2();
                                        } else {
                                            guestPassword = guestBasicSettings.getWifiWepKey2();
                                        }
                                        break;
                                    case 3:
                                        if (CommonLibUtils.isEquals(guestBasicSettings.
                                            getWifiBasicEncryptionModes(), "WEP128")) {
                                            guestPassword = guestBasicSettings.getWifiWep128Key3();
                                        } else {
                                            guestPassword = guestBasicSettings.getWifiWepKey3();
                                        }
                                        break;
                                    case 4:
                                        if (CommonLibUtils.isEquals(guestBasicSettings.
                                                getWifiBasicEncryptionModes(), "WEP128")) {
                                            guestPassword = guestBasicSettings.getWifiWep128Key4();
                                        } else {
                                            guestPassword = guestBasicSettings.getWifiWepKey4();
                                        }
                                        break;
                                    // A key index outside 1 to 4 leaves guestPassword as it was,
                                    // while hasPassword still becomes true.
                                    default:
                                        break;
                                }

                                hasPassword = true;
                            }
                        } else {
                            // Any other auth mode is handled as WPA; an empty pre-shared key turns
                            // hasPassword off again.
                            wifiAutoMode = "WPA";
                            hasPassword = true;
                            guestPassword = guestBasicSettings.getWifiWpaPsk();

                            if ("".equals(guestBasicSettings.getWifiWpaPsk())) {
                                hasPassword = false;
                            }
                        }
                        // With more than two APs or time extension, the entry's enable flag alone
                        // decides the switch. Otherwise multi-SSID status must also be 1, and a
                        // disabled entry leaves the switch as it already was.
                        if (null != wifiFeatureSwitch && wifiFeatureSwitch.getMaxApNum() > 2 ||
                                wifiFeatureSwitch != null &&
                                        wifiFeatureSwitch.getWifiGuestTimeExtendEnable() ==
                                1) {
                            if ("1".equals(guestBasicSettings.getWifiEnable())) {
                                guestSwitchOn = true;
                                guestSwitchButton.setChecked(guestSwitchOn);
                                setGrayOrNot(true);
                                isGuestTimeEnabled = true;
                            } else {
                                guestSwitchOn = false;
                                guestSwitchButton.setChecked(false);
                                setGrayOrNot(false);
                            }
                        } else {
                            if ("1".equals(guestBasicSettings.getWifiEnable())) {
                                if (multiSwitchSettings != null && multiSwitchSettings.getMultiSsidStatus() == 1) {
                                    guestSwitchOn = true;
                                    guestSwitchButton.setChecked(true);
                                    setGrayOrNot(true);
                                    isGuestTimeEnabled = true;
                                } else {
                                    guestSwitchOn = false;
                                    guestSwitchButton.setChecked(false);
                                    setGrayOrNot(false);
                                }
                            }
                        }
                        // Only the first matching entry is parsed.
                        break;
                    }
                }
            }
        }

        // With the guest network on and time extension supported, the remaining time is shown and
        // host polling restarts; otherwise the rest-time area is hidden and loading ends here.
        if (isGuestTimeEnabled && null != wifiFeatureSwitch && wifiFeatureSwitch.getWifiGuestTimeExtendEnable() == 1) {
            showMbbGuestWifiTime(guestTimeRule);

            //定时去判断所有的SSID是否开启，只要有一个开启，那么访客网络开关打开
            mHandler.removeCallbacks(checkMbbUserInfoRunnable);
            canGetMbbUserInfo = true;
            mHandler.post(checkMbbUserInfoRunnable);
        } else {
            restTimeLayout.setVisibility(View.GONE);
            if (mCheckLoadDataTimer != null) {
                mCheckLoadDataTimer.cancel();
                mCheckLoadDataTimer = null;
            }
            dismissLoadingDialog();
        }

        // The presenter is refreshed with the new state; its initComplete may enable the form, so
        // a switch that is off grays it and hides the save button again afterwards.
        guestPasswordView.loadArguments(buildSaveBundle());
        guestPasswordView.initComplete();
        if (!guestSwitchButton.getChecked()) {
            guestPasswordView.setGrayOrNot(false);
            guestPasswordView.saveButton.setVisibility(View.GONE);
        }
    }

    final void showMbbGuestWifiTime(int timeRule) {
        Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                Logger3.joinArgs(new Object[] {"getMBBGuestWifiTime is: " + timeRule}));
        // Only the 4-hour and 24-hour rules have a countdown to fetch; none and forever end
        // loading and show the forever text.
        if (timeRule != timeRuleNone && timeRule != timeRuleForever) {
            loadGuestWifiTime(true);
        } else {
            Logger3.writeLog(
                4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"getMBBGuestWifiTime return "}));
            if (mCheckLoadDataTimer != null) {
                mCheckLoadDataTimer.cancel();
                mCheckLoadDataTimer = null;
            }
            dismissLoadingDialog();

            showForeverRestTime();
        }
    }

    /**
     * Forever has no countdown and no extension, so the button is hidden and the user count reset
     * to 0.
     */
    final void showForeverRestTime() {
        restTimeLayout.setVisibility(View.VISIBLE);
        restTimeText.setText(this.getResources().getString(
            R.string.IDS_plugin_guest_network_time_forever));
        addRestTimeButton.setVisibility(View.GONE);
        userCountText.setText(
                this.getResources().getString(R.string.IDS_plugin_guestnetwork_user_count, 0));
    }

    /**
     * isClearUser is true for a first display and resets the count to 0, and false after an
     * extension, where the current count stays.
     */
    final void loadGuestWifiTime(final boolean isClearUser) {
        Logger3.writeLog(
            4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(
                    new Object[] {"getReallyMbbGuestWifiTime isClearUser=", isClearUser}));

        restTimeLayout.setVisibility(View.VISIBLE);
        if (isClearUser) {
            userCountText.setText(
                    this.getResources().getString(R.string.IDS_plugin_guestnetwork_user_count,
                            0));
        }
        addRestTimeButton.setVisibility(View.VISIBLE);

        requestManager.getWlanGuestTimeSetting(
            new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // The reply ends both the load timeout and the extension's saving dialog,
                    // whatever its result.
                    if (mCheckLoadDataTimer != null) {
                        mCheckLoadDataTimer.cancel();
                        mCheckLoadDataTimer = null;
                    }
                    dismissWaitingDialogBase();
                    dismissLoadingDialog();
                    if (baseEntityModel instanceof WlanGuestTimeSettingIoEntityMode) {
                        if (baseEntityModel.errorCode == 0) {
                            guestTimeSetting = (WlanGuestTimeSettingIoEntityMode) baseEntityModel;

                            restTime = guestTimeSetting.getRemainTime();

                            // The old countdown is cancelled before a new one starts, and a new
                            // one starts only for a positive remaining time, so a reply of 0
                            // leaves the last shown value in place.
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }

                            if (restTime > 0) {
                                Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                                        Logger3.joinArgs(new Object[] {"initResttimeUpdate"}));
                                initResttimeUpdate();
                            }
                        }
                    }
                }
            });
    }

    /**
     * Counts pairs of an active host ("1") and a guest entry whose SSID equals the host's
     * associated SSID. Hosts without an associated SSID never match.
     */
    final void updateGuestUserCount(WifiHostListResponseEntityModel arp) {
        if (arp == null || arp.getHostList() == null) {
            return;
        }
        int guestUserCount = 0;
        for (int i = 0; i < arp.getHostList().size(); i++) {
            WifiHostListResponseEntityModel wifiHostListResponseEntityModel = arp.getHostList().get(i);

            for (int j = 0; j < multiBasicSettings.getSsidList().size(); j++) {
                WifiMultiBasicSettingsIoEntityModel guestBasic =
                    multiBasicSettings.getSsidList().get(j);
                if (wifiHostListResponseEntityModel.getAssociatedSsid() == null) {
                    continue;
                }
                // 查看客户端是否活跃，为1是活跃的
                boolean isActiveHost = "1".equals(wifiHostListResponseEntityModel.getActive());
                if (isActiveHost && guestBasic.getWifiIsGuestNetwork() == 1 &&
                        wifiHostListResponseEntityModel.getAssociatedSsid().equals(
                        guestBasic.getWifiSsid())) {
                    guestUserCount++;
                    Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                            Logger3.joinArgs(new Object[]{"guestUserCount ---- ", guestUserCount}));
                }
            }
        }

        // 多个访客网络时每个用户被统计两次
        if (wifiFeatureSwitch != null && wifiFeatureSwitch.getWifiGuestTimeExtendEnable() == 1
                && hasMultipleGuestNetworks()) {
            // Integer halving: 6 matched pairs from two guest entries become 3, and an odd 5
            // becomes 2.
            guestUserCount = guestUserCount / 2;
            Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                    Logger3.joinArgs(new Object[]{"guestUserCount is : ", guestUserCount}));
        }
        userCountText.setText(
            this.getResources().getString(R.string.IDS_plugin_guestnetwork_user_count,
                    guestUserCount));
    }

    /**
     * check the multiBasicSettings has 2 guest networks
     *
     *@return has 2 guest networks
     */
    private boolean hasMultipleGuestNetworks() {
        // True only when two or more entries are flagged as guest networks; a null model or list
        // counts as zero.
        int count = 0;
        if (multiBasicSettings != null && multiBasicSettings.getSsidList() != null) {
            for (WifiMultiBasicSettingsIoEntityModel loop : multiBasicSettings.getSsidList()) {
                if (loop.getWifiIsGuestNetwork() == 1) {
                    count++;
                }
            }
        }
        if (count > 1) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"onResume"}));
        // hideScreenCapture gets true here and false in onPause, so it covers only the time this
        // screen is resumed.
        CommonLibUtils.hideScreenCapture(this, true);
        // While the saving dialog is up, super.onResume is skipped and onSupperResume is called
        // instead.
        if (!isWaitingDialogShowingBase()) {
            Logger3.logInfo(
                "HiLinkGuestnetworkLeftTimeActivity", "onResume isWaiting is:" + isWaitingDialogShowingBase());
            super.onResume();
        } else {
            onSupperResume();
        }
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (null == v) {
            return;
        }

        // Hides the keyboard, then starts at most one extension until its callback clears
        // isAddTimeInProgress.
        if (v.getId() == R.id.add_rest_time_bt) {
            View view = getCurrentFocus();
            if (view != null) {
                CommonLibUtils.showSoftKeyBoard(view, false);
            }

            if (!isAddTimeInProgress) {
                isAddTimeInProgress = true;
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    // MBB extends by 30 minutes through deleteWlanGuestTimeSetting; on success the
                    // waiting dialog stays until loadGuestWifiTime's reply dismisses it, and the
                    // user count is kept.
                    WlanGuestTimeSettingIoEntityMode timeSetting = new WlanGuestTimeSettingIoEntityMode();
                    timeSetting.setExtendTime(30);
                    requestManager.deleteWlanGuestTimeSetting(
                            timeSetting,
                        new ResponseCallback3() {
                            @Override
                            public void onResponse(BaseEntityModel result) {
                                isAddTimeInProgress = false;
                                if (isSaveSuccess(result)) {
                                    loadGuestWifiTime(false);
                                } else {
                                    dismissWaitingDialogBase();
                                    ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
                                }
                            }
                        });
                    return;
                }
                // Other devices extend with extendGuestNetworkTime, close the dialog at once, and
                // on success refresh the model and the rest-time display.
                requestManager.extendGuestNetworkTime(
                    new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel result) {
                            isAddTimeInProgress = false;
                            dismissWaitingDialogBase();
                            if (isSaveSuccess(result)) {
                                reloadGuestNetwork();
                            } else {
                                ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
                            }
                        }
                    });
            }
        }
    }

    /**
     * Bundle read by the presenter's loadArguments: shared cipher-rule and more-guest keys, plus
     * the three MBB models or the single guest model for other devices.
     */
    final Bundle buildSaveBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_wifi_guest_network_more", isMoreGuestNetwork);
        bundle.putInt("is_wifi_guest_network_more_index", moreGuestIndex);
        bundle.putInt("cipher_rule_enable", cipherRuleEnable);
        bundle.putInt("wifi_cipher_rule", wifiCipherRule);
        bundle.putInt("wifi_min_len", wifiMinLen);
        bundle.putString("wifi_exclude_chars", wifiExcludeChars);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            bundle.putSerializable("is_wifi_guestnetwork_mbb_sigle_basesettingentity", guestBasicSettings);
            bundle.putSerializable("is_wifi_guestnetwork_mbb_muti_basesettingentity", multiBasicSettings);
            bundle.putSerializable("is_wifi_guestnetwork_mbb_switch_setting", multiSwitchSettings);
        } else {
            bundle.putSerializable("is_wifi_guest_network_baseentity", guestNetworkSetting);
        }
        return bundle;
    }

    /**
     * 重连成功后，重新加载wifi配置数据并刷新界面显示
     */
    public final void reloadGuestData() {
        // Reload after a reconnect: the same load steps as initComplete, but for non-MBB without
        // the detail request, since the callback is built with isFirstLoad false.
        showLoadingDialog(false, null);
        checkLoadDataTimerOut();

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            timeRule = timeRuleForever;
            loadSecuritySettings();
        } else {
            userInfoLoaded = false;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            requestManager.getGuestNetwork(createGuestNetworkCallback(false));
        }
    }

    /**
     * Cancels the load timeout started by checkLoadDataTimerOut.
     */
    void cancelLoadDataTimer() {
        // Cancelling also drops the pending message 5, and clearing the field lets later callbacks
        // skip the check.
        if (mCheckLoadDataTimer != null) {
            mCheckLoadDataTimer.cancel();
            mCheckLoadDataTimer = null;
        }
    }

    private void checkLoadDataTimerOut() {
        // Message 3 shows the loading dialog through the handler; message 5 follows after 60 s
        // unless a callback cancels this timer first.
        handler.sendEmptyMessage(3);

        mCheckLoadDataTimer = new Timer();
        mCheckLoadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(5);
            }
        }, 60000L);
    }

    /**
     * When guest wifi close, gray the option and hide the rest time layout
     */
    void setGrayOrNot(boolean guestOnOff) {
        // On means the description is hidden and the presenter form enabled; off also hides the
        // rest-time area and the save button.
        if (guestOnOff) {
            descriptionLayout.setVisibility(View.GONE);
            guestPasswordView.setGrayOrNot(true);
        } else {
            restTimeLayout.setVisibility(View.GONE);
            descriptionLayout.setVisibility(View.VISIBLE);
            guestPasswordView.setGrayOrNot(false);
            // Button 的隐藏与显示
            guestPasswordView.saveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Disables the guest network switch and shows a tip.
     *
     * @param text Text content that needs to be displayed when the switch is disabled
     */
    final void showGuestDisabledTip(String text) {
        // Disables every part of the switch, grays the form and the network tip, and hides the
        // rest-time area.
        guestOnOffLayout.setEnabled(false);
        switchButtonLayout.setEnabled(false);
        guestSwitchButton.setButtonEnabled(false);
        guestSwitchButton.setEnabled(false);
        restTimeLayout.setVisibility(View.GONE);
        descriptionLayout.setVisibility(View.VISIBLE);
        guestPasswordView.setGrayOrNot(false);
        // Button 的隐藏与显示
        guestPasswordView.saveButton.setVisibility(View.GONE);
        CommonLibUtils.setEnable(networkTipText, false, ContextCompat.getColor(activityContext, R.color.black_20alpha));
        // A null text leaves the tip layout as it was; only text that is given is shown.
        if (text != null) {
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText(text);
        }
    }

    final void loadGuestWifiInfo() {
        // Stops the countdown before the guest model is refetched, so an old remaining time does
        // not keep ticking.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        requestManager.getGuestNetwork(createGuestNetworkCallback(false));
    }

    /**
     * Takes a rule code, not hours. 0 and 3 give forever, 1 gives 4 hours, 2 gives 24 hours, and
     * any other code leaves timeRule and orignalTime unchanged.
     */
    final void setTimeRuleFromOffTime(int offtime) {
        if (offtime == 0) {
            orignalTime = timeRuleForever;
            this.timeRule = timeRuleForever;
        } else if (offtime == 1) {
            orignalTime = timeRule4Hours;
            this.timeRule = timeRule4Hours;
        } else if (offtime == 2) {
            orignalTime = timeRule24Hours;
            this.timeRule = timeRule24Hours;
        } else if (offtime == 3) {
            orignalTime = timeRuleForever;
            this.timeRule = timeRuleForever;
        }
    }

    /**
     * Starts updating the remaining time of the guest network every second.
     */
    void initResttimeUpdate() {
        // The task runs on the timer thread at once and then every 1000 ms. With restTime 3 the
        // text shows 00:00:02, 00:00:01 and 00:00:00, and on the fourth run, with 0 left, the
        // timer is cancelled.
        if (timer == null) {
            timer = new Timer();
        }
        timerTask =
            new TimerTask() {
                @Override
                public void run() {
                    // 减去一秒钟
                    if (restTime > 0) {
                        restTime = restTime - 1;
                        handler.sendEmptyMessage(6);
                    } else {
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }
                }
            };
        timer.schedule(timerTask, 0L, 1000L);
    }

    /**
     * Delegates to isStartHeartBeatValue.
     */
    public static boolean isStartHeartBeat() {
        return isStartHeartBeatValue();
    }

    /**
     * Stops the polling runnables and clears the password before exit.
     */
    @Override
    public void onDestroy() {
        // Stops both polling runnables and all three timers, blocks further host requests, and
        // clears the presenter's password field before the base class tears down.
        isDestroyed = true;
        mHandler.removeCallbacks(userInfoRunnable);
        mHandler.removeCallbacks(checkMbbUserInfoRunnable);
        canGetMbbUserInfo = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (checkSaveDataTimer != null) {
            checkSaveDataTimer.cancel();
            checkSaveDataTimer = null;
        }
        cancelLoadDataTimer();
        guestPasswordView.wifiPassword = "";
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    public boolean isWaitingDialogShowingBase() {
        return super.isWaitingDialogShowingBase();
    }

    final void loadWlanUserInfo() {
        requestManager.getWlanUserInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel result) {
                // Marks user info as loaded even on a failed reply, so userInfoRunnable keeps
                // polling while the switch is on.
                userInfoLoaded = true;
                if (result instanceof WifiHostListResponseEntityModel && result.errorCode == 0) {
                    WifiHostListResponseEntityModel hostList = (WifiHostListResponseEntityModel) result;
                    // The count is the size of the whole host list in the reply, with no SSID
                    // filter, and a missing list counts as 0.
                    int userCount = hostList.getHostList() == null ? 0 : hostList.getHostList().size();
                    userCountText.setText(getResources()
                            .getString(R.string.IDS_plugin_guestnetwork_user_count, userCount));
                }
                // 每隔6000毫秒请求一次
                mHandler.postDelayed(userInfoRunnable, 6000L);
            }
        });
    }

    /**
     * Treats 0, -1 and -2 as a successful save.
     */
    static boolean isSaveSuccess(BaseEntityModel model) {
        // A null reply is a failure; an errorCode of 1, for example, is also a failure.
        if (model == null) {
            return false;
        }
        return model.errorCode == 0 || model.errorCode == -1 || model.errorCode == -2;
    }

    final void saveMultiSwitchSettings(WifiMultiSwitchSettingsIoEntityModel switchSettings, final boolean status) {
        requestManager.setWifiMultiSwitchSettings(switchSettings, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel result) {
                // Second step of an MBB save after the basic settings were accepted; it clears the
                // save timeout and finishes through onGuestNetworkSaved on success.
                if (checkSaveDataTimer != null) {
                    checkSaveDataTimer.cancel();
                    checkSaveDataTimer = null;
                }
                if (isSaveSuccess(result)) {
                    onGuestNetworkSaved();
                } else {
                    setReconnecting(false);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    /**
     * Reconnects to the Wi-Fi when needed, otherwise refreshes the page after saving.
     */
    final void onGuestNetworkSaved() {
        // On a local connection the phone reconnects to Wi-Fi unless the reply carried
        // "wlan.ssid.guestnoreconnect" or modifyGuestSsid is not -1; the reconnect path keeps the
        // dialog with reconnect text and returns.
        if (HomeDeviceManager.isbLocal()) {
            boolean isNoReconnect = guestNetworkResult != null
                    && "wlan.ssid.guestnoreconnect".equals(guestNetworkResult.getSsidMsg());
            boolean isSsidModified = multiBasicSettings != null && multiBasicSettings.getModifyGuestSsid() != -1;
            if (!isNoReconnect && !isSsidModified) {
                showWaitingDialogBase(GlobalCapabilityProvider.getMbbAdaptChineseString(
                        getString(R.string.IDS_plugin_settings_wifi_reconnect)));
                reconnectExistConfig();
                return;
            }
        }
        // Without a reconnect, the presenter is refreshed only when the switch is on, because
        // setGrayOrNot already grayed the form for the off state.
        setReconnecting(false);
        if (guestSwitchButton.getChecked()) {
            guestPasswordView.loadArguments(buildSaveBundle());
            guestPasswordView.initComplete();
        }
        // MBB with the switch on and time extension restarts the rest-time display and host
        // polling; on either device type the dialog is closed unless a non-MBB reload takes over.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (guestSwitchButton.getChecked()
                    && wifiFeatureSwitch != null && wifiFeatureSwitch.getWifiGuestTimeExtendEnable() == 1) {
                showMbbGuestWifiTime(timeRule);
                mHandler.removeCallbacks(checkMbbUserInfoRunnable);
                canGetMbbUserInfo = true;
                mHandler.post(checkMbbUserInfoRunnable);
            }
            dismissWaitingDialogBase();
            return;
        }
        // A non-MBB device with an extendable rest time reloads the guest model, and that callback
        // dismisses the dialogs.
        if (guestSwitchButton.getChecked() && supportsExtendRestTime) {
            loadGuestWifiInfo();
            return;
        }
        dismissWaitingDialogBase();
    }

    final void loadMultiBasicSettings() {
        requestManager.getWifiMultiBasicSettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A failed reply keeps the previous multiBasicSettings, so the chain goes on with
                // older or empty data.
                if (baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel && baseEntityModel.errorCode == 0) {
                    multiBasicSettings = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
                }
                // On DBDC devices the guest network is blocked when the main 2.4 GHz SSID is off
                // and a main 5 GHz SSID is on; the chain then stops with the loading dialog
                // dismissed.
                if (wifiFeatureSwitch != null && wifiFeatureSwitch.getWifiDbdcEnable() == 1
                        && !isMain24gWifiEnabled() && isMain5gWifiEnabled()) {
                    showGuestDisabledTip(GlobalCapabilityProvider.getMbbAdaptChineseString(
                            getString(R.string.IDS_plugin_guest_network_5g_message)));
                    if (mCheckLoadDataTimer != null) {
                        mCheckLoadDataTimer.cancel();
                        mCheckLoadDataTimer = null;
                    }
                    dismissLoadingDialog();
                    return;
                }
                loadCipherRuleStatus();
            }
        });
    }

    final void loadCipherRuleStatus() {
        Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"getCipherRuleStatus"}));
        // The cached "user_web_feature_switch" model avoids a request. A rule value of 1 loads the
        // rule; otherwise the minimum length is 8 and the chain moves on.
        BaseEntityModel model = DeviceCacheUtils.getCachedModel("user_web_feature_switch");
        if (model instanceof UserWebFeatureSwitchEntityModel) {
            cipherRuleEnable = ((UserWebFeatureSwitchEntityModel) model).getRuleEnable();
            Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                    Logger3.joinArgs(new Object[] {"cipherRuleEnable: ", cipherRuleEnable}));
            if (cipherRuleEnable == 1) {
                loadCipherRule();
                return;
            }
            wifiMinLen = 8;
            loadGuestStatusSwitch();
            return;
        }
        requestManager.getUserWebFeatureSwitch(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A failed request keeps the earlier cipherRuleEnable, 0 at first, so the chain
                // then continues without a custom rule.
                if (baseEntityModel instanceof UserWebFeatureSwitchEntityModel && baseEntityModel.errorCode == 0) {
                    cipherRuleEnable = ((UserWebFeatureSwitchEntityModel) baseEntityModel).getRuleEnable();
                }
                if (cipherRuleEnable == 1) {
                    loadCipherRule();
                } else {
                    wifiMinLen = 8;
                    loadGuestStatusSwitch();
                }
            }
        });
    }

    final void loadGuestStatusSwitch() {
        requestManager.getGuestStatusSwitchSettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // The switch states are parsed even after a failed reply, using whatever
                // guestStatusSwitchSettings already held.
                if (baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode
                        && baseEntityModel.errorCode == 0) {
                    guestStatusSwitchSettings = (WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel;
                }
                parseGuestStatusSwitch();
                loadMultiSwitchSettings();
            }
        });
    }

    /**
     * Checks whether an enabled non-guest 2.4G Wi-Fi exists.
     */
    final boolean isMain24gWifiEnabled() {
        // With a DBDC security list, entries are paired by position, and a match is a non-guest
        // entry that is enabled and in the 2.4GHz band. Basic entries without a security entry at
        // the same position are skipped.
        if (multiBasicSettings != null && multiBasicSettings.getSsidList() != null) {
            if (guestSecuritySettings != null && guestSecuritySettings.getSsidList() != null) {
                for (int i = 0; i < multiBasicSettings.getSsidList().size(); i++) {
                    WifiMultiBasicSettingsIoEntityModel basicSetting = multiBasicSettings.getSsidList().get(i);
                    WifiMultiSecuritySettingsIoEntityModel securitySetting = null;
                    if (i < guestSecuritySettings.getSsidList().size()) {
                        securitySetting =
                                guestSecuritySettings.getSsidList().get(i);
                    }
                    if (basicSetting != null && securitySetting != null && basicSetting.getWifiIsGuestNetwork() == 0
                            && TextUtils.equals("2.4GHz", GlobalCapabilityProvider.getWifiMode(securitySetting.getWifiMode()))
                            && TextUtils.equals("1", basicSetting.getWifiEnable())) {
                        return true;
                    }
                }
                return false;
            }
            // Without that list, only the entry whose id contains "Radio.1.Ssid.1" counts; its
            // band comes from its id, or from the global security mode when the id gives none.
            if (mWifiMultiSecurity != null) {
                for (WifiMultiBasicSettingsIoEntityModel basicSetting : multiBasicSettings.getSsidList()) {
                    if (basicSetting != null) {
                        boolean isMainSsid = basicSetting.getId() != null
                                && basicSetting.getId().contains("Radio.1.Ssid.1");
                        String wifiMode = GlobalCapabilityProvider.getWifiSsid(basicSetting.getId());
                        if (TextUtils.isEmpty(wifiMode)) {
                            wifiMode = GlobalCapabilityProvider.getWifiMode(mWifiMultiSecurity.getWifiMode());
                        }
                        if (isMainSsid && TextUtils.equals("1", basicSetting.getWifiEnable())
                                && TextUtils.equals("2.4GHz", wifiMode)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks whether an enabled non-guest 5G Wi-Fi exists.
     */
    final boolean isMain5gWifiEnabled() {
        Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", Logger3.joinArgs(new Object[] {"--is5GMode--"}));
        // Needs both lists; it returns true as soon as a non-guest entry in the 5GHz band is
        // enabled, and false when the loop ends without one.
        if (multiBasicSettings != null && multiBasicSettings.getSsidList() != null
                && guestSecuritySettings != null && guestSecuritySettings.getSsidList() != null) {
            boolean isEnabled = false;
            for (int i = 0; i < multiBasicSettings.getSsidList().size(); i++) {
                if (multiBasicSettings.getSsidList() != null && multiBasicSettings.getSsidList().size() > i
                        && multiBasicSettings.getSsidList().get(i) != null
                        && multiBasicSettings.getSsidList().get(i).getWifiIsGuestNetwork() == 0) {
                    String wifiMode = GlobalCapabilityProvider.getWifiSsid(
                            multiBasicSettings.getSsidList().get(i).getId());
                    // The band from the id wins; the security entry at the same position is used
                    // only when the id gives no band and such an entry exists.
                    boolean isInRange = i >= 0 && i < guestSecuritySettings.getSsidList().size();
                    if (TextUtils.isEmpty(wifiMode) && isInRange) {
                        wifiMode = GlobalCapabilityProvider.getWifiMode(
                                guestSecuritySettings.getSsidList().get(i).getWifiMode());
                    }
                    if (TextUtils.equals("5GHz", wifiMode)) {
                        Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                                Logger3.joinArgs(new Object[] {"MODEL--5g"}));
                        isEnabled = "1".equals(multiBasicSettings.getSsidList().get(i).getWifiEnable());
                    } else {
                        isEnabled = false;
                    }
                } else {
                    isEnabled = false;
                }
                if (isEnabled) {
                    break;
                }
            }
            return isEnabled;
        }
        return false;
    }

    final void parseGuestStatusSwitch() {
        // Entry "0" sets guest 1 and entry "1" sets guest 2; any enable value other than "0", null
        // included, counts as enabled. Without entries both flags keep their previous values.
        if (guestStatusSwitchSettings != null && guestStatusSwitchSettings.getGuestStatusSwitchSettingList() != null) {
            for (WlanGuestStatusSwitchSettingsIoEntityMode statusSwitch
                    : guestStatusSwitchSettings.getGuestStatusSwitchSettingList()) {
                if ("0".equals(statusSwitch.getIndex())) {
                    if ("0".equals(statusSwitch.getWifiEnable())) {
                        guestWifi1Enabled = false;
                    } else {
                        guestWifi1Enabled = true;
                    }
                } else if ("1".equals(statusSwitch.getIndex())) {
                    if ("0".equals(statusSwitch.getWifiEnable())) {
                        guestWifi2Enabled = false;
                    } else {
                        guestWifi2Enabled = true;
                    }
                }
            }
        }
    }

    final void loadMultiSwitchSettings() {
        // Switch settings are fetched only when maxApNum is at most 2 and time extension is off,
        // or when no feature switch exists; otherwise parsing runs at once.
        if (wifiFeatureSwitch == null || 2 >= wifiFeatureSwitch.getMaxApNum()) {
            if (wifiFeatureSwitch == null || wifiFeatureSwitch.getWifiGuestTimeExtendEnable() != 1) {
                requestManager.getWifiMultiSwitchSettings(new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel instanceof WifiMultiSwitchSettingsIoEntityModel
                                && baseEntityModel.errorCode == 0) {
                            multiSwitchSettings = (WifiMultiSwitchSettingsIoEntityModel) baseEntityModel;
                        }
                        parseMultiBasicSettings();
                        isFeatureLoaded = true;
                    }
                });
                return;
            }
        }
        // Reaching this point needs a non-null wifiFeatureSwitch, since a null value takes the
        // request branch above and returns.
        parseMultiBasicSettings();
        isFeatureLoaded = true;
        Logger3.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity",
                Logger3.joinArgs(new Object[] {"wifiFeature.maxapnum", wifiFeatureSwitch.getMaxApNum()}));
    }

    /**
     * Adds the hosts of the new list to the old one and counts the guest users.
     */
    final void mergeHostList(WifiHostListResponseEntityModel oldHostList, BaseEntityModel newModel) {
        // Merges by MAC into the old list. A known MAC is replaced only when the new host has an
        // address source, an unknown one is appended, and the guest count is then recomputed from
        // the merged list.
        if (oldHostList != null && oldHostList.getHostList() != null && newModel != null && newModel.errorCode == 0) {
            WifiHostListResponseEntityModel newHostList = (WifiHostListResponseEntityModel) newModel;
            List<String> macList = new ArrayList<>(10);
            for (WifiHostListResponseEntityModel host : oldHostList.getHostList()) {
                macList.add(host.getMacAddress());
            }
            for (WifiHostListResponseEntityModel host : newHostList.getHostList()) {
                if (macList.contains(host.getMacAddress())) {
                    if (!TextUtils.isEmpty(host.getAddressSource())) {
                        for (int i = 0; i < oldHostList.getHostList().size(); i++) {
                            if (oldHostList.getHostList().get(i).getMacAddress().equals(host.getMacAddress())) {
                                oldHostList.getHostList().set(i, host);
                            }
                        }
                    }
                    continue;
                }
                oldHostList.getHostList().add(host);
            }
            updateGuestUserCount(oldHostList);
        }
    }

    final void reloadGuestNetwork() {
        // After an extension the rest-time display is refreshed even on a failed reply; only a
        // successful reply replaces guestNetworkSetting.
        requestManager.getGuestNetwork(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result instanceof GuestNetworkIoEntityModel && result.errorCode == 0) {
                    guestNetworkSetting = (GuestNetworkIoEntityModel) result;
                }
                showExtendRestTime();
            }
        });
    }

    final void showExtendRestTime() {
        // Capability support shows the rest-time area with a zeroed count and starts user polling;
        // without it the area, the button and the count label are hidden.
        wifiCap = GlobalCapabilityProvider.getDeviceSecondCapability();
        if (wifiCap != null && wifiCap.getIsSupportGuestExtendRestTime() == 1) {
            supportsExtendRestTime = true;
            restTimeLayout.setVisibility(View.VISIBLE);
            addRestTimeButton.setVisibility(View.VISIBLE);
            userCountText.setText(getResources().getString(R.string.IDS_plugin_guestnetwork_user_count, 0));
        } else {
            supportsExtendRestTime = false;
            restTimeLayout.setVisibility(View.GONE);
            addRestTimeButton.setVisibility(View.GONE);
            userCountText.setVisibility(View.GONE);
        }
        if (supportsExtendRestTime) {
            loadWlanUserInfo();
        }
    }

    final void loadGuestNetworkDetail() {
        // Clears the static sensitive-message flag on GlobalModuleSwitchIoEntityModel before the
        // detail request; only a successful reply updates the model and the presenter.
        GlobalModuleSwitchIoEntityModel.setNeedGetSensitiveMsg(false);
        requestManager.getGuestNetworkDetail(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result instanceof GuestNetworkIoEntityModel && result.errorCode == 0) {
                    guestNetworkSetting = (GuestNetworkIoEntityModel) result;
                    guestPasswordView.loadArguments(buildSaveBundle());
                    guestPasswordView.initComplete();
                }
            }
        });
    }

    /**
     * True only when switching off on a device that reports no 5 GHz guest support; for example,
     * status true always gives false.
     */
    final boolean isGuest5gUnsupported(boolean status) {
        if (!status) {
            if (wifiCap != null && wifiCap.getIsNotSupportGuest5g() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The disable tip text is formatted with the login page title string.
     */
    final void showGuestNetworkDisabledTip() {
        showGuestDisabledTip(getString(R.string.IDS_plugin_setting_geust_wifi_disable_tip,
                getString(R.string.IDS_main_login_page_title)));
    }

}
