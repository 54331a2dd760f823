/*
 * Reads and updates the radio enable flags and power mode through the wlanradio endpoint. The
 * model-taking constructor supplies the values that makeRequestStream sends with the "update"
 * action. makeResponseEntity deserialises the whole reply into a WlanRadioIoEntityModel, then sets
 * its error code from the errorCode key.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * GETWLAN - RADIO BUILDER
 *
 */
public class WlanRadioBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8708808293023525746L;
    /**
     * Keys for the second 5G switch and its initial state; they are written only when the model
     * reports game support.
     */
    private static final String ENABLED_GAME = "Enable5G_2";
    private static final String INIT_ENABLED_GAME = "InitEnable5G_2";

    private WlanRadioIoEntityModel mEntity = null;

    /**
     * constructor
     */
    public WlanRadioBuilder() {
        uri = "/api/ntwk/wlanradio";
    }

    /**
     * constructor
     *
     * @param entityModel entityModel
     */
    public WlanRadioBuilder(WlanRadioIoEntityModel entityModel) {
        super(entityModel);
        uri = "/api/ntwk/wlanradio";
        mEntity = entityModel;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> wlanRadioMap = new HashMap<>();

        wlanRadioMap.put("Enable2G", mEntity.isEnable2g());
        wlanRadioMap.put("Enable5G", mEntity.isEnable5g());
        wlanRadioMap.put("PowerMode", mEntity.getPowerMode());

        // Without game support, the second 5G keys are left out of the body entirely rather than
        // sent as false.
        if (mEntity.isSupportGame()) {
            wlanRadioMap.put(ENABLED_GAME, mEntity.isEnable5g2());
            wlanRadioMap.put(INIT_ENABLED_GAME, mEntity.isInitEnable5g2());
        }
        return JsonParser.mapToJsonWithAction(wlanRadioMap, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WlanRadioIoEntityModel entity = new WlanRadioIoEntityModel();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(resultString);
            // If JsonUtil4 yields no model, a blank model is returned with no error code set.
            WlanRadioIoEntityModel entityModel = JsonUtil4.parseObject(resultString, WlanRadioIoEntityModel.class);
            if (entityModel == null) {
                return entity;
            }
            Object errorCode = map.get("errorCode");
            // A missing errorCode key gives -1.
            entityModel.errorCode = (errorCode == null) ? -1 : StringUtils3.parseStringNum(errorCode.toString());
            return entityModel;
        }
        return entity;
    }
}
