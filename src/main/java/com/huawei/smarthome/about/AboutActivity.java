/*
 * Builds the About screen, with rows that open information pages, help and security settings, and
 * a notice text whose clickable spans carry a region-dependent page type. It also runs a
 * reject-service flow. rejectPositiveListener sets rejectServicePending and either starts a timed
 * sign-in step through MessageHandler or clears data at once. mEventBusCallback and the
 * DELETE_ALL_DATA_TIMEOUT message then settle the pending request. In debug builds outside the
 * global region, extra rows switch the cloud host, branch and environment directory, toggle stored
 * H5 flags and URL, and install a plugin apk from storage. Most destructive paths end by posting
 * action_kill_all_process.
 */
package com.huawei.smarthome.about;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppExecutor;
import cafebabe.BaseUtil;
import cafebabe.BiEventReporter2;
import cafebabe.CloudAccountApi;
import cafebabe.DebugUtil;
import cafebabe.DeviceControl;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DeviceVersionDao;
import cafebabe.DialogHelper2;
import cafebabe.EventBus;
import cafebabe.GdprManager;
import cafebabe.GrsManager;
import cafebabe.HmsAccountManager;
import cafebabe.HomeManager;
import cafebabe.HttpSessionHelper;
import cafebabe.HwSystemProperties;
import cafebabe.ItemSelectListener;
import cafebabe.LanguageUtils;
import cafebabe.LayoutDirectionHelper;
import cafebabe.ListDialogConfig;
import cafebabe.LogZipUploader;
import cafebabe.Logger;
import cafebabe.PluginInfoReflector;
import cafebabe.PromptDialogBuilder;
import cafebabe.RePluginDelegate;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SecuritySdkManager;
import cafebabe.SequenceManager;
import cafebabe.ShareAuthDialogManager;
import cafebabe.UserAgreementUtils;
import cafebabe.WeakRefHandler;

