/*
 * Builds the settings screen for overseas regions: an account header with login and logout, app
 * and device upgrade rows, a country switch, and scan, FAQ and about rows. onCreate binds the
 * views and shows or hides rows based on CustCommUtil flags and on whether the app market package
 * is installed. It then registers mEventCall for eight EventBus actions, and onDestroy removes it
 * again. Account state comes from HmsAccountManager and the stored login record in DataBaseApi,
 * and flows through updateAccountInfo and updateHeadInfo. Clicks are dispatched by view id in
 * onClick, and device upgrade results come back through onActivityResult with request code 7,
 * where they toggle the red dots.
 */
package com.huawei.smarthome.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityNavigator;
import cafebabe.BaseUtil2;
import cafebabe.AppUpdateDialogs;
import cafebabe.AppUpgradeManager;
import cafebabe.BaseHmsLoginClient;
import cafebabe.CountryResourceLookup;
import cafebabe.CustRegionChecks;
import cafebabe.DebugUtil;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DialogConfig;
import cafebabe.DomainLoadUtils;
import cafebabe.EventBus;
import cafebabe.GrsManager;
import cafebabe.HmsAccountManager;
import cafebabe.HmsLiteLoginManager;
import cafebabe.HmsLoginFacade;
import cafebabe.HmsAccountManager2;
import cafebabe.ImageLoader2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LoginDialogManager;
import cafebabe.Logger;
import cafebabe.PackageChecker;
import cafebabe.PromptDialogHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ShareAuthDialogManager;
import cafebabe.ToastDialogHelper;

import com.huawei.smarthome.R;
import com.huawei.smarthome.about.AboutActivity;
import com.huawei.smarthome.about.DeviceUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.HwCustomButtonAlertDialog;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles clicks for its own rows through onClick, and reports its region string to BaseActivity
 * through getSupportRegion.
 */
