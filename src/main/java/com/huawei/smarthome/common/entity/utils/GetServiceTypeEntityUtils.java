/*
 * Maps a device-type code and a service name to a new service-entity object, or null when the pair
 * is not recognised. getServiceTypeEntity checks both strings, then hands the device type down a
 * chain of three switches (getServiceTypeEntity, getServiceTypeEntity1, getServiceTypeEntity2).
 * Each chain link catches some codes and passes the rest through its default branch. Each matched
 * code leads to a per-device method that switches on the service name and constructs the matching
 * entity subclass. There is no shared state: every call builds a fresh instance, so two lookups of
 * the same pair never return the same object.
 */
package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ClothesHangerEntity;
import com.huawei.smarthome.common.entity.servicetype.ColorTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.ColourEntity;
import com.huawei.smarthome.common.entity.servicetype.ColourHsbEntity;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.EnergyConsumptionEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;
import com.huawei.smarthome.common.entity.servicetype.HumidityEntity;
import com.huawei.smarthome.common.entity.servicetype.IlluminanceEntity;
import com.huawei.smarthome.common.entity.servicetype.LightModeEntity;
import com.huawei.smarthome.common.entity.servicetype.LockEntity;
import com.huawei.smarthome.common.entity.servicetype.RollEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.WasherEntity;
import com.huawei.smarthome.common.entity.servicetype.WaterFilterEntity;
import com.huawei.smarthome.common.entity.servicetype.WindEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.SweepRobotEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirConditionerEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirPurifyingEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.FanEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.Pm25Entity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.CloudMenuEntity;

/**
 * 根据Service Name 获取 Service Type Entity。
 */
public class GetServiceTypeEntityUtils {
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int FOUR = 4;
    private static final int FIVE = 5;
    private static final int SIX = 6;
    private static final int SEVEN = 7;
    private static final int EIGHT = 8;
    private static final int FILTER_TWO = 2;
    private static final int FILTER_THREE = 3;
    private static final int FILTER_FOUR = 4;

    /**
     * Private constructor so the class is used only through its static methods and is never
     * instantiated.
     */
    private GetServiceTypeEntityUtils() {
    }

    /**
     * 通过服务名获取 Service Type Entity。
     *
     * @param deviceType 设备类型
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 基本设备服务类设备
     */
    @Nullable
    public static BaseServiceTypeEntity getServiceTypeEntity(String deviceType, String serviceName) {
        // TextUtils.isEmpty treats both null and "" as empty, so this guard also keeps the string
        // switch below from throwing a NullPointerException on a null device type.
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // String switches compare with equals, so codes are exact and case-sensitive: "01b" does
        // not match "01B" and falls through the whole chain to null.
        switch (deviceType) {
            // 开关
            case "005":
                return getSwitchServiceTypeEntity(serviceName);
            // 空气检测仪
            case "006":
                return getAirDetectorServiceTypeEntity(serviceName);
            // 壁挂空调(不带温度传感器)
            case "012":
                return getAirConditioningServiceTyeEntity(serviceName);
            // 三面空气净化器带温度传感器
            case "013":
                return getAirPurifierServiceTypeEntity(serviceName);
            // 智能照明
            case "01B":
                return getLightEntity(serviceName);
            // 窗帘（驱动）
            case  "01C":
                return getCurtainServiceTypeEntity(serviceName);
            // 智能插座（国标）
            case "01D":
                return getOutletServiceTypeEntity(serviceName);
            // 多连智能插座（带时控）
            case "01E":
                return getMultiSocketServiceTypeEntity(serviceName);
            // 空调伴侣
            case "01F":
                return getAirConditionerPartnerServiceTypeEntity(serviceName);
            // Codes not listed in this switch are not rejected yet; they continue to the second
            // link of the chain with both arguments unchanged.
            default:
                return getServiceTypeEntity1(deviceType, serviceName);
        }
    }

