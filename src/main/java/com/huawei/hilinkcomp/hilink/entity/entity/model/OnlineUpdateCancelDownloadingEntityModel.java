/*
 * Adds no fields or methods to BaseEntityModel, only its own serialVersionUID.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 在线升级取消和重试下载实体类
 */
public class OnlineUpdateCancelDownloadingEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3855408196011175853L;
}
