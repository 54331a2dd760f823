package cafebabe;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Registers the earphone screens' event receivers for the in-app broadcast "KEY_ACTION" (the
 * event itself travels in the extra "KEY_EVENT").
 */
public final class ReceiverHelper {
    private ReceiverHelper() {
    }

    public static void register(BroadcastReceiver receiver) {
        if (receiver == null || AppGlobals.appContext == null) {
            return;
        }
        LocalBroadcastManager.getInstance(AppGlobals.appContext).registerReceiver(receiver, new IntentFilter("KEY_ACTION"));
    }

    public static void unregister(BroadcastReceiver receiver) {
        if (receiver == null || AppGlobals.appContext == null) {
            return;
        }
        LocalBroadcastManager.getInstance(AppGlobals.appContext).unregisterReceiver(receiver);
    }
}
