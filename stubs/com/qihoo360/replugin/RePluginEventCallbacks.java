/*
 * Stand-in for the plugin framework event callbacks: told of failed installs and of started
 * plugin activities.
 */
package com.qihoo360.replugin;

import android.content.Context;

public class RePluginEventCallbacks {
    protected final Context context;

    public RePluginEventCallbacks(Context context) {
        this.context = context;
    }

    /**
     * Outcome of a plugin install.
     */
    public enum InstallResult {
        SUCCEED, READ_PKG_INFO_FAIL, VERIFY_SIGN_FAIL
    }

    public void onInstallPluginFailed(String path, InstallResult result) {
    }

    public void onStartActivityCompleted(String plugin, String activity, boolean success) {
    }
}
