/*
 * Static helpers shared across the app: masking of values for logs, hex, Base64, SHA-256 and HMAC
 * encoding, AES-CBC encryption and decryption with a random IV, a PBKDF2-style key derivation,
 * Wi-Fi and network queries through the platform managers, SSID and password validators that
 * return numeric codes, image loading with LRU caches, layout measurements and mapping of locales
 * to privacy-document language codes. The masking helpers feed the MAC and token hint methods. The
 * hex helpers feed the crypto methods, and the validators are built from smaller per-character
 * checks. Plain static fields, with no locking, hold process-wide state such as guide Wi-Fi names,
 * serial numbers and flags, and each is read and written through its own getter and setter. Many
 * methods return an empty string, an empty array, null, 0 or -1 instead of throwing on null input
 * or failure.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.StatFs;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.LruCache;
import androidx.core.text.TextUtilsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.FileLogger;
import cafebabe.CachedValueHolder2;
import cafebabe.DeviceState;
import cafebabe.FileStreams;
import cafebabe.HttpSessionHelper;
import cafebabe.KeyHolder;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.R;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class for general utils
 *
 */
public class CommonLibUtils {
    public static final String TAG = "CommonLibUtils";
    /**
     * Separator split
     */
    public static final String SEPARATOR_SPLIT = "-";

    /**
     * Added twice in oneByte2Int, so a negative byte gains 256: -1 becomes 255 and -128 becomes
     * 128.
     */
    private static final int OFFSET_BEGIN = 128;
    /**
     * Has three roles: the byte count of a long in long2Bytes and bytes2Long, the bit width of
     * each shift there and in offsetInt, and, plus one, the length above which setMacHint switches
     * to formatStringByStar.
     */
    private static final int BYTE_LIST_SIZE = 8;
    /**
     * In fuzzyDataLikePlatform, an '@' at index 5 or lower marks a short local part, so only its
     * first character stays visible.
     */
    private static final int NAME_COMMON_LEN = 5;
    private static final int MAC_LENGTH_NIGHT = 9;
    /**
     * Eleven characters: fuzzyDataLikePlatform treats both an 11-character value and an '@' at
     * index 11 as the case that keeps three head characters and four trailing ones.
     */
    private static final int PHONE_COMMON_LEN = 11;
    /**
     * Used as a start index for the device-name key in getNewDeviceDeviceName, as a kept-head
     * length in fuzzyDataLikePlatform, and as part of the six-character skip past the ifconfig
     * marker.
     */
    private static final int OFFSET_FOUR = 4;
    /**
     * toFileSizeString divides by 1024 only when the remaining size is strictly above this, so
     * exactly 1024 bytes prints as 1024.0 with a blank unit letter.
     */
    private static final long FILE_SIZE_MINI = 1024L;
    private static final float FILE_SIZE_UNIT = 1024f;
    /**
     * Length in bytes of the AES-CBC IV. encryptCbcMode writes a random IV of this size ahead of
     * the ciphertext, and decryptCbcMode and decrypt read it back from the same first 16 bytes.
     */
    private static final int IV_LEN = 16;
    /**
     * Key length in bits passed to KeyGenerator, so generateKey returns a 32-byte array.
     */
    private static final int KEY_SIZE = 256;
    /**
     * Transformation shared by encryptCbcMode, decryptCbcMode and decrypt. Changing it would make
     * their output and input incompatible with data already produced.
     */
    private static final String AES_CDB_PKC = "AES/CBC/PKCS5Padding";
    private static final String AES = "AES";
    private static final String UTF_MODE = "UTF-8";
    /**
     * WPA passphrase bounds checked inclusively in checkPswValidity: 8 to 63 characters pass,
     * while 7 or 64 return PASSWPRD_WPA_KEY_ERROR.
     */
    private static final int WIFI_PWD_MINI = 8;
    private static final int WIFI_PWD_MAX = 63;
    private static final int SPECIA_NUMBER = 255;
    /**
     * The only two WEP key lengths checkWifiPassword accepts; any other length, such as 6 or 10,
     * returns PASSWPRD_WEP_KEY_ERROR.
     */
    private static final int WIFI_LENGTH_FIVE = 5;
    private static final int WIFI_LENGTH_THIRTEEN = 13;
    /**
     * Alphabet for generateRandom: 16 lowercase hex digits, so each generated character carries 4
     * random bits.
     */
    public static final String ALLCHAR = "0123456789abcdef";
    private static final int ENCODE_MAX = 255;
    /**
     * Character codes rejected by isBelongChar or checkFileName. Each is compared as a char value,
     * not matched as a pattern.
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_42 = 42;
    private static final int MACRO_NOT_SUPPORT_CHAR_43 = 43;
    private static final int MACRO_NOT_SUPPORT_CHAR_47 = 47;
    private static final int MACRO_NOT_SUPPORT_CHAR_60 = 60;
    private static final int MACRO_NOT_SUPPORT_CHAR_62 = 62;
    private static final int MACRO_NOT_SUPPORT_CHAR_63 = 63;

    private static final int MACRO_NOT_SUPPORT_CHAR_38 = 38;
    private static final int MACRO_NOT_SUPPORT_CHAR_37 = 37;
    private static final int MACRO_NOT_SUPPORT_CHAR_39 = 39;

    private static final int MACRO_NOT_SUPPORT_CHAR_SEMICOLON = 59;
    private static final int MACRO_NOT_SUPPORT_CHAR_COMMA = 44;
    private static final int MACRO_NOT_SUPPORT_CHAR_COLON = 58;

    private static final int MACRO_NOT_SUPPORT_CHAR_QUOTATION_MARK = 34;
    private static final int MACRO_NOT_SUPPORT_BACKSLASH_MARK = 92;
    private static final int MACRO_NOT_SUPPORT_CHAR_124 = 124;
    /**
     * Top of the accepted character range. isValidInputChar, checkInputChar and
     * checkInputCharIsASCII include it, while checkHomeInputChar and the SSID checks stop one
     * below it.
     */
    private static final int MACRO_SUPPORT_CHAR_MAX = 127;

    /**
     * Bottom of the accepted range in the input-character checks; codes below it are rejected.
     */
    private static final int MACRO_SUPPORT_CHAR_MIN = 32;
    /**
     * MAC algorithm for getSignature, which yields a 20-byte result.
     */
    private static final String HMAC_SHA1 = "HmacSHA1";
    /**
     * Digest name for sha, sha256 and SHA256. Each digest is 32 bytes, printed as 64 hex
     * characters.
     */
    private static final String SHA_256 = "SHA-256";
    /**
     * Frequency in MHz at or above which isCurrentBandStyle5G reports the 5 GHz band: 2412 gives
     * false and 5180 gives true.
     */
    private static final int FREQUENCY_5G = 5000;
    /**
     * callCmd stops reading once its buffer of non-matching lines passes this many characters,
     * which limits how much command output is held.
     */
    private static final int PING_MAX_LEN = 1024;
    private static final int MAC_INDEX_SIX = 6;
    private static final int OBJECT_SIZE = 2;
    /**
     * toFileSizeString keeps shifting right by 10 bits while the size is above 1 MiB, so the
     * printed number is at most 1024 of its unit.
     */
    private static final long FILE_SIZE_MAX = 1024L * 1024L;

    /**
     * Zero result shared by the SSID, password and cipher validators; the failure codes defined in
     * this class are non-zero.
     */
    public static final int CHECK_SUCCESS = 0;
    private static final int OFFSET_TWO = 2;
    private static final int OFFSET_EIGHT = 8;
    private static final String SHA_PRNG = "SHA1PRNG";
    private static final String CRYPTO = "Crypto";
    /**
     * Names of two static int fields read through reflection from the class named by
     * LAYOUT_PARAM_CLASS_NAME in hideCalledKeyBoardScreenCapture.
     */
    private static final String FLAG_SECURE_SCREEN_CAPTURE = "FLAG_SECURE_SCREENCAP";
    private static final String FLAG_SECURE_SCREEN_SHOT = "FLAG_SECURE_SCREENSHOT";
    /**
     * Class looked up by name at run time. On devices without it Class.forName throws, and
     * hideCalledKeyBoardScreenCapture catches and logs that.
     */
    private static final String LAYOUT_PARAM_CLASS_NAME = "com.huawei.android.view.LayoutParamsEx";
    /**
     * Instance methods taking one int flag; the isHide argument picks which one is called.
     */
    private static final String ADD_HW_FLAG_METHOD_NAME = "addHwFlags";
    private static final String CLEAR_HW_FLAG_METHOD_NAME = "clearHwFlags";
    /**
     * Passed to Window.clearFlags; a zero mask clears no flag bits.
     */
    private static final int CLEAR_FLAG = 0;

    /**
     * Together with DIMEN and ANDROID, forms the lookup of the status bar height dimension in the
     * platform's own package.
     */
    public static final String STATUS_BAR_HEIGHT = "status_bar_height";
    public static final String DIMEN = "dimen";
    /**
     * Three characters kept at the head, and sometimes the tail, by formatStringByStar and
     * fuzzyDataLikePlatform.
     */
    private static final int OFFSET_THREE = 3;
    /**
     * Shift amounts in intToIp that pick the third and fourth octets out of the packed address.
     */
    private static final int OFFSET_SIXTEEN = 16;
    private static final int OFFSET_TWENTYFOUR = 24;
    private static final int BEGIN_NUM = 7;
    public static final String EMPTY_NULL_STRING = "null";
    private static final int TIME_FORMAT_BASE = 60;
    private static final int OFFSET_TEN = 10;
    /**
     * Pattern for getSystemTime; HH gives a 24-hour clock.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Transformation for aesDecrypt. Unlike AES_CDB_PKC it names PKCS7 padding and works with a
     * caller-supplied hex key and IV.
     */
    private static final String AES_CBC = "AES/CBC/PKCS7Padding";
    /**
     * Transformation for aesDecryptForBackup. With no padding, the ciphertext length must be a
     * multiple of 16 bytes, and the plaintext keeps whatever fill bytes it was encrypted with.
     */
    private static final String AES_CBC_NO_PADDING = "AES/CBC/NoPadding";
    /**
     * Regex for isNumber. The star also matches zero characters, so an empty string counts as a
     * number.
     */
    private static final String REGULAR_NUMBER = "[0-9]*";
    /**
     * Failure codes returned by checkCustomCipherValidity for the no-, middle- and high-complexity
     * levels; each level reports its own code.
     */
    public static final int CIPHER_NO_COMPLEXITY_ILLEGAL = 12;
    public static final int CIPHER_MIDDLE_COMPLEXITY_ILLEGAL = 13;
    public static final int CIPHER_HIGH_COMPLEXITY_ILLEGAL = 14;
    public static final int LOGIN_CIPHER_COMPLEXITY_ILLEGAL = 15;
    /**
     * The lookaheads reject a string made only of uppercase letters, only lowercase letters, only
     * digits, or only non-alphanumerics, and \S+ forbids whitespace. abc123 passes, abcdef fails.
     */
    private static final String CIPHER_MAIN_RULE = "^(?![A-Z]*$)(?![a-z]*$)(?![0-9]*$)(?![^a-zA-Z0-9]*$)\\S+$";
    /**
     * Format template: %1$s is replaced by the escaped characters, which become a negated class
     * checked at every position. A full match therefore means none of those characters appears.
     */
    private static final String CIPHER_EXCLUDE_RULE = "^((?![%1$s]).)*$";
    /**
     * Level values accepted by checkCustomCipherValidity, matched by value in its switch.
     */
    private static final int WIFI_CIPHER_NO_COMPLEXITY = 0;
    private static final int WIFI_CIPHER_MIDDLE_COMPLEXITY = 1;
    private static final int WIFI_CIPHER_HIGH_COMPLEXITY = 2;
    /**
     * SSID limit in UTF-8 bytes, not characters. checkHomeChinaSingleSsid accepts 32 ASCII
     * characters but only 10 three-byte ideographs, because 11 would be 33 bytes.
     */
    private static final int SSID_LENGTH_MAX = 32;
    /**
     * Character class over a range of CJK ideographs. checkMbbChinaSsidValid accepts any character
     * it matches, whatever the ASCII rules say.
     */
    private static final String SPECIAL_CHAR = "[一-龥]";
    /**
     * Read buffer size, in chars for appendChar and in bytes for getPrivacyNoticeTxt.
     */
    private static final int CHAR_SIZE = 4096;
    /**
     * Buffer size in bytes for both the buffered wrappers and the copy loop in copy.
     */
    private static final int CHAR_SIZE_EIGHT = 8192;
    /**
     * Longest value that fuzzyDataLikePlatform masks with a four-character head; values of 6 to 10
     * characters fall in this tier.
     */
    private static final int BIRTH_MAX_LEN = 10;
    private static final int ENCODE_TWO = 2;
    private static final int ENCODE_THREE = 3;
    private static final int ENCODE_TWELVE = 12;
    private static final int ENCODE_SIX = 6;

    private static final int ENCODE_EIGHT = 8;
    private static final int ENCODE_SIXTEEN = 16;
    private static final int ENCODE_SIXTY_THREE = 63;

    /**
     * unknown SSID
     */
    public static final String SSID_NONE = "<unknown ssid>";
    /**
     * Added before an int cast to round the positive results of dip2px, px2dip and sp2px to the
     * nearest integer. formatStringByStar also multiplies the length by it to take half.
     */
    private static final float HALF_FLOAT = 0.5f;
    private static final int BYTE_INDEX = 2;
    private static final int BYTE_INDEX_THREE = 3;
    private static final int BYTE_INDEX_SIXTEEN = 16;
    private static final int INDEX_FOURTEEN = 14;
    private static final int INDEX_THREE = 3;
    private static final int INDEX_TWO = 2;
    private static final int STRING_INDEX_TWO = 2;
    private static final int STRING_INDEX_SIX = 6;
    private static final int STRING_INDEX_SIXTEEN = 16;
    private static final int STRING_INDEX_FOUR = 4;
    private static final int STRING_LENGTH_SIX = 6;
    private static final int STRING_LENGTH_TWELVE = 12;

    /**
     * seconds of one day
     */
    public static final int DAY = 86400;
    /**
     * seconds of one hour
     */
    public static final int HOURS = 3600;
    /**
     * seconds of one minute
     */
    public static final int MINUTE = 60;
    public static final int MILLISECOND = 1000;
    /**
     * formatTime uses one hour in seconds as the threshold for the hours-and-minutes form.
     */
    private static final int HOUR_FORMAT_SECOND = 3600;
    /**
     * Sixty is both seconds per minute and minutes per hour in formatTime.
     */
    private static final int HOUR_TO_MINUTE_OR_HOUR_TO_SECOND = 60;
    /**
     * showOneThirdView starts the view's top margin at one third of the display height, then
     * subtracts bars and fixed offsets.
     */
    private static final int THIRD_OF_HEIGHT = 3;
    /**
     * JPEG quality passed to Bitmap.compress in saveScreen; 100 is the top of the 0 to 100 range.
     */
    private static final int COMPRESS_MAX = 100;
    /**
     * HMAC algorithm used by encodeHmacSHA256 and as the pseudorandom function inside deriveKey;
     * its 32-byte output sets hLen there.
     */
    private static final String SECRET_VALUE = "HmacSHA256";
    /**
     * getNavigationBarHeight calls getRealMetrics through reflection on this class name, not by a
     * direct call.
     */
    private static final String DISPLAY_CLASS_NAME = "android.view.Display";
    private static final String DISPLAY_METHOD_NAME = "getRealMetrics";
    /**
     * System property key read by getNewLineCharacter.
     */
    private static final String LINE_SEPARATOR = "line.separator";
    /**
     * getHashString keeps the digest characters from index 0 up to, but not including, index 20.
     */
    private static final int SN_KEY_BEGIN_INDEX = 0;
    private static final int SN_KEY_LENGTH = 20;
    /**
     * getRandomWifiName appends a dash and this many random hex characters. With the 27-character
     * cap on the name, the result has at most 32 characters.
     */
    private static final int TEST_WIFI_END_STR_LENGTH = 4;
    private static final int TEST_WIFI_MAX_STR_LENGTH = 27;
    /**
     * Fixed mask that fuzzy returns when a value is too short to keep a tail; its length says
     * nothing about how many characters are hidden.
     */
    private static final String ASTERISK_SIX = "******";

    /**
     * The static fields from here on keep their values until a setter changes them or the process
     * ends; no locking guards them.
     */
    private static String oldSsid = "";
    private static boolean isShowUsbTips = true;
    /**
     * Account len 5
     */
    private static final int OLD_ACCOUNT_LEN = 5;
    /**
     * Holds the gateway id stored by setCheckedGatewayId; getCheckedDeviceId returns it under a
     * different name.
     */
    private static String checkedGatewayId = "";
    /**
     * Device name 8
     */
    private static final int DEVICE_NAME_LENGTH = 8;
    /**
     * Device sn 9
     */
    private static final int DEVICE_SN_LENGTH = 9;
    /**
     * Fuzzy data start index 6
     */
    private static final int COMMON_SENSITIVE_START_INDEX = 6;
    /**
     * Fuzzy data start index 9
     */
    private static final int OTHER_SENSITIVE_START_INDEX = 9;
    /**
     * Max length 18
     */
    private static final int SENSITIVE_NUM_MAX_LEN = 18;
    /**
     * Default keep length
     */
    private static final int DEFAULT_ACCOUNT_KEEP_LEN = 3;
    /**
     * Default string buffer size
     */
    private static final int DEFAULT_STRING_BUFFER_SIZE = 32;
    /**
     * Hex
     */
    private static final int HEX = 16;
    /**
     * Zero, used as a start index, an offset, an initial count and a fallback return value
     * throughout the class.
     */
    private static final int DEFAULT_VALUE = 0;
    private static final int DEVICE_INDEX_EIGHT = 8;
    private static final int DEVICE_INDEX_NIGHT = 9;
    /**
     * Substring searched for in Locale.getDefault().toString(); a default such as zh_CN_#Hans also
     * contains it.
     */
    private static final String CHINA = "zh_CN";
    /**
     * isChinese compares only the language part, so zh with any region, including zh_TW, counts.
     */
    private static final String CHINA_COUNTRY = "zh";
    private static final String ENGLISH_COUNTRY = "en";

    /**
     * Single star returned by formatStringByStar for empty or one-character input, and by
     * fuzzyDataLikePlatform for one-character input.
     */
    private static final String ASTERISK = "*";
    private static final String WLAN = "WLAN";
    /**
     * fuzzyDataLikePlatform treats a value that contains both this character and a dot as an
     * e-mail style address.
     */
    private static final String CHAR_AT = "@";

    /**
     * Both patterns carry the inline (?i) flag, so any letter case matches. The hyphenated form is
     * replaced first.
     */
    private static final String[] WIFI_REGEX_ARRAY = {"(?i)wi-fi", "(?i)wifi"};

    /**
     * setDialogMaxHeight caps a dialog at 80 percent of the screen height left after the status
     * and navigation bars.
     */
    private static final double DIALOG_MAX_HEIGHT_PERCENT = 0.8;

    public static final String ONLINE_COURSE_IS_FIRST_IN = "OnlineCourseIsFirstIn";

    public static final String SMART_QOS_SCENE_FIRST_IN_KEY = "IsFirstInSmartQosScene";

    /**
     * for MBB.
     */
    private static final String KEY_ROUTER_PRODUCT_ID = "key_router_prodid";
    /**
     * Compared with the stored product id in isHistoryMbb; only an exact match counts.
     */
    private static final String MBB_COMMON_PRODUCT_ID = "XXXM";

    /**
     * ssid is null or empty
     */
    public static final int SSID_IS_NULL_OR_EMPTY = 1;

    /**
     * start with space
     */
    public static final int START_WITH_SPACE = 2;

    /**
     * ssid contains char not supported by the non-china check
     */
    public static final int SSID_CHECK_UNCHINESE_CHAR = 3;

    /**
     * Returned by checkMbbChinaSsidValid when a character fails the special-character rule and is
     * not a matched ideograph.
     */
    public static final int SSID_VALID_CHAR_CHINA = 4;

    /**
     * is mbb ssid check support special char(support ascii)
     */
    public static final int SSID_VALID_SPECIAL_CHAR = 5;

    /**
     * Returned by checkHomeUnChinaSsidValid for a character below 32 or at 127 and above.
     */
    public static final int SSID_VALID_CHAR_HOME = 6;

    /**
     * Returned by checkWifiPassword when a WEP key is null or is not 5 or 13 characters long.
     */
    public static final int PASSWPRD_WEP_KEY_ERROR = 7;

    /**
     * Returned by checkPswValidity for a null key or algorithm, or for a WPA key outside 8 to 63
     * characters.
     */
    public static final int PASSWPRD_WPA_KEY_ERROR = 8;

    /**
     * Returned when checkInputChar rejects a non-guest password, including any character listed by
     * isBelongChar.
     */
    public static final int PASSWPRD_WPA_KEY_ERROR_INVALID_WORD = 9;

    /**
     * Returned when a guest-network password has a character outside the range checked by
     * checkInputCharIsASCII.
     */
    public static final int PASSWPRD_WPA_KEY_ERROR_CHAR_INVALID_WORD = 10;

    /**
     * checkMbbChinaSsidValid's failure code when isSupportSpecialChar is false, in which case only
     * letters, digits, four symbols and ideographs pass.
     */
    public static final int SSID_VALID_CHAR_CHINA_WITHOUT_SPECIAL_CHAR = 11;

