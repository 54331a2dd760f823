/*
 * Builds the request that reads or updates a child device's daily access time model at
 * "/api/ntwk/childDailyUpdate". The device-id constructor holds no model, so the request string is
 * empty and a zero-coded reply is parsed into a ChildDailyAccessTimeModel. The model constructor
 * sends that model under action "update" and returns only the reply's error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;

/**
 * 设置差异化路由时空模板
 *
 */
public class ChildDailyAccessTimeBuilder extends BaseBuilder {
    /**
     * Null unless the model constructor ran; makeResponseEntity reaches it through this, because a
     * local of the same name shadows it.
     */
    private ChildDailyAccessTimeModel dailyAccessTimeModel;

    public ChildDailyAccessTimeBuilder() {
    }

    /**
     * 设置差异化路由时空模板
     *
     */
    public ChildDailyAccessTimeBuilder(String devId) {
        // An empty or null id leaves uri unset by this constructor.
        if (TextUtils.isEmpty(devId)) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("/api/ntwk/childDailyUpdate");
        builder.append("?devid=");
        builder.append(devId);
        // For id "d1" the uri is "/api/ntwk/childDailyUpdate?devid=d1".
        uri = builder.toString();
    }

    /**
     * 设置差异化路由时空模板
     *
     */
    public ChildDailyAccessTimeBuilder(ChildDailyAccessTimeModel childDailyAccessTimeModel) {
        uri = "/api/ntwk/childDailyUpdate";
        dailyAccessTimeModel = childDailyAccessTimeModel;
    }

    @Override
    public String makeRequestStream() {
        // Without a model there is nothing to send, so an empty string is returned.
        if (dailyAccessTimeModel == null) {
            return "";
        }

        String stream = JSON.toJSONString(dailyAccessTimeModel, SerializerFeature.DisableCircularReferenceDetect);
        return JsonParser.toJsonWithAction(stream, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        ChildDailyAccessTimeModel dailyAccessTimeModel;
        if (this.dailyAccessTimeModel == null) {
            dailyAccessTimeModel = new ChildDailyAccessTimeModel();
            int errorCode = JsonParser.checkErrorCode(response, "");
            // Any non-zero code skips parsing and returns the blank model with that code.
            if (errorCode == 0) {
                dailyAccessTimeModel = JsonUtil4.parseObject(response, ChildDailyAccessTimeModel.class);
            }
            // Parsing can yield no object; the check keeps the code assignment from failing on
            // null.
            if (dailyAccessTimeModel != null) {
                dailyAccessTimeModel.errorCode = errorCode;
            }
        } else {
            dailyAccessTimeModel = new ChildDailyAccessTimeModel();
            dailyAccessTimeModel.errorCode = JsonParser.checkErrorCode(response, "");
        }

        return dailyAccessTimeModel;
    }
}
