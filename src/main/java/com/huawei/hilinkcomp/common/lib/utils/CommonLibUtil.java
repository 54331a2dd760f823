/*
 * Static helpers for encoding, hashing, key handling, masking sensitive text, app and device
 * queries, URL checks and mapping the device locale to privacy-page language codes. Key material
 * comes from KeyHolder: decryptConstant and getAesKey both take a 16-byte IV from the first 32 hex
 * characters of their input and pass the rest to AesCryptUtils.aes128Deciphering, and
 * encryptCbcMode writes the same IV-then-ciphertext hex layout. Many intermediate secret byte
 * arrays are zero-filled with Arrays.fill once they are no longer needed. Most failures are logged
 * through FileLogger and reported as an empty string, empty array, null, 0 or -1 instead of being
 * thrown. The class keeps no mutable state, and the nested CryptoProvider is used only by
 * createSecureRandom.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cafebabe.DeviceState;
import cafebabe.FileLogger;
import cafebabe.KeyHolder;
import cafebabe.PermissionUtils2;

import com.huawei.hilinkcomp.common.lib.R;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * CommonLibUtil
 *
 */
public class CommonLibUtil {
    /**
     * Check Result Ok
     */
    public static final int CHECK_SUCCESS = 0;

    /**
     * 1 day equals to 86400 second
     */
    public static final int DAY = 86400;

    /**
     * 1 hour equals to 3600 second
     */
    public static final int HOURS = 3600;

    /**
     * 1 minute equals to 60 second
     */
    public static final int MINUTE = 60;

    /**
     * Seconds conversion to milliseconds multiplier
     */
    public static final int MILLISECOND = 1000;

    /**
     * wifi name flag,start with space
     */
    public static final int START_WITH_SPACE = 2;

    /**
     * wifi name unchinese value
     */
    public static final int SSID_CHECK_UNCHINESE_CHAR = 3;

    /**
     * SSID has a valid char in the Chinese version
     */
    public static final int SSID_VALID_CHAR_CHINA = 4;

    /**
     * WifiEditText SSID has a valid char in the English version
     */
    public static final int SSID_VALID_CHAR_HOME = 6;

    /**
     * SSID the wpa password is illegal error code
     */
    public static final int PASSWPRD_WPA_KEY_ERROR = 8;

    /**
     * SSID invalid: invalid symbol, and tell what character in the password is invalid
     */
    public static final int PASSWPRD_WPA_KEY_ERROR_INVALID_WORD = 9;

    /**
     * SSID invalid: invalid character
     */
    public static final int PASSWPRD_WPA_KEY_ERROR_CHAR_INVALID_WORD = 10;

    /**
     * SSID weak secret encrypt error msg
     */
    public static final int PASSWPRD_WEP_KEY_ERROR = 7;

    /**
     * space string
     */
    public static final String STRING_SPACE = " ";

    /**
     * client part of the secret chars
     */
    public static final String SECRET_CHARS_PART_CLIENT = "<SECRET_CHARS_PART_CLIENT>";

    /**
     * server part of the secret chars
     */
    public static final String SECRET_CHARS_PART_SERVER = "<SECRET_CHARS_PART_SERVER>";

    private static final String TAG = "CommonLibUtils";

    private static final String LENGTH_COMPLEMENT_VALUE = "0";

    private static final int HEX_RADIX = 16;

    private static final int DOUBLE_TIME = 2;

    private static final int BIG_INTEGER_SIGN = 1;

    private static final int FUZZY_DATA_LENGTH_FOUR = 4;

    private static final int FUZZY_DATA_LENGTH_EIGHT = 8;

    private static final int FUZZY_DATA_LENGTH_THREE = 3;

    private static final int FUZZY_DATA_LENGTH_TWO = 2;

    private static final int FUZZY_LENGTH_MORE_EIGHT_START_POSITION = 3;

    private static final String FUZZY_STAR_MORE = "***";

    private static final String FUZZY_STAR_NORMAL = "**";

    private static final String FUZZY_STAR_LESS = "*";

    private static final int FUZZY_LENGTH_LESS_EIGHT_START_POSITION = 1;

    private static final int FUZZY_LENGTH_MORE_EIGHT_END_POSITION = 3;

    private static final int FUZZY_LENGTH_RESIDUAL_TWO = 2;

    private static final String UTF_MODE = "UTF-8";

    private static final String LANGUAGE_ID_ID = "id_id";

    private static final String LANGUAGE_EN_US = "en_us";

    private static final String COUNTRY_CHINA = "CN";

    private static final String LANGUAGE_CHINESE = "zh";

    private static final String SHA_256 = "SHA-256";

    private static final String HMAC_SHA_256 = "HmacSHA256";

    private static final String HMAC_SHA1 = "HmacSHA1";

    private static final String CRYPTO = "Crypto";

    private static final String ORG_SHA_PRNG =
            "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl";

    private static final String HARMONY = "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)";

    private static final String SECURE_SHA_PRNG = "SecureRandom.SHA1PRNG";

    private static final String SECURE_SHA_PRNG_IMPL = "SecureRandom.SHA1PRNG ImplementedIn";

    private static final String SHA_PRNG = "SHA1PRNG";

    private static final int DEFAULT_STRING_BUFFER_SIZE = 32;

    private static final String SOFTWARE = "Software";

    private static final String GENERATE_RANDOM_CHAR = "0123456789abcdef";

    /**
     * Standard Base64 alphabet with '+' and '/' (not the URL-safe variant); base64Encode indexes
     * it with each 6-bit group, so its order must not change.
     */
    private static final char[] BASE64_ENCODE_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private static final int STRING_LENGTH_TWELVE = 12;

    private static final int STRING_INDEX_TWO = 2;

    private static final int STRING_LENGTH_SIX = 6;

    private static final int STRING_INDEX_SIX = 6;

    /**
     * Format string offset
     */
    private static final int SUBSTRING_POSITION_ADD_TWO = 2;

    private static final int SUBSTRING_POSITION_ADD_ONE = 1;

    private static final int SUBSTRING_START_POSITION = 0;

    private static final int SHIFT_LEFT_THREE_POSITION = 3;

    private static final int BYTE_OPERATE_0XFF = 0xFF;

    private static final int ENCODE_OXFF = 0xFF;

    private static final int ENCODE_MAX = 255;

    private static final int UNSIGN_SHIFT_RIGHT_THREE_POSITION = 3;

    private static final int LENGTH_SUBTRACT_VALUE = 2;

    private static final int LENGTH_MODULE_TWO = 2;

    private static final int LENGTH_TWO_MULTIPLE = 2;

    private static final int INDEX_TWO_MULTIPLE = 2;

    private static final int INDEX_NEXT_POSITION = 1;

    private static final int INDEX_THREE = 3;

    private static final int LENGTH_ADD_SUBTRACT_VALUE = 3;

    private static final int BYTE_ARRAY_POSITION_ADD_VALUE = 2;

    private static final int BYTE_INIT_SIZE = 0;

    /**
     * Only the starting capacity of the Base64 buffer; output grows by about 4/3 of the input plus
     * padding, and StringBuffer enlarges itself whenever this guess is too small, as it is for
     * one- or two-byte inputs.
     */
    private static final double BUFFER_LENGTH_MULTIPLE = 1.5;

    private static final int NEXT_MINIMUM_VALUE = 14;

    private static final int BYTE_INDEX_SIXTEEN = 16;

    private static final int AND_BITWISE_AND_OPERATIONAL = 0x3F;

    private static final int SHIFT_LEFT_SIXTEEN_POSITION = 16;

    private static final int SHIFT_LEFT_EIGHT_POSITION = 8;

    private static final int SHIFT_LEFT_FIVE_POSITION = 5;

    private static final int SHIFT_RIGHT_EIGHTEEN_POSITION = 18;

    private static final int SHIFT_RIGHT_TWELVE_POSITION = 12;

    private static final int SHIFT_RIGHT_SIX_POSITION = 6;

    private static final int UNSIGN_SHIFT_RIGHT_FIVE_POSITION = 5;

    private static final String AES = "AES";

    /**
     * AES in CBC mode with PKCS5 padding, so encryptCbcMode needs a 16-byte IV and its ciphertext
     * is always a whole number of 16-byte blocks.
     */
    private static final String AES_CDB_PKC = "AES/CBC/PKCS5Padding";

    private static final byte BYTE_ZERO = 0;

    private static final int MAC_LENGTH_NIGHT = 9;

    private static final int PACKAGE_INFO_FLAGS = 0;

    private static final int PIXEL_ERROR_VALUE = -1;

    private static final int REPLACE_END_POSITION = 2;

