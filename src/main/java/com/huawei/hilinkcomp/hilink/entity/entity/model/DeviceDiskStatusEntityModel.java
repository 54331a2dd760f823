package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DeviceDiskStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5247340311210158750L;

    private boolean diskExisted;
    private boolean format;

    public boolean isDiskExisted() {
        return diskExisted;
    }

    public void setDiskExisted(boolean diskExisted) {
        this.diskExisted = diskExisted;
    }

    public boolean isFormat() {
        return format;
    }

    public void setFormat(boolean format) {
        this.format = format;
    }
}
