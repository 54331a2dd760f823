/*
 * Carries the data of an unshare request: lists of member ids, resources and user ids. Plain
 * accessors store and return each list as given, with no copying or checks. Only the user-id list
 * is marked to be left out of fastjson output. It is not transient, so Java serialization still
 * writes it.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * The entity of unshare.
 */
public class UnShareInfoEntity implements Serializable {
    private static final long serialVersionUID = -4279660996052302749L;

    private List<String> mMemberIds;

    private List<Resources> mResources;

    @JSONField(serialize = false)
    private List<String> mUserIds;

    public List<String> getMemberIds() {
        return this.mMemberIds;
    }

    public List<Resources> getResources() {
        return this.mResources;
    }

    public List<String> getUserIds() {
        return this.mUserIds;
    }

    public void setMemberIds(List<String> memberIds) {
        this.mMemberIds = memberIds;
    }

    public void setResources(List<Resources> resources) {
        this.mResources = resources;
    }

    public void setUserIds(List<String> userIds) {
        this.mUserIds = userIds;
    }
}
