/*
 * Sends a changed child device detail entity to "/api/ntwk/childDeviceDetail" under action
 * "update" and reports the reply as a bare error code. The entity given to the second constructor
 * is passed to BaseBuilder and also kept for makeRequestStream. The no-arg constructor leaves it
 * null, so the request string is empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildCustomInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * 拉黑与更改名称的builder
 *
 */
public class ChildCustomInfoBuilder extends BaseBuilder {

    private static final long serialVersionUID = 5872653694567373465L;
    private ChildCustomInfoEntity customInfoEntity = null;

    public ChildCustomInfoBuilder() {
        uri = "/api/ntwk/childDeviceDetail";
    }

    public ChildCustomInfoBuilder(ChildCustomInfoEntity entity) {
        super(entity);
        uri = "/api/ntwk/childDeviceDetail";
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
