/*
 * Wraps a list of HiLinkDeviceEntity objects with a getter, a setter and a toString that prints
 * the list.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Device list
 *
 */
public class HilinkDeviceListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1141870406153142011L;

    /**
     * Not initialised, so it is null until set. The setter keeps the given list reference rather
     * than a copy.
     */
    private List<HiLinkDeviceEntity> mHilinkDeviceEntitys;

    public List<HiLinkDeviceEntity> getHilinkDeviceEntitys() {
        return mHilinkDeviceEntitys;
    }

    public void setHilinkDeviceEntitys(List<HiLinkDeviceEntity> hilinkDeviceEntitys) {
        this.mHilinkDeviceEntitys = hilinkDeviceEntitys;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HilinkDeviceListEntityModel{");
        // Each element appears as its own toString gives it, and a null list prints as null.
        sb.append("hilinkDeviceEntitys=").append(mHilinkDeviceEntitys);
        sb.append('}');
        return sb.toString();
    }
}
