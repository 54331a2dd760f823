/*
 * Builds and drives the overseas settings screen: the account header, the app and device upgrade
 * rows, the country and language switches, and the scan, help and about entries. onCreate inflates
 * the layout and shows or hides rows by CustCommUtil feature checks and by whether the app market
 * package is installed. It wires clicks to onClick and registers mEventCall on EventBus for five
 * upgrade and account actions. Upgrade checks started from onClick report back through those
 * events, which close the waiting dialog or spinner and refresh the red dots. The device upgrade
 * screen is started with request code 7, and onActivityResult handles its result and rebroadcasts
 * the dot state.
 */
package com.huawei.smarthome.commoversea.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityNavigator;
import cafebabe.AppUpdateDialogs;
import cafebabe.AppUpgradeManager;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.BaseUtil2;
import cafebabe.CustRegionChecks;
import cafebabe.DebugUtil;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.DomainLoadUtils;
import cafebabe.EventBus;
import cafebabe.HmsAccountManager;
import cafebabe.HmsLiteLoginManager;
import cafebabe.HmsLoginFacade;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LoginDialogManager;
import cafebabe.Logger;
import cafebabe.PackageChecker;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ShareAuthDialogManager;
import cafebabe.ToastDialogHelper;

import com.huawei.smarthome.about.AboutActivity;
import com.huawei.smarthome.about.DeviceUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.activity.ChangeLanguageActivity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 全球版设置界面
 *
 */
