/*
 * Reads the account list from /api/system/useraccount with an empty request body. The reply is
 * parsed twice. The first pass reads it as a list whose last element is the error code. The second
 * reads it as an array of UserInfo objects, which are appended to the model's user list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 获取登录用户信息路由Builder
 */
public class UserManagerLoginStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2189815356828501777L;

    public UserManagerLoginStatusBuilder() {
        uri = "/api/system/useraccount";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        LoginStatusEntityModel loginStatusEntityModel = new LoginStatusEntityModel();
        if (TextUtils.isEmpty(response)) {
            return loginStatusEntityModel;
        }
        List<Object> list = JsonParser.parseListWithDefaultAction(response);
        // The parsed list must hold at least one element, since the last index is read directly; a
        // null last element gives -1.
        Object errorCode = list.get(list.size() - 1);
        loginStatusEntityModel.errorCode =
                errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        List<LoginStatusEntityModel.UserInfo> listFromJson =
                JsonUtil4.parseArray(response, LoginStatusEntityModel.UserInfo.class);
        // Entries are added only when both lists exist; the model's own list is extended, not
        // replaced.
        if (loginStatusEntityModel.getUserList() != null && listFromJson != null) {
            loginStatusEntityModel.getUserList().addAll(listFromJson);
        }
        return loginStatusEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
