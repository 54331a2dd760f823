/*
 * Holds the outcome of a key agreement: a result code, a message, and the SecurityCipher produced,
 * all set by the package-private constructor.
 */
package cafebabe;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;

public final class KeyAgreementResult {
    public SecurityCipher cipher;
    public int code;
    String message;

    KeyAgreementResult(int code2, String message2, SecurityCipher cipher2) {
        this.code = code2;
        this.message = message2;
        this.cipher = cipher2;
    }
}
