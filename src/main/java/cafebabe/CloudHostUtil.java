/*
 * Picks the cloud server address used when adding a device. A device type that is empty, or is not
 * on the pad unsupported list, takes the app path. On that path the current cloud host server from
 * IotHostManager is matched against four known host names to choose a DomainConfig domain key, and
 * a non-empty MQTT host server replaces the chosen domain. Device types on that list instead get a
 * health cloud domain, either commercial or develop, according to
 * IotHostManager.isCommercialCloud().
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.UriConstants;

/**
 * 服务器地址工具类
 */
public class CloudHostUtil {
    private static final String TAG = CloudHostUtil.class.getSimpleName();

    /**
     * Only static members are offered, so instances are never created.
     */
    private CloudHostUtil() {
    }

    /**
     * 获取添加设备使用的云端服务器地址
     *
     * @param deviceType 设备型号
     * @return 服务器地址
     */
    public static String getAddDeviceCloudHost(String deviceType) {
        // The empty check comes first, so a null or empty device type never reaches the
        // unsupported list lookup and always gets the app host.
        if (TextUtils.isEmpty(deviceType) || !UnsupportedProductChecker.isInPadUnsupportedList(deviceType)) {
            String cloudHostServer = IotHostManager.getInstance().getCloudHostServer();
            String domain;
            if (TextUtils.equals(cloudHostServer, UriConstants.getWuhanAppCloudHostName())) {
                domain = DomainConfig.getInstance().getDeviceRequestDomain("domain_ailife_whsmarthome");
            } else if (TextUtils.equals(cloudHostServer, UriConstants.getGrayAppCloudHostName())) {
                domain = DomainConfig.getInstance().getDeviceRequestDomain("domain_ailife_smarthome_qualification");
            } else if (TextUtils.equals(cloudHostServer, UriConstants.getIftttAppCloudHostName())) {
                domain = DomainConfig.getInstance().getDeviceRequestDomain("domain_ailife_wh2smarthome");
            } else if (TextUtils.equals(cloudHostServer, UriConstants.getTerminalAppCloudHostName())) {
                // The terminal host name is returned as the domain itself rather than being looked
                // up in DomainConfig.
                domain = UriConstants.getTerminalAppCloudHostName();
            } else {
                // Any host that matches none of the four names, including a null host, falls back
                // to the commercial key.
                domain = DomainConfig.getInstance().getDeviceRequestDomain("domain_ailife_smarthome_commercial");
            }
            // 如果存在 trace route选项，则使用选中的mqtt地址
            String tracePath = IotHostManager.getInstance().getMqttHostServer();
            // The MQTT host is checked only after the domain has been resolved, so a set trace
            // route discards that domain and returns the MQTT address instead.
            if (!TextUtils.isEmpty(tracePath)) {
                Object[] logArgs = {"getAddDeviceCloudHost with trace route select"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                return tracePath;
            }
            return domain;
        }
        boolean commercial = IotHostManager.getInstance().isCommercialCloud();
        Object[] logArgs = {"getAddDeviceCloudHost health device: ", deviceType, ", ", commercial};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // For example, a listed device type on a commercial cloud gets the value of
        // domain_health_commercial_cloud, and otherwise gets the value of
        // domain_health_develop_cloud, both without a prefix.
        if (commercial) {
            return DomainConfig.getInstance().getDomainWithoutPrefix("domain_health_commercial_cloud");
        }
        return DomainConfig.getInstance().getDomainWithoutPrefix("domain_health_develop_cloud");
    }
}
