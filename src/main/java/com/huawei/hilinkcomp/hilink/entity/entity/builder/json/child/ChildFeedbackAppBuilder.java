/*
 * Sends a child app feedback entity to "/api/ntwk/childAppFeedback" under action "update" and
 * reports the reply as an error code alone. The entity constructor passes the entity to
 * BaseBuilder and keeps it for makeRequestStream. The no-arg constructor leaves it null, which
 * yields an empty request string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * 应用反馈的builder
 *
 */
public class ChildFeedbackAppBuilder extends BaseBuilder {

    private static final long serialVersionUID = 5872653694567373465L;
    private ChildAppFeedbackInfoEntity customInfoEntity = null;

    public ChildFeedbackAppBuilder() {
        uri = "/api/ntwk/childAppFeedback";
    }

    public ChildFeedbackAppBuilder(ChildAppFeedbackInfoEntity entity) {
        super(entity);
        uri = "/api/ntwk/childAppFeedback";
        customInfoEntity = entity;
    }

    /**
     * 生成请求实体
     *
     * @return 生成请求实体
     */
    @Override
    public String makeRequestStream() {
        if (customInfoEntity == null) {
            return "";
        }
        // Fastjson serializes without circular reference detection, so repeated objects are
        // written in full.
        String stream = JSON.toJSONString(customInfoEntity, SerializerFeature.DisableCircularReferenceDetect);
        return JsonParser.toJsonWithAction(stream, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // The reply body is ignored; only its error code is kept, wrapped in a new PlanUrlEntity.
        PlanUrlEntity entity = new PlanUrlEntity();
        entity.errorCode = JsonParser.checkErrorCode(response, "");
        return entity;
    }

}
