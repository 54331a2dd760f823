/*
 * Handles the login button on the resident card edit screen. When a network is available, it first
 * notifies the host through onLoginClick and then starts the login flow with the host as the
 * launching activity. Otherwise it only shows a bottom toast with the network error string, and
 * the host is not told.
 */
package com.huawei.smarthome.fastapp.activity;

import cafebabe.BaseUtil2;
import cafebabe.HmsAccountManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * 快应用常驻卡界面 登录按钮 监听事件
 *
 */
final class ResidentCardEditLoginClickListener implements android.view.View.OnClickListener {
    private final ResidentCardEditActivity hostActivity;

    ResidentCardEditLoginClickListener(ResidentCardEditActivity residentCardEditActivity) {
        this.hostActivity = residentCardEditActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        if (NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
            hostActivity.onLoginClick();
            HmsAccountManager.startLoginFlow(hostActivity, false);
        } else {
            ToastUtil.showBottomToastById(R.string.update_network_error);
        }
    }
}
