/*
 * Request body for sharing devices: the account id, lists of target member ids and user ids, and a
 * list of Resources to share. Each is mapped to JSON through fastjson annotations on the fields
 * and their accessors.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 共享设备请求结构体
 *
 */
public class ShareInfoEntity implements Serializable {
    private static final long serialVersionUID = -4279660996052302749L;

    @JSONField(name = "accountId")
    private String mAccountId;

    /**
     * The three lists start as null; with fastjson's default settings a null list is left out of
     * serialized output rather than written as an empty array.
     */
    @JSONField(name = "memberIds")
    private List<String> mMemberIds = null;

    @JSONField(name = "userIds")
    private List<String> mUserIds = null;

    @JSONField(name = "resources")
    private List<Resources> mResources = null;

    /**
     * Public no-arg constructor so fastjson can create the object before calling setters.
     */
    public ShareInfoEntity() {
    }

    /**
     * 获取共享用户AccountID
     *
     * @return accountId
     */
    @JSONField(name = "accountId")
    public String getAccountId() {
        return mAccountId;
    }

    /**
     * 设置共享用户AccountID
     *
     * @param accountId accountId
     */
    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    /**
     * 获取共享用户memberIds
     *
     * @return memberIds
     */
    @JSONField(name = "memberIds")
    public List<String> getMemberIds() {
        return mMemberIds;
    }

    /**
     * 设置共享用户memberIds
     *
     * @param memberIds memberIds
     */
    @JSONField(name = "memberIds")
    public void setMemberIds(List<String> memberIds) {
        // Stores the list reference as given, with no copy and no null check; the other list
        // setters do the same.
        mMemberIds = memberIds;
    }

    /**
     * 获取共享用户userIds
     *
     * @return userIds
     */
    @JSONField(name = "userIds")
    public List<String> getUserIds() {
        return mUserIds;
    }

    /**
     * 设置共享用户userIds
     *
     * @param userIds userIds
     */
    @JSONField(name = "userIds")
    public void setUserIds(List<String> userIds) {
        mUserIds = userIds;
    }

    /**
     * 获取共享用户resources
     *
     * @return mResources
     */
    @JSONField(name = "resources")
    public List<Resources> getResources() {
        return mResources;
    }

    /**
     * 设置共享用户resources
     *
     * @param resources resources
     */
    @JSONField(name = "resources")
    public void setResources(List<Resources> resources) {
        mResources = resources;
    }
}
