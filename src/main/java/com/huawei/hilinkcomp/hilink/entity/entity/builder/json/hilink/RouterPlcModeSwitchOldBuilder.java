/*
 * Sends the model's PLC enable value under the key plc_enable_all as an update to
 * /api/ntwk/plcenableall and turns the reply into a HiLinkPlcModeOldEntityModel. The constructor
 * stores the model as given, without a type check. The no-argument constructor leaves it null, so
 * no request body is produced. Reply parsing first checks the error code and only deserializes a
 * reply whose code is zero.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkPlcModeOldEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 调制方式builder
 */

public class RouterPlcModeSwitchOldBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4422012044003040463L;

    private static final String TAG = "RouterPlcModeSwitchOldBuilder";

    private static final String ACTION = "plc_enable_all";

    private static final int INIT_CAP = 1;

    private HiLinkPlcModeOldEntityModel model;

    /**
     * The model is not passed to the superclass; only this.model feeds makeRequestStream.
     */
    public RouterPlcModeSwitchOldBuilder(HiLinkPlcModeOldEntityModel model) {
        uri = "/api/ntwk/plcenableall";
        this.model = model;
    }

    public RouterPlcModeSwitchOldBuilder() {
        uri = "/api/ntwk/plcenableall";
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";
        if (model != null) {
            Map<String, Object> map = new HashMap<>(INIT_CAP);
            map.put(ACTION, model.getPlcEnable());
            requestStream = JsonParser.mapToJsonWithAction(map, "update").toString();
        }
        return requestStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        HiLinkPlcModeOldEntityModel entityModel = new HiLinkPlcModeOldEntityModel();
        if (TextUtils.isEmpty(stream)) {
            Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"stream null"}));
            return entityModel;
        }
        // Any nonzero code returns the default model unchanged, without the code read here.
        int errorCode = JsonParser.checkErrorCode(stream, "");
        if (errorCode == 0) {
            // If parsing yields null, that null replaces the default model and is what the caller
            // receives.
            HiLinkPlcModeOldEntityModel temp = JsonUtil4.parseObject(stream, HiLinkPlcModeOldEntityModel.class);
            if (temp != null) {
                temp.errorCode = errorCode;
            }
            entityModel = temp;
        }
        return entityModel;
    }
}
