/*
 * Turns one smart rule on or off by sending an update with an active value to that rule's active
 * endpoint. The reply is read by the base class's shared parser.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * 智能场景开启或停用
 */
public class RuleControlBuilder extends BaseBuilder {
    private static final String TAG = RuleControlBuilder.class.getSimpleName();
    private static final long serialVersionUID = 5453326868340042361L;
    private static final String ACTIVE = "active";
    private RuleControlModel mEntityModel;

    public RuleControlBuilder(String ruleId, RuleControlModel entityModel) {
        // For example, ruleId r7 gives /api/shp/rules/r7/active, and the same constant also names
        // the body key.
        mUri = "/api/shp/rules/" + ruleId + "/" + ACTIVE;
        this.mEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> params = CommonUtils.newHashMap();
        // -1 means unset, and then the body carries the update action with no active key.
        if (mEntityModel != null && mEntityModel.getActive() != -1) {
            params.put(ACTIVE, mEntityModel.getActive());
        }
        return JsonParser.toJsonWithAction(params, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        return getBaseEntityModel(response);
    }
}
