/*
 * Holds a device product's version details as a Serializable bean: product id, version name and
 * code, category, status, app-version match text and a matched flag. fastjson's @JSONField maps
 * both fields and accessors to the same JSON keys. toString builds a log line in which product id,
 * category and appVersionMatch pass through fuzzyData, while version, versionCode, status and
 * matched are printed unchanged. fuzzyData reaches its helper by reflection through ClassResolver.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备端的版本信息/分类名称
 */
public class DeviceVersionInfoTable implements Serializable {
    /**
     * 获取SerialVersionUID
     */
    private static final long serialVersionUID = 6780243431284961823L;

    public static final int VERSION_INFO_TABLE_STATUS_TRUE = 0;

    /**
     * prodId
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * version
     */
    @JSONField(name = "version")
    private String mVersion;

    /**
     * versionCode
     */
    @JSONField(name = "versionCode")
    private int mVersionCode;

    /**
     * category
     */
    @JSONField(name = "category")
    private String mCategory;

    /**
     * status
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * appVersionMatch
     */
    @JSONField(name = "appVersionMatch")
    private String mAppVersionMatch;

    /**
     * 版本未匹配
     */
    public static final int MATCHED_FASLE = 0;

    /**
     * 版本已匹配
     */
    public static final int MATCHED_TRUE = 1;

    /**
     * matched
     */
    @JSONField(name = "matched")
    private int mMatched;

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mVersionCode;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    @JSONField(name = "category")
    public String getCategory() {
        return mCategory;
    }

    @JSONField(name = "category")
    public void setCategory(String category) {
        mCategory = category;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @JSONField(name = "appVersionMatch")
    public String getAppVersionMatch() {
        return mAppVersionMatch;
    }

    @JSONField(name = "appVersionMatch")
    public void setAppVersionMatch(String appVersionMatch) {
        mAppVersionMatch = appVersionMatch;
    }

    @JSONField(name = "matched")
    public int getMatched() {
        return mMatched;
    }

    @JSONField(name = "matched")
    public void setMatched(int matched) {
        mMatched = matched;
    }

    @Override
    public String toString() {
        // String.valueOf on a literal returns that same text. Each fuzzyData call here can throw
        // whatever its helper throws, so toString is not guaranteed to return.
        return String.valueOf("DeviceVersionInfoTable{")
            + "prodId='"
            + fuzzyData(mProductId)
            + '\''
            + ", version='"
            + mVersion
            + '\''
            + ", versionCode='"
            + mVersionCode
            + '\''
            + ", category='"
            + fuzzyData(mCategory)
            + '\''
            + ", status='"
            + mStatus
            + '\''
            + ", appVersionMatch='"
            + fuzzyData(mAppVersionMatch)
            + '\''
            + ", matched='"
            + mMatched
            + '}';
    }

    /**
     * 通过反射调用fuzzyData处理字段，异常时抛出其原因
     */
    private static String fuzzyData(String data) {
        // Resolves a Class through ClassResolver, looks up its public fuzzyData(String) method and
        // invokes it with a null receiver, so the method must be static.
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // and getCause unwraps it so the caller sees the original. Lookup or access failures
            // usually have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves without being
     * declared. The RuntimeException return type only lets callers write "throw rethrow(...)"; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
