/*
 * Sends a ChildTimeFrameUpdateEntity to "/api/ntwk/childFrame" under action "update" and reduces
 * the reply to its error code. Both constructors set the same uri. Only the entity constructor
 * gives makeRequestStream something to serialize, so the no-arg form yields an empty request
 * string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildTimeFrameUpdateEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * 时间段更新的builder
 *
 */
public class ChildDeviceFrameBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1272653691567673465L;
    private ChildTimeFrameUpdateEntity frameEntity = null;

    public ChildDeviceFrameBuilder() {
        uri = "/api/ntwk/childFrame";
    }

    public ChildDeviceFrameBuilder(ChildTimeFrameUpdateEntity entity) {
        super(entity);
        uri = "/api/ntwk/childFrame";
        frameEntity = entity;
    }

    /**
     * 生成请求实体
     *
     * @return 生成请求实体
     */
    @Override
    public String makeRequestStream() {
        if (frameEntity == null) {
            return "";
        }
        // Serializes without fastjson circular reference detection, so shared objects appear in
        // full.
        String stream = JSON.toJSONString(frameEntity, SerializerFeature.DisableCircularReferenceDetect);
        return JsonParser.toJsonWithAction(stream, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // The reply body is not parsed; a new PlanUrlEntity carries only the error code.
        PlanUrlEntity entity = new PlanUrlEntity();
        entity.errorCode = JsonParser.checkErrorCode(response, "");
        return entity;
    }

}
