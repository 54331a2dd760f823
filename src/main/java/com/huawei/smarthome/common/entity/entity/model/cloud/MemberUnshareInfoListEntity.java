/*
 * Wraps the list of family member unshare entries found under the JSON key memberUnshareInfoList,
 * with the same key on the field and on both accessors.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.MemberUnshareInfoEntity;

import java.util.List;

/**
 * Unshare Info List Entity
 * 家庭成员取消分享信息列表实体类
 *
 */
public class MemberUnshareInfoListEntity {
    /**
     * 家庭成员取消分享信息列表
     */
    @JSONField(name = "memberUnshareInfoList")
    private List<MemberUnshareInfoEntity> mMemberUnshareInfoList;

    @JSONField(name = "memberUnshareInfoList")
    public List<MemberUnshareInfoEntity> getMemberUnshareInfoList() {
        // Returns the stored list itself, which is null when the key was absent or never set.
        return mMemberUnshareInfoList;
    }

    @JSONField(name = "memberUnshareInfoList")
    public void setMemberUnshareInfoList(List<MemberUnshareInfoEntity> memberUnshareInfoList) {
        mMemberUnshareInfoList = memberUnshareInfoList;
    }
}
