/*
 * Posts a logout to /api/system/user_logout and reports only the error code from the reply. The
 * request map is empty, so the body contains only what JsonParser.toJsonWithCsrf adds.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 退出登录路由Builder
 */
public class UserLogoutBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;

    private static final long serialVersionUID = -6021194790268944914L;

    private static final int LOGOUT_SUCCESS_CODE = 0;

    private static final String TAG = "UserLogoutBuilder";

    /**
     * No request model is passed to the base class, so the request does not depend on any caller
     * state.
     */
    public UserLogoutBuilder() {
        uri = "/api/system/user_logout";
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> userLogoutDataMap = new HashMap<>(MAP_SIZE);
        return JsonParser.toJsonWithCsrf(userLogoutDataMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        if (TextUtils.isEmpty(response)) {
            return basePostEntityModel;
        }
        Map<String, Object> dataMap = JsonParser.loadJsonToMap(response);
        Object errorCode = dataMap.get("errorCode");
        basePostEntityModel.errorCode =
                errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        return basePostEntityModel;
    }
}
