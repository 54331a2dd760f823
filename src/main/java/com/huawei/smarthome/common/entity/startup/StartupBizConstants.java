/*
 * Groups string constants: extra keys for startup data (valid flag, source, NFC product id, serial
 * number and MAC, deep link, shortcut exec source, id, type and device type) and fully qualified
 * activity class names, plus a default delay in milliseconds. The class holds no state or
 * behavior.
 */
package com.huawei.smarthome.common.entity.startup;

/**
 * 启动类型业务key typeKey
 *
 */
public class StartupBizConstants {
    public static final String VALID = "valid";
    public static final String FROM = "from";

    // NFC产品信息key
    public static final String NFC_PRODUCT_ID = "nfc_product_id";

    public static final String NFC_PRODUCT_SN = "nfc_product_sn";

    public static final String NFC_PRODUCT_MAC = "nfc_product_mac";

    // 卡片编辑页Activity全限定名
    public static final String RESIDENT_CARD_EDIT_FULL_NAME = "com.huawei.smarthome.fastapp.activity.ResidentCardEditActivity";

    // 快捷方式执行Activity全限定名
    public static final String SHORTCUT_EXEC_ACTIVITY_FULL_NAME = "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity";

    // 跳转到主页
    public static final String MAIN_ACTIVITY_FULL_NAME = "com.huawei.smarthome.activity.MainActivity";

    /**
     * Each activity name is a fully qualified class name, so it must be updated if that activity
     * class is moved or renamed.
     */
    public static final String LAUNCHER_ACTIVITY_FULL_NAME = "com.huawei.smarthome.login.LauncherActivity";

    // deepLink key
    public static final String DEEP_LINK = "deepLink";
    public static final String DEEP_LINK_ACTIVITY_FULL_NAME = "com.huawei.smarthome.activity.DeepLinkActivity";
    // 快捷方式启动来源key
    public static final String SHORTCUT_STARTUP_EXEC_FROM = "exec_from";

    // 快捷方式执行id key
    public static final String SHORTCUT_STARTUP_EXEC_ID = "exec_id";

    // 快捷方式执行类型key
    public static final String SHORTCUT_STARTUP_EXEC_TYPE = "exec_type";
    public static final String SHORTCUT_STARTUP_DEVICE_TYPE = "device_type";

    /**
     * 5000 milliseconds, that is five seconds.
     */
    public static final long DEFAULT_DELAY_MILLIS = 5000;

    /**
     * The private constructor keeps the class from being instantiated; only its static constants
     * are meant to be used.
     */
    private StartupBizConstants() {
    }
}
