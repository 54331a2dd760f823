/*
 * Reads a list of plugin records from an endpoint that takes an empty request body, and returns
 * only the first record. A blank reply, a null parse result or an empty array each yield a fresh
 * default model instead of null.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.plugin;

import cafebabe.JsonUtil2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.DevicePluginInfoForInitiative;

import java.util.List;

public class ThirdbundleDeviceBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6880938083445120696L;

    public ThirdbundleDeviceBuilder() {
        mUri = "/api/system/bundlenew";
    }

    /**
     * Replaces the endpoint set in the constructor, so the same parsing can be pointed at another
     * path.
     */
    public void setUri(String uri) {
        mUri = uri;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        DevicePluginInfoForInitiative devicePluginInfoForInitiative = new DevicePluginInfoForInitiative();
        if (responseJson.isEmpty()) {
            return devicePluginInfoForInitiative;
        }
        List<DevicePluginInfoForInitiative> resultList
                = JsonUtil2.parseArray(responseJson, DevicePluginInfoForInitiative.class);
        if (resultList == null || resultList.isEmpty()) {
            return devicePluginInfoForInitiative;
        }
        // For a reply such as [{...},{...}], only the first object is returned and later entries
        // are dropped.
        return resultList.get(0);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
