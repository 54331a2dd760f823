/*
 * Fetches one rule by id: the constructor builds the resource path, the request body is empty, and
 * the reply text becomes a HiLinkRuleEntityModel that holds either an error code or the raw rule
 * text.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.JsonUtil2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkRuleEntityModel;

public class SingleRuleBuilder extends BaseBuilder
{
    private static final long serialVersionUID = -6286407778381394851L;

    public SingleRuleBuilder(String ruleId)
    {
        // The id is appended unchanged, so ruleId r1 gives /api/shp/rules/r1.
        mUri = "/api/shp/rules/" + ruleId;
    }

    @Override
    public String makeRequestStream()
    {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result)
    {
        HiLinkRuleEntityModel entity = new HiLinkRuleEntityModel();
        if (!TextUtils.isEmpty(result))
        {
            // This is a plain substring test, so any reply containing the text errcode takes this
            // branch and the rule stays unset.
            if (result.contains("errcode"))
            {
                entity.errorCode = JsonUtil2.getInteger(JsonUtil2.parseObject(result), "errcode", entity.errorCode);
            }
            else
            {
                entity.setRule(result);
            }
        }
        return entity;
    }
}
