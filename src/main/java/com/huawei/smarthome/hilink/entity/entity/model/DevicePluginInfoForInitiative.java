/*
 * Describes one plugin package and the devices it serves, bound to JSON by fastjson. The top level
 * holds the pkgName string and a devices array, and each array element becomes a Devices object
 * with prodId and manu keys. setDevices stores the given list reference and getDevices hands back
 * that same reference, so changes a caller makes to the list show through this object; the list is
 * null until set.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

public class DevicePluginInfoForInitiative extends BaseEntityModel {
    private static final long serialVersionUID = -5492249413600063600L;

    @JSONField(name = "pkgName")
    private String mPkgName;

    @JSONField(name = "devices")
    private List<Devices> mDevices;

    @JSONField(name = "pkgName")
    public String getPkgName() {
        return mPkgName;
    }

    @JSONField(name = "pkgName")
    public void setPkgName(String pkgName) {
        this.mPkgName = pkgName;
    }

    @JSONField(name = "devices")
    public List<Devices> getDevices() {
        return mDevices;
    }

    @JSONField(name = "devices")
    public void setDevices(List<Devices> devices) {
        this.mDevices = devices;
    }

    /**
     * Static, so an element can be created without an outer instance. Unlike the outer class, it
     * does not extend BaseEntityModel.
     */
    public static class Devices {
        @JSONField(name = "prodId")
        private String mProductId;

        @JSONField(name = "manu")
        private String mManual;

        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            this.mProductId = productId;
        }

        @JSONField(name = "manu")
        public String getManual() {
            return mManual;
        }

        @JSONField(name = "manu")
        public void setManual(String manual) {
            this.mManual = manual;
        }
    }
}
