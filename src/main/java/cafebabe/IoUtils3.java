package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Small static helpers of the app shell: start-up and jump flags, the cache of listed add-device
 * infos, and two router capability checks.
 */
public final class IoUtils3 {
    private static final Object LOCK = new Object();

    private static final List<AddDeviceInfo> CACHED_DEVICE_INFOS = new ArrayList<>();

    private static boolean sInitialized = false;

    private static boolean sJumpFlag = false;

    private static boolean sJumpState = false;

    private IoUtils3() {
    }

    /**
     * Marks the helpers initialized (BaseDeviceActivity, before it reports the control screen).
     */
    public static void initialize() {
        sInitialized = true;
    }

    /**
     * Privacy notice flag "8" (DeviceLegalActivity): the WLAN filter enhance capability, read
     * as HomeRouterUtils.getPrivacyNoticeUrl reads it for the same flag.
     */
    public static boolean isSpecialCapSupported() {
        WlanModeCapResponseEntityModel wlanModeCap = HomeRouterUtils.getWlanModeCap();
        return wlanModeCap != null && wlanModeCap.getIsSupportWlanFilterEnhance() == 1;
    }

    /**
     * Sets the capability provider's initialized flag, the pending Wi-Fi disconnect the
     * WifiStateReceivers set and report (MainActivity clears it at start).
     */
    public static void setInitFlag(boolean isInit) {
        GlobalCapabilityProvider.setInitialized(isInit);
    }

    /**
     * Drops the cached add-device infos (MainActivity: on destroy and when Wi-Fi disconnects).
     */
    public static void clearCache() {
        synchronized (LOCK) {
            CACHED_DEVICE_INFOS.clear();
        }
    }

    /**
     * Drops the cached add-device infos when the add flow ends (AddDeviceInfoSettingActivity).
     */
    public static void releaseCache() {
        clearCache();
    }

    /**
     * Writes the buffered log lines out (AddDeviceScanActivity, on pause and on status changes).
     */
    public static void flush() {
        Logger.flushLogFile();
    }

    /**
     * Keeps a copy of the devices the scan screen lists (AddDeviceScanActivity); null clears.
     */
    public static void cacheDeviceInfos(List<AddDeviceInfo> deviceInfos) {
        synchronized (LOCK) {
            CACHED_DEVICE_INFOS.clear();
            if (deviceInfos != null) {
                CACHED_DEVICE_INFOS.addAll(deviceInfos);
            }
        }
    }

    /**
     * Orders the coap repeater list by serial number, the key AutoScanDeviceService matches them
     * by; null entries and empty serials go last.
     */
    public static void sortDeviceList(List<AddDeviceInfo> deviceInfos) {
        if (deviceInfos == null || deviceInfos.size() < 2) {
            return;
        }
        Collections.sort(deviceInfos, new Comparator<AddDeviceInfo>() {
            @Override
            public int compare(AddDeviceInfo first, AddDeviceInfo second) {
                String firstSn = first == null || first.getDeviceSn() == null ? "" : first.getDeviceSn();
                String secondSn = second == null || second.getDeviceSn() == null ? "" : second.getDeviceSn();
                if (firstSn.isEmpty() || secondSn.isEmpty()) {
                    return Boolean.compare(firstSn.isEmpty(), secondSn.isEmpty());
                }
                return firstSn.compareTo(secondSn);
            }
        });
    }

    /**
     * The start-up task AppStartTasks runs as RouterHelper.shutdown() (SmartHomeApp: after the
     * start-up tasks and before the processes are killed).
     */
    public static void releaseResources() {
        HilinkApi.releaseResources();
    }

    /**
     * Keeps the shortcut jump state (ShortCutExecActivity resets it before finishing).
     */
    public static void setJumpState(boolean isJumping) {
        sJumpState = isJumping;
    }

    /**
     * Open 2.4 GHz network: whether the device keeps a pre-shared key (WifiPasswordUpdater), the
     * same capability FeatureSupport reads.
     */
    public static boolean isNoneSecurityPasswordSupported() {
        return GlobalCapabilityProvider.isPskKeptInNoneMode();
    }

    /**
     * Keeps the router page jump flag (OverseaEventDispatcher clears it).
     */
    public static void setJumpFlag(boolean isJumping) {
        sJumpFlag = isJumping;
    }

    /**
     * Sets the capability provider's refresh flag (the host refresh listener BridgeRegistry
     * registers for the router main pages' pause/destroy).
     */
    public static void refresh(boolean isNeedRefresh) {
        GlobalCapabilityProvider.setNeedRefresh(isNeedRefresh);
    }
}
