/*
 * Wraps a list of HilinkDeviceEntity objects, bound by fastjson under the key
 * mHilinkDeviceEntitys, with plain accessors and a toString.
 */
package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import java.util.List;

/**
 * HiLink设备列表实体
 */

public class HiLinkDeviceListEntityModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -1141870406153142011L;

    /**
     * 设备列表
     */
    @JSONField(name = "mHilinkDeviceEntitys")
    private List<HilinkDeviceEntity> hiLinkDeviceEntities;

    public HiLinkDeviceListEntityModel() {
    }

    public List<HilinkDeviceEntity> getHiLinkDeviceEntities() {
        return hiLinkDeviceEntities;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through the getter.
     */
    public void setHiLinkDeviceEntities(List<HilinkDeviceEntity> hiLinkDeviceEntities) {
        this.hiLinkDeviceEntities = hiLinkDeviceEntities;
    }

    /**
     * Appends the list through List.toString, which calls each element's toString; an unset list
     * prints "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(512);
        sb.append("HiLinkDeviceListEntityModel{").append("hiLinkDeviceEntities=").append(hiLinkDeviceEntities)
                .append('}');
        return sb.toString();
    }
}
