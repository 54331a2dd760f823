/*
 * Issues a request with an empty body to /api/user/state-login and fills a LoginStatusEntityModel
 * from the XML reply through EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class UserManagerLoginStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1953290664640955924L;

    public UserManagerLoginStatusBuilder() {
        uri = "/api/user/state-login";
    }

    @Override
    public String makeRequestStream() {
        // The constructor takes no request entity, so the body is always an empty string.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        LoginStatusEntityModel resultEntity = new LoginStatusEntityModel();
        // A null or empty reply returns a LoginStatusEntityModel with its initial values.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            EntityParser.setEntityValue2(responseMap, resultEntity);
        }
        return resultEntity;
    }
}
