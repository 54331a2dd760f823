/*
 * Stand-in for the app store update info of an app: version, download address, size, digest,
 * icon and release notes.
 */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String version_;
    private int versionCode_;
    private String downurl_;
    private long size_;
    private String sha256_;
    private String icon_;
    private String newFeatures_;

    public String getVersion_() {
        return version_;
    }

    public void setVersion_(String version) {
        version_ = version;
    }

    public int getVersionCode_() {
        return versionCode_;
    }

    public String getDownurl_() {
        return downurl_;
    }

    public long getSize_() {
        return size_;
    }

    public String getSha256_() {
        return sha256_;
    }

    public String getIcon_() {
        return icon_;
    }

    public String getNewFeatures_() {
        return newFeatures_;
    }

    public void setNewFeatures_(String newFeatures) {
        newFeatures_ = newFeatures;
    }
}
