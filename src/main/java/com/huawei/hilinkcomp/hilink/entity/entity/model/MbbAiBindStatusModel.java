/*
 * Holds one public bind status integer that stays at -1 until a reply sets it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MbbAiBindStatusModel extends BaseEntityModel {
    private static final long serialVersionUID = 4756859646520359088L;

    private static final int DEFAULT_BIND_STATUS = -1;

    // 绑定状态
    public int bindstatus = DEFAULT_BIND_STATUS;
}
