/*
 * Posts a new-SMS notification when the count model reports new messages, then withdraws it if a
 * message-plugin screen is already on top. It first dispatches app message 130001. It then builds
 * a NotificationModel aimed at MessageActivity with localized texts and which set to 2, and hands
 * it to NotificationUtil. Last, it reads the top activity of the most recent task and cancels
 * notification id 2 when that activity's class name starts with the message plugin's package.
 */
package cafebabe;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.NotificationModel;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.mw.plugin.message.R;
import com.huawei.mw.plugin.message.activity.MessageActivity;

import java.util.List;

public final class SmsNotificationHelper {
    public static void showNewSmsNotification(SmsCountEntityModel smsCountEntityModel, Context context) {
        // A null model, a null context or a new-message count of 0 or less does nothing at all,
        // not even the dispatch.
        if (smsCountEntityModel != null && context != null && smsCountEntityModel.getNewMsg() > 0) {
            App.getInstance();
            App.dispatchMessage(130001);
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setContext(context);
            notificationModel.setTargetClass(MessageActivity.class);
            notificationModel.setScrollText(context.getString(R.string.IDS_plugin_sms_new_message_arrived));
            notificationModel.setTitle(context.getString(R.string.IDS_plugin_sms_currtitle));
            notificationModel.setMessage(context.getString(R.string.IDS_plugin_sms_new_message_arrived));
            notificationModel.setWhich(2);
            NotificationUtil.notificationService(notificationModel);
            // getSystemService may return null or another type, so the instanceof guard skips the
            // check and the notification stays.
            Object systemService = context.getSystemService("activity");
            if (systemService instanceof ActivityManager) {
                ActivityManager activityManager = (ActivityManager) systemService;
                ComponentName componentName = null;
                // Asks only for the most recent task; a null or empty list leaves componentName
                // null, so nothing is cancelled.
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                if (runningTasks != null && !runningTasks.isEmpty()) {
                    ActivityManager.RunningTaskInfo taskInfo = runningTasks.get(0);
                    if (taskInfo != null) {
                        componentName = taskInfo.topActivity;
                    }
                }
                context.getPackageName();
                // The message screen is already in front, so the notification is not needed
                if (componentName != null && componentName.getClassName().startsWith("com.huawei.mw.plugin.message")) {
                    Object systemService2 = context.getSystemService("notification");
                    if (systemService2 instanceof NotificationManager) {
                        ((NotificationManager) systemService2).cancel(2);
                    }
                }
            }
        }
    }
}
