/*
 * Sends a request to /api/ntwk/wanlearnconfig with the type=notshowpass query and maps the JSON
 * reply onto a SetWanLearnConfigEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SetWanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Collections;
import java.util.Map;

/**
 * 设置WAN学习配置的Builder类
 *
 */

public class SetWanLearnConfigBuilder extends BaseBuilder {
    /**
     * uid
     */
    private static final long serialVersionUID = 5204688589742060038L;

    /**
     * 设置WAN学习配置的默认构造函数
     */
    public SetWanLearnConfigBuilder() {
        super();
        this.uri = "/api/ntwk/wanlearnconfig?type=notshowpass";
    }

    @Override
    public String makeRequestStream() {
        // The body holds no fields of its own; it is an empty map handed to
        // JsonParser.toJsonWithCsrf.
        return JsonParser.toJsonWithCsrf(Collections.emptyMap()).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        SetWanLearnConfigEntityModel result = new SetWanLearnConfigEntityModel();
        // A null or empty reply returns the model with its default values.
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> bodyMap = JsonParser.loadJsonToMap(stream);
            // Fields are filled by EntityParser.setEntityValue2 from the parsed key/value map.
            EntityParser.setEntityValue2(bodyMap, result);
        }
        return result;
    }
}
