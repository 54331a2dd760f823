/*
 * Holds one account login record: ids, profile data, access, refresh and service tokens, status,
 * gender, country code, granted scopes, auth code, site id and device details. Getters and setters
 * return and store values exactly as given, with no checks and no copies, including the Set of
 * Scope. toString passes most ids, names and tokens through a fuzzyData method called by
 * reflection on the class ClassResolver.resolve returns. It prints status, gender, country code,
 * scopes, site id and device type directly and leaves the refresh token out entirely.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.ClassResolver;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

/**
 * 帐号登录db表
 *
 *
 */
public class HmsLoginInfoTable {
    private int mId;
    private String mUid;
    private String mOpenId;
    private String mDisplayName;
    private String mPhotoUrl;
    private String mAccessToken;
    private String mRefreshToken;
    private int mStatus;
    private int mGender;
    private String mServiceCountryCode;
    /**
     * Held by reference and null until set; toString prints it directly, so a null set appears as
     * grantedScopes=null.
     */
    private Set<Scope> mGrantedScopes;
    private String mServerAuthCode;
    private String mUnionId;
    private String mAccountName;
    private String mServiceToken;
    /**
     * An int defaulting to 0, so an unset site id cannot be told apart from site 0.
     */
    private int mSiteId;
    private String mDeviceId;
    private String mDeviceType;

    /**
     * 获取账号信息数据表id
     *
     * @return 数据表id
     */
    public int getId() {
        return mId;
    }

    /**
     * 设置账号信息数据表id
     *
     * @param mId 数据表id
     */
    public void setId(int mId) {
        this.mId = mId;
    }

    /**
     * 获取Uid
     *
     * @return 用户Uid
     */
    public String getUid() {
        return mUid;
    }

    /**
     * 设置Uid
     *
     * @param uid 用户Uid
     */
    public void setUid(String uid) {
        this.mUid = uid;
    }

    /**
     * 获取openId
     *
     * @return openId
     */
    public String getOpenId() {
        return mOpenId;
    }

    /**
     * 记置openId
     *
     * @param openId openId
     */
    public void setOpenId(String openId) {
        this.mOpenId = openId;
    }

    /**
     * 用户名
     *
     * @return 用户名
     */
    public String getDisplayName() {
        return mDisplayName;
    }

    /**
     * 设置用户名
     *
     * @param displayName 用户名
     */
    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    /**
     * 获取照片URL
     *
     * @return 照片URL
     */
    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    /**
     * 设置照片URL
     *
     * @param photoUrl 照片URL
     */
    public void setPhotoUrl(String photoUrl) {
        this.mPhotoUrl = photoUrl;
    }

    /**
     * 获取用access token
     *
     * @return 登录账号access token
     */
    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * 设置access token
     *
     * @param accessToken access token
     */
    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    /**
     * 获取refresh token
     *
     * @return 登录账号refresh token
     */
    public String getRefreshToken() {
        return mRefreshToken;
    }

