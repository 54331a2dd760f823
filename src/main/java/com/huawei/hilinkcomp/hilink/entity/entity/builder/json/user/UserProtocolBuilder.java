/*
 * Handles the user agreement endpoint /api/system/userprotocal, with a 30000 timeout given to the
 * base builder by both constructors. With a model, the body is a CSRF-wrapped JSON holding its
 * "agree" value; without one, the body is empty. The reply is copied into a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserProtocolModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户协议Builder
 */
public class UserProtocolBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;

    /**
     * 30 * 1000 gives 30000; both constructors pass it to setTimeout.
     */
    private static final int REQUEST_TIMEOUT = 30 * 1000;

    private static final long serialVersionUID = -2621356454070142932L;

    /**
     * Null after the no-argument constructor, which makes makeRequestStream return an empty
     * string.
     */
    private UserProtocolModel entity;

    public UserProtocolBuilder() {
        uri = "/api/system/userprotocal";
        setTimeout(REQUEST_TIMEOUT);
    }

    public UserProtocolBuilder(UserProtocolModel userAgreeEntity) {
        super(userAgreeEntity);
        uri = "/api/system/userprotocal";
        setTimeout(REQUEST_TIMEOUT);
        this.entity = userAgreeEntity;
    }

    @Override
    public String makeRequestStream() {
        if (entity != null) {
            Map<String, Object> map = new HashMap<>(MAP_SIZE);
            map.put("agree", entity.getAgree());
            return JsonParser.toJsonWithCsrf(map).toString();
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        // An empty or null reply returns the model as constructed, without parsing.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(response);
            EntityParser.setEntityValue2(map, basePostEntityModel);
        }
        return basePostEntityModel;
    }
}
