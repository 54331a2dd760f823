/*
 * Unchecked exception for database operation failures; it extends the base exception, so a handler
 * for the base type also catches it.
 */
package com.huawei.hilinkcomp.common.lib.db.exception;

/**
 * DB操作相关异常
 */
public class HWDBLibDbException extends HWDBLibBaselException {
    public HWDBLibDbException() {
        super();
    }

    public HWDBLibDbException(String message) {
        super(message);
    }

    public HWDBLibDbException(Throwable cause) {
        super(cause);
    }

    public HWDBLibDbException(String message, Throwable cause) {
        super(message, cause);
    }
}
