/*
 * Posts and cancels this app's notifications, and every post is gated by the notification_switch
 * preference. notificationService, notificationUrl and notificationIntent share one sequence: on O
 * and later create a high-importance channel named by the package, build a Notification with icons
 * picked by sdkVersion and PHONE_MANUFACTURER, add sound, vibration, lights and auto-cancel,
 * attach a tap PendingIntent, set the content view icon by reflection, then notify. They differ
 * only in the tap target: routed by the model's which id, a viewed URL, or a caller Intent.
 * notificationCrackService uses NotificationCompat with block and ignore actions instead.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Notification;
import android.app.Notification.Builder;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.R;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * 通知工具类
 *
 */
public class NotificationUtil {
    /**
     * NO_SERVICE 消息通知
     */
    public static final int ID_NO_SERVICE_NOTIFICATION = 12;

    /**
     * STATISTICS 已达到或者超出设置的流量限额
     */
    public static final int ID_STATISTICS_HAD_EXCEED = 14;

    /**
     * ROAMING DATA UP LIMITED
     */
    public static final int ID_ROAMING_DATA = 15;

    /**
     * APP_UPDATE_STATE
     */
    public static final int ID_NEW_VERSION = 1;

    /**
     * 新文件通知
     */
    public static final int ID_NEW_FILE = 6;

    /**
     * LOW_BATTERY_NOTIFICATION
     */
    public static final int ID_LOW_BATTERY = 5;

    /**
     * WeeklyDataWarnNotification
     */
    public static final int ID_WEEKLY_NOTIFICATION = 13;

    /**
     * TRAFFIC_OVER_FLAG
     */
    public static final int ID_NEW_TRAFFIC = 3;

    /**
     * DAY_TRAFFIC_OVER_FLAG
     */
    public static final int ID_NEW_TRAFFIC_DAY = 17;

    /**
     * NEW_MESSAGE_ID
     */
    public static final int ID_NEW_MESSAGE = 2;

    /**
     * PUSH_NOTIFICATION_ID
     */
    public static final int ID_PUSH_NOTIFICATION = 7;

    /**
     * PUSH_NEW_NOTIFICATION_ID
     */
    public static final int ID_PUSH_NEW_NOTIFICATION = 8;

    /**
     * NOTIFICATION_UNKNOWN
     */
    public static final int ID_NOTIFICATION_UNKNOWN = 10;

    /**
     * WEB_SOCKET
     */
    public static final int ID_WEB_SOCKET_NOTIFICATION = 11;

    /**
     * Extra key shared by the routed intents; it carries the which id, or the LOW_BATTERY value
     * for the low-battery broadcast.
     */
    public static final String NOTIFICATION = "notification";

    private static final String TAG = "NotificationUtil";

    /**
     * API level thresholds compared against sdkVersion when the builders and icon helpers pick
     * drawables.
     */
    private static final int SDK_VERSION_21 = 21;

    private static final int SDK_VERSION_24 = 24;

    /**
     * Framework-internal id class; its static icon field is read by reflection in
     * setNotificationIcon to find the image view id in the default content view.
     */
    private static final String RESOURCE_PATH = "com.android.internal.R$id";

    private static final String ICON = "icon";

    /**
     * Compared ignoring case with PHONE_MANUFACTURER, which is read once from Build when the class
     * loads.
     */
    private static final String PHONE_NAME = "HUAWEI";

    private static final String PHONE_MANUFACTURER = Build.MANUFACTURER;

    /**
     * User-visible channel name; every createNotificationChannel call here uses the package name
     * as the channel id, which is what the builders reference.
     */
    private static final String CHANNEL_NAME = "channel_name";

    /**
     * Broadcast action and extra key of the intent built by getIgnorePending, which sends
     * INTENT_BTN_IGNORE as the value.
     */
    private static final String ACTION_BTN = "com.notification.security.btn.block";

    private static final String INTENT_NAME = "btnid";

    /**
     * A value, not a notification id: it goes into the NOTIFICATION extra of the low-battery
     * appUpdateAction broadcast, where ID_NEW_VERSION sends 1 under the same key.
     */
    private static final int LOW_BATTERY = 2;

    private static final int INTENT_BTN_IGNORE = 2;

