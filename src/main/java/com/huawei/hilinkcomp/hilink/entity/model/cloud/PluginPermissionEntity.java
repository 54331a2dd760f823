/*
 * Carries one plugin's permission record: its package, version, permission string, privacy link,
 * and the integer array that JSON names "changeVersion". String fields start as "" and the version
 * as 0, so reading a field that was never set gives "" or 0 rather than null; the array is the
 * exception. toString reports only the package, version and permissions.
 */
package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PluginPermissionEntity implements Serializable {

    /**
     * Initial StringBuilder capacity for toString; the builder still grows if the text is longer.
     */
    private static final int INIT_CAPACITY = 256;

    private static final long serialVersionUID = 8211596845237518927L;

    private String pluginPkg = "";

    @JSONField(name = "changeVersion")
    private Integer[] changeVersionList;

    private int pluginVersion = 0;

    private String perms = "";

    private String privacyUrl = "";

    public String getPluginPkg() {
        return pluginPkg;
    }

    public void setPluginPkg(String pluginPkg) {
        this.pluginPkg = pluginPkg;
    }

    public String getPerms() {
        return perms;
    }

    public void setPerms(String perms) {
        this.perms = perms;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public Integer[] getChangeVersionList() {
        return changeVersionList;
    }

    /**
     * A null argument is ignored and leaves any earlier array in place. Otherwise the elements are
     * copied into a new array, so later writes to the caller's array do not change this entity.
     */
    public void setChangeVersionList(Integer[] changeVersionList) {
        if (changeVersionList == null) {
            return;
        }
        this.changeVersionList = new Integer[changeVersionList.length];
        System.arraycopy(changeVersionList, 0, this.changeVersionList, 0, changeVersionList.length);
    }

    public int getPluginVersion() {
        return pluginVersion;
    }

    public void setPluginVersion(int pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(INIT_CAPACITY);
        stringBuilder.append("PluginPermissionEntity, packageName=");
        stringBuilder.append(pluginPkg);
        stringBuilder.append(", pluginVersion=");
        stringBuilder.append(pluginVersion);
        stringBuilder.append(", permission=");
        stringBuilder.append(perms);
        return stringBuilder.toString();
    }
}
