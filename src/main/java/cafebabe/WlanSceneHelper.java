/*
 * Builds WLAN-related requests. Basic Wi-Fi settings go through the device-info request path when
 * a cached device-info model is available, and otherwise through the plain request path.
 * Recommended-scene and scene-download requests go to the cloud only after
 * CloudConfig.checkRequest approves the callback. Results are delivered through the listener or
 * callback passed in.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;

/**
 * WLAN 场景辅助类
 * <p>
 * 包含 WLAN 基本设置获取、推荐场景加载和下载功能。
 *
 */
public final class WlanSceneHelper {

    /**
     * 获取WLAN 基本设置信息
     *
     * @param responseListener 请求结果返回回调
     */
    public static void getWlanBasicSettings(ResponseListener responseListener) {
        DeviceInfoFacade.getInstance();
        WiFiBasicConfigBuilder wiFiBasicConfigBuilder = new WiFiBasicConfigBuilder();
        // instanceof also rejects null, so a missing or differently typed model leads to the plain
        // request path.
        BaseEntityModel deviceInfoResult = ConfigUtil.getModel("device-info");
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel =
            (deviceInfoResult instanceof DeviceInfoResponseEntityModel)
                ? (DeviceInfoResponseEntityModel) deviceInfoResult
                : null;
        // 如果设备信息为null,则调用原来的接口;设备信息不为null,则用带设备信息的接口
        if (deviceInfoResponseEntityModel != null) {
            DeviceInfoFacade.requestWithDeviceInfo(wiFiBasicConfigBuilder, responseListener, deviceInfoResponseEntityModel);
        } else {
            Logger.printLog(true, DeviceInfoFacade.TAG, "getWlanBasicSettings deviceInfoEntity is null");
            RequestDispatcher2.get(wiFiBasicConfigBuilder, responseListener);
        }
    }

    /**
     * 加载推荐场景
     *
     * @param requestCallback 请求结果返回回调
     */
    public static void loadRecommendScenes(final RequestCallback requestCallback) {
        CloudConfig.getInstance();
        // Nothing is sent when checkRequest returns false.
        if (CloudConfig.checkRequest(requestCallback, false)) {
            String language = LanguageUtils.getLanguageTag();
            char c = 65535;
            // Each case label pairs with the tag that its equals check confirms, so c ends as 0 to
            // 3 for a known tag or stays 65535.
            switch (language.hashCode()) {
                case 93857259:
                    if (language.equals("bo-CN")) {
                        c = 3;
                        break;
                    }
                    break;
                case 115813226:
                    if (language.equals("zh-CN")) {
                        c = 0;
                        break;
                    }
                    break;
                case 115813378:
                    if (language.equals("zh-HK")) {
                        c = 2;
                        break;
                    }
                    break;
                case 115813762:
                    if (language.equals("zh-TW")) {
                        c = 1;
                        break;
                    }
                    break;
            }
            // Maps tags to folder names, e.g. "zh-HK" gives "zh-rHK"; any other tag, including the
            // 65535 default, gives "en".
            String webSrc = c != 0 ? c != 1 ? c != 2 ? c != 3 ? "en" : "bo-rCN" : "zh-rHK" : "zh-rTW" : "zh-rCN";
            // E.g. for zh-TW the URL ends in scene/zh-rTW/recommend_scenes.json under the IoT
            // cloud root path.
            String urlScene =
                CloudConfig.getIotCloudRootPath() + "scene/" + webSrc + "/" + "recommend_scenes.json";
            CloudHttpClient.headRequest(urlScene, requestCallback);
        }
    }

    /**
     * 下载智慧场景
     *
     * @param urlScene        url 地址
     * @param savedPath       保存路径
     * @param requestCallback 请求结果返回回调
     * @param shortTime       shortTime
     */
    public static void downloadScene(String urlScene, String savedPath, RequestCallback requestCallback,
        String shortTime) {
        CloudConfig.getInstance();
        // Checked with true here and with false for recommended scenes; nothing is posted if the
        // check fails.
        if (CloudConfig.checkRequest(requestCallback, true)) {
            // savedPath is the body the one caller (DeviceH5Bridge device-data report) sends; shortTime is its tag.
            CloudHttpClient.postRequest(urlScene, savedPath, requestCallback);
        }
    }
}
