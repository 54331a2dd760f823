/*
 * Pairs an int icon id with a software name for one entry in an app list. The constructor takes
 * the icon first and then the name, and either can be replaced later by its setter.
 */
package com.huawei.mw.plugin.wifiuser.model;

/**
 * 儿童守护中心首次引导需要下载的app的应用信息
 */

public class ChildSoftwareModel {

    // item的icon资源
    private int imageId;

    // item的名称
    private String softwareName;

    public ChildSoftwareModel(int imageId, String softwareName) {
        this.imageId = imageId;
        this.softwareName = softwareName;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getSoftwareName() {
        return softwareName;
    }

    public void setSoftwareName(String softwareName) {
        this.softwareName = softwareName;
    }
}
