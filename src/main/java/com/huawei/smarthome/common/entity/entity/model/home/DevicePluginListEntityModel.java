package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Device plugins reported by the home gateway.
 */
public class DevicePluginListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private List<DevicePluginEntityModel> pluginList;

    public List<DevicePluginEntityModel> getPluginList() {
        return pluginList;
    }

    public void setPluginList(List<DevicePluginEntityModel> pluginList) {
        this.pluginList = pluginList;
    }
}
