/*
 * Builds the request for the device-information endpoint and turns its JSON reply into a
 * DeviceInfoEntityModel. The request body is always empty, so the work is in makeResponseEntity.
 * It loads the reply into a map and fills the nested other, custinfo and SmartDevInfo objects from
 * their sub-maps. It then rebuilds the pkg_slv_mac_list entries through changeToMacList, stores
 * the modcap and devcap maps, and finally fills the top-level fields. Both constructors set the
 * same uri and a three-second timeout.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.JsonUtil4;
import cafebabe.ObjectConvertUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取设备信息
 *
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final String TAG = "DeviceInfoBuilder";

    /**
     * Timeout in seconds; multiplied by MILLISECOND_LEVEL it gives 3 * 1000 = 3000, the value
     * handed to setTimeout.
     */
    private static final int DEFAULT_TIMEOUT_DEVICE = 3;

    private static final int MILLISECOND_LEVEL = 1000;

    /**
     * 固定长度
     */
    private static final int INITIAL_SIZE = 2;

    private static final long serialVersionUID = 8247856256407039758L;

    /**
     * 构造函数
     */
    public DeviceInfoBuilder() {
        uri = "/api/system/deviceinfo";
        setTimeout(DEFAULT_TIMEOUT_DEVICE * MILLISECOND_LEVEL);
    }

    /**
     * 构造函数
     *
     * @param ioEntity 实体
     */
    public DeviceInfoBuilder(BaseEntityModel ioEntity) {
        // The base constructor receives the entity before uri and timeout are set, exactly as in
        // the no-argument form.
        super(ioEntity);
        uri = "/api/system/deviceinfo";
        setTimeout(DEFAULT_TIMEOUT_DEVICE * MILLISECOND_LEVEL);
    }

    /**
     * makeResponseEntity
     *
     * @param responseStream 响应数据
     * @return BaseEntityModel  设备实体类
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // A null or empty reply returns this model with nothing filled, so callers always get a
        // non-null object.
        DeviceInfoEntityModel entityModel = new DeviceInfoEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(responseStream);
            // Each nested object is created before it is populated, because setEntityValue2 fills
            // the object it is handed.
            entityModel.setOther(new DeviceInfoEntityModel.OtherInfo());
            // otherMap is used twice below: once to fill OtherInfo and once to pull the MAC list
            // out of it.
            Map otherMap = ObjectConvertUtils2.convertToMap(jsonMap.get("other"), Object.class);

            /* 此处convert做过滤处理，只选取 OtherInfo装的字段配置 */
            EntityParser.setEntityValue2(otherMap, entityModel.getOther());
            List<DeviceInfoEntityModel.OtherInfo.MacList> list = changeToMacList(otherMap);
            // The list held by OtherInfo is cleared and refilled rather than replaced, so anything
            // setEntityValue2 put there is discarded in favour of the entries parsed by
            // changeToMacList.
            entityModel.getOther().getPkgSlvMacList().clear();
            entityModel.getOther().getPkgSlvMacList().addAll(list);
            // modcap values are converted with Integer as the value type, while devcap keeps
            // Object values.
            entityModel.setHomeWlanModelCap(ObjectConvertUtils2.convertToMap(jsonMap.get("modcap"), Integer.class));
            entityModel.setHomeDeviceCap(ObjectConvertUtils2.convertToMap(jsonMap.get("devcap"), Object.class));
            entityModel.setCustInfo(new DeviceInfoEntityModel.CustomInfo());
            EntityParser.setEntityValue2(ObjectConvertUtils2.convertToMap(jsonMap.get("custinfo"), Object.class),
                    entityModel.getCustInfo());
            entityModel.setSmartDevInfo(new DeviceInfoEntityModel.SmartDevInfo());
            EntityParser.setEntityValue2(ObjectConvertUtils2.convertToMap(jsonMap.get("SmartDevInfo"), Object.class),
                    entityModel.getSmartDevInfo());

            // The top-level map is applied after the nested objects have been created and filled.
            EntityParser.setEntityValue2(jsonMap, entityModel);
            // friendlyName is copied only after the top-level fields are filled, so the copy holds
            // the name the reply carried.
            entityModel.setFriendlyNameFromRouter(entityModel.getFriendlyName());
        }
        return entityModel;
    }

    /**
     * Returns the pkg_slv_mac_list entries of the other map as MacList objects. The result is an
     * empty list when the map is null, the key is absent, the value is not a List, or the value
     * prints as [[]]. Each element is round-tripped: the whole list is serialised with JsonUtil4
     * and read back by fastjson as a list of maps. Then each non-empty map is serialised again and
     * parsed into a MacList. Null or empty maps are skipped, so for [{...}, {}, null] the result
     * holds one entry.
     */
    private List<DeviceInfoEntityModel.OtherInfo.MacList> changeToMacList(Map<String, Object> otherMap) {
        List<DeviceInfoEntityModel.OtherInfo.MacList> macList = new ArrayList<>(INITIAL_SIZE);
        if (otherMap == null || !otherMap.containsKey("pkg_slv_mac_list")) {
            return macList;
        }
        Object mapListObject = otherMap.get("pkg_slv_mac_list");
        if (!(mapListObject instanceof List) || "[[]]".equals(mapListObject.toString())) {
            return macList;
        }
        List<Map<String, Object>> mapList = JSON.parseObject(JsonUtil4.toJsonString(mapListObject),
                new TypeReference<List<Map<String, Object>>>() {
                });
        if (mapList == null || mapList.isEmpty()) {
            return macList;
        }
        for (Map<String, Object> map : mapList) {
            if (map != null && !map.isEmpty()) {
                DeviceInfoEntityModel.OtherInfo.MacList mac = JsonUtil4.parseObject(
                        JSON.toJSONString(map), DeviceInfoEntityModel.OtherInfo.MacList.class);
                macList.add(mac);
            }
        }
        Integer.valueOf(macList.size());
        return macList;
    }

    /**
     * True only when homeString contains all six names: DeviceName, UpTime, SerialNumber,
     * ManufacturerOUI, SoftwareVersion and HardwareVersion. A null argument throws
     * NullPointerException.
     */
    private boolean isExistKeyHomeString(String homeString) {
        boolean hasNameKey = homeString.contains("DeviceName") && homeString.contains("UpTime");
        boolean hasSnKey = homeString.contains("SerialNumber") && homeString.contains("ManufacturerOUI");
        boolean hasVKey = homeString.contains("SoftwareVersion") && homeString.contains("HardwareVersion");
        return hasNameKey && hasSnKey && hasVKey;
    }

    /**
     * 不需要请求参数的，统一返回空字符串即可
     *
     * @return "" 空字符串
     */
    @Override
    public String makeRequestStream() {
        return "";
    }
}
