/*
 * Fetches the user account list with an empty request and parses a JSON array reply into a
 * login-status model. The last element of the array is read as the error code, and every element
 * that is a JSON object becomes a user entry copied by reflection. Empty input or an empty array
 * returns the default model.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.user;

import cafebabe.EntityReflectionUtils;

import android.text.TextUtils;

import cafebabe.CommonUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.LoginStatusEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.List;
import java.util.Map;

/**
 * User Login Status API
 *
 */
public class UserManagerLoginStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2189815356828501777L;

    public UserManagerLoginStatusBuilder() {
        mUri = "/api/system/useraccount";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        LoginStatusEntityModel entityModel = new LoginStatusEntityModel();

        if (TextUtils.isEmpty(result)) {
            return entityModel;
        }

        List<Object> listObject = JsonParser.parseJsonToList(result);
        if (listObject.isEmpty()) {
            return entityModel;
        }

        // The error code is expected in the last slot, so for [{...},{...},0] the code is 0 and
        // two users are added. If the last element is an object, its string form is also passed to
        // parseIntOr with -1 as the fallback.
        Object errorCodeObject = listObject.get(listObject.size() - 1);
        if (errorCodeObject != null) {
            entityModel.errorCode = CommonUtils3.parseIntOr(errorCodeObject.toString(), -1);
        }

        // Scans the whole list, including the last slot, but only Map elements add users, so a
        // numeric trailing code is skipped here.
        for (int i = 0; i < listObject.size(); i++) {
            if (listObject.get(i) instanceof Map) {
                LoginStatusEntityModel.UserInfo model = new LoginStatusEntityModel.UserInfo();
                Map<String, Object> map = (Map<String, Object>) listObject.get(i);
                EntityReflectionUtils.setEntityFields(map, model);
                entityModel.userList.add(model);
            }
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
