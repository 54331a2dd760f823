/*
 * Builds requests to read or change the parental protection plan at "/api/ntwk/childManage", with
 * a 30000 timeout set by every constructor. An entity that is a ChildSafePlanSettingEntity is sent
 * under its own action when that action is "create" or "copy", and under "update" otherwise. The
 * device-id and no-arg constructors hold no entity, so the request string is empty and a
 * zero-coded reply is parsed into a ChildSafePlanSettingEntity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafePlanSettingEntity;

/**
 * 父母保护设置的builder
 *
 */
public class ChildSafePlanSettingBuilder extends BaseBuilder {

    private static final long serialVersionUID = 6172511691065257465L;
    private static final int REQUEST_TIMEOUT = 30000;

    /**
     * Action name that makeRequestStream compares with the entity's action and sends unchanged
     * when they are equal.
     */
    public static final String JSON_ACTION_SAVE_OTHER = "copy";

    /**
     * Null unless the BaseEntityModel constructor got a ChildSafePlanSettingEntity; its null state
     * selects query handling or change handling.
     */
    private ChildSafePlanSettingEntity childSafePlanSettingEntity;

    public ChildSafePlanSettingBuilder() {
        uri = "/api/ntwk/childManage";
        setTimeout(REQUEST_TIMEOUT);
        childSafePlanSettingEntity = null;
    }

    public ChildSafePlanSettingBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/ntwk/childManage";
        setTimeout(REQUEST_TIMEOUT);
        childSafePlanSettingEntity = null;
        // Any other model type leaves the field null, so the request string is empty and the reply
        // is parsed as a query.
        if (entity instanceof ChildSafePlanSettingEntity) {
            childSafePlanSettingEntity = (ChildSafePlanSettingEntity) entity;
        }
    }

    /**
     * 按设备id查询父母保护设置
     *
     */
    public ChildSafePlanSettingBuilder(String param) {
        uri = "/api/ntwk/childManage";
        setTimeout(REQUEST_TIMEOUT);
        childSafePlanSettingEntity = null;
        // The base uri is set first, so an empty id leaves "/api/ntwk/childManage" with no query.
        if (TextUtils.isEmpty(param)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(uri);
        stringBuilder.append("?devid=");
        stringBuilder.append(param);
        // For id "d1" the uri is "/api/ntwk/childManage?devid=d1".
        uri = stringBuilder.toString();
    }

    /**
     * 生成请求实体
     *
     * @return 生成请求实体
     */
    @Override
    public String makeRequestStream() {
        if (childSafePlanSettingEntity == null) {
            return "";
        }
        // TextUtils.equals accepts null, so a null action falls through to the update branch.
        if (TextUtils.equals(childSafePlanSettingEntity.getAction(), "create")) {
            String str1 = JSON.toJSONString(childSafePlanSettingEntity, SerializerFeature.DisableCircularReferenceDetect);
            return JsonParser.toJsonWithAction(str1, "create").toString();
        } else if (TextUtils.equals(childSafePlanSettingEntity.getAction(), JSON_ACTION_SAVE_OTHER)) {
            String str2 = JSON.toJSONString(childSafePlanSettingEntity, SerializerFeature.DisableCircularReferenceDetect);
            return JsonParser.toJsonWithAction(str2, JSON_ACTION_SAVE_OTHER).toString();
        } else {
            // Any action other than "create" or "copy", for example "modify", is sent as "update".
            String str3 = JSON.toJSONString(childSafePlanSettingEntity, SerializerFeature.DisableCircularReferenceDetect);
            return JsonParser.toJsonWithAction(str3, "update").toString();
        }
    }

    /**
     * 生成响应实体
     *
     * @param response 响应字符串
     * @return 返回生成响应实体
     */
    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        ChildSafePlanSettingEntity childSafePlanSettingEntity = new ChildSafePlanSettingEntity();
        int errorCode = JsonParser.checkErrorCode(response, "");
        // The body is parsed only for a query (no entity held) with a zero code; after a change
        // request the reply keeps only its error code.
        if (errorCode == 0 && this.childSafePlanSettingEntity == null) {
            childSafePlanSettingEntity = JsonUtil4.parseObject(response, ChildSafePlanSettingEntity.class);
        }
        // Parsing can yield no object; the check keeps the code assignment from failing on null.
        if (childSafePlanSettingEntity != null) {
            childSafePlanSettingEntity.errorCode = errorCode;
        }
        return childSafePlanSettingEntity;
    }
}
