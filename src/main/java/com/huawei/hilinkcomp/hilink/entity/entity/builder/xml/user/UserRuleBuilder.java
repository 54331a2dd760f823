/*
 * Requests /api/user/rule with an empty body and maps the XML reply onto a UserRuleModel through
 * EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class UserRuleBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8954311776584085403L;

    public UserRuleBuilder() {
        uri = "/api/user/rule";
    }

    @Override
    public String makeRequestStream() {
        // The constructor takes no entity, so there is nothing to serialize and the body is always
        // empty.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserRuleModel resultEntity = new UserRuleModel();
        // A null or empty reply skips parsing and returns an unfilled UserRuleModel.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            EntityParser.setEntityValue2(responseMap, resultEntity);
        }
        return resultEntity;
    }
}