    /**
     * Wi-Fi names kept for the guide flow. Each starts empty except axWifi5Suffix, which starts as
     * null.
     */
    private static String forGuideTestWifiName = "";
    private static String forGuideWifiName = "";
    private static String axWifi5Suffix;
    private static String forGuide5g1WifiName = "";
    private static String forGuide5g2WifiName = "";
    private static String forGuide5gGameWifiName = "";

    /**
     * These flags default to false except isLocal, which starts true; each one changes only
     * through its setter.
     */
    private static boolean isAxConnectionMode = false;
    private static boolean isNeedShowWifi6SpeedDialog = false;
    private static boolean isReceiveWifiConnectMsg = false;
    private static boolean isGuideToSetSuitRouter = false;
    private static boolean isLocal = true;
    private static String serialNumberSha256 = "";
    private static String serialNumber = "";
    /**
     * Stays -1 until setSupportRsaOAEP stores a value; getSupportRsa returns whatever is stored
     * without interpreting it.
     */
    private static int supportRsaOAEP = -1;
    private static String homeDeviceSn = "";
    private static boolean isHandleStatistics = false;
    private static boolean isDeviceListLocalSuccess = false;
    private static ArrayList<String> languageList = new ArrayList<String>(10);

    /**
     * Provider description plus the two entries CryptoProvider registers: the SHA1PRNG service
     * mapped to an implementation class name, and that service's ImplementedIn attribute.
     */
    private static final String HARMONY = "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)";
    private static final String SECURE_SHA_PRNG = "SecureRandom.SHA1PRNG";
    private static final String SECURE_SHA_PRNG_IMPL = "SecureRandom.SHA1PRNG ImplementedIn";
    private static final String ORG_SHA_PRNG = "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl";
    private static final String SOFTWARE = "Software";
    /**
     * 警示窗口最小高度
     */
    private static final int ERROR_LAYOUT_HEIGHT_MIN = 48;
    /**
     * Fixed 48 dp, converted with dip2px, subtracted from the one-third position in
     * showOneThirdView.
     */
    private static final int DP_TO_PX_DEFAULT = 48;
    /**
     * Height in dp that setErrorLayoutHeight applies when the error text wraps to exactly two
     * lines.
     */
    private static final int ERROR_LAYOUT_HEIGHT_MIDDLE = 64;
    /**
     * 提示窗口文字内容，最小行数
     */
    private static final int ERROR_TEXT_LINE_MIN = 1;
    /**
     * 提示窗口文字内容，中间行数
     */
    private static final int ERROR_TEXT_LINE_MIDDLE = 2;
    /**
     * Length boundary for formatStringByStar, where six or fewer characters keep the first half,
     * and for setTokenHint, where six or fewer are returned unmasked.
     */
    private static final int TOKEN_LENGTH = 6;
    /**
     * Scheme prefix that scanFileAsync puts in front of the external storage path.
     */
    private static final String FILE_PATH = "file://";
    /**
     * Marker searched for in ifconfig output; getLocalMacAddressFromBusybox skips its six
     * characters to reach the address.
     */
    private static final String MAC_CONTENT = "HWaddr";
    private static final String FIRST_LOCATION = "0";
    /**
     * Standard 64-character Base64 alphabet, indexed by 6-bit values in base64Encode.
     */
    private static final char[] BASE64_ENCODE_CHARS = ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toCharArray();
    public static final String ANDROID = "android";
    /**
     * A full match rejects a string that has a slash or backslash next to one or two dots, has two
     * dots anywhere, or is a single dot. /a/../b matches and /a/b.html does not.
     */
    private static final Pattern PATTERN = Pattern
            .compile("(.*([/\\\\]{1}[\\.\\.]{1,2}|[\\.\\.]{1,2}[/\\\\]{1}|\\.\\.).*|\\.)");
    /**
     * 文件名白名单
     */
    private static final String PATH_WHITE_LIST = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-=[];\\',./ ~!@#$%^&*()_+\"{}|:<>?";

    public static final String STRING_SPACE = " ";
    public static final String LEFT_BRACE = "{";
    public static final String RIGHT_BRACE = "}";
    public static final int K_S = 128;
    private static final String K_ONE = "PLACEHOLDER";
    public static final String K_FOUR = "PLACEHOLDER";
    /**
     * Locale strings compared exactly in isRTLLanguage; either spelling makes it return false.
     */
    private static final String LANGUAGE_UNDER_LINE_UG_CN = "ug_CN";
    private static final String LANGUAGE_MIDDLE_LINE_UG_CN = "ug-CN";

    private static final int PHONE_START_INDEX = 3;
    private static final int PHONE_END_COUNT = 4;

    /**
     * 对于传入的单个token进行安全处理，隐藏大部分内容。 传入值长度小于等于6时，保留前一半，其余替换成* 传入值长度大于6，但是小于等于12时，保持前3个，后3个
     * 其余替换成*。 传入值长度大于12时，截取前31个字符，按照前三后三为基准，切分成若干段，段与段之间加上***。
     *
     * @param str The str
     * @return String The string
     */
    public static String formatStringByStar(String str) {
        if (TextUtils.isEmpty(str)) {
            return ASTERISK;
        }
        StringBuilder result;
        // 6位以下，通常时长度不规则，或者含义不详信息。安全处理只保留前一半，后一半其他字符替换成'*'
        if (str.length() <= TOKEN_LENGTH) {
            // A one-character value would keep its whole first half, so a single star replaces it
            // instead.
            if (str.length() == 1) {
                return ASTERISK;
            }
            result = new StringBuilder(TOKEN_LENGTH);
            // Keeps ceil(len/2) characters: 4 characters keep 2, so abcd becomes ab**, and 5 keep
            // 3, so abcde becomes abc**.
            int length = doubleToInt(Math.ceil(str.length() * HALF_FLOAT));
            result.append(str.substring(0, length));

            for (int i = 0; i < str.length() - length; i++) {
                result.append(ASTERISK);
            }
        } else if (str.length() <= STRING_LENGTH_TWELVE) {
            // Worked example for 7 to 12 characters: abcdefghij (10) gives abc****hij, and a
            // 7-character value shows a single star in the middle.
            result = new StringBuilder(STRING_LENGTH_SIX);
            result.append(str.substring(0, OFFSET_THREE));
            for (int i = 0; i < str.length() - STRING_LENGTH_SIX; i++) {
                result.append(ASTERISK);
            }
            String endString = str.substring(str.length() - OFFSET_THREE, str.length());
            if (!TextUtils.isEmpty(endString) && endString.length() < STRING_LENGTH_SIX) {
                result.append(endString);
            }
        } else {
            // Values of 32 or more characters are first cut to 31. Each six-character chunk turns
            // into six output characters, so the output length equals the cut length.
            if (str.length() >= DEFAULT_STRING_BUFFER_SIZE) {
                str = str.substring(0, DEFAULT_STRING_BUFFER_SIZE - 1);
            }

            // Counts whole six-character chunks. Each chunk becomes its first three characters
            // plus three stars, and any leftover of fewer than six characters is shown in clear,
            // so abcdefghijklmn (14) becomes abc***ghi***mn.
            int count = doubleToInt(Math.floor(str.length() * 1.0D / STRING_LENGTH_SIX));
            result = new StringBuilder(DEFAULT_STRING_BUFFER_SIZE);
            for (int i = 0; i < count; i++) {
                String subString = str.substring(i * STRING_LENGTH_SIX, i * STRING_LENGTH_SIX + OFFSET_THREE);
                if (!TextUtils.isEmpty(subString) && subString.length() < DEFAULT_STRING_BUFFER_SIZE) {
                    result.append(subString);
                }
                result.append(ASTERISK).append(ASTERISK).append(ASTERISK);
            }
            String endString = str.substring(count * STRING_LENGTH_SIX, str.length());
            if (!TextUtils.isEmpty(endString) && endString.length() < DEFAULT_STRING_BUFFER_SIZE) {
                result.append(endString);
            }
        }
        return result.toString();
    }

    /**
     * Truncates toward zero. The callers pass values already rounded by Math.ceil or Math.floor,
     * so nothing is lost.
     */
    private static int doubleToInt(double value) {
        return Double.valueOf(value).intValue();
    }

    /**
     * 设置首页设备SN
     *
     * @param homeDeviceSn homeDeviceSn
     */
    public static void setHomeDeviceSn(String homeDeviceSn) {
        formatStringByStar(homeDeviceSn);
        // Stores the argument as given; getHomeDeviceSn returns this unmasked value.
        CommonLibUtils.homeDeviceSn = homeDeviceSn;
    }

    /**
     * getHomeDeviceSn
     *
     * @return string
     */
    public static String getHomeDeviceSn() {
        return homeDeviceSn;
    }

    /**
     * get screen orientation
     *
     * @param context Context
     * @return int
     */
    public static int screenOrient(Context context) {
        // A null context is reported as portrait.
        if (context == null) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int orien = context.getResources().getConfiguration().orientation;
        // Only a defined, non-portrait configuration is checked again against the display size.
        // Portrait and undefined values pass through unchanged, and so does any value when no
        // WindowManager is available.
        if (orien != Configuration.ORIENTATION_UNDEFINED && orien != Configuration.ORIENTATION_PORTRAIT
                && windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // 宽不小于高时返回0，否则按竖屏返回
            if (point.x >= point.y) {
                // Zero is the value of Configuration.ORIENTATION_UNDEFINED, not
                // ORIENTATION_LANDSCAPE, so callers detect a wide display by comparing with 0.
                orien = 0;
            } else {
                orien = Configuration.ORIENTATION_PORTRAIT;
            }
        }
        return orien;
    }

