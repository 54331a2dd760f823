/*
 * Requests the device information resource at /api/system/deviceinfo with an empty body and a 3000
 * ms default timeout, then turns the JSON reply into a DeviceInfoResponseEntityModel.
 * makeResponseEntity first checks the raw text for six marker words through isExistKeyHomeString.
 * It then fills the nested info objects and capability maps from named sub-objects, and fills the
 * top-level fields by reflection last.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.device;

import cafebabe.EntityReflectionUtils;

import cafebabe.ObjectConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * DeviceInfo builder
 *
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final int TAG_NO_CONTAIN = -1;

    private static final String TAG_SMART_DEVICE_INFO = "SmartDevInfo";

    private static final String TAG_OTHER = "other";

    private static final String TAG_MOD_CAP = "modcap";

    private static final String TAG_DEVICE_CAP = "devcap";

    private static final String TAG_CUST_INFO = "custinfo";

    /**
     * Each of these six words must appear somewhere in the raw response text, or
     * makeResponseEntity returns an unfilled model; the test is a plain substring search, so a
     * word counts even when it occurs inside a value.
     */
    private static final String[] KEYS_HOME_STRINGS = {"DeviceName", "SerialNumber", "UpTime", "ManufacturerOUI",
        "SoftwareVersion", "HardwareVersion"};

    private static final long serialVersionUID = 8247856256407039758L;

    /**
     * The contactor mUri(&params)
     *
     * @param requestEntity the request entity
     */
    public DeviceInfoBuilder(BaseEntityModel requestEntity) {
        super(requestEntity);
        this.mUri = "/api/system/deviceinfo";
        mDefaultHttpTimeout = 3 * 1000; // 3s的超时
    }

    /**
     * The contactor mUri(&params)
     */
    public DeviceInfoBuilder() {
        this(null);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();

        // Null, empty and incomplete replies all yield the same unfilled model, so the return
        // value alone does not tell these cases apart.
        if (response == null || response.length() <= 0 || !isExistKeyHomeString(response)) {
            return deviceInfoResponseEntityModel;
        }

        Map<String, Object> responseObject = JsonParser.loadJsonToMap(response);

        // 把Json信息填到内部类obj中
        deviceInfoResponseEntityModel.setOther(new DeviceInfoResponseEntityModel.OtherInfo());
        EntityReflectionUtils.setEntityValue(ObjectConverter.convertToObjectMap(responseObject.get(TAG_OTHER)),
            deviceInfoResponseEntityModel.getOther());
        // The capability maps and the smart-device map are set only when the converter returns
        // non-null, so a missing key leaves whatever the new model starts with.
        Map<String, Integer> symctpmModelCap = ObjectConverter.convertToIntegerMap(responseObject.get(TAG_MOD_CAP));
        if (symctpmModelCap != null) {
            deviceInfoResponseEntityModel.setHomeWlanModelCap(symctpmModelCap);
        }

        Map<String, Object> homeMap = ObjectConverter.convertToObjectMap(responseObject.get(TAG_DEVICE_CAP));
        if (homeMap != null) {
            deviceInfoResponseEntityModel.setHomeDeviceCap(homeMap);
        }

        deviceInfoResponseEntityModel.setCustinfo(new DeviceInfoResponseEntityModel.CustInfo());
        EntityReflectionUtils.setEntityValue(ObjectConverter.convertToObjectMap(responseObject.get(TAG_CUST_INFO)),
            deviceInfoResponseEntityModel.getCustinfo());
        Map<String, Object> objectNode = ObjectConverter.convertToObjectMap(responseObject.get(TAG_SMART_DEVICE_INFO));
        if (objectNode != null) {
            deviceInfoResponseEntityModel.setSmartDeviceInfo(objectNode);
        }
        // The top-level fill runs after the nested objects are attached; the friendly name is then
        // copied into FriendlyNameFromRouter so it holds the value this fill produced.
        EntityReflectionUtils.setEntityValue(responseObject, deviceInfoResponseEntityModel);
        deviceInfoResponseEntityModel.setFriendlyNameFromRouter(deviceInfoResponseEntityModel.getFriendlyName());
        return deviceInfoResponseEntityModel;
    }

    /**
     * is existKeyHomeString
     *
     * @param response 请求头
     * @return boolean
     */
    private boolean isExistKeyHomeString(String response) {
        for (String keyHome : KEYS_HOME_STRINGS) {
            // Stops at the first missing word; for example a reply lacking UpTime returns false on
            // the third entry, after DeviceName and SerialNumber were found.
            if (response.indexOf(keyHome) == TAG_NO_CONTAIN) {
                return false;
            }
        }
        return true;
    }
}
