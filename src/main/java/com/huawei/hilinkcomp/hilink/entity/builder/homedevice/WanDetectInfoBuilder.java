/*
 * Requests WAN detection info with an empty body and parses the reply into a
 * WanDetectInfoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.builder.homedevice;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.WanDetectInfoEntityModel;

/**
 * WanDetectInfoBuilder
 */
public class WanDetectInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6842517840381284824L;

    public WanDetectInfoBuilder() {
        this.uri = "/api/ntwk/wandetect";
    }

    @Override
    public String makeRequestStream() {
        // No parameters are sent, so the body is an empty string.
        return "";
    }

    public BaseEntityModel makeResponseEntity(String str) {
        WanDetectInfoEntityModel infoEntityModel = new WanDetectInfoEntityModel();
        // Empty text returns the default model unchanged.
        if (TextUtils.isEmpty(str)) {
            return infoEntityModel;
        }
        // Text containing errcode gives a new model holding only that code, when present; other
        // text is parsed whole into the model type, replacing the default one.
        if (str.contains(ERROR_CODE)) {
            infoEntityModel = new WanDetectInfoEntityModel();
            JSONObject obj = JsonUtil4.parseObject(str);
            if (obj != null) {
                Number errcode = obj.getInteger(ERROR_CODE);
                if (errcode != null) {
                    infoEntityModel.errorCode = errcode.intValue();
                }
            }
        } else {
            infoEntityModel = JsonUtil4.parseObject(str, WanDetectInfoEntityModel.class);
        }
        return infoEntityModel;
    }
}
