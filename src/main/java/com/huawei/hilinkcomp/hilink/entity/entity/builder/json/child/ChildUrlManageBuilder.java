/*
 * Sends a ChildUrlLimitEntity to the child URL control endpoint. The whole entity is serialised
 * with fastjson and then combined by JsonParser with the entity's own action, such as the
 * statusUpdate or typeUpdate constants. The response is reduced to its error code, held in a
 * PlanUrlEntity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlLimitEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * 上网管理设置 URL详情
 */
public class ChildUrlManageBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5872653691567673465L;

    /* 设置状态的action */
    public static final String JSON_ACTION_STATUS_UPDATE = "statusUpdate";

    /* 设置管控类型的action */
    public static final String JSON_ACTION_TYPE_UPDATE = "typeUpdate";

    private ChildUrlLimitEntity urlEntity;

    public ChildUrlManageBuilder() {
        uri = "/api/ntwk/childUrlControl";
        urlEntity = null;
    }

    public ChildUrlManageBuilder(ChildUrlLimitEntity entity) {
        super(entity);
        uri = "/api/ntwk/childUrlControl";
        urlEntity = null;
        // Whatever entity is passed, including null, becomes the request source. A null entity
        // makes makeRequestStream return "".
        urlEntity = entity;
    }

    @Override
    public String makeRequestStream() {
        if (urlEntity == null) {
            return "";
        }
        // DisableCircularReferenceDetect makes fastjson write repeated object references out in
        // full instead of "$ref" markers.
        String jsonString =
            JSON.toJSONString(urlEntity, new SerializerFeature[]{SerializerFeature.DisableCircularReferenceDetect});
        // The action read from the entity is attached to the serialised body by JsonParser.
        return JsonParser.toJsonWithAction(jsonString, urlEntity.getAction()).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        PlanUrlEntity entity = new PlanUrlEntity();
        // The response is not mapped into fields. Only the code from checkErrorCode is kept.
        entity.errorCode = JsonParser.checkErrorCode(jsonString, "");
        return entity;
    }
}
