/*
 * Shows the Wi-Fi settings home screen: a row that opens the Wi-Fi settings screens, a WPS row,
 * and a label that sums up which bands are on. initView builds the views and, for HOME devices,
 * shows a loading dialog with a 10-second timer that sends message 4 to wifiHandler to close it.
 * initComplete works out currentSsid from the intent, the router or the phone, then calls
 * initData. initData queries the basic Wi-Fi config, records the band flags and which band the
 * SSID belongs to, then updates the label on the UI thread and cancels the timer. onClick reads
 * singleWifiSetting and current5g to pick the next screen, and onActivityResult rewrites the label
 * from the SSID or band state the child screen returns.
 */
package com.huawei.mw.plugin.settings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WifiSettingHomeActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Device capability read in initData; when the provider gives null, initData stops before
     * querying Wi-Fi config.
     */
    private GlobalModuleSwitchIoEntityModel capability;

    private LinearLayout wifiSettingLayout;

    /**
     * Assigned in initComplete before any path reaches initData, which dereferences it, so
     * initData must not run before initComplete.
     */
    private Entity entity = null;

    private LinearLayout wpsLayout;

    /**
     * When true, a click on the settings row opens WifiSettingActivity directly, and initData may
     * redirect there at once if WPS and timed close are both unsupported.
     */
    private boolean singleWifiSetting = false;

    TextView wifiSsidText;

    /**
     * Set to the empty string rather than left null after initView and after an SSID result, so
     * later equals calls on it have a receiver.
     */
    String currentSsid = "";

    /**
     * Set in initData when the current SSID matches a band's SSID, and sent to
     * WifiSingleSettingActivity as key_current_is_5G; if both bands share one SSID, the band
     * listed later decides.
     */
    boolean current5g = false;

    /**
     * Created only for HOME devices; initData cancels it and clears the field once data arrives,
     * so the timeout message is not sent afterwards.
     */
    Timer checkLoadDataTimer;

    /**
     * Taken from isDbhoEnable on the config reply; when true the label shows the combined title
     * instead of per-band text.
     */
    boolean wifiCombineEnable = false;

    /**
     * True only when the 2.4GHz item has both its SSID and its Wi-Fi enabled; stays false until a
     * successful reply sets it.
     */
    boolean enable2g;

    /**
     * Same rule as enable2g, applied to the 5GHz item.
     */
    boolean enable5g;

    @Override
    public void onClick(View view) {
        // Both rows share this listener, so the view id decides which row was tapped.
        if (view.getId() == R.id.wifi_setting_layout) {
            // MBB devices always go to WifiSettingActivity, whatever singleWifiSetting or
            // current5g hold.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                jumpActivity(this, WifiSettingActivity.class, false);
            } else {
                if (singleWifiSetting) {
                    Intent intent = new Intent();
                    intent.setClass(this, WifiSettingActivity.class);
                    intent.putExtra("pre_activity_of_wifisetting", "WifiSettingHomeActivity");
                    jumpActivity(this, intent, true);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("key_current_is_5G", current5g);
                    intent.putExtra("pre_activity_of_wifisetting", "WifiSettingHomeActivity");
                    intent.setClassName(getPackageName(), WifiSingleSettingActivity.class.getName());
                    // Request code 10; onActivityResult checks only the result code, not this
                    // request code.
                    startActivityForResult(intent, 10);
                }
            }
        } else if (view.getId() == R.id.wps_layout) {
            jumpActivity(this, WpsActivity.class, false);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.wifi_setting_home);
        wifiSsidText = findViewById(R.id.wifi_ssid_tv);

        Intent intent = getIntent();
        if (intent != null) {
            // Takes the SSID passed in by the caller, if any; initComplete looks one up only when
            // this ends up empty.
            currentSsid = intent.getStringExtra("currentSsid");
        }
        if (currentSsid == null) {
            currentSsid = "";
        }
        CommonLibUtils.formatStringByStar(currentSsid);

        wifiSettingLayout = findViewById(R.id.wifi_setting_layout);
        wpsLayout = findViewById(R.id.wps_layout);

        // Registers the same listener on both rows; onClick tells them apart by id.
        View[] views = { wifiSettingLayout, wpsLayout };
        for (View view : views) {
            view.setOnClickListener(this);
        }

        // Only HOME devices show the loading dialog, because only their path through initData ends
        // by dismissing it.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            showLoadingDialog(false, null);

            // Dismiss the loading dialog if the Wi-Fi data has not arrived within 10 seconds.
            final Timer timer = new Timer();
            checkLoadDataTimer = timer;
            // The task runs on the Timer's own thread, so it posts to wifiHandler instead of
            // touching the dialog, then cancels the timer so its thread ends.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    wifiHandler.sendEmptyMessage(4);
                    timer.cancel();
                }
            }, 10000L);
        }
    }

    @Override
    public void initComplete() {
        // Must be set before initData runs, because both config queries go through this instance.
        entity = Entity.getInstance();
        // The SSID is looked up only when none came with the intent; otherwise the code goes
        // straight to initData.
        if (currentSsid == null || currentSsid.isEmpty()) {
            // A remote HOME device is asked for its config; a local device, or any non-HOME type,
            // reads the SSID the phone reports.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
                entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.get("device-info"),
                    new EntityResponseCallback() {
                        public final void onResponse(BaseEntityModel responseModel) {
                            // Cleared first, so a failed or wrong-typed reply leaves the SSID
                            // empty instead of holding the old value.
                            currentSsid = "";
                            if (responseModel instanceof WifiBasicSettingsIoEntityModel
                                && responseModel.errorCode == 0) {
                                WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel = (WifiBasicSettingsIoEntityModel)responseModel;
                                List<WifiBasicSettingsIoEntityModel.WifiBasicItem> list = wifiBasicSettingsIoEntityModel.getWifiBasicConfigList();
                                Iterator<WifiBasicSettingsIoEntityModel.WifiBasicItem> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem =
                                        iterator.next();
                                    // Only the 2.4GHz item supplies the SSID; 5GHz items are just
                                    // logged. For example, items [2.4GHz "A", 5GHz "B"] give
                                    // currentSsid "A", and with several 2.4GHz items the last one
                                    // wins.
                                    if ("2.4GHz".equals(wifiBasicItem.getFrequencyBand())) {
                                        FileLogger.logInfo("WifiSettingHomeActivity",
                                            "frequencyBand---:" + wifiBasicItem.getFrequencyBand());
                                        if (wifiBasicItem.isWifiSsidEnable() && wifiBasicItem.isWifiEnable()) {
                                            FileLogger.logInfo("WifiSettingHomeActivity", "is2GEnable---:true");
                                        }
                                        currentSsid = wifiBasicItem.getWifiSsid();
                                        continue;
                                    }
                                    if ("5GHz".equals(wifiBasicItem.getFrequencyBand())) {
                                        FileLogger.logInfo("WifiSettingHomeActivity",
                                            "frequencyBand---:" + wifiBasicItem.getFrequencyBand());
                                        if (wifiBasicItem.isWifiSsidEnable() && wifiBasicItem.isWifiEnable()) {
                                            FileLogger.logInfo("WifiSettingHomeActivity", "is5GEnable---:true");
                                            continue;
                                        }
                                        continue;
                                    }
                                    StringBuilder stringBuilder1 = new StringBuilder();
                                    stringBuilder1.append("frequencyBand---3:").append(wifiBasicItem.getFrequencyBand());
                                    FileLogger.logInfo("WifiSettingHomeActivity", stringBuilder1.toString());
                                }
                                // Caches the reply under "home_wlan_basic"; this happens only on a
                                // successful, correctly typed reply.
                                EntityCache.put("home_wlan_basic", wifiBasicSettingsIoEntityModel);
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("HOME not Local getSsid()--->SSID:");
                                stringBuilder.append(CommonLibUtils.formatStringByStar(currentSsid));
                                String str = stringBuilder.toString();
                            }
                            // initData runs whether or not the query succeeded, so the label is
                            // always refreshed and the loading dialog dismissed.
                            initData();
                        }
                    });
            } else {
                currentSsid = CommonLibUtils.getCurrentSSID(this);
                StringBuilder builder = new StringBuilder();
                builder.append("Local getSsid()--->SSID:");
                builder.append(CommonLibUtils.formatStringByStar(currentSsid));
                String str = builder.toString();
                initData();
            }
        } else {
            initData();
        }
        // For MBB devices WPS visibility depends only on being local, because initData returns
        // before its own WPS check for MBB.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (HomeDeviceManager.isbLocal()) {
                wpsLayout.setVisibility(View.VISIBLE);
            } else {
                wpsLayout.setVisibility(View.GONE);
            }
        }
    }

    void initData() {
        // MBB devices never query config here, so the label keeps its layout text; no loading
        // dialog was shown for them.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            return;
        }
        capability = GlobalCapabilityProvider.getDeviceCapability();
        if (capability == null) {
            return;
        }
        boolean isWifiEnabled = false;
        // A redirect happens only when singleWifiSetting is true and the device supports neither
        // WPS nor timed Wi-Fi close, leaving this screen nothing else to offer.
        if (singleWifiSetting && !capability.isSupportWps() && !capability.isSupportWiFiTimeClose()) {
            isWifiEnabled = true;
        }
        if (isWifiEnabled) {
            Intent intent2 = new Intent();
            intent2.setClass(this, WifiSettingActivity.class);
            intent2.putExtra("pre_activity_of_wifisetting", "WifiSettingHomeActivity");
            jumpActivity(this, intent2, true);
        } else {
            // The WPS row is shown only when it is supported and the device is local; otherwise it
            // keeps its layout visibility.
            if (capability.isSupportWps() && HomeDeviceManager.isbLocal()) {
                wpsLayout.setVisibility(View.VISIBLE);
            }
            entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.get("device-info"),
                new EntityResponseCallback() {
                    public final void onResponse(BaseEntityModel responseModel) {
                        if (responseModel instanceof WifiBasicSettingsIoEntityModel) {
                            WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel =
                                (WifiBasicSettingsIoEntityModel)responseModel;
                            // The combine flag and the shared setting are stored even when
                            // errorCode is nonzero, so a failed reply still reaches
                            // WifiSingleSettingActivity.
                            wifiCombineEnable = wifiBasicSettingsIoEntityModel.isDbhoEnable();
                            WifiSingleSettingActivity.setWifiBasicSetting(wifiBasicSettingsIoEntityModel);
                            // Band flags and current5g change only on errorCode 0; after a failure
                            // they keep earlier values, false at first, so the label reads closed.
                            if (wifiBasicSettingsIoEntityModel.errorCode == 0) {
                                List<WifiBasicSettingsIoEntityModel.WifiBasicItem> list =
                                    wifiBasicSettingsIoEntityModel.getWifiBasicConfigList();
                                for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem : list) {
                                    if ("2.4GHz".equals(wifiBasicItem.getFrequencyBand())) {
                                        if (wifiBasicItem.isWifiSsidEnable() && wifiBasicItem.isWifiEnable()) {
                                            enable2g = true;
                                        } else {
                                            enable2g = false;
                                        }
                                        // Marks the SSID as 2.4GHz when it matches; a non-matching
                                        // item leaves current5g unchanged rather than resetting
                                        // it.
                                        if (currentSsid.equals(wifiBasicItem.getWifiSsid())) {
                                            current5g = false;
                                        }
                                        continue;
                                    }
                                    if ("5GHz".equals(wifiBasicItem.getFrequencyBand())) {
                                        if (wifiBasicItem.isWifiSsidEnable() && wifiBasicItem.isWifiEnable()) {
                                            enable5g = true;
                                        } else {
                                            enable5g = false;
                                        }
                                        // For example, currentSsid "Home" and a 5GHz item named
                                        // "Home" set current5g to true, which later makes the
                                        // click pass true to WifiSingleSettingActivity.
                                        if (currentSsid.equals(wifiBasicItem.getWifiSsid())) {
                                            current5g = true;
                                        }
                                    }
                                }
                            }
                        }
                        // Label and dialog changes are posted to the UI thread, so the same code
                        // works whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            public final void run() {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("setWifiSettingTitle wifiCombineEnable = ").append(wifiCombineEnable);
                                // Precedence: combined mode first, showing closed if both bands
                                // are off and the unity title otherwise; then both bands, 5G only,
                                // 2.4G only, and closed when neither is on.
                                if (wifiCombineEnable) {
                                    if (!enable2g && !enable5g) {
                                        wifiSsidText.setText(getString(R.string.IDS_plugin_sh_close));
                                    } else {
                                        BaseEntityModel baseEntityModel =
                                            EntityCache.get("device-info");
                                        DeviceInfoEntityModel deviceInfoEntityModel = null;
                                        if (baseEntityModel instanceof DeviceInfoEntityModel) {
                                            deviceInfoEntityModel = (DeviceInfoEntityModel)baseEntityModel;
                                        }
                                        // Manufacturer id "001" selects the manufacturer-specific
                                        // unity title; any other id, or no cached device info,
                                        // gets the generic one.
                                        if (deviceInfoEntityModel != null
                                            && "001".equals(deviceInfoEntityModel.getManufacturerId())) {
                                            wifiSsidText.setText(getString(R.string.IDS_plugin_setting_wifi_unity_title_huawei));
                                        } else {
                                            wifiSsidText.setText(getString(R.string.IDS_plugin_setting_wifi_unity_title_1));
                                        }
                                    }
                                } else if (enable2g && enable5g) {
                                    wifiSsidText.setText(R.string.IDS_plugin_setting_wifi_frequency);
                                } else if (enable5g) {
                                    wifiSsidText.setText("5G");
                                } else if (enable2g) {
                                    wifiSsidText.setText("2.4G");
                                } else {
                                    wifiSsidText.setText(getString(R.string.IDS_plugin_sh_close));
                                }
                                // Cancelling here stops the 10-second fallback from firing later;
                                // the dialog is dismissed either way.
                                if (checkLoadDataTimer != null) {
                                    checkLoadDataTimer.cancel();
                                    checkLoadDataTimer = null;
                                }
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        "onActivityResult resultCode:".concat(String.valueOf(resultCode));
        // Result code -10 carries a new SSID, which replaces currentSsid and is shown as the label
        // text.
        if (resultCode == -10) {
            // Without the key_ssid extra the label and currentSsid are left as they were.
            if (data == null || !data.hasExtra("key_ssid")) {
                return;
            }
            currentSsid = data.getStringExtra("key_ssid");
            if (currentSsid == null) {
                currentSsid = "";
            }
            CommonLibUtils.formatStringByStar(currentSsid);
            wifiSsidText.setText(currentSsid);
            return;
        }
        // RESULT_OK carries a band state string that selects the label text below.
        if (resultCode == Activity.RESULT_OK && data.hasExtra("key_wifi_state")) {
            String wifiState = data.getStringExtra("key_wifi_state");
            // A missing state value is logged and shown as closed.
            if (wifiState == null) {
                FileLogger.writeLog(4, "WifiSettingHomeActivity",
                    FileLogger.joinArgs(new Object[] {"tmpWifiState is null"}));
                wifiSsidText.setText(getString(R.string.IDS_plugin_sh_close));
                return;
            }
            // Each branch first compares the string's hashCode with a fixed constant and then
            // confirms with equals, so a hash match alone never selects a case; unmatched strings
            // keep stateIndex -1.
            int hashCode = wifiState.hashCode();
            int stateIndex = -1;
            if (hashCode != -612455675) {
                if (hashCode != 1621) {
                    if (hashCode != 1714) {
                        if (hashCode == 1559495 && wifiState.equals("2G5G")){
                            stateIndex = 0;}
                    } else if (wifiState.equals("5G")) {
                        stateIndex = 2;
                    }
                } else if (wifiState.equals("2G")) {
                    stateIndex = 1;
                }
            } else if (wifiState.equals("combined")) {
                stateIndex = 3;
            }
            // Mapping: 0 ("2G5G") shows the both-bands string, 1 ("2G") shows "2.4G", 2 ("5G")
            // shows "5G", 3 ("combined") shows the unity title, and -1 shows closed. For example,
            // "5G" gives stateIndex 2 and the label "5G".
            if (stateIndex != 0) {
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex != 3) {
                            wifiSsidText.setText(getString(R.string.IDS_plugin_sh_close));
                        } else {
                            // Chooses the unity title from cached device info by the same
                            // manufacturer-id rule that initData uses.
                            BaseEntityModel baseEntityModel = EntityCache.get("device-info");
                            DeviceInfoEntityModel deviceInfoEntityModel = null;
                            if (baseEntityModel instanceof DeviceInfoEntityModel) {
                                deviceInfoEntityModel = (DeviceInfoEntityModel)baseEntityModel;
                            }
                            if (deviceInfoEntityModel != null
                                && "001".equals(deviceInfoEntityModel.getManufacturerId())) {
                                wifiSsidText.setText(getString(R.string.IDS_plugin_setting_wifi_unity_title_huawei));
                            } else {
                                wifiSsidText.setText(getString(R.string.IDS_plugin_setting_wifi_unity_title_1));
                            }
                        }
                    } else {
                        wifiSsidText.setText("5G");
                    }
                } else {
                    wifiSsidText.setText("2.4G");
                }
            } else {
                wifiSsidText.setText(getString(R.string.IDS_plugin_setting_wifi_frequency));
            }
        }
    }

    /**
     * Receives the timeout message that the timer thread posts; only message 4 does anything.
     */
    Handler wifiHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            // Once the activity is finishing the message is dropped, so the dialog is not touched
            // after teardown starts.
            if (isFinishing()) {
                FileLogger.writeLog(5, "WifiSettingHomeActivity", FileLogger.joinArgs(new Object[] {"activity is finishing"}));
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("handleMessage, msg is :").append(message.what);
            String str = stringBuilder.toString();
            // Any value other than 4 only builds a log string and changes nothing on screen.
            switch (message.what) {
                default:
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("go to default, msg.what is :").append(message.what);
                    str = stringBuilder.toString();
                    break;
                case 4:
                    dismissLoadingDialog();
                    break;
            }
        }
    };
}
