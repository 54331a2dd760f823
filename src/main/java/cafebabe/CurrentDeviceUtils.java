package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

/**
 * The device (router) the user works with now: its id and its entity from the device list.
 */
public final class CurrentDeviceUtils {
    private static final CurrentDeviceUtils INSTANCE = new CurrentDeviceUtils();

    private static volatile String sDeviceId = "";

    /**
     * The current device's entity from the device list, or null before one is chosen.
     */
    public volatile HilinkDeviceEntity deviceEntity;

    private CurrentDeviceUtils() {
    }

    public static CurrentDeviceUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The current device's id; "" before one is chosen.
     */
    public static String getCache() {
        return sDeviceId;
    }

    public static void setCache(String deviceId) {
        sDeviceId = deviceId == null ? "" : deviceId;
    }

    public static String getDeviceId() {
        return getCache();
    }

    public static String getHiLinkDevId() {
        return getCache();
    }
}
