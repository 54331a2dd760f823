/*
 * Sends a logout request whose body is an empty map passed through the CSRF wrapper, and turns the
 * reply into a post result that carries only the parsed error code. An empty reply returns the
 * model untouched, and a missing errorCode key leaves the model's default code in place.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.CommonUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.BasePostOutputEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * User Logout API
 *
 */
public class UserLogoutBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6021194790268944914L;

    private static final int LOGOUT_SUCCESS_CODE = 0;

    public UserLogoutBuilder() {
        mUri = "/api/system/user_logout";
    }

    @Override
    public String makeRequestStream() {
        return JsonParser.toJsonWithCsrf(new HashMap<String, Object>()).toString();
    }

    /**
     * make response entity with model
     *
     * @param result The string result data returned by the server.
     * @return BaseEntityModel Return Response Entity Model
     */
    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        BasePostOutputEntityModel model = new BasePostOutputEntityModel();
        if (TextUtils.isEmpty(result)) {
            return model;
        }

        Map<String, Object> map = JsonParser.loadJsonToMap(result);
        Object errorCodeObject = map.get("errorCode");
        if (errorCodeObject != null) {
            // Numeric text such as "0" becomes the stored code, and any other text is handed to
            // parseIntOr with -1 as the fallback value.
            model.errorCode = CommonUtils3.parseIntOr(errorCodeObject.toString(), -1);
        }

        if (model.errorCode != LOGOUT_SUCCESS_CODE) {
            return model;
        }

        return model;
    }
}
