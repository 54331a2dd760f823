/*
 * Serializable fastjson bean pairing a plugin name, under JSON key "name", with its
 * PluginInfoTable row, under key "info". Fields and accessors carry the same @JSONField names, so
 * reading and writing use one key per value whichever side fastjson binds.
 */
package com.huawei.smarthome.localplugin;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

import java.io.Serializable;

public class LocalPluginInfo implements Serializable {

    private static final long serialVersionUID = -4261669798508893773L;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "info")
    private PluginInfoTable mPluginInfoTable;

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "info")
    public PluginInfoTable getPluginInfoTable() {
        return this.mPluginInfoTable;
    }

    @JSONField(name = "info")
    public void setPluginInfoTable(PluginInfoTable pluginInfoTable) {
        this.mPluginInfoTable = pluginInfoTable;
    }
}
