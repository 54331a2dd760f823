/*
 * Talks to the abfacount system endpoint. With a model, the request is an empty map tagged with
 * the "update" action. Without a model, the request is an empty string. A non-empty response is
 * loaded into a map and copied onto a new AbfaCountEntityModel by EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbfaCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * AbfaCountBuilder
 */
public class AbfaCountBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6546152981384741749L;

    private static final int MAP_SIZE = 2;

    private AbfaCountEntityModel abfaCountModel;

    public AbfaCountBuilder() {
        uri = "/api/system/abfacount";
    }

    public AbfaCountBuilder(AbfaCountEntityModel model) {
        super(model);
        uri = "/api/system/abfacount";
        abfaCountModel = model;
    }

    @Override
    public String makeRequestStream() {
        // The model's contents are never read. It only decides whether a request body is produced
        // at all.
        if (abfaCountModel == null) {
            return "";
        }

        // No entries are added, so the body holds only what mapToJsonWithAction adds for the
        // "update" action.
        Map<String, Object> abfaCountMap = new HashMap<>(MAP_SIZE);

        return JsonParser.mapToJsonWithAction(abfaCountMap, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        AbfaCountEntityModel abfaCount = new AbfaCountEntityModel();

        // A null or empty response returns a default model with no fields filled.
        if (!TextUtils.isEmpty(jsonString)) {
            Map<String, Object> abfaCountMap = JsonParser.loadJsonToMap(jsonString);
            EntityParser.setEntityValue2(abfaCountMap, abfaCount);
        }

        return abfaCount;
    }
}
