/*
 * Sends a change to a connected host's identity to the changehostinfo system endpoint. The ID,
 * ActualType and ActualManu values are taken from the model and sent as a CSRF-wrapped map. Any
 * non-empty response is copied field by field onto a new DeviceChangeInfoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceChangeInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * DeviceChangeInfoBuilder
 */
public class DeviceChangeInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8389170275896522767L;

    private static final int MAP_SIZE = 4;

    private DeviceChangeInfoEntityModel deviceChangeInfoModel;

    /**
     * This is the only constructor. A null model produces an empty request body.
     */
    public DeviceChangeInfoBuilder(DeviceChangeInfoEntityModel model) {
        super(model);
        uri = "/api/system/changehostinfo";
        deviceChangeInfoModel = model;
    }

    @Override
    public String makeRequestStream() {
        if (deviceChangeInfoModel != null) {
            // A capacity of 4 leaves room for the three keys put below.
            Map<String, Object> deviceInfoChangeMap = new HashMap<>(MAP_SIZE);
            deviceInfoChangeMap.put("ID", deviceChangeInfoModel.getId());
            deviceInfoChangeMap.put("ActualType", deviceChangeInfoModel.getActualType());
            deviceInfoChangeMap.put("ActualManu", deviceChangeInfoModel.getActualManu());

            // The key names ID, ActualType and ActualManu are sent as written.
            return JsonParser.toJsonWithCsrf(deviceInfoChangeMap).toString();
        }

        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        DeviceChangeInfoEntityModel deviceChangeInfo = new DeviceChangeInfoEntityModel();

        // A null or empty response returns a blank model rather than null.
        if (!TextUtils.isEmpty(jsonString)) {
            Map<String, Object> deviceInfoChangeMap = JsonParser.loadJsonToMap(jsonString);
            EntityParser.setEntityValue2(deviceInfoChangeMap, deviceChangeInfo);
        }

        return deviceChangeInfo;
    }
}
