/*
 * Holds an enable flag and a three-state int switch. The int's accessors are named
 * getChrlogUploadEnable and setChrlogUploadEnable, while the field keeps its underscored name. The
 * switch starts at -1, so an unset value stays distinct from an explicit 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 判断上网行为是否开启请求
 */
@SuppressWarnings({ "PMD.UnusedPrivateField"})
public class UserBehaviorIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3508615083359007011L;

    // 1：上传；0：不上传；-1：未设置
    private int chrlog_upload_enable = -1;

    // Starts false until set.
    private boolean enable = false;

    public int getChrlogUploadEnable() {
        return chrlog_upload_enable;
    }

    public void setChrlogUploadEnable(int chrlog_upload_enable) {
        this.chrlog_upload_enable = chrlog_upload_enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
