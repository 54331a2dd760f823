/*
 * Bound service whose binder accepts get and publish requests only from callers that share this
 * app's uid. Each accepted request stores its callback under its uuid in a static synchronized
 * map, posts a 20-second timeout to the handler, then calls CloudManager's hilinkGet or
 * hilinkPost. deliverMessage answers each uuid at most once: whichever comes first, the real
 * result or the timeout with an empty string, removes the callback, and the later one only logs
 * that none was found.
 */
package com.huawei.smarthome.homeservice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import cafebabe.CloudManager;
import cafebabe.IMqttService;
import cafebabe.Logger;
import cafebabe.MqttCallback2;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * mqtt service
 *
 */
public class MqttService extends Service {
    private static final int SEND_MESSAGE = 0;
    private static final String TAG = MqttService.class.getSimpleName();

    // hilinkGet或hilinkPost的uuid和callback的映射
    private static Map<String, MqttCallback2> uuidCallbacks =
        Collections.synchronizedMap(new HashMap<String, MqttCallback2>(10));

    /**
     * Created without a looper argument, so it runs on the thread that creates the service; a
     * SEND_MESSAGE carries the uuid as obj and delivers an empty result as the timeout.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            if (msg.what == SEND_MESSAGE) {
                deliverMessage(ObjectConverter.convertTo(msg.obj, String.class), "");
            }
        }
    };

    private final IBinder binder = new IMqttService.Stub() {
        @Override
        public void subscribeTopic(String uuid, String deviceId, String serviceId, MqttCallback2 callback) {
            // 判断是否是本身使用
            if (Process.myUid() != Binder.getCallingUid()) {
                // Calls from another uid are logged and dropped without invoking the callback.
                Logger.printLog(true, TAG, "hilinkGet Binder.getCallingUid()=", Binder.getCallingUid(),
                    ", android.os.Process.myUid()=", Process.myUid());
                return;
            }
            Logger.printLog(true, TAG, "hilinkGet uuid:", fuzzyData(uuid),
                " deviceId:", fuzzyData(deviceId),
                " url:", fuzzyData(serviceId));
            // The callback is stored before the request goes out, so a fast reply can find it; a
            // repeated uuid replaces the earlier callback.
            uuidCallbacks.put(uuid, callback);
            Logger.printLog(true, TAG, "mUuidCallback put:", fuzzyData(uuid));
            Message msg = mHandler.obtainMessage(SEND_MESSAGE, uuid);
            // This timeout is not removed when a real result arrives; it later finds no callback
            // and only logs.
            mHandler.sendMessageDelayed(msg, 20000L);
            CloudManager.getInstance().hilinkGet(uuid, deviceId, serviceId);
        }

        @Override
        public void publishMessage(String uuid, String deviceId, String serviceId, String message,
            MqttCallback2 callback) {
            // 判断是否是本身使用
            if (Process.myUid() != Binder.getCallingUid()) {
                Logger.printLog(true, TAG, "hilinkPost Binder.getCallingUid()=", Binder.getCallingUid(),
                    ", android.os.Process.myUid()=", Process.myUid());
                return;
            }
            Logger.printLog(true, TAG, "hilinkPost uuid:", fuzzyData(uuid),
                "deviceId:",
                fuzzyData(deviceId), " url:",
                fuzzyData(serviceId));
            uuidCallbacks.put(uuid, callback);
            Logger.printLog(true, TAG, "mUuidCallback put:", fuzzyData(uuid));
            Message msg = mHandler.obtainMessage(SEND_MESSAGE, uuid);
            mHandler.sendMessageDelayed(msg, 20000L);
            // Same flow as subscribeTopic, except the message body is passed to hilinkPost.
            CloudManager.getInstance().hilinkPost(uuid, deviceId, serviceId, message);
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger.printLog(true, TAG, "MqttService onBind");
        return binder;
    }

    /**
     * 接收结果并回调
     *
     * @param uuid 资源
     * @param result 结果
     */
    public static void deliverMessage(String uuid, String result) {
        MqttCallback2 callback;
        // The check and the removal happen under the map's own lock, so two deliveries for one
        // uuid cannot both get the callback.
        synchronized (uuidCallbacks) {
            if (uuidCallbacks.containsKey(uuid)) {
                callback = uuidCallbacks.remove(uuid);
            } else {
                callback = null;
            }
        }
        if (callback == null) {
            Logger.printError(true, TAG, "onReceiveMsg callback is null");
            return;
        }
        try {
            uuidCallbacks.remove(uuid);
            // The callback runs outside the lock; a RemoteException from it is logged with the
            // masked uuid.
            callback.onMessage(result);
        } catch (RemoteException e) {
            Logger.printError(true, TAG, "MqttServer onReceiveMsg exception. uuid:",
                fuzzyData(uuid));
        }
    }

    /**
     * 判断回调是否存在
     *
     * @param uuid 参数
     * @return boolean
     */
    public static boolean hasCallback(String uuid) {
        // True while a request for the uuid is still waiting for its result or its timeout.
        return uuidCallbacks.containsKey(uuid);
    }

    // 通过反射调用动态加载类的fuzzyData方法
    private static Object fuzzyData(String data) {
        try {
            Class<?> clazz = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return clazz.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // Failures are rethrown unchecked, with the cause of a reflective call error
            // unwrapped, so a logging call here can throw.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
