/*
 * Reads /api/ntwk/lan_host with no request body and copies the JSON reply's values into a
 * LanHostEntityModel through EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.lan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LanHostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 局域网的设备信息builder
 */
public class LanHostBuilder extends BaseBuilder {
    public LanHostBuilder() {
        uri = "/api/ntwk/lan_host";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        LanHostEntityModel entityModel = new LanHostEntityModel();
        // An empty reply yields a default model rather than null, so this method never returns
        // null.
        if (TextUtils.isEmpty(stream)) {
            return entityModel;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(stream);
        EntityParser.setEntityValue2(map, entityModel);
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
