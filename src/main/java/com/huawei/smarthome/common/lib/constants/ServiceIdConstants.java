/*
 * Gives readable names to service ID strings (sids) for device services, from water usage and
 * locks to switches, lights and sensors, plus two fixed lists of face and visit-point sids.
 * Several names share one value, so matching by string treats them as one sid, and a Java switch
 * cannot use two such names as case labels. All values are case-sensitive, and both lists come
 * from Arrays.asList, so add or remove throws UnsupportedOperationException.
 */
package com.huawei.smarthome.common.lib.constants;

import java.util.Arrays;
import java.util.List;

/**
 * sid常量
 */
public class ServiceIdConstants {
    /**
     * Values differ from the names in places, e.g. SID_BREAK_DOWN is "breakdown" as one word, so
     * matching must use the value exactly.
     */
    public static final String SID_WATER_USAGE = "waterUsage";

    public static final String SID_DEVICE_STATUS = "deviceStatus";

    public static final String SID_BREAK_DOWN = "breakdown";

    public static final String SID_SET_UP_WATER = "setUpWater";

    /**
     * Abbreviated values such as "machineTemp", and freezeT, varT and freshT below, are the sids
     * themselves, so the longer words would not match.
     */
    public static final String SID_MACHINE_TEMPERATURE = "machineTemp";

    public static final String SID_DATA_WATER = "dataWater";

    public static final String CLEANER_ROBOT = "cleanerRobot";

    public static final String RESET = "reset";

    public static final String SCREEN_SETTING = "screenSetting";

    public static final String CLEAN_RECORD = "cleanRecord";

    public static final String TOMATO_CLOCK = "tomatoClk";

    public static final String VOC_DETECTOR = "vocDetector";

    public static final String AIR_PURIFYING = "airPurifying";

    public static final String INDICATOR = "indicator";

    public static final String HUMIDIFIER = "humidifier";

    public static final String HUMIDITY = "humidity";

    public static final String WATER_FILTER = "waterFilter";

    public static final String WATER_PURIFIER = "waterPurifier";

    public static final String FREEZE_ON = "freezeOn";

    public static final String VAR_ON = "varOn";

    public static final String FRESH_ON = "freshOn";

    /**
     * The value is "refrige", not a full word, and matching must use it exactly.
     */
    public static final String REFRIGE = "refrige";

    public static final String FREEZE_TEMPERATURE = "freezeT";

    public static final String VAR_TEMPERATURE = "varT";

    public static final String FRESH_TEMPERATURE = "freshT";

    public static final String LEFT_TIME = "leftTime";

    public static final String STANDBY_MONITOR = "stbyMonitor";

    /**
     * Same value as SWITCH_ON, so both names match the "on" sid and cannot both be case labels in
     * one switch.
     */
    public static final String ON = "on";

    public static final String GEAR = "gear";

    public static final String CLOTHES_HANGER = "clothesHanger";

    public static final String ANION = "anion";

    /**
     * Uppercase "UV": matching is case-sensitive, so "uv" would not match. CO2, TVOC and HCHO
     * below use the same uppercase form.
     */
    public static final String ULTRAVIOLET_RAYS = "UV";

    public static final String DEVICE_LIST = "deviceList";

    public static final String MOTOR = "motor";

    /**
     * Holds "airDetector", the same string as AIR_DETECTOR and AIRDETECTOR, so all three names
     * stand for one sid.
     */
    public static final String HUMITURE_SENSOR = "airDetector";

    public static final String BATTERY = "battery";

    public static final String CONNECT_STATUS = "connectStatus";

    public static final String DOOR_SENSOR = "doorSensor";

    /**
     * Same "mode" value as SWEEP_ROBOT_MODE, so the two are interchangeable in string comparisons.
     */
    public static final String MODE = "mode";

    public static final String SMART_LOCK = "smartLock";

    public static final String VOICE_MESSAGE = "voiceMessage";

    public static final String CHILD_LOCK = "childLock";

    public static final String LIGHT = "light";

    public static final String TEMPERATURE = "temperature";

    public static final String BRIGHTNESS = "brightness";

    public static final String BINARY_SWITCH = "binarySwitch";

    public static final String HEPA = "hepa";

    public static final String PM2P5 = "pm2p5";

    public static final String AIR_DETECTOR = "airDetector";

    /**
     * Duplicate of AIR_DETECTOR, so either name yields an equal string.
     */
    public static final String AIRDETECTOR = "airDetector";

