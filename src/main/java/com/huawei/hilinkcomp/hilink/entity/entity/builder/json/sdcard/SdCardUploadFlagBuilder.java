/*
 * Fetches the upload flag from /api/sdcard/uploadflag with an empty request and fills a
 * SdCardUploadFlagEntityModel from the reply. makeResponseEntity narrows its return type to that
 * model, so callers get it without a cast.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUploadFlagEntityModel;

import java.util.Map;

/**
 * Json Builder,Sdcard未上传文件数
 *
 */
public class SdCardUploadFlagBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8002313669590370338L;

    public SdCardUploadFlagBuilder() {
        uri = "/api/sdcard/uploadflag";
    }

    @Override
    public SdCardUploadFlagEntityModel makeResponseEntity(String data) {
        SdCardUploadFlagEntityModel model = new SdCardUploadFlagEntityModel();
        // Null or empty data skips parsing and returns the model with its default values.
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
