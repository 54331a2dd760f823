/*
 * Holds the supported-plugin catalogue: version entries, type entries under classes, advert groups
 * from the JSON key "pluginAdv", and a version string that defaults to "". It nests
 * SupportedPluginVersionEntity, SupportedPluginTypeEntity and SupportedPluginAdvEntity, so all
 * three must stay Serializable for the whole object to serialize. toString summarizes the plugin
 * and class lists with their sizes and element strings, then the version. Adverts are not printed.
 */
package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupportedPluginListEntity implements Serializable {

    private static final int INIT_CAPACITY = 256;

    private static final long serialVersionUID = 8231599399697018927L;

    private List<SupportedPluginVersionEntity> pluginList;

    private ArrayList<SupportedPluginTypeEntity> classes;

    @JSONField(name = "pluginAdv")
    private ArrayList<SupportedPluginAdvEntity> pluginAdvList;

    private String version = "";

    public List<SupportedPluginVersionEntity> getPluginList() {
        return pluginList;
    }

    /**
     * The setter accepts only an ArrayList, although the field and the getter are typed as List.
     */
    public void setPluginList(ArrayList<SupportedPluginVersionEntity> pluginList) {
        this.pluginList = pluginList;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ArrayList<SupportedPluginTypeEntity> getClasses() {
        return classes;
    }

    public void setClasses(ArrayList<SupportedPluginTypeEntity> classes) {
        this.classes = classes;
    }

    public ArrayList<SupportedPluginAdvEntity> getPluginAdvList() {
        return pluginAdvList;
    }

    public void setPluginAdvList(ArrayList<SupportedPluginAdvEntity> pluginAdvList) {
        this.pluginAdvList = pluginAdvList;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(INIT_CAPACITY);
        stringBuilder.append("SupportedPluginListEntity{");
        stringBuilder.append("pluginList.size=");
        // Null entries count toward the size but are not printed; a null list prints "null".
        if (pluginList != null) {
            stringBuilder.append(pluginList.size());
            stringBuilder.append("[ ");
            for (SupportedPluginVersionEntity entity : pluginList) {
                if (entity != null) {
                    stringBuilder.append(entity.toString());
                }
            }
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("]");
        stringBuilder.append(", classes.size='");
        // Example: two classes print as "classes.size='2[ <first><second> ]", and a null list
        // gives "classes.size='null ]".
        if (classes != null) {
            stringBuilder.append(classes.size());
            stringBuilder.append("[ ");
            for (SupportedPluginTypeEntity entity : classes) {
                stringBuilder.append(entity.toString());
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
