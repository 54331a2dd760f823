/*
 * Sends the Logout value from a LogoutEntityModel to /api/user/logout and reads back only the
 * error code into a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserLogoutBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6483154192554381525L;

    /**
     * Set only when the constructor is given a LogoutEntityModel; otherwise the request body is an
     * empty string.
     */
    private LogoutEntityModel mEntity = null;

    public UserLogoutBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/user/logout";
        if (entity instanceof LogoutEntityModel) {
            mEntity = (LogoutEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> postContent = new LinkedHashMap<>();
        // The element name is the capitalised Logout, unlike the lowercase keys used by the
        // challenge and authentication builders.
        postContent.put("Logout", mEntity.getLogout());
        return XmlParser.mapToXml(postContent);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel resultEntity = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCodeObject = map.get("errorCode");
            // An absent errorCode becomes -1. A null or empty response skips parsing altogether
            // and returns the model untouched.
            resultEntity.errorCode = errorCodeObject == null ? -1 : NumberParser2.parseStringNum(errorCodeObject.toString());
        }

        return resultEntity;
    }
}
