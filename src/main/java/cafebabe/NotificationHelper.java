/*
 * Clears all notifications posted by the app. The call is logged before any check, and it does
 * nothing when the context is null or the notification service is not a NotificationManager.
 */
package cafebabe;

import android.app.NotificationManager;
import android.content.Context;

/**
 * 通知辅助类
 */
public class NotificationHelper {
    private static final String TAG = NotificationHelper.class.getSimpleName();

    private NotificationHelper() {
    }

    /**
     * 取消所有消息通知
     *
     * @param context 上下文
     */
    public static void cancelAllNotification(Context context) {
        Object[] logContent = {"cancelAllNotification start"};
        Logger.recordLog(TAG, Logger.join(logContent, "|"));
        Logger.printDebug(TAG, logContent);
        // Logging comes first, so even a call with a null context is recorded.
        if (context == null) {
            Logger.printLog(false, TAG, "cancelAllNotification context is null");
            return;
        }
        Object manager = context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The instanceof test also skips a null service object.
        if (manager instanceof NotificationManager) {
            ((NotificationManager) manager).cancelAll();
        }
    }
}
