/*
 * Turns strings into uppercase hex ciphertext and back, using AesCipher.aesCrypt with a key from
 * getKey that is Base64-decoded on each call. encrypt passes the input's UTF-8 bytes to aesCrypt
 * with mode 0 and hex-encodes the result. decrypt validates and parses the hex, calls aesCrypt
 * with mode 1 and turns the bytes back into a string. The key string is fetched once by
 * reflection, cached in a volatile field under LOCK and reused by every later call. Crypto
 * exceptions are logged and turned into an empty string, but a failure while fetching the key
 * escapes both methods undeclared.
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

public final class HexCipher {
    /**
     * Guards the first load of cacheKey so that concurrent callers run the reflective lookup only
     * once.
     */
    private static final Object LOCK = new Object();
    private static final String TAG = HexCipher.class.getSimpleName();
    /**
     * Volatile, so a key written inside the lock is visible to threads that read it on the
     * unlocked fast path.
     */
    private static volatile String cacheKey = null;

    private HexCipher() {
    }

    public static String encrypt(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        String cryptKey = getKey();
        try {
            // Flag 2 is Base64.NO_WRAP. The key is decoded afresh on every call, while only the
            // string form is cached.
            byte[] encryptedData = AesCipher.aesCrypt(getUtfBytes(input), Base64.decode(cryptKey, 2), 0);
            StringBuffer result = new StringBuffer(0);
            if (encryptedData == null) {
                // A null result from aesCrypt is returned as null, unlike exceptions, which end in
                // an empty string.
                return null;
            }
            for (byte byteValue : encryptedData) {
                // Masking with 255 makes negative bytes unsigned, and the padding keeps two digits
                // per byte. For example, -1 becomes "ff" and then "FF", and 10 becomes "a" and
                // then "0A", so the output is twice as long as the ciphertext.
                String hexStr = Integer.toHexString(byteValue & 255);
                if (hexStr.length() == 1) {
                    hexStr = "0" + hexStr;
                }
                result.append(hexStr.toUpperCase(Locale.ENGLISH));
            }
            return result.toString();
        } catch (InvalidKeyException e) {
            Logger.printError(true, TAG, "encrypter Cbc InvalidKeyException");
        } catch (BadPaddingException e) {
            Logger.printError(true, TAG, "encrypter Cbc BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            Logger.printError(true, TAG, "encrypter Cbc IllegalBlockSizeException");
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "encrypter Cbc NoSuchAlgorithmException");
        } catch (NoSuchPaddingException e) {
            Logger.printError(true, TAG, "encrypter Cbc NoSuchPaddingException");
        }
        return "";
    }

    public static String decrypt(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        String res = "";
        String cryptKey = getKey();
        try {
            byte[] bytesKey = Base64.decode(cryptKey, 2);
            byte[] dst = new byte[0];
            decode:
            if (input == null) {
                dst = new byte[0];
            } else {
                String encrypt = input;
                int length = encrypt.length();
                // An odd length, or any non-hex character found below, leaves dst empty. The
                // labelled break skips parsing, and the empty array is still passed to aesCrypt.
                if (length % 2 != 0) {
                    dst = new byte[0];
                } else {
                    // Uppercasing first lets lowercase hex pass both the check and the parse.
                    String upperStr = encrypt.toUpperCase(Locale.ENGLISH);
                    for (int i = 0; i < length; i++) {
                        char cUpper = upperStr.charAt(i);
                        if ((cUpper < '0' || cUpper > '9') && (cUpper < 'A' || cUpper > 'F')) {
                            dst = new byte[0];
                            break decode;
                        }
                    }
                    dst = new byte[(length / 2)];
                    byte[] bufChar = new byte[2];
                    int indexChar = 0;
                    for (int i2 = 0; i2 < dst.length; i2++) {
                        // indexChar advances by two for each output byte, so byte i2 is built from
                        // characters 2*i2 and 2*i2+1.
                        int nextIndex = indexChar + 1;
                        bufChar[0] = (byte) upperStr.charAt(indexChar);
                        indexChar = nextIndex + 1;
                        bufChar[1] = (byte) upperStr.charAt(nextIndex);
                        for (int j = 0; j < bufChar.length; j++) {
                            // Codes 65 to 70 are 'A' to 'F' and map to 10 to 15 by subtracting 55,
                            // while digits map to 0 to 9 by subtracting 48. Example: "3F" gives 3
                            // and 15, and (3 << 4) | 15 = 63.
                            if (65 > bufChar[j] || bufChar[j] > 70) {
                                bufChar[j] = (byte) (bufChar[j] - 48);
                            } else {
                                bufChar[j] = (byte) (bufChar[j] - 55);
                            }
                        }
                        dst[i2] = (byte) (bufChar[0] << 4);
                        dst[i2] = (byte) (dst[i2] | bufChar[1]);
                    }
                }
            }
            // Mode 1 is the counterpart of the 0 that encrypt passes, and the decrypted bytes are
            // turned back into a string by StringUtils3.toUtf8String.
            return StringUtils3.toUtf8String(AesCipher.aesCrypt(dst, bytesKey, 1));
        } catch (InvalidKeyException e) {
            Logger.printError(true, TAG, "decrypter Cbc InvalidKeyException");
        } catch (BadPaddingException e) {
            Logger.printError(true, TAG, "decrypter Cbc BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            Logger.printError(true, TAG, "decrypter Cbc IllegalBlockSizeException");
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "decrypter Cbc NoSuchAlgorithmException");
        } catch (NoSuchPaddingException e) {
            Logger.printError(true, TAG, "decrypter Cbc NoSuchPaddingException");
        }
        return res;
    }

    /**
     * Empty or null input gives a zero-length array, while an encoding failure is logged and
     * yields null.
     */
    private static byte[] getUtfBytes(String input) {
        byte[] bt = null;
        if (!TextUtils.isEmpty(input)) {
            try {
                bt = input.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger.printError(true, TAG, "get UtfBytes Exception");
            }
        } else {
            bt = new byte[0];
        }
        return bt;
    }

    // Loads the key once through a reflective lookup and caches it.
    private static String getKey() {
        try {
            // Double-checked: the outer test skips locking once a key is cached, and the inner
            // test stops a thread that waited on LOCK from repeating the lookup. A null return
            // leaves cacheKey null, so the next call looks it up again.
            if (cacheKey == null) {
                Object obj = LOCK;
                synchronized (obj) {
                    if (cacheKey == null) {
                        String str;
                        try {
                            str = (String) ((Class) ClassResolver.resolve('\u296f', 33, 11)).getMethod("\u03fc", new Class[0]).invoke(null, new Object[0]);
                        } catch (Throwable e) {
                            // A reflective invoke wraps the target method's own exception in one
                            // that has a cause, so unwrapping rethrows the original error. A
                            // throwable that carries no cause is rethrown as it is.
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                        cacheKey = str;
                    }
                }
            }
            return cacheKey;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave getKey undeclared. encrypt and decrypt
            // call getKey outside their try blocks, so these throwables reach their callers
            // instead of becoming an empty string.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
