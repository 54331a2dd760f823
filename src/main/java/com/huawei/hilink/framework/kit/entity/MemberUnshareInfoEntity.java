/*
 * Carries the parameters of a member resource request: the list of Resources, the member ID and
 * the home ID, written under the JSON keys "resources", "memberId" and "homeId". The user ID
 * travels with the object, but serialize = false on its field and accessors keeps it out of JSON
 * that fastjson writes. Because deserialize keeps its default, the user ID can still be read from
 * incoming JSON.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.share.Resources;

import java.io.Serializable;
import java.util.List;

/**
 * 用于Member资源共享请求参数
 *
 */
public class MemberUnshareInfoEntity implements Serializable {
    private static final long serialVersionUID = -4279660996052302749L;

    /**
     * 共享资源
     */
    @JSONField(name = "resources")
    private List<Resources> mResources;

    /**
     * 用户ID
     */
    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * 家庭ID
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * 共享用户ID
     */
    @JSONField(name = "userId", serialize = false)
    private String mUserId;

    /**
     * 获取共享资源
     *
     * @return 共享资源
     */
    @JSONField(name = "resources")
    public List<Resources> getResources() {
        // Returns the stored list itself, so changes a caller makes to it become part of what gets
        // serialized.
        return mResources;
    }

    /**
     * 设置共享资源
     *
     * @param resources 共享资源
     */
    @JSONField(name = "resources")
    public void setResources(List<Resources> resources) {
        mResources = resources;
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * 设置用户ID
     *
     * @param memberId 用户ID
     */
    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * 获取家庭ID
     *
     * @return 家庭ID
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 设置家庭ID
     *
     * @param homeId 家庭ID
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    /**
     * 获取共享用户ID
     *
     * @return 共享用户ID
     */
    @JSONField(name = "userId", serialize = false)
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置共享用户ID
     *
     * @param userId 共享用户ID
     */
    @JSONField(name = "userId", serialize = false)
    public void setUserId(String userId) {
        // A value set here stays on the Java object only and is not written when the entity is
        // serialized to JSON.
        mUserId = userId;
    }
}
