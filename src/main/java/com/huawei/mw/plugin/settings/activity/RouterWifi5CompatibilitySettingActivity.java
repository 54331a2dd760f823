/*
 * Shows and toggles the router's WiFi5 compatibility option. initComplete checks from the device
 * capability whether China SSIDs are supported, then loads the WiFi basic config into
 * wifiBasicSetting. That model is the only state the screen renders from, through refresh. The
 * load also decides isWifiOpen; when no band is on, the switch is dimmed and an overlay answers
 * taps with a reminder. A toggle changes the shared model and redraws before sending the whole
 * model back, and restores the opposite value if the write fails.
 */
package com.huawei.mw.plugin.settings.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.List;
import java.util.Locale;

/**
 * router WiFi5兼容设置
 *
 */
public class RouterWifi5CompatibilitySettingActivity extends HiLinkBaseActivity {
    /**
     * 日志TAG
     */
    static final String TAG = RouterWifi5CompatibilitySettingActivity.class.getSimpleName();
    /**
     * WiFi5兼容开关
     */
    SlipButtonView modeSwitch;

    /**
     * WiFi5兼容2.4G的ssid名称
     */
    TextView wifi5CompatibilityName2g;

    /**
     * WiFi5兼容5G的ssid名称
     */
    TextView wifi5CompatibilityName5g;

    /**
     * WiFi5兼容的ssid加密方式
     */
    TextView wifi5CompatibilityCipher;

    /**
     * wifi5兼容蒙层
     */
    private View enableView;

    /**
     * wifi5兼容的wifi基础设置实体类
     */
    WifiBasicSettingsIoEntityModel wifiBasicSetting;

    /**
     * Wifi是否打开
     */
    private boolean isWifiOpen;

    /**
     * 是否支持China SSID
     */
    boolean isSupportChinaSsid = false;

