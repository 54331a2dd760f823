/*
 * Fetches the MAC filter configuration from /api/ntwk/wlanfilter with no query string and no
 * request body. A successful JSON reply is mapped directly onto a WlanFilterModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wlanFilter信息获取Builder
 */
public class WlanDualFrequencyFilterBuilder extends BaseBuilder {
    /**
     * 构造函数
     */
    public WlanDualFrequencyFilterBuilder() {
        uri = "/api/ntwk/wlanfilter";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WlanFilterModel entityModel = new WlanFilterModel();
        if (TextUtils.isEmpty(response)) {
            return entityModel;
        }
        // Only an error code of 0 leads to full parsing. Any other code returns the blank model,
        // whose error code is not taken from the reply.
        int errorCode = JsonParser.checkErrorCode(response, "");
        if (errorCode == 0) {
            // On success, JsonUtil4 binds the whole reply to a new WlanFilterModel, which is then
            // given the checked error code 0.
            WlanFilterModel parserModel = JsonUtil4.parseObject(response, WlanFilterModel.class);
            if (parserModel != null) {
                parserModel.errorCode = errorCode;
            }
            return parserModel;
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
