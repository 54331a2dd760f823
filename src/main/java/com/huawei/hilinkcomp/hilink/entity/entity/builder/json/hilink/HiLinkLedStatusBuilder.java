/*
 * Reads or sets the LED status at /api/hilink/ledstatus. Given a
 * HiLinkLedStatusRequestEntityModel, it posts Action and Mac and reads back only an error code.
 * The no-argument and devId constructors send no body and fill a
 * HiLinkLedStatusResponseEntityModel from the reply. The stored hilinkStatusModel decides the mode
 * in both makeRequestStream and makeResponseEntity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * HiLink led status
 */
public class HiLinkLedStatusBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 4;
    /**
     * Non-null only in set mode; null selects the read path.
     */
    private HiLinkLedStatusRequestEntityModel hilinkStatusModel;

    public HiLinkLedStatusBuilder() {
        uri = "/api/hilink/ledstatus";
        hilinkStatusModel = null;
    }

    public HiLinkLedStatusBuilder(@NonNull BaseEntityModel entity) {
        super(entity);
        uri = "/api/hilink/ledstatus";
        hilinkStatusModel = null;
        // Another entity type leaves hilinkStatusModel null, so the builder reads instead of
        // setting.
        if (entity instanceof HiLinkLedStatusRequestEntityModel) {
            hilinkStatusModel = (HiLinkLedStatusRequestEntityModel) entity;
        }
    }

    /**
     * Read mode for one device; no entity is passed to the base class.
     */
    public HiLinkLedStatusBuilder(String devId) {
        uri = "/api/hilink/ledstatus";
        hilinkStatusModel = null;

        // devId is appended as given, so devId "12" gives /api/hilink/ledstatus?devid=12.
        uri += "?devid=" + devId;
    }

    @Override
    public String makeRequestStream() {
        if (hilinkStatusModel != null) {
            // Two keys fit in a table of MAP_SIZE 4, whose resize threshold is 3.
            Map<String, Object> map = new HashMap<>(MAP_SIZE);
            map.put("Action", hilinkStatusModel.getAction());
            map.put("Mac", hilinkStatusModel.getMac());
            return JsonParser.toJsonWithCsrf(map).toString();
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        if (hilinkStatusModel != null) {
            BasePostEntityModel model = new BasePostEntityModel();
            // In set mode an XML error reply is handled before the JSON errorCode lookup, and a
            // missing errorCode key gives -1.
            if (isXmlErrorCodeFormat(result)) {
                return handleXmlErrorCode(model, result);
            }
            Map<String, Object> map = JsonParser.loadJsonToMap(result);
            Object errorCodeObj = map.get("errorCode");
            model.errorCode = (errorCodeObj == null) ? -1
                : StringUtils3.parseStringNum(errorCodeObj.toString());
            return model;
        } else {
            HiLinkLedStatusResponseEntityModel model = new HiLinkLedStatusResponseEntityModel();
            // The read path checks for an XML error first too, then skips parsing on an empty
            // reply, leaving default values.
            if (isXmlErrorCodeFormat(result)) {
                return handleXmlErrorCode(model, result);
            }
            if (!TextUtils.isEmpty(result)) {
                Map<String, Object> map = JsonParser.loadJsonToMap(result);
                EntityParser.setEntityValue2(map, model);
            }
            return model;
        }
    }
}
