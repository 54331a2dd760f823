/*
 * Fetches a network capability comparison from /api/hilink/ntwkcap_compare with no request body
 * and copies the reply's JSON fields onto a HiLinkCapScoreEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkCapScoreEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * HiLinkCapScoreBuilder
 */
public class HiLinkCapScoreBuilder extends BaseBuilder {
    public HiLinkCapScoreBuilder() {
        uri = "/api/hilink/ntwkcap_compare";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        HiLinkCapScoreEntityModel model = new HiLinkCapScoreEntityModel();
        // An empty reply skips parsing, leaving the model's default values.
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(result);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
