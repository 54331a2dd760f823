/*
 * Handles each reply while the fragment polls plugin installation. A failed or mistyped reply, or
 * one where the accelerator package is neither installed nor queued, shows an install-error
 * confirm dialog, closes the loading and install dialogs, cancels pluginStateRunnable and shows
 * the active state. An installed package ends polling with a success toast and then calls
 * checkActiveState. A queued package shows the active state and then either stops on the install
 * timeout or posts message 100 to the fragment handler for another poll.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.os.Message;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginAllInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.game.GameMainActivity;

final class InstallPluginCallback implements ResponseCallback4 {

    final ComputerAccelerateFragment fragment;

    InstallPluginCallback(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null reply fails the instanceof test first, so the || short-circuits and errorCode is
        // never read on null.
        if (!(baseEntityModel instanceof PluginAllInfoEntityModel) || baseEntityModel.errorCode != 0) {
            ComputerAccelerateFragment computerAccelerateFragment = this.fragment;
            computerAccelerateFragment.showConfirmDialog(computerAccelerateFragment.getResString(R.string.IDS_device_control_replugin_install_error), this.fragment.getResString(R.string.button_ok), -1, false);
            this.fragment.dismissLoadingDialog();
            this.fragment.dismissInstallDialog();
            this.fragment.handler.removeCallbacks(this.fragment.pluginStateRunnable);
            this.fragment.showActiveState();
            return;
        }
        PluginAllInfoEntityModel pluginAllInfoEntityModel = (PluginAllInfoEntityModel) baseEntityModel;
        FileLogger.log(4, "ComputerAccelerateFragment", FileLogger.buildMessage(new Object[]{"install", Integer.valueOf(pluginAllInfoEntityModel.getPluginInfos().size()), Integer.valueOf(pluginAllInfoEntityModel.getPluginQueueInfos().size())}));
        // Installed plugins are checked before the queue, so a package that appears in both lists
        // counts as installed.
        for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel : pluginAllInfoEntityModel.getPluginInfos()) {
            // Unlike GetPluginInfoCallback, this match is case-sensitive: the package name must
            // match exactly.
            if (innerPluginInfoIoEntityModel != null && "com.xunyou.acc.rplugin.v2".equals(innerPluginInfoIoEntityModel.getPkgName())) {
                GameMainActivity.markSplashShown();
                this.fragment.dismissLoadingDialog();
                this.fragment.handler.removeCallbacks(this.fragment.pluginStateRunnable);
                this.fragment.dismissInstallDialog();
                ToastUtil.showShortToast(this.fragment.myContext, R.string.IDS_device_control_replugin_download_success);
                this.fragment.checkActiveState();
                return;
            }
        }
        for (PluginQueueInfoIoEntityModel.PluginQueueInfo pluginQueueInfo : pluginAllInfoEntityModel.getPluginQueueInfos()) {
            if (pluginQueueInfo != null && "com.xunyou.acc.rplugin.v2".equals(pluginQueueInfo.getPkgName())) {
                ComputerAccelerateFragment computerAccelerateFragment = this.fragment;
                // isInstallTimeout receives the install-error text. showActiveState runs whether
                // or not the limit was reached. On timeout only pluginStateRunnable is cancelled
                // and no message is posted.
                boolean isTimeout = computerAccelerateFragment.isInstallTimeout(computerAccelerateFragment.getResString(R.string.IDS_device_control_replugin_install_error));
                this.fragment.showActiveState();
                if (isTimeout) {
                    this.fragment.handler.removeCallbacks(this.fragment.pluginStateRunnable);
                    return;
                }
                // Still queued: poll the install state again
                Message obtainMessage = this.fragment.handler.obtainMessage();
                obtainMessage.what = 100;
                this.fragment.handler.sendMessage(obtainMessage);
                return;
            }
        }
        // Reached when the package is neither installed nor queued. It does the same cleanup as
        // the failure branch, except that showActiveState is called first.
        this.fragment.showActiveState();
        ComputerAccelerateFragment computerAccelerateFragment = this.fragment;
        computerAccelerateFragment.showConfirmDialog(computerAccelerateFragment.getResString(R.string.IDS_device_control_replugin_install_error), this.fragment.getResString(R.string.button_ok), -1, false);
        this.fragment.dismissLoadingDialog();
        this.fragment.dismissInstallDialog();
        this.fragment.handler.removeCallbacks(this.fragment.pluginStateRunnable);
    }
}
