/*
 * Builds the low-disk warning text from the used-storage rate and the available storage, with the
 * available amount shown through Formatter as a readable size.
 */
package com.huawei.smarthome.hilink.about.model;

import android.text.format.Formatter;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.plugin_hilink_about.R;

/**
 * The low-disk-space notification bean.
 *
 */
public class LowDiskCapacityBean extends NotifyBaseBean {
    private static final long DEFAULT_CAP = 1024L;

    private static final int DEFAULT_CAP_INT = 1024;

    private int storageUsedRate;

    private int storageAvailable;

    @Override
    public String getNotifyMsg() {
        // Available storage is treated as a count of 1024*1024-byte units. For example, 5 becomes
        // 5,242,880 bytes. Because DEFAULT_CAP is a long, the product is computed in long
        // arithmetic and cannot overflow int.
        return App.getAppContext()
            .getString(R.string.IDS_plugin_setting_low_disk_capacity_notify, storageUsedRate,
                    Formatter.formatFileSize(App.getAppContext(), storageAvailable * DEFAULT_CAP * DEFAULT_CAP_INT));
    }
}
