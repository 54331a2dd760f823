/*
 * Holds one signed-in user's account profile, tokens and per-service credentials as a plain
 * mutable record, with a getter and setter for each field. Both constructors set the site id to
 * -1, and every other field starts at its Java default. toString prints the record but sends the
 * token and map fields through fuzzyData. fuzzyData resolves a class at run time and calls its
 * static fuzzyData method by reflection. Any failure there is rethrown unchecked through
 * sneakyThrow, so toString itself can throw.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

public class LoginInfoTable {
    /**
     * Marks a site that has not been chosen. getSiteId returns it until setSiteId is called, so an
     * unset site can be told apart from the int default 0.
     */
    private static final int SITE_ID_DEFAULT_VALUE = -1;
    private int mId;
    private String mHwUserId;
    private String mHwAccountName;
    private String mHwNickName;
    private String mHwServiceToken;
    private String mHwAccessToken;
    private String mHwExpireTime;
    private String mHwDeviceType;
    private String mHwHeadUrl;
    private int mSiteId;
    private String mRouterMap;
    private String mWifiMap;
    private String mHiHomeAt;
    /**
     * Kept as an int, unlike the String expiry fields of the other services, and toString prints
     * it unmasked.
     */
    private int mHiHomeExpireTime;
    private String mHiHomeRefreshToken;
    private String mHiHomeTopic;
    private String mHiHomeClientId;
    /**
     * Stays false until setHiHomeFirstLogin is called.
     */
    private boolean mIsHiHomeFirstLogin;
    private String mXiamiUserId;
    private String mXiamiAt;
    private String mXiamiExpireTime;

    private String mHimalayaUserId;
    private String mHimalayaAt;
    private String mHimalayaExpireTime;
    private String mHwDeviceId;

    /**
     * Leaves every field except the site id at its Java default: null strings, 0 ints and false.
     */
    public LoginInfoTable() {
        mSiteId = SITE_ID_DEFAULT_VALUE;
    }

    /**
     * The site id has no field initializer, so it must be assigned here as well. Without this line
     * a record built from a user id would report 0 instead of -1.
     */
    public LoginInfoTable(String hwUserId) {
        mSiteId = SITE_ID_DEFAULT_VALUE;
        mHwUserId = hwUserId;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getHwUserId() {
        return mHwUserId;
    }

    public void setHwUserId(String hwUserId) {
        mHwUserId = hwUserId;
    }

    public String getHwAccountName() {
        return mHwAccountName;
    }

    public void setHwAccountName(String hwAccountName) {
        mHwAccountName = hwAccountName;
    }

    public String getHwNickName() {
        return mHwNickName;
    }

    public void setHwNickName(String hwNickName) {
        mHwNickName = hwNickName;
    }

    public String getHwServiceToken() {
        return mHwServiceToken;
    }

    public void setHwServiceToken(String hwServiceToken) {
        mHwServiceToken = hwServiceToken;
    }

    public String getHwAccessToken() {
        return mHwAccessToken;
    }

    public void setHwAccessToken(String hwAccessToken) {
        mHwAccessToken = hwAccessToken;
    }

    public String getHwExpireTime() {
        return mHwExpireTime;
    }

    public void setHwExpireTime(String hwExpireTime) {
        mHwExpireTime = hwExpireTime;
    }

    public String getHwDeviceType() {
        return mHwDeviceType;
    }

    public void setHwDeviceType(String hwDeviceType) {
        mHwDeviceType = hwDeviceType;
    }

    public String getHwHeadUrl() {
        return mHwHeadUrl;
    }

    public void setHwHeadUrl(String hwHeadUrl) {
        mHwHeadUrl = hwHeadUrl;
    }

    public int getSiteId() {
        return mSiteId;
    }

    public void setSiteId(int siteId) {
        mSiteId = siteId;
    }

    public String getRouterMap() {
        return mRouterMap;
    }

    public void setRouterMap(String routerMap) {
        mRouterMap = routerMap;
    }

    public String getWifiMap() {
        return mWifiMap;
    }

    public void setWifiMap(String wifiMap) {
        mWifiMap = wifiMap;
    }

    public String getHiHomeAt() {
        return mHiHomeAt;
    }

    public void setHiHomeAt(String hiHomeAt) {
        mHiHomeAt = hiHomeAt;
    }

    public int getHiHomeExpireTime() {
        return mHiHomeExpireTime;
    }

    public void setHiHomeExpireTime(int hiHomeExpireTime) {
        mHiHomeExpireTime = hiHomeExpireTime;
    }

    public String getHiHomeRefreshToken() {
        return mHiHomeRefreshToken;
    }

    public void setHiHomeRefreshToken(String hiHomeRefreshToken) {
        mHiHomeRefreshToken = hiHomeRefreshToken;
    }

    public String getHiHomeTopic() {
        return mHiHomeTopic;
    }

    public void setHiHomeTopic(String hiHomeTopic) {
        mHiHomeTopic = hiHomeTopic;
    }

    public String getHiHomeClientId() {
        return mHiHomeClientId;
    }

    /**
     * The parameter shadows the field, so only the this qualifier makes the assignment reach the
     * field.
     */
    public void setHiHomeClientId(String mHiHomeClientId) {
        this.mHiHomeClientId = mHiHomeClientId;
    }

    public boolean isHiHomeFirstLogin() {
        return mIsHiHomeFirstLogin;
    }

    public void setHiHomeFirstLogin(boolean hiHomeFirstLogin) {
        mIsHiHomeFirstLogin = hiHomeFirstLogin;
    }

    public String getXiamiUserId() {
        return mXiamiUserId;
    }

    public void setXiamiUserId(String xiamiUserId) {
        mXiamiUserId = xiamiUserId;
    }

    public String getXiamiAt() {
        return mXiamiAt;
    }

    public void setXiamiAt(String xiamiAt) {
        mXiamiAt = xiamiAt;
    }

    public String getXiamiExpireTime() {
        return mXiamiExpireTime;
    }

    public void setXiamiExpireTime(String xiamiExpireTime) {
        mXiamiExpireTime = xiamiExpireTime;
    }

    public String getHimalayaUserId() {
        return mHimalayaUserId;
    }

    public void setHimalayaUserId(String himalayaUserId) {
        mHimalayaUserId = himalayaUserId;
    }

    public String getHimalayaAt() {
        return mHimalayaAt;
    }

    public void setHimalayaAt(String himalayaAt) {
        mHimalayaAt = himalayaAt;
    }

    public String getHimalayaExpireTime() {
        return mHimalayaExpireTime;
    }

    public void setHimalayaExpireTime(String himalayaExpireTime) {
        mHimalayaExpireTime = himalayaExpireTime;
    }

    public String getHwDeviceId() {
        return mHwDeviceId;
    }

    public void setHwDeviceId(String hwDeviceId) {
        mHwDeviceId = hwDeviceId;
    }

    @Override
    public String toString() {
        // Eight values pass through fuzzyData: the service token, access token, router map, wifi
        // map, mHiHomeAt, mHiHomeRefreshToken, mXiamiAt and mHimalayaAt. Ids, names, expiry times,
        // head URL, device fields and client id are printed as stored. Each fuzzyData call does
        // its own reflective lookup, so one toString makes eight lookups and fails if any one of
        // them fails.
        return "LoginInfoTable{" + "id=" + mId + ", hwUserId='" + mHwUserId + '\'' + ", hwAccountName='"
            + mHwAccountName + '\'' + ", hwNickName='" + mHwNickName + '\'' + ", hwServiceToken='"
            + fuzzyData(mHwServiceToken) + '\'' + ", hwAccessToken='"
            + fuzzyData(mHwAccessToken) + '\'' + ", hwExpireTime='" + mHwExpireTime + '\''
            + ", hwDeviceId='" + mHwDeviceId + '\'' + ", hwDeviceType='" + mHwDeviceType + '\'' + ", hwHeadUrl='"
            + mHwHeadUrl + '\'' + ", siteId=" + mSiteId + ", routerMap='" + fuzzyData(mRouterMap)
            + '\'' + ", wifiMap='" + fuzzyData(mWifiMap) + '\'' + ", hiHomeAt='"
            + fuzzyData(mHiHomeAt) + '\'' + ", hiHomeExpireTime=" + mHiHomeExpireTime
            + ", hiHomeRefreshToken='" + fuzzyData(mHiHomeRefreshToken) + '\'' + ", hiHomeTopic='"
            + mHiHomeTopic + '\'' + ", hiHomeClientId='" + mHiHomeClientId + '\'' + ", isHiHomeFirstLogin="
            + mIsHiHomeFirstLogin + ", xiamiUserId='" + mXiamiUserId + '\'' + ", xiamiAt='"
            + fuzzyData(mXiamiAt) + '\'' + ", xiamiExpireTime='" + mXiamiExpireTime + '\''
            + ", himalayaUserID='" + mHimalayaUserId + '\'' + ", himalayaAt='"
            + fuzzyData(mHimalayaAt) + '\'' + ", himalayaExpireTime='" + mHimalayaExpireTime + '\''
            + '}';
    }

    // Masks sensitive data through a static fuzzyData method looked up by reflection.
    private static String fuzzyData(String data) {
        try {
            // The target class comes from ClassResolver at run time rather than from an import. It
            // is cast to Class, and its public static fuzzyData(String) is then invoked with a
            // null receiver.
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) fuzzyClass.getMethod("fuzzyData", String.class).invoke(null, new Object[]{data});
        } catch (Throwable e) {
            // Reflection wraps an exception thrown inside fuzzyData in InvocationTargetException,
            // so the cause is rethrown to surface the real error. A throwable with no cause, such
            // as NoSuchMethodException, is rethrown as it is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Because of type erasure the cast to T does nothing at run time, so any Throwable, checked
     * ones included, leaves here without a throws clause at the caller. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...) so the compiler sees the branch
     * end. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
