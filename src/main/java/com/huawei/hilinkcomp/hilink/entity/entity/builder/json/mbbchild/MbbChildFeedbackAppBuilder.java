/*
 * Submits app feedback for a child device to the childAppFeedback path as JSON wrapped with the
 * "update" action, and returns only the reply's error code. With the no-argument constructor the
 * entity stays null, and the request body is an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * 提交子设备的应用反馈信息
 *
 */
public class MbbChildFeedbackAppBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5872653694567373465L;

    private ChildAppFeedbackInfoEntity mCustomInfoEntity = null;

    public MbbChildFeedbackAppBuilder() {
        uri = "/api/ntwk/childAppFeedback";
        mCustomInfoEntity = null;
    }

    public MbbChildFeedbackAppBuilder(ChildAppFeedbackInfoEntity customInfoEntity) {
        // BaseBuilder gets the entity as well; makeRequestStream reads only mCustomInfoEntity.
        super(customInfoEntity);
        uri = "/api/ntwk/childAppFeedback";
        this.mCustomInfoEntity = customInfoEntity;
    }


    @Override
    public String makeRequestStream() {
        if (mCustomInfoEntity == null) {
            return "";
        } else {
            return JsonParser.toJsonWithAction(JSON.toJSONString(mCustomInfoEntity), "update").toString();
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        // Only the error code is taken from the reply, and it is stored in a fresh PlanUrlEntity.
        PlanUrlEntity planEntity = new PlanUrlEntity();
        planEntity.errorCode = JsonParser.checkErrorCode(resultString, "");
        return planEntity;
    }
}
