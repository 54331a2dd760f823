/*
 * Encrypts text with an RSA public key using RSA/ECB/PKCS1Padding and writes each block's
 * ciphertext to an in-memory stream. The key arrives as a Base64 string holding an X.509-encoded
 * public key. Every exit path closes the stream once it exists, and stack traces of caught
 * failures are written through DebugLog.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaUtils {
    /**
     * Splits the UTF-8 bytes of str into chunks of the key's PKCS#1 plaintext limit (modulus bytes
     * minus 11) and concatenates the ciphertext of
     * each chunk. With a block size of 100, 250 bytes become chunks of 100, 100 and 50. Any
     * Exception is logged and makes the method return null. Other Throwables propagate after the
     * stream is closed.
     */
    public static byte[] encrypt(String str, String str2) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] bArr = null;
        try {
            byte[] decode = Base642.decode(str2);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decode);
            // A key that KeyFactory cannot parse throws here and lands in the Exception handler,
            // which gives null.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(x509EncodedKeySpec);
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            instance.init(1, publicKey);
            byte[] bytes = str.getBytes("UTF-8");
            // A 2048-bit key gives (2048 + 7) / 8 - 11 = 245 plaintext bytes per block, and a
            // 1024-bit key gives 117.
            int blockSize = (((RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8 - 11;
            byteArrayOutputStream = new ByteArrayOutputStream();
            int i = 0;
            // An empty string skips the loop and yields an empty array, not null.
            while (i < bytes.length) {
                int length = bytes.length - i;
                if (length >= blockSize) {
                    length = blockSize;
                }
                byteArrayOutputStream.write(instance.doFinal(bytes, i, length));
                // Stepping by blockSize even after a short final chunk ends the loop, because i
                // then reaches or passes bytes.length.
                i += blockSize;
            }
            bArr = byteArrayOutputStream.toByteArray();
        } catch (Exception e2) {
            try {
                // Logging is wrapped so that a failure while printing the trace cannot replace the
                // null result.
                StringWriter stringWriter2 = new StringWriter();
                e2.printStackTrace(new PrintWriter(stringWriter2));
                DebugLog.logWithTimestamp(stringWriter2.toString());
            } catch (Throwable unused) {
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                    return bArr;
                } catch (IOException e3) {
                    try {
                        StringWriter stringWriter3 = new StringWriter();
                        e3.printStackTrace(new PrintWriter(stringWriter3));
                        DebugLog.logWithTimestamp(stringWriter3.toString());
                    } catch (Throwable unused2) {
                    }
                    return bArr;
                }
            }
            return bArr;
        } catch (Throwable th) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e4) {
                    try {
                        StringWriter stringWriter4 = new StringWriter();
                        e4.printStackTrace(new PrintWriter(stringWriter4));
                        DebugLog.logWithTimestamp(stringWriter4.toString());
                    } catch (Throwable unused3) {
                    }
                }
            }
            throw th;
        }
        try {
            // This is reached only on success, and a close failure is logged while the ciphertext
            // is still returned.
            byteArrayOutputStream.close();
        } catch (IOException e) {
            try {
                StringWriter stringWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(stringWriter));
                DebugLog.logWithTimestamp(stringWriter.toString());
            } catch (Throwable unused4) {
            }
        }
        return bArr;
    }
}
