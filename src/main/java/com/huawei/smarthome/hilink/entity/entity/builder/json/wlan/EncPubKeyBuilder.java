/*
 * Reads the encryption public key with an empty request and copies the JSON object reply onto the
 * key model by reflection. An empty or null reply returns the model with its default values.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.wlan;

import cafebabe.EntityReflectionUtils;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.EncPubKeyOutputEntityModel;

import java.util.Map;

/**
 * read the encryption public key
 *
 */
public class EncPubKeyBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1201809257943190175L;

    public EncPubKeyBuilder() {
        mUri = "/api/system/encpubkey";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        EncPubKeyOutputEntityModel model = new EncPubKeyOutputEntityModel();
        if (TextUtils.isEmpty(result)) {
            return model;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(result);
        EntityReflectionUtils.setEntityValue(map, model);
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

}
