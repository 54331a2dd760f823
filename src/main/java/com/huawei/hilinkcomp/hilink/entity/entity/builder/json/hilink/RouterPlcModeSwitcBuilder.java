/*
 * Builds the update request that sends the model's action to /api/ntwk/plc_web_switch_siso and
 * parses the reply into a HilinkPlcModelOEntityModel. The model-taking constructor keeps the model
 * only when it is of that type. makeRequestStream then puts the action under the key webSisoMode,
 * wraps it with the update action, and returns an empty string when no model was kept.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HilinkPlcModelOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 调制方式builder
 */

public class RouterPlcModeSwitcBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4422012044003040463L;

    private static final String ACTION = "webSisoMode";

    private static final int INIT_CAP = 16;

    private HilinkPlcModelOEntityModel model;

    public RouterPlcModeSwitcBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/ntwk/plc_web_switch_siso";
        // A null or other-typed model leaves the field null, so makeRequestStream later yields an
        // empty string instead of failing.
        if (baseEntityModel == null || !(baseEntityModel instanceof HilinkPlcModelOEntityModel)) {
            return;
        }
        model = (HilinkPlcModelOEntityModel) baseEntityModel;
    }

    public RouterPlcModeSwitcBuilder() {
        super();
        uri = "/api/ntwk/plc_web_switch_siso";
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";
        if (model != null) {
            Map<String, Object> map = new HashMap<>(INIT_CAP);
            // The map holds this single key, e.g. an action value A becomes webSisoMode=A inside
            // the update wrapper.
            map.put(ACTION, model.getAction());
            requestStream = JsonParser.mapToJsonWithAction(map, "update").toString();
        }
        return requestStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        // An empty reply still returns a fresh model with default fields, never null.
        HilinkPlcModelOEntityModel entityModel = new HilinkPlcModelOEntityModel();
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(str);
            EntityParser.setEntityValue2(map, entityModel);
        }
        return entityModel;
    }
}
