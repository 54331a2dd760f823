/*
 * Queries /api/system/modcap?mod=hilink for capability flags, sends no body, and copies the reply
 * onto a HiLinkIsSupportFreeControlEntityModel unless it is an XML error reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkIsSupportFreeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/*
 * HiLinkIsSupportFreeControlBuilder.java
 */
public class HiLinkIsSupportFreeControlBuilder extends BaseBuilder {
    public HiLinkIsSupportFreeControlBuilder() {
        uri = "/api/system/modcap?mod=hilink";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        HiLinkIsSupportFreeControlEntityModel model = new HiLinkIsSupportFreeControlEntityModel();
        // XML error replies are turned into the model by the base class handler and never reach
        // JSON parsing.
        if (isXmlErrorCodeFormat(result)) {
            return handleXmlErrorCode(model, result);
        }
        // An empty reply leaves the model at its default values.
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
