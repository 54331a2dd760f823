/*
 * Carries the disk name for an SD card uninstall, starting as an empty string so it is not null
 * until a caller sets it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardUninstallEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 7106766116728217669L;

    private String diskName = "";

    public String getDiskName() {
        return diskName;
    }

    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }
}