    /**
     * Second link of the device-type chain, reached only from the default branch of
     * getServiceTypeEntity, so both strings are already known to be non-empty.
     */
    @Nullable
    private static BaseServiceTypeEntity getServiceTypeEntity1(String deviceType, String serviceName) {
        switch (deviceType) {
            // 冰箱
            case "014":
                return getRefrigeratorServiceTypeEntity(serviceName);
            // 洗衣机
            case "015":
                return getWashingMachineServiceTypeEntity(serviceName);
            // 燃气热水器
            case "016":
                return getWaterHeaterServiceTypeEntity(serviceName);
            // 厨房吸油烟机
            case "021":
                return getKitchenVentilatorServiceTypeEntity(serviceName);
            // 蒸箱
            case "022":
                return getSteamerServiceTypeEntity(serviceName);
            // 微波炉
            case  "023":
                return getMicrowaveOvenServiceTypeEntity(serviceName);
            // 烤箱
            case "024":
                return getOvenServiceTypeEntity(serviceName);
            // 智能体重秤
            case "025":
                return getBodyWeightServiceTypeEntity(serviceName);
            // 电饭煲
            case "026":
                return getRiceCookerServiceTypeEntity(serviceName);
            default:
                // Codes not matched here go on to the last link, getServiceTypeEntity2.
                return getServiceTypeEntity2(deviceType, serviceName);
        }
    }

    /**
     * Last link of the chain, holding the remaining codes. For example, ("029", "fan") misses both
     * earlier switches, matches "029" here and reaches getFanServiceTypeEntity, which returns a
     * FanEntity.
     */
    @Nullable
    private static BaseServiceTypeEntity getServiceTypeEntity2(String deviceType, String serviceName) {
        switch (deviceType) {
            // 电热油汀
            case "02A":
                return getHeaterServiceTypeEntity(serviceName);
            // 智能血压仪
            case "02B":
                return getBloodPressureMonitorServiceTypeEntity(serviceName);
            // 开窗器
            case "02C":
                return getWindowOpenEntity(serviceName);
            // 净水器
            case "02D":
                return getWaterPurifierServiceTypeEntity(serviceName);
            // 燃气热水器带音乐
            case "027":
                return getMusicWaterHeaterServiceTypeEntity(serviceName);
            // 智能温度报警器服务
            case "03B":
                return getTemperatureAlarmEntity(serviceName);
            // 晾衣架
            case "028":
                return getClothesHangerServiceTypeEntity(serviceName);
            // 风扇
            case "029":
                return getFanServiceTypeEntity(serviceName);
            default:
                // End of the chain: a code missing from all three switches, such as "03C", yields
                // null for any service name.
                return null;
        }
    }

    /**
     * 根据SwitchService取对应EntityData.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 服务实体
     */
    private static BaseServiceTypeEntity getSwitchServiceTypeEntity(String serviceName) {
        // Returns null for every service name, so device type "005" never produces an entity.
        return null;
    }

    /**
     * 根据AirDetectorService取对应EntityData.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 服务实体
     */
    public static BaseServiceTypeEntity getAirDetectorServiceTypeEntity(String serviceName) {
        // Public and also callable without a device type, so it repeats the empty-name check
        // instead of relying on the caller's guard.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // Four service names are recognised for device type "006"; any other name, including a
        // different letter case, returns null.
        switch (serviceName) {
            case "pm2p5":
                return new Pm25Entity();
            case  "humidity":
                return new HumidityEntity();
            case "temperature":
                return new TemperatureEntity();
            case  "switch":
                return new BinarySwitchEntity();
            default:
                return null;
        }
    }

    /**
     * 根据AirConditionService取对应EntityData.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 服务实体
     */

    public static BaseServiceTypeEntity getAirConditioningServiceTyeEntity(String serviceName) {
        // getAirConditionerPartnerServiceTypeEntity also calls this method, so a change to the
        // names below changes the results for both "012" and "01F".
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // Five names map to entities here; "faultDetection" is the only service this list shares
        // with the washer and microwave mappings that is not also a switch or timer.
        switch (serviceName) {
            case "switch":
                return new BinarySwitchEntity();
            case "airConditioner":
                return new AirConditionerEntity();
            case "wind":
                return new WindEntity();
            case "temperature":
                return new TemperatureEntity();
                // 故障检测服务
            case "faultDetection":
                // Returned for "faultDetection"; the same entity type is built by several other
                // per-device methods in this class.
                return new FaultDetectionEntity();
            default:
                return null;
        }
    }

