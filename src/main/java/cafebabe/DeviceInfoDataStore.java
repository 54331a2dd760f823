/*
 * Backs DataStoreHolder.DataStore with EntityCache. putObject converts an arbitrary object into a
 * typed entity model chosen by its key before caching it. The string, read, remove and clear
 * operations pass straight through to EntityCache. Conversion serialises the object to JSON text
 * with fastjson and parses that text back into the model class through JsonUtil4.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkIsSupportFreeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class DeviceInfoDataStore implements DataStoreHolder.DataStore {
    @Override // cafebabe.DataStoreHolder.DataStore
    public final void putObject(String str, Object obj) {
        // An empty key or a null object is ignored, and nothing is cached.
        if (!TextUtils.isEmpty(str) && obj != null) {
            // The cache key decides which entity model the object is converted to
            Class<?> modelClass;
            switch (str) {
                case "device-info":
                case "current_device_information":
                    modelClass = DeviceInfoEntityModel.class;
                    break;
                case "mbb_device_basic_info":
                    modelClass = DeviceBasicInfoEntityModel.class;
                    break;
                case "current_device_slave_cap":
                    modelClass = HiLinkIsSupportFreeControlEntityModel.class;
                    break;
                default:
                    // Any key not listed above is stored as a GlobalModuleSwitchIoEntityModel.
                    modelClass = GlobalModuleSwitchIoEntityModel.class;
                    break;
            }
            Object parseObject = JsonUtil4.parseObject(JSON.toJSONString(obj), modelClass);
            // Only a result that is a BaseEntityModel is saved; anything else is dropped silently.
            if (parseObject instanceof BaseEntityModel) {
                EntityCache.saveEntity(str, (BaseEntityModel) parseObject);
            }
        }
    }

    @Override // cafebabe.DataStoreHolder.DataStore
    public final void putString(String str, String str2) {
        EntityCache.putString(str, str2);
    }

    @Override // cafebabe.DataStoreHolder.DataStore
    public final <T> Object getData(String str, Class<T> cls) {
        // Reads the cached JSON string for the key, serialises it with fastjson and parses the
        // result into cls through JsonUtil4.
        return JsonUtil4.parseObject(JSON.toJSONString(EntityCache.getJsonString(str)), cls);
    }

    @Override // cafebabe.DataStoreHolder.DataStore
    public final String getString(String str) {
        return EntityCache.getString(str);
    }

    @Override // cafebabe.DataStoreHolder.DataStore
    public final void clearData() {
        EntityCache.clearData();
    }

    @Override // cafebabe.DataStoreHolder.DataStore
    public final void removeData(String str) {
        EntityCache.remove(str);
    }
}
