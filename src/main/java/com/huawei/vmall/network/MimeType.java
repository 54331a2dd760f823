package com.huawei.vmall.network;

import java.util.Locale;

/**
 * Body type of an HttpRequest; toString gives the content type sent.
 */
public enum MimeType {
    FORM("application/x-www-form-urlencoded; charset=utf-8"),

    JSON("application/json; charset=utf-8"),

    TEXT("text/plain; charset=utf-8");

    private final String mContentType;

    MimeType(String contentType) {
        this.mContentType = contentType;
    }

    @Override
    public String toString() {
        return mContentType;
    }

    /**
     * Whether a response of this content type is text (text/*, JSON, XML or a form), not a stream.
     *
     * @param contentType Content-Type header, may be null
     * @return true for text
     */
    public static boolean isTextStream(String contentType) {
        if (contentType == null) {
            return false;
        }
        String type = contentType.toLowerCase(Locale.ENGLISH);
        return type.startsWith("text/") || type.contains("json") || type.contains("xml")
            || type.contains("x-www-form-urlencoded");
    }
}
