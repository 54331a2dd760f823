/*
 * Keeps one ongoing notification in static state shared by every method: the context, manager,
 * current builder, built Notification, progress title and the download and update intents.
 * initNotification or initFijiNotification builds it for a state: 0 shows connection status, 1 a
 * download and 2 an update. changeProgressStatus then rebuilds it from the stored builder with a
 * percentage, and changeContentViewDownload or changeContentViewUpdate replaces it with a final
 * success or failure message. dismissNotification cancels it and clears the builder and manager.
 * Callers must set context and notificationManager first, and when no builder exists the change
 * methods fall back to the normal notification.
 */
package cafebabe;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.eyewear.activity.EyewearMainActivity;
import com.huawei.perrier.ota.eyewear.activity.OTAActivity;
import com.huawei.perrier.ota.fiji.activity.FijiMainActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;

import java.util.Date;
import java.util.Locale;

/**
 * Notification 下载升级进度条显示
 *
 */
public final class NotificationUtils {
    private static final String TAG = "NotificationUtils";

    /**
     * Every builder in this class is tagged with this channel, but this class never creates the
     * channel itself.
     */
    private static final String CHANNEL_ID = "perrier_001";

    /**
     * Information that the download progress is updated
     */
    public static String downLoadProgressAction = "downLoad_Progress";

    /**
     * Information that the download is failed
     */
    public static String downLoadFailedAction = "downLoad_Failed";

    /**
     * Information that the download is success
     */
    public static String downLoadSuccessAction = "downLoad_Success";

    /**
     * Information that the update progress is updated
     */
    public static String updateProgressAction = "update_Progress";

    /**
     * Information that the update is success
     */
    public static String updateSuccessAction = "update_Success";

    /**
     * Information that the update is failed
     */
    public static String updateFailedAction = "update_Failed";

    /**
     * Message that the device status is changed
     */
    public static String notificationAction = "NotificationAction";

    /**
     * Key of device status
     */
    public static String notificationExtra = "NotificationExtra";

    /**
     * The progress of downloading or updating
     */
    public static int progress = 0;

    /**
     * Text shown before the progress value
     */
    private static String progressTitle;

    /**
     * Holds the last built notification; each method rebuilds it and posts it under the same id,
     * so one entry is replaced rather than a new one added.
     */
    public static Notification notification;

    /**
     * Being non-null marks that a notification has been set up; the change methods test it to
     * choose between updating and falling back to initNotification(0), and dismissNotification
     * sets it back to null.
     */
    public static NotificationCompat.Builder notificationBuilder;

    /**
     * Assigned from outside; while it is null every method still builds the notification but posts
     * nothing, and dismissNotification nulls it, so it must be set again before anything is shown.
     */
    public static NotificationManager notificationManager;

    /**
     * Must be set before any init call; when it is null the init methods only restart the service
     * and build nothing.
     */
    public static Context context;

    /**
     * Stamped when a download or update notification is created; changeProgressStatus shows how
     * long ago that was.
     */
    private static Date lastUpdateTime;

    /**
     * Created by the type 1 branch and later reused by changeContentViewDownload, which changes
     * its action to success or failed, so an init with type 1 must come first.
     */
    public static Intent downloadIntent;

    /**
     * Created by the type 2 branch and reused by changeContentViewUpdate in the same way as
     * downloadIntent.
     */
    public static Intent updateIntent;

    /**
     * the state of notification :0 normal 1 downloading 2 update
     */
    public static int state = -1;

    /**
     * A single id is used for every post and for cancel, so each state replaces the same entry.
     */
    private static final int notificationId = 99;

