/*
 * Keeps the session alive through the heartbeat uri: the request body is empty text, and the reply
 * is reduced to a model that holds only its error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 维持会话接口
 *
 */
public class UserSessionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -743541515617461597L;

    public UserSessionBuilder() {
        uri = "/api/system/heartbeat";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // For null or empty reply text, parsing is skipped and this fresh model is returned as it
        // is.
        BasePostEntityModel userSessionEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> result = JsonParser.loadJsonToMap(response);
            Object obj = result.get("errorCode");
            // A reply without an errorCode key yields -1; for example {"errorCode":0} yields 0.
            userSessionEntityModel.errorCode = obj == null ? -1 : StringUtils.parseStringNum(obj.toString());
        }
        return userSessionEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
