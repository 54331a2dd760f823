/*
 * Looks up DeviceProfileConfig objects by product id, with a process-wide cache in front of the
 * DeviceProfileTable database table. getDeviceProfile answers from the cache and on a miss reads
 * the table through getDeviceProfileToDb. That method converts each row's JSON and scalar columns
 * into a DeviceProfileConfig and keeps the first; only configs that were found are cached.
 * updateDeviceProfileCacheMap rereads one product id to refresh its entry, and nothing in this
 * class removes entries.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UriInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 操作数据表 DeviceProfileTable
 */
public class DeviceProfileManager {
    public static final String DATABASE_TABLE = "DeviceProfileTable";

    private static final String TAG = DeviceProfileManager.class.getSimpleName();

    private static final String ERROR_PRODUCT_ID = "0";

    private static final int DEFAULT_VOICE_CONTROL = 0;

    /**
     * ConcurrentHashMap rejects null values, which is why every put checks for null first. A
     * product id with no row is never cached, so each lookup for it queries the table again.
     */
    private static Map<String, DeviceProfileConfig> sDeviceProfileConfigMap = new ConcurrentHashMap<>(16);

    private DeviceProfileManager() {
    }

    /**
     * 获取对应prodId的profile信息
     *
     * @param prodId 设备prodId
     * @return profile信息
     */
    @Nullable
    @RequiresApi(api = 11)
    public static DeviceProfileConfig getDeviceProfile(String prodId) {
        // The product id "0" is treated as invalid and never looked up; an empty id is not
        // rejected here, unlike in updateDeviceProfileCacheMap.
        if (prodId == null || TextUtils.equals(ERROR_PRODUCT_ID, prodId)) {
            Logger.d(true, TAG, "getDeviceProfile with null prodId");
            return null;
        }
        if (sDeviceProfileConfigMap.containsKey(prodId)) {
            return sDeviceProfileConfigMap.get(prodId);
        }
        DeviceProfileConfig profileConfig = getDeviceProfileToDb(prodId);
        if (profileConfig != null) {
            sDeviceProfileConfigMap.put(prodId, profileConfig);
        }
        // Reading back from the map gives null when no row was found, or an entry another thread
        // stored meanwhile.
        return sDeviceProfileConfigMap.get(prodId);
    }

    /**
     * 获取对应prodId的profile信息从数据表中
     *
     * @param prodId prodId
     * @return 信息
     */
    @RequiresApi(api = 11)
    private static DeviceProfileConfig getDeviceProfileToDb(String prodId) {
        // Queries every column of the rows whose prodId matches; when several rows match, only the
        // first converted one is used.
        List<java.util.Map<String, Object>> result = BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, null,
                "prodId = ? ", new String[] {prodId});
        List<DeviceProfileConfig> deviceProfileConfigList = convertToDeviceProfileConfig(result);
        return CommonUtils.first(deviceProfileConfigList);
    }

    private static List<DeviceProfileConfig> convertToDeviceProfileConfig(
        List<java.util.Map<String, Object>> result) {
        int length = result.size();
        List<DeviceProfileConfig> resultList = new ArrayList<>(length);

        for (java.util.Map<String, Object> map : result) {
            // A null row map is skipped, so the list can be shorter than the query result.
            if (map != null) {
                resultList.add(geDeviceProfileConfig(map));
            }
        }
        return resultList;
    }

    private static DeviceProfileConfig geDeviceProfileConfig(java.util.Map<String, Object> map) {
        // profileJson and quickmenuJson hold JSON arrays that are parsed into the service and
        // quick menu lists, uriInfo holds a JSON object, and uiType and offeringCode are copied as
        // strings.
        String profileJson = ObjectConverter.convertToString(map.get("profileJson"));
        String quickMenuJson = ObjectConverter.convertToString(map.get("quickmenuJson"));
        Object voiceControlObj = map.get("voiceControl");
        int voiceControl = DEFAULT_VOICE_CONTROL;
        // voiceControl is taken only when it arrives as a Long, narrowed to int; otherwise
        // DEFAULT_VOICE_CONTROL, 0, is kept.
        if (voiceControlObj instanceof Long) {
            voiceControl = ((Long) voiceControlObj).intValue();
        }

        DeviceProfileConfig profileConfig = new DeviceProfileConfig();
        List<ServiceInfo> services = JsonUtil.parseArray(profileJson, ServiceInfo.class);
        profileConfig.setServices(services);

        List<QuickMenuInfo> quickMenuInfos = JsonUtil.parseArray(quickMenuJson, QuickMenuInfo.class);
        profileConfig.setQuickmenu(quickMenuInfos);

        profileConfig.setUiType(ObjectConverter.convertToString(map.get("uiType")));

        String uriInfoStr = ObjectConverter.convertToString(map.get("uriInfo"));
        profileConfig.setOfferingCode(ObjectConverter.convertToString(map.get("offeringCode")));
        profileConfig.setUriInfo(JsonUtil.parseObject(uriInfoStr, UriInfo.class));

        profileConfig.setVoiceControl(voiceControl);
        profileConfig.setSupportOfflineControl(CommonUtils.toIntOrMinValue(map.get("supportOfflineControl")));
        return profileConfig;
    }

    /**
     * 更新设备profile配置信息
     *
     * @param prodId 需要更新的配置产品id
     */
    public static void updateDeviceProfileCacheMap(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return;
        }
        // When the table has no row for the id, the cached entry already present is left as it was
        // rather than removed.
        DeviceProfileConfig deviceProfileConfig = getDeviceProfileToDb(prodId);
        if (deviceProfileConfig != null) {
            sDeviceProfileConfigMap.put(prodId, deviceProfileConfig);
        }
    }
}
