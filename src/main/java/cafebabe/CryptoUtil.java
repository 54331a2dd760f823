/*
 * Encrypts text to an upper-case hex string and decrypts such hex back to text through
 * AesCipherUtil, using a Base64 key from KeyStore2. Both public methods return "" for empty input,
 * and they log and return "" when the cipher throws one of the caught exceptions. The key is
 * fetched lazily by getKey and cached in a volatile field under double-checked locking on LOCK.
 * Once the key is non-null, every later call reuses it without another KeyStore2 lookup.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 加解密工具类
 *
 */
public final class CryptoUtil
{
    private static final String TAG = CryptoUtil.class.getSimpleName();

    /**
     * Monitor held only while the key is first loaded, so concurrent first calls run a single
     * lookup.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile so that a key written inside the lock is seen by threads that read it without
     * taking LOCK.
     */
    private static volatile String cachedKey = null;

    /**
     * Encrypts the UTF-8 bytes of the input.
     *
     * @param input plain text
     * @return encrypted data as an upper-case hex string, "" on error or empty input
     */
    public static String encrypt(String input)
    {
        // Returns before the key is fetched, so empty input never triggers a KeyStore2 lookup.
        if (TextUtils.isEmpty(input))
        {
            return "";
        }
        String key = getKey();
        String encrypt = "";

        try
        {
            // The plaintext is the UTF-8 bytes, and the key is the Base64 text decoded without
            // line wrapping.
            byte[] encryptBytes =
                    AesCipherUtil.encrypt(getUtfBytes(input), Base64.decode(key, Base64.NO_WRAP));
            StringBuffer sb = new StringBuffer(0);
            if (encryptBytes == null)
            {
                encrypt = null;
            }
            else
            {
                int len = encryptBytes.length;
                for (int i = 0; i < len; i++)
                {
                    // Masking removes the sign, so each byte maps into 0-255. For example, byte
                    // -91 becomes 165, then "a5", then "A5".
                    int intVal = encryptBytes[i] & 0xff;
                    String s1 = Integer.toHexString(intVal);
                    // Pads single digits, so byte 5 gives "05". This keeps exactly two characters
                    // per byte, which hexStringToByteArray relies on to pair them back.
                    if (s1.length() == 1)
                    {
                        s1 = "0" + s1;
                    }
                    sb.append(s1.toUpperCase(Locale.ENGLISH));
                }
                encrypt = sb.toString();
            }
        }
        catch (InvalidKeyException e)
        {
            Logger4.error(true, TAG, "encrypter Cbc InvalidKeyException");
        }
        catch (BadPaddingException e)
        {
            Logger4.error(true, TAG, "encrypter Cbc BadPaddingException");
        }
        catch (IllegalBlockSizeException e)
        {
            Logger4.error(true, TAG, "encrypter Cbc IllegalBlockSizeException");
        }
        catch (NoSuchAlgorithmException e)
        {
            Logger4.error(true, TAG, "encrypter Cbc NoSuchAlgorithmException");
        }
        catch (NoSuchPaddingException e)
        {
            Logger4.error(true, TAG, "encrypter Cbc NoSuchPaddingException");
        }

        // Still "" when a cipher exception was caught, since encrypt started out as "" and is only
        // set on success.
        return encrypt;
    }

