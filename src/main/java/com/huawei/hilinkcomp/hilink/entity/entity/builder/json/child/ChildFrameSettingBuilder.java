/*
 * Builds requests for the child time frame template at "/api/ntwk/childFrame". Built from a
 * ChildFrameModel, it sends that model under whatever action the model reports. Built from a
 * device id, it returns an empty request string and parses a zero-coded reply into a
 * ChildTimeFrameUpdateEntity. makeResponseEntity always returns a non-null entity carrying the
 * error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildTimeFrameUpdateEntity;

/**
 * 时间模板的builder
 *
 */
public class ChildFrameSettingBuilder extends BaseBuilder {
    private static final String TAG = ChildFrameSettingBuilder.class.getSimpleName();

    private static final long serialVersionUID = 1272653691567675465L;

    private static final String JSON_ACTION_FRAME_CHANGE = "newUpdate";

    /**
     * Null for the device-id constructor; makeResponseEntity parses the reply body only in that
     * case.
     */
    private ChildFrameModel frameEntity = null;

    public ChildFrameSettingBuilder(ChildFrameModel entity) {
        super(entity);
        uri = "/api/ntwk/childFrame";
        frameEntity = entity;
    }

    public ChildFrameSettingBuilder(String devId) {
        uri = "/api/ntwk/childFrame";
        // The base uri is set first, so an empty id still leaves "/api/ntwk/childFrame" without a
        // query.
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        StringBuilder url = new StringBuilder(uri);
        // For id "d1" this gives "/api/ntwk/childFrame?devid=d1".
        url.append("?devid=").append(devId);
        uri = url.toString();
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
        String stream = JSON.toJSONString(frameEntity, SerializerFeature.DisableCircularReferenceDetect);
        // The action name comes from the model itself rather than a fixed "update".
        return JsonParser.toJsonWithAction(stream, frameEntity.getAction()).toString();
    }

    /**
     * 生成响应实体
     *
     * @param response 响应字符串
     * @return 返回生成响应实体
     */
    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        ChildTimeFrameUpdateEntity updateEntity = null;
        int errorCode = JsonParser.checkErrorCode(response, "");
        // The body is parsed only when no model is held and the code is zero; otherwise the
        // fallback below applies.
        if (frameEntity == null && errorCode == 0) {
            updateEntity = JsonUtil4.parseObject(response, ChildTimeFrameUpdateEntity.class);
        }
        // Covers both skipped parsing and parsing that yields no object, so null is never
        // returned.
        if (updateEntity == null) {
            updateEntity = new ChildTimeFrameUpdateEntity();
        }
        updateEntity.errorCode = errorCode;
        return updateEntity;
    }
}
