/*
 * Holds string keys for device and client icon types as public static constants, with a private
 * constructor so the class only groups values.
 */
package com.huawei.hilinkcomp.common.ui.utils;

public class IcontypeName {
    /**
     * These values keep their spaces and capitalisation, so any exact string comparison against
     * them depends on both.
     */
    public static final String ICON_TYPE_AIR_CLEANER = "Air Cleaner";

    public static final String ICON_TYPE_AIR_CONDITIONER = "Air Conditioner";

    public static final String ICON_TYPE_AIR_DETECTOR = "Air Detector";

    /**
     * This lowercase single-word form sits beside the display-style Air Detector, and the two are
     * distinct strings; the smartcontroller and smartswitch entries follow the same pattern.
     */
    public static final String ICON_TYPE_AIRDETECTOR_VENDOR_CLASS_ID = "airdetector";

    public static final String ICON_TYPE_CURTAIN = "Curtain";

    public static final String ICON_TYPE_LAMP = "Lamp";

    public static final String ICON_TYPE_MULTISOCKET = "MultiSocket";

    public static final String ICON_TYPE_OTT = "OTT";

    public static final String ICON_TYPE_PLC = "PLC";

    public static final String ICON_TYPE_PLCAP = "PLCAP";

    public static final String ICON_TYPE_SMART_CONTROLLER = "Smart Controller";

    public static final String ICON_TYPE_SMART_CONTROLLER_VENDOR_CLASS_ID = "smartcontroller";

    public static final String ICON_TYPE_SMART_SWITCH = "Smart Switch";

    public static final String ICON_TYPE_SMART_SWITCH_VENDOR_CLASS_ID = "smartswitch";

    public static final String ICON_TYPE_SOCKET = "Socket";

    public static final String ICON_TYPE_WIFI_CAMERA = "Wifi Camera";

    public static final String ICON_TYPE_WIFI_LOUDSPEAKER_BOX = "WiFi Loudspeaker Box";

    public static final String ICON_TYPE_WIFI_MUSIC_PLAYER = "Wifi Music Player";

    public static final String ICON_TYPE_INFRA_STRUCTURE = "infrastructure";

    public static final String ICON_TYPE_ROUTER = "router";

    /**
     * router_1 to router_4 are separate numbered values, distinct from plain router and from the
     * other router_ entries.
     */
    public static final String ICON_TYPE_ROUTER_1 = "router_1";

    public static final String ICON_TYPE_ROUTER_2 = "router_2";

    public static final String ICON_TYPE_ROUTER_3 = "router_3";

    public static final String ICON_TYPE_ROUTER_4 = "router_4";

    public static final String ICON_TYPE_ROUTER_HONOR = "router_honor";

    public static final String ICON_TYPE_ROUTER_HUAWEI = "router_huawei";

    public static final String ICON_TYPE_ROUTER_HUAWEI_CYL = "router_huawei_cyl";

    public static final String ICON_TYPE_REPEATER = "repeater";

    /**
     * wifirepeater and repeater are separate keys, so neither value matches the other.
     */
    public static final String ICON_TYPE_WIFI_REPEATER = "wifirepeater";

    public static final String ICON_TYPE_ANDROID = "android";

    public static final String ICON_TYPE_COMPUTER = "computer";

    public static final String ICON_TYPE_CAMERA = "camera";

    public static final String ICON_TYPE_DESKTOP = "desktop";

    public static final String ICON_TYPE_GAME = "game";

    public static final String ICON_TYPE_HUAWEI_ICON = "HuaweiIcon";

    public static final String ICON_TYPE_IPAD = "ipad";

    public static final String ICON_TYPE_IPHONE = "iphone";

    public static final String ICON_TYPE_LAPTOP = "Laptop";

    public static final String ICON_TYPE_LINUX = "linux";

    public static final String ICON_TYPE_MOBILE = "mobile";

    public static final String ICON_TYPE_PAD = "pad";

    public static final String ICON_TYPE_HONOR_ICON = "HonorIcon";

    public static final String ICON_TYPE_PHONE = "phone";

    public static final String ICON_TYPE_SIPHONE = "siphone";

    public static final String ICON_TYPE_STB = "stb";

    public static final String ICON_TYPE_TABLET = "tablet";

    /**
     * MSFT and msft differ only in case, so a case-insensitive comparison would treat them as one
     * key.
     */
    public static final String ICON_TYPE_MSFT = "MSFT";

    public static final String ICON_TYPE_MSFT_SMALL = "msft";

    public static final String ICON_TYPE_TELEVISION = "television";

    public static final String ICON_TYPE_MUSIC_BOX = "musicbox";

    /**
     * The private, empty constructor means no instance can be created outside the class; only the
     * static constants are used.
     */
    private IcontypeName() {

    }
}
