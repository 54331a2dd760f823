/*
 * Builds the request for the accelerate-step endpoint and turns its JSON reply into an
 * AccelerateStateModel. The request body is just the endpoint path.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.AccelerateStateModel;

/**
 * 获取网游加速过程的数据
 */
public class AccelerateStateBuilder extends BaseBuilder {
    public AccelerateStateBuilder() {
        super();
        uri = "/api/openee/3d/com.xunyou.acc.rplugin/index/accStep";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        AccelerateStateModel accelerateStateModel = new AccelerateStateModel();
        // A null or empty reply never reaches the parser, so the caller gets a fresh, unfilled
        // model instead of whatever the parser would return.
        if (TextUtils.isEmpty(json)) {
            return accelerateStateModel;
        }

        return JsonUtil4.parseObject(json, AccelerateStateModel.class);
    }

    @Override
    public String makeRequestStream() {
        return uri;
    }
}
