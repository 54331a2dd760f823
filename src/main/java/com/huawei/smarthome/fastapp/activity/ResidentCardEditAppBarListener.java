/*
 * Routes the resident card edit screen's app bar clicks to its host activity. The left icon runs
 * the host's back handling. The right icon shows the exit dialog with the card info when a dialog
 * exists and there are changes; otherwise it pops the whole activity stack and finishes the host.
 */
package com.huawei.smarthome.fastapp.activity;

import cafebabe.ActivityStackManager;

import com.huawei.smarthome.common.ui.view.HwAppBar;

/**
 * 常驻卡片编辑 页面 Appbar 点击事件监听
 *
 */
final class ResidentCardEditAppBarListener extends HwAppBar.AppBarListener {
    private final ResidentCardEditActivity hostActivity;

    ResidentCardEditAppBarListener(ResidentCardEditActivity residentCardEditActivity) {
        this.hostActivity = residentCardEditActivity;
    }

    @Override
    public final void onLeftIconClick() {
        hostActivity.onBackClick();
    }

    @Override
    public final void onRightIconClick() {
        if (hostActivity.exitDialog != null && hostActivity.hasChanges) {
            hostActivity.exitDialog.show(hostActivity.cardInfo);
        } else {
            ActivityStackManager.getInstance().popAllActivity();
            hostActivity.finish();
        }
    }
}
