package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hianalytics.v2.HiAnalyticsConf;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Static helpers for the hashed device id, network type, time strings and one-time setup of the
 * analytics builder. All state is static and shared by every caller.
 */
public class DeviceUtils2 {

    private static final String RANDOM_STR_NUMBER = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static final String TAG = DeviceUtils2.class.getSimpleName();

    private static final int RANDOM_STR_LENGTH = 16;

    private static HiAnalyticsConf.Builder sBuilder;

    private static boolean sIsReportSwitch = true;

    private static boolean sHasSetCollectUrl = false;

    private static Lock sLocker = new ReentrantLock();

    private DeviceUtils2() {
    }

    /**
     * get status is report for huawei analytics.
     *
     * @return isReportSwitchForHAEnabled
     */
    public static boolean isReportEnabled() {
        return sIsReportSwitch;
    }

    /**
     * set status is report for huawei analytics.
     *
     * @param status is report huawei analytics is open.
     */
    public static void setReportEnabled(boolean status) {
        sIsReportSwitch = status;
    }

    /**
     * get udid
     *
     * @param context context
     * @return String
     */
    public static String getUdid(Context context) {
        // A null context returns "" before the MAC address is read.
        if (context == null) {
            return "";
        }
        // The wlan0 MAC address is preferred. Secure android_id is read only when no MAC is found.
        // Either value is hashed before return, so the raw id is never returned.
        String str = getWlanMac();
        if (TextUtils.isEmpty(str)) {
            str = context == null ? "" : Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        if (!TextUtils.isEmpty(str)) {
            return encryptPrivateInfo(str);
        }
        return "";
    }

    /**
     * 根据区域初始化分析上报
     *
     * @param context 上下文
     */
    public static void initAnalytics(Context context) {
        if (context == null || sBuilder != null) {
            return;
        }
        SharedPreferences regionCode = context.getSharedPreferences("NewCountryCode", 0);
        // Setup continues only when the stored country code is "ZH" or "FOREIGNCLOUD". Any other
        // value, including a missing key (default ""), skips setup.
        if (!TextUtils.equals(regionCode.getString("country_code", ""), "ZH")
                && !isForeignCloud(context)) {
            return;
        }
        // For "FOREIGNCLOUD" the builder is still created, but the report switch is set to false.
        // Only "ZH" turns reporting on.
        sIsReportSwitch = TextUtils.equals(
                context.getSharedPreferences("NewCountryCode",
                        0).getString("country_code", ""), "ZH");
        ConsoleLog.info("sIsReportSwitch:" + sIsReportSwitch);
        sLocker.lock();
        try {
            if (sBuilder == null) {
                sBuilder = new HiAnalyticsConf.Builder(context);
                // IMEI collection is off. The hashed udid goes through setIMEI instead, and only
                // when it is non-empty.
                sBuilder.setEnableImei(false).setEnableAndroidID(true);
                String udid = getUdid(context);
                if (!TextUtils.isEmpty(udid)) {
                    sBuilder.setIMEI(udid);
                }
                ReportConfig.init();
                // With an empty collect URL, create() is never called here. A later setCollectUrl
                // call can still finish setup, because sBuilder is already set.
                String collectUrl = ReportConfig.getCollectUrl(context);
                if (TextUtils.isEmpty(collectUrl)) {
                    ConsoleLog.info("CollectURL is empty.");
                } else {
                    setCollectUrl(collectUrl);
                }
            }
        } finally {
            sLocker.unlock();
        }
    }

    /**
     * 根据collectUrl设置上报地址
     *
     * @param collectUrl 地址
     */
    public static void setCollectUrl(String collectUrl) {
        // Does nothing until the builder exists. After the first successful call, later calls
        // return without changing the URL or calling create() again.
        if (TextUtils.isEmpty(collectUrl) || sBuilder == null || sHasSetCollectUrl) {
            return;
        }

        // The same URL is registered for both slot 0 and slot 1.
        sBuilder.setCollectURL(0, collectUrl);
        sBuilder.setCollectURL(1, collectUrl);
        ConsoleLog.info("setCollectURL");
        sBuilder.create();

        sHasSetCollectUrl = true;
    }

    /**
     * true is foreign cloud
     *
     * @param context context
     * @return boolean
     */
    public static boolean isForeignCloud(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences regionCode = context.getSharedPreferences("NewCountryCode", 0);
        return TextUtils.equals(regionCode.getString("country_code", ""), "FOREIGNCLOUD");
    }

    /**
     * Returns the wlan0 address as uppercase hex pairs joined by colons, e.g. bytes 0x0A, (byte)
     * 0xFF give "0A:FF". Returns "" when there is no wlan0, no address, or a SocketException.
     */
    private static String getWlanMac() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return "";
            }
            for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                if (networkInterface == null) {
                    continue;
                }
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                // The first wlan0 without an address ends the search; later interfaces are not
                // checked.
                if (hardwareAddress == null) {
                    return "";
                }
                StringBuilder str = new StringBuilder(10);
                for (byte b : hardwareAddress) {
                    str.append(String.format(Locale.ENGLISH, "%02X:", b));
                }
                // Removes the trailing colon. The guard covers a zero-length address array.
                if (str.length() > 0) {
                    str.deleteCharAt(str.length() - 1);
                }
                return str.toString();
            }
            return "";
        } catch (SocketException e) {
            ConsoleLog.error("getNewMac failed");
            return "";
        }
    }

    /**
     * get network type
     *
     * @param context context
     * @return type
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkType(Context context) {
        // "NUKNOW" is the unknown value as spelled here. It is returned for a null context, no
        // service, no active network, or a transport that is neither Wi-Fi nor cellular.
        String str = "NUKNOW";
        if (context == null) {
            return "NUKNOW";
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return "NUKNOW";
        }
        // getActiveNetwork and NetworkCapabilities need API 23, so older releases use NetworkInfo.
        if (Build.VERSION.SDK_INT < 23) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return "NUKNOW";
            }
            if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return "DATA";
                }
                return str;
            }
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return "NUKNOW";
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return "NUKNOW";
            }
            // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reports
            // "WIFI".
            if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return "DATA";
                }
                return str;
            }
        }
        return "WIFI";
    }

    /**
     * get current time
     *
     * @return time
     */
    public static String getCurrentTime() {
        // Gives 14 digits, from the four-digit year down to seconds, in the default time zone. A
        // new instance per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前系统时间
     *
     * @return 当前时间
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 加密专属信息，例如：设备sn等
     *
     * @param privateInfo 设备信息
     * @return 加密后的字符串
     */
    public static String encryptPrivateInfo(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            ConsoleLog.debug("the privateInfo is null, so return");
            return "";
        }
        // Input is forced to exactly 16 characters before hashing. A 17-character MAC
        // "0A:1B:2C:3D:4E:5F" keeps its last 16, "A:1B:2C:3D:4E:5F". "ab123" gets 11 leading '0's.
        int privateInfoLength = privateInfo.length();
        if (privateInfoLength > 16) {
            int subLength = privateInfoLength - 16;
            privateInfo = privateInfo.substring(subLength, privateInfoLength);
        } else if (privateInfoLength < 16) {
            StringBuilder adStr = new StringBuilder(16);
            for (int i = 0; i < 16 - privateInfoLength; i++) {
                adStr.append("0");
            }
            privateInfo = adStr.append(privateInfo).toString();
        } else {
            ConsoleLog.debug("the privateInfo length is sub_lenth, no need deal");
        }
        // If hashing fails, sha256 returns "" and so does this method.
        String shaStr = sha256(privateInfo);
        if (!TextUtils.isEmpty(shaStr)) {
            return hidePrivacyInfo(shaStr);
        }
        return "";
    }

    /**
     * 对专属信息敏感信息进行打码处理，例如：设备sn等
     *
     * @param privacyInfo 原始信息
     * @return 敏感信息打码后的字符串
     */
    private static String hidePrivacyInfo(String privacyInfo) {
        // Only a 64-character SHA-256 hex string is masked. Characters at indexes 31 to 33 become
        // "***" and the length stays 64. Any other length yields "".
        if (TextUtils.isEmpty(privacyInfo)) {
            ConsoleLog.debug("hidePrivacyInfo, the privateInfo is null, so return");
            return "";
        } else if (privacyInfo.length() == 64) {
            StringBuilder sb = new StringBuilder(privacyInfo);
            return sb.replace(31, 34, "***").toString();
        } else {
            return "";
        }
    }

    /**
     * get sha256 str
     *
     * @param str str
     * @return str
     */
    private static String sha256(String str) {
        String sha256 = "";
        if (str == null) {
            return sha256;
        }
        try {
            // Each digest byte is masked with 0xFF and padded to two lowercase hex digits, e.g.
            // 0x0a gives "0a" and -1 gives "ff". 32 bytes give the 64 characters hidePrivacyInfo
            // requires.
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            byte[] digestBytes = messageDigest.digest();
            StringBuilder shaStr = new StringBuilder(10);
            for (int i = 0; i < digestBytes.length; i++) {
                String shaTmp = Integer.toHexString(digestBytes[i] & 0xFF);
                if (shaTmp.length() == 1) {
                    shaStr.append("0");
                }
                shaStr.append(shaTmp);
            }
            sha256 = shaStr.toString();
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-256 the result stays "".
            ConsoleLog.error("sha failed");
        }
        return sha256;
    }

    /**
     * 生成随机数
     *
     * @return 随机字符串
     */
    public static String generateRandomString() {
        // Draws 16 characters uniformly from the 62 letters and digits using SecureRandom, giving
        // 62^16 possible strings.
        Random random = new SecureRandom();
        int length = RANDOM_STR_NUMBER.length();
        StringBuilder rdstring = new StringBuilder(16);
        for (int i = 0; i < RANDOM_STR_LENGTH; i++) {
            rdstring.append(RANDOM_STR_NUMBER.charAt(random.nextInt(length)));
        }
        return rdstring.toString();
    }

    /**
     * 打印普通类型的日志
     *
     * @param log 日志内容
     */
    public static void logInfo(String log) {
        ConsoleLog.info(log);
    }
}
