/*
 * Unregisters a broadcast receiver and logs, instead of throwing, when either argument is null or
 * when the context raises IllegalArgumentException, as it does for a receiver that is not
 * registered.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class ReceiverUtils {
    public static void unregisterSafely(BroadcastReceiver broadcastReceiver, Context context) {
        try {
            if (context == null || broadcastReceiver == null) {
                Logger3.logError("Utils", "unregisterReceiver par is null ");
            } else {
                context.unregisterReceiver(broadcastReceiver);
            }
        } catch (IllegalArgumentException e) {
            Logger3.writeLog(5, "Utils", Logger3.joinArgs("unregisterReceiver() error:", e.getMessage()));
        }
    }
}
