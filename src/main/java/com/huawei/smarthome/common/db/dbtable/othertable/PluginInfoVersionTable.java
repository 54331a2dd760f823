/*
 * Holds one plugin version record (numeric id, product id, version name and version code) as a
 * serializable, cloneable bean whose JSON keys are fixed by fastjson annotations on fields and
 * accessors alike.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 插件信息，版本号分表对应的实体类
 */
public class PluginInfoVersionTable implements Serializable, Cloneable {
    /**
     * Fixed so that Java-serialized instances stay readable when the class changes.
     */
    private static final long serialVersionUID = 4261003465123207769L;

    /**
     * The same key on the field and on both accessors makes fastjson use "id" whether it goes
     * through fields or through getters and setters.
     */
    @JSONField(name = "id")
    private int mId;

    /**
     * The JSON key "proId" differs from the field name, so payloads must carry "proId", not
     * "productId".
     */
    @JSONField(name = "proId")
    private String mProductId;

    @JSONField(name = "versionName")
    private String mVersionName;

    @JSONField(name = "versionCode")
    private int mVersionCode;

    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    @JSONField(name = "proId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "proId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "versionName")
    public String getVersionName() {
        return mVersionName;
    }

    @JSONField(name = "versionName")
    public void setVersionName(String versionName) {
        mVersionName = versionName;
    }

    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mVersionCode;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    @Override
    protected PluginInfoVersionTable clone() throws CloneNotSupportedException {
        return (PluginInfoVersionTable) super.clone();
    }

    @Override
    public String toString() {
        // versionCode is an int but is printed inside quotes like the string fields.
        return "PluginInfoVersionTable{" + "id=" + mId + ", productId='" + mProductId + '\'' + ", versionName='"
                + mVersionName + '\'' + ", versionCode='" + mVersionCode + '\'' + '}';
    }
}
