/*
 * Buffers remote-control button results in static state and sends them as one analytics event once
 * an end time is set. init must run before any report call made with a time set, because that call
 * dereferences reportConfig and reportInfo. init enables the SecurityNegotiateManager2 singleton
 * and fills reportInfo with UDID, app version, resolution and location. The setters store the
 * eventType, start and end values that reportRemoteControl reads.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 遥控器控制上报类
 */
public final class RemoteControlReporter {
    private static SecurityNegotiateManager2 reportConfig;
    private static String endTime;
    private static String startTime;
    private static StringBuilder remoteControlEvents;
    private static AppVersionInfo reportInfo;
    private static String eventType = "2";

    public static void setEventType(String type) {
        eventType = type;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        SecurityNegotiateManager2 instance = SecurityNegotiateManager2.getInstance(context);
        reportConfig = instance;
        // Enabling happens once per singleton: after the flag is set true, the inner branch
        // attaches the AnalyticsHelper negotiator and reads the UDID.
        if (!instance.securityEnabled) {
            instance.securityEnabled = true;
            if (instance.securityEnabled) {
                instance.negotiator = AnalyticsHelper.getInstance(instance.mContext);
                DeviceAnalyticsUtil.getUdid(instance.mContext);
            } else {
                instance.mSessionId = "";
            }
        }
        reportInfo = new AppVersionInfo();
        reportInfo.udid = DeviceAnalyticsUtil.getUdid(context);
        AppVersionInfo appVersionInfo = reportInfo;

        String appVersion;
        try {
            Object[] args = {context};
            appVersion = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("getAppVersionName", Context.class).invoke(null, args);
        } catch (Throwable e) {
            // Unwraps reflection failures and rethrows them unchecked
            Throwable cause = e.getCause();
            // The version comes from a static getAppVersionName(Context) call on a class resolved
            // at run time. Reflection wraps the real error in InvocationTargetException, so its
            // cause is rethrown when present, and sneakyThrow lets checked exceptions escape init
            // undeclared.
            throw sneakyThrow(cause != null ? cause : e);
        }
        appVersionInfo.mAppVersion = appVersion;
        AppVersionInfo displayInfo = reportInfo;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayInfo.resolution = String.format(Locale.ENGLISH, "%dx%d", Integer.valueOf(displayMetrics.widthPixels),
            Integer.valueOf(displayMetrics.heightPixels));
        reportInfo.location = "city";
    }

    public static void setStartTime(String startTimeStr) {
        startTime = startTimeStr;
    }

    public static void setEndTime(String endTimeStr) {
        endTime = endTimeStr;
    }

    /**
     * 遥控器控制上报
     *
     * @param button 上报按钮名字
     * @param result 上报结果. true: 1. false: 2
     */
    public static void reportRemoteControl(String button, boolean result) {
        if (remoteControlEvents == null) {
            remoteControlEvents = new StringBuilder(16);
        }
        // One record is appended per call. For eventType "2", button "power" and result true, the
        // record is "key_remotecontrol_events:2;key_remotecontrol_button:power;key_resultcode:1;".
        String value = result ? "1" : "2";
        StringBuilder sb = remoteControlEvents;
        sb.append("key_remotecontrol_events:");
        sb.append(eventType);
        sb.append(";");
        sb.append("key_remotecontrol_button:");
        sb.append(button);
        sb.append(";");
        sb.append("key_resultcode:");
        sb.append(value);
        sb.append(";");
        // With neither time set, the record is only buffered. Once either time is set, both times
        // are cleared at the end of this block, whether or not an event is sent.
        if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
            SecurityNegotiateManager2 securityNegotiateManager2 = reportConfig;
            String start = startTime;
            String end = endTime;
            String deviceTag = "";
            HiLinkDeviceEntity currentHiLinkDevice = CurrentDeviceHolder.getCurrentDevice();
            String deviceId = currentHiLinkDevice != null ? currentHiLinkDevice.getDeviceId() : deviceTag;
            String events = remoteControlEvents.toString();
            // When security is off or no negotiator exists, the times are dropped but the buffered
            // records are kept for a later report.
            boolean canReport = securityNegotiateManager2.securityEnabled && securityNegotiateManager2.negotiator != null;
            if (!canReport) {
                startTime = null;
                endTime = null;
                return;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(16);
            if (!TextUtils.isEmpty(start)) {
                linkedHashMap.put("key_start_time", start);
            }
            // With only a start time, nothing is sent and the start time is then cleared below. A
            // session reported as one event therefore needs both times set before the same call.
            if (!TextUtils.isEmpty(end)) {
                AppVersionInfo appVersionInfo = reportInfo;
                // Phone model, brand and OS version are filled once per AppVersionInfo; the
                // remaining entries are refreshed on every send.
                if (appVersionInfo.mMap == null) {
                    appVersionInfo.mMap = new HashMap(10);
                    appVersionInfo.mMap.put("key_phone_type", Build.MODEL);
                    appVersionInfo.mMap.put("key_phone_manufacturer", Build.BRAND);
                    appVersionInfo.mMap.put("key_phone_os_ver", Build.VERSION.RELEASE);
                }
                appVersionInfo.mMap.put("key_phone_UDID", appVersionInfo.udid);
                appVersionInfo.mMap.put("key_app_ver", appVersionInfo.mAppVersion);
                appVersionInfo.mMap.put("key_app_resolution", appVersionInfo.resolution);
                appVersionInfo.mMap.put("key_phone_location", appVersionInfo.location);
                appVersionInfo.mMap.put("key_user_tag", "userId");

                AbstractMap abstractMap = appVersionInfo.mMap;
                HiLinkDeviceEntity taggedDevice = CurrentDeviceHolder.getCurrentDevice();

                if (taggedDevice != null && taggedDevice.getDeviceInfo() != null) {
                    // device_tag is the encrypted serial number of the current device, or empty
                    // when there is no device or device info.
                    deviceTag = DeviceAnalyticsUtil.encryptPrivateInfo(taggedDevice.getDeviceInfo().getSn());
                }
                abstractMap.put("device_tag", deviceTag);
                // LinkedHashMap keeps insertion order, so key_start_time comes first, then the
                // shared fields, then session, device id, end time and events.
                linkedHashMap.putAll(appVersionInfo.mMap);
                linkedHashMap.put("key_session_id", securityNegotiateManager2.mSessionId);
                linkedHashMap.put("key_device_smarthome_id ", deviceId);
                linkedHashMap.put("key_end_time", end);
                linkedHashMap.put("key_remotecontrol_events", events);
                AnalyticsHelper.onEvent("BIReportRemoteControl", linkedHashMap);
                // The buffer is cleared only after a send, so each event carries every record
                // since the previous send.
                remoteControlEvents.setLength(0);
            }
            startTime = null;
            endTime = null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
