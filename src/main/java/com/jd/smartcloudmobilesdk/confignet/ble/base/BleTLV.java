/*
 * Holds one tag-length-value record as a final tag, length and byte-array value, and prints the
 * value as a hex dump in toString.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.base;

import java.io.Serializable;

public class BleTLV implements Serializable {
    /**
     * Stores the length as given without checking it against the value. It keeps the caller's
     * array itself, so later changes to that array show through getValue.
     */
    public BleTLV(int mTag, int mLength, byte[] mValue) {
        this.mTag = mTag;
        this.mLength = mLength;
        this.mValue = mValue;
    }

    /**
     * Derives the length from the value, and a null value gives length 0.
     */
    public BleTLV(int tag, byte[] value) {
        this(tag, value == null ? 0 : value.length, value);
    }

    public final int mTag;
    public final int mLength;
    public final byte[] mValue;

    public int getLength() {
        return mLength;
    }

    public int getTag() {
        return mTag;
    }

    public byte[] getValue() {
        return mValue;
    }

    /**
     * Renders each byte as two uppercase hex digits separated by spaces and trims the trailing
     * space, so {0x0A, 0xFF} gives "0A FF". A null or empty array gives an empty string.
     */
    private String bytesToHexStr(byte[] bytes) {
        if (bytes == null) return "";
        final StringBuilder hexStrBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            hexStrBuilder.append("0123456789ABCDEF".charAt((bytes[i] & 0xFF) >> 4));
            hexStrBuilder.append("0123456789ABCDEF".charAt((bytes[i] & 0x0F)));
            hexStrBuilder.append(' ');
        }
        return hexStrBuilder.toString().trim();
    }

    @Override
    public String toString() {
        return "BleTLV{" +
                "mTag = " + mTag +
                ", mLength = " + mLength +
                ", mValue = " + bytesToHexStr(mValue) +
                '}';
    }
}
