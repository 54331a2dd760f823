/*
 * Checked exception that carries only a message string to its caller, with a fixed
 * serialVersionUID for serialization.
 */
package com.huawei.smarthome.deviceadd.ble.exception;

/**
 * 没有找到对应的蓝牙配置的例外
 *
 */
public class NoSuchConfigException extends Exception {
    private static final long serialVersionUID = -509855906477451270L;

    /**
     * constructor
     *
     * @param msg message
     */
    public NoSuchConfigException(String msg) {
        super(msg);
    }
}
