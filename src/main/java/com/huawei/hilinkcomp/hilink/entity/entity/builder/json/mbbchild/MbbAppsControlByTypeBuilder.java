/*
 * Reads or sets the on/off state of one app in one mode on a child device through the
 * childModelApps endpoint. The device-id constructor builds a query URI and leaves mModel null, so
 * the reply is parsed into an AppsByTypeControlModel. The model constructor sends the model as
 * JSON wrapped with "update" and keeps only the reply's error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsByTypeControlModel;

/**
 * 根据接口定义，获取⼦设备某个app在某个模式下的开关状态；或设置⼦设备某个app在某个模式下的开关状态
 *
 */
public class MbbAppsControlByTypeBuilder extends BaseBuilder {
    private AppsByTypeControlModel mModel;

    public MbbAppsControlByTypeBuilder() {
    }

    public MbbAppsControlByTypeBuilder(String devId, int type) {
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        // For example, devId "abc" and type 2 give "/api/ntwk/childModelApps?devid=abc&type=2";
        // the int type is appended as plain decimal.
        uri = "/api/ntwk/childModelApps?devid=" + devId + "&type=" + type;
    }

    public MbbAppsControlByTypeBuilder(AppsByTypeControlModel entityModel) {
        uri = "/api/ntwk/childModelApps";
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

        // Read mode parses the reply only for error code 0; otherwise a fresh model holds just the
        // nonzero code. A null parse result skips the errorCode assignment and is returned as
        // null.
        if (mModel == null) {
            AppsByTypeControlModel controlModel = new AppsByTypeControlModel();
            int errCode = JsonParser.checkErrorCode(resultString, "");
            if (errCode == 0) {
                controlModel = JsonUtil4.parseObject(
                        resultString, AppsByTypeControlModel.class);
            }
            if (controlModel != null) {
                controlModel.errorCode = errCode;
            }
            return controlModel;
        } else {
            // After an update, the reply body is not parsed; only the code from checkErrorCode is
            // carried.
            AppsByTypeControlModel controlModel = new AppsByTypeControlModel();
            int errCode = JsonParser.checkErrorCode(resultString, "");
            controlModel.errorCode = errCode;
            return controlModel;
        }
    }
}
