/*
 * Holds one public fast-boot switch state as an int that stays -1 until something assigns it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 快速启动开关
 *
 */
public class MbbFastBootSwitchModel extends BaseEntityModel {
    private static final long serialVersionUID = -4699628246308632040L;

    /**
     * 快速启动开关状态，默认-1
     */
    public int fastbootswitch = -1;
}
