package cafebabe;

import java.nio.charset.StandardCharsets;

/**
 * 设备日志解密
 */
public final class DecryptUtil {
    private DecryptUtil() {
    }

    /**
     * Decrypts the device log content of DeviceLogCallback with the 16-byte key and iv derived from the log keys
     * (AES/CBC, AesUtil2); "" when it cannot be decrypted.
     */
    public static String decrypt(byte[] content, byte[] key, byte[] iv) {
        return new String(AesUtil2.decrypt(content, key, iv), StandardCharsets.UTF_8);
    }
}
