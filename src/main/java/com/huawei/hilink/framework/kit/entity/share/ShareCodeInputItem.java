/*
 * Describes one resource in a share-code request, with the JSON keys resourceType, resourceId and
 * operations set on the fields only.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 请求分享码的资源项实体类
 *
 */
public class ShareCodeInputItem implements Serializable {
    private static final long serialVersionUID = 575308631345764024L;

    /**
     * 资源类型，默认为“DEVICE”
     */
    @JSONField(name = "resourceType")
    private String mResourceType = "DEVICE";

    /**
     * 资源ID
     */
    @JSONField(name = "resourceId")
    private String mResourceId;

    /**
     * 分享操作
     */
    @JSONField(name = "operations")
    private String mOperations;

    public String getResourceType() {
        return mResourceType;
    }

    /**
     * The type starts as DEVICE, so callers need to set it only for other types; passing null
     * replaces that default with null.
     */
    public void setResourceType(String resourceType) {
        this.mResourceType = resourceType;
    }

    public String getResourceId() {
        return mResourceId;
    }

    public void setResourceId(String resourceId) {
        this.mResourceId = resourceId;
    }

    public String getOperations() {
        return mOperations;
    }

    /**
     * Operations is one string here, not the list that Resources uses.
     */
    public void setOperations(String operations) {
        this.mOperations = operations;
    }
}
