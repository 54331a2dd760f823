/*
 * Collects static helpers shared across the app: SHA-256 and HMAC hashing, hex and Base64
 * conversion, AES-CBC encryption, an HMAC-based key derivation, Wi-Fi and display queries through
 * Android system services, locale-to-language mapping, bounded zip extraction, and masking of
 * sensitive strings through a reflectively loaded class. Process-wide flags and values live in
 * static fields that the setters write, so every caller sees the same state. Hex helpers feed the
 * crypto methods: hex input is decoded by hexStringToBytes or toByteArray, and digests become text
 * again through bytesToHex, toHex or the private Base64 encoder. Extraction runs unzipFile, then
 * extractZip, which streams each entry through copyStreamLimited under one shared size budget.
 */
package com.huawei.smarthome.hilink.lib.utils;

import cafebabe.ClassResolver;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import cafebabe.CachedValueHolder2;
import cafebabe.CommonUtils3;
import cafebabe.FileStreams;
import cafebabe.KeyHolder;
import cafebabe.Logger;
import cafebabe.LocaleUtil;
import cafebabe.NetworkUtils2;

import com.huawei.smarthome.util.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 工具类
 */
public class CommonLibUtil {
    /**
     * 网关安全初始化完成的标识
     */
    private static boolean initialized;

    /**
     * logcat tag
     */
    private static final String TAG = CommonLibUtil.class.getSimpleName();
    /**
     * Standard Base64 alphabet: index i (0 to 63) maps a 6-bit group to its character, e.g. 19 to
     * 'T' and 0 to 'A'.
     */
    private static final char[] BASE64_ENCODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    /**
     * Parallel to localeCodes, so entry k of each array forms one pair. getPrivacyLanguage builds
     * its map only when both arrays have the same length (40 here). The keys are never looked up,
     * so they only need to stay distinct for all 40 pairs to survive in the map.
     */
    private static final String[] languageCodes = new String[]{"en", "fr", "pt", "zh", "es", "it", "de", "ar", "ru",
            "tr", "vn", "ua", "hk", "tw", "se", "sla", "si", "sk", "rs", "ro", "pl", "no", "mk", "lv", "kr", "jp", "id",
            "he", "hu", "gr", "fi", "fs", "ee", "nl", "dk", "cz", "hr", "bg", "br", "lt"};
    /**
     * Candidate results of getPrivacyLanguage in priority order. Both of its passes walk these
     * values front to back, so an earlier entry wins; for example "pt_pt" is chosen before "pt_br"
     * when only the language part matches.
     */
    private static final String[] localeCodes = new String[]{"en_us", "fr_fr", "pt_pt", "zh_cn", "es_es", "it_it",
            "de_de", "ar_sa", "ru_ru", "tr_tr", "vi_vn", "uk_ua", "zh_hk", "zh_tw", "sv_se", "es_ar", "sl_sl", "sk_sk",
            "sr_cs", "ro_ro", "pl_pl", "no_no", "mk_mk", "lv_lv", "ko_kr", "ja_jp", "id_id", "he_il", "hu_hu", "el_gr",
            "fi_fi", "fa_fa", "et_ee", "nl_nl", "da_dk", "cs_cz", "hr_hr", "bg_bg", "pt_br", "lt_lt"};
    /**
     * debug模式标识
     */
    private static boolean debugMode = false;

    /**
     * 是否打开开发者模式的标识
     */
    private static boolean devMode = false;

    /**
     * 是否引导设置套装路由的标识
     */
    private static boolean guideToSetSuitRouter = false;

    /**
     * 判断app的登录方式标识
     */
    private static boolean sIsLocal = true;

    /**
     * 已鉴权的网关id
     */
    private static String checkedGatewayId = "";

    /**
     * Static-only holder; the private constructor stops instances from being created.
     */
    private CommonLibUtil() {
    }

    /**
     * 是否打开开发者模式
     *
     * @param devMode 是否打开开发者模式
     */
    public static void setDevMode(boolean devMode) {
        CommonLibUtil.devMode = devMode;
    }

    /**
     * 是否引导设置套装路由
     *
     * @return 是否弹出引导设置套装路由的界面
     */
    public static boolean isGuideToSetSuitRouter() {
        return guideToSetSuitRouter;
    }

    /**
     * 设置引导设置套装路由的标识
     */
    public static void setGuideToSetSuitRouter() {
        // One-way switch: this sets the shared flag to true, and nothing in the class sets it back
        // to false.
        guideToSetSuitRouter = true;
    }

    /**
     * 设置debug模式
     *
     * @param debugMode debug模式
     */
    public static void setDebugMode(boolean debugMode) {
        CommonLibUtil.debugMode = debugMode;
    }

    /**
     * 设置app的登录方式
     *
     * @param isLocal 是否为本地登录
     */
    public static void setLocal(boolean isLocal) {
        // Overwrites the shared login-mode flag, which starts as true.
        sIsLocal = isLocal;
    }

    /**
     * encode string, use SHA-256
     *
     * @param strSrc the string to be encoded
     * @return encoded string
     */
    public static String encodeSha256Base64(String strSrc) {
        // Null and empty input both return "" without hashing. Otherwise the 32-byte digest
        // becomes 44 Base64 characters: the first 30 bytes make 40 characters, and the last 2
        // bytes make four more ending in one '='.
        if (TextUtils.isEmpty(strSrc)) {
            Logger.printLog(true, TAG, "encode string error, input is null.");
            return "";
        }
        String result = "";
        try {
            byte[] bytes = strSrc.getBytes("utf-8");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            byte[] byteBuffer = messageDigest.digest();
            // 转换为 Base64 编码
            result = base64Encode(byteBuffer);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // On failure the method falls through and returns the initial "".
            Logger.printError(false, TAG, "encode string exception.");
        }
        return result;
    }

    /**
     * base64加密
     *
     * @param target 待加密的字符
     * @return 加密后的字符
     */
    public static String base64Encode(String target) {
        // A null argument is not rejected; it is encoded as the byte array from
        // CommonUtils3.emptyByteArray(). The same fallback array is encoded if the UTF-8
        // conversion fails.
        byte[] encodeSrc = CommonUtils3.emptyByteArray();
        if (target == null) {
            return base64Encode(encodeSrc);
        }
        try {
            encodeSrc = target.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.printError(false, TAG, "base64Encode--UnsupportedEncodingException");
        }
        return base64Encode(encodeSrc);
    }

