/*
 * Holds the public int switch fw_macfilter_app_enable, which stays -1 until something assigns it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 安全设置功能开关
 *
 */
public class MbbSecurityFeatureSwitchEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5883906446950011894L;

    /**
     * 防火墙子功能开关字段
     */
    public int fw_macfilter_app_enable = -1;
}
