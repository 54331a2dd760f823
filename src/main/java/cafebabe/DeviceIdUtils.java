package cafebabe;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

/**
 * Phone identifiers of the analytics report header (ReportPacketBuilder): a random uuid, the IMEI
 * and the serial number read when Build.SERIAL is empty or "unknown".
 */
public final class DeviceIdUtils {
    private DeviceIdUtils() {
    }

    public static String generateUuid() {
        return CommonUtils4.generateUuid();
    }

    public static String getImei(Context context) {
        return CommonLibUtil.getImei(context);
    }

    /**
     * From API 26 on Build.SERIAL is "unknown"; the serial is then read with Build.getSerial().
     */
    public static String getSerialFallback(Context context) {
        return SystemInfo.getSerialNumber();
    }
}
