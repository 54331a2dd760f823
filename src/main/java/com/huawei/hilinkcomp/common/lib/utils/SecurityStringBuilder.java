package com.huawei.hilinkcomp.common.lib.utils;

/**
 * A string builder for log text that keeps any one appended value short: a value longer than the
 * limit is cut and marked with "...".
 */
public class SecurityStringBuilder {
    private static final String CUT_MARK = "...";

    private final StringBuilder builder;

    private final int maxDataLength;

    public SecurityStringBuilder(int capacity, int maxDataLength) {
        builder = new StringBuilder(capacity);
        this.maxDataLength = maxDataLength;
    }

    public SecurityStringBuilder append(Object value) {
        String text = String.valueOf(value);
        if (maxDataLength > 0 && text.length() > maxDataLength) {
            builder.append(text, 0, maxDataLength).append(CUT_MARK);
        } else {
            builder.append(text);
        }
        return this;
    }

    public SecurityStringBuilder append(char value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
