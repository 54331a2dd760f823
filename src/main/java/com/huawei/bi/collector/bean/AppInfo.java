package com.huawei.bi.collector.bean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * The app's version and whether this is a release (commercial) build, for the common report
 * parameters.
 */
public class AppInfo {
    public String appVersion = "";

    public String isCommercial = "";

    /**
     * A build that is not debuggable counts as commercial.
     */
    public AppInfo(@NonNull Context context) {
        try {
            this.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            this.appVersion = "";
        }
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        this.isCommercial = String.valueOf(!debuggable);
    }
}
