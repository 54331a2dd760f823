/*
 * Sends a child device's custom info to the childDeviceDetail path as JSON wrapped with the
 * "update" action, and reports only the reply's error code. The no-argument constructor leaves the
 * entity null, so makeRequestStream then returns an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildCustomInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * 更新子设备的自定义信息
 *
 */
public class MbbChildCustomInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5872653694567373465L;

    private ChildCustomInfoEntity mCustomInfoEntity = null;

    public MbbChildCustomInfoBuilder() {
        uri = "/api/ntwk/childDeviceDetail";
        mCustomInfoEntity = null;
    }

    /**
     * The entity goes to BaseBuilder as well, but makeRequestStream reads only the local field.
     */
    public MbbChildCustomInfoBuilder(ChildCustomInfoEntity mCustomInfoEntity) {
        super(mCustomInfoEntity);
        uri = "/api/ntwk/childDeviceDetail";
        this.mCustomInfoEntity = mCustomInfoEntity;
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
        // The reply is reduced to a PlanUrlEntity that holds just the error code from
        // checkErrorCode; nothing else in the body is read.
        PlanUrlEntity planEntity = new PlanUrlEntity();
        planEntity.errorCode = JsonParser.checkErrorCode(resultString, "");
        return planEntity;
    }
}
