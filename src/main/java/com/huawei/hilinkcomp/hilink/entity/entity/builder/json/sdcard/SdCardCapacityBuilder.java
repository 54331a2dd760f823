/*
 * Reads SD card capacity from /api/sdcard/sdcapacity. The request body is always empty. The reply
 * map goes to the model's own setSdCardCapacity rather than to EntityParser, so
 * SdCardSdCapacityEntityModel decides which fields are taken from it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Json Builder,获取sd卡容量bean
 *
 */
public class SdCardCapacityBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3190055819957658067L;

    public SdCardCapacityBuilder() {
        uri = "/api/sdcard/sdcapacity";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        SdCardSdCapacityEntityModel model = new SdCardSdCapacityEntityModel();
        // Null or empty data returns the model untouched.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            model.setSdCardCapacity(map);
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
