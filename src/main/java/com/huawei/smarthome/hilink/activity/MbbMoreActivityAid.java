/*
 * Routes two entries of the more-options screen to their target activities. It decides from values
 * held in the device cache, not from arguments. The battery entry opens the battery screen only
 * when a monitoring-status model is cached, login-status is "0", the battery status is not the
 * default, and a module-switch model reports eco mode on. Every other case returns quietly or
 * writes a log line. The Wi-Fi entry picks one of three settings screens from a feature flag and a
 * cached feature-switch model, always navigating through the constructor's activity.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;

import cafebabe.DeviceCacheUtils;
import cafebabe.FeatureSupport;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.battery.BatteryActivity;
import com.huawei.mw.plugin.settings.activity.Wifi5gPreferredSettingsForMbbActivity;
import com.huawei.mw.plugin.settings.activity.WifiBandWithSettingActivity;
import com.huawei.mw.plugin.settings.activity.WifiSettingActivity;

public class MbbMoreActivityAid {
    private static final String DEFAULT_LOGIN_STATUS = "-1";
    private static final int DEFAULT_BATTERY_STATUS = -2;
    private static final String TAG = "MbbMoreActivityAid";
    private MbbMoreActivity mActivity;

    /**
     * Fails fast on a null activity so the navigation methods can use mActivity without further
     * checks.
     */
    MbbMoreActivityAid(MbbMoreActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        mActivity = activity;
    }

    /**
     * 跳转电池界面
     */
    void gotoBatteryModel() {
        MonitoringStatusEntityModel monitoringEntityModel = null;
        // The instanceof check below also filters out a null or differently typed cache entry,
        // which leaves monitoringEntityModel null.
        BaseEntityModel entityModel = DeviceCacheUtils.getEntityModel("monitoring-status");
        if (entityModel instanceof MonitoringStatusEntityModel) {
            monitoringEntityModel = (MonitoringStatusEntityModel) entityModel;
        }
        if (monitoringEntityModel != null) {
            // Only login status "0" leads on; "-1" is ignored silently, and any other value, null
            // included, is logged.
            if ("0".equals(DeviceCacheUtils.getStringData("login-status"))) {
                jumpBatteryActivity(monitoringEntityModel);
            } else if (DEFAULT_LOGIN_STATUS.equals(
                    DeviceCacheUtils.getStringData("login-status"))) {
                // 默认登录状态，不处理
            } else {
                Object[] args = {"----MCCache.getStringData(MCCache.STRING_KEY_LOGIN_STATUS)--null"};
                Logger3.writeLog(5, TAG, Logger3.joinArgs(args));
            }
        } else if ("TRUE".equals(DeviceCacheUtils.getStringData("is_device_available"))) {
            Object goMessage = "goMessage: no condition";
            Object[] args = {goMessage};
            Logger3.writeLog(5, TAG, Logger3.joinArgs(args));
        }
    }

    private void jumpBatteryActivity(MonitoringStatusEntityModel monitoringEntityModel) {
        // 没有电池信息，不进入电池界面
        if (monitoringEntityModel == null) {
            return;
        }
        // A battery status equal to DEFAULT_BATTERY_STATUS (-2) skips navigation entirely.
        if (monitoringEntityModel.getBatteryStatus() != DEFAULT_BATTERY_STATUS) {
            GlobalModuleSwitchIoEntityModel entityModel = null;
            BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntityModel("module-switch");
            if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                entityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            }
            // 节能模式开启时才进入电池界面
            if (entityModel != null && entityModel.getEcoModeEnabled() != 0) {
                mActivity.startActivity(new Intent(mActivity, BatteryActivity.class));
            }
        }
    }

    void gotoWifiSetting() {
        // The band feature flag takes precedence; the cached feature switch is read only when the
        // flag is off.
        if (FeatureSupport.isWifiBandEnable()) {
            mActivity.jumpToActivity(WifiBandWithSettingActivity.class);
        } else {
            BaseEntityModel baseEntityModel =
                    DeviceCacheUtils.getEntityModel("wifi-feature-switch");
            if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
                WifiFeatureSwitchEntityModel entityModel = (WifiFeatureSwitchEntityModel) baseEntityModel;
                // Only the value 1 selects the 5G preferred screen. Any other value, or a missing
                // or mistyped cache entry in the outer else, falls back to the plain Wi-Fi
                // settings screen.
                if (entityModel.getHiLinkDbhoEnable() == 1) {
                    mActivity.jumpToActivity(Wifi5gPreferredSettingsForMbbActivity.class);
                } else {
                    mActivity.jumpToActivity(WifiSettingActivity.class);
                }
            } else {
                mActivity.jumpToActivity(WifiSettingActivity.class);
            }
        }
    }
}
