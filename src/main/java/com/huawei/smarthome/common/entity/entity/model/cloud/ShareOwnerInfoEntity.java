/*
 * Maps a home-owner lookup to three strings bound to the JSON keys "shareCode", "confirm" and
 * "nickName"; each accessor uses the same key as its field.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取家主信息
 *
 */
public class ShareOwnerInfoEntity {
    @JSONField(name = "shareCode")
    private String mShareCode;

    /**
     * Kept as a string, not a boolean, so any value the JSON carries passes through without
     * conversion.
     */
    @JSONField(name = "confirm")
    private String mConfirm;

    @JSONField(name = "nickName")
    private String mNickName;

    @JSONField(name = "shareCode")
    public String getShareCode() {
        return mShareCode;
    }

    @JSONField(name = "shareCode")
    public void setShareCode(String shareCode) {
        mShareCode = shareCode;
    }

    @JSONField(name = "nickName")
    public String getNickName() {
        return mNickName;
    }

    @JSONField(name = "nickName")
    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    @JSONField(name = "confirm")
    public String getConfirm() {
        return mConfirm;
    }

    @JSONField(name = "confirm")
    public void setConfirm(String confirm) {
        mConfirm = confirm;
    }
}
