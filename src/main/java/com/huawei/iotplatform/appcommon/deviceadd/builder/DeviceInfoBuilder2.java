/*
 * Builds the request and decodes the reply for the device-info query whose path is stored in the
 * inherited uri field. The request body is always empty. makeResponseEntity turns the raw reply
 * into a DeviceInfoResponseEntityModel along one of three paths: an empty reply, a reply that
 * carries an error code, or a full device-info body.
 */
package com.huawei.iotplatform.appcommon.deviceadd.builder;

import android.text.TextUtils;

import cafebabe.Logger4;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.DeviceInfoResponseEntityModel;

public class DeviceInfoBuilder2 extends BaseBuilder {
    private static final long serialVersionUID = 8247856256407039758L;

    private static final String API_PATH = "/api/system/deviceinfo";

    private static final int INVALID_VALUE = -1;

    private static final String ERROR_CODE_KEY = "errcode";

    private static final int TIMEOUT_SECONDS = 3;

    private static final String TAG = DeviceInfoBuilder2.class.getSimpleName();

    private int timeout;

    public DeviceInfoBuilder2() {
        this.uri = API_PATH;
        // The stored timeout is 3 * 1000 = 3000, and getTimeout reads it back.
        this.timeout = TIMEOUT_SECONDS * 1000;
    }

    private boolean hasErrorCode(String response) {
        // A plain substring test, so "errcode" appearing anywhere in the text, even inside a
        // value, sends the reply down the error path.
        return (response != null && response.indexOf(ERROR_CODE_KEY) >= 0);
    }

    public int getTimeout() {
        return this.timeout;
    }

    @Override
    public String makeRequestStream() {
        // The query carries no request body, so an empty string is sent.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(final String strResponse) {
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel;
        if (!TextUtils.isEmpty(strResponse)) {
            Logger4.debug(true, TAG, "strResponse is not null");
            // An error reply is read only for its code, and every other field of the model keeps
            // its default.
            if (hasErrorCode(strResponse)) {
                deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
                JSONObject jsonObject = JsonUtil.parseObject(strResponse);
                if (jsonObject == null) {
                    // If the text cannot be parsed into an object, the model is returned with its
                    // default errorCode.
                    return deviceInfoResponseEntityModel;
                }
                // The model's own errorCode is passed as the default value for the lookup.
                deviceInfoResponseEntityModel.errorCode = JsonUtil.getInteger(jsonObject, ERROR_CODE_KEY,
                        deviceInfoResponseEntityModel.errorCode);
            } else {
                // With no error key, the JSON library maps the whole reply onto the model, field
                // by field.
                deviceInfoResponseEntityModel = JsonUtil.parseObject(strResponse, DeviceInfoResponseEntityModel.class);
            }
        } else {
            Logger4.debug(true, TAG, "strResponse is null");
            // An empty or null reply still yields a model with default values rather than null.
            deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
        }
        return deviceInfoResponseEntityModel;
    }
}
