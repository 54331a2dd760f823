/*
 * Requests the router's basic WLAN settings through WlanSceneHelper. When the response arrives,
 * the entry for one frequency band is turned into a WifiInfoEntityModel and handed to a
 * WifiInfoListener. fillWifiInfo does this conversion for both public methods. getAllWifiInfo runs
 * it twice on the same response, so its listener is called once for 2.4GHz and then once for 5GHz.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiBasicSettingsEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.List;

/**
 * Wi-Fi 信息获取类
 * <p>
 * 包含获取 2.4G Wi-Fi 信息和获取 2.4G + 5G 所有 Wi-Fi 信息的功能。
 *
 */
public class WifiInfoFetcher {
    private static final String TAG = WifiInfoFetcher.class.getSimpleName();

    private WifiInfoFetcher() {
    }

    /**
     * 获取2.4GHz WiFi Info
     *
     * @param listener 接口回调
     */
    public static void getWifi24GInfo(final WifiInfoListener listener) {
        WlanSceneHelper.getWlanBasicSettings(new ResponseListener() {
            /**
             * {@inheritDoc}
             *
             * @param baseEntityModel 响应 Json 的 model
             */
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                WifiInfoEntityModel wifiInfo = new WifiInfoEntityModel();
                // A null response fails the instanceof check in fillWifiInfo and is reported with
                // errorCode -1.
                fillWifiInfo(baseEntityModel, wifiInfo, "2.4GHz", listener);
            }
        });
    }

    /** 设置Wi-Fi公共信息，取第一个匹配频段的配置 */
    private static void fillWifiInfo(BaseEntityModel baseEntityModel, WifiInfoEntityModel wifiInfo,
        String frequencyBandVal, WifiInfoListener listener) {
        if (wifiInfo == null || listener == null) {
            Logger.printError(true, TAG, "onGetBasicWlanInfoResponse wifiInfo or callback is null");
            return;
        }
        // A null or wrong response type is reported as -1 with no other fields set.
        if (!(baseEntityModel instanceof WiFiBasicSettingsEntityModel)) {
            Logger.printLog(true, TAG, "get ssid is Fail");
            wifiInfo.errorCode = -1;
            listener.onWifiInfo(wifiInfo);
            return;
        }
        WiFiBasicSettingsEntityModel wiFiBasicSettingsEntityModel = (WiFiBasicSettingsEntityModel) baseEntityModel;
        if (baseEntityModel.errorCode != 0) {
            wifiInfo.errorCode = -1;
            listener.onWifiInfo(wifiInfo);
            return;
        }
        List<WiFiBasicSettingsEntityModel.WiFiBasicItem> wifiBasicList =
            wiFiBasicSettingsEntityModel.getWifiBasicConfigList();
        if (wifiInfo == null || wifiBasicList == null) {
            Logger.printError(true, TAG, "setWifiInfo wifiInfo or wifiBasicList is null");
            wifiInfo.errorCode = -1;
            listener.onWifiInfo(wifiInfo);
            return;
        } else {
            for (WiFiBasicSettingsEntityModel.WiFiBasicItem wiFiBasicItem : wifiBasicList) {
                // Band names must match exactly, e.g. "2.4GHz", and only the first matching item
                // is used.
                if (wiFiBasicItem != null && TextUtils.equals(frequencyBandVal, wiFiBasicItem.getFrequencyBand())) {
                    // Counted as enabled only when both the SSID and the radio are on.
                    wifiInfo.setIsEnabled(wiFiBasicItem.isWifiSsidEnable() && wiFiBasicItem.isWifiEnable());
                    wifiInfo.setWifiSsid(wiFiBasicItem.getWifiSsid());
                    wifiInfo.setFrequencyBand(wiFiBasicItem.getFrequencyBand());
                    Logger.printLog(true, TAG, "2G SSID-->", CommonLibUtil.formatStringByStar(wifiInfo.getWifiSsid()));
                    // A Basic beacon maps to SHARE with the WEP key looked up by its index as text
                    // (index 1 reads key "1"); None maps to an open network with an empty
                    // password; any other type maps to WPA/WPA2-PSK with the pre-shared key.
                    if ("Basic".equals(wiFiBasicItem.getBeaconType())) {
                        wifiInfo.setWifiMode("SHARE");
                        String wepKeyIndex = Integer.toString(wiFiBasicItem.getWepKeyIndex());
                        if (wiFiBasicItem.getWepKey() != null) {
                            wifiInfo.setWifiPassword(wiFiBasicItem.getWepKey().get(wepKeyIndex));
                        }
                    } else if ("None".equals(wiFiBasicItem.getBeaconType())) {
                        wifiInfo.setWifiMode("NONE");
                        wifiInfo.setWifiPassword("");
                    } else {
                        wifiInfo.setWifiMode("WPA/WPA2-PSK");
                        wifiInfo.setWifiPassword(wiFiBasicItem.getWpaPreSharedKey());
                    }
                    break;
                }
            }
        }
        // Also reached when no item matches the band, so a success can arrive with SSID and
        // password unset.
        wifiInfo.errorCode = 0;
        listener.onWifiInfo(wifiInfo);
    }

    /**
     * 获取所有Wi-Fi信息
     * <p>在回调中分别填充 2.4G 与 5G Wi-Fi 信息。</p>
     *
     * @param listener listener
     */
    public static void getAllWifiInfo(final WifiInfoListener listener) {
        WlanSceneHelper.getWlanBasicSettings(new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // Here a null response returns without calling the listener, unlike in
                // getWifi24GInfo.
                if (baseEntityModel == null) {
                    return;
                }
                // Each band gets its own model, so the two callbacks do not share state.
                fillWifiInfo(baseEntityModel, new WifiInfoEntityModel(), "2.4GHz", listener);
                fillWifiInfo(baseEntityModel, new WifiInfoEntityModel(), "5GHz", listener);
            }
        });
    }
}