    /**
     * Hides the three description rows and the overlay until the loaded config shows what to
     * display, then wires the switch and the overlay tap.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_router_wifi5_compatiblilty_setting);
        wifi5CompatibilityName2g = findViewById(R.id.wifi5_compatibility_name_2g);
        wifi5CompatibilityName5g = findViewById(R.id.wifi5_compatibility_name_5g);
        wifi5CompatibilityCipher = findViewById(R.id.wifi5_compatibility_pwd_describe);
        wifi5CompatibilityName2g.setVisibility(View.GONE);
        wifi5CompatibilityName5g.setVisibility(View.GONE);
        wifi5CompatibilityCipher.setVisibility(View.GONE);
        modeSwitch = findViewById(R.id.wifi5_compatibility_mode_switch);
        modeSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                // isWifiOpen stays false until a successful load finds an enabled band, so a
                // toggle before data arrives only shows the reminder and never touches a null
                // wifiBasicSetting.
                if (!isWifiOpen) {
                    ToastUtil.showShortToast(
                        RouterWifi5CompatibilitySettingActivity.this, R.string.wifi5_compatibility_wifi_close_remind);
                } else {
                    // Changes the model and redraws before the request, so the switch and SSID
                    // rows show the new state while the request is pending.
                    wifiBasicSetting.setCanWifiCompat(checkState);
                    refresh();
                    showLoadingDialog();
                    wifiBasicSetting.setCanWifiCompat(checkState);
                    Entity entity = Entity.getInstance();
                    // The whole loaded model is sent, so every other field read at load time is
                    // written back unchanged along with the compat flag.
                    entity.currentBuilder = new WiFiBasicConfigBuilder(wifiBasicSetting);
                    Entity.sendSetRequest(entity.currentBuilder, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel objBaseEntityModel) {
                            dismissLoadingDialog();
                            // Failure means a reply of another type or a nonzero error code. For
                            // example, turning compatibility on and failing sets the flag back to
                            // false, and refresh then unchecks the switch and hides the rows.
                            if (!(objBaseEntityModel instanceof WifiBasicSettingsIoEntityModel)
                                || objBaseEntityModel.errorCode != 0) {
                                ToastUtil.showLongToast(
                                    RouterWifi5CompatibilitySettingActivity.this, R.string.IDS_common_setting_failed);
                                wifiBasicSetting.setCanWifiCompat(!checkState);
                            } else {
                                wifiBasicSetting.setCanWifiCompat(checkState);
                            }
                            refresh();
                        }
                    });
                }
            }
        });
        // The overlay covers the switch and is shown only when the loaded config has no enabled
        // band; a tap on it gives the same reminder as a toggle with WiFi off.
        enableView = findViewById(R.id.enable_view);
        enableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showShortToast(
                    RouterWifi5CompatibilitySettingActivity.this, R.string.wifi5_compatibility_wifi_close_remind);
            }
        });
        enableView.setVisibility(View.GONE);
    }

    @Override
    public void initComplete() {
        // One loading dialog covers the capability check and the config read, and is dismissed in
        // the read callback.
        showLoadingDialog();
        // 根据设备能力判断是否支持China SSID
        WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = CommonUtil2.getDeviceSecondCapability();
        // A missing capability model leaves isSupportChinaSsid false; only a value of exactly 1
        // turns it on.
        if (wlanModeCapResponseEntityModel != null) {
            if (wlanModeCapResponseEntityModel.getIsSupportZhSsid() == 1) {
                isSupportChinaSsid = true;
            }
        }
        Entity.getInstance()
            .getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.getCachedValue("device-info"),
                new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel objBaseEntityModel) {
                        dismissLoadingDialog();
                        if (objBaseEntityModel instanceof WifiBasicSettingsIoEntityModel
                            && objBaseEntityModel.errorCode == 0) {
                            wifiBasicSetting = (WifiBasicSettingsIoEntityModel) objBaseEntityModel;
                            // Renders before isWifiOpen is decided, so the switch state and rows
                            // appear even when the dimming below then applies.
                            refresh();
                            List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wiFiBasicItems =
                                wifiBasicSetting.getWifiBasicConfigList();
                            if (wiFiBasicItems == null) {
                                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wiFiBasicItems == null"));
                            } else {
                                boolean isOpen = false;
                                // WiFi counts as open if any item has both its SSID and its radio
                                // enabled; the first such item ends the loop. An empty list leaves
                                // isOpen false.
                                for (WifiBasicSettingsIoEntityModel.WifiBasicItem it : wiFiBasicItems) {
                                    if (it != null && it.isWifiSsidEnable() && it.isWifiEnable()) {
                                        isOpen = true;
                                        break;
                                    }
                                }
                                if (!isOpen) {
                                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("!isOpen"));
                                    wifi5CompatibilityName2g.setVisibility(View.GONE);
                                    wifi5CompatibilityName5g.setVisibility(View.GONE);
                                    wifi5CompatibilityCipher.setVisibility(View.GONE);
                                    // Dims the switch to 40% opacity and shows the overlay, which
                                    // takes taps meant for the switch.
                                    modeSwitch.setAlpha(0.4F);
                                    enableView.setVisibility(View.VISIBLE);
                                }
                                isWifiOpen = isOpen;
                            }
                        } else {
                            // On a failed read, wifiBasicSetting stays null and isWifiOpen stays
                            // false, so later toggles only show the reminder.
                            ToastUtil.showLongToast(
                                RouterWifi5CompatibilitySettingActivity.this,
                                R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                        }
                    }
                });
    }

    /**
     * 更新控件
     */
    private void refresh() {
        // Requires wifiBasicSetting to be loaded. With compatibility off, the switch is unchecked,
        // all three rows are hidden and nothing else is drawn.
        modeSwitch.setChecked(wifiBasicSetting.getCanWifiCompat());
        if (!wifiBasicSetting.getCanWifiCompat()) {
            wifi5CompatibilityName2g.setVisibility(View.GONE);
            wifi5CompatibilityName5g.setVisibility(View.GONE);
            wifi5CompatibilityCipher.setVisibility(View.GONE);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("!wifiBasicSetting.getCanWifiCompat()"));
            return;
        }
        // Without a compat suffix, or without a config list, the method returns after setting the
        // switch and leaves row visibility as it was.
        String wifi5Suffix = wifiBasicSetting.getWifiCompat();
        if (wifi5Suffix == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wifi5Suffix == null"));
            return;
        }
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wiFiBasicItems = wifiBasicSetting.getWifiBasicConfigList();
        if (wiFiBasicItems == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wiFiBasicItems == null"));
            return;
        }
        boolean can2g = false;
        boolean can5g = false;
        String wifi2GSsid = "";
        String wifi5GSsid = "";
        // Matches bands by the exact labels "2.4GHz" and "5GHz" and ignores any other band. Each
        // band keeps the SSID of its last matching item and is usable if any of its items has both
        // SSID and radio enabled.
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem it : wiFiBasicItems) {
            if (it != null && "2.4GHz".equals(it.getFrequencyBand())) {
                wifi2GSsid = it.getWifiSsid();
                if (it.isWifiSsidEnable() && it.isWifiEnable()) {
                    can2g = true;
                }
            } else if (it != null && "5GHz".equals(it.getFrequencyBand())) {
                wifi5GSsid = it.getWifiSsid();
                if (it.isWifiSsidEnable() && it.isWifiEnable()) {
                    can5g = true;
                }
            }
        }
        // The 2.4G compat name is always built from the base SSID, the suffix and the China-SSID
        // flag, because the combined row below uses it as well.
        wifi2GSsid = CommonExtendUtil.getWifi5SsidName(wifi2GSsid, wifi5Suffix, isSupportChinaSsid);
        Locale locale = Locale.ROOT;
        wifi5CompatibilityName2g.setVisibility(View.VISIBLE);
        // With dbho enabled, one row shows the 2.4G-derived name with the general template,
        // whatever the value of can2g, and the 5G row is not changed here.
        if (wifiBasicSetting.isDbhoEnable()) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wifiBasicSetting.dbhoEnable"));
            String format = String.format(locale, getString(R.string.wifi5_compatibility_name_describe), wifi2GSsid);
            wifi5CompatibilityName2g.setText(format);
        } else {
            // Otherwise each band gets its own row, shown only when that band is usable, and the
            // 5G name is derived only in that case.
            if (can2g) {
                String format = String.format(locale, getString(R.string.wifi5_compatibility_name_describe_2g),
                        wifi2GSsid);
                wifi5CompatibilityName2g.setText(format);
            } else {
                wifi5CompatibilityName2g.setVisibility(View.GONE);
            }
            if (can5g) {
                wifi5GSsid = CommonExtendUtil.getWifi5SsidName(wifi5GSsid, wifi5Suffix, isSupportChinaSsid);
                String format = String.format(locale, getString(R.string.wifi5_compatibility_name_describe_5g),
                        wifi5GSsid);
                wifi5CompatibilityName5g.setVisibility(View.VISIBLE);
                wifi5CompatibilityName5g.setText(format);
            } else {
                wifi5CompatibilityName5g.setVisibility(View.GONE);
            }
        }

        // The cipher row follows band usability alone, including in dbho mode. For example, with
        // both bands off it is hidden even though the compat switch is on.
        if (can2g || can5g) {
            wifi5CompatibilityCipher.setVisibility(View.VISIBLE);
        } else {
            wifi5CompatibilityCipher.setVisibility(View.GONE);
        }
    }
}
