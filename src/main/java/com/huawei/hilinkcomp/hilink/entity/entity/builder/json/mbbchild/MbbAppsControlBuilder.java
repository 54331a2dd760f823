/*
 * Builds the request and reads the reply for the childAppControl endpoint, and the constructor
 * used picks one of two modes. With a device id, the device-specific URI is set and the reply is
 * parsed into an AppsChildControlModel. With a model, the bare path is set, the model is sent as
 * JSON wrapped with the "update" action, and the reply gives only an error code. Whether mModel is
 * null is the switch that both makeRequestStream and makeResponseEntity check.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsChildControlModel;

/**
 * 获取某个子设备所有app特定模式下的开关状态JsonModel
 *
 */
public class MbbAppsControlBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3217852725962074221L;
    private AppsChildControlModel mModel;

    public MbbAppsControlBuilder() {
    }

    public MbbAppsControlBuilder(String devId) {
        // A null or empty devId leaves uri as BaseBuilder left it; mModel stays null either way.
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        uri = "/api/ntwk/childAppControl?devid=" + devId;
    }

    public MbbAppsControlBuilder(AppsChildControlModel entityModel) {
        uri = "/api/ntwk/childAppControl";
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

        // A null mModel means read mode, and the body is parsed only when the error code is 0. On
        // any other code, an empty model carries that code. The null check guards against a null
        // parse result, which is then returned as is.
        if (mModel == null) {
            AppsChildControlModel controlModel = new AppsChildControlModel();
            int errCode = JsonParser.checkErrorCode(resultString, "");
            if (errCode == 0) {
                controlModel = JsonUtil4.parseObject(
                        resultString, AppsChildControlModel.class);
            }
            if (controlModel != null) {
                controlModel.errorCode = errCode;
            }
            return controlModel;
        } else {
            // Write mode does not parse the reply body; only its error code is kept.
            AppsChildControlModel controlModel = new AppsChildControlModel();
            int errCode = JsonParser.checkErrorCode(resultString, "");
            controlModel.errorCode = errCode;
            return controlModel;
        }
    }
}
