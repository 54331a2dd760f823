/*
 * Checked exception that stores its own message, a numeric return code and the text form of a
 * cause, defaulting to "", 0 and "". Nothing is passed to super(), so getMessage is overridden to
 * return the stored message. The standard cause stays unset, and callers read the cause's text
 * from getExceptionCause instead. The setters let a handler change the code and message after the
 * exception is created.
 */
package com.huawei.mw.plugin.app.appspport.http;

/**
 * 网络连接异常
 *
 */
public class NetConnectionException extends Exception {
    private static final long serialVersionUID = 1L;
    private int returnCode;
    private String message;
    private String exceptionCause;

    /**
     * 构造方法
     */
    public NetConnectionException() {
        super();
        returnCode = 0;
        message = "";
        exceptionCause = "";
    }

    /**
     * 构造方法
     *
     * @param returnCode 异常码
     */
    public NetConnectionException(int returnCode) {
        super();
        this.returnCode = returnCode;
        message = "";
        exceptionCause = "";
    }

    /**
     * 构造方法
     *
     * @param shortMessage 错误码
     * @param longMessage  错误信息
     */
    public NetConnectionException(int shortMessage, String longMessage) {
        super();
        returnCode = 0;
        message = "";
        exceptionCause = "";
        this.message = longMessage;
        this.returnCode = shortMessage;
    }

    /**
     * 构造方法
     *
     * @param message 信息
     */
    public NetConnectionException(String message) {
        super();
        returnCode = 0;
        this.message = "";
        exceptionCause = "";
        // A null message is stored as is, so getMessage then returns null.
        this.message = message;
    }

    /**
     * 构造方法
     *
     * @param exception 异常
     */
    public NetConnectionException(Throwable exception) {
        super();
        returnCode = 0;
        message = "";
        exceptionCause = "";
        if (exception != null) {
            // Both fields get the same toString text, the exception's class name followed by its
            // message.
            message = exception.toString();
            exceptionCause = exception.toString();
        }
    }

    /**
     * 构造方法
     *
     * @param message 信息
     * @param cause   异常
     */
    public NetConnectionException(String message, Throwable cause) {
        super();
        returnCode = 0;
        this.message = "";
        exceptionCause = "";
        this.message = message;
        // A null cause leaves exceptionCause as ""; the doPost wrappers pass
        // IOException.getCause(), which can be null.
        if (cause != null) {
            exceptionCause = cause.toString();
        }
    }

    /**
     * 获取异常
     *
     * @return String
     */
    public String getExceptionCause() {
        return exceptionCause;
    }

    /**
     * 错误码
     *
     * @return 错误码
     */
    public int getReturnCode() {
        return returnCode;
    }

    /**
     * 设置错误码
     *
     * @param returnCode 错误码
     */
    public void setReturnCode(int returnCode) {
        // The code can be changed after construction, so the value a handler reads is whatever was
        // set last.
        this.returnCode = returnCode;
    }

    /**
     * 获取错误信息
     *
     * @return 返回信息
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * 设置错误信息
     *
     * @param message 错误信息
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
