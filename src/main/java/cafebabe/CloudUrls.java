package cafebabe;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * Cloud URL helpers.
 */
public final class CloudUrls {
    /**
     * Provider for the cloud host base url.
     */
    public static final class BaseUrlProvider {
        /**
         * Get base url for cloud host, including scheme + host + port
         *
         * @return base url of cloud host
         */
        public static String getBaseUrl() {
            StringBuilder url = new StringBuilder();
            url.append(DomainConfig.getInstance().getHttpsTag()).append("://");
            url.append(IotHostManager.getInstance().getCloudHostServer());
            url.append(":").append(IotHostManager.getInstance().getCloudHostPort());
            return url.toString();
        }
    }
}
