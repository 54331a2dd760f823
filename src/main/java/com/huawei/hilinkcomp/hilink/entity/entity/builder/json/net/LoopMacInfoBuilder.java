/*
 * Triggers a loop MAC test: the request is an empty map passed through toJsonWithCsrf, and the
 * reply's keys are copied into a plain BaseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Collections;

/**
 * 执行loop测试 builder.
 *
 */
public class LoopMacInfoBuilder extends BaseBuilder {
    public LoopMacInfoBuilder(BaseEntityModel entity) {
        super(entity);
        this.uri = "/api/ntwk/wanlearntrigerloopmac";
    }

    @Override
    public String makeRequestStream() {
        // The trigger takes no parameters, but the empty map still goes through toJsonWithCsrf, so
        // the body is not an empty string as it is for the read builders.
        return JsonParser.toJsonWithCsrf(Collections.emptyMap()).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        BaseEntityModel entity = new BaseEntityModel();
        // An empty reply returns a BaseEntityModel with default values.
        if (!TextUtils.isEmpty(stream)) {
            EntityParser.setEntityValue2(JsonParser.loadJsonToMap(stream), entity);
        }
        return entity;
    }
}
