/*
 * Builds and runs the app's settings screen. onCreate finds each row, fills titles and current
 * values from internal storage, hides rows according to region, feature and installed-package
 * checks, and attaches listeners. It also collects the row containers in mItems and the dividers
 * in dividerViews so that updateView can reapply screen-based padding and margins on creation and
 * on every configuration change. An EventBus listener registered in onCreate and removed in
 * onDestroy handles cloud-sync and app-version events. Sound, vibrate and push changes are saved
 * through saveSwitchSetting via the static sync methods, and upgrade red dots are updated in
 * onResume and from results of request code 7.
 */
package com.huawei.smarthome.mine;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.AppUpdateDialogs;
import cafebabe.AppUpgradeManager;
import cafebabe.BiEventReporter2;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.DomainLoadUtils;
import cafebabe.EventBus;
import cafebabe.FeedbackPlayer;
import cafebabe.HmsAccountManager;
import cafebabe.LanguageUtils;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.LogCollectionPrefs;
import cafebabe.MineSettingsTracker;
import cafebabe.NetworkUtils2;
import cafebabe.PackageChecker;
import cafebabe.PackageInfoHelper;
import cafebabe.RequestCallback;
import cafebabe.RouterHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SequenceManager;
import cafebabe.SettingsActivityFirstClickListener;
import cafebabe.SettingsActivitySecondClickListener;
import cafebabe.SettingsClickListener;
import cafebabe.ShareAuthDialogManager;
import cafebabe.ToastDialogHelper;
import cafebabe.TrustCircleHelper;
import cafebabe.CommonUtils3;
import cafebabe.HwSystemProperties;
import cafebabe.VibratorUtils;
import cafebabe.WifiDiscoverSwitchStore;

import com.huawei.smarthome.R;
import com.huawei.smarthome.about.DeviceUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.language.activity.ChangeLanguageActivity;
import com.huawei.smarthome.mine.securityguard.SecurityGuardDeviceResultActivity;
import com.huawei.smarthome.mine.securityguard.SecurityGuardGuideActivity;
import com.huawei.smarthome.mine.plugin.activity.MobileDataDownloadSelectActivity;
import com.huawei.smarthome.family.activity.HomeGroupQrCodeActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.List;

