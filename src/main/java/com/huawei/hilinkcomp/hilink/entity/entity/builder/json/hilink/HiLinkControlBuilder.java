/*
 * Posts an Action and a Mac to /api/hilink/control and returns only the error code of the reply,
 * in a BasePostEntityModel. The constructor keeps the entity only when it is a
 * HiLinkControlEntityModel; otherwise the request body is empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import androidx.annotation.NonNull;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * HiLinkControlBuilder
 */
public class HiLinkControlBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 4;
    private HiLinkControlEntityModel hilinkControlModel;

    public HiLinkControlBuilder(@NonNull BaseEntityModel entity) {
        super(entity);
        uri = "/api/hilink/control";
        hilinkControlModel = null;
        // Another entity type leaves hilinkControlModel null, so makeRequestStream then returns an
        // empty string.
        if (entity instanceof HiLinkControlEntityModel) {
            hilinkControlModel = (HiLinkControlEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (hilinkControlModel != null) {
            // Two keys fit in a table of MAP_SIZE 4, whose resize threshold is 3.
            Map<String, Object> map = new HashMap<String, Object>(MAP_SIZE);
            map.put("Action", hilinkControlModel.getAction());
            map.put("Mac", hilinkControlModel.getMac());
            return JsonParser.toJsonWithCsrf(map).toString();
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        BasePostEntityModel model = new BasePostEntityModel();
        // An XML error reply goes to the base class handler before JSON parsing.
        if (isXmlErrorCodeFormat(result)) {
            return handleXmlErrorCode(model, result);
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(result);
        Object errorCodeObj = map.get("errorCode");
        // A reply without an errorCode key gives -1.
        model.errorCode = (errorCodeObj == null) ? -1
            : StringUtils3.parseStringNum(errorCodeObj.toString());
        return model;
    }
}