public class OverseaCloudSettingActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Package-private tag passed to every Logger call in this class.
     */
    static final String TAG = OverseaCloudSettingActivity.class.getSimpleName();
    /**
     * Both codes are read once from CustCommUtil when the class loads. onCreate falls back to one
     * of them when the stored country code has no name in the country name map.
     */
    private static final String DEFAULT_COUNTRY_CODE = CustCommUtil.getDefaultCountryCode();
    private static final String OTHER_COUNTRY_CODE = CustCommUtil.getOtherCountryCode();
    /**
     * Set to this at the start of onCreate and null before that, so the click and event code
     * relies on onCreate having run.
     */
    Context mContext;
    private HwAppBar mHwAppBar;
    /**
     * Bound to the main looper. The event listener posts the account switch dialog's show call
     * here instead of showing it directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private HwButton logoutButton;
    private ImageView userImage;
    private HwTextView userNameText;
    private RelativeLayout scanCodeLayout;
    private RelativeLayout personInfoContainer;
    private RelativeLayout aboutLayout;
    private View softwareUpgradeView;
    private RelativeLayout deviceUpgradeLayout;
    private ImageView deviceUpgradeRedDot;
    private HwProgressBar upgradeProgressBar;
    private ImageView upgradeIcon;
    private ImageView softwareUpgradeRedDot;
    private HwTextView loginPromptText;
    private View countrySwitchView;
    private TextView countryText;
    /**
     * Set in onCreate from PackageChecker, where only a return value of 1 counts as installed.
     * updateRedDotVisibility also writes it.
     */
    private boolean appMarketInstalled;
    /**
     * Created on the first account switch event and reused after that. Each later event replaces
     * its message and button listener. Every dismiss in this class also resets the handled flag in
     * BaseHmsLoginClient.
     */
    HwCustomButtonAlertDialog accountSwitchDialog;

    /**
     * Null events are ignored. Any action that matches no branch has no effect. Only the eight
     * actions registered in onCreate reach this listener.
     */
    private EventBus.EventListener mEventCall =
        event -> {
            if (event == null)
            {
                return;
            }
            String mAction = event.mAction;
            // Runs when an automatic version check finishes. The waiting dialog is dropped and the
            // red dots are refreshed. The new-version dialog appears only when overseas app
            // upgrade is enabled.
            if ("app_version".equals(mAction))
            {
                AppUpdateDialogs.dismissWaitingDialog();
                updateRedDotVisibility();

                if (CustCommUtil.isOverseaAppUpgradeEnabled())
                {
                    AppUpdateDialogs.showNewVersionDialog(OverseaCloudSettingActivity.this);
                }
            }
            else if ("grs_select_account_is_not_the_desired".equals(mAction)
                || "hms_account_switch".equals(mAction))
            {
                // Both mismatch actions share one dialog. Nothing happens when accounts are
                // unsupported or when the dialog is already on screen, so repeated events do not
                // stack dialogs.
                if (CustCommUtil.isHwAccountSupported())
                {
                    if (accountSwitchDialog == null || !accountSwitchDialog.isShowing())
                    {
                        Resources r1 = getResources();
                        String changeAccount = r1.getString(R.string.grs_change_huawei_account);
                        String changeAccountSwitchArea =
                            r1.getString(R.string.grs_change_huawei_account_switch_region);
                        String logoutLastAccount = r1.getString(R.string.grs_change_huawei_account_exit);

                        // The order of this list fixes which callback each button triggers: change
                        // account, switch region, then log out.
                        ArrayList<String> buttonTextList =
                            new ArrayList<>(Arrays.asList(changeAccount, changeAccountSwitchArea, logoutLastAccount));
                        String message;
                        // The message depends on the account's stored service country. A resource
                        // id other than -1 gives the "account is not correct" text, filled with
                        // that region, the current country, the current country, then the region
                        // again. A result of -1 gives the "account does not exist" text, filled
                        // with the current country and the "other" label.
                        int hsResId = CountryResourceLookup.getCountryResourceId(
                            DataBaseApi.getInternalStorage("current_hw_account_service_country_code"));
                        if (hsResId != -1)
                        {
                            String hsText = r1.getString(hsResId);
                            String countryName = CustCommUtil.getCountryName();
                            message = r1.getString(R.string.grs_hms_login_account_is_not_correct_new, hsText,
                                countryName, countryName, hsText);
                        }
                        else
                        {
                            String countryName = CustCommUtil.getCountryName();
                            String other = r1.getString(R.string.change_country_other);
                            message = r1.getString(R.string.grs_hms_login_account_is_not_exist_new, countryName, other);
                        }
                        // The title is set only when the dialog is constructed. Later events reuse
                        // the dialog and overwrite only mMessage, so the title stays the one from
                        // the first event.
                        if (accountSwitchDialog == null)
                        {
                            String dialogTitle = r1.getString(R.string.grs_change_huawei_account_title);
                            accountSwitchDialog =
                                new HwCustomButtonAlertDialog(OverseaCloudSettingActivity.this, dialogTitle,
                                    message, buttonTextList);
                        }
                        accountSwitchDialog.mMessage = message;
                        // Non-cancelable, so back presses and outside taps do not close it. The
                        // user has to choose one of the three buttons.
                        accountSwitchDialog.setCancelable(false);

                        // 点击按钮 更换账号, 切换区域, 退出当前登录.
                        accountSwitchDialog.listener =
                            new HwCustomButtonAlertDialog.OnButtonClickListener()
                            {
                                @Override
                                public final void onFirstButtonClick()
                                {
                                    // 更换帐号
                                    if (NetworkUtil.isNetworkAvailable(mContext))
                                    {
                                        HmsAccountManager.initCloudAccount(OverseaCloudSettingActivity.this);
                                    }
                                    else
                                    {
                                        ToastUtil.showShortToast(mContext,
                                            getResources().getString(R.string.msg_no_network));
                                    }
                                }

                                @Override
                                public final void onSecondButtonClick()
                                {
                                    // 登录时切换区域
                                    GrsManager.setUpgradeFlag(false);
                                    GrsManager.setKnowledgeFlag(true);
                                    GrsManager.setLoginFlag(false);
                                    Intent intent = new Intent();
                                    intent.setClassName(mContext, "com.huawei.smarthome.mine.CountrySelectActivity");
                                    intent.putExtra("country_code", CustCommUtil.getCountryCode(mContext));
                                    startActivity(intent);
                                }

                                @Override
                                public final void onThirdButtonClick()
                                {
                                    //登录时退出登录
                                    HmsAccountManager.logout();
                                    // Logs out first, then posts action_kill_all_process on the
                                    // EventBus.
                                    EventBus.post(new EventBus.Event2("action_kill_all_process"));
                                }
                            };

                        // Showing is posted to the main handler, and isShowing is checked again
                        // inside run. Another event may have shown the dialog between the post and
                        // the run. The handled flag is set to true just before show.
                        mHandler.post(new Runnable()
                        {
                            @Override
                            public final void run()
                            {
                                if (!accountSwitchDialog.isShowing())
                                {
                                    Logger.printLog(true, TAG, "showAccountSwitchDialog");
                                    BaseHmsLoginClient.setAccountSwitchHandled(true);
                                    accountSwitchDialog.show();
                                }
                            }
                        });
                    }
                }
            }
            else if ("dismiss_dialog_when_hw_account_logout".equals(mAction))
            {
                // 帐号退出登陆时去除dialog
                if (CustCommUtil.isHwAccountSupported())
                {
                    // Dismisses only when judgeGrsLogic accepts the stored account country code.
                    // See dismissAccountSwitchDialog.
                    dismissAccountSwitchDialog();
                }
            }
            else if ("manual_check_app_version".equals(mAction))
            {
                // No newer version was found by the manual check started in onClick. The waiting
                // dialog is dropped and the activity registered with BaseUtil2 is cleared. Inside
                // this lambda, this is the activity, so the toast uses the activity context.
                AppUpdateDialogs.dismissWaitingDialog();
                BaseUtil2.setUpgradeCheckActivity(null);
                ToastUtil.showShortToast(this, getString(R.string.update_not_find_new_version));
            }
            else if ("app_check_finish".equals(mAction))
            {
                // Ends the progress state shown by the non-overseas manual upgrade path in
                // onClick, putting the icon back.
                setUpgradeProgressVisible(false);
            }
            else if ("hw_account_state_changed".equals(mAction))
            {
                if (CustCommUtil.isHwAccountSupported())
                {
                    // A state change reruns the full logged-in check. An info change below only
                    // refreshes the header, assuming the user is still logged in.
                    updateAccountInfo();
                }
            }
            else if ("hw_account_info_changed".equals(mAction))
            {
                //帐号信息改变
                if (CustCommUtil.isHwAccountSupported())
                {
                    Logger.debug(true, TAG, "account info changed, update user info");
                    updateHeadInfo();
                }
            }
        };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = this;
        Window window = getWindow();
        // Window.setColorMode exists only from API 26, hence the version check.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            getWindow().setColorMode(1);
        }
        // Colors the status bar with the screen's background color resource.
        this.changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        setContentView(R.layout.activity_oversea_cloud_setting);
        // 标题栏
        HwAppBar mHwAppBar = findViewById(R.id.global_setting_app_bar);
        this.mHwAppBar = mHwAppBar;
        mHwAppBar.setTitle(getString(R.string.settings));
        this.mHwAppBar.setLeftIconImage(R.drawable.common_appbar_back);
        this.mHwAppBar.setRightIconClickable(false);
        // The left icon closes the screen. The right icon was made non-clickable above.
        this.mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener()
        {
            @Override
            public final void onLeftIconClick()
            {
                OverseaCloudSettingActivity.this.finish();
            }
        });

        // 个人信息
        View userInfoTopLine = findViewById(R.id.user_info_top_line);
        View userInfoBottomLine = findViewById(R.id.user_info_bottom_line);
        logoutButton = findViewById(R.id.logout_service_btn);
        personInfoContainer = findViewById(R.id.mine_person_info_contain);
        // The logout label depends on whether the account app is installed. updateHeadInfo and
        // onResume repeat this choice, so the label follows installs and removals while the screen
        // is alive.
        if (HmsAccountManager.isHuaweiAccountInstalled(this))
        {
            logoutButton.setText(R.string.logout_service);
        }
        else
        {
            logoutButton.setText(R.string.logout_account);
        }
        // With account support, the header layout is inflated without a parent and added to
        // personInfoContainer. Without support, userImage, userNameText and loginPromptText stay
        // null, which updateHeadInfo and showNotLoggedInState guard against. The logout button
        // then also gets no click listener.
        if (CustCommUtil.isHwAccountSupported())
        {
            userInfoTopLine.setVisibility(View.VISIBLE);
            userInfoBottomLine.setVisibility(View.VISIBLE);
            personInfoContainer.setVisibility(View.VISIBLE);
            RelativeLayout personInformation =
                (RelativeLayout)LayoutInflater.from(mContext).inflate(R.layout.person_information, null);
            userImage = personInformation.findViewById(R.id.person_image);
            userNameText = personInformation.findViewById(R.id.setting_family_user_name);
            loginPromptText = personInformation.findViewById(R.id.setting_family_user_name_not_login);
            userImage.setOnClickListener(this);
            personInfoContainer.addView(personInformation);
            logoutButton.setOnClickListener(this);
            // Needs the header views bound just above, or it only logs and returns.
            updateAccountInfo();
        }
        else
        {
            userInfoTopLine.setVisibility(View.GONE);
            userInfoBottomLine.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
            personInfoContainer.setVisibility(View.GONE);
        }

        softwareUpgradeView = findViewById(R.id.setting_software_upgrade);
        softwareUpgradeRedDot = softwareUpgradeView.findViewById(R.id.mine_red_pot);
        deviceUpgradeLayout = findViewById(R.id.setting_device_upgrade);
        deviceUpgradeRedDot = deviceUpgradeLayout.findViewById(R.id.mine_red_pot);
        scanCodeLayout = findViewById(R.id.rl_setting_scan_code);
        scanCodeLayout.setOnClickListener(this);

        // The country row may be missing from the layout, hence the null check. When the row is
        // hidden, countryText is never bound and the country name block below is skipped.
        countrySwitchView = findViewById(R.id.country_switch);
        if (countrySwitchView != null)
        {
            if (CustCommUtil.isCountrySwitchHidden(mContext))
            {
                countrySwitchView.setVisibility(View.GONE);
            }
            else
            {
                countrySwitchView.setVisibility(View.VISIBLE);
                countrySwitchView.setOnClickListener(this);
                TextView countryTitle = countrySwitchView.findViewById(R.id.title);
                // The title is set only when the resources and string lookups succeed, then
                // adjusted for right-to-left layouts.
                if (countryTitle != null && mContext.getResources() != null
                    && mContext.getResources().getString(R.string.smarthome_mine_country_switch) != null)
                {
                    countryTitle.setText(mContext.getResources().getString(R.string.smarthome_mine_country_switch));
                    LayoutDirectionHelper layoutDirectionHelper = LayoutDirectionHelper.getInstance();
                    layoutDirectionHelper.fixRtlLayout(countryTitle);
                }
                countryText = countrySwitchView.findViewById(R.id.tv_right_txt);
            }
        }
        View countrySwitchDivider = findViewById(R.id.settings_country_switch_divider);
        if (countrySwitchDivider != null)
        {
            countrySwitchDivider.setVisibility(View.VISIBLE);
        }
        // Fills the country label. A stored code that maps to a name sets the label only if that
        // name is in getCountryList. A missing or empty name falls back to the default or the
        // other code, and setCountryCode writes that fallback back. Example: if the stored code
        // has no map entry and useDefaultCountry() is true, the label shows the default country
        // and the stored code becomes DEFAULT_COUNTRY_CODE. An empty country list leaves the label
        // untouched.
        if (countryText != null && mContext.getResources() != null)
        {
            countryText.setVisibility(View.VISIBLE);
            List<String> countriesList = CustCommUtil.getCountryList(mContext);
            if (!countriesList.isEmpty())
            {
                String countryCode = CustCommUtil.getCountryCode(mContext);
                String countryName = CustCommUtil.getCountryNameMap().get(countryCode);
                if (!TextUtils.isEmpty(countryName))
                {
                    if (!TextUtils.isEmpty(countryName))
                    {
                        // Each matching entry sets the same text, so duplicate entries in the list
                        // only repeat the same assignment.
                        for (String temp : countriesList)
                        {
                            if (!TextUtils.isEmpty(temp) && TextUtils.equals(temp, countryName))
                            {
                                countryText.setText(countryName);
                            }
                        }
                    }
                }
                else
                {
                    if (CustCommUtil.useDefaultCountry())
                    {
                        countryText.setText(CustCommUtil.getCountryNameMap().get(DEFAULT_COUNTRY_CODE));
                        CustCommUtil.setCountryCode(mContext, DEFAULT_COUNTRY_CODE);
                    }
                    else
                    {
                        countryText.setText(CustCommUtil.getCountryNameMap().get(OTHER_COUNTRY_CODE));
                        CustCommUtil.setCountryCode(mContext, OTHER_COUNTRY_CODE);
                    }

                }
            }
        }

        aboutLayout = findViewById(R.id.setting_about);
        aboutLayout.setOnClickListener(this);

        // The FAQ row and its divider are made visible only with account support. Otherwise they
        // keep their layout visibility and get no click listener.
        if (CustCommUtil.isHwAccountSupported())
        {
            View faqLayout = findViewById(R.id.faq);
            faqLayout.setVisibility(View.VISIBLE);
            faqLayout.setOnClickListener(this);
            findViewById(R.id.settings_faq_divider).setVisibility(View.VISIBLE);
            TextView faqSpliceText = faqLayout.findViewById(R.id.faq_title_text);
            DebugUtil.getInstance();
            faqSpliceText.setText(R.string.global_setting_help);
        }

        // Registered after every view is bound, so later events can update them safely. onDestroy
        // removes the same listener with unregisterAll.
        EventBus.register(mEventCall, 2, "app_version",
            "manual_check_app_version", "app_check_finish", "hw_account_state_changed",
            "grs_select_account_is_not_the_desired", "dismiss_dialog_when_hw_account_logout",
            "hms_account_switch", "hw_account_info_changed");
        // 检查最新版本
        if (softwareUpgradeView != null)
        {
            TextView softwareUpgradeText = softwareUpgradeView.findViewById(R.id.title);
            View softwareViewDivider = findViewById(R.id.settings_language_software_upgrade_divider);
            softwareUpgradeText.setText(R.string.settings_Check_app_Update);
            softwareUpgradeView.setOnClickListener(this);

            TextView deviceUpgradeText = deviceUpgradeLayout.findViewById(R.id.title);
            View deviceViewDivider = findViewById(R.id.settings_language_device_upgrade_divider);
            deviceUpgradeLayout.setOnClickListener(this);

            // Checked once here for row layout. onClick checks again at click time, so it sees an
            // app market installed or removed after onCreate.
            PackageChecker packageChecker = PackageChecker.getInstance();
            appMarketInstalled =
                packageChecker.checkPackageInstalled("com.huawei.appmarket") == 1 ? true : false;
            // With overseas upgrade enabled, both rows keep their layout visibility, and only the
            // software label changes when isGooglePlayDisabled is true. Otherwise exactly one of
            // the software and device rows is shown, depending on the app market. The progress bar
            // and icon are bound only in that branch.
            if (CustCommUtil.isOverseaAppUpgradeEnabled())
            {
                if (DomainLoadUtils.isGooglePlayDisabled())
                {
                    if (appMarketInstalled)
                    {
                        softwareUpgradeText.setText(R.string.settings_Check_Update_2);
                    }
                    else
                    {
                        softwareUpgradeText.setText(R.string.version_update);
                    }
                }
            }
            else
            {
                if (appMarketInstalled)
                {
                    softwareUpgradeView.setVisibility(View.VISIBLE);
                    softwareViewDivider.setVisibility(View.VISIBLE);
                    deviceUpgradeLayout.setVisibility(View.GONE);
                    deviceViewDivider.setVisibility(View.GONE);
                    deviceUpgradeText.setText(R.string.device_update);
                }
                else
                {
                    softwareUpgradeView.setVisibility(View.GONE);
                    softwareViewDivider.setVisibility(View.GONE);
                    deviceUpgradeLayout.setVisibility(View.VISIBLE);
                    deviceViewDivider.setVisibility(View.VISIBLE);
                    deviceUpgradeText.setText(R.string.version_update);
                }
                upgradeProgressBar = softwareUpgradeView.findViewById(R.id.progress_bar);
                upgradeIcon = softwareUpgradeView.findViewById(R.id.icon1);
                // Starts with the icon shown and the progress bar hidden.
                setUpgradeProgressVisible(false);
            }
        }
        // Runs last so styling applies to the final set of visible rows. onConfigurationChanged
        // calls it again.
        applyViewStyles();
    }

    /**
     * 更新帐号信息
     *
     */
    private void updateAccountInfo()
    {
        // Logs the login flag to both the log and the log file. Not logged in resets the header.
        // Logged in fills it from the stored record.
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        Object[] logMessages = {"updateAccountInfo isHmsLogin:", isHmsLogin};
        Logger.writeLog(TAG, Logger.joinMessage(logMessages, "|"));
        Logger.writeLogFile(TAG, logMessages);
        if (!isHmsLogin)
        {
            showNotLoggedInState();
            return;
        }
        updateHeadInfo();
    }

    private void showNotLoggedInState()
    {
        // The header views exist only with account support, so they are null-checked. logoutButton
        // is always bound in onCreate and is hidden without a check.
        if (userNameText != null && loginPromptText != null)
        {
            loginPromptText.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.GONE);
            loginPromptText.setText(getString(R.string.smarthome_mine_login_huawei_account));
        }
        if (userImage != null)
        {
            userImage.setImageResource(R.drawable.ic_mine_default_person_image);
        }
        logoutButton.setVisibility(View.GONE);
    }

    /**
     * 更新帐号信息
     */
    private void updateHeadInfo()
    {
        // Returns early when the header was never inflated, leaving the logout button label and
        // visibility as they were.
        if (userNameText == null || userImage == null || loginPromptText == null)
        {
            Logger.printLog(true, TAG, "updateHeadInfo mUserName or mUserImage is null");
            return;
        }

        if (HmsAccountManager.isHuaweiAccountInstalled(this))
        {
            logoutButton.setText(R.string.logout_service);
        }
        else
        {
            logoutButton.setText(R.string.logout_account);
        }

        logoutButton.setVisibility(View.VISIBLE);
        // With no stored login record, the header shows the login prompt and default image. The
        // logout button still stays visible, because it was made visible just above.
        HmsLoginInfoTable userInfo = DataBaseApi.getHmsLoginInfo();
        if (userInfo == null)
        {
            Logger.printLog(true, TAG, "user info is error");
            loginPromptText.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.GONE);
            loginPromptText.setText(getString(R.string.smarthome_mine_login_huawei_account));
            userImage.setImageResource(R.drawable.ic_mine_default_person_image);
        }
        else
        {
            loginPromptText.setVisibility(View.GONE);
            userNameText.setVisibility(View.VISIBLE);
            userNameText.setText(userInfo.getDisplayName());
            String photoUrl = userInfo.getPhotoUrl();
            // An empty photo URL uses the default image directly. Otherwise ImageLoader2 gets the
            // default image as both placeholder and error image.
            if (!TextUtils.isEmpty(photoUrl))
            {
                ImageLoader2.setImageByUrlWithError(userImage, photoUrl, R.drawable.ic_mine_default_person_image,
                    R.drawable.ic_mine_default_person_image);
            }
            else
            {
                userImage.setImageResource(R.drawable.ic_mine_default_person_image);
            }
        }
    }

    /**
     * Called from onCreate and onConfigurationChanged so widths and padding follow the current
     * screen. The upgrade, country and language rows use per-screen padding of 48, 48, 16 and 16.
     * The other rows use the default padding, and the listed dividers lose their margins.
     */
    private void applyViewStyles()
    {
        ScreenLayoutUtils.setViewWidthForScreen(logoutButton, this);
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewPaddingDefault(personInfoContainer);
        ScreenLayoutUtils.setViewPaddingDefault(scanCodeLayout);
        ScreenLayoutUtils.setViewPaddingByScreen(softwareUpgradeView, 48, 48, 16, 16);
        ScreenLayoutUtils.setViewPaddingByScreen(deviceUpgradeLayout, 48, 48, 16, 16);
        ScreenLayoutUtils.setViewPaddingByScreen(countrySwitchView, 48, 48, 16, 16);
        ScreenLayoutUtils.setViewPaddingByScreen(findViewById(R.id.language_switch), 48, 48, 16, 16);
        ScreenLayoutUtils.setViewPaddingDefault(findViewById(R.id.faq));
        ScreenLayoutUtils.setViewPaddingDefault(aboutLayout);
        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.scan_device_upgrade_divider));
        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.settings_language_software_upgrade_divider));
        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.settings_country_switch_divider));
        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.settings_language_switch_divider));
        ScreenLayoutUtils.clearViewMargins(findViewById(R.id.settings_faq_divider));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Refreshes the four dialogs held by LoginDialogManager for the new configuration before
        // this screen restyles itself.
        LoginDialogManager manager = LoginDialogManager.getInstance();
        LoginDialogManager.updateDialog(manager.securityCheckDialog);
        LoginDialogManager.updateDialog(manager.hostSelectDialog);
        LoginDialogManager.updateDialog(manager.areaSelectDialog);
        LoginDialogManager.updateDialog(manager.areaDialog);
        applyViewStyles();
    }

    @Override
    public String getSupportRegion()
    {
        // Region string handed to BaseActivity through the override.
        return "OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onClick(View view)
    {
        // Null views are ignored. A click from any view id not handled below closes the activity.
        if (view == null)
        {
            return;
        }
        int id = view.getId();
        if (id == R.id.setting_software_upgrade)
        {
            Object[] logMessages = {"start check App New Version"};
            Logger.writeLog(TAG, Logger.joinMessage(logMessages, "|"));
            Logger.writeLogFile(TAG, logMessages);
            // There are three upgrade paths. With overseas upgrade enabled and
            // isGooglePlayDisabled true, an installed app market gets the upgrade dialog, and
            // otherwise the device upgrade screen opens with request code 7. With overseas upgrade
            // enabled and isGooglePlayDisabled false, a waiting dialog runs until the app_version
            // or manual_check_app_version event. With overseas upgrade disabled, the progress bar
            // shows until app_check_finish.
            if (CustCommUtil.isOverseaAppUpgradeEnabled())
            {
                if (DomainLoadUtils.isGooglePlayDisabled())
                {
                    PackageChecker packageChecker = PackageChecker.getInstance();
                    boolean isAppMarketInstalled =
                        packageChecker.checkPackageInstalled("com.huawei.appmarket") == 1;
                    if (isAppMarketInstalled)
                    {
                        ToastDialogHelper.showOverSeaUpgradeDialog(mContext, true);
                    }
                    else
                    {
                        Intent mIntent = new Intent();
                        mIntent.setClassName(getPackageName(), DeviceUpgradeActivity.class.getName());
                        startActivityForResult(mIntent, 7);
                    }
                }
                else
                {
                    AppUpdateDialogs.showWaitingDialog(mContext,
                        getResources().getString(R.string.settings_click_Check_Update_checking));
                    // Registers this activity with BaseUtil2 for the duration of the check. The
                    // manual_check_app_version branch and onDestroy clear it.
                    BaseUtil2.setUpgradeCheckActivity(this);
                    AppUpdateDialogs.checkAppVersion(mContext, true);
                }
            }
            else
            {
                AppUpgradeManager.checkUpgradeManually(mContext);
                setUpgradeProgressVisible(true);
            }
        }
        else if (id == R.id.setting_device_upgrade)
        {
            // mContext is this activity, so the cast holds after onCreate. Clicks are ignored
            // while BaseActivity reports that the activity lacks focus.
            if (mContext instanceof BaseActivity && !((BaseActivity)mContext).isCurrentActivityHasFocus())
            {
                Logger.debug(true, TAG, "isCurrentActivityHasFocus is false");
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), DeviceUpgradeActivity.class.getName());
            startActivityForResult(intent, 7);
        }
        else if (id == R.id.setting_about)
        {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), AboutActivity.class.getName());
            startActivity(intent);
        }
        else if (id == R.id.country_switch)
        {
            //切换国家
            Intent intent = new Intent();
            // setClassName with a Context uses only its package name, so the app context targets
            // the same package as the activity would.
            intent.setClassName(BaseUtil2.getAppContext(), "com.huawei.smarthome.mine.CountrySelectActivity");
            intent.putExtra("country_code", CustCommUtil.getCountryCode(mContext));
            startActivity(intent);
        }
        else if (id == R.id.rl_setting_scan_code)
        {
            // 扫一扫
            ActivityNavigator.startActivity(this, new IntentBuilder(this,
                IntentBuilder.ActivityEnum.QR_CODE_ACTIVITY));
        }
        else if (id == R.id.faq)
        {
            // Runs CustRegionChecks before starting the FAQ screen, which is started by a
            // class-name string.
            CustRegionChecks.runCustCheck();

            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqMainActivity");
            startActivity(intent);
        }
        else if (id == R.id.person_image)
        {
            // Tapping the avatar does one of three things. Without a network, it shows a toast.
            // When logged out, it starts the login flow. Otherwise it initializes the account
            // session.
            if (CustCommUtil.isHwAccountSupported())
            {
                if (!NetworkUtil.isNetworkAvailable(this))
                {
                    ToastUtil.showBottomOffsetToast(this, getString(R.string.msg_no_network));
                }
                else if (!HmsAccountManager.isHmsLoggedIn())
                {
                    HmsAccountManager.startLoginFlow(this, true);
                }
                else
                {
                    HmsAccountManager.initHmsIfInstalled(this, true);
                }
            }
        }
        else if (id == R.id.logout_service_btn)
        {
            // Both branches show a confirm dialog with a cancel button and no cancel callback.
            // When the account app is installed, confirming starts ShareAuthDialogManager
            // authorization. Otherwise confirming logs out through HmsAccountManager2 with code
            // -7.
            if (HmsAccountManager.isHuaweiAccountInstalled(this))
            {
                DialogConfig config =
                    new DialogConfig(getString(R.string.dialog_area_title),
                        getString(R.string.logout_service_msg));
                config.setSubtitle(getString(R.string.logout_service));
                config.setWidth(ContextCompat.getColor(this, R.color.material_rad_color));
                config.setButtonText(getString(R.string.cancel));
                config.setCallbacks(
                    new DialogConfig.ConfirmCallback()
                    {
                        @Override
                        public final void onConfirm()
                        {
                            Object[] logMessages = {"Reject confirm"};
                            Logger.writeLog(TAG, Logger.joinMessage(logMessages, "|"));
                            Logger.writeLogFile(TAG, logMessages);
                            ShareAuthDialogManager.getInstance().startAuthorization();
                        }
                    },
                    null);
                PromptDialogHelper.showPromptDialog(this, config);
            }
            else
            {
                DialogConfig config =
                    new DialogConfig(getString(R.string.dialog_area_title), getString(R.string.logout_account_msg));
                config.setSubtitle(getString(R.string.logout_account));
                config.setWidth(ContextCompat.getColor(this, R.color.material_rad_color));
                config.setButtonText(getString(R.string.cancel));
                config.setCallbacks(new DialogConfig.ConfirmCallback()
                    {
                        @Override
                        public final void onConfirm()
                        {
                            Object[] logMessages = {"logout confirm"};
                            Logger.writeLog(TAG, Logger.joinMessage(logMessages, "|"));
                            Logger.writeLogFile(TAG, logMessages);
                            HmsAccountManager2.getInstance();
                            HmsAccountManager2.logout(-7, true);
                        }
                    },
                    null);
                PromptDialogHelper.showPromptDialog(this, config);
            }
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to HmsAccountManager first, whatever the request code, so account
        // login results are handled here too.
        HmsAccountManager.onActivityResult(requestCode, resultCode, data);
        Object[] logMessages = {"onActivityResult() requestCode = ", requestCode, ", resultCode = ", resultCode};
        Logger.writeLog(TAG, Logger.joinMessage(logMessages, "|"));
        Logger.writeLogFile(TAG, logMessages);
        // Request code 7 comes from the device upgrade screen. RESULT_CANCELED (0) hides the
        // device dot, refreshes both dots and posts action_hide_reddot. A positive code shows the
        // dot and posts action_show_reddot. Any negative code, such as RESULT_OK (-1), only logs
        // an error.
        if (requestCode == 7)
        {
            if (resultCode == Activity.RESULT_CANCELED)
            {
                if (deviceUpgradeRedDot != null && deviceUpgradeRedDot.getVisibility() == View.VISIBLE)
                {
                    deviceUpgradeRedDot.setVisibility(View.GONE);
                }
                updateRedDotVisibility();

                EventBus.post(new EventBus.Event2("action_hide_reddot"));
            }
            else if (resultCode > 0)
            {
                if (deviceUpgradeRedDot != null && deviceUpgradeRedDot.getVisibility() != View.VISIBLE)
                {
                    deviceUpgradeRedDot.setVisibility(View.VISIBLE);
                }

                EventBus.post(new EventBus.Event2("action_show_reddot"));
            }
            else
            {
                Logger.printError(true, TAG, "onActivityResult the else branch");
            }
        }
    }

    /**
     * Does nothing unless both views were bound, which onCreate does only when overseas app
     * upgrade is disabled.
     */
    private void setUpgradeProgressVisible(boolean isVisible)
    {
        if (upgradeProgressBar != null && upgradeIcon != null)
        {
            if (isVisible)
            {
                upgradeProgressBar.setVisibility(View.VISIBLE);
                upgradeIcon.setVisibility(View.GONE);
            }
            else
            {
                upgradeProgressBar.setVisibility(View.GONE);
                upgradeIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes the logout label each time the screen returns. A logged-in session is then
        // refreshed either through the installed account app or by token login when accounts are
        // supported.
        if (HmsAccountManager.isHuaweiAccountInstalled(this))
        {
            logoutButton.setText(R.string.logout_service);
        }
        else
        {
            logoutButton.setText(R.string.logout_account);
        }
        if (HmsAccountManager.isHmsLoggedIn())
        {
            if (HmsAccountManager.isHuaweiAccountInstalled(this))
            {
                HmsLoginFacade.HmsLoginActions.getSignInResult();
            }
            else if (CustCommUtil.isHwAccountSupported())
            {
                HmsLiteLoginManager.getInstance().loginWithToken(DataBaseApi.getAccessToken());
            }
        }
        // Red dots are recomputed on every resume, so an upgrade done elsewhere is reflected.
        updateRedDotVisibility();
    }

    private void updateRedDotVisibility()
    {
        // When DeviceUpgradeHelper reports a newer app version, both the software and device dots
        // are made visible.
        if (DeviceUpgradeHelper.hasNewAppVersion(this))
        {
            if (softwareUpgradeRedDot != null && softwareUpgradeRedDot.getVisibility() != View.VISIBLE)
            {
                softwareUpgradeRedDot.setVisibility(View.VISIBLE);
            }

            appMarketInstalled = false;
            if (!appMarketInstalled && deviceUpgradeRedDot != null
                && deviceUpgradeRedDot.getVisibility() != View.VISIBLE)
            {
                deviceUpgradeRedDot.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // With no newer version, the software dot is hidden only when overseas upgrade is
            // enabled, isGooglePlayDisabled is true, and another local version is installed.
            // Otherwise both dots keep their current state.
            if (CustCommUtil.isOverseaAppUpgradeEnabled() && DomainLoadUtils.isGooglePlayDisabled()
                    && DomainLoadUtils.isOtherLocalVersionInstalled())
                {
                    if (softwareUpgradeRedDot != null)
                    {
                        softwareUpgradeRedDot.setVisibility(View.GONE);
                    }
                }
        }
    }

    @Override
    public void onDestroy()
    {
        // Drops both update dialogs. The account switch dialog, if showing, is dismissed and its
        // handled flag reset. The listener is removed and BaseUtil2 is cleared, so it no longer
        // refers to this destroyed activity.
        AppUpdateDialogs.dismissWaitingDialog();
        AppUpdateDialogs.dismissNewVersionDialog();
        if (accountSwitchDialog != null && accountSwitchDialog.isShowing())
        {
            accountSwitchDialog.dismiss();
            BaseHmsLoginClient.setAccountSwitchHandled(false);
        }
        EventBus.unregisterAll(mEventCall);
        BaseUtil2.setUpgradeCheckActivity(null);
        super.onDestroy();
    }

    /**
     * 华为帐号退出登陆时去除dialog
     */
    private void dismissAccountSwitchDialog()
    {
        // The stored account country code decides whether the dialog may close. An empty code or
        // one accepted by CustCommUtil closes it, and any other code leaves it showing.
        if (judgeGrsLogic(DataBaseApi.getInternalStorage("current_hw_account_service_country_code")))
        {
            if (accountSwitchDialog != null && accountSwitchDialog.isShowing())
            {
                accountSwitchDialog.dismiss();
                BaseHmsLoginClient.setAccountSwitchHandled(false);
            }
        }
    }

    /**
     * 判断帐号国家码
     *
     * @param countryCode 原始保存的countryCode
     * @return 国家码为空或校验通过时返回true
     */
    private static boolean judgeGrsLogic(String countryCode)
    {
        // Logs the code first. TextUtils.isEmpty treats null as empty, so both null and "" return
        // true without calling CustCommUtil. Any other code, such as a two-letter code, returns
        // whatever checkAccountCountryCode reports.
        Object[] logMessages = {"judgeGrsLogic : account countryCode is ", countryCode};
        Logger.writeLog(TAG, Logger.joinMessage(logMessages, "|"));
        Logger.writeLogFile(TAG, logMessages);
        if (TextUtils.isEmpty(countryCode))
        {
            return true;
        }
        else
        {
            return CustCommUtil.checkAccountCountryCode(countryCode);
        }
    }
}