    private static final int REPLACE_START_POSITION_ONE = 1;

    private static final int REPLACE_START_POSITION_ZERO = 0;

    private static final float ROUNDING_UP_VALUE = 0.5F;

    private static final int SECRET_ARRAY_LAST_INDEX = 1;

    private static final int SECRET_LENGTH_INDEX = 0;

    private static final int SECRET_LENGTH_MULTIPLE = 8;

    private static final int SOURCE_ARRAY_START_POSITION = 0;

    private static final int TARGET_ARRAY_START_POSITION = 0;

    private static final int TOKEN_LENGTH = 6;

    private static final int WPA_MAX_LENGTH = 63;

    private static final int WPA_MIN_LENGTH = 8;

    /**
     * Shared result for empty or failed byte outputs; because it has zero length, callers that
     * receive it cannot change its contents.
     */
    private static final byte[] EMPTY_RESULTS = new byte[0];

    /**
     * Blocks instantiation, since every member is static.
     */
    private CommonLibUtil() {
    }

    /**
     * Base64 encoding
     *
     * @param srcString srcString
     * @return encode string
     */
    public static String base64Encode(String srcString) {
        if (TextUtils.isEmpty(srcString)) {
            return "";
        }

        // Starts as an empty array so the finally block can wipe it even when getBytes throws
        // before assigning it.
        byte[] srcBytes = new byte[0];
        try {
            srcBytes = srcString.getBytes(UTF_MODE);
            return base64Encode(srcBytes);
        } catch (UnsupportedEncodingException error) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("base64Encode() UnsupportedEncodingException"));
        } finally {
            // Wipes the UTF-8 copy of the input; the encoded String has already been built, so
            // this does not change the returned value.
            Arrays.fill(srcBytes, (byte) 0);
        }
        return "";
    }

    /**
     * Base64 encoding
     *
     * @param srcBytes srcBytes
     * @return encode string
     */
    public static String base64Encode(byte[] srcBytes) {
        // Null and zero-length input both give an empty string, so callers cannot tell "nothing to
        // encode" from a failure.
        if (isEmpty(srcBytes)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("base64Encode() srcBytes == null"));
            return "";
        }
        int byteSize = srcBytes.length;

        int bufferWidth = (int) (byteSize * BUFFER_LENGTH_MULTIPLE);
        StringBuffer encodeBuilder = new StringBuffer(bufferWidth);

        int lineCount = 0;
        // The main loop runs while at least three bytes remain; for byteSize 7 the limit is 4, so
        // groups start at indexes 0 and 3 and the loop exits with index 6, leaving one byte for
        // the padding branch.
        final int limitEncodeLength = byteSize - LENGTH_ADD_SUBTRACT_VALUE;
        final int lineInterval = 14;

        int index = 0;
        int lineLeftIndex = 0;
        while (index <= limitEncodeLength) {
            // Packs three bytes into one 24-bit value; masking each with 0xFF stops negative bytes
            // from sign-extending into the higher bits.
            lineLeftIndex = (srcBytes[index] & ENCODE_OXFF) << SHIFT_LEFT_SIXTEEN_POSITION
                | (srcBytes[index + 1] & ENCODE_OXFF) << SHIFT_LEFT_EIGHT_POSITION
                | (srcBytes[index + 2] & ENCODE_OXFF);

            // Emits four characters, one per 6-bit slice taken from bit offsets 18, 12, 6 and 0 of
            // the packed value.
            encodeBuilder.append(BASE64_ENCODE_CHARS[lineLeftIndex >> SHIFT_RIGHT_EIGHTEEN_POSITION
                & AND_BITWISE_AND_OPERATIONAL]);
            encodeBuilder.append(BASE64_ENCODE_CHARS[lineLeftIndex >> SHIFT_RIGHT_TWELVE_POSITION
                & AND_BITWISE_AND_OPERATIONAL]);
            encodeBuilder.append(BASE64_ENCODE_CHARS[lineLeftIndex >> SHIFT_RIGHT_SIX_POSITION
                & AND_BITWISE_AND_OPERATIONAL]);
            encodeBuilder.append(BASE64_ENCODE_CHARS[lineLeftIndex & AND_BITWISE_AND_OPERATIONAL]);
            index += 3;

            // The post-increment compares before counting, so a space is appended after every 15
            // groups (60 characters); these spaces are removed again before returning.
            if (lineCount++ >= lineInterval) {
                encodeBuilder.append(" ");
                lineCount = 0;
            }
        }

        // Two bytes left: they fill 16 of the 24 bits, giving three characters and one '='; for
        // bytes 0x4D, 0x61 the output is "TWE=".
        if (index == byteSize - 2) {
            lineLeftIndex = (srcBytes[index]
                & ENCODE_OXFF) << SHIFT_LEFT_SIXTEEN_POSITION | (srcBytes[index + 1] & ENCODE_OXFF)
                << SHIFT_LEFT_EIGHT_POSITION;
            encodeBuilder.append(BASE64_ENCODE_CHARS[lineLeftIndex >> SHIFT_RIGHT_EIGHTEEN_POSITION
                & AND_BITWISE_AND_OPERATIONAL]);
            encodeBuilder.append(BASE64_ENCODE_CHARS[lineLeftIndex >> SHIFT_RIGHT_TWELVE_POSITION
                & AND_BITWISE_AND_OPERATIONAL]);
            encodeBuilder.append(BASE64_ENCODE_CHARS[lineLeftIndex >> SHIFT_RIGHT_SIX_POSITION
                & AND_BITWISE_AND_OPERATIONAL]);
            encodeBuilder.append("=");
        } else if (index == byteSize - 1) {
            lineLeftIndex = (srcBytes[index] & ENCODE_OXFF) << SHIFT_LEFT_SIXTEEN_POSITION;
            encodeBuilder.append(BASE64_ENCODE_CHARS[lineLeftIndex >> SHIFT_RIGHT_EIGHTEEN_POSITION
                & AND_BITWISE_AND_OPERATIONAL]);
            encodeBuilder.append(BASE64_ENCODE_CHARS[lineLeftIndex >> SHIFT_RIGHT_TWELVE_POSITION
                & AND_BITWISE_AND_OPERATIONAL]);
            encodeBuilder.append("==");
        } else {
            FileLogger.logError(TAG, "base64Encode() index length error");
        }

        // Removes the inserted spaces, so the result is a single unbroken Base64 string.
        return encodeBuilder.toString().replace(" ", "");
    }

    /**
     * sha256AndBase64Encode
     *
     * @param source source
     * @return string
     */
    public static String sha256AndBase64Encode(String source) {
        // The Base64 step encodes the 64-character lowercase hex digest as UTF-8 text, not the raw
        // 32 digest bytes, giving 88 characters ending in "=="; if hashing fails, sha256Encode
        // returns null and base64Encode turns it into an empty string.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        return base64Encode(sha256Encode(source));
    }

    /**
     * sha256Encode
     *
     * @param source 要加密的字符串
     * @return 加密字符串
     */
    public static String sha256Encode(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }

        // Stays null when an exception is caught, so this method returns null on failure but an
        // empty string on empty input.
        String result = null;
        byte[] sourceBytes = null;
        try {
            sourceBytes = source.getBytes(UTF_MODE);
            final MessageDigest digest = MessageDigest.getInstance(SHA_256);
            digest.update(sourceBytes);
            // A SHA-256 digest is 32 bytes, so a successful result is always 64 lowercase hex
            // characters.
            result = bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException error) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("sha256Encode():", error.toString()));
        } finally {
            if (!isEmpty(sourceBytes)) {
                Arrays.fill(sourceBytes, (byte) 0);
            }
        }
        return result;
    }

    /**
     * decryption: Use the fixed value to decrypt the constant
     *
     * @param encrypted encrypted
     * @return byte[]
     */
    public static byte[] decryptConstant(String encrypted) {
        // The first 32 hex characters are the 16-byte IV, so anything shorter cannot hold an IV
        // and ciphertext.
        if (TextUtils.isEmpty(encrypted) || encrypted.length() < 32) {
            return EMPTY_RESULTS;
        }
        byte[] buffer = KeyHolder.getKey();
        if (isEmpty(buffer)) {
            return EMPTY_RESULTS;
        }
        // The first byte of the KeyHolder buffer gives the key length; it is read as a signed byte
        // and used directly as an array size, so it must lie between 0 and 127.
        final byte cLen = buffer[0];
        byte[] key = new byte[cLen];
        final int start = 8;
        for (int i = 0; i < cLen; i++) {
            // Key byte i is taken from buffer index (i + cLen) * 8 - 2; with cLen 16, key[0] comes
            // from index 126 and key[15] from index 246, and any index outside the buffer leaves
            // that key byte 0.
            final int index = (i + cLen) * start - 2;
            if (index < buffer.length && index >= 0) {
                key[i] = buffer[index];
            }
        }
        // The source buffer is wiped as soon as the key bytes have been picked out of it.
        Arrays.fill(buffer, (byte) 0);
        final int frontRshift5 = 0x1F;
        final int frontRshift3 = 7;
        // Walks mirror pairs from both ends and swaps them while rotating; with an odd cLen the
        // middle byte is left as it is.
        for (int i = 0; i < cLen / 2; i++) {
            final byte t = key[i];
            final int rightIndex = cLen - 1 - i;
            if (rightIndex >= 0) {
                // The left slot receives the right byte rotated right by three bits within 8 bits:
                // its low three bits move to the top, so 0x05 becomes 0xA0.
                key[i] = (byte) (((key[rightIndex] & frontRshift3) & 0xFF) << 5
                    | (((key[rightIndex] & ~frontRshift3) & 0xFF) >>> 3));
                // The right slot receives the saved left byte rotated left by three bits: its top
                // three bits move to the bottom, so 0xA0 becomes 0x05.
                key[rightIndex] = (byte) (((t & ~frontRshift5) & 0xFF) >>> UNSIGN_SHIFT_RIGHT_FIVE_POSITION
                    | ((t & frontRshift5) & 0xFF) << UNSIGN_SHIFT_RIGHT_THREE_POSITION);
            }
        }

        // The IV is the first 16 bytes (32 hex characters) and the ciphertext is the remaining
        // hex; an odd trailing character is dropped by parseHexStrToByte.
        byte[] iv = parseHexStrToByte(encrypted.substring(0, 32));
        byte[] realData = parseHexStrToByte(encrypted.substring(32));

        // No ciphertext after the IV, or ciphertext that is not valid hex, gives an empty result
        // without attempting decryption.
        if (realData.length == 0) {
            return EMPTY_RESULTS;
        }

        byte[] decrypted = AesCryptUtils.aes128Deciphering(realData, key, iv);
        // The derived key, IV and ciphertext copies are zeroed after use; only the decrypted bytes
        // are handed to the caller.
        Arrays.fill(key, (byte) 0);
        Arrays.fill(iv, (byte) 0);
        Arrays.fill(realData, (byte) 0);
        return decrypted;
    }

    /**
     * Lowercase hex, two characters per byte; Integer.toHexString drops leading zeros, so single
     * digits get a "0" prefix, and 0x0A becomes "0a".
     */
    private static String bytesToHex(byte[] bytes) {
        if (isEmpty(bytes)) {
            return "";
        }
        final StringBuffer sha256StrJava = new StringBuffer(bytes.length);
        String sinHex = "";
        final int decimalToHex = 0xFF;
        for (int i = 0; i < bytes.length; i++) {
            sinHex = Integer.toHexString(bytes[i] & decimalToHex);
            if (sinHex.length() == 1) {
                sha256StrJava.append("0");
            }
            sha256StrJava.append(sinHex);
        }
        return sha256StrJava.toString();
    }

    /**
     * get app version code
     *
     * @param context Context
     * @return version code
     */
    public static int getAppVersionCode(Context context) {
        if (context != null) {
            final int packageInfoFlags = 0;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    PackageInfo packageInfo =
                        packageManager.getPackageInfo(context.getPackageName(), packageInfoFlags);
                    // From Android P the long version code is cast to int, which keeps only its
                    // low 32 bits; older releases read the int field directly, and every failure
                    // path returns 0.
                    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? (int) packageInfo.getLongVersionCode()
                        : packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException error) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getAppVersionCode() NameNotFoundException"));
            }
        }
        return 0;
    }

    /**
     * get app version name
     *
     * @param context Context
     * @return version name
     */
    public static String getAppVersionName(Context context) {
        // Returns an empty string when there is no context or the package is not found;
        // PackageInfo.versionName itself can be null when none is declared, and that null is
        // passed through.
        if (context == null) {
            return "";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                final int packageInfoFlags = 0;
                PackageInfo packageInfo =
                    packageManager.getPackageInfo(context.getPackageName(), packageInfoFlags);
                return packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException error) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getAppVersionName() NameNotFoundException"));
        }
        return "";
    }

    /**
     * parseByteToHexStr
     *
     * @param srcByte srcByte
     * @return string
     * @hide
     */
    public static String parseByteToHexStr(byte[] srcByte) {
        // Same two-digit padding as bytesToHex but uppercase, so bytes 0x0A, 0xFF give "0AFF";
        // null or empty input gives "".
        if (isEmpty(srcByte)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("parseByteToHexStr() srcByte == null"));
            return "";
        }
        int decimalToHex = 0xFF;
        String sinHex = "";

        final StringBuffer sha256StrJava = new StringBuffer();
        for (int i = 0; i < srcByte.length; i++) {
            sinHex = Integer.toHexString(srcByte[i] & decimalToHex);
            if (sinHex.length() == 1) {
                sinHex = "0".concat(String.valueOf(sinHex));
            }
            sha256StrJava.append(sinHex.toUpperCase(Locale.ROOT));
        }
        return sha256StrJava.toString();
    }

    /**
     * parseHexStrToByte
     *
     * @param hexStr hexStr
     * @return byte[]
     * @hide
     */
    public static byte[] parseHexStrToByte(String hexStr) {
        byte[] bytes = EMPTY_RESULTS;

        if (TextUtils.isEmpty(hexStr)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("parseHexStrToByte() hexStr is empty"));
            return bytes;
        }

        // Two hex characters make one byte; for an odd length the last character is ignored, so
        // "ABC" gives the single byte 0xAB.
        int length = hexStr.length() / DOUBLE_TIME;
        bytes = new byte[length];

        try {
            for (int i = 0; i < length; i++) {
                if (hexStr.length() < (i * DOUBLE_TIME + 1)) {
                    FileLogger.logError(TAG, "endIndex > hexString.length() error");
                    return EMPTY_RESULTS;
                }

                // Each nibble is parsed on its own in radix 16, so both cases are accepted: "0aFf"
                // gives 0x0A and 0xFF, the latter stored as -1 after the byte cast.
                int high = Integer.parseInt(hexStr.substring(i * DOUBLE_TIME, i * DOUBLE_TIME + 1), HEX_RADIX);

                int lower =
                    Integer.parseInt(hexStr.substring(i * DOUBLE_TIME + 1, i * DOUBLE_TIME + DOUBLE_TIME), HEX_RADIX);
                bytes[i] = (byte) (high * HEX_RADIX + lower);
            }
        } catch (NumberFormatException numberFormatException) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("parseHexStrToByte() NumberFormatException"));
            return EMPTY_RESULTS;
        }
        return bytes;
    }

    /**
     * getAesKey
     *
     * @param ske ske
     * @param sessionID sessionID
     * @param rand1 rand1
     * @return byte[]
     * @hide
     */
    public static byte[] getAesKey(String ske, String sessionID, String rand1) {
        if (TextUtils.isEmpty(ske)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getAesKey() ske == null"));
            return EMPTY_RESULTS;
        }
        // The first 32 characters are the hex IV, so a shorter ske cannot be split.
        if (ske.length() < 32) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getAesKey() ske.length() < 32, Unable substring"));
            return EMPTY_RESULTS;
        }
        byte[] iv = parseHexStrToByte(ske.substring(0, 32));
        if (iv.length == 0) {
            return EMPTY_RESULTS;
        }

        // The part after the IV must be Base64 text; Base64.decode throws IllegalArgumentException
        // for malformed input, and it is not caught here.
        if (TextUtils.isEmpty(ske.substring(32))) {
            return EMPTY_RESULTS;
        }
        byte[] encry = Base64.decode(ske.substring(32), Base64.DEFAULT);
        byte[] credential = KeyHolder.getKey();

        // The deciphering key comes from the KeyHolder credential through
        // AesCryptUtils.getRealData; this IV is wiped right after decryption.
        byte[] key = AesCryptUtils.getRealData(credential);
        byte[] decrypted = AesCryptUtils.aes128Deciphering(encry, key, iv);
        Arrays.fill(iv, BYTE_ZERO);
        if (isEmpty(decrypted)) {
            return EMPTY_RESULTS;
        }
        // The decrypted block is split into a 16-byte secret and a 16-byte IV, so it must hold at
        // least 32 bytes or System.arraycopy throws IndexOutOfBoundsException.
        byte[] realData = new byte[BYTE_INDEX_SIXTEEN];
        byte[] aesIv = new byte[BYTE_INDEX_SIXTEEN];
        System.arraycopy(decrypted, 0, realData, SOURCE_ARRAY_START_POSITION, BYTE_INDEX_SIXTEEN);
        System.arraycopy(decrypted, BYTE_INDEX_SIXTEEN, aesIv, SOURCE_ARRAY_START_POSITION, BYTE_INDEX_SIXTEEN);

        // Null or empty sessionID and rand1 become "", which then contributes 16 zero bytes to the
        // XOR.
        sessionID = TextUtils.isEmpty(sessionID) ? "" : sessionID;
        rand1 = TextUtils.isEmpty(rand1) ? "" : rand1;
        byte[] xorBytes = calculationAesKey(sessionID, rand1, realData, aesIv);
        Arrays.fill(decrypted, BYTE_ZERO);
        Arrays.fill(realData, BYTE_ZERO);
        Arrays.fill(aesIv, BYTE_ZERO);

        // The result is the SHA-256 of the 32-byte mix from calculationAesKey, so a successful
        // call always returns 32 bytes.
        realData = conductShaOperation(xorBytes);
        Arrays.fill(xorBytes, BYTE_ZERO);
        return realData;
    }

    /**
     * calculationAesKey
     *
     * @param srpUserName srpUserName
     * @param devicePassword devicePassword
     * @param realData realData
     * @param iv iv
     * @return byte[]
     * @hide
     */
    private static byte[] calculationAesKey(String srpUserName, String devicePassword, byte[] realData, byte[] iv) {
        // Each string's UTF-8 bytes are cut to 16 or zero-padded up to 16; "ab" becomes 0x61, 0x62
        // followed by 14 zero bytes.
        byte[] srpAuth = srpUserName.getBytes(Charset.forName(UTF_MODE));

        int copyLength = srpAuth.length;
        if (copyLength > 16) {
            copyLength = 16;
        }

        byte srpAuthb[] = new byte[16];
        System.arraycopy(srpAuth, 0, srpAuthb, 0, copyLength);
        Arrays.fill(srpAuth, (byte) 0);

        byte[] devicePwd = devicePassword.getBytes(Charset.forName(UTF_MODE));
        copyLength = devicePwd.length;
        if (copyLength > 16) {
            copyLength = 16;
        }

        byte[] devicePwdb = new byte[16];
        System.arraycopy(devicePwd, 0, devicePwdb, 0, copyLength);
        Arrays.fill(devicePwd, (byte) 0);

        // Byte-wise XOR of the padded username, the padded password and the first 16 bytes of
        // realData, so realData must have at least 16 bytes.
        byte[] xorOne = new byte[16];
        for (int i = 0; i < 16; i++) {
            xorOne[i] = (byte) (srpAuthb[i] ^ devicePwdb[i] ^ realData[i]);
        }
        Arrays.fill(srpAuthb, (byte) 0);
        Arrays.fill(devicePwdb, (byte) 0);

        final int beginXorOne = xorOne.length;
        final int beginIv = iv.length;
        final int columnNum = 32;
        byte[] xorRet = new byte[columnNum];

        // The output puts the XOR result in bytes 0 to 15 and copies iv in from offset 16, so an
        // iv longer than 16 bytes does not fit the 32-byte array.
        System.arraycopy(xorOne, 0, xorRet, 0, 16);
        System.arraycopy(iv, 0, xorRet, beginXorOne, beginIv);
        Arrays.fill(xorOne, (byte) 0);
        return xorRet;
    }

    /**
     * parseResolutionToPixel
     *
     * @param context Context
     * @param dp dp
     * @return the number of pixel
     * @hide
     */
    public static int parseResolutionToPixel(Context context, float dp) {
        // -1 is the sentinel for a missing context, resources or display metrics.
        final int oxff = -1;
        if (context == null) {
            return oxff;
        }
        if (context.getResources() == null || context.getResources().getDisplayMetrics() == null) {
            return oxff;
        }
        float density = context.getResources().getDisplayMetrics().density;
        final float scale = density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * scale + ROUNDING_UP_VALUE);
    }

    /**
     * getSystemTime
     *
     * @return String
     */
    public static String getSystemTime() {
        // A new formatter is built on each call, so concurrent callers never share a
        // SimpleDateFormat instance; the output uses the default locale and time zone.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * isChinese
     *
     * @return boolean
     */
    public static boolean isChinese() {
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();
        // True only when both country and language match, so zh_TW or en_CN both return false.
        return COUNTRY_CHINA.equals(country) && LANGUAGE_CHINESE.equals(language);
    }

    /**
     * getImei
     *
     * @param context Context
     * @return IMEI
     */
    public static String getImei(Context context) {
        if (context == null) {
            return "";
        }
        String imeiString = "";
        try {
            // The identifier is read only when the phone-state permission check passes; otherwise
            // the result stays empty.
            if (PermissionUtils2.getInstance().hasPhoneStatePermission(context)) {
                Object object = context.getSystemService(Context.TELEPHONY_SERVICE);
                if (object instanceof TelephonyManager) {
                    // From Android O getImei is used, and earlier releases fall back to
                    // getDeviceId.
                    imeiString = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        ? ((TelephonyManager) object).getImei() : ((TelephonyManager) object).getDeviceId();
                }
            }
        } catch (ClassCastException classCastException) {
            // If it fails to get IMEI, return an empty string
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getImei() error,error is ClassCastException"));
        }

        // A null identifier from TelephonyManager is turned into an empty string.
        return !TextUtils.isEmpty(imeiString) ? imeiString : "";
    }

    /**
     * get a random number for the nominated length.
     *
     * @param length the required length
     * @return the random number of the given length
     * @hide
     */
    public static byte[] generateRandomNumber(int length) {
        byte[] bufArray = null;
        // A negative length gives an empty array; zero gives an empty array as well, on which
        // nextBytes does nothing.
        if (length >= 0) {
            bufArray = new byte[length];
        }
        if (bufArray == null) {
            // the requested length cannot be handled
            return new byte[0];
        }
        SecureRandom saltGen = new SecureRandom();
        saltGen.nextBytes(bufArray);
        return bufArray;
    }

    /**
     * randomCipher
     *
     * @param length string length
     * @return string
     * @hide
     */
    public static String generateRandom(int length) {
        // Each character is one of 16 lowercase hex digits drawn from SecureRandom, so a string of
        // n characters carries 4n random bits; a length of 0 gives "".
        final String generateRandomChar = "0123456789abcdef";
        StringBuilder sb = new StringBuilder(length);
        SecureRandom random = new SecureRandom();
        try {
            for (int i = 0; i < length; i++) {
                sb.append(generateRandomChar.charAt(random.nextInt(generateRandomChar.length())));
            }
        } catch (IllegalArgumentException error) {
            FileLogger.logWarn(TAG, "generateRandom() IllegalArgumentException");
            return "";
        }

        return sb.toString();
    }

    /**
     * sha256
     *
     * @param source source
     * @return sha256 result
     * @hide
     */
    public static String encodeSha256(String source) {
        // Unlike sha256Encode, the source is read as hex rather than UTF-8 text: "00ff" hashes the
        // two bytes 0x00 and 0xFF, not four ASCII characters.
        if (TextUtils.isEmpty(source)) {
            return "";
        }

        byte[] sourceBytes = null;
        try {
            final String shackey256 = "SHA-256";
            // Input that is not valid hex parses to an empty array, so the result is the digest of
            // zero bytes rather than an error.
            sourceBytes = parseHexStrToByte(source);
            MessageDigest messageDigest = MessageDigest.getInstance(shackey256);
            messageDigest.update(sourceBytes);
            return bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException error) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("sha256 NoSuchAlgorithmException"));
        } finally {
            if (!isEmpty(sourceBytes)) {
                Arrays.fill(sourceBytes, BYTE_ZERO);
            }
        }
        return "";
    }

    /**
     * use the HmacSHA256 to encode bytes
     * @param contentBytes contentBytes
     * @param keyBytes keyBytes
     * @return byte[]
     * @hide
     */
    public static byte[] encodeHmacSha256(byte[] contentBytes, byte[] keyBytes) {
        // Both content and key must be non-empty; a successful HmacSHA256 result is 32 bytes, and
        // any failure gives the shared empty array.
        if (isEmpty(contentBytes) || isEmpty(keyBytes)) {
            return EMPTY_RESULTS;
        }
        try {
            SecretKey key = new SecretKeySpec(keyBytes, HMAC_SHA_256);
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            return mac.doFinal(contentBytes);
        } catch (IllegalArgumentException | NoSuchAlgorithmException | InvalidKeyException | IllegalStateException error) {
            FileLogger.logWarn(TAG, "encodeHmacSHA256():", error.toString());
        }
        return EMPTY_RESULTS;
    }

    /**
     * get hash value by copying salt and password
     *
     * @param password password
     * @param salt salt
     * @param iterate iterate
     * @param keyLen keyLen
     * @return hash value
     * @hide
     */
    public static byte[] getSaltPassword(String password, String salt, int iterate, int keyLen) {
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(salt)) {
            return EMPTY_RESULTS;
        }

        try {
            byte[] passwordBytes = password.getBytes(UTF_MODE);
            // The salt is hex text and is parsed into raw bytes, so an invalid hex salt reaches
            // deriveKey as an empty array.
            byte[] saltBytes = parseHexStrToByte(salt);
            // Derivation itself is done by Pbkdf2CipherUtil.deriveKey; the caught checked
            // exceptions and IllegalArgumentException all collapse into an empty result.
            return Pbkdf2CipherUtil.deriveKey(passwordBytes, saltBytes, iterate, keyLen);
        } catch (UnsupportedEncodingException | IllegalArgumentException | NoSuchAlgorithmException
            | InvalidKeyException error) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getSaltPassword():", error.toString()));
        }
        return EMPTY_RESULTS;
    }

    /**
     * transform decimal bytes to hex
     *
     * @param inputBytes inputBytes
     * @return hex
     * @hide
     */
    public static String decimalToHex(byte[] inputBytes) {
        if (isEmpty(inputBytes)) {
            return "";
        }

        final int decimal16 = 16;
        // Signum +1 reads the bytes as an unsigned magnitude, but toString(16) drops leading
        // zeros, so the padding below restores two characters per byte.
        final String number16 = new BigInteger(+1, inputBytes).toString(decimal16);
        final int doubleBytesLen = 2;
        final int haveLen = inputBytes.length * doubleBytesLen;
        final int diff = haveLen - number16.length();
        if (diff > 0) {
            // The %0Nd format prints zero padded to diff digits; for bytes 0x00, 0x0A the number
            // is "a", haveLen is 4, diff is 3, and the result is "000a".
            return String.format(Locale.ROOT, "%" + "0" + diff + "d", 0) + number16;
        }
        return number16;
    }

    /**
     * byteXorOperation
     *
     * @param oneBytes oneBytes
     * @param otherBytes otherBytes
     * @return byte[]
     * @hide
     */
    public static byte[] byteXorOperation(byte[] oneBytes, byte[] otherBytes) {
        if (isEmpty(oneBytes) || isEmpty(otherBytes)) {
            return EMPTY_RESULTS;
        }
        // Arrays of different lengths are rejected instead of XORing the shorter prefix.
        if (oneBytes.length != otherBytes.length) {
            FileLogger.writeLog(Log.ERROR, TAG,
                FileLogger.joinArgs("byteXorOperation() the length of two param is not equals"));
            return EMPTY_RESULTS;
        }
        byte[] bytes = new byte[oneBytes.length];
        for (int i = 0; i < oneBytes.length; i++) {
            bytes[i] = (byte) (oneBytes[i] ^ otherBytes[i]);
        }
        return bytes;
    }

    /**
     * conduct sha operation
     *
     * @param srcBytes srcBytes
     * @return sha byte array
     * @hide
     */
    public static byte[] conductShaOperation(byte[] srcBytes) {
        if (isEmpty(srcBytes)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("conductShaOperation() srcBytes == null"));
            return EMPTY_RESULTS;
        }
        MessageDigest sha1Hasher;
        try {
            // Despite the variable name the digest is SHA-256, so the result is 32 bytes; reset on
            // a new instance has no effect on the output.
            sha1Hasher = MessageDigest.getInstance(SHA_256);
            sha1Hasher.reset();
            return sha1Hasher.digest(srcBytes);
        } catch (NoSuchAlgorithmException error) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("conductShaOperation() NoSuchAlgorithmException"));
        }
        return EMPTY_RESULTS;
    }

    /**
     * getKey
     *
     * @return 获取到的key
     * @hide
     */
    public static byte[] getKey() {
        // Passes KeyHolder.getKey() straight through; decryptConstant and getAesKey read their key
        // material from the same source.
        return KeyHolder.getKey();
    }

    /**
     * 敏感信息脱敏，中间约一半的字符用*代替
     *
     * @param originalContent originalContent
     * @return string
     */
    public static String fuzzyHalfData(String originalContent) {
        if (TextUtils.isEmpty(originalContent)) {
            return "";
        }
        StringBuilder buffer = new StringBuilder(originalContent);
        StringBuilder stringBuilder = new StringBuilder(originalContent.length());
        // Four or more characters: about half are starred, starting at length/4.
        if (originalContent.length() >= FUZZY_DATA_LENGTH_FOUR) {
            for (int i = 0; i < originalContent.length() / DOUBLE_TIME; i++) {
                stringBuilder.append(FUZZY_STAR_LESS);
            }
            // Odd lengths get one extra star, and the end index grows by one to match; "abcde" has
            // 5/4 = 1 as start, 3 stars and end 5 - 3 + 1 + 1 = 4, giving "a***e".
            if (originalContent.length() % DOUBLE_TIME != 0) {
                stringBuilder.append(FUZZY_STAR_LESS);
                buffer.replace(originalContent.length() / FUZZY_DATA_LENGTH_FOUR, originalContent.length()
                    - stringBuilder.length() + originalContent.length() / FUZZY_DATA_LENGTH_FOUR + BIG_INTEGER_SIGN,
                    stringBuilder.toString());
            } else {
                // Even lengths: "abcd" has start 1, 2 stars and end 4 - 2 + 1 = 3, giving "a**d";
                // with 10 characters the first 2 and last 3 stay visible around 5 stars.
                buffer.replace(originalContent.length() / FUZZY_DATA_LENGTH_FOUR, originalContent.length()
                    - stringBuilder.length() + originalContent.length() / FUZZY_DATA_LENGTH_FOUR,
                    stringBuilder.toString());
            }
        } else if (originalContent.length() == 3) {
            // Three characters keep both ends and star the middle, so "abc" becomes "a*c".
            buffer.replace(REPLACE_START_POSITION_ONE, REPLACE_END_POSITION, FUZZY_STAR_LESS);
        } else {
            // One or two characters are replaced entirely by "**", which also hides the real
            // length.
            buffer.replace(0, originalContent.length(), FUZZY_STAR_NORMAL);
        }
        return buffer.toString();
    }

    /**
     * 敏感信息脱敏
     *
     * @param originalContent originalContent
     * @return string
     * @hide
     */
    public static String fuzzyData(String originalContent) {
        if (TextUtils.isEmpty(originalContent)) {
            // Null or empty input is returned as given, so null stays null.
            return originalContent;
        }
        int contentLen = originalContent.length();
        if (contentLen <= FUZZY_DATA_LENGTH_TWO) {
            return FUZZY_STAR_NORMAL;
        }
        if (contentLen <= FUZZY_DATA_LENGTH_EIGHT) {
            // Three to eight characters keep the first character and the last length/3 - 1: "abc"
            // becomes "a**", "abcdef" becomes "a****f" and an 8-character value keeps one
            // character at each end.
            return fuzzyProcess(originalContent, FUZZY_LENGTH_LESS_EIGHT_START_POSITION, contentLen
                / FUZZY_DATA_LENGTH_THREE
                - FUZZY_LENGTH_LESS_EIGHT_START_POSITION);
        }
        // Longer values keep three characters at each end, so nine characters "abcdefghi" become
        // "abc***ghi".
        return fuzzyProcess(originalContent, FUZZY_LENGTH_MORE_EIGHT_START_POSITION,
            FUZZY_LENGTH_MORE_EIGHT_END_POSITION);
    }

    /**
     * 保留首尾字符，中间字符用*代替
     *
     * @param originalContent 原始
     * @param startPosition 开始位置
     * @param endPosition 结束位置
     * @return string
     * @hide
     */
    private static String fuzzyProcess(String originalContent, int startPosition, int endPosition) {
        if (TextUtils.isEmpty(originalContent)) {
            return originalContent;
        }
        int contentLen = originalContent.length();
        // Negative positions, or nothing left between the kept ends, give a fixed "***" instead of
        // the input.
        if (startPosition < 0 || endPosition < 0
            || contentLen <= startPosition + endPosition) {
            return FUZZY_STAR_MORE;
        }
        StringBuilder buffer = new StringBuilder(originalContent);
        StringBuilder stringBuilder = new StringBuilder();
        // One star per hidden character, so the masked text keeps the original length.
        for (int i = 0; i < contentLen - startPosition - endPosition; i++) {
            stringBuilder.append(FUZZY_STAR_LESS);
        }
        int end = contentLen - endPosition;
        if (startPosition > end) {
            FileLogger.logError(TAG, "fuzzyProcess() replace start > end");
            return originalContent;
        }
        buffer.replace(startPosition, end, stringBuilder.toString());
        return buffer.toString();
    }

    /**
     * reverseString
     * @param curString curString
     * @return string
     */
    public static String reverseString(String curString) {
        if (TextUtils.isEmpty(curString)) {
            return "";
        }
        // StringBuilder.reverse keeps surrogate pairs in order, so characters outside the BMP
        // remain valid after reversal.
        return new StringBuilder(curString).reverse().toString();
    }

    /**
     * cleanCookie
     */
    public static void cleanCookie() {
        // Above Lollipop, CookieManager clears cookies asynchronously and flush writes the change
        // to storage.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            // Older releases need CookieSyncManager.createInstance before getInstance can be used,
            // so this call must come before the sync below.
            CookieSyncManager.createInstance(App.getAppContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * getIntTimeByArray
     *
     * @param arrayTime array time
     * @param position position
     * @return int time
     */
    public static int getIntTimeByArray(String[] arrayTime, int position) {
        int intArrayTime = 0;
        if (null == arrayTime || 0 == arrayTime.length) {
            return intArrayTime;
        }

        if (position >= arrayTime.length || position < 0) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getIntTimeByArray() arrayTime is out of bounds"));
            return intArrayTime;
        }

        try {
            // The entry is parsed in decimal, so {"08", "30"} with position 0 gives 8; null,
            // empty, out-of-range positions and unparsable text all return 0.
            intArrayTime = Integer.parseInt(arrayTime[position]);
            return intArrayTime;
        } catch (NumberFormatException error) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getIntTimeByArray() NumberFormatException"));
        }

        // 异常情况返回0
        return 0;
    }

    /**
     * Determines if the specified int array is {@code null} or an empty array.
     *
     * @param arrays The specified int array.
     * @return {@code true}, null or empty; {@code false}, not null or not empty.
     */
    public static boolean isEmpty(int[] arrays) {
        return arrays == null || arrays.length == 0;
    }

    /**
     * Determines if the specified byte array is {@code null} or an empty array.
     *
     * @param arrays The specified byte array.
     * @return {@code true}, null or empty; {@code false}, not null or not empty.
     */
    public static boolean isEmpty(byte[] arrays) {
        return arrays == null || arrays.length == 0;
    }

    /**
     * getStringResource
     *
     * @param id id
     * @return string
     * @hide
     */
    public static String getStringResource(int id) {
        Context context = App.getAppContext();
        if (context == null) {
            return "";
        }

        // Uses the application context; an unknown id makes getString throw
        // Resources.NotFoundException, which is not caught here.
        return context.getString(id);
    }

    /**
     * getStringArrayResource
     *
     * @param id id
     * @return string
     * @hide
     */
    public static String[] getStringArrayResource(int id) {
        Context context = App.getAppContext();
        if (context == null) {
            // Returns an empty array rather than null when no context or resources are available.
            return new String[0];
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return new String[0];
        }

        return resources.getStringArray(id);
    }

    /**
     * isValidateUrl
     *
     * @param requestUrl requestUrl
     * @return boolean
     * @hide
     */
    public static boolean isValidateUrl(String requestUrl) {
        if (TextUtils.isEmpty(requestUrl)) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("url is empty"));
            return false;
        }
        try {
            // URI.create throws IllegalArgumentException for bad syntax, and toURL throws it for a
            // relative reference such as a bare path, so both end in false.
            URI uri = URI.create(requestUrl).normalize();
            // Valid only when the URL has a non-empty host; a scheme with no handler raises
            // MalformedURLException and also yields false.
            return !TextUtils.isEmpty(uri.toURL().getHost());
        } catch (MalformedURLException error) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("MalformedURLException"));
        } catch (IllegalArgumentException error) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("requestUrl IllegalArgumentException"));
        }
        return false;
    }

    /**
     * getUrlPath
     *
     * @param requestUrl requestUrl
     * @return string
     * @hide
     */
    public static String getUrlPath(String requestUrl) {
        if (TextUtils.isEmpty(requestUrl)) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getUrlPath url is empty"));
            return "";
        }
        try {
            URI uri = URI.create(requestUrl).normalize();
            // normalize resolves "." and ".." segments first, so the path "/a/./b/../c" is
            // returned as "/a/c"; a URL without a path gives "".
            return uri.toURL().getPath();
        } catch (MalformedURLException error) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getUrlPath MalformedURLException"));
        } catch (IllegalArgumentException error) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getUrlPath IllegalArgumentException"));
        }
        return "";
    }

    /**
     * setTokenHint
     *
     * @param source source
     * @return string
     * @hide
     */
    public static String setTokenHint(String source) {
        // Null values and values of six characters or fewer are returned unmasked; only longer
        // tokens go through formatStringByStar.
        if (source == null || source.length() <= STRING_LENGTH_SIX) {
            return source;
        }
        return formatStringByStar(source);
    }

    /**
     * formatStringByStar
     *
     * @param token token
     * @return string
     * @hide
     */
    public static String formatStringByStar(String token) {
        if (TextUtils.isEmpty(token)) {
            return "*";
        }
        final int subPart = 6;
        StringBuilder buffer;
        // Up to six characters: one character becomes "*", otherwise the first ceil(length/2) are
        // kept and the rest starred, so "abcde" becomes "abc**".
        if (token.length() <= STRING_LENGTH_SIX) {
            if (token.length() == 1) {
                return "*";
            }
            buffer = new StringBuilder(STRING_LENGTH_SIX);
            int defaultLength = (int) Math.ceil(token.length() / (double) DOUBLE_TIME);
            buffer.append(token.substring(SUBSTRING_START_POSITION, defaultLength));
            for (int i = 0; i < (token.length() - defaultLength); i++) {
                buffer.append("*");
            }
        } else if (token.length() <= STRING_LENGTH_TWELVE) {
            // Seven to twelve characters keep the first three and last three with length - 6 stars
            // between them: "abcdefghi" becomes "abc***ghi".
            buffer = new StringBuilder(STRING_LENGTH_SIX);
            buffer.append(token.substring(SUBSTRING_START_POSITION, STRING_LENGTH_SIX / DOUBLE_TIME));
            final int threeStar = 3;
            for (int i = 0; i < (token.length() - STRING_LENGTH_SIX); i++) {
                buffer.append("*");
            }
            String stringPart = token.substring(token.length() - threeStar, token.length());
            if (!TextUtils.isEmpty(stringPart) && stringPart.length() < STRING_LENGTH_SIX) {
                buffer.append(stringPart);
            }
        } else {
            final int defaultLength = 32;
            // Tokens of 32 or more characters are cut to their first 31 before masking, so masked
            // output never reveals more than that.
            if (token.length() >= defaultLength) {
                token = token.substring(0, defaultLength - 1);
            }
            // Each full six-character block keeps its first three characters and replaces the next
            // three with "***": a 14-character "abcdefghijklmn" becomes "abc***ghi***mn".
            int pairs = (int) Math.floor(token.length() / (double) subPart);
            buffer = new StringBuilder(defaultLength);
            for (int i = 0; i < pairs; i++) {
                int beginLength = i * subPart;
                String stringBegin =
                    token.substring(beginLength, beginLength + (subPart / DOUBLE_TIME));
                if (!TextUtils.isEmpty(stringBegin) && stringBegin.length() < defaultLength) {
                    buffer.append(stringBegin);
                }
                buffer.append(FUZZY_STAR_MORE);
            }
            // Characters after the last full block are shown unmasked, up to five of them.
            String afterString = token.substring(pairs * subPart, token.length());
            if (!TextUtils.isEmpty(afterString) && afterString.length() < defaultLength) {
                buffer.append(afterString);
            }
        }
        return buffer.toString();
    }

    /**
     * get the boolean value if device type is home or AP
     *
     * @return the boolean value
     * @hide
     */
    public static boolean isHomeDeviceType() {
        // For a remote device on the local build the demo-mode flag decides; every other case uses
        // DeviceState.isHomeDevice().
        if (isRemoteDevice() && isLocalVerSion()) {
            return DeviceState.isDemoMode();
        }
        return DeviceState.isHomeDevice();
    }

    /**
     * judge device type is remote or local
     *
     * @return  Whether it is a remote device.
     *          true  Remote device;
     *          false Local device
     * @hide
     */
    private static boolean isRemoteDevice() {
        String appVersion = DeviceState.getAppVersion();
        String centralized = DataBaseApi.getInternalStorage("current_gateway_id");
        // Remote only when both values are non-empty and differ; a missing stored gateway id
        // always counts as local.
        return !TextUtils.isEmpty(appVersion) && !TextUtils.isEmpty(centralized) && !TextUtils.equals(appVersion,
            centralized);
    }

    /**
     * App.isChinaCountry()
     *
     * @return true/false
     * @hide
     */
    public static boolean isLocalVerSion() {
        return App.isChinaCountry();
    }

    /**
     * Get supported privacy language, default en_us
     *
     * @return current device language
     * @hide
     */
    public static String getMbbPrivacyLanguage() {
        int firstBit = 0;
        int oneLength = 2;
        // The locale text comes from CommonLibUtils.getCurrentDetailLanguage() and is lowercased,
        // so "zh_CN" is compared as "zh_cn".
        String language = CommonLibUtils.getCurrentDetailLanguage().toLowerCase(Locale.ENGLISH);
        if (TextUtils.isEmpty(language) || language.length() < oneLength) {
            return LANGUAGE_EN_US;
        }

        Map<String, String> languageMap = getLanguageMap();
        String firstLanguage = language.substring(firstBit, oneLength);
        // First pass: the first map value found inside the locale text, in insertion order, is
        // returned, so "zh_tw" and "zh_cn_#hans" both match exactly.
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            if (entry != null) {
                String second = entry.getValue();
                if (language.contains(second)) {
                    return second;
                }
            }
        }
        // Second pass: the first value whose two-letter prefix equals the locale's language;
        // "de_at" gives "de_de" and "es_mx" gives "es_us" because that value sits at the "es"
        // key's position.
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            if (entry != null) {
                String second = entry.getValue();
                if (second.length() >= oneLength) {
                    if (TextUtils.equals(second.substring(firstBit, oneLength), firstLanguage)) {
                        return entry.getValue();
                    }
                }
            }
        }

        return LANGUAGE_EN_US;
    }

    /**
     * get supported privacy language map
     *
     * @return language map
     * @hide
     */
    private static Map<String, String> getLanguageMap() {
        int mapCapacity = 32;
        // LinkedHashMap keeps insertion order, and both language lookups return the first match in
        // that order, so reordering these entries changes the results.
        Map<String, String> languageMap = new LinkedHashMap<>(mapCapacity);
        languageMap.put("en", "en_us");
        languageMap.put("fr", "fr_fr");
        languageMap.put("pt", "pt_pt");
        languageMap.put("zh", "zh_cn");
        languageMap.put("es", "es_es");
        languageMap.put("it", "it_it");
        languageMap.put("de", "de_de");
        languageMap.put("ar", "ar_sa");
        languageMap.put("ru", "ru_ru");
        languageMap.put("tr", "tr_tr");
        languageMap.put("vn", "vi_vn");
        languageMap.put("ua", "uk_ua");
        languageMap.put("hk", "zh_hk");
        languageMap.put("tw", "zh_tw");
        languageMap.put("se", "sv_sv");
        languageMap.put("sla", "es_ar");
        languageMap.put("si", "sl_sl");
        languageMap.put("sk", "sk_sk");
        languageMap.put("rs", "sr_cs");
        languageMap.put("ro", "ro_ro");
        languageMap.put("pl", "pl_pl");
        languageMap.put("no", "nb_cn");
        languageMap.put("mk", "mk_mk");
        languageMap.put("lv", "lv_lv");
        languageMap.put("jp", "ja_jp");
        languageMap.put("id", LANGUAGE_ID_ID);
        languageMap.put("in", "in_id");
        languageMap.put("he", "he_il");
        languageMap.put("iw", "iw_iw");
        languageMap.put("hu", "hu_hu");
        languageMap.put("gr", "el_el");
        languageMap.put("fi", "fi_fi");
        languageMap.put("fs", "fa_fa");
        languageMap.put("ee", "et_et");
        languageMap.put("nl", "nl_nl");
        languageMap.put("dk", "da_dk");
        languageMap.put("cz", "cs_cz");
        languageMap.put("hr", "hr_hr");
        languageMap.put("bg", "bg_bg");
        languageMap.put("br", "pt_br");
        languageMap.put("lt", "lt_lt");
        languageMap.put("cn", "bo_cn");
        languageMap.put("my", "ms_my");
        languageMap.put("nb", "nb_no");
        languageMap.put("uk", "uk_uk");
        languageMap.put("ko", "ko_ko");
        // A second put for "es" replaces "es_es" with "es_us" but keeps the key's original
        // position, so "es_es" is never a value in this map.
        languageMap.put("es", "es_us");
        languageMap.put("fa", "fa_fa");
        languageMap.put("th", "th_th");
        return languageMap;
    }

    /**
     * Get current device language
     *
     * @return current device language
     * @hide
     */
    public static String getPrivacyLanguage() {
        int firstBit = 0;
        int oneLength = 2;
        String s = getCurrentDetailLanguage().toLowerCase(Locale.ENGLISH);
        // Locale.toString() is empty for the root locale, and that case falls back to "en_us".
        if (isEquals(s, "") || s.length() < oneLength) {
            return LANGUAGE_EN_US;
        }

        Map<String, String> languageMap = getLanguageMap();
        String firstLanguage = s.substring(firstBit, oneLength);
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            String second = entry.getValue();
            if (s.contains(second)) {
                // An exact match goes through getString, which rewrites some map values into other
                // codes; "zh_hk" becomes "zh-TW_zh-TW".
                return getString(firstLanguage, second);
            }
        }

        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            // Prefix matching covers locales with no exact match; all values have at least five
            // characters, so substring(0, 2) is always in range.
            if (isEquals(entry.getValue().substring(0, 2), firstLanguage)) {
                if ("ms".equalsIgnoreCase(firstLanguage)) {
                    return "ms_my";
                } else if ("ar".equalsIgnoreCase(firstLanguage)) {
                    return "ar_sa";
                } else if ("nb".equalsIgnoreCase(firstLanguage)) {
                    return "no_no";
                } else if ("in".equalsIgnoreCase(firstLanguage)) {
                    return LANGUAGE_ID_ID;
                } else {
                    // Other languages repeat their two-letter code, so "fr_ca" gives "fr_fr" and
                    // "en_gb" gives "en_en", because the "en" rule in getString applies only to
                    // exact matches.
                    return firstLanguage + "_" + firstLanguage;
                }
            }
        }

        return LANGUAGE_EN_US;
    }

    /**
     * get string which not in map
     *
     * @param first first
     * @param second second
     * @return string result
     * @hide
     */
    private static String getString(String first, String second) {
        // Checks on the full value come before the checks on the first language, so "zh_hk" with
        // first "zh" gives "zh-TW_zh-TW" and not "zh_cn"; values with no rule are returned
        // unchanged.
        if ("sv_se".equals(second)) {
            return "sv_sv";
        } else if ("da_dk".equals(second)) {
            return "da_da";
        } else if ("zh_hk".equals(second) || "zh_tw".equals(second)) {
            return "zh-TW_zh-TW";
        } else if ("nb_no".equalsIgnoreCase(second) || "nb_cn".equalsIgnoreCase(second)) {
            return "no_no";
        } else if ("uk_ua".equals(second)) {
            return "uk_uk";
        } else if ("ja_jp".equals(second)) {
            return "ja_ja";
        } else if ("cs_cz".equals(second)) {
            return "cs_cs";
        } else if ("iw".equalsIgnoreCase(first)) {
            return "he_he";
        } else if ("zh".equalsIgnoreCase(first)) {
            return "zh_cn";
        } else if ("en".equalsIgnoreCase(first)) {
            return "en_us";
        } else if ("pt_br".equals(second)) {
            return "pt-br_pt-br";
        } else if ("es_us".equals(second)) {
            return "es-us_es-us";
        } else if ("vi_vn".equals(second)) {
            return "vi_vi";
        } else if ("in_id".equals(second)) {
            return LANGUAGE_ID_ID;
        }
        return second;
    }

    /**
     * objectA objectB equals
     *
     * @param objectA objectA
     * @param objectB objectB
     * @return boolean
     * @hide
     */
    public static boolean isEquals(String objectA, String objectB) {
        // Null-safe equality: two nulls are equal, and a single null is unequal to any string.
        if (objectA == null && objectB == null) {
            return true;
        }
        if (objectA == null || objectB == null) {
            return false;
        }
        return objectA.equals(objectB);
    }

    /**
     * Get Current Language Region
     *
     * @return current language
     * @hide
     */
    public static String getCurrentDetailLanguage() {
        // Locale.toString() joins language, country and any script or variant, for example "en_US"
        // or "zh_CN_#Hans".
        return Locale.getDefault().toString();
    }

    /**
     * use the key to encrypt content
     * key is AES/cbc
     *
     * @param content content
     * @return String
     * @hide
     */
    public static String encryptCbcMode(String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher;
            SecretKeySpec skeySpec;

            // SecretKeySpec throws IllegalArgumentException for a null or empty key, which the
            // last catch reports as an empty key.
            skeySpec = new SecretKeySpec(getAesKeyForCbc(), AES);
            cipher = Cipher.getInstance(AES_CDB_PKC);
            byte[] encrypted = content.getBytes(UTF_MODE);
            // A fresh random 16-byte IV for each call, so equal plaintexts give different
            // ciphertexts.
            byte[] iv = new byte[16];
            getRandomBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            encrypted = cipher.doFinal(encrypted);
            // The IV is placed before the ciphertext, so the first 32 hex characters of the output
            // are the IV; decryptConstant reads the same layout.
            byte[] total = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, total, iv.length, encrypted.length);
            StringBuffer sbsb = new StringBuffer(32);
            String sinHex = "";
            // Uppercase hex, two characters per byte; a 5-character UTF-8 input pads to one
            // 16-byte block, so the output is 32 bytes or 64 characters.
            for (int i = 0; i < total.length; i++) {
                sinHex = Integer.toHexString(total[i] & 0xFF);
                if (sinHex.length() == 1) {
                    sinHex = "0".concat(String.valueOf(sinHex));
                }
                sbsb.append(sinHex.toUpperCase(Locale.ENGLISH));
            }
            return sbsb.toString();
        } catch (IllegalBlockSizeException error) {
            FileLogger.logWarn(TAG, "encryptCbcMode(): Exception", error.getMessage());
        } catch (BadPaddingException error) {
            FileLogger.logWarn(TAG, "encryptCbcMode(): Exception", error.getMessage());
        } catch (InvalidKeyException error) {
            FileLogger.logWarn(TAG, "encryptCbcMode(): Exception", error.getMessage());
        } catch (InvalidAlgorithmParameterException error) {
            FileLogger.logWarn(TAG, "encryptCbcMode(): Exception", error.getMessage());
        } catch (UnsupportedEncodingException error) {
            FileLogger.logWarn(TAG, "encryptCbcMode(): Exception", error.getMessage());
        } catch (NoSuchAlgorithmException error) {
            FileLogger.logWarn(TAG, "encryptCbcMode(): Exception", error.getMessage());
        } catch (NoSuchPaddingException error) {
            FileLogger.logWarn(TAG, "encryptCbcMode(): Exception", error.getMessage());
        } catch (IllegalArgumentException error) {
            FileLogger.logError(TAG, "encryptCbcMode(): IllegalArgumentException key is empty");
        }
        return null;
    }

    /**
     * Key bytes come straight from KeyHolder.getAesKeyForCbc().
     */
    private static byte[] getAesKeyForCbc() {
        return KeyHolder.getAesKeyForCbc();
    }

    /**
     * A null array is ignored; otherwise it is filled in place from createSecureRandom().
     */
    private static void getRandomBytes(byte[] aesIv) {
        if (aesIv == null) {
            return;
        }
        createSecureRandom().nextBytes(aesIv);
    }

    /**
     * createSecureRandom
     *
     * @return SecureRandom
     * @hide
     */
    private static SecureRandom createSecureRandom() {
        SecureRandom rand = null;
        try {
            // Above Android N, SHA1PRNG is requested through the local CryptoProvider instance;
            // older releases look up the registered provider named "Crypto".
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                rand = SecureRandom.getInstance(SHA_PRNG, new CryptoProvider());
            } else {
                rand = SecureRandom.getInstance(SHA_PRNG, CRYPTO);
            }
        } catch (NoSuchAlgorithmException error) {
            FileLogger.writeLog(Log.ERROR, TAG,
                FileLogger.joinArgs("NoSuchAlgorithmException", error.getMessage()));
        } catch (NoSuchProviderException error) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("NoSuchProviderException", error.getMessage()));
        }
        // When the provider or algorithm is missing, the exception is logged and the platform
        // default SecureRandom is used instead, so this never returns null.
        if (null == rand) {
            rand = new SecureRandom();
        }
        // One value is drawn and discarded, so the generator has already produced output before
        // the caller fills the IV.
        rand.nextInt();
        return rand;
    }

    /**
     * setMacHint
     *
     * @param source source
     * @return string
     * @hide
     */
    public static String setMacHint(String source) {
        final String originHead = "***";
        if (source == null || source.length() <= 9) {
            // Null or short input is wrapped rather than masked; string concatenation turns null
            // into "***null***".
            return originHead + source + "***";
        }
        // Longer input is masked by formatStringByStar: the 17-character "AA:BB:CC:DD:EE:FF"
        // becomes "AA:***CC:***EE:FF".
        return formatStringByStar(source);
    }

    /**
     * getCipherIllegalTips
     *
     * @param context Context
     * @param type type
     * @param minLength mimLength
     * @param exclude exclude
     * @return string
     * @hide
     */
    public static String getCipherIllegalTips(Context context, int type, int minLength, String exclude) {
        if (context == null) {
            return "";
        }
        String returnTips = "";
        boolean isExcludeExist = !TextUtils.isEmpty(exclude);
        // Fixed upper bound for the complexity tips in cases 12 to 14, while minLength comes from
        // the caller.
        final int maxLength = 63;
        // Each known type maps to one string resource; unlisted types, including 3, 4 and 6, fall
        // through to an empty string.
        switch (type) {
            case START_WITH_SPACE:
                returnTips = context.getString(R.string.IDS_plugin_settings_wif_begin_with_space);
                break;
            case PASSWPRD_WEP_KEY_ERROR:
                returnTips = context.getString(R.string.IDS_plugin_settings_passwork_wep_key_error);
                break;
            case PASSWPRD_WPA_KEY_ERROR:
                // The WPA length tip is formatted with the 8 and 63 bounds as strings.
                returnTips = context.getString(R.string.IDS_plugin_settings_passwork_wpa_key_error,
                    String.valueOf(WPA_MIN_LENGTH), String.valueOf(WPA_MAX_LENGTH));
                break;
            case PASSWPRD_WPA_KEY_ERROR_INVALID_WORD:
                returnTips = context.getString(R.string.IDS_plugin_settings_account_password_invalidate);
                break;
            case PASSWPRD_WPA_KEY_ERROR_CHAR_INVALID_WORD:
                returnTips = context.getString(R.string.IDS_mbb_settings_wifi_passwork_key_error);
                break;
            // Cases 12 to 14 pick the "exclude" resource only when exclude is non-empty, and pass
            // minLength, maxLength and that text as format arguments.
            case 12:
                // no complexity required
                returnTips = isExcludeExist ? context.getString(R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips,
                    minLength, maxLength, exclude) : context.getString(R.string.IDS_mbb_plugin_no_complexity_cipher_tips,
                    minLength, maxLength);
                break;
            case 13:
                // middle complexity required
                returnTips = isExcludeExist ? context.getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips,
                    minLength, maxLength, exclude) : context.getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_tips,
                    minLength, maxLength);
                break;
            case 14:
                // high complexity required
                returnTips = isExcludeExist ? context.getString(R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips,
                    minLength, maxLength, exclude) : context.getString(R.string.IDS_mbb_plugin_high_complexity_cipher_tips,
                    minLength, maxLength);
                break;
            default:
                break;
        }
        return returnTips;
    }

    /**
     * Provider registering the harmony SHA1PRNG implementation
     */
    public static final class CryptoProvider extends Provider {
        /**
         * Provider extends Properties and is Serializable, so a fixed serialVersionUID is
         * declared.
         */
        private static final long serialVersionUID = 7590363578549334129L;

        public CryptoProvider() {
            // Provider name "Crypto", version 1.0 and an info string; the name matches CRYPTO used
            // by the older lookup path.
            super(CRYPTO, 1.0, HARMONY);
            // Maps the SHA1PRNG SecureRandom service to the class name in ORG_SHA_PRNG; if that
            // class cannot be loaded, getInstance throws NoSuchAlgorithmException and
            // createSecureRandom falls back.
            put(SECURE_SHA_PRNG, ORG_SHA_PRNG);
            // An attribute entry recording that the SHA1PRNG service is implemented in software.
            put(SECURE_SHA_PRNG_IMPL, SOFTWARE);
        }
    }
}