    /**
     * Extra keys carried by the block, ignore and body intents of notificationCrackService.
     */
    private static final String INTENT_MAC = "blockMac";

    private static final String NOTIFICATION_ID = "notificationId";

    private static final String DEVICE_ID = "deviceId";

    public static final String K_TWO = "vO0b";

    private static final String JUMP_FROM_NOTIFICATION = "jumpFromNotification";

    /**
     * Separator inside push messages. String.split treats it as a regex, and it has no
     * metacharacters, so it matches literally.
     */
    private static final String MAC_ADDRESS = "&macAddress&";

    /**
     * Indexes into the split push message. MAC_POSITION_TWO to MAC_POSITION_FOUR also serve as the
     * accepted array lengths in getMessageFromArray.
     */
    private static final int MAC_POSITION_FOUR = 4;

    private static final int MAC_POSITION_ZERO = 0;

    //当前设备 mac地址 位置
    private static final int MAC_POSITION_ONE = 1;

    private static final int MAC_POSITION_TWO = 2;

    private static final int MAC_POSITION_THREE = 3;

    /**
     * 通知开关是否开启
     *
     * @param context Context
     * @return 开关是否开启
     */
    private static boolean getNotificationSwitch(Context context) {
        // Only the exact stored value "off" disables posting. A missing key falls back to "on",
        // and any other string also counts as enabled.
        return !"off".equals(SharedPreferencesUtil.getStringSharedPre(context, "notification_switch", "on"));
    }

    /**
     * Captured once at class load; every icon and channel branch below compares against this copy.
     */
    private static int sdkVersion = Build.VERSION.SDK_INT;

    private NotificationUtil() {
    }

