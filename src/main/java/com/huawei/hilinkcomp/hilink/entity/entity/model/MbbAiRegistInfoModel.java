/*
 * Stores a bind result as a public integer that is -1 by default, so an unset result differs from
 * 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 智能设备注册绑定结果
 */
public class MbbAiRegistInfoModel extends BaseEntityModel {
    private static final long serialVersionUID = -3154136182571961710L;

    // 默认绑定结果
    private static final int DEFAULT_BIND_RESULT = -1;

    public int bindresult = DEFAULT_BIND_RESULT;
}
