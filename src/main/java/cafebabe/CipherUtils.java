/*
 * Turns strings into hex-encoded AES payloads and back, using a hex key supplied by the caller.
 * encrypt draws a fresh IV for each call, puts it in front of the ciphertext and hex-encodes the
 * joined bytes. decrypt splits such a string back into IV and ciphertext and passes both to
 * AesUtil2.
 */
package cafebabe;

import android.util.Pair;

import java.nio.charset.Charset;

/**
 * 加密工具
 *
 */
public final class CipherUtils {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * decrypt
     *
     * @param encrypted  encrypted
     * @param receiveKey receiveKey
     * @return String
     */
    public static String decrypt(String encrypted, String receiveKey) {
        Pair<byte[], String> ivAndContent;
        // 前32个十六进制字符为IV，其余为密文
        if (encrypted != null && encrypted.length() >= 32) {
            String iv = encrypted.substring(0, 32);
            String content = encrypted.substring(32);
            byte[] ivBytes = HexUtils2.hexToBytes(iv);
            ivAndContent = new Pair<>(ivBytes, content);
        } else {
            ivAndContent = new Pair<>(new byte[0], encrypted);
        }
        byte[] encryptedBytes = HexUtils2.hexToBytes(ivAndContent.second);
        byte[] secureKey = HexUtils2.hexToBytes(receiveKey);
        byte[] result = AesUtil2.decrypt(encryptedBytes, secureKey, ivAndContent.first);
        return new String(result, UTF8);
    }

    /**
     * encrypt
     *
     * @param resultOri  resultOri
     * @param receiveKey receiveKey
     * @return String
     */
    public static String encrypt(String resultOri, String receiveKey) {
        byte[] resultBytes = resultOri.getBytes(UTF8);
        byte[] secureKey = HexUtils2.hexToBytes(receiveKey);
        byte[] iv = RandomUtils.generateRandomBytes();
        byte[] encryptedBytes = AesUtil2.encrypt(resultBytes, secureKey, iv);
        // 输出为IV与密文拼接后的编码结果
        byte[] res = new byte[iv.length + encryptedBytes.length];
        // The IV fills bytes [0, iv.length) and the ciphertext follows, which matches decrypt's
        // split only when the IV is 16 bytes long.
        System.arraycopy(iv, 0, res, 0, iv.length);
        System.arraycopy(encryptedBytes, 0, res, iv.length, encryptedBytes.length);
        return HexUtils.bytesToHex(res);
    }
}
