/*
 * Reads the Wi-Fi module capabilities from the modcap endpoint, queried with mod=wifi, and sends
 * nothing in the request body. The reply's top-level JSON keys fill a
 * WlanModeCapResponseEntityModel through EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * get Builder
 */
public class WlanModeCapBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6779208242360787289L;

    /**
     * Constructor
     */
    public WlanModeCapBuilder() {
        uri = "/api/system/modcap?mod=wifi";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultJS) {
        WlanModeCapResponseEntityModel entity = new WlanModeCapResponseEntityModel();
        // On an empty reply the newly built model is returned with no fields set by this method,
        // not even an error code.
        if (!TextUtils.isEmpty(resultJS)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(resultJS);
            EntityParser.setEntityValue2(map, entity);
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
