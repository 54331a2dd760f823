/*
 * Shows the connected device's battery charge as a wave animation with a remaining-time tip, and
 * lets the user toggle a power-saving switch and a Wi-Fi auto-off switch on that device. Startup
 * reads cached flags, then queryDeviceSettings loads the Wi-Fi settings and either the
 * low-power-mode state or the dial-up idle time plus the stored powersavingswitch item, while a
 * remaining-time request runs alongside. Each answer lands in a numbered callback class that
 * updates the static model fields and the switches. updateBatteryViewMessage redraws from the
 * cached monitoring-status model whenever a refresh broadcast or a settings callback arrives. The
 * busy flags hold a switch's listener off until its request chain answers, and a change that needs
 * Wi-Fi to reconnect sets reconnectPending so the next disconnect calls reconnectExistConfig.
 */
package com.huawei.mw.plugin.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.ResponseCallback3;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;
import cafebabe.SmsCallbacks;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.moduleview.BatteryPercentView;
import com.huawei.hilinkcomp.common.ui.moduleview.WaveHelper;
import com.huawei.hilinkcomp.common.ui.moduleview.WaveTextView;
import com.huawei.hilinkcomp.common.ui.moduleview.WaveView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceLpmPowerSaveModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConnectionIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalStorageSetItemIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BatteryActivity extends HiLinkBaseActivity {

    /**
     * True when the cached module-switch model reports power-save mode 1; the power switch then
     * drives the device low-power mode directly instead of the Wi-Fi off and idle-time pair. It is
     * static, so it outlives this activity instance.
     */
    static boolean powerSaveModeEnabled;

    /**
     * Last powersavingswitch value read back from global storage; only setGlobalStorageModel
     * writes it, and it keeps its old value when an answer lacks that item.
     */
    static boolean powerSaveSwitchOn;

    private CustomTitle mCustomTitle;

    RelativeLayout waveLayout;

    WaveView waveView;

    SlipButtonView powerSaveSwitch;

    private TextView smartTipText;

    private TextView autoWifiTipText;

    private TextView wifiAutoOpenTipText;

    private LinearLayout contentLayout;

    SlipButtonView wifiSwitch;

    BatteryPercentView batteryPercentView;

    /**
     * Request API used for every device call; every answer arrives through a ResponseCallback3
     * object.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Last Wi-Fi settings read by queryDeviceSettings; enableWifiOffMode and setGlobalStorageModel
     * change this object in place and then send it back.
     */
    static WifiBasicSettingsIoEntityModel wifiBasicSettings;

    /**
     * Dial-up connection read when power-save mode is off; it stays null until that read succeeds,
     * and the power switch chains set its max idle time to 300 or 600.
     */
    static DialupConnectionIoEntityModel dialupConnection;

    WaveTextView waveTextView;

    /**
     * Switch state that BatteryPowerSaveResetCallback restores after a storage reset: 1 when Wi-Fi off is
     * enabled and the idle time is 300, else 0.
     */
    int savedSwitchState = 0;

    /**
     * Set by BatteryRemainTimeCallback when the remaining-time request answers with error code 0; it
     * chooses both the refresh path and whether a time tip is shown.
     */
    boolean remainTimeValid = false;

    /**
     * Hours and minutes parsed by showRemainTime, e.g. 3 and 25 from 3H.25M.
     */
    double remainHours = 0.0D;

    double remainMinutes = 0.0D;

    /**
     * On each refresh-completed broadcast, re-requests the remaining time when the last request
     * succeeded (its callback then redraws); otherwise it redraws at once from the cache.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if ((intent != null) && ("com.huawei.mw.action.REFRESH_DATA_COMPLETED".equals(intent.getAction()))) {
                if (BatteryActivity.this.remainTimeValid) {
                    BatteryActivity.this.refreshBatteryData();
                } else {
                    BatteryActivity.this.updateBatteryViewMessage();
                }
            }
        }
    };

    WaveHelper waveHelper;

    /**
     * waveStartPending and waveIdle make updateBatteryViewMessage start the wave once per switch
     * between the status-1 branch and the other branch, not on every refresh; onDestroy sets both
     * back to true.
     */
    boolean waveStartPending = true;

    boolean waveIdle = true;

    /**
     * Whether the device's Wi-Fi off feature is on (wifiOffEnable 1); used to restore the Wi-Fi
     * switch whenever power saving ends or a request fails.
     */
    static boolean wifiOffEnabled;

    /**
     * Pixel height the battery fill may reach: 32 % of the screen height minus 34 dp. For example,
     * a 2000 px tall screen where 34 dp is 102 px gives 640 - 102 = 538.
     */
    double waveHeight = 0.0D;

    int mScreenWidth = 0;

    private int mScreenHeight = 0;

    /**
     * Status from the monitoring-status model, with -2 mapped to 0; values 1 and 2 choose special
     * branches in updateBatteryViewMessage.
     */
    static int batteryStatus;

    /**
     * Percentage 0 to 100 shown by the wave and the tip; it may be estimated from the battery
     * level or forced to 100.
     */
    static int batteryPercent;

    /**
     * True only when the cached isCoulometer value is the string true.
     */
    static boolean coulometerEnabled;

    /**
     * powerSwitchBusy and wifiSwitchBusy make each switch listener ignore new changes until its
     * request chain answers; the answering callbacks and a Wi-Fi disconnect clear them.
     */
    boolean powerSwitchBusy = false;

    boolean wifiSwitchBusy = false;

    /**
     * Set after a setting change that calls beforeReconnectWifiDoSomething; the next Wi-Fi
     * disconnect then calls reconnectExistConfig once.
     */
    boolean reconnectPending = false;

    @Override
    public void initView() {
        mPageTag = "BatteryActivity";
        setContentView(R.layout.activity_battery);
        waveLayout = (RelativeLayout)findViewById(R.id.id_plugin_battery_wave);
        waveView = (WaveView)findViewById(R.id.id_plugin_battery_wave_view);
        waveTextView = (WaveTextView)findViewById(R.id.id_plugin_wave_text);
        batteryPercentView = (BatteryPercentView)findViewById(R.id.battery_percent_view);
        waveTextView.bringToFront();
        waveHelper = new WaveHelper(waveView);
        mCustomTitle = ((CustomTitle)findViewById(R.id.id_plugin_battery_custom_title));
        powerSaveSwitch = ((SlipButtonView)findViewById(R.id.id_plugin_battery_power_imageview_slipbutton));
        wifiSwitch = ((SlipButtonView)findViewById(R.id.id_plugin_battery_wifi_imageview_slipbutton));
        smartTipText = ((TextView)findViewById(R.id.id_plugin_battery_smart_tip));
        smartTipText.setText(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_battery_manager_intelligent_saving)));
        wifiAutoOpenTipText = ((TextView)findViewById(R.id.id_plugin_battery_wifi_auto_open_tip));
        wifiAutoOpenTipText.setText(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_battery_wlan_saving)));
        autoWifiTipText = ((TextView)findViewById(R.id.id_plugin_battery_auto_wifi_tip));
        autoWifiTipText.setText(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_battery_wlan_saving_description)));
        mCustomTitle.setBackgroundColor(0);
        contentLayout = ((LinearLayout)findViewById(R.id.id_plugin_battery_content_layout));
        contentLayout.setBackgroundColor(0);
        // Screen size must be known before any redraw, because the fill height and width are
        // derived from it.
        Object localObject = getSystemService("window");
        if ((localObject instanceof WindowManager)) {
            localObject = (WindowManager)localObject;
            Point localPoint = new Point();
            if (((WindowManager)localObject).getDefaultDisplay() != null) {
                ((WindowManager)localObject).getDefaultDisplay().getSize(localPoint);
            }
            mScreenWidth = localPoint.x;
            mScreenHeight = localPoint.y;
            waveHeight = (mScreenHeight * 0.32F - CommonLibUtils.dip2px(this, 34.0F));
        } else {
            FileLogger.writeLog(5, "BatteryActivity", FileLogger.formatArgs(new Object[] {
                    "initView() instanceof WindowManager error" }));
            // Returning here also skips enabling or disabling the power-save row below.
            return;
        }
        localObject = (RelativeLayout)findViewById(R.id.power_save_layout);
        // A slave device with network access may not change the power saving mode
        if (TextUtils.equals(EntityCache.getStringValue("is_slave_device"), "true")
                && TextUtils.equals(EntityCache.getStringValue("slave_device_net_status"), "true")) {
            ((RelativeLayout)localObject).setAlpha(0.6F);
            ((RelativeLayout)localObject).setEnabled(false);
            powerSaveSwitch.setEnabled(false);
        } else {
            ((RelativeLayout)localObject).setAlpha(1.0F);
            ((RelativeLayout)localObject).setEnabled(true);
            powerSaveSwitch.setEnabled(true);
        }
    }

    @Override
    public void initComplete() {
        // isCoulometer must equal the string true; null or any other value turns the flag off.
        String coulometer = EntityCache.getStringValue("isCoulometer");
        if ((coulometer != null) && ("true".equals(EntityCache.getStringValue("isCoulometer")))) {
            coulometerEnabled = true;
        } else {
            coulometerEnabled = false;
        }
        waveTextView.setCoulometerEnabled(coulometerEnabled);
        // Power-save mode counts as supported only when module-switch is a
        // GlobalModuleSwitchIoEntityModel reporting 1; a missing model or a model of another type
        // leaves it false.
        BaseEntityModel localBaseEntityModel = EntityCache.getModelValue("module-switch");
        Object localObject = null;
        if ((localBaseEntityModel instanceof GlobalModuleSwitchIoEntityModel)) {
            localObject = (GlobalModuleSwitchIoEntityModel)localBaseEntityModel;
        }
        boolean bool2 = false;
        if ((localObject != null) && (((GlobalModuleSwitchIoEntityModel)localObject).getPowerSaveModeEnabled() == 1)) {
            bool2 = true;
        }
        powerSaveModeEnabled = bool2;
        if (powerSaveModeEnabled) {
            smartTipText.setText(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_battery_manager_intelligent_saving_lpm)));
        }
        // onDestroy unregisters this receiver, so the register and unregister calls must stay
        // paired.
        mLocalBroadcast.registerReceiver(refreshReceiver, new IntentFilter("com.huawei.mw.action.REFRESH_DATA_COMPLETED"));
        powerSaveSwitch.setOnChangedListener(new BatteryPowerSaveSwitchListener(this));
        wifiSwitch.setOnChangedListener(new BatteryWifiOffSwitchListener(this));
        queryDeviceSettings();
        // With updateView false, this first remaining-time answer only sets remainTimeValid and
        // the hours and minutes; drawing is left to the settings callbacks and the refresh
        // broadcasts.
        mEntity.getMonitoringBatteryRemain(new BatteryRemainTimeCallback(this, false));
    }

    /**
     * Loads settings in a chain: the Wi-Fi basic settings first, then either the low-power-mode
     * state (when powerSaveModeEnabled) or the dial-up connection followed by a read of the stored
     * powersavingswitch item. Both branches end in a callback whose success path sets the switches
     * and calls updateBatteryViewMessage.
     */
    private void queryDeviceSettings()
    {
        if (mEntity == null) {
            FileLogger.writeLog(6, "BatteryActivity", FileLogger.formatArgs(new Object[] { "getStorageItem() mEntity is null" }));
            return;
        }
        mEntity.getWifiBasicSettings(new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel paramAnonymousBaseEntityModel) {
                if ((paramAnonymousBaseEntityModel instanceof WifiBasicSettingsIoEntityModel))
                {
                    // A failed read keeps the previous static settings and flag, and the chain
                    // still continues below.
                    if (paramAnonymousBaseEntityModel.errorCode == 0)
                    {
                        wifiBasicSettings = (WifiBasicSettingsIoEntityModel)paramAnonymousBaseEntityModel;
                        Integer.valueOf(wifiBasicSettings.getWifiOffEnable());
                        if (wifiBasicSettings.getWifiOffEnable() == 1)
                        {
                            wifiOffEnabled = true;
                        }
                        else {
                            wifiOffEnabled = false;
                        }
                    }
                }
                if (powerSaveModeEnabled)
                {
                    queryPowerSaveMode();
                    return;
                }
                mEntity.getDialupConnection(new ResponseCallback4()
                {
                    @Override
                    public final void onResponse(BaseEntityModel paramAnonymousBaseEntityModel)
                    {
                        if ((paramAnonymousBaseEntityModel != null) && (paramAnonymousBaseEntityModel.errorCode == 0) &&
                                ((paramAnonymousBaseEntityModel instanceof DialupConnectionIoEntityModel))) {
                            dialupConnection = ((DialupConnectionIoEntityModel)paramAnonymousBaseEntityModel);
                        }
                        // The read request lists only module and item, without a value, unlike the
                        // write lists from buildPowerSaveSettingList.
                        List<Object> localList = new ArrayList(16);
                        Object localObject = new LinkedHashMap(16);
                        ((Map<String, String>)localObject).put("module", "device");
                        ((Map<String, String>)localObject).put("item", "powersavingswitch");
                        localList.add(localObject);
                        localObject = new GlobalStorageSetItemIoEntityModel();
                        ((GlobalStorageSetItemIoEntityModel)localObject).setSettingList(localList);
                        // sendStorageItem hands the answer to BatteryPowerSaveStorageReadCallback.
                        sendStorageItem((GlobalStorageSetItemIoEntityModel)localObject);
                        }
                    });
            }
        });
    }

    /**
     * Recomputes the screen size and waveHeight after a rotation or resize, then updates the
     * height and width in the fill view's layout params from batteryPercent. For example, 538 px
     * at 45 % gives 242.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        Object localObject = getSystemService("window");
        if ((localObject instanceof WindowManager)) {
            localObject = (WindowManager)localObject;
            Point localPoint = new Point();
            ((WindowManager)localObject).getDefaultDisplay().getSize(localPoint);
            mScreenWidth = localPoint.x;
            mScreenHeight = localPoint.y;
            waveHeight = (mScreenHeight * 0.32D - CommonLibUtils.dip2px(this, 34.0F));
            ViewGroup.LayoutParams layoutParams = batteryPercentView.getLayoutParams();
            layoutParams.height = ((int)(waveHeight * (batteryPercent / 100.0D)));
            layoutParams.width = mScreenWidth;
        } else {
            FileLogger.writeLog(5, "BatteryActivity", FileLogger.formatArgs(new Object[] {
                    "onConfigurationChanged() instanceof error" }));
            return;
        }
    }

    /**
     * Writes the tip under the wave: a low-power text for a non-zero status, the device-reported
     * remaining time scaled up by the active saving switch, or an empty tip when no valid
     * remaining time exists.
     */
    final void updateBatteryTip()
    {
        // Status 1 is exempt from the low-power text only with a coulometer, so status 1 without
        // one shows it; status 0 always falls through.
        if ((batteryStatus != 0) && ((!coulometerEnabled) || (batteryStatus != 1))) {
            waveTextView.setBatteryTip(getString(R.string.IDS_plugin_battery_power_low));
            return;
        }
        if (remainTimeValid) {
            int i = batteryPercent;
            // Remaining time in minutes, reported by the device or estimated from the percentage
            double d;
            if (remainTimeValid) {
                d = remainHours * 60.0D + remainMinutes;
            } else if ((i >= 0) && (i < 25)) {
                d = i / 25.0F * 60.0F;
            } else if ((i >= 25) && (i < 50)) {
                d = (i - 25) * 120 / 25 + 60;
            } else if ((i >= 50) && (i < 75)) {
                d = (i - 50) * 60 / 25 + 180;
            } else if ((i >= 75) && (i <= 100)) {
                d = (i - 75) * 60 / 25 + 240;
            } else {
                d = 300.0D;
            }
            String.valueOf((int)Math.floor(d / 60.0D));
            String.valueOf((int)(d % 60.0D));

            // The switch states are read at call time, so callers that change a switch call this
            // afterwards, as BatteryWifiOffSwitchSaveCallback and BatteryPowerSaveEnableStoreCallback do.
            boolean bool1 = powerSaveSwitch.getChecked();

            boolean bool2 = wifiSwitch.getChecked();
            // Power saving wins over Wi-Fi off. For example, 3H.25M is 205 minutes; times 1.1
            // gives 225.5, shown as 3 and 45. With only Wi-Fi off, 1.05 gives 215.25, shown as 3
            // and 35.
            if (bool1)
            {
                d *= 1.1F;

                // Hours are floored and minutes truncated by the int cast, so fractions of a
                // minute are dropped.
                String hours = String.valueOf((int)Math.floor(d / 60.0D));
                String str = String.valueOf((int)(d % 60.0D));
                waveTextView.setBatteryTip(getString(R.string.IDS_plugin_battery_remain_times, new Object[] { hours, str }));
            }
            else if (bool2)
            {
                d *= 1.05F;

                String hours = String.valueOf((int)Math.floor(d / 60.0D));
                String str = String.valueOf((int)(d % 60.0D));
                waveTextView.setBatteryTip(getString(R.string.IDS_plugin_battery_remain_times, new Object[] { hours, str }));
            }
            else
            {
                d *= 1.0D;

                String hours = String.valueOf((int)Math.floor(d / 60.0D));
                String str = String.valueOf((int)(d % 60.0D));
                waveTextView.setBatteryTip(getString(R.string.IDS_plugin_battery_remain_times, new Object[] { hours, str }));
            }
        }
        else
        {
            waveTextView.setBatteryTip("");
        }
    }

    /**
     * Builds the single-entry list that writes powersavingswitch under module device;
     * LinkedHashMap keeps module, item and value in that order. Callers pass 1 to turn saving on
     * and 0 to turn it off.
     */
    static List<Object> buildPowerSaveSettingList(int paramInt)
    {
        Object localObject = new LinkedHashMap(16);
        ((Map<String, String>)localObject).put("module", "device");
        ((Map<String, String>)localObject).put("item", "powersavingswitch");
        ((Map<String, Integer>)localObject).put("value", paramInt);
        List<Object> localList = new ArrayList(16);
        localList.add(localObject);
        return localList;
    }

    @Override
    public void onDestroy()
    {
        mLocalBroadcast.unregisterReceiver(refreshReceiver);
        // Stops the wave animation; the two flags then return to their start values.
        waveHelper.cancel();
        waveStartPending = true;
        waveIdle = true;
        super.onDestroy();
    }

    /**
     * Clears the page to an empty battery when Wi-Fi drops. The busy flags are released so the
     * switches are not left locked, both switches are unchecked and disabled, and the fill and
     * wave are hidden.
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        wifiSwitchBusy = false;
        powerSwitchBusy = false;
        waveTextView.setBatteryStatus(0);
        wifiSwitch.setChecked(false);
        wifiSwitch.setEnabled(false);
        powerSaveSwitch.setChecked(false);
        powerSaveSwitch.setEnabled(false);

        batteryPercent = 0;
        remainHours = 0.0D;
        remainMinutes = 0.0D;
        if (remainTimeValid) {
            waveTextView.setBatteryTip(getString(R.string.IDS_plugin_battery_remain_times, new Object[] { Double.valueOf(remainHours), Double.valueOf(remainMinutes) }));
        } else {
            waveTextView.setBatteryTip("");
        }
        waveTextView.setBatteryPercent(0.0D);
        waveView.setVisibility(View.GONE);
        batteryPercentView.setVisibility(View.GONE);
        waveLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.mbb_color_normal_backgroud_emui));
        waveTextView.invalidate();
        // A reconnect left pending by a power or Wi-Fi off change runs once here, then the flag is
        // cleared.
        if(reconnectPending)
        {
            reconnectExistConfig();
            reconnectPending = false;
        }
    }

    @Override
    public void deviceAvailable()
    {
        super.deviceAvailable();
    }

    /**
     * Status 0 re-enables both switches and repeats the startup queries from initComplete; other
     * statuses only reach the base class.
     */
    @Override
    public void handleSendLoginStatus(int paramInt)
    {
        super.handleSendLoginStatus(paramInt);
        if (paramInt == 0)
        {
            powerSaveSwitch.setEnabled(true);
            wifiSwitch.setEnabled(true);
            queryDeviceSettings();
            mEntity.getMonitoringBatteryRemain(new BatteryRemainTimeCallback(this, false));
        }
    }

    /**
     * Turns on the device Wi-Fi off feature and reports the outcome through callbacks; nothing
     * happens while wifiBasicSettings is still null.
     */
    final void enableWifiOffMode(SmsCallbacks callbacks)
    {
        WifiBasicSettingsIoEntityModel localWifiBasicSettingsIoEntityModel = wifiBasicSettings;
        if (localWifiBasicSettingsIoEntityModel != null) {
            // An empty wifiEnable or an off time of -1 marks the feature as unsupported. A toast
            // is shown, the switches go back to their stored states, and no callback runs.
            if (("".equals(localWifiBasicSettingsIoEntityModel.getWifiEnable())) || (localWifiBasicSettingsIoEntityModel.getWifiOffTime() == -1)) {
                ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_battery_nonsupport_saving_mode));
                powerSaveSwitch.setChecked(false);
                wifiSwitch.setChecked(wifiOffEnabled);
                return;
            }
            // Changes the shared static object in place; a wifiRestart of 1 is cleared to 0 before
            // sending.
            localWifiBasicSettingsIoEntityModel.setWifiOffEnable(1);
            if (localWifiBasicSettingsIoEntityModel.getWifiRestart() == 1) {
                localWifiBasicSettingsIoEntityModel.setWifiRestart(0);
            }
            Integer.valueOf(localWifiBasicSettingsIoEntityModel.getWifiOffEnable());
            Integer.valueOf(localWifiBasicSettingsIoEntityModel.getWifiOffTime());
            mEntity.deleteWifiBasicSettings(localWifiBasicSettingsIoEntityModel, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel entityModel)
                {
                    if ((entityModel != null) && (entityModel.errorCode == 0))
                    {
                        callbacks.onSmsSent();
                    } else {
                        showErrorToast(entityModel);
                        FileLogger.writeLog(6, "BatteryActivity", FileLogger.formatArgs(new Object[] {
                                "setWifiOffTime() fail--callback" }));
                        callbacks.onSmsFailed();
                    }
                }
            });
        }
    }

    /**
     * Redraws the page from the cached monitoring-status model. It derives batteryPercent and
     * batteryStatus, sizes the fill view, picks the wave behaviour for the status, then shows or
     * hides the wave and fill according to the percent.
     */
    void updateBatteryViewMessage() {
        int i = 0;
        try {
            Object localObject1 = EntityCache.getModelValue("monitoring-status");
            MonitoringStatusEntityModel localMonitoringStatusEntityModel;
            if ((localObject1 instanceof MonitoringStatusEntityModel)) {
                localMonitoringStatusEntityModel = (MonitoringStatusEntityModel)localObject1;
                i = localMonitoringStatusEntityModel.getBatteryPercent();
                // -1 means no percentage is available; other values outside 0..100 are clamped,
                // e.g. 130 becomes 100.
                if (i != -1) {
                    if (i > 100) {
                        i = 100;
                    }
                    if (i < 0) {
                        i = 0;
                    }
                } else if (localMonitoringStatusEntityModel.getBatteryLevel() != -1) {
                    // Without a percentage, map the battery level 0..4 to the middle of its 20 % band
                    int j = localMonitoringStatusEntityModel.getBatteryLevel();
                    if (j > 4) {
                        j = 4;
                    }
                    if (j < 0) {
                        j = 0;
                    }
                    // For example, level 2 becomes 3 and then 3 * 20 - 10 = 50; level 0 gives 10
                    // and level 4 gives 90.
                    j += 1;
                    i = j * 20 - 10;
                } else {
                    i = 0;
                }
            }
            else {
                // A missing model or a model of another type leaves the percent at 0.
                FileLogger.logError("BatteryActivity", "getCurrentBatteryPercent() instanceof error");
            }
            batteryPercent = i;
            i = 0;
            if ((EntityCache.getModelValue("monitoring-status") instanceof MonitoringStatusEntityModel)) {
                MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel)EntityCache.getModelValue("monitoring-status");
                if (monitoringStatusEntityModel != null) {
                    monitoringStatusEntityModel.toString();
                }
                if (monitoringStatusEntityModel != null) {
                    Integer.valueOf(monitoringStatusEntityModel.getBatteryStatus());
                }
                // A status of -2 and a null model both give status 0.
                i =  (monitoringStatusEntityModel != null ? monitoringStatusEntityModel.getBatteryStatus() : -2) != -2 ? monitoringStatusEntityModel.getBatteryStatus() : 0;
            }
            batteryStatus = i;
            waveTextView.setBatteryStatus(batteryStatus);
            waveTextView.setBatteryPercent(batteryPercent);
            waveHelper.setPercent(batteryPercent);
            i = batteryPercent;
            // Fill height follows the percent: with waveHeight 538 and 45 %, the height is 242 and
            // the width is the screen width.
            localObject1 = batteryPercentView.getLayoutParams();
            ((ViewGroup.LayoutParams)localObject1).height = ((int)(waveHeight * (i / 100.0D)));
            ((ViewGroup.LayoutParams)localObject1).width = mScreenWidth;
            Integer.valueOf(((ViewGroup.LayoutParams)localObject1).height);
            Integer.valueOf(((ViewGroup.LayoutParams)localObject1).width);

            // Status 1 draws a gradient fill. Without a coulometer the shown percent is forced to
            // 100, which also sends the visibility step below into its full-battery branch.
            if (batteryStatus == 1) {
                batteryPercentView.setShowGradient(true);
                batteryPercentView.setPercent(batteryPercent);
                if (!coulometerEnabled) {
                    batteryPercent = 100;
                }
                waveTextView.setBatteryPercent(batteryPercent);
                waveHelper.setPercent(batteryPercent);
                if (waveIdle) {
                    waveIdle = false;
                    waveStartPending = true;
                    waveHelper.start();
                }
            } else if (batteryStatus == 2) {
                batteryPercentView.setShowGradient(false);
                // Status 2 leaves the page through onBackPressed.
                onBackPressed();
            } else {
                batteryPercentView.setShowGradient(false);
                waveTextView.setBatteryPercent(batteryPercent);
                waveHelper.setPercent(batteryPercent);
                updateBatteryTip();
                if (waveStartPending) {
                    waveStartPending = false;
                    waveIdle = true;
                    waveHelper.start();
                }
            }
            localObject1 = batteryPercentView.getLayoutParams();
            if (batteryStatus != -2) {
                // At 100 % the wave and fill are hidden and the layout shows the color_shape
                // drawable; at 0 % both are hidden over the plain background; otherwise the
                // resized fill and the wave are shown.
                if ((batteryPercent == 100) || (batteryPercent == 100)) {
                    waveView.setVisibility(View.GONE);
                    waveLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.color_shape));
                    batteryPercentView.setVisibility(View.GONE);
                } else if ((batteryPercent == 0) || (batteryPercent == 0)) {
                    waveView.setVisibility(View.GONE);
                    waveLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.mbb_color_normal_backgroud_emui));
                    batteryPercentView.setVisibility(View.GONE);
                } else {
                    batteryPercentView.setLayoutParams((ViewGroup.LayoutParams)localObject1);
                    batteryPercentView.invalidate();
                    batteryPercentView.setVisibility(View.VISIBLE);
                    waveView.setVisibility(View.VISIBLE);
                    waveLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.mbb_color_normal_backgroud_emui));
                }
            }
            waveTextView.invalidate();
        } catch (ArithmeticException localArithmeticException) {
            FileLogger.writeLog(5, "BatteryActivity", FileLogger.formatArgs(new Object[] {
                    "updateBatteryViewMessage() ArithmeticException" }));
        }
    }

    /**
     * Re-requests the remaining time with updateView true, so BatteryRemainTimeCallback redraws after
     * storing the result.
     */
    void refreshBatteryData()
    {
        mEntity.getMonitoringBatteryRemain(new BatteryRemainTimeCallback(this, true));
    }

    /**
     * Reads the low-power-mode state; BatteryLowPowerModeReadCallback applies it to the switches and redraws.
     */
    void queryPowerSaveMode()
    {
        mEntity.getDeviceLpmPowerSave(new BatteryLowPowerModeReadCallback(this));
    }

    /**
     * Sends the storage read built in queryDeviceSettings; BatteryPowerSaveStorageReadCallback handles success, the
     * 109001 reset and other errors.
     */
    void sendStorageItem(GlobalStorageSetItemIoEntityModel storageSetItem)
    {
        mEntity.deleteGlobalStorageSetItem(storageSetItem, new BatteryPowerSaveStorageReadCallback(this));
    }

    /**
     * Applies the stored powersavingswitch value. A value of 1 also pushes the matching device
     * settings where they differ, namely Wi-Fi off enabled and a dial-up idle time of 300; their
     * answers are only read by BatteryStoredWifiOffSyncCallback and BatteryStoredIdleTimeSyncCallback.
     */
    void setGlobalStorageModel(List<GlobalStorageSetItemIoEntityModel.Setting> paramList)
    {
        for (int i = 0; i < paramList.size(); i++)
        {
            Object localObject = paramList.get(i);
            // Null entries are logged and skipped.
            if (localObject == null)
            {
                FileLogger.writeLog(6, "BatteryActivity", FileLogger.formatArgs(new Object[] { "setGlobalStorageModel() set is null" }));
            }
            else if ("powersavingswitch".equals(((GlobalStorageSetItemIoEntityModel.Setting)localObject).getItem()))
            {
                ((GlobalStorageSetItemIoEntityModel.Setting)localObject).getValue();
                // NumberParser2 turns the value into an int; anything other than 1 counts as off.
                if (NumberParser2.parseObjectInt(((GlobalStorageSetItemIoEntityModel.Setting)localObject).getValue()) == 1)
                {
                    powerSaveSwitchOn = true;
                    // Wi-Fi off is pushed only when it is not already 1; an unsupported feature
                    // just resets the switches, as in enableWifiOffMode.
                    if ((wifiBasicSettings != null) && (wifiBasicSettings.getWifiOffEnable() != 1)) {
                        if (("".equals(wifiBasicSettings.getWifiEnable())) || (wifiBasicSettings.getWifiOffTime() == -1))
                        {
                            powerSaveSwitch.setChecked(false);
                            wifiSwitch.setChecked(wifiOffEnabled);
                        }
                        else
                        {
                            wifiBasicSettings.setWifiOffEnable(1);
                            if (wifiBasicSettings.getWifiRestart() == 1) {
                                wifiBasicSettings.setWifiRestart(0);
                            }
                            Integer.valueOf(wifiBasicSettings.getWifiOffEnable());
                            Integer.valueOf(wifiBasicSettings.getWifiOffTime());
                            mEntity.deleteWifiBasicSettings(wifiBasicSettings, new BatteryStoredWifiOffSyncCallback(this));
                        }
                    }
                    // The idle time is pushed only when it differs from 300.
                    if ((dialupConnection != null) && (dialupConnection.getMaxIdelTime() != 300))
                    {
                        dialupConnection.setMaxIdelTime(300);
                        mEntity.fetchDialupConnection(dialupConnection, new BatteryStoredIdleTimeSyncCallback(this));
                    }
                }
                else
                {
                    powerSaveSwitchOn = false;
                }
            }
        }
        // While saving is active the Wi-Fi switch is locked on, matching enablePowerSaveSwitch.
        if (powerSaveSwitchOn)
        {
            powerSaveSwitch.setChecked(true);
            wifiSwitch.setChecked(true);
            wifiSwitch.setEnabled(false);
            wifiSwitch.setButtonEnabled(false);
        }
        else
        {
            powerSaveSwitch.setChecked(false);
            wifiSwitch.setChecked(wifiOffEnabled);
        }
    }

    /**
     * Runs when reading the storage item fails with 109001. It remembers whether the device
     * settings already match power saving, then writes powersavingswitch 0, and BatteryPowerSaveResetCallback
     * restores the switches from savedSwitchState. If either model is still null, savedSwitchState
     * keeps its earlier value.
     */
    void resetPowerSaveSetting() {
        if ((wifiBasicSettings != null) && (dialupConnection != null)) {
            if ((wifiBasicSettings.getWifiOffEnable() == 1) && (dialupConnection.getMaxIdelTime() == 300)) {
                savedSwitchState = 1;
            } else {
                savedSwitchState = 0;
            }
        }
        GlobalStorageSetItemIoEntityModel localGlobalStorageSetItemIoEntityModel = new GlobalStorageSetItemIoEntityModel();
        localGlobalStorageSetItemIoEntityModel.setSettingList(buildPowerSaveSettingList(0));
        mEntity.sendGlobalStorageSetItem(localGlobalStorageSetItemIoEntityModel, new BatteryPowerSaveResetCallback(this));
    }

    /**
     * Reads fresh Wi-Fi settings before writing wifiOffEnable. isChecked is the switch state to
     * restore on failure, the opposite of the requested value, e.g. enable 1 with isChecked false.
     */
    void setWifiOffEnable(int wifiOffEnable, boolean isChecked)
    {
        mEntity.getWifiBasicSettings(new BatteryWifiSettingsReadCallback(this, wifiOffEnable, isChecked));
    }

    /**
     * Low-power-mode path: sends 1 or 0 and lets BatteryLowPowerModeSetCallback settle the switch and a
     * pending reconnect.
     */
    void setPowerSaveMode(boolean isChecked) {
        DeviceLpmPowerSaveModel deviceLpmPowerSaveModel = new DeviceLpmPowerSaveModel();
        deviceLpmPowerSaveModel.powerSaveMode = (isChecked ? 1 : 0);
        mEntity.updateDeviceLpmPowerSave(deviceLpmPowerSaveModel, new BatteryLowPowerModeSetCallback(this, isChecked));
    }

    /**
     * Second step of turning saving on after Wi-Fi off succeeded: shows both switches on with
     * Wi-Fi locked and stores powersavingswitch 1, then BatteryPowerSaveEnableStoreCallback sets the idle time to
     * 300.
     */
    void enablePowerSaveSwitch()
    {
        powerSwitchBusy = false;
        powerSaveSwitch.setChecked(true);
        wifiSwitch.setButtonEnabled(false);
        wifiSwitch.setEnabled(false);
        wifiSwitch.setChecked(true);
        GlobalStorageSetItemIoEntityModel localGlobalStorageSetItemIoEntityModel = new GlobalStorageSetItemIoEntityModel();
        localGlobalStorageSetItemIoEntityModel.setSettingList(buildPowerSaveSettingList(1));
        mEntity.sendGlobalStorageSetItem(localGlobalStorageSetItemIoEntityModel, new BatteryPowerSaveEnableStoreCallback(this));
    }

    /**
     * Turning saving off also starts by enabling Wi-Fi off; BatteryPowerSaveDisableCallbacks then stores 0 and
     * sets the idle time to 600.
     */
    void disablePowerSaveSwitch()
    {
        enableWifiOffMode(new BatteryPowerSaveDisableCallbacks(this));
    }

    /**
     * Writes the dial-up max idle time into the shared model and sends it, and BatteryDisconnectTimeSetCallback
     * maps the answer to callbacks. Nothing is sent while dialupConnection is null.
     */
    void setDisconnectNetTime(int netTime, SmsCallbacks callbacks)
    {
        DialupConnectionIoEntityModel dialupConnectionIoEntityModel = dialupConnection;
        if (dialupConnectionIoEntityModel != null)
        {
            dialupConnectionIoEntityModel.setMaxIdelTime(netTime);
            mEntity.fetchDialupConnection(dialupConnectionIoEntityModel, new BatteryDisconnectTimeSetCallback(this, callbacks));
        }
    }

    // Parses a remaining time such as "3H.25M" into hours and minutes
    void showRemainTime(String remainTime)
    {
        // Splits on the dot and strips the unit letter, e.g. 3H.25M gives 3 and 25. A part without
        // its letter is parsed whole, and a missing minute part keeps the previous minutes.
        try {
            if (!TextUtils.isEmpty(remainTime)) {
                String[] time = remainTime.split("\\.");
                if (time.length > 0) {
                    String remainHourStr = time[0];
                    int index = remainHourStr.indexOf("H");
                    Double.valueOf(remainHours = Double.parseDouble(((index >= 0) && (index < remainHourStr.length())) ? remainHourStr.substring(0, index) : remainHourStr));
                }
                if (time.length > 1) {
                    String remainMinuteStr = time[1];
                    int index = remainMinuteStr.indexOf("M");
                    Double.valueOf(remainMinutes = Double.parseDouble(((index >= 0) && (index < remainMinuteStr.length())) ? remainMinuteStr.substring(0, index) : remainMinuteStr));
                }
            }
        }catch (NumberFormatException error) {
            // A malformed part is only logged; the hours may already be updated when the minutes
            // fail.
            FileLogger.writeLog(5, "BatteryActivity", FileLogger.formatArgs(new Object[] {
                    "showRemainTime() error--remainTime:", error.getMessage() }));
        }
    }
    /**
     * Maps 100004 to a busy message, 100003 to a not-logged-in message, and anything else,
     * including null, to a generic failure.
     */
    void showErrorToast(BaseEntityModel entityModel){
        if ((entityModel != null) && (entityModel.errorCode == 100004)) {
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_system_busy));
        } else if ((entityModel != null) && (entityModel.errorCode == 100003)) {
            ToastUtil.showShortToast(this, getString(R.string.IDS_main_notify_not_logged_in));
        } else {
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
        }
    }

    /**
     * Second step of the Wi-Fi switch. On a good read it sets wifiOffEnable on the fresh settings
     * and sends them, with BatteryWifiOffSwitchSaveCallback settling the switch; a failed read frees the switch
     * and puts it back to isChecked. entityModel must not be null, and BatteryWifiSettingsReadCallback checks
     * that.
     */
    void setWifiOffEnableResponse(BaseEntityModel entityModel, int enable, boolean isChecked)
    {
        if (entityModel.errorCode == 0)
        {
            if ((entityModel instanceof WifiBasicSettingsIoEntityModel))
            {
                WifiBasicSettingsIoEntityModel wifiSettings = (WifiBasicSettingsIoEntityModel)entityModel;
                wifiSettings.setWifiOffEnable(enable);
                mEntity.deleteWifiBasicSettings(wifiSettings, new BatteryWifiOffSwitchSaveCallback(this, isChecked));
            } else {
            FileLogger.writeLog(5, "BatteryActivity", FileLogger.formatArgs(new Object[] { "setWifiOffEnableResponse() instanceof WiFiBasicSettingsIOEntityModel error" }));
            }
        } else
        {
            Integer.valueOf(entityModel.errorCode);
            wifiSwitchBusy = false;
            wifiSwitch.setChecked(isChecked);
        }
    }
}
