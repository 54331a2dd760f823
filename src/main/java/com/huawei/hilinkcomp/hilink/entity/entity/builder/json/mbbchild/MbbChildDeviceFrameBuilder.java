/*
 * Sends updated internet time frames for a child device to the childFrame path as JSON wrapped
 * with "update", and returns only the reply's error code. The no-argument constructor leaves
 * mFrameEntity null, which makes the request body an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildTimeFrameUpdateEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * 更新儿童设备上网管理时间段(请求管理设备更新时间段参数)
 *
 */
public class MbbChildDeviceFrameBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1272653691567673465L;

    private ChildTimeFrameUpdateEntity mFrameEntity = null;

    public MbbChildDeviceFrameBuilder() {
        uri = "/api/ntwk/childFrame";
        mFrameEntity = null;
    }

    public MbbChildDeviceFrameBuilder(ChildTimeFrameUpdateEntity entity) {
        // The entity is handed to BaseBuilder too; the request body comes from the local field
        // only.
        super(entity);
        uri = "/api/ntwk/childFrame";
        this.mFrameEntity = entity;
    }


    @Override
    public String makeRequestStream() {
        if (mFrameEntity == null) {
            return "";
        } else {
            return JsonParser.toJsonWithAction(JSON.toJSONString(mFrameEntity), "update").toString();
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        // The reply body is not parsed: a new PlanUrlEntity holds just the code from
        // checkErrorCode.
        PlanUrlEntity planEntity = new PlanUrlEntity();
        planEntity.errorCode = JsonParser.checkErrorCode(resultString, "");
        return planEntity;
    }
}
