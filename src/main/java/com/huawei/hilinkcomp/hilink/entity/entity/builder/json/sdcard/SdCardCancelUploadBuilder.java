/*
 * Builds the request for /api/sdcard/resetuploadflag and turns its reply into a
 * BasePostEntityModel. makeRequestStream puts no fields of its own in the map, so the body is only
 * what JsonParser.toJsonWithCsrf makes of an empty map. makeResponseEntity parses the reply only
 * when it has text.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Json Builder,未上传文件数操作
 *
 */
public class SdCardCancelUploadBuilder extends BaseBuilder {
    private static final long serialVersionUID = -172897269657861280L;

    private static final int MAP_SIZE = 2;

    public SdCardCancelUploadBuilder() {
        uri = "/api/sdcard/resetuploadflag";
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> params = new HashMap<>(MAP_SIZE);
        return JsonParser.toJsonWithCsrf(params).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        BasePostEntityModel model = new BasePostEntityModel();
        // Null or empty data skips parsing, so the caller gets a model with no fields filled in.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }
}