    public static final String ALERTOR = "alertor";

    public static final String FAN = "fan";

    public static final String ROUTER = "router";

    /**
     * The value "switch" is distinct from "switchOn"/"switchOff" (SWITCH_ALL_ON/OFF) and from the
     * numbered switch1 to switch8 below.
     */
    public static final String SWITCH = "switch";

    public static final String SWITCH_ON = "on";

    public static final String HIDE_SWITCH = "hideSwitch";

    public static final String MOTION_SENSOR = "motionSensor";

    public static final String STATUS = "status";

    /**
     * TIME is "time", distinct from TIMER ("timer") and TIMER_ID ("timerID").
     */
    public static final String TIME="time";

    public static final String UPDATE="update";

    public static final String CODE="code";

    public static final String MICROWAVE_OVEN="microwaveOven";

    public static final String OVEN="oven";

    public static final String KITCHEN_VENTILATOR = "kitchenVentilator";

    // 定时器
    public static final String TIMER = "timer";

    public static final String ENERGY_CONSUMPTION = "energyConsumption";

    //用于扫描时获取设备的名称
    public static final String SONOFF_SWITCH_NAME_KEY = "name";

    //存储设备的切换状态
    public static final String SONOFF_SWITCH_STATUS_MAP = "switchStatusMap";

    //存储带切换设备的sid
    public static final String SONOFF_SWITCH_SID = "switchSid";

    /**
     * The value is just "cube", with no airDetector prefix despite the constant name.
     */
    public static final String AIRDETECTOR_CUBE = "cube";

    public static final String CO2 = "CO2";

    public static final String TVOC = "TVOC";

    public static final String HCHO = "HCHO";

    // switch1
    public static final String SWITCH_ONE = "switch1";

    // switch2
    public static final String SWITCH_TWO = "switch2";

    // switch3
    public static final String SWITCH_THREE = "switch3";

    // switch4
    public static final String SWITCH_FOUR = "switch4";

    // switch5
    public static final String SWITCH_FIVE = "switch5";

    // switch6
    public static final String SWITCH_SIX = "switch6";

    // switch7
    public static final String SWITCH_SEVEN = "switch7";

    // switch8
    public static final String SWITCH_EIGHT = "switch8";

    public static final String AIR_QUALITY_REMINDER = "airQualityReminder";

    public static final String HCHO_LEVEL_RANGE = "HCHOLevelRange";

    public static final String PM25_LEVEL_RANGE = "PM25LevelRange";

    /**
     * The value spells the number as the digit 2, "wireless2Ir", where the name says TWO.
     */
    public static final String WIRELESS_TWO_IR = "wireless2Ir";

    /**
     * Unnumbered "startup", then startup1 to startup3. pulseSwitch and pulseLength below use the
     * same 1 to 3 suffixes.
     */
    public static final String START_UP = "startup";

    public static final String START_UP_ONE = "startup1";

    public static final String START_UP_TWO = "startup2";

    public static final String START_UP_THREE = "startup3";

    public static final String PULSE_SWITCH_ONE = "pulseSwitch1";

    public static final String PULSE_SWITCH_TWO = "pulseSwitch2";

    public static final String PULSE_SWITCH_THREE = "pulseSwitch3";

    public static final String PULSE_LENGTH_ONE = "pulseLength1";

    public static final String PULSE_LENGTH_TWO = "pulseLength2";

    public static final String PULSE_LENGTH_THREE = "pulseLength3";

    public static final String DELAY = "delay";

    /**
     * The suffix is "01", not "1" as in startup1 or pulseSwitch1, so a sid built by appending a
     * plain index would not match it.
     */
    public static final String DELAY_OTHER = "delay01";

    public static final String MEMORY_SWITCH = "memorySwitch";

    public static final String POWER_LIGHT = "powerLight";

    public static final String LEFT_PERCENTAGE = "leftPer";

    public static final String NET_INFO = "netInfo";

    public static final String CLOUD_MENU = "cloudMenu";

    public static final String MAIN_SWITCH = "mainSwitch";

    public static final String DISCOVERY = "discovery";

    public static final String FAULT_DETECTION = "faultDetection";

    public static final String BEAN_COOKER = "beanCooker";

    public static final String LEFT_TIME_TO_FINISHED = "leftTimeToFinished";

    public static final String TIME_TO_FINISHED = "timeToFinished";

    public static final String FAULT_CODE = "faultCode";

