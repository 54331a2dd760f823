/*
 * Holds one public screen light switch state that stays -1 until something assigns it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 屏幕灯开关
 *
 */
public class MbbScreenLightModel extends BaseEntityModel {
    private static final long serialVersionUID = -943832357612642066L;

    /**
     * 屏幕灯开关状态，默认-1
     */
    public int screenlight = -1;
}
