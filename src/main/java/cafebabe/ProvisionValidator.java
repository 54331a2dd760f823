/*
 * Checks that a ProvisionInfo carries the fields needed for provisioning, logging a warning and
 * returning false at the first empty pair.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 配网参数检查
 */
public final class ProvisionValidator {
    /**
     * 日志
     */
    private static final String TAG = ProvisionValidator.class.getSimpleName();

    private ProvisionValidator() {
    }

    /**
     * 检查数据
     *
     * @param info 参数
     * @return 验证结果
     */
    public static boolean validate(ProvisionInfo info) {
        if (info == null) {
            Logger2.warn(TAG, "info == null");
            return false;
        }

        if (TextUtils.isEmpty(info.mAccessToken) || TextUtils.isEmpty(info.mUuid)) {
            Logger2.warn(TAG, "config is empty");
            return false;
        } else {
            // The token is stored as soon as token and uuid pass, so the holder keeps it even when
            // a later check returns false; mWifiPassword is never checked.
            AuthTokenHolder.getInstance().mAccessToken = info.mAccessToken;
        }

        if (TextUtils.isEmpty(info.mAuthCode) || TextUtils.isEmpty(info.mHomeId)) {
            Logger2.warn(TAG, "homeid or AC is empty");
            return false;
        }

        if (TextUtils.isEmpty(info.phoneNumber) || TextUtils.isEmpty(info.mWifiName)) {
            Logger2.warn(TAG, "phoneis or wfifname is empty");
            return false;
        }

        return true;
    }
}
