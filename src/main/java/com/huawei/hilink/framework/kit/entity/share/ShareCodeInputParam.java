/*
 * Wraps the list of resource items sent when a share code is requested, under the JSON key
 * resources.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求分享码的请求体参数实体类
 *
 */
public class ShareCodeInputParam implements Serializable {
    private static final long serialVersionUID = 3271264776998594152L;

    /**
     * Starts as an empty list, so getResources does not return null unless setResources is given
     * null.
     */
    @JSONField(name = "resources")
    private List<ShareCodeInputItem> mResources = new ArrayList<>();

    public List<ShareCodeInputItem> getResources() {
        return mResources;
    }

    public void setResources(List<ShareCodeInputItem> resources) {
        this.mResources = resources;
    }
}
