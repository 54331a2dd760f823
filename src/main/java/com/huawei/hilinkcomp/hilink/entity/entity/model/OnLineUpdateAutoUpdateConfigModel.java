/*
 * Holds three integer update settings: automatic update, UI download and automatic download
 * trigger. Each starts at -1 until set. The fields keep snake_case names while the accessors use
 * camel case, and the setters store any value without checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class OnLineUpdateAutoUpdateConfigModel extends BaseEntityModel {
    private static final long serialVersionUID = -2804248651461702234L;

    private int auto_update = -1;

    private int ui_download = -1;

    private int auto_download_trigger = -1;

    public int getAutoUpdate() {
        return this.auto_update;
    }

    public void setAutoUpdate(final int autoUpdate) {
        this.auto_update = autoUpdate;
    }

    public int getUiDownload() {
        return this.ui_download;
    }

    public void setUiDownload(final int uiDownload) {
        this.ui_download = uiDownload;
    }

    public int getAutoDownloadTrigger() {
        return this.auto_download_trigger;
    }

    public void setAutoDownloadTrigger(final int autoDownloadTrigger) {
        this.auto_download_trigger = autoDownloadTrigger;
    }
}