    /**
     * 根据AirPurifierService取对应EntityData.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 服务实体
     */
    public static BaseServiceTypeEntity getAirPurifierServiceTypeEntity(String serviceName) {
        // Same empty-name guard as the other public per-device methods; null and "" both return
        // null.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // Superset of the air-detector names ("pm2p5", "humidity", "temperature", "switch") plus
        // "wind", "airPurifying" and "faultDetection".
        switch (serviceName) {
            case "switch":
                return new BinarySwitchEntity();
                // 风服务
            case "wind":
                return new WindEntity();
            case "airPurifying":
                return new AirPurifyingEntity();
                // pm2.5服务
            case "pm2p5":
                return new Pm25Entity();
                // 湿度服务
            case "humidity":
                return new HumidityEntity();
                // 温度服务
            case "temperature":
                return new TemperatureEntity();
                // 故障检测服务
            case "faultDetection":
                return new FaultDetectionEntity();
            default:
                return null;
        }
    }

    /**
     * 获取多连智能插座设备信息.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 设备实体
     */
    public static BaseServiceTypeEntity getMultiSocketServiceTypeEntity(String serviceName) {
        // Serves device type "01E".
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // Several channel names share one entity type, so the caller must keep the service name
        // itself to tell the channels apart.
        switch (serviceName) {
            case "energyConsumption":
                return new EnergyConsumptionEntity();
            // Fall-through cases: "mainSwitch", "indicator" and "switch1" to "switch8" (ten names)
            // all end at the single return below, each producing its own new BinarySwitchEntity.
            case "mainSwitch":
            case "indicator":
            case "switch1":
            case "switch2":
            case "switch3":
            case "switch4":
            case "switch5":
            case "switch6":
            case "switch7":
            case "switch8":
                return new BinarySwitchEntity();
            case "timer":
                return new TimerEntity();
            case "delay":
                return new DelayEntity();
            default:
                return null;
        }
    }

    /**
     * 根据RefrigeratorService取对应的EntityData.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 设备实体
     */
    public static BaseServiceTypeEntity getRefrigeratorServiceTypeEntity(String serviceName) {
        // Serves device type "014".
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // Names are grouped by fall-through: four switch-like names, three temperature names, and
        // three names that all yield a FaultDetectionEntity.
        switch (serviceName) {
            case "switch":
            case "freshOn":
            case "varOn":
            case "freezeOn":
                return new BinarySwitchEntity();
            case "freshT":
            case "varT":
            case "freezeT":
                return new TemperatureEntity();
            // "leftWT" and "midWT" fall through with "faultDetection" and therefore get a
            // FaultDetectionEntity rather than a TemperatureEntity.
            case "faultDetection":
            case "leftWT":
            case "midWT":
                return new FaultDetectionEntity();
                // 亮度
            case "brightness":
                return new BrightnessEntity();
                // 颜色
            case "colour":
                return new ColourEntity();
                // 颜色(HSB)
            case "colourHsb":
                return new ColourHsbEntity();
                // 色温
            case "cct":
                return new ColorTemperatureEntity();
                // 灯模式
            case "lightMode":
                return new LightModeEntity();
                // 定时服务
            case "timer":
                return new TimerEntity();
                // 延时服务
            case "delay":
                return new DelayEntity();
            default:
                return null;
        }
    }

    /**
     * 根据洗衣机服务名获取对应的实体.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 设备实体
     */
    public static BaseServiceTypeEntity getWashingMachineServiceTypeEntity(String serviceName) {
        // Serves device type "015"; only four service names are mapped.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // Any name outside "switch", "washer", "faultDetection" and "timer" returns null.
        switch (serviceName) {
            case "switch":
                return new BinarySwitchEntity();
            case "washer":
                return new WasherEntity();
            case  "faultDetection":
                return new FaultDetectionEntity();
            case  "timer":
                return new TimerEntity();
            default:
                return null;
        }
    }

