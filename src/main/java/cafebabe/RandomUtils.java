/*
 * Returns 16 bytes from a new SecureRandom, or an empty array if anything throws, so callers
 * should check the length before use.
 */
package cafebabe;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomUtils {
    public static byte[] generateRandomBytes() {
        try {
            Random random = new SecureRandom();
            byte[] bArr = new byte[16];
            random.nextBytes(bArr);
            return bArr;
        } catch (Exception e) {
            e.getMessage();
            return new byte[0];
        }
    }
}
