/*
 * Holds the SDK's app and user identity in one process-wide instance and answers questions about
 * the host app package. User values are plain fields set by the setters and read back with null
 * turned into an empty string or a default. App facts such as device UUID, version, package name,
 * label, APK digest and signing fingerprint are computed on first use and kept in static fields of
 * AppInfoCache, so later calls read the cache; a failed lookup leaves the cache empty and is
 * retried on the next call. The validation flag is also persisted through SmartConfigUtils under
 * keys derived from the app key, and the two auth helpers hash these values together.
 */
package com.jd.smartcloudmobilesdk.init;

import a.a.a.request.SmartConfigUtils;
import sdk.internal.core.util.AppInfoCache;
import sdk.internal.core.util.CacheKeys;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.utils.JLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

public class AppManager {

    /**
     * The nested holder class is initialized only when getInstance first touches it, and the JVM
     * runs class initialization once, so a single instance is created without explicit locking.
     */
    public static class InstanceHolder {
        public static final AppManager instance = new AppManager();
    }

    public static AppManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * These fields are public, so code can set them directly and skip the setters' logging; the
     * getters below supply the null defaults.
     */
    public String appKey;
    public String userTgt;
    public String userPin;
    public String userName;
    public String accessToken;
    public String channel;
    public boolean validated;

    //----------------------------------------
    //
    //  获取是否验证通过
    //
    //----------------------------------------
    public boolean isValidated() {
        // Only a false value triggers the preference read; once true, the answer comes from
        // memory.
        if (!validated) {
            // The first lookup argument includes the app key, so a flag stored under one appKey is
            // not found after setAppKey changes it.
            validated = SmartConfigUtils.getPreference(
                    JDSmartSDK.getInstance().getContext(),
                    CacheKeys.hash(getAppKey() + "validated"),
                    CacheKeys.hash("validated"),
                    false);
        }
        return validated;
    }

    //----------------------------------------
    //
    //  获取设备标识符
    //
    //----------------------------------------
    public String getDeviceUUID() {
        String deviceUUID = "";
        if (!TextUtils.isEmpty(AppInfoCache.deviceUuid)) {
            deviceUUID = AppInfoCache.deviceUuid;
        } else {
            // A null result is still stored, so the empty check above fails again on the next call
            // and generation is retried; meanwhile the caller gets an empty string.
            deviceUUID = AppInfoCache.generateDeviceUuid();
            AppInfoCache.deviceUuid = deviceUUID;
            if (deviceUUID == null) {
                deviceUUID = "";
            }
        }

        return deviceUUID;
    }


    //----------------------------------------
    //
    //  获取APP版本名
    //
    //----------------------------------------
    public String getVersionName() {
        String versionName = "";
        if (!TextUtils.isEmpty(AppInfoCache.versionName)) {
            versionName = AppInfoCache.versionName;
        } else {
            // Uses the same flag value as getAppName and getVersionCode; if no PackageInfo comes
            // back, the cache stays empty and an empty string is returned.
            PackageInfo packageInfo = AppInfoCache.getPackageInfo(16384);
            if (null != packageInfo) {
                AppInfoCache.versionName = packageInfo.versionName;
            }
            versionName = AppInfoCache.versionName;
            if (versionName == null) {
                versionName = "";
            }
        }

        return versionName;
    }

    //----------------------------------------
    //
    //  获取APK的包名
    //
    //----------------------------------------
    public String getPackageName() {

        String packageName = "";
        if (!TextUtils.isEmpty(AppInfoCache.packageName)) {
            packageName = AppInfoCache.packageName;
        } else {
            Context context = JDSmartSDK.getInstance().getContext();
            // With a null context nothing is cached, so the next call tries again.
            if (context != null) {
                AppInfoCache.packageName = context.getPackageName();
            }

            packageName = AppInfoCache.packageName;
            if (packageName == null) {
                packageName = "";
            }
        }

        return packageName;

    }


    //----------------------------------------
    //
    //  获取APP名
    //
    //----------------------------------------
    public String getAppName() {

        String appName = "";
        if (!TextUtils.isEmpty(AppInfoCache.appName)) {
            appName = AppInfoCache.appName;
        } else {
            Context context = JDSmartSDK.getInstance().getContext();
            PackageInfo packageInfo = AppInfoCache.getPackageInfo(16384);
            if (context != null && null != packageInfo) {
                // The label is read from the resource id when one is declared, so it follows the
                // current locale at the time of the first successful call.
                AppInfoCache.appName = packageInfo.applicationInfo.labelRes != 0
                        ? context.getResources().getString(packageInfo.applicationInfo.labelRes)
                        : packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
            }

            appName = AppInfoCache.appName;
            if (appName == null) {
                appName = "";
            }
        }

        return appName;
    }


