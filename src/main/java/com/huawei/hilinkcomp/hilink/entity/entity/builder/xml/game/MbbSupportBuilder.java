/*
 * Requests the device's game acceleration support information with an empty request body and turns
 * the XML reply into a MbbAccelerateSupportModel. The reply is parsed to a map. Its errorCode is
 * converted first, and the gameinfos node is handed to the model only when that code is 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.game;

import android.text.TextUtils;

import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAccelerateSupportModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Builder querying game acceleration support.
 */
public class MbbSupportBuilder extends BaseBuilder {
    /**
     * Key of the reply node that holds the game entries; it is used only when the parsed value is
     * a nested map.
     */
    private static final String GAME_INFOS = "gameinfos";

    private static final long serialVersionUID = -1769981645130409556L;

    public MbbSupportBuilder() {
        uri = "/api/hilink/higameinfo";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MbbAccelerateSupportModel entityModel = new MbbAccelerateSupportModel();
        if (TextUtils.isEmpty(response)) {
            return entityModel;
        }
        Map<String, Object> map = XmlParser.parseToMap(response);
        Object errorCode = map.get("errorCode");
        // A missing errorCode becomes -1, so an absent code never reads as success (0).
        entityModel.errorCode = (errorCode == null) ? -1 : NumberParser.parseStringNum(errorCode.toString());
        if (entityModel.errorCode == 0) {
            // instanceof is false for null and for a List value, so in either case the model list
            // stays unset while errorCode may still be 0.
            if (map.get(GAME_INFOS) instanceof Map) {
                entityModel.setModelList((Map) map.get(GAME_INFOS));
            }
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