    private static String base64Encode(byte[] data) {
        // Produces standard padded Base64 by packing 3 bytes into a 24-bit value and emitting four
        // 6-bit indices. Example: "Man" is 77, 97, 110, so d = 0x4D616E, and the indices 19, 22,
        // 5, 46 give "TWFu". A null array returns null.
        if (data == null) {
            return null;
        }
        int len = data.length;
        // Initial capacity only; Base64 output is 4/3 of the input, so the buffer may grow.
        StringBuffer stringBuffer = new StringBuffer(data.length * 3 / 2);
        // end is the last index where a full 3-byte group can start. For inputs shorter than 3
        // bytes it is negative, so the loop is skipped and only the tail handling below runs.
        int end = len - 3;
        int i = 0;
        int n = 0;
        while (i <= end) { // process nibble groups
            int d = ((data[i] & 0x0ff) << 16) | ((data[i + 1] & 0x0ff) << 8) | (data[i + 2] & 0x0ff);
            stringBuffer.append(BASE64_ENCODE_CHARS[(d >> 18) & 63]);
            stringBuffer.append(BASE64_ENCODE_CHARS[(d >> 12) & 63]);
            stringBuffer.append(BASE64_ENCODE_CHARS[(d >> 6) & 63]);
            stringBuffer.append(BASE64_ENCODE_CHARS[d & 63]);
            i += 3;
            n++;
            // A space is inserted after every 14 groups (56 characters). The final replace strips
            // all of them, so the returned text contains no spaces.
            if (n >= 14) {
                n = 0;
                stringBuffer.append(" ");
            }
        }
        // Two leftover bytes give three characters plus one '=', e.g. "Ma" gives "TWE=". One
        // leftover byte gives two characters plus "==", e.g. "M" gives "TQ==".
        if (i == len - 2) { // nibble group at end with two leftovers
            int d = ((data[i] & 0x0ff) << 16) | ((data[i + 1] & 0x0ff) << 8);
            stringBuffer.append(BASE64_ENCODE_CHARS[(d >> 18) & 63]);
            stringBuffer.append(BASE64_ENCODE_CHARS[(d >> 12) & 63]);
            stringBuffer.append(BASE64_ENCODE_CHARS[(d >> 6) & 63]);
            stringBuffer.append("=");
        } else if (i == len - 1) { // nibble group at end with one leftover
            int d = ((data[i] & 0x0ff) << 16);
            stringBuffer.append(BASE64_ENCODE_CHARS[(d >> 18) & 63]);
            stringBuffer.append(BASE64_ENCODE_CHARS[(d >> 12) & 63]);
            stringBuffer.append("==");
        }
        return stringBuffer.toString().replace(" ", "");
    }

    /**
     * sha256Base64Encode
     *
     * @param input 要加密的字符串
     * @return sha256Base64Encode
     */
    public static String sha256AndBase64Encode(String input) {
        // Hashes first, then Base64-encodes the 64-character lowercase hex text rather than the
        // raw digest, giving 88 characters that end in "==". A null input gives a null hex string,
        // which the String overload encodes as the empty-array fallback.
        input = sha256Hex(input);
        return base64Encode(input);
    }

    /**
     * sha256Hex
     *
     * @param input 要加密的字符串
     * @return sha256Hex
     */
    public static String sha256Hex(String input) {
        // Returns the SHA-256 of the UTF-8 bytes as 64 lowercase hex digits. A null input or a
        // missing algorithm yields null.
        if (input == null) {
            return null;
        }
        try {
            byte[] bytes = input.getBytes("UTF-8");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            return bytesToHex(digest);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return null;
        }
    }

    private static String bytesToHex(byte[] bytes) {
        // Each byte becomes two lowercase hex digits, with a leading zero added when toHexString
        // returns one digit; e.g. 0x0A gives "0a" and 0xFF gives "ff". The & 0xFF stops negative
        // bytes from expanding to eight digits.
        if (bytes == null) {
            return null;
        }
        StringBuffer hexStrBuff = new StringBuffer(16);
        String aux;
        for (byte byte1 : bytes) {
            aux = Integer.toHexString(byte1 & 0xFF);
            if (aux.length() == 1) {
                hexStrBuff.append("0");
            }
            hexStrBuff.append(aux);
        }
        return hexStrBuff.toString();
    }

