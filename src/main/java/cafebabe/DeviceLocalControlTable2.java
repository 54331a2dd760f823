/*
 * Holds one device's local-control record: authorisation code, addresses, request counters,
 * handshake flags, expiry and session data. The session triple sn1, sn2 and sessionId is kept in
 * step with the combined sessionInfo string in both directions. setSessionInfo splits a string
 * into the triple, and buildSessionInfo joins the triple back into a string. toString passes every
 * identifying field through LogUtil2.maskSensitive before it is printed.
 */
package cafebabe;

import android.text.TextUtils;

public class DeviceLocalControlTable2 {
    private static final String TAG = DeviceLocalControlTable2.class.getSimpleName();
    /**
     * String fields start as empty strings rather than null, so the TextUtils.isEmpty checks below
     * treat an unset field and a blank one the same way.
     */
    public String authCode = "";
    public String authCodeId = "";
    public int authCodeFlag = 0;
    public int appReqNo;
    public String deviceId = "";
    public String deviceIp = "";
    public int deviceReqNo;
    public String expireTime = "";
    public int handshakeFlag = 0;
    public String mobileAccountId = "";
    private String sessionInfo = "";
    public String sessionId = "";
    public String sn1 = "";

    public String sn2 = "";

    // Session info has the form "sn1|sn2|sessionId".
    public final void setSessionInfo(String str) {
        this.sessionInfo = str;
        if (str != null) {
            // The pipe is escaped because split takes a regex. Only an exact three-part split
            // overwrites the triple; otherwise sessionInfo is replaced but sn1, sn2 and sessionId
            // keep their old values. For example "a|b|c" sets sn1=a, sn2=b, sessionId=c. Because
            // split drops trailing empty strings, "a|b|" yields two parts and changes nothing.
            String[] split = str.split("\\|");
            if (split.length == 3) {
                this.sn1 = split[0];
                this.sn2 = split[1];
                this.sessionId = split[2];
            }
        }
    }

    public final String buildSessionInfo() {
        // All three parts must be non-empty. On success the joined form is also cached in
        // sessionInfo, so sn1="a", sn2="b", sessionId="c" gives "a|b|c". If any part is missing,
        // null is returned and sessionInfo is left as it was.
        if (!TextUtils.isEmpty(this.sn1) && !TextUtils.isEmpty(this.sn2) && !TextUtils.isEmpty(this.sessionId)) {
            this.sessionInfo = this.sn1 + "|" + this.sn2 + "|" + this.sessionId;
            return this.sessionInfo;
        }
        return null;
    }

    @Override
    public String toString() {
        return "DeviceLocalControlTable{  deviceId='" + LogUtil2.maskSensitive(this.deviceId) + '\'' + ", authCodeId='" + LogUtil2.maskSensitive(this.authCodeId) + '\'' + ", authCode='" + LogUtil2.maskSensitive(this.authCode) + '\'' + ", mobileAccountId='" + LogUtil2.maskSensitive(this.mobileAccountId) + '\'' + ", deviceIp='" + LogUtil2.maskSensitive(this.deviceIp) + '\'' + ", sessionInfo='" + LogUtil2.maskSensitive(this.sessionInfo) + '\'' + ", AppReqNo='" + this.appReqNo + '\'' + ", DeviceReqNo='" + this.deviceReqNo + '\'' + ", handshakeflag='" + this.handshakeFlag + '\'' + ", authcodeflag='" + this.authCodeFlag + '\'' + ", sessionId='" + LogUtil2.maskSensitive(this.sessionId) + '\'' + ", sn1='" + LogUtil2.maskSensitive(this.sn1) + '\'' + ", sn2='" + LogUtil2.maskSensitive(this.sn2) + '\'' + '}';
    }

    public final long getExpireTime() {
        // expireTime is stored as text. An empty value returns 0, and so does text that does not
        // parse as a long, such as "abc"; that case is only logged.
        if (!TextUtils.isEmpty(this.expireTime)) {
            try {
                return Long.parseLong(this.expireTime);
            } catch (NumberFormatException unused) {
                LogUtil2.error(true, TAG, "NumberFormatException");
            }
        }
        return 0;
    }
}
