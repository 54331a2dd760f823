/*
 * Describes a share: the user and member IDs it goes to, the resources shared and an account ID.
 * Fields and accessors carry matching JSON keys, so the same names are used when the entity is
 * written and read. The lists are stored by reference, with no copying or null checks.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 分享信息实体类
 *
 */
public class ShareInfoEntity implements Serializable {
    private static final long serialVersionUID = -4279660996052302749L;

    /**
     * User IDs and member IDs are kept as two separate lists; nothing here ties one to the other
     * or checks their sizes.
     */
    @JSONField(name = "userIds")
    private List<String> mUserIds;
    /**
     * 受分享人ID
     */
    @JSONField(name = "memberIds")
    private List<String> mMemberIds;

    /**
     * 分享资源信息
     */
    @JSONField(name = "resources")
    private List<Resources> mResources;

    /**
     * 账号ID
     */
    @JSONField(name = "accountId")
    private String mAccountId;

    @JSONField(name = "userIds")
    public List<String> getUserIds() {
        return mUserIds;
    }

    @JSONField(name = "userIds")
    public void setUserIds(List<String> userIds) {
        this.mUserIds = userIds;
    }

    @JSONField(name = "memberIds")
    public List<String> getMemberIds() {
        return mMemberIds;
    }

    @JSONField(name = "memberIds")
    public void setMemberIds(List<String> memberIds) {
        this.mMemberIds = memberIds;
    }

    @JSONField(name = "resources")
    public List<Resources> getResources() {
        return mResources;
    }

    @JSONField(name = "resources")
    public void setResources(List<Resources> resources) {
        this.mResources = resources;
    }

    @JSONField(name = "accountId")
    public String getAccountId() {
        return mAccountId;
    }

    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        this.mAccountId = accountId;
    }
}
