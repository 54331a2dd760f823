/*
 * Holds a list of plugin package names and a map of installed plugins, keyed by package name, with
 * Long values. Both collections start empty and are handed out by reference, so callers fill them
 * directly.
 */
package com.huawei.mw.plugin.app.bean;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PluginIdList extends BaseEntityModel implements Serializable {
    private static final long serialVersionUID = -5220154424630359216L;

    /**
     * 插件包名存放集合
     */
    private List<String> pluginPackageList;


    /**
     * 已安装插件信息
     * key : 插件包名
     */
    private HashMap<String, Long> installPluginMap;

    public PluginIdList() {
        pluginPackageList = new ArrayList<>(10);
        installPluginMap = new HashMap<>(10);
    }

    public List<String> getPluginPackage() {
        return pluginPackageList;
    }

    public HashMap<String, Long> getInstallPluginMap() {
        return installPluginMap;
    }

    /**
     * remove related plugin
     * 
     * @param pluginPackage related plugin
     */
    public void removePlugin(String pluginPackage) {
        // Null or empty names are ignored. Only the map changes, and the package list keeps its
        // entries.
        if (!TextUtils.isEmpty(pluginPackage)) {
            installPluginMap.remove(pluginPackage);
        }
    }
}
