/*
 * Asks /api/ntwk/plc_switch_to_siso to perform an action taken from a
 * HiLinkRouterModelEntityModel, then copies the reply's JSON fields onto a new model of the same
 * type. A constructor argument of another type leaves no model, and the body is then an empty
 * string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkRouterModelEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * HiLinkDeviceModelChangeBuilder
 */
public class HiLinkDeviceModelChangeBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;
    private HiLinkRouterModelEntityModel routerModel;

    public HiLinkDeviceModelChangeBuilder(@NonNull BaseEntityModel entity) {
        super(entity);
        uri = "/api/ntwk/plc_switch_to_siso";
        // routerModel is not set otherwise and stays at its default null.
        if (entity instanceof HiLinkRouterModelEntityModel) {
            routerModel = (HiLinkRouterModelEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (routerModel != null) {
            // The single key stays under the resize threshold of a MAP_SIZE 2 table.
            Map<String, Object> map = new HashMap<>(MAP_SIZE);
            map.put("action", routerModel.getAction());
            return JsonParser.toJsonWithCsrf(map).toString();
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        HiLinkRouterModelEntityModel model = new HiLinkRouterModelEntityModel();
        // An empty reply gives a model with default values only.
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(result);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }
}
