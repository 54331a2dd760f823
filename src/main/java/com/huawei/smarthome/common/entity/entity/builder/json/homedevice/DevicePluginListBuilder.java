/*
 * Fetches a list from "/api/system/unregister" with an empty request body and parses the reply
 * into a DevicePluginListEntityModel holding DevicePluginEntityModel items. An empty reply returns
 * a blank model, and a reply mentioning "errcode" only sets errorCode. Any other reply is read as
 * a JSON array whose elements are each parsed into a plugin.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils3;
import cafebabe.JsonUtil2;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginListEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * plugin list builder
 * 获取插件列表
 */
public class DevicePluginListBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7084025189151920886L;

    /**
     * 构造方法
     */
    public DevicePluginListBuilder() {
        mUri = "/api/system/unregister";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        DevicePluginListEntityModel model = new DevicePluginListEntityModel();
        if (StringUtils3.isEmpty(stream)) {
            return model;
        }
        // Returns early, so no plugin list is set on an error reply.
        if (stream.contains("errcode")) {
            JSONObject object = JsonUtil2.parseObject(stream);
            model.errorCode = JsonUtil2.getInteger(object, "errcode", model.errorCode);
            return model;
        }

        List<String> pluginList = JsonUtil2.parseArray(stream, String.class);
        // An array that does not parse is treated as empty, so the model then gets an empty list
        // rather than none.
        if (pluginList == null) {
            pluginList = CommonUtils3.newEmptyArrayList();
        }
        List<DevicePluginEntityModel> logicDeviceEntities = new ArrayList<>(pluginList.size());
        for (String str : pluginList) {
            DevicePluginEntityModel plugin = JsonUtil2.parseObject(str, DevicePluginEntityModel.class);
            // Elements that parse to null are skipped; the rest keep the order of the reply.
            if (plugin != null) {
                logicDeviceEntities.add(plugin);
            }
        }
        model.setPluginList(logicDeviceEntities);
        return model;
    }
}
