package com.huawei.smarthome.hilink.about.model;

import android.text.format.Formatter;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.plugin_hilink_about.R;

/**
 * The firmware upgrade notification bean: the new version and the size of its image in bytes.
 */
public class NewVersionNotifyBean extends NotifyBaseBean {
    private String version = "";

    private long imageSize;

    /**
     * Get the new firmware version.
     *
     * @return String
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Get the image size in bytes.
     *
     * @return long
     */
    public long getImageSize() {
        return imageSize;
    }

    public void setImageSize(long imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public String getNotifyMsg() {
        return App.getAppContext().getString(R.string.IDS_plugin_setting_new_version_notify, version,
                Formatter.formatFileSize(App.getAppContext(), imageSize));
    }
}
