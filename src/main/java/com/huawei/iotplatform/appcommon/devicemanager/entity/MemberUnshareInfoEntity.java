/*
 * Request body for removing device sharing from a member: the home and member ids plus a list of
 * Resources entries, mapped to JSON through fastjson.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 设备解除共享请求结构体
 *
 */
public class MemberUnshareInfoEntity implements Serializable {
    private static final long serialVersionUID = -4279660996052302749L;

    /**
     * serialize = false, set on the field and both accessors, keeps userId out of fastjson output
     * while deserialization can still fill it.
     */
    @JSONField(name = "userId", serialize = false)
    private String mUserId;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * Each entry is a Resources item with id, type and operations; null until set.
     */
    @JSONField(name = "resources")
    private List<Resources> mResources;

    /**
     * Public no-arg constructor, so fastjson can build the object and then call the setters.
     */
    public MemberUnshareInfoEntity() {
    }

    /**
     * 获取用户userId
     */
    @JSONField(name = "userId", serialize = false)
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置用户userId
     *
     * @param userid userId
     */
    @JSONField(name = "userId", serialize = false)
    public void setUserId(String userid) {
        mUserId = userid;
    }

    /**
     * 获取家庭homeId
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 设置家庭homeId
     *
     * @param homeId homeId
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    /**
     * 获取成员memberId
     */
    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * 设置成员memberId
     *
     * @param memberId memberId
     */
    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * 获取成员resources
     */
    @JSONField(name = "resources")
    public List<Resources> getResources() {
        return mResources;
    }

    /**
     * 设置成员resources
     *
     * @param resource resources
     */
    @JSONField(name = "resources")
    public void setResources(List<Resources> resource) {
        // Stores the list reference as given; later changes to that list show up here.
        mResources = resource;
    }
}
