/*
 * Sends the password held in the model to /api/system/wanguiderules as an "update" action and
 * reads back only the numeric error code. The JSON body is swapped for its encrypted form when the
 * global encryption capability is ready.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FinishGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 完成向导路由Builder
 */
public class FinishGuideBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;

    private static final long serialVersionUID = -3135308152201721756L;

    private FinishGuideEntityModel entityModel;

    public FinishGuideBuilder(FinishGuideEntityModel finishGuideEntityModel) {
        super(finishGuideEntityModel);
        uri = "/api/system/wanguiderules";
        this.entityModel = finishGuideEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> dataMap = new HashMap<>(MAP_SIZE);
        // The model's password goes out under the key "upassword", the only entry in the map.
        dataMap.put("upassword", entityModel.getPassword());
        String data = JsonParser.mapToJsonWithAction(dataMap, "update").toString();
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            setPostEncryptType(1);
            data = GlobalCapabilityProvider.encryptPayload(data);
        }
        return data;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        FinishGuideEntityModel model = new FinishGuideEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> dataMap = JsonParser.loadJsonToMap(response);
            Object errorCode = dataMap.get("errorCode");
            // A reply without errorCode yields -1; otherwise the value's string form is parsed, so
            // a number 0 and a string "0" both arrive as the text "0". An empty reply skips this
            // and returns the model as constructed.
            model.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        }
        return model;
    }
}
