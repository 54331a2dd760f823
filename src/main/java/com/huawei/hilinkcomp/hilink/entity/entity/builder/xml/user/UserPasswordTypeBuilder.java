/*
 * Sends a request with an empty body to /api/user/password, the same path UserPasswordBuilder
 * posts to. It fills a UserPasswordTypeEntityModel from the XML reply via
 * EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordTypeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class UserPasswordTypeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8071981017966432976L;

    public UserPasswordTypeBuilder() {
        uri = "/api/user/password";
    }

    @Override
    public String makeRequestStream() {
        // The builder holds no request entity, so there is never a body to serialize.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserPasswordTypeEntityModel resultEntity = new UserPasswordTypeEntityModel();
        // Null or empty replies are not parsed, and the model keeps its initial values.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            EntityParser.setEntityValue2(responseMap, resultEntity);
        }
        return resultEntity;
    }
}
