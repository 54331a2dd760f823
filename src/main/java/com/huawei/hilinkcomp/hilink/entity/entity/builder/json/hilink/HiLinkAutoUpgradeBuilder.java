/*
 * Reads or writes the auto-upgrade settings at /api/system/autoupgrade, with both constructors
 * setting the same timeout. Given a HiLinkAutoUpgradeIoEntityModel, it posts Enable, StartTime and
 * EndTime and expects only an error code back. With no argument, or any other entity type, it
 * sends no body and fills a HiLinkAutoUpgradeIoEntityModel from the reply. The stored
 * autoUpgradeModel alone decides which of the two modes both methods follow.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * HiLink auto upgrade
 */
public class HiLinkAutoUpgradeBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 4;
    /**
     * Value passed to setTimeout by both constructors.
     */
    private static final int REQUEST_TIMEOUT = 30000;
    /**
     * Non-null only in write mode; null selects the read path in both methods.
     */
    private HiLinkAutoUpgradeIoEntityModel autoUpgradeModel;

    public HiLinkAutoUpgradeBuilder() {
        uri = "/api/system/autoupgrade";
        setTimeout(REQUEST_TIMEOUT);
        autoUpgradeModel = null;
    }

    public HiLinkAutoUpgradeBuilder(@NonNull BaseEntityModel entity) {
        super(entity);
        uri = "/api/system/autoupgrade";
        setTimeout(REQUEST_TIMEOUT);
        autoUpgradeModel = null;
        // Any other entity type leaves autoUpgradeModel null, so this builder then behaves like
        // the no-argument one.
        if (entity instanceof HiLinkAutoUpgradeIoEntityModel) {
            autoUpgradeModel = (HiLinkAutoUpgradeIoEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (autoUpgradeModel != null) {
            Map<String, Object> map = new HashMap<>(MAP_SIZE);
            map.put("Enable", autoUpgradeModel.isEnable());
            map.put("StartTime", autoUpgradeModel.getStartTime());
            map.put("EndTime", autoUpgradeModel.getEndTime());
            return JsonParser.toJsonWithCsrf(map).toString();
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        if (autoUpgradeModel != null) {
            BasePostEntityModel model = new BasePostEntityModel();
            // An XML error reply is handed to the base class's handleXmlErrorCode before any JSON
            // parsing is tried.
            if (isXmlErrorCodeFormat(result)) {
                return handleXmlErrorCode(model, result);
            }
            Map<String, Object> map = JsonParser.loadJsonToMap(result);
            Object errorCodeObj = map.get("errorCode");
            // -1 marks a reply with no errorCode key.
            model.errorCode = (errorCodeObj == null) ? -1
                : StringUtils3.parseStringNum(errorCodeObj.toString());
            return model;
        } else {
            HiLinkAutoUpgradeIoEntityModel model = new HiLinkAutoUpgradeIoEntityModel();
            if (isXmlErrorCodeFormat(result)) {
                return handleXmlErrorCode(model, result);
            }
            // In read mode an empty reply is not parsed and gives a model with default values.
            if (!TextUtils.isEmpty(result)) {
                Map<String, Object> map = JsonParser.loadJsonToMap(result);
                EntityParser.setEntityValue2(map, model);
            }
            return model;
        }
    }
}
