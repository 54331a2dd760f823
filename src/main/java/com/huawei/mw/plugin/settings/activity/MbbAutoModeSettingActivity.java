/*
 * Screen for the mobile-broadband auto mode and its base-on-time option: it reads the device's
 * network mode, shows it as two switches, and writes any change back through the shared
 * HiLinkRequestApi. initComplete records the loaded state in initialAutoModeChecked and
 * initialBaseOnTimeChecked, and every switch listener compares the current switches with that
 * snapshot to decide whether the title's save button is enabled. onSaveClick either writes the new
 * mode at once or first checks the cached month statistics and asks for confirmation. Enabling
 * auto mode then runs a chain of callbacks that rewrites the statistics category and the
 * start-date settings. SIM state, SIM lock and login status decide which rows are usable.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.RouterDataCleaner;
import cafebabe.ViewUtils;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticsCategorySettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeInfoIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.statistics.activity.DayThresholdActivity;
import com.huawei.mw.plugin.statistics.activity.StatisticsUsedAndMonthActivity;

/**
 * Automatic mode and time settings
 */
public class MbbAutoModeSettingActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbAutoModeSettingActivity";

    /**
     * Level passed to FileLogger.writeLog for every failure logged in this screen.
     */
    private static final int LOG_LEVEL_ERROR = 6;

    /**
     * EntityCache keys; each cached model is checked with instanceof before use, so a missing or
     * differently typed entry is treated as absent.
     */
    private static final String MONITORING_START_DATE = "monitoring-start-date";

    private static final String MONITORING_MONTH_STATISTICS = "month-statistics";

    private static final String PIN_STATUS = "pin-status";

    private static final String SIM_LOCK_STATUS = "simlock-status";

    private LinearLayout noticeLayout;

    private LinearLayout autoModeLayout;

    private LinearLayout baseOnTimeLayout;

    private LinearLayout maxStatisticLayout;

    private TextView noticeText;

    private TextView maxStatisticText;

    private TextView usedHsaValueText;

    private TextView autoModeTipText;

    private TextView autoModeSettingText;

    private TextView baseOnTimeText;

    SlipButtonView autoModeSwitch;

    SlipButtonView baseOnTimeSwitch;

    private CustomTitle mTitle;

    ScrollView bottomScrollView;

    /**
     * Device state captured in initComplete; the switch listeners and onSaveClick compare the live
     * switches with these to find what changed.
     */
    boolean initialAutoModeChecked;

    boolean initialBaseOnTimeChecked;

    /**
     * Last successful getNetModeInfo response; it stays null until that call succeeds, and
     * refreshSwitchStatus treats null as "auto mode not allowed".
     */
    NetModeInfoIoEntityMode netModeInfo;

    /**
     * Filled by the getStatisticsCategory response in saveNetMode and then modified and sent back,
     * so it holds the device's category settings only after that request succeeds.
     */
    MonitoringStatisticsCategorySettingIoEntityModel statisticsCategoryModel;

    /**
     * Request API instance taken once when the activity is created and used for every read and
     * write here.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Turning auto mode on reveals the lower settings and refreshes the used-traffic figure from
     * the cache; turning it off hides them.
     */
    private SlipButtonView.OnChangedListener autoModeSwitchListener = checked -> {
        if (checked) {
            bottomScrollView.setVisibility(View.VISIBLE);
            refreshMonthStatistics();
        } else {
            bottomScrollView.setVisibility(View.GONE);
        }
        // The save button is enabled only when at least one switch differs from the loaded state,
        // e.g. loaded (on, off) and now (off, off) enables it, while returning to (on, off)
        // disables it again.
        if (checked == initialAutoModeChecked && baseOnTimeSwitch.getChecked() == initialBaseOnTimeChecked) {
            mTitle.setMenuBtnEnabled(false);
        } else {
            mTitle.setMenuBtnEnabled(true);
        }
    };

    /**
     * Taps on the whole row are forwarded to the switch so the row and the switch behave the same.
     */
    private View.OnClickListener autoModeLayoutClickListener = view -> autoModeSwitch.performClick();

    /**
     * Opens the month statistics screen with a fixed name label; the cached data limit is added
     * under "statistic_month_setting" only when a start-date model is in the cache.
     */
    private View.OnClickListener maxStatisticClickListener = view -> {
        Intent intent = new Intent();
        intent.setClass(MbbAutoModeSettingActivity.this, StatisticsUsedAndMonthActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name",
            getString(R.string.IDS_plugin_statistics_set_data_volume_mobile));
        BaseEntityModel cachedModel = EntityCache.getCachedModel(MONITORING_START_DATE);
        MonitoringStartDateResponseEntityModel data = cachedModel instanceof MonitoringStartDateResponseEntityModel
            ? (MonitoringStartDateResponseEntityModel) cachedModel : null;
        if (data != null) {
            data.getDataLimit();
            bundle.putString("statistic_month_setting", data.getDataLimit());
        }
        intent.putExtras(bundle);
        startActivity(intent);
    };

    /**
     * Opens DayThresholdActivity through the base class's jumpActivity helper.
     */
    private View.OnClickListener noticeClickListener = view -> {
        Intent intent = new Intent();
        intent.setClass(MbbAutoModeSettingActivity.this, DayThresholdActivity.class);
        jumpActivity(MbbAutoModeSettingActivity.this, intent, false);
    };

    /**
     * Same save-button rule as the auto mode listener, checked from the other switch's side.
     */
    private SlipButtonView.OnChangedListener baseOnTimeSwitchListener = checked -> {
        if (checked != initialBaseOnTimeChecked || autoModeSwitch.getChecked() != initialAutoModeChecked) {
            mTitle.setMenuBtnEnabled(true);
        } else {
            mTitle.setMenuBtnEnabled(false);
        }
        // Only switching base-on-time on shows the informational alert; switching it off shows
        // nothing.
        if (checked) {
            showConfirmAlert();
        }
    };

    private View.OnClickListener baseOnTimeClickListener = view -> baseOnTimeSwitch.performClick();

    /**
     * These three listeners only close their dialog; the null check keeps a missing dialog
     * reference from throwing.
     */
    private DialogInterface.OnClickListener baseSwitchAlertDismissListener = (dialog, which) -> {
        if (dialog != null) {
            dialog.dismiss();
        }
    };

    private DialogInterface.OnClickListener overLimitDismissListener = (dialog, which) -> {
        if (dialog != null) {
            dialog.dismiss();
        }
    };

    private DialogInterface.OnClickListener switchTipDismissListener = (dialog, which) -> {
        if (dialog != null) {
            dialog.dismiss();
        }
    };

    /**
     * Confirm button of the switch-tip dialog: shows the loading dialog and writes auto mode on,
     * keeping whatever base-on-time state the switch has.
     */
    private DialogInterface.OnClickListener switchConfirmListener = (dialog, which) -> {
        showLoadingDialog();
        saveNetMode(true, baseOnTimeSwitch.getChecked());
    };

    @Override
    public void initView() {
        // Binds every view that later methods read or toggle, so it must finish before
        // initComplete and the listeners touch these fields.
        setContentView(R.layout.mbb_layout_auto_mode_setting);

        mTitle = findViewById(R.id.auto_mode_setting_title);
        autoModeTipText = findViewById(R.id.auto_mode_setting_tip);
        autoModeSettingText = findViewById(R.id.auto_mode_setting);
        autoModeLayout = findViewById(R.id.auto_mode_layout);
        autoModeSwitch = findViewById(R.id.auto_mode_setting_switch);
        bottomScrollView = findViewById(R.id.auto_mode_bottom_layout);
        maxStatisticLayout = findViewById(R.id.max_statistic_layout);
        maxStatisticText = findViewById(R.id.max_statistic);
        noticeLayout = findViewById(R.id.notice_layout);
        noticeText = findViewById(R.id.notice);
        baseOnTimeText = findViewById(R.id.base_on_time);
        baseOnTimeSwitch = findViewById(R.id.base_on_time_switch);
        baseOnTimeLayout = findViewById(R.id.base_on_time_layout);
        usedHsaValueText = findViewById(R.id.used_hsa_statistic_value);

        // Nothing has changed yet, so saving starts disabled.
        mTitle.setMenuBtnEnabled(false);
        // The two section headings are drawn with a faked bold paint.
        TextView statisticTip = findViewById(R.id.statistic_mode);
        TextPaint paint = statisticTip.getPaint();
        paint.setFakeBoldText(true);
        TextView settingsTitle = findViewById(R.id.settings_title);
        paint = settingsTitle.getPaint();
        paint.setFakeBoldText(true);

        // Each row label joins a title and a tip with a platform newline, and
        // ViewUtils.applySmallSecondLine styles the second line.
        String textTitle = getString(R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind)
            + CommonLibUtils.getNewLineCharacter() + getString(R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip);
        noticeText.setText(ViewUtils.applySmallSecondLine(textTitle, this));
        textTitle = getString(R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change)
            + CommonLibUtils.getNewLineCharacter() + getString(R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip);
        baseOnTimeText.setText(ViewUtils.applySmallSecondLine(textTitle, this));

        // Listeners are attached last, after all views they reference are bound.
        autoModeSwitch.setOnChangedListener(autoModeSwitchListener);
        autoModeLayout.setOnClickListener(autoModeLayoutClickListener);
        maxStatisticLayout.setOnClickListener(maxStatisticClickListener);
        noticeLayout.setOnClickListener(noticeClickListener);
        baseOnTimeSwitch.setOnChangedListener(baseOnTimeSwitchListener);
        baseOnTimeLayout.setOnClickListener(baseOnTimeClickListener);
    }

    /**
     * Single-button notice shown when base-on-time is switched on; it has no negative button and
     * closes only through its positive button.
     */
    private void showConfirmAlert() {
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        confirmDialogInfo.setContent(getString(R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert));
        confirmDialogInfo.setNegativeButtonMsg(null);
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.user_permission_know));
        confirmDialogInfo.setNegativeClick(null);
        confirmDialogInfo.setPositiveClick(baseSwitchAlertDismissListener);
        createConfirmDialogBase(confirmDialogInfo);
        // setCancelable(false) is applied only to a live, not-yet-visible dialog, so back presses
        // and outside taps cannot close it and the button is the only way out.
        if (!isFinishing() && mConfirmDialogBase != null && !mConfirmDialogBase.isShowing()) {
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    /**
     * Shows the current-month traffic; when the cached statistics are missing or carry a nonzero
     * errorCode it logs and leaves the text unchanged.
     */
    final void refreshMonthStatistics() {
        BaseEntityModel cachedModel = EntityCache.getCachedModel(MONITORING_MONTH_STATISTICS);
        MonitoringMonthStatisticsEntityModel monthStatisticsModel =
            cachedModel instanceof MonitoringMonthStatisticsEntityModel
                ? (MonitoringMonthStatisticsEntityModel) cachedModel : null;
        if (monthStatisticsModel == null || monthStatisticsModel.errorCode != 0) {
            FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                new Object[]{"getHsaModeUsedStatistics() get monthStatisticsModel failed."}));
            return;
        }
        // The current-month HSA figure and the traffic balance are combined with
        // RouterDataCleaner.sumNonNegative before formatting.
        String usedFlowString = ByteFormatUtil.formatBit(RouterDataCleaner.sumNonNegative(
            monthStatisticsModel.getCurrentMonthHsa(), RouterDataCleaner.getTrafficBalance()));
        // Removes every ".00" fragment, so a formatted value like "12.00" is shown as "12".
        usedFlowString = usedFlowString.replaceAll("\\.00", "");
        usedHsaValueText.setText(usedFlowString);
    }

    /**
     * Enables or disables both switch rows from the cached PIN and SIM-lock status and the loaded
     * net mode; it is called after the net mode loads and after each successful login.
     */
    final void refreshSwitchStatus() {
        // Either limit flag disables both rows no matter what the net mode allows.
        boolean isStatusLimit = false;
        BaseEntityModel pinModel = EntityCache.getCachedModel(PIN_STATUS);
        PinStatusEntityModel pinEntity = pinModel instanceof PinStatusEntityModel
            ? (PinStatusEntityModel) pinModel : null;
        if (pinEntity != null) {
            Integer simState = pinEntity.getSimState();
            // The three listed SIM states block the switches; state 255 shows the invalid-card
            // toast and 260 or 261 show the PIN/PUK lock toast.
            if (pinEntity.getSimState() == 255
                || pinEntity.getSimState() == 260
                || pinEntity.getSimState() == 261) {
                isStatusLimit = true;
                if (pinEntity.getSimState() == 255) {
                    ToastUtil.showShortToast(this, R.string.IDS_main_invalid_card);
                } else if (pinEntity.getSimState() == 260
                    || pinEntity.getSimState() == 261) {
                    ToastUtil.showShortToast(this, R.string.IDS_plugin_onekey_diagnose_pin_puk_lock);
                }
            }
        } else {
            FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                new Object[]{"setAutoModeSwitchAndBaseOnTimeSwitchStatus() pinStatus is null."}));
        }
        // SIM lock is checked separately, so a blocked SIM state and an enabled SIM lock can each
        // show their own toast.
        boolean isSimLockLimit = false;
        BaseEntityModel simLockModel = EntityCache.getCachedModel(SIM_LOCK_STATUS);
        PinSimLockEntityModel simLockEntity = simLockModel instanceof PinSimLockEntityModel
            ? (PinSimLockEntityModel) simLockModel : null;
        // Only getSimLockEnable() == 1 counts as locked; a missing lock model leaves the rows
        // unaffected by this check.
        if (simLockEntity != null && simLockEntity.getSimLockEnable() == 1) {
            ToastUtil.showShortToast(this, R.string.IDS_main_simlock_status);
            isSimLockLimit = true;
        }
        // Priority order: SIM limits first, then the device's auto-mode permission; only an
        // autoModeSettingStatus of exactly 1 enables the rows.
        if (isStatusLimit || isSimLockLimit) {
            setSwitchRowsEnabled(false);
        } else if (netModeInfo != null && netModeInfo.getAutoModeSettingStatus() == 1) {
            Integer autoModeSettingStatus = netModeInfo.getAutoModeSettingStatus();
            setSwitchRowsEnabled(true);
        } else {
            if (netModeInfo == null) {
                FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                    new Object[]{"setAutoModeSwitchAndBaseOnTimeSwitchStatus() mNetModeModel is null."}));
            } else {
                Integer autoModeSettingStatus = netModeInfo.getAutoModeSettingStatus();
            }
            // A null net mode or any status other than 1 disables the rows and replaces the tip
            // text with the limit explanation.
            setSwitchRowsEnabled(false);
            autoModeTipText.setText(R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip);
        }
    }

    /**
     * Toggles both switch rows and their labels' colour together so that their look matches
     * whether they can be used.
     */
    private void setSwitchRowsEnabled(boolean enable) {
        ViewUtils.setViewsEnabled(enable, autoModeLayout, autoModeSwitch);
        ViewUtils.setViewsEnabled(enable, baseOnTimeLayout, baseOnTimeSwitch);
        ViewUtils.setTextViewsColor(enable, this, autoModeSettingText, baseOnTimeText);
    }

    /**
     * Save handler with three outcomes: an auto mode change, a base-on-time change alone, or no
     * change at all, in which case nothing is sent.
     */
    public void onSaveClick(View view) {
        boolean autoModeChecked = autoModeSwitch.getChecked();
        boolean baseOnTime = baseOnTimeSwitch.getChecked();
        // The auto mode change takes precedence; the base-on-time branch runs only when auto mode
        // is unchanged.
        Boolean autoModeChange = (autoModeChecked != initialAutoModeChecked);
        // Stays true unless the statistics were read and found within the limit, which is the only
        // case that leads to the confirmation dialog.
        boolean statisticsOverLimit = true;
        if (autoModeChange) {
            // Turning auto mode off is written immediately, with no statistics check, confirmation
            // or loading dialog.
            if (!autoModeChecked) {
                saveNetMode(autoModeChecked, baseOnTime);
                return;
            }
            BaseEntityModel startDateCache = EntityCache.getCachedModel(MONITORING_START_DATE);
            MonitoringStartDateResponseEntityModel startDateEntity =
                startDateCache instanceof MonitoringStartDateResponseEntityModel
                    ? (MonitoringStartDateResponseEntityModel) startDateCache : null;
            BaseEntityModel monthStatisticsCache = EntityCache.getCachedModel(MONITORING_MONTH_STATISTICS);
            MonitoringMonthStatisticsEntityModel monthStatisticsModel =
                monthStatisticsCache instanceof MonitoringMonthStatisticsEntityModel
                    ? (MonitoringMonthStatisticsEntityModel) monthStatisticsCache : null;
            // Both cached models must be present and error-free before the limit can be compared.
            if (startDateEntity == null || monthStatisticsModel == null
                || startDateEntity.errorCode != 0 || monthStatisticsModel.errorCode != 0) {
                FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                    new Object[]{" isStatisticsOverLimit() get Statistics failed."}));
            } else {
                // The limit is the data limit times the month threshold percentage; for example,
                // if byteFormat gives 1000 and the threshold is 90, the limit is 1000 * 90 / 100.0
                // = 900.
                double monthLimit = ByteFormatUtil.byteFormat(startDateEntity.getDataLimit())
                    * startDateEntity.getMonthThreshold() / 100.0;
                // With a 900 limit and a combined usage of 950, usage exceeds the limit, so the
                // over-limit notice is shown and nothing is saved; at 850 the confirmation path
                // runs instead.
                if (monthLimit < RouterDataCleaner.sumNonNegative(monthStatisticsModel.getCurrentMonthHsa(),
                    RouterDataCleaner.getTrafficBalance())) {
                    ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
                    confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
                    confirmDialogInfo.setContent(
                        getString(R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip));
                    confirmDialogInfo.setNegativeButtonMsg(null);
                    confirmDialogInfo.setPositiveButtonMsg(getString(R.string.IDS_plugin_harddisk_storage_notice));
                    confirmDialogInfo.setNegativeClick(null);
                    confirmDialogInfo.setPositiveClick(overLimitDismissListener);
                    createConfirmDialogBase(confirmDialogInfo);
                    if (!isFinishing() && mConfirmDialogBase != null && !mConfirmDialogBase.isShowing()) {
                        mConfirmDialogBase.setCancelable(false);
                    }
                    showConfirmDialogBase();
                } else {
                    // Within the limit: the two-button confirmation below decides whether
                    // saveNetMode runs.
                    statisticsOverLimit = false;
                }
            }
            // Without readable statistics no dialog is shown
            if (!statisticsOverLimit) {
                // Cancel only closes this dialog; confirm goes through switchConfirmListener to
                // saveNetMode(true, ...).
                createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip),
                    switchTipDismissListener, switchConfirmListener);
                if (!isFinishing() && mConfirmDialogBase != null
                    && !mConfirmDialogBase.isShowing()) {
                    mConfirmDialogBase.setCancelable(false);
                }
                showConfirmDialogBase();
            }
        } else if (baseOnTime != initialBaseOnTimeChecked) {
            // Base-on-time changed while auto mode stayed as loaded: mode info 1 with type 2, or
            // type 3 when base-on-time is on, the same values saveNetMode sends for auto mode on.
            NetModeInfoIoEntityMode modeInfo = new NetModeInfoIoEntityMode();
            modeInfo.setModeInfo(1);
            modeInfo.setModeType(2);
            if (baseOnTime) {
                modeInfo.setModeType(3);
            }
            Integer modeInfoInteger = modeInfo.getModeInfo();
            Integer modeTypeInteger = modeInfo.getModeType();
            // The activity closes only on a successful response; a null or failed response keeps
            // it open and shows a failure toast.
            mEntity.updateNetModeInfo(modeInfo, model -> {
                if (model == null || model.errorCode != 0) {
                    FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                        new Object[]{"setBaseOnTimeStatus() set baseOnTime status failed."}));
                    ToastUtil.showShortToast(MbbAutoModeSettingActivity.this, R.string.IDS_common_failed);
                } else {
                    finish();
                }
            });
        }
    }

    final void refreshOverLimitViews() {
        if (initialAutoModeChecked) {
            ViewUtils.setViewsEnabled(false, maxStatisticLayout, noticeLayout);
            ViewUtils.setTextViewsColor(false, this, maxStatisticText, noticeText);
        } else {
            ViewUtils.setViewsEnabled(true, maxStatisticLayout, noticeLayout);
            ViewUtils.setTextViewsColor(true, this, maxStatisticText, noticeText);
        }
    }

    /**
     * Sends the chosen mode (auto off is mode info 0 and type 0; auto on is mode info 1 with type
     * 2, or 3 with base-on-time) and, when auto is on, chains further statistics requests.
     */
    private void saveNetMode(boolean autoModeChecked, boolean baseOnTime) {
        Boolean autoMode = autoModeChecked;
        Boolean baseOnTimeChecked = baseOnTime;
        NetModeInfoIoEntityMode modeInfo = new NetModeInfoIoEntityMode();
        modeInfo.setModeInfo(0);
        modeInfo.setModeType(0);
        if (autoMode) {
            modeInfo.setModeInfo(1);
            modeInfo.setModeType(2);
            if (baseOnTimeChecked) {
                modeInfo.setModeType(3);
            }
        }
        Integer modeInfoInteger = modeInfo.getModeInfo();
        Integer modeTypeInteger = modeInfo.getModeType();
        // Any null or failed response dismisses the loading dialog and returns, so the activity
        // stays open and no further request is made.
        mEntity.updateNetModeInfo(modeInfo, model -> {
            if (model == null || model.errorCode != 0) {
                dismissLoadingDialog();
                ToastUtil.showShortToast(MbbAutoModeSettingActivity.this, R.string.IDS_common_failed);
                return;
            }
            if (autoMode) {
                // Auto mode on: fetches the statistics category so that it can be changed and
                // written back in the nested callbacks.
                mEntity.getStatisticsCategory(new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel model) {
                        // The response must be error-free and of the category type before it is
                        // stored in statisticsCategoryModel.
                        if (model == null || model.errorCode != 0
                            || !(model instanceof MonitoringStatisticsCategorySettingIoEntityModel)) {
                            FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                                new Object[]{"getStatisticsCategory() get statistics category failed."}));
                        } else {
                            statisticsCategoryModel = (MonitoringStatisticsCategorySettingIoEntityModel) model;
                            Integer integer = statisticsCategoryModel.getHsEnable();
                            Integer integer2 = statisticsCategoryModel.getHsaEnable();
                // Runs once the category response above has stored the model.
                if (statisticsCategoryModel == null) {
                    FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                        new Object[]{"setStatisticsCategory() mStatisticsCategoryModel is null."}));
                } else {
                    // Sets HsEnable to 0 and HsaEnable to 1 on the fetched model and sends it back
                    // unchanged otherwise.
                    statisticsCategoryModel.setHsEnable(0);
                    statisticsCategoryModel.setHsaEnable(1);
                    mEntity.applyStatisticsCategorySetting(statisticsCategoryModel,
                        categoryModel -> {
                            if (categoryModel == null || categoryModel.errorCode != 0) {
                                FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                                    new Object[]{"setStatisticsCategory() setStatisticsCategory failed."}));
                                ToastUtil.showShortToast(MbbAutoModeSettingActivity.this, R.string.IDS_common_failed);
                            } else {
                                // After the category write succeeds, the cached start-date
                                // settings are read again to build the next request.
                                BaseEntityModel startDateCache = EntityCache.getCachedModel(MONITORING_START_DATE);
                                MonitoringStartDateResponseEntityModel startDateEntity =
                                    startDateCache instanceof MonitoringStartDateResponseEntityModel
                                        ? (MonitoringStartDateResponseEntityModel) startDateCache : null;
                                if (startDateEntity == null) {
                                    FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                                        new Object[]{"setStatisticsOverLimitRemind() get startDateEntity failed."}));
                                } else {
                                    // Copies every cached start-date field into a new request so
                                    // that only DataLimitAwoke changes when it is sent.
                                    MonitoringStartDateRequestEntityModel startDateModel
                                        = new MonitoringStartDateRequestEntityModel();
                                    startDateModel.setDataLimit(startDateEntity.getDataLimit());
                                    startDateModel.setStartDay(startDateEntity.getStartDay());
                                    startDateModel.setMonthThreshold(startDateEntity.getMonthThreshold());
                                    startDateModel.setDayThreshold(startDateEntity.getDayThreshold());
                                    startDateModel.setSetMonthData(startDateEntity.getSetMonthData());
                                    startDateModel.setTrafficMaxLimit(startDateEntity.getTrafficMaxLimit());
                                    startDateModel.setTurnOffDataSwitch(startDateEntity.getTurnOffDataSwitch());
                                    startDateModel.setData3DaysLimit(startDateEntity.getData3DaysLimit());
                                    startDateModel.setTraffic3DaysMaxLimit(startDateEntity.getTraffic3DaysMaxLimit());
                                    startDateModel.setDataLimitAwoke(1);
                                    // Last step of the chain: success closes the activity, failure
                                    // logs and shows the failure toast.
                                    mEntity.fetchStartDateRequest(startDateModel, (model2 -> {
                                        if (model2 == null || model2.errorCode != 0) {
                                            FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                                                new Object[]{
                                                    "setStatisticsOverLimitRemind() setMonitoringStartDate failed."}));
                                            ToastUtil.showShortToast(MbbAutoModeSettingActivity.this, R.string.IDS_common_failed);
                                        } else {
                                            finish();
                                        }
                                    }));
                                }
                            }
                        });
                }
                        }
                    }
                });
            }
            // Reached on every successful mode update, both when auto mode is on and when it is
            // off; the nested requests then complete through their own callbacks.
            finish();
        });
    }

    /**
     * Enables or disables every interactive control on the screen at once, used for connection and
     * login changes.
     */
    private void setViewEnabled(boolean enable) {
        ViewUtils.setViewsEnabled(enable, autoModeSwitch, bottomScrollView, maxStatisticLayout);
        ViewUtils.setViewsEnabled(enable, noticeLayout, baseOnTimeSwitch, baseOnTimeLayout);
    }

    @Override
    public void handleWifiDisConnected() {
        // While reconnecting, a disconnect is ignored here, so neither the base handling nor the
        // disabling runs.
        if (!isReconnecting()) {
            super.handleWifiDisConnected();
            setViewEnabled(false);
        }
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        // Login status 0 enables the screen and reapplies the switch and over-limit rules; any
        // other status disables everything.
        if (!isReconnecting()) {
            if (loginStatus == 0) {
                setViewEnabled(true);
                refreshSwitchStatus();
                refreshOverLimitViews();
            } else {
                setViewEnabled(false);
            }
        }
    }

    @Override
    public void initComplete() {
        // The loading dialog stays up until getNetModeInfo answers; both the failure and the
        // success branch dismiss it.
        showLoadingDialog();
        mEntity.getNetModeInfo(model -> {
            // The instanceof check also rejects null, so a missing response takes the failure
            // branch.
            if (!(model instanceof NetModeInfoIoEntityMode) || model.errorCode != 0) {
                FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                    new Object[]{"getCommunicationMode() get netModeInfo failed."}));
                dismissLoadingDialog();
            } else {
                netModeInfo = (NetModeInfoIoEntityMode) model;
                Integer modeInfo = netModeInfo.getModeInfo();
                Integer modeType = netModeInfo.getModeType();
                Integer autoModeSettingStatus = netModeInfo.getAutoModeSettingStatus();
                if (netModeInfo == null) {
                    FileLogger.writeLog(LOG_LEVEL_ERROR, TAG, FileLogger.buildLogMessage(
                        new Object[]{"setAutoModeInfo() mNetModeModel is null."}));
                } else {
                    Integer modeInfo0 = netModeInfo.getModeInfo();
                    Integer modeType0 = netModeInfo.getModeType();
                    Integer autoModeSettingStatus0 = netModeInfo.getAutoModeSettingStatus();
                    // A mode type of 2 or more means auto mode is on; type 3 also turns
                    // base-on-time on, so a loaded type 2 gives (on, off) and type 3 gives (on,
                    // on).
                    if (netModeInfo.getModeType() >= 2) {
                        initialAutoModeChecked = true;
                        autoModeSwitch.setChecked(true);
                        bottomScrollView.setVisibility(View.VISIBLE);
                        refreshMonthStatistics();
                        // The initial flags are written together with the switches so that the
                        // save button starts out disabled.
                        if (netModeInfo != null && netModeInfo.getModeType() == 3) {
                            baseOnTimeSwitch.setChecked(true);
                            initialBaseOnTimeChecked = true;
                        } else {
                            baseOnTimeSwitch.setChecked(false);
                            initialBaseOnTimeChecked = false;
                        }
                        // The over-limit rows depend on initialAutoModeChecked, so they are
                        // refreshed after that flag is set.
                        refreshOverLimitViews();
                    } else {
                        // Below type 2 the lower section stays hidden; base-on-time keeps its
                        // unchanged initial state.
                        initialAutoModeChecked = false;
                        autoModeSwitch.setChecked(false);
                        bottomScrollView.setVisibility(View.GONE);
                    }
                    dismissLoadingDialog();
                }
                // Runs only after a successful load, so netModeInfo is set when the switch rules
                // are evaluated.
                refreshSwitchStatus();
            }
        });
    }
}
