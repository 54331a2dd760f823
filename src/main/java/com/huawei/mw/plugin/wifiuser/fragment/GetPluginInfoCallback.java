/*
 * Decides what to do after the fragment requests plugin information. It first records
 * GET_PLUGIN_STATE as the fragment's request type, then scans the plugin list for the accelerator
 * package. A match stores the plugin name and member flag, marks the splash as shown and moves on
 * to checkActiveState, while an empty list or no match opens the install dialog. A reply of the
 * wrong type shows a failure toast and the error layout.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.game.GameMainActivity;

import java.util.Iterator;
import java.util.List;

final class GetPluginInfoCallback implements ResponseCallback4 {

    final ComputerAccelerateFragment fragment;

    GetPluginInfoCallback(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The request type is set before any branch runs, so it changes even when the reply fails.
        this.fragment.requestType = ComputerAccelerateFragment.RequestType.GET_PLUGIN_STATE;
        if (baseEntityModel instanceof PluginInfoEntityModel) {
            PluginInfoEntityModel pluginInfoEntityModel = (PluginInfoEntityModel) baseEntityModel;
            List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> plugins = pluginInfoEntityModel.getPluginInfos();
            Object[] logArgs = new Object[2];
            logArgs[0] = "plugin:";
            // A null list is logged as null rather than as a count, so the log call does not
            // dereference it.
            logArgs[1] = pluginInfoEntityModel.getPluginInfos() == null ? null : Integer.valueOf(pluginInfoEntityModel.getPluginInfos().size());
            FileLogger.log(4, "ComputerAccelerateFragment", FileLogger.buildMessage(logArgs));
            if (plugins == null || plugins.isEmpty()) {
                this.fragment.showInstallDialog(this.fragment.getResString(R.string.install_xy_plugin));
                this.fragment.dismissLoadingDialog();
                return;
            }
            Iterator<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> it = plugins.iterator();
            while (true) {
                if (!it.hasNext()) {
                    this.fragment.showInstallDialog(this.fragment.getResString(R.string.install_xy_plugin));
                    this.fragment.dismissLoadingDialog();
                    return;
                }
                PluginInfoEntityModel.InnerPluginInfoIoEntityModel next = it.next();
                // The package name match ignores case and skips null entries and empty names.
                if (next != null && !TextUtils.isEmpty(next.getPkgName()) && "com.xunyou.acc.rplugin.v2".equalsIgnoreCase(next.getPkgName())) {
                    this.fragment.pluginName = next.getName();
                    this.fragment.isMember = false;
                    // This compares strings lexicographically, not numerically. isMember becomes
                    // true only when the version name sorts before "0.0.1", for example "0.0.0".
                    // "0.0.10" sorts after it and leaves isMember false.
                    if ("0.0.1".compareTo(next.getVersionName()) > 0) {
                        this.fragment.isMember = true;
                    }
                    GameMainActivity.markSplashShown();
                    this.fragment.checkActiveState();
                    return;
                }
            }
        } else {
            ToastUtil.showShortToast(this.fragment.myContext, R.string.IDS_mbb_plugin_setting_optimize_failed);
            this.fragment.dismissLoadingDialog();
            this.fragment.showErrorLayout();
        }
    }
}