    /**
     * 获取app版本名称
     *
     * @param context 应用上下文
     * @return 应用版本名称
     */
    public static String getAppVersionName(Context context) {
        // Starts as "" so the NameNotFoundException path also returns an empty name.
        String appVerionName = "";
        if (context == null) {
            return "";
        }
        try {
            // Flags value 0 requests only the basic package info, which already includes
            // versionName.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVerionName = info.versionName;
            if (TextUtils.isEmpty(appVerionName)) {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.printError(false, TAG, "getAppVersionName--NameNotFoundException");
        }
        Logger.printLog(true, TAG, "=================getAppVersionName", appVerionName);
        return appVerionName;
    }

    /**
     * AES_CBC加密
     *
     * @param str 待加密内容 utf-8
     * @return 大写十六进制字符串（16字节随机IV + 密文），异常时返回null
     */
    public static String encryptCbcMode(String str) {
        // The result holds 16 random IV bytes followed by the AES-CBC ciphertext, all as uppercase
        // hex. Example: a 5-byte string pads to one 16-byte block, so 32 bytes become 64 hex
        // characters. decryptCbcMode expects exactly this layout and the same KeyHolder key.
        if (str == null) {
            return null;
        }
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(KeyHolder.getAesKeyForCbc(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] content = str.getBytes("utf-8");
            // A fresh random IV on each call means encrypting the same text twice gives different
            // output.
            byte[] offset = new byte[16];
            SecureRandom secureRandom = createSecureRandom();
            secureRandom.nextBytes(offset);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(offset));
            byte[] enctyptPart = cipher.doFinal(content);
            // copyOf widens the IV array to the total length, and the arraycopy then fills the
            // tail with the ciphertext after the IV.
            byte[] md = Arrays.copyOf(offset, enctyptPart.length + offset.length);
            System.arraycopy(enctyptPart, 0, md, offset.length, enctyptPart.length);
            StringBuffer stringBuff = new StringBuffer(16);
            String aux;
            for (int i = 0; i < md.length; i++) {
                aux = Integer.toHexString(md[i] & 0xFF);
                if (aux.length() == 1) {
                    aux = "0".concat(aux);
                }
                stringBuff.append(aux.toUpperCase(Locale.US));
            }
            return stringBuff.toString();
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger.printError(true, TAG, "encryptCbcMode--IllegalArgumentException");
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Logger.printError(true, TAG, "encryptCbcMode--NoSuchAlgorithmException");
        } catch (NoSuchPaddingException noSuchPaddingException) {
            Logger.printError(true, TAG, "encryptCbcMode--NoSuchPaddingException");
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            Logger.printError(true, TAG, "encryptCbcMode--UnsupportedEncodingException");
        } catch (InvalidKeyException invalidKeyException) {
            Logger.printError(true, TAG, "encryptCbcMode--InvalidKeyException");
        } catch (InvalidAlgorithmParameterException invalidParamException) {
            Logger.printError(true, TAG, "encryptCbcMode--InvalidAlgorithmParameterException");
        } catch (IllegalBlockSizeException blockSizeException) {
            Logger.printError(true, TAG, "encryptCbcMode--IllegalBlockSizeException");
        } catch (BadPaddingException paddingException) {
            Logger.printError(true, TAG, "encryptCbcMode--BadPaddingException");
        } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            Logger.printError(true, TAG, "encryptCbcMode--ArrayIndexOutOfBoundsException");
        }
        return null;
    }

    /**
     * AES_CBC解密
     *
     * @param content 十六进制字符串（16字节IV + 密文）
     * @return 解密后的字符串，失败时返回null
     */
    public static String decryptCbcMode(String content) {
        // Splits the decoded bytes into the first 16 as the IV and the rest as ciphertext, then
        // decrypts with the KeyHolder key. Input shorter than 32 hex characters (16 bytes) returns
        // null before any cipher work. A wrong key, bad padding or a ciphertext length that is not
        // a multiple of 16 is caught, and the method also returns null.
        if (content == null) {
            return null;
        }
        try {
            // hexStringToBytes never throws on bad hex: invalid pairs become zero bytes and an odd
            // last character is dropped, so corrupted text is not rejected at this step.
            byte[] contentArray = hexStringToBytes(content);
            if (contentArray == null || contentArray.length < 16) {
                return null;
            }
            byte[] offset = new byte[16];
            System.arraycopy(contentArray, 0, offset, 0, offset.length);
            IvParameterSpec iv = new IvParameterSpec(offset);
            byte[] enctyptedPart = new byte[contentArray.length - offset.length];
            System.arraycopy(contentArray, offset.length, enctyptedPart, 0, enctyptedPart.length);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec skeySpec = new SecretKeySpec(KeyHolder.getAesKeyForCbc(), "AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] result = cipher.doFinal(enctyptedPart);
            return new String(result, "UTF-8");
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Logger.printError(true, TAG, "decryptCbcMode--NoSuchAlgorithmException");
        } catch (NoSuchPaddingException noSuchPaddingException) {
            Logger.printError(true, TAG, "decryptCbcMode--NoSuchPaddingException");
        } catch (InvalidKeyException invalidKeyException) {
            Logger.printError(true, TAG, "decryptCbcMode--InvalidKeyException");
        } catch (InvalidAlgorithmParameterException invalidParamException) {
            Logger.printError(true, TAG, "decryptCbcMode--InvalidAlgorithmParameterException");
        } catch (IllegalBlockSizeException blockSizeException) {
            Logger.printError(true, TAG, "decryptCbcMode--IllegalBlockSizeException");
        } catch (BadPaddingException paddingException) {
            Logger.printError(true, TAG, "decryptCbcMode--BadPaddingException");
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger.printError(true, TAG, "decryptCbcMode--IllegalArgumentException");
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            Logger.printError(true, TAG, "decryptCbcMode--UnsupportedEncodingException");
        } catch (ArrayIndexOutOfBoundsException indexOutOfBoundsException) {
            Logger.printError(true, TAG, "decryptCbcMode--IndexOutOfBoundsException");
        }
        return null;
    }

    private static SecureRandom createSecureRandom() {
        // Prefers a SHA1PRNG instance from the provider named "Crypto". If that algorithm or
        // provider is missing, the error is logged and a default SecureRandom is used instead, so
        // this method never returns null.
        SecureRandom random = null;
        try {
            random = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(false, TAG, "createSecureRandom--NoSuchAlgorithmException");
        } catch (NoSuchProviderException noSuchProviderException) {
            Logger.printError(false, TAG, "createSecureRandom--NoSuchProviderException");
        }
        if (random == null) {
            random = new SecureRandom();
        }
        // One value is drawn and discarded before the caller uses the generator.
        random.nextInt();
        return random;
    }

    /**
     * 获取wifi的ssid
     *
     * @param context 应用上下文
     * @return wifi名称（SSID）
     */
    public static String getWifiSsid(Context context) {
        // Returns "" when the context, Wi-Fi service, connection info or SSID is missing. Android
        // reports a named SSID wrapped in double quotes, so one leading and one trailing quote are
        // removed; for example, a quoted home becomes plain home.
        if (context == null) {
            return "";
        }
        Object objectService = context.getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager = null;
        if (objectService instanceof WifiManager) {
            wifiManager = (WifiManager) objectService;
        }
        if (wifiManager == null) {
            return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        String wifiSsid = wifiInfo.getSSID();
        if (wifiSsid == null || "".equals(wifiSsid)) {
            return "";
        }
        if (wifiSsid.startsWith("\"")) {
            wifiSsid = wifiSsid.substring(1);
        }
        if (wifiSsid.endsWith("\"")) {
            wifiSsid = wifiSsid.substring(0, wifiSsid.length() - 1);
        }
        fuzzyData(wifiSsid);
        return wifiSsid;
    }

    /**
     * 获取wifi网络配置
     *
     * @param context 应用上下文
     * @return 返回当前的Wifi Configuration
     */
    public static WifiConfiguration getCurrentWifiConfiguration(Context context) {
        // Finds the saved configuration whose networkId equals the current connection's id. It
        // returns null when any step is missing or no saved entry matches. Null entries in the
        // list are logged and skipped.
        if (context == null) {
            return null;
        }
        Object wifiObjectService = context.getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager = null;
        if (wifiObjectService instanceof WifiManager) {
            wifiManager = (WifiManager) wifiObjectService;
        }
        if (wifiManager == null) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        if (wifiManager.getConfiguredNetworks() == null) {
            return null;
        }
        int networkId = wifiInfo.getNetworkId();
        WifiConfiguration wifiConfiguration = null;
        // The configured list is fetched again here; the earlier call only guards against a null
        // list.
        for (WifiConfiguration localWifiConfiguration : wifiManager.getConfiguredNetworks()) {
            if (localWifiConfiguration == null) {
                Logger.printLog(true, TAG, "localWifiConfiguration is null");
                continue;
            }
            if (networkId == localWifiConfiguration.networkId) {
                wifiConfiguration = localWifiConfiguration;
                break;
            }
        }
        return wifiConfiguration;
    }

    /**
     * 将token模糊化显示
     *
     * @param token 原始token
     * @return 长度大于6时返回模糊化后的token，否则原样返回
     */
    public static String setTokenHint(String token) {
        // Null and tokens of 6 characters or fewer come back unchanged. Longer tokens, e.g. one of
        // 7 characters, go through fuzzyData and come back masked.
        if (token == null || token.length() <= 6) {
            return token;
        }
        return fuzzyData(token);
    }

    /**
     * 得到wifi信号强度
     *
     * @param context 应用上下文
     * @return 返回当前的wifi信号强度
     */
    public static int getWifiRssi(Context context) {
        // Returns 0 when no context, Wi-Fi service or connection info is available, and also when
        // the BSSID is null. Otherwise it returns the RSSI from WifiInfo, normally a negative dBm
        // value.
        if (context == null) {
            return 0;
        }
        Object systemService = context.getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiService = null;
        if (systemService instanceof WifiManager) {
            wifiService = (WifiManager) systemService;
        }
        if (wifiService == null) {
            return 0;
        }
        WifiInfo info = wifiService.getConnectionInfo();
        if (info == null) {
            return 0;
        }
        String bssid = info.getBSSID();
        int power = 0;
        if (bssid != null) {
            power = info.getRssi();
        }
        return power;
    }

    /**
     * 获取已连接的网络类型
     *
     * @param context 应用上下文
     * @return 返回已连接的网络类型
     */
    public static int getConnectedType(Context context) {
        // Returns -1 for a missing context or service, and when NetworkUtils2 reports the active
        // network as not connected. Only a connected network yields the type from
        // NetworkUtils2.getNetworkType.
        if (context == null) {
            return -1;
        }
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager connManager = null;
        if (systemService instanceof ConnectivityManager) {
            connManager = (ConnectivityManager) systemService;
        }
        if (connManager == null) {
            return -1;
        }
        NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
        boolean isConnected = NetworkUtils2.isNetworkInfoConnected(activeNetInfo);
        return isConnected ? NetworkUtils2.getNetworkType(context) : -1;
    }

    /**
     * 获取当前网络信息
     *
     * @param context 应用上下文
     * @return 当前网络信息(0：wifi名称  1：wifi连接bssid)
     */
    public static String[] getCurrentWifiInfo(Context context) {
        // Always returns a two-element array: index 0 holds the SSID and index 1 the BSSID, each
        // "" when unavailable. Unlike getWifiSsid, the SSID keeps any surrounding quotes from
        // WifiInfo.
        String[] wifiInfo = new String[]{"", ""};
        if (context == null) {
            return wifiInfo;
        }
        Object systemService = context.getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiService = null;
        if (systemService instanceof WifiManager) {
            wifiService = (WifiManager) systemService;
        }
        if (wifiService == null) {
            return wifiInfo;
        }
        WifiInfo connInfo = wifiService.getConnectionInfo();
        if (connInfo == null) {
            return wifiInfo;
        }
        wifiInfo[0] = connInfo.getSSID() == null ? "" : connInfo.getSSID();
        wifiInfo[1] = connInfo.getBSSID() == null ? "" : connInfo.getBSSID();
        return wifiInfo;
    }

    /**
     * 将时间转换成天/时/分
     *
     * @param context 应用上下文
     * @param second 时间（秒）
     * @return 天/时/分
     */
    public static String getTimeDayHourMinute(Context context, int second) {
        // Splits seconds into days, hours and minutes and drops the leftover seconds. Example:
        // 93784 gives day 1 with 7384 remaining, then hour 2 and minute 3 (184 / 60), so the
        // three-part string is used. Inputs from 0 to 59 give "".
        if (context == null) {
            return "";
        }
        int oneDayInSeconds = 86400;
        int day = second / oneDayInSeconds;
        // When day is 0, second is already below 86400, so skipping the modulo leaves it
        // unchanged.
        if (day > 0) {
            second %= oneDayInSeconds;
        }
        int oneHourInSeconds = 3600;
        int hour = second / oneHourInSeconds;
        int seconsPerMinute = 60;
        int minute = ((second % oneHourInSeconds) / seconsPerMinute);
        Resources resources = context.getResources();
        if (resources == null) {
            return "";
        }
        // Each plural form is chosen by its own count, so 1 and 2 may use different wording. All
        // three strings are built even when a part ends up unused.
        String strDay = resources.getQuantityString(R.plurals.IDS_plugin_settings_day_numbers, day, day);
        String strHour = resources.getQuantityString(R.plurals.IDS_plugin_settings_hour_numbers, hour, hour);
        String strMinute = resources.getQuantityString(R.plurals.IDS_plugin_settings_minute_numbers, minute, minute);
        String strResult;
        // Each non-zero combination picks the one-, two- or three-part template. Parts always
        // appear in day, hour, minute order, and zero parts are left out; for example, 2 days and
        // 5 minutes uses the two-part template with day then minute.
        if (day == 0 && hour == 0 && minute == 0) {
            strResult = "";
        } else if (day == 0 && hour == 0 && minute != 0) {
            strResult = resources.getString(R.string.IDS_plugin_settings_runningtime_one_str, strMinute);
        } else if (day == 0 && hour != 0 && minute == 0) {
            strResult = resources.getString(R.string.IDS_plugin_settings_runningtime_one_str, strHour);
        } else if (day != 0 && hour == 0 && minute == 0) {
            strResult = resources.getString(R.string.IDS_plugin_settings_runningtime_one_str, strDay);
        } else if (day == 0 && hour != 0 && minute != 0) {
            strResult = resources.getString(R.string.IDS_plugin_settings_runningtime_two_str, strHour, strMinute);
        } else if (day != 0 && hour != 0 && minute == 0) {
            strResult = resources.getString(R.string.IDS_plugin_settings_runningtime_two_str, strDay, strHour);
        } else if (day != 0 && hour == 0 && minute != 0) {
            strResult = resources.getString(R.string.IDS_plugin_settings_runningtime_two_str, strDay, strMinute);
        } else {
            strResult = resources.getString(R.string.IDS_plugin_settings_runningtime_three_str, strDay, strHour, strMinute);
        }
        if (strResult == null) {
            return "";
        }
        return strResult;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 应用上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Returns 0 without a context or window service, and also when there is no default
        // display, because the Point stays at 0. Otherwise it returns the default display's width
        // in pixels from Display.getSize.
        if (context == null) {
            return 0;
        }
        Object objectService = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = null;
        if (objectService instanceof WindowManager) {
            windowManager = (WindowManager) objectService;
        }
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        Point pointSize = new Point();
        if (display != null) {
            display.getSize(pointSize);
        }
        return pointSize.x;
    }

    private static byte[] hexStringToBytes(String src) {
        // Lenient hex decoder. It produces length / 2 bytes, so an odd trailing character is
        // ignored. A pair that fails Integer.parseInt leaves its byte at 0 instead of failing; for
        // example, "0G1f" gives two bytes, the first 0 because "0G" is not hex. Null returns the
        // CommonUtils3 empty array.
        if (src == null) {
            return CommonUtils3.emptyByteArray();
        }
        int len = src.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            try {
                result[i] = CommonUtils3.getByte(Integer.parseInt(src.substring(i * 2, i * 2 + 2), 16));
            } catch (NumberFormatException e) {
                // 非法的十六进制字符对应字节保持为0
            }
        }
        return result;
    }

    /**
     * 随机生成32字节随机数
     *
     * @return 十六进制的32字节随机数
     */
    public static String generateRandomHex() {
        // 32 random bytes become 64 lowercase hex characters via bytesToHex.
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[32];
        secureRandom.nextBytes(randomBytes);
        return bytesToHex(randomBytes);
    }

    /**
     * encodeSha256
     *
     * @param b 待加密的字符串
     * @return b的sha256再hex值
     */
    public static String encodeSha256(String b) {
        // The argument is hex text. toByteArray decodes it first, so the digest covers the decoded
        // bytes, not the characters; e.g. "0a" hashes the single byte 0x0A. Null or empty input
        // hashes the empty array from toByteArray. The result is 64 lowercase hex digits, or null
        // if SHA-256 is unavailable.
        String result = null;
        try {
            byte[] strbytes = toByteArray(b);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(strbytes);
            result = bytesToHex(messageDigest.digest());
            return result;
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(false, TAG, "encodeSha256--NoSuchAlgorithmException");
        }
        return result;
    }

    /**
     * HmacSHA256
     *
     * @param a 待加密的数据
     * @param b 加密的密钥
     * @return javax.crypto.Mac加密后的字节数组
     */
    public static byte[] encodeHmacSha256(byte[] a, byte[] b) {
        // Computes the HMAC-SHA256 of a with key b, giving 32 bytes. A null or empty key makes
        // SecretKeySpec throw IllegalArgumentException; this is logged, and the CommonUtils3 empty
        // array is returned instead.
        try {
            SecretKey keyPara = new SecretKeySpec(b, "HmacSHA256");
            Mac macAdler32 = Mac.getInstance(keyPara.getAlgorithm());
            macAdler32.init(keyPara);
            return macAdler32.doFinal(a);
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, "encodeHmacSha256--NoSuchAlgorithmException");
        } catch (InvalidKeyException e) {
            Logger.error(TAG, "encodeHmacSha256--InvalidKeyException");
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "encodeHmacSha256--IllegalArgumentException");
        } catch (IllegalStateException e) {
            Logger.error(TAG, "encodeHmacSha256--IllegalStateException");
        }
        return CommonUtils3.emptyByteArray();
    }

    /**
     * 获取盐密
     *
     * @param src        原始字符串
     * @param salt       十六进制的盐
     * @param iterations 　迭代值
     * @return 基于HmacSHA256派生的密钥
     */
    public static byte[] getSaltPassword(String src, String salt, int iterations) {
        // src is treated as text, and its UTF-8 bytes become the HMAC key. salt is hex and is
        // decoded by toByteArray. A null src returns the empty array without deriving anything.
        byte[] encryptKey = CommonUtils3.emptyByteArray();
        if (src == null) {
            return encryptKey;
        }
        try {
            encryptKey = deriveKey(src.getBytes("UTF-8"), toByteArray(salt), iterations);
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "getSaltPassword--UnsupportedEncodingException");
        }
        return encryptKey;
    }

    private static byte[] deriveKey(byte[] src, byte[] salt, int iterations) {
        // Derives the key block by block. Block i starts from the salt followed by i as four
        // big-endian bytes. That input passes through HMAC-SHA256 iterations times, each output
        // feeding the next, and all outputs are XORed together. An empty src key makes
        // SecretKeySpec throw IllegalArgumentException, and the method returns the empty array.
        if (salt == null) {
            return CommonUtils3.emptyByteArray();
        }
        try {
            SecretKeySpec keyPara = new SecretKeySpec(src, "HmacSHA256");
            Mac macAdler32 = Mac.getInstance("HmacSHA256");
            macAdler32.init(keyPara);
            final int digestMacLen = macAdler32.getMacLength();
            // With HmacSHA256, getMacLength() is 32. So countBlock is 32, dataDest holds 1024
            // bytes, and vaildLen is 32 - 31 * 32 = -960.
            int countBlock = Math.max(32, digestMacLen);
            int vaildLen = 32 - (countBlock - 1) * digestMacLen;
            byte[] dataDest = new byte[countBlock * digestMacLen];
            byte[] addData;
            byte[] tmpDest;
            byte[] indexDest;
            int destPos;
            for (int blockIndex = 1, destPoint = 0; blockIndex <= countBlock; blockIndex++) {
                // indexDest starts as all zeros. So iterations of 0 leaves the block as zeros, and
                // iterations of 1 makes it exactly the first MAC output.
                indexDest = new byte[macAdler32.getMacLength()];
                addData = new byte[salt.length + 4];
                System.arraycopy(salt, 0, addData, 0, salt.length);
                // 盐后追加大端序的块序号
                destPos = salt.length;
                // Each division keeps the quotient's low 8 bits after the cast, giving big-endian
                // order: block 1 is 00 00 00 01 and block 256 is 00 00 01 00.
                addData[destPos] = (byte) (blockIndex / 16777216);
                addData[destPos + 1] = (byte) (blockIndex / 65536);
                addData[destPos + 2] = (byte) (blockIndex / 256);
                addData[destPos + 3] = (byte) blockIndex;
                tmpDest = addData;
                for (int i = 0; i < iterations; i++) {
                    tmpDest = macAdler32.doFinal(tmpDest);
                    xor(indexDest, tmpDest);
                }
                System.arraycopy(indexDest, 0, dataDest, destPoint, indexDest.length);
                destPoint += digestMacLen;
            }
            // 如果有效长度小于digestMacLen
            if (vaildLen < digestMacLen) {
                byte[] validData = new byte[32];
                System.arraycopy(dataDest, 0, validData, 0, 32);

                return validData;
            }

            return dataDest;
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger.printError(true, TAG, "deriveKey--IllegalArgumentException");
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Logger.printError(true, TAG, "deriveKey--NoSuchAlgorithmException");
        } catch (InvalidKeyException invalidKeyException) {
            Logger.printError(true, TAG, "deriveKey--InvalidKeyException");
        } catch (ProviderException providerException) {
            Logger.printError(true, TAG, "deriveKey--ProviderException");
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            Logger.printError(true, TAG, "deriveKey--IndexOutOfBoundsException");
        }
        return CommonUtils3.emptyByteArray();
    }

    private static void xor(byte[] dest, byte[] src) {
        // XORs src into dest in place across dest's length, so src must be at least as long; here
        // both are 32-byte MAC outputs.
        for (int i = 0; i < dest.length; i++) {
            dest[i] ^= src[i];
        }
    }

    /**
     * toHex
     *
     * @param b 待换成hex值得字节数组
     * @return 十六进制字符串
     */
    public static String toHex(byte[] b) {
        // BigInteger with signum 1 reads the bytes as unsigned, so no minus sign appears, but
        // leading zero bytes vanish from toString(16). The zero padding restores two digits per
        // byte. Example: {0x00, 0x0F} gives "f", interval 3, and the result "000f". An empty array
        // gives "0".
        if (b == null) {
            return "";
        }
        BigInteger x = new BigInteger(1, b);
        String result = x.toString(16);
        int interval = b.length * 2 - result.length();
        if (interval > 0) {
            String fmtI = "%0" + interval + "d";
            result = String.format(Locale.ROOT, fmtI, 0) + result;
        }
        return result;
    }

    /**
     * hex值换ByteArray
     *
     * @param s 待换的字符串
     * @return 16进制字符串的二进制字节数组
     */
    public static byte[] toByteArray(String s) {
        // Decodes each pair of characters into one byte, case-insensitively, e.g. "0aFF" gives
        // 0x0A and 0xFF; an odd trailing character is ignored. Null or empty input returns the
        // CommonUtils3 empty array. Non-hex characters are not rejected, because Character.digit
        // returns -1 for them rather than throwing.
        if (TextUtils.isEmpty(s)) {
            return CommonUtils3.emptyByteArray();
        }
        s = s.toLowerCase(Locale.US);
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0, j = 0; i < bytes.length; i++, j = j + 2) {
            bytes[i] = (byte) ((byte) (Character.digit(s.charAt(j), 16) & 0xff) << 4
                    | (byte) (Character.digit(s.charAt(j + 1), 16) & 0xff));
        }
        return bytes;
    }

    /**
     * 对参数字节数组进行异或
     *
     * @param firByte 第一个字节数组
     * @param secByte 第二个字节数组
     * @return 异或得到的新字节数组
     */
    public static byte[] byteXor(byte[] firByte, byte[] secByte) {
        // Returns a new array of pairwise XORs and leaves the inputs untouched; e.g. {0x0F} and
        // {0xF0} give {0xFF}. Null input returns the empty array. Mismatched lengths also return
        // the empty array, with a log line.
        if (firByte == null || secByte == null) {
            return CommonUtils3.emptyByteArray();
        }
        if (firByte.length != secByte.length) {
            Logger.printError(false, TAG, "the length of two param is not equals");
            return CommonUtils3.emptyByteArray();
        }
        byte[] result = new byte[firByte.length];
        for (int i = 0; i < firByte.length; i++) {
            result[i] = (byte) (firByte[i] ^ secByte[i]);
        }
        return result;
    }

    /**
     * aesDecrypt
     *
     * @param message 待解密的信息
     * @param aesKey  aes秘钥
     * @param aesIV   IV的密文
     * @return aes解密后的字符串
     */
    public static String aesDecrypt(String message, String aesKey, String aesIV) {
        // All three arguments are hex. message goes through the lenient hexStringToBytes, while
        // key and IV use toByteArray. The IV must decode to 16 bytes, and the key to 16, 24 or 32
        // bytes (32, 48 or 64 hex characters). Otherwise init fails and the method returns null,
        // as it does for every caught failure.
        try {
            byte[] byteMessage = hexStringToBytes(message);
            byte[] byteInitVector = toByteArray(aesIV);
            IvParameterSpec iv = new IvParameterSpec(byteInitVector);
            // 参数分别代表 算法名称/加密模式/数据填充方式
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKeySpec skeySpec = new SecretKeySpec(toByteArray(aesKey), "AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] result = cipher.doFinal(byteMessage);
            return new String(result, "UTF-8");
        } catch (NoSuchPaddingException noSuchPaddingException) {
            Logger.printError(true, TAG, "aesDecrypt--NoSuchPaddingException");
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Logger.printError(true, TAG, "aesDecrypt--NoSuchAlgorithmException");
        } catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
            Logger.printError(true, TAG, "aesDecrypt--InvalidAlgorithmParameterException");
        } catch (InvalidKeyException invalidKeyException) {
            Logger.printError(true, TAG, "aesDecrypt--InvalidKeyException");
        } catch (BadPaddingException badPaddingException) {
            Logger.printError(true, TAG, "aesDecrypt--BadPaddingException");
        } catch (IllegalBlockSizeException illegalBlockSizeException) {
            Logger.printError(true, TAG, "aesDecrypt--IllegalBlockSizeException");
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            Logger.printError(true, TAG, "aesDecrypt--UnsupportedEncodingException");
        } catch (IllegalArgumentException iae) {
            Logger.printError(true, TAG, "aesDecrypt--IllegalArgumentException");
        } catch (ProviderException runtimeException) {
            Logger.printError(true, TAG, "aesDecrypt--ProviderException");
        } catch (IllegalStateException runtimeException) {
            Logger.printError(true, TAG, "aesDecrypt--IllegalStateException");
        }
        return null;
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension status_bar_height in the android package. getIdentifier
        // returns 0 when it does not exist, and the method then returns 0, as it does for a null
        // context or resources.
        int navigationBarHeight = 0;
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return 0;
        }
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    /**
     * 设置界面是否禁止截屏
     *
     * @param activity 其他界面的activity
     * @param flagSetting 是否禁止截屏
     */
    public static void setScreenshotSecure(Activity activity, boolean flagSetting) {
        // activity must be non-null, since getWindow is called on it directly. When flagSetting is
        // true, the extension flags are added and the standard FLAG_SECURE is set. When false,
        // only the extension flags are cleared, and FLAG_SECURE is not removed here. Any
        // reflection failure is logged, and the method still reaches the FLAG_SECURE step.
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        secureFlags:
        if (window == null) {
            Logger.printLog(true, TAG, "window is null");
        } else {
            try {
                // The extension class and both flag fields are resolved before the window
                // attributes are read. A device without them fails here with
                // ClassNotFoundException or NoSuchFieldException and goes straight to the catch
                // blocks.
                final String className = "com.huawei.android.view.LayoutParamsEx";
                Class<?> layoutCls = Class.forName(className);
                Constructor<?> layoutExConstructor = layoutCls.getConstructor(new Class[] {WindowManager.LayoutParams.class});
                final String fieldName = "FLAG_SECURE_SCREENSHOT";
                Field declaredFieldSS = layoutCls.getDeclaredField(fieldName);
                final String fieldNameCap = "FLAG_SECURE_SCREENCAP";
                Field declaredFieldSC = layoutCls.getDeclaredField(fieldNameCap);

                WindowManager.LayoutParams myLayoutParams = window.getAttributes();
                // The labeled break leaves the secureFlags block, skipping the rest of the
                // extension work and the clearFlags call, and continues at the FLAG_SECURE check.
                if (myLayoutParams == null) {
                    Logger.printLog(true, TAG, "layoutParams is null");
                    // 跳过扩展标志设置，仍按需设置FLAG_SECURE
                    break secureFlags;
                }
                // The extension object wraps the window's own LayoutParams. addHwFlags and
                // clearHwFlags are looked up by name with one int parameter, and each flag value
                // is read from the class field through getInt.
                Object layoutExInstance = layoutExConstructor.newInstance(myLayoutParams);
                Method methodAdd;
                Method methodClear;
                if (flagSetting) {
                    // 设置禁止截屏
                    methodAdd = layoutCls.getMethod("addHwFlags", new Class[] {int.class});
                    methodAdd.invoke(layoutExInstance, declaredFieldSS.getInt(layoutCls));
                    methodAdd.invoke(layoutExInstance, declaredFieldSC.getInt(layoutCls));
                } else {
                    // 设置可以截屏
                    methodClear = layoutCls.getMethod("clearHwFlags", new Class[] {int.class});
                    methodClear.invoke(layoutExInstance, declaredFieldSS.getInt(layoutCls));
                    methodClear.invoke(layoutExInstance, declaredFieldSC.getInt(layoutCls));
                }
            } catch (ClassNotFoundException classNotFoundException) {
                Logger.printError(true, TAG, "classNotFoundException");
            } catch (NoSuchMethodException noSuchMethodException) {
                Logger.printError(true, TAG, "noSuchMethodException");
            } catch (SecurityException securityException) {
                Logger.printError(true, TAG, "securityException");
            } catch (IllegalArgumentException illegalArgumentException) {
                Logger.printError(true, TAG, "illegalArgumentException");
            } catch (InstantiationException instantiationException) {
                Logger.printError(true, TAG, "instantiationException");
            } catch (IllegalAccessException illegalAccessException) {
                Logger.printError(true, TAG, "illegalAccessException");
            } catch (InvocationTargetException invocationTargetException) {
                Logger.printError(true, TAG, "invocationTargetException");
            } catch (NoSuchFieldException noSuchFieldException) {
                Logger.printError(true, TAG, "noSuchFieldException");
            }
            window.clearFlags(0);
        }
        if (flagSetting) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * 判断两个字符串是否相同
     *
     * @param s1 字符串s1
     * @param s2 字符串s2
     * @return 两个字符串是否相同
     */
    public static boolean isEquals(String s1, String s2) {
        // Equality that tolerates null: two nulls are equal, exactly one null is not, and
        // otherwise the strings are compared by content.
        if (s1 == null && s2 == null) {
            return true;
        }
        if (s1 == null || s2 == null) {
            return false;
        }
        return TextUtils.equals(s1, s2);
    }

    /**
     * 获取应用的国家编码、语种编码，如zh_cn
     *
     * @return locale
     */
    public static String getPrivacyLanguage() {
        // Maps the app locale, lowercased (e.g. "zh_CN" to "zh_cn"), to one of the 40 supported
        // codes. It falls back to "en_us" when the locale text is shorter than 2 characters or
        // nothing matches.
        String locale = LocaleUtil.getLocale().toString().toLowerCase(Locale.US);
        final int minLen = 2;
        if (locale != null && !TextUtils.equals(locale, "") && locale.length() >= minLen) {
            Map<String, String> localeMap = new LinkedHashMap<>(40);
            // countryCount becomes 0 if the two arrays ever differ in length. The map then stays
            // empty, and every call returns "en_us".
            int countryCount = languageCodes.length == localeCodes.length ? languageCodes.length : 0;
            for (int index = 0; index < countryCount; index++) {
                localeMap.put(languageCodes[index], localeCodes[index]);
            }
            // The first two characters are taken as the language part, e.g. "zh" from "zh_sg".
            String localeHead = locale.substring(0, 2);
            Iterator localeMapIterator = localeMap.entrySet().iterator();
            Iterator localeMapHeadIterator;
            Map.Entry headEntry;
            // First pass: return the first value contained anywhere in the locale text, e.g.
            // "pt_br" for "pt_br", or "zh_cn" for a locale such as "zh_cn_#hans".
            while (localeMapIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) localeMapIterator.next();
                String value = (String) entry.getValue();
                if (locale.contains(value)) {
                    return value;
                }
            }
            // Second pass: return the first value, in array order, whose two leading characters
            // equal the language part. For example, "es_mx" gives "es_es" because it comes before
            // "es_ar", and "zh_sg" gives "zh_cn".
            for (localeMapHeadIterator = localeMap.entrySet().iterator();
                 localeMapHeadIterator.hasNext();) {
                headEntry = (Map.Entry) localeMapHeadIterator.next();
                String value = (String) headEntry.getValue();
                if (value.length() > minLen) {
                    String countryHead = value.substring(0, 2);
                    if (CommonLibUtil.isEquals(countryHead, localeHead)) {
                        return (String) headEntry.getValue();
                    }
                }
            }

        }

        return "en_us";
    }

    /**
     * 获取应用的国家编码、语种编码，如zh_cn
     *
     * @return locale
     */
    public static String getSafeLanguage() {
        // Same mapping as getPrivacyLanguage, except that "hu_hu" is replaced by "en_us"; an empty
        // result also becomes "en_us".
        String privacyLanguage = CommonLibUtil.getPrivacyLanguage();
        if (TextUtils.isEmpty(privacyLanguage)) {
            return "en_us";
        }
        if ("hu_hu".equals(privacyLanguage)) {
            return "en_us";
        }
        return privacyLanguage;
    }

    /**
     * 网关安全初始化完成的标识
     *
     * @return 是否完成
     */
    public static boolean isInitialized() {
        // The flag starts false, and only setInitialized changes it, to true; no method in this
        // class resets it.
        return initialized;
    }

    /**
     * 网关安全完成的标识
     */
    public static void setInitialized() {
        initialized = true;
    }

    /**
     * 已鉴权的网关id
     *
     * @param checkedId 已鉴权的网关id
     */
    public static void setCheckedGatewayId(String checkedId) {
        // The id is stored as passed. fuzzyData runs first, so if it throws, the previously stored
        // id stays in place.
        fuzzyData(checkedId);
        checkedGatewayId = checkedId;
    }

    /**
     * 解压缩文件
     *
     * @param zipResource 压缩资源文件
     * @param outputPath 解压输出路径
     * @return 解压zip是否成功
     */
    public static boolean unzipFile(String zipResource, String outputPath) {
        // Returns false for null or empty paths and for a missing zip file. A failure to create
        // the output directory is only logged, and extraction is still attempted.
        if (zipResource == null || TextUtils.isEmpty(zipResource) || outputPath == null
                || TextUtils.isEmpty(outputPath)) {
            return false;
        }
        File zipFileObj = new File(zipResource);
        if (!zipFileObj.exists()) {
            return false;
        }
        File outputDir = new File(outputPath);
        if (!outputDir.exists() && !outputDir.mkdirs()) {
            Logger.error(TAG, "Failed to make directories");
        }
        return extractZip(zipFileObj, outputDir);
    }

    private static boolean extractZip(File zipObj, File outputDir) {
        ZipFile zip = null;
        FileOutputStream outStream = null;
        try {
            // From Android N, ZipFile accepts a charset, and entry names are decoded as GBK;
            // earlier versions use the default constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                zip = new ZipFile(zipObj, Charset.forName("GBK"));
            } else {
                zip = new ZipFile(zipObj);
            }
            // Limits for one archive: at most 10240 files and 500 MiB (524,288,000 bytes) of
            // extracted data in total.
            final int maxCount = 10240;
            final int maxSize = 500 * 1024 * 1024;
            int unzipSize = 0;
            int count = 0;
            for (Enumeration<?> entries = zip.entries(); entries.hasMoreElements();) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // Directory entries are skipped; folders are created from each file's parent path
                // instead.
                if (entry == null || entry.isDirectory()) {
                    continue;
                }
                String entryNameNull = entry.getName();
                if (entryNameNull != null) {
                    // 校验解压路径，防止目录穿越
                    if (entryNameNull.contains("../")) {
                        throw new IllegalStateException("File is outside extraction target directory.");
                    }
                    String canonicalPath = new File(".", entryNameNull).getCanonicalPath();
                    String dirPath = new File(".").getCanonicalPath();

                    if (!canonicalPath.startsWith(dirPath)) {
                        throw new IllegalStateException("File is outside extraction target directory.");
                    }
                }
                String entryName = entry.getName();
                if (entryName != null) {
                    File outputFile = FileStreams.newFile(outputDir, entryName);
                    // If the parent folder exists or can be created, the entry is written;
                    // otherwise extraction stops with false.
                    if (outputFile == null || outputFile.getParentFile().exists()
                            || outputFile.getParentFile().mkdirs()) {
                        outStream = FileStreams.openOutputStream(outputFile);
                        // Only the budget still left (maxSize minus bytes already written) is
                        // passed on, so the limit covers the whole archive. Example: after a 300
                        // MiB entry, the next entry may write at most 200 MiB.
                        unzipSize += copyStreamLimited(zip.getInputStream(entry), outStream, maxSize - unzipSize);
                        // The count is checked after the file is written, so the 10241st file is
                        // extracted before the method returns false.
                        if (++count > maxCount) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

            }
            return true;
        } catch (ZipException ze) {
            Logger.error(TAG, "unzipFile--fail--");
        } catch (TooBigZipFileException ze) {
            Logger.error(TAG, "unzipFile--fail: zip too big");
        } catch (IllegalStateException stateException) {
            Logger.error(TAG, "unzipFile--fail-- illegal");
        } catch (IOException exception) {
            Logger.error(TAG, "unzipFile--fail-- io");
        } finally {
            // Closes the zip and the last output stream opened; streams for earlier entries were
            // already closed inside copyStreamLimited.
            closeZipAndStream(zip, outStream);
        }
        return false;
    }

    /**
     * Closes each resource separately, so a failure closing the zip still lets the stream be
     * closed; close errors are only logged.
     */
    private static void closeZipAndStream(ZipFile zipResource, FileOutputStream fileOutStream) {
        if (zipResource != null) {
            try {
                zipResource.close();
            } catch (IOException ioException) {
                Logger.printError(false, TAG, "closeResource--zip.close--fail--");
            }
        }
        if (fileOutStream != null) {
            try {
                fileOutStream.close();
            } catch (IOException ioException) {
                Logger.printError(false, TAG, "closeResource--outStream.close--fail--");
            }
        }
    }

    /**
     * Copies in 8 KiB chunks and returns the bytes copied. Reaching exactly limited is allowed;
     * one byte more throws TooBigZipFileException once the finally has closed both streams. A read
     * or write IOException is logged and rethrown once the finally has closed both streams.
     */
    private static int copyStreamLimited(InputStream inStream, OutputStream outStream, int limited)
            throws TooBigZipFileException {
        // limited is the remaining byte budget. The size check runs after each write, so up to one
        // 8 KiB chunk past the limit reaches the output before the exception is thrown.
        byte[] buff = new byte[8192];
        InputStream in = new BufferedInputStream(inStream, 8192);
        OutputStream out = new BufferedOutputStream(outStream, 8192);
        int len = 0;
        int size = 0;
        try {
            while ((len = in.read(buff, 0, 8192)) != -1) {
                out.write(buff, 0, len);
                size += len;
                if (size > limited) {
                    throw new TooBigZipFileException("zip is too big");
                }
            }
            out.flush();
        } catch (final IOException e) {
            Logger.error(TAG, "copy");
            // sneakyThrow lets the checked IOException leave a method that declares only
            // TooBigZipFileException; extractZip's IOException catch receives it.
            throw sneakyThrow(e);
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                Logger.error(TAG, "copy out.close");
            }
            try {
                in.close();
            } catch (IOException e) {
                Logger.error(TAG, "copy in,close");
            }
        }
        return size;
    }

    /**
     * 清除byte数组
     *
     * @param bytes byte数组
     */
    public static void clearBytes(byte[] bytes) {
        // Overwrites the array in place with zeros; a null array is ignored.
        if (bytes == null) {
            return;
        }
        Arrays.fill(bytes, (byte) 0);
    }

    /**
     * 密码账号模糊化，通过反射调用模糊化工具
     *
     * @param strSrc 输入String
     * @return 模糊化后数据
     */
    public static String fuzzyData(String strSrc) {
        try {
            // The class comes from ClassResolver, and its fuzzyData(String) is invoked
            // with a null instance, so that method must be static.
            Class<?> targetClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) targetClass.getMethod("fuzzyData", String.class).invoke(null, new Object[] {strSrc});
        } catch (Throwable throwable) {
            // Any failure, including one thrown inside the target method, is rethrown without
            // being declared. An InvocationTargetException is unwrapped, so the caller sees the
            // target's own exception. Failures with no cause, such as a missing method, are thrown
            // as they are.
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    /**
     * 获取HiLink存活状态缓存值
     *
     * @return value
     */
    public static String getHiLinkIsAlive() {
        // Reads the value held by CachedValueHolder2; setHiLinkIsAlive writes the same value.
        return CachedValueHolder2.getCachedValue();
    }

    /**
     * 设置HiLink存活状态缓存值
     *
     * @param cachedValue value
     */
    public static void setHiLinkIsAlive(String cachedValue) {
        CachedValueHolder2.setCachedValue(cachedValue);
    }

    /**
     * 密码账号模糊化
     *
     * @param strSrc 输入String
     * @return 模糊化后数据
     */
    public static String formatStringByStar(String strSrc) {
        // Gives the same result as fuzzyData, including its rethrown failures.
        return fuzzyData(strSrc);
    }

    /**
     * 不声明地抛出任意异常（含受检异常）
     *
     * @param thrown 待抛出的异常
     * @return 不会返回
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler accepts throwing a
        // checked exception without a throws clause. Callers write throw sneakyThrow(e) so the
        // compiler also sees that the path ends there.
        throw (T) thrown;
    }

    /**
     * 自定义异常
     */
    public static class TooBigZipFileException extends Exception {
        /**
         * A checked exception, so copyStreamLimited must declare it, and extractZip catches it
         * separately from IOException.
         */
        private static final long serialVersionUID = -6238798685200066024L;

        /**
         * TooBigZipFileException
         *
         * @param msg 异常信息
         */
        public TooBigZipFileException(String msg) {
            super(msg);
        }
    }

}
