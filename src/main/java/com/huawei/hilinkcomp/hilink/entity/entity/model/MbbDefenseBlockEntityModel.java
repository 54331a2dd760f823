/*
 * Carries a single public MAC address string, null until assigned.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MbbDefenseBlockEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4381703514633555183L;

    public String mac;
}
