/*
 * Queries /api/ntwk/repeaterdiag with an empty request body and copies the reply's top-level keys
 * onto a new WifiDialFailedStatusEntityModel, or returns that model with defaults when the reply
 * is empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialFailedStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取失败码
 *
 */
public class WifiDialFailedStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3822058663164451523L;

    /**
     * Only the URI is set; no timeout or request model is configured.
     */
    public WifiDialFailedStatusBuilder() {
        uri = "/api/ntwk/repeaterdiag";
    }

    /**
     * No body is sent; the request is defined by the URI alone.
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        // Empty json gives a default model. Otherwise the top-level keys are copied onto it by
        // EntityParser.setEntityValue2.
        WifiDialFailedStatusEntityModel basePostEntityModel = new WifiDialFailedStatusEntityModel();
        if (TextUtils.isEmpty(json)) {
            return basePostEntityModel;
        }
        Map<String, Object> pwd = JsonParser.loadJsonToMap(json);
        EntityParser.setEntityValue2(pwd, basePostEntityModel);

        return basePostEntityModel;
    }
}
