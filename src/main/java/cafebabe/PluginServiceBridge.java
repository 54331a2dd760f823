/*
 * Forwards service bind and unbind calls to a PluginServiceLibrary held in a static field.
 * setPluginServiceLibrary must be called first. Until then, or when a checked argument is null,
 * both calls log and return false without reaching Android.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class PluginServiceBridge {
    private static final String TAG = PluginServiceBridge.class.getSimpleName();

    /**
     * Shared by all callers; each call to setPluginServiceLibrary replaces it.
     */
    private static PluginServiceLibrary sPluginServiceLibrary = null;

    private PluginServiceBridge() {
    }

    /**
     * setPluginServiceLibrary
     */
    public static void setPluginServiceLibrary(PluginServiceLibrary pluginServiceLibrary) {
        sPluginServiceLibrary = pluginServiceLibrary;
    }

    /**
     * unbindService
     */
    public static boolean unbindService(Context context, ServiceConnection serviceConnection) {
        // Unbind checks only the context and the library, so a null serviceConnection is passed on
        // to the library unchanged.
        Logger.printLog(false, TAG, "DelegetReplugin unbindService!");
        if (context == null) {
            Logger.printError(false, TAG, "unbindService context is null, can't execute bindService!");
            return false;
        }
        if (sPluginServiceLibrary == null) {
            Logger.printError(false, TAG, "unbindService sPluginServiceLibrary is null, can't execute unbindService!");
            return false;
        }
        return sPluginServiceLibrary.unbindService(context, serviceConnection);
    }

    /**
     * bindService
     */
    public static boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection) {
        Logger.printLog(false, TAG, "DelegetReplugin bindService!");
        if (context == null) {
            Logger.printError(false, TAG, "bindService context is null, can't execute bindService!");
            return false;
        }
        if (intent == null) {
            Logger.printError(false, TAG, "bindService intent is null, can't execute bindService!");
            return false;
        }
        if (serviceConnection == null) {
            Logger.printError(false, TAG, "bindService serviceConnection is null, can't execute bindService!");
            return false;
        }
        if (sPluginServiceLibrary == null) {
            Logger.printError(false, TAG, "bindService sPluginServiceLibrary is null, can't execute bindService!");
            return false;
        }
        // Binding always uses Context.BIND_AUTO_CREATE, so the service is created if it is not
        // already running; the library's boolean result is returned as is.
        return sPluginServiceLibrary.bindService(context, intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
