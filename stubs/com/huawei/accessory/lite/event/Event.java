/*
 * Stand-in for the accessory kit event: a numeric event code.
 */
package com.huawei.accessory.lite.event;

public class Event<T> {
    private final int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
