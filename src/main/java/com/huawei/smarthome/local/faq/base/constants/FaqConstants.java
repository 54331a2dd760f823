package com.huawei.smarthome.local.faq.base.constants;

/**
 * Constants of the FAQ screens.
 */
public final class FaqConstants {
    private FaqConstants() {
    }

    /**
     * Why an FAQ page could not show its content; each code has its own notice image and text.
     */
    public enum FaqErrorCode {
        INTERNET_ERROR,

        CONNECT_SERVER_ERROR,

        EMPTY_DATA_ERROR
    }
}
