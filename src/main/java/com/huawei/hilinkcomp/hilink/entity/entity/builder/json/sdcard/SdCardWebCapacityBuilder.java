/*
 * Asks /api/system/modcap for the capabilities of the websd module and fills a
 * SdCardWebCapacityEntityModel from the reply through EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardWebCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Json Builder,获取websd模块能力
 *
 */
public class SdCardWebCapacityBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7628366579614212417L;

    public SdCardWebCapacityBuilder() {
        // The module is chosen by the mod=websd query string inside the uri itself, because the
        // request body is empty.
        uri = "/api/system/modcap?mod=websd";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        SdCardWebCapacityEntityModel model = new SdCardWebCapacityEntityModel();
        // Null or empty data returns the model with its default values.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
