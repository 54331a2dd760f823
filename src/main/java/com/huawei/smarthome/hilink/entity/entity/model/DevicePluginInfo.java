/*
 * Maps one device plugin record to and from JSON through fastjson, binding each private field to a
 * short key: apkName, pkgName, prodId and manu. The same key name is repeated on each field and on
 * its getter and setter, so renaming a key means changing all three places to keep them
 * consistent. Values are stored and returned as given, with no checks.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class DevicePluginInfo extends BaseEntityModel {
    private static final long serialVersionUID = -3783667741585127657L;

    @JSONField(name = "apkName")
    private String mApkName;

    @JSONField(name = "pkgName")
    private String mPkgName;

    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * The manu key is held in mManual; getManual and setManual read and write it without any
     * parsing.
     */
    @JSONField(name = "manu")
    private String mManual;

    @JSONField(name = "apkName")
    public String getApkName() {
        return mApkName;
    }

    @JSONField(name = "apkName")
    public void setApkName(String apkName) {
        this.mApkName = apkName;
    }

    @JSONField(name = "pkgName")
    public String getPkgName() {
        return mPkgName;
    }

    @JSONField(name = "pkgName")
    public void setPkgName(String pkgName) {
        this.mPkgName = pkgName;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "manu")
    public void setManual(String manu) {
        this.mManual = manu;
    }

    @JSONField(name = "manu")
    public String getManual() {
        return mManual;
    }
}
