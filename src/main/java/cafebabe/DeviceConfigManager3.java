/*
 * Caches device profiles and version entities parsed from JSON text, in two-level maps keyed first
 * by a profile language and then by device id. updateConfig persists incoming fields through
 * ProfileLoader.save and puts the parsed profile (text4) and version (text3) into the caches, with
 * text2 as the language key and text1 as the device key. The getters work out the language with
 * getProfileLanguage and check the cache. On a miss they load the stored fields with
 * ProfileLoader.loadFields, parse them, and cache only a successful parse. clear empties both
 * caches for every language.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.profile.entity.DeviceVersionEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.DeviceProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceConfigManager3 {
    /**
     * Eagerly created singleton, so the static clear and the instance getters work on the same
     * caches.
     */
    private static DeviceConfigManager3 instance = new DeviceConfigManager3();
    // Caches keyed by profile language, then by device id.
    public Map<String, Map<String, DeviceProfile>> profileCache = new ConcurrentHashMap(16);
    /**
     * Same shape as profileCache, but filled from the text3 field instead of text4.
     */
    public Map<String, Map<String, DeviceVersionEntity>> versionCache = new ConcurrentHashMap(16);

    private DeviceConfigManager3() {
    }

    public static DeviceConfigManager3 getInstance() {
        return instance;
    }

    /**
     * Drops the cached versions and profiles of every language (account cleared).
     */
    public static void clear() {
        instance.profileCache.clear();
        instance.versionCache.clear();
    }

    /**
     * Returns false only when the device id (text1) is empty. Otherwise it returns true even if
     * neither JSON text parses, and the fields are saved before any parsing.
     */
    public boolean updateConfig(TextFields profileLoader) {
        if (TextUtils.isEmpty(profileLoader.text1)) {
            return false;
        }
        ProfileLoader.save(profileLoader);
        String str2 = profileLoader.text1;
        String str3 = profileLoader.text2;
        LogUtil2.info(true, "DeviceConfigManager", "updateDeviceConfig", ProfileLoader.describe(profileLoader));
        // A profile that fails to parse is skipped, so any entry already cached for this language
        // and device stays in place.
        DeviceProfile deviceProfile = JsonUtil.parseObject(profileLoader.text4, DeviceProfile.class);
        if (deviceProfile != null) {
            putIntoCache(str2, str3, this.profileCache, deviceProfile);
        }
        DeviceVersionEntity deviceVersionEntity = JsonUtil.parseObject(profileLoader.text3, DeviceVersionEntity.class);
        if (deviceVersionEntity == null) {
            return true;
        }
        putIntoCache(str2, str3, this.versionCache, deviceVersionEntity);
        return true;
    }

    /**
     * Creates the inner map, with initial capacity 16, the first time an outer key is seen, then
     * stores the value under the inner key, replacing any previous value.
     */
    private static <T> void putIntoCache(String str, String str2, Map<String, Map<String, T>> map, T t) {
        Map<String, T> map2 = map.get(str2);
        if (map2 == null) {
            map2 = new ConcurrentHashMap<>(16);
            map.put(str2, map2);
        }
        map2.put(str, t);
    }

    public DeviceVersionEntity getDeviceVersion(String str) {
        String profileLanguage = getProfileLanguage(str);
        // An empty inner map is created even on a miss, so a value loaded below has a map to go
        // into.
        Map<String, DeviceVersionEntity> map = this.versionCache.get(profileLanguage);
        if (map == null) {
            map = new ConcurrentHashMap<>(16);
            this.versionCache.put(profileLanguage, map);
        }
        DeviceVersionEntity deviceVersionEntity = map.get(str);
        if (deviceVersionEntity != null) {
            return deviceVersionEntity;
        }
        TextFields profileLoader = ProfileLoader.loadFields(str, profileLanguage);
        // Misses are not cached: when nothing is stored or text3 is empty, every later call
        // reloads from ProfileLoader.
        if (profileLoader == null || TextUtils.isEmpty(profileLoader.text3)) {
            return null;
        }
        DeviceVersionEntity deviceVersionEntity2 = JsonUtil.parseObject(profileLoader.text3, DeviceVersionEntity.class);
        if (deviceVersionEntity2 == null) {
            return null;
        }
        map.put(str, deviceVersionEntity2);
        return deviceVersionEntity2;
    }

    public DeviceProfile getDeviceProfile(String str) {
        // An empty device id returns null before any language lookup or cache access.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String profileLanguage = getProfileLanguage(str);
        Map<String, DeviceProfile> map = this.profileCache.get(profileLanguage);
        if (map == null) {
            map = new ConcurrentHashMap<>(16);
            this.profileCache.put(profileLanguage, map);
        }
        DeviceProfile deviceProfile = map.get(str);
        if (deviceProfile != null) {
            return deviceProfile;
        }
        TextFields profileLoader = ProfileLoader.loadFields(str, profileLanguage);
        // As in getDeviceVersion, a missing or empty text4 gives null and nothing is cached.
        if (profileLoader == null || TextUtils.isEmpty(profileLoader.text4)) {
            return null;
        }
        DeviceProfile deviceProfile2 = JsonUtil.parseObject(profileLoader.text4, DeviceProfile.class);
        if (deviceProfile2 == null) {
            return null;
        }
        map.put(str, deviceProfile2);
        return deviceProfile2;
    }

    public static String getProfileLanguage(String str) {
        // The default is "zh-CN". It is replaced only by the channel value or "en-UK" when the
        // device's language string contains one of them.
        String str2 = "zh-CN";
        String stringSession = AppConfig2.getAppChannel();
        // Channels starting with "zh" or "bo", and exactly "ug-CN", are folded into "zh-CN" before
        // matching. For example, "bo-CN" becomes "zh-CN".
        if (stringSession.startsWith("zh") || stringSession.startsWith("bo") || TextUtils.equals(stringSession, "ug-CN")) {
            stringSession = "zh-CN";
        }
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(str);
        if (device != null) {
            if (!TextUtils.isEmpty(device.getLanguage())) {
                // Matching is by substring. For example, with channel "en-US" and device language
                // "en-UK,zh-CN", the channel is not found but "en-UK" is, so the result is
                // "en-UK".
                if (device.getLanguage().contains(stringSession)) {
                    str2 = stringSession;
                    LogUtil2.warn(true, "DeviceConfigManager", "Profile language is default language");
                } else if (device.getLanguage().contains("en-UK")) {
                    str2 = "en-UK";
                }
            }
        }
        return str2;
    }
}
