/*
 * Fetches the copy flag from /api/sdcard/copyflag with an empty request body and fills a
 * SdCardCopyFlagEntityModel from the reply through EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyFlagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Json Builder,复制标志
 *
 */
public class SdCardCopyFlagBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5499800963411339524L;

    public SdCardCopyFlagBuilder() {
        uri = "/api/sdcard/copyflag";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        SdCardCopyFlagEntityModel model = new SdCardCopyFlagEntityModel();
        // A null or empty reply skips parsing, and the model returned then holds only its default
        // field values.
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
