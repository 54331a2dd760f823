/*
 * Holds one public int, mimostatus, which starts at INIT_VALUE, -1, until code assigns it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MimoSettingIoEntityModel extends BaseEntityModel {
    private static final int INIT_VALUE = -1;

    private static final long serialVersionUID = 2894049583269195425L;

    public int mimostatus = INIT_VALUE;
}
