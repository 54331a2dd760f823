/*
 * Gathers the string keys for device control parameters. Each field is a static final literal, so
 * its value is copied into callers at compile time. Values are mostly lower camel case and
 * case-sensitive, and not every value is unique.
 */
package com.huawei.smarthome.common.lib.constants;

/**
* device control params
*/
public class DeviceControlConstants {
    public static final String NAME = "name";

    /**
     * Same text as BRIDGE_MODE; both names give the key "mode", and changing only one of them
     * makes the two differ.
     */
    public static final String MODE = "mode";

    public static final String LIGHT = "light";

    public static final String BRIGHTNESS = "brightness";

    /**
     * Distinct from TEMP_TARGET ("tempTarget"), so the two are separate keys despite their similar
     * names.
     */
    public static final String TARGET_TEMPERATURE = "targetTemperature";

    public static final String DRYING = "drying";

    public static final String COMMAND = "command";

    /**
     * A different key from COMMAND; the values "action" and "command" are not interchangeable.
     */
    public static final String ACTION = "action";

    public static final String TEMPERATURE = "temperature";

    public static final String WORK_TIME = "workTime";

    public static final String DRY_TIME = "dryTime";

    public static final String ON = "on";

    public static final String START = "start";

    public static final String END = "end";

    public static final String ENABLE = "enable";

    public static final String UV = "uv";

    public static final String RED = "red";

    public static final String GREEN = "green";

    public static final String BLUE = "blue";

    public static final String SEC = "sec";

    public static final String STRONG = "strong";

    public static final String COLOR_TEMPERATURE = "colorTemperature";

    public static final String DISINFECT_TIME = "disinfectTime";

    public static final String SATURATION = "saturation";

    public static final String GEAR = "gear";

    public static final String LEFT = "left";

    public static final String WIND_SPEED = "windSpeed";

    public static final String WIND = "wind";

    public static final String TIME_HOUR = "timeHour";

    public static final String TIME_MIN = "timeMin";

    public static final String TIMER = "timer";

    public static final String RESERVE = "reserve";

    public static final String ANGLE = "angle";

    public static final String TARGET_LEVEL = "targetLevel";

    public static final String CURRENT_TEMPERATURE = "currentTemperature";

    public static final String PROGRAM = "program";

    /**
     * One word in lower case, "preheat", not "preHeat", while the field name splits it into two
     * words.
     */
    public static final String PRE_HEAT = "preheat";

    public static final String TEMP_TARGET = "tempTarget";

    public static final String TIME_LEFT = "timeLeft";

    public static final String PRE_TIME_MIN = "preTimeMin";

    public static final String PRE_TIME_HOUR = "preTimeHour";

    public static final String WIND_DIRECTION = "windDirection";

    public static final String POWER_GEAR = "powerGear";

    public static final String LIGHTING = "lighting";

    public static final String DISINFECT = "disinfect";

    public static final String AIR_DRY = "airDry";

    public static final String AIR_DRY_TIME = "airDryTime";

    public static final String ID = "id";

    public static final String HUE = "hue";

    public static final String SPEED = "speed";

    public static final String SWING = "swing";

    /**
     * Holds the same "mode" value as MODE; the two fields are separate literals with equal text.
     */
    public static final String BRIDGE_MODE = "mode";

    public static final String STATUS = "status";

    public static final String DELAY = "delay";

    /**
     * Private so the constant holder cannot be instantiated.
     */
    private DeviceControlConstants() {
    }
}
