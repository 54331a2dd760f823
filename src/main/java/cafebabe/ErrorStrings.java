/*
 * Holds a single static lookup that returns the localized cannot-connect-to-service message from
 * the app's string resources.
 */
package cafebabe;

import com.huawei.smarthome.homeservice.R;

/**
 * 错误提示文案
 *
 */
public final class ErrorStrings {
    private static final String TAG = ErrorStrings.class.getSimpleName();

    private ErrorStrings() {
    }

    public static String getConnectErrorMessage() {
        return BaseUtil2.getString(R.string.CS_ERR_for_cannot_conn_service);
    }
}