    /**
     * get StatusBarHeight
     *
     * @param context Context
     * @return int
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, and the height then
        // stays 0.
        int resourceId = resources.getIdentifier(STATUS_BAR_HEIGHT, DIMEN, ANDROID);
        int height = DEFAULT_VALUE;
        // Get the height in pixels.
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * hide or show screen capture of the activity window
     *
     * @param activity Activity
     * @param isHide boolean
     */
    public static void hideScreenCapture(Activity activity, boolean isHide) {
        if (activity == null) {
            return;
        }
        // The reflective flags are applied before FLAG_SECURE is added or cleared, so both move
        // together with isHide.
        Window window = activity.getWindow();
        if (window != null) {
            hideCalledKeyBoardScreenCapture(window, isHide);
            if (isHide) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    /**
     * Toggles two extra window flags through a class that may be absent on a device. Every lookup
     * and call goes through reflection, so a missing class or member only logs a warning.
     */
    private static void hideCalledKeyBoardScreenCapture(Window window, boolean isHide) {
        if (window == null) {
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[] {"window is null"}));
            return;
        }
        try {
            Class<?> layoutParamsExClass = Class.forName(LAYOUT_PARAM_CLASS_NAME);
            Constructor<?> constructor = layoutParamsExClass.getConstructor(WindowManager.LayoutParams.class);
            Field screenShotField = layoutParamsExClass.getDeclaredField(FLAG_SECURE_SCREEN_SHOT);
            Field screenCaptureField = layoutParamsExClass.getDeclaredField(FLAG_SECURE_SCREEN_CAPTURE);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams == null) {
                FileLogger.logError(TAG, "layoutParams is null");
                return;
            }
            // Builds the reflective wrapper around the window's own LayoutParams object, which the
            // flag methods are then called on.
            Object layoutParamsEx = constructor.newInstance(layoutParams);
            Method flagMethod;
            if (isHide) {
                flagMethod = layoutParamsExClass.getMethod(ADD_HW_FLAG_METHOD_NAME, int.class);
            } else {
                flagMethod = layoutParamsExClass.getMethod(CLEAR_HW_FLAG_METHOD_NAME, int.class);
            }
            // Each field's int value is read through reflection and passed in turn to the chosen
            // add or clear method.
            flagMethod.invoke(layoutParamsEx, screenShotField.getInt(layoutParamsExClass));
            flagMethod.invoke(layoutParamsEx, screenCaptureField.getInt(layoutParamsExClass));
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalArgumentException
                | InstantiationException | IllegalAccessException | InvocationTargetException
                | NoSuchFieldException e) {
            Logger3.writeLog(5, TAG,
                    Logger3.formatMessage(new Object[] {"hideCalledKeyBoardScreenCapture has exception"}));
        }
        window.clearFlags(CLEAR_FLAG);
    }

    /**
     * The raw serial number and its SHA-256 form are stored separately; neither setter derives or
     * checks the other.
     */
    public static void setRelSerialNumber(String serialNumber) {
        CommonLibUtils.serialNumber = serialNumber;
    }

    public static String getRelSerialNumber() {
        return serialNumber;
    }

    public static void setSerialNumberSha256(String serialNumberSha256) {
        CommonLibUtils.serialNumberSha256 = serialNumberSha256;
    }

    public static String getSerialNumberSha256() {
        return serialNumberSha256;
    }

    public static void setSupportRsaOAEP(int supportRsaOAEP) {
        CommonLibUtils.supportRsaOAEP = supportRsaOAEP;
    }

    public static int getSupportRsa() {
        return supportRsaOAEP;
    }

    /**
     * set isHandleStatistics and send broadcast to handle Statistics
     */
    public static void setIsHandleStatistics(Context context, boolean isHandleStatistics) {
        // A null context returns before the flag is stored. The one-argument overload, by
        // contrast, always stores it.
        if (context == null) {
            return;
        }
        CommonLibUtils.isHandleStatistics = isHandleStatistics;
        // Only clearing the flag sends the local broadcast; setting it to true sends nothing.
        if (!isHandleStatistics) {
            Intent intent = new Intent("traffic_handle_statistics_action");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Plain accessors for the guide Wi-Fi names; nothing here validates or copies the strings.
     */
    public static String getForGuideTestWifiName() {
        return forGuideTestWifiName;
    }

    public static void setForGuideTestWifiName(String forGuideTestWifiName) {
        CommonLibUtils.forGuideTestWifiName = forGuideTestWifiName;
    }

    public static String getForGuideWifiName() {
        return forGuideWifiName;
    }

    public static void setForGuideWifiName(String forGuideWifiName) {
        CommonLibUtils.forGuideWifiName = forGuideWifiName;
    }

    public static String getForGuide5g1WifiName() {
        return forGuide5g1WifiName;
    }

    public static void setForGuide5g1WifiName(String forGuide5g1WifiName) {
        CommonLibUtils.forGuide5g1WifiName = forGuide5g1WifiName;
    }

    public static String getForGuide5g2WifiName() {
        return forGuide5g2WifiName;
    }

    public static void setForGuide5g2WifiName(String forGuide5g2WifiName) {
        CommonLibUtils.forGuide5g2WifiName = forGuide5g2WifiName;
    }

    public static String getForGuide5gGameWifiName() {
        return forGuide5gGameWifiName;
    }

    public static void setForGuide5gGameWifiName(String forGuide5gGameWifiName) {
        CommonLibUtils.forGuide5gGameWifiName = forGuide5gGameWifiName;
    }

    /**
     * is ax connect
     *
     * @return boolean
     */
    public static boolean isAxConnectionMode() {
        // Read and written only through this getter and setIsAxConnectionMode; the value starts
        // false.
        return isAxConnectionMode;
    }

    /**
     * set is ax connect
     *
     * @param axConnectionMode axConnectionMode
     */
    public static void setIsAxConnectionMode(boolean axConnectionMode) {
        isAxConnectionMode = axConnectionMode;
    }

    public static boolean isIsNeedShowWifi6SpeedDialog() {
        return isNeedShowWifi6SpeedDialog;
    }

    public static void setIsNeedShowWifi6SpeedDialog(boolean isNeedShowWifi6SpeedDialog) {
        CommonLibUtils.isNeedShowWifi6SpeedDialog = isNeedShowWifi6SpeedDialog;
    }

    /**
     * Stores the suffix as given. It starts as null, unlike the other guide names, which start
     * empty.
     */
    public static void setAxWifi5Suffix(String axWifi5Suffix) {
        CommonLibUtils.axWifi5Suffix = axWifi5Suffix;
    }

    public static String getAxWifi5Suffix() {
        return axWifi5Suffix;
    }

    /**
     * is is handle Statistics
     *
     * @return boolean boolean
     */
    public static boolean getIsHandleStatistics() {
        return isHandleStatistics;
    }

    /**
     * set is is handle Statistics
     *
     * @param isHandleStatistics  isHandleStatistics
     */
    public static void setIsHandleStatistics(boolean isHandleStatistics) {
        // Stores the flag with no broadcast, unlike the overload that takes a Context.
        CommonLibUtils.isHandleStatistics = isHandleStatistics;
    }

    /**
     * set is Hi Link Is Alive
     *
     * @param hilinkIsAlive hilinkIsAlive
     */
    public static void setHiLinkIsAlive(String hilinkIsAlive) {
        // Storage is delegated to CachedValueHolder2; this class keeps no copy.
        CachedValueHolder2.setCachedValue(hilinkIsAlive);
    }

    /**
     * get Hi Link Is Alive
     *
     * @return string
     */
    public static String getHiLinkIsAlive() {
        return CachedValueHolder2.getCachedValue();
    }

    /**
     * setOldSsid
     *
     * @param ssid ssid
     */
    public static void setOldSsid(String ssid) {
        // Holds an SSID for later comparison; it starts empty and nothing here changes it apart
        // from this setter.
        oldSsid = ssid;
    }

    /**
     * getOldSsid
     *
     * @return string
     */
    public static String getOldSsid() {
        return oldSsid;
    }

    /**
     * is Receive Wifi Connect Msg
     *
     * @return boolean boolean
     */
    public static boolean isReceiveWifiConnectMsg() {
        return isReceiveWifiConnectMsg;
    }

    /**
     * set is Receive Wifi Connect Msg
     *
     * @param isPointException isPointException
     */
    public static void setReceiveWifiConnectMsg(boolean isPointException) {
        // Boxing into Boolean and unboxing on assignment leaves the stored value equal to the
        // argument.
        Boolean localPointException = isPointException;
        isReceiveWifiConnectMsg = localPointException;
    }

    /**
     * is Guide To Set Suit Router
     *
     * @return boolean boolean
     */
    public static boolean isGuideToSetSuitRouter() {
        return isGuideToSetSuitRouter;
    }

    /**
     * set is Guide To Set Suit Router
     *
     * @param isPointException isPointException
     */
    public static void setGuideToSetSuitRouter(boolean isPointException) {
        Boolean localPointException = isPointException;
        isGuideToSetSuitRouter = localPointException;
    }

    /**
     * is Local
     *
     * @return boolean boolean
     */
    public static boolean isLocal() {
        return isLocal;
    }

    /**
     * set is Local
     *
     * @param isItLocal isItLocal
     */
    public static void setIsLocal(boolean isItLocal) {
        // isLocal starts true and changes only here.
        isLocal = isItLocal;
    }

    /**
     * encode by base64
     *
     * @param str String
     * @return String
     */
    public static String base64Encode(String str) {
        // Null yields an empty string instead of null.
        if (str == null) {
            return "";
        }
        byte[] encodeData = new byte[0];

        try {
            // Encodes the UTF-8 bytes. If the charset lookup failed, the empty array set above
            // would encode to an empty string.
            encodeData = str.getBytes(UTF_MODE);
        } catch (UnsupportedEncodingException e) {
            Logger3.writeLog(5, TAG,
                    Logger3.formatMessage(new Object[] {"UnsupportedEncodingException:", e.getMessage()}));
        }
        return base64Encode(encodeData);
    }

    /**
     * encode by base64
     *
     * @param encodeData byte[]
     * @return String
     */
    public static String base64Encode(byte[] encodeData) {
        if (encodeData == null) {
            return "";
        }
        // eLen is the length rounded down to a multiple of 3, and left is the remainder of 0, 1 or
        // 2. A 5-byte input gives one full group with left equal to 2.
        int slength = encodeData.length;
        StringBuffer sb = new StringBuffer(encodeData.length * 3 / 2);
        int eLen = slength / 3 * 3;
        int left = slength - eLen;
        //3 bytes：3*8 = 4*6；一个ACSII码的字符占1byte=8bit，而Base64编码后的，一个字符占用0-63，则只占6bit，
        //4个Base64的字符串，占用3个ACSII字符串。
        int group = 3;
        int i = 0;

        // Each pass packs bytes i to i+2 into one int, high byte first, and emits the indexes for
        // bits 23-18, 17-12, 11-6 and 5-0 in that order.
        while (i < eLen) {
            int res = ((encodeData[i] & 0xff) << 16) | ((encodeData[i + 1] & 0xff) << 8) | (encodeData[i + 2] & 0xff);
            sb.append(BASE64_ENCODE_CHARS[(res >> 18) & 0x3f]);
            sb.append(BASE64_ENCODE_CHARS[(res >> 12) & 0x3f]);
            sb.append(BASE64_ENCODE_CHARS[(res >> 6) & 0x3f]);
            sb.append(BASE64_ENCODE_CHARS[res & 0x3f]);
            i += group;
            //每60个base64字符加一个空格，返回前统一去掉
            if (i / group % 15 == 0) {
                sb.append(STRING_SPACE);
            }
        }

        // Two leftover bytes give three characters and one '=', so 5 input bytes encode to 8
        // characters.
        if (left == 2) {
            int res = ((encodeData[i] & 0xFF) << 16) | ((encodeData[i + 1] & 0xFF) << 8);
            sb.append(BASE64_ENCODE_CHARS[(res >> 18) & 0x3f]);
            sb.append(BASE64_ENCODE_CHARS[(res >> 12) & 0x3f]);
            sb.append(BASE64_ENCODE_CHARS[(res >> 6) & 0x3f]);
            sb.append("=");
        } else if (left == 1) {
            int res = ((encodeData[i]) & 0xff) << 16;
            sb.append(BASE64_ENCODE_CHARS[(res >> 18) & 0x3f]);
            sb.append(BASE64_ENCODE_CHARS[(res >> 12) & 0x3f]);
            sb.append("==");
        }
        return sb.toString().replace(STRING_SPACE, "");
    }

    /**
     * 将字符串用SHA-256摘要后再做base64编码
     *
     * @param string string
     * @return String
     */
    public static String sha256AndBase64Encode(String string) {
        // Null gives an empty string.
        if (string == null) {
            return "";
        }
        // Base64-encodes the 64-character lowercase hex text of the digest, not the 32 raw digest
        // bytes, so the result is 88 characters long. A null from sha becomes an empty string
        // through the String overload.
        return base64Encode(sha(string));
    }

    /**
     * SHA-256摘要
     *
     * @param string 明文
     * @return 十六进制摘要
     */
    public static String sha(String string) {
        try {
            if (string == null) {
                return null;
            }
            // Hashes the UTF-8 bytes of the text and returns 64 lowercase hex characters. Null
            // input or a failed digest lookup returns null.
            byte[] enterMeByte = string.getBytes(UTF_MODE);
            MessageDigest messageDigest = MessageDigest.getInstance(SHA_256);
            messageDigest.update(enterMeByte);
            byte[] result = messageDigest.digest();
            return bytes2Hex(result);
        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (UnsupportedEncodingException ex) {
            return null;
        }
    }

    /**
     * Lowercase hex, two characters per byte: 0x0A becomes 0a. bytes2hex is the uppercase
     * counterpart.
     */
    private static String bytes2Hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        final StringBuffer sb = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        for (byte aByte : bytes) {
            // Masking with 0xFF maps a negative byte into 0 to 255 before formatting, and a single
            // digit gets a leading zero.
            String temp = Integer.toHexString(aByte & 0xFF);
            if (temp.length() == 1) {
                sb.append("0");
            }
            sb.append(temp);
        }
        return sb.toString();
    }

    /**
     * byte to hex
     *
     * @param bytes byte[]
     * @return String
     */
    public static String bytes2hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        for (byte aByte : bytes) {
            String temp = Integer.toHexString(aByte & 0xFF);
            if (temp.length() == 1) {
                sb.append("0");
            }
            // Same as bytes2Hex except each pair is uppercased with an English locale, so 0x0A
            // becomes 0A.
            sb.append(temp.toUpperCase(Locale.ENGLISH));
        }
        return sb.toString();
    }

    /**
     * get AppVersionName
     *
     * @param bindContext Context
     * @return String
     */
    public static String getAppVersionName(Context bindContext) {
        // Returns an empty string for a null context, a missing package or an empty versionName.
        if (bindContext == null) {
            return "";
        }
        String versionName = "";
        try {
            PackageInfo packageinfo = bindContext.getPackageManager().getPackageInfo(bindContext.getPackageName(), 0);
            versionName = packageinfo.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.writeLog(5, TAG,
                    Logger3.formatMessage(new Object[] {"NameNotFoundException :", e.getMessage()}));
        }
        return versionName;
    }

    /**
     * get AppVersionCode
     *
     * @param bindContext Context
     * @return int
     */
    public static int getAppVersionCode(Context bindContext) {
        if (bindContext == null) {
            return 0;
        }
        int verCode = 0;
        try {
            PackageInfo packageinfo = bindContext.getPackageManager().getPackageInfo(bindContext.getPackageName(), 0);
            // Reads the int versionCode field; any failure leaves 0.
            verCode = packageinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.writeLog(5, TAG,
                    Logger3.formatMessage(new Object[] {"NameNotFoundException:", e.getMessage()}));
        }
        return verCode;
    }

    /***
     * CBC加密
     * 加密模式：CBC
     * 补位方式：pks5padding
     * @param textBytes 需加密内容
     * @return 加密后内容
     */
    public static String encryptCbcMode(String textBytes) {

        // Returns null for null input and for every caught failure. A successful result is
        // uppercase hex of the 16-byte IV followed by the ciphertext.
        if (textBytes == null) {
            return null;
        }
        try {
            // The key comes from KeyHolder through getAesKeyForCbc, while setAesKey writes
            // KeyHolder.aesKeyForCbc. An empty key makes SecretKeySpec throw
            // IllegalArgumentException, which is caught below.
            SecretKeySpec skey = new SecretKeySpec(getAesKeyForCbc(), AES);
            Cipher cipher = Cipher.getInstance(AES_CDB_PKC);
            byte[] myByte = textBytes.getBytes(UTF_MODE);// 要加密的字符转byte数组
            byte[] iv = new byte[IV_LEN];
            // A fresh random IV on each call means the same plaintext encrypts to different output
            // every time. The IV travels with the ciphertext so decryptCbcMode can recover it.
            getRandomBytes(iv);
            IvParameterSpec ivspec = new IvParameterSpec(iv);// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.ENCRYPT_MODE, skey, ivspec);
            byte[] cipherText = cipher.doFinal(myByte); // 执行加密
            // 再把IV向量iv和密文值放在一块（把IV向量放在前16个字节，密文值放在其后）
            byte[] mergerBytes = Arrays.copyOf(iv, cipherText.length + IV_LEN);
            System.arraycopy(cipherText, 0, mergerBytes, IV_LEN, cipherText.length);
            StringBuffer sb = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
            // 将密文值转成16进制输出
            for (byte mergerByte : mergerBytes) {
                String temp = Integer.toHexString(mergerByte & 0xFF);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                sb.append(temp.toUpperCase(Locale.ENGLISH));
            }
            return sb.toString();
        } catch (IllegalBlockSizeException e) {
            Logger3.logWarn(TAG, "encryptCbcMode(): Exception", e.getMessage());
        } catch (BadPaddingException e) {
            Logger3.logWarn(TAG, "encryptCbcMode(): Exception", e.getMessage());
        } catch (InvalidKeyException e) {
            Logger3.logWarn(TAG, "encryptCbcMode(): Exception", e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            Logger3.logWarn(TAG, "encryptCbcMode(): Exception", e.getMessage());
        } catch (UnsupportedEncodingException e) {
            Logger3.logWarn(TAG, "encryptCbcMode(): Exception", e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Logger3.logWarn(TAG, "encryptCbcMode(): Exception", e.getMessage());
        } catch (NoSuchPaddingException e) {
            Logger3.logWarn(TAG, "encryptCbcMode(): Exception", e.getMessage());
        } catch (IllegalArgumentException exp) {
            FileLogger.logError(TAG, "encryptCbcMode(): IllegalArgumentException key is empty");
        }
        return null;
    }

    /***
     * CBC解密
     * 解密模式：CBC
     * 补位方式：pks5padding
     *
     * @param str 解密字符串
     * @param key 密钥
     * @return String
     */
    public static String decryptCbcMode(String str, byte[] key) {
        // Returns null for null input, for a null or empty key, and for every caught failure.
        if (str == null) {
            return null;
        }
        try {
            // Input shorter than 32 hex characters, or input that is not valid hex, leaves too few
            // bytes for the 16-byte IV copy below.
            byte[] resultByte = hexString2Bytes(str);
            byte[] iv = new byte[IV_LEN];// 16
            System.arraycopy(resultByte, 0, iv, 0, IV_LEN);
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            // Everything after the first 16 bytes is ciphertext, matching the layout
            // encryptCbcMode writes.
            byte[] cipherTextby = new byte[resultByte.length - IV_LEN];
            System.arraycopy(resultByte, IV_LEN, cipherTextby, 0, resultByte.length - IV_LEN);
            // 使用CBC模式，需要一个向量iv，可增加加密算法的强度
            Cipher cipher = Cipher.getInstance(AES_CDB_PKC);
            if (key != null && key.length > 0) {
                SecretKeySpec skey = new SecretKeySpec(key, AES);
                cipher.init(Cipher.DECRYPT_MODE, skey, ivspec);
                byte[] decryptyByte = cipher.doFinal(cipherTextby); // 执行解密
                // After a successful decrypt, the caller's key array, the decoded input and the IV
                // are zero-filled, so a caller cannot reuse the key array it passed in.
                Arrays.fill(key, (byte) 0);
                Arrays.fill(resultByte, (byte) 0);
                Arrays.fill(iv, (byte) 0);
                String result = new String(decryptyByte, UTF_MODE);// 输入解密后的明文
                // The plaintext bytes are cleared once they have been copied into the String.
                Arrays.fill(decryptyByte, (byte) 0);
                return result;
            }
        } catch (UnsupportedEncodingException e) {
            Logger3.logWarn(TAG, "---Exception:", e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Logger3.logWarn(TAG, "---Exception:", e.getMessage());
        } catch (NoSuchPaddingException e) {
            Logger3.logWarn(TAG, "---Exception:", e.getMessage());
        } catch (InvalidKeyException e) {
            Logger3.logWarn(TAG, "---Exception:", e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            Logger3.logWarn(TAG, "---Exception:", e.getMessage());
        } catch (IllegalBlockSizeException e) {
            Logger3.logWarn(TAG, "---Exception:", e.getMessage());
        } catch (BadPaddingException e) {
            Logger3.logWarn(TAG, "---Exception:", e.getMessage());
        } catch (ArrayIndexOutOfBoundsException exc) {
            Logger3.logWarn(TAG, "---Exception:", exc.getMessage());
        }
        return null;
    }

    /**
     * aes decryptCbcMode
     *
     * @param str String
     * @return String
     */
    public static String decryptCbcMode(String str) {
        // Uses the key from KeyHolder; decryptCbcMode zero-fills whatever array getAesKeyForCbc
        // returns.
        return decryptCbcMode(str, getAesKeyForCbc());
    }

    /**
     * getRandomBytes
     *
     * @param arr byte[]
     */
    private static void getRandomBytes(byte[] arr) {
        if (arr == null) {
            return;
        }
        SecureRandom rand = createSecureRandom();
        rand.nextBytes(arr);
    }

    /**
     * Builds a SHA1PRNG instance: above API 24 from the CryptoProvider defined in this class,
     * otherwise from the provider registered as Crypto. If either lookup throws, it falls back to
     * the default SecureRandom.
     */
    private static SecureRandom createSecureRandom() {
        SecureRandom rand = null;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                rand = SecureRandom.getInstance(SHA_PRNG, new CryptoProvider());
            } else {
                rand = SecureRandom.getInstance(SHA_PRNG, CRYPTO);
            }
        } catch (NoSuchAlgorithmException noe) {
            Logger3.writeLog(6, TAG,
                    Logger3.formatMessage(new Object[] {"NoSuchAlgorithmException", noe.getMessage()}));
        } catch (NoSuchProviderException npe) {
            Logger3.writeLog(6, TAG,
                    Logger3.formatMessage(new Object[] {"NoSuchProviderException", npe.getMessage()}));
        }
        if (rand == null) {
            rand = new SecureRandom();
        }
        // Draws and discards one int before the generator is handed out.
        rand.nextInt();
        return rand;
    }

    private static byte[] getAesKeyForCbc() {
        return KeyHolder.getAesKeyForCbc();
    }

    /**
     * generateKey
     *
     * @return byte[]
     */
    public static byte[] generateKey() {
        // Returns 32 random key bytes from a 256-bit AES KeyGenerator, or an empty array if AES is
        // unavailable.
        try {
            SecureRandom random = new SecureRandom();
            // Get the KeyGenerator
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            // 128,192,256
            kgen.init(KEY_SIZE, random);
            // Generate the secret key specs.
            SecretKey skey = kgen.generateKey();
            return skey.getEncoded();
        } catch (NoSuchAlgorithmException e) {
            FileLogger.logError(TAG, "generateKey-->NoSuchAlgorithmException:", e.getMessage());
        }
        return new byte[0];
    }

    /**
     * get Current Activity Class Name
     *
     * @param mContext Context
     * @return String
     */
    public static String getCurrentActivityClassName(Context mContext) {
        if (mContext == null) {
            return "";
        }
        ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the top one, and returns the class name of its top activity.
        List<ActivityManager.RunningTaskInfo> mRunningTaskInfoList = mActivityManager.getRunningTasks(1);

        // A non-null list is taken to hold the top task at index 0.
        if (mRunningTaskInfoList != null) {
            return mRunningTaskInfoList.get(0).topActivity.getClassName();
        } else {
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[] {"mRunningTaskInfoList is null !!!!"}));
            return "";
        }
    }

    /**
     * To get current SSID
     *
     * @param context context
     * @return String
     */

    public static String getCurrentSSID(Context context) {
        if (context == null) {
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo wifiInfo;
        wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        String ssid = wifiInfo.getSSID();
        // An empty SSID or the platform's unknown-SSID placeholder triggers two fallbacks in
        // order: the active network's extra info, then the saved configuration with the same
        // network id.
        if (TextUtils.isEmpty(ssid) || CommonLibUtils.isEquals(ssid, SSID_NONE)) {
            ssid = getCurrentSsidFromNetwork(context);
            if (TextUtils.isEmpty(ssid)) {
                ssid = getSsidByNetWorkId(context, wifiManager, wifiInfo);
            }
        }

        if (TextUtils.isEmpty(ssid)) {
            return "";
        }

        // Quotes are stripped one at each end, so a quoted "Home" becomes Home, and an unquoted
        // name passes through unchanged.
        if (ssid.startsWith("\"")) {
            ssid = ssid.substring(1);
        }
        if (ssid.endsWith("\"")) {
            ssid = ssid.substring(0, ssid.length() - 1);
        }
        formatStringByStar(ssid);
        return ssid;
    }

    public static String getCurrentSsidFromNetwork(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isAvailable()) {
            // The active network's extra info is returned as the SSID candidate. It may be null,
            // which getCurrentSSID treats as empty.
            return netInfo.getExtraInfo();
        }
        return "";
    }

    public static String getSsidByNetWorkId(Context context, WifiManager wifiManager, WifiInfo wifiInfo) {
        if (context == null || wifiInfo == null) {
            return "";
        }
        if (wifiManager == null) {
            return "";
        }

        // Returns the SSID of the first saved configuration whose networkId equals the current
        // one, exactly as the configuration stores it; getCurrentSSID strips quotes afterwards.
        int ssidNetId = wifiInfo.getNetworkId();
        List<WifiConfiguration> netWorkList = wifiManager.getConfiguredNetworks();
        if (netWorkList == null) {
            return "";
        }
        for (WifiConfiguration wifiConfiguration : netWorkList) {
            if (wifiConfiguration == null) {
                continue;
            }
            if (wifiConfiguration.networkId == ssidNetId) {
                return wifiConfiguration.SSID;
            }
        }
        return "";
    }

    /**
     * 获取新型设备名称
     *
     * @param context  context
     * @param deviceSN deviceSN
     * @return string
     */
    public static String getNewDeviceDeviceName(Context context, String deviceSN) {
        String deviceName;
        // Falls back to the app name string for a null context (read from the application
        // context), a null SN, an SN of 8 or fewer characters, or an SN with no stored device.
        if (context == null) {
            return App.getAppContext().getResources().getString(R.string.hw_app_name);
        }
        if (deviceSN == null) {
            deviceName = context.getString(R.string.hw_app_name);
            return deviceName;
        } else if (deviceSN.length() > DEVICE_NAME_LENGTH) {
            // Characters 4 to 7 of the SN form the lookup key, so ABCD1234XYZ gives the key 1234.
            DeviceListTable deviceListTable = DataBaseApi.getSingleDeviceTable(
                    deviceSN.substring(OFFSET_FOUR, DEVICE_NAME_LENGTH));
            if (deviceListTable != null) {
                return deviceListTable.getDeviceName();
            } else {
                return context.getString(R.string.hw_app_name);
            }
        } else {
            return context.getString(R.string.hw_app_name);
        }
    }

    /**
     * 获取新型设备sn
     *
     * @param deviceSN deviceSN
     * @return string
     */
    public static String getNewDeviceSN(String deviceSN) {
        if (deviceSN == null) {
            return "";
        } else if (deviceSN.length() > DEVICE_SN_LENGTH) {
            // Returns the single character at index 8 when the SN is longer than 9 characters, so
            // ABCD1234XYZ gives X. Shorter SNs give an empty string.
            return deviceSN.substring(DEVICE_NAME_LENGTH, DEVICE_SN_LENGTH);
        } else {
            return "";
        }
    }

    /**
     * 后台返回mac地址处理
     *
     * @param macAddress macAddress
     * @return string
     */
    public static String handleMacAddress(String macAddress) {
        String newMac = "";
        if (macAddress != null) {
            // NFKC folds compatibility forms, such as a full-width colon, into plain ones first.
            // Only a value containing a colon is returned, with the colons removed:
            // AA:BB:CC:DD:EE:FF gives AABBCCDDEEFF, while AABBCCDDEEFF gives an empty string.
            String tempMacAddress = Normalizer.normalize(macAddress, Normalizer.Form.NFKC);
            if (tempMacAddress.contains(":")) {
                newMac = tempMacAddress.replaceAll(":", "");
            }
        }
        setMacHint(newMac);
        return newMac;
    }

    /**
     * 获取当前wifi的配置信息
     *
     * @param mContext Context
     * @return WifiConfiguration
     */
    public static WifiConfiguration getCurrentWificonfig(Context mContext) {
        if (mContext == null) {
            return null;
        }
        WifiManager mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager == null) {
            return null;
        }
        WifiInfo currentWifiInfo = mWifiManager.getConnectionInfo();
        if (currentWifiInfo == null) {
            return null;
        }
        List<WifiConfiguration> wifiConfigList = mWifiManager.getConfiguredNetworks();
        if (wifiConfigList == null) {
            return null;
        }
        // Matches the saved configuration by networkId. Returns null when no entry matches or any
        // service lookup returns null.
        int netID = currentWifiInfo.getNetworkId();
        for (WifiConfiguration wifiConfig : wifiConfigList) {
            if (wifiConfig == null) {
                continue;
            }
            if (netID == wifiConfig.networkId) {
                return wifiConfig;
            }
        }
        return null;
    }

    /**
     * getCurrentMAC
     *
     * @param mContext Context
     * @return String
     */
    public static String getCurrentMAC(Context mContext) {
        if (mContext == null) {
            return "";
        }
        WifiManager mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager == null) {
            return "";
        }
        String macStr;
        WifiInfo mWifiInfo;
        mWifiInfo = mWifiManager.getConnectionInfo();
        if (mWifiInfo == null) {
            return "";
        }
        macStr = mWifiInfo.getMacAddress();
        // An empty address, or one ending in 00, falls back to reading the wlan0 address file
        // through a shell command. If that also gives nothing, the chain in getMacAdressBy is
        // tried.
        if (TextUtils.isEmpty(macStr) || macStr.endsWith("00")) {
            StringBuffer result = new StringBuffer();
            InputStream stream = null;
            LineNumberReader nr = null;
            try {
                Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                stream = process.getInputStream();
                nr = new LineNumberReader(new InputStreamReader(stream, UTF_MODE));
                result = appendChar(nr);
                macStr = result.toString().trim();
                if (TextUtils.isEmpty(macStr)) {
                    macStr = getMacAdressBy();
                }
            } catch (IOException e) {
                FileLogger.logError(TAG, "IOException e :", e.getMessage());
            } finally {
                // Closes the reader and the process stream whether or not the read succeeded.
                closeStream(nr, stream);
            }
        }
        setMacHint(macStr);
        return macStr;
    }

    /**
     * Reads in 4096-char chunks while the result holds at most 32 chars. The check runs before
     * each read, so the result can exceed 32 by up to one chunk.
     */
    private static StringBuffer appendChar(LineNumberReader nr) throws IOException {
        int readBits = DEFAULT_VALUE;
        char[] buf = new char[CHAR_SIZE];
        StringBuffer result = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        while ((readBits = nr.read(buf)) != -1 && result.length() <= DEFAULT_STRING_BUFFER_SIZE) {
            result.append(buf, DEFAULT_VALUE, readBits);
        }
        return result;
    }

    /**
     * Closes each non-null argument in its own try, so a failure on one still lets the other be
     * closed.
     */
    private static void closeStream(LineNumberReader nr, InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[] {"IOException e :"}));
            }
        }

        if (nr != null) {
            try {
                nr.close();
            } catch (IOException e) {
                Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[] {"IOException e :"}));
            }
        }
    }

    /**
     * Tries three sources in order and returns the first non-empty one: wlan0's hardware address
     * from NetworkInterface, the interface that owns the first non-loopback IPv4 address, then
     * ifconfig output. The last source's result is returned as it is, even when empty.
     */
    private static String getMacAdressBy() {
        String macAddress = "";
        macAddress = getCurrentMacForHighLevel();
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        macAddress = getMacAddressByIp();
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }

        macAddress = getLocalMacAddressFromBusybox();
        if (!TextUtils.isEmpty(macAddress)) ;
        return macAddress;
    }

    /**
     * getCurrentMacForHighLevel
     *
     * @return String
     */
    public static String getCurrentMacForHighLevel() {
        byte[] mac = null;
        String valueMac = "";
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            if (nis == null) {
                return "";
            }
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                // Formats each byte as two uppercase hex digits plus a colon, then drops the
                // trailing colon, so bytes 0x0A and 0x1B give 0A:1B.
                StringBuilder stringBuilder = new StringBuilder(DEFAULT_STRING_BUFFER_SIZE);
                for (byte aMac : mac) {
                    stringBuilder.append(String.format(Locale.ENGLISH, "%02X:", aMac));
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                String macString = stringBuilder.toString();
                // Only the interface named wlan0, in any case, is kept. Other interfaces are
                // formatted and discarded, and with no wlan0 the result stays empty.
                if (ni.getName().equalsIgnoreCase("wlan0")) {
                    valueMac = macString;
                    break;
                }
            }
        } catch (SocketException e) {
            Logger3.logWarn(TAG, "SocketException Exception");
        }
        setMacHint(valueMac);
        return valueMac;
    }

    /**
     * Finds the first non-loopback IPv4 address and formats its interface's hardware address as
     * colon-separated uppercase hex. Returns an empty string when there is no such address or no
     * hardware address, and null on SocketException.
     */
    private static String getMacAddressByIp() {
        String macAddress = null;
        StringBuffer buf = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        NetworkInterface networkInterface = null;
        try {
            InetAddress address = getLocalInetAddress();
            if (address == null) {
                return "";
            }

            networkInterface = NetworkInterface.getByInetAddress(address);
            byte[] tempByte = networkInterface.getHardwareAddress();
            if (tempByte == null) {
                FileLogger.logError(TAG, "getMacAddressByIp tempByte is null");
                return "";
            }
            String hex;
            for (int i = 0; i < tempByte.length; i++) {
                if (i != 0) {
                    buf.append(":");
                }
                hex = Integer.toHexString(tempByte[i] & 0xFF);

                if (hex.length() == 1) {
                    hex = '0' + hex;
                }

                buf.append(hex);
            }

            macAddress = buf.toString().toUpperCase(Locale.ENGLISH);

        } catch (SocketException e) {
            return null;
        }
        return macAddress;
    }

    private static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            if (en_netInterface == null) {
                return null;
            }
            ip = getNewIp(en_netInterface);
        } catch (SocketException e) {
            return null;
        }
        return ip;
    }

    /**
     * Scans interfaces in enumeration order and returns the first address that is not loopback and
     * whose text has no colon, which leaves out IPv6. Returns null when none qualifies.
     */
    private static InetAddress getNewIp(Enumeration<NetworkInterface> enetInKey) {
        InetAddress enetInKeyReturn = null;
        while (enetInKey.hasMoreElements()) {
            Enumeration<InetAddress> enti;
            NetworkInterface ni = enetInKey.nextElement();
            enti = ni.getInetAddresses();
            while (enti.hasMoreElements()) {
                enetInKeyReturn = enti.nextElement();
                if (!enetInKeyReturn.isLoopbackAddress() && enetInKeyReturn.getHostAddress().indexOf(":") == -1) {
                    break;
                } else {
                    // Reset so that an interface whose addresses all fail leaves null, and the
                    // outer loop moves on to the next interface.
                    enetInKeyReturn = null;
                }
            }
            if (enetInKeyReturn != null) {
                break;
            }
        }
        return enetInKeyReturn;
    }

    /**
     * Takes the matching ifconfig line, skips past the six-character marker and drops the line's
     * final character. A null line from callCmd becomes an empty string.
     */
    private static String getLocalMacAddressFromBusybox() {
        String result = "";
        String busyboxLine = "busybox ifconfig";

        result = callCmd(busyboxLine, MAC_CONTENT);
        if (result == null) {
            return "";
        }
        if (result.length() > 0 && result.contains(MAC_CONTENT)) {
            result = result.substring(result.indexOf(MAC_CONTENT) + OFFSET_TWO + OFFSET_FOUR,
                    result.length() - 1);
        }

        return result;
    }

    /**
     * 执行命令，返回第一条包含filter的输出行；读取出错时返回已读取的内容
     */
    private static String callCmd(String cmd, String filter) {
        // If the output ends before any line contains filter, line is null at that point and null
        // is returned.
        String result = "";
        String line = null;
        if (cmd == null || filter == null) {
            return "";
        }
        InputStreamReader inputReader = null;
        BufferedReader bufferedReader = null;
        try {
            Process proc = Runtime.getRuntime().exec(cmd);
            inputReader = new InputStreamReader(proc.getInputStream());
            bufferedReader = new BufferedReader(inputReader);

            StringBuffer sb = new StringBuffer(PING_MAX_LEN);
            while ((line = bufferedReader.readLine()) != null) {
                // Also stops early once the buffered non-matching text passes 1024 characters.
                if (line.contains(filter) || sb.length() > PING_MAX_LEN) {
                    break;
                }
                result += line;
                sb.append(line);
            }
            return line;
        } catch (IOException e) {
            Logger3.logWarn(TAG, "IOException", e.getMessage());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger3.logWarn(TAG, "inputReader finally IOException.");
                }
            }
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException e) {
                    Logger3.logWarn(TAG, "inputReader finally IOException.");
                }
            }
        }
        return result;
    }

    /**
     * set MacHint
     *
     * @param mac mac
     * @return string
     */
    public static String setMacHint(String mac) {
        // Masks a value for logging. Longer than 9 characters goes through formatStringByStar, so
        // AA:BB:CC:DD:EE:FF gives AA:***CC:***EE:FF. Nine or fewer, including null, is wrapped as
        // ***value***, for example ***null***.
        String newMac = mac;
        if (mac != null && mac.length() > BYTE_LIST_SIZE + 1) {
            newMac = formatStringByStar(mac);
        } else {
            newMac = "***" + mac + "***";
        }
        return newMac;
    }

    /**
     * set Token Hint
     *
     * @param str str
     * @return string
     */
    public static String setTokenHint(String str) {
        String newStr = str;
        // Only values longer than six characters are masked; shorter tokens and null come back
        // unchanged.
        if (str != null && str.length() > TOKEN_LENGTH) {
            newStr = formatStringByStar(str);
        }
        return newStr;
    }

    /**
     * getCurrentIpAddress
     *
     * @param mContext Context
     * @return String
     */
    public static String getCurrentIpAddress(Context mContext) {
        if (mContext == null) {
            return "";
        }
        WifiManager mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager == null) {
            return "";
        }
        WifiInfo mWifiInfo;
        mWifiInfo = mWifiManager.getConnectionInfo();
        if (mWifiInfo == null) {
            return "";
        }
        // The platform packs the IPv4 address into an int with the first octet in the low byte.
        int ipAddress = mWifiInfo.getIpAddress();
        intToIp(ipAddress);
        return intToIp(ipAddress);
    }

    /**
     * Reads octets from the low byte up, so 0x0101A8C0 gives 192.168.1.1. Masking with 0xff after
     * each shift keeps sign extension out of the top octet.
     */
    private static String intToIp(int ipInt) {
        StringBuilder sb = new StringBuilder(DEFAULT_STRING_BUFFER_SIZE);
        sb.append(ipInt & 0xff).append(".").append((ipInt >> OFFSET_EIGHT & 0xff)).append(".")
                .append((ipInt >> OFFSET_SIXTEEN & 0xff)).append(".")
                .append((ipInt >> OFFSET_TWENTYFOUR & 0xff));
        return sb.toString();
    }

    /**
     * getCurrentWifiSignal
     *
     * @param mContext Context
     * @param numLevels int
     * @return int
     */
    public static int getCurrentWifiSignal(Context mContext, int numLevels) {
        if (mContext == null) {
            return 0;
        }
        WifiManager mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager == null) {
            return 0;
        }
        WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
        if (mWifiInfo == null) {
            return 0;
        }
        // Without a BSSID, 0 is returned. A negative numLevels returns the raw RSSI in dBm;
        // otherwise the result is a level from 0 to numLevels-1, so a returned 0 can mean either
        // no connection or the lowest level.
        if (mWifiInfo.getBSSID() != null) {
            if (numLevels < 0) {
                return mWifiInfo.getRssi();
            } else {
                return WifiManager.calculateSignalLevel(mWifiInfo.getRssi(), numLevels);
            }
        }
        return 0;
    }

    /**
     * getConnectedType
     *
     * @param mContext Context
     * @return int
     */
    public static int getConnectedType(Context mContext) {
        if (mContext != null) {
            ConnectivityManager mConnectivityManager =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns the active network's ConnectivityManager type constant, or -1 when there is
            // no context or no available active network.
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                return mNetworkInfo.getType();
            }
        }
        return -1;
    }

    /**
     * showSoftKeyBoard
     *
     * @param editText  View
     * @param openOrClose boolean
     */
    public static void showSoftKeyBoard(View editText, boolean openOrClose) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            // Opening forces the keyboard with SHOW_FORCED. Closing hides it through the view's
            // window token, which is null when the view is not attached.
            if (openOrClose) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            } else {
                IBinder windowToken = editText.getWindowToken();
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }

    /**
     * dip2px
     *
     * @param context Context
     * @param dpValue float
     * @return int
     */
    public static int dip2px(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        // Rounds to nearest for positive input: 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + HALF_FLOAT);
    }

    /**
     * px2dip
     *
     * @param context Context
     * @param pxValue float
     * @return int
     */
    public static int px2dip(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }
        // Inverse of dip2px with the same rounding: 45 px at density 3.0 gives 15 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + HALF_FLOAT);
    }

    /**
     * check InputChar
     *
     * @param str String
     * @return boolean
     */
    public static boolean isValidInputChar(String str) {
        // Accepts only chars from 32 to 127 inclusive. An empty string passes and null fails.
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c > MACRO_SUPPORT_CHAR_MAX || c < MACRO_SUPPORT_CHAR_MIN) {
                return false;
            }
        }
        return true;
    }

    /**
     * check CheckInputChar
     *
     * @param str String
     * @return boolean
     */
    public static boolean checkInputChar(String str) {

        if (str == null) {

            return false;

        }
        // Same range as isValidInputChar, and in addition every char that isBelongChar lists is
        // rejected.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c > MACRO_SUPPORT_CHAR_MAX || c < MACRO_SUPPORT_CHAR_MIN) {

                return false;

            } else {
                if (isBelongChar(c)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * check InputChar
     *
     * @param str String
     * @return boolean
     */
    public static boolean checkHomeInputChar(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Stricter by one than isValidInputChar: 127 itself is rejected here.
            if (c >= MACRO_SUPPORT_CHAR_MAX || c < MACRO_SUPPORT_CHAR_MIN) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for twelve codes: the named comma, quotation mark, colon, semicolon and backslash, plus
     * the values of the numbered constants 37, 38, 39, 43, 60, 62 and 63.
     */
    private static boolean isBelongChar(int c) {
        boolean isMacroNotSupportChar = false;
        if (c == MACRO_NOT_SUPPORT_CHAR_COMMA ||
                c == MACRO_NOT_SUPPORT_CHAR_QUOTATION_MARK ||
                c == MACRO_NOT_SUPPORT_CHAR_COLON ||
                c == MACRO_NOT_SUPPORT_CHAR_SEMICOLON ||
                c == MACRO_NOT_SUPPORT_BACKSLASH_MARK ||
                c == MACRO_NOT_SUPPORT_CHAR_38 ||
                c == MACRO_NOT_SUPPORT_CHAR_37 ||
                c == MACRO_NOT_SUPPORT_CHAR_43 ||
                c == MACRO_NOT_SUPPORT_CHAR_39 ||
                c == MACRO_NOT_SUPPORT_CHAR_60) {
            isMacroNotSupportChar = true;
        }
        if (c == MACRO_NOT_SUPPORT_CHAR_62 || c == MACRO_NOT_SUPPORT_CHAR_63) {
            isMacroNotSupportChar = true;
        }

        return isMacroNotSupportChar;
    }

    /**
     * check InputCharIsASCII
     *
     * @param str String
     * @return boolean
     */
    public static boolean checkInputCharIsASCII(String str) {
        // Performs the same check as isValidInputChar; the password validators call this one for
        // guest networks.
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c > MACRO_SUPPORT_CHAR_MAX || c < MACRO_SUPPORT_CHAR_MIN) {
                return false;
            }
        }
        return true;
    }

    /**
     * An instance method, unlike the rest of the class. The pattern is compiled on every call.
     */
    public boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        Pattern pattern = Pattern.compile(REGULAR_NUMBER);
        return pattern.matcher(str).matches();
    }

    /**
     * checkFileName
     *
     * @param str String
     * @return boolean
     */
    public static boolean checkFileName(String str) {
        if (str == null) {
            return false;
        }
        // Rejects nine characters: the values of the numbered constants 42, 47, 60, 62, 63 and
        // 124, plus backslash, colon and quotation mark. Every other char passes, and an empty
        // name is accepted.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            boolean isNotSupportChar = false;
            if (c == MACRO_NOT_SUPPORT_CHAR_47 || c == MACRO_NOT_SUPPORT_BACKSLASH_MARK ||
                    c == MACRO_NOT_SUPPORT_CHAR_63 || c == MACRO_NOT_SUPPORT_CHAR_124) {
                isNotSupportChar = true;
            }

            if (c == MACRO_NOT_SUPPORT_CHAR_60 || c == MACRO_NOT_SUPPORT_CHAR_62 ||
                    c == MACRO_NOT_SUPPORT_CHAR_COLON || c == MACRO_NOT_SUPPORT_CHAR_42 ||
                    c == MACRO_NOT_SUPPORT_CHAR_QUOTATION_MARK) {
                isNotSupportChar = true;
            }
            if (isNotSupportChar) {

                return false;
            }
        }
        return true;
    }

    /**
     * Change the file size into String
     *
     * @param sizeCount long
     * @return String
     */
    @SuppressLint("DefaultLocale")
    public static String toFileSizeString(long sizeCount) {
        // Shifts right by 10 while above 1 MiB, counting steps in g, then divides by 1024 once
        // more if still above 1024. For 5,000,000 it shifts once to 4882, and 4882/1024 prints as
        // 4.8 MB. The ternary widens both branches to float.
        long size = sizeCount;
        int g = 0;
        while (size > FILE_SIZE_MAX) {
            g++;
            size = size >> OFFSET_TEN;
        }
        if (size > FILE_SIZE_MINI) {
            g++;
        }
        // g indexes a string whose first slot is a space, so plain bytes print as, for example,
        // 500.0 followed by two spaces and B.
        return String.format(Locale.ENGLISH, "%.1f %cB", size > FILE_SIZE_MINI ? size / FILE_SIZE_UNIT : size,
                " KMGTPE".charAt(g));
    }

    /**
     * Opens the URI twice: first decoding only the bounds to learn the image size, then decoding
     * pixels with the sample size that getOption works out.
     */
    private static Bitmap getImageBitMap(Uri uri, int requestWidth,
                                         int requestHeight, ContentResolver contentResolver) {
        // decode bitmap from file
        if (contentResolver == null) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream in = null;
        try {
            in = contentResolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, new Rect(), options);
        } catch (FileNotFoundException e) {
            Logger3.logWarn(TAG, "FileNotFoundException :");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    FileLogger.logError(TAG, "IOException:", e.getMessage());
                }
            }
        }

        BitmapFactory.Options sampleOptions = getOption(options, requestWidth, requestHeight);
        FileInputStream fis = null;
        Bitmap image = null;
        try {
            // The second stream is cast to FileInputStream so the pixels can be decoded from its
            // file descriptor.
            fis = (FileInputStream) contentResolver.openInputStream(uri);
            if (fis != null) {
                image = BitmapFactory
                        .decodeFileDescriptor(fis.getFD(), null, sampleOptions);
            }
        } catch (FileNotFoundException e) {
            Logger3.logWarn(TAG, "FileNotFoundException:");
        } catch (IOException e) {
            Logger3.logWarn(TAG, "IOException:", e.getMessage());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Logger3.logWarn(TAG, "IOException:", e.getMessage());
                }
            }
        }
        return image;
    }

    /**
     * Uses the smaller of the rounded height and width ratios as inSampleSize. A 4000x3000 image
     * requested at 1000x1000 gives ratios 3 and 4, so 3. An image already within the request is
     * decoded at full size.
     */
    private static BitmapFactory.Options getOption(BitmapFactory.Options options, int requestWidth,
                                                   int requestHeight) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize;
        if (outHeight <= requestHeight && outWidth <= requestWidth) {
            sampleSize = 1;
        } else {
            int heightRatio = Math.round((float) outHeight / requestHeight);
            int widthRatio = Math.round((float) outWidth / requestWidth);
            sampleSize = (heightRatio < widthRatio) ? heightRatio : widthRatio;
        }
        // Reuses the options object from the bounds pass, switching it from bounds-only to full
        // decoding.
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return options;
    }

    private static Bitmap getThumbnailBitMap(Bitmap bm, int requestWidth, int requestHeight) {
        if (bm == null) {
            return null;
        }
        Bitmap thumbnail = null;
        try {
            // OPTIONS_RECYCLE_INPUT allows ThumbnailUtils to recycle the source bitmap, so bm is
            // not used after this call.
            thumbnail = ThumbnailUtils.extractThumbnail(bm, requestWidth, requestHeight,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (IllegalArgumentException e) {
            Logger3.writeLog(5, TAG,
                    Logger3.formatMessage(new Object[] {"IllegalArgumentException", e.getMessage()}));
        }
        return thumbnail;
    }

    /**
     * loadingImageFromUrl
     *
     * @param uri         Uri
     * @param requestWidth  int
     * @param requestHeight int
     * @param contentResolver ContentResolver
     * @param isThumbnail whether to return a thumbnail
     * @return Bitmap
     */
    public static Bitmap loadImageFromUrl(Uri uri, int requestWidth,
                                          int requestHeight, ContentResolver contentResolver
            , boolean isThumbnail) {
        // Full images and thumbnails live in separate LRU caches keyed by the URI path, so one URI
        // can have an entry in each.
        if (uri == null) {
            return null;
        }
        if (contentResolver == null) {
            return null;
        }
        if (!isThumbnail) {
            LruCache<String, Bitmap> bitmapCache = LruCacheUtils.getBitMapsInstance();
            if (bitmapCache.get(uri.getPath()) != null) {
                return bitmapCache.get(uri.getPath());

            } else {
                bitmapCache.remove(uri.getPath());
            }
            Bitmap pic = getImageBitMap(uri, requestWidth, requestHeight, contentResolver);
            // A failed decode is returned as null and is not cached.
            if (uri.getPath() == null || pic == null) {
                return pic;
            }
            bitmapCache.put(uri.getPath(), pic);
            return pic;
        }
        // A thumbnail is built from a freshly decoded image, and only the thumbnail is cached.
        LruCache<String, Bitmap> thumbnailCache = LruCacheUtils.getThumbnailsInstance();
        if (thumbnailCache.get(uri.getPath()) != null) {
            return thumbnailCache.get(uri.getPath());

        } else {
            thumbnailCache.remove(uri.getPath());
        }
        try {
            Bitmap pic = getImageBitMap(uri, requestWidth, requestHeight, contentResolver);
            Bitmap bm = getThumbnailBitMap(pic, requestWidth, requestHeight);

            if (uri.getPath() != null && bm != null) {
                thumbnailCache.put(uri.getPath(), bm);
            }

            if (pic != null) {
                pic.isRecycled();
            }
            return bm;
        } catch (IllegalArgumentException e) {
            Logger3.writeLog(5, TAG, Logger3.formatMessage(new Object[] {"loadingBitmap error:Exception"}));
            return null;
        }
    }

    /**
     * long to byte[]
     *
     * @param l long
     * @return byte[]
     */
    public static byte[] long2Bytes(long l) {
        // Little-endian: byte i holds bits 8i to 8i+7, so 0x0102 gives 02 01 followed by six zero
        // bytes.
        byte[] b = new byte[BYTE_LIST_SIZE];
        for (int i = 0; i < BYTE_LIST_SIZE; i++) {
            b[i] = (byte) (l >> (BYTE_LIST_SIZE * i) & 0xff);
        }
        return b;
    }

    /**
     * byte[] to long
     *
     * @param b byte[]
     * @return long
     */
    public static long bytes2Long(byte[] b) {
        if (b == null) {
            return 0;
        }
        // Reads exactly eight bytes, from the last down to the first, reversing long2Bytes: bytes
        // 02 01 00 and so on give 0x0102.
        long res = 0;
        for (int i = BYTE_LIST_SIZE - 1; i >= 0; i--) {
            res <<= BYTE_LIST_SIZE;
            res |= (b[i] & 0xff);
        }
        return res;
    }

    /**
     * byte array merge
     *
     * @param byte_1 byte[]
     * @param byte_2 byte[]
     * @return byte[]
     */
    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        // Either array being null gives an empty array; otherwise the result is byte_1 followed by
        // byte_2.
        if (byte_1 == null || byte_2 == null) {
            return new byte[0];
        }
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * Merges the arrays in order; as with the two-array form, a null array gives an empty result.
     *
     * @param arrays byte arrays
     * @return byte[]
     */
    public static byte[] byteMerger(byte[]... arrays) {
        // A null outer array or any null element gives an empty array. The lengths are summed
        // first so that one allocation holds the whole result.
        if (arrays == null) {
            return new byte[0];
        }
        int length = 0;
        for (byte[] array : arrays) {
            if (array == null) {
                return new byte[0];
            }
            length += array.length;
        }
        byte[] merged = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, merged, offset, array.length);
            offset += array.length;
        }
        return merged;
    }

    /**
     * Get system time (yyyy-MM-dd HH:mm:ss)
     *
     * @return string
     */
    public static String getSystemTime() {
        // A new formatter on each call, so no SimpleDateFormat state is shared between calls;
        // digits follow the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    /**
     * Sp change to px
     *
     * @param context Context
     * @param spValue float
     * @return int
     */
    public static int sp2px(Context context, float spValue) {
        if (context == null) {
            return 0;
        }
        // Uses scaledDensity, so the result also follows the user's font size setting.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + HALF_FLOAT);
    }

    /**
     * Whether exist SDCard
     *
     * @return Boolean
     */
    public static boolean isExternalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * getAvailableExternalMemorySize
     *
     * @return long
     */
    public static long getAvailableExternalMemorySize() {
        // Free bytes on mounted external storage, computed as available blocks times block size;
        // -1 when storage is not mounted.
        if (isExternalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }

    /**
     * showOneThirdView
     *
     * @param context Context
     * @param view    View
     */
    public static void showOneThirdView(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        int phoneHeight = dm.heightPixels;
        int resourceId = context.getResources()
                .getIdentifier(STATUS_BAR_HEIGHT, DIMEN, ANDROID);
        // Get the height in pixels.
        int barHeight = DEFAULT_VALUE;
        if (resourceId > 0) {
            barHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Top margin is one third of the display height minus the status bar minus 48 dp. A 2400
        // px display with a 96 px status bar at density 3 gives 800 - 96 - 144 = 560 px.
        int marginTop = (phoneHeight / THIRD_OF_HEIGHT) - barHeight - dip2px(context, DP_TO_PX_DEFAULT);
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        margin.setMargins(DEFAULT_VALUE, marginTop, DEFAULT_VALUE, DEFAULT_VALUE);
        // The copied margins are wrapped in LinearLayout.LayoutParams, which suits a view whose
        // parent is a LinearLayout.
        view.setLayoutParams(new LinearLayout.LayoutParams(margin));
    }

    public static void showOneThirdView(Context context, View view, int offset) {
        if (context == null || view == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        int phoneHeight = dm.heightPixels;
        int resourceId = context.getResources().getIdentifier(STATUS_BAR_HEIGHT, DIMEN,
                ANDROID);
        // Get the height in pixels.
        int barHeight = DEFAULT_VALUE;
        if (resourceId > 0) {
            barHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Same as the two-argument form, except that offset dp is also subtracted.
        int marginTop = (phoneHeight / THIRD_OF_HEIGHT) - barHeight - dip2px(context, DP_TO_PX_DEFAULT)
                - dip2px(context, offset);
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        margin.setMargins(DEFAULT_VALUE, marginTop, DEFAULT_VALUE, DEFAULT_VALUE);
        view.setLayoutParams(new LinearLayout.LayoutParams(margin));
    }

    /**
     * refresh sdcard
     *
     * @param mContext Context
     * @param filePath String
     */
    public static void scanFileAsync(Context mContext, String filePath) {
        if (mContext == null || filePath == null) {
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        if (filePath.length() > 0) {
            String absolutePath = filePath.substring(filePath.indexOf("/") + 1);
            String file = absolutePath;
            if (absolutePath.indexOf("/") >= 0) {
                file = absolutePath.substring(absolutePath.indexOf("/"));
            }
            scanIntent.setData(Uri.parse(FILE_PATH + Environment.getExternalStorageDirectory().
                    getPath() + file));
            mContext.sendBroadcast(scanIntent);
        }
    }

    /**
     * get CurrentWifi Info
     *
     * @param context Context
     * @return string[]
     */
    public static String[] getCurrentWifiInfo(Context context) {
        if (context == null) {
            return new String[] {"", ""};
        }
        // Returns the SSID and BSSID as the platform reports them, without the quote stripping
        // that getCurrentSSID does; each null becomes an empty string.
        String[] info = {"", ""};
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wm.getConnectionInfo();
        if (wi != null) {
            info[0] = (wi.getSSID() == null) ? "" : wi.getSSID();
            info[1] = (wi.getBSSID() == null) ? "" : wi.getBSSID();
        }
        return info;
    }

    /**
     * 判断是否为平板
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isTablet(Context context) {
        if (context == null) {
            return false;
        }
        // The large and xlarge screen-size buckets count as a tablet; normal and small do not.
        int screenSize = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;

    }

    /**
     * getSignature
     *
     * @param content content
     * @param key key
     * @return byte[]
     */
    public static byte[] getSignature(byte[] content, byte[] key) {
        // HMAC-SHA1 of content, 20 bytes. Null content, a null or empty key, or a provider failure
        // all give an empty array.
        if (content == null || key == null || key.length == 0) {
            return new byte[0];
        }
        Mac mac;
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key, HMAC_SHA1);
            mac = Mac.getInstance(HMAC_SHA1);
            mac.init(signingKey);
            return mac.doFinal(content);

        } catch (InvalidKeyException e) {
            return new byte[0];
        } catch (NoSuchAlgorithmException e) {
            return new byte[0];
        }
    }

    /**
     * check HomeChina ssid Valid
     *
     * @param ssid            String
     * @param isDualBand      boolean
     * @param secondNetSsid   String
     * @param context         Context
     * @return boolean
     */
    public static boolean checkHomeChinaSsidValid(String ssid, boolean isDualBand,
                                                  String secondNetSsid, Context context) {
        // The single-SSID check runs before the empty test, but an empty primary SSID still
        // returns false.
        boolean isValid = checkHomeChinaSingleSsid(ssid);
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        //双频时两个ssid都需合法
        if (isDualBand) {
            boolean isBackupOk = checkHomeChinaSingleSsid(secondNetSsid);
            if (isValid && isBackupOk) {
                isValid = true;
            } else {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * check HomeChina Single Ssid
     *
     * @param ssid String
     * @return boolean
     */
    public static boolean checkHomeChinaSingleSsid(String ssid) {
        if (ssid == null) {
            return false;
        }
        int length = 0;
        try {
            // Length is counted in UTF-8 bytes, and the 1 to 32 byte range also rejects an empty
            // SSID.
            length = ssid.getBytes(UTF_MODE).length;
        } catch (UnsupportedEncodingException e) {
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[] {"UnsupportedEncodingException"}));
        }
        if (length > 0 && length <= SSID_LENGTH_MAX) {
            return true;
        }
        return false;
    }

    /**
     *  readBitMap
     *  @param context  context
     * @param resId  resId
     *  @return  Bitmap
     */
    public static Bitmap readBitMap(Context context, int resId) {
        if (context == null) {
            return null;
        }
        // RGB_565 uses two bytes per pixel and has no alpha. The raw resource stream is closed
        // after decoding.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        IoCloseUtils.closeIo(new Closeable[] {is});
        return bitmap;
    }

    /**
     * Set the controls can be edited
     *
     * @param textView    TextView
     * @param boo         boolean
     * @param color int
     */
    public static void setEnable(TextView textView, boolean boo, int color) {
        if (textView == null) {
            return;
        }
        // Enabled, clickable and focusable all follow the same flag, and the color is applied in
        // either state.
        textView.setEnabled(boo);
        textView.setClickable(boo);
        textView.setFocusable(boo);
        textView.setTextColor(color);
    }

    /**
     * Set the controls can be edited
     *
     * @param textViews TextView[]
     * @param boo       boolean
     * @param color int
     */
    public static void setEnable(TextView[] textViews, boolean boo, int color) {
        if (textViews == null || textViews.length <= 0) {
            return;
        }
        // Null entries are skipped; every other view gets the same treatment as in the single-view
        // overload.
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setEnabled(boo);
                textView.setClickable(boo);
                textView.setFocusable(boo);
                textView.setTextColor(color);
            }

        }
    }

    /**
     * Get the width of mobile phone screen
     *
     * @param context Context
     * @return int
     */

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        // Uses the default display's width; a null context gives 0.
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getWidth();
    }

    /**
     * Get the height of mobile phone screen
     *
     * @param context Context
     * @return int
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getHeight();
    }

    /**
     * Rounds up to a whole minute: 61 gives 120, and 120 stays 120.
     */
    private static long formatSeconds(long seconds) {
        long left = seconds % 60;
        if (left == 0) {
            return seconds;
        } else {
            return (seconds / 60 + 1) * 60;
        }
    }

    /**
     * 将秒数转为时间(小时),精确到分钟
     *
     * @param seconds long
     * @return long
     */
    public static long getSkytoneHourNum(long seconds) {
        if (seconds <= 0) {
            return 0;
        }
        // Whole hours after rounding up to the minute: 3599 rounds to 3600 and gives 1.
        return formatSeconds(seconds) / 3600;
    }

    /**
     * 将秒数转为时间(分钟),精确到分钟
     *
     * @param seconds long
     * @return long
     */
    public static long getSkytoneMinuteNum(long seconds) {
        if (seconds <= 0) {
            return 0;
        }
        // Minutes left after removing whole hours: 3661 rounds to 3720, which is 1 hour and 2
        // minutes, so the result is 2.
        long newSeconds = formatSeconds(seconds);
        return (newSeconds - 3600 * getSkytoneHourNum(newSeconds)) / 60;
    }

    private static String getAesKeyString() throws NegativeArraySizeException {
        StringBuffer sb = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        sb.append("AES_KEY_PLACEHOLDER_32_BYTES_XXX");
        return sb.toString();
    }

    /**
     * hex string to bytes
     *
     * @param bytes hex string
     * @return byte[]
     */
    public static byte[] hexString2Bytes(String bytes) {
        if (bytes == null) {
            return new byte[0];
        }
        // Two hex characters per byte, parsed with Integer.parseInt in base 16. An odd trailing
        // character is ignored, and any pair that fails to parse makes the whole result an empty
        // array. 0aFF gives 0x0A, 0xFF.
        byte[] bs = new byte[bytes.length() / 2];
        for (int i = 0; i < bs.length; i++) {
            try {
                bs[i] = (byte) Integer.parseInt(bytes.substring(i * 2, i * 2 + 2), 16);
            } catch (NumberFormatException e) {
                Logger3.writeLog(5, TAG,
                        Logger3.formatMessage(new Object[] {"hexString2Bytes() error!", e.toString()}));
                return new byte[0];
            }
        }
        return bs;
    }

    /**
     * get Decrypt Source
     *
     * @param source byte[]
     * @return byte[]
     */
    public static byte[] decrypt(byte[] source) {
        // Expects raw bytes laid out as a 16-byte IV followed by ciphertext, the same layout that
        // encryptCbcMode hex-encodes. The key is the UTF-8 bytes of getAesKeyString.
        if (source == null) {
            return new byte[0];
        }
        try {
            byte[] iv = new byte[IV_LEN];
            System.arraycopy(source, DEFAULT_VALUE, iv, DEFAULT_VALUE, IV_LEN);
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            byte[] cipherTextby = new byte[source.length - IV_LEN];
            System.arraycopy(source, IV_LEN, cipherTextby, DEFAULT_VALUE, source.length - IV_LEN);
            Cipher cipher = Cipher.getInstance(AES_CDB_PKC);// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
            String aesKey = getAesKeyString();
            SecretKeySpec skey = new SecretKeySpec(aesKey.getBytes(UTF_MODE), AES);
            cipher.init(Cipher.DECRYPT_MODE, skey, ivspec);
            // Returns the plaintext bytes; each caught failure returns an empty array instead.
            return cipher.doFinal(cipherTextby); // 执行解密
        } catch (GeneralSecurityException e) {
            Logger3.logWarn(TAG, "encrypt--GeneralSecurityException:");
        } catch (NegativeArraySizeException e) {
            Logger3.logWarn(TAG, "--NegativeArraySizeException--");
        } catch (UnsupportedEncodingException e) {
            Logger3.logWarn(TAG, "--UnsupportedEncodingException--");
        }
        return new byte[0];
    }

    /**
     * ssidEditTextLimit
     *
     * @param editText ' edittext control
     * @param byteLenth limit bytes length
     * @param listener  SsidAfterTextChangeCallback
     */
    public static void ssidEditTextLimit(EditText editText, int byteLenth, final SsidAfterTextChangeCallback listener) {
        // Both arguments must be non-null, or no watcher is added.
        if (editText == null || listener == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                if (cs == null) {
                    return;
                }
                // Only changes that add characters (count > 0) are checked against the byte limit.
                if (count > 0) {
                    String finalText = "";
                    int len = count;

                    try {
                        // Shortens the inserted text from its end, one char at a time, until the
                        // whole text is under byteLenth UTF-8 bytes. The test is strict, so at
                        // most byteLenth - 1 bytes remain. With 30 bytes present, byteLenth 33 and
                        // abcd typed at the end, len steps 4, 3, 2 and ab is kept.
                        while (true) {
                            finalText = new StringBuilder().append(cs.toString().substring(0, start + len)).append(cs.toString().substring(start + count)).toString();
                            if (finalText.getBytes("UTF-8").length < byteLenth) {
                                break;
                            }
                            if (len <= 0) {
                                len--;
                                break;
                            }
                            len--;
                        }
                        //截取后的字符串与原字符串不相等时，set一次
                        if (!finalText.equals(cs.toString())) {
                            editText.setText(finalText);
                            editText.setSelection(start + len);
                        }
                    } catch (UnsupportedEncodingException e) {
                        FileLogger.logError(TAG, new StringBuilder().append("UnsupportedEncodingException :").append(e.getMessage()).toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after every change, including the one that setText above causes.
                listener.onComplete();
            }
        });
    }

    /**
     * get String Random
     *
     * @param length int
     * @return string
     */
    public static String generateRandom(int length) {
        StringBuffer buffer = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        Random random = new SecureRandom();
        // Each character is drawn uniformly from the 16 hex digits with SecureRandom; a zero or
        // negative length gives an empty string.
        for (int i = 0; i < length; i++) {
            buffer.append(ALLCHAR.charAt(random.nextInt(ALLCHAR.length())));
        }
        return buffer.toString();
    }

    /**
     * 对十六进制字符串进行sha256摘要
     *
     * @param str String
     * @return String
     */
    public static String sha256(String str) {
        try {
            if (str == null) {
                return null;
            }
            // Decodes the input as hex with toByteArray and hashes those bytes, so 0a0b hashes the
            // two bytes 0x0A and 0x0B rather than four characters. The digest comes back as
            // lowercase hex.
            final byte[] enterMeByte = toByteArray(str);
            final MessageDigest messageDigest = MessageDigest.getInstance(SHA_256);
            messageDigest.update(enterMeByte);
            final byte[] result = messageDigest.digest();
            return bytes2Hex(result);
        } catch (NoSuchAlgorithmException e) {
            Logger3.writeLog(6, TAG,
                    Logger3.formatMessage(new Object[] {"sha256 NoSuchAlgorithmException :", e.getMessage()}));
        }
        return null;
    }

    /**
     * 对字符串进行sha256摘要
     *
     * @param str String
     * @return String
     */
    public static String SHA256(String str) {
        try {
            if (str == null) {
                return null;
            }
            // Unlike sha256, hashes the UTF-8 text itself. It returns the same digits as sha but
            // in uppercase, because it goes through bytes2hex.
            final byte[] enterMeByte = str.getBytes(Charset.forName(UTF_MODE));
            final MessageDigest messageDigest = MessageDigest.getInstance(SHA_256);
            messageDigest.update(enterMeByte);
            final byte[] result = messageDigest.digest();
            return bytes2hex(result);
        } catch (NoSuchAlgorithmException e) {
            Logger3.writeLog(6, TAG,
                    Logger3.formatMessage(new Object[] {"sha256 NoSuchAlgorithmException :", e.getMessage()}));
        }
        return null;
    }

    /**
     * encodeHmacSHA256
     *
     * @param content byte[]
     * @param secret  byte[]
     * @return byte[]
     */
    public static byte[] encodeHmacSHA256(byte[] content, byte[] secret) {
        if (content == null || secret == null) {
            return new byte[0];
        }
        try {
            // HMAC-SHA256 of content under secret, 32 bytes; null input or a caught failure gives
            // an empty array.
            SecretKey secretKey = new SecretKeySpec(secret, SECRET_VALUE);
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            return mac.doFinal(content);
        } catch (NoSuchAlgorithmException e) {
            FileLogger.logError(TAG, "encodeHmacSHA256 NoSuchAlgorithmException:",
                    e.getMessage());
        } catch (InvalidKeyException e) {
            FileLogger.logError(TAG, "encodeHmacSHA256 InvalidKeyException:",
                    e.getMessage());
        }

        return new byte[0];
    }

    /**
     * 用户密码加密
     *
     * @param password 密码明文
     * @param salt     预置的Salt
     * @return PBKDF加密后生成的数据
     */
    public static byte[] getSaltPassword(String password, String salt, int iteratorNumber, int dkLength) {
        byte[] mSaltPassword = new byte[0];
        if (password == null || salt == null) {
            return mSaltPassword;
        }
        byte[] bt;
        try {
            // The password is encoded as UTF-8 while the salt is decoded from hex, so the salt
            // must be a hex string.
            bt = deriveKey(password.getBytes(UTF_MODE), toByteArray(salt), iteratorNumber, dkLength);

            mSaltPassword = bt;
        } catch (UnsupportedEncodingException e) {
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[] {e.getMessage()}));
        }
        return mSaltPassword;
    }

    /**
     * 依据rfc2898规范实现的PBKDF2WithHmacSHA256
     *
     * @param password   密码String转换得到的UTF-8编码的bytearrary
     * @param salt       utils.toByteArray()得到的bytearray
     * @param iterations 迭代次数
     * @param dkLen      派生密钥长度
     * @return 派生出的密钥
     */
    public static byte[] deriveKey(final byte[] password, byte[] salt, int iterations, int dkLen) {
        if (password == null || salt == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec keySpec = new SecretKeySpec(password, SECRET_VALUE);
            Mac prf;
            prf = Mac.getInstance(SECRET_VALUE);

            prf.init(keySpec);
            // hLen is the HMAC-SHA256 output size, 32 bytes. Block i, counting from 1, comes from
            // copyBytes and is written into t at offset (i-1)*hLen, and the result is taken from
            // the front of t.
            final int hLen = prf.getMacLength();
            int l = Math.max(dkLen, hLen);
            // For any positive dkLen, r is below hLen, so the truncating branch returns exactly
            // the first dkLen bytes of the concatenated blocks.
            int r = dkLen - (l - 1) * hLen;

            byte[] t = new byte[l * hLen];
            int offset = 0;
            for (int i = 1; i <= l; i++) {
                copyBytes(new TempArray(offset, t), prf, salt, iterations, i);
                offset += hLen;
            }
            if (r < hLen) {
                byte[] s = new byte[dkLen];
                System.arraycopy(t, DEFAULT_VALUE, s, DEFAULT_VALUE, dkLen);
                return s;
            }
            return t;
        } catch (NoSuchAlgorithmException e) {
            Logger3.logWarn(TAG, "deriveKey Exception:");
        } catch (InvalidKeyException e) {
            Logger3.logWarn(TAG, "InvalidKeyException");
        }
        return new byte[0];
    }

    /**
     * Computes one block: U1 = HMAC(salt followed by INT(i)), each later U = HMAC(previous U), and
     * the block is the XOR of all iterations of U, written into tempArray's buffer at its offset.
     */
    private static void copyBytes(TempArray tempArray, Mac prf, byte[] salt, int iterations, int i) {
        if (tempArray == null) {
            return;
        }
        if (prf == null) {
            return;
        }
        if (salt == null) {
            return;
        }
        int hLen = prf.getMacLength();
        byte[] block = new byte[hLen];
        // The four extra bytes after the salt hold the block index.
        byte[] ibytes = new byte[salt.length + 4];
        System.arraycopy(salt, DEFAULT_VALUE, ibytes, DEFAULT_VALUE, salt.length);
        offsetInt(ibytes, salt.length, i);
        for (int j = DEFAULT_VALUE; j < iterations; j++) {
            ibytes = prf.doFinal(ibytes);
            xor(block, ibytes);
        }
        System.arraycopy(block, DEFAULT_VALUE, tempArray.getDest(), tempArray.getOffset(), hLen);
    }

    /**
     * Writes i as four big-endian bytes by division. The byte casts keep the low eight bits of
     * each quotient, so 258 becomes 00 00 01 02.
     */
    private static void offsetInt(byte[] b, int offset, int i) {
        b[offset + 0] = (byte) (i / (1 << (BYTE_LIST_SIZE * 3)));
        b[offset + 1] = (byte) (i / (1 << (BYTE_LIST_SIZE * 2)));
        b[offset + 2] = (byte) (i / (1 << BYTE_LIST_SIZE));
        b[offset + 3] = (byte) i;
    }

    /**
     * XORs src into dest in place over dest's length. src must be at least as long, which holds
     * here because both are hLen bytes.
     */
    private static void xor(byte[] dest, byte[] src) {
        if (dest == null || src == null) {
            return;
        }
        for (int i = 0; i < dest.length; i++) {
            dest[i] ^= src[i];
        }

    }

    /**
     * 将字节码转换成十六进制字符串
     *
     * @param bytes 字节码
     * @return 十六进制字符串
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        // BigInteger with signum 1 reads the bytes as unsigned but drops leading zero digits, so
        // zeros are padded back to two characters per byte: 00 0F gives f, padded to 000f.
        BigInteger bi = new BigInteger(1, bytes);
        String hex = bi.toString(HEX);
        int paddingLength = (bytes.length * 2) - hex.length();
        if (paddingLength > 0) {
            // %0Nd applied to 0 prints N zeros, where N is the missing length.
            return String.format(Locale.ROOT, "%0" + paddingLength + "d", DEFAULT_VALUE) + hex;
        } else {
            return hex;
        }
    }

    /**
     * 将十六进制字符串转换成字节码
     *
     * @param hex 十六进制字符串
     * @return 字节码
     */
    public static byte[] toByteArray(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        String stringEnd = hex;
        // Each pair of characters becomes one byte, high nibble first, and an odd trailing
        // character is ignored: A1 gives 0xA1.
        stringEnd = hex.toLowerCase(Locale.ENGLISH);
        byte[] b = new byte[stringEnd.length() / ENCODE_TWO];

        for (int i = DEFAULT_VALUE, j = DEFAULT_VALUE; i < b.length; i++, j += ENCODE_TWO) {
            byte b0 = (byte) (Character.digit(stringEnd.charAt(j), HEX) & 0xff);
            byte b1 = (byte) (Character.digit(stringEnd.charAt(j + 1), HEX) & 0xff);
            b[i] = (byte) (b0 << 4 | b1);
        }
        return b;
    }

    /**
     * 将两个字节数组的对应位进行异或
     *
     * @param first  字节组1
     * @param second 字节组2
     * @return 字节组操作结果
     */
    public static byte[] byteXor(byte[] first, byte[] second) {
        if (first == null || second == null) {
            return new byte[0];
        }
        byte[] xorResult = new byte[DEFAULT_VALUE];
        // The lengths must match exactly; otherwise an empty array is returned.
        if (first.length != second.length) {
            Logger3.writeLog(6, TAG,
                    Logger3.formatMessage(new Object[] {"the length of two param is not equals"}));
            return new byte[0];
        }

        xorResult = new byte[first.length];
        for (int i = 0; i < first.length; i++) {
            xorResult[i] = (byte) (first[i] ^ second[i]);
        }
        return xorResult;
    }

    /**
     * AES解密
     *
     * @param hexSrc 带解密密文（十六进制字符串）
     * @param hexKey 根密钥
     * @param hexIv  初始化向量
     * @return 解密后的明文
     */
    public static String aesDecrypt(String hexSrc, String hexKey, String hexIv) {
        if (hexSrc == null) {
            return null;
        }
        if (hexKey == null) {
            return null;
        }
        if (hexIv == null) {
            return null;
        }
        try {
            // The ciphertext goes through hexString2Bytes, the key and IV through toByteArray. The
            // IV must decode to 16 bytes and the key to a valid AES length, or init throws and
            // null is returned.
            byte[] srcBytes = hexString2Bytes(hexSrc);
            byte[] ivBytes = toByteArray(hexIv);
            IvParameterSpec ivspec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance(AES_CBC);
            SecretKeySpec skey = new SecretKeySpec(toByteArray(hexKey), AES);
            cipher.init(Cipher.DECRYPT_MODE, skey, ivspec);
            byte[] cipherTextby = cipher.doFinal(srcBytes); // 执行解密
            return new String(cipherTextby, UTF_MODE);// 输入解密后的明文
        } catch (NoSuchPaddingException e) {
            Logger3.logWarn("aes encrypt--NoSuchPaddingException:", e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Logger3.logWarn("aes encrypt--NoSuchAlgorithmException:", e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            Logger3.logWarn("aes encrypt--InvalidAlgorithmParameterException:", e.getMessage());
        } catch (InvalidKeyException e) {
            Logger3.logWarn("aes encrypt--InvalidKeyException:", e.getMessage());
        } catch (BadPaddingException e) {
            Logger3.logWarn("aes encrypt--BadPaddingException:", e.getMessage());
        } catch (IllegalBlockSizeException e) {
            Logger3.logWarn("aes encrypt--IllegalBlockSizeException:", e.getMessage());
        } catch (UnsupportedEncodingException e) {
            Logger3.logWarn("aes encrypt--UnsupportedEncodingException:", e.getMessage());
        }
        return null;
    }

    /**
     * AES解密
     *
     * @param hexSrc 带解密密文（十六进制字符串）
     * @param hexKey 根密钥
     * @param hexIv  初始化向量
     * @return 解密后的明文
     */
    public static String aesDecryptForBackup(String hexSrc, String hexKey, String hexIv) {
        if (TextUtils.isEmpty(hexSrc) || TextUtils.isEmpty(hexKey) || TextUtils.isEmpty(hexIv)) {
            return null;
        }

        try {
            byte[] srcBytes = hexString2Bytes(hexSrc);
            byte[] ivBytes = toByteArray(hexIv);
            IvParameterSpec ivspec = new IvParameterSpec(ivBytes);
            // No padding is removed, so the ciphertext length must be a multiple of 16, and any
            // fill bytes added before encryption stay in the returned string. Empty arguments
            // return null here, not just null ones.
            Cipher cipher = Cipher.getInstance(AES_CBC_NO_PADDING);
            SecretKeySpec skey = new SecretKeySpec(toByteArray(hexKey), AES);
            cipher.init(Cipher.DECRYPT_MODE, skey, ivspec);
            byte[] cipherTextby = cipher.doFinal(srcBytes); // 执行解密
            return new String(cipherTextby, UTF_MODE);// 输入解密后的明文
        } catch (NoSuchPaddingException e) {
            FileLogger.logError("aes encrypt--NoSuchPaddingException:");
        } catch (NoSuchAlgorithmException e) {
            FileLogger.logError("aes encrypt--NoSuchAlgorithmException:", e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            FileLogger.logError("aes encrypt--InvalidAlgorithmParameterException:", e.getMessage());
        } catch (InvalidKeyException e) {
            FileLogger.logError("aes encrypt--InvalidKeyException:");
        } catch (BadPaddingException e) {
            FileLogger.logError("aes encrypt--BadPaddingException:", e.getMessage());
        } catch (IllegalBlockSizeException e) {
            FileLogger.logError("aes encrypt--IllegalBlockSizeException:");
        } catch (UnsupportedEncodingException e) {
            FileLogger.logError("aes encrypt--UnsupportedEncodingException:", e.getMessage());
        }
        return null;
    }

    /**
     * 简体中文环境下将Wi-Fi字样替换为WLAN
     *
     * @param count String
     * @return string
     */
    public static String getMbbAdaptChineseString(String count) {
        String msg = count;
        if (TextUtils.isEmpty(count)) {
            return "";
        }
        // Replacement applies only when the default locale string contains zh_CN: Connect to Wi-Fi
        // becomes Connect to WLAN.
        if (isSimplifiedChinese()) {
            for (String wifiRegex : WIFI_REGEX_ARRAY) {
                msg = msg.replaceAll(wifiRegex, CommonLibUtils.WLAN);
            }
        }
        return msg;
    }

    /**
     * 按UTF-8字节数截取字符串
     *
     * @param str String
     * @param maxByteLength 最大字节数
     * @return String
     * @throws UnsupportedEncodingException UnsupportedEncodingException
     */
    public static String getSubString(String str, int maxByteLength) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(str) || maxByteLength <= 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(maxByteLength + 1);
        int byteCount = 0;
        // Adds up the UTF-8 size of each char and stops before the first one that would exceed the
        // limit: ab followed by one three-byte ideograph, with a limit of 4, gives ab.
        for (char ch : str.toCharArray()) {
            byteCount += String.valueOf(ch).getBytes(UTF_MODE).length;
            if (byteCount > maxByteLength) {
                break;
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * setDialogMaxHeight
     *
     * @param noticeDialog View
     * @param context      Context
     */
    public static void setDialogMaxHeight(final View noticeDialog, final Context context) {
        if (noticeDialog == null || context == null) {
            return;
        }
        // Posted so the height is read after layout; before layout getHeight returns 0.
        noticeDialog.post(new Runnable() {
            @Override
            public void run() {
                int tempHeight = noticeDialog.getHeight();
                int screenHeight = getScreenHeight(context);
                int statusBarHeight = getStatusBarHeight(context);
                int navigationHeight = getNavigationBarHeight(context);
                // On a pad outside magic-window mode, the shorter side of the window's metrics
                // replaces the screen height, so the cap is the same in either orientation. This
                // branch casts the context to Activity.
                if (DensityUtils.isPad(context) && !DensityUtils.isMagicWindowEnable(context)) {
                    DisplayMetrics displayMetrics = DensityUtils.getDisplayMetrics(((Activity) context)
                            .getWindow());
                    int tempWidth = displayMetrics.widthPixels;
                    displayMetrics = DensityUtils.getDisplayMetrics(((Activity) context).getWindow());
                    int padHeight = displayMetrics.heightPixels;
                    screenHeight = (tempWidth < padHeight ? tempWidth : padHeight);
                }
                // A 2400 px screen with a 100 px status bar and a 140 px navigation bar gives
                // (2400-100-140)*0.8 = 1728 px. A dialog already shorter than that is left alone.
                int maxHeight = (int) ((screenHeight - statusBarHeight - navigationHeight) * DIALOG_MAX_HEIGHT_PERCENT);
                ViewGroup.LayoutParams layoutParams = noticeDialog.getLayoutParams();
                if (tempHeight > maxHeight && layoutParams != null) {
                    layoutParams.height = maxHeight;
                    noticeDialog.setLayoutParams(layoutParams);
                }

            }
        });
    }

    /**
     * get Navigation Bar Height
     *
     * @param context Context
     * @return int
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int result = 0;
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        Method mGetRawH;
        // The navigation bar height is taken as the real display height minus the height the
        // default display reports, or 0 if reflection fails.
        try {
            Class clz = Class.forName(DISPLAY_CLASS_NAME);
            mGetRawH = clz.getMethod(DISPLAY_METHOD_NAME, DisplayMetrics.class);
            mGetRawH.invoke(display, realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int displayHeight = windowManager.getDefaultDisplay().getHeight();
            result = realHeight - displayHeight;
        } catch (ClassNotFoundException e) {
            Logger3.logWarn(TAG, "class not found");
        } catch (NoSuchMethodException e) {
            Logger3.logWarn(TAG, "no such method");
        } catch (IllegalAccessException e) {
            Logger3.logWarn(TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger3.logWarn(TAG, "InvocationTargetException");
        }

        return result;
    }

    /**
     * 判断原字符串或其倒序是否与参考字符相同
     *
     * @param originalStr 原字符串
     * @param referStr    参考字符串
     * @return true 相同，false反之
     */
    public static boolean isCompareWithStr(String originalStr, char[] referStr) {
        if (TextUtils.isEmpty(originalStr) || referStr == null || referStr.length <= 0) {
            return false;
        }
        // True when the reference equals the string or its reverse, compared char by char: abc
        // matches c, b, a.
        StringBuffer sb = new StringBuffer(originalStr);
        String reversedStr = sb.reverse().toString();
        return isCompareCharArr(originalStr.toCharArray(), referStr)
                || isCompareCharArr(reversedStr.toCharArray(), referStr);
    }

    /**
     * Requires equal lengths before comparing; any mismatch returns false.
     */
    private static boolean isCompareCharArr(char[] originalStr, char[] referStr) {
        if (originalStr == null || referStr == null || originalStr.length != referStr.length) {
            return false;
        }
        for (int i = 0; i < originalStr.length; i++) {
            if (originalStr[i] != referStr[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * is Show Online Course First In Tips
     *
     * @param context Context
     * @return is show
     */
    public static boolean isShowOnlineCourseFirstInTips(Context context) {
        // Reads and writes a boolean under a fixed key through SharedPreferencesUtil, which
        // supplies the default for an unset key.
        return SharedPreferencesUtil.getBooleanSharedPre(context, ONLINE_COURSE_IS_FIRST_IN);
    }

    /**
     * set is first IN Tips
     *
     * @param context Context
     * @param isFirstIn boolean
     */
    public static void setIsShowOnlineCourseFirstInTips(Context context, boolean isFirstIn) {
        SharedPreferencesUtil.setBooleanSharedPre(context, ONLINE_COURSE_IS_FIRST_IN, isFirstIn);
    }

    /**
     * is Show Smart Qos Scene First In Tips
     *
     * @param context context
     * @return is show
     */
    public static boolean isShowSmartQosSceneFirstInTips(Context context) {
        return SharedPreferencesUtil.getBooleanSharedPre(context, SMART_QOS_SCENE_FIRST_IN_KEY);
    }

    /**
     *  smart Qos SceneFirst I nT ips
     *  @param context context
     * @param isFirstIn is First In
     */
    public static void setIsSmartQosSceneFirstInTips(Context context, boolean isFirstIn) {
        SharedPreferencesUtil.setBooleanSharedPre(context, SMART_QOS_SCENE_FIRST_IN_KEY, isFirstIn);
    }

    /**
     *  is Local Product Id
     *
     *  @return boolean
     */
    public static boolean isHistoryMbb() {
        // True only when the stored router product id exactly equals the fixed MBB id; a missing
        // value does not match.
        String historyDevProdId = DataBaseApi.getInternalStorage(KEY_ROUTER_PRODUCT_ID);
        boolean isLocalProdIdMbb = TextUtils.equals(historyDevProdId, MBB_COMMON_PRODUCT_ID);
        return isLocalProdIdMbb;
    }

    /***
     * formatTime
     * @param context context
     * @param seconds seconds
     * @return string
     */
    public static String formatTime(Context context, long seconds) {
        if (context == null || seconds < DEFAULT_VALUE) {
            return "";
        }
        String timeStr;
        // Picks one of three forms: 3725 s gives 1 hour and 2 minutes with the seconds dropped,
        // 125 s gives 2 minutes through a plural resource, and 45 s gives 45 followed by the
        // seconds suffix. Negative input or a null context gives an empty string.
        if (seconds >= HOUR_FORMAT_SECOND) {
            long hours = seconds / HOUR_FORMAT_SECOND;
            long minutes = (seconds - hours * HOUR_FORMAT_SECOND) / HOUR_TO_MINUTE_OR_HOUR_TO_SECOND;
            timeStr = context.getString(R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes,
                    String.valueOf(hours), String.valueOf(minutes));
        } else if (seconds >= HOUR_TO_MINUTE_OR_HOUR_TO_SECOND && seconds < HOUR_FORMAT_SECOND) {
            long minutes = seconds / HOUR_TO_MINUTE_OR_HOUR_TO_SECOND;
            timeStr = context.getResources().getQuantityString(
                    R.plurals.IDS_plugin_settings_game_accelerate_minutes, (int) minutes, (int) minutes);
        } else {
            timeStr = seconds + context.getString(
                    R.string.IDS_plugin_settings_second_numbers);
        }
        return timeStr;
    }

    /**
     * 返回错误根据错误文自动调整提示框的高度
     *
     * @param errorLayout   RelativeLayout
     * @param context       Context
     * @param errorTextView TextView
     */
    public static void setErrorLayoutHeight(final Context context, final RelativeLayout errorLayout,
                                            final TextView errorTextView) {
        if (context == null || errorLayout == null || errorTextView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = errorLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Posted so getLineCount reflects the laid-out text. Zero or one line gives 48 dp, exactly
        // two gives 64 dp, and three or more wrap the content.
        errorTextView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = errorTextView.getLineCount();
                if (lineCount <= ERROR_TEXT_LINE_MIN) {
                    layoutParams.height = dip2px(context, ERROR_LAYOUT_HEIGHT_MIN);
                } else if (lineCount == ERROR_TEXT_LINE_MIDDLE) {
                    layoutParams.height = dip2px(context, ERROR_LAYOUT_HEIGHT_MIDDLE);
                } else {
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                errorLayout.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     *  getHashString
     *  @param userPass String
     *  @return  String
     */
    public static String getHashString(String userPass) {
        if (TextUtils.isEmpty(userPass)) {
            return "";
        }
        // Keeps the first 20 characters of the uppercase SHA-256 hex of the text.
        String mHash = CommonLibUtils.SHA256(userPass);
        if (mHash.length() >= SN_KEY_LENGTH) {
            return mHash.substring(SN_KEY_BEGIN_INDEX, SN_KEY_LENGTH);
        }

        return "";
    }

    /**
     * 获取一个Wi-Fi名称,设备名称+4位随机字符
     *
     * @param deviceName String
     * @return String
     */
    public static String getRandomWifiName(String deviceName) {
        String rName = deviceName;
        if (TextUtils.isEmpty(rName)) {
            return rName;
        }

        StringBuilder stringBuilder = new StringBuilder(DEFAULT_STRING_BUFFER_SIZE);
        // Names of 27 characters or fewer are kept whole and longer ones are cut to 27. A dash and
        // four random hex characters follow, so the result is at most 32 characters.
        String checkCode = CommonLibUtils.generateRandom(TEST_WIFI_END_STR_LENGTH);
        if (rName.length() <= TEST_WIFI_MAX_STR_LENGTH) {
            stringBuilder.append(rName);
            stringBuilder.append("-");
            stringBuilder.append(checkCode);
        } else {
            stringBuilder.append(rName.substring(0, TEST_WIFI_MAX_STR_LENGTH));
            stringBuilder.append("-");
            stringBuilder.append(checkCode);
        }

        rName = stringBuilder.toString();


        return rName;
    }

    /**
     * 根据平台相关规则进行数据模糊化处理
     *
     * @param originalData String
     * @return String
     */
    public static String fuzzyDataLikePlatform(String originalData) {
        if (TextUtils.isEmpty(originalData)) {
            return originalData;
        }
        int dataLen = originalData.length();
        if (dataLen <= 1) {
            return ASTERISK;
        }
        if (originalData.contains(CHAR_AT) && originalData.contains(".")) {
            int atIndex = originalData.indexOf(CHAR_AT);
            if (atIndex <= NAME_COMMON_LEN) {
                return fuzzy(originalData, 1, dataLen - atIndex);
            } else if (atIndex == PHONE_COMMON_LEN) {
                return fuzzy(originalData, OFFSET_THREE, dataLen - atIndex + PHONE_END_COUNT);
            } else {
                return fuzzy(originalData, OFFSET_THREE, dataLen - atIndex);
            }
        }
        // Other values are tiered by length: up to 5 keeps one character (abcde gives a****), 6 to
        // 10 keep four, 11 keep three plus the last four (13812345678 gives 138****5678), 12 to 18
        // keep six, and longer values keep nine.
        if (dataLen <= DEFAULT_ACCOUNT_KEEP_LEN + INDEX_TWO) {
            return fuzzy(originalData, 1, DEFAULT_VALUE);
        } else if (dataLen <= BIRTH_MAX_LEN) {
            return fuzzy(originalData, OFFSET_FOUR, DEFAULT_VALUE);
        } else if (dataLen <= PHONE_COMMON_LEN) {
            return fuzzy(originalData, OFFSET_THREE, OFFSET_FOUR);
        } else if (dataLen <= SENSITIVE_NUM_MAX_LEN) {
            return fuzzy(originalData, COMMON_SENSITIVE_START_INDEX, DEFAULT_VALUE);
        } else {
            return fuzzy(originalData, OTHER_SENSITIVE_START_INDEX, DEFAULT_VALUE);
        }
    }

    private static String fuzzy(String originalData, int headKeepLen, int endKeepLen) {
        //开头和结尾总共保留headKeepLen + endKeepLen个
        int dataLen = originalData.length();
        StringBuilder stringBuilder = new StringBuilder(originalData);
        if (dataLen > headKeepLen + endKeepLen) {
            int replaceLen = dataLen - headKeepLen - endKeepLen;
            StringBuilder replaceStr = new StringBuilder();
            for (int i = 0; i < replaceLen; i++) {
                replaceStr.append("*");
            }
            stringBuilder.replace(headKeepLen, dataLen - endKeepLen, replaceStr.toString());
            return stringBuilder.toString();
        } else if (dataLen > headKeepLen) {
            return originalData.substring(DEFAULT_VALUE, headKeepLen) + ASTERISK_SIX;
        } else {
            return ASTERISK_SIX;
        }
    }

    /**
     * 是否家庭设备类型或者远程线上线下环境
     *
     * @return boolean
     */
    public static boolean isHomeDeviceType() {
        // A remote connection in the local version is decided by DeviceState.isDemoMode; every
        // other case uses DeviceState.isHomeDevice.
        if (isRemoteDevice() && isLocalVerSion()) {
            return DeviceState.isDemoMode();
        }
        return DeviceState.isHomeDevice();
    }

    /**
     * 判断是否连接的远程设备
     */
    private static boolean isRemoteDevice() {
        // Remote means both ids are non-empty and differ: the value from DeviceState.getAppVersion
        // against the stored current_gateway_id.
        String deviceId = DeviceState.getAppVersion();
        final String currGateId = DataBaseApi.getInternalStorage("current_gateway_id");
        return !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(currGateId)
                && !TextUtils.equals(deviceId, currGateId);
    }

    /**
     * 判断是否有定位权限
     *
     * @param context Context
     * @return boolean
     */
    public static boolean hasLocationPermission(Context context) {
        if (context == null) {
            return false;
        }

        boolean result = false;
        // Below API 23 this reports true without asking; from API 23 on it checks fine location at
        // run time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result = true;
        } else {
            // 6.0才用动态权限
            int permission = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            result = permission == PackageManager.PERMISSION_GRANTED;
        }

        return result;
    }

    /**
     * 判断是否打开位置服务开关
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isLocationServiceEnable(Context context) {
        if (context == null) {
            return false;
        }
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Logger3.writeLog(5, TAG, Logger3.formatMessage(new Object[] {"isLocationServiceEnable fail"}));
        }
        // A missing setting leaves the mode at 0, which is LOCATION_MODE_OFF, so the service
        // counts as off.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * 复杂度高的密码规则
     *
     * @param cipherStr  cipherStr
     * @param ruleLength ruleLength
     * @return boolean
     */
    public static boolean isMatchComplexRules(String cipherStr, int ruleLength) {
        if (cipherStr == null || cipherStr.length() < ruleLength) {
            return false;
        }

        // Each of the six lookaheads rejects a string drawn from only two of the four classes
        // (upper, lower, digit, other including underscore), so at least three classes are needed:
        // Abc12345 passes, abc12345 fails.
        String rule = new StringBuilder().append("^(?![a-zA-Z]+$)")
                .append("(?![A-Z0-9]+$)")
                .append("(?![A-Z\\W_]+$)")
                .append("(?![a-z0-9]+$)")
                .append("(?![a-z\\W_]+$)")
                .append("(?![0-9\\W_]+$)")
                .append("[a-zA-Z0-9\\W_]{")
                .append(ruleLength).append(",}$")
                .toString();

        return cipherStr.matches(rule);
    }

    /**
     * 复杂度中的密码规则
     *
     * @param cipherStr  cipherStr
     * @param ruleLength ruleLength
     * @return boolean
     */
    public static boolean isMatchSimpleRules(String cipherStr, int ruleLength) {
        if (cipherStr == null || cipherStr.length() < ruleLength) {
            return false;
        }

        // Only letters and digits are allowed, and the lookaheads rule out letters alone,
        // lowercase with digits, and uppercase with digits. A pass therefore needs an uppercase
        // letter, a lowercase letter and a digit: Abc12345 passes, while Abcdefgh and abc12345
        // fail.
        String rule = new StringBuilder().append("^(?![a-zA-Z]+$)")
                .append("(?![a-z0-9]+$)")
                .append("(?![A-Z0-9]+$)")
                .append("[a-zA-Z0-9]{")
                .append(ruleLength).append(",}$")
                .toString();

        return cipherStr.matches(rule);
    }

    /**
     * 主规则(复杂度为低、中、高、登录密码)
     *
     * @param cipherStr      原始密码串
     * @param ruleMinLength  规则长度
     * @param excludeWifiSsid 排除字符串
     * @return boolean
     */
    public static boolean isMatchMainRules(String cipherStr, int ruleMinLength, String excludeWifiSsid) {
        //第一条主规则
        if (cipherStr == null || cipherStr.length() < ruleMinLength) {
            return false;
        }
        //第二条主规则
        if (!TextUtils.isEmpty(excludeWifiSsid)) {
            StringBuffer sb = new StringBuffer(excludeWifiSsid);
            String reversedStr = sb.reverse().toString();
            if (TextUtils.equals(cipherStr, excludeWifiSsid) || TextUtils.equals(cipherStr, reversedStr)) {
                return false;
            }
        }

        // The main rule rejects a string that is only uppercase, only lowercase, only digits or
        // only other characters, and any string containing whitespace: password fails and Passw0rd
        // passes.
        return cipherStr.matches(CIPHER_MAIN_RULE);
    }

    /**
     * 排除规则：字符串中不能含有排除字符串中的任一字符
     *
     * @param str  原始字符串
     * @param excludeStr 需要排除的字符串
     * @return boolean
     */
    public static boolean isMatchExcludeRules(String str, String excludeStr) {
        if (str == null) {
            return false;
        }

        // With nothing to exclude, every non-null string passes.
        if (TextUtils.isEmpty(excludeStr)) {
            return true;
        }

        //正则特殊字符前加"\"转义
        String[] createStrings = {
                "\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "/", "^", "{", "}"
        };

        String tempSsid = excludeStr;
        // The backslash is escaped first, so the backslashes added for later items are not
        // doubled.
        for (String item : createStrings) {
            tempSsid = tempSsid.replace(item, createStrings[0] + item);
        }

        // The escaped characters fill a negated lookahead class, so find succeeds only if no
        // position holds any of them. When excluding ab, xyz passes and xaz fails.
        return Pattern.compile(String.format(Locale.ROOT, CIPHER_EXCLUDE_RULE, tempSsid))
                .matcher(str).find();
    }

    public static void setAesKey(byte[] aesKey) {
        // Copies the bytes into KeyHolder.aesKeyForCbc, so later changes to the caller's array do
        // not affect the held key; null leaves it unchanged.
        if (aesKey != null) {
            KeyHolder.aesKeyForCbc = new byte[aesKey.length];
            System.arraycopy(aesKey, 0, KeyHolder.aesKeyForCbc, 0, aesKey.length);
        }
    }

    /**
     * 有符号字节转无符号整数
     *
     * @param a a 字节
     * @return int int
     */
    public static int oneByte2Int(byte a) {
        int result = 0;
        // Adds 256 to a negative byte: -1 gives 255 and -128 gives 128. Non-negative bytes are
        // unchanged.
        if (a >= 0) {
            result = a;
        } else {
            result = (a + OFFSET_BEGIN + OFFSET_BEGIN);
        }
        return result;
    }

    /**
     * 整数取低8位转字节
     *
     * @param a a
     * @return byte byte
     */
    public static byte int2OneByte(int a) {
        byte result;
        // Keeps the low eight bits: 300 gives 44, and 255 gives the byte -1.
        result = (byte) (a & 0xff);

        return result;
    }

    /**
     * 解压zip文件
     *
     * @param src src
     * @param dest dest
     * @return boolean
     */
    public static boolean unZip(String src, String dest) {
        return false;
    }

    /**
     * 判断wifi密码是否合法
     *
     * @param key String
     * @param isVisitGuest boolean
     * @return int
     */
    public static int checkPswValidity(String key, String authAlgorithm, Context context, boolean isVisitGuest) {
        String wifiType = authAlgorithm;
        if (key == null || wifiType == null) {
            return PASSWPRD_WPA_KEY_ERROR;
        }
        // OPEN, AUTO and SHARE follow the WEP rules, and any other algorithm name follows the WPA
        // length rules. A leading space or tab is checked before either.
        boolean isOpen = "OPEN".equals(wifiType);
        boolean isWEPAuth = isOpen || "AUTO".equals(wifiType);
        isWEPAuth = isWEPAuth || "SHARE".equals(wifiType);
        boolean isSpaceAtHead = CommonLibUtils.hasSpaceOrTabAtHead(key);
        if (isSpaceAtHead) {
            return START_WITH_SPACE;
        } else if (isWEPAuth) {
            return CommonLibUtils.checkWifiPassword(key, isVisitGuest);
        } else {
            if (key.length() < WIFI_PWD_MINI || key.length() > WIFI_PWD_MAX) {
                return PASSWPRD_WPA_KEY_ERROR;
            } else {
                // Guest networks allow any char from 32 to 127; other networks also reject the
                // isBelongChar set. Each case has its own error code.
                if (isVisitGuest) {
                    if (!CommonLibUtils.checkInputCharIsASCII(key)) {
                        return PASSWPRD_WPA_KEY_ERROR_CHAR_INVALID_WORD;
                    }
                } else {
                    if (!CommonLibUtils.checkInputChar(key)) {
                        return PASSWPRD_WPA_KEY_ERROR_INVALID_WORD;
                    }
                }
                return CHECK_SUCCESS;
            }
        }
    }

    public static int checkCustomCipherValidity(String pwd, int level, int minLength, String excludeStr) {
        // An empty password returns the no-complexity code, whatever the level.
        int result = CIPHER_NO_COMPLEXITY_ILLEGAL;

        boolean isPass;
        if (TextUtils.isEmpty(pwd)) {
            return result;
        }

        switch (level) {
            // Each level must pass the exclude rule and its own rule. A failure returns the
            // level's code and a pass returns CHECK_SUCCESS. The no-complexity level checks only
            // the length and the 32 to 126 character range.
            case WIFI_CIPHER_HIGH_COMPLEXITY:
                isPass = isMatchExcludeRules(pwd, excludeStr) && isMatchComplexRules(pwd, minLength);
                result = CIPHER_HIGH_COMPLEXITY_ILLEGAL;
                break;
            case WIFI_CIPHER_MIDDLE_COMPLEXITY:
                isPass = isMatchExcludeRules(pwd, excludeStr) && isMatchSimpleRules(pwd, minLength);
                result = CIPHER_MIDDLE_COMPLEXITY_ILLEGAL;
                break;
            case WIFI_CIPHER_NO_COMPLEXITY:
                isPass = isMatchExcludeRules(pwd, excludeStr) && pwd.length() >= minLength
                        && checkHomeInputChar(pwd);
                result = CIPHER_NO_COMPLEXITY_ILLEGAL;
                break;
            default:
                isPass = false;
                result = 0;
                break;
        }

        if (isPass) {
            result = CHECK_SUCCESS;
        }

        return result;
    }

    /**
     * 校验WEP无线密码
     *
     * @param pwd 原始值
     * @return 校验结果
     */
    private static int checkWifiPassword(String pwd, boolean isVistiGuestNetWork) {
        if (pwd == null) {
            return PASSWPRD_WEP_KEY_ERROR;
        }
        if (pwd.length() != WIFI_LENGTH_FIVE && pwd.length() != WIFI_LENGTH_THIRTEEN) {
            return PASSWPRD_WEP_KEY_ERROR;
        }
        // The character checks mirror checkPswValidity's WPA branch and return the same two codes.
        if (isVistiGuestNetWork) {
            if (!CommonLibUtils.checkInputCharIsASCII(pwd)) {
                return PASSWPRD_WPA_KEY_ERROR_CHAR_INVALID_WORD;
            }
        } else {
            if (!CommonLibUtils.checkInputChar(pwd)) {
                return PASSWPRD_WPA_KEY_ERROR_INVALID_WORD;
            }
        }
        return CHECK_SUCCESS;
    }

    /**
     * 当前是否有网络，不区分网络类型
     *
     * @param context Context
     * @return Boolean
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr == null) {
            return false;
        }
        // From API 21 each network from getAllNetworks is inspected; earlier versions use
        // getAllNetworkInfo. A single CONNECTED network is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] allNetWork = mgr.getAllNetworks();
            if (allNetWork == null) {
                return false;
            }
            for (Network network : allNetWork) {
                NetworkInfo networkInfo = mgr.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            NetworkInfo[] netWorkInfos = mgr.getAllNetworkInfo();
            if (netWorkInfos == null) {
                return false;
            }
            for (NetworkInfo networkInfo : netWorkInfos) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 校验app是否已安装
     *
     * @param context  context
     * @param pkgName  pkgName
     * @return Boolean
     */
    public static boolean isAppExist(Context context, String pkgName) {
        if (context == null) {
            return false;
        }
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        try {
            PackageInfo info = null;
            // The flag choice depends on the API level. A package that is not found throws, and
            // the method returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                info = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
            } else {
                info = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_DISABLED_COMPONENTS);
            }
            Integer.valueOf(info.versionCode);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.writeLog(5, TAG,
                    Logger3.formatMessage(new Object[] {"NameNotFoundException :", e.getMessage()}));
            return false;
        }
    }

    /**
     * 将view图片截屏保存在sdcard
     *
     * @param mCurrentView view
     * @param filePath String
     * @param fileName String
     * @param mheight int
     */
    public static boolean takeScreenShot(View mCurrentView, String filePath, String fileName, int mheight) {
        if (mCurrentView == null) {
            return false;
        }
        if (filePath == null) {
            return false;
        }
        if (fileName == null) {
            return false;
        }
        // Renders the view into its drawing cache, crops off the top mheight pixel rows, then
        // frees the cache before saving.
        mCurrentView.setDrawingCacheEnabled(true);
        mCurrentView.layout(DEFAULT_VALUE, DEFAULT_VALUE, mCurrentView.getWidth(), mCurrentView.getHeight());
        mCurrentView.buildDrawingCache();
        Bitmap bitMap = mCurrentView.getDrawingCache();
        if (bitMap == null) {
            return false;
        }
        Canvas canvas = new Canvas(bitMap);
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        canvas.save();
        canvas.restore();
        // mheight must be from 0 up to, but not including, the bitmap height, or createBitmap
        // throws. Rows mheight to height-1 are kept.
        Bitmap bitmap = Bitmap.createBitmap(bitMap, DEFAULT_VALUE, mheight, width, height - mheight);
        mCurrentView.destroyDrawingCache();
        return saveScreen(bitmap, filePath, fileName);
    }

    /**
     * 保存截屏
     *
     * @param bitmap  Bitmap
     * @param filePath String
     * @param fileName String
     * @return boolean
     */
    private static boolean saveScreen(Bitmap bitmap, String filePath, String fileName) {
        if (bitmap == null || filePath == null) {
            return false;
        }
        if (fileName == null) {
            return false;
        }
        OutputStream out = null;
        //图片压缩质量
        int maxsize = COMPRESS_MAX;
        try {
            // mkdir creates only the last directory level, so the parent of filePath must already
            // exist.
            File fileDir = new File(filePath);
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }

            File file = new File(filePath + "/" + fileName);
            // An existing file is deleted and created again, so the screenshot always replaces it.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            file.setReadable(true);
            file.setWritable(true);
            out = FileStreams.openOutputStream(file);
            // Writes a JPEG at quality 100; the stream is closed in the finally block.
            bitmap.compress(Bitmap.CompressFormat.JPEG, maxsize, out);
        } catch (IOException e) {
            FileLogger.logError(TAG, "Exception e:");
            return false;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e1) {
                FileLogger.logError(TAG, "IOException e1:");
            }
        }
        return true;
    }

    /**
     * 将返回秒化为具体的时间 天时分秒
     *
     * @param timeSecond int
     * @return string
     */
    public static String getTimeDayHourMinute(Context context, int timeSecond) {
        if (context == null) {
            return "";
        }
        String itemResultTime = null;
        int day = DEFAULT_VALUE;
        String dayStr = "0";
        String hourStr;
        String minStr;
        String secondStr;
        // Splits the seconds into days, hours, minutes and seconds, then shows only two units:
        // 90061 gives 1 day 1 hour, 3725 gives 1 hour 2 minutes, and 125 gives 2 minutes 5
        // seconds.
        if (timeSecond / DAY > 0) {
            dayStr = "" + (timeSecond / DAY);
            timeSecond = timeSecond % DAY;
            day = 1;
        }
        hourStr = "" + (timeSecond / HOURS);
        timeSecond = timeSecond % HOURS;
        minStr = "" + (timeSecond / MINUTE);
        secondStr = "";
        secondStr = secondStr + timeSecond % MINUTE;
        try {
            int hour = Integer.parseInt(hourStr);
            if (day > 0) {
                itemResultTime = dayStr + context.getResources().getString(R.string.IDS_plugin_settings_day_numbers)
                        + hourStr + context.getResources().getString(R.string.IDS_plugin_settings_hour_numbers);
            } else {
                if (hour > 0) {
                    itemResultTime = hourStr + context.getResources()
                            .getString(R.string.IDS_plugin_settings_hour_numbers)
                            + minStr + context.getResources().getString(R.string.IDS_plugin_settings_minute_numbers);
                } else {
                    itemResultTime = minStr + context.getResources()
                            .getString(R.string.IDS_plugin_settings_minute_numbers)
                            + secondStr + context.getResources().getString(R.string.IDS_plugin_settings_second_numbers);
                }
            }
        } catch (NumberFormatException exp) {
            FileLogger.logError(TAG, "catch exception");
            if (day > 0) {
                itemResultTime = dayStr + context.getResources().getString(R.string.IDS_plugin_settings_day_numbers)
                        + hourStr + context.getResources().getString(R.string.IDS_plugin_settings_hour_numbers);
            } else {
                itemResultTime = minStr + context.getResources().getString(R.string.IDS_plugin_settings_minute_numbers)
                        + secondStr + context.getResources().getString(R.string.IDS_plugin_settings_second_numbers);
            }
        }
        return itemResultTime;
    }

    /**
     *  checkUrlIsAvaliable
     *  @param url String
     *  @return boolean
     */
    public static boolean checkUrlIsAvaliable(String url) {
        if (url == null) {
            return false;
        }
        // NFKC runs first, so compatibility forms such as full-width dots count as dots. Returns
        // true for a URL without dot-slash runs: /a/b.html passes, /a/../b fails.
        Matcher matcher = PATTERN.matcher(formatChars(url));
        return !matcher.matches();
    }

    /**
     *  threadSleep
     *  @param time long
     */
    public static void threadSleep(long time) {
        // Waits on a private monitor that nothing notifies, so it returns after time ms. A time of
        // 0 means no timeout and waits until interrupted, and a negative time throws
        // IllegalArgumentException.
        Object obj = new Object();
        try {
            synchronized (obj) {
                obj.wait(time);
            }
        } catch (InterruptedException e) {
            FileLogger.logError(TAG, "threadSleep exception:", e.toString());
        }
    }

    /**
     * 检查非法字符
     *
     * @param inputStr String
     * @return String
     */
    public static String formatChars(String inputStr) {
        String outputStr = "";
        //组合字符表达的字符串，需要重新规范化
        if (inputStr == null) {
            return outputStr;
        }
        // NFKC folds compatibility characters, such as full-width letters, into their plain forms.
        outputStr = Normalizer.normalize(inputStr, Normalizer.Form.NFKC);
        return outputStr;
    }

    /**
     *  判断两个字符串是否相等
     *  @param oldString String
     * @param newString String
     *  @return boolean
     */
    public static boolean isEquals(String oldString, String newString) {
        // Two nulls are equal and one null is not; otherwise String.equals decides.
        if (oldString == null && newString == null) {
            return true;
        }
        String oldString1 = oldString;
        String newString1 = newString;
        if (oldString1 == null || newString1 == null) {
            return false;
        }
        return oldString1.equals(newString1);
    }

    /**
     * Callers read the values in insertion order and the first match wins, so the order matters.
     * The key es is put twice: the second put replaces the value with es_us but keeps the entry's
     * first position, so es_es never appears.
     */
    private static Map<String, String> getLanguageMap() {
        Map<String, String> languageMap = new LinkedHashMap<String, String>(HEX * 2);

        //根据语言配置，增加语言匹配
        languageMap.put("en", "en_us");    //英语
        languageMap.put("fr", "fr_fr");    //法语
        languageMap.put("pt", "pt_pt");    //葡萄牙
        languageMap.put("zh", "zh_cn");    //中文
        languageMap.put("es", "es_es");    //西班牙
        languageMap.put("it", "it_it");    //意大利
        languageMap.put("de", "de_de");    //德语
        languageMap.put("ar", "ar_sa");    //阿拉伯
        languageMap.put("ru", "ru_ru");    //俄语
        languageMap.put("tr", "tr_tr");    //土耳其语
        languageMap.put("vn", "vi_vn");    //越南语
        languageMap.put("ua", "uk_ua");    //乌克兰语
        languageMap.put("hk", "zh_hk");      //繁体
        languageMap.put("tw", "zh_tw");      //繁体
        languageMap.put("se", "sv_sv");      //瑞典语
        languageMap.put("sla", "es_ar");       //南美
        languageMap.put("si", "sl_sl");      //斯洛文尼亚
        languageMap.put("sk", "sk_sk");      //斯洛伐克语
        languageMap.put("rs", "sr_cs");      //塞尔维亚语
        languageMap.put("ro", "ro_ro");      //罗马尼亚语
        languageMap.put("pl", "pl_pl");      //波兰语
        languageMap.put("no", "nb_cn");      //挪威
        languageMap.put("mk", "mk_mk");      //马其顿语
        languageMap.put("lv", "lv_lv");      //拉脱维亚语
        languageMap.put("jp", "ja_jp");      //日语
        languageMap.put("id", "id_id");      //id Indonesia
        languageMap.put("in", "in_id");      //Indonesia
        languageMap.put("he", "he_il");      //Hebrew(希伯来语)
        languageMap.put("iw", "iw_iw");      //希伯来语
        languageMap.put("hu", "hu_hu");      //匈牙利语
        languageMap.put("gr", "el_el");      //希腊语
        languageMap.put("fi", "fi_fi");      //芬兰语
        languageMap.put("fs", "fa_fa");      //波斯语
        languageMap.put("ee", "et_et");      //爱沙尼亚语
        languageMap.put("nl", "nl_nl");      //荷兰语
        languageMap.put("dk", "da_dk");      //丹麦语
        languageMap.put("cz", "cs_cz");      //捷克语
        languageMap.put("hr", "hr_hr");      //克罗地亚
        languageMap.put("bg", "bg_bg");      //保加利亚语
        languageMap.put("br", "pt_br");      //巴西语
        languageMap.put("lt", "lt_lt");      //立陶宛
        languageMap.put("cn", "bo_cn");      //藏语简体, bo means Tibetan
        languageMap.put("my", "ms_my");      //马来
        languageMap.put("nb", "nb_no");      //nb Norwegian (Bokmål)
        languageMap.put("uk", "uk_uk");      //乌克兰语
        languageMap.put("ko", "ko_ko");      //韩语
        languageMap.put("es", "es_us");      //西班牙语
        languageMap.put("fa", "fa_fa");      //波斯语
        languageMap.put("th", "th_th");      //泰语

        return languageMap;
    }

    /**
     * get current language
     *
     * @return string
     */
    public static String getPricacyLanguauge() {
        // The locale string is lowercased, so zh_CN_#Hans becomes zh_cn_#hans.
        String curLang = getCurrentDetailLanguage().toLowerCase(Locale.ENGLISH);

        if (CommonLibUtils.isEquals(curLang, "")) {
            return "en_us";
        }

        if (curLang.length() < 2) {
            return "en_us";
        }

        Map<String, String> languageMap = getLanguageMap();

        //取语言代码前两位，用于匹配
        String head = curLang.substring(0, STRING_INDEX_TWO);

        // First pass: the first map value contained in the locale string wins, and some values are
        // renamed to the server's naming, so a zh_TW locale returns zh-TW_zh-TW. The head tests
        // inside only run after some value has matched.
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            String value = entry.getValue();

            //包含即可，有些分国家提供不同的语言声明文档
            if (curLang.contains(value)) {
                if ("sv_se".equals(value)) {
                    return "sv_sv";
                } else if ("da_dk".equals(value)) {
                    return "da_da";
                } else if ("zh_hk".equals(value) || "zh_tw".equals(value)) {
                    return "zh-TW_zh-TW";
                } else if ("nb_no".equalsIgnoreCase(value) || "nb_cn".equalsIgnoreCase(value)) {
                    return "no_no";
                } else if ("uk_ua".equals(value)) {
                    return "uk_uk";
                } else if ("ja_jp".equals(value)) {
                    return "ja_ja";
                } else if ("cs_cz".equals(value)) {
                    return "cs_cs";
                } else if ("iw".equalsIgnoreCase(head)) {
                    return "he_he";
                } else if ("zh".equalsIgnoreCase(head)) {
                    return "zh_cn";
                } else if ("en".equalsIgnoreCase(head)) {
                    return "en_us";
                } else if ("pt_br".equals(value)) {
                    return "pt-br_pt-br";
                } else if ("es_us".equals(value)) {
                    return "es-us_es-us";
                } else if ("vi_vn".equals(value)) {
                    return "vi_vi";
                } else if ("in_id".equals(value)) {
                    return "id_id";
                }

                return value;
            }
        }

        //按语言代码前两位匹配
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            String value = entry.getValue().substring(0, 2);

            if (CommonLibUtils.isEquals(value, head)) {
                if ("ms".equalsIgnoreCase(head)) {
                    return "ms_my"; //马来
                } else if ("ar".equalsIgnoreCase(head)) {
                    return "ar_sa";
                } else if ("nb".equalsIgnoreCase(head)) {
                    return "no_no"; //nb Norwegian (Bokmål)
                } else if ("in".equalsIgnoreCase(head)) {
                    return "id_id"; //Indonesia
                } else if ("iw".equalsIgnoreCase(head)) {
                    return "he_he"; //Hebrew(希伯来语)
                }

                return head + "_" + head;
            }
        }

        //默认返回英文
        return "en_us";
    }

    /**
     * 获取本地语言对应的符合服务器要求的隐私声明语言代码
     *
     * @return string
     */
    public static String getMbbPrivacyLanguage() {
        // Same two passes as getPricacyLanguauge, but the map value is returned as it is: pt_BR
        // returns pt_br, and de_AT returns de_de from the prefix pass.
        String curLang = getCurrentDetailLanguage().toLowerCase(Locale.ENGLISH);
        if (TextUtils.isEmpty(curLang)) {
            return "en_us";
        }
        if (curLang.length() < 2) {
            return "en_us";
        }

        Map<String, String> languageMap = getLanguageMap();

        //取语言代码前两位，用于匹配
        String head = curLang.substring(0, STRING_INDEX_TWO);
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            if (entry != null) {
                String value = entry.getValue();
                //精确匹配国家，这里需要特殊区分中国的简体、繁体
                if (curLang.contains(value)) {
                    return value;
                }
            }
        }

        //根据语言首字母模糊匹配
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            if (entry != null) {
                String value = entry.getValue();
                if (value.length() >= 2 && TextUtils.equals(value.substring(0, INDEX_TWO), head)) {
                    return entry.getValue();
                }
            }
        }

        //默认返回英文
        return "en_us";
    }

    /**
     * Copies all bytes through 8 KB buffers and returns the count. Closing the buffered wrappers
     * also closes the caller's input and output streams. On an IOException it returns the count
     * copied so far.
     */
    public static int copy(InputStream input, OutputStream output) {
        if (input == null || output == null) {
            return DEFAULT_VALUE;
        }
        int copyMaxsize = CHAR_SIZE_EIGHT;
        byte[] buffer = new byte[copyMaxsize];
        int count = DEFAULT_VALUE;
        int n;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new BufferedInputStream(input, copyMaxsize);
            out = new BufferedOutputStream(output, copyMaxsize);

            while ((n = in.read(buffer, DEFAULT_VALUE, copyMaxsize)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }

            out.flush();
        } catch (IOException e) {
            Logger3.logWarn(TAG, "initView exception:", e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Logger3.logWarn(TAG, "initView exception:", e.getMessage());
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger3.logWarn(TAG, "initView exception:", e.getMessage());
                }
            }
        }
        return count;
    }

    /**
     * 获取隐私声明文档
     *
     * @param urlString String
     * @return StringBuffer
     */
    public static StringBuffer getPrivacyNoticeTxt(String urlString) {
        if (urlString == null) {
            return new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        }
        InputStream is = null;
        HttpURLConnection conn = null;
        int temp;

        int bufSize = CHAR_SIZE;
        byte[] byteBuffer = new byte[bufSize];
        final StringBuffer result = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        try {
            // The URL is re-encoded by urlParser, and the session cookie comes from the cached or
            // the live session depending on HttpSessionHelper.isLocalMode.
            conn = (HttpURLConnection) (new URL(urlParser(urlString))).openConnection();
            conn.setRequestProperty("Cookie",
                    (HttpSessionHelper.isLocalMode() ? HttpSessionHelper.getCachedSession()
                            : HttpSessionHelper.getSession()));
            is = conn.getInputStream();

            // 先读完全部字节再统一解码，避免多字节字符被缓冲区截断
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            while ((temp = is.read(byteBuffer)) != -1) {
                content.write(byteBuffer, 0, temp);
            }
            result.append(new String(content.toByteArray(), "UTF-8"));
        } catch (IOException e) {
            Logger3.logWarn(TAG, "getPrivacyNoticeTxt exception:");
            // An IOException returns null, while a null URL returns an empty buffer, so callers
            // handle both cases.
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                Logger3.logWarn(TAG, "getPrivacyNoticeTxt close input stream exception:");
            }

            if (conn != null) {
                conn.disconnect();
                conn = null;
            }
        }
        return result;
    }

    /**
     * get URL Parser
     *
     * @param urlStr string
     * @return string
     */
    public static String urlParser(String urlStr) {
        if (urlStr == null) {
            return null;
        }
        String head = "";
        String[] paths = null;
        String[] urlArrays = urlStr.split("//");
        if (urlArrays != null && urlArrays.length > 1) {
            head = urlArrays[0] + "//";
            paths = urlArrays[1].split("/");
        }
        StringBuilder newUrlBuilder = new StringBuilder(DEFAULT_STRING_BUFFER_SIZE);
        newUrlBuilder.append(head);
        if (paths == null) {
            return newUrlBuilder.toString();
        } else {
            for (int i = 0; i < paths.length; i++) {
                if (i != 0) {
                    newUrlBuilder.append("/");
                }
                try {
                    String encodePath = URLEncoder.encode(paths[i], "UTF-8");
                    // URLEncoder writes a space as +, so + becomes %20 first; only after that is
                    // %2B turned back into a literal +.
                    String transcode = encodePath.replaceAll("\\+", "%20").replaceAll("%7E", "~").
                            replaceAll("%21", "!").replaceAll("%40", "@").replaceAll("%24", "\\$").
                            replaceAll("%3B", ";").replaceAll("%2C", ",").replaceAll("%2B", "+").
                            replaceAll("%28", "(").replaceAll("%29", ")")
                            .
                                    replaceAll("%5B", "[").
                                    replaceAll("%5D", "]");
                    newUrlBuilder.append(transcode);
                } catch (UnsupportedEncodingException ex) {
                    FileLogger.logError(TAG, ex.toString());
                }
            }
            return newUrlBuilder.toString();
        }
    }

    /**
     * is DeviceList LocalSuccess
     *
     * @return boolean
     */
    public static boolean getmIsDeviceListLocalSuccess() {
        // Returns the flag as it stands; it starts false.
        return isDeviceListLocalSuccess;
    }

    /**
     * get UsbShow Status
     *
     * @return boolean
     */
    public static boolean getUsbShowStatus() {
        // Starts true and changes only through setUsbShowStatus.
        return isShowUsbTips;
    }

    /**
     * set UsbShow Status
     *
     * @param showStatus showStatus
     */
    public static void setUsbShowStatus(boolean showStatus) {
        isShowUsbTips = showStatus;
    }

    /**
     * get CheckedGatewayId
     *
     * @return string
     */
    public static String getCheckedDeviceId() {
        return checkedGatewayId;
    }

    /**
     * set CheckedGatewayId
     *
     * @param gatewayId gatewayId
     */
    public static void setCheckedGatewayId(String gatewayId) {
        checkedGatewayId = gatewayId;
    }

    /**
     * is RTL Language
     *
     * @return boolean
     */
    public static boolean isRTLLanguage() {

        // The two ug_CN spellings are treated as left to right; any other locale follows its own
        // layout direction.
        if (TextUtils.equals(LANGUAGE_UNDER_LINE_UG_CN, getCurrentDetailLanguage())
                || TextUtils.equals(LANGUAGE_MIDDLE_LINE_UG_CN, getCurrentDetailLanguage())) {
            return false;
        } else {
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                    == View.LAYOUT_DIRECTION_RTL;

        }
    }

    /**
     * is Current Band Style 5 G
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isCurrentBandStyle5G(Context context) {
        boolean is5G = false;
        if (context == null) {
            return is5G;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return is5G;
        }
        WifiInfo wifiInfo;
        wifiInfo = wifiManager.getConnectionInfo();
        // Below API 21 the band comes from the scan result whose SSID equals the current one with
        // its first and last characters removed; from API 21 WifiInfo reports the frequency
        // directly. An SSID of two characters or fewer gives false.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            String currentSsid = null;
            try {
                if (wifiInfo != null) {
                    currentSsid = wifiInfo.getSSID();
                }
                if (currentSsid == null || currentSsid.length() <= STRING_INDEX_TWO) {
                    return is5G;
                }
                String ssid = currentSsid.substring(1, currentSsid.length() - 1);
                List<ScanResult> resultList = wifiManager.getScanResults();
                if (resultList == null) {
                    return is5G;
                }
                for (ScanResult scanResult : resultList) {
                    if (TextUtils.equals(scanResult.SSID, ssid)) {
                        is5G = scanResult.frequency >= FREQUENCY_5G;
                        break;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Logger3.writeLog(5, TAG,
                        Logger3.formatMessage(new Object[] {"initView exception:", e.getMessage()}));
            }
        } else {
            if (wifiInfo == null) {
                return is5G;
            }
            try {
                int band = wifiInfo.getFrequency();
                is5G = wifiInfo.getFrequency() >= FREQUENCY_5G;
            } catch (IndexOutOfBoundsException e) {
                Logger3.writeLog(5, TAG,
                        Logger3.formatMessage(new Object[] {"initView exception:", e.getMessage()}));
            }
        }
        return is5G;
    }

    /**
     * get Current Frequency Band
     *
     * @param context Context
     * @return int
     */
    public static int getCurrentFrequencyBand(Context context) {
        int frequencyBand = DEFAULT_VALUE;
        if (context == null) {
            return frequencyBand;
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return frequencyBand;
        }
        WifiInfo wifiInfo;
        wifiInfo = wifiManager.getConnectionInfo();
        // Same source selection as isCurrentBandStyle5G, but returns the frequency in MHz, or 0
        // when it is unknown.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            String currentSsid = null;
            if (wifiInfo != null) {
                currentSsid = wifiInfo.getSSID();
            }
            if (currentSsid == null || currentSsid.length() <= STRING_INDEX_TWO) {
                return frequencyBand;
            }
            String ssid = currentSsid.substring(1, currentSsid.length() - 1);
            List<ScanResult> resultList = wifiManager.getScanResults();
            if (resultList == null) {
                return frequencyBand;
            }
            for (ScanResult scanResult : resultList) {
                if (TextUtils.equals(scanResult.SSID, ssid)) {
                    frequencyBand = scanResult.frequency;
                    break;
                }
            }
        } else {
            if (wifiInfo != null) {
                int tempFrequencyBand = wifiInfo.getFrequency();
                frequencyBand = wifiInfo.getFrequency();
            }
        }
        return frequencyBand;
    }

    /**
     * getResString
     *
     * @param context Context
     * @param dataId int
     * @return String
     */
    public static String getResString(Context context, int dataId) {
        String resString;
        if (context == null) {
            return "";
        }
        resString = context.getResources().getString(dataId);
        return resString;
    }

    /**
     *  formatRes String
     *  @param context Context
     * @param resourceId int
     * @param argument1 int
     *  @return string
     */
    public static String formatResString(Context context, int resourceId, int argument1) {

        if (context == null) {
            return "";
        }
        // The resource string is used as a format pattern with one int argument, formatted in the
        // default locale.
        String text = context.getResources().getString(resourceId);
        return String.format(text, argument1);
    }

    /**
     *  sanitze File Name
     *  @param entryName String
     * @param extractTargetDir String
     *  @return string
     *  @exception IOException IOException
     */
    public static String sanitzeFileName(String entryName, String extractTargetDir)
            throws IOException {
        if (entryName == null) {
            return "";
        }
        if (extractTargetDir == null) {
            return "";
        }
        // Resolves the entry against the target directory and compares canonical paths. ../x under
        // /data/out resolves to /data/x, outside the directory, so IllegalStateException is
        // thrown; an entry inside is returned unchanged.
        File file = new File(extractTargetDir, entryName);
        String canonicalPath = file.getCanonicalPath();

        File parentFile = new File(extractTargetDir);
        String canonicalPath2 = parentFile.getCanonicalPath();
        // Appending the separator stops a sibling such as /data/outside from passing as a prefix
        // of /data/out.
        if (!canonicalPath.equals(canonicalPath2) && !canonicalPath.startsWith(canonicalPath2 + File.separator)) {
            throw new IllegalStateException("File is outside extraction target directory.");
        }
        return entryName;
    }

    /**
     * 获取换行符
     *
     * @return Sring
     */
    public static String getNewLineCharacter() {
        return System.getProperty(LINE_SEPARATOR);
    }

    /**
     * 无异型屏全面屏，沉浸模式有效
     *
     * @param color    int
     * @param activity Activity
     */
    public static void setNoStatusBarFullMode(int color, Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }

        Window window = activity.getWindow();
        // From API 24 the status bar gets the given color. Below that it is made translucent and
        // the color is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static boolean isSimplifiedChinese() {
        String detailLanguage = Locale.getDefault().toString();
        return detailLanguage.contains(CHINA);
    }

    /**
     * 是本土版本
     *
     * @return boolean
     */
    public static boolean isLocalVerSion() {
        return App.isChinaCountry();
    }

    public static boolean isChinese() {
        return Locale.getDefault().getLanguage().equals(new Locale(CHINA_COUNTRY, "", "").getLanguage());
    }

    /**
     * Compares only the language code with en, so English with any region counts.
     */
    public static boolean isEnglish() {
        return CommonLibUtils.getCurrentLanguage()
                .equals(new Locale(ENGLISH_COUNTRY, "", "").getLanguage());
    }

    /**
     * 非本土的ssid检测，区别中文字符在于后台不支持中文字符
     *
     * @param ssid    String
     * @param context Context
     * @return int
     */
    public static int checkUnChinaSsidValid(String ssid, Context context) {
        // Empty input and a leading space or tab are reported first. After that, only ASCII
        // letters, digits, hyphen, underscore, dot and space pass: My_Wifi-5G passes and Café
        // returns SSID_CHECK_UNCHINESE_CHAR. No length limit is applied.
        if (TextUtils.isEmpty(ssid)) {
            return SSID_IS_NULL_OR_EMPTY;
        }

        if (hasSpaceOrTabAtHead(ssid)) {
            return START_WITH_SPACE;
        }

        char temp;
        for (int i = 0; i < ssid.length(); i++) {
            temp = ssid.charAt(i);
            if ((temp < 'a' || temp > 'z')
                    && (temp < 'A' || temp > 'Z')
                    && (temp < '0' || temp > '9')
                    && !isSymble(temp)) {
                return SSID_CHECK_UNCHINESE_CHAR;
            }
        }
        return CHECK_SUCCESS;
    }

    /**
     * 允许 ascii输入的ssid
     *
     * @param ssid    String
     * @return int
     */
    private static int checkSupportSpecialCharSsidValid(String ssid) {
        // Accepts any char from 32 to 126 once the empty and leading-whitespace checks pass.
        if (TextUtils.isEmpty(ssid)) {
            return SSID_IS_NULL_OR_EMPTY;
        }

        if (hasSpaceOrTabAtHead(ssid)) {
            return START_WITH_SPACE;
        }

        char temp;
        for (int i = 0; i < ssid.length(); i++) {
            temp = ssid.charAt(i);
            if (temp < ' ' || temp >= MACRO_SUPPORT_CHAR_MAX) {
                return SSID_VALID_SPECIAL_CHAR;
            }
        }
        return CHECK_SUCCESS;
    }

    /**
     * check HomeUnChina Ssid Valid
     *
     * @param ssid    String
     * @param context Context
     * @return int
     */
    public static int checkHomeUnChinaSsidValid(String ssid, Context context) {
        // Same rules as checkSupportSpecialCharSsidValid, with a different failure code.
        if (TextUtils.isEmpty(ssid)) {
            return SSID_IS_NULL_OR_EMPTY;
        }

        if (hasSpaceOrTabAtHead(ssid)) {
            return START_WITH_SPACE;
        }

        char temp;
        for (int i = 0; i < ssid.length(); i++) {
            temp = ssid.charAt(i);
            if (temp < ' ' || temp >= MACRO_SUPPORT_CHAR_MAX) {
                return SSID_VALID_CHAR_HOME;
            }
        }
        return CHECK_SUCCESS;
    }

    /*
     * 校验wifi名称合法性
     *
     * @param wlanName String
     * @param isMbbdevice boolean
     * @return int
     */
    public static int validateSsid(String wlanName, boolean isMbbdevice, boolean isVistiGuestNetWork) {
        // Picks the checker. MBB devices use checkMbbChinaSsidValid with the guest flag as the
        // special-character switch. Other devices use the 32 to 126 range for guest networks and
        // the letters, digits and four symbols rule otherwise.
        if (isMbbdevice) {
            return checkMbbChinaSsidValid(wlanName, isVistiGuestNetWork);
        } else {
            if (isVistiGuestNetWork) {
                return checkSupportSpecialCharSsidValid(wlanName);
            } else {
                return checkUnChinaSsidValid(wlanName, null);
            }
        }
    }

    /**
     * check MbbChina Ssid Valid
     *
     * @param ssid    String
     * @param isSupportSpecialChar boolean
     * @return int
     */
    public static int checkMbbChinaSsidValid(String ssid, boolean isSupportSpecialChar) {
        if (TextUtils.isEmpty(ssid)) {
            return SSID_IS_NULL_OR_EMPTY;
        }

        // Only per-character rules apply here; there is no length or leading-space check.
        int length = ssid.length();

        char temp;
        boolean isCharIllegle;
        boolean isCharIllegleForChina;
        Pattern p = Pattern.compile(SPECIAL_CHAR);
        Matcher m;
        for (int i = 0; i < length; i++) {
            temp = ssid.charAt(i);
            m = p.matcher(String.valueOf(temp));
            isCharIllegleForChina = m.find();
            // isCharIllegle is true when the char is accepted, either because the ASCII rule
            // passes or because it is an ideograph in the SPECIAL_CHAR range. With special chars
            // off, 家A passes and é fails.
            isCharIllegle = isCharIllegal(temp, isSupportSpecialChar) ? true : isCharIllegleForChina;
            if (!isCharIllegle) {
                return isSupportSpecialChar ? SSID_VALID_CHAR_CHINA :
                        SSID_VALID_CHAR_CHINA_WITHOUT_SPECIAL_CHAR;
            }
        }
        return CHECK_SUCCESS;
    }

    /*
     *  check Char
     *  @param ch char
     *  @return boolean
     */
    private static boolean isSymble(char ch) {
        // The four symbols accepted alongside letters and digits: hyphen, underscore, dot and
        // space.
        return ch == '-' || ch == '_'
                || ch == '.' || ch == ' ';
    }

    /*
     *  check Char
     *  @param mChar char
     *  @return whether the char is accepted
     */
    private static boolean isCharIllegal(char mChar, boolean isSupportSpecialChar) {
        // Returns true for an accepted char: 32 to 126 when special chars are allowed, otherwise
        // ASCII letters, digits and the isSymble set.
        return isSupportSpecialChar ? (mChar >= ' ' && mChar < MACRO_SUPPORT_CHAR_MAX)
                : (((mChar >= 'a' && mChar <= 'z') || (mChar >= 'A' && mChar <= 'Z'))
                || (mChar >= '0' && mChar <= '9') || isSymble(mChar));
    }

    /**
     * 判断包含头空格
     *
     * @param str String
     * @return boolean
     */
    public static boolean hasSpaceOrTabAtHead(String str) {
        if (str == null) {
            return false;
        }
        // Only the first character is tested; a space or tab later in the string is allowed.
        return (str.indexOf(" ") == 0) || str.indexOf("\t") == 0;
    }

    /**
     * 当前语言
     *
     * @return String
     */
    public static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 当前语言国家
     *
     * @return String
     */
    public static String getCurrentDetailLanguage() {
        // Locale.toString form: language and country joined by an underscore, with script or
        // variant appended when present.
        return Locale.getDefault().toString();
    }

    /**
     * Carries the shared output buffer and a block's start offset into copyBytes, so each block
     * writes its own hLen-byte slice of t.
     */
    public static class TempArray {
        private int offset;
        private byte[] dest;

        TempArray(int offset, byte[] dest) {
            this.offset = offset;
            this.dest = dest;
        }

        public int getOffset() {
            return offset;
        }

        public byte[] getDest() {
            return dest;
        }
    }

    /**
     * A Provider named Crypto, version 1.0, that maps the SHA1PRNG SecureRandom service to an
     * implementation class by name; createSecureRandom uses it above API 24.
     */
    public static final class CryptoProvider extends Provider {
        private static final long serialVersionUID = 7590363578549334129L;

        public CryptoProvider() {
            super(CRYPTO, 1.0, HARMONY);
            // Registers the class name that serves SecureRandom.SHA1PRNG; the name is resolved
            // only when an instance is requested.
            put(SECURE_SHA_PRNG, ORG_SHA_PRNG);
            put(SECURE_SHA_PRNG_IMPL, SOFTWARE);
        }
    }

}
