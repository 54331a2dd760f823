/*
 * Sends a plugin delete request built from a PluginDeleteEntityModel and maps the JSON reply onto
 * a fresh PluginDeleteEntityModel. The four identifying values are copied from the model into a
 * map, which is wrapped with the "delete" action.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginDeleteEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 插件删除 Builder
 *
 */
public class PluginDeleteBuilder extends BaseBuilder {
    /**
     * Initial capacity of the request map, which holds four keys.
     */
    private static final int MAP_SIZE = 4;
    private static final long serialVersionUID = 8929379365933083676L;
    private PluginDeleteEntityModel entityModel;

    /**
     * construct
     */
    public PluginDeleteBuilder(PluginDeleteEntityModel entityModel) {
        super(entityModel);
        uri = "/api/openee/plugin/delete";
        this.entityModel = entityModel;
    }

    /**
     * 删除插件请求
     *
     * @return requestStr Requested string
     */
    @Override
    public String makeRequestStream() {
        // 上传至后台的数据
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        // A null model gives an empty map, and the "delete" action is still sent.
        if (entityModel != null) {
            map.put("appId", entityModel.getAppId());
            // The JSON key is written as "restURL", although the getter is getRestUrl.
            map.put("restURL", entityModel.getRestUrl());
            map.put("restData", entityModel.getRestData());
            map.put("pkgName", entityModel.getPkgName());
        }
        return JsonParser.mapToJsonWithAction(map, "delete").toString();
    }

    /**
     * 解析删除结果
     *
     * @return result BaseEntityModel object
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStr) {
        // 做数据的转换
        PluginDeleteEntityModel model = new PluginDeleteEntityModel();
        // Null or empty input returns the model unfilled.
        if (TextUtils.isEmpty(responseStr)) {
            return model;
        }
        EntityParser.setEntityValue2(JsonParser.loadJsonToMap(responseStr), model);
        return model;
    }
}
