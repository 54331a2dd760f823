/*
 * Receives a user-info response made of account identifiers, profile data, national codes, a site
 * ID and a user state, each bound by fastjson to the key in its JSONField annotation. AndroidX
 * @Keep stops code shrinkers from removing or renaming the class, so reflection-based JSON binding
 * still finds its members. The class has no logic beyond getters and setters.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class GetUserInfoResponseEntity {
    /**
     * Gender, site ID and user state are ints, so each holds 0 when its key is absent.
     */
    @JSONField(name = "gender")

    private int mGender;
    /**
     * The JSON key spells URL in capitals, while the Java names use Url, so the annotation is what
     * links them.
     */
    @JSONField(name = "headPictureURL")

    private String mHeadPictureUrl;
    @JSONField(name = "loginUserName")

    private String mLoginUserName;
    @JSONField(name = "nationalCode")

    private String mNationalCode;

    @JSONField(name = "nickName")
    private String mNickName;

    @JSONField(name = "openId")
    private String mOpenId;

    /**
     * A separate key, srvNationalCode, keeps this value apart from nationalCode.
     */
    @JSONField(name = "srvNationalCode")
    private String mServiceNationalCode;

    @JSONField(name = "siteId")
    private int mSiteId;

    /**
     * With no JSONField annotation, this property's JSON key comes from fastjson's default naming
     * of getUnionId and setUnionId, not from a fixed name.
     */
    private String mUnionId;
    @JSONField(name = "userId")

    private String mUserId;
    @JSONField(name = "userState")
    private int mUserState;

    /**
     * Field, getter and setter all carry the same key; a key renamed in only one place breaks the
     * match for that direction of conversion.
     */
    @JSONField(name = "gender")
    public int getGender() {
        return this.mGender;
    }

    @JSONField(name = "headPictureURL")
    public String getHeadPictureUrl() {
        return this.mHeadPictureUrl;
    }

    @JSONField(name = "loginUserName")
    public String getLoginUserName() {
        return this.mLoginUserName;
    }

    @JSONField(name = "nationalCode")
    public String getNationalCode() {
        return this.mNationalCode;
    }

    @JSONField(name = "nickName")
    public String getNickName() {
        return this.mNickName;
    }

    @JSONField(name = "openId")
    public String getOpenId() {
        return this.mOpenId;
    }

    @JSONField(name = "srvNationalCode")
    public String getServiceNationalCode() {
        return this.mServiceNationalCode;
    }

    @JSONField(name = "siteId")
    public int getSiteId() {
        return this.mSiteId;
    }

    public String getUnionId() {
        return this.mUnionId;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return this.mUserId;
    }

    @JSONField(name = "userState")
    public int getUserState() {
        return this.mUserState;
    }

    @JSONField(name = "gender")
    public void setGender(int gender) {
        this.mGender = gender;
    }

    @JSONField(name = "headPictureURL")
    public void setHeadPictureUrl(String headPictureUrl) {
        this.mHeadPictureUrl = headPictureUrl;
    }

    @JSONField(name = "loginUserName")
    public void setLoginUserName(String loginUserName) {
        this.mLoginUserName = loginUserName;
    }

    @JSONField(name = "nationalCode")
    public void setNationalCode(String nationalCode) {
        this.mNationalCode = nationalCode;
    }

    @JSONField(name = "nickName")
    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    @JSONField(name = "openId")
    public void setOpenId(String openId) {
        this.mOpenId = openId;
    }

    @JSONField(name = "srvNationalCode")
    public void setServiceNationalCode(String serviceNationalCode) {
        this.mServiceNationalCode = serviceNationalCode;
    }

    @JSONField(name = "siteId")
    public void setSiteId(int siteId) {
        this.mSiteId = siteId;
    }

    public void setUnionId(String unionId) {
        this.mUnionId = unionId;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @JSONField(name = "userState")
    public void setUserState(int userState) {
        this.mUserState = userState;
    }
}
