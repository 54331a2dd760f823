/*
 * Builds the request for a fixed endpoint with an always-empty body and turns the JSON reply into
 * a HybridModel, setting its error code to zero whenever the reply parses.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 混合归属请求数据
 *
 */
public class HybridBuilder extends BaseBuilder {
    private static final long serialVersionUID = -4162768758960339808L;

    public HybridBuilder() {
        uri = "/api/hilink/ishybrid";
    }

    /**
     * An empty or null reply returns a fresh HybridModel with its default error code, and a null
     * result from JsonUtil4 keeps that default model too.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        HybridModel hybridModel = new HybridModel();
        if (TextUtils.isEmpty(responseString)) {
            return hybridModel;
        }
        HybridModel theModel = JsonUtil4.parseObject(responseString, HybridModel.class);
        if (theModel != null) {
            hybridModel = theModel;
            hybridModel.errorCode = 0;
        }
        return hybridModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
