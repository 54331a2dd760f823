package com.huawei.smarthome.hilink.activity;

import android.text.TextUtils;
import android.view.View;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback3;
import cafebabe.StringUtils3;
import cafebabe.ObjectConvertUtils2;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener {

    private RouterCfgTable initTable = new RouterCfgTable();

    private boolean isSupport5GhzWifi;
    private boolean isSupportIpv6;
    private boolean isGuestWifi;
    private boolean isSupport5GhzGameWifi;
    private boolean isSupportTriBand;
    private boolean isSupportWifiModeSetting;
    private boolean isSupportWifi6;
    private boolean isSupportWifi5Compat;
    private boolean isSupportChinaSsid; // 判断是否支持中文SSID
    private WifiBackUpModel wifiModel;
    private SecureBackUpModel secureModel;
    private Entity entity = Entity.getInstance();
    private WifiGuideBasicIoEntityModel wifiGuideBaciModel = new WifiGuideBasicIoEntityModel();
    private DeviceInfoEntityModel routerInfo; // 路由器信息，包括路由器能力
    private String ssid5G;
    private String temp5gSsid;

    private void initRouterCap() {
        // The cached device info is used first. Only on a cache miss is a request sent, and the
        // flags then stay false until the response arrives.
        BaseEntityModel entityModel = DeviceCacheUtils.getCachedEntity("device-info");
        if (entityModel instanceof DeviceInfoEntityModel) {
            this.routerInfo = (DeviceInfoEntityModel) entityModel;
        }
        if (this.routerInfo != null) {
            if (routerInfo.getHomeCap() != null) {
                this.isSupport5GhzWifi = routerInfo.getHomeCap().isSupport5gWifi();
                this.isSupportIpv6 = routerInfo.getHomeCap().isSupportIpv6();
                this.isSupportWifiModeSetting = routerInfo.getHomeCap().isSupportGuideSetWifiMode();
            }
            if (this.routerInfo.getWlanModelCap() != null) {
                // The game-band and tri-band flags come from GlobalCapabilityProvider. They are
                // set only when the router reports a WLAN capability.
                this.isSupport5GhzGameWifi = GlobalCapabilityProvider.isTriBandGameSupported();
                this.isSupportTriBand = GlobalCapabilityProvider.isTriBandSupported();
                // Chinese SSIDs are supported only when the capability value is exactly 1.
                this.isSupportChinaSsid = routerInfo.getWlanModelCap().getIsSupportZhSsid() == 1;
            }
            this.isSupportWifi5Compat = HomeCurrentDeviceUtils.isSupportWifi6Compat();
            this.isSupportWifi6 = HomeCurrentDeviceUtils.isSupportWifi6();
        } else {
            ResponseCallback3 callback = new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel instanceof DeviceInfoEntityModel) {
                        RouterCfgBackupActivity.this.routerInfo = (DeviceInfoEntityModel) entityModel;
                        if (RouterCfgBackupActivity.this.routerInfo.getHomeCap() != null) {
                            RouterCfgBackupActivity.this.isSupport5GhzWifi =
                                    RouterCfgBackupActivity.this.routerInfo.getHomeCap().isSupport5gWifi();
                            RouterCfgBackupActivity.this.isSupportIpv6 =
                                    RouterCfgBackupActivity.this.routerInfo.getHomeCap().isSupportIpv6();
                            RouterCfgBackupActivity.this.isSupportWifiModeSetting =
                                    RouterCfgBackupActivity.this.routerInfo.getHomeCap().isSupportGuideSetWifiMode();
                        }
                        if (RouterCfgBackupActivity.this.routerInfo.getWlanModelCap() != null) {
                            RouterCfgBackupActivity.this.isSupport5GhzGameWifi = GlobalCapabilityProvider.isTriBandGameSupported();
                            RouterCfgBackupActivity.this.isSupportTriBand = GlobalCapabilityProvider.isTriBandSupported();
                        }
                        RouterCfgBackupActivity.this.isSupportWifi6 = HomeCurrentDeviceUtils.isSupportWifi6();
                    }
                }
            };
            // The builder is stored on the shared Entity instance before the request is sent.
            this.entity.currentBuilder = new DeviceInfoBuilder();
            Entity.sendRequest(this.entity.currentBuilder, callback);
        }
        // On a cache miss this log runs before the callback, so it shows the flags' earlier
        // values.
        Logger3.writeLog(4, "RouterCfgBackupActivity",
                Logger3.joinArgs("initRouterCap isSupport5GhzWifi = ", isSupport5GhzWifi,
                        " 5gGameWifi = ", isSupport5GhzGameWifi, " isSupportTriBand = ",
                        isSupportTriBand, " isSupportWifi6 = ", isSupportWifi6));
    }

    private void configWlanMode() {
        String cfg = this.initTable.getCfg();
        if (secureModel != null) {
            CommonLibUtils.formatStringByStar(cfg);
            CommonLibUtils.formatStringByStar(secureModel.getLoginPwd());
        }
        // A map lookup follows this call, so the parser is expected to return a map rather than
        // null.
        Map<String, Object> cfgMap = JsonParser.parseJsonObjectToMap(cfg, "NFD");
        if (cfgMap.get("WifiConfig") != null && cfgMap.get("WifiConfig") instanceof Map) {
            Map<String, Object> wifiConfigMap = (Map<String, Object>) cfgMap.get("WifiConfig");
            // Only an Integer is read. A missing or non-Integer value leaves both DBHO flags as
            // they were, and only 1 counts as enabled.
            if (wifiConfigMap.get("DbhoEnable") instanceof Integer) {
                if ((Integer) wifiConfigMap.get("DbhoEnable") == 1) {
                    wifiGuideBaciModel.setDbhoEnable(true);
                    wifiModel.setCanConfigDbho(true);
                } else {
                    wifiGuideBaciModel.setDbhoEnable(false);
                    wifiModel.setCanConfigDbho(false);
                }
            }
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("wifiGuideBaciModel.dbhoEnable = ",
                            wifiGuideBaciModel.isDbhoEnable()));
            // Must run before configWlan, because reconfig5gWifi branches on the game value set
            // here and on the DBHO flag set just above.
            this.adapterBackupCapability(wifiConfigMap);

            this.wifiGuideBaciModel.setSupportWifiCombine(true);
            this.configWlan(wifiConfigMap);
            // 兼容备份的wifi5Compant是否开启
            configWifi5CompantFromBackup();
            CommonLibUtils.formatStringByStar(wifiGuideBaciModel.toString());
        }
        // Runs even when the backup has no WifiConfig map.
        this.configWlanModeType();
    }

    private void configWifi5CompantFromBackup() {
        // The backup value is applied only when the current device supports Wi-Fi 5 compat.
        // Otherwise wifiModel is left as it is.
        if (HomeCurrentDeviceUtils.isSupportWifi6Compat()) {
            // An empty stored value falls back to the model's own compat setting, written as a
            // string.
            if (TextUtils.isEmpty(this.initTable.getWifi5Compat())) { // 老路由器备份为空字符串
                Logger3.writeLog(4, "RouterCfgBackupActivity",
                        Logger3.joinArgs("old router is not support wifi5Compant"));
                wifiModel.setWifi5CompatValue(String.valueOf(this.wifiGuideBaciModel.getCanWifiCompat()));
            } else {
                wifiModel.setWifi5CompatValue(this.initTable.getWifi5Compat());
            }
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("new router is not support wifi5Compant"));
        }
    }

    private void adapterBackupCapability(Map<String, Object> wifiConfigMap) {
        Logger3.writeLog(4, "RouterCfgBackupActivity",
                Logger3.joinArgs("adapterBackupCapability table BackupCapability=",
                        initTable.getRouterCap(), "---proId = ", initTable.getProId()));
        // Game value rule: 0 when the backup has no WifiConfig5G_2 map. Otherwise it is the number
        // stored in RouterCap if that is non-empty, 1 for the two listed product ids, and 2 for
        // any other product.
        if (wifiConfigMap.get("WifiConfig5G_2") instanceof Map) {
            if (!TextUtils.isEmpty(initTable.getRouterCap())) {
                Logger3.writeLog(4, "RouterCfgBackupActivity",
                        Logger3.joinArgs("adapterBackupCapability table BackupCapability is not null"));
                wifiModel.setGameValue(StringUtils3.parseStringNum(initTable.getRouterCap()));
            } else if ("003Y".equals(initTable.getProId())
                    || "0Z3Y".equals(initTable.getProId())) {
                wifiModel.setGameValue(1);
            } else {
                wifiModel.setGameValue(2);
            }
        } else {
            wifiModel.setGameValue(0);
        }
        Logger3.writeLog(4, "RouterCfgBackupActivity",
                Logger3.joinArgs("adapterBackupCapability wifiModel = ", wifiModel.getGameValue()));
    }

    private void configWlan(Map<String, Object> wifiConfig) {
        this.isGuestWifi = wifiConfig.get("Guest") instanceof Map;
        boolean isWifiConfig5G = wifiConfig.get("WifiConfig5G") != null
                && wifiConfig.get("WifiConfig5G") instanceof Map;
        boolean isWifiConfig2G = wifiConfig.get("WifiConfig2G") != null
                && wifiConfig.get("WifiConfig2G") instanceof Map;
        boolean isWifiConfig5G2 = wifiConfig.get("WifiConfig5G_2") != null
                && wifiConfig.get("WifiConfig5G_2") instanceof Map;
        // Without a 2.4G or 5G map nothing is configured. isGuestWifi is still set above.
        if (!isWifiConfig5G && !isWifiConfig2G) {
            return;
        }
        // Empty defaults let the lookups below return null instead of throwing when a band is
        // absent or a cast fails.
        Map<String, Object> wifiConfig5GMap = new HashMap<>(10);
        Map<String, Object> wifiConfig2GMap = new HashMap<>(10);
        Map<String, Object> wifiConfig5G2Map = new HashMap<>(10);
        try {
            if (isWifiConfig5G) {
                wifiConfig5GMap = (Map<String, Object>) wifiConfig.get("WifiConfig5G");
            }
            if (isWifiConfig2G) {
                wifiConfig2GMap = (Map<String, Object>) wifiConfig.get("WifiConfig2G");
            }
            if (isWifiConfig5G2) {
                wifiConfig5G2Map = (Map<String, Object>) wifiConfig.get("WifiConfig5G_2");
            }
        } catch (ClassCastException exception) {
            Logger3.logWarn("RouterCfgBackupActivity", "configWlan cast fail");
        }
        temp5gSsid = ObjectConvertUtils2.convertToType(wifiConfig5GMap.get("WifiSsid"), String.class);
        // A missing or non-string 5G SSID is kept as an empty string.
        if (temp5gSsid == null) {
            temp5gSsid = "";
        }
        if (wifiGuideBaciModel.getWifiGuideBasicList() != null
                && !wifiGuideBaciModel.getWifiGuideBasicList().isEmpty()) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBaciModel.getWifiGuideBasicList()) {
                CommonLibUtils.formatStringByStar(item.toString());
                // Band names are matched exactly, so any other value is only logged.
                if (TextUtils.equals("5GHz", item.getFrequencyBand())) {
                    this.configWlanMode5gWifi(item, wifiConfig5GMap);
                    reconfig5gWifi(wifiModel, item, wifiConfig2GMap);
                } else if (TextUtils.equals("2.4GHz", item.getFrequencyBand())) {
                    this.configWlanMode2gWifi(item, wifiConfig2GMap);
                } else if (TextUtils.equals("5GHz_2", item.getFrequencyBand())) {
                    this.configWlanMode5G2Wifi(item, wifiConfig5G2Map);
                } else {
                    Logger3.logInfo("RouterCfgBackupActivity", "not match wifi frequenct");
                }
                // This runs once per band item. The login password is copied to secureModel on
                // every pass, so the value from the last pass is the one kept.
                configWlanNotSame(wifiConfig2GMap, wifiConfig5GMap, wifiConfig5G2Map);
                CommonLibUtils.formatStringByStar(wifiGuideBaciModel.getUpassword());
                if (secureModel != null) {
                    secureModel.setLoginPwd(wifiGuideBaciModel.getUpassword());
                }
            }
        }
    }

    private void reconfigAuthForNoneAuthType() {
        if (wifiGuideBaciModel.getWifiGuideBasicList() != null
                && !wifiGuideBaciModel.getWifiGuideBasicList().isEmpty()) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBaciModel.getWifiGuideBasicList()) {
                // Null items are skipped. For each band, the possibly changed beacon type and
                // mixed mode are written back to wifiModel.
                if (item != null) {
                    if (TextUtils.equals("5GHz", item.getFrequencyBand())) {
                        configWifiAuthType(item);
                        wifiModel.setBeaconType5g(item.getBeaconType());
                        wifiModel.setWifiEnMode5g(item.getMixedEncryptionModes());
                    } else if (TextUtils.equals("2.4GHz", item.getFrequencyBand())) {
                        configWifiAuthType(item);
                        wifiModel.setBeaconType2g(item.getBeaconType());
                        wifiModel.setWifiEnMode2g(item.getMixedEncryptionModes());
                    } else if (TextUtils.equals("5GHz_2", item.getFrequencyBand())) {
                        configWifiAuthType(item);
                        wifiModel.setBeaconType5g2(item.getBeaconType());
                        wifiModel.setWifiEnMode5g2(item.getMixedEncryptionModes());
                    } else {
                        Logger3.writeLog(4, "RouterCfgBackupActivity",
                                Logger3.joinArgs("reconfigAuthForNoneAuthType not match wifi frequenct"));
                    }
                }
            }
        }
    }

    private void configWifiAuthType(WifiGuideBasicIoEntityModel.WifiGuideBasicItem item) {
        if (!TextUtils.isEmpty(item.getBeaconType())) {
            // Both sides are lower-cased with Locale.ROOT, so the match does not depend on the
            // device locale. An open or Basic network whose backup still carries a key is moved to
            // WPAand11i with TKIP+AES.
            if ("None".toLowerCase(Locale.ROOT).equals(item.getBeaconType()
                    .toLowerCase(Locale.ROOT)) || "Basic".toLowerCase(Locale.ROOT)
                    .equals(item.getBeaconType().toLowerCase(Locale.ROOT))) {
                if (!TextUtils.isEmpty(item.getWpaPreSharedKey())) {
                    item.setBeaconType("WPAand11i");
                    item.setMixedEncryptionModes("TKIP+AES");
                }
            }
        }
        // When the new router lacks Wi-Fi 6, WPA3 modes that have a key are moved to WPAand11i.
        // Entries with an empty key keep their beacon type.
        if (!isSupportWifi6) { // 新路由器不支持wifi6
            Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs(" new Router is not support wifi6",
                    " old router beaconType = ", item.getBeaconType(),
                    " old router passworld is null", (TextUtils.isEmpty(item.getWpaPreSharedKey()) ? "yes" : "no")));
            if (!TextUtils.isEmpty(item.getBeaconType())) {
                if ("WPA3".toLowerCase(Locale.ROOT).equals(item.getBeaconType()
                        .toLowerCase(Locale.ROOT))
                        || "11iandWPA3".toLowerCase(Locale.ROOT)
                        .equals(item.getBeaconType().toLowerCase(Locale.ROOT))) {
                    if (!TextUtils.isEmpty(item.getWpaPreSharedKey())) {
                        item.setBeaconType("WPAand11i");
                        item.setMixedEncryptionModes("TKIP+AES");
                    }
                }
            }
        }
    }

    private void reconfig5gWifi(WifiBackUpModel wifiModel, WifiGuideBasicIoEntityModel.WifiGuideBasicItem item,
                                Map<String, Object> wifiConfig2GMap) {
        // Game value 2 means the backup had a second 5G band, no stored capability and a product
        // id other than the two listed. The SSID is rewritten only when DBHO is off.
        if (wifiModel.getGameValue() == 2 && !wifiModel.getCanConfigDbho()) { // 在不支持双频融合下
            // True when the game-band and tri-band flags agree, whether both are set or both are
            // clear.
            if (isSupport5GhzGameWifi == isSupportTriBand) {
                String rBack5gSsid = wifiModel.getSsid5G();  // 备份数据的5G wifi
                String have2SameSsid;
                if (wifiConfig2GMap.get("WifiSsid") instanceof String) {
                    have2SameSsid = (String) wifiConfig2GMap.get("WifiSsid") + "_5G_1";
                } else {
                    have2SameSsid = "";
                }
                // wifiModel's 5G SSID was just filled by configWlanMode5gWifi, so this compares
                // the backup's own 5G name with the 2.4G name plus "_5G_1". For example, 2.4G
                // "Home" and 5G "Home_5G_1" gives "Home_5G".
                if (TextUtils.equals(rBack5gSsid, have2SameSsid)) {
                    String[] ssidArry = rBack5gSsid.split("_1");
                    wifiModel.setSsid5G(ssidArry[0]);
                    item.setWifiSsid(ssidArry[0]);
                }
            }
        } else if ((wifiModel.getGameValue() == 0 || wifiModel.getGameValue() == 1)
                && !wifiModel.getCanConfigDbho()) {
            // Values 0 and 1 are rewritten only when the new router is tri-band without a game
            // band.
            if (isSupportTriBand && !isSupport5GhzGameWifi) {
                String rBack5gSsid = wifiModel.getSsid5G(); // 备份数据的5G wifi
                item.setWifiSsid(this.getFinalSsid(rBack5gSsid, "_1"));
                wifiModel.setSsid5G(item.getWifiSsid());
            }
        } else {
            Logger3.logInfo("RouterCfgBackupActivity", "reconfig5gWifi frequency is nothing");
        }
    }

    private void configWlanMode5gWifi(WifiGuideBasicIoEntityModel.WifiGuideBasicItem item,
                                      Map<String, Object> wifiConfig5GMap) {
        item.setFrequencyBand("5GHz");
        Object ssid5GObj = wifiConfig5GMap.get("WifiSsid");
        if (ssid5GObj instanceof String) {
            item.setWifiSsid((String) ssid5GObj);
            wifiModel.setSsid5G((String) ssid5GObj);
        }
        String enPwd = ObjectConvertUtils2.convertToType(wifiConfig5GMap.get("WpaPreSharedKey"), String.class);
        // A missing key is stored as an empty string, so later emptiness checks treat it as having
        // no password.
        if (enPwd == null) {
            enPwd = "";
        }
        item.setWpaPreSharedKey(enPwd);
        wifiModel.setPwd5G(item.getWpaPreSharedKey());
        String baconType = ObjectConvertUtils2.convertToType(wifiConfig5GMap.get("BeaconType"), String.class);
        if (baconType == null) {
            baconType = "";
        }
        item.setBeaconType(baconType);
        wifiModel.setBeaconType5g(item.getBeaconType());
        Object sameWithUserObj = wifiConfig5GMap.get("SameWithUser");
        // -1 covers a missing value and one that cannot be converted. Only 1 copies the 5G key
        // into the user password.
        int isSameUser = -1;
        if (sameWithUserObj != null) {
            Integer sameWithUser = ObjectConvertUtils2.convertToType(sameWithUserObj, Integer.class);
            if (sameWithUser != null) {
                isSameUser = sameWithUser;
            }
        }
        if (isSameUser == 1) {
            String upWd = ObjectConvertUtils2.convertToType(wifiConfig5GMap.get("WpaPreSharedKey"), String.class);
            if (upWd == null) {
                upWd = "";
            }
            wifiGuideBaciModel.setUpassword(upWd);
        }
        if (wifiConfig5GMap.get("SyncWifi") instanceof Integer) {
            int syncWifi = (Integer) wifiConfig5GMap.get("SyncWifi");
            wifiModel.setWifiSync5g(syncWifi);
            item.setSyncChecked(syncWifi == 1);
        }
        if (wifiConfig5GMap.get("WifiEnable") instanceof Integer) {
            int enable = (Integer) wifiConfig5GMap.get("WifiEnable");
            wifiModel.setWifiSsidEnable5g(enable);
            item.setWifiSsidEnable(enable == 1);
        }
        if (wifiConfig5GMap.get("EncMode") instanceof String) {
            String encMode = (String) wifiConfig5GMap.get("EncMode");
            wifiModel.setWifiEnMode5g(encMode);
            // "TKIP+AES" is stored as a mixed mode and any other value as a WPA mode. When EncMode
            // is absent, the mode is derived from the beacon type.
            if ("TKIP+AES".equals(encMode)) {
                item.setMixedEncryptionModes(encMode);
            } else {
                item.setWpaEncryptionMode(encMode);
            }
        } else {
            adapterWifiEncrypt(item, item.getBeaconType(), "5GHz");
        }
    }

    private void adapterWifiEncrypt(WifiGuideBasicIoEntityModel.WifiGuideBasicItem item,
                                    String baconType, String frequency) {
        // Case-insensitive mapping: 11i gives AES, WPAand11i gives TKIP+AES, and None gives None.
        // Any other beacon type leaves wifiModel's encryption mode unchanged.
        if ("11i".equalsIgnoreCase(baconType)) {
            item.setWpaEncryptionMode("AES");
            adapterWpaWifiEncryptForFrequency(frequency, item);
        } else if ("WPAand11i".equalsIgnoreCase(baconType)) {
            item.setMixedEncryptionModes("TKIP+AES");
            adapterMixWifiEncryptForFrequency(frequency, item);
        } else if ("None".equalsIgnoreCase(baconType)) {
            item.setWpaEncryptionMode("None");
            adapterWpaWifiEncryptForFrequency(frequency, item);
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("adapterWifiEncrypt other beaconType"));
        }
    }

    private void adapterMixWifiEncryptForFrequency(String frequency, WifiGuideBasicIoEntityModel.WifiGuideBasicItem item) {
        // The band is matched ignoring case. An unknown band is only logged.
        if ("5GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g(item.getMixedEncryptionModes());
        } else if ("2.4GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode2g(item.getMixedEncryptionModes());
        } else if ("5GHz_2".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g2(item.getMixedEncryptionModes());
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("adapterMixWifiEncryptForFrequency other frequency"));
        }
    }

    private void adapterWpaWifiEncryptForFrequency(String frequency, WifiGuideBasicIoEntityModel.WifiGuideBasicItem item) {
        if ("5GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g(item.getWpaEncryptionMode());
        } else if ("2.4GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode2g(item.getWpaEncryptionMode());
        } else if ("5GHz_2".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g2(item.getWpaEncryptionMode());
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("adapterMixWifiEncryptForFrequency other frequency"));
        }
    }

}