public class GlobalSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag used by every log call here, including the event listener and the logout dialog
     * lambda.
     */
    static final String TAG = GlobalSettingActivity.class.getSimpleName();

    /**
     * Both fallback codes are read once, when the class loads. onCreate writes one of them back as
     * the stored country when the current code has no name in the country map.
     */
    private static final String defaultCountryCode = CustCommUtil.getDefaultCountryCode();
    private static final String OTHER_COUNTRY_CODE = CustCommUtil.getOtherCountryCode();

    /**
     * Set to this at the start of onCreate. The calls here that need a Context use it, so none of
     * them may run before onCreate.
     */
    private Context mContext;
    private RelativeLayout scanCodeLayout;
    private RelativeLayout personInfoContainer;

    private RelativeLayout aboutLayout;
    private View softwareUpgradeView;
    /**
     * softwareUpgradeRedDot and deviceUpgradeRedDot are found by the same id inside different
     * rows, so each row has its own dot view.
     */
    private ImageView softwareUpgradeRedDot;

    private RelativeLayout deviceUpgradeLayout;
    private ImageView deviceUpgradeRedDot;
    private HwButton logoutServiceButton;
    private ImageView personImage;

    /**
     * Written and read only in onCreate; onClick makes its own checkPackageInstalled call.
     */
    private boolean appMarketInstalled = false;

    private HwAppBar mHwAppBar;

    /**
     * These two are found only on the non-FM path of onCreate. In FM builds they stay null, so
     * setUpgradeProgressVisible does nothing there.
     */
    private HwProgressBar upgradeProgressBar;
    private ImageView upgradeProgressIcon;

    /**
     * At most one of the two name views is visible: userNameText for a logged-in account,
     * userNameNotLoginText for the login prompt. Both stay null unless HMS accounts are supported.
     */
    private HwTextView userNameText;
    private HwTextView userNameNotLoginText;

    private View countrySwitchView;
    /**
     * Stays null when the country switch is hidden for the initial Taiwan region or is missing
     * from the layout, and that makes onCreate skip its country name block.
     */
    private TextView countryText;

    private int languageIndex;

    /**
     * Handles the five actions registered in onCreate and ignores a null event. The upgrade
     * actions end a check that is in progress. The account actions refresh the header only when
     * HMS accounts are supported.
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }

            String action = event.mAction;
            // app_version arrives after a version check: the waiting dialog opened in onClick is
            // closed, the dots are recomputed, and FM builds also show the new-version dialog.
            if ("app_version".equals(action)) {
                AppUpdateDialogs.dismissWaitingDialog();

                updateRedDots();
                if (CustCommUtil.isFmVersion()) {
                    AppUpdateDialogs.showNewVersionDialog(GlobalSettingActivity.this);
                }
            } else if ("manual_check_app_version".equals(action)) {
                AppUpdateDialogs.dismissWaitingDialog();
                BaseUtil2.setUpgradeCheckActivity(null);
                ToastUtil.showShortToast(GlobalSettingActivity.this, getString(R.string.update_not_find_new_version));
            } else if ("app_check_finish".equals(action)) {
                setUpgradeProgressVisible(false);
            } else if ("hw_account_state_changed".equals(action)) {
                if (CustCommUtil.isHmsAccountSupported()) {
                    updateAccountInfo();
                }
            } else if ("hw_account_info_changed".equals(action)) {
                if (CustCommUtil.isHmsAccountSupported()) {
                    Object[] infoChangedArgs = {"account info changed, update user info"};
                    Logger.writeLog(TAG, Logger.joinLogParts(infoChangedArgs, "|"));
                    Logger.writeLogFile(TAG, infoChangedArgs);
                    updateHeadInfo();
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        // Ids are tested in order and each branch ends with return. A click on a view matching
        // none of these ids reaches finish at the end and closes the screen.
        int id = v.getId();
        // 软件版本升级
        if (id == R.id.setting_software_upgrade) {

            Object[] startCheckArgs = {"start check App New Version"};
            Logger.writeLog(TAG, Logger.joinLogParts(startCheckArgs, "|"));
            Logger.writeLogFile(TAG, startCheckArgs);
            // FM builds with isGooglePlayDisabled true never start an in-app check. If the app
            // market package check returns 1, they show the overseas upgrade dialog; otherwise
            // they open the device upgrade screen with request 7, whose result lands in
            // onActivityResult.
            if (CustCommUtil.isFmVersion()) {
                if (DomainLoadUtils.isGooglePlayDisabled()) {
                    boolean isInstallMarket = PackageChecker.getInstance().checkPackageInstalled("com.huawei.appmarket") == 1;
                    if (isInstallMarket) {
                        ToastDialogHelper.showOverSeaUpgradeDialog(mContext, true);
                    } else {
                        Intent intentDeviceUpgrade = new Intent();
                        intentDeviceUpgrade.setClassName(getPackageName(), DeviceUpgradeActivity.class.getName());
                        startActivityForResult(intentDeviceUpgrade, 7);
                    }
                    return;
                }
                // Any other FM build shows a waiting dialog and registers this activity for the
                // check. It then waits for an app_version or manual_check_app_version event, which
                // closes the dialog.
                AppUpdateDialogs.showWaitingDialog(mContext, getResources().getString(R.string.settings_click_Check_Update_checking));
                BaseUtil2.setUpgradeCheckActivity(this);
                AppUpdateDialogs.checkAppVersion(mContext, true);
            } else {
                // Non-FM builds start a manual check and show the spinner until app_check_finish
                // arrives. The spinner views exist only in these builds.
                AppUpgradeManager.checkUpgradeManually(mContext);
                setUpgradeProgressVisible(true); // 显示升级小图标
            }

            return;
        }

        // 设备升级
        if (id == R.id.setting_device_upgrade) {
            // mContext is this activity, so a click that arrives while it lacks window focus is
            // logged and dropped without starting the upgrade screen.
            if (mContext instanceof BaseActivity) {
                if (!((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                    Logger.debug(true, TAG, "isCurrentActivityHasFocus is false");
                    return;
                }
            }

            // Uses request code 7, the same code as the software row fallback, so onActivityResult
            // treats both results alike.
            Intent intentDeviceUpgrade = new Intent();
            intentDeviceUpgrade.setClassName(getPackageName(), DeviceUpgradeActivity.class.getName());
            startActivityForResult(intentDeviceUpgrade, 7);
            return;
        }

        // 关于
        if (id == R.id.setting_about) {
            Intent intentAbout = new Intent();
            // HMS-capable builds open AboutActivity; all others open GlobalAboutActivity.
            if (CustCommUtil.isHmsAccountSupported()) {
                intentAbout.setClassName(getPackageName(), AboutActivity.class.getName());
            } else {
                intentAbout.setClassName(getPackageName(), GlobalAboutActivity.class.getName());
            }
            startActivity(intentAbout);
            return;
        }

        // 国家设置
        if (id == R.id.country_switch) {
            Intent intentCountry = new Intent();
            // The target is named by a string and resolved against the application context. The
            // current stored country code goes along under country_code.
            String countrySelectActivityName = "com.huawei.smarthome.mine.CountrySelectActivity";
            intentCountry.setClassName(BaseUtil2.getAppContext(), countrySelectActivityName);
            intentCountry.putExtra("country_code", CustCommUtil.getCountryCode(mContext));
            startActivity(intentCountry);
            return;
        }

        // 语言设置
        if (id == R.id.language_switch) {
            Intent languageIntent = new Intent();
            languageIntent.putExtra("language_index", languageIndex);
            languageIntent.setClassName(mContext.getPackageName(), ChangeLanguageActivity.class.getName());
            startActivity(languageIntent);
            return;
        }

        // 扫一扫添加设备
        if (id == R.id.rl_setting_scan_code) {
            ActivityNavigator.startActivity(this, new IntentBuilder(this, IntentBuilder.ActivityEnum
                .QR_CODE_ACTIVITY));
            return;
        }

        if (id == R.id.faq) { // 帮助
            CustRegionChecks.runCustCheck();
            Intent faqIntent = new Intent();
            faqIntent.setClassName(getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqMainActivity");
            startActivity(faqIntent);
            return;
        }

        if (id == R.id.person_image) { // 用户头像
            // The avatar reacts only in HMS-capable builds. Without a network it shows a toast and
            // stops; otherwise a logged-out user enters the login flow and a logged-in user gets
            // initHmsIfInstalled.
            if (CustCommUtil.isHmsAccountSupported()) {
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtil.showBottomOffsetToast(this, getString(R.string.msg_no_network));
                    return;
                }
                if (!HmsAccountManager.isHmsLoggedIn()) {
                    HmsAccountManager.startLoginFlow(this, true);
                } else {
                    HmsAccountManager.initHmsIfInstalled(this, true);
                }
            }
            return;
        }
        if (id == R.id.logout_service_btn) { // 注销

            // On confirm, the lambda logs and starts authorization through ShareAuthDialogManager.
            // The second listener argument is null.
            DialogConfig dialogConfig = new DialogConfig(getString(R.string.dialog_area_title),
                getString(R.string.logout_service_msg));
            dialogConfig.setSubtitle(getString(R.string.logout_service));
            dialogConfig.setWidth(ContextCompat.getColor(this, R.color.material_rad_color));
            dialogConfig.setButtonText(getString(R.string.cancel));
            dialogConfig.setConfirmListener(() -> {
                Object[] rejectConfirmArgs = {"Reject confirm"};
                Logger.writeLog(TAG, Logger.joinLogParts(rejectConfirmArgs, "|"));
                Logger.writeLogFile(TAG, rejectConfirmArgs);
                ShareAuthDialogManager.getInstance().startAuthorization();
            }, null);
            DialogHelper2.showPromptDialog(this, dialogConfig);
            return;
        }

        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final LoginDialogManager dialogManager = LoginDialogManager.getInstance();
        LoginDialogManager.updateDialog(dialogManager.securityCheckDialog);
        LoginDialogManager.updateDialog(dialogManager.hostSelectDialog);
        LoginDialogManager.updateDialog(dialogManager.areaSelectDialog);
        LoginDialogManager.updateDialog(dialogManager.areaDialog);

        applyLayoutStyles();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int colorWhite = ContextCompat.getColor(this, R.color.emui_color_bg);
        // Window setup comes before setContentView, because requestWindowFeature is only accepted
        // before content is set. API 24 and up paint the status bar with emui_color_bg; KitKat
        // through API 23 use a translucent status bar instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        } else {
            Window window = getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(colorWhite);
                } else {
                    window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
        setContentView(R.layout.activity_global_setting);

        mHwAppBar = findViewById(R.id.global_setting_app_bar);
        mHwAppBar.setTitle(getString(R.string.global_setting_oversea));
        mHwAppBar.setLeftIconImage(R.drawable.common_appbar_back);
        mHwAppBar.setRightIconClickable(false);
        // Tapping the back icon only finishes the screen; the right icon is made non-clickable
        // just above.
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });

        // 用户信息
        View userInfoTopLine = findViewById(R.id.user_info_top_line);
        View userInfoBottomLine = findViewById(R.id.user_info_bottom_line);
        logoutServiceButton = findViewById(R.id.logout_service_btn);
        personInfoContainer = findViewById(R.id.mine_person_info_contain);

        // Account rows exist only when HMS accounts are supported. The person card is inflated
        // with no parent and added to the container, and updateAccountInfo runs last because it
        // needs the views found just before it. Otherwise the lines, the container and the logout
        // button are hidden, and the account fields stay null.
        if (CustCommUtil.isHmsAccountSupported()) {
            userInfoTopLine.setVisibility(View.VISIBLE);
            userInfoBottomLine.setVisibility(View.VISIBLE);
            personInfoContainer.setVisibility(View.VISIBLE);
            RelativeLayout personInfo = (RelativeLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.person_information, null);
            personImage = personInfo.findViewById(R.id.person_image);
            userNameText = personInfo.findViewById(R.id.setting_family_user_name);
            userNameNotLoginText = personInfo.findViewById(R.id.setting_family_user_name_not_login);
            personImage.setOnClickListener(this);
            personInfoContainer.addView(personInfo);
            logoutServiceButton.setOnClickListener(this);
            updateAccountInfo();
        } else {
            userInfoTopLine.setVisibility(View.GONE);
            userInfoBottomLine.setVisibility(View.GONE);
            logoutServiceButton.setVisibility(View.GONE);
            personInfoContainer.setVisibility(View.GONE);
        }

        softwareUpgradeView = findViewById(R.id.setting_software_upgrade);
        softwareUpgradeRedDot = softwareUpgradeView.findViewById(R.id.mine_red_pot);
        // 设备升级
        deviceUpgradeLayout = findViewById(R.id.setting_device_upgrade);
        deviceUpgradeRedDot = deviceUpgradeLayout.findViewById(R.id.mine_red_pot);
        // 扫一扫添加设备
        scanCodeLayout = findViewById(R.id.rl_setting_scan_code);
        scanCodeLayout.setOnClickListener(this);

        countrySwitchView = findViewById(R.id.country_switch);
        if (countrySwitchView != null) {
            // In the initial Taiwan region the switch is hidden and countryText is never assigned.
            if (CustCommUtil.isInitTaiwanRegion(mContext)) {
                Logger.printLog(true, TAG, "isInitTaiwanRegion is true and set countrySwitch gone");
                countrySwitchView.setVisibility(View.GONE);
            } else {
                countrySwitchView.setVisibility(View.VISIBLE);
                countrySwitchView.setOnClickListener(this);
                TextView countryTitle = countrySwitchView.findViewById(R.id.title);
                if (countryTitle != null && mContext.getResources() != null
                        && mContext.getResources().getString(R.string.smarthome_mine_country_switch) != null) {
                    countryTitle.setText(mContext.getResources().getString(R.string.smarthome_mine_country_switch));
                    LayoutDirectionHelper.getInstance().fixRtlLayout(countryTitle);
                }
                countryText = countrySwitchView.findViewById(R.id.tv_right_txt);
            }
        }
        // The country divider is made visible even when the switch itself is hidden.
        View switchCountry = findViewById(R.id.settings_country_switch_divider);
        if (switchCountry != null) {
            switchCountry.setVisibility(View.VISIBLE);
        }

        // Nothing happens unless the show list is nonempty. If the stored code has a name, that
        // name is shown only when the code is in the list; a code with a name that is absent from
        // the list leaves the layout's own text. If no name is found, the name of the default or
        // the other code is shown and that code is stored, so the next visit finds a name.
        if (countryText != null && mContext.getResources() != null) {
            countryText.setVisibility(View.VISIBLE);
            List<String> showCountryCodesList = CustCommUtil.getShowCountryList(mContext);
            if (!showCountryCodesList.isEmpty()) {
                String countryCode = CustCommUtil.getCountryCode(mContext);
                String countryName = CustCommUtil.getCountryNameMap().get(countryCode);

                if (!TextUtils.isEmpty(countryName)) {
                    if (!TextUtils.isEmpty(countryName)) {
                        for (String code : showCountryCodesList) {
                            if (!TextUtils.isEmpty(code) && TextUtils.equals(code, countryCode)) {
                                countryText.setText(countryName);
                            }
                        }
                    }
                } else {
                    if (CustCommUtil.useDefaultCountry()) {
                        countryText.setText((CharSequence) CustCommUtil.getCountryNameMap().get(defaultCountryCode));
                        CustCommUtil.setCountryCode(mContext, defaultCountryCode);
                    } else {
                        countryText.setText((CharSequence) CustCommUtil.getCountryNameMap().get(OTHER_COUNTRY_CODE));
                        CustCommUtil.setCountryCode(mContext, OTHER_COUNTRY_CODE);
                    }
                }
            }
        }

        aboutLayout = findViewById(R.id.setting_about);
        aboutLayout.setOnClickListener(this);

        // The help row appears only in HMS-capable builds; debug mode is initialised here before
        // the row's title is set.
        if (CustCommUtil.isHmsAccountSupported()) {
            View faq = findViewById(R.id.faq);
            faq.setVisibility(View.VISIBLE);
            faq.setOnClickListener(this);
            View faqDevider = findViewById(R.id.settings_faq_divider);
            faqDevider.setVisibility(View.VISIBLE);
            TextView faqText = faq.findViewById(R.id.faq_title_text);
            DebugUtil.initDebugMode();
            faqText.setText(R.string.global_setting_help);
        }

        // onDestroy undoes this registration with unregisterAll.
        EventBus.register(mEventCall, 2, "app_version", "manual_check_app_version", "app_check_finish",
            "hw_account_state_changed", "hw_account_info_changed");
        if (softwareUpgradeView != null) {
            TextView upgradeTitle = softwareUpgradeView.findViewById(R.id.title);
            View upgradeDivider = findViewById(R.id.settings_language_software_upgrade_divider);
            upgradeTitle.setText(R.string.settings_Check_app_Update);
            softwareUpgradeView.setOnClickListener(this);
            TextView deviceUpgradeTitle = deviceUpgradeLayout.findViewById(R.id.title);
            View deviceUpgradeDivider = findViewById(R.id.settings_language_device_upgrade_divider);
            deviceUpgradeLayout.setOnClickListener(this);
            // The package counts as installed only when the check returns 1.
            appMarketInstalled = PackageChecker.getInstance().checkPackageInstalled("com.huawei.appmarket") == 1;
            // FM builds keep both rows and retitle the software row only when isGooglePlayDisabled
            // is true. Non-FM builds show one upgrade row with its divider: the software row if
            // the market package is installed, otherwise the device row titled as version update.
            if (CustCommUtil.isFmVersion()) {
                if (DomainLoadUtils.isGooglePlayDisabled()) {
                    if (appMarketInstalled) {
                        upgradeTitle.setText(R.string.settings_check_update_tip_oversea);
                    } else {
                        upgradeTitle.setText(R.string.version_update);
                    }
                }
            } else {
                if (appMarketInstalled) {
                    softwareUpgradeView.setVisibility(View.VISIBLE);
                    upgradeDivider.setVisibility(View.VISIBLE);
                    deviceUpgradeLayout.setVisibility(View.GONE);
                    deviceUpgradeDivider.setVisibility(View.GONE);
                    deviceUpgradeTitle.setText(R.string.device_update);
                } else {
                    softwareUpgradeView.setVisibility(View.GONE);
                    upgradeDivider.setVisibility(View.GONE);
                    deviceUpgradeLayout.setVisibility(View.VISIBLE);
                    deviceUpgradeDivider.setVisibility(View.VISIBLE);
                    deviceUpgradeTitle.setText(R.string.version_update);
                }
                upgradeProgressBar = softwareUpgradeView.findViewById(R.id.progress_bar);
                upgradeProgressIcon = softwareUpgradeView.findViewById(R.id.icon1);
                setUpgradeProgressVisible(false);
            }
        }

        applyLayoutStyles();
    }

    /**
     * Picks one of the two header states from the login flag. Even on the logged-in path,
     * updateHeadInfo falls back to the prompt when no login record is stored.
     */
    private void updateAccountInfo() {
        boolean isLogin = HmsAccountManager.isHmsLoggedIn();
        String infoChanged = "updateAccountInfo isHmsLogin:";
        Object[] infoChangeArgs = {infoChanged, isLogin};
        Logger.writeLog(TAG, Logger.joinLogParts(infoChangeArgs, "|"));
        Logger.writeLogFile(TAG, infoChangeArgs);
        if (!isLogin) {
            showNotLoggedIn();
        } else {
            updateHeadInfo();
        }
    }

    /**
     * The name views and the avatar are null-checked because they exist only in HMS builds.
     * logoutServiceButton is found in every build, so it is used without a check.
     */
    private void showNotLoggedIn() {
        if (userNameText != null && userNameNotLoginText != null) {
            userNameNotLoginText.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.GONE);
            userNameNotLoginText.setText(getString(R.string.smarthome_mine_login_huawei_account));
        }
        if (personImage != null) {
            personImage.setImageResource(R.drawable.ic_mine_default_person_image);
        }
        logoutServiceButton.setVisibility(View.GONE);
    }

    /**
     * All three header views must exist, which holds only in HMS builds. The logout button is made
     * visible before the database read, so it stays visible even when no login record is found. A
     * nonempty photo URL is loaded with the default image as both placeholder and error image; an
     * empty one shows the default image directly.
     */
    private void updateHeadInfo() {
        if (userNameText == null || personImage == null || userNameNotLoginText == null) {
            Logger.printLog(true, TAG, "updateHeadInfo mUserName or mUserImage is null");
            return;
        }

        logoutServiceButton.setVisibility(View.VISIBLE);
        HmsLoginInfoTable dbHmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        if (dbHmsLoginInfo != null) {
            userNameNotLoginText.setVisibility(View.GONE);
            userNameText.setVisibility(View.VISIBLE);
            userNameText.setText(dbHmsLoginInfo.getDisplayName());
            String headPortraitUrl = dbHmsLoginInfo.getPhotoUrl();
            if (!TextUtils.isEmpty(headPortraitUrl)) {
                int defaultImage = R.drawable.ic_mine_default_person_image;
                AppInitializer.setImageByUrl(personImage, headPortraitUrl, defaultImage, defaultImage);
            } else {
                personImage.setImageResource(R.drawable.ic_mine_default_person_image);
            }
        } else {
            Logger.printLog(true, TAG, "user info is error");
            userNameNotLoginText.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.GONE);
            userNameNotLoginText.setText(getString(R.string.smarthome_mine_login_huawei_account));
            personImage.setImageResource(R.drawable.ic_mine_default_person_image);
        }
    }

    /**
     * Runs from onCreate and again from onConfigurationChanged, so paddings follow the current
     * screen. The four switch and upgrade rows all get the same 48, 48, 16, 16 values, the other
     * rows get the default padding, and the dividers lose their margins.
     */
    private void applyLayoutStyles() {
        // 注销按钮
        ScreenLayoutUtils.setViewWidthForScreen(logoutServiceButton, this);

        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewPaddingDefault(personInfoContainer);
        ScreenLayoutUtils.setViewPaddingDefault(scanCodeLayout);
        ScreenLayoutUtils.setViewPaddingByScreen(softwareUpgradeView, 48, 48, 16, 16);
        ScreenLayoutUtils.setViewPaddingByScreen(deviceUpgradeLayout, 48, 48, 16, 16);
        ScreenLayoutUtils.setViewPaddingByScreen(countrySwitchView, 48, 48, 16, 16); // 国家切换
        ScreenLayoutUtils.setViewPaddingByScreen(findViewById(R.id.language_switch), 48, 48, 16, 16); // 语言切换
        ScreenLayoutUtils.setViewPaddingDefault(findViewById(R.id.faq));
        ScreenLayoutUtils.setViewPaddingDefault(aboutLayout);

        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.scan_device_upgrade_divider));
        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.settings_language_software_upgrade_divider));
        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.settings_country_switch_divider)); // 国家切换
        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.settings_language_switch_divider)); // 语言切换
        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.settings_faq_divider)); // 帮助
    }

    /**
     * Only request 7 is handled. RESULT_CANCELED hides the device dot and posts
     * action_hide_reddot, but updateRedDots in between shows the dot again if a new app version is
     * still reported. A positive code shows the dot and posts action_show_reddot. RESULT_OK is -1,
     * so it and any other negative code only log an error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String activityResult = "onActivityResult() requestCode = ";
        Object[] resultArgs = {activityResult, requestCode, ", resultCode = ", resultCode};
        Logger.writeLog(TAG, Logger.joinLogParts(resultArgs, "|"));
        Logger.writeLogFile(TAG, resultArgs);
        if (requestCode == 7) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (deviceUpgradeRedDot != null && deviceUpgradeRedDot.getVisibility() == View.VISIBLE) {
                    deviceUpgradeRedDot.setVisibility(View.GONE);
                }
                updateRedDots();
                EventBus.post(new EventBus.Event2("action_hide_reddot"));
            } else if (resultCode > 0) {
                if (deviceUpgradeRedDot != null && deviceUpgradeRedDot.getVisibility() != View.VISIBLE) {
                    deviceUpgradeRedDot.setVisibility(View.VISIBLE);
                }
                EventBus.post(new EventBus.Event2("action_show_reddot"));
            } else {
                Logger.printError(true, TAG, "onActivityResult the else branch");
            }
        }
    }

    /**
     * true swaps the icon for the spinner and false swaps back. Both views are null in FM builds,
     * so the call does nothing there.
     */
    private void setUpgradeProgressVisible(boolean visible) {
        if (upgradeProgressBar == null || upgradeProgressIcon == null) {
            return;
        }
        if (visible) {
            upgradeProgressBar.setVisibility(View.VISIBLE);
            upgradeProgressIcon.setVisibility(View.GONE);
        } else {
            upgradeProgressBar.setVisibility(View.GONE);
            upgradeProgressIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (HmsAccountManager.isHmsLoggedIn()) {
            if (HmsAccountManager.isHuaweiAccountInstalled(this)) {
                HmsLoginFacade.HmsLoginActions.getSignInResult();
            } else if (CustCommUtil.isHmsAccountSupported()) {
                HmsLiteLoginManager.getInstance().loginWithToken(DataBaseApi.getAccessToken());
            }
        }
        updateRedDots();
    }

    /**
     * When a new app version is reported, both dots are made visible. Otherwise only the software
     * dot can change: it is hidden in FM builds with isGooglePlayDisabled true when another local
     * version is installed. In every other case the dots keep their current state, so a dot shown
     * earlier is not cleared here.
     */
    private void updateRedDots() {
        if (DeviceUpgradeHelper.hasNewAppVersion(this)) {
            boolean isUpgradeReminderExit = false;
            if (softwareUpgradeRedDot != null && softwareUpgradeRedDot.getVisibility() != View.VISIBLE) {
                softwareUpgradeRedDot.setVisibility(View.VISIBLE);
            }
            if (!isUpgradeReminderExit) {
                if (deviceUpgradeRedDot != null && deviceUpgradeRedDot.getVisibility() != View.VISIBLE) {
                    deviceUpgradeRedDot.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (CustCommUtil.isFmVersion() && DomainLoadUtils.isGooglePlayDisabled()) {
                if (DomainLoadUtils.isOtherLocalVersionInstalled()) {
                    if (softwareUpgradeRedDot != null) {
                        softwareUpgradeRedDot.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        AppUpdateDialogs.dismissWaitingDialog();
        AppUpdateDialogs.dismissNewVersionDialog();
        EventBus.unregisterAll(mEventCall);
        BaseUtil2.setUpgradeCheckActivity(null);
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }
}