    /**
     * Decrypts a hex string produced by {@link #encrypt(String)}.
     *
     * @param encrypted encrypted data as a hex string
     * @return decrypted text, "" on error or empty input
     */
    public static String decrypt(String encrypted)
    {
        if (TextUtils.isEmpty(encrypted))
        {
            return "";
        }
        String key = getKey();
        String decrypted;
        try
        {
            // The same Base64 key that encrypt uses is decoded here and passed as the second
            // argument to AesCipherUtil.decrypt.
            byte[] iv = Base64.decode(key, Base64.NO_WRAP);
            // Odd-length or non-hex text comes back as an empty array, and that empty array is
            // what goes to the cipher.
            byte[] arrayEncrypted = hexStringToByteArray(encrypted);
            decrypted = StringUtils5.bytesToUtf8(AesCipherUtil.decrypt(arrayEncrypted, iv));
        }
        catch (InvalidKeyException e)
        {
            Logger4.error(true, TAG, "decrypter Cbc InvalidKeyException");
            decrypted = "";
        }
        catch (BadPaddingException e)
        {
            Logger4.error(true, TAG, "decrypter Cbc BadPaddingException");
            decrypted = "";
        }
        catch (IllegalBlockSizeException e)
        {
            Logger4.error(true, TAG, "decrypter Cbc IllegalBlockSizeException");
            decrypted = "";
        }
        catch (NoSuchAlgorithmException e)
        {
            Logger4.error(true, TAG, "decrypter Cbc NoSuchAlgorithmException");
            decrypted = "";
        }
        catch (NoSuchPaddingException e)
        {
            Logger4.error(true, TAG, "decrypter Cbc NoSuchPaddingException");
            decrypted = "";
        }

        return decrypted;
    }

    private CryptoUtil()
    {
        Logger4.debug(true, TAG, "AES128Encryptor construction");
    }

    private static String getKey()
    {
        // The first check skips the lock once a key is cached. The second check, inside the lock,
        // stops a thread that waited from loading the key again.
        if (cachedKey == null)
        {
            synchronized (LOCK)
            {
                if (cachedKey == null)
                {
                    cachedKey = KeyStore2.getAesCbcKey();
                }
            }
        }
        return cachedKey;
    }

    /**
     * Null or empty input gives a zero-length array. If UTF-8 were unsupported, the result would
     * stay null.
     */
    private static byte[] getUtfBytes(String input)
    {
        byte[] byteFormat = null;
        if (!TextUtils.isEmpty(input))
        {
            try
            {
                byteFormat = input.getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                Logger4.error(true, TAG, "get UtfBytes Exception");
            }
        }
        else
        {
            byteFormat = new byte[0];
        }
        return byteFormat;
    }

    /**
     * Needs an even length and only hex digits in either case. Anything else, including null,
     * returns an empty array instead of throwing.
     */
    private static byte[] hexStringToByteArray(String hex)
    {
        byte[] bytes = new byte[0];
        if (hex != null && hex.length() % 2 == 0)
        {
            // Upper-casing first means lower-case digits such as "a5" pass the check below and
            // decode the same as "A5".
            hex = hex.toUpperCase(Locale.ENGLISH);
            boolean isLegal = true;
            for (int i = 0, len = hex.length(); i < len; i++)
            {
                char c = hex.charAt(i);
                if ((c < '0' || c > '9') && (c < 'A' || c > 'F'))
                {
                    isLegal = false;
                    break;
                }
            }
            if (isLegal)
            {
                bytes = new byte[hex.length() / 2];
                int index = 0;
                byte[] hexChars = new byte[2];
                for (int i = 0, len = bytes.length; i < len; i++)
                {
                    hexChars[0] = (byte) hex.charAt(index++);
                    hexChars[1] = (byte) hex.charAt(index++);

                    for (int j = 0; j < hexChars.length; j++)
                    {
                        // Codes 65-70 are 'A'-'F', so subtracting 55 gives 10-15. Digits '0'-'9'
                        // fall to the else branch and subtracting 48 gives 0-9.
                        if (65 <= hexChars[j] && hexChars[j] <= 70)
                        {
                            hexChars[j] -= 55;
                        }
                        else
                        {
                            hexChars[j] -= 48;
                        }
                    }
                    // The high nibble is shifted left by four. For "A5" this gives (10 << 4) | 5 =
                    // 165, which is stored as byte -91.
                    bytes[i] = (byte) ((hexChars[0] << 4) | hexChars[1]);
                }
            }
        }
        return bytes;
    }
}
