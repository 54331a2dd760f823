/*
 * Implements CipherCodec as a one-way HMAC-SHA256 signer that returns the MAC hex-encoded by
 * HexUtils4. wrap encodes the text as UTF-8 and delegates to encrypt. unwrap always returns "".
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSha256Signer implements CipherCodec {
    @Override // cafebabe.CipherCodec
    public final String encrypt(String secretKey, byte[] content) {
        // Empty content returns "" before any key is built. A null secretKey is not checked here
        // and throws. An empty key makes SecretKeySpec throw, which wrap avoids by rejecting empty
        // keys first.
        if (content == null || content.length == 0) {
            StubUtils.onFailure();
            return "";
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(Charset.forName("UTF-8")),
            "HmacSHA256");
        try {
            Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
            mac.init(secretKeySpec);
            return HexUtils4.bytesToHex(mac.doFinal(content));
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            StubUtils.onFailure();
            return "";
        }
    }

    @Override // cafebabe.CipherCodec
    public final String wrap(String secretKey, String content) {
        if (TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(content)) {
            StubUtils.onFailure();
            return "";
        }
        try {
            return encrypt(secretKey, content.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            StubUtils.onStop();
            return "";
        }
    }

    @Override // cafebabe.CipherCodec
    public final String unwrap(String secretKey, String content) {
        StubUtils.onStop();
        return "";
    }
}
