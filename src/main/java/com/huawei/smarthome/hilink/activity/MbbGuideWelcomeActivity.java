/*
 * Shows the welcome page of the mobile broadband router setup guide, asks the device which options
 * it supports, and then picks the next guide page. initComplete shows a loading dialog and starts
 * a chain of device requests: global module switch, then the user-experience checkbox and its
 * state, then basic device info (cached or fetched), then online-update support and the current
 * auto-update config. Results are shared through DeviceCacheUtils keys and the fields
 * mModuleSwitch, mAutoModel and mIsSupportUpgrade. When the next button is tapped, the
 * auto-upgrade and user-experience choices are sent to the device and jumpToNextActivity chooses
 * the following page from the same switches.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.Logger3;
import cafebabe.NetworkModeSwitch;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * Registered as click listener only for the next button; onClick ignores every other view id.
 */
public class MbbGuideWelcomeActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final int CAPACITY_DEFAULT = -1;
    private static final int CAPACITY_DISABLE = 0;
    private static final int CAPACITY_ENABLE = 1;
    private static final String CPE_TYPE = "cpe";
    private static final int DEFAULT_HEIGHT = 0;
    private static final int DEFAULT_WEIGHT = 1;
    private static final String IS_SUPPORT_UPGRADE = "isSupportUpgrade";
    private static final String IS_SUPPORT_USER_EXPERIENCE = "isSupportUserExperience";
    private static final String NOT_SUPPORT_AUTO_UPDATE = "False";
    private static final String SUPPORT_AUTO_UPDATE = "True";
    private static final String TAG = "MbbGuideWelcomeActivity";
    private static final String USER_BEHAVIOR = "userbehavior";
    /**
     * The href value equals USER_BEHAVIOR, which is how setHyperlink recognises a tap on this
     * link; %1$s receives the link label.
     */
    public static final String USER_BEHAVIOR_URL_STYLE = "<a href=\"userbehavior\"><u>%1$s</u></a>";
    /**
     * Used as the link label in place of the resource string when
     * CommonLibUtils.isSimplifiedChinese() is true.
     */
    private static final String USER_EXPERIENCE = "用户体验改进计划";
    /**
     * Filled only by a successful getOnlineUpdateAutoUpdateConfig response; saveAutoUpgrade
     * modifies this model and sends it back, and passes it as is when it is still null.
     */
    private OnLineUpdateAutoUpdateConfigModel mAutoModel;
    private LinearLayout mCheckboxLayout;
    private Context mContext = this;
    /**
     * Obtained once when the activity is constructed; every device request on this page goes
     * through it.
     */
    private EntityService mEntity = Entity.getCurrentImpl();
    /**
     * Set to true only when the device reports auto update enable as 1; sent to the privacy notice
     * page and used by jumpToNextActivity.
     */
    private boolean mIsSupportUpgrade;
    /**
     * Re-read from the "module-switch" cache entry in initUserBehaviorLayout and
     * handleUpgradeLayout, so it is null until that entry holds a GlobalModuleSwitchIoEntityModel.
     */
    private GlobalModuleSwitchIoEntityModel mModuleSwitch;
    private Button mNextBtn;
    private CheckBox mRouterUserBehaviorCheckBox;
    private RelativeLayout mRouterUserBehaviorLayout;
    private CheckBox mUpgradeCheckBox;
    private RelativeLayout mUpgradeLayout;
    private TextView mUpgradeTextView;
    private TextView mUserBehaviorTextView;
    private TextView mWelcomeTip;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_welcome_layout);
        this.mWelcomeTip = (TextView) findViewById(R.id.mbb_tx_welcom);
        this.mNextBtn = (Button) findViewById(R.id.start_mbb_guide_button);
        this.mCheckboxLayout = (LinearLayout) findViewById(R.id.checkbox_layout);
        // Read from the cache entry that getDeviceBasicInfo writes; this label is not refreshed
        // after a later fetch.
        String routerName = DeviceCacheUtils.getString("device-mbb-basic");
        TextView mMbbDeviceName = (TextView) findViewById(R.id.mbb_device_name);
        // The welcome string gets an empty argument because the device name is shown in its own
        // view.
        this.mWelcomeTip.setText(getString(R.string.IDS_plugin_guide_mbb_welcome, new Object[]{""}));
        mMbbDeviceName.setText(routerName);
        this.mUpgradeLayout = (RelativeLayout) findViewById(R.id.router_upgrade_layout);
        this.mUpgradeTextView = (TextView) findViewById(R.id.router_guide_tv);
        this.mUpgradeCheckBox = (CheckBox) findViewById(R.id.router_guide_checkbox);
        // Only the default state; the upgrade row stays hidden until setUpgradeLayout makes it
        // visible.
        if (CommonLibUtils.isLocalVerSion()) {
            this.mUpgradeCheckBox.setChecked(true);
        } else {
            this.mUpgradeCheckBox.setChecked(false);
        }
        this.mNextBtn.setOnClickListener(this);
        // Runs separately from the initComplete chain; its results only go into shared flags and
        // nothing on this page waits for them.
        getLoginStatus();
        // Repeated in onConfigurationChanged because the spread state of a big screen can change
        // at runtime.
        setCheckboxLayoutLocation();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setCheckboxLayoutLocation();
    }

    /**
     * Height 0 with weight 1 lets the checkbox group take the remaining vertical space of its
     * LinearLayout parent; it is centred horizontally on a spread big screen and start-aligned
     * otherwise.
     */
    private void setCheckboxLayoutLocation() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1.0f);
        if (BigScreenUtil.isScreenSpreaded(this.mContext)) {
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            lp.gravity = Gravity.START;
        }
        this.mCheckboxLayout.setLayoutParams(lp);
    }

    /**
     * On a successful response, stores the first-login flag, the RSA padding type and the
     * modify-password page flag, and writes "false" to need_modify_login_password when that flag
     * is 2. Failed responses are ignored without logging.
     */
    private void getLoginStatus() {
        this.mEntity.getLoginStatus(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if ((response instanceof LoginStatusEntityModel) && response.errorCode == 0) {
                    LoginStatusEntityModel loginStatus = (LoginStatusEntityModel) response;
                    NetworkModeSwitch.setFirstLoginFlag(loginStatus.getFirstLogin());
                    CommonLibUtils.setSupportRsaOAEP(loginStatus.getRsaPaddingType());
                    NetworkModeSwitch.setGuideModifyPwdPageFlag(loginStatus.getGuideModifyPwdPageFlag());
                    if (loginStatus.getGuideModifyPwdPageFlag() == 2) {
                        DeviceCacheUtils.putString("need_modify_login_password", "false");
                    }
                }
            }
        });
    }

    /**
     * The cache is written only on success, but the three follow-up steps run on every response,
     * so the setup continues even when the switch query fails. In that case mModuleSwitch ends up
     * null unless the cache already held an entry.
     */
    private void getGlobalModuleSwitch() {
        this.mEntity.getGlobalModuleSwitch(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if ((response instanceof GlobalModuleSwitchIoEntityModel) && response.errorCode == 0) {
                    DeviceCacheUtils.putEntity("module-switch", (GlobalModuleSwitchIoEntityModel) response);
                }
                // initUserBehaviorLayout must run first: it sets mModuleSwitch and finds the
                // checkbox that handleUserBehavior and initUserBehaviorStatus then use.
                MbbGuideWelcomeActivity.this.initUserBehaviorLayout();
                MbbGuideWelcomeActivity.this.handleUserBehavior();
                MbbGuideWelcomeActivity.this.getDeviceBasicInfo();
            }
        });
    }

    /**
     * Queried only when web_feature_enabled is 1. Any response then writes both cache flags, and a
     * failed one writes "false" to both. Otherwise the flags keep their earlier cached values.
     * jumpToOtherActivity reads captive_portal_guide_enabled.
     */
    private void getIsSupportCaptiveGuide() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getWebFeatureEnabled() == 1) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"get web_feature_enabled == 1"}));
            this.mEntity.getUserWebFeatureSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    int captivePortalGuideEnable = 0;
                    int webPwdSimplifyEnabled = 0;
                    if ((response instanceof UserWebFeatureSwitchEntityModel) && response.errorCode == 0) {
                        UserWebFeatureSwitchEntityModel userWebFeatureSwitch = (UserWebFeatureSwitchEntityModel) response;
                        Logger3.writeLog(4, MbbGuideWelcomeActivity.TAG, Logger3.joinArgs(new Object[]{"getUserWebFeatureSwitch web_pwd_simplify_enabled = ", Integer.valueOf(userWebFeatureSwitch.getWebPwdSimplifyEnabled())}));
                        if (userWebFeatureSwitch.getCaptivePortalGuideEnable() == 1) {
                            captivePortalGuideEnable = 1;
                        }
                        if (userWebFeatureSwitch.getWebPwdSimplifyEnabled() == 1) {
                            webPwdSimplifyEnabled = 1;
                        }
                    } else {
                        Logger3.writeLog(5, MbbGuideWelcomeActivity.TAG, Logger3.joinArgs(new Object[]{"getUserWebFeatureSwitch response failed"}));
                    }
                    if (captivePortalGuideEnable != 0) {
                        DeviceCacheUtils.putString("captive_portal_guide_enabled", "true");
                    } else {
                        DeviceCacheUtils.putString("captive_portal_guide_enabled", "false");
                    }
                    if (webPwdSimplifyEnabled != 0) {
                        DeviceCacheUtils.putString("web_pwd_simplify_enabled", "true");
                    } else {
                        DeviceCacheUtils.putString("web_pwd_simplify_enabled", "false");
                    }
                }
            });
        }
    }

    /**
     * Returns early when chrlog is not enabled, which leaves the user-behaviour view fields null.
     * With GDPR version 1 the row stays hidden, and jumpToNextActivity sends the chrlog flag to
     * MbbGuidePrivacyNoticeActivity.
     */
    private void initUserBehaviorLayout() {
        this.mModuleSwitch = getModuleSwitchIoEntityModel();
        getIsSupportCaptiveGuide();
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getChrlogEnable() != 1) {
            Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"chrlog_enable not enable"}));
            return;
        }
        this.mRouterUserBehaviorLayout = (RelativeLayout) findViewById(R.id.router_userbehavior_layout);
        this.mRouterUserBehaviorCheckBox = (CheckBox) findViewById(R.id.router_userbehavior_checkbox);
        this.mUserBehaviorTextView = (TextView) findViewById(R.id.router_userbehavior_tv_content);
        if (this.mModuleSwitch.getGdprVersion() != 1) {
            this.mRouterUserBehaviorLayout.setVisibility(View.VISIBLE);
            initUserBehaviorTextView();
        }
    }

    /**
     * The loading dialog shown here is dismissed in the getOnlineUpdateConfiguration and
     * getOnlineUpdateConfigState callbacks, at the end of the request chain.
     */
    @Override
    public void initComplete() {
        setIsGuideActivity(true);
        showLoadingDialog(false, null);
        getGlobalModuleSwitch();
    }

    /**
     * Auto update enable 1 caches "True", fetches the current config, marks upgrade as supported
     * and may show the upgrade row. A value of 0 caches "False". Any other value or a failed
     * response writes no cache entry. Every path clears mIsSupportUpgrade except the first and
     * dismisses the loading dialog.
     */
    private void getOnlineUpdateConfiguration() {
        this.mEntity.getOnlineUpdateConfiguration(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entity) {
                if ((entity instanceof OnlineUpdateConfigurationModel) && entity.errorCode == 0) {
                    OnlineUpdateConfigurationModel configurationModel = (OnlineUpdateConfigurationModel) entity;
                    Integer isSupportGetAutoUpdateConfiguration = Integer.valueOf(configurationModel.getAutoUpdateEnable());
                    if (configurationModel.getAutoUpdateEnable() == 1) {
                        DeviceCacheUtils.putString("mbb_is_support_auto_update_config", MbbGuideWelcomeActivity.SUPPORT_AUTO_UPDATE);
                        // Asynchronous; its callback dismisses the loading dialog again after the
                        // dismissal a few lines below.
                        MbbGuideWelcomeActivity.this.getOnlineUpdateConfigState();
                        MbbGuideWelcomeActivity.this.mIsSupportUpgrade = true;
                        MbbGuideWelcomeActivity.this.handleUpgradeLayout();
                        MbbGuideWelcomeActivity.this.dismissLoadingDialog();
                        return;
                    } else if (configurationModel.getAutoUpdateEnable() == 0) {
                        DeviceCacheUtils.putString("mbb_is_support_auto_update_config", "False");
                        MbbGuideWelcomeActivity.this.mIsSupportUpgrade = false;
                        MbbGuideWelcomeActivity.this.dismissLoadingDialog();
                        return;
                    } else {
                        MbbGuideWelcomeActivity.this.mIsSupportUpgrade = false;
                        MbbGuideWelcomeActivity.this.dismissLoadingDialog();
                        return;
                    }
                }
                MbbGuideWelcomeActivity.this.mIsSupportUpgrade = false;
                MbbGuideWelcomeActivity.this.dismissLoadingDialog();
            }
        });
    }

    /**
     * History MBB devices always get the upgrade row. For other devices, the row appears when
     * China region enable is 1, or when it is -1 and the app is a local version. For example, a
     * value of 0 leaves it hidden, and jumpToNextActivity then routes to
     * MbbGuideAutoUpgradeActivity instead.
     */
    private void handleUpgradeLayout() {
        if (CommonLibUtils.isHistoryMbb()) {
            setUpgradeLayout();
            return;
        }
        this.mModuleSwitch = getModuleSwitchIoEntityModel();
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getChinaRegionEnable() == 1) {
            setUpgradeLayout();
        } else if (this.mModuleSwitch != null && this.mModuleSwitch.getChinaRegionEnable() == -1 && CommonLibUtils.isLocalVerSion()) {
            setUpgradeLayout();
        }
    }

    /**
     * Uses the e5 text for a history MBB device that is not classified as CPE, and the general tip
     * for every other case.
     */
    private void setUpgradeLayout() {
        this.mUpgradeLayout.setVisibility(View.VISIBLE);
        if (CommonLibUtils.isHistoryMbb() && !isHistoryCpe()) {
            this.mUpgradeTextView.setText(R.string.IDS_plugin_guide_mbb_auto_upgrade_e5_tip);
        } else {
            this.mUpgradeTextView.setText(R.string.IDS_plugin_guide_auto_upgrade_tip1);
        }
    }

    /**
     * True only when cached basic info exists, the device is a history MBB, and its classify value
     * equals "cpe" ignoring case. Missing basic info is logged as an error and counts as false.
     */
    private boolean isHistoryCpe() {
        DeviceBasicInfoEntityModel basicInfoModel;
        BaseEntityModel entity = DeviceCacheUtils.getEntity("mbb_device_basic_info");
        if (entity instanceof DeviceBasicInfoEntityModel) {
            basicInfoModel = (DeviceBasicInfoEntityModel) entity;
        } else {
            basicInfoModel = null;
        }
        if (basicInfoModel == null) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"basicInfoModel is null"}));
            return false;
        }
        Boolean isHistoryCpe = Boolean.valueOf(CommonLibUtils.isHistoryMbb());
        if (CommonLibUtils.isHistoryMbb() && CPE_TYPE.equalsIgnoreCase(basicInfoModel.getClassify())) {
            return true;
        }
        return false;
    }

    /**
     * Reuses the cached basic info when present. Otherwise it fetches the info, caches the device
     * name and the model when the response has the right type, and calls
     * getOnlineUpdateConfiguration on either outcome so the chain always reaches the update step.
     */
    private void getDeviceBasicInfo() {
        BaseEntityModel deviceBasicInfo = DeviceCacheUtils.getEntity("mbb_device_basic_info");
        if (deviceBasicInfo instanceof DeviceBasicInfoEntityModel) {
            getOnlineUpdateConfiguration();
        } else {
            new DeviceBasicInfoBuilder();
            this.mEntity.getDeviceBasicInfo(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel entity) {
                    if (entity instanceof DeviceBasicInfoEntityModel) {
                        DeviceBasicInfoEntityModel basicInfoModel = (DeviceBasicInfoEntityModel) entity;
                        DeviceCacheUtils.putString("device-mbb-basic", basicInfoModel.getDeviceName());
                        DeviceCacheUtils.putEntity("mbb_device_basic_info", basicInfoModel);
                    }
                    MbbGuideWelcomeActivity.this.getOnlineUpdateConfiguration();
                }
            });
        }
    }

    /**
     * The same mModuleSwitch check passed in initUserBehaviorLayout, which ran just before, so the
     * checkbox has already been found when initUserBehaviorStatus runs.
     */
    private void handleUserBehavior() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getChrlogEnable() == 1) {
            initUserBehaviorStatus();
        }
    }

    /**
     * A local version is checked without asking the device. Otherwise the device's chrlog upload
     * setting decides: 1 checks the box, any other value unchecks it. A failed response leaves the
     * inflated default.
     */
    private void initUserBehaviorStatus() {
        if (CommonLibUtils.isLocalVerSion()) {
            this.mRouterUserBehaviorCheckBox.setChecked(true);
        } else {
            this.mEntity.getUserBehavior(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel entity) {
                    if (!(entity instanceof UserBehaviorIoEntityModel) || entity.errorCode != 0 || MbbGuideWelcomeActivity.this.mRouterUserBehaviorCheckBox == null) {
                        return;
                    }
                    if (Integer.valueOf(((UserBehaviorIoEntityModel) entity).getChrlogUploadEnable()).intValue() == 1) {
                        MbbGuideWelcomeActivity.this.mRouterUserBehaviorCheckBox.setChecked(true);
                    } else {
                        MbbGuideWelcomeActivity.this.mRouterUserBehaviorCheckBox.setChecked(false);
                    }
                }
            });
        }
    }

    /**
     * Replaces the default back navigation with the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog(false);
    }

    /**
     * Keeps the device's current auto-update config so saveAutoUpgrade can change only the
     * auto-update field and send it back.
     */
    private void getOnlineUpdateConfigState() {
        this.mEntity.getOnlineUpdateAutoUpdateConfig(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entity) {
                if ((entity instanceof OnLineUpdateAutoUpdateConfigModel) && entity.errorCode == 0) {
                    MbbGuideWelcomeActivity.this.mAutoModel = (OnLineUpdateAutoUpdateConfigModel) entity;
                }
                MbbGuideWelcomeActivity.this.dismissLoadingDialog();
            }
        });
    }

    /**
     * When the upgrade row is visible and unchecked, the dialog asks again and handles navigation
     * itself, so this method returns. A checked row saves auto upgrade 1, which then also saves
     * the user-behaviour choice. Otherwise only the user-behaviour choice is saved. Navigation
     * starts immediately and does not wait for the device replies.
     */
    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.start_mbb_guide_button) {
            // 0 is View.VISIBLE.
            if (this.mUpgradeLayout.getVisibility() == 0) {
                if (!this.mUpgradeCheckBox.isChecked()) {
                    showAutoUpdateDialog();
                    return;
                }
                saveAutoUpgrade(1);
            } else {
                GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
                if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getChrlogEnable() == 1) {
                    setUserBehaviorSwitchStatus();
                }
            }
            jumpToNextActivity();
        }
    }

    /**
     * GDPR version 1 always goes to the privacy notice page and passes both support flags. With no
     * switch data, no upgrade support or a history MBB device, control goes to
     * jumpToOtherActivity. Otherwise China region values 0, or -1 on a non-local version, open the
     * auto-upgrade page. Traced for 0, 1 and -1, these are exactly the cases where
     * handleUpgradeLayout kept the upgrade row hidden.
     */
    private void jumpToNextActivity() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getGdprVersion() == 1) {
            Integer.valueOf(this.mModuleSwitch.getGdprVersion());
            Intent intent = new Intent(this, MbbGuidePrivacyNoticeActivity.class);
            intent.putExtra(IS_SUPPORT_UPGRADE, this.mIsSupportUpgrade);
            intent.putExtra(IS_SUPPORT_USER_EXPERIENCE, this.mModuleSwitch.getChrlogEnable() == 1);
            startActivity(intent);
            finish();
        } else if (this.mModuleSwitch == null || !this.mIsSupportUpgrade || CommonLibUtils.isHistoryMbb()) {
            jumpToOtherActivity();
        } else {
            if (this.mModuleSwitch.getChinaRegionEnable() == 0 || (this.mModuleSwitch.getChinaRegionEnable() == -1 && !CommonLibUtils.isLocalVerSion())) {
                jumpActivity(this, MbbGuideAutoUpgradeActivity.class, true);
            } else {
                jumpToOtherActivity();
            }
        }
    }

    /**
     * Sends the choice only when the user-behaviour row exists and is visible, which requires
     * chrlog enabled and GDPR version other than 1; otherwise it just dismisses the waiting
     * dialog. The value sent is 1 when checked and 0 when unchecked or missing.
     */
    private void setUserBehaviorSwitchStatus() {
        RelativeLayout relativeLayout = this.mRouterUserBehaviorLayout;
        if (relativeLayout == null || relativeLayout.getVisibility() != 0) {
            dismissWaitingDialogBase();
            return;
        }
        UserBehaviorIoEntityModel entityModel = new UserBehaviorIoEntityModel();
        CheckBox checkBox = this.mRouterUserBehaviorCheckBox;
        if (checkBox == null || !checkBox.isChecked()) {
            entityModel.setChrlogUploadEnable(0);
        } else {
            entityModel.setChrlogUploadEnable(1);
        }
        this.mEntity.fetchUserBehavior(entityModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entity) {
                MbbGuideWelcomeActivity.this.dismissWaitingDialogBase();
            }
        });
    }

    /**
     * Reads the switch entry fresh from the cache and tests in priority order: external product,
     * APN check, cradle, then the cached captive portal flag. For example, a device with both APN
     * check and cradle enabled goes to MbbGuideDiagnoseAndApnActivity. If none match, it falls
     * back to Wi-Fi setup.
     */
    private void jumpToOtherActivity() {
        GlobalModuleSwitchIoEntityModel switchIoEntityModel = getModuleSwitchIoEntityModel();
        if (switchIoEntityModel != null && switchIoEntityModel.getExternalProductFlag() == 1) {
            jumpActivity(this, MbbGuideBestSignalLocationActivity.class, true);
        } else if (switchIoEntityModel != null && switchIoEntityModel.getGuideApnCheckEnabled() == 1) {
            jumpActivity(this, MbbGuideDiagnoseAndApnActivity.class, true);
        } else if (switchIoEntityModel != null && switchIoEntityModel.getCradleEnabled() == 1) {
            jumpActivity(this, MbbGuideDiagnoseActivity.class, true);
        } else if (TextUtils.equals("true", DeviceCacheUtils.getString("captive_portal_guide_enabled"))) {
            jumpActivity(this, MbbGuideSimPlugActivity.class, true);
        } else {
            jumpActivity(this, MbbGuideWifiSettingActivity.class, true);
        }
    }

    /**
     * Sets the requested value on the fetched config, if any, and sends it through
     * deleteAutoUpdateConfig. On a successful reply it chains to setUserBehaviorSwitchStatus when
     * chrlog is enabled, so both settings are sent one after the other. A failed reply skips the
     * user-behaviour save and logs a warning.
     */
    private void saveAutoUpgrade(int autoUpdate) {
        OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel = this.mAutoModel;
        if (onLineUpdateAutoUpdateConfigModel != null) {
            onLineUpdateAutoUpdateConfigModel.setAutoUpdate(autoUpdate);
        }
        this.mEntity.deleteAutoUpdateConfig(this.mAutoModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    if (MbbGuideWelcomeActivity.this.mModuleSwitch == null || MbbGuideWelcomeActivity.this.mModuleSwitch.getChrlogEnable() != 1) {
                        MbbGuideWelcomeActivity.this.dismissWaitingDialogBase();
                    } else {
                        MbbGuideWelcomeActivity.this.setUserBehaviorSwitchStatus();
                    }
                } else {
                    MbbGuideWelcomeActivity.this.dismissWaitingDialogBase();
                    Logger3.writeLog(5, MbbGuideWelcomeActivity.TAG, Logger3.joinArgs(new Object[]{"set auto update config fail"}));
                }
            }
        });
    }

    /**
     * Each button saves its choice, 1 for the OK button and 0 for the cancel button, and then
     * navigates. Touching outside cannot close the dialog. If inflation throws a missing resource
     * or the window token is invalid, the warning is logged and the user stays on this page.
     */
    private void showAutoUpdateDialog() {
        try {
            View contentView = LayoutInflater.from(this).inflate(R.layout.alert_dialog_s_hilink, null);
            TextView hintTextView = (TextView) contentView.findViewById(R.id.update_tip);
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            CustomAlertDialog updateDialog = builder.create();
            updateDialog.setTitle(R.string.IDS_plugin_guide_no_open_auto_update_title);
            // The second message part is formatted with the numbers 1 and 2 under an English
            // locale so the digits do not change with the device language.
            hintTextView.setText(new StringBuilder().append(getString(R.string.IDS_plugin_guide_no_open_auto_update_tip_mbb)).append(CommonLibUtils.getNewLineCharacter()).append(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_guide_no_open_auto_update_tip_new), 1, 2)).toString());
            // 3 is Gravity.LEFT.
            updateDialog.setMessageGravity(3);
            updateDialog.setView(contentView);
            Button buttonCancle = (Button) contentView.findViewById(R.id.app_update_dialog_button_cancle);
            Button buttonOK = (Button) contentView.findViewById(R.id.app_update_dialog_button_ok);
            buttonOK.setOnClickListener(view -> {
                updateDialog.dismiss();
                saveAutoUpgrade(1);
                jumpToNextActivity();
            });
            buttonOK.setText(getString(R.string.IDS_plugin_battery_waln_smartsaving_on));
            buttonCancle.setOnClickListener(view -> {
                updateDialog.dismiss();
                saveAutoUpgrade(0);
                jumpToNextActivity();
            });
            buttonCancle.setText(getString(R.string.IDS_common_not_open));
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.show();
        } catch (Resources.NotFoundException e) {
            Logger3.logWarn(TAG, "-----ShowNoticeDialog---error");
        } catch (WindowManager.BadTokenException e2) {
            Logger3.logWarn(TAG, "---<<appUpdate>>---ShowNoticeDialog---error: token");
        }
    }

    /**
     * Builds the hint text followed by a link in HTML, then swaps each URLSpan for a ClickableSpan
     * drawn in the highlight colour without underline. The span offsets from the parsed text stay
     * valid in the builder because the builder holds the same characters starting at index 0.
     * clearSpans also drops the parsed underline.
     */
    private void initUserBehaviorTextView() {
        final int textColor = ContextCompat.getColor(this.mContext, R.color.product_num_dialog_checked_color);
        String userExperience = CommonLibUtils.isSimplifiedChinese() ? USER_EXPERIENCE : getString(R.string.IDS_plugin_firstguide_userexperince);
        CharSequence spanned = Html.fromHtml(getString(R.string.IDS_plugin_guide_participate_hint) + String.format(Locale.ENGLISH, USER_BEHAVIOR_URL_STYLE, userExperience));
        SpannableStringBuilder updateBuilder = new SpannableStringBuilder();
        updateBuilder.append(spanned);
        if (spanned instanceof Spannable) {
            int end = spanned.length();
            final Spannable sp = (Spannable) spanned;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            updateBuilder.clearSpans();
            // Replace each link span with a clickable span drawn in the highlight colour
            for (final URLSpan url : urls) {
                updateBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        URLSpan uRLSpan = url;
                        if (uRLSpan != null) {
                            MbbGuideWelcomeActivity.this.setHyperlink(uRLSpan.getURL());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(textColor);
                            ds.setUnderlineText(false);
                        }
                    }
                }, sp.getSpanStart(url), sp.getSpanEnd(url), 17);
            }
        }
        TextView textView = this.mUserBehaviorTextView;
        if (textView != null) {
            textView.setText(updateBuilder);
            // Without LinkMovementMethod, taps would not reach the ClickableSpan.
            this.mUserBehaviorTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setHyperlink(String url) {
        if (TextUtils.equals(USER_BEHAVIOR, url)) {
            String routerIp = RestfulService.getIp();
            if (!TextUtils.isEmpty(routerIp) && !TextUtils.equals("0.0.0.0", routerIp)) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://" + routerIp + "/html/userExperience.html")));
                return;
            }
            return;
        }
        Logger3.logWarn(TAG, "url does not matcher");
    }

    /**
     * Returns null when the cache has no "module-switch" entry or the entry is of another type, so
     * callers must null-check it.
     */
    private GlobalModuleSwitchIoEntityModel getModuleSwitchIoEntityModel() {
        BaseEntityModel entity = DeviceCacheUtils.getEntity("module-switch");
        if (!(entity instanceof GlobalModuleSwitchIoEntityModel)) {
            return null;
        }
        return (GlobalModuleSwitchIoEntityModel) entity;
    }
}
