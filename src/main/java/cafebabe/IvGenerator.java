/*
 * Builds a random IV whose length equals the cipher's block size, filling it from a new
 * SecureRandom on each call.
 */
package cafebabe;

import java.security.SecureRandom;

import javax.crypto.Cipher;

final class IvGenerator {
    static byte[] createIv(Cipher cipher, String str) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        byte[] iv = new byte[blockSize];
        secureRandom.nextBytes(iv);
        return iv;
    }
}
