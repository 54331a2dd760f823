/*
 * Holds the device state for a feedback session in one lazily created shared instance. Callers
 * fill the public fields (main device, all devices, gateways, bridges and flags), and the methods
 * read them to find a gateway or bridge, strip gateways or bridges from the device list, resolve
 * display names, and serialize up to two devices into a JSON array. MAC addresses pass through a
 * reflectively reached fuzzyData method before serialization. Log archive paths combine a
 * reflectively obtained base directory, the English device name, the SDK level, a hash of the
 * gateway ID and a timestamp. The fields are public and unsynchronized, so callers must finish
 * their writes before calling the lookups that read them.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FeedbackDeviceManager {
    /**
     * Lock object used only for the double-checked creation in getInstance.
     */
    private static final Object instanceLock = new Object();

    /**
     * Declared volatile so that a thread which sees a non-null reference in the unlocked check
     * also sees a fully constructed object.
     */
    private static volatile FeedbackDeviceManager instance;

    /** 主设备 */
    public HiLinkDeviceEntity mainDevice;

    /** 设备列表 */
    public List<HiLinkDeviceEntity> mDevices;

    /** 网关列表 */
    public List<HiLinkDeviceEntity> routerDevices;

    /** 桥接设备列表 */
    public List<HiLinkDeviceEntity> bridgeDevices;

    /**
     * This flag and the three below it are never read or written by any method in this class;
     * callers alone set and interpret them.
     */
    public boolean feedbackPending = false;

    public boolean uploadFlag = false;

    public boolean hasRouterDevice;

    public boolean hasOtherDevice;

    /**
     * 单例实例化
     *
     * @return FeedbackDeviceUtils 意见反馈设备工具类
     */
    public static FeedbackDeviceManager getInstance() {
        // The first check avoids locking once the instance exists; the second check, inside the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new FeedbackDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 桥接设备查询
     *
     * @param backMessage 以"/"分隔的设备ID
     * @return 待查询桥接设备
     */
    public HiLinkDeviceEntity findBridgeDeviceById(String backMessage) {
        HiLinkDeviceEntity bridgeDevices = null;
        // The split runs before the list check, so backMessage must be non-null even when no
        // bridges are stored.
        String[] bridgeDeviceProductIds = backMessage.split("/");
        if (this.bridgeDevices == null || this.bridgeDevices.isEmpty()) {
            return bridgeDevices;
        }
        // The outer loop runs over the stored bridges, so the first bridge containing any fragment
        // wins, whatever the fragment order. Matching is by substring: "ab/cd" matches a device ID
        // "xxcdyy". An empty fragment, for example from "a//b", matches every device.
        for (HiLinkDeviceEntity device : this.bridgeDevices) {
            for (String bridgeDeviceProductId : bridgeDeviceProductIds) {
                if (bridgeDeviceProductId != null && device != null
                    && device.getDeviceId() != null
                    && device.getDeviceId().contains(bridgeDeviceProductId)) {
                    bridgeDevices = device;
                    return bridgeDevices;
                }
            }
        }
        return bridgeDevices;
    }

    /**
     * 构建设备json
     *
     * @param feedbackDevice 反馈设备
     * @param r17Device      另一个设备
     * @return json字符串
     * @throws JSONException 设备信息异常
     */
    public String buildDeviceJson(HiLinkDeviceEntity feedbackDevice, HiLinkDeviceEntity r17Device)
        throws JSONException {
        // The result is "" only when both devices are null; a single null device is simply left
        // out of the array.
        if (r17Device == null && feedbackDevice == null) {
            return "";
        }
        // Capacity 2 gives one slot per argument; the feedback device comes first, then the other
        // device.
        List<FaqMyDevicesResponse.FaqMyDevice> faqMyDevicesRespons = new ArrayList<>(2);
        FaqMyDevicesResponse.FaqMyDevice feedbackDeviceInfo = toFaqDevice(feedbackDevice);
        if (feedbackDeviceInfo != null) {
            faqMyDevicesRespons.add(feedbackDeviceInfo);
        }
        FaqMyDevicesResponse.FaqMyDevice r17DeviceInfo = toFaqDevice(r17Device);
        if (r17DeviceInfo != null) {
            faqMyDevicesRespons.add(r17DeviceInfo);
        }
        // The list is serialized with fastjson and passed to JsonUtil2.parseJsonArray; a null
        // result from that call becomes an empty string.
        JSON deviceInfoJson = JsonUtil2.parseJsonArray(JSON.toJSONString(faqMyDevicesRespons));
        return deviceInfoJson != null ? deviceInfoJson.toJSONString() : "";
    }

    /**
     * 设备类型转换
     *
     * @param hiLinkDevice 待转换设备
     * @return 转换后设备
     */
    private FaqMyDevicesResponse.FaqMyDevice toFaqDevice(HiLinkDeviceEntity hiLinkDevice) {
        if (hiLinkDevice == null) {
            return null;
        }
        FaqMyDevicesResponse.FaqMyDevice faqMyDevice = new FaqMyDevicesResponse.FaqMyDevice();
        faqMyDevice.setProdId(hiLinkDevice.getProdId());
        // A name found through getDeviceName for the product ID takes priority; the entity's own
        // name is used only when that lookup returns empty.
        String deviceName = getDeviceName(hiLinkDevice.getProdId());
        if (!TextUtils.isEmpty(deviceName)) {
            faqMyDevice.setDeviceName(deviceName);
        } else {
            faqMyDevice.setDeviceName(hiLinkDevice.getDeviceName());
        }

        faqMyDevice.setDeviceType(hiLinkDevice.getDeviceType());
        // Model, software version and MAC are filled only when device info exists; otherwise those
        // fields stay unset in the output.
        if (hiLinkDevice.getDeviceInfo() != null) {
            faqMyDevice.setDeviceMode(hiLinkDevice.getDeviceInfo().getModel());
            faqMyDevice.setDeviceVersion(hiLinkDevice.getDeviceInfo().getSoftwareVersion());
            String mac = hiLinkDevice.getDeviceInfo().getMac();
            String fuzzyMac;
            try {
                // The raw MAC is passed to a static fuzzyData method on a class obtained from
                // ClassResolver, and only that method's return value is stored on the output
                // device.
                fuzzyMac = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{mac});
            } catch (Throwable e) {
                // Reflection wraps the target's exception in InvocationTargetException. Unwrapping
                // rethrows the original cause, and sneakyThrow lets checked exceptions escape
                // without a throws clause.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            faqMyDevice.setDeviceMac(fuzzyMac);
        }
        return faqMyDevice;
    }

    /**
     * 根据产品ID获取设备名称.
     *
     * @param prodId 产品ID
     * @return 设备名称，未找到时为空字符串
     */
    public String getDeviceName(String prodId) {
        // The table lookup runs first and always, even when the method ends up returning "". The
        // loops below only decide whether to return the name derived from this entry.
        MainHelpEntity deviceInfo = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        if (mDevices != null && !mDevices.isEmpty()) {
            // With a non-empty device list, a match is any device whose info product ID equals
            // prodId, and the main device is not consulted. The main device is checked only when
            // the list is null or empty.
            for (HiLinkDeviceEntity device : mDevices) {
                if (device != null && device.getDeviceInfo() != null && !TextUtils
                    .isEmpty(device.getDeviceInfo().getProductId()) && device.getDeviceInfo()
                    .getProductId()
                    .equals(prodId)) {
                    return GetDeviceInfoUtils.getDeviceNameSpreading(deviceInfo);
                }
            }
        } else {
            // mDevices为空时检查主设备
            if (mainDevice != null && mainDevice.getDeviceInfo() != null && !TextUtils
                .isEmpty(mainDevice.getDeviceInfo().getProductId())
                && mainDevice.getDeviceInfo().getProductId().equals(prodId)) {
                return GetDeviceInfoUtils.getDeviceNameSpreading(deviceInfo);
            }
        }
        return "";
    }

    /**
     * 日志压缩路径.
     *
     * @param routerDeviceId 网关设备ID
     * @param gatewayId 网关ID
     * @return 路径
     */
    public static String buildLogDirPath(String routerDeviceId, String gatewayId) {
        // Only gatewayId is validated; routerDeviceId only feeds the table lookup, and when no row
        // is found the English name stays empty in the path.
        if (TextUtils.isEmpty(gatewayId)) {
            Logger.printLog(true, "FeedbackDeviceUtils", "deviceId is empty");
            return "";
        }
        // Formats the current local time as 14 digits, from year to second. Locale.US keeps the
        // digits in ASCII whatever the device locale.
        String timeStr = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        MainHelpEntity device = DataBaseApi.getSingleDeviceTable(routerDeviceId);
        String deviceNameEn = "";
        if (device != null) {
            deviceNameEn = device.getDeviceNameEn();
        }

        // 11 is only the initial capacity; the builder grows as the parts are appended.
        StringBuilder pathBuilder = new StringBuilder(11);
        String baseDir;
        try {
            // The base directory comes from a no-argument static method on the same reflectively
            // resolved class; any failure is rethrown as in toFaqDevice.
            baseDir = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u0399\u0299").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // The path is: base, separator, "hilinksdk_run_", English name, "_", SDK level, "_", the
        // HashUtils2.encodeSha256 value of the gateway ID, "_@", timestamp. The gateway ID is
        // upper-cased with Locale.ENGLISH first, so IDs differing only in case give the same hash
        // on any device locale.
        pathBuilder.append(baseDir).append(File.separator).append("hilinksdk_run_")
            .append(deviceNameEn).append("_").append(String.valueOf(Build.VERSION.SDK_INT))
            .append("_").append(HashUtils2.encodeSha256(gatewayId.toUpperCase(Locale.ENGLISH)))
            .append("_@").append(timeStr);
        return pathBuilder.toString();
    }

    /**
     * 网关查询
     *
     * @param gateway 待查询网关
     * @return 网关设备
     */
    public HiLinkDeviceEntity findGatewayDevice(HiLinkDeviceEntity gateway) {
        HiLinkDeviceEntity gatewayDevice = null;
        if (routerDevices == null || routerDevices.isEmpty()) {
            return gatewayDevice;
        }

        // 按 gatewayId 过滤
        boolean find = false;
        // First pass: a router matches when the queried gatewayId contains the router's device ID
        // as a substring. The loop breaks on the first match. A null gateway or an empty gatewayId
        // matches nothing here.
        for (HiLinkDeviceEntity device : routerDevices) {
            find = find || (device != null
                && device.getDeviceId() != null
                && gateway != null
                && !TextUtils.isEmpty(gateway.getGatewayId())
                && gateway.getGatewayId().contains(device.getDeviceId()));
            if (find) {
                gatewayDevice = device;
                break;
            }
        }
        // 是否为当前网关
        for (HiLinkDeviceEntity device : routerDevices) {
            if (find) {
                break;
            }
            if (device == null) {
                continue;
            }
            // The stored ID is read again for every non-null router; an empty or missing value
            // means no router can match.
            String id = DataBaseApi.getInternalStorage("current_gateway_id");
            find = find || (device.getDeviceId() != null
                && !TextUtils.isEmpty(id)
                && id.equals(device.getDeviceId()));
            if (find) {
                gatewayDevice = device;
                break;
            }
        }
        return gatewayDevice;
    }

    /**
     * 是否有115J
     *
     * @return 是否存在115J设备
     */
    public boolean isRouter115J() {
        // The match is an exact string comparison on getProdId. When the device list has any
        // entries, the main device is ignored, even if no listed device matches.
        if (mDevices != null && !mDevices.isEmpty()) {
            for (HiLinkDeviceEntity device : mDevices) {
                if (device != null && "115J".equals(device.getProdId())) {
                    return true;
                }
            }
        } else {
            // mDevices为空时检查主设备
            if (this.mainDevice != null && "115J".equals(this.mainDevice.getProdId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除网关设备
     */
    public void removeRouterDevices() {
        // Removal uses List.remove(Object), so it depends on the entity's equals and drops only
        // the first equal element for each router.
        if (mDevices == null || routerDevices == null || routerDevices.isEmpty()) {
            return;
        }

        for (HiLinkDeviceEntity routerDevice : routerDevices) {
            if (routerDevice != null && mDevices.remove(routerDevice)) {
                continue;
            }
            // Reached for a null router entry or for a router not present in the device list.
            Logger.printLog(true, "FeedbackDeviceUtils", "router remove failed");
        }
    }

    /**
     * 移除Bridge设备
     *
     * @param restoreDeviceInfo 为true时不移除
     */
    public void removeBridgeDevices(boolean restoreDeviceInfo) {
        // Returns without change when there is no device list or no bridges.
        if (mDevices == null || bridgeDevices == null || bridgeDevices.isEmpty()) {
            return;
        }

        for (HiLinkDeviceEntity bridgeDevice : bridgeDevices) {
            // With restoreDeviceInfo true, the loop exits on its first pass, so no bridge is
            // removed.
            if (restoreDeviceInfo) {
                break;
            } else if (bridgeDevice == null || mDevices.remove(bridgeDevice)) {
                Logger.printLog(true, "FeedbackDeviceUtils", "bridge exception");
                continue;
            }
            Logger.printLog(true, "FeedbackDeviceUtils", "bridge remove failed");
        }
    }

    /**
     * 不声明受检异常地重新抛出
     *
     * @param thrown 待抛出的异常
     * @return 不会返回
     * @throws T 原异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is, checked or not.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)", so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
