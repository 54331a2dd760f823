/*
 * Compares the host from IotHostManager's getCloudHostServer with the commercial and gray app
 * cloud host names from UriConstants, and writes one log line for each match; it has no other
 * effect and returns nothing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.UriConstants;

/**
 * 检查当前云端域名是否为商用或灰度域名
 */
public class CloudHostChecker {
    private static final String TAG = CloudHostChecker.class.getSimpleName();

    private CloudHostChecker() {
    }

    /**
     * 当前云端域名为商用或灰度域名时打印日志
     */
    public static void checkCloudHost() {
        // TextUtils.equals treats two nulls as equal, so a null current host also matches a null
        // host name.
        if (TextUtils.equals(UriConstants.getCommercialAppCloudHostName(),
            IotHostManager.getInstance().getCloudHostServer())) {
            Logger.printLog(true, TAG, "you are in COMMERCIAL_APP_CLOUD_HOST_NAME, do not toast "
                + "devices_find_new");
        }
        if (TextUtils.equals(UriConstants.getGrayAppCloudHostName(),
            IotHostManager.getInstance().getCloudHostServer())) {
            Logger.printLog(true, TAG, "you are in GRAY_APP_CLOUD_HOST_NAME, do not toast "
                + "devices_find_new");
        }
    }
}
