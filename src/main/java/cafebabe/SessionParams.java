/*
 * Holds per-session parameters: identifiers, keys, nonce, retry and timeout settings, a
 * TrackOptions crypto object and an extras map. The no-argument constructor starts the strings at
 * empty, enabled at true and lastSequence at 0. The copy constructor sets those same defaults and
 * then overwrites every field from its source.
 */
package cafebabe;

import java.util.Map;

public final class SessionParams {
    long lastSequence;
    public String method;
    String nonce;
    public boolean secure;

    public String sn;
    public String deviceId;
    public TrackOptions crypto;
    public String deviceSn;
    public boolean connected;
    public int retryCount;
    public int timeout;
    public Map<String, String> extras;
    public boolean enabled;
    public String sessionKey;
    public String sessionId;
    /** Per-tag report uuid (ReportPacketBuilder; copied from "global_v2" when empty). */
    public String secret;

    /**
     * The source must not be null. The crypto and extras fields end up as shared references, so a
     * change made through either object shows in both. The TrackOptions built at the start is
     * replaced by the source's.
     */
    public SessionParams(SessionParams sessionParams) {
        super();
        this.sessionKey = "";
        this.sessionId = "";
        this.crypto = new TrackOptions();
        this.nonce = "";
        this.deviceSn = "";
        this.enabled = true;
        this.lastSequence = 0;
        this.crypto = sessionParams.crypto;
        this.secure = sessionParams.secure;
        this.sn = sessionParams.sn;
        this.deviceId = sessionParams.deviceId;
        this.sessionKey = sessionParams.sessionKey;
        this.sessionId = sessionParams.sessionId;
        this.nonce = sessionParams.nonce;
        this.deviceSn = sessionParams.deviceSn;
        this.connected = sessionParams.connected;
        this.retryCount = sessionParams.retryCount;
        this.timeout = sessionParams.timeout;
        this.enabled = sessionParams.enabled;
        this.extras = sessionParams.extras;
        this.lastSequence = sessionParams.lastSequence;
        this.method = sessionParams.method;
        this.secret = sessionParams.secret;
    }

    /**
     * Fields not set here stay at Java defaults: sn, deviceId, deviceSn's siblings method, secret
     * and extras are null, and the other numbers and booleans are zero or false.
     */
    public SessionParams() {
        this.sessionKey = "";
        this.sessionId = "";
        this.crypto = new TrackOptions();
        this.nonce = "";
        this.deviceSn = "";
        this.enabled = true;
        this.lastSequence = 0;
    }
}
