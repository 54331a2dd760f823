/*
 * Polls copy progress from /api/sdcard/copystatus. The request body is empty, and the reply is
 * copied into a SdCardCopyStatusEntityModel through EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Json Builder,获取复制进度
 *
 */
public class SdCardCopyStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5712253200089502020L;

    public SdCardCopyStatusBuilder() {
        uri = "/api/sdcard/copystatus";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        SdCardCopyStatusEntityModel model = new SdCardCopyStatusEntityModel();
        // Null or empty data skips parsing and yields the model with its default values.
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