    public static final String FILTER_ELEMENT = "filterElement";

    public static final String FILTER_REPLACE_ALARM = "filterReplaceAlarm";

    public static final String WEIGHT = "weight";

    public static final String UP_TEMPERATURE = "upTemperature";

    /**
     * Side and middle weights use the WT form (midWT, leftWT, rightWT), while WEIGHT is the full
     * word "weight".
     */
    public static final String MIDDLE_WEIGHT = "midWT";

    public static final String DOWN_TEMPERATURE = "downTemperature";

    public static final String LEFT_WEIGHT = "leftWT";

    public static final String RIGHT_WEIGHT = "rightWT";

    /**
     * The all-lowercase "heatingfan" differs from most camelCase values here, so "heatingFan"
     * would not match.
     */
    public static final String HEATING_FAN = "heatingfan";

    public static final String BODY_WEIGHT = "bodyWeight";

    public static final String AIR_CONDITIONER = "airConditioner";

    public static final String LIGHT_MODE = "lightMode";

    public static final String CITY = "city";

    public static final String PROMPT = "prompt";

    // 面包机
    public static final String BREAD_COOKER = "breadCooker";

    public static final String COLOUR = "colour";

    public static final String BATH_HEATER = "bathHeater";

    // 风速
    public static final String WIND_SPEED = "windSpeed";

    public static final String WIND = "wind";

    public static final String WIND_DIRECTION = "windDirection";

    /**
     * Shares "mode" with MODE, so both names identify the same sid.
     */
    public static final String SWEEP_ROBOT_MODE = "mode";

    public static final String SWEEP_ROBOT_COMMAND = "command";

    public static final String COLOUR_HSB = "colourHsb";

    public static final String OPERATION_MODE = "operationMode";

    public static final String PM2P5_VALUE = "pm2p5Value";

    public static final String PM2P5_LEVEL = "pm2p5Level";

    /**
     * Short uppercase value "CAV". CLEAN_PARTICULATE_MATTER_WEIGHT below is "CMW" in the same
     * style.
     */
    public static final String CLEAN_AIR_VOLUME = "CAV";

    public static final String CLEAN_PARTICULATE_MATTER_WEIGHT = "CMW";

    public static final String ILLUMINANCE = "illuminance";

    public static final String EDGE = "edge";

    /**
     * Capital "ID" in "timerID", so "timerId" would not match.
     */
    public static final String TIMER_ID = "timerID";

    public static final String DEVICE_NIGHT_SWITCH = "nightSwitch";

    public static final String BELL = "bell";

    /**
     * "switchOn" and "switchOff" are separate sids from SWITCH ("switch") and SWITCH_ON ("on").
     */
    public static final String SWITCH_ALL_ON = "switchOn";

    public static final String SWITCH_ALL_OFF = "switchOff";

    public static final String WASHER = "washer";

    public static final String CCT = "cct";

    public static final String BACK_LIGHT = "backlight";

    public static final String POWER_SUPPLY = "powerSupply";

    public static final String BABY_LOCK = "babyLock";

    //manager node
    public static final String MANAGER_NODE = "managerNode";

    //bluetooth node
    public static final String BLUETOOTH_NODE = "bluetoothnode";

    // 开合度
    public static final String OPEN_LEVEL = "openLevel";

    // 灶具开关
    public static final String STOVE_SWITCH = "stoveSwitch";

    /**
     * 蒸汽
     */
    public static final String STEAM = "steam";

    public static final String ROLL = "roll";

    public static final String COLOR_TEMPERATURE = "colorTemperature";

    public static final String HUE = "hue";

    /**
     * Eleven sids: "strangerFace" first, then face0 to face9. face N sits at list index N + 1,
     * e.g. "face3" at index 4.
     */
    public static final List<String> FACE_SERVICES = Arrays.asList("strangerFace", "face0", "face1", "face2", "face3",
            "face4", "face5", "face6", "face7", "face8", "face9");

    /**
     * Six sids numbered from 1, unlike the face list that starts at face0, so visitPointN sits at
     * index N - 1, e.g. "visitPoint1" at index 0.
     */
    public static final List<String> VISIT_POINT_SERVICES = Arrays.asList("visitPoint1", "visitPoint2",
            "visitPoint3", "visitPoint4", "visitPoint5", "visitPoint6");

    /**
     * Private constructor, because the class only holds constants and is never instantiated.
     */
    private ServiceIdConstants() {
    }
}
