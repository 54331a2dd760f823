/*
 * Sends an update that changes the properties of one device service. The constructor fixes the URI
 * from the device and service ids. makeRequestStream wraps the caller's map in a
 * ModifyDeviceParamModel with action update and a fresh CSRF pair. makeResponseEntity reads only
 * the errcode field from the reply.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.JsonUtil;
import cafebabe.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.CsrfModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * 修改设备参数
 */
public class ModifyDevicePropertyBuilder extends BaseBuilder {
    private static final String TAG = ModifyDevicePropertyBuilder.class.getSimpleName();
    private static final long serialVersionUID = 435580211617179621L;
    private Map<String, ?> mMap;

    /**
     * 初始化请求对象,传入deviceId/modelId/以及需要修改的内容
     *
     * @param deviceId 设备Id
     * @param modelId  modelId
     * @param map      map为modifySetMap,内包含了需要修改内容对应的理论值
     */
    public ModifyDevicePropertyBuilder(String deviceId, String modelId, Map<String, ?> map) {
        // The ids are joined into the path as given. For example, deviceId "d1" and modelId
        // "switch" give /api/shp/devices/d1/services/switch.
        mUri = "/api/shp/devices/" + deviceId + "/services/" + modelId;
        mMap = map;
    }

    /**
     * 对外暴露request接口
     *
     * @return json字符串
     */
    @Override
    public String makeRequestStream() {
        ModifyDeviceParamModel modifyDeviceParamModel = new ModifyDeviceParamModel();
        modifyDeviceParamModel.setData(mMap);
        // The CSRF values are read each time the body is built, not at construction. Each call
        // therefore picks up the current parameter and token from JsonParser.
        modifyDeviceParamModel.setCsrf(generateCsrfValue());
        modifyDeviceParamModel.setAction("update");
        try {
            return JSON.toJSONString(modifyDeviceParamModel);
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "makeRequestStream_JSONException");
            return "";
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BaseEntityModel model = new BaseEntityModel();
        if (!TextUtils.isEmpty(response)) {
            // Every non-empty reply is parsed for errcode, even a success body. Without that key,
            // errorCode keeps the model's default.
            JSONObject resultObject = JsonUtil.parseObject(response);
            model.errorCode = JsonUtil.getInteger(resultObject, "errcode", model.errorCode);
        }
        return model;
    }

    private CsrfModel generateCsrfValue() {
        CsrfModel csrfModel = new CsrfModel();
        csrfModel.setCsrfParam(JsonParser.getCsrfParam());
        csrfModel.setCsrfToken(JsonParser.getCsrfToken());
        return csrfModel;
    }
}
