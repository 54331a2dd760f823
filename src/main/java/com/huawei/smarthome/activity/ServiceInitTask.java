/*
 * Runs three independent start-up steps, each gated by a feature or region check: marking feed
 * data valid, refreshing third-party info, and setting up network configuration outside the global
 * region.
 */
package com.huawei.smarthome.activity;

import cafebabe.BleNetConfigHelper;
import cafebabe.ThirdPartyManager;

import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 服务初始化任务类
 *
 */
public final class ServiceInitTask implements Runnable {
    private final MainActivity mainActivity;

    /**
     * 服务初始化任务
     *
     * @param activity Activity
     */
    public ServiceInitTask(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void run() {
        if (CustCommUtil.isFeatureSupported("feed")) {
            MainActivity.markFeedDataValid();
        }
        if (CustCommUtil.isFeatureSupported("thirdDevice")) {
            ThirdPartyManager.refreshThirdPartyInfo();
        }
        if (!(CustCommUtil.isGlobalRegion())) {
            mainActivity.getApplication();
            // Network configuration is set up with the cloud host server and the speaker URL type,
            // both read from their manager singletons.
            BleNetConfigHelper.initNetConfig(IotHostManager.getInstance().getCloudHostServer(),
                SpeakerHostManager.getInstance().getSpeakerUrlType());
        }
    }
}
