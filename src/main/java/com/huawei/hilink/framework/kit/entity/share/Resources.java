/*
 * Carries one shared resource as a fastjson bean: a type, an ID and the list of operations allowed
 * on it. Each field and each accessor has the same JSON key, so reading and writing both use
 * resourceType, resourceId and operations.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 分享资源实体类
 *
 */
public class Resources implements java.io.Serializable {
    private static final long serialVersionUID = -6030530988567934312L;
    /**
     * 资源类型
     */
    @JSONField(name = "resourceType")
    private String mResourceType;

    /**
     * 资源ID
     */
    @JSONField(name = "resourceId")
    private String mResourceId;

    /**
     * Operations is a list here, unlike the single string in ShareCodeInputItem, so a JSON array
     * of strings maps onto it.
     */
    @JSONField(name = "operations")
    private List<String> mOperations;

    @JSONField(name = "resourceType")
    public String getResourceType() {
        return mResourceType;
    }

    @JSONField(name = "resourceType")
    public void setResourceType(String resourceType) {
        this.mResourceType = resourceType;
    }

    @JSONField(name = "resourceId")
    public String getResourceId() {
        return mResourceId;
    }

    @JSONField(name = "resourceId")
    public void setResourceId(String resourceId) {
        this.mResourceId = resourceId;
    }

    @JSONField(name = "operations")
    public List<String> getOperations() {
        return mOperations;
    }

    @JSONField(name = "operations")
    public void setOperations(List<String> operations) {
        this.mOperations = operations;
    }
}