/**
 * 系统设置Activity
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    static final String TAG = SettingsActivity.class.getSimpleName();

    /**
     * Resolved once, when the class loads. onCreate falls back to one of these two codes when the
     * stored country code has no display name: defaultCountryCode in the domestic region and
     * OTHER_COUNTRY_CODE elsewhere. The chosen code is then saved.
     */
    private static final String defaultCountryCode = CustCommUtil.getDomesticCountryCode();
    private static final String OTHER_COUNTRY_CODE = CustCommUtil.getOtherCountryCode();

    private TextView countryValueText;
    private TextView languageValueText;
    /**
     * Right-hand text of the mobile-data download row. It is filled in onCreate and re-read from
     * storage when MobileDataDownloadSelectActivity returns RESULT_CANCELED for request 1111.
     */
    private TextView mobileDownloadValueText;
    /**
     * Parsed from LanguageUtils.getLanguageIndex() and clamped to the bounds of
     * language_items_new, then sent as the "language_index" extra to ChangeLanguageActivity. It
     * stays 0 when the stored string is empty or the language row is hidden.
     */
    private int languageIndex;
    private RelativeLayout aboutItem;
    private LinearLayout pushItem;
    private LinearLayout discoveryDevicesItem;
    private LinearLayout hagItem;
    private LinearLayout logCollectionItem;
    private View softwareUpgradeItem;
    private RelativeLayout deviceUpgradeItem;
    private HwAppBar appBar;
    /**
     * The progress bar and the icon below are looked up only in the non-oversea branch of
     * onCreate. In oversea builds both stay null, so setUpgradeLoading does nothing there.
     */
    private HwProgressBar softwareUpgradeProgress;
    private ImageView softwareUpgradeIcon;
    private HwSwitch soundSwitch;
    private HwSwitch vibrateSwitch;
    /**
     * Package-private so that syncPushSwitch and MessageHandler can read and set it directly.
     */
    HwSwitch pushSwitch;
    private HwSwitch discoveryDevicesSwitch;
    /**
     * The cloud callback in onCreate detaches this switch's change listener while it sets the
     * switch, so the loaded value is not sent back through onCheckedChanged.
     */
    HwSwitch logCollectionSwitch;
    Context mContext;
    private EventBus.EventListener appSettingEventListener;
    /**
     * Bound to the main looper in onCreate. The event listener builds messages from it and passes
     * them straight to handleMessage.
     */
    MessageHandler messageHandler;
    private HwButton logoutButton;
    private ImageView deviceUpgradeRedDot;
    private ImageView softwareUpgradeRedDot;
    private LinearLayout myVmallLayout;
    // 系统设置页面需要计算margin的所有item
    private List<View> mItems = CommonUtils3.newArrayList();
    // 系统设置页面需要计算margin的divider
    private List<View> dividerViews = CommonUtils3.newArrayList();
    /**
     * Computed once in onCreate: true only when PackageChecker returns 1 for the app market
     * package. It chooses the upgrade path in onClick, the upgrade row titles and whether the
     * device-upgrade red dot is shown.
     */
    private boolean isAppMarketInstalled;
    HwSwitch personalRecommendationSwitch;

    /**
     * HandlerMessage
     */
    final class MessageHandler extends Handler {
        /**
         * Private constructor; the only instance is created in onCreate on the main looper.
         */
        private MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            // For code 100 it re-reads the three stored flags after a cloud sync. Any stored value
            // other than exactly "true", null included, leaves the switch unchecked. These
            // switches use click listeners, not change listeners, so setChecked here does not call
            // saveSwitchSetting again.
            if (message.what == 100) {
                soundSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_SOUND")));
                vibrateSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE")));
                pushSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT")));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A null view is logged and ignored, so the getId() call below never runs on null.
        if (view == null) {
            Logger.printError(true, TAG, "onClick view is null");
            return;
        }
        switch (view.getId()) {
            case R.id.settings_about:
                // mContext is this activity, set in onCreate. The About screen opens only while
                // isCurrentActivityHasFocus() reports true; otherwise the click is logged and
                // dropped.
                if (this.mContext instanceof BaseActivity && !((BaseActivity) this.mContext).isCurrentActivityHasFocus()) {
                    Logger.debug(true, TAG, "isCurrentActivityHasFocus is false");
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(this.mContext.getPackageName(), "com.huawei.smarthome.about.AboutActivity");
                startActivity(intent);
                break;
            case R.id.country_switch:
                Intent areaIntent = new Intent();
                areaIntent.setClassName(this.mContext.getPackageName(), CountrySelectActivity.class.getName());
                // Passes the current code from CustCommUtil.getCountryCode in the "country_code"
                // extra to CountrySelectActivity.
                areaIntent.putExtra("country_code", CustCommUtil.getCountryCode(this.mContext));
                startActivity(areaIntent);
                BiEventReporter2.reportMineSettings("setting_change_area", true, "null");
                break;
            case R.id.language_switch:
                Intent languageIntent = new Intent();
                languageIntent.setClassName(this.mContext.getPackageName(), ChangeLanguageActivity.class.getName());
                languageIntent.putExtra("language_index", this.languageIndex);
                startActivity(languageIntent);
                BiEventReporter2.reportMineSettings("setting_change_language", true, "null");
                break;
            // Non-oversea builds run a manual check and show the spinner. Oversea builds with
            // isGooglePlayDisabled() true and no other local version show a dialog if the app
            // market is installed, or else open DeviceUpgradeActivity. All other cases show a
            // waiting dialog that a later "app_version" or "manual_check_app_version" event
            // closes.
            case R.id.setting_software_upgrade:
                if (!CustCommUtil.isOverseaVersion()) {
                    AppUpgradeManager.checkUpgradeManually(this.mContext);
                    // The spinner stays up until the "app_check_finish" event calls
                    // setUpgradeLoading(false).
                    setUpgradeLoading(true);
                } else if (DomainLoadUtils.isGooglePlayDisabled() && !DomainLoadUtils.isOtherLocalVersionInstalled()) {
                    if (this.isAppMarketInstalled) {
                        ToastDialogHelper.showOverSeaUpgradeDialog(this.mContext, true);
                    } else {
                        Intent deviceUpdateIntent = new Intent();
                        deviceUpdateIntent.setClassName(getPackageName(), DeviceUpgradeActivity.class.getName());
                        // Request code 7 is handled in onActivityResult, which shows or hides the
                        // device-upgrade red dot depending on the result code.
                        startActivityForResult(deviceUpdateIntent, 7);
                    }
                } else {
                    AppUpdateDialogs.showWaitingDialog(this.mContext,
                            this.mContext.getResources().getString(R.string.settings_click_Check_Update_checking));
                    // Stored for the duration of the check. The "manual_check_app_version" event
                    // clears it back to null.
                    AppContextHolder.setUpdateCheckContext(this.mContext);
                    AppUpdateDialogs.checkAppVersion(this.mContext, true);
                }
                break;
            case R.id.setting_hag_switch:
                Uri hagUri = Uri.parse("com.huawei.intelligent://service.hag/"
                        + "service_detail?abilityId=YOUR_HAG_ABILITY_ID");
                Intent hagIntent = new Intent(Intent.ACTION_VIEW, hagUri);
                // When no installed activity can handle this URI, startActivity throws
                // ActivityNotFoundException and the click ends without feedback.
                try {
                    startActivity(hagIntent);
                } catch (ActivityNotFoundException ex) {
                    return;
                }
                break;
            case R.id.setting_device_upgrade:
                // Uses the same focus guard as the About row, so no upgrade screen is started
                // without focus.
                if ((this.mContext instanceof BaseActivity && !((BaseActivity) this.mContext).isCurrentActivityHasFocus())) {
                    Logger.debug(true, TAG, "isCurrentActivityHasFocus is false");
                    return;
                }
                Intent upgradeIntent = new Intent();
                upgradeIntent.setClassName(this.getPackageName(), DeviceUpgradeActivity.class.getName());
                // Uses the same request code 7 as the oversea path in the software-upgrade branch,
                // so both results go through the same red-dot handling.
                startActivityForResult(upgradeIntent, 7);
                BiEventReporter2.reportMineSettings("upgrade", true, "null");
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies screen-dependent sizes and refreshes the common custom dialog when the
        // configuration changes, for example the screen width, without recreating the activity.
        super.onConfigurationChanged(newConfig);
        updateView();
        updateDialog(ToastDialogHelper.getCommCustomDialog());
    }

    /**
     * Recomputes sizes for the current screen. It adjusts the app bar margin and the logout button
     * width, passes 48, 48, 16, 16 to the padding of every collected row and 16, 16, 48, 48 to the
     * margin of every divider. onCreate calls it once after every row and divider has been added.
     */
    private void updateView() {
        updateViewMargin(appBar);

        // 获取屏幕宽度，设置注销按钮宽度
        ScreenLayoutUtils.setViewWidthForScreen(logoutButton, this);
        // 设置所有Item的padding
        for (View item : mItems) {
            ScreenLayoutUtils.setViewPaddingByScreen(item, 48, 48, 16, 16);
        }
        // 设置所有Divider的margin
        for (View divider : dividerViews) {
            updateViewMargin(divider, 16, 16, 48, 48);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set first, because nearly every step below reads mContext.
        mContext = this;
        messageHandler = new MessageHandler(Looper.getMainLooper());
        // Dispatches on the event action string. Actions not in the registered array never reach
        // this listener.
        appSettingEventListener = new EventBus.EventListener() {
            @Override
            public void onEvent(EventBus.Event2 event2) {
                // Null events are ignored, so event2.mAction is never read from null.
                if (event2 == null) {
                    return;
                }
                String action = event2.mAction;
                // After a cloud sync, message 100 makes MessageHandler reload the sound, vibrate
                // and push switches from storage.
                if ("sync_app_setting_config_from_cloud".equals(action)) {
                    Message sPostMsg = messageHandler.obtainMessage();
                    sPostMsg.what = 100;
                    messageHandler.handleMessage(sPostMsg);
                } else if ("app_version".equals(action)) {
                    AppUpdateDialogs.dismissWaitingDialog();
                    if (CustCommUtil.isOverseaVersion()) {
                        AppUpdateDialogs.showNewVersionDialog(mContext);
                        refreshUpgradeRedDots();
                    }
                } else if ("manual_check_app_version".equals(action)) {
                    AppUpdateDialogs.dismissWaitingDialog();
                    AppContextHolder.setUpdateCheckContext(null);
                    ToastUtil.showShortToast(SettingsActivity.this, getString(R.string.update_not_find_new_version));
                } else if ("refresh_personal_recommendation".equals(action)) {
                    Message sPostMsg = messageHandler.obtainMessage();
                    sPostMsg.what = 101;
                    messageHandler.handleMessage(sPostMsg);
                } else if ("app_check_finish".equals(action)) {
                    setUpgradeLoading(false);
                }
            }
        };
        String[] sEventArray =
            {"sync_app_setting_config_from_cloud", "app_version", "manual_check_app_version",
                "refresh_personal_recommendation", "app_check_finish"};
        // Subscribes the listener to exactly these five actions. onDestroy unregisters it through
        // unregisterAll.
        EventBus.register(appSettingEventListener, 2, sEventArray);
        SequenceManager.refreshAppSettings();

        // Evaluated before the layout is built, because the upgrade rows and red-dot checks below
        // depend on it.
        isAppMarketInstalled =
            PackageChecker.getInstance().checkPackageInstalled("com.huawei.appmarket") == 1;

        // The content view must be set before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_settings);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        myVmallLayout = findViewById(R.id.activity_my_vmall);

        appBar = findViewById(R.id.setting_app_bar);
        appBar.setTitle(R.string.settings);
        // Only the left icon acts; it behaves like the system back key. The right icon has no
        // action.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onRightIconClick() {
            }

            @Override
            public void onLeftIconClick() {
                SettingsActivity.this.onBackPressed();
            }
        });

        // country switch
        View countrySwitchItem = findViewById(R.id.country_switch);
        mItems.add(countrySwitchItem);

        View countryDivider = findViewById(R.id.settings_country_switch_divider);
        dividerViews.add(countryDivider);
        if (countryDivider != null) {
            countryDivider.setVisibility(View.VISIBLE);
        }
        if (countrySwitchItem != null) {
            TextView countryTitleText = (TextView) countrySwitchItem.findViewById(R.id.title);
            if (countryTitleText != null && this.mContext.getResources() != null) {
                countryTitleText.setText(this.mContext.getResources().getString(R.string.smarthome_mine_country_switch));
                LayoutDirectionHelper.getInstance().fixRtlLayout(countryTitleText);
            }
            this.countryValueText = (TextView) countrySwitchItem.findViewById(R.id.tv_right_txt);
            countrySwitchItem.setVisibility(View.VISIBLE);
            countrySwitchItem.setOnClickListener(this);
        }

        // Looks up the display name for the stored code. If a name exists, it is shown only when
        // it also appears in getCountryNameList. If there is no name, the fallback code for the
        // region is shown and saved, so the next visit finds a name. For example, an unknown
        // stored code in the domestic region becomes defaultCountryCode.
        if (this.countryValueText != null && this.mContext.getResources() != null) {
            this.countryValueText.setVisibility(View.VISIBLE);
            List<String> countryList = CustCommUtil.getCountryNameList(this.mContext);
            String countryCode = CustCommUtil.getCountryCode(this.mContext);
            String countryString = CustCommUtil.getCountryNameMap().get(countryCode);
            if (!TextUtils.isEmpty(countryString)) {
                boolean hasCountrySetting = !TextUtils.isEmpty(countryString) && countryList != null;
                if (hasCountrySetting) {
                    for (String country : countryList) {
                        if (!TextUtils.isEmpty(country) && TextUtils.equals(country, countryString)) {
                            countryValueText.setText(countryString);
                            break;
                        }
                    }
                }
            } else {
                if (CustCommUtil.isDomesticRegion()) {
                    this.countryValueText.setText(CustCommUtil.getCountryNameMap().get(defaultCountryCode));
                    CustCommUtil.saveCountryCode(this.mContext, defaultCountryCode);
                } else {
                    this.countryValueText.setText(CustCommUtil.getCountryNameMap().get(OTHER_COUNTRY_CODE));
                    CustCommUtil.saveCountryCode(this.mContext, OTHER_COUNTRY_CODE);
                }
            }
        }

        // language switch
        View languageSwitchItem = findViewById(R.id.language_switch);
        mItems.add(languageSwitchItem);
        // The language row appears only when getRegion() returns "ZH". In every other region it is
        // hidden and languageIndex stays 0.
        if ("ZH".equals(CustCommUtil.getRegion())) {
            TextView languageTitleText = languageSwitchItem.findViewById(R.id.title);
            languageTitleText.setText(R.string.smarthome_mine_language_switch);
            languageValueText = languageSwitchItem.findViewById(R.id.tv_right_txt);
            languageSwitchItem.setOnClickListener(this);
            languageSwitchItem.setVisibility(View.VISIBLE);
            String languageIndexString =  LanguageUtils.getLanguageIndex();
            String[] languageItems = mContext.getResources().getStringArray(R.array.language_items_new);
            // An empty index shows the first language. Otherwise the index is parsed and clamped:
            // "5" with 3 items falls back to 0. A non-numeric string is caught as
            // NumberFormatException, which leaves the value text unset and languageIndex
            // unchanged.
            if (TextUtils.isEmpty(languageIndexString) && languageItems.length > 0) {
                languageValueText.setText(languageItems[0]);
            } else {
                try {
                    languageIndex = Integer.parseInt(languageIndexString);
                    if (languageIndex < 0 || languageIndex >= languageItems.length) {
                        languageIndex = 0;
                    }
                    languageValueText.setText(languageItems[languageIndex]);
                } catch (NumberFormatException ex) {
                    Logger.printError(true, TAG, "NumberFormatException");
                }
            }
        } else {
            languageSwitchItem.setVisibility(View.GONE);
        }

        // wlan自动下载
        View wlanSwitchItem = findViewById(R.id.wlan_auto_download_plugin);
        TextView wlanTitleText = wlanSwitchItem.findViewById(R.id.text);
        wlanTitleText.setText(R.string.wifi_auto_download_plugin);
        HwSwitch wlanSwitch = wlanSwitchItem.findViewById(R.id.switch_widget);
        // Stored as the string "true" or "false". A null or any other value leaves the switch
        // unchecked.
        String wifiState = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"wifiAutoDownload=", wifiState}, "|"));
        Logger.writeLogFile(TAG, "wifiAutoDownload=", wifiState);
        wlanSwitch.setChecked("true".equals(wifiState));
        // Writes the new state back as a string and reports the change. Because the listener is
        // attached after setChecked, the initial value is not reported.
        wlanSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                DataBaseApi.setInternalStorage("wifi_auto_download_plugin", "true");
            } else {
                DataBaseApi.setInternalStorage("wifi_auto_download_plugin", "false");
            }
            MineSettingsTracker.reportSettingChange("wlan_auto_upgrade", isChecked);
        });

        // 移动网络自动下载
        View mobileDownloadSwitchItem = findViewById(R.id.mobile_data_download_plugin);
        TextView mobileDownloadLeftText = mobileDownloadSwitchItem.findViewById(R.id.left_text);
        mobileDownloadValueText = mobileDownloadSwitchItem.findViewById(R.id.right_text);
        mobileDownloadLeftText.setText(R.string.mobile_data_download_plugin);
        // A stored "0" shows the "open" text. Any other value, null included, shows the reminder
        // text.
        String plugMobileStates =  DataBaseApi.getInternalStorage("mobile_download_plugin_type");
        mobileDownloadValueText.setText("0".equals(plugMobileStates) ? R.string.mobile_data_download_plugin_open :
                ("1".equals(plugMobileStates) ? R.string.mobile_data_download_reminder
                        : R.string.mobile_data_download_reminder));
        mobileDownloadSwitchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mobileIntent = new Intent();
                mobileIntent.setClassName(mContext.getPackageName(), MobileDataDownloadSelectActivity.class.getName());
                // Request code 1111 is handled in onActivityResult, which re-reads the stored type
                // and refreshes the right-hand text.
                startActivityForResult(mobileIntent, 1111);
            }
        });

        // Both plugin-download rows are hidden in oversea builds. They are still added to mItems
        // below, so padding is still applied to them.
        if (CustCommUtil.isOverseaVersion()) {
            wlanSwitchItem.setVisibility(View.GONE);
            mobileDownloadSwitchItem.setVisibility(View.GONE);
        }
        mItems.add(wlanSwitchItem);
        mItems.add(mobileDownloadSwitchItem);

        // 扫码
        View qrCodeItem = findViewById(R.id.setting_qr_code);
        // The scan-code row is set up only on API 24 (N) and later; on older versions it is hidden
        // and never added to mItems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mItems.add(qrCodeItem);
            TextView title = qrCodeItem.findViewById(R.id.text);
            TextView summary = qrCodeItem.findViewById(android.R.id.summary);
            ImageView icon = qrCodeItem.findViewById(android.R.id.icon);
            icon.setImageResource(R.drawable.hwlistpattern_arrow_right);
            title.setText(this.mContext.getResources().getString(R.string.settings_scan_code));
            summary.setText(this.mContext.getResources().getString(R.string.smarthome_settings_activity_content_new));
            LayoutDirectionHelper.getInstance().fixRtlLayout(title);
            LayoutDirectionHelper.getInstance().fixRtlLayout(summary);
            qrCodeItem.setOnClickListener(view -> {
                // Ignores the tap unless the activity has focus, so no scan screen is launched
                // from an unfocused window.
                if (!isCurrentActivityHasFocus()) {
                    return;
                }
                // 运营埋点
                BiEventReporter2.reportMineSettings("setting_scan", true, "null");

                RouterHelper.init();

                Intent codeIntent = new Intent();
                codeIntent.setClassName(this.getPackageName(), HomeGroupQrCodeActivity.class.getName());
                // Tells HomeGroupQrCodeActivity that it was opened from the settings screen.
                codeIntent.putExtra("fromActivity", "SettingsActivity");
                startActivity(codeIntent);
            });
        } else {
            qrCodeItem.setVisibility(View.GONE);
        }

        // scroll bar initialize
        ScrollView scrollView = findViewById(R.id.setting_scroll_layout);
        HwScrollbarView hwScrollbarView = findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindScrollView(scrollView, hwScrollbarView);

        //设备负责人
        if (this.mContext != null) {
            View securityGuardItem = findViewById(R.id.device_security_guard);
            View securityGuardDivider = findViewById(R.id.settings_device_security_guard_divider);
            mItems.add(securityGuardItem);
            // The row is shown only when TrustCircleHelper.canUseTrustCircle() is true. The target
            // screen is chosen at tap time: the result screen if a security-guard device exists,
            // otherwise the guide screen.
            if (TrustCircleHelper.canUseTrustCircle()) {
                TextView securityGuardTitle = securityGuardItem.findViewById(R.id.title);
                securityGuardTitle.setText(this.mContext.getResources().getString(R.string.security_guard_title));
                securityGuardDivider.setVisibility(View.VISIBLE);
                securityGuardItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TrustCircleHelper.hasSecurityGuardDevice()) {
                            Intent gotToSecurityGuardDeviceResult = new Intent();
                            gotToSecurityGuardDeviceResult.setClassName(SettingsActivity.this.getPackageName(),
                                    SecurityGuardDeviceResultActivity.class.getName());
                            SettingsActivity.this.startActivity(gotToSecurityGuardDeviceResult);
                        } else {
                            Intent gotToSecurityGuardGuide = new Intent();
                            gotToSecurityGuardGuide.setClassName(SettingsActivity.this.getPackageName(),
                                    SecurityGuardGuideActivity.class.getName());
                            SettingsActivity.this.startActivity(gotToSecurityGuardGuide);
                        }
                    }
                });
            } else {
                securityGuardItem.setVisibility(View.GONE);
                securityGuardDivider.setVisibility(View.GONE);
            }
        }

        //版本更新
        softwareUpgradeItem = findViewById(R.id.setting_software_upgrade);
        mItems.add(softwareUpgradeItem);
        deviceUpgradeItem = findViewById(R.id.setting_device_upgrade);
        mItems.add(deviceUpgradeItem);

        // Both red dots share the id mine_red_pot, so each one is looked up inside its own row
        // rather than from the activity.
        deviceUpgradeRedDot = deviceUpgradeItem.findViewById(R.id.mine_red_pot);
        softwareUpgradeRedDot = softwareUpgradeItem.findViewById(R.id.mine_red_pot);

        //声音
        LinearLayout soundItem = findViewById(R.id.setting_btn_sound);
        mItems.add(soundItem);
        TextView soundTitle = soundItem.findViewById(R.id.text);
        soundTitle.setText(this.mContext.getResources().getString(R.string.homecommon_sdk_setting_btn_sound));
        LayoutDirectionHelper.getInstance().fixRtlLayout(soundTitle);
        soundSwitch = soundItem.findViewById(R.id.switch_widget);
        soundSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_SOUND")));
        // A click listener, not a change listener, handles this switch, so the programmatic
        // setChecked calls in MessageHandler do not trigger a save.
        soundSwitch.setOnClickListener(new SettingsActivityFirstClickListener(this));

        //震动
        LinearLayout vibrateItem = findViewById(R.id.setting_btn_vibrate);
        mItems.add(vibrateItem);
        TextView vibrateTitle = vibrateItem.findViewById(R.id.text);
        vibrateTitle.setText(this.mContext.getResources().getString(R.string.homecommon_sdk_setting_btn_vibrate));
        LayoutDirectionHelper.getInstance().fixRtlLayout(vibrateTitle);
        vibrateSwitch = vibrateItem.findViewById(R.id.switch_widget);
        // The row is hidden only when HW vibration is unsupported and a Vibrator exists but
        // reports no hardware. A null Vibrator keeps the row visible.
        if (!VibratorUtils.isHwVibratorSupported()) {
            Vibrator vibrator = AppContextHolder.getVibrator();
            if (vibrator != null && !vibrator.hasVibrator()) {
                vibrateItem.setVisibility(View.GONE);
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"No vibrator of equipment"}, "|"));
                Logger.writeLogFile(TAG, "No vibrator of equipment");
            }
        }
        // The checked state is restored even when the row is hidden, so the switch always matches
        // storage.
        vibrateSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE")));
        vibrateSwitch.setOnClickListener(new SettingsClickListener(this));

        //推送消息
        pushItem = findViewById(R.id.setting_btn_push);
        mItems.add(pushItem);
        pushSwitch = pushItem.findViewById(R.id.switch_widget);
        TextView pushTitle = pushItem.findViewById(R.id.text);
        pushTitle.setText(this.mContext.getResources().getString(R.string.homecommon_sdk_settings_btn_push_msg));
        LayoutDirectionHelper.getInstance().fixRtlLayout(pushTitle);
        TextView pushSummary = pushItem.findViewById(R.id.summary);
        pushSummary.setText(this.mContext.getResources().getString(R.string.homecommon_sdk_settings_btn_push_msg_des));
        LayoutDirectionHelper.getInstance().fixRtlLayout(pushSummary);
        pushSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT")));
        pushSwitch.setOnClickListener(new SettingsActivitySecondClickListener(this));

        //发现新设备
        discoveryDevicesItem = findViewById(R.id.setting_btn_discovery_devices);
        mItems.add(discoveryDevicesItem);
        TextView tvDiscovery = discoveryDevicesItem.findViewById(R.id.text);
        tvDiscovery.setText(this.mContext.getResources().getString(R.string.homecommon_sdk_settings_btn_discovery_devices));
        LayoutDirectionHelper.getInstance().fixRtlLayout(tvDiscovery);

        TextView discoverySummary = discoveryDevicesItem.findViewById(R.id.summary);
        discoverySummary.setText(this.mContext.getResources().getString(R.string.homecommon_sdk_settings_btn_discovery_devices_des));
        LayoutDirectionHelper.getInstance().fixRtlLayout(discoverySummary);
        discoveryDevicesSwitch = discoveryDevicesItem.findViewById(R.id.switch_widget);
        // Made visible here but hidden again below when WifiDiscoverSwitchStore returns -1.
        discoveryDevicesItem.setVisibility(View.VISIBLE);

        // 日志收集
        this.logCollectionItem = findViewById(R.id.setting_btn_log_collection);
        mItems.add(logCollectionItem);
        logCollectionSwitch = logCollectionItem.findViewById(R.id.switch_widget);

        LinearLayout personalRecommendRoot = findViewById(R.id.setting_btn_personal_recommendation);
        mItems.add(personalRecommendRoot);
        TextView personalRecommendTitle = personalRecommendRoot.findViewById(R.id.text);
        personalRecommendTitle.setText(R.string.homecommon_sdk_setting_personal_recommendation);
        LayoutDirectionHelper.getInstance().fixRtlLayout(personalRecommendTitle);

        this.personalRecommendationSwitch = personalRecommendRoot.findViewById(R.id.switch_widget);
        String personalRecommendYet = DataBaseApi.getInternalStorage("personal_recommendation_value");
        Logger.writeLog(TAG, Logger.joinLogParts(
                new Object[]{"initPersonalRecommendationView status=", personalRecommendYet}, "|"));
        Logger.writeLogFile(TAG, "initPersonalRecommendationView status=", personalRecommendYet);
        // Unlike the other flags, this comparison ignores case, so "TRUE" also checks the switch.
        // The listener is attached only afterwards, so restoring the value does not open the
        // confirmation dialog.
        personalRecommendationSwitch.setChecked("true".equalsIgnoreCase(personalRecommendYet));
        personalRecommendationSwitch.setOnCheckedChangeListener(this);

        // A stored state of -1 hides the row and its divider, 1 checks the switch, and any other
        // value unchecks it. The state is set before the listener is attached at 577, so loading
        // does not write back to the store.
        int wifiDiscoverSwitchState = WifiDiscoverSwitchStore.getWifiDiscoverSwitch();
        if (-1 == wifiDiscoverSwitchState) {
            discoveryDevicesItem.setVisibility(View.GONE);
            findViewById(R.id.settings_discovery_devices_divider).setVisibility(View.GONE);
        } else if (1 == wifiDiscoverSwitchState) {
            discoveryDevicesSwitch.setChecked(true);
        } else {
            discoveryDevicesSwitch.setChecked(false);
        }
        discoveryDevicesSwitch.setOnCheckedChangeListener(this);

        // 推送消息开关
        View settingsPushDivider = findViewById(R.id.settings_push_divider);
        dividerViews.add(settingsPushDivider);
        // Push is hidden when any of three holds: isLegacyEmui() is true, the "push" feature is
        // off, or the region is global.
        boolean isDisablePush =
            (HwSystemProperties.isLegacyEmui() || !CustCommUtil.isFeatureEnabled("push") || CustCommUtil.isGlobalRegion());
        if (isDisablePush) {
            this.pushItem.setVisibility(View.GONE);
            settingsPushDivider.setVisibility(View.GONE);
        }

        // 日志收集开关
        if (!CustCommUtil.isFeatureEnabled("userExpPlan")) {
            this.logCollectionItem.setVisibility(View.GONE);
        } else {
            // Applies the cloud value: only a String equal to "true" checks the switch, and
            // anything else unchecks it. The listener is removed around setChecked so this update
            // skips the network check and the cloud upload in onCheckedChanged.
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onRequestSuccess(int retCode, Object obj) {
                    logCollectionSwitch.setOnCheckedChangeListener(null);
                    if ((obj instanceof String) && TextUtils.equals("true", (String) obj)) {
                        logCollectionSwitch.setChecked(true);
                    } else {
                        logCollectionSwitch.setChecked(false);
                    }
                    logCollectionSwitch.setOnCheckedChangeListener(SettingsActivity.this);
                }

                @Override
                public void onRequestFailure(int retCode, Object obj) {
                    // On failure the error is only logged, and the switch keeps the state it had.
                    Logger.printError(false, TAG, "setLogCollectionSwitchCheckable request error");
                }
            };
            SequenceManager.addCloudLog(callback);

            // Attached immediately so the user can toggle before the cloud responds. The callback
            // re-attaches it after each programmatic update.
            logCollectionSwitch.setOnCheckedChangeListener(this);
            TextView fixedContentCheckBoxView = logCollectionItem.findViewById(R.id.text);
            fixedContentCheckBoxView.setTextColor(ContextCompat.getColor(this, R.color.common_emui_highlight_color));
            if (fixedContentCheckBoxView == null) {
                Logger.printError(true, TAG, "setProtocolLinkText protocolLink is null");
            } else {
                String linkStart =
                    mContext.getResources().getString(R.string.setting_btn_log_collection_switch1);
                String segment =
                    mContext.getResources().getString(R.string.IDS_plugin_guide_user_experience_project);

                // Fills the %s in linkStart with segment. For example, "Join the %s" with "plan"
                // gives "Join the plan". firstStart is then "Join the " (9 chars), so startOne=0,
                // endOne=9, startTwo=9 and endTwo=13. If %s sits mid-sentence, the joined halves
                // do not occur in the text, indexOf returns -1 and the colour span is skipped.
                String fixedContent = String.format(linkStart, segment);
                fixedContentCheckBoxView.setText(fixedContent);
                LayoutDirectionHelper.getInstance().fixRtlLayout(fixedContentCheckBoxView);
                String firstStart = linkStart.replace("%s", "");
                int startOne = fixedContent.indexOf(firstStart);
                int endOne = startOne + firstStart.length();
                int startTwo = fixedContent.indexOf(segment);
                int endTwo = startTwo + segment.length();
                SpannableString spanStr = new SpannableString(fixedContentCheckBoxView.getText()
                                                              .toString());

                // setSpan throws IndexOutOfBoundsException for out-of-range indices, so each span
                // is applied only when its range is non-empty and lies inside the text.
                if ((startOne >= 0) && (startOne < endOne) && (endOne <= spanStr.length())) {
                    spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                                                                                   R.color.emui_selector_text_primary)),
                                    startOne,
                                    endOne,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if ((startTwo >= 0) && (startTwo < endTwo) && (endTwo <= spanStr.length())) {
                    // Gives the inserted segment the font family named by the resource, setting it
                    // apart from the surrounding sentence.
                    TypefaceSpan clickableSpan = new TypefaceSpan(getString(R.string.emui_text_font_family_medium));
                    spanStr.setSpan(clickableSpan, startTwo, endTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Replaces the plain formatted text with the spanned copy. The RTL fix is applied
                // again because setText replaced the content.
                fixedContentCheckBoxView.setText(spanStr);
                LayoutDirectionHelper.getInstance().fixRtlLayout(fixedContentCheckBoxView);
            }

            fixedContentCheckBoxView.getPaint().setAntiAlias(true);
            // Tapping the sentence opens UserExpPlanActivity. The switch itself only toggles.
            fixedContentCheckBoxView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent logCollectionIntent = new Intent();
                    logCollectionIntent.setClassName(getPackageName(), UserExpPlanActivity.class.getName());
                    startActivity(logCollectionIntent);
                }
            });
        }

        // 设备有新版本时显示红点
        if (DeviceUpgradeHelper.isDeviceHasNewVersion() && this.deviceUpgradeRedDot != null &&
            this.deviceUpgradeRedDot.getVisibility() != View.VISIBLE) {
            this.deviceUpgradeRedDot.setVisibility(View.VISIBLE);
        }

        // Uses the same condition under which the oversea software-upgrade tap opens
        // DeviceUpgradeActivity. In that setup the device row is the only upgrade entry, so it
        // shows the dot.
        if (DomainLoadUtils.isGooglePlayDisabled() && !DomainLoadUtils.isOtherLocalVersionInstalled()
            && !isAppMarketInstalled && this.deviceUpgradeRedDot != null
            && this.deviceUpgradeRedDot.getVisibility() != View.VISIBLE) {
            this.deviceUpgradeRedDot.setVisibility(View.VISIBLE);
        }

        // 退出登陆
        logoutButton = findViewById(R.id.logout_service_btn);

        //版本检查更新，版本更新
        TextView softwareUpgradeTitle = softwareUpgradeItem.findViewById(R.id.title);
        View settingsSoftwareUpgradeDivider = findViewById(R.id.settings_language_software_upgrade_divider);
        dividerViews.add(settingsSoftwareUpgradeDivider);
        softwareUpgradeTitle.setText(R.string.settings_Check_Update_2);
        softwareUpgradeItem.setOnClickListener(this);

        TextView deviceUpgradeTitle = deviceUpgradeItem.findViewById(R.id.title);
        deviceUpgradeItem.setOnClickListener(this);
        // Oversea builds with isGooglePlayDisabled() true and no app market hide the software row
        // and retitle the device row "version update". Non-oversea builds show the software row
        // when the app market exists, hide it outside the global region, and otherwise leave the
        // layout defaults.
        if (CustCommUtil.isOverseaVersion()) {
            if (DomainLoadUtils.isGooglePlayDisabled() && !isAppMarketInstalled) {
                softwareUpgradeItem.setVisibility(View.GONE);
                settingsSoftwareUpgradeDivider.setVisibility(View.GONE);
                deviceUpgradeTitle.setText(R.string.version_update);
            } else {
                deviceUpgradeTitle.setText(R.string.device_update);
            }
        } else {
            if (isAppMarketInstalled) {
                softwareUpgradeItem.setVisibility(View.VISIBLE);
                settingsSoftwareUpgradeDivider.setVisibility(View.VISIBLE);
                deviceUpgradeTitle.setText(R.string.device_update);
            } else if (!CustCommUtil.isGlobalRegion()) {
                softwareUpgradeItem.setVisibility(View.GONE);
                settingsSoftwareUpgradeDivider.setVisibility(View.GONE);
                deviceUpgradeTitle.setText(R.string.version_update);
            }

            if (this.softwareUpgradeItem != null) {
                softwareUpgradeProgress = softwareUpgradeItem.findViewById(R.id.progress_bar);
                softwareUpgradeIcon = softwareUpgradeItem.findViewById(R.id.icon1);
                // Starts the row in its idle state: icon shown, spinner hidden.
                setUpgradeLoading(false);
            }
        }

        View voiceItem = findViewById(R.id.voice_setting_item);
        mItems.add(voiceItem);
        TextView voiceItemTitle = voiceItem.findViewById(R.id.text);
        voiceItemTitle.setText(R.string.mine_voice_control);
        LayoutDirectionHelper.getInstance().fixRtlLayout(voiceItemTitle);
        // 检查语音包是否存在，如果不存在，则隐藏开关入口
        if (PackageInfoHelper.getInstance().isPackageInstalled("com.huawei.vassistant")) {
            CompoundButton voiceControlSwitch = voiceItem.findViewById(R.id.switch_widget);
            String isVoiceControlOn = DataBaseApi.getInternalStorage("is_voice_control_on");
            Logger.printLog(true, TAG, "initMineVoiceControl isVoiceControlOn:", isVoiceControlOn);
            if (TextUtils.equals(isVoiceControlOn, "false")) {
                voiceControlSwitch.setChecked(false);
            } else {
                voiceControlSwitch.setChecked(true);
            }
            voiceControlSwitch.setOnCheckedChangeListener((voiceControlView, isSwitchOn) -> {
                //true 语音开关打开
                if (isSwitchOn) {
                    DataBaseApi.setInternalStorage("is_voice_control_on", "true");
                } else {
                    DataBaseApi.setInternalStorage("is_voice_control_on", "false");
                }
                EventBus.post(new EventBus.Event2("voice_switch_changed"));
            });
        } else {
            voiceItem.setVisibility(View.GONE);
        }
        // 关闭语音控制
        voiceItem.setVisibility(View.GONE);

        View settingsVoiceDivider = findViewById(R.id.settings_voice_divider);
        dividerViews.add(settingsVoiceDivider);
        settingsVoiceDivider.setVisibility(View.GONE);

        //关于
        aboutItem = findViewById(R.id.settings_about);
        mItems.add(aboutItem);
        TextView about = aboutItem.findViewById(R.id.title);
        about.setText(this.mContext.getResources().getString(R.string.smarthome_mine_about));
        aboutItem.setOnClickListener(this);

        // Opens a prompt dialog; confirming logs the choice and calls
        // ShareAuthDialogManager.startAuthorization(). No action callback is passed, so the other
        // button only closes the dialog.
        findViewById(R.id.logout_service_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops before building the dialog when getResources() returns null.
                if (getResources() == null) {
                    return;
                }
                DialogConfig holder =
                    new DialogConfig(getResources().getString(R.string.dialog_area_title), getString(R.string.logout_service_msg));

                holder.setSubtitle(getResources().getString(R.string.logout_service));
                holder.setWidth(ContextCompat.getColor(SettingsActivity.this, R.color.material_rad_color));
                holder.setButtonText(getResources().getString(R.string.homecommon_sdk_new_device_cancel));
                holder.setDialogListeners(new DialogConfig.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"Reject confirm"}, "|"));
                        Logger.writeLogFile(TAG, "Reject confirm");
                        ShareAuthDialogManager.getInstance().startAuthorization();
                    }
                }, null);
                DialogHelper2.showPromptDialog(SettingsActivity.this, holder);
            }
        });

        // isHagAvailable() runs again at the divider step below, and each call repeats the package
        // checks and the content provider query.
        if (isHagAvailable()) {
            hagItem = findViewById(R.id.setting_hag_switch);
            hagItem.setVisibility(View.VISIBLE);
            mItems.add(hagItem);
            TextView tvHag = hagItem.findViewById(R.id.text);
            tvHag.setText(getResources().getString(R.string.setting_hag_title));
            LayoutDirectionHelper.getInstance().fixRtlLayout(tvHag);
            TextView tvHagSub = hagItem.findViewById(R.id.summary);
            tvHagSub.setText(getResources().getString(R.string.setting_hag_sub_title));
            hagItem.setOnClickListener(this);
        }

        View soundDivider = findViewById(R.id.settings_sound_divider);
        dividerViews.add(soundDivider);
        View vibrateDivider = findViewById(R.id.setting_vibrate_divider);
        // On API 24 and later, the vibrate divider takes part in margin updates. Below API 24,
        // when push is enabled (the negation of isDisablePush), the push divider is hidden;
        // otherwise the vibrate divider is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dividerViews.add(vibrateDivider);
        } else {
            if (!(HwSystemProperties.isLegacyEmui() || !CustCommUtil.isFeatureEnabled("push")
                    || CustCommUtil.isGlobalRegion())) {
                findViewById(R.id.settings_push_divider).setVisibility(View.GONE);
            } else {
                vibrateDivider.setVisibility(View.GONE);
            }
        }
        View discoveryDividerView = findViewById(R.id.settings_discovery_devices_divider);
        dividerViews.add(discoveryDividerView);
        View hagDividerView = findViewById(R.id.settings_hag_divider);
        dividerViews.add(hagDividerView);
        // The divider is shown only when the assistant row above was shown, using the same
        // availability check.
        if (isHagAvailable()) {
            hagDividerView.setVisibility(View.VISIBLE);
        }
        // 个性化推荐开关
        View personalRecommendDivider = findViewById(R.id.settings_personal_divider);
        dividerViews.add(personalRecommendDivider);
        View securityGuardDivider = findViewById(R.id.settings_device_security_guard_divider);
        dividerViews.add(securityGuardDivider);
        // 日志收集开关
        View logCollectionDivider = findViewById(R.id.setting_log_collection_divider);
        dividerViews.add(logCollectionDivider);
        // 检查新版本分隔符
        View checkNewVersion = findViewById(R.id.settings_language_device_upgrade_divider);
        dividerViews.add(checkNewVersion);
        View wlanSwitchDivider = findViewById(R.id.wlan_download_plugin_divider);
        dividerViews.add(wlanSwitchDivider);
        View mobileDownloadDivider = findViewById(R.id.mobile_download_plugin_divider);
        dividerViews.add(mobileDownloadDivider);
        if (CustCommUtil.isOverseaVersion()) {
            wlanSwitchDivider.setVisibility(View.GONE);
            mobileDownloadDivider.setVisibility(View.GONE);
        }

        // 刷新View
        updateView();
        updateRootViewMargin(myVmallLayout, 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * All of these must hold: the region is domestic, the package is installed, and its version
     * code is at least the threshold. The launcher switch query must then return 1 or -2. For
     * example, an installed package at the threshold version whose query returns 0 gives false.
     */
    private boolean isHagAvailable() {
        if (!CustCommUtil.isDomesticRegion()) {
            return false;
        }
        // 没有hiboard
        if (!PackageInfoHelper.getInstance().isPackageInstalled("com.huawei.intelligent")) {
            return false;
        }
        // hiboard版本过低
        PackageInfoHelper packageInfoHelper = PackageInfoHelper.getInstance();
        // An installed version code below this threshold makes the row unavailable.
        if (packageInfoHelper.getPackageVersionCode(this, "com.huawei.intelligent") < 100008304L) {
            return false;
        }
        // -2 comes from queryHiBoardSwitchState when the provider call throws
        // IllegalArgumentException, so a failed query still counts as available. A missing bundle
        // gives -1, which counts as unavailable.
        int switchState = queryHiBoardSwitchState();
        if (switchState == 1 || switchState == -2) {
            return true;
        }
        return false;
    }

    /**
     * Calls the "getHiBoardState" method on the launcher settings provider. It returns -1 when the
     * provider returns no bundle, and -2 when the call throws IllegalArgumentException. A bundle
     * without the "stateOfHiBoard" key yields 0, the default of Bundle.getInt.
     */
    private int queryHiBoardSwitchState() {
        Uri uri = Uri.parse("content://com.huawei.android.launcher.settings");
        int hiboardState = -1;
        Bundle args = null;

        try {
            Bundle bundle = getContentResolver().call(uri, "getHiBoardState", null, args);
            if (bundle != null) {
                hiboardState = bundle.getInt("stateOfHiBoard");
            }
        } catch (IllegalArgumentException exception) {
            hiboardState = -2;
            Logger.printError(false, TAG, "getHiBoardSwitchStatFromLauncher error");
        }

        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"initBusiness hiBoardSwitch=", hiboardState}, "|"));
        return hiboardState;
    }

    /**
     * Swaps the software-upgrade icon for a spinner while loading and back afterwards. It does
     * nothing when either view is null, which is always so in oversea builds because the views are
     * never looked up there.
     */
    final void setUpgradeLoading(boolean loading) {
        if (this.softwareUpgradeProgress != null && this.softwareUpgradeIcon != null) {
            if (loading) {
                this.softwareUpgradeProgress.setVisibility(View.VISIBLE);
                this.softwareUpgradeIcon.setVisibility(View.GONE);
            } else {
                this.softwareUpgradeProgress.setVisibility(View.GONE);
                this.softwareUpgradeIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks for a new app version each time the screen returns to the foreground.
        // refreshUpgradeRedDots only ever shows dots and never hides them.
        refreshUpgradeRedDots();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        SequenceManager.storeSettingStatus();
    }

    @Override
    public void onDestroy() {
        // Closes every dialog this screen may have opened before the activity is torn down, so no
        // dialog window outlives it.
        AppUpdateDialogs.dismissWaitingDialog();
        AppUpdateDialogs.dismissNewVersionDialog();
        dismissDialog(ToastDialogHelper.getCommCustomDialog());
        super.onDestroy();
        // Nulling the field after unregistering makes a repeated onDestroy skip the unregister
        // call.
        if (appSettingEventListener != null) {
            EventBus.unregisterAll(appSettingEventListener);
            appSettingEventListener = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.printLog(true, TAG, "onActivityResult() requestCode = ", requestCode, ", resultCode = ", resultCode);
        // Handles results from DeviceUpgradeActivity. RESULT_CANCELED (0) hides the dot and posts
        // "action_hide_reddot". Any positive code, such as RESULT_FIRST_USER (1), shows the dot
        // and posts "action_show_reddot". Negative codes such as RESULT_OK (-1) are only logged.
        if (requestCode == 7) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // 隐藏红点
                if (this.deviceUpgradeRedDot != null && this.deviceUpgradeRedDot.getVisibility() == View.VISIBLE) {
                    this.deviceUpgradeRedDot.setVisibility(View.GONE);
                }

                EventBus.post(new EventBus.Event2("action_hide_reddot"));
            } else if (resultCode > 0) {
                // 显示红点
                if (this.deviceUpgradeRedDot != null && this.deviceUpgradeRedDot.getVisibility() != View.VISIBLE) {
                    this.deviceUpgradeRedDot.setVisibility(View.VISIBLE);
                }

                EventBus.post(new EventBus.Event2("action_show_reddot"));
            } else {
                Logger.printError(true, TAG, "onActivityResult the else branch");
            }
        } else if (requestCode == 1111) {
            // Only a cancelled result refreshes the text. It re-reads the stored type with the
            // same "0"-or-reminder mapping used in onCreate.
            if (resultCode == RESULT_CANCELED) {
                if (mobileDownloadValueText == null) {
                    return;
                }
                String plugMobileStates =  DataBaseApi.getInternalStorage("mobile_download_plugin_type");
                mobileDownloadValueText.setText("0".equals(plugMobileStates) ? R.string.mobile_data_download_plugin_open :
                        ("1".equals(plugMobileStates) ? R.string.mobile_data_download_reminder
                                : R.string.mobile_data_download_reminder));
            }
        }
    }

    /**
     * 刷新版本检查更新, 版本更新的红点
     */
    public final void refreshUpgradeRedDots() {
        // Nothing changes when there is no newer app version. Otherwise the software-upgrade dot
        // is always shown; non-oversea builds also show the device-upgrade dot when the app market
        // is not installed.
        if (!DeviceUpgradeHelper.hasNewAppVersion(this.mContext)) {
            return;
        }
        Logger.printLog(true, TAG, "settingAboutSoftwareUpgradeItemTips");

        // 版本检查更新显示红点
        if (softwareUpgradeRedDot != null && softwareUpgradeRedDot.getVisibility() != View.VISIBLE) {
            softwareUpgradeRedDot.setVisibility(View.VISIBLE);
        }

        if (CustCommUtil.isOverseaVersion()) {
            return;
        }

        // 版本更新显示红点
        if (!isAppMarketInstalled
                && this.deviceUpgradeRedDot != null && this.deviceUpgradeRedDot.getVisibility() != View.VISIBLE) {
            this.deviceUpgradeRedDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 个性化推荐
        if (buttonView == this.personalRecommendationSwitch) {
            Logger.writeLog(TAG, Logger.joinLogParts(
                new Object[]{"onCheckedChanged() mSwitchButtonPersonalRecommendation isChecked=", isChecked}, "|"));
            Logger.writeLogFile(
                TAG, "onCheckedChanged() mSwitchButtonPersonalRecommendation isChecked=", isChecked);
            if (isChecked) {
                DialogConfig holder = new DialogConfig(getString(R.string.homecommon_sdk_setting_personal_recommendation),
                    getString(R.string.homecommon_sdk_setting_personal_recommendation_desc));
                holder.setButtonText(getString(R.string.homecommon_sdk_new_device_cancel));
                holder.setSubtitle(getString(R.string.dialog_ok));
                holder.setDialogListeners(new DialogConfig.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        DataBaseApi.setInternalStorage("personal_recommendation_value", "true");
                    }
                }, new DialogConfig.ActionCallback() {
                    @Override
                    public void onAction() {
                        personalRecommendationSwitch.setChecked(false);
                        DataBaseApi.setInternalStorage("personal_recommendation_value", "false");
                    }
                });
                DialogHelper2.showPromptDialog(this, holder);
            } else {
                DataBaseApi.setInternalStorage("personal_recommendation_value", "false");
            }
        } else if (buttonView == this.logCollectionSwitch) { // 日志收集开关
            // Without a network, the switch is set back to its previous state and a toast is
            // shown. Nothing is stored or uploaded.
            if (!NetworkUtils2.isNetworkAvailable(this)) {
                ToastUtil.showShortToast(this, AppContextHolder.getString(R.string.msg_no_network));
                logCollectionSwitch.setChecked(!isChecked);
                return;
            }

            // 本地持久化
            if (!HmsAccountManager.isHmsLoggedIn()) {
                LogCollectionPrefs.setLogCollection(String.valueOf(isChecked));
                BiEventReporter2.reportMineSettings("join", isChecked, "null");
                return;
            }

            // 同步云端数据
            SequenceManager.addCloudLogTag(String.valueOf(isChecked));
            // 运营埋点
            BiEventReporter2.reportMineSettings("join", isChecked, "null");
        } else if (buttonView == this.discoveryDevicesSwitch) {
            Logger.printLog(true, TAG, "onCheckedChanged() isChecked = ", isChecked);
            BiEventReporter2.reportMineSettings("setting_activity_auto_find_devices", isChecked, "null");
            // Maps the switch to 1 or 0 for the store. Any non-zero return counts as failure: the
            // switch is reverted and a toast for the direction that failed is shown.
            int discoverySwitch = isChecked ? 1 : 0;
            int discoveryRet = WifiDiscoverSwitchStore.updateWifiDiscoverSwitch(discoverySwitch);
            if (discoveryRet != 0) {
                discoveryDevicesSwitch.setChecked(!isChecked);

                if (isChecked) {
                    ToastUtil.showShortToast(this, R.string.homecommon_sdk_settings_btn_discovery_device_failed_to_open);
                } else {
                    ToastUtil.showShortToast(this, R.string.homecommon_sdk_settings_btn_discovery_device_failed_to_close);
                }
            }
        } else {
            Logger.printLog(true, TAG, "Other conditions");
        }
    }

    /**
     * Dispatches on the stored key name; an unknown switchType returns without storing anything.
     * When getHmsLoginState() returns 1, a save flag and the current time in milliseconds are
     * recorded before the key is handled. This also happens for a push-off that the user later
     * cancels.
     */
    private void saveSwitchSetting(boolean isChecked, String switchType) {
        int hmsState = DataBaseApi.getHmsLoginState();
        if (hmsState == 1) {
            DataBaseApi.setInternalStorage("new_setting_value_save_flag", "true");
            DataBaseApi.setInternalStorage("new_setting_value_save_time",
                String.valueOf(System.currentTimeMillis()));
        }

        switch (switchType) {
            case "NEW_CLICK_SOUND": {
                DataBaseApi.setInternalStorage("NEW_CLICK_SOUND", isChecked ? "true" : "false");
                // Stores the flag and applies it to FeedbackPlayer at once, so the next tap
                // feedback follows the new setting.
                FeedbackPlayer.setSoundEnabled(isChecked);
                // 运营埋点
                BiEventReporter2.reportMineSettings("sound_effect", isChecked, "null");
                break;
            }
            case "NEW_CLICK_VIBRATE": {
                DataBaseApi.setInternalStorage("NEW_CLICK_VIBRATE", isChecked ? "true" : "false");
                FeedbackPlayer.setVibrationEnabled(isChecked);
                // 运营埋点
                BiEventReporter2.reportMineSettings("vibration", isChecked, "null");
                break;
            }
            case "NEW_PUSH_AGREEMENT": {
                // Turning push on takes effect immediately. Turning it off keeps the stored value
                // "true" until the user confirms in the dialog.
                if (isChecked) {
                    DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", "true");
                    SequenceManager.updatePushAgreement();
                    BiEventReporter2.reportMineSettings("push", isChecked, "null");
                } else {
                    // Returns before the dialog when resources are missing, so the switch stays
                    // off while storage still says "true".
                    if (getResources() == null) {
                        return;
                    }
                    DialogConfig holder = new DialogConfig(getString(R.string.smarthome_setting_notification),
                        getString(R.string.smarthome_setting_notification_desc_new));

                    holder.setButtonText(getString(R.string.homecommon_sdk_new_device_cancel));
                    holder.setSubtitle(getString(R.string.push_msg_switch_off));
                    holder.setWidth(ContextCompat.getColor(this, R.color.smarthome_color_error));

                    holder.setDialogListeners(new DialogConfig.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // 运营埋点
                            BiEventReporter2.reportMineSettings("push", isChecked, "null");
                            DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", "false");
                            SequenceManager.updatePushAgreement();
                        }
                    }, new DialogConfig.ActionCallback() {
                        @Override
                        public void onAction() {
                            // The other button restores the switch to on and rewrites "true",
                            // undoing the off toggle in both the view and storage.
                            pushSwitch.setChecked(true);
                            DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", "true");

                            // 运营埋点
                            BiEventReporter2.reportMineSettings("push", isChecked, "null");
                        }
                    });
                    DialogHelper2.showPromptDialog(this, holder);
                }
                break;
            }
            default:
                return;
        }
    }

    /**
     * 同步推送开关
     *
     * @param settingsActivity 设置界面
     */
    public static void syncPushSwitch(SettingsActivity settingsActivity) {
        // Takes the activity explicitly so callers outside the class can reach the private
        // saveSwitchSetting. It reads isChecked() at call time, so it must run after the switch
        // has changed state.
        settingsActivity.saveSwitchSetting(settingsActivity.pushSwitch.isChecked(), "NEW_PUSH_AGREEMENT");
    }

    /**
     * 同步震动开关
     *
     * @param settingsActivity 设置界面
     */
    public static void syncVibrateSwitch(SettingsActivity settingsActivity) {
        // Saves the vibrate switch's current checked state through the same path as the push
        // switch.
        settingsActivity.saveSwitchSetting(settingsActivity.vibrateSwitch.isChecked(), "NEW_CLICK_VIBRATE");
    }

    /**
     * 同步声音开关
     *
     * @param settingsActivity 设置界面
     */
    public static void syncSoundSwitch(SettingsActivity settingsActivity) {
        // Saves the sound switch's current checked state; saveSwitchSetting also applies it to
        // FeedbackPlayer.
        settingsActivity.saveSwitchSetting(settingsActivity.soundSwitch.isChecked(), "NEW_CLICK_SOUND");
    }
}
