/*
 * Derives keys with PBKDF2 over HMAC-SHA256 and computes single HMAC-SHA256 values. deriveKey()
 * keys one Mac with the input bytes and, for each output block, passes the block number and
 * iteration count to computeBlock() through a map. computeBlock() chains HMAC calls and XORs every
 * result into its slice of the output buffer. Bad input gives an empty array rather than an
 * exception, except that errors while setting up the Mac in deriveKey() are thrown.
 */
package cafebabe;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Pbkdf2Util {
    private static final String TAG = Pbkdf2Util.class.getSimpleName();
    private Pbkdf2Util() {
    }
    /**
     * Fills resBuffer[offset, offset + macLen) with U1 ^ U2 ^ ... ^ Uc. U1 is the HMAC of the salt
     * plus the 4-byte block number, and each later U is the HMAC of the one before; the slice must
     * start zeroed, as a new array is.
     */
    private static void computeBlock(Mac mac, byte[] resBuffer, int offset, byte[] fixedSalt,
        Map<String, Integer> loopCount) {
        if (mac == null || fixedSalt == null) {
            return;
        }
        int macLen = mac.getMacLength();
        byte[] tempSaltData = new byte[fixedSalt.length + 4];
        int bIndex = 0;
        System.arraycopy(fixedSalt, 0, tempSaltData, 0, fixedSalt.length);
        int wIndex = fixedSalt.length;
        int blockNumIndex = loopCount.get("blockNumIndex");
        // The block number is written big-endian, so 1 becomes 00 00 00 01.
        tempSaltData[wIndex + 0] =
            (byte)((blockNumIndex >> 24) & 0xFF);
        tempSaltData[wIndex + 1] =
            (byte)((blockNumIndex >> 16) & 0xFF);
        tempSaltData[wIndex + 2] = (byte)((blockNumIndex >> 8) & 0xFF);
        tempSaltData[wIndex + 3] = (byte)((blockNumIndex >> 0) & 0xFF);
        int fixedCount = loopCount.get("iteratorCount");

        for (int j = 0; j < fixedCount; j++) {
            // The same Mac is reused; doFinal resets it after each call, so every HMAC starts
            // fresh with the same key.
            tempSaltData = mac.doFinal(tempSaltData);
            if ((tempSaltData != null && tempSaltData.length >= macLen)
                && resBuffer.length >= offset + macLen) {
                for (bIndex = 0; bIndex < macLen; bIndex++) {
                    resBuffer[bIndex + offset] ^= tempSaltData[bIndex];
                }
            }
        }
    }

    /**
     * 根据PBKDF2-HMACSHA256算法获取hash256数据
     *
     * @param fixedByte in 参与运算的字节数据
     * @param fixedSalt in 参与运算的salt数据
     * @param iteratorCount in 迭代次数
     * @param lenght in 请求获取数据的长度
     * @return 如果成功返回结果数据，如果中间过程有异常，那么返回一个长度为0的数据
     * @throws NoSuchAlgorithmException in 一些异常的抛出
     * @throws InvalidKeyException in 密钥的一些异常
     */
    public static byte[] deriveKey(byte[] fixedByte, byte[] fixedSalt, int iteratorCount, int lenght)
        throws NoSuchAlgorithmException, InvalidKeyException {
        // A null or empty key, a null salt, a non-positive length or zero iterations give an empty
        // array; an empty salt is allowed.
        if (fixedByte == null || fixedByte.length == 0 || fixedSalt == null
            || lenght <= 0 || iteratorCount == 0) {
            return CommonUtils3.emptyByteArray();
        }
        byte[] resBuffer;
        SecretKeySpec keySpec = new SecretKeySpec(fixedByte, "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(keySpec);
        int macLen = mac.getMacLength();
        if (macLen == 0) {
            return CommonUtils3.emptyByteArray();
        }
        // Rounds up to whole blocks: lenght 40 with macLen 32 gives (40 - 1 + 32) / 32 = 2 blocks
        // and a 64-byte buffer.
        int blockNum = (lenght - 1 + macLen) / macLen;
        resBuffer = new byte[blockNum * macLen];
        int blockNumIndex = 0;
        int offset = 0;
        Map<String, Integer> loopCount = new HashMap<>(10);
        // Block numbers start at 1; the map is cleared and refilled on each pass, so
        // computeBlock() always sees the current index.
        for (blockNumIndex = 1; blockNumIndex <= blockNum; blockNumIndex++) {
            loopCount.clear();

            loopCount.put("iteratorCount", iteratorCount);
            loopCount.put("blockNumIndex", blockNumIndex);
            computeBlock(mac, resBuffer, offset, fixedSalt, loopCount);
            offset += macLen;
        }

        // Exact multiples return the buffer as it is; otherwise, for 40, the first 40 of the 64
        // bytes are copied out.
        if (lenght % macLen == 0) {
            return resBuffer;
        }

        byte[] resData = new byte[lenght];
        System.arraycopy(resBuffer, 0, resData, 0, lenght);
        return resData;
    }

    /**
     * 获取hash256数据
     *
     * @param key keyByte
     * @param data data
     * @return hash 256 数据
     */
    public static byte[] hmac(byte[] key, byte[] data) {
        // Empty data is accepted and gives the HMAC of zero bytes; algorithm or key errors are
        // logged and turn into an empty array.
        if (key == null || key.length == 0 || data == null) {
            return CommonUtils3.emptyByteArray();
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKey secret = new SecretKeySpec(key, "HMACSHA256");
            mac.init(secret);
            return mac.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "NoSuchAlgorithmException");
        } catch (InvalidKeyException e) {
            Logger.printError(true, TAG, "InvalidKeyException");
        }
        return CommonUtils3.emptyByteArray();
    }
}
