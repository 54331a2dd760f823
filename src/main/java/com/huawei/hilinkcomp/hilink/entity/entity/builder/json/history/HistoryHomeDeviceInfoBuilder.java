/*
 * Reads /api/system/deviceinfo with a timeout value of 3000 and sends no request body. From the
 * reply it takes only the DeviceName, the guide flag nested in the other object, and errorCode,
 * and stores them in a HistoryDeviceInfoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.history;

import android.text.TextUtils;

import cafebabe.Logger3;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HistoryDeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 历史的设备信息接口builder
 */
public class HistoryHomeDeviceInfoBuilder extends BaseBuilder {
    private static final String TAG = "HistoryHomeDeviceInfoBuilder";

    private static final int TIMEOUT = 3000;

    private static final String DEVICE_NAME = "DeviceName";

    private static final String OTHER = "other";

    private static final String GUIDE = "guide";

    public HistoryHomeDeviceInfoBuilder() {
        uri = "/api/system/deviceinfo";
        setTimeout(TIMEOUT);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        HistoryDeviceInfoEntityModel entityModel = new HistoryDeviceInfoEntityModel();
        // An empty reply returns the default model before any parsing.
        if (TextUtils.isEmpty(str)) {
            return entityModel;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(str);
        if (map.containsKey(DEVICE_NAME)) {
            entityModel.setDeviceName(map.get(DEVICE_NAME).toString());
        }
        // The instanceof check skips an other value that is not an object. A guide value that is
        // not a Boolean throws ClassCastException, which is logged at level 6 and leaves the
        // guided flag unset.
        if (map.containsKey(OTHER) && map.get(OTHER) instanceof Map) {
            try {
                Map object = (Map) map.get(OTHER);
                if (object.containsKey(GUIDE)) {
                    entityModel.setIsGuided((Boolean) object.get(GUIDE));
                }
            } catch (ClassCastException exception) {
                Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{exception.getMessage()}));
            }
        }
        // The error code comes from the string form of errorCode through parseStringNum, whether
        // or not the other fields were found.
        entityModel.errorCode = StringUtils3.parseStringNum(map.get("errorCode").toString());
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
