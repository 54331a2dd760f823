/*
 * Adds no fields or methods to BaseEntityModel, only its own serialVersionUID.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 在线检测新版本实体类
 */
public class OnlineUpdateCheckNewVersionEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1908265488919777374L;
}
