/*
 * Session record whose SN, product id and session id map to JSON keys; the other fields carry the
 * device MAC, peer id, secret and heartbeat time.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public final class SessionInfo {
    /// 设备SN号
    @JSONField(name = "sn")
    public String mDeviceSn;
    /// 产品Id
    @JSONField(name = "prodId")
    public String mProductId;
    /// 会话ID
    @JSONField(name = "sessionId")
    public String mSessionId;

    // Fields of the ultra-short-distance session (NanPairingManager.ultraShortDistanceSessions).
    public static final String TAG = "UltraShortDistanceSession";

    public String mDeviceMac;

    public long mHeartbeatTime;

    public String mPeerId;

    public String mSecret;
}
