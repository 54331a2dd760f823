/*
 * Creates, copies or updates a child's internet management plan on the childManage path, and reads
 * a plan when built with a device id. Every constructor sets uri and the CREATE_TIMEOUT value.
 * Only the entity constructor can set mChildSafePlanSettingEntity, and that field decides both the
 * request body and whether the reply is parsed. The body is the entity's JSON wrapped with the
 * action named by the entity's own getAction value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafePlanSettingEntity;

/**
 * 创建、复制或更新子设备的上网管理计划
 *
 */
public class MbbChildSafePlanSettingBuilder extends BaseBuilder {
    /**
     * This is compared with the entity's action in makeRequestStream, and the same word is sent as
     * the action for a copy.
     */
    public static final String JSON_ACTION_SAVE_OTHER = "copy";

    private static final long serialVersionUID = 6172511691065257465L;

    /**
     * 30 * 1000 = 30000, passed to setTimeout by every constructor.
     */
    private static final int CREATE_TIMEOUT = 30 * 1000;

    private ChildSafePlanSettingEntity mChildSafePlanSettingEntity = null;

    public MbbChildSafePlanSettingBuilder() {
        uri = "/api/ntwk/childManage";
        setTimeout(CREATE_TIMEOUT);
        mChildSafePlanSettingEntity = null;
    }

    public MbbChildSafePlanSettingBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/ntwk/childManage";
        setTimeout(CREATE_TIMEOUT);
        mChildSafePlanSettingEntity = null;
        // Models of any other type go only to super; the field stays null, so this builder then
        // acts as a read.
        if (entity instanceof ChildSafePlanSettingEntity) {
            this.mChildSafePlanSettingEntity = (ChildSafePlanSettingEntity) entity;
        }
    }

    /**
     * Mbb Child Safe Plan Setting
     *
     * @param deviceId deviceId
     */
    public MbbChildSafePlanSettingBuilder(String deviceId) {
        uri = "/api/ntwk/childManage";
        setTimeout(CREATE_TIMEOUT);
        mChildSafePlanSettingEntity = null;
        // A null or empty id keeps the plain path set just above; otherwise the id is appended,
        // e.g. "abc" gives "/api/ntwk/childManage?devid=abc".
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        uri = "/api/ntwk/childManage?devid=" + deviceId;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        if (resultString == null) {
            return null;
        }

        ChildSafePlanSettingEntity planEntity = new ChildSafePlanSettingEntity();
        int errCode = JsonParser.checkErrorCode(resultString, "");
        // The body is parsed only for a successful read; after a create, copy or update, an empty
        // entity carries just the error code.
        if ((errCode == 0) && (mChildSafePlanSettingEntity == null)) {
            planEntity =
                JsonUtil4.parseObject(
                        resultString, ChildSafePlanSettingEntity.class);
        }
        // This guards against a null parse result, which is returned as null without an error
        // code.
        if (planEntity != null) {
            planEntity.errorCode = errCode;
        }
        return planEntity;
    }

    @Override
    public String makeRequestStream() {
        if (mChildSafePlanSettingEntity == null) {
            return "";
        } else {
            // For example, action "create" is sent as "create" and "copy" as "copy". A null action
            // or any other value, such as "delete", falls to the last branch and is sent as
            // "update", since TextUtils.equals returns false when only one side is null.
            if (TextUtils.equals(mChildSafePlanSettingEntity.getAction(), "create")) {
                String json =
                    JsonParser.toJsonWithAction(JSON.toJSONString(mChildSafePlanSettingEntity), "create")
                            .toString();
                return json;
            } else if (TextUtils.equals(mChildSafePlanSettingEntity.getAction(), JSON_ACTION_SAVE_OTHER)) {
                String json =
                        JsonParser.toJsonWithAction(JSON.toJSONString(mChildSafePlanSettingEntity), "copy")
                                .toString();
                return json;
            } else {
                String json =
                        JsonParser.toJsonWithAction(JSON.toJSONString(mChildSafePlanSettingEntity), "update")
                                .toString();
                return json;
            }
        }
    }
}
