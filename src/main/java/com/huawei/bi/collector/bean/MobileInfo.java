/*
 * Snapshots device details when built: brand, model, OS release, default-locale language and
 * network type. resolution stays empty unless a caller sets it.
 */
package com.huawei.bi.collector.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import cafebabe.DeviceUtils2;

import java.util.Locale;

public class MobileInfo {
    public String mLanguage = "";
    public String mManufacturer = "";
    public String mModel = "";
    public String mSystemVersion = "";
    public String networkType = "";
    public String resolution = "";

    public MobileInfo(@NonNull Context context) {
        this.mManufacturer = Build.BRAND;
        this.mModel = Build.MODEL;
        this.mSystemVersion = Build.VERSION.RELEASE;
        this.mLanguage = Locale.getDefault().getLanguage();
        // The network type is kept as the decimal text of the int returned by DeviceUtils2.
        this.networkType = String.valueOf(DeviceUtils2.getNetworkType(context));
    }
}
