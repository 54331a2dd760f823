package com.huawei.smarthome.hilink.about.model;

/**
 * The basic bean of notification.
 *
 */
public abstract class NotifyBaseBean {
    /**
     * Default push message, no type specified.
     */
    public static final int DEFAULT_NOTIFY = 0;

    /**
     * Firmware upgrade push message.
     */
    public static final int NEW_VERSION_NOTIFY = 0x01;

    /**
     * New device access push message.
     */
    public static final int NEW_DEVICE_NOTIFY = 0x02;

    /**
     * Low disk capacity push message.
     */
    public static final int LOW_DISK_CAPACITY_NOTIFY = 0x03;

    /**
     * Weekly data report push message.
     */
    public static final int WEEKLY_REPORT_NOTIFY = 0x04;

    /**
     * Network attack message.
     */
    public static final int SECURITY_WIFI_ATTACK = 0x05;

    /**
     * New message is carried with URL.
     */
    public static final int NEW_MSG_URL_NOTIFY = 1001;

    /**
     * Key of the message type.
     */
    public static final String MSG_TYPE_KEY = "MsgType";

    /**
     * Device name.
     */
    protected String deviceName = "";

    /**
     * Set by PushCmdBean after parsing, from the "MsgType" field of the push content.
     */
    private int msgType;

    /**
     * Get device name.
     *
     * @return String
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Get new message type.
     *
     * @return the type
     */
    public int getMsgType() {
        return msgType;
    }

    /**
     * Set new message type.
     *
     * @param msgType new message type
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Get the notify message.
     *
     * @return notify message string
     */
    public abstract String getNotifyMsg();
}
