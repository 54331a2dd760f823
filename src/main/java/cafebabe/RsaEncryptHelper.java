/*
 * Base64-encodes a string through CommonLibUtil and then RSA-encrypts it with OAEP padding,
 * returning the ciphertext as uppercase hex. base64AndRsaEncrypt passes the encoded text to
 * encrypt. encrypt splits the text into chunks of the cipher's block size, counted in chars, and
 * runs a separate doFinal on each. toHexString turns each ciphertext into hex, and the pieces are
 * concatenated in order.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 使用RSA算法进行数据加密
 * @see Cipher
 **/
public final class RsaEncryptHelper {
    private static final String TAG = RsaEncryptor2.class.getSimpleName();

    /**
     * RSA加密数据 字符串加密
     *
     * @param data   数据
     * @param pubKey 公钥
     * @return String 加密异常时返回null，其他失败时返回原数据
     **/
    private static String encrypt(String data, PublicKey pubKey)
    {
        // temp is also the pass-through result: null data, a null key or a zero block size return
        // the input unchanged, while a caught crypto or encoding exception returns null.
        String temp = data;
        if (temp != null && pubKey != null)
        {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, pubKey);
                int size = cipher.getBlockSize();
                // A zero block size would make the chunk count below divide by zero, so the text
                // is returned unencrypted.
                if (size == 0) {
                    return temp;
                }
                /**
                 * 按块大小拆分字符
                 **/
                int length = temp.length() / size;
                StringBuilder buff = new StringBuilder(16);
                // Full chunks come first; for example, 250 chars with a block size of 100 give two
                // chunks here and a 50-char tail below, so three ciphertexts are joined.
                for (int i = 0; i < length; i++) {
                    String start = data.substring(i * size, (i * size) + size);
                    buff.append(toHexString(cipher.doFinal(start.getBytes("UTF-8"))));
                }
                // Always runs, even when the length divides evenly, so the output then ends with
                // the ciphertext of an empty string.
                buff.append(toHexString(cipher.doFinal(temp.substring(size * length).getBytes("UTF-8"))));
                temp = buff.toString();
                return temp;
            } catch (NoSuchAlgorithmException e) {
                Logger.error(TAG, "encrypt NoSuchAlgorithmException");
            } catch (NoSuchPaddingException e) {
                Logger.error(TAG, "encrypt NoSuchPaddingException");
            } catch (InvalidKeyException e) {
                Logger.error(TAG, "encrypt InvalidKeyException");
            } catch (UnsupportedEncodingException e) {
                Logger.error(TAG, "encrypt UnsupportedEncodingException");
            } catch (IllegalBlockSizeException e) {
                Logger.error(TAG, "encrypt IllegalBlockSizeException");
            } catch (BadPaddingException e) {
                Logger.error(TAG, "encrypt BadPaddingException");
            }
            // Only the checked exceptions caught above reach here; runtime exceptions propagate to
            // the caller.
            Logger.error(TAG, "encrypt error return null");
            return null;
        }
        return temp;
    }

    /**
     * 对数据进行BASE64和RSA加密
     *
     * @param data 字符串数据
     * @param key  公钥
     * @return String
     **/
    public static final String base64AndRsaEncrypt(String data, PublicKey key)
    {
        if (key == null) {
            return data;
        }
        String base64Data = CommonLibUtil.base64Encode(data);
        String encryptData = encrypt(base64Data, key);
        // When encrypt hands its input back (zero block size, or null Base64 text), the original
        // data is returned rather than its Base64 form; a null from a caught exception differs
        // from non-null base64Data, so null is returned.
        return TextUtils.equals(encryptData, base64Data) ? data : encryptData;
    }

    /**
     * 字节数组转化为大写16进制字符串
     *
     * @param arg 字节数组
     * @return String
     **/
    private static String toHexString(byte[] arg)
    {
        StringBuffer dest = new StringBuffer(16);
        if (arg != null) {
            for (byte b : arg) {
                // b & 255 maps the signed byte into 0-255, so -1 becomes ff rather than ffffffff;
                // one-digit values such as 10 get a leading zero, giving 0A after upper-casing.
                String c = Integer.toHexString(b & 255);
                if (c.length() == 1) {
                    dest.append("0".concat(String.valueOf(c)));
                } else {
                    dest.append(c);
                }
            }
        }
        return dest.toString().toUpperCase(Locale.US);
    }
}
