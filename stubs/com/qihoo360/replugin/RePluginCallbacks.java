/*
 * Stand-in for the plugin framework host callbacks.
 */
package com.qihoo360.replugin;

import android.content.Context;
import android.content.Intent;

public class RePluginCallbacks {
    protected final Context context;

    public RePluginCallbacks(Context context) {
        this.context = context;
    }

    /**
     * Asked when an activity of a plugin that is not installed is started; true when handled.
     */
    public boolean onPluginNotExistsForActivity(Context context, String plugin, Intent intent, int process) {
        return false;
    }
}
