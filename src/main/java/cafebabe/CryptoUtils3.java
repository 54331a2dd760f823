/*
 * Hex encoding and decoding of byte arrays, plus creation of a SecureRandom chosen by Android API
 * level.
 */
package cafebabe;

import android.os.Build;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class CryptoUtils3 {

    static String toHex(byte[] bArr) {
        String bigInteger = new BigInteger(1, bArr).toString(16);
        // Pads the BigInteger hex to two digits per byte. For example, {0x00, 0x0f} gives "f", so
        // length is 4-1=3 and the result is "000f".
        int length = (bArr.length * 2) - bigInteger.length();
        if (length <= 0) {
            return bigInteger;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%0" + length + "d", 0));
        sb.append(bigInteger);
        return sb.toString();
    }

    static byte[] fromHex(String str) {
        try {
            // Reads two characters per byte. An odd-length string drops its last character, and
            // any non-hex pair makes the method return null.
            byte[] bArr = new byte[(str.length() / 2)];
            for (int i = 0; i < bArr.length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) Integer.parseInt(str.substring(i2, i2 + 2), 16);
            }
            return bArr;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static SecureRandom createSecureRandom() {
        // API 26 and later try the strong instance, and older levels try SHA1PRNG; either falls
        // back to the default constructor when the algorithm is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException unused) {
                return new SecureRandom();
            }
        } else {
            try {
                return SecureRandom.getInstance("SHA1PRNG");
            } catch (NoSuchAlgorithmException unused2) {
                return new SecureRandom();
            }
        }
    }
}