    /**
     * 根据服务类型实例化设备实例.
     * 例如: device_type=01F，对应空调伴侣
     *
     * @param serviceName 服务类型
     * @return BaseServiceTypeEntity 实例化继承ServiceTypeEntity的实体类
     */
    public static BaseServiceTypeEntity getAirConditionerPartnerServiceTypeEntity(String serviceName) {
        // Serves device type "01F".
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // The air-conditioning mapping is tried first. Any name it knows ("switch",
        // "airConditioner", "wind", "temperature", "faultDetection") is resolved there, and the
        // switch below is reached only when it returns null.
        BaseServiceTypeEntity serviceTypeEntity = getAirConditioningServiceTyeEntity(serviceName);
        // 空调包含的同样的服务
        if (serviceTypeEntity != null) {
            // Returned as is, so a name present in both lists always gets the air-conditioning
            // entity; the ordering decides the result.
            return serviceTypeEntity;
        }
        // 空调伴侣仅包含自己特有的服务
        switch (serviceName) {
            // Only names the air-conditioning mapping rejected get here. For example, "humidity"
            // returns null from getAirConditioningServiceTyeEntity, then matches this switch and
            // yields a HumidityEntity.
            case "illuminance":
                return new IlluminanceEntity();
            case "humidity":
                return new HumidityEntity();
            // "energyConsumption" is also known to the multi-socket mapping; here it yields a new
            // EnergyConsumptionEntity in the same way.
            case "energyConsumption":
                return new EnergyConsumptionEntity();
            default:
                return null;
        }
    }

    /**
     * 微波炉对应的服务实体.
     *
     * @param serviceName 服务类型
     * @return BaseServiceTypeEntity 实例化继承ServiceTypeEntity的实体类
     */
    public static BaseServiceTypeEntity getMicrowaveOvenServiceTypeEntity(String serviceName) {
        // Serves device type "023".
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        switch (serviceName) {
            case "switch":
                return new BinarySwitchEntity();
            // The service name "babyLock" maps to the general LockEntity type.
            case "babyLock":
                return new LockEntity();
            case  "faultDetection":
                return new FaultDetectionEntity();
            case "cloudMenu":
                return new CloudMenuEntity();
            default:
                return null;
        }
    }

    /**
     * 晾衣架对应的服务实体.
     *
     * @param serviceName 服务类型
     * @return BaseServiceTypeEntity 实例化继承ServiceTypeEntity的实体类
     */
    public static BaseServiceTypeEntity getClothesHangerServiceTypeEntity(String serviceName) {
        // Serves device type "028"; exactly one service name is recognised.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // Only "clothesHanger" yields an entity; every other non-empty name returns null.
        switch (serviceName) {
            case "clothesHanger":
                return new ClothesHangerEntity();
            default:
                return null;
        }
    }

    /**
     * 风扇服务对应的实体.
     *
     * @param serviceName 服务类型
     * @return BaseServiceTypeEntity 实例化继承ServiceTypeEntity的实体类
     */
    public static BaseServiceTypeEntity getFanServiceTypeEntity(String serviceName) {
        // Serves device type "029".
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // Six names are mapped; "fan" and "wind" give different entity types (FanEntity and
        // WindEntity).
        switch (serviceName) {
            case "switch":
                return new BinarySwitchEntity();
            case "fan":
                return new FanEntity();
            // 风服务
            case "wind":
                return new WindEntity();
                // 定时服务
            case  "timer":
                return new TimerEntity();
                // 延时服务
            case "delay":
                return new DelayEntity();
                // 故障检测服务
            case "faultDetection":
                return new FaultDetectionEntity();
            default:
                return null;
        }
    }

