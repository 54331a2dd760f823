/*
 * Keeps the current device in one shared instance. setDeviceInfo caches the entity and its id and
 * mirrors them into CurrentDeviceUtils, resetState clears them, and saveDeviceEntity broadcasts an
 * entity as JSON. The static cache methods only pass the app version through to DeviceState.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

public class HilinkDeviceManager {
    private static final String TAG = HilinkDeviceManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    // 单例
    private static volatile HilinkDeviceManager instance;
    // 全局缓存设备的实体
    public HilinkDeviceEntity deviceEntity;
    // 全局设备id标识
    public String deviceId;

    public boolean enabled;

    // 路由器是否已登录（上次收到的登录状态）
    public boolean loginState;

    private HilinkDeviceManager() {
    }

    // 获取单例模式
    public static HilinkDeviceManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HilinkDeviceManager();
                }
            }
        }
        return instance;
    }


    // 清除缓存的App的版本信息
    public static void clearCache() {
        // The cleared value stored is an empty string, not null.
        DeviceState.setAppVersion("");
    }

    /**
     * 获取缓存的App的版本信息
     *
     * @return app版本信息
     */
    public static String getCache() {
        return DeviceState.getAppVersion();
    }

    // 设置缓存的App的版本信息
    public static void setCache(String cacheVersion) {
        DeviceState.setAppVersion(cacheVersion);
    }


    /**
     * Forgets the current device (entity, id and login state) so a new diagnosis starts clean.
     */
    public static void resetState() {
        // Goes through getInstance, so calling this before any other use creates the instance. The
        // enabled flag is left unchanged.
        HilinkDeviceManager manager = getInstance();
        manager.deviceEntity = null;
        manager.deviceId = null;
        manager.loginState = false;
    }

    // 设备列表中的即时缓存设备
    public final void setDeviceInfo(HilinkDeviceEntity deviceInfo) {
        // A null entity is logged at level 5, and the previous device stays current.
        if (deviceInfo == null) {
            FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"deviceInfo is null"}));
            return;
        }
        deviceEntity = deviceInfo;
        // The id is taken from the entity, so each call replaces the entity and the id together.
        deviceId = deviceInfo.getDeviceId();
        // The same device is the current one for CurrentDeviceUtils' readers.
        CurrentDeviceUtils.getInstance().deviceEntity = deviceInfo;
        CurrentDeviceUtils.setCache(deviceId);
    }

    // 保存设备列表当前的Entity
    public static void saveDeviceEntity(HilinkDeviceEntity info) {
        if (info == null) {
            return;
        }
        // Serializes the entity with fastjson and dispatches the string under the event name
        // "HilinkDeviceEntity". A null entity sends nothing.
        String deviceJson = JSON.toJSONString(info);
        StringEventDispatcher.getInstance()
            .dispatchStringEvent("HilinkDeviceEntity", deviceJson);
    }
}
