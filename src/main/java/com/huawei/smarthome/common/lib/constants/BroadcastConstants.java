/*
 * Holds broadcast action and permission strings as static final literals, so javac copies each
 * value into the classes that read it, and the private constructor stops other code from creating
 * instances.
 */
package com.huawei.smarthome.common.lib.constants;

/**
 * Broadcast Constants
 */
public class BroadcastConstants {
    /**
     * Like the other values here that begin with a dot, this one has no package part and is not a
     * complete dotted name by itself.
     */
    public static final String ACTION_BROADCAST = ".permission.ACTION_BROADCAST";
    /**
     * 自定义的前后台切换广播权限
     */
    public static final String PERMISSION_FOREGROUND_ADD_OR_REMOVE = ".permission.foreground.broadcast";
    /**
     * 自定义的路由器多处登录广播
     */
    public static final String ACTION_DUPLICATE_LOGIN = "com.huawei.smarthome.action.duplicate.login";

    /**
     * sendbroadcast action发送重复登陆的权限
     */
    public static final String PERMISSION_DUPLICATE_LOGIN = ".permission.duplicate.login";

    /**
     * 同步wap登录状态的广播
     */
    public static final String PERMISSION_SYNC_LOGIN_STATE = ".action.sync.wap.state";

    /**
     * 路由器登录状态广播
     */
    public static final String ACTION_ROUTER_LOGIN_STATUS = "com.huawei.smarthome.action.login.status";

    /**
     * 路由器设备检测完成后的广播
     */
    public static final String ACTION_ROUTER_DEVICE_CHECK = "com.huawei.smarthome.action.device.check.complete";

    /**
     * 自定义发送闹钟消息广播
     */
    public static final String ACTION_ALARM = "com.huawei.smarthome.action_alarm";

    /**
     * Shares its prefix with ACTION_ALARM and differs from it only in the text after the last
     * underscore.
     */
    public static final String ACTION_START_APP = "com.huawei.smarthome.action_start_app";

    /**
     * 设备注册成功后的广播
     */
    public static final String ACTION_DEVICE_REGISTER_SUCCESS = "action_device_register_success";

    /**
     * 设备控制时设备离线的广播
     */
    public static final String ACTION_DEVICE_CONTROL_STATUS_OFFLINE = "ACTION_DEVICE_CONTROL_STATUS_OFFLINE";

    private BroadcastConstants() {
    }
}
