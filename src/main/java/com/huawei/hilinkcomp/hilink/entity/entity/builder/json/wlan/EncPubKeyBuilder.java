/*
 * Fetches a public key from the device with an empty request body and returns it in an
 * EncPubKeyEntityModel built from the reply map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 公共秘钥获取接口
 *
 */
public class EncPubKeyBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1201809257943190175L;

    /**
     * 构造方法
     */
    public EncPubKeyBuilder() {
        // Only this uri identifies the request, since makeRequestStream supplies no body.
        uri = "/api/system/encpubkey";
    }

    /**
     * setEntityValue2 copies every reply field into the model. Empty text returns the unfilled model,
     * never null.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        EncPubKeyEntityModel encPubKeyEntityModel = new EncPubKeyEntityModel();
        if (!TextUtils.isEmpty(response)) {
            // The reply is loaded as a key-value map before its fields are copied, so the key
            // fields are found by their JSON key names.
            Map<String, Object> result = JsonParser.loadJsonToMap(response);
            EntityParser.setEntityValue2(result, encPubKeyEntityModel);
        }
        return encPubKeyEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