import com.huawei.app.about.R;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseCacheUtil;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceEnvironmentUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homecommon.ui.view.ListCustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Log tag shared by the activity and its static nested classes, which cannot reach instance
     * fields.
     */
    static final String TAG = AboutActivity.class.getSimpleName();

    /**
     * Three labels for the environment directory rows. Index 0 maps to setGuideEnvironment, 1 to
     * setDebugEnvironment and 2 to setReleaseEnvironment, both when onCreate picks the current
     * label and when the dialog's positive button applies a choice.
     */
    static final String[] ENVIRONMENT_LABELS = {"测试环境(guide目录)", "开发环境(debug目录)", "开发环境(release目录)"};

    private HwAppBar appBar;

    private View openSourceLicensesView;

    private View cookiesView;

    private TextView smarthomeNoticeView;

    private HwTextView versionView;

    private View userHelpView;

    private View securityCheckView;

    private View rejectServiceView;

    private View cloudSwitchView;

    private View pluginOverrideView;

    private View h5UrlView;

    private LinearLayout rootMarginView;

    RelativeLayout branchSwitchView;

    private TextView copyrightView;

    /**
     * Built lazily on the first tap of the reject-service row and reused after that. It stays null
     * until then, so onDestroy checks it before dismissing.
     */
    private ListCustomDialog rejectServiceListDialog = null;

    /**
     * Replaced by a freshly created dialog on each tap of the environment row. Only the latest
     * instance is reachable from onConfigurationChanged and onDestroy.
     */
    CustomDialog environmentListDialog;

    /**
     * 拒绝服务中进度框
     */
    private CustomDialog progressDialog;

    /**
     * Its width is recomputed for the screen in applyItemPadding, which runs in both onCreate and
     * onConfigurationChanged.
     */
    private HwButton logoutButton;

    private LinearLayout h5DebugInfoView;

    private View deviceWhiteListView;

    /**
     * Kept as a field because its mEditText is read after create() by the show listener, the row
     * click listener and H5UrlConfirmListener.
     */
    CustomNewDialog.Builder h5UrlDialogBuilder;

    private Context mContext;

    /**
     * Created on the first cloud-switch tap and shown again on later taps instead of being
     * rebuilt, so the confirm listener is bound once.
     */
    BaseDialogFragment hostTipsDialogFragment = null;

    View debugGuideListView;

    CustomNewDialog h5UrlDialog;

    /**
     * Rows that receive screen-dependent padding in applyItemPadding. Debug rows are appended only
     * when their block runs, so the list size varies by build and region. The capacity 10 is only
     * an initial size.
     */
    private List<View> mItemList = new ArrayList<>(10);

    /**
     * Divider views whose margins applyItemPadding clears. All eleven are collected at the end of
     * onCreate whether they are visible or not.
     */
    private List<View> dividerViews = new ArrayList<>(10);

    /**
     * Created near the end of onCreate. Every use checks it for null, so a step that runs before
     * it exists or after onDestroy simply skips its message.
     */
    MessageHandler messageHandler;

    /**
     * True only between a confirmed reject-service request and its end. The success event, the
     * failure event, the timeout message and logoutAndClearData each act only while it is true and
     * reset it first. Whichever comes first finishes the request, and the later ones do nothing.
     */
    private boolean rejectServicePending = false;

    /**
     * Set first in onDestroy so that events still delivered by EventBus during teardown are
     * ignored by the callback.
     */
    private boolean mIsDestroyed;

    /**
     * Handles the three actions registered in onCreate. It is unregistered and set to null in
     * onDestroy.
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // A late event after onDestroy, or a null event, is dropped so it cannot touch dialogs
            // or state of a finished activity.
            if (mIsDestroyed || event == null) {
                return;
            }
            String action = event.mAction;
            // On authorization success during a pending reject, stores the reject flag, resets the
            // sign result and agreement data, then queues DELETE_ALL_DATA. The timeout is removed
            // first so DELETE_ALL_DATA_TIMEOUT cannot report failure after success. Any queued
            // DELETE_ALL_DATA is removed before sending, so only one deletion is queued.
            if (TextUtils.equals(action, "authorize_service_success")) {
                if (rejectServicePending) {
                    DataBaseApi.setInternalStorage("user.reject.service", "true");
                    rejectServicePending = false;
                    UserAgreementUtils.setUserSignResult(false);
                    //用户重新登录时，需要清楚授权记录，否则新登录显示的还是之前的授权记录
                    DataBaseApi.setCurrentAccountAuthorizeRecord("");
                    UserAgreementUtils.clearAgreementData();
                    if (messageHandler != null) {
                        messageHandler.removeMessages(MessageHandler.DELETE_ALL_DATA_TIMEOUT);
                        messageHandler.removeMessages(MessageHandler.DELETE_ALL_DATA);
                        messageHandler.sendEmptyMessage(MessageHandler.DELETE_ALL_DATA);
                    }
                }
            } else if (TextUtils.equals(action, "authorize_service_fail")) {
                if (rejectServicePending) {
                    rejectServicePending = false;
                    if (messageHandler != null) {
                        messageHandler.removeMessages(MessageHandler.DELETE_ALL_DATA_TIMEOUT);
                    }
                    dismissDialog();
                    ToastUtil.showShortToast(AboutActivity.this,
                        getString(R.string.homecommon_sdk_IDS_plugin_about_reject_service_fail));
                }
            } else if (TextUtils.equals(action, "hms_get_sign_in_result_fail")) {
                // Does nothing unless a reject request is pending, because logoutAndClearData
                // checks rejectServicePending itself.
                logoutAndClearData();
            }
        }
    };

    @Override
    public String getSupportRegion() {
        // Overrides the base-class hook with a pipe-separated pair of region codes.
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-lays out each kept dialog and the row padding after rotation or a screen size change.
        // Some of these dialog fields stay null unless their entry was created or used.
        super.onConfigurationChanged(newConfig);
        updateDialog(progressDialog);
        updateDialog(rejectServiceListDialog);
        updateDialog(h5UrlDialog);
        updateDialog(environmentListDialog);
        applyItemPadding();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_about);

        // itemClickListener and the span constructors use this context. itemClickListener is a
        // field initializer, so it already exists here, before onCreate assigns its target rows.
        mContext = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        mIsDestroyed = false;
        rootMarginView = findViewById(R.id.margin_view);
        appBar = findViewById(R.id.about_app_bar);
        appBar.setTitle(R.string.settings_about);
        // The left icon behaves like the system back action. The right icon does nothing.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                AboutActivity.this.onBackPressed();
            }

            @Override
            public void onRightIconClick() {}
        });

        // 开源许可证
        openSourceLicensesView = findViewById(R.id.settings_about_open_source_licenses);
        openSourceLicensesView.setOnClickListener(itemClickListener);
        // Registered rows get padding from applyItemPadding. Cookies is added even when it is
        // hidden later for the global region.
        mItemList.add(openSourceLicensesView);

        cookiesView = findViewById(R.id.setting_about_cookies);
        mItemList.add(cookiesView);

        cookiesView.setOnClickListener(itemClickListener);

        // 注册协议及隐私声明
        smarthomeNoticeView = findViewById(R.id.settings_about_smarthome_notice);
        // Returning true consumes the long press, so the text selection and copy menu never appear
        // on the notice.
        smarthomeNoticeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消费长按事件，防止文本被复制
                return true;
            }
        });
        versionView = findViewById(R.id.setting_about_version);
        // Version label is the localized prefix, a colon and the package version name read through
        // DeviceUpgradeHelper.
        versionView.setText(getResources().getString(R.string.IDS_plugin_appmng_version) + ": "
            + DeviceUpgradeHelper.getPackageVersionName(mContext));

        userHelpView = findViewById(R.id.about_user_help);
        mItemList.add(userHelpView);
        userHelpView.setOnClickListener(itemClickListener);

        securityCheckView = findViewById(R.id.about_security_check);
        mItemList.add(securityCheckView);
        securityCheckView.setOnClickListener(itemClickListener);

        // 拒绝服务入口
        rejectServiceView = findViewById(R.id.setting_reject_service);
        mItemList.add(rejectServiceView);
        rejectServiceView.setOnClickListener(itemClickListener);

        copyrightView = findViewById(R.id.about_copyright);
        final int start = 2011;
        final int end = 2020;
        // Locale.ENGLISH keeps the two integer placeholders formatted with ASCII digits regardless
        // of the device language.
        copyrightView.setText(String.format(Locale.ENGLISH, getString(R.string.setting_about_copyright_new),
            start, end));

        logoutButton = findViewById(R.id.logout_service_btn);
        logoutButton.setOnClickListener(this);
        // HMS授权登录模块需要屏蔽当前按钮
        LinearLayout logoutServiceLl = findViewById(R.id.logout_service_ll);
        // The logout row is shown only on the foreign cloud when HmsAccountManager reports the
        // account app as not installed. In every other case it is hidden.
        if (CustCommUtil.isForeignCloud() && !HmsAccountManager.isHuaweiAccountInstalled(this)) {
            logoutServiceLl.setVisibility(View.VISIBLE);
        } else {
            logoutServiceLl.setVisibility(View.GONE);
        }

        String myPrivacyStatement;
        // Picks the privacy title by region: China, then global, then every other region. Only the
        // global template below actually inserts this string.
        if (CustCommUtil.isChinaRegion()) {
            myPrivacyStatement = getString(R.string.new_about_user_privacy_title_china).trim();
        } else if (CustCommUtil.isGlobalRegion()) {
            myPrivacyStatement = getString(R.string.plugin_about_smarthome_notice).trim();
        } else {
            myPrivacyStatement = getString(R.string.new_user_privacy_title_my).trim();
        }
        String licenseAgreementString = getString(R.string.new_about_user_license_agreement).trim();
        String privacyStatementString = getString(R.string.new_about_user_privacy_statement).trim();
        SpannableString spannableString;
        // Non-global regions format the license agreement and privacy statement into one template.
        // The global region formats the privacy title and a different license string into another
        // template. Later span offsets are found by indexOf on whatever text these templates
        // produce.
        if (!CustCommUtil.isGlobalRegion()) {
            spannableString = new SpannableString(getString(R.string.app_about_notice_agreement_policy_new,
                licenseAgreementString, privacyStatementString));
        } else {
            licenseAgreementString = getString(R.string.plugin_about_user_agreement).trim();
            spannableString = new SpannableString(getString(R.string.app_about_notice_agreement_policy_global,
                myPrivacyStatement, licenseAgreementString));
            // Offset of the privacy title in the formatted text. The link span covers exactly its
            // length.
            int start3 = spannableString.toString().indexOf(myPrivacyStatement);
            if (CustCommUtil.isGlobalRegion()) {
                // Each InformationLinkSpan carries a type key that it passes to
                // InformationActivitySingleProcess on click.
                spannableString.setSpan(new InformationLinkSpan(new SoftReference<>(AboutActivity.this),
                        "smarthome_notice_global"), start3,
                    start3 + myPrivacyStatement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                String smarthomeNoticeStr = "MY".equals(CustCommUtil.getRegion()) ?
                    "smarthome_notice_my" :
                    (HwSystemProperties.isLegacyEmui() ?
                        "smarthome_notice_nopush" :
                        "smarthome_notice");
                spannableString.setSpan(new InformationLinkSpan(new SoftReference<>(AboutActivity.this),
                        smarthomeNoticeStr), start3, start3 + myPrivacyStatement.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Links the license text. The foreign-cloud Europe case is checked first, then non-global
        // regions, where the region code MY gets its own key, and the global region last.
        int start4 = spannableString.toString().indexOf(licenseAgreementString);
        if (CustCommUtil.isForeignCloud() && CustCommUtil.isEuropeRegion()) {
            spannableString.setSpan(new InformationLinkSpan(new SoftReference<>(AboutActivity.this),
                    "smarthome_user_agreement_europe"), start4,
                start4 + licenseAgreementString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (!CustCommUtil.isGlobalRegion()) {
            if ("MY".equals(CustCommUtil.getRegion())) {
                spannableString.setSpan(new InformationLinkSpan(new SoftReference<>(AboutActivity.this),
                        "user_agreement_my"), start4,
                    start4 + licenseAgreementString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new InformationLinkSpan(new SoftReference<>(AboutActivity.this),
                        "user_agreement"), start4,
                    start4 + licenseAgreementString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableString.setSpan(new InformationLinkSpan(new SoftReference<>(AboutActivity.this),
                    "user_agreement_global"), start4,
                start4 + licenseAgreementString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A separate privacy statement link exists only for foreign-cloud Europe and non-global
        // regions. In the global region the privacy title span set above already serves that role.
        if (CustCommUtil.isForeignCloud() && CustCommUtil.isEuropeRegion()) {
            int start5 = spannableString.toString().indexOf(privacyStatementString);
            spannableString.setSpan(new InformationLinkSpan(new SoftReference<>(AboutActivity.this),
                    "smarthome_privacy_statement_europe"), start5,
                start5 + privacyStatementString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (!CustCommUtil.isGlobalRegion()) {
            String smarthomeNoticeStr = "MY".equals(CustCommUtil.getRegion()) ?
                "smarthome_privacy_statement_my" :
                (HwSystemProperties.isLegacyEmui() ? "smarthome_privacy_statement_nopush"
                : "smarthome_privacy_statement");

            int start6 = spannableString.toString().indexOf(privacyStatementString);
            spannableString.setSpan(new InformationLinkSpan(new SoftReference<>(AboutActivity.this),
                    smarthomeNoticeStr), start6, start6 + privacyStatementString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Highlight color spans. In non-global regions the first span runs from offset 0 to the
        // end of the license string, so the template text before it is colored too. For example,
        // in "Read A and B" the first span covers "Read A" and the second covers "B".
        if (!CustCommUtil.isGlobalRegion()) {
            int agreeLength = spannableString.toString().indexOf(licenseAgreementString);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this,
                R.color.common_emui_highlight_color)), 0, agreeLength + licenseAgreementString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreeLength = spannableString.toString().indexOf(privacyStatementString);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this,
                R.color.common_emui_highlight_color)), agreeLength, agreeLength + privacyStatementString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Global counterpart of the same scheme: color from 0 to the end of the privacy title,
            // then the license string alone.
            int policyLength = spannableString.toString().indexOf(myPrivacyStatement);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this,
                R.color.common_emui_highlight_color)), 0, policyLength + myPrivacyStatement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            policyLength = spannableString.toString().indexOf(licenseAgreementString);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this,
                R.color.common_emui_highlight_color)), policyLength, policyLength + licenseAgreementString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Background span over the whole text. It is given a soft reference to the notice view
        // instead of the view itself.
        spannableString.setSpan(new MyBackgroundSpan(
            ContextCompat.getColor(AboutActivity.this, R.color.common_emui_background_color),
            new SoftReference<TextView>(smarthomeNoticeView)), 0, spannableString.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        smarthomeNoticeView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan
        // objects, so the links would not respond.
        smarthomeNoticeView.setMovementMethod(LinkMovementMethod.getInstance());
        View cookiesDividerView = findViewById(R.id.about_cookies_divider);
        // 非外网地区显示 Cookies 及调试入口，外网地区隐藏拒绝服务与 Cookies
        if (!CustCommUtil.isGlobalRegion()) {
            cookiesView.setVisibility(View.VISIBLE);
            cookiesDividerView.setVisibility(View.GONE);
            if (!CustCommUtil.isForeignCloud()) {
                // Each debug block repeats the DebugUtil check and calls handleNonDebug when it
                // fails, so a release build creates none of these rows.
                if (!DebugUtil.isDebug(this)) {
                    DebugUtil.handleNonDebug();
                } else {
                    // Cloud host row: shows the current host name and confirms the switch in a
                    // non-cancelable prompt.
                    cloudSwitchView = findViewById(R.id.about_switch);
                    mItemList.add(cloudSwitchView);
                    cloudSwitchView.setVisibility(View.VISIBLE);
                    View aboutSwitchServiceDivider = findViewById(R.id.about_switch_service_divider);
                    aboutSwitchServiceDivider.setVisibility(View.VISIBLE);
                    TextView settingSwitch = cloudSwitchView.findViewById(R.id.title);
                    settingSwitch.setText(R.string.IDS_common_switch);
                    TextView currentHost = cloudSwitchView.findViewById(R.id.tv_right_txt);
                    currentHost.setText(IotHostManager.getInstance().getCloudHostName());
                    cloudSwitchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 主线程中可直接创建dialog
                            if (hostTipsDialogFragment == null) {
                                PromptDialogBuilder builder = new PromptDialogBuilder(
                                    getString(R.string.host_tips), getString(R.string.host_msg));
                                builder.setSubtitle(getString(R.string.host_ok));
                                builder.disableCancelable();
                                builder.setConfirmListener(new PromptDialogBuilder.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // With a cloud plugin installed, clearAllData(true) wipes
                                        // the data directory and ends the processes. Otherwise the
                                        // listed stores are cleared one by one, including the h5
                                        // folder under filesDir, and the host keys below are reset
                                        // before the kill event.
                                        if (hasInstalledCloudPlugin()) {
                                            Object[] logArgs = {"Switching clouds, clearing data, killing processes"};
                                            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                                            Logger.printLog(TAG, logArgs);
                                            clearAllData(true);
                                        } else {
                                            GrsManager.resetGrsInfo();
                                            DataBaseApi.deleteAllDb();
                                            LogZipUploader.deleteRecursively(new File(getFilesDir(), "h5"));
                                            new DeviceVersionInfoDataTableManager().clear();
                                            SequenceManager.resetAppSettings();
                                            DeviceProfileManager.deleteDeviceProfile();
                                            DeviceVersionDao.deleteAllDeviceVersions();
                                            HttpSessionHelper.clearSession();
                                            HomeManager.SingletonHolder.getInstance().clearAccountData(0);
                                            SecuritySdkManager.destroy();
                                            if (!DeviceControl.getInstance().channelManager.mqttChannel
                                                .disconnectMqtt()) {
                                                Logger.warn(true, "MqttControlChannel", "disconnectMqtt fail");
                                            }
                                            Logger.info(true, "AiLifeCoreManager", "clearData finish");
                                            // Clears the stored host choice and marks that a host
                                            // must be chosen again.
                                            DataBaseApi.setInternalStorage("is_host_tips_checked", "");
                                            DataBaseApi.setInternalStorage("is_host_index", "");
                                            DataBaseApi.setInternalStorage("is_beta_need_choose_host", "true");

                                            EventBus.post(new EventBus.Event2("action_kill_all_process"));
                                        }
                                    }
                                }, null);
                                if (AboutActivity.this instanceof FragmentActivity) {
                                    hostTipsDialogFragment =
                                        DialogHelper2.createPromptDialog(builder);
                                    DialogHelper2.showDialogFragment(AboutActivity.this, hostTipsDialogFragment);
                                }
                            } else {
                                if (AboutActivity.this instanceof FragmentActivity) {
                                    DialogHelper2.showDialogFragment(AboutActivity.this, hostTipsDialogFragment);
                                }
                            }
                        }
                    });
                }
                if (!DebugUtil.isDebug(this)) {
                    DebugUtil.handleNonDebug();
                } else {
                    // Branch row: shows the current branch name and opens a list dialog with the
                    // current branch index preselected.
                    branchSwitchView = findViewById(R.id.branch_switch);
                    mItemList.add(branchSwitchView);
                    branchSwitchView.setVisibility(View.VISIBLE);
                    TextView branchSwitch = branchSwitchView.findViewById(R.id.title);
                    branchSwitch.setText(R.string.IDS_common_branch_switch);
                    TextView currentBranch = branchSwitchView.findViewById(R.id.tv_right_txt);
                    currentBranch.setText(IotHostManager.getInstance().getBranchVersionName());
                    View aboutSwitchBranchDivider = findViewById(R.id.about_switch_branch_divider);
                    aboutSwitchBranchDivider.setVisibility(View.VISIBLE);
                    branchSwitchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same name list is passed as both the display items and the value
                            // items.
                            ListDialogConfig listDialogConfig = new ListDialogConfig(
                                getString(R.string.branch_switch_title),
                                IotHostManager.getInstance().getVersionBranchNames(),
                                IotHostManager.getInstance().getVersionBranchNames(),
                                IotHostManager.getInstance().getBranchIndex());
                            listDialogConfig.mResultListener = new ItemSelectListener() {
                                @Override
                                public void onResult(int which, String itemName) {
                                    // Stores the selected index as a string, updates
                                    // IotHostManager, then writes a fixed
                                    // DeviceInfoListVersionCode string before the label is
                                    // refreshed and data is cleared.
                                    DataBaseApi.setInternalStorage("key_version_branch_index",
                                        String.valueOf(which));
                                    IotHostManager.setBranchVersionIndex(which);
                                    IotHostManager.getBranchVersion();
                                    DataBaseApi.setInternalStorage("DeviceInfoListVersionCode",
                                        "101");
                                    if (branchSwitchView != null) {
                                        TextView currentBranch = branchSwitchView.findViewById(R.id.tv_right_txt);
                                        currentBranch.setText(IotHostManager.getInstance().getBranchVersionName());
                                        // Same clearing split as the host switch, except that
                                        // clearAllData(false) also resets GRS and deletes the
                                        // databases, and the inline path does not touch the h5
                                        // folder or the host keys.
                                        if (hasInstalledCloudPlugin()) {
                                            Object[] logArgs = {"Toggle branches, clear data, kill processes"};
                                            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                                            Logger.printLog(TAG, logArgs);
                                            clearAllData(false);
                                        } else {
                                            GrsManager.resetGrsInfo();
                                            DataBaseApi.deleteAllDb();
                                            new DeviceVersionInfoDataTableManager().clear();
                                            DeviceProfileManager.deleteDeviceProfile();
                                            DeviceVersionDao.deleteAllDeviceVersions();
                                            HttpSessionHelper.clearSession();
                                            HomeManager.SingletonHolder.getInstance().clearAccountData(0);
                                            SecuritySdkManager.destroy();
                                            if (!DeviceControl.getInstance().channelManager.mqttChannel
                                                .disconnectMqtt()) {
                                                Logger.warn(true, "MqttControlChannel", "disconnectMqtt fail");
                                            }
                                            Logger.info(true, "AiLifeCoreManager", "clearData finish");
                                            EventBus.post(new EventBus.Event2("action_kill_all_process"));
                                        }
                                    }
                                }
                            };
                            DialogHelper2.showListEnumDialogFragment(AboutActivity.this, listDialogConfig, true);
                        }
                    });
                }

                if (!DebugUtil.isDebug(this)) {
                    DebugUtil.handleNonDebug();
                } else {
                    // Environment directory row, offered only on the non-foreign cloud in debug
                    // builds.
                    debugGuideListView = findViewById(R.id.debug_guide_list_switch);
                    mItemList.add(debugGuideListView);
                    debugGuideListView.setVisibility(View.VISIBLE);
                    TextView debugGuideListSwitch = debugGuideListView.findViewById(R.id.title);
                    debugGuideListSwitch.setText(R.string.IDS_common_list_switch);
                    View debugGuideListDivider = findViewById(R.id.about_debug_guide_list_divider);
                    debugGuideListDivider.setVisibility(View.VISIBLE);
                    TextView currentHost = debugGuideListView.findViewById(R.id.tv_right_txt);
                    // Derives the shown index from the environment list. Guide gives 0, debug
                    // gives 1, and anything else gives 2, so a list that matches neither check
                    // shows the third label.
                    int index = 0;
                    if (DeviceEnvironmentUtils.isGuideEnvironment(IotHostManager.getInstance().getEnvironmentList())) {
                        index = 0;
                    } else if (DeviceEnvironmentUtils.isDebugEnvironment(
                        IotHostManager.getInstance().getEnvironmentList())) {
                        index = 1;
                    } else {
                        index = 2;
                    }
                    if (index < ENVIRONMENT_LABELS.length) {
                        currentHost.setText(ENVIRONMENT_LABELS[index]);
                    }
                    // Captured once when the row is set up. Every later dialog from this activity
                    // instance preselects this index.
                    final int position = index;
                    debugGuideListView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(AboutActivity.this);
                            builder.mStyle = CustomDialog.Style.ITEMS;
                            builder.mTitle = builder.mContext.getString(
                                R.string.IDS_smarthome_about_environment_list_switch_title);
                            builder.items = Arrays.asList(ENVIRONMENT_LABELS);
                            // setSelectedItem returns a builder, and the later settings are made
                            // on that returned builder.
                            CustomDialog.Builder selectedBuilder = builder.setSelectedItem(position);
                            selectedBuilder.mIsCancelable = false;
                            selectedBuilder.mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton button, boolean state) {
                                    // 选中状态无需处理
                                }
                            };
                            // Cancel only dismisses, with no change to the environment.
                            CustomDialog.Builder buttonBuilder = selectedBuilder
                                    .setNegativeButton(R.string.add_device_dialog_btn_indeed,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int position) {
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            })
                                    .setPositiveButton(R.string.add_device_dialog_btn_ok,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int position) {
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                    }
                                                    // Applies the choice only when the row still exists
                                                    // and the index is below three. Any passing value
                                                    // other than 0 or 1, including a negative one,
                                                    // selects release.
                                                    if (position < ENVIRONMENT_LABELS.length
                                                            && debugGuideListView != null) {
                                                        TextView currentEnvironmentList =
                                                                debugGuideListView.findViewById(R.id.tv_right_txt);
                                                        currentEnvironmentList.setText(
                                                                ENVIRONMENT_LABELS[position]);
                                                        if (position == 0) {
                                                            DeviceEnvironmentUtils.setGuideEnvironment();
                                                        } else if (position == 1) {
                                                            DeviceEnvironmentUtils.setDebugEnvironment();
                                                        } else {
                                                            DeviceEnvironmentUtils.setReleaseEnvironment();
                                                        }
                                                        // After the directory changes, all data is cleared
                                                        // and processes are killed so the next start uses
                                                        // the new directory.
                                                        if (hasInstalledCloudPlugin()) {
                                                            Object[] logArgs =
                                                                {"Toggle directory, clear data, kill process"};
                                                            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                                                            Logger.printLog(TAG, logArgs);
                                                            clearAllData(false);
                                                        } else {
                                                            GrsManager.resetGrsInfo();
                                                            DataBaseApi.deleteAllDb();
                                                            LogZipUploader.deleteRecursively(
                                                                new File(getFilesDir(), "h5"));
                                                            new DeviceVersionInfoDataTableManager().clear();
                                                            DeviceProfileManager.deleteDeviceProfile();
                                                            DeviceVersionDao.deleteAllDeviceVersions();
                                                            HttpSessionHelper.clearSession();
                                                            HomeManager.SingletonHolder.getInstance().clearAccountData(0);
                                                            SecuritySdkManager.destroy();
                                                            if (!DeviceControl.getInstance().channelManager
                                                                .mqttChannel.disconnectMqtt()) {
                                                                Logger.warn(true, "MqttControlChannel",
                                                                        "disconnectMqtt fail");
                                                            }
                                                            Logger.info(true, "AiLifeCoreManager",
                                                                    "clearData finish");
                                                            EventBus.post(
                                                                    new EventBus.Event2("action_kill_all_process"));
                                                        }
                                                    }
                                                }
                                            });
                            CustomDialog dialog;
                            if (TextUtils.equals("", "choose")) {
                                dialog = buttonBuilder.create();
                            } else {
                                dialog = buttonBuilder.create();
                            }
                            // Kept so that onConfigurationChanged and onDestroy reach the dialog
                            // now being shown.
                            environmentListDialog = dialog;
                            dialog.show();
                        }
                    });
                }
            }
            if (!DebugUtil.isDebug(this)) {
                DebugUtil.handleNonDebug();
            } else {
                // H5 debug info switch. It starts checked only when the stored value is exactly
                // "true", so a missing or any other stored value shows unchecked.
                h5DebugInfoView = findViewById(R.id.debug_h5_info_RL);
                TextView h5DebugInfoTv = h5DebugInfoView.findViewById(R.id.text);
                h5DebugInfoTv.setText(R.string.debug_h5_info_switch);
                LayoutDirectionHelper.getInstance().fixRtlLayout(h5DebugInfoTv);
                h5DebugInfoView.setVisibility(View.VISIBLE);
                View h5DebugInfoDivider = findViewById(R.id.about_h5_info_divider);
                h5DebugInfoDivider.setVisibility(View.VISIBLE);
                String isH5DebugInfo = DataBaseApi.getInternalStorage("is_h5_debug_info");
                HwSwitch h5DebugInfoSwitch = h5DebugInfoView.findViewById(R.id.switch_widget);
                if (TextUtils.equals(isH5DebugInfo, "true")) {
                    h5DebugInfoSwitch.setChecked(true);
                } else {
                    h5DebugInfoSwitch.setChecked(false);
                }
                // Persists the flag as the string "true" or "false", matching the comparison used
                // when the screen reads it.
                h5DebugInfoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            DataBaseApi.setInternalStorage("is_h5_debug_info", "true");
                        } else {
                            DataBaseApi.setInternalStorage("is_h5_debug_info", "false");
                        }
                    }
                });

                // Device white list switch, stored and read the same way under its own key.
                deviceWhiteListView = findViewById(R.id.debug_device_white_list);
                TextView deviceWhiteListTv = deviceWhiteListView.findViewById(R.id.text);
                deviceWhiteListTv.setText(R.string.debug_device_white_list);
                LayoutDirectionHelper.getInstance().fixRtlLayout(deviceWhiteListTv);
                deviceWhiteListView.setVisibility(View.VISIBLE);
                View deviceWhiteListDivider = findViewById(R.id.about_device_white_list_divider);
                deviceWhiteListDivider.setVisibility(View.VISIBLE);
                String isDeviceWhiteList = DataBaseApi.getInternalStorage("device_white_list_flag");
                HwSwitch deviceWhiteListSwitch = deviceWhiteListView.findViewById(R.id.switch_widget);
                if (TextUtils.equals(isDeviceWhiteList, "true")) {
                    deviceWhiteListSwitch.setChecked(true);
                } else {
                    deviceWhiteListSwitch.setChecked(false);
                }
                deviceWhiteListSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            DataBaseApi.setInternalStorage("device_white_list_flag", "true");
                        } else {
                            DataBaseApi.setInternalStorage("device_white_list_flag", "false");
                        }
                    }
                });
                // These two rows join the padding list only here, after their setup.
                mItemList.add(h5DebugInfoView);
                mItemList.add(deviceWhiteListView);
            }
            if (!DebugUtil.isDebug(this)) {
                DebugUtil.handleNonDebug();
            } else {
                // H5 URL row: one dialog is built here and reused for every tap.
                h5UrlView = findViewById(R.id.h5_url);
                mItemList.add(h5UrlView);
                TextView h5Url = h5UrlView.findViewById(R.id.text);
                h5Url.setText(R.string.IDS_common_switch_h5_url);
                LayoutDirectionHelper.getInstance().fixRtlLayout(h5Url);
                h5UrlView.setVisibility(View.VISIBLE);
                h5UrlDialogBuilder = new CustomNewDialog.Builder(this);
                h5UrlDialogBuilder.mTitle = BaseUtil.getString(R.string.IDS_common_h5_url);
                // mTitleView may not exist yet at this point, so the title text is also set on the
                // builder field that create() uses.
                if (h5UrlDialogBuilder.mTitleView != null) {
                    h5UrlDialogBuilder.mTitleView.setText(BaseUtil.getString(R.string.IDS_common_h5_url));
                }
                h5UrlDialogBuilder.mNegativeListener = new DismissClickListener();
                h5UrlDialogBuilder.mPositiveListener = new H5UrlConfirmListener(this);
                h5UrlDialog = h5UrlDialogBuilder.create();
                // mEditText is read after create() and null-checked, and its hint is removed.
                EditText hintEditText = h5UrlDialogBuilder.mEditText;
                if (hintEditText != null) {
                    hintEditText.setHint(null);
                }
                // Requests the soft keyboard for the edit field once the dialog is showing. The
                // ResultReceiver is created with a null handler.
                h5UrlDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        EditText editText = h5UrlDialogBuilder.mEditText;
                        Object inputService = getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (editText != null && inputService instanceof InputMethodManager) {
                            InputMethodManager inputMethodManager = (InputMethodManager) inputService;
                            inputMethodManager.showSoftInput(editText, 0,
                                new ResultReceiver(null)); // 自动弹出键盘
                        }
                    }
                });

                View h5UrlDivider = findViewById(R.id.about_h5_url_divider);
                h5UrlDivider.setVisibility(View.VISIBLE);
                h5UrlView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gravity is set again on every tap before showing, keeping the dialog at
                        // the bottom centre.
                        Window window = h5UrlDialog.getWindow();
                        if (window != null) {
                            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                        }

                        EditText editText = h5UrlDialogBuilder.mEditText;
                        // Prefills the field with the stored URL and places the cursor at its end.
                        // An empty or missing value leaves the field as it was.
                        String h5Url = DataBaseApi.getInternalStorage("key_h5_url");
                        if (editText != null && !TextUtils.isEmpty(h5Url)) {
                            editText.setText(h5Url);
                            editText.setSelection(h5Url.length());
                        }
                        h5UrlDialog.show();
                    }
                });
            }

            if (!DebugUtil.isDebug(this)) {
                DebugUtil.handleNonDebug();
            } else {
                // Plugin override row: installs or replaces a plugin from an apk file in a
                // directory found by reflection.
                pluginOverrideView = findViewById(R.id.plugin_override_pkgInfo_get);
                mItemList.add(pluginOverrideView);
                pluginOverrideView.setVisibility(View.VISIBLE);
                TextView pluginOverride = pluginOverrideView.findViewById(R.id.text);
                pluginOverride.setText(R.string.IDS_common_plugin_override_pkgInfo);
                LayoutDirectionHelper.getInstance().fixRtlLayout(pluginOverride);
                pluginOverrideView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // File checks and installation run on an AppExecutor worker. Toasts are
                        // sent back with runOnUiThread.
                        AppExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // 判断 SD Card 是否存在，并且是否具有读写权限
                                if (!TextUtils.equals(Environment.MEDIA_MOUNTED,
                                    Environment.getExternalStorageState())) {
                                    Logger.warn(true, TAG, "sd card is not exist");
                                    return;
                                }
                                String path;
                                // Resolves a class and calls a static no-argument method on it to
                                // get the directory path. On failure the cause is rethrown when
                                // there is one, so an exception wrapped by invoke surfaces as the
                                // original, unchecked.
                                try {
                                    Class<?> targetClass =
                                        (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
                                    path = (String) targetClass.getMethod("\u0264\u0131").invoke(null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw rethrow(cause);
                                    }
                                    throw rethrow(e);
                                }
                                File apkFile = new File(path, "smarthome-plugin.apk");
                                // 文件不存在
                                if (!apkFile.exists()) {
                                    Logger.warn(true, TAG, "apk is not exist");
                                    final int nameNotTipsId = R.string.plugin_about_name_of_apk_tips;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showLongToast(AboutActivity.this, nameNotTipsId);
                                        }
                                    });
                                    return;
                                }

                                // getPackageArchiveInfo returns null for a file it cannot parse,
                                // and a failed canonical path leaves the value null too. Both
                                // cases end at the null check below.
                                PackageInfo packageArchiveInfo = null;

                                try {
                                    packageArchiveInfo = getPackageManager().getPackageArchiveInfo(
                                        apkFile.getCanonicalPath(), PackageManager.GET_ACTIVITIES);
                                } catch (IOException e) {
                                    Logger.error(true, TAG, "get apk information error");
                                }
                                if (packageArchiveInfo == null) {
                                    Logger.warn(true, TAG, "file is not valid");
                                    return;
                                }
                                Object pluginInfo = findPluginInfo(packageArchiveInfo);

                                // 未安装进行静默安装
                                if (pluginInfo == null) {
                                    installOrPromptPlugin(apkFile, packageArchiveInfo);
                                } else {
                                    // Compares the installed plugin version with the apk version.
                                    // For example, installed 5 with apk 4 uninstalls the plugin
                                    // and later kills the processes. An apk of 5 or 6 goes to
                                    // installPluginFile, which installs over the existing plugin.
                                    int versionCode = PluginInfoReflector.getVersion(pluginInfo);
                                    Logger.info(true, TAG, "installed plugin versionCode = ", versionCode);
                                    long apkVersionCode = PackageInfoCompat.getLongVersionCode(packageArchiveInfo);

                                    if (apkVersionCode < versionCode) {
                                        // 卸载比安装包版本号较大插件
                                        final int uninstallTipsId = R.string.plugin_about_uninstall_low_level_plugin_tips;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showLongToast(AboutActivity.this, uninstallTipsId);
                                            }
                                        });
                                        RePluginDelegate.uninstall(packageArchiveInfo.packageName);
                                        Logger.info(true, TAG, "plugin uninstall ", packageArchiveInfo.packageName);
                                        // The kill event is posted 2000 ms later through the
                                        // handler. If messageHandler is null no kill is posted,
                                        // and onDestroy's removeCallbacksAndMessages cancels it if
                                        // the activity is destroyed first.
                                        if (messageHandler != null) {
                                            messageHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    EventBus.post(new EventBus.Event2("action_kill_all_process"));
                                                }
                                            }, 2000L);
                                        }
                                    } else {
                                        installPluginFile(apkFile);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        } else {
            // Global region: the reject-service and Cookies rows and their dividers are hidden.
            rejectServiceView.setVisibility(View.GONE);
            View rejectServiceDividerView = findViewById(R.id.about_reject_service_divider);
            rejectServiceDividerView.setVisibility(View.GONE);
            cookiesView.setVisibility(View.GONE);
            cookiesDividerView.setVisibility(View.GONE);
        }

        // 拒绝服务进度弹窗
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.mMessage = BaseUtil.getString(R.string.IDS_plugin_about_reject_servicing);
        builder.mIsCancelable = false;
        builder.mStyle = CustomDialog.Style.PROGRESS;
        progressDialog = TextUtils.equals("", "choose") ? builder.create() : builder.create();

        // Sets the row titles and passes each title view to fixRtlLayout.
        TextView securityCheck = securityCheckView.findViewById(R.id.text);
        securityCheck.setText(R.string.about_security_check);
        LayoutDirectionHelper.getInstance().fixRtlLayout(securityCheck);
        TextView openSourceLicenses = openSourceLicensesView.findViewById(R.id.text);
        openSourceLicenses.setText(R.string.settings_about_open_source_licenses);
        LayoutDirectionHelper.getInstance().fixRtlLayout(openSourceLicenses);
        TextView cookies = cookiesView.findViewById(R.id.text);
        cookies.setText(R.string.setting_about_cookies);
        LayoutDirectionHelper.getInstance().fixRtlLayout(cookies);
        TextView rejectService = rejectServiceView.findViewById(R.id.text);
        rejectService.setText(R.string.reject_service_title);
        LayoutDirectionHelper.getInstance().fixRtlLayout(rejectService);
        TextView userHelp = userHelpView.findViewById(R.id.text);
        userHelp.setText(R.string.IDS_plugin_about_privacy);
        LayoutDirectionHelper.getInstance().fixRtlLayout(userHelp);

        updateRootViewMargin(rootMarginView, 0, 0);

        // The handler is created only here, after the debug rows are wired. Those listeners read
        // it at click time and check it for null.
        if (messageHandler == null) {
            messageHandler = new MessageHandler(this);
        }

        // 注册授权结果回调
        EventBus.register(mEventBusCallback, 0, "authorize_service_success",
            "authorize_service_fail", "hms_get_sign_in_result_fail");

        // Collects all divider views whatever their visibility, so applyItemPadding clears margins
        // on hidden ones too.
        View aboutSecurityView = findViewById(R.id.about_security_divider);
        dividerViews.add(aboutSecurityView);
        View aboutOpenSource = findViewById(R.id.about_open_source_divider);
        dividerViews.add(aboutOpenSource);
        View cookiesDivider = findViewById(R.id.about_cookies_divider);
        dividerViews.add(cookiesDivider);
        View rejectServiceDivider = findViewById(R.id.about_reject_service_divider);
        dividerViews.add(rejectServiceDivider);
        View userHelpDivider = findViewById(R.id.about_user_help_divider);
        dividerViews.add(userHelpDivider);
        View switchServiceDivider = findViewById(R.id.about_switch_service_divider);
        dividerViews.add(switchServiceDivider);
        View switchBranchDivider = findViewById(R.id.about_switch_branch_divider);
        dividerViews.add(switchBranchDivider);
        View h5InfoDivider = findViewById(R.id.about_h5_info_divider);
        dividerViews.add(h5InfoDivider);
        View deviceWhiteListDivider = findViewById(R.id.about_device_white_list_divider);
        dividerViews.add(deviceWhiteListDivider);
        View h5UrlDivider = findViewById(R.id.about_h5_url_divider);
        dividerViews.add(h5UrlDivider);
        View debugGuideListDivider = findViewById(R.id.about_debug_guide_list_divider);
        dividerViews.add(debugGuideListDivider);
        applyItemPadding();
    }

    /**
     * Recomputes logout button width, app bar padding, row padding with fixed values and divider
     * margins. It runs from onCreate and again on each configuration change, so sizes follow the
     * current screen.
     */
    private void applyItemPadding() {
        ScreenLayoutUtils.setViewWidthForScreen(logoutButton, this);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        for (View itemView : mItemList) {
            ScreenLayoutUtils.setViewPaddingByScreen(itemView, 48, 48, 16, 16);
        }
        for (View dividerView : dividerViews) {
            ScreenLayoutUtils.clearViewMargins(dividerView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the logout button uses this listener. Any other id is just logged.
        if (v == null) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.logout_service_btn) {
            // Confirming the prompt logs the choice and starts authorization through
            // ShareAuthDialogManager. The result returns as the authorize events handled above.
            PromptDialogBuilder builder = new PromptDialogBuilder(getString(R.string.dialog_area_title),
                getString(R.string.logout_service_msg));
            builder.setSubtitle(getString(R.string.logout_service));
            builder.setWidth(ContextCompat.getColor(this, R.color.material_rad_color));
            builder.setButtonText(getString(R.string.cancel));
            builder.setConfirmListener(new PromptDialogBuilder.ConfirmListener() {
                @Override
                public void onConfirm() {
                    Object[] logArgs = {"Reject confirm"};
                    Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printLog(TAG, logArgs);
                    ShareAuthDialogManager.getInstance().startAuthorization();
                }
            }, null);
            DialogHelper2.showPromptDialog(this, builder);
        } else {
            Logger.warn(true, TAG, "invalid view");
        }
    }

    /**
     * True when any package in the need-clear-data list has installed plugin info. An empty list
     * gives false.
     */
    static boolean hasInstalledCloudPlugin() {
        for (String pkgName : PluginApi.getInstance().getNeedClearDataCameras()) {
            if (PluginUtil.getInstalledPluginInfo(pkgName) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the flag is false, GRS info, the databases and the device version table are cleared
     * first. Both cases then delete the app's data directory and, if storage is mounted, the
     * external cache, passing the flag on to deleteFile. Session, account and security SDK state
     * are dropped, MQTT is disconnected, and action_kill_all_process is posted.
     */
    void clearAllData(boolean isClearDeviceProfile) {
        if (!isClearDeviceProfile) {
            GrsManager.resetGrsInfo();
            DataBaseApi.deleteAllDb();
            new DeviceVersionInfoDataTableManager().clear();
        }

        StringBuilder dataBuilder = new StringBuilder(10);
        // Builds the path as separator + data + separator + data + separator + package name,
        // giving /data/data/ followed by the package name on a device with "/" as separator.
        dataBuilder.append(File.separator).append("data")
                .append(File.separator).append("data")
                .append(File.separator).append(getPackageName());
        DataBaseCacheUtil.deleteFile(new File(dataBuilder.toString()), isClearDeviceProfile);
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            DataBaseCacheUtil.deleteFile(getExternalCacheDir(), isClearDeviceProfile);
        }

        HttpSessionHelper.clearSession();
        HomeManager.SingletonHolder.getInstance().clearAccountData(0);
        SecuritySdkManager.destroy();
        if (!DeviceControl.getInstance().channelManager.mqttChannel.disconnectMqtt()) {
            Logger.warn(true, "MqttControlChannel", "disconnectMqtt fail");
        }
        Logger.info(true, "AiLifeCoreManager", "clearData finish");
        EventBus.post(new EventBus.Event2("action_kill_all_process"));
    }

    /**
     * Runs on the worker thread. It installs only when a table record has the apk's package name
     * and install status 1. A null or empty table returns with a warning and no toast. A table
     * without such a record shows the not-downloaded toast.
     */
    void installOrPromptPlugin(File apkFile, PackageInfo packageArchiveInfo) {
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        List<PluginInfoTable> pluginInfoTables = pluginInfoTableManager.getAll();
        if (pluginInfoTables == null || pluginInfoTables.isEmpty()) {
            Logger.warn(true, TAG, "pluginInfoTables is null or empty");
            return;
        }
        boolean isSilentInstall = false;
        for (PluginInfoTable pluginInfoTable : pluginInfoTables) {
            if (pluginInfoTable == null) {
                continue;
            }
            if (TextUtils.equals(pluginInfoTable.getPackageName(), packageArchiveInfo.packageName)) {
                // 插件已下载完成
                if (pluginInfoTable.getInstallStatus() == 1) {
                    installPluginFile(apkFile);

                    isSilentInstall = true;
                    break;
                }
            }
        }
        if (!isSilentInstall) {
            // 提示插件未下载
            final int promptTipsId = R.string.plugin_about_not_download_plugin_tips;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showLongToast(AboutActivity.this, promptTipsId);
                }
            });
        }
    }

    /**
     * Returns the first installed plugin whose name equals the apk's package name. It returns null
     * when the list is null or empty or when nothing matches, and the caller treats null as not
     * installed.
     */
    static Object findPluginInfo(PackageInfo packageArchiveInfo) {
        List<Object> pluginInfoList = RePluginDelegate.getPluginInfoList();
        if (pluginInfoList == null || pluginInfoList.isEmpty()) {
            Logger.warn(true, TAG, "pluginInfoList is null");
            return null;
        }

        Object appPluginInfo = null;

        for (Object installedPluginInfo : pluginInfoList) {
            if (installedPluginInfo == null) {
                continue;
            }
            String pluginName = PluginInfoReflector.getName(installedPluginInfo);
            if (TextUtils.equals(packageArchiveInfo.packageName, pluginName)) {
                appPluginInfo = installedPluginInfo;
                break;
            }
        }

        return appPluginInfo;
    }

    /**
     * Requires an existing regular file. After installing it preloads the plugin by name and then
     * logs the version and shows a toast on the UI thread. A null install result does nothing, and
     * a path failure is only logged.
     */
    void installPluginFile(File apkFile) {
        if (!apkFile.isFile() || !apkFile.exists()) {
            return;
        }

        try {
            Object pluginInfo = RePluginDelegate.install(apkFile.getCanonicalPath());
            if (pluginInfo != null) {
                boolean isPreLoaded = RePluginDelegate.preload(PluginInfoReflector.getName(pluginInfo));
                Object[] logArgs = {"Plugin installed isPreloaded = ", isPreLoaded};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printLog(TAG, logArgs);
                final int version = PluginInfoReflector.getVersion(pluginInfo);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object[] versionLogArgs = {" version = ", version};
                        Logger.writeLog(TAG, Logger.joinArgs(versionLogArgs, "|"));
                        Logger.printLog(TAG, versionLogArgs);
                        ToastUtil.showLongToastById(R.string.plugin_about_coverage_installed_tips);
                    }
                });
            }
        } catch (IOException e) {
            Logger.error(true, TAG, "get file path fail");
        }
    }

    /**
     * Opens InformationActivitySingleProcess by explicit class name with the page type. It reports
     * an event only for the openSource and cookies types, and passes the first configured locale
     * and the language override flag.
     */
    private static void openInformationPage(Context context, String type) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), InformationActivitySingleProcess.class.getName());
        intent.putExtra("from", true);
        if (TextUtils.equals(type, "openSource")) {
            BiEventReporter2.reportMineAbout("open_res_permission", "true");
        } else if (TextUtils.equals(type, "cookies")) {
            BiEventReporter2.reportMineAbout("cookies", "true");
        }
        intent.putExtra("type", type);
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        intent.putExtra("local", locale);
        intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
        context.startActivity(intent);
    }

    /**
     * 以非受检方式重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes through without a throws clause.
        // The RuntimeException return type lets callers write throw rethrow(x), which the compiler
        // treats as ending that branch.
        throw (T) thrown;
    }

    /**
     * Clickable part of the notice text. On click it opens the information page for its type, with
     * focus and double-tap guards.
     */
    static final class InformationLinkSpan extends ClickableSpan {
        private Context mContext;

        private String mType;

        /**
         * Created on the first click with the no-argument constructor, which binds it to the
         * looper of the clicking thread.
         */
        private android.os.Handler mHandler;

        private InformationLinkSpan(SoftReference<AboutActivity> softReference, String type) {
            mType = type;
            // The soft reference is read once here, and the result is kept as a plain field for
            // the span's lifetime.
            mContext = softReference.get();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            if (paint == null) {
                return;
            }
            super.updateDrawState(paint);
            // Draws the link in its own color without underline, replacing the default link
            // styling set by super.
            paint.setColor(ContextCompat.getColor(mContext, R.color.scene_temp_color));
            paint.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View view) {
            Context context = mContext;
            if (context == null) {
                return;
            }
            // Ignores clicks while the activity lacks window focus, for example while a dialog
            // covers it.
            if (mContext instanceof BaseActivity) {
                if (!((BaseActivity)mContext).isCurrentActivityHasFocus()) {
                    Logger.warn(true, TAG, "isCurrentActivityHasFocus is false");
                    return;
                }
            }
            if (mHandler == null) {
                mHandler = new android.os.Handler();
            }
            // A pending message 0 marks a click within the last 500 ms. For example, a click at 0
            // ms opens the page, a click at 300 ms is ignored, and a click at 600 ms opens it
            // again.
            if (mHandler.hasMessages(0)) {
                Logger.warn(true, TAG, "has MSG_DOUBLE_CLICK");
                return;
            }

            // 防止快速重复点击
            final int delayedTime = 500;
            mHandler.sendEmptyMessageDelayed(0, delayedTime);
            Intent intent = new Intent();
            intent.setClassName(mContext.getPackageName(), InformationActivitySingleProcess.class.getName());
            intent.putExtra("from", true);
            intent.putExtra("type", mType);

            // 只获取第一个，不处理多语言
            Configuration configuration = mContext.getResources().getConfiguration();
            Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
            boolean isSetLanguage = LanguageUtils.isLanguageOverridden();
            intent.putExtra("set_language", isSetLanguage);
            intent.putExtra("local", locale);
            mContext.startActivity(intent);
        }
    }

    /**
     * Ends a pending reject request at once: it resets the agreement state, hides the progress
     * dialog, resets GRS, clears data and posts the kill event. With nothing pending it does
     * nothing.
     */
    private void logoutAndClearData() {
        if (rejectServicePending) {
            rejectServicePending = false;
            UserAgreementUtils.setUserSignResult(false);
            UserAgreementUtils.clearAgreementData();
            dismissDialog();
            GrsManager.resetGrsInfo();
            DataBaseApi.clearData();
            EventBus.post(new EventBus.Event2("action_kill_all_process"));
        }
    }

    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set before teardown so events arriving in between are ignored. Removing all
        // handler callbacks cancels the timeout, deletion, kill and the delayed plugin kill that
        // may still be queued.
        mIsDestroyed = true;
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (mEventBusCallback != null) {
            // Unregisters before setting the field to null so that EventBus keeps no reference to
            // this activity's listener.
            EventBus.unregisterAll(mEventBusCallback);
            mEventBusCallback = null;
        }
        // Every dialog the screen may hold is dismissed before super.onDestroy.
        if (environmentListDialog != null) {
            environmentListDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (rejectServiceListDialog != null) {
            rejectServiceListDialog.dismiss();
        }
        if (hostTipsDialogFragment != null) {
            hostTipsDialogFragment.dismiss();
        }
        if (h5UrlDialog != null) {
            h5UrlDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 监听列表项点击
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            final int viewId = view.getId();
            // Same focus guard as the link span. Taps while another window has focus are dropped.
            if (mContext instanceof BaseActivity) {
                if (!((BaseActivity)mContext).isCurrentActivityHasFocus()) {
                    Logger.warn(true, TAG, "isCurrentActivityHasFocus is false");
                    return;
                }
            }
            if (viewId == R.id.settings_about_open_source_licenses) {
                openInformationPage(mContext, "openSource");
            } else if (viewId == R.id.setting_about_cookies) {
                openInformationPage(mContext, "cookies");
            } else if (viewId == R.id.about_user_help) {
                // Opens the help address from DomainConfig in a viewer activity through
                // ACTION_VIEW.
                String helpUrl = DomainConfig.getInstance().getProperty("domain_alife_vmall_club");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl));
                startActivity(intent);
            } else if (viewId == R.id.about_security_check) {
                Intent intent = new Intent();
                // Targets the settings activity by its class name string inside this package.
                intent.setClassName(
                        mContext.getPackageName(), "com.huawei.smarthome.activity.AppSettingActivity");
                startActivity(intent);
            } else if (viewId == R.id.setting_reject_service) {
                BiEventReporter2.reportMineAbout("service_denial", "");
                // Built once with two message items and the confirm and cancel listeners below,
                // then reused on later taps.
                if (rejectServiceListDialog == null) {
                    // 拒绝服务提示消息列表
                    ListCustomDialog.Builder builder = new ListCustomDialog.Builder(AboutActivity.this);
                    builder.makeCancelable();
                    builder.setTitleResId(R.string.reject_service_title);
                    ArrayList<String> items = new ArrayList<>(10);
                    items.add(getResources().getString(R.string.reject_service_item_msg_one));
                    items.add(getResources().getString(R.string.reject_service_item_msg_two));
                    builder.messageText = builder.mContext.getString(R.string.reject_service_msg);
                    builder.mData = items;
                    builder.setDialogPositiveTextColor(ContextCompat.getColor(AboutActivity.this,
                        R.color.white_fa2a2d));
                    builder.setDialogPositiveButtonResId(R.string.smarthome_about_ok, rejectPositiveListener);
                    builder.setDialogNegativeButtonResId(R.string.IDS_common_cancel, rejectNegativeListener);
                    builder.setHeightResId(ContextCompat.getColor(AboutActivity.this,
                        R.color.color_007dff));
                    rejectServiceListDialog = builder.build();
                }
                // Window attributes are reapplied before every show so the dialog matches the
                // current screen.
                ScreenLayoutUtils.setDialogAttributes(rejectServiceListDialog.getWindow(),
                    AboutActivity.this);
                rejectServiceListDialog.show();
            }
        }
    };

    /**
     * 拒绝服务弹窗取消按钮事件
     */
    private BaseCustomDialog.OnButtonClickListener rejectNegativeListener
        = new BaseCustomDialog.OnButtonClickListener() {
        @Override
        public void onButtonClick(Dialog dialog, View view, String data) {
            try {
                BiEventReporter2.reportMineAbout("service_denial", "false");
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                Logger.error(true, TAG, "mNegativeButtonClick, IllegalArgument fail");
            } catch (WindowManager.BadTokenException e) {
                Logger.error(true, TAG, "mNegativeButtonClick, BadToken fail");
            }
        }
    };

    /**
     * 监听拒绝服务弹窗确定按钮，弹窗服务拒绝中
     */
    private BaseCustomDialog.OnButtonClickListener rejectPositiveListener
        = new BaseCustomDialog.OnButtonClickListener() {
        @Override
        public void onButtonClick(Dialog dialog, View view, String data) {
            if (dialog != null) {
                dialog.dismiss();
            }
            SequenceManager.resetAppSettings();
            rejectServicePending = true;
            int hmsLoginState = DataBaseApi.getHmsLoginState();
            Object[] logArgs = {" click reject service, hwAccountState = ", hmsLoginState};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printLog(TAG, logArgs);
            if (hmsLoginState == 1) {
                if (messageHandler != null) {
                    messageHandler.removeMessages(MessageHandler.DELETE_ALL_DATA_TIMEOUT);
                    messageHandler.sendEmptyMessageDelayed(
                            MessageHandler.DELETE_ALL_DATA_TIMEOUT, 2 * 60 * 1000);
                    messageHandler.removeMessages(MessageHandler.LOG_OUT_SHOW_DIALOG);
                    messageHandler.sendEmptyMessage(MessageHandler.LOG_OUT_SHOW_DIALOG);
                }
            } else {
                logoutAndClearData();
            }
        }
    };

    /**
     * Drives the reject flow on message codes 0 to 3. The activity is given to the WeakRefHandler
     * base and comes back as the first argument of handleMessage, which returns when that is null.
     */
    static final class MessageHandler extends WeakRefHandler {
        private static final int LOG_OUT_SHOW_DIALOG = 0;

        private static final int DELETE_ALL_DATA = 1;

        private static final int KILL_ALL_PROCESS = 2;

        private static final int DELETE_ALL_DATA_TIMEOUT = 3;

        private MessageHandler(AboutActivity object) {
            super(object);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            AboutActivity aboutActivity = (AboutActivity)object;
            if (aboutActivity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // Shows the progress dialog, initializes GDPR data and posts a sign-in event
                // chosen by the current login state. mEventBusCallback handles the authorize and
                // sign-in failure actions that may follow.
                case LOG_OUT_SHOW_DIALOG:
                    if (aboutActivity.progressDialog != null) {
                        aboutActivity.progressDialog.show();
                    }
                    GdprManager.getInstance().initData(false);
                    if (HmsAccountManager.isHmsLoggedIn()) {
                        EventBus.post(new EventBus.Event2("hms_get_sign_in_result_suc"));
                    } else {
                        EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
                    }
                    break;
                // Clears cloud account data. The callback queues KILL_ALL_PROCESS for any result
                // code, so the flow ends with a local wipe whether or not the cloud step
                // succeeded.
                case DELETE_ALL_DATA:
                    CloudAccountApi.clearCloudAll(new ResultCallback20() {
                        @Override
                        public void onResult(int resultCode, String message, @Nullable Object data) {
                            if (aboutActivity.messageHandler != null) {
                                aboutActivity.messageHandler.removeMessages(MessageHandler.KILL_ALL_PROCESS);
                                aboutActivity.messageHandler.sendEmptyMessage(MessageHandler.KILL_ALL_PROCESS);
                            }
                        }
                    });
                    break;
                // Fires only if no authorize event ended the request in time. For example, a
                // reject confirmed at 0 s with no event by 120 s resets the flag, hides the
                // progress dialog and shows the failure toast.
                case DELETE_ALL_DATA_TIMEOUT:
                    if (aboutActivity.rejectServicePending) {
                        aboutActivity.rejectServicePending = false;
                        if (aboutActivity.messageHandler != null) {
                            aboutActivity.messageHandler.removeMessages(MessageHandler.DELETE_ALL_DATA_TIMEOUT);
                        }
                        aboutActivity.dismissDialog();
                        ToastUtil.showShortToast(aboutActivity,
                            aboutActivity.getString(R.string.homecommon_sdk_IDS_plugin_about_reject_service_fail));
                    }
                    break;
                // Final step of a successful reject: hides the dialog, resets GRS, clears data and
                // posts the kill event.
                case KILL_ALL_PROCESS:
                    aboutActivity.dismissDialog();
                    GrsManager.resetGrsInfo();
                    DataBaseApi.clearData();
                    EventBus.post(new EventBus.Event2("action_kill_all_process"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 自定义对话框 确定事件点击监听
     */
    static final class H5UrlConfirmListener implements DialogInterface.OnClickListener {
        private SoftReference<AboutActivity> activityRef;

        private H5UrlConfirmListener(AboutActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            AboutActivity activity = activityRef.get();
            if (activity != null && activity.h5UrlDialogBuilder != null) {
                EditText editText = activity.h5UrlDialogBuilder.mEditText;
                if (editText != null) {
                    // The text is stored exactly as typed, including an empty string. An empty
                    // stored value is not prefilled the next time the dialog opens.
                    String inputUrl = editText.getText().toString();
                    CommonLibUtil.fuzzyData(inputUrl);
                    DataBaseApi.setInternalStorage("key_h5_url", inputUrl);
                }
            }
            // Dismiss failures from a detached window or bad token are logged, not thrown.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    Logger.error(true, TAG, "onClick: IllegalArgument fail");
                } catch (WindowManager.BadTokenException exception) {
                    Logger.error(true, TAG, "onClick: BadToken fail");
                }
            }
        }
    }

    /**
     * 自定义对话框 取消事件点击监听
     */
    static final class DismissClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    Logger.error(true, TAG, "onClick: IllegalArgument fail");
                } catch (WindowManager.BadTokenException exception) {
                    Logger.error(true, TAG, "onClick: BadToken fail");
                }
            }
        }
    }
}
