/*
 * Describes one shared resource: its id, its type and a list of operation strings, all mapped to
 * JSON through fastjson. ShareInfoEntity and MemberUnshareInfoEntity carry lists of these.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 设备共享请求资源结构体
 *
 */
public class Resources implements Serializable {
    private static final long serialVersionUID = -6030530988567934312L;

    @JSONField(name = "resourceId")
    private String mResourceId;

    @JSONField(name = "resourceType")
    private String mResourceType;

    /**
     * Null until set; unlike ShareCodeInputItem, operations here is a list of strings.
     */
    @JSONField(name = "operations")
    private List<String> mOperations = null;

    /**
     * Public no-arg constructor for fastjson to instantiate before calling the setters.
     */
    public Resources() {
    }

    /**
     * 获取设备ID
     */
    @JSONField(name = "resourceId")
    public String getResourceId() {
        return mResourceId;
    }

    /**
     * 设置设备ID
     *
     * @param resourceId resourceId
     */
    @JSONField(name = "resourceId")
    public void setResourceId(String resourceId) {
        mResourceId = resourceId;
    }

    /**
     * 获取设备Type
     */
    @JSONField(name = "resourceType")
    public String getResourceType() {
        return mResourceType;
    }

    /**
     * 设置设备Type
     *
     * @param resourceType resourceType
     */
    @JSONField(name = "resourceType")
    public void setResourceType(String resourceType) {
        mResourceType = resourceType;
    }

    /**
     * getOperations
     *
     * @return mOperations
     */
    @JSONField(name = "operations")
    public List<String> getOperations() {
        return mOperations;
    }

    /**
     * setOperations
     *
     * @param operations operations
     */
    @JSONField(name = "operations")
    public void setOperations(List<String> operations) {
        // Keeps the caller's list reference, so changes to it after the call are visible here.
        mOperations = operations;
    }
}