    /**
     * 设置refresh token
     *
     * @param refreshToken refresh token
     */
    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }

    /**
     * 获取登录状态
     *
     * @return 登录状态
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * 设置登录状态
     *
     * @param status 登录状态
     */
    public void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * 获取性别
     *
     * @return 性别
     */
    public int getGender() {
        return mGender;
    }

    /**
     * 设置登录账号性别
     *
     * @param gender 性别
     */
    public void setGender(int gender) {
        this.mGender = gender;
    }

    /**
     * 获取serviceCountryCode
     *
     * @return serviceCountryCode
     */
    public String getServiceCountryCode() {
        return mServiceCountryCode;
    }

    /**
     * 设置serviceCountryCode
     *
     * @param serviceCountryCode serviceCountryCode
     */
    public void setServiceCountryCode(String serviceCountryCode) {
        this.mServiceCountryCode = serviceCountryCode;
    }

    /**
     * 获取授权类型
     *
     * @return 授权类型
     */
    public Set<Scope> getGrantedScopes() {
        // Returns the stored set itself, so changes through it alter this record.
        return mGrantedScopes;
    }

    /**
     * 设置授权类型
     *
     * @param grantedScopes 授权类型
     */
    public void setGrantedScopes(Set<Scope> grantedScopes) {
        // Keeps the caller's reference, so later changes to that set show through
        // getGrantedScopes.
        this.mGrantedScopes = grantedScopes;
    }

    public String getServerAuthCode() {
        return mServerAuthCode;
    }

    public void setServerAuthCode(String serverAuthCode) {
        this.mServerAuthCode = serverAuthCode;
    }

    public String getUnionId() {
        return mUnionId;
    }

    public void setUnionId(String unionId) {
        this.mUnionId = unionId;
    }

    /**
     * 获取账号名称
     *
     * @return 账号名称
     */
    public String getAccountName() {
        return mAccountName;
    }

    /**
     * 设置账号名称
     *
     * @param accountName 账号名称
     */
    public void setAccountName(String accountName) {
        this.mAccountName = accountName;
    }

    /**
     * 获取登录service token
     *
     * @return service token
     */
    public String getServiceToken() {
        return mServiceToken;
    }

    /**
     * 设置登录account service token
     */
    public void setServiceToken(String serviceToken) {
        this.mServiceToken = serviceToken;
    }

    /**
     * toString quotes this number like a string, for example siteId='0' when unset.
     */
    public int getSiteId() {
        return mSiteId;
    }

    public void setSiteId(int siteId) {
        this.mSiteId = siteId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    @Override
    public String toString() {
        try {
            // Ten fields each go through their own reflective lookup and invocation. A failure in
            // any one aborts the whole string and reaches the caller through rethrow, so no
            // partial text is returned.
            return "HmsLoginInfoTable{" +
                    "id=" + mId +
                    ", uid='" + invokeFuzzy("fuzzyData", mUid) + '\'' +
                    ", openId='" + invokeFuzzy("fuzzyData", mOpenId) + '\'' +
                    ", displayName='" + invokeFuzzy("fuzzyData", mDisplayName) + '\'' +
                    ", photoUrl='" + invokeFuzzy("fuzzyData", mPhotoUrl) + '\'' +
                    ", accessToken='" + invokeFuzzy("fuzzyData", mAccessToken) + '\'' +
                    ", status=" + mStatus +
                    ", gender=" + mGender +
                    ", serviceCountryCode='" + mServiceCountryCode + '\'' +
                    ", grantedScopes=" + mGrantedScopes +
                    ", serverAuthCode='" + invokeFuzzy("fuzzyData", mServerAuthCode) + '\'' +
                    ", unionId='" + invokeFuzzy("fuzzyData", mUnionId) + '\'' +
                    ", accountName='" + invokeFuzzy("fuzzyData", mAccountName) + '\'' +
                    ", serviceToken='" + invokeFuzzy("fuzzyData", mServiceToken) + '\'' +
                    ", siteId='" + mSiteId + '\'' +
                    ", deviceId='" + invokeFuzzy("fuzzyData", mDeviceId) + '\'' +
                    ", deviceType='" + mDeviceType + '\'' +
                    '}';
        } catch (Throwable e) {
            // Checked exceptions from the reflection calls are thrown as they are, without
            // wrapping.
            throw rethrow(e);
        }
    }

    // Calls the named static masking method on the class resolved by the loader.
    private static String invokeFuzzy(String methodName, String data) throws Throwable {
        // Every call repeats the class resolution and method lookup; nothing is cached between
        // fields or calls.
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod(methodName, String.class).invoke(null, new Object[] {data});
        } catch (Throwable e) {
            // An exception that has a cause, such as the wrapper thrown when the invoked method
            // fails, is replaced by that cause. One without a cause, such as a failed method
            // lookup, propagates itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
