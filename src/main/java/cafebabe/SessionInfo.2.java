package cafebabe;

/**
 * 超短距会话信息
 *
 */
public final class SessionInfo {
    /**
     * Log tag only. The fields are public, with no accessors or checks.
     */
    public static final String TAG = "UltraShortDistanceSession";

    public String mDeviceMac;
    public long mHeartbeatTime;
    public String mPeerId;
    public String mProductId;
    public String mSecret;
}
