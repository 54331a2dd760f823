/*
 * Reads the WLAN mode from the wlanmode endpoint with an empty request body. The reply's top-level
 * JSON keys are copied into a WlanModeResponseEntityModel through EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * get Builder
 */
public class WlanModeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4854245380109749057L;

    /**
     * Constructor
     */
    public WlanModeBuilder() {
        uri = "/api/system/wlanmode";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultJS) {
        WlanModeResponseEntityModel entity = new WlanModeResponseEntityModel();
        // An empty reply returns the model untouched, and this method assigns no error code in
        // either case.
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
