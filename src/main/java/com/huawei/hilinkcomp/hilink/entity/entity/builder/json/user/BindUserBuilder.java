/*
 * Builds the request body for binding a user to the device at /api/device/bind and parses the
 * reply. makeRequestStream puts four fields of the supplied model into a JSON object with action
 * "create". When the global encryption capability reports ready, the whole string is encrypted.
 * makeResponseEntity copies the reply map into a fresh model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BindUserEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定用户实体构建
 */
public class BindUserBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 4;

    private static final long serialVersionUID = 8857539149367513906L;

    /**
     * Source of the request fields. It stays null after the no-argument constructor, and then
     * makeRequestStream returns an empty string.
     */
    private BindUserEntityModel entityModel;

    public BindUserBuilder() {
        uri = "/api/device/bind";
    }

    public BindUserBuilder(BindUserEntityModel bindUserEntityModel) {
        super(bindUserEntityModel);
        uri = "/api/device/bind";
        this.entityModel = bindUserEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> dataMap = new HashMap<>(MAP_SIZE);
        dataMap.put("userName", entityModel.getUserName());
        dataMap.put("deviceToken", entityModel.getDeviceToken());
        dataMap.put("userId", entityModel.getUserId());
        dataMap.put("secret", entityModel.getSecret());
        String data = JsonParser.mapToJsonWithAction(dataMap, "create").toString();
        // Encryption replaces the entire JSON string. The post encrypt type is set to 1 only on
        // this path; otherwise the plain JSON is returned and the type is left as it was.
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            setPostEncryptType(1);
            data = GlobalCapabilityProvider.encryptPayload(data);
        }
        return data;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BindUserEntityModel model = new BindUserEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(response);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }
}
