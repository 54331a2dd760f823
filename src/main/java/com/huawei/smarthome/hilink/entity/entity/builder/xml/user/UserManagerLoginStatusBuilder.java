/*
 * Queries /api/user/state-login for the login state with no request payload. A non-empty XML reply
 * is parsed into a map and copied into a LoginStatusEntityModel with XmlMapConverter.fillEntity.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.LoginStatusEntityModel;

import java.util.Map;

/**
 * 登录状态获取类
 */
public class UserManagerLoginStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1953290664640955924L;

    /**
     * 构造函数
     */
    public UserManagerLoginStatusBuilder() {
        mUri = "/api/user/state-login";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        LoginStatusEntityModel entity = new LoginStatusEntityModel();
        // An empty or null reply returns the default-valued model, so callers get a non-null
        // result either way.
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> xml = XmlMapConverter.parseXml(stream);
            XmlMapConverter.fillEntity(xml, entity);
        }
        return entity;
    }
}