    /**
     * 净水器对应的实体.
     *
     * @param serviceName 服务类型
     * @return BaseServiceTypeEntity 实例化继承ServiceTypeEntity的实体类
     */
    public static BaseServiceTypeEntity getWaterPurifierServiceTypeEntity(String serviceName) {
        // Serves device type "02D".
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        switch (serviceName) {
            case "switch":
                return new BinarySwitchEntity();
                // 净水器的四个滤芯
            case "waterFilter1":
            // "waterFilter1" to "waterFilter4" all fall through to one return, so the four filters
            // differ only by the service name the caller passes, not by entity type.
            case "waterFilter2":
            case "waterFilter3":
            case "waterFilter4":
                return new WaterFilterEntity();
                // 故障检测服务
            case "faultDetection":
                return new FaultDetectionEntity();
            default:
                return null;
        }
    }

    /**
     * 返回sweepRobot能力对应的实体.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 服务实体
     */
    public static BaseServiceTypeEntity getSweepRobotEntity(String serviceName) {
        // No device-type code in the dispatch chain leads here; the method maps a service name on
        // its own and repeats the empty-name guard for that reason.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // Seven names are recognised; "timer" and "faultDetection" give the same shared entity
        // types used by other devices.
        switch (serviceName) {
            case "cleanerRobot":
                return new SweepRobotEntity();
            case "hepa":
                return new HepaEntity();
            case "edge":
                return new EdgeEntity();
            case "roll":
                return new RollEntity();
                // 清扫记录服务
            case "cleanRecord":
                return new CleanRecordEntity();
                // 定时服务
            case "timer":
                return new TimerEntity();
            case "faultDetection":
                return new FaultDetectionEntity();
            default:
                return null;
        }
    }

    /**
     * 返回pm2p5传感器对应的实体.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 服务实体
     */
    public static BaseServiceTypeEntity getPm2p5SensorEntity(String serviceName) {
        // Looked up by service name alone, outside the device-type chain; only "pm2p5" gives an
        // entity.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        // A single-case switch: "pm2p5" returns a new Pm25Entity and any other name returns null.
        switch (serviceName) {
            case "pm2p5":
                return new Pm25Entity();
            default:
                return null;
        }
    }

    /**
     * 返回湿度传感器对应的实体.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 服务实体
     */
    public static BaseServiceTypeEntity getHumiditySensorEntity(String serviceName) {
        // Also outside the device-type chain; the only recognised service name is "airDetector".
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        switch (serviceName) {
            // The only case: "airDetector" returns a new AirDetectorEntity, and any other
            // non-empty name falls to the default and returns null.
            case "airDetector":
                return new AirDetectorEntity();
            default:
                return null;
        }
    }

    /**
     * 暂不支持的设备类型，返回 null.
     *
     * @param serviceName 服务名
     * @return BaseServiceTypeEntity 服务实体
     */
    private static BaseServiceTypeEntity getCurtainServiceTypeEntity(String serviceName) {
        // Returns null for every service name, so "01C" lookups always end without an entity.
        return null;
    }

    /**
     * Always returns null; device type "01D" yields no entity for any service name.
     */
    private static BaseServiceTypeEntity getOutletServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null, so "01B" lookups produce no entity.
     */
    private static BaseServiceTypeEntity getLightEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "016".
     */
    private static BaseServiceTypeEntity getWaterHeaterServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "021".
     */
    private static BaseServiceTypeEntity getKitchenVentilatorServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "022".
     */
    private static BaseServiceTypeEntity getSteamerServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "025".
     */
    private static BaseServiceTypeEntity getBodyWeightServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "026".
     */
    private static BaseServiceTypeEntity getRiceCookerServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "024".
     */
    private static BaseServiceTypeEntity getOvenServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "02A".
     */
    private static BaseServiceTypeEntity getHeaterServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "02B".
     */
    private static BaseServiceTypeEntity getBloodPressureMonitorServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "02C".
     */
    private static BaseServiceTypeEntity getWindowOpenEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "027".
     */
    private static BaseServiceTypeEntity getMusicWaterHeaterServiceTypeEntity(String serviceName) {
        return null;
    }

    /**
     * Always returns null for device type "03B".
     */
    private static BaseServiceTypeEntity getTemperatureAlarmEntity(String serviceName) {
        return null;
    }
}
