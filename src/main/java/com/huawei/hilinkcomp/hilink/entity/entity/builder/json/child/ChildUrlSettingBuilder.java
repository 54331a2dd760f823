/*
 * Sends a PlanUrlEntity to the child URL control endpoint. The entity is serialised with fastjson
 * and combined by JsonParser with the entity's action. The response is reduced to its error code
 * in a new PlanUrlEntity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * 设置 URL详情
 */
public class ChildUrlSettingBuilder extends BaseBuilder
{
    private static final long serialVersionUID = 5872653691512373465L;

    private static final String TAG = "ChildUrlSettingBuilder";

    private PlanUrlEntity urlEntity;

    public ChildUrlSettingBuilder()
    {
        super();
        uri = "/api/ntwk/childUrlControl";
        urlEntity = null;
    }

    public ChildUrlSettingBuilder(PlanUrlEntity entity)
    {
        super(entity);
        uri = "/api/ntwk/childUrlControl";
        urlEntity = null;
        urlEntity = entity;
    }

    @Override
    public String makeRequestStream()
    {
        // A builder made with the no-argument constructor, or given a null entity, produces an
        // empty body.
        if (urlEntity == null)
        {
            return "";
        }

        // Because circular-reference detection is off, objects that appear more than once are
        // written in full rather than as "$ref" entries.
        String jsonString = JSON.toJSONString(urlEntity,
                new SerializerFeature[] {SerializerFeature.DisableCircularReferenceDetect});
        return JsonParser.toJsonWithAction(jsonString, urlEntity.getAction()).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString)
    {
        // Only the error code of the response is kept. No other fields are read.
        PlanUrlEntity entity = new PlanUrlEntity();
        entity.errorCode = JsonParser.checkErrorCode(jsonString, "");
        return entity;
    }
}
