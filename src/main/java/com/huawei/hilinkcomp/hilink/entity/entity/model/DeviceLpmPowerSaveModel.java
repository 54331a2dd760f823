package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * <LPM 省电模式>
 *
 */

public class DeviceLpmPowerSaveModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 8853525566058896756L;

    /**
     * 省电模式
     */
    @JSONField(name = "powersavemode")
    public int powerSaveMode = -1;

}
