/*
 * Holds two in-memory device catalogs built from JSON arrays, one keyed by device id for listing
 * and one keyed by device type for lookup. Each map is filled at most once, by the first call that
 * finds it empty. Every entry is given the "owner" role.
 */
package cafebabe;

import android.content.res.Resources;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.homeservice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceListManager2 {
    private static final String TAG = DeviceListManager2.class.getSimpleName();

    /**
     * ConcurrentHashMap does not accept null keys, so each parsed entry needs a non-null device
     * id.
     */
    private static Map<String, HiLinkDeviceEntity> deviceIdMap = new ConcurrentHashMap<>(16);

    private static Map<String, HiLinkDeviceEntity> deviceTypeMap = new ConcurrentHashMap<>(16);

    private DeviceListManager2() {
    }

    /**
     * Returns a new list copied from the map's values, so callers can change it without affecting
     * the catalog. The order follows the map, not the JSON.
     */
    public static List<HiLinkDeviceEntity> getDeviceList() {
        List<HiLinkDeviceEntity> devices = new ArrayList<>(16);
        devices.addAll(deviceIdMap.values());
        return devices;
    }

    public static void init(String deviceListFileContent) {
        // Only the first call that leaves entries in the map takes effect. If every element failed
        // to parse, the map stays empty and a later call tries again.
        if (!deviceIdMap.isEmpty()) {
            return;
        }

        Resources res = AppContextHolder.getAppContext().getResources();
        List<String> rooms = Arrays.asList(res.getStringArray(R.array.room_name_default));

        JSONArray jsonArray;
        try {
            jsonArray = ObjectConverter.convertTo(JSON.parse(deviceListFileContent), JSONArray.class);
        } catch (JSONException e) {
            Logger.printError(true, TAG, "init JsonParseException.");
            return;
        }
        if (jsonArray == null) {
            Logger.printError(true, TAG, "init jsonArray is null");
            return;
        }

        String defaultRoomId;

        // Every entry gets this same room name, taken from the default room-name string array.
        defaultRoomId = CommonUtils3.first(rooms);
        for (Object itemObj : jsonArray) {
            JSONObject json = ObjectConverter.<JSONObject>convertTo(itemObj, JSONObject.class);
            String value = JsonUtil2.toJsonString(json);
            HiLinkDeviceEntity mockDeviceEntity = JsonUtil2.parseObject(value, HiLinkDeviceEntity.class);
            if (mockDeviceEntity == null) {
                Logger.printError(true, TAG, "init mockDeviceEntity is null");
                continue;
            }
            mockDeviceEntity.setRole("owner");
            mockDeviceEntity.setRoomName(defaultRoomId);
            // Entries with the same deviceId overwrite each other, so the last one in the array
            // wins.
            deviceIdMap.put(mockDeviceEntity.getDeviceId(), mockDeviceEntity);
        }
    }

    public static HiLinkDeviceEntity getDeviceByType(String deviceType) {
        return deviceTypeMap.get(deviceType);
    }

    public static void initDeviceTypeMap(String deviceListJson) {
        if (deviceTypeMap.isEmpty()) {
            JSONArray jsonArray = ObjectConverter.convertTo(JSON.parse(deviceListJson), JSONArray.class);
            if (jsonArray == null) {
                return;
            }
            for (Object itemObj : jsonArray) {
                JSONObject json = ObjectConverter.<JSONObject>convertTo(itemObj, JSONObject.class);
                if (json == null) {
                    continue;
                }
                HiLinkDeviceEntity mockDeviceEntity = JsonUtil2.parseObject(json.toJSONString(),
                    HiLinkDeviceEntity.class);
                mockDeviceEntity.setRole("owner");
                // The map is keyed by device type. If two entries share a type, getDeviceByType
                // returns the later one.
                deviceTypeMap.put(mockDeviceEntity.getDeviceType(), mockDeviceEntity);
            }
        }
    }
}
