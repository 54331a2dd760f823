/*
 * Assembles an outgoing analytics report packet from a list of queued events: a head carrying a
 * random work key and its derived value, a body of device and app identifiers, device info such as
 * ROM version, carrier codes and channel, and the events themselves. buildReport drives the whole
 * flow: it calls loadWorkKey, which keeps one key in the shared GlobalConfigHolder and renews it
 * as it ages, then generateHeadData, which fills the head and stamps it with a SHA-256 digest
 * through DigestCallback. Values are looked up per tag and type through AppInstance config groups
 * and lazily cached on the shared AppInstance connectConfig, so identifiers computed once are
 * reused by later packets. wrapEvents adapts stored records into session sources.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and one nested callback; the class itself keeps no state, since all
 * caching goes through AppInstance and GlobalConfigHolder singletons.
 */
public final class ReportPacketBuilder {
    /**
     * Generate report packet
     *
     * @return report packet
     */
    static ReportPacket buildReport(List<com.huawei.hianalytics.x> list, String type, String tag, String reportId, String extra, Context context) {
        // When a key is returned, list must hold at least one element because element 0 is read
        // below; when none is returned, no head is generated, but the body, device info and events
        // are still filled.
        TimedValue workKey = loadWorkKey(context);
        String channel = "";
        ReportPacket reportPacket;
        JSONObject evtExConfig;
        if (workKey != null) {
            reportPacket = new ReportPacket(workKey.key, tag, type);
            // The first event's k() value selects a stored JSON config in the "common_nc"
            // preferences; its "headerEx" object goes to the head here and its "commonEx" object
            // goes into the body further down.
            String hashCode = list.get(0).k();
            JSONObject headerEx;
            if (TextUtils.isEmpty(hashCode)) {
                AnalyticsLogger.info("ReportDataHandle", "evtExHashCode is empty.this is old data");
                evtExConfig = null;
                headerEx = null;
            } else {
                String spValue = FileUtils5.getSpValue("common_nc", hashCode, "");
                if (!TextUtils.isEmpty(spValue)) {
                    evtExConfig = null;
                    try {
                        // evtExConfig is assigned before headerEx is read, so if the JSON parses
                        // but has no "headerEx" key, headerEx becomes null while the parsed config
                        // is kept and its "commonEx" can still be used for the body.
                        evtExConfig = new JSONObject(spValue);
                        headerEx = evtExConfig.getJSONObject("headerEx");
                    } catch (JSONException e) {
                        AnalyticsLogger.warn("ReportDataHandle", "evtExConfig is error : nc_common sp ");
                        headerEx = null;
                    }
                } else {
                    AnalyticsLogger.info("ReportDataHandle", "nc_common SP : evtExConfig is empty,hashCode: " + String.valueOf(hashCode));
                    evtExConfig = null;
                    headerEx = null;
                }
            }
            reportPacket.head = generateHeadData(workKey.value, tag, type, extra, headerEx);
        } else {
            reportPacket = new ReportPacket();
            evtExConfig = null;
        }
        ReportBody reportBody = new ReportBody();
        Context appContext = HiAnalyticsInstance.getInstance().context;
        AppInstance.getInstance();
        ConfigGroup group = AppInstance.getConfigGroup(tag);
        SessionParams params;
        TrackOptions analyticsConfig;
        if (group != null && (params = group.getSessionParams(type)) != null) {
            analyticsConfig = params.crypto;
        } else {
            analyticsConfig = null;
        }
        String androidId;
        // Android ID choice: a non-empty album in the session's TrackOptions is used as is;
        // otherwise the system android_id is read only when repeat is true, and empty is used in
        // every other case.
        if (!TextUtils.isEmpty(analyticsConfig != null ? analyticsConfig.album : "")) {
            AppInstance.getInstance();
            ConfigGroup configGroup = AppInstance.getConfigGroup(tag);
            SessionParams sessionParams;
            TrackOptions config;
            if (configGroup != null && (sessionParams = configGroup.getSessionParams(type)) != null) {
                config = sessionParams.crypto;
            } else {
                config = null;
            }
            if (config != null) {
                androidId = config.album;
            } else {
                androidId = "";
            }
        } else {
            AnalyticsLogger.info("HianalyticsSDK", "getAndroidId(): to getConfigByType()");
            AppInstance.getInstance();
            ConfigGroup configGroup = AppInstance.getConfigGroup(tag);
            SessionParams sessionParams;
            TrackOptions config;
            if (configGroup != null && (sessionParams = configGroup.getSessionParams(type)) != null) {
                config = sessionParams.crypto;
            } else {
                config = null;
            }
            if (config != null && config.repeat) {
                if (TextUtils.isEmpty(AppInstance.getInstance().connectConfig.appId)) {
                    // A null context caches an empty string, and because the check above tests for
                    // empty, Settings is queried again on the next packet until a non-empty value
                    // is cached.
                    String systemAndroidId = appContext == null ? "" : Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                    AppInstance.getInstance().connectConfig.appId = systemAndroidId;
                }
                androidId = AppInstance.getInstance().connectConfig.appId;
            } else {
                androidId = "";
            }
        }
        HiAnalyticsInstance instance = HiAnalyticsInstance.getInstance();
        DeviceInfoProvider deviceInfo = new HiAnalyticsInstance.DeviceInfo(tag, type);
        Context instanceContext = instance.context;
        String deviceId = deviceInfo.getDeviceId();
        DeviceIdentifier identifier;
        // Pick a single device identifier (UDID, IMEI or SN) depending on what is available
        resolve:
        {
            // Preference order: getDeviceId as UDID, then getDeviceName as IMEI, then
            // getDeviceType, then the deviceStatus bits; the labeled block lets inner branches
            // leave with break resolve as soon as a non-empty value is found, skipping the later
            // fallbacks.
            if (!TextUtils.isEmpty(deviceId)) {
                identifier = new DeviceIdentifier(com.huawei.hianalytics.l.UDID, deviceId);
            } else {
                String deviceName = deviceInfo.getDeviceName();
                if (!TextUtils.isEmpty(deviceName)) {
                    identifier = new DeviceIdentifier(com.huawei.hianalytics.l.IMEI, deviceName);
                } else {
                    ConnectConfig connectConfig = AppInstance.getInstance().connectConfig;
                    if (TextUtils.isEmpty(connectConfig.host)) {
                        // The property value is cached in connectConfig.host; a non-empty value
                        // selects the isEmui branches below, and the same cached value is reported
                        // as emuiVersion in the device info.
                        connectConfig.host = SystemUtils.getSystemProperty("ro.build.version.emui", "");
                    }
                    boolean isEmui = !TextUtils.isEmpty(connectConfig.host);
                    String deviceType = deviceInfo.getDeviceType();
                    if (!TextUtils.isEmpty(deviceType)) {
                        if (isEmui) {
                            identifier = new DeviceIdentifier(com.huawei.hianalytics.l.SN, deviceType);
                        } else {
                            // Outside the isEmui branch the device type is not sent raw; it is
                            // passed through getDeviceProperty and the result is sent as a UDID.
                            String property = deviceInfo.getDeviceProperty(deviceType);
                            identifier = new DeviceIdentifier(com.huawei.hianalytics.l.UDID, property);
                        }
                    } else if (isEmui) {
                        // With isEmui and no device type, any non-zero status first tries a
                        // generated UUID cached in connectConfig.deviceName as UDID, then bit
                        // value 2 tries a cached IMEI, then bit value 1 uses the serial as SN. For
                        // example, status 3 gives the UDID path, and the IMEI or SN paths are
                        // reached only if that UUID is empty.
                        int deviceStatus = deviceInfo.getDeviceStatus();
                        String value;
                        if (deviceStatus != 0) {
                            ConnectConfig idCache = AppInstance.getInstance().connectConfig;
                            if (TextUtils.isEmpty(idCache.deviceName)) {
                                idCache.deviceName = DeviceIdUtils.generateUuid();
                            }
                            value = idCache.deviceName;
                            if (!TextUtils.isEmpty(value)) {
                                identifier = new DeviceIdentifier(com.huawei.hianalytics.l.UDID, value);
                                break resolve;
                            }
                        } else {
                            // With status 0, neither bit test below passes, so the result is an
                            // EMPTY identifier carrying this empty value.
                            value = "";
                        }
                        if ((deviceStatus & 2) != 0) {
                            ConnectConfig idCache = AppInstance.getInstance().connectConfig;
                            if (TextUtils.isEmpty(idCache.deviceId)) {
                                idCache.deviceId = DeviceIdUtils.getImei(instanceContext);
                            }
                            value = idCache.deviceId;
                            if (!TextUtils.isEmpty(value)) {
                                identifier = new DeviceIdentifier(com.huawei.hianalytics.l.IMEI, value);
                                break resolve;
                            }
                        }
                        if ((deviceStatus & 1) != 0) {
                            ConnectConfig idCache = AppInstance.getInstance().connectConfig;
                            if (TextUtils.isEmpty(idCache.productId)) {
                                String buildSerial = Build.SERIAL;
                                // Build.SERIAL is replaced by getSerialFallback when it is empty
                                // or equals "unknown" in any letter case; the result is cached in
                                // connectConfig.productId, and an empty result is fetched again on
                                // the next packet.
                                if (TextUtils.isEmpty(buildSerial) || buildSerial.equalsIgnoreCase("unknown")) {
                                    buildSerial = DeviceIdUtils.getSerialFallback(instanceContext);
                                }
                                idCache.productId = buildSerial;
                            }
                            String productId = idCache.productId;
                            // Unlike the earlier steps, this SN identifier is created even when
                            // the serial is empty, since it is the last choice in this branch.
                            identifier = new DeviceIdentifier(com.huawei.hianalytics.l.SN, productId);
                        } else {
                            identifier = new DeviceIdentifier(com.huawei.hianalytics.l.EMPTY, value);
                        }
                    } else {
                        // Without isEmui: bit values 4 and 1 together send the serial through
                        // getDeviceProperty as a UDID; otherwise bit value 1 sends the raw serial
                        // as SN if it is non-empty, then bit value 2 sends the IMEI even when
                        // empty. For example, status 5 yields a UDID, and status 3 yields SN
                        // unless the serial is empty.
                        int deviceStatus = deviceInfo.getDeviceStatus();
                        if ((deviceStatus & 4) != 0 && (deviceStatus & 1) != 0) {
                            ConnectConfig idCache = AppInstance.getInstance().connectConfig;
                            if (TextUtils.isEmpty(idCache.productId)) {
                                String buildSerial = Build.SERIAL;
                                if (TextUtils.isEmpty(buildSerial) || buildSerial.equalsIgnoreCase("unknown")) {
                                    buildSerial = DeviceIdUtils.getSerialFallback(instanceContext);
                                }
                                idCache.productId = buildSerial;
                            }
                            String property = deviceInfo.getDeviceProperty(idCache.productId);
                            identifier = new DeviceIdentifier(com.huawei.hianalytics.l.UDID, property);
                        } else {
                            String value;
                            if ((deviceStatus & 1) != 0) {
                                ConnectConfig idCache = AppInstance.getInstance().connectConfig;
                                if (TextUtils.isEmpty(idCache.productId)) {
                                    String buildSerial = Build.SERIAL;
                                    if (TextUtils.isEmpty(buildSerial) || buildSerial.equalsIgnoreCase("unknown")) {
                                        buildSerial = DeviceIdUtils.getSerialFallback(instanceContext);
                                    }
                                    idCache.productId = buildSerial;
                                }
                                value = idCache.productId;
                                if (!TextUtils.isEmpty(value)) {
                                    identifier = new DeviceIdentifier(com.huawei.hianalytics.l.SN, value);
                                    break resolve;
                                }
                            } else {
                                value = "";
                            }
                            if ((deviceStatus & 2) != 0) {
                                ConnectConfig idCache = AppInstance.getInstance().connectConfig;
                                if (TextUtils.isEmpty(idCache.deviceId)) {
                                    idCache.deviceId = DeviceIdUtils.getImei(instanceContext);
                                }
                                String imeiValue = idCache.deviceId;
                                identifier = new DeviceIdentifier(com.huawei.hianalytics.l.IMEI, imeiValue);
                            } else {
                                identifier = new DeviceIdentifier(com.huawei.hianalytics.l.EMPTY, value);
                            }
                        }
                    }
                }
            }
        }
        String imei;
        String udid;
        String serial;
        // Exactly one of serial, imei and udid receives the chosen value and the other two stay
        // empty; an EMPTY identifier clears all three.
        switch (identifier.type) {
            case SN:
                serial = identifier.value;
                imei = "";
                udid = "";
                break;
            case IMEI:
                imei = identifier.value;
                udid = "";
                serial = "";
                break;
            case UDID:
                udid = identifier.value;
                imei = "";
                serial = "";
                break;
            default:
                imei = "";
                udid = "";
                serial = "";
                break;
        }
        if (TextUtils.isEmpty(androidId)) {
            reportBody.androidId = "";
        } else {
            reportBody.androidId = androidId;
        }
        AppInstance.getInstance();
        ConfigGroup uuidGroup = AppInstance.getConfigGroup(tag);
        SessionParams uuidParams;
        if (uuidGroup != null) {
            uuidParams = uuidGroup.getSessionParams(type);
        } else {
            uuidParams = null;
        }
        boolean uuidEnabled;
        if (uuidParams != null) {
            // A missing session config counts as enabled, so uuid resolution runs by default.
            uuidEnabled = uuidParams.enabled;
        } else {
            uuidEnabled = true;
        }
        String uuid;
        if (uuidEnabled) {
            AppInstance.getInstance();
            ConfigGroup secretGroup = AppInstance.getConfigGroup(tag);
            SessionParams secretParams;
            if (secretGroup != null) {
                secretParams = secretGroup.getSessionParams(type);
            } else {
                secretParams = null;
            }
            if (secretParams != null) {
                // uuid resolution order: the session's secret, then the "global_v2" preference
                // keyed by tag, then connectConfig.path, then a freshly generated value.
                uuid = secretParams.secret;
            } else {
                uuid = "";
            }
            if (TextUtils.isEmpty(uuid)) {
                uuid = FileUtils5.getSpValue("global_v2", tag, "");
                AppInstance.getInstance();
                ConfigGroup storeGroup = AppInstance.getConfigGroup(tag);
                SessionParams storeParams;
                if (storeGroup != null) {
                    storeParams = storeGroup.getSessionParams(type);
                } else {
                    storeParams = null;
                }
                if (storeParams != null) {
                    // The stored value, even an empty one, is copied into the session secret so
                    // later packets for this tag and type find it at the first step.
                    storeParams.secret = uuid;
                }
            }
            if (TextUtils.isEmpty(uuid)) {
                if (uuidEnabled) {
                    uuid = AppInstance.getInstance().connectConfig.path;
                } else {
                    uuid = "";
                }
                if (TextUtils.isEmpty(uuid)) {
                    // A random UUID has 36 characters including four dashes, so the generated
                    // value is 32 characters; it is cached in connectConfig.path and saved under
                    // key "uuid" in "global_v2".
                    String generated = UUID.randomUUID().toString().replace("-", "");
                    AppInstance.getInstance().connectConfig.path = generated;
                    FileUtils5.putSpValue("global_v2", "uuid", generated);
                    uuid = generated;
                }
            }
        } else {
            uuid = "";
        }
        if (TextUtils.isEmpty(uuid)) {
            reportBody.uuid = "";
        } else {
            reportBody.uuid = uuid;
        }
        if (TextUtils.isEmpty(imei)) {
            reportBody.imei = "";
        } else {
            reportBody.imei = imei;
        }
        HiAnalyticsInstance.getInstance();
        reportBody.collectFlag = HiAnalyticsInstance.getCollectFlag(tag, type);
        AppInstance.getInstance();
        ConfigGroup snGroup = AppInstance.getConfigGroup(tag);
        SessionParams snParams;
        if (snGroup != null) {
            snParams = snGroup.getSessionParams(type);
        } else {
            snParams = null;
        }
        // deviceSn comes from the session config, independent of the serial chosen as identifier
        // above, so the body can carry both.
        String deviceSn = snParams != null ? snParams.deviceSn : "";
        if (udid != null) {
            reportBody.udid = udid;
        }
        reportBody.serialNumber = serial;
        reportBody.deviceSn = deviceSn;
        if (evtExConfig != null) {
            try {
                // A missing "commonEx" key only logs a warning and leaves the body's commonEx
                // unset.
                reportBody.commonEx = evtExConfig.getJSONObject("commonEx");
            } catch (JSONException e) {
                AnalyticsLogger.warn("ReportDataHandle", "setEvtExCommon：evtExConfig is error : nc_common sp ");
            }
        }
        reportPacket.body = reportBody;
        ReportDeviceInfo reportDeviceInfo = new ReportDeviceInfo();
        reportDeviceInfo.emuiVersion = AppInstance.getInstance().connectConfig.host;
        HiAnalyticsInstance instance2 = HiAnalyticsInstance.getInstance();
        AppInstance.getInstance();
        ConfigGroup mccGroup = AppInstance.getConfigGroup(tag);
        SessionParams mccParams;
        boolean secure;
        // Carrier codes are collected only when the session's secure flag is set; otherwise MCC
        // and MNC are sent as empty strings.
        if (mccGroup != null && (mccParams = mccGroup.getSessionParams(type)) != null) {
            secure = mccParams.secure;
        } else {
            secure = false;
        }
        Pair<String, String> pair;
        if (secure) {
            // connectConfig.secret and clientId cache MCC and MNC; both must be non-empty to be
            // reused, otherwise they are recomputed and overwritten, including with empty strings,
            // so a device without a usable network operator is queried again on every packet.
            String mcc = AppInstance.getInstance().connectConfig.secret;
            String mnc = AppInstance.getInstance().connectConfig.clientId;
            if (!TextUtils.isEmpty(mcc) && !TextUtils.isEmpty(mnc)) {
                pair = new Pair<>(mcc, mnc);
            } else {
                Context phoneContext = instance2.context;
                // Above Android P the permission check is skipped; at P or below, READ_PHONE_STATE
                // must be granted to this process, which checkPermission reports as 0,
                // PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || (phoneContext != null
                        && phoneContext.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(),
                        android.os.Process.myUid()) == 0)) {
                    TelephonyManager telephonyManager = (TelephonyManager) phoneContext.getSystemService("phone");
                    if (telephonyManager == null) {
                        pair = new Pair<>("", "");
                    } else if (telephonyManager.getSimState() != 5) {
                        pair = new Pair<>("", "");
                    } else {
                        String networkOperator = telephonyManager.getNetworkOperator();
                        if (!TextUtils.isEmpty(networkOperator) && !TextUtils.equals(networkOperator, "null")) {
                            // The operator string is split after its first three characters:
                            // "46001" gives MCC "460" and MNC "01". A string of three characters
                            // or fewer, such as "460", gives an empty pair, as does the literal
                            // text "null".
                            if (networkOperator.length() > 3) {
                                String substring = networkOperator.substring(0, 3);
                                String substring2 = networkOperator.substring(3);
                                pair = new Pair<>(substring, substring2);
                            } else {
                                pair = new Pair<>("", "");
                            }
                        } else {
                            pair = new Pair<>("", "");
                        }
                    }
                } else {
                    AnalyticsLogger.warn("HianalyticsSDK", "getMccAndMnc() Pair value is empty");
                    pair = new Pair<>("", "");
                }
                AppInstance.getInstance().connectConfig.secret = pair.first;
                AppInstance.getInstance().connectConfig.clientId = pair.second;
            }
        } else {
            pair = new Pair<>("", "");
        }
        // The ROM version comes from the extended system properties class and falls back to
        // Build.DISPLAY only when that lookup returns empty.
        String systemPropertyEx = SystemUtils.getSystemPropertyEx("com.huawei.android.os.SystemPropertiesEx", "ro.huawei.build.display.id", "");
        AnalyticsLogger.info("globalStreamUtil", "SystemPropertiesEx: get rom_ver: " + String.valueOf(systemPropertyEx));
        if (TextUtils.isEmpty(systemPropertyEx)) {
            systemPropertyEx = Build.DISPLAY;
            AnalyticsLogger.info("globalStreamUtil", "SystemProperties: get rom_ver: " + String.valueOf(systemPropertyEx));
        }
        reportDeviceInfo.romVersion = systemPropertyEx;
        reportDeviceInfo.mcc = pair.first;
        reportDeviceInfo.mnc = pair.second;
        reportDeviceInfo.token = AppInstance.getInstance().connectConfig.token;
        reportDeviceInfo.reportId = reportId;
        Context channelContext = HiAnalyticsInstance.getInstance().context;
        // Only these four report types get a channel; any other type logs a warning and keeps the
        // empty channel set at the start of the method.
        if ("oper".equals(type) || "maint".equals(type) || "diffprivacy".equals(type) || "preins".equals(type)) {
            channel = ChannelHelper.getChannel(channelContext, tag, type);
        } else {
            AnalyticsLogger.warn("HianalyticsSDK", "getChannel(): Invalid type: " + String.valueOf(type));
        }
        reportDeviceInfo.channel = channel;
        HiAnalyticsInstance.getInstance();
        reportDeviceInfo.sdkVersion = HiAnalyticsInstance.getSdkVersion(tag, type);
        reportPacket.deviceInfo = reportDeviceInfo;
        if (list == null) {
            reportPacket.events = null;
        } else {
            // Events are copied into an array in list order, so the packet does not track later
            // changes to the list.
            reportPacket.events = list.toArray(new com.huawei.hianalytics.x[list.size()]);
        }
        return reportPacket;
    }

    /**
     * Returns the shared GlobalConfigHolder TimedValue, changed in place, so every caller sees the
     * same key. A timestamp of 0 means no key yet: the asset text is read, kept in type, and used
     * with a new random key. After that the key is reused until more than 12 hours have passed.
     * Returns null when the asset is empty or unreadable, leaving the holder untouched, so the
     * next call tries again.
     */
    private static TimedValue loadWorkKey(Context context) {
        TimedValue timedValue = GlobalConfigHolder.getInstance().timedValue;
        long timestamp = timedValue.timestamp;
        InputStream inputStream = null;
        try {
            if (timestamp != 0L) {
                long currentTimeMillis = System.currentTimeMillis();
                // the work key is renewed after 12 hours
                if (currentTimeMillis - timestamp > 43200000L) {
                    AnalyticsLogger.info("HiAnalytics/event", "work key refresh");
                    SecureRandom secureRandom = new SecureRandom();
                    // 16 fresh random bytes are encoded into key; value is derived from the stored
                    // type and this new key, and the timestamp moves to now so the next renewal
                    // happens 12 hours later.
                    byte[] keyBytes = new byte[16];
                    secureRandom.nextBytes(keyBytes);
                    String encode = ByteUtils.encode(keyBytes);
                    String encrypted = com.huawei.hianalytics.bh.a(timedValue.type, encode);
                    timedValue.timestamp = currentTimeMillis;
                    timedValue.key = encode;
                    timedValue.value = encrypted;
                }
                return timedValue;
            }
            AnalyticsLogger.info("HiAnalytics/event", "first read pubKey from config");
            // The stream is closed in the finally block on every path, including the IOException
            // path; a failure while closing is only logged.
            inputStream = context.getResources().getAssets().open("hianalytics_njjn");
            String publicKey = SystemUtils.readStream(inputStream);
            if (!TextUtils.isEmpty(publicKey)) {
                long currentTimeMillis = System.currentTimeMillis();
                SecureRandom secureRandom = new SecureRandom();
                byte[] keyBytes = new byte[16];
                secureRandom.nextBytes(keyBytes);
                String encode = ByteUtils.encode(keyBytes);
                String encrypted = com.huawei.hianalytics.bh.a(publicKey, encode);
                timedValue.timestamp = currentTimeMillis;
                timedValue.key = encode;
                timedValue.type = publicKey;
                timedValue.value = encrypted;
                return timedValue;
            }
            AnalyticsLogger.warn("HiAnalytics/event", "rsa publicKey is empty");
            return null;
        } catch (IOException e) {
            AnalyticsLogger.warn("HiAnalytics/event", "read pubKey error,the file is corrupted");
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    AnalyticsLogger.warn("globalStreamUtil", "closeQuietly(): Exception when closing the closeable!");
                }
            }
        }
    }

    private static HeadData generateHeadData(String encryptedKey, String tag, String type, String extra, JSONObject headerEx) {
        HeadData headData = new HeadData();
        headData.encryptedKey = encryptedKey;
        AppInstance.getInstance();
        ConfigGroup group = AppInstance.getConfigGroup(tag);
        // appId falls back from the group's appId to connectConfig.region, and to
        // connectConfig.token when region is empty.
        String appId = group != null ? group.appId : "";
        if (TextUtils.isEmpty(appId)) {
            ConnectConfig connectConfig = AppInstance.getInstance().connectConfig;
            if (TextUtils.isEmpty(connectConfig.region)) {
                appId = connectConfig.token;
            } else {
                appId = connectConfig.region;
            }
        }
        headData.appId = appId;
        headData.tag = tag;
        headData.extra = extra;
        headData.extraJson = headerEx;
        // The head key joins fixed text around the type: type "oper" gives "hmshioperqrt".
        headData.headerKey = new StringBuffer("hmshi").append(type).append("qrt").toString();
        HiAnalyticsInstance.getInstance();
        // With collection disabled the uuid part is empty, so the digest covers only the appId and
        // the time.
        String uuid = HiAnalyticsInstance.isCollectEnabled(tag, type) ? AppInstance.getInstance().connectConfig.path : "";
        try {
            String headAppId = headData.appId;
            DigestGenerator.Callback callback = new DigestCallback(headData);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            long currentTimeMillis = System.currentTimeMillis();
            // The digest input is plain string concatenation: appId "app1", uuid "ab" and time
            // 1000 give "app1ab1000". The same millisecond value is passed to the callback, so the
            // head's timestamp matches what was hashed.
            String digestInput = headAppId + uuid + currentTimeMillis;
            try {
                // Each caught failure still returns the head, but without a timestamp or digest,
                // since the callback runs only after the digest succeeds.
                callback.onDigestComputed(currentTimeMillis, messageDigest.digest(digestInput.getBytes("UTF-8")));
                return headData;
            } catch (UnsupportedEncodingException e) {
                AnalyticsLogger.warn("Generator", "getHmac(): UnsupportedEncodingException: Exception when writing the log file.");
                return headData;
            }
        } catch (NoSuchAlgorithmException e) {
            AnalyticsLogger.warn("HiAnalytics/event", "generateHeadData(): NoSuchAlgorithmException");
            return headData;
        } catch (UnsatisfiedLinkError e) {
            AnalyticsLogger.warn("HiAnalytics/event", "generateHeadData(): UnsatisfiedLinkError");
            return headData;
        }
    }

    /**
     * Wraps each record in an AnalyticsConfigAdapter in array order; records must be non-null
     * because its length sizes the list.
     */
    static List<AnalyticsSessionSource> wrapEvents(BaseRecord[] records) {
        List<AnalyticsSessionSource> arrayList = new ArrayList<>(records.length);
        for (BaseRecord baseRecord : records) {
            arrayList.add(new AnalyticsConfigAdapter(baseRecord));
        }
        return arrayList;
    }

    /**
     * Writes into the HeadData given at construction, so the object generateHeadData returns
     * carries the timestamp as a decimal string and the encoded digest once the digest has been
     * computed.
     */
    static final class DigestCallback implements DigestGenerator.Callback {
        private HeadData head;

        @Override
        public final void onDigestComputed(long timestamp, byte[] digest) {
            this.head.timestamp = String.valueOf(timestamp);
            this.head.digest = ByteUtils.encode(digest);
        }

        public DigestCallback(HeadData headData) {
            this.head = headData;
        }
    }
}
