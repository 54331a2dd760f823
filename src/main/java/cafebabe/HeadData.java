package cafebabe;

import org.json.JSONObject;

/**
 * Head of an analytics report packet as ReportPacketBuilder.generateHeadData fills it: the
 * encrypted work key, the app id, tag, extra text and header extension, the "hmshi<type>qrt"
 * header key, and the SHA-256 digest with the millisecond time it was made at.
 */
public final class HeadData {
    public String encryptedKey;

    public String appId;

    public String tag;

    public String extra;

    public JSONObject extraJson;

    public String headerKey;

    /**
     * Millisecond time of the digest, as decimal text.
     */
    public String timestamp;

    /**
     * Encoded digest of appId + uuid + timestamp.
     */
    public String digest;
}
