/*
 * Builds an RSA public key from a hex modulus and exponent, and encrypts strings with it using
 * OAEP padding, emitting uppercase hex. encrypt splits the text into chunks of the block size,
 * counted in chars, and concatenates the hex ciphertext of each chunk. base64AndRsaEncrypt first
 * Base64-encodes the text through CommonLibUtil. It falls back to the original text when encrypt
 * hands back its input unchanged. A key from getPublicKey can be passed to either encrypt method.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 用于RSA加密
 * 进行RSA加密
 */
public class RsaEncryptor2 {
    private static final String TAG = RsaEncryptor2.class.getSimpleName();

    private RsaEncryptor2()
    {
    }

    /**
     * 根据公钥参数获取公钥 模和指数使用16进制字符串
     * @param publicModulus 模
     * @param publicExponent 指数
     * @return PublicKey 公钥
     */
    public static PublicKey getPublicKey(String publicModulus, String publicExponent) throws NoSuchAlgorithmException, InvalidKeySpecException
   {
        // If either part is null the key is null, and both encrypt methods treat a null key by
        // returning their input unchanged.
        if (publicModulus == null || publicExponent == null) 
        {
          return null;
        }
        // Both strings are parsed as base-16 digits, so an exponent of 10001 becomes 65537; a
        // non-hex char throws NumberFormatException, which is not among the declared exceptions.
        BigInteger modulus = new BigInteger(publicModulus, 16);
        BigInteger exponent = new BigInteger(publicExponent, 16);
        RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(modulus, exponent);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(pubKeySpec);
    }

    /**
     * 加密字符串
     * 按块大小分段加密 结果拼接为16进制字符串
     * @param text 待加密的字符串
     * @param publicKey 公钥
     * @return String RSA加密后的字符串 加密异常时返回null，其他失败时返回原字符串
     */
    public static final String encrypt(String text, PublicKey publicKey)
    {
        String rsaText = text;
       // Null text or a null key returns the input as it is.
       if (rsaText == null || publicKey == null)
      {
           return rsaText;
       }
       try 
       {
             Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
             cipher.init(Cipher.ENCRYPT_MODE, publicKey);
             Integer blockSize = cipher.getBlockSize();
            // A zero block size would make the division below fail, so the text is returned
            // unencrypted.
            if (blockSize == 0) 
           {
               return rsaText;
           }

             // Gives sub full chunks plus the tail subStr; for example, 250 chars with a block
             // size of 100 give sub = 2 and a 50-char tail, so three ciphertexts are joined. An
             // empty tail is still encrypted.
             int sub = rsaText.length() / blockSize;
             String subStr = rsaText.substring(sub * blockSize);

             StringBuilder stringBuilder = new StringBuilder(16);
             for (int i = 0; i < sub; i++) 
           {
                  String strTmp = rsaText.substring(i * blockSize, i * blockSize + blockSize);
                  // Each chunk gets its own doFinal, so each produces one independent RSA block.
                  byte[] cipherText = cipher.doFinal(strTmp.getBytes("UTF-8"));
                  String result = toHexString(cipherText);
               stringBuilder.append(result);
            }
            byte[] cipherText = cipher.doFinal(subStr.getBytes("UTF-8"));
             stringBuilder.append(toHexString(cipherText));
             rsaText = stringBuilder.toString();
             return rsaText;
        } catch (NoSuchAlgorithmException exception) 
        {
            Logger.error(TAG, "encrypt NoSuchAlgorithmException");
           } catch (NoSuchPaddingException exception) 
        { 
            Logger.error(TAG, "encrypt NoSuchPaddingException");
           } catch (InvalidKeyException exception) 
        {
            Logger.error(TAG, "encrypt InvalidKeyException");
           } catch (UnsupportedEncodingException exception) 
        { 
            Logger.error(TAG, "encrypt UnsupportedEncodingException");
           } catch (IllegalBlockSizeException exception) 
        { 
            Logger.error(TAG, "encrypt IllegalBlockSizeException");
           } catch (BadPaddingException exception) 
        { 
            Logger.error(TAG, "encrypt BadPaddingException");
        }
        // Reached only after one of the caught checked exceptions; null marks failed encryption,
        // distinct from the cases above that return the input.
        Logger.error(TAG, "encrypt error return null");
        return null;
    }

    /**
     * 对数据进行BASE64和RSA加密
     * @param text 待加密的字符串
     * @param publicKey 公钥
     * @return String Base64和RSA加密后的字符串
     */
    public static final String base64AndRsaEncrypt(String text, PublicKey publicKey)
    {
        String result = text;
        if (publicKey == null)
        {
            return result;
        }
        result = CommonLibUtil.base64Encode(text);
        String rsaResult = encrypt(result, publicKey);
        // Equal results mean encrypt returned its input unchanged (zero block size, or null
        // encoded text), so the caller gets the original text rather than its Base64 form; a null
        // from a failure is returned as null.
        if (TextUtils.equals(rsaResult, result))
        {
            return text;
        }
        return rsaResult;
    }

    /**
     * 将二进制byte数组转换为16进制字符
     * @param bytes 字节数组
     * @return String 大写的16进制字符串
     */
    private static String toHexString(byte[] bytes)
   {
        StringBuffer stringBuffer = new StringBuffer(16);
        if (bytes != null)
       {
           for (byte b : bytes) 
          {
               // Masking with 255 maps the signed byte into 0-255, and one-digit results are
               // zero-padded so every byte takes exactly two hex chars.
               String hexStr = Integer.toHexString(b & 255);
               if (hexStr.length() == 1) 
             {
                   stringBuffer.append("0".concat(String.valueOf(hexStr)));
               } 
            else
           {
                  stringBuffer.append(hexStr);
              }
           }
       }
        return stringBuffer.toString().toUpperCase(Locale.US);
   }
}