    //----------------------------------------
    //
    //  获取APK文件的SHA-256摘要
    //
    //----------------------------------------
    public String getAppDigest() {
        String digest = "";
        if (!TextUtils.isEmpty(AppInfoCache.appDigest)) {
            digest = AppInfoCache.appDigest;
        } else {
            Context context = JDSmartSDK.getInstance().getContext();
            if (context != null) {
                // The whole APK file is memory-mapped read-only and fed to SHA-256 in one update,
                // so the digest covers every byte of the installed package.
                String apkPath = context.getPackageResourcePath();
                File file = new File(apkPath);
                try {
                    MessageDigest sha = MessageDigest.getInstance("SHA-256");
                    InputStream inputStream = new FileInputStream(file);
                    FileChannel channel = ((FileInputStream) inputStream).getChannel();
                    MappedByteBuffer buff = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
                    sha.update(buff);
                    inputStream.close();
                    channel.close();
                    // BigInteger drops leading zero bytes and the hex is not padded: a digest
                    // starting with byte 0x0A gives a string starting with A, so the result can be
                    // shorter than 64 characters.
                    digest = new BigInteger(1, sha.digest()).toString(16).toUpperCase();
                } catch (Exception e) {
                    // Any failure stores null, which the empty check treats as not cached, so the
                    // hashing is redone on the next call.
                    digest = null;
                    e.printStackTrace();
                }
                AppInfoCache.appDigest = digest;
            }
            digest = AppInfoCache.appDigest;
            if (digest == null) {
                digest = "";
            }
        }

        return digest;
    }


    //----------------------------------------
    //
    //  获取APP签名
    //
    //----------------------------------------
    public String getAppSignature() {
        String appSign = "";
        if (!TextUtils.isEmpty(AppInfoCache.appSignature)) {
            appSign = AppInfoCache.appSignature;
        } else {
            try {
                PackageInfo packageInfo = AppInfoCache.getPackageInfo(PackageManager.GET_SIGNATURES);
                if (null != packageInfo) {
                    // Only the first signing certificate is used.
                    final byte[] rawCert = packageInfo.signatures[0].toByteArray();
                    final InputStream input = new ByteArrayInputStream(rawCert);
                    final CertificateFactory cf = CertificateFactory.getInstance("X509");
                    final X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                    // Despite the variable name, SHA-1 is taken over the whole DER-encoded
                    // certificate, giving 20 bytes.
                    final MessageDigest md = MessageDigest.getInstance("SHA1");
                    final byte[] publicKey = md.digest(c.getEncoded());
                    String sign = "";
                    if (publicKey == null) {
                        sign = "";
                    } else {
                        final String hexChars = "0123456789ABCDEF";
                        final StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < publicKey.length; i++) {
                            // Each byte becomes two uppercase hex digits, high nibble first, with
                            // no separators: byte 0xA3 gives A then 3, so the 20-byte hash yields
                            // 40 characters.
                            stringBuilder.append(hexChars.charAt((publicKey[i] & 0xff) >> 4));
                            stringBuilder.append(hexChars.charAt(publicKey[i] & 0xf));
                        }
                        sign = stringBuilder.toString().trim().toUpperCase(Locale.US);
                    }
                    AppInfoCache.appSignature = sign;
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
            // If the lookup threw or returned no PackageInfo, the cache is unchanged and an empty
            // string is returned unless a value was already cached.
            if (AppInfoCache.appSignature != null) {
                appSign = AppInfoCache.appSignature;
            }
        }

        return appSign;
    }

    //----------------------------------------
    //
    //  获取VersionCode
    //
    //----------------------------------------
    public int getVersionCode() {

        // -1 is treated as not yet read; if no PackageInfo is found the method returns -1 itself
        // and tries again on the next call.
        if (-1 == AppInfoCache.versionCode) {
            PackageInfo packageInfo = AppInfoCache.getPackageInfo(16384);
            if (null != packageInfo) {
                AppInfoCache.versionCode = packageInfo.versionCode;
            }
        }

        return AppInfoCache.versionCode;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        // The key is written to the log in full.
        JLog.o("setAppKey appKey = " + this.appKey);

    }

    public void setUserTgt(String userTgt) {
        this.userTgt = userTgt;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        JLog.o("setAccessToken accessToken ");
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * The flag goes both into the field and into preferences under keys built from the current
     * appKey, so a read after setAppKey changes the key does not see this value.
     */
    public void setValidated(boolean validated) {
        this.validated = validated;
        SmartConfigUtils.savePreference(JDSmartSDK.getInstance().getContext(),
                CacheKeys.hash(getAppKey() + "validated"),
                CacheKeys.hash("validated"),
                validated);
    }


    public String getAppKey() {
        return appKey == null ? "" : appKey;
    }

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public String getUserTgt() {
        return userTgt == null ? "" : userTgt;
    }

    public String getUserPin() {
        return userPin == null ? "" : userPin;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getChannel() {
        // Unlike the other getters, a missing channel defaults to jd rather than an empty string.
        return channel == null ? "jd" : channel;
    }


    //----------------------------------------
    //
    //  身份标识：
    //  hash(packageName + key + appKey + key)，转大写
    //
    //----------------------------------------
    public String getAuthIdentity(String key) {
        // The parts are joined with no separators: for packageName p, key k and appKey a, the
        // hashed input is pkak, and the hash text is then uppercased.
        return CacheKeys.hash(getPackageName() + key + getAppKey() + key).toUpperCase();
    }

    //----------------------------------------
    //
    //  签名标识：
    //  hash(appSignature + key + appKey + key)，转大写
    //
    //----------------------------------------
    public String getAuthSignature(String key) {
        // Same pattern with the signing fingerprint in place of the package name, so a failed
        // fingerprint lookup still yields a hash of the remaining parts.
        return CacheKeys.hash(getAppSignature() + key + getAppKey() + key).toUpperCase();
    }




}
