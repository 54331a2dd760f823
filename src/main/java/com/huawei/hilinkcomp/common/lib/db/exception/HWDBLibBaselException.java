/*
 * Defines the unchecked base exception of the database component, whose four constructors forward
 * the message and cause unchanged to RuntimeException.
 */
package com.huawei.hilinkcomp.common.lib.db.exception;

/**
 * DBLib组件基础异常
 */
public class HWDBLibBaselException extends RuntimeException {
    public HWDBLibBaselException() {
        super();
    }

    public HWDBLibBaselException(String message) {
        super(message);
    }

    public HWDBLibBaselException(Throwable cause) {
        super(cause);
    }

    public HWDBLibBaselException(String message, Throwable cause) {
        super(message, cause);
    }
}
