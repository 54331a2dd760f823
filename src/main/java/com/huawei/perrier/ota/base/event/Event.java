package com.huawei.perrier.ota.base.event;

import java.io.Serializable;

/**
 * A code with an optional payload, broadcast locally under "KEY_EVENT".
 *
 * @param <T> type of the payload
 */
public class Event<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int code;

    private final T data;

    public Event(int code) {
        this(code, null);
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
