/*
 * Holds one row of the third-party info table as plain fields with getters and setters.
 * ThirdPartyInfoTableManager fills these entities from query rows and turns them back into
 * ContentValues. Every field starts at its Java default (0, false or null) until it is set, and
 * the manager leaves a field at that default when the matching column is absent or holds another
 * type. toString prints a subset of the fields and passes the third-party id through a static
 * fuzzyData method, found by reflection, before showing it.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * 第三方信息数据库实体
 *
 */
public class ThirdPartyInfoTable {
    /**
     * 索引，唯一值
     */
    private int mId;

    /**
     * 第三方的编码
     */
    private String mThirdPartyId;

    /**
     * 第三方状态
     */
    private int mThirdPartyStatus;

    /**
     * 品牌名
     */
    private String mBrandName;

    /**
     * 品牌子标题
     */
    private String mBrandSubTitle;

    /**
     * App名称
     */
    private String mAppName;

    /**
     * App副标题
     */
    private String mAppSubTitle;

    /**
     * 图标
     */
    private String mLogo;

    /**
     * 网络配置类型
     */
    private int mNetConfigSdk;

    /**
     * 平台
     */
    private String mPlatform;

    /**
     * 描述
     */
    private String mDescription;

    /**
     * 扩展数据
     */
    private String mExtData;

    /**
     * 授权方式
     */
    private int mAuthComType;

    /**
     * oauth网页地址
     */
    private String mOauthUrl;

    /**
     * oauth的客户端ID
     */
    private String mClientId;

    /**
     * 重定向地址
     */
    private String mRedirectUrl;

    /**
     * 修改时间
     */
    private long mModifyTime;

    /**
     * 是否新的第三方
     */
    private boolean mIsNew;

    /**
     * app图标
     */
    private String mAppLogo;

    /**
     * app包名
     */
    private String mPackageName;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.mThirdPartyId = thirdPartyId;
    }

    public int getThirdPartyStatus() {
        return mThirdPartyStatus;
    }

    public void setThirdPartyStatus(int thirdPartyStatus) {
        this.mThirdPartyStatus = thirdPartyStatus;
    }

    public String getBrandName() {
        return mBrandName;
    }

    public void setBrandName(String brandName) {
        this.mBrandName = brandName;
    }

    public String getBrandSubTitle() {
        return mBrandSubTitle;
    }

    public void setBrandSubTitle(String brandSubTitle) {
        this.mBrandSubTitle = brandSubTitle;
    }

    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        this.mAppName = appName;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public String getAppSubTitle() {
        return mAppSubTitle;
    }

    public void setAppSubTitle(String appSubTitle) {
        this.mAppSubTitle = appSubTitle;
    }

    public String getLogo() {
        return mLogo;
    }

    public void setLogo(String logo) {
        this.mLogo = logo;
    }

    public String getAppLogo() {
        return mAppLogo;
    }

    public void setAppLogo(String appLogo) {
        this.mAppLogo = appLogo;
    }

    public int getNetConfigSdk() {
        return mNetConfigSdk;
    }

    public void setNetConfigSdk(int netConfigSdk) {
        this.mNetConfigSdk = netConfigSdk;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public void setPlatform(String platform) {
        this.mPlatform = platform;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getExtData() {
        return mExtData;
    }

    public void setExtData(String extData) {
        this.mExtData = extData;
    }

    public int getAuthComType() {
        return mAuthComType;
    }

    public void setAuthComType(int authComType) {
        this.mAuthComType = authComType;
    }

    public String getOauthUrl() {
        return mOauthUrl;
    }

    public void setOauthUrl(String oauthUrl) {
        this.mOauthUrl = oauthUrl;
    }

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        this.mClientId = clientId;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.mRedirectUrl = redirectUrl;
    }

    public long getModifyTime() {
        return mModifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.mModifyTime = modifyTime;
    }

    /**
     * Named getNew rather than isNew; the manager stores true as 1 and false as 0 in the isNew
     * column.
     */
    public boolean getNew() {
        return mIsNew;
    }

    public void setNew(boolean aNew) {
        this.mIsNew = aNew;
    }

    @Override
    public String toString() {
        // Assigned only inside the try, which compiles because every failure path leaves by
        // throwing.
        String fuzzyThirdPartyId;
        try {
            // 通过反射调用fuzzyData对第三方编码做模糊处理
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // fuzzyData is called as a static method (null receiver) with the raw id as its only
            // argument; a null mThirdPartyId is passed in as it is, and whatever fuzzyData returns
            // is what gets printed.
            fuzzyThirdPartyId = (String) fuzzyClass.getMethod("fuzzyData", String.class)
                .invoke(null, new Object[] {mThirdPartyId});
        } catch (Throwable throwable) {
            // Method.invoke wraps an exception thrown inside fuzzyData in an
            // InvocationTargetException, so the cause is rethrown to surface the original error; a
            // throwable without a cause is rethrown as it is.
            Throwable cause = throwable.getCause();
            // sneakyThrow never returns; the throw keyword only convinces the compiler that
            // fuzzyThirdPartyId is definitely assigned below.
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        // Only id, masked thirdPartyId, status, brand name, app name, net config type, platform,
        // auth type and modify time are printed; the URLs, client id, ext data, logos and package
        // name are left out.
        return "ThirdPartyInfoTable{" + "id=" + mId + ", thirdPartyId='" + fuzzyThirdPartyId + '\''
                + ", thirdPartyStatus='" + mThirdPartyStatus + '\'' + ", brandName='" + mBrandName + '\''
                + ", appName='" + mAppName + ", netConfigSdk='" + mNetConfigSdk + '\'' + ", platform=" + mPlatform
                + ", authComType='" + mAuthComType + '\'' + ", modifyTime='" + mModifyTime + '\'' + '}';
    }

    /**
     * 不经声明地抛出任意异常
     *
     * @param thrown 需要抛出的异常
     * @return 不会返回
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // a checked exception passes through unchanged, without being declared or wrapped.
        throw (T) thrown;
    }
}
