package cafebabe;

import android.content.Context;

import com.huawei.hianalytics.process.HiAnalyticsInstanceEx;

/**
 * HiAnalyticsInstanceEx 的实现类
 *
 */
public final class HiAnalyticsInstance extends HiAnalyticsBase implements HiAnalyticsInstanceEx {
    /**
     * Package-private constructor that passes the fixed tag "_instance_ex_tag" to the base class.
     */
    HiAnalyticsInstance() {
        super("_instance_ex_tag");
    }

    private static final HiAnalyticsInstance INSTANCE = new HiAnalyticsInstance();

    /**
     * The app context reports are made in (ReportPacketBuilder); taken when first asked for.
     */
    public Context context;

    public static HiAnalyticsInstance getInstance() {
        if (INSTANCE.context == null) {
            INSTANCE.context = AppGlobals.application;
        }
        return INSTANCE;
    }

    private static SessionParams sessionParams(String tag, String type) {
        ConfigGroup group = AppInstance.getConfigGroup(tag);
        return group == null ? null : group.getSessionParams(type);
    }

    /**
     * Whether the uuid goes into a report of the tag and type: the session params' enabled flag,
     * true without params (as ReportPacketBuilder treats the body's uuid).
     */
    public static boolean isCollectEnabled(String tag, String type) {
        SessionParams params = sessionParams(tag, type);
        return params == null || params.enabled;
    }

    /**
     * No report config holds a collect flag, so none is reported.
     */
    public static String getCollectFlag(String tag, String type) {
        return "";
    }

    /**
     * The analytics SDK version, as the uploads send it (StatReportUploader "Sdk-Ver").
     */
    public static String getSdkVersion(String tag, String type) {
        return "2.2.0.303";
    }

    /**
     * The device identifiers the app configured for a tag and type: the session params' device id
     * (a UDID) and serial number. The reporter collects no identifier by itself (status 0), and no
     * IMEI or derived property is configured.
     */
    public static final class DeviceInfo extends DeviceInfoProvider {
        private final SessionParams params;

        public DeviceInfo(String tag, String type) {
            this.params = sessionParams(tag, type);
        }

        @Override
        public String getDeviceType() {
            return params == null || params.sn == null ? "" : params.sn;
        }

        @Override
        public String getDeviceId() {
            return params == null || params.deviceId == null ? "" : params.deviceId;
        }

        @Override
        public String getDeviceName() {
            return "";
        }

        @Override
        public int getDeviceStatus() {
            return 0;
        }

        @Override
        public String getDeviceProperty(String path) {
            return "";
        }
    }
}
