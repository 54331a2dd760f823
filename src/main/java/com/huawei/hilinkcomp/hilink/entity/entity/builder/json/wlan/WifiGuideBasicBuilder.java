/*
 * Turns a WifiGuideBasicIoEntityModel into the JSON body for /api/ntwk/WlanGuideBasic and turns
 * that endpoint's replies back into a model. When built with such a model, makeRequestStream
 * writes top-level flags, one settings map per 2.4GHz, 5GHz and 5GHz_2 entry, and a guest2g map
 * whose SSID comes from the 2.4GHz entry. It then encrypts the text when GlobalCapabilityProvider
 * reports encryption ready. The flags set through setSupportWifiMode, backupSetEncMode and
 * backupGuestWifi shape that body, so they must be set before makeRequestStream runs.
 * makeResponseEntity reads only the error code when a model was given; otherwise it parses the
 * full Wi-Fi list in one of two reply layouts, chosen by the bound device's capability.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.EntityParser;
import cafebabe.Logger3;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;
import cafebabe.ObjectConvertUtils2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.CloudBackupInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WifiGuideBasicBuilder extends BaseBuilder {
    private static final String TAG = "WifiGuideBasicBuilder";
    private static final long serialVersionUID = -4418057832106186554L;
    private static final String CONFIG_5G2 = "config5g_2";
    private static final String GUIDE_TEST_WIFI_NAME_KEY = "wlanTest";
    private static final String GUIDE_WIFI_COMPAT = "wifiCompat";
    private static final String GUIDE_WIFI_COMPAT_ENABLE = "wifiCompatEnable";
    private static final String DDHO_ENABLE = "DbhoEnable";
    private static final String SYNCHRONISE_WIFI_CIPHER = "syncChecked";
    private static final int GUEST_SSID_MAX_LENGTH = 32;

    /**
     * beacon type of WPA2
     */
    private static final String BEACON_TYPE_WPA2 = "11i";

    /**
     * initial JSON size
     */
    private static final int INIT_SIZE = 10;

    /**
     * default http timeout
     */
    private static final int DEFAULT_HTTP_TIMEOUT = 15000;

    /**
     * Non-null only when the constructor got a WifiGuideBasicIoEntityModel. It then supplies every
     * value in the request, and it makes makeResponseEntity read just the error code instead of
     * the Wi-Fi list.
     */
    private WifiGuideBasicIoEntityModel mEntity = null;

    /**
     * Whether the encryption mode is set from backup or not
     */
    private boolean mIsBackupSetEncMode;

    /**
     * Whether guest wifi need backup restore or not
     */
    private boolean mIsBackupGuestWifi;

    /**
     * Whether support wifi mode or not
     */
    private boolean mIsSupportWifiMode;

    /**
     * WifiGuideBasicBuilder
     */
    public WifiGuideBasicBuilder() {
        super();
        // Both constructors set the same endpoint and a 15-second timeout; setUri can replace the
        // endpoint afterwards.
        uri = "/api/ntwk/WlanGuideBasic";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
    }

    /**
     * WifiGuideBasicBuilder
     *
     * @param model model
     */
    public WifiGuideBasicBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/ntwk/WlanGuideBasic";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
        // Any other model type leaves mEntity null, so makeRequestStream returns an empty string
        // and replies are parsed in full.
        if (model instanceof WifiGuideBasicIoEntityModel) {
            mEntity = (WifiGuideBasicIoEntityModel) model;
        }
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Fills one band's settings map from an item; a null item leaves the map untouched. Beacon
     * types "None" and "Basic" send basicencmode "None" and no key, while any other type sends
     * wpaencmode and wpakey. The WPA encryption mode replaces the mixed modes only during a backup
     * restore with beacon type "11i". For example, a restored "11i" item sends
     * getWpaEncryptionMode(), but the same item outside a restore sends getMixedEncryptionModes().
     */
    private void createSsidSettingsData(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem,
        Map<String, Object> data) {
        if (wifiGuideBasicItem == null) {
            return;
        }
        String beaconType = wifiGuideBasicItem.getBeaconType();
        String frequencyBand = wifiGuideBasicItem.getFrequencyBand();
        Boolean isWifiSsidEnable = wifiGuideBasicItem.isWifiSsidEnable();
        Boolean isSyncChecked = wifiGuideBasicItem.isSyncChecked();
        String wlanEncMode = wifiGuideBasicItem.getMixedEncryptionModes();

        if ("None".equals(wifiGuideBasicItem.getBeaconType())
            || "Basic".equals(wifiGuideBasicItem.getBeaconType())) {
            data.put("beacontype", wifiGuideBasicItem.getBeaconType());
            data.put("basicencmode", "None");
        } else {
            data.put("beacontype", wifiGuideBasicItem.getBeaconType());
            if (mIsBackupSetEncMode && BEACON_TYPE_WPA2.equals(wifiGuideBasicItem.getBeaconType())) {
                data.put("wpaencmode", wifiGuideBasicItem.getWpaEncryptionMode());
            } else {
                data.put("wpaencmode", wifiGuideBasicItem.getMixedEncryptionModes());
            }
            data.put("wpakey", wifiGuideBasicItem.getWpaPreSharedKey());
        }

        data.put(SYNCHRONISE_WIFI_CIPHER, wifiGuideBasicItem.isSyncChecked());
        data.put("ID", wifiGuideBasicItem.getId());
        data.put("ssid", wifiGuideBasicItem.getWifiSsid());

        // Outside a backup restore the SSID is always sent as enabled, whatever the item holds;
        // only a restore carries the item's own enable state over.
        if (mIsBackupSetEncMode) {
            data.put("ssidenable", wifiGuideBasicItem.isWifiSsidEnable());
        } else {
            data.put("ssidenable", true);
        }
    }

    /**
     * Returns an empty string when no model was given. guide and setGuestSsid are always true.
     * DbhoEnable, wifiCompatEnable, wlanTest and powerMode are added only when, respectively,
     * combine support, compat support, a non-empty test name or the setSupportWifiMode flag call
     * for them.
     */
    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> map = new HashMap<String, Object>(INIT_SIZE);
        map.put("guide", true);
        map.put("setGuestSsid", true);
        if (mEntity.isSupportWifiCombine()) {
            map.put(DDHO_ENABLE, mEntity.isDbhoEnable());
        }
        Boolean isDbhoEnable = mEntity.isDbhoEnable();
        Boolean isCanSupportWifiCompat = mEntity.isCanSupportWifiCompat();
        Boolean canWifiCompat = mEntity.getCanWifiCompat();
        if (mEntity.isCanSupportWifiCompat()) {
            map.put(GUIDE_WIFI_COMPAT_ENABLE, mEntity.getCanWifiCompat());
        }
        if (!TextUtils.isEmpty(mEntity.getTestWifiName())) {
            map.put(GUIDE_TEST_WIFI_NAME_KEY, mEntity.getTestWifiName());
        }
        if (mIsSupportWifiMode) {
            map.put("powerMode", mEntity.getPowerMode());
        }

        // The guest map starts with the guest ID. Its WifiSsid is added only from a 2.4GHz entry,
        // so with no such entry guest2g carries no SSID.
        Map<String, Object> dataM = new HashMap<String, Object>(INIT_SIZE);
        dataM.put("ID", mEntity.getGuestId());
        dataM.put("setGuestSsid", true);
        traverseWifiGuideBasicList(map, dataM);
        map.put("guest2g", dataM);
        JSONObject jsonObject = JsonParser.mapToJsonWithAction(map, mEntity.getUpdateType());
        String strMap = jsonObject.toString();
        // When encryption is ready, the post encrypt type is set to 1 and the encrypted text is
        // returned in place of the plain JSON.
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            setPostEncryptType(1);
            strMap = GlobalCapabilityProvider.encryptPayload(jsonObject.toString());
        }
        return strMap;
    }

    /**
     * Writes config2g, config5g and config5g_2 for items whose band is exactly "2.4GHz", "5GHz" or
     * "5GHz_2"; other bands are ignored and a null list adds nothing. Each band has one map
     * created before the loop, so two items of the same band share a map and the later values win.
     * A null item ends the walk at once, and items after it are not written. Only the 2.4GHz map
     * gets upassword.
     */
    private void traverseWifiGuideBasicList(Map<String, Object> map, Map<String, Object> dataM) {
        if (mEntity.getWifiGuideBasicList() == null) {
            return;
        }
        Map<String, Object> data = new HashMap<String, Object>(10);
        HashMap<String, Object> config5g = new HashMap<>(10);
        HashMap<String, Object> config5g2 = new HashMap<>(10);
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : mEntity.getWifiGuideBasicList()) {
            if (item == null) {
                return;
            }
            if ("2.4GHz".equals(item.getFrequencyBand())) {
                createSsidSettingsData(item, data);
                data.put("upassword", mEntity.getUpassword());
                map.put("config2g", data);
                dataM.put("WifiSsid", checkGetGuestWifiSsid(item.getWifiSsid()));
            } else if ("5GHz".equals(item.getFrequencyBand())) {
                createSsidSettingsData(item, config5g);
                map.put("config5g", config5g);
            } else if ("5GHz_2".equals(item.getFrequencyBand())) {
                createSsidSettingsData(item, config5g2);
                map.put(CONFIG_5G2, config5g2);
            }
        }
    }

    /**
     * Chooses the guest SSID. During a guest backup restore it uses the 2.4GHz guest SSID stored
     * in the backup info, if present. When there is none, it appends "_Guest" to the given SSID
     * and keeps the result within 32 UTF-8 bytes. With no backup value and an empty or null input,
     * it returns an empty string.
     */
    private String checkGetGuestWifiSsid(String wifiSsid) {
        String wifiGuestSsid = "";
        if (mIsBackupGuestWifi && mEntity != null && mEntity.getBackupInfo() != null) {
            CloudBackupInfo cloudBackupInfo = mEntity.getBackupInfo();
            boolean isSupportVapMode =
                cloudBackupInfo.wifiConfig != null && cloudBackupInfo.wifiConfig.guest != null;
            if (isSupportVapMode && cloudBackupInfo.wifiConfig.guest.wifiConfig2G != null) {
                CloudBackupInfo.OneWifiInfo oneWifiInfo = cloudBackupInfo.wifiConfig.guest.wifiConfig2G;
                wifiGuestSsid = oneWifiInfo.wifiSsid != null ? oneWifiInfo.wifiSsid : "";
            }
        }
        if (TextUtils.isEmpty(wifiGuestSsid) && !TextUtils.isEmpty(wifiSsid)) {
            try {
                // Byte length, not character count, is checked against the limit. Example: a
                // 30-character ASCII SSID gives 6 + 30 = 36 bytes, so differ is 4. The last 4
                // characters are dropped, and the 26-character stem plus "_Guest" is exactly 32
                // bytes.
                int guestWifiLen = "_Guest".getBytes("UTF-8").length + wifiSsid.getBytes("UTF-8").length;
                int differ = guestWifiLen - GUEST_SSID_MAX_LENGTH;
                if (differ > 0) {
                    wifiGuestSsid = wifiSsid.substring(0, wifiSsid.length() - differ) + "_Guest";
                } else {
                    wifiGuestSsid = wifiSsid + "_Guest";
                }
            } catch (UnsupportedEncodingException exception) {
                // If the encoding lookup fails, the empty string the method started with is
                // returned.
                FileLogger.error(TAG, "checkGetGuestWifiSsid Exception");
            }
        }
        return wifiGuestSsid;
    }

    /**
     * An empty reply returns a fresh model with default fields. When a model was given, the reply
     * answers a set request: only errorCode is read, with -1 when it is absent.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resJson) {
        WifiGuideBasicIoEntityModel entity = new WifiGuideBasicIoEntityModel();
        if (!TextUtils.isEmpty(resJson)) {
            if (mEntity != null) {
                Map<String, Object> result = JsonParser.toMapWithErrorCode(resJson, "NFD");
                Object errorCodeValue = result.get("errorCode");
                entity.errorCode = errorCodeValue == null ? -1
                    : StringUtils3.parseStringNum(errorCodeValue.toString());
            } else {
                parseEntityData(resJson, entity);
            }
        }
        return entity;
    }

    /**
     * A device that supports Wi-Fi combine gets the object layout with a WifiConfig list. Every
     * other case, including no bound device or no capability, gets the list layout.
     */
    private void parseEntityData(String resJson, WifiGuideBasicIoEntityModel entity) {
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        GlobalModuleSwitchIoEntityModel deviceSwitchEntity =
            device != null ? device.getDeviceCapability() : null;
        if (deviceSwitchEntity != null && deviceSwitchEntity.isSupportWiFiCombine()) {
            parseSupportWifiCombine(resJson, entity);
        } else {
            parseNoSupportWifiCombine(resJson, entity);
        }
    }

    /**
     * Reads the error code, then top-level fields with fallbacks. Missing wlanTest and wifiCompat
     * become empty strings, and a missing wifiCompatEnable becomes false. DbhoEnable is true only
     * when its text is exactly "true", so a missing value falls back to a blank string and gives
     * false.
     */
    private void parseSupportWifiCombine(String resJson, WifiGuideBasicIoEntityModel entity) {
        Map<String, Object> result = JsonParser.toMapWithErrorCode(resJson, "NFD");
        Object errorCodeValue = result.get("errorCode");
        entity.errorCode = errorCodeValue == null ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());
        String testWifiName = ObjectConvertUtils2.convertToType(result.get(GUIDE_TEST_WIFI_NAME_KEY), String.class);
        entity.setTestWifiName(testWifiName != null ? testWifiName : "");
        String wifiCompat = ObjectConvertUtils2.convertToType(result.get(GUIDE_WIFI_COMPAT), String.class);
        entity.setWifiCompat(wifiCompat != null ? wifiCompat : "");
        Boolean isCanWifiCompat = ObjectConvertUtils2.convertToType(result.get(GUIDE_WIFI_COMPAT_ENABLE), Boolean.class);
        entity.setCanWifiCompat(isCanWifiCompat != null ? isCanWifiCompat : Boolean.FALSE);
        String powerMode = result.get(DDHO_ENABLE) != null ? result.get(DDHO_ENABLE).toString() : " ";
        entity.setDbhoEnable("true".equals(powerMode));
        // If WifiConfig is missing or not a list, parsing stops with only the top-level fields
        // set.
        Object object = result.get("WifiConfig");
        if (!(object instanceof List)) {
            return;
        }
        List<Object> temp = (List<Object>) object;
        if (!temp.isEmpty()) {
            for (Object itemObject : temp) {
                if (!(itemObject instanceof Map)) {
                    continue;
                }

                WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem =
                    new WifiGuideBasicIoEntityModel.WifiGuideBasicItem();
                try {
                    Map<String, Object> itemMap = (Map<String, Object>) itemObject;
                    if (itemMap != null) {
                        // Copies matching keys of the item map onto the item's fields by
                        // reflection. An item whose cast fails is logged and not added.
                        Field[] fields = EntityParser.getAccessibleFields(wifiGuideBasicItem);
                        if (fields != null && fields.length != 0) {
                            EntityParser.setFields(fields, itemMap, wifiGuideBasicItem);
                        }
                    }
                    // A missing WepKey is passed on as null and the item is still added. A WepKey
                    // of another type throws ClassCastException, and the item is dropped.
                    wifiGuideBasicItem.setWepKey((Map) itemMap.get("WepKey"));
                    entity.getWifiGuideBasicList().add(wifiGuideBasicItem);
                } catch (ClassCastException exception) {
                    Logger3.println(5, TAG,
                        Logger3.buildMessage(new Object[]{"parseSupportWifiCombine Exception"}));
                }
            }
        }
    }

    /**
     * In the list layout, the last element of the parsed list holds the error code. An empty list
     * returns before the error code is set, so the model keeps its default. Each map element
     * becomes an item only if its WepKey value is itself a map; elements without one are skipped.
     */
    private void parseNoSupportWifiCombine(String resJson, WifiGuideBasicIoEntityModel entity) {
        List<Object> temp = JsonParser.parseListWithErrorCode(resJson, "NFD");
        if (temp.isEmpty()) {
            return;
        }
        Object errorCodeValue = temp.get(temp.size() - 1);
        entity.errorCode = errorCodeValue == null ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());
        for (Object itemObject : temp) {
            if (!(itemObject instanceof Map)) {
                continue;
            }

            WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem =
                new WifiGuideBasicIoEntityModel.WifiGuideBasicItem();
            try {
                Map<String, Object> itemMap = (Map<String, Object>) itemObject;
                if (itemMap != null) {
                    Field[] fields = EntityParser.getAccessibleFields(wifiGuideBasicItem);
                    if (fields != null && fields.length != 0) {
                        EntityParser.setFields(fields, itemMap, wifiGuideBasicItem);
                    }
                }
                Object wepKeyObject = itemMap.get("WepKey");
                if (!(wepKeyObject instanceof Map)) {
                    continue;
                }
                wifiGuideBasicItem.setWepKey((Map) wepKeyObject);
                entity.getWifiGuideBasicList().add(wifiGuideBasicItem);
            } catch (ClassCastException exception) {
                Logger3.println(5, TAG,
                    Logger3.buildMessage(new Object[]{"parseNoSupportWifiCombine Exception"}));
            }
        }
    }

    /**
     * setSupportWifiMode
     *
     * @param isSupportWifiMode isSupportWifiMode
     */
    public void setSupportWifiMode(boolean isSupportWifiMode) {
        // When true, the model's power mode is sent as powerMode.
        mIsSupportWifiMode = isSupportWifiMode;
    }

    /**
     * backupSetEncMode
     *
     * @param isBackupSetEncMode isBackupSetEncMode
     */
    public void backupSetEncMode(boolean isBackupSetEncMode) {
        // When true, createSsidSettingsData sends each item's own SSID enable state and, for "11i"
        // beacons, its WPA encryption mode.
        this.mIsBackupSetEncMode = isBackupSetEncMode;
    }

    /**
     * backupGuestWifi
     *
     * @param isBackupGuestWifi isBackupGuestWifi
     */
    public void backupGuestWifi(boolean isBackupGuestWifi) {
        // When true, the guest SSID is taken from the model's backup info before falling back to
        // the name derived from the 2.4GHz SSID.
        this.mIsBackupGuestWifi = isBackupGuestWifi;
    }
}
