/*
 * Builds a javascript: URL that calls autoLogin with the package name, account name and service
 * token from the stored login record. Each value is escaped for a single-quoted JavaScript string,
 * and no stored record gives an empty string.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;

public final class HmsLoginScriptUtil {
    /**
     *  获取登录信息的脚本
     */
    public static String getAutoLoginScript() {
        String autoLoginScript = "";
        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfo != null) {
            String packageName = BaseUtil2.getAppContext().getPackageName();
            String serviceToken = hmsLoginInfo.getServiceToken();
            // 如果serviceToken值为空  则给默认值
            if (TextUtils.isEmpty(serviceToken)) {
                // An empty token becomes a fixed placeholder, so the script always passes a token.
                serviceToken = "default_service_token";
            }
            String accountName = hmsLoginInfo.getAccountName();
            // 开始拼接出传递的脚本
            autoLoginScript =
                "javascript:autoLogin('" + escapeJsString(packageName) + "','" + escapeJsString(accountName)
                    + "','" + escapeJsString(serviceToken) + "')";
        }
        return autoLoginScript;
    }

    /**
     * 转义JavaScript单引号字符串中的特殊字符
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first so the ones added for quotes and line breaks are not
        // doubled. Example: it's becomes it\'s. A null value concatenates as the text null.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
