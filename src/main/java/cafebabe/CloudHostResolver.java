/*
 * Chooses the cloud host used when adding a device. The host part of AppConfig2's app key is
 * compared with environment hosts taken from DomainConfig, and the matching environment maps to
 * its own add-device host. Models that DeviceModelChecker marks special skip that mapping. They
 * get one of two health hosts, chosen by whether the app key points at the commercial cloud.
 */
package cafebabe;

import com.huawei.smarthome.common.domain.DomainConfig;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;

public final class CloudHostResolver {
    private static final String logTag = "a";

    /**
     * For an empty or ordinary model, four known app-key hosts each map to their own host, looked
     * up without prefix. Any other app-key host falls to the commercial device-key host. Special
     * models instead use getDomainHost for the health commercial or health develop host.
     */
    public static String getAddDeviceCloudHost(String deviceModel) {
        String cloudHost;
        String appKey = AppConfig2.getAppKey();
        String appKeyCloudDomain = getHostFromUrl(appKey);
        if (TextUtils.isEmpty(deviceModel) || !DeviceModelChecker.isSpecialModel(deviceModel)) {
            if (TextUtils.equals(appKeyCloudDomain, DomainConfig.getInstance().getDomainHost("domain_ailife_whsmarthome"))) {
                cloudHost = DomainConfig.getInstance().getDomainWithoutPrefix("domain_manufacture_cloud_for_device_key");
            } else if (TextUtils.equals(appKeyCloudDomain, DomainConfig.getInstance().getDomainHost("domain_ailife_smarthome_qualification"))) {
                cloudHost = DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_smarthome_qualification");
            } else if (TextUtils.equals(appKeyCloudDomain, DomainConfig.getInstance().getDomainHost("domain_ailife_wh2smarthome"))) {
                cloudHost = DomainConfig.getInstance().getDomainWithoutPrefix("domain_test_cloud_for_device_key");
            } else if (TextUtils.equals(appKeyCloudDomain, DomainConfig.getInstance().getDomainHost("domain_ailife_smarthome_hicloud"))) {
                cloudHost = DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_smarthome_hicloud");
            } else {
                cloudHost = DomainConfig.getInstance().getDomainWithoutPrefix("domain_commerical_cloud_for_device_key");
            }
            LogUtil2.info(true, logTag, "getAddDeviceCloudHost cloudHostServer: ", CommonLibUtil2.fuzzyData(appKeyCloudDomain), ", ", CommonLibUtil2.fuzzyData(cloudHost));
            return cloudHost;
        }
        boolean isCommercialCloudDomain = TextUtils.equals(appKeyCloudDomain, DomainConfig.getInstance().getDomainHost("domain_commercial_cloud_key"));
        LogUtil2.info(true, logTag, "getAddDeviceCloudHost health device: ", deviceModel, ", ", Boolean.valueOf(isCommercialCloudDomain));
        if (isCommercialCloudDomain) {
            cloudHost = DomainConfig.getInstance().getDomainHost("domain_health_commercial_cloud");
        } else {
            cloudHost = DomainConfig.getInstance().getDomainHost("domain_health_develop_cloud");
        }
        return cloudHost;
    }

    /**
     * Returns the host part of the URL, or "" with an error log when the text is not a valid URL.
     */
    private static String getHostFromUrl(String url) {
        try {
            return new URL(url).getHost();
        } catch (MalformedURLException e) {
            LogUtil2.error(true, logTag, "getServerUrl error");
            return "";
        }
    }
}
