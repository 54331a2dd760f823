/*
 * Describes one version record for a product: the product id, a version string, a numeric version
 * code, a category and a status, mapped to JSON keys by fastjson. CATEGORY_NAME and
 * VERSION_INFO_TABLE_STATUS_TRUE supply fixed values for category and status. toString masks the
 * product id and category through LogUtil2.maskSensitive and prints the other fields unchanged.
 */
package com.huawei.iotplatform.appcommon.devicemanager.profile.entity;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DeviceVersionInfoTable implements Serializable {
    public static final String CATEGORY_NAME = "android";
    public static final int VERSION_INFO_TABLE_STATUS_TRUE = 0;
    /**
     * Fixed stream version for Java serialization; altering it breaks reading of instances
     * serialized with the current value.
     */
    private static final long serialVersionUID = 6780243431284961823L;

    @JSONField(name = "category")
    private String mCategory;

    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * An int, so a record without a "status" key deserializes with 0, which equals
     * VERSION_INFO_TABLE_STATUS_TRUE; a missing status cannot be told apart from that value.
     */
    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "version")
    private String mVersion;

    /**
     * Unlike DeviceVersionEntity, the version code here is an int, so callers get a number without
     * string conversion, and an absent key also leaves it 0.
     */
    @JSONField(name = "versionCode")
    private int mVersionCode;

    @JSONField(name = "category")
    public String getCategory() {
        return this.mCategory;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return this.mProductId;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return this.mStatus;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return this.mVersion;
    }

    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return this.mVersionCode;
    }

    @JSONField(name = "category")
    public void setCategory(String category) {
        this.mCategory = category;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        this.mVersionCode = versionCode;
    }

    /**
     * The int fields versionCode and status are quoted like strings in the output, so the log line
     * does not distinguish them from text.
     */
    @Override
    public String toString() {
        return new StringBuffer("DeviceVersionInfoTable{").append("prodId='")
                .append(LogUtil2.maskSensitive(this.mProductId)).append('\'').append(", version='")
                .append(this.mVersion).append('\'').append(", versionCode='").append(this.mVersionCode).append('\'')
                .append(", category='").append(LogUtil2.maskSensitive(this.mCategory)).append('\'')
                .append(", status='").append(this.mStatus).append('}').toString();
    }
}
