/*
 * Lazily created singleton that shows a high-priority call notification with a full-screen intent,
 * binds to remote plugins to forward JSON calls, and sets up a VoIP rule for each device. Rule
 * creation takes the uuid from the device info or, for one product, from the serial number, then
 * hands CommControl a VoipRuleCreateCallback that stores a flag under buildVoipRuleName on
 * success. fuzzyData, which both callback classes use for logging, calls a method on a class
 * resolved at runtime and rethrows whatever that method throws.
 */
package cafebabe;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.Locale;

/**
 * 弹出voip通知，并为设备创建voip规则
 */
public class VoipNotificationHandler {

    /**
     * TAG
     */
    public static final String TAG = VoipNotificationHandler.class.getSimpleName();

    /**
     * Ring-timeout timer of the VoIP notification; null while none is scheduled.
     */
    public java.util.Timer mTimer;

    /**
     * Guards only the first creation of the singleton.
     */
    private static final Object LOCK = new Object();

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile VoipNotificationHandler instance = null;

    /**
     * 通知id递增变量
     */
    private int notificationId = 0;

    /**
     * Set by each sendNotification call that obtains a NotificationManager; it is null before the
     * first one.
     */
    public NotificationManager mNotificationManager;

    /**
     * Replaced on every notification that is posted; the service intent it wraps comes from the
     * caller.
     */
    public PendingIntent fullScreenIntent;

    private VoipNotificationHandler() {
        Logger.printLog(true, TAG, "PluginVoipHandle constructor");
    }

