/*
 * Fetches /api/user/web-feature-switch with no request body and fills a
 * UserWebFeatureSwitchEntityModel from the XML reply using EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class UserWebFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3005006377249170250L;

    public UserWebFeatureSwitchBuilder() {
        uri = "/api/user/web-feature-switch";
    }

    @Override
    public String makeRequestStream() {
        // Returns an empty string because this builder is constructed without a request entity.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserWebFeatureSwitchEntityModel resultEntity = new UserWebFeatureSwitchEntityModel();
        // Null or empty replies are not parsed, and the model is returned with its initial values.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            EntityParser.setEntityValue2(responseMap, resultEntity);
        }
        return resultEntity;
    }
}
