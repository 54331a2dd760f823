/*
 * Declares product ID strings for locks, bridges, speakers, lights, switches and other devices,
 * and two lists built from them, one for dormant devices and one for the Phoenix speaker series.
 * Both lists come from Arrays.asList, so they have a fixed size and add or remove throws
 * UnsupportedOperationException. Every member is static.
 */
package com.huawei.smarthome.common.lib.constants;

import java.util.Arrays;
import java.util.List;

/**
 * 产品类型常量
 */
public class ProdIdConstants {
    /**
     * Smart lock IDs follow. Only QINGKE_SMART_LOCK_Q7 and VOC_X9_SMART_LOCK go into
     * DORMANT_DEVICE_LIST, so a contains test on that list is false for every other lock ID here.
     */
    public static final String OURUIBO_SMART_LOCK = "117S";

    public static final String QINGKE_SMART_LOCK_Q1 = "206W";

    public static final String QINGKE_SMART_LOCK_Q7 = "131Y";

    public static final String VOC_X9_SMART_LOCK = "205O";

    public static final String KAIDISHI_SMART_LOCK = "134V";

    public static final String PINDUO_M2_SMART_LOCK = "215A";

    public static final String PINDUO_3W_SMART_LOCK = "20NN";

    /**
     * Bridge ID declared next to the lock IDs. It belongs to neither list below.
     */
    public static final String TONGLI_BRIDGE_DEVICE_ID = "134B";

    // 欧瑞博魔点
    public static final String ORVIBO_MAGIC_DOT = "156U";

    // SAMSONITE拉杆箱
    public static final String SAMSONITE_TD8 = "21CW";

    /**
     * Like every ID here, the value is a four-character string, not a number, so IDs such as
     * "003R" keep their leading zeros.
     */
    public static final String SWEEP_ROBOT_DE51 = "116V";

    public static final String LEBOND_TOOTH_BRUSH_YOU_YANG = "110Z";

    public static final String YOLANDA_WIFI_BODY_WEIGHT = "132M";

    public static final String SENGLED_PRODID = "127W";

    // 西门子空气检测仪底座
    public static final String SIEMENS_AIR_DETECTOR_DOCK = "108M";

    // 西门子空气检测仪魔方-蓝色
    public static final String SIEMENS_AIR_DETECTOR_CUBE_BLUE = "108Q";

    // 西门子空气检测仪魔方-红色
    public static final String SIEMENS_AIR_DETECTOR_CUBE_RED = "108R";

    // 欧普桥
    public static final String OPPLE_BRIDGE = "103P";

    // Joyound电锅
    public static final String JOYOUND_ELECTRIC_POT = "207W";

    // 欧普护眼灯pro
    public static final String OPPLE_EYE_PROTECTION_LAMP_PRO = "20I0";

    // 控客桥
    public static final String KONKE_BRIDGE = "140F";

    // Karcher Air Purifier
    public static final String KARCHER_AIR_PURIFIER = "112G";

    // Kaercher Water Purifier
    public static final String KAERCHER_WATER_PURIFIER = "2035";

    // 荣耀YOYO音箱
    public static final String HONOR_YOYO_SPEAKER = "003R";

    // Huawei AI Speaker Mini
    public static final String HUAWEI_AI_SPEAKER_MINI = "005E";

    // Huawei AI Speaker
    public static final String HUAWEI_AI_SPEAKER = "001T";

    // Huawei Inteligent alarm
    public static final String HUAWEI_AI_ALARM = "186J";

//火火兔
    public static final String HUAWEI_HUOHUO_RABBIT = "110E";

    // Huawei Phoenix oversea speaker
    public static final String HUAWEI_PHOENIX_OVERSEA_SPEAKER = "X001";

    /**
     * Phoenix speaker ID, held as a string so "0070" keeps its zeros. It and
     * HUAWEI_PHOENIX_MINI_SPEAKER form PHOENIX_PRODUCT_LIST, while HUAWEI_PHOENIX_OVERSEA_SPEAKER
     * is left out of that list.
     */
    public static final String HUAWEI_PHOENIX_SPEAKER = "0070";

    /**
     * Shares the X prefix with the oversea speaker, but only this one of the two is in
     * PHOENIX_PRODUCT_LIST.
     */
    public static final String HUAWEI_PHOENIX_MINI_SPEAKER = "X007";

    // iHorn桥一代
    public static final String IHORN_BRIDGE_OLD = "1013";

    // iHorn桥二代
    public static final String IHORN_BRIDGE_NEW = "113E";

    // 亚都加湿器
    public static final String YADU_HUMIDIFIER = "20PO";

    // Huawei CDN plc gateway panel
    public static final String CDN_PLC_GATEWAY_PANEL = "213R";

    // 智能一开开关
    public static final String SMART_ONE_OPEN_SWITCH = "163Q";

    // 智能二开开关
    public static final String SMART_TWO_OPEN_SWITCH = "164A";

    // 智能三开开关
    public static final String SMART_THREE_OPEN_SWITCH = "164B";

    // iHorn智能开关
    public static final String IHORN_SWITCH = "135H";

    // TONLY客厅吸顶灯
    public static final String TONLY_PARLOR_CEILING_LIGHT = "21IZ";

    // TONLY筒灯
    public static final String TONLY_DOWN_LIGHT = "20SK";

    // TONLY卧室吸顶灯
    public static final String TONLY_BEDROOM_CEILING_LIGHT = "21J3";

    // TONLY射灯
    public static final String TONLY_SPOT_LIGHT = "21J4";

    // iHorn Zigbee桥
    public static final String IHORN_ZIGBEE_BRIDGE = "20X8";

    // 休眠设备列表
    public static final List<String> DORMANT_DEVICE_LIST = Arrays.asList(QINGKE_SMART_LOCK_Q7, VOC_X9_SMART_LOCK);

    // PHOENIX 系列设备列表
    public static final List<String> PHOENIX_PRODUCT_LIST = Arrays.asList(HUAWEI_PHOENIX_SPEAKER,
            HUAWEI_PHOENIX_MINI_SPEAKER);

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private ProdIdConstants() {
    }
}