    /**
     * 单例获取方法
     *
     * @return VoipNotificationHandler类实例
     */
    public static VoipNotificationHandler getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new VoipNotificationHandler();
                }
            }
        }
        return instance;
    }

    public void bindRemoteService(String pluginName, String pluginService,
            final JSONObject parameterJson) {
        // 通过pluginName和pluginService连接远程插件
        final PluginConnector pluginConnector = new PluginConnector();
        // Binding completes in the callback, and callPlugin is called there whatever the error
        // code; callPlugin then decides whether to send.
        pluginConnector.bindPluginWithCallback(pluginName, pluginService, new ResultCallback3() {
            @Override
            public void onResult(int pluginErrorCode, String replugin,
                    @Nullable Object object) {
                Object[] bindLog = {" bindRemoteService errorCode = ", pluginErrorCode};
                Logger.printMessage(TAG, Logger.joinArgs(bindLog, "|"));
                Logger.printArgs(TAG, bindLog);
                callPlugin(pluginErrorCode, pluginConnector, parameterJson.toString());
            }
        });
    }

    public void callPlugin(
            int pluginErrorCode, PluginConnector pluginConnector, String parameterString) {
        if (pluginConnector == null || TextUtils.isEmpty(parameterString)) {
            Logger.printLog(true, TAG, "pluginRemoteControlManager or parameterString is empty");
            return;
        }

        // Only error code 0 sends the parameters; any other code drops them after the bind log.
        if (pluginErrorCode == 0) {
            pluginConnector.registerCallback(parameterString, new RemoteControlCallback.RemoteControlCallbackStub() {
                @Override
                public void onResultReceived(int resultCode, String message, String payload)
                        throws RemoteException {
                    Object[] resultLog = {"onSuccess call errorCode = ", resultCode};
                    Logger.printMessage(TAG, Logger.joinArgs(resultLog, "|"));
                    Logger.printArgs(TAG, resultLog);
                }

                @Override
                public void onEventReceived(int errorCode, String message, String payload)
                        throws RemoteException {
                    Logger.printLog(true, TAG, "onFailure call errorCode = ", errorCode);
                }
            });
        }
    }

    /**
     * @param serviceIntent 启动服务
     * @param title         标题
     * @param content       内容
     */
    public void sendNotification(Intent serviceIntent, String title, String content) {
        // Both title and content must be non-empty; otherwise nothing is posted and no field is
        // changed.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            Logger.printLog(true, TAG, "sendNotificationMessage parameters is null");
            return;
        }
        // The service is type-checked before the cast, so a null or unexpected service returns
        // quietly without a notification.
        if (!(AppContextHolder.getAppContext().getSystemService(
                Context.NOTIFICATION_SERVICE) instanceof NotificationManager)) {
            return;
        }
        mNotificationManager = (NotificationManager) AppContextHolder.getAppContext()
                .getSystemService(
                Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = buildNotification(mNotificationManager, title, content);
        // buildNotification returns null below API 26 (Android O), so no notification is shown on
        // those versions.
        if (builder == null) {
            return;
        }
        // Request code 1000 with FLAG_UPDATE_CURRENT means matching service intents reuse one
        // PendingIntent whose extras are refreshed; FLAG_IMMUTABLE stops the receiver from
        // changing the wrapped intent.
        fullScreenIntent = PendingIntent.getService(AppContextHolder.getAppContext(),
                1000, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setFullScreenIntent(fullScreenIntent, true);
        Notification notification = builder.build();
        // The post-increment gives ids 0, 1, 2 and so on, so each call posts a separate
        // notification instead of replacing the last one; the counter lives only in this instance.
        mNotificationManager.notify(notificationId++, notification);
    }

    private static Notification.Builder buildNotification(NotificationManager notificationManager,
            String title, String content) {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists changes no existing settings, so calling
            // this on every notification is harmless.
            NotificationChannel channel = new NotificationChannel("smarthome_push_voip", "channel_name", importance);
            // 创建通知渠道
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(AppContextHolder.getAppContext(), "smarthome_push_voip");
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setSmallIcon(R.drawable.app_logo);
            builder.setAutoCancel(true);
            // VISIBILITY_PRIVATE hides the content on a secure lock screen, and CATEGORY_CALL
            // marks the notification as a call.
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
            builder.setCategory(Notification.CATEGORY_CALL);
        }
        return builder;
    }

    /**
     * Returns the same key that buildVoipRuleName gives; for example, device "abc" gives
     * "voipV2_abc".
     */
    public static String getSwitchKey(String deviceId) {
        // The VoIP notification switch is stored under the rule name (VoipRuleCreateCallback).
        return buildVoipRuleName(deviceId);
    }

    /**
     * @param deviceId 设备id
     * @return voipV2RuleName
     */
    public static String buildVoipRuleName(String deviceId) {
        // 45 is only the initial capacity, and longer device ids simply grow the builder; a null
        // id appends "null".
        StringBuilder builder = new StringBuilder(45);
        return builder.append("voipV2_").append(deviceId).toString();
    }

    /**
     * 为设备创建voip规则，uuid为空时对113J设备使用小写的sn
     *
     * @param entity 设备
     */
    void createVoipIftttRule(HiLinkDeviceEntity entity) {
        // Without an entity or its device info there is nothing to read a uuid or product id from.
        if (entity == null || entity.getDeviceInfo() == null) {
            return;
        }
        Object uuidObj = PluginUtil.getDeviceServiceProperty(entity, "deviceInfo", "deviceID");
        String uuid = uuidObj instanceof String ? (String) uuidObj : "";
        // The serial number is used only when no uuid was found, the product is "113J" and the
        // serial does not start with "55040419"; for example, serial "ABC12" becomes uuid "abc12".
        if (TextUtils.isEmpty(uuid)) {
            String deviceSn = entity.getDeviceInfo().getSn();
            if (TextUtils.isEmpty(deviceSn)) {
                Logger.printLog(true, TAG, "deviceSn is empty");
            } else if (TextUtils.equals(entity.getProdId(), "113J") && !deviceSn.startsWith("55040419")) {
                uuid = deviceSn.toLowerCase(Locale.ENGLISH);
            }
        }
        // With no uuid from either source, no rule request is sent.
        if (TextUtils.isEmpty(uuid)) {
            Logger.printLog(true, TAG, "uuid is empty");
            return;
        }
        CommControl.getInstance();
        // The request carries the device id, the resolved uuid and the product id from the device
        // info; its result goes to VoipRuleCreateCallback.
        CommControl.createVoipHaiQueIftttRule(entity.getDeviceId(), uuid, entity.getDeviceInfo().getProductId(),
                new VoipRuleCreateCallback(this, entity));
    }

    /**
     * 调用运行时解析出的类的fuzzyData方法，原样抛出其异常
     *
     * @param data 原始数据
     * @return fuzzyData的结果
     */
    static Object fuzzyData(String data) {
        try {
            Object[] args = {data};
            // The class is resolved at runtime through ClassResolver, and its static
            // fuzzyData(String) is called with the raw data.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // invoke wraps any exception thrown by fuzzyData in an InvocationTargetException, so
            // unwrapping it with getCause gives callers the original exception; lookup failures
            // that have no cause are rethrown unchanged.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
