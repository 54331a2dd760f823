/*
 * Fetches operator information from /api/app/operatorinfo with a lang query parameter and fills an
 * OperatorInfoModel from the reply's top-level JSON map. No request body is sent.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OperatorInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * OperatorInfoBuilder
 *
 */
public class OperatorInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2957648834024916811L;
    private static final String LANG_PARAM = "?lang=";

    /**
     * 构造函数URI后面跟上语言标识
     */
    public OperatorInfoBuilder() {
        uri = "/api/app/operatorinfo";
        // The language is read once, at construction, so a builder created earlier keeps its
        // value; a language of en gives /api/app/operatorinfo?lang=en.
        uri += LANG_PARAM + CommonLibUtil.getPrivacyLanguage();
    }

    /**
     * A null or empty reply returns a model with its defaults.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        OperatorInfoModel entityModel = new OperatorInfoModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(responseStream);
            EntityParser.setEntityValue2(jsonMap, entityModel);
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

}
