/*
 * Receives a user's profile from a user-info response: ids, nickname, avatar URL, state, gender,
 * national codes, site id and login account name. fastjson binds each key through the matching
 * JSONField name on the field and on both its accessors. The union id is the exception: it has no
 * annotation, so fastjson uses the name it derives from getUnionId/setUnionId. @Keep preserves the
 * class and its members for this reflective binding. Numeric fields are primitives, so missing
 * keys leave them at 0, while missing string keys leave them null.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取用户信息 entity
 */
@Keep
public class GetUserInfoResponseEntity {
    private static final int EMPTY_ARRAY_SIZE = 0;

    /**
     * The userId key is declared on the field and on both accessors, so all three must be renamed
     * together.
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * Has no JSONField annotation, unlike its neighbours, so its key comes from the accessor name,
     * unionId.
     */
    private String mUnionId;

    /**
     * The open id is stored apart from the user id and the union id; none of the three is derived
     * from another here.
     */
    @JSONField(name = "openId")
    private String mOpenId;

    /**
     * 昵称
     */
    @JSONField(name = "nickName")
    private String mNickName;

    /**
     * 头像url
     */
    @JSONField(name = "headPictureURL")
    private String mHeadPictureUrl;

    /**
     * Primitive int, so an absent userState key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @JSONField(name = "userState")
    private int mUserState;

    /**
     * 用户性别
     */
    @JSONField(name = "gender")
    private int mGender;

    /**
     * The srvNationalCode value is kept separately from nationalCode; both are stored as received
     * and neither is derived from the other.
     */
    @JSONField(name = "srvNationalCode")
    private String mServiceNationalCode;

    /**
     * Read and written only under the nationalCode key.
     */
    @JSONField(name = "nationalCode")
    private String mNationalCode;

    /**
     * 站点编号
     */
    @JSONField(name = "siteId")
    private int mSiteId;

    /**
     * 用户登录使用的账号
     */
    @JSONField(name = "loginUserName")
    private String mLoginUserName;

    /**
     * getter
     *
     * @return UserId
     */
    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * setter
     *
     * @param userId UserId
     */
    @JSONField(name = "userId")
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * getter
     *
     * @return String
     */
    public String getUnionId() {
        // Returns what the unannotated accessor pair last received; nothing here falls back to
        // another id when it is null.
        return mUnionId;
    }

    /**
     * setter
     *
     * @param unionId unionId
     */
    public void setUnionId(String unionId) {
        mUnionId = unionId;
    }

    /**
     * getter
     *
     * @return OpenId
     */
    @JSONField(name = "openId")
    public String getOpenId() {
        return mOpenId;
    }

    /**
     * setter
     *
     * @param openId OpenId
     */
    @JSONField(name = "openId")
    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    /**
     * getter
     *
     * @return 昵称
     */
    @JSONField(name = "nickName")
    public String getNickName() {
        return mNickName;
    }

    /**
     * setter
     *
     * @param nickName 昵称
     */
    @JSONField(name = "nickName")
    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    /**
     * getter
     *
     * @return 头像url
     */
    @JSONField(name = "headPictureURL")
    public String getHeadPictureUrl() {
        // Returned as the raw string from the headPictureURL key; no URL parsing or validation
        // happens here.
        return mHeadPictureUrl;
    }

    /**
     * setter
     *
     * @param headPictureUrl 头像url
     */
    @JSONField(name = "headPictureURL")
    public void setHeadPictureUrl(String headPictureUrl) {
        mHeadPictureUrl = headPictureUrl;
    }

    /**
     * getter
     *
     * @return UserState
     */
    @JSONField(name = "userState")
    public int getUserState() {
        return mUserState;
    }

    /**
     * setter
     *
     * @param userState UserState
     */
    @JSONField(name = "userState")
    public void setUserState(int userState) {
        mUserState = userState;
    }

    /**
     * getter
     *
     * @return 性别
     */
    @JSONField(name = "gender")
    public int getGender() {
        return mGender;
    }

    /**
     * setter
     *
     * @param gender 性别
     */
    @JSONField(name = "gender")
    public void setGender(int gender) {
        mGender = gender;
    }

    /**
     * The accessors spell out Service while the key stays srvNationalCode; only the annotation
     * links the two.
     */
    @JSONField(name = "srvNationalCode")
    public String getServiceNationalCode() {
        return mServiceNationalCode;
    }

    @JSONField(name = "srvNationalCode")
    public void setServiceNationalCode(String serviceNationalCode) {
        mServiceNationalCode = serviceNationalCode;
    }

    /**
     * getter
     *
     * @return 国家码
     */
    @JSONField(name = "nationalCode")
    public String getNationalCode() {
        return mNationalCode;
    }

    /**
     * setter
     *
     * @param nationalCode 国家码
     */
    @JSONField(name = "nationalCode")
    public void setNationalCode(String nationalCode) {
        mNationalCode = nationalCode;
    }

    /**
     * getter
     *
     * @return int
     */
    @JSONField(name = "siteId")
    public int getSiteId() {
        // Primitive int, so callers get 0 when the response carries no siteId.
        return mSiteId;
    }

    /**
     * setter
     *
     * @param siteId int
     */
    @JSONField(name = "siteId")
    public void setSiteId(int siteId) {
        mSiteId = siteId;
    }

    /**
     * getter
     *
     * @return 用户登录使用的账号
     */
    @JSONField(name = "loginUserName")
    public String getLoginUserName() {
        // Holds the login account string exactly as delivered.
        return mLoginUserName;
    }

    /**
     * setter
     *
     * @param loginUserName 用户登录入参
     */
    @JSONField(name = "loginUserName")
    public void setLoginUserName(String loginUserName) {
        mLoginUserName = loginUserName;
    }
}
