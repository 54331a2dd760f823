package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 删除Plugin时使用的Model
 */
public class PluginDeleteEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5572336967072713340L;
    /**
     * All four strings default to empty rather than null; the setters store any value, null
     * included, without checks.
     */
    private String appId = "";

    /**
     * Get AppId
     *
     * @return appId String
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Set appId
     *
     * @param appId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * restUrl and restData are carried as plain strings; nothing here validates or combines them.
     */
    private String restUrl = "";

    /**
     * Get RestUrl
     *
     * @return restUrl String
     */
    public String getRestUrl() {
        return restUrl;
    }

    /**
     * Set RestUrl
     *
     * @param restUrl
     */
    public void setRestUrl(String restUrl) {
        this.restUrl = restUrl;
    }

    private String restData = "";

    /**
     * Get restData
     *
     * @return restData String
     */
    public String getRestData() {
        return restData;
    }

    /**
     * Set restData
     *
     * @param restData
     */
    public void setRestData(String restData) {
        this.restData = restData;
    }

    private String pkgName = "";

    /**
     * Get PkgName
     *
     * @return pkgName String
     */
    public String getPkgName() {
        return pkgName;
    }

    /**
     * Set pkgName
     *
     * @param pkgName
     */
    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
