/*
 * Builds a flat status record from a HistoryMbbInfoModel. It copies the device name and maps the
 * raw config value and request method onto small fixed codes. Session and token are wrapped as
 * char arrays only when both are present. A null model leaves every field at its default: null
 * references and 0 for both ints.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.hilinkapi.model.HistoryMbbInfoModel;

/**
 * 保存历史设备无线配置状态信息
 */
public class MbbConfigStatus {
    /**
     * 配置状态:未知
     */
    public static final int STATUS_UNKNOWN = 1;

    private static final String TAG = MbbConfigStatus.class.getSimpleName();

    /**
     * String类型的设备名称
     */
    public String mDeviceName;

    /**
     * 无线配置是否成功的状态标识
     */
    public int configStatus;

    /**
     * 获取历史无线配置信息的请求方式（取值1或2）
     */
    public int requestType;

    /**
     * 会话及Token信息
     */
    public SessionToken sessionToken;

    public MbbConfigStatus(HistoryMbbInfoModel mbbHistoryInfo) {
        // An early return leaves configStatus and requestType at 0, which none of the mapped
        // branches below produce.
        if (mbbHistoryInfo == null) {
            return;
        }

        mDeviceName = mbbHistoryInfo.getDeviceName();
        int tempStatusCode = mbbHistoryInfo.getConfigValue();
        // Raw value 0 becomes 2 and 1 becomes 4; any other value, e.g. -1 or 7, becomes
        // STATUS_UNKNOWN (1).
        if (tempStatusCode == 0) {
            configStatus = 2;
        } else if (tempStatusCode == 1) {
            configStatus = 4;
        } else {
            configStatus = STATUS_UNKNOWN;
        }
        int requestMethod = mbbHistoryInfo.getRequestMethod();
        // Only 0 maps to requestType 1; every other method value, negatives included, maps to 2.
        if (requestMethod == 0) {
            requestType = 1;
        } else {
            requestType = 2;
        }
        Logger.debug(true, TAG,
            "configStatus (", mDeviceName, ",", tempStatusCode, ", ", requestMethod, ")");

        HistoryMbbInfoModel.SessionTokenEntity session = mbbHistoryInfo.getEntity();
        // A null entity or an empty session or token leaves sessionToken null, so readers must
        // check it.
        if (session != null && !TextUtils.isEmpty(session.getSession())
            && !TextUtils.isEmpty(session.getToken())) {
            sessionToken = new SessionToken(session.getSession(), session.getToken());
        }
    }

    /**
     * 会话及Token
     */
    public static final class SessionToken {
        /**
         * 会话保持字符
         */
        public char[] session;

        /**
         * token验证
         */
        public char[] token;

        /**
         * 构造方法
         *
         * @param session 会话保持字符串
         * @param token token校验字段
         */
        public SessionToken(String session, String token) {
            // Each string is converted on its own, so a null argument leaves only that array null.
            if (session != null) {
                this.session = session.toCharArray();
            }
            if (token != null) {
                this.token = token.toCharArray();
            }
        }
    }

}
