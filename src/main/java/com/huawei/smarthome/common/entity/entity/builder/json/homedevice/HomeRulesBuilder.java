/*
 * Fetches the smart rule list and keeps the raw reply text. A reply containing the substring
 * errcode sets only errorCode. Any other non-empty reply is stored unparsed through setRules,
 * leaving decoding to the model's users. An empty reply returns a default model.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkRuleListEntityModel;

/**
 * 智能场列表
 */
public class HomeRulesBuilder extends BaseBuilder {
    private static final long serialVersionUID = 775590736925743872L;

    public HomeRulesBuilder() {
        mUri = "/api/shp/rules";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        HiLinkRuleListEntityModel model = new HiLinkRuleListEntityModel();
        if (!TextUtils.isEmpty(response)) {
            if (response.contains("errcode")) {
                JSONObject resultObject = JsonUtil.parseObject(response);
                model.errorCode = JsonUtil.getInteger(resultObject, "errcode", model.errorCode);
            } else {
                // No parsing or checking happens here, so the body is stored exactly as received.
                model.setRules(response);
            }
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
