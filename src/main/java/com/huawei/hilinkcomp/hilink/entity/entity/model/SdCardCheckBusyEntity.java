/*
 * Pairs a disk name with a busy flag, both kept as strings.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardCheckBusyEntity extends BaseEntityModel {
    private static final long serialVersionUID = -2208684903517393454L;
    private String diskName;
    private String busyFlag;

    /**
     * Both fields start as empty strings instead of null, so callers can read or compare them
     * before any setter runs; a setter may still store null.
     */
    public SdCardCheckBusyEntity() {
        diskName = "";
        busyFlag = "";
    }

    /**
     * 磁盘名称。
     *
     * @return 磁盘名称。
     */
    public String getDiskName() {
        return diskName;
    }

    /**
     * 设置磁盘名称。
     *
     * @param diskName 磁盘名称
     */
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    /**
     * 磁盘繁忙标志。
     *
     * @return 磁盘繁忙与否。
     */
    public String getBusyFlag() {
        return busyFlag;
    }

    /**
     * 磁盘是否繁忙。
     *
     * @param busyFlag 磁盘是否繁忙。
     */
    public void setBusyFlag(String busyFlag) {
        this.busyFlag = busyFlag;
    }
}
