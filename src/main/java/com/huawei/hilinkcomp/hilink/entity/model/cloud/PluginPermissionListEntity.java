/*
 * Wraps a list of PluginPermissionEntity records together with a version string. It is
 * Serializable, so the whole set can be stored or passed as one object. toString builds a one-line
 * summary that embeds each record's own toString.
 */
package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import java.io.Serializable;
import java.util.List;

public class PluginPermissionListEntity implements Serializable {

    private static final int INIT_CAPACITY = 512;

    private static final long serialVersionUID = 8231569548752418927L;

    private List<PluginPermissionEntity> pluginList;

    private String version = "";

    public List<PluginPermissionEntity> getPluginList() {
        return pluginList;
    }

    public void setPluginList(List<PluginPermissionEntity> pluginList) {
        this.pluginList = pluginList;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(INIT_CAPACITY);
        stringBuilder.append("PluginPermissionListEntity{");
        stringBuilder.append("pluginPermissionList.size=");
        // The size counts null entries, but the loop skips printing them; a null list prints
        // "size=null ]". Example: two records with version "3" give "...size=2[
        // PluginPermissionEntity, packageName=...PluginPermissionEntity, ... ], version=3}".
        if (pluginList != null) {
            stringBuilder.append(pluginList.size());
            stringBuilder.append("[ ");
            for (PluginPermissionEntity entity : pluginList) {
                if (entity != null) {
                    stringBuilder.append(entity.toString());
                }
            }
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append(" ]");
        stringBuilder.append(", version=");
        stringBuilder.append(version);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
