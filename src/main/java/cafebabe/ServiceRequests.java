/*
 * Builds a path from AppConfig2's secret and language values plus the given string, joined by
 * slashes, so values a and b with 42 give a/b/42. It sends the path as a blocking GET with an
 * empty body.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.net.Method;

public final class ServiceRequests {
    public static ApiResult<String> getDeviceInfo(String str) {
        StringBuilder sb = new StringBuilder(AppConfig2.getAppSecret());
        sb.append("/");
        sb.append(AppConfig2.getAppLanguage());
        sb.append("/");
        sb.append(str);
        return HttpRequestUtil.sendSyncRequest(Method.GET, sb.toString(), "", false);
    }
}
