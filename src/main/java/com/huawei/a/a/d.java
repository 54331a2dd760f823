/*
 * Works out the device region code from system properties, falls back to the default Locale's
 * country, and reports whether that code is CN.
 */
package com.huawei.a.a;

import android.text.TextUtils;

import java.util.Locale;

public class d {
    public static String a() {
        // Lookup order is ro.product.locale.region as is, then the part after the last underscore
        // of ro.product.locale (e.g. "zh_CN" gives "CN"), then the default Locale's country, and
        // finally "".
        String property = com.huawei.a.a.a.b.a("ro.product.locale.region", "");
        if (!TextUtils.isEmpty(property)) {
            return property;
        }
        property = com.huawei.a.a.a.b.a("ro.product.locale", "");
        if (!TextUtils.isEmpty(property)) {
            int lastIndexOf = property.lastIndexOf("_");
            if (lastIndexOf != -1) {
                return property.substring(lastIndexOf + 1);
            }
        }
        String defaultCountry = c();
        if (!TextUtils.isEmpty(defaultCountry)) {
            return defaultCountry;
        }
        return "";
    }

    private static String c() {
        Locale locale = Locale.getDefault();
        String country = "";
        if (locale != null) {
            String localeCountry = locale.getCountry();
            if (localeCountry != null) {
                country = localeCountry;
            }
        }
        return country;
    }

    public static boolean b() {
        // The comparison ignores case, so "cn" also matches; an empty region gives false.
        return "CN".equalsIgnoreCase(a());
    }
}
