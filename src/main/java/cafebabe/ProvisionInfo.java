package cafebabe;

/**
 * 配网参数
 */
public final class ProvisionInfo {
    /**
     * auth code
     */
    public String mAuthCode;

    /**
     * accessToken
     */
    public String mAccessToken;

    /**
     * uuid
     */
    public String mUuid;

    /**
     * phone number
     */
    public String phoneNumber;

    /**
     * ssid
     */
    public String mWifiName;

    /**
     * password
     */
    public String mWifiPassword;

    /**
     * homeId
     */
    public String mHomeId;
}
