/*
 * Switches the USB mode through /api/system/usbchangemode. The request sends UsbSuperSpeedFlag as
 * text through JsonParser.mapToJsonWithAction with the action "update". The reply is read back
 * into a new SdCardUsbModeEntityModel, the same type the request took.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Json Builder,切换USB模式
 *
 */
public class SdCardUsbChangeModeBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6190055819957658099L;

    private static final int MAP_SIZE = 2;

    private SdCardUsbModeEntityModel entityModel;

    public SdCardUsbChangeModeBuilder() {
        this.uri = "/api/system/usbchangemode";
    }

    public SdCardUsbChangeModeBuilder(SdCardUsbModeEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/system/usbchangemode";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // With no model, as after the no-argument constructor, the body is empty and no flag is
        // sent.
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        // String.valueOf puts the flag into the map as a String, whatever type the getter returns.
        map.put("UsbSuperSpeedFlag", String.valueOf(entityModel.getUsbSuperSpeedFlag()));
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        SdCardUsbModeEntityModel model = new SdCardUsbModeEntityModel();
        // Null or empty data gives an unfilled model.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            EntityParser.setEntityValue2(map, model);
        }

        return model;
    }
}
