/*
 * Sends broadcasts and registers or unregisters receivers for any caller-supplied Context, routing
 * every call through the application context. Permission-guarded system broadcasts go through
 * Context, with the outgoing intent limited to this app's own package; in-process broadcasts go
 * through LocalBroadcastManager. Each method silently returns on a null context (and on a null
 * receiver where one is taken), and logs an error without acting when the application context is
 * null. A receiver registered through LocalBroadcastManager must be removed with
 * unregisterReceiver, and one registered with registerReceiverPermission with
 * unregisterSystemReceiver, because the two mechanisms keep separate registrations.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastUtils {
    private static final String TAG = BroadcastUtils.class.getSimpleName();

    private BroadcastUtils() {
    }

    public static final void sendBroadcastPermission(Context context, Intent intent, String broadcastPermission) {
        if (context == null) {
            return;
        }
        // Setting the package makes the broadcast deliverable only to receivers in this app, on
        // top of the permission check on receivers.
        intent.setPackage(context.getPackageName());
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "sendBroadcastPermission error context");
        } else {
            context.getApplicationContext().sendBroadcast(intent, broadcastPermission);
        }
    }

    public static final void registerReceiverPermission(Context context, BroadcastReceiver broadcastReceiver,
                                                       IntentFilter intentFilter, String broadcastPermission) {
        if (context == null || broadcastReceiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "registerReceiverPermission error context");
        } else {
            // Passing a null handler means onReceive runs on the main thread; only senders holding
            // broadcastPermission can reach this receiver.
            context.getApplicationContext()
                .registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, null);
        }
    }

    public static final void sendBroadcast(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "sendBroadcast error context");
            return;
        }
        // Local broadcasts stay inside this process, so no permission argument is needed on this
        // path.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        if (localBroadcastManager != null) {
            localBroadcastManager.sendBroadcast(intent);
        }
    }

    public static final void registerReceiver(Context context, BroadcastReceiver broadcastReceiver,
                                              IntentFilter intentFilter) {
        if (context == null || broadcastReceiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "registerReceiver error context");
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        if (localBroadcastManager != null) {
            localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    public static final void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        if (context == null || broadcastReceiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "unregisterReceiver error context");
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    public static final void unregisterSystemReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        if (context == null || broadcastReceiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "unregisterSystemReceiver error context");
            return;
        }
        try {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, so a repeated unregister only logs here instead of crashing.
            context.getApplicationContext().unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "IllegalArgumentException: Receiver not registered");
        }
    }
}
