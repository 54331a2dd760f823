/*
 * Queries the online-update state with an empty request body and maps the JSON object reply onto
 * an update-status model by reflection, which copies map keys into the matching model fields. A
 * null or empty reply skips parsing and returns the model with its default values.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.update;

import cafebabe.EntityReflectionUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;

import java.util.Map;

/**
 * 在线更新查询状态或是否有新版本
 *
 */
public class OnlineStateBuilder extends BaseBuilder {

    private static final long serialVersionUID = 151626488088193831L;

    /**
     * Constructor of OnlineStateBuilder
     */
    public OnlineStateBuilder() {
        mUri = "/api/system/onlinestate";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        OnlineUpdateStatusOutputEntityModel model = new OnlineUpdateStatusOutputEntityModel();

        if (result != null && result.length() > 0) {
            Map<String, Object> map = JsonParser.loadJsonToMap(result);
            EntityReflectionUtils.setEntityValue(map, model);
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