    /**
     * If the status of Device is changed, update NotiFication. Status: 0:normal 1:download 2:update.
     *
     * @param type int
     */
    public static void initNotification(int type) {
        Logger5.debug(TAG, "initNotification state " + type);
        // The state is recorded before the context check, so it changes even when the method
        // returns early.
        state = type;
        if (context == null) {
            Logger5.error(TAG, "context is null restart service");
            SPPClientManager.getInstance().startService(AppGlobals.application);
            return;
        }

        if (type == 0) {
            // create a notification for normal
            Intent intent = new Intent(context, EyewearMainActivity.class);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.notification_normal)
                    .setChannelId(CHANNEL_ID)
                    .setContentIntent(contentIntent);
            // Starts from the not-connected text, so any other status, for example 1, still shows
            // as not connected.
            String status = context.getString(R.string.connect_none);
            // 0: not connected, 2: connecting, 3: connected
            int connectStatus = ManagerFacade.getStatus();
            if (connectStatus == 0) {
                status = context.getString(R.string.connect_none);
            } else if (connectStatus == 2) {
                status = context.getString(R.string.connecting);
            } else if (connectStatus == 3) {
                status = context.getString(R.string.connected);
            }
            notificationBuilder.setContentText(status);
            notification = notificationBuilder.build();
        } else if (type == 1) {
            // create a notification for downloading
            lastUpdateTime = new Date(System.currentTimeMillis());
            // This text becomes the prefix that changeProgressStatus puts in front of the
            // percentage.
            progressTitle = context.getString(R.string.notification_download);
            downloadIntent = new Intent(context, OTAActivity.class);
            downloadIntent.setAction(downLoadProgressAction);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, downloadIntent, PendingIntent.FLAG_IMMUTABLE);
            // This custom big view is the one whose tvTip, tvTime and pbNotification views
            // changeProgressStatus fills in on later updates.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_content_view);
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.status_download)
                    .setContentIntent(contentIntent)
                    .setContentText(context.getString(R.string.notification_download))
                    .setCustomBigContentView(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setChannelId(CHANNEL_ID);
            notification = notificationBuilder.build();
        } else if (type == 2) {
            // create a notification for updating
            lastUpdateTime = new Date(System.currentTimeMillis());
            progressTitle = context.getString(R.string.notification_update);
            updateIntent = new Intent(context, OTAActivity.class);
            updateIntent.setAction(updateProgressAction);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_update);
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.status_update)
                    .setContentIntent(contentIntent)
                    .setContentText(context.getString(R.string.notification_update))
                    .setCustomBigContentView(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setChannelId(CHANNEL_ID);
            notification = notificationBuilder.build();
        }

        // FLAG_NO_CLEAR keeps the entry from being cleared by the user's clear-all, so it stays
        // until code cancels it, as dismissNotification does.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // Without a manager the notification is built and kept in the fields but not shown.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * If the status of Device is changed, update NotiFication.Status: 0:normal 1:download 2:update.
     *
     * @param type int
     */
    public static void initFijiNotification(int type) {
        Logger5.debug(TAG, "initNotification state " + type);
        state = type;
        if (context == null) {
            Logger5.error(TAG, "context is null restart service");
            SPPClientManager.getInstance().startService(AppGlobals.application);
            return;
        }

        // Works the same way as initNotification, except that the normal notification opens
        // FijiMainActivity; the download and update branches are identical.
        if (type == 0) {
            // create a notification for normal
            Intent intent = new Intent(context, FijiMainActivity.class);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.notification_normal)
                    .setChannelId(CHANNEL_ID)
                    .setContentIntent(contentIntent);
            String status = context.getString(R.string.connect_none);
            // 0: not connected, 2: connecting, 3: connected
            int connectStatus = ManagerFacade.getStatus();
            if (connectStatus == 0) {
                status = context.getString(R.string.connect_none);
            } else if (connectStatus == 2) {
                status = context.getString(R.string.connecting);
            } else if (connectStatus == 3) {
                status = context.getString(R.string.connected);
            }
            notificationBuilder.setContentText(status);
            notification = notificationBuilder.build();
        } else if (type == 1) {
            // create a notification for downloading
            lastUpdateTime = new Date(System.currentTimeMillis());
            progressTitle = context.getString(R.string.notification_download);
            downloadIntent = new Intent(context, OTAActivity.class);
            downloadIntent.setAction(downLoadProgressAction);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, downloadIntent, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.notification_content_view);
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.status_download)
                    .setContentIntent(contentIntent)
                    .setContentText(context.getString(R.string.notification_download))
                    .setCustomBigContentView(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setChannelId(CHANNEL_ID);
            notification = notificationBuilder.build();
        } else if (type == 2) {
            // create a notification for updating
            lastUpdateTime = new Date(System.currentTimeMillis());
            progressTitle = context.getString(R.string.notification_update);
            updateIntent = new Intent(context, OTAActivity.class);
            updateIntent.setAction(updateProgressAction);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_update);
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.status_update)
                    .setContentIntent(contentIntent)
                    .setContentText(context.getString(R.string.notification_update))
                    .setCustomBigContentView(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setChannelId(CHANNEL_ID);
            notification = notificationBuilder.build();
        }

        notification.flags |= Notification.FLAG_NO_CLEAR;
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Update Notification progress.
     */
    public static void changeProgressStatus(final int mProgress) {
        // The progress value is stored only when a builder exists; otherwise it is dropped and the
        // normal notification is shown instead.
        if (notificationBuilder != null) {
            progress = mProgress;
            Logger5.debug(TAG, "changeProgressStatus " + progress);
            // For progress 42 the text is progressTitle, then 42 formatted with the default
            // locale's digits, then the suffix from DeviceUtils4.getPercentSuffix.
            notificationBuilder.setContentText(progressTitle + String.format(Locale.getDefault(),
                    "%d", progress) + DeviceUtils4.getPercentSuffix(context));
            // The maximum is fixed at 100, so the value is read as a percentage and is passed on
            // without clamping.
            notificationBuilder.setProgress(100, progress, false);
            // Building from the stored builder keeps the icon, intent, priority and custom view
            // chosen by the init method.
            notification = notificationBuilder.build();

            // The view's tip, time and bar are written directly on the built notification's big
            // view, because the custom view set on the builder has no text or progress of its own.
            if (notification.bigContentView != null) {
                // Custom the big content view of the notification.
                notification.bigContentView.setTextViewText(R.id.tvTip, " . "
                        + String.format(Locale.getDefault(), "%d", progress)
                        + DeviceUtils4.getPercentSuffix(context));
                // Only the download and update branches assign lastUpdateTime, so it stays null if
                // neither has run yet.
                if (lastUpdateTime != null) {
                    notification.bigContentView.setTextViewText(R.id.tvTime,
                            " . " + DeviceUtils4.getTimeAgo(lastUpdateTime, context));
                }
                notification.bigContentView.setProgressBar(R.id.pbNotification, 100, progress, false);
            }

            notification.flags |= Notification.FLAG_NO_CLEAR;
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }
        } else {
            // no notification shown, fall back to the normal one
            initNotification(0);
        }
    }

    /**
     * Update Notification view.
     */
    public static void changeContentViewDownload(final boolean isSuccess) {
        Logger5.debug(TAG, "changeConenteViewDownload " + isSuccess);
        // Without a builder the method falls back to the normal notification and leaves
        // downloadIntent untouched.
        if (notificationBuilder != null) {
            if (isSuccess) {
                // The shared downloadIntent itself changes action, so any later PendingIntent
                // built from it also carries the final action.
                downloadIntent.setAction(downLoadSuccessAction);
            } else {
                downloadIntent.setAction(downLoadFailedAction);
            }
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, downloadIntent, PendingIntent.FLAG_IMMUTABLE);
            // A new builder with no custom view and no progress bar replaces the stored one, so
            // the final message shows as plain text; it stays stored, so later progress calls
            // would update this builder.
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.status_update)
                    .setContentIntent(contentIntent)
                    .setContentText(isSuccess
                            ? context.getString(R.string.download_success)
                            : context.getString(R.string.download_fail))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setChannelId(CHANNEL_ID);
            notification = notificationBuilder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }
        } else {
            initNotification(0);
        }
    }

    /**
     * Update Notification view.
     */
    public static void changeContentViewUpdate(final boolean isSuccess) {
        Logger5.debug(TAG, "changeConenteViewUpdate " + isSuccess);
        // Follows changeContentViewDownload step for step, but uses updateIntent and the update
        // success or failure texts.
        if (notificationBuilder != null) {
            if (isSuccess) {
                updateIntent.setAction(updateSuccessAction);
            } else {
                updateIntent.setAction(updateFailedAction);
            }
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.status_update)
                    .setContentIntent(contentIntent)
                    .setContentText(isSuccess
                            ? context.getString(R.string.update_success)
                            : context.getString(R.string.update_failed))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setChannelId(CHANNEL_ID);
            notification = notificationBuilder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }
        } else {
            initNotification(0);
        }
    }

    /**
     * Afterwards the change methods fall back to initNotification(0), which builds a notification
     * but posts it only once a manager is set again; state and context are left as they were.
     */
    public static void dismissNotification() {
        Logger5.debug(TAG, "dismissNotification");
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
            notificationManager = null;
        }
        notificationBuilder = null;
        notification = null;
    }
}
