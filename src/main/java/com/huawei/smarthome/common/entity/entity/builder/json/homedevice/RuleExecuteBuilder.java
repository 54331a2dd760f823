/*
 * Triggers rules by posting their list to the trigger endpoint. makeRequestStream serialises the
 * given RuleListModel with fastjson, parses it back, and copies only its rules array into the
 * update body. Other model fields are therefore not sent. Replies go through the base class's
 * shared parser.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.CommonUtils;
import cafebabe.JsonUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleListModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

public class RuleExecuteBuilder extends BaseBuilder {
    private static final String TAG = RuleExecuteBuilder.class.getSimpleName();
    private static final long serialVersionUID = -2316427050161863078L;
    private static final String RULES = "rules";
    private RuleListModel mModel;

    public RuleExecuteBuilder(RuleListModel model) {
        mUri = "/api/shp/rules/trigger";
        this.mModel = model;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> params = CommonUtils.newHashMap();
        // A null model or null rule list leaves params empty, so the body holds only the update
        // action.
        if (mModel != null && mModel.getRules() != null) {
            String ruleJson = JSON.toJSONString(mModel);
            if (!TextUtils.isEmpty(ruleJson)) {
                JSONObject jsonObject = JsonUtil.parseObject(ruleJson);
                // The fallback passed is params.get(RULES), which is null here because the map is
                // still empty at this point.
                params.put(RULES, JsonUtil.getJsonArray(jsonObject, RULES, params.get(RULES)));
            }
        }
        return JsonParser.toJsonWithAction(params, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        return getBaseEntityModel(response);
    }
}
