/*
 * Wraps one Wi-Fi access point built from a scan result, optionally paired with a saved
 * configuration, and passes it between components as a Parcelable. The two-argument constructor
 * derives the SSID, a numeric security type, the network id and the signal level. writeToParcel
 * and CREATOR must handle the seven values in the same order for a round trip to restore every
 * field.
 */
package com.huawei.smarthome.deviceadd.logic;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * wifi接入点对象
 */
public class AccessPoint implements Parcelable {
    /**
     * Parcelable 反序列化创建器
     */
    public static final Parcelable.Creator<AccessPoint> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object[] newArray(int size) {
            return new AccessPoint[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The private constructor sets placeholder values first (empty SSID, network id -1,
            // signal Integer.MAX_VALUE), so a null parcel yields that placeholder object rather
            // than null.
            AccessPoint accessPoint = new AccessPoint();
            if (parcel != null) {
                // Reads must follow the exact order writeToParcel uses; swapping two int reads
                // would silently move values between fields.
                accessPoint.mSsid = parcel.readString();
                accessPoint.securityType = parcel.readInt();
                accessPoint.networkId = parcel.readInt();
                accessPoint.mRssi = parcel.readInt();
                accessPoint.status = parcel.readInt();
                accessPoint.wifiConfiguration = parcel.readParcelable(WifiConfiguration.class.getClassLoader());
                accessPoint.scanResult = parcel.readParcelable(ScanResult.class.getClassLoader());
            }
            return accessPoint;
        }
    };

    private static final String TAG = AccessPoint.class.getSimpleName();

    public String mSsid;

    public int securityType;

    public int status;

    public ScanResult scanResult;

    public WifiConfiguration wifiConfiguration;

    private int networkId;

    private int mRssi;

    private AccessPoint() {
        this(null, null);
    }

    public AccessPoint(ScanResult scanResult) {
        this(null, scanResult);
    }

    /**
     * @param wifiConfiguration WifiConfiguration对象
     * @param scanResult        ScanResult对象
     */
    public AccessPoint(WifiConfiguration wifiConfiguration, ScanResult scanResult) {
        // Without a configuration, the SSID comes straight from the scan result and the network id
        // is -1. With neither argument, placeholders are used and scanResult stays null. With a
        // configuration but no scan result, neither branch runs, so mSsid stays null and the int
        // fields stay 0.
        if (wifiConfiguration == null) {
            if (scanResult != null) {
                mSsid = scanResult.SSID;
                securityType = getSecurityType(scanResult);
                networkId = -1;
                mRssi = scanResult.level;
                this.scanResult = scanResult;
            } else {
                mSsid = "";
                securityType = 0;
                networkId = -1;
                mRssi = Integer.MAX_VALUE;
            }
        } else if (scanResult != null) {
            String ssid = "";
            if (wifiConfiguration.SSID != null) {
                ssid = wifiConfiguration.SSID;
                if (!TextUtils.isEmpty(ssid)) {
                    int lastIndex = ssid.length();
                    // Quotes are stripped only when the length exceeds 1 and both ends are a
                    // double quote, so "\"HomeNet\"" becomes HomeNet while a single '"' is kept as
                    // is.
                    if (lastIndex > 1 && ssid.charAt(0) == '"' && ssid.charAt(lastIndex - 1) == '"') {
                        ssid = ssid.substring(1, lastIndex - 1);
                    }
                }
            }
            mSsid = ssid;
            securityType = getSecurityType(scanResult);
            networkId = wifiConfiguration.networkId;
            this.wifiConfiguration = wifiConfiguration;
            this.scanResult = scanResult;
            mRssi = scanResult.level;
        }
    }

    /**
     * Tests the capability string in the fixed order WEP, PSK, EAP and returns 1, 2 or 3 for the
     * first match, else 0: "[WPA2-PSK-CCMP][ESS]" gives 2 and "[WPA2-EAP-CCMP][ESS]" gives 3.
     */
    private static int getSecurityType(ScanResult scanResult) {
        if (scanResult.capabilities.contains("WEP")) {
            return 1;
        }
        if (scanResult.capabilities.contains("PSK")) {
            return 2;
        }
        if (scanResult.capabilities.contains("EAP")) {
            return 3;
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            return;
        }
        parcel.writeString(mSsid);
        parcel.writeInt(securityType);
        parcel.writeInt(networkId);
        parcel.writeInt(mRssi);
        parcel.writeInt(status);
        parcel.writeParcelable(wifiConfiguration, flags);
        parcel.writeParcelable(scanResult, flags);
    }
}
