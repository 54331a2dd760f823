/*
 * Looks up the router's Wi-Fi SSID, security mode, password, band and status by chaining
 * asynchronous Entity requests, and answers through a WifiInfoCallback with a WifiInfoEntityModel
 * whose errorCode is 0 on success or -1 on failure. loadModuleSwitch and fetchWifiInfo first
 * obtain the global module switch, then pick a single-SSID, multi-SSID or per-device-type path
 * that fills the result. The shared state is DeviceCacheUtils: "module-switch" and
 * "wifi-feature-switch" are written here and read back by later calls, and "device-info" is passed
 * along to the basic-config request. Other helpers check the phone's own Wi-Fi link, map
 * radio-mode strings and SSID ids to band labels, and turn connection status codes into display
 * strings.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.entity.R;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Arrays;
import java.util.List;

public final class FeatureSupport {
    // Wi-Fi modes that run on the 2.4GHz band
    private static final String[] WIFI_MODES = {"b", "g", "n", "b/g", "g/n", "b/g/n"};

    /**
     * Reports whether the phone itself is on Wi-Fi; a null context returns false. Below API 11 it
     * scans the configured networks for one that is current. On newer releases it asks
     * ConnectivityManager for the Wi-Fi NetworkInfo and reads its detailed state.
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // "wifi" is the Context.WIFI_SERVICE name; the instanceof test also covers a null
            // service, leaving list null so the method returns false.
            Object wifiManager = context.getSystemService("wifi");
            List<WifiConfiguration> list = null;
            if (wifiManager instanceof WifiManager) {
                list = ((WifiManager) wifiManager).getConfiguredNetworks();
            }
            if (list != null) {
                for (WifiConfiguration wifiCfg : list) {
                    // Status 0 is WifiConfiguration.Status.CURRENT, the network the device is
                    // associated with; the first such entry ends the scan with true.
                    if (wifiCfg == null || wifiCfg.status != 0) {
                        continue;
                    }
                    // The SSID is masked with formatStringByStar before it reaches the log.
                    Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"Connected wifi\uff1a", CommonLibUtils.formatStringByStar(wifiCfg.SSID)}));
                    return true;
                }
            }
            return false;
        }
        Object connectivityManager = context.getSystemService("connectivity");
        if (connectivityManager instanceof ConnectivityManager) {
            // Type 1 is ConnectivityManager.TYPE_WIFI; a null NetworkInfo means no Wi-Fi network
            // is known, so the answer is false.
            NetworkInfo wifiInfo = ((ConnectivityManager) connectivityManager).getNetworkInfo(1);
            if (wifiInfo == null) {
                return false;
            }
            NetworkInfo.DetailedState wifiState = wifiInfo.getDetailedState();
            Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"==== wifi getState:", wifiState}));
            if (NetworkInfo.DetailedState.CONNECTED.equals(wifiState)) {
                Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"====wifi Connected===="}));
                return true;
            }
            // These transitional states also count as connected, so a link still under a poor-link
            // or captive-portal check returns true; any other state, such as CONNECTING, falls
            // through to false.
            if (NetworkInfo.DetailedState.VERIFYING_POOR_LINK.equals(wifiState) || NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.equals(wifiState)) {
                Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"====VERIFYING_POOR_LINK or CAPTIVE_PORTAL_CHECK===="}));
                return true;
            }
        }
        return false;
    }

    /**
     * Requests the global module switch and, on a failed request or a response of the wrong type,
     * answers with a failed model. On success it routes to getMultiSsidWifiInfo when ATP is
     * supported or the multi-SSID flag is nonzero, otherwise to getSingleSsidWifiInfo. Here any
     * nonzero flag means multi-SSID, while queryByDeviceType needs it to be exactly 1; a flag of 2
     * therefore takes the multi path here and the single path there.
     */
    public static void loadModuleSwitch(final WifiInfoCallback callback) {
        Entity.getCurrentImpl().getGlobalModuleSwitch(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                if (!(model instanceof GlobalModuleSwitchIoEntityModel) || model.errorCode != 0) {
                    Logger3.writeLog(6, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"getGlobalModuleSwitch fail"}));
                    FeatureSupport.returnFailedWifiInfo(callback);
                    return;
                }
                GlobalModuleSwitchIoEntityModel globalModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) model;
                // The cache is written before branching, so a later fetchWifiInfo can reuse this
                // response without another request.
                DeviceCacheUtils.put("module-switch", model);
                if (GlobalCapabilityProvider.isAtpSupported() || globalModuleSwitchModel.getMultSsidEnable() != 0) {
                    FeatureSupport.getMultiSsidWifiInfo(callback);
                    return;
                }
                FeatureSupport.getSingleSsidWifiInfo(callback);
            }
        });
    }

    /**
     * Merges one SSID's basic entry with its matching security entry. SSID, auth mode, encryption
     * and id come from the basic model, while band, channel and enabled flag come from the
     * security model. The band is derived with getWifiMode, and enabled is true only for the
     * string "1". The result's wifi mode holds the auth mode, such as "OPEN", not a radio mode. A
     * null callback means the built model is discarded.
     */
    static void buildWifiInfo(WifiMultiBasicSettingsIoEntityModel ssidBasicModel, WifiMultiSecuritySettingsIoEntityModel ssidSecurityModel, WifiInfoCallback callback) {
        WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
        wifiInfoEntityModel.setWifiSsid(ssidBasicModel.getWifiSsid());
        wifiInfoEntityModel.setWifiMode(ssidBasicModel.getWifiAuthMode());
        wifiInfoEntityModel.setWifiBasicEncryptionModes(ssidBasicModel.getWifiBasicEncryptionModes());
        wifiInfoEntityModel.setFrequencyBand(getWifiMode(ssidSecurityModel.getWifiMode()));
        wifiInfoEntityModel.setChannel(ssidSecurityModel.getWifiChannel());
        wifiInfoEntityModel.setEnabled("1".equals(ssidSecurityModel.getWifiEnable()));
        wifiInfoEntityModel.setId(ssidBasicModel.getId());
        // Password choice: any auth mode other than OPEN, AUTO or SHARE uses the WPA pre-shared
        // key. For those three, encryption "NONE" gives an empty password and anything else gives
        // WEP key 1. For example, auth "SHARE" with encryption "WEP" yields WEP key 1.
        if (!"OPEN".equals(wifiInfoEntityModel.getWifiMode()) && !"AUTO".equals(wifiInfoEntityModel.getWifiMode()) && !"SHARE".equals(wifiInfoEntityModel.getWifiMode())) {
            wifiInfoEntityModel.setWifiPassword(ssidBasicModel.getWifiWpaPsk());
        } else if ("NONE".equals(ssidBasicModel.getWifiBasicEncryptionModes())) {
            wifiInfoEntityModel.setWifiPassword("");
        } else {
            wifiInfoEntityModel.setWifiPassword(ssidBasicModel.getWifiWepKey1());
        }
        wifiInfoEntityModel.errorCode = 0;
        if (callback != null) {
            callback.getWifiInfo(wifiInfoEntityModel);
        }
    }

    /**
     * The failure model carries only errorCode -1 and no SSID or password; a null callback makes
     * this a no-op.
     */
    static void returnFailedWifiInfo(WifiInfoCallback callback) {
        if (callback != null) {
            WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
            wifiInfoEntityModel.errorCode = -1;
            callback.getWifiInfo(wifiInfoEntityModel);
        }
    }

    /**
     * Uses substring tests in order, so an id containing "Radio.1.Ssid" yields "2.4GHz" even if it
     * also contains "Radio.2.Ssid". A null or empty id returns "" silently, and any other
     * unmatched id is logged before returning "".
     */
    public static String getBandFromSsidId(String ssidId) {
        if (!TextUtils.isEmpty(ssidId)) {
            if (ssidId.contains("Radio.1.Ssid")) {
                return "2.4GHz";
            }
            if (ssidId.contains("Radio.2.Ssid")) {
                return "5GHz";
            }
            Logger3.writeLog(6, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"wifi id is error:", ssidId}));
        }
        return "";
    }

    /**
     * A null context returns without ever calling the callback. A cached module switch is used
     * directly; otherwise the switch is requested, cached on success and passed to
     * queryByDeviceType. On failure the callback gets errorCode -1.
     */
    public static void fetchWifiInfo(final Context context, final WifiInfoCallback callback) {
        if (context == null) {
            return;
        }
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            queryByDeviceType((GlobalModuleSwitchIoEntityModel) baseEntityModel, callback, context);
            return;
        }
        Logger3.writeLog(6, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"getWifiInfoData moduleSwitchResult is not instanceof GlobalModuleSwitchIoEntityModel"}));
        Entity.getCurrentImpl().getGlobalModuleSwitch(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel responseBaseEntityModel) {
                // Only null and errorCode are checked here, not the type; queryByDeviceType copes
                // with a non-switch model by falling back to a new default
                // GlobalModuleSwitchIoEntityModel.
                if (responseBaseEntityModel != null && responseBaseEntityModel.errorCode == 0) {
                    Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"getGlobalModuleSwitch success"}));
                    DeviceCacheUtils.put("module-switch", responseBaseEntityModel);
                    FeatureSupport.queryByDeviceType(responseBaseEntityModel, callback, context);
                } else {
                    FeatureSupport.returnFailedWifiInfo(callback);
                }
            }
        });
    }

    /**
     * Removes every "/ax" and then looks up the remainder. For example, "b/g/n/ax" becomes "b/g/n"
     * and yields 2.4GHz, while "a/n/ac/ax" becomes "a/n/ac" and yields 5GHz. Null or empty input
     * is not in the list and also yields 5GHz.
     */
    public static String getWifiMode(String mode) {
        if (!TextUtils.isEmpty(mode)) {
            mode = mode.replace("/ax", "");
        }
        if (Arrays.asList(WIFI_MODES).contains(mode)) {
            return "2.4GHz";
        }
        return "5GHz";
    }

    /**
     * On MBB devices the multi-SSID flag picks the route. With a flag of exactly 1 it reads the
     * multi-WLAN basic list and matches the phone's current SSID. With any other value it reads
     * single-WLAN basic settings and then security settings. Every other device type reads the
     * basic Wi-Fi config list and matches the current SSID, allowing "-APP" and "-NFC" suffixes.
     * Each route answers the callback exactly once.
     */
    static void queryByDeviceType(BaseEntityModel baseEntityModel, final WifiInfoCallback callback, final Context context) {
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = new GlobalModuleSwitchIoEntityModel();
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // Only the value 1 selects multi-WLAN; 0 or any other value, including the default
            // model's value, takes the single-WLAN route.
            if (moduleSwitchModel.getMultSsidEnable() != 1) {
                Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"Single wlan"}));
                Entity.getCurrentImpl().getWlanBasicSettings(new ResponseCallback3() {
                    @Override
                    public final void onResponse(BaseEntityModel singleWlanEntityModel) {
                        // One result object is shared by this response and the nested security
                        // response, so the failure branches in both fill the same model.
                        final WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
                        if (!(singleWlanEntityModel instanceof WifiBasicSettingsIoEntityModel) || singleWlanEntityModel.errorCode != 0) {
                            wifiInfoEntityModel.errorCode = -1;
                            callback.getWifiInfo(wifiInfoEntityModel);
                            return;
                        }
                        final WifiBasicSettingsIoEntityModel basicModel = (WifiBasicSettingsIoEntityModel) singleWlanEntityModel;
                        // The security request is issued only after the basic request succeeds.
                        // The SSID comes from the basic response, while auth mode, encryption and
                        // password come from the security response.
                        Entity.getCurrentImpl().getWlanSecuritySettings(new ResponseCallback3() {
                            @Override
                            public final void onResponse(BaseEntityModel wlanBasicEntityModel) {
                                if (!(wlanBasicEntityModel instanceof WifiSecuritySettingsIoEntityModel) || wlanBasicEntityModel.errorCode != 0) {
                                    wifiInfoEntityModel.errorCode = -1;
                                    callback.getWifiInfo(wifiInfoEntityModel);
                                    return;
                                }
                                WifiSecuritySettingsIoEntityModel wifiSecurityModel = (WifiSecuritySettingsIoEntityModel) wlanBasicEntityModel;
                                wifiInfoEntityModel.setWifiSsid(basicModel.getWifiSsid());
                                wifiInfoEntityModel.setWifiMode(wifiSecurityModel.getWifiAuthMode());
                                wifiInfoEntityModel.setWifiBasicEncryptionModes(wifiSecurityModel.getWifiBasicEncryptionModes());
                                Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"Ssid-->", CommonLibUtils.formatStringByStar(wifiInfoEntityModel.getWifiSsid())}));
                                // Same password rule as buildWifiInfo: OPEN, AUTO and SHARE use
                                // WEP key 1 unless encryption is "NONE", which gives an empty
                                // password; all other modes use the WPA pre-shared key.
                                if ("OPEN".equals(wifiInfoEntityModel.getWifiMode()) || "AUTO".equals(wifiInfoEntityModel.getWifiMode()) || "SHARE".equals(wifiInfoEntityModel.getWifiMode())) {
                                    wifiInfoEntityModel.setWifiPassword("NONE".equals(wifiSecurityModel.getWifiBasicEncryptionModes()) ? "" : wifiSecurityModel.getWifiWepKey1());
                                } else {
                                    wifiInfoEntityModel.setWifiPassword(wifiSecurityModel.getWifiWpaPsk());
                                }
                                wifiInfoEntityModel.errorCode = 0;
                                callback.getWifiInfo(wifiInfoEntityModel);
                            }
                        });
                    }
                });
                return;
            }
            Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"Multi wlan"}));
            Entity.getCurrentImpl().getMultiWlanBasicSettings(new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel multiWlanEntityModel) {
                    WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
                    if (!(multiWlanEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) || multiWlanEntityModel.errorCode != 0) {
                        Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"getMultiWlanSetting get Ssid is Fail"}));
                        wifiInfoEntityModel.errorCode = -1;
                        callback.getWifiInfo(wifiInfoEntityModel);
                        return;
                    }
                    // A missing SSID list is answered as a failure instead of being iterated.
                    if (((WifiMultiBasicSettingsIoEntityModel) multiWlanEntityModel).getSsidList() == null) {
                        wifiInfoEntityModel.errorCode = -1;
                        callback.getWifiInfo(wifiInfoEntityModel);
                        return;
                    }
                    for (WifiMultiBasicSettingsIoEntityModel model : ((WifiMultiBasicSettingsIoEntityModel) multiWlanEntityModel).getSsidList()) {
                        // Each non-null entry is compared with the phone's current SSID, and the
                        // first exact match fills the result and answers with errorCode 0. Unlike
                        // the non-MBB route, this comparison allows no suffix.
                        if (model == null || !model.getWifiSsid().equals(CommonLibUtils.getCurrentSSID(context))) {
                            continue;
                        }
                        wifiInfoEntityModel.setWifiSsid(model.getWifiSsid());
                        wifiInfoEntityModel.setWifiMode(model.getWifiAuthMode());
                        wifiInfoEntityModel.setWifiBasicEncryptionModes(model.getWifiBasicEncryptionModes());
                        Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"SSID-->", CommonLibUtils.formatStringByStar(wifiInfoEntityModel.getWifiSsid())}));
                        // Must follow setWifiMode, because setMultiWifiPassword reads the mode
                        // already stored on the result to choose the password.
                        FeatureSupport.setMultiWifiPassword(wifiInfoEntityModel, model);
                        wifiInfoEntityModel.errorCode = 0;
                        callback.getWifiInfo(wifiInfoEntityModel);
                        return;
                    }
                    // Reached only when no entry matches the current SSID, for example when the
                    // phone is on another network.
                    wifiInfoEntityModel.errorCode = -1;
                    callback.getWifiInfo(wifiInfoEntityModel);
                }
            });
            return;
        }
        Entity entity = Entity.getInstance();
        // BASIC_TYPE and the cached "device-info" entry are passed straight to the config request.
        entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, DeviceCacheUtils.get("device-info"), new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseModel) {
                WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
                if (baseModel instanceof WifiBasicSettingsIoEntityModel && baseModel.errorCode == 0) {
                    List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList = ((WifiBasicSettingsIoEntityModel) baseModel).getWifiBasicConfigList();
                    String currentSsid = CommonLibUtils.getCurrentSSID(context);
                    for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : wifiBasicConfigList) {
                        if (item == null) {
                            continue;
                        }
                        String wifiSsid = item.getWifiSsid();
                        // A phone SSID equal to the config SSID, or to it plus "-APP" or "-NFC",
                        // counts as a match. For example, being connected to "Home-NFC" matches
                        // the item "Home", and the stored SSID is "Home" without the suffix.
                        if (TextUtils.equals(currentSsid, wifiSsid) || TextUtils.equals(currentSsid, wifiSsid + "-APP") || TextUtils.equals(currentSsid, wifiSsid + "-NFC")) {
                            wifiInfoEntityModel.setWifiSsid(wifiSsid);
                            Logger3.log("CommonWifiInfoUtil", "SSID-->", CommonLibUtils.formatStringByStar(wifiInfoEntityModel.getWifiSsid()));
                            FeatureSupport.setBasicItemWifiInfo(wifiInfoEntityModel, item);
                            break;
                        }
                    }
                    // errorCode is 0 whether or not an item matched; with no match the model
                    // carries no SSID, mode or password.
                    wifiInfoEntityModel.errorCode = 0;
                    callback.getWifiInfo(wifiInfoEntityModel);
                    return;
                }
                Logger3.log("CommonWifiInfoUtil", "get Ssid is Fail");
                wifiInfoEntityModel.errorCode = -1;
                callback.getWifiInfo(wifiInfoEntityModel);
            }
        });
    }

    /**
     * Reads the basic config list and reports the first item whose band is exactly "2.4GHz",
     * ignoring which network the phone is on. Enabled is true only when both the SSID and the
     * radio are enabled. As on the non-MBB route, errorCode is 0 even when no 2.4GHz item exists.
     */
    public static void getBasicWifiInfo(final WifiInfoCallback callback) {
        Entity entity = Entity.getInstance();
        entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, DeviceCacheUtils.get("device-info"), new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                WifiInfoEntityModel model = new WifiInfoEntityModel();
                if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel && baseEntityModel.errorCode == 0) {
                    for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : ((WifiBasicSettingsIoEntityModel) baseEntityModel).getWifiBasicConfigList()) {
                        if (item == null || !"2.4GHz".equals(item.getFrequencyBand())) {
                            continue;
                        }
                        model.setEnabled(item.isWifiSsidEnable() && item.isWifiEnable());
                        model.setWifiSsid(item.getWifiSsid());
                        Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"2G SSID-->", CommonLibUtils.formatStringByStar(model.getWifiSsid())}));
                        // Beacon type "Basic" maps to SHARE with a WEP key and "None" maps to NONE
                        // with an empty password; any other beacon type is treated as
                        // WPA/WPA2-PSK. Unlike setBasicItemWifiInfo, this copy never keeps the PSK
                        // for "None".
                        if ("Basic".equals(item.getBeaconType())) {
                            model.setWifiMode("SHARE");
                            // The WEP key map is keyed by the index as a string, so index 2 looks
                            // up key "2".
                            model.setWifiPassword(item.getWepKey().get(Integer.toString(item.getWepKeyIndex())));
                        } else if ("None".equals(item.getBeaconType())) {
                            model.setWifiMode("NONE");
                            model.setWifiPassword("");
                        } else {
                            // The mode here is a localized display label rather than a code such
                            // as "SHARE", so comparisons against "OPEN", "AUTO" or "SHARE" never
                            // match it.
                            model.setWifiMode(App.getAppContext().getString(R.string.IDS_plugin_offload_label_wpa_wpa2_psk));
                            model.setWifiPassword(item.getWpaPreSharedKey());
                        }
                        break;
                    }
                    model.errorCode = 0;
                    callback.getWifiInfo(model);
                    return;
                }
                Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"get Ssid is Fail"}));
                model.errorCode = -1;
                callback.getWifiInfo(model);
            }
        });
    }

    /**
     * Reads the feature switch cached by getMultiSsidWifiInfo; with no cached entry the answer is
     * false. It is true only when 5G is enabled (1) and the double-chip flag is not 1. For
     * example, 5G=1 with double-chip 0 gives true, and 5G=1 with double-chip 1 gives false.
     */
    public static boolean isWifiBandEnable() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("wifi-feature-switch");
        if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
            WifiFeatureSwitchEntityModel wifiFeature = (WifiFeatureSwitchEntityModel) baseEntityModel;
            Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"isWifiBandEnable wifiFeature.wifi5g_enabled is: ", Integer.valueOf(wifiFeature.getWifi5gEnabled()), "---wifiFeature.isdoublechip :", Integer.valueOf(wifiFeature.getIsDoubleChip())}));
            if (wifiFeature.getWifi5gEnabled() == 1 && wifiFeature.getIsDoubleChip() != 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps integer status codes 900 to 905 to connecting, connected, disconnected, disconnecting,
     * Wi-Fi-connect-failed and LAN-connect-failed texts; any other code gives the unknown text. A
     * null model returns "" without touching context; otherwise context must be non-null.
     */
    public static String getConnectStatusText(CradleStatusInfoEntityModel model, Context context) {
        if (model == null) {
            return "";
        }
        int connectionStatus = model.getConnectStatus();
        Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"mModel.connectionStatus:", Integer.valueOf(connectionStatus)}));
        int resId = R.string.IDS_common_unknown;
        if (connectionStatus == 900) {
            resId = R.string.IDS_plugin_offload_connecting;
        } else if (connectionStatus == 901) {
            resId = R.string.IDS_plugin_offload_connected;
        } else if (connectionStatus == 902) {
            resId = R.string.IDS_plugin_offload_disconnected;
        } else if (connectionStatus == 903) {
            resId = R.string.IDS_plugin_offload_disconnecting;
        } else if (connectionStatus == 904) {
            resId = R.string.IDS_plugin_settings_wifi_connect_failed;
        } else if (connectionStatus == 905) {
            resId = R.string.IDS_plugin_settings_lansetting_connect_failed;
        }
        return context.getResources().getString(resId);
    }

    /**
     * Same code-to-text mapping for a string status. The comparisons put the literal first, so a
     * null status yields the unknown text. Only exact strings match, so " 901" with a space is
     * unknown.
     */
    public static String getMonitoringStatusText(MonitoringStatusEntityModel model, Context context) {
        if (model == null) {
            return "";
        }
        String stringConnectionStatus = model.getConnectionStatus();
        Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"mModel.connectionStatus:", stringConnectionStatus}));
        int resId = R.string.IDS_common_unknown;
        if ("900".equals(stringConnectionStatus)) {
            resId = R.string.IDS_plugin_offload_connecting;
        } else if ("901".equals(stringConnectionStatus)) {
            resId = R.string.IDS_plugin_offload_connected;
        } else if ("902".equals(stringConnectionStatus)) {
            resId = R.string.IDS_plugin_offload_disconnected;
        } else if ("903".equals(stringConnectionStatus)) {
            resId = R.string.IDS_plugin_offload_disconnecting;
        } else if ("904".equals(stringConnectionStatus)) {
            resId = R.string.IDS_plugin_settings_wifi_connect_failed;
        } else if ("905".equals(stringConnectionStatus)) {
            resId = R.string.IDS_plugin_settings_lansetting_connect_failed;
        }
        return context.getResources().getString(resId);
    }

    /**
     * Requests the Wi-Fi feature switch and caches it under "wifi-feature-switch", which
     * isWifiBandEnable reads later. It then requests plain or extended multi-SSID security
     * settings and hands them to getMultiBasicSettings with the matching isExtend flag. Any failed
     * request or wrong response type ends in returnFailedWifiInfo.
     */
    static void getMultiSsidWifiInfo(final WifiInfoCallback callback) {
        // Captured as final so the nested responses reuse the same service instance instead of
        // looking it up again.
        final EntityService entityService = Entity.getCurrentImpl();
        entityService.getWlanFeatureSwitch(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel responseEntityModel) {
                if (!(responseEntityModel instanceof WifiFeatureSwitchEntityModel) || responseEntityModel.errorCode != 0) {
                    Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"getWlanFeatureSwitch FAIL..."}));
                    FeatureSupport.returnFailedWifiInfo(callback);
                    return;
                }
                WifiFeatureSwitchEntityModel featureSwitchModel = (WifiFeatureSwitchEntityModel) responseEntityModel;
                DeviceCacheUtils.put("wifi-feature-switch", featureSwitchModel);
                // Plain security settings are used only when neither the double-chip flag nor the
                // DBDC flag is 1. For example, double-chip 0 with DBDC 0 takes the plain branch,
                // while DBDC 1 takes the extended branch.
                if (featureSwitchModel.getIsDoubleChip() != 1 && featureSwitchModel.getWifiDbdcEnable() != 1) {
                    entityService.getWlanMultiSecuritySettings(new ResponseCallback3() {
                        @Override
                        public final void onResponse(BaseEntityModel multiSecurityEntityModel) {
                            if (multiSecurityEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel && multiSecurityEntityModel.errorCode == 0) {
                                FeatureSupport.getMultiBasicSettings(false, (WifiMultiSecuritySettingsIoEntityModel) multiSecurityEntityModel, callback);
                                return;
                            }
                            Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"getWlanMultiSecuritySettings failed"}));
                            FeatureSupport.returnFailedWifiInfo(callback);
                        }
                    });
                    return;
                }
                entityService.getWlanMultiSecuritySettingsExtend(new ResponseCallback3() {
                    @Override
                    public final void onResponse(BaseEntityModel multiSecurityEntityModel) {
                        if (multiSecurityEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel && multiSecurityEntityModel.errorCode == 0) {
                            FeatureSupport.getMultiBasicSettings(true, (WifiMultiSecuritySettingsIoEntityModel) multiSecurityEntityModel, callback);
                            return;
                        }
                        Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"getWlanMultiSecuritySettingsExtend failed"}));
                        FeatureSupport.returnFailedWifiInfo(callback);
                    }
                });
            }
        });
    }

    /**
     * Issues the basic request and then, only on its success, the security request, and passes
     * both to handleSingleSsid. A failed request or a response of the wrong type at either step
     * answers with the failure model.
     */
    static void getSingleSsidWifiInfo(final WifiInfoCallback callback) {
        Entity.getCurrentImpl().getWlanBasicSettings(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel responseEntityModel) {
                if (!(responseEntityModel instanceof WifiBasicSettingsIoEntityModel) || responseEntityModel.errorCode != 0) {
                    FeatureSupport.returnFailedWifiInfo(callback);
                    return;
                }
                final WifiBasicSettingsIoEntityModel basicModel = (WifiBasicSettingsIoEntityModel) responseEntityModel;
                Entity.getCurrentImpl().getWlanSecuritySettings(new ResponseCallback3() {
                    @Override
                    public final void onResponse(BaseEntityModel responseSecurityEntityModel) {
                        if (!(responseSecurityEntityModel instanceof WifiSecuritySettingsIoEntityModel) || responseSecurityEntityModel.errorCode != 0) {
                            FeatureSupport.returnFailedWifiInfo(callback);
                            return;
                        }
                        WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
                        FeatureSupport.handleSingleSsid((WifiSecuritySettingsIoEntityModel) responseSecurityEntityModel, basicModel, wifiInfoEntityModel, callback);
                    }
                });
            }
        });
    }

    /**
     * Unlike the MBB single-WLAN route, this also fills the band, channel and enabled flag, all
     * taken from the basic model. A null argument logs and answers failure, which does nothing
     * when the callback itself is null. A security model with a nonzero errorCode still answers,
     * with errorCode -1.
     */
    static void handleSingleSsid(WifiSecuritySettingsIoEntityModel wifiSecurityModel, WifiBasicSettingsIoEntityModel basicModel, WifiInfoEntityModel wifiInfoEntityModel, WifiInfoCallback callback) {
        if (wifiSecurityModel == null || basicModel == null || callback == null) {
            Logger3.writeLog(5, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"handleSingleSsid return"}));
            returnFailedWifiInfo(callback);
            return;
        }
        if (wifiSecurityModel.errorCode == 0) {
            wifiInfoEntityModel.setWifiSsid(basicModel.getWifiSsid());
            wifiInfoEntityModel.setWifiMode(wifiSecurityModel.getWifiAuthMode());
            // The band is derived from the basic model's radio mode, so "b/g/n" becomes 2.4GHz and
            // anything outside WIFI_MODES becomes 5GHz.
            wifiInfoEntityModel.setFrequencyBand(getWifiMode(basicModel.getWifiMode()));
            wifiInfoEntityModel.setWifiBasicEncryptionModes(wifiSecurityModel.getWifiBasicEncryptionModes());
            wifiInfoEntityModel.setChannel(basicModel.getWifiChannel());
            wifiInfoEntityModel.setEnabled("1".equals(basicModel.getWifiEnable()));
            // OPEN, AUTO and SHARE use WEP key 1, or an empty password when encryption is "NONE";
            // every other auth mode uses the WPA pre-shared key.
            if ("OPEN".equals(wifiInfoEntityModel.getWifiMode()) || "AUTO".equals(wifiInfoEntityModel.getWifiMode()) || "SHARE".equals(wifiInfoEntityModel.getWifiMode())) {
                wifiInfoEntityModel.setWifiPassword("NONE".equals(wifiSecurityModel.getWifiBasicEncryptionModes()) ? "" : wifiSecurityModel.getWifiWepKey1());
            } else {
                wifiInfoEntityModel.setWifiPassword(wifiSecurityModel.getWifiWpaPsk());
            }
            wifiInfoEntityModel.errorCode = 0;
        } else {
            wifiInfoEntityModel.errorCode = -1;
        }
        callback.getWifiInfo(wifiInfoEntityModel);
    }

    /**
     * Requests the multi-SSID basic list and offers each non-null entry, in list order, to
     * tryReturnWifiInfo. The first entry for which that method answers the callback ends the loop,
     * and failure is sent only if no entry did. This relies on tryReturnWifiInfo returning true
     * exactly when it has already answered, so the callback is never called twice.
     */
    static void getMultiBasicSettings(final boolean isExtend, final WifiMultiSecuritySettingsIoEntityModel wifiMultiSecurityModel, final WifiInfoCallback callback) {
        Entity.getCurrentImpl().getMultiWlanBasicSettings(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel multiBasicEntityModel) {
                if (!(multiBasicEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) || multiBasicEntityModel.errorCode != 0) {
                    Logger3.writeLog(4, "CommonWifiInfoUtil", Logger3.joinArgs(new Object[]{"getMultiWlanBasicWifiInformation Fail"}));
                    FeatureSupport.returnFailedWifiInfo(callback);
                    return;
                }
                WifiMultiBasicSettingsIoEntityModel wifiMultiBasicModel = (WifiMultiBasicSettingsIoEntityModel) multiBasicEntityModel;
                // A missing SSID list answers failure at once instead of iterating.
                if (wifiMultiBasicModel.getSsidList() == null) {
                    FeatureSupport.returnFailedWifiInfo(callback);
                    return;
                }
                for (WifiMultiBasicSettingsIoEntityModel basicEntityModel : wifiMultiBasicModel.getSsidList()) {
                    if (basicEntityModel != null && FeatureSupport.tryReturnWifiInfo(isExtend, basicEntityModel, wifiMultiSecurityModel, callback)) {
                        return;
                    }
                }
                FeatureSupport.returnFailedWifiInfo(callback);
            }
        });
    }

    // Returns true once the callback has been answered for this SSID
    static boolean tryReturnWifiInfo(boolean isExtend, WifiMultiBasicSettingsIoEntityModel ssidBasicModel, WifiMultiSecuritySettingsIoEntityModel ssidSecurityModel, WifiInfoCallback callback) {
        // With a null security model or null callback nothing is answered and false is returned,
        // so the caller moves on and finally falls back to returnFailedWifiInfo.
        if (ssidSecurityModel != null && callback != null) {
            // The extended form holds a list of per-SSID security entries paired with the basic
            // entry by index. For example, basic index 0 pairs with security index 0 if that
            // entry's mode maps to 2.4GHz and its enable flag is "1". A missing security list
            // answers failure and returns true, which stops the caller's loop on its first entry.
            // In the plain form one security object applies to every basic entry, whose own enable
            // flag must be "1".
            if (isExtend) {
                if (ssidSecurityModel.getSsidList() == null) {
                    returnFailedWifiInfo(callback);
                    return true;
                }
                for (WifiMultiSecuritySettingsIoEntityModel ssidModel : ssidSecurityModel.getSsidList()) {
                    if (ssidModel != null && ssidBasicModel.getIndex() == ssidModel.getIndex()
                            && "2.4GHz".equals(getWifiMode(ssidModel.getWifiMode())) && "1".equals(ssidModel.getWifiEnable())) {
                        buildWifiInfo(ssidBasicModel, ssidModel, callback);
                        return true;
                    }
                }
            } else if ("1".equals(ssidBasicModel.getWifiEnable()) && "2.4GHz".equals(getWifiMode(ssidSecurityModel.getWifiMode()))) {
                buildWifiInfo(ssidBasicModel, ssidSecurityModel, callback);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the wifi mode already stored on the result, so callers must set the auth mode first.
     * For example, mode "AUTO" with encryption "NONE" gives an empty password, while mode
     * "WPA2PSK" gives the WPA pre-shared key.
     */
    static void setMultiWifiPassword(WifiInfoEntityModel wifiInfoEntityModel, WifiMultiBasicSettingsIoEntityModel model) {
        String wifiMode = wifiInfoEntityModel.getWifiMode();
        if (!"OPEN".equals(wifiMode) && !"AUTO".equals(wifiMode) && !"SHARE".equals(wifiMode)) {
            wifiInfoEntityModel.setWifiPassword(model.getWifiWpaPsk());
            return;
        }
        wifiInfoEntityModel.setWifiPassword("NONE".equals(model.getWifiBasicEncryptionModes()) ? "" : model.getWifiWepKey1());
    }

    /**
     * Maps the item's beacon type to a mode and password as getBasicWifiInfo does, and
     * additionally keeps the WPA key for "None" when the capability provider asks for it.
     */
    static void setBasicItemWifiInfo(WifiInfoEntityModel model, WifiBasicSettingsIoEntityModel.WifiBasicItem item) {
        if ("Basic".equals(item.getBeaconType())) {
            model.setWifiMode("SHARE");
            // The WEP key map is looked up by the index converted to a string, for example index 1
            // gives key "1".
            model.setWifiPassword(item.getWepKey().get(Integer.toString(item.getWepKeyIndex())));
        } else if ("None".equals(item.getBeaconType())) {
            model.setWifiMode("NONE");
            model.setWifiPassword("");
            // Overrides the empty password set just above, so for the "None" beacon type the
            // password is empty only when the capability is off.
            if (GlobalCapabilityProvider.isPskKeptInNoneMode()) {
                model.setWifiPassword(item.getWpaPreSharedKey());
            }
        } else {
            // The mode is a localized display label, not a protocol code like "SHARE", so code
            // that compares modes against fixed strings will not match it.
            model.setWifiMode(App.getAppContext().getString(R.string.IDS_plugin_offload_label_wpa_wpa2_psk));
            model.setWifiPassword(item.getWpaPreSharedKey());
        }
    }
}
