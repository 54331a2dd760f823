/*
 * One item in a share-code creation request: a resource id, a resource type and operations as a
 * single string, mapped to JSON through fastjson field annotations.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 创建共享码设备信息列表
 *
 */
public class ShareCodeInputItem implements Serializable {
    private static final long serialVersionUID = 575308631345764024L;

    @JSONField(name = "resourceId")
    private String mResourceId;

    /**
     * Defaults to "DEVICE", so an item built without setResourceType still carries a type; setting
     * null replaces the default.
     */
    @JSONField(name = "resourceType")
    private String mResourceType = "DEVICE";

    /**
     * A single String here, not a list as in Resources.
     */
    @JSONField(name = "operations")
    private String mOperations;

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    public String getResourceId() {
        return mResourceId;
    }

    /**
     * 设置设备id
     *
     * @param resourceId resourceId
     */
    public void setResourceId(String resourceId) {
        mResourceId = resourceId;
    }

    /**
     * 获取资源类型
     *
     * @return 资源类型
     */
    public String getResourceType() {
        return mResourceType;
    }

    /**
     * 设置资源类型
     *
     * @param resourceType resourceType
     */
    public void setResourceType(String resourceType) {
        mResourceType = resourceType;
    }

    /**
     * 获取设备参数
     *
     * @return operations
     */
    public String getOperations() {
        return mOperations;
    }

    /**
     * 设置设备参数
     *
     * @param operations operations
     */
    public void setOperations(String operations) {
        mOperations = operations;
    }
}
