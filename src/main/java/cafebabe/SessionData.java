/*
 * Mutable holder for one session's values. GetTaskManager fills it, storing mAccessToken with its
 * "Bearer " prefix already added.
 */
package cafebabe;

public final class SessionData {
    public String mExtraInfo;
    public String mWifiPassword;
    public String mPhoneNumber;
    public String mAccessToken;
    public String mAuthCode;
    public String mDeviceId;
    public String mHomeId;
    public int mMode;
    public String mProductId;
    public String mPsk;
    public String mRegisterCode;
    public String mSession;
    public String mSn;
    public String mUuid;
    public String mVerifyCode;
    public String mWifiName;
}
