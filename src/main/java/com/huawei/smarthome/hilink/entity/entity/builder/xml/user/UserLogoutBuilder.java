/*
 * Sends a logout request to /api/user/logout. The constructor keeps the argument when it is a
 * LogoutInputEntityModel, and makeRequestStream wraps its getLogout value in a single Logout
 * entry, or returns an empty string without one. makeResponseEntity reduces the XML reply to an
 * errorCode in a BasePostOutputEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.BasePostOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LogoutInputEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 退出登录请求构造器
 */
public class UserLogoutBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6483154192554381525L;
    private static final String TAG = UserLogoutBuilder.class.getSimpleName();
    private static final int LOGOUT_SUCCESS_CODE = 0;
    /**
     * This stays null unless the constructor received a LogoutInputEntityModel.
     */
    private LogoutInputEntityModel mEntity;

    /**
     * 构造函数 初始化父类url并接受传入的entity
     *
     * @param entity 输入参数Entity
     */
    public UserLogoutBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/user/logout";
        if (entity instanceof LogoutInputEntityModel) {
            mEntity = (LogoutInputEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String requestString = "";
        if (mEntity != null) {
            Map<String, Object> params = new LinkedHashMap<>();
            // The map key becomes the element name, so its capital L is sent exactly as written.
            params.put("Logout", mEntity.getLogout());
            requestString = XmlMapConverter.toXml(params);
        }
        return requestString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        BasePostOutputEntityModel entity = new BasePostOutputEntityModel();
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> map = XmlMapConverter.parseXml(stream);
            // Only errorCode is read. With no reply text, or no errorCode element, the model keeps
            // its default code.
            Object errorCode = map.get("errorCode");
            if (errorCode != null) {
                // -1 is passed as the parseIntOr fallback for the errorCode text.
                entity.errorCode = CommonUtils3.parseIntOr(errorCode.toString(), -1);
            }
        }
        return entity;
    }
}
