package com.huawei.mw.plugin.app.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceDiskStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class PluginHtmlDiskStatusCallback implements ResponseCallback4 {
    final PluginHtmlActivity activity;

    PluginHtmlDiskStatusCallback(PluginHtmlActivity pluginHtmlActivity) {
        this.activity = pluginHtmlActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        if (model instanceof DeviceDiskStatusEntityModel && model.errorCode == 0) {
            DeviceDiskStatusEntityModel diskStatusEntityModel = (DeviceDiskStatusEntityModel) model;
            if (diskStatusEntityModel.isDiskExisted()) {
                if (diskStatusEntityModel.isFormat()) {
                    this.activity.initWebData();
                } else {
                    this.activity.showUsbError();
                }
            } else {
                this.activity.showUsbError();
            }
        } else {
            this.activity.showUsbError();
        }
    }
}
