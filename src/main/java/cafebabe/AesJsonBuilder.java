/*
 * Packages an AES key and IV as a JSON string of three Base64 fields (algorithm, key, iv) and
 * makes random 16-byte IVs for that use. All IVs come from one shared SecureRandom.
 */
package cafebabe;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesJsonBuilder {
    private static final String TAG = AesJsonBuilder.class.getSimpleName();
    /**
     * LOCK lets only one thread at a time call nextBytes on the shared SECURE_RANDOM.
     */
    private static final Object LOCK = new Object();
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private AesJsonBuilder() {
    }

    /**
     * 创建json串，发明文：algorithm/key/iv
     *
     * @param secretKeySpec secretKeySpec
     * @param ivByte        ivByte
     * @return json串
     */
    public static String buildAesJson(SecretKeySpec secretKeySpec, byte[] ivByte) {
        // Callers must treat "" as failure. A null key returns it, and so does any encoding or
        // JSON error caught below.
        if (secretKeySpec == null) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject();
            final String algorithmEncode = Base64.encodeToString("AES/CBC/PKCS5Padding".getBytes("UTF-8"), Base64.DEFAULT);
            final String keyEncode = Base64.encodeToString(secretKeySpec.getEncoded(), Base64.DEFAULT);
            // A null IV still writes the "iv" field, holding "" instead of Base64 text.
            final String ivEncode = (ivByte != null ? Base64.encodeToString(ivByte, Base64.DEFAULT) : "");
            jsonObject.put("algorithm", algorithmEncode);
            jsonObject.put("key", keyEncode);
            jsonObject.put("iv", ivEncode);
            return jsonObject.toString();
        } catch (JSONException | UnsupportedEncodingException e) {
            Logger6.error(TAG, "createJsonStringToServer fail");
        }
        return "";
    }

    /**
     * 生成随机iv
     *
     * @return byte[]
     */
    public static byte[] randomIvBytes() {
        // 16 bytes is the AES block size, the IV length that CBC mode needs.
        final byte[] bytes = new byte[16];
        synchronized (LOCK) {
            SECURE_RANDOM.nextBytes(bytes);
        }
        return bytes;
    }
}
