/*
 * Reads and updates a single on/off switch at /api/system/userbehavior. The model passed to the
 * constructor feeds makeRequestStream, which sends its Enable flag with the action "update".
 * makeResponseEntity ignores that model and fills a new UserBehaviorIoEntityModel from the reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 用户行为开关设置的Builder
 */
public class UserBehaviorBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2058626903186583753L;

    /**
     * Initial HashMap capacity: the request holds one entry, which fits a table of 2 (resize
     * threshold 1) without growing.
     */
    private static final int MAP_SIZE = 2;

    private UserBehaviorIoEntityModel userBehaviorEntityModel;

    /**
     * 构造函数
     *
     * @param userBehaviorEntityModel userBehaviorEntityModel
     */
    public UserBehaviorBuilder(UserBehaviorIoEntityModel userBehaviorEntityModel) {
        super(userBehaviorEntityModel);
        this.uri = "/api/system/userbehavior";
        // Kept as its concrete type so makeRequestStream can call isEnable on it.
        this.userBehaviorEntityModel = userBehaviorEntityModel;
    }

    @Override
    public String makeRequestStream() {
        // A null model gives an empty request body rather than a NullPointerException.
        if (userBehaviorEntityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("Enable", userBehaviorEntityModel.isEnable());
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserBehaviorIoEntityModel responseEntity = new UserBehaviorIoEntityModel();
        // An empty response returns default fields. Otherwise setEntityValue2 copies matching JSON
        // keys onto the model.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(response);
            EntityParser.setEntityValue2(map, responseEntity);
        }
        return responseEntity;
    }
}
