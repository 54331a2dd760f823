/*
 * Reads or sets a child device's daily internet-time limit through the childDailyUpdate endpoint.
 * The device-id constructor targets a query URI and leaves mModel null, and the reply is then
 * parsed into a ChildDailyAccessTimeModel. The model constructor sends the model as JSON wrapped
 * with "update" and keeps only the reply's error code. Whether mModel is null decides the mode in
 * both overridden methods.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;

/**
 * 设置时间段上网限额
 *
 */
public class MbbChildDailyAccessTimeBuilder extends BaseBuilder {
    private ChildDailyAccessTimeModel mModel;

    public MbbChildDailyAccessTimeBuilder() {
    }

    public MbbChildDailyAccessTimeBuilder(String devId) {
        // With a null or empty devId, uri keeps whatever BaseBuilder gave it.
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        // For example, devId "abc" gives "/api/ntwk/childDailyUpdate?devid=abc".
        uri = "/api/ntwk/childDailyUpdate?devid=" + devId;
    }

    public MbbChildDailyAccessTimeBuilder(ChildDailyAccessTimeModel entityModel) {
        uri = "/api/ntwk/childDailyUpdate";
        mModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (mModel == null) {
            return "";
        } else {
            return JsonParser.toJsonWithAction(JSON.toJSONString(mModel),
                "update").toString();
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        if (resultString == null) {
            return null;
        }

        // In read mode the body is parsed only when the error code is 0; on any other code, an
        // empty model carries that code. A null parse result is returned as null without an error
        // code.
        if (mModel == null) {
            ChildDailyAccessTimeModel childDailyAccessTimeModel = new ChildDailyAccessTimeModel();
            int errCode = JsonParser.checkErrorCode(resultString, "");
            if (errCode == 0) {
                childDailyAccessTimeModel = JsonUtil4.parseObject(
                    resultString, ChildDailyAccessTimeModel.class);
            }
            if (childDailyAccessTimeModel != null) {
                childDailyAccessTimeModel.errorCode = errCode;
            }
            return childDailyAccessTimeModel;
        } else {
            // In write mode, only the error code of the reply is kept.
            ChildDailyAccessTimeModel childDailyAccessTimeModel = new ChildDailyAccessTimeModel();
            int errCode = JsonParser.checkErrorCode(resultString, "");
            childDailyAccessTimeModel.errorCode = errCode;
            return childDailyAccessTimeModel;
        }
    }
}
