/*
 * Describes which members and resources a share is cancelled for, plus a user ID list; only
 * mUserIds carries a fastjson annotation.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 取消分享信息实体类
 *
 */
public class UnShareInfoEntity implements Serializable {
    private static final long serialVersionUID = -4279660996052302749L;
    /**
     * serialize = false marks the user IDs as not written to JSON, so they can be kept in the
     * object without going into serialized output.
     */
    @JSONField(serialize = false)
    private List<String> mUserIds;
    /**
     * 受分享人ID
     */
    private List<String> mMemberIds;

    /**
     * 分享资源信息
     */
    private List<Resources> mResources;

    public List<String> getMemberIds() {
        return mMemberIds;
    }

    public void setMemberIds(List<String> memberIds) {
        this.mMemberIds = memberIds;
    }

    public List<String> getUserIds() {
        return mUserIds;
    }

    public void setUserIds(List<String> userIds) {
        this.mUserIds = userIds;
    }

    public List<Resources> getResources() {
        return mResources;
    }

    public void setResources(List<Resources> resources) {
        this.mResources = resources;
    }
}
