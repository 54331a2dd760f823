/*
 * Holds a single upload flag, which stays at -1 until set so that an unset flag is distinct from a
 * zero value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardUploadFlagEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -350449745018360500L;
    private int uploadFlag = -1;

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }
}
