/*
 * Queries /api/system/guide and turns the reply into a UserFirstWizardIoEntityModel; no request
 * model is kept.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserFirstWizardIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * This is a read-only query. The request body is always empty, and the response fields are copied
 * into the model by EntityParser.setEntityValue2.
 */
public class UserFirstWizardBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3733754581531650078L;

    /**
     * Only the endpoint path is set; the builder holds no state of its own.
     */
    public UserFirstWizardBuilder() {
        uri = "/api/system/guide";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseData) {
        UserFirstWizardIoEntityModel model = new UserFirstWizardIoEntityModel();
        // An empty or null reply returns a model with its default field values instead of being
        // parsed.
        if (TextUtils.isEmpty(responseData)) {
            return model;
        }
        Map<String, Object> dataMap = JsonParser.loadJsonToMap(responseData);
        EntityParser.setEntityValue2(dataMap, model);
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
