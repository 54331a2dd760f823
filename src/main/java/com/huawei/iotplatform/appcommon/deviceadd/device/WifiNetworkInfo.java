/*
 * Describes one Wi-Fi network by SSID, security type, channel, signal level, default-password flag
 * and connected flag, bound to JSON keys through fastjson annotations and carried across Android
 * parcels. writeToParcel and the private Parcel constructor must use the same field order: ssid,
 * default-password byte, security type, signal level, channel, connected byte. Equality and hash
 * codes use only the SSID. compareTo hands off to comparePriority, which ranks by connection, then
 * default password, then signal strength.
 */
package com.huawei.iotplatform.appcommon.deviceadd.device;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.DeviceCreator;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

public class WifiNetworkInfo
        implements Parcelable, Comparable {
    /**
     * Android's Parcelable contract needs this public static CREATOR field to rebuild instances;
     * the instances come from DeviceCreator.
     */
    public static final Parcelable.Creator<WifiNetworkInfo> CREATOR = new DeviceCreator();
    /**
     * Written to and read from the parcel as its last field.
     */
    @JSONField(name = "currentConnection")
    public boolean connected;
    @JSONField(name = "securityType")
    private String securityType;
    @JSONField(name = "ssid")
    private String ssid;
    @JSONField(name = "channel")
    private int channel;
    @JSONField(name = "signalLevel")
    private int signalLevel;
    @JSONField(name = "hasDefaultPassword")
    private boolean hasDefaultPassword;

    /**
     * connected is not a parameter here, so a new instance starts as not connected until the
     * public field is set.
     */
    public WifiNetworkInfo(String ssid, boolean hasDefaultPassword, String securityType, int signalLevel, int channel) {
        this.ssid = ssid;
        this.hasDefaultPassword = hasDefaultPassword;
        this.securityType = securityType;
        this.signalLevel = signalLevel;
        this.channel = channel;
    }

    /**
     * With a null parcel every field keeps its default: null strings, zero ints and false flags.
     */
    private WifiNetworkInfo(Parcel parcel) {
        if (parcel == null) {
            return;
        }
        this.ssid = parcel.readString();
        // Booleans travel as one byte, and any nonzero byte reads as true, which matches the 1 or
        // 0 that writeToParcel writes.
        this.hasDefaultPassword = (parcel.readByte() != 0);
        this.securityType = parcel.readString();
        this.signalLevel = parcel.readInt();
        this.channel = parcel.readInt();
        this.connected = (parcel.readByte() != 0);
    }

    /**
     * The byte argument is never read, so any value gives the same result as the private parcel
     * constructor.
     */
    public WifiNetworkInfo(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * An argument that is not a WifiNetworkInfo throws ClassCastException; a null argument casts
     * without error and gets -1 from comparePriority.
     */
    public int compareTo(Object other) {
        return comparePriority((WifiNetworkInfo) other);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two networks are equal when their SSIDs match, including both null, whatever their signal,
     * channel or connection state; an instance of a subclass is never equal because the runtime
     * class must be exactly WifiNetworkInfo.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class otherClass = other.getClass();
        if (!WifiNetworkInfo.class.equals(otherClass)) {
            return false;
        }
        if (!(other instanceof WifiNetworkInfo)) {
            return false;
        }
        WifiNetworkInfo otherInfo = (WifiNetworkInfo) other;
        return Objects.equals(this.ssid, otherInfo.ssid);
    }

    public int hashCode() {
        // Hashes the SSID alone so that it agrees with equals.
        return Objects.hash(new Object[]{this.ssid});
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            return;
        }
        // Changing this write order without changing the private constructor to match would shift
        // every later field when it is read back.
        parcel.writeString(this.ssid);
        parcel.writeByte((byte) (this.hasDefaultPassword ? 1 : 0));
        parcel.writeString(this.securityType);
        parcel.writeInt(this.signalLevel);
        parcel.writeInt(this.channel);
        parcel.writeByte((byte) (this.connected ? 1 : 0));
    }

    /**
     * Orders the connected network first, then networks with a default password, then by stronger signal.
     */
    public final int comparePriority(WifiNetworkInfo other) {
        // A null other is ranked after this one.
        if (other == null) {
            return -1;
        }
        // When both are connected, the remaining rules decide the order.
        if (this.connected != other.connected) {
            if (this.connected) {
                return -1;
            }
            return 1;
        }
        // When both or neither have a default password, the stronger signal comes first: this at
        // 80 against other at 60 gives 60 - 80 = -20, so this one sorts ahead.
        if (((!this.hasDefaultPassword) && (!other.hasDefaultPassword)) || ((this.hasDefaultPassword) && (other.hasDefaultPassword))) {
            return other.signalLevel - this.signalLevel;
        }
        // Exactly one of the two has a default password at this point, and that one comes first.
        if (this.hasDefaultPassword) {
            return -1;
        }
        return 1;
    }
}
