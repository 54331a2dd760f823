/*
 * Requests session data for one device from /api/hilink/session, identified by a devid query
 * parameter, and sends no body. The reply goes first to the XML error handler, and otherwise its
 * JSON fields are copied onto a HiLinkFreeLoginSessionEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkFreeLoginSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * HiLinkFreeLoginSessionBuilder
 */
public class HiLinkFreeLoginSessionBuilder extends BaseBuilder {
    public HiLinkFreeLoginSessionBuilder(@NonNull String devId) {
        uri = "/api/hilink/session";

        // devId is appended as given, so devId "abc" gives /api/hilink/session?devid=abc.
        uri += "?devid=" + devId;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        HiLinkFreeLoginSessionEntityModel model = new HiLinkFreeLoginSessionEntityModel();
        // An XML error reply is returned through the base class handler without JSON parsing.
        if (isXmlErrorCodeFormat(result)) {
            return handleXmlErrorCode(model, result);
        }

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
