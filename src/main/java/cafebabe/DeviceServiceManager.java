/*
 * Caches parsed service state for smart-home devices and tells a listener when a device has been
 * refreshed. refreshDevices hands each non-null device to ThreadUtils.execute as its own Runnable.
 * That Runnable picks which services to parse from whether DeviceRuleUtil treats the device as old
 * and from its type code, then calls parseService for each one. parseService updates the entity
 * cached in servicesByDevice for that device and service, or builds a new one by reflection;
 * getService reads the same map under the same monitor. Each task ends by posting message 111000
 * with the device id to mHandler, whose DeviceHandler forwards the id to callback.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BathHeaterEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.entity.servicetype.BodyWeightEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ClothesHangerEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.LightModeEntity;
import com.huawei.smarthome.common.entity.servicetype.OpenLevelEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.WasherEntity;
import com.huawei.smarthome.common.entity.servicetype.WindEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.SweepRobotEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirConditionerEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.FanEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.Pm25Entity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.BeanCookerEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.OvenEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.SteamEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceServiceManager {
    private static final String TAG = DeviceServiceManager.class.getSimpleName();
    /**
     * Static, so it is shared by every manager instance and refreshDevices calls on any of them
     * take turns around their submission loop. The Runnable bodies do not take it themselves; the
     * cache is guarded by the servicesByDevice monitor instead.
     */
    private static final Object LOCK = new Object();
    /**
     * Receives the 111000 messages posted at the end of each device task, so the listener is
     * reached through this handler rather than called straight from the task's Runnable.
     */
    Handler mHandler = new DeviceHandler(this);
    /**
     * Two-level cache from device id to a map of service id to parsed entity. Every read and write
     * in parseService and getService synchronizes on this map object, so the field must not be
     * reassigned while tasks may be running.
     */
    private Map<String, Map<String, BaseServiceTypeEntity>> servicesByDevice = new HashMap<>(10);
    /**
     * Listener for refreshed device ids; while it is null, DeviceHandler drops each update.
     */
    public DeviceListener callback;

    /**
     * Turns message 111000 into a listener call; other message codes, non-String payloads and
     * empty ids are ignored.
     */
    static final class DeviceHandler extends cafebabe.WeakRefHandler {
        @Override
        public final void handleMessage(Object obj, Message message) {
            // The object handed in by the base class is cast to the manager given to the
            // constructor; when it is null nothing happens.
            DeviceServiceManager deviceServiceManager = (DeviceServiceManager) obj;
            if (deviceServiceManager != null && message != null) {
                Object obj2 = message.obj;
                if (message.what == 111000 && (obj2 instanceof String)) {
                    String str = (String) obj2;
                    // callback is read when the message is delivered, so a listener set after
                    // refreshDevices still gets updates that were posted but not yet handled.
                    if (deviceServiceManager.callback != null && !TextUtils.isEmpty(str)) {
                        deviceServiceManager.callback.onDeviceUpdated(str);
                    }
                }
            }
        }

        DeviceHandler(DeviceServiceManager deviceServiceManager) {
            super(deviceServiceManager);
        }
    }

    /**
     * Called with the id of a device whose refresh task has finished, whether or not any service
     * was parsed for it.
     */
    public interface DeviceListener {
        void onDeviceUpdated(String str);
    }

    /**
     * Finds the first service of the device whose id equals str and stores its data as an entity
     * of type cls. Only that first match is handled, because every branch below returns; if no
     * service matches, the cache is left as it was. getServices() is iterated without a null
     * check, so callers must make sure it is non-null, as refreshDevices does.
     */
    final void parseService(HiLinkDeviceEntity hiLinkDeviceEntity, String str, Class<? extends BaseServiceTypeEntity> cls) {
        for (ServiceEntity serviceEntity : hiLinkDeviceEntity.getServices()) {
            if (serviceEntity != null && TextUtils.equals(str, serviceEntity.getServiceId())) {
                String deviceId = hiLinkDeviceEntity.getDeviceId();
                // Reuses the cached entity when one exists, so repeated refreshes update the same
                // object in place and anyone holding it sees the new data; cls is not used in that
                // case.
                BaseServiceTypeEntity service = getService(deviceId, str);
                if (service != null) {
                    service.parseJsonData(serviceEntity.getData());
                    return;
                }
                try {
                    // cls needs an accessible no-argument constructor; if it cannot be
                    // instantiated the error is logged and nothing is cached. A new entity is
                    // parsed before it is put into the map, so readers cannot obtain it before
                    // parseJsonData has run.
                    BaseServiceTypeEntity newInstance = cls.newInstance();
                    newInstance.parseJsonData(serviceEntity.getData());
                    synchronized (this.servicesByDevice) {
                        Map map = null;
                        // For an empty or null device id the lookup is skipped and a fresh
                        // one-entry map replaces whatever was stored under that key. Because
                        // getService also returns null for such ids, each call for them builds a
                        // new entity.
                        if (!TextUtils.isEmpty(deviceId)) {
                            map = this.servicesByDevice.get(deviceId);
                        }
                        if (map == null) {
                            map = new HashMap(1);
                            this.servicesByDevice.put(deviceId, map);
                        }
                        map.put(str, newInstance);
                    }
                    return;
                } catch (InstantiationException unused) {
                    Logger.printError(true, TAG, "parse InstantiationException");
                    return;
                } catch (IllegalAccessException unused2) {
                    Logger.printError(true, TAG, "parse IllegalAccessException");
                    return;
                }
            }
        }
    }

    /**
     * Returns the cached entity for device str and service str2. It returns null when either id is
     * empty, when the device has no cached services, or when that service was never parsed for it.
     */
    public final BaseServiceTypeEntity getService(String str, String str2) {
        Map map;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        synchronized (this.servicesByDevice) {
            if (TextUtils.isEmpty(str)) {
                map = null;
            } else {
                map = (Map) this.servicesByDevice.get(str);
            }
            if (map == null) {
                return null;
            }
            return (BaseServiceTypeEntity) map.get(str2);
        }
    }

    /**
     * Creates one task per non-null device in list; a null or empty list does nothing, and
     * duplicate entries get one task each. Each task parses the services that matter for the
     * device into the cache and then posts the device id to mHandler.
     */
    public final void refreshDevices(List<HiLinkDeviceEntity> list) {
        synchronized (LOCK) {
            if (list != null) {
                if (!list.isEmpty()) {
                    for (final HiLinkDeviceEntity hiLinkDeviceEntity : list) {
                        if (hiLinkDeviceEntity != null) {
                            // hiLinkDeviceEntity is final so the anonymous Runnable can capture
                            // it; every device gets its own Runnable passed to
                            // ThreadUtils.execute.
                            ThreadUtils.execute(new Runnable() {
                                @Override
                                public final void run() {
                                    // A device with no services skips all parsing but still
                                    // reaches the message at the end, so the listener is told
                                    // about it anyway.
                                    if (hiLinkDeviceEntity.getServices() != null && !hiLinkDeviceEntity.getServices().isEmpty()) {
                                        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                                        String str = "";
                                        // Missing device info gives an empty type. str starts as
                                        // the empty string and is later reused as the service type
                                        // name for old devices.
                                        String deviceType = deviceInfo != null ? hiLinkDeviceEntity.getDeviceInfo().getDeviceType() : str;
                                        // Devices DeviceRuleUtil does not class as old are parsed
                                        // into typed entities under fixed service ids; old devices
                                        // go through the type-name lookup in the else branch.
                                        if (!DeviceRuleUtil.isOldDevice(hiLinkDeviceEntity)) {
                                            // These three ids are tried for every such device
                                            // whatever its type; parseService does nothing when
                                            // the device lacks one.
                                            DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "switch", BinarySwitchEntity.class);
                                            DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "bathHeater", BathHeaterEntity.class);
                                            DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "battery", BatteryEntity.class);
                                            // c starts at 65535, which no case of the second
                                            // switch handles, so an unknown type gets only the
                                            // three common services above.
                                            char c = 65535;
                                            // The case labels are hashCode values of the type
                                            // strings, and each is confirmed with equals, so a
                                            // different string with the same hash leaves c
                                            // unchanged. A null type switches on 0, which matches
                                            // no label, so equals is never called on null. For
                                            // example, "012" hashes to 47697 and sets c to 2.
                                            switch (deviceType == null ? 0 : deviceType.hashCode()) {
                                                case 47697:
                                                    if (deviceType.equals("012")) {
                                                        c = 2;
                                                        break;
                                                    }
                                                    break;
                                                case 47698:
                                                    if (deviceType.equals("013")) {
                                                        c = 3;
                                                        break;
                                                    }
                                                    break;
                                                case 47700:
                                                    if (deviceType.equals("015")) {
                                                        c = 10;
                                                        break;
                                                    }
                                                    break;
                                                case 47713:
                                                    if (deviceType.equals("01B")) {
                                                        c = 4;
                                                        break;
                                                    }
                                                    break;
                                                case 47714:
                                                    if (deviceType.equals("01C")) {
                                                        c = 0;
                                                        break;
                                                    }
                                                    break;
                                                case 47728:
                                                    if (deviceType.equals("022")) {
                                                        c = 11;
                                                        break;
                                                    }
                                                    break;
                                                case 47730:
                                                    if (deviceType.equals("024")) {
                                                        c = 8;
                                                        break;
                                                    }
                                                    break;
                                                case 47731:
                                                    if (deviceType.equals("025")) {
                                                        c = 5;
                                                        break;
                                                    }
                                                    break;
                                                case 47734:
                                                    if (deviceType.equals("028")) {
                                                        c = 6;
                                                        break;
                                                    }
                                                    break;
                                                case 47735:
                                                    if (deviceType.equals("029")) {
                                                        c = 1;
                                                        break;
                                                    }
                                                    break;
                                                case 47745:
                                                    if (deviceType.equals("02C")) {
                                                        c = 13;
                                                        break;
                                                    }
                                                    break;
                                                case 47748:
                                                    if (deviceType.equals("02F")) {
                                                        c = 7;
                                                        break;
                                                    }
                                                    break;
                                                case 47758:
                                                    if (deviceType.equals("031")) {
                                                        c = 9;
                                                        break;
                                                    }
                                                    break;
                                                case 47808:
                                                    if (deviceType.equals("04D")) {
                                                        c = 12;
                                                        break;
                                                    }
                                                    break;
                                            }
                                            // Maps the case index to the extra services for that
                                            // type. For example, "012" gives c = 2, so
                                            // airConditioner and then temperature are parsed;
                                            // "013" gives c = 3 for wind and pm2p5, and "015"
                                            // gives c = 10 for washer and faultDetection.
                                            switch (c) {
                                                // Types "01C", "04D" and "02C" (cases 0, 12 and 13)
                                                // all parse only openLevel into OpenLevelEntity.
                                                case 0:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "openLevel", OpenLevelEntity.class);
                                                    break;
                                                case 1:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "fan", FanEntity.class);
                                                    break;
                                                case 2:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "airConditioner", AirConditionerEntity.class);
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "temperature", TemperatureEntity.class);
                                                    break;
                                                case 3:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "wind", WindEntity.class);
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "pm2p5", Pm25Entity.class);
                                                    break;
                                                case 4:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "brightness", BrightnessEntity.class);
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "lightMode", LightModeEntity.class);
                                                    break;
                                                case 5:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "bodyWeight", BodyWeightEntity.class);
                                                    break;
                                                case 6:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "clothesHanger", ClothesHangerEntity.class);
                                                    break;
                                                case 7:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "beanCooker", BeanCookerEntity.class);
                                                    break;
                                                case 8:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "oven", OvenEntity.class);
                                                    break;
                                                case 9:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "cleanerRobot", SweepRobotEntity.class);
                                                    break;
                                                case 10:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "washer", WasherEntity.class);
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "faultDetection", FaultDetectionEntity.class);
                                                    break;
                                                case 11:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "steam", SteamEntity.class);
                                                    break;
                                                case 12:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "openLevel", OpenLevelEntity.class);
                                                    break;
                                                case 13:
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, "openLevel", OpenLevelEntity.class);
                                                    break;
                                            }
                                        } else if (hiLinkDeviceEntity != null && deviceType != null) {
                                            List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
                                            if (services != null && !services.isEmpty()) {
                                                String str2 = "";
                                                char c2 = 65535;
                                                // Same hash-then-equals mapping as above, this time
                                                // from type code to the index c2; 65535 again means
                                                // no known type.
                                                switch (deviceType.hashCode()) {
                                                    case 47669:
                                                        if (deviceType.equals("005")) {
                                                            c2 = 7;
                                                            break;
                                                        }
                                                        break;
                                                    case 47670:
                                                        if (deviceType.equals("006")) {
                                                            c2 = 1;
                                                            break;
                                                        }
                                                        break;
                                                    case 47697:
                                                        if (deviceType.equals("012")) {
                                                            c2 = 0;
                                                            break;
                                                        }
                                                        break;
                                                    case 47698:
                                                        if (deviceType.equals("013")) {
                                                            c2 = 2;
                                                            break;
                                                        }
                                                        break;
                                                    case 47713:
                                                        if (deviceType.equals("01B")) {
                                                            c2 = 3;
                                                            break;
                                                        }
                                                        break;
                                                    case 47714:
                                                        if (deviceType.equals("01C")) {
                                                            c2 = 6;
                                                            break;
                                                        }
                                                        break;
                                                    case 47715:
                                                        if (deviceType.equals("01D")) {
                                                            c2 = 5;
                                                            break;
                                                        }
                                                        break;
                                                    case 47716:
                                                        if (deviceType.equals("01E")) {
                                                            c2 = 8;
                                                            break;
                                                        }
                                                        break;
                                                    case 47794:
                                                        if (deviceType.equals("046")) {
                                                            c2 = 4;
                                                            break;
                                                        }
                                                        break;
                                                }
                                                // Turns c2 into a service type name. For example,
                                                // "01D" gives c2 = 5 and the name "socket".
                                                switch (c2) {
                                                    case 0:
                                                        str = "airCondition";
                                                        break;
                                                    case 1:
                                                        str = "airDetector";
                                                        break;
                                                    case 2:
                                                        str = "airPurifier";
                                                        break;
                                                    // Both "01B" (case 3) and "046" (case 4) map to
                                                    // "light".
                                                    case 3:
                                                    case 4:
                                                        str = "light";
                                                        break;
                                                    case 5:
                                                        str = "socket";
                                                        break;
                                                    case 6:
                                                        str = "motorization";
                                                        break;
                                                    case 7:
                                                        str = "multiSwitch";
                                                        break;
                                                    case 8:
                                                        str = "multiSocket";
                                                        break;
                                                    default:
                                                        str = "";
                                                        break;
                                                }
                                                // Takes the service id of the first service whose
                                                // type equals the chosen name; null entries are
                                                // skipped and later matches are ignored.
                                                Iterator<ServiceEntity> it = services.iterator();
                                                while (true) {
                                                    if (!it.hasNext()) {
                                                        break;
                                                    }
                                                    ServiceEntity next = it.next();
                                                    if (next != null && TextUtils.equals(next.getServiceType(), str)) {
                                                        str2 = next.getServiceId();
                                                        break;
                                                    }
                                                }
                                                // If no service had that type, str2 stays empty and
                                                // nothing is parsed, but the device is still
                                                // announced below.
                                                if (!TextUtils.isEmpty(str2)) {
                                                    DeviceServiceManager.this.parseService(hiLinkDeviceEntity, str2, CharacteristicsEntity.class);
                                                }
                                            }
                                        }
                                    }
                                    // Posted by every task that gets this far, whatever was
                                    // parsed, with the device id as obj; DeviceHandler passes it
                                    // to callback only when the id is non-empty.
                                    Message obtainMessage = DeviceServiceManager.this.mHandler.obtainMessage(111000);
                                    obtainMessage.obj = hiLinkDeviceEntity.getDeviceId();
                                    obtainMessage.sendToTarget();
                                }
                            });
                        }
                    }
                }
            }
        }
    }
}
