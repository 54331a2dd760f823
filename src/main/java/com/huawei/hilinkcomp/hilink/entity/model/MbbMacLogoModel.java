/*
 * Collects a host's name, MAC address, vendor class ID, two support flags and an Android Context
 * into one holder. Callers fill it either through the plain setters or through one of the two
 * setMbbMacLogoProperty overloads, each of which copies values from a different response model.
 * The getters then read what was stored. Neither overload clears fields it does not write, so
 * values left from an earlier fill stay in place.
 */
package com.huawei.hilinkcomp.hilink.entity.model;

import android.content.Context;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;

public class MbbMacLogoModel
{
    private Context context;

    private String mac;

    private String hostName;

    private boolean isMbb;

    private boolean isSupport;

    private boolean hwTypeOptionNew;

    private String vendorClassId;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getVendorClassId() {
        return vendorClassId;
    }

    public void setVendorClassId(String vendorClassId) {
        this.vendorClassId = vendorClassId;
    }

    public boolean isHwTypeOptionNew() {
        return hwTypeOptionNew;
    }

    public void setHwTypeOptionNew(boolean hwTypeOptionNew) {
        this.hwTypeOptionNew = hwTypeOptionNew;
    }

    public boolean isMbb() {
        return isMbb;
    }

    public void setMbb(boolean mbb) {
        isMbb = mbb;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    /**
     * Copies from a WLAN host record and does nothing when data is null. A null context keeps the
     * earlier Context. The host name comes from getHostName when isSTAServer is true, and from
     * getActualName otherwise.
     */
    public void setMbbMacLogoProperty(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel data, Context context,
            boolean isMbb, boolean isSupport, boolean isSTAServer) {
        if (data == null) {
            return;
        }
        if (context != null) {
            setContext(context);
        }
        if (isSTAServer) {
            setHostName(data.getHostName());
        } else {
            setHostName(data.getActualName());
        }
        setMbb(isMbb);
        setSupport(isSupport);
        setHwTypeOptionNew(data.isHwTypeOptionNew());
        setVendorClassId(data.getVendorClassId());
        setMac(data.getMacAddress());
    }

    /**
     * Copies from a host-list response. The hardware-type and vendor-class values come from the
     * arguments, not from data, and isMbb is set to true on every call that gets past the null
     * check. Null data leaves every field as it was, and a null context keeps the earlier one.
     */
    public void setMbbMacLogoProperty(WifiHostListResponseEntityModel data, Context context, boolean isSupport,
            boolean hwTypeOptionNew, String vendorClassId) {
        if (data == null) {
            return;
        }
        if (context != null) {
            setContext(context);
        }
        setHostName(data.getHostName());
        setMac(data.getMacAddress());
        setHwTypeOptionNew(hwTypeOptionNew);
        setVendorClassId(vendorClassId);
        setMbb(true);
        setSupport(isSupport);
    }
}