    /**
     * 纯文本通知
     *
     * @param model 通知类
     */
    public static void notificationService(NotificationModel model) {
        if (model == null) {
            return;
        }

        Context context = model.getContext();
        Class targetClass = model.getTargetClass();
        if (model == null || context == null || targetClass == null) {
            return;
        }
        if (!getNotificationSwitch(context)) {
            return;
        }
        try {
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel has to exist before notify because the O+ builder in initNotification
            // names the package as its channel id. It is created again on every post.
            if (sdkVersion >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                        new NotificationChannel(context.getPackageName(), CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
            }
            Notification noti = initNotification(context, model.getTitle(), model.getMessage());
            // The ticker set here is replaced by getPendingIntent for ID_PUSH_NEW_NOTIFICATION, so
            // this line must stay before that call.
            noti.tickerText = model.getScrollText();
            noti.when = System.currentTimeMillis();
            // Plain assignment discards any flags the builder set and leaves only auto-cancel.
            noti.flags = Notification.FLAG_AUTO_CANCEL;
            noti.defaults = Notification.DEFAULT_SOUND;
            noti.defaults |= Notification.DEFAULT_VIBRATE;
            noti.defaults |= Notification.DEFAULT_LIGHTS;
            // which both selects the tap target and becomes the notification id in notify, so a
            // second post with the same which replaces the first.
            PendingIntent pendingIntent = getPendingIntent(context, targetClass, model.getMessage(), model.getWhich(), noti);
            setNotificationIcon(context, noti);
            noti.contentIntent = pendingIntent;
            notificationManager.notify(model.getWhich(), noti);
        } catch (IllegalArgumentException ex) {
            FileLogger.logError(TAG, "notificationService IllegalArgumentException:", ex.getMessage());
        } catch (SecurityException ex) {
            FileLogger.logError(TAG, "notificationService SecurityException:", ex.getMessage());
        }
    }

    /**
     * 设置RemoteViews图片
     *
     * @param context      Context
     * @param notification Notification
     */
    private static void setNotificationIcon(Context context, Notification notification) {
        // Puts the app bitmap into notification.contentView at the framework icon view id. The
        // drawable is app_logo below API 21, app_logo from API 24 on a PHONE_NAME manufacturer,
        // and ic_app_logo_new otherwise, so API 21 to 23 always get ic_app_logo_new. The resource
        // is cast to BitmapDrawable. A null contentView leaves the notification unchanged. Lookup
        // failures are only logged, and the caller still posts.
        try {
            Class idClass = Class.forName(RESOURCE_PATH);
            final Field field = idClass.getField(ICON);
            AccessController.doPrivileged(new PrivilegedAction<Object>() {
                @Override
                public Object run() {
                    field.setAccessible(true);
                    return null;
                }
            });
            // getInt(null) works because the field is static; the int is a view id inside the
            // framework notification layout.
            int value = field.getInt(null);
            BitmapDrawable draw;
            if (sdkVersion < SDK_VERSION_21) {
                draw = (BitmapDrawable) context.getResources().getDrawable(
                        R.drawable.app_logo);
            } else {
                if (sdkVersion >= SDK_VERSION_24 && PHONE_MANUFACTURER.equalsIgnoreCase(PHONE_NAME)) {
                    draw = (BitmapDrawable) context.getResources().getDrawable(
                            R.drawable.app_logo);
                } else {
                    draw = (BitmapDrawable) context.getResources().getDrawable(
                            R.drawable.ic_app_logo_new);
                }
            }
            if (notification.contentView != null && draw != null) {
                notification.contentView.setImageViewBitmap(value, draw.getBitmap());
            }
            field.setAccessible(false);
        } catch (ClassNotFoundException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("ClassNotFoundException"));
        } catch (NoSuchFieldException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("NoSuchFieldException"));
        } catch (IllegalAccessException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("IllegalAccessException"));
        }
    }

    /**
     * Maps which to the tap target. ID_NEW_VERSION, ID_NEW_TRAFFIC, ID_LOW_BATTERY and
     * ID_NEW_TRAFFIC_DAY become implicit broadcasts, and ID_NEW_FILE opens targetClass.
     * ID_PUSH_NEW_NOTIFICATION is parsed from the message, and every other id goes to initPending.
     * Only the push branch also writes to notification, replacing its tickerText.
     */
    private static PendingIntent getPendingIntent(Context context, Class<?> targetClass, String message,
                                                  int which, Notification notification) {
        PendingIntent pendingIntent;
        if (which == ID_NEW_VERSION) {
            Intent intent = new Intent("appUpdateAction");
            intent.putExtra(NOTIFICATION, ID_NEW_VERSION);
            // Extras are not part of PendingIntent identity. ID_NEW_VERSION and ID_LOW_BATTERY both
            // use "appUpdateAction", so this branch uses its own request code to keep its extra.
            pendingIntent = PendingIntent.getBroadcast(context, ID_NEW_VERSION, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (which == ID_NEW_TRAFFIC) {
            // The traffic broadcasts carry no extras, so the action string is all a receiver gets.
            pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent("trafficOverAction"),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (which == ID_LOW_BATTERY) {
            Intent intent = new Intent("appUpdateAction");
            intent.putExtra(NOTIFICATION, LOW_BATTERY);
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (which == ID_NEW_FILE) {
            // Opens targetClass with which as an extra and no added flags, unlike initPending,
            // which adds CLEAR_TOP.
            Intent intent = new Intent();
            intent.setClass(context, targetClass);
            intent.putExtra(NOTIFICATION, which);
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (which == ID_NEW_TRAFFIC_DAY) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent("dayTrafficOverAction"),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (which == ID_PUSH_NEW_NOTIFICATION) {
            String notifyMessage = message;
            // message must be non-null here because split is called on it. Example:
            // "Hi&macAddress&AA&macAddress&BB&macAddress&BB" splits into [Hi, AA, BB, BB], so
            // validMessage is AA and both compared segments are BB.
            String[] macAddresses = notifyMessage.split(MAC_ADDRESS);
            String validMessage = getMessageFromArray(macAddresses, MAC_POSITION_ONE);
            String color1 = getMessageFromArray(macAddresses, MAC_POSITION_TWO);
            String color2 = getMessageFromArray(macAddresses, MAC_POSITION_THREE);
            Intent intent = new Intent();
            //mac一致时才跳转目标页面
            if (macAddresses.length == MAC_POSITION_FOUR) {
                // Requires exactly four segments, a non-empty third segment and an equal fourth;
                // in any other case no component is set on the intent. Split drops trailing empty
                // strings, so a message ending in the separator yields fewer segments and fails
                // this check.
                if (!TextUtils.isEmpty(color1) && TextUtils.equals(color1, color2)) {
                    intent.setClass(context, targetClass);
                }
            }
            // The bundle is attached whether or not a component was set. It holds which, the
            // second segment as current_device_mac, and jumpFromNotification as true.
            Bundle bundle = new Bundle();
            bundle.putInt(NOTIFICATION, which);
            bundle.putString("current_device_mac", validMessage); // 当前设备 mac地址
            bundle.putBoolean(JUMP_FROM_NOTIFICATION, true);
            intent.putExtras(bundle);

            // FLAG_IMMUTABLE, used only in this branch, stops the holder of the PendingIntent from
            // filling in the wrapped intent.
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The ticker keeps only the first two segments joined by the separator, for example
            // "Hi&macAddress&AA" from the message above. A message without the separator is used
            // whole.
            notification.tickerText = macAddresses.length > MAC_POSITION_ONE
                    ? macAddresses[MAC_POSITION_ZERO] + MAC_ADDRESS + macAddresses[MAC_POSITION_ONE] : notifyMessage;
        } else {
            pendingIntent = initPending(context, targetClass, which);
        }
        return pendingIntent;
    }

    /**
     * 按下标取切分后的消息，仅当切分长度为2、3或4时有效
     *
     * @param msg   信息
     * @param index 下标
     * @return 目标信息
     */
    private static String getMessageFromArray(String[] msg, int index) {
        String validMessage = "";
        int length = msg.length;
        // A message with no separator (length 1) or with five or more segments gives "" for every
        // index. An index past the end, such as 3 for a length-3 array, also gives "".
        if (length != MAC_POSITION_TWO && length != MAC_POSITION_THREE && length != MAC_POSITION_FOUR) {
            return validMessage;
        }
        if (index < 0 || index >= length) {
            return validMessage;
        }
        validMessage = msg[index];
        return validMessage;
    }

    /**
     * Every id that reaches this method opens clasz with CLEAR_TOP. ID_WEEKLY_NOTIFICATION and
     * ID_PUSH_NOTIFICATION also get SINGLE_TOP, so an existing instance on top of the stack
     * receives the intent instead of being recreated.
     */
    private static PendingIntent initPending(Context context, Class<?> clasz, int which) {
        PendingIntent pendingIntent;
        Intent intent = new Intent();
        if (which == ID_WEEKLY_NOTIFICATION || which == ID_PUSH_NOTIFICATION) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, clasz);
        pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Base notification for notificationService. From O it uses the package-name channel and
     * app_logo_little on every device. For API 21 to 25 it picks app_logo_little only from API 24
     * on a PHONE_NAME manufacturer, and ic_app_logo_little_new otherwise.
     */
    @NonNull
    private static Notification initNotification(Context context, String title, String message) {
        Notification noti;
        if (sdkVersion < SDK_VERSION_21) {
            noti = new Builder(context).setSmallIcon(R.drawable.app_logo_little)
                    .setContentTitle(title).setContentText(message).build();
        } else {
            if (sdkVersion >= Build.VERSION_CODES.O) {
                Builder builder = new Builder(context, context.getPackageName());
                builder.setSmallIcon(R.drawable.app_logo_little);
                builder.setContentTitle(title);
                builder.setContentText(message);
                // This second setSmallIcon overrides the resource-id call above with an Icon built
                // from the same drawable.
                builder.setSmallIcon(Icon.createWithResource(context, R.drawable.app_logo_little));
                noti = builder.build();
            } else {
                if (sdkVersion >= SDK_VERSION_24 && PHONE_MANUFACTURER.equalsIgnoreCase(PHONE_NAME)) {
                    noti = new Builder(context).setSmallIcon(R.drawable.app_logo_little)
                            .setContentTitle(title).setContentText(message).build();
                } else {
                    noti = new Builder(context).setSmallIcon(R.drawable.ic_app_logo_little_new)
                            .setContentTitle(title).setContentText(message).build();
                }
            }
        }
        return noti;
    }

    /**
     * 带拦截和忽略按钮的通知
     *
     * @param model 通知类
     */
    public static void notificationCrackService(NotificationModel model) {
        if (model == null) {
            return;
        }
        Context context = model.getContext();
        Class targetClass = model.getTargetClass();
        if (context == null || targetClass == null) {
            return;
        }
        if (!getNotificationSwitch(context)) {
            return;
        }
        try {
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (sdkVersion >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                        new NotificationChannel(context.getPackageName(), CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
            }
            // The channel id is set to the package name so it matches the channel created just
            // above.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setChannelId(context.getPackageName());
            builder.setAutoCancel(true);
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS
                    | NotificationCompat.DEFAULT_VIBRATE);
            builder.setWhen(System.currentTimeMillis());
            // The icon helpers repeat the API-level and manufacturer rules of the plain
            // notifications but have no separate O branch.
            int smallIcon = setCrackSmallIcon();
            builder.setSmallIcon(smallIcon);
            builder.setLargeIcon(setCrackBitmap(context));
            builder.setContentTitle(model.getTitle());
            builder.setContentText(model.getMessage());
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(model.getTitle());
            bigTextStyle.bigText(model.getMessage());
            builder.setStyle(bigTextStyle);
            builder.setAutoCancel(true);
            // Three targets: tapping the body opens targetClass with deviceId, the block action
            // opens targetClass with mac and which, and the ignore action opens the model's none
            // class with which.
            builder.setContentIntent(getPending(model));
            PendingIntent pendingBlock = getBlockPending(model);
            PendingIntent pendingIntentIgnore = getIgnorePendingIntent(model);
            // Icon 0 gives the action no icon; both labels come from string resources.
            builder.addAction(0, context.getString(R.string.IDS_plugin_wifiuser_block), pendingBlock);
            builder.addAction(0, context.getString(R.string.IDS_main_ignore), pendingIntentIgnore);
            Notification androidNotify = builder.build();
            // Posted under which, so cancelNotification needs that same value to remove it.
            notificationManager.notify(model.getWhich(), androidNotify);
        } catch (IllegalArgumentException ex) {
            FileLogger.logError(TAG, "Service IllegalArgumentException:", ex.getMessage());
        }
    }

    private static int setCrackSmallIcon() {
        int smallIcon;
        if (sdkVersion < SDK_VERSION_21) {
            smallIcon = R.drawable.app_logo_little;
        } else {
            if (sdkVersion >= SDK_VERSION_24 && PHONE_MANUFACTURER.equalsIgnoreCase(PHONE_NAME)) {
                smallIcon = R.drawable.app_logo_little;
            } else {
                smallIcon = R.drawable.ic_app_logo_little_new;
            }
        }
        return smallIcon;
    }

    /**
     * Uses the same drawable selection as setNotificationIcon and returns the bitmap for the large
     * icon. The cast assumes a bitmap resource.
     */
    private static Bitmap setCrackBitmap(Context context) {
        BitmapDrawable drawable;
        if (sdkVersion < SDK_VERSION_21) {
            drawable = (BitmapDrawable) context.getResources().getDrawable(
                    R.drawable.app_logo);
        } else {
            if (sdkVersion >= SDK_VERSION_24 && PHONE_MANUFACTURER.equalsIgnoreCase(PHONE_NAME)) {
                drawable = (BitmapDrawable) context.getResources().getDrawable(
                        R.drawable.app_logo);
            } else {
                drawable = (BitmapDrawable) context.getResources().getDrawable(
                        R.drawable.ic_app_logo_new);
            }
        }
        return drawable.getBitmap();
    }

    /**
     * FLAG_ONE_SHOT lets this body target fire only once; deviceId is attached only when
     * non-empty.
     */
    private static PendingIntent getPending(NotificationModel model) {
        Intent intent = new Intent(model.getContext(), model.getTargetClass());
        if (!TextUtils.isEmpty(model.getDeviceId())) {
            intent.putExtra(DEVICE_ID, model.getDeviceId());
        }
        return PendingIntent.getActivity(model.getContext(), 1, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Adds the model's mac and which as extras on top of the optional deviceId, with request code
     * 1 and FLAG_UPDATE_CURRENT.
     */
    private static PendingIntent getBlockPending(NotificationModel model) {
        Intent intent = new Intent(model.getContext(), model.getTargetClass());
        if (!TextUtils.isEmpty(model.getDeviceId())) {
            intent.putExtra(DEVICE_ID, model.getDeviceId());
        }
        intent.putExtra(INTENT_MAC, model.getMac());
        intent.putExtra(NOTIFICATION_ID, model.getWhich());
        return PendingIntent.getActivity(model.getContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Broadcast form of the ignore target: ACTION_BTN with btnid set to INTENT_BTN_IGNORE (2) and
     * the notification id.
     */
    private static PendingIntent getIgnorePending(NotificationModel model) {
        Intent intent = new Intent(ACTION_BTN);
        intent.putExtra(INTENT_NAME, INTENT_BTN_IGNORE);
        intent.putExtra(NOTIFICATION_ID, model.getWhich());
        return PendingIntent.getBroadcast(model.getContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Opens getNoneClass rather than targetClass and passes which under notificationId.
     */
    private static PendingIntent getIgnorePendingIntent(NotificationModel model) {
        Intent intent = new Intent(model.getContext(), model.getNoneClass());
        intent.putExtra(NOTIFICATION_ID, model.getWhich());
        return PendingIntent.getActivity(model.getContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * URL纯文本通知
     *
     * @param model 通知类
     */
    public static void notificationUrl(NotificationModel model) {
        if (model == null) {
            return;
        }
        Context context = model.getContext();
        String url = model.getUrl();
        // Here url is required instead of targetClass, and the post uses getNotificationId rather
        // than getWhich.
        if (context == null || url == null) {
            return;
        }
        if (!getNotificationSwitch(context)) {
            return;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (sdkVersion >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                        new NotificationChannel(context.getPackageName(), CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
            }
            Notification noti = setNotification(context, model.getTitle(), model.getMessage());
            noti.tickerText = model.getScrollText();
            noti.when = System.currentTimeMillis();
            noti.flags = Notification.FLAG_AUTO_CANCEL;
            noti.defaults = Notification.DEFAULT_SOUND;
            noti.defaults |= Notification.DEFAULT_VIBRATE;
            noti.defaults |= Notification.DEFAULT_LIGHTS;
            // The URL becomes the intent data, which is part of PendingIntent identity, so
            // different URLs under request code 0 get separate PendingIntents instead of
            // overwriting one another.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)), PendingIntent.FLAG_UPDATE_CURRENT);
            setNotificationIcon(context, noti);
            noti.contentIntent = pendingIntent;
            notificationManager.notify(model.getNotificationId(), noti);
        } catch (IllegalArgumentException ex) {
            FileLogger.logError(TAG, "IllegalArgumentException:", ex.getMessage());
        } catch (SecurityException ex) {
            FileLogger.logError(TAG, "SecurityException:", ex.getMessage());
        }
    }

    /**
     * 设置通知
     *
     * @param context      Context
     * @param title        标题
     * @param message      消息
     * @return Notification
     */
    @NonNull
    private static Notification setNotification(Context context, String title, String message) {
        // From O every device gets app_logo_little through the package-name channel. Below O, API
        // 24 and 25 on a PHONE_NAME manufacturer get app_logo_little, while API 21 to 23 and other
        // manufacturers get ic_app_logo_little_new.
        Notification noti;
        // 小于5.0
        if (sdkVersion < SDK_VERSION_21) {
            noti = new Builder(context).setSmallIcon(R.drawable.app_logo_little).setContentTitle(title)
                    .setContentText(message)
                    .build();
        } else {
            if (sdkVersion >= SDK_VERSION_24 && PHONE_MANUFACTURER.equalsIgnoreCase(PHONE_NAME)) {
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    noti = new Builder(context, context.getPackageName()).setSmallIcon(R.drawable.app_logo_little)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setSmallIcon(Icon.createWithResource(context, R.drawable.app_logo_little)).build();
                } else {
                    noti = new Builder(context).setSmallIcon(R.drawable.app_logo_little).setContentTitle(title)
                            .setContentText(message)
                            .build();
                }
            } else {
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    Builder builder = new Builder(context, context.getPackageName());
                    builder.setSmallIcon(R.drawable.app_logo_little);
                    builder.setContentTitle(title);
                    builder.setContentText(message);
                    builder.setChannelId(context.getPackageName());
                    builder.setSmallIcon(Icon.createWithResource(context, R.drawable.app_logo_little));
                    noti = builder.build();
                } else {
                    noti = new Builder(context).setSmallIcon(R.drawable.ic_app_logo_little_new)
                            .setContentTitle(title)
                            .setContentText(message).build();
                }
            }
        }
        return noti;
    }

    /**
     * 根据intent通知
     *
     * @param model 通知类
     */
    public static void notificationIntent(NotificationModel model) {
        if (model == null) {
            return;
        }
        Context context = model.getContext();
        Intent intent = model.getIntent();
        // Needs a ready Intent rather than targetClass, and posts under getNotificationId.
        if (context == null || intent == null) {
            return;
        }
        if (!getNotificationSwitch(context)) {
            return;
        }
        try {
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (sdkVersion >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                        new NotificationChannel(context.getPackageName(), CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
            }
            Notification noti = getNotification(context, model.getTitle(), model.getMessage());
            noti.tickerText = model.getScrollText();
            noti.when = System.currentTimeMillis();
            noti.flags = Notification.FLAG_AUTO_CANCEL;
            noti.defaults = Notification.DEFAULT_SOUND;
            noti.defaults |= Notification.DEFAULT_VIBRATE;
            noti.defaults |= Notification.DEFAULT_LIGHTS;
            // The caller's Intent is wrapped unchanged. With request code 0 and
            // FLAG_UPDATE_CURRENT, an existing PendingIntent whose intent differs only in extras
            // has its extras replaced by these.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            noti.contentIntent = pendingIntent;
            setNotificationIcon(context, noti);
            notificationManager.notify(model.getNotificationId(), noti);
        } catch (IllegalArgumentException ex) {
            FileLogger.logError(TAG, "IllegalArgumentException:", ex.getMessage());
        } catch (SecurityException ex) {
            FileLogger.logError(TAG, "SecurityException:", ex.getMessage());
        }
    }

    /**
     * Every branch uses app_logo_little, whereas initNotification and setNotification switch to
     * ic_app_logo_little_new on some devices. Below API 21 it also writes the legacy icon field
     * directly.
     */
    @NonNull
    private static Notification getNotification(Context context, String title, String message) {
        Notification noti;
        if (sdkVersion < SDK_VERSION_21) {
            noti = new Builder(context).setSmallIcon(R.drawable.app_logo_little).setContentTitle(title)
                    .setContentText(message).build();
            noti.icon = R.drawable.app_logo_little;
        } else {
            if (sdkVersion >= SDK_VERSION_24 && PHONE_MANUFACTURER.equalsIgnoreCase(PHONE_NAME)) {
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    noti = new Builder(context, context.getPackageName()).setSmallIcon(R.drawable.app_logo_little)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setSmallIcon(Icon.createWithResource(context, R.drawable.app_logo_little))
                            .build();
                } else {
                    noti = new Builder(context).setSmallIcon(R.drawable.app_logo_little).setContentTitle(title)
                            .setContentText(message).build();
                }
            } else {
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    Builder builder = new Builder(context, context.getPackageName());
                    builder.setSmallIcon(R.drawable.app_logo_little);
                    builder.setContentTitle(title);
                    builder.setContentText(message);
                    builder.setSmallIcon(Icon.createWithResource(context, R.drawable.app_logo_little));
                    noti = builder.build();
                } else {
                    noti = new Builder(context).setSmallIcon(R.drawable.app_logo_little)
                            .setContentTitle(title)
                            .setContentText(message).build();
                }
            }
        }

        return noti;
    }

    /**
     * cancelNotification.
     *
     * @param context Context
     * @param id      notify id
     */
    public static void cancelNotification(Context context, int id) {
        if (context == null) {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("cancelNotification:start:", id));
        // id must be the value that was passed to notify: which for notificationService and
        // notificationCrackService, and getNotificationId for notificationUrl and
        // notificationIntent.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(id);
        }
    }

    /**
     * cancelAllNotification
     *
     * @param context Context
     */
    public static void cancelAllNotification(Context context) {
        // The start is logged before the null check, so a null context produces both an info entry
        // and a warning entry.
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("cancelAllNotification:start"));
        if (context == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("cancelAllNotification:error context is null"));
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Removes every notification this app has posted, whatever id each one used.
            notificationManager.cancelAll();
        }
    }
}
