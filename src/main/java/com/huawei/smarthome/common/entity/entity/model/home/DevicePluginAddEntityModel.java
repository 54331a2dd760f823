/*
 * Holds four String values — a product id, an identifier, a package name and a parameter — each
 * with a plain getter and setter. There are no @JSONField annotations, so a JSON mapper uses the
 * bean property names productId, identifier, pkgName and param as keys.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class DevicePluginAddEntityModel extends BaseEntityModel {
    /**
     * Fixed serialVersionUID so Java-serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = 8498294059614003044L;

    /**
     * 产品标识
     */
    private String mProductId;

    /**
     * 设备唯一标识
     */
    private String mIdentifier;

    /**
     * 插件包名称
     */
    private String mPkgName;

    /**
     * 参数
     */
    private String mParam;

    /**
     * All four fields start null; there are no defaults and no checks on what the setters receive.
     */
    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }

    public String getPkgName() {
        return mPkgName;
    }

    public void setPkgName(String pkgName) {
        this.mPkgName = pkgName;
    }

    public String getParam() {
        return mParam;
    }

    public void setParam(String param) {
        this.mParam = param;
    }

    /**
     * Concatenates all four fields inside quotes; a null field prints as 'null', for example
     * productId='null'.
     */
    @Override
    public String toString() {
        return "DevicePluginAddEntityModel{"
                + "productId='" + mProductId + '\''
                + ", identifier='" + mIdentifier + '\''
                + ", pkgName='" + mPkgName + '\''
                + ", param='" + mParam + '\''
                + '}';
    }
}
