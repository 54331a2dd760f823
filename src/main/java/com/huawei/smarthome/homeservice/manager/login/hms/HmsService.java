/*
 * Relays HMS event messages from any caller to every client callback bound to this service.
 * Callers use the static dispatchMessage, which wraps the code and Intent in a Message and posts
 * it to the shared static handler. The handler runs on the service's own HandlerThread and hands
 * the Intent to each entry of the RemoteCallbackList. The handler exists only between a successful
 * onCreate (region check passed) and onDestroy, so messages sent outside that window are dropped.
 */
package com.huawei.smarthome.homeservice.manager.login.hms;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.HmsServiceCallback;
import cafebabe.Logger;
import cafebabe.RemoteCallbackBinder;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 将HMS相关消息分发给已注册的远程回调的服务
 *
 */
public class HmsService extends Service {
    private static final String TAG = HmsService.class.getSimpleName();
    private static HmsServiceHandler serviceHandler;
    /**
     * Last login state seen by dispatchMessage, shared by all callers; seeded in onCreate so the
     * first code-2000 message is only sent if the stored state has changed since the service
     * started.
     */
    private static int hmsLoginState = 0;

    /**
     * Must be declared before mBinder, because field initialisers run in order and the binder is
     * built from this list; clients register their callbacks through that binder.
     */
    private RemoteCallbackList<HmsServiceCallback> callbackList = new RemoteCallbackList<>();
    private final IBinder mBinder = new RemoteCallbackBinder(callbackList);
    private HandlerThread mHandlerThread;

    static final class HmsServiceHandler extends WeakRefHandler {
        private HmsServiceHandler(HmsService service, Looper looper) {
            super(service, looper);
        }

        @Override
        public final void handleMessage(Object obj, Message msg) {
            HmsService service = (HmsService) obj;
            if (service == null) {
                Logger.printError(true, TAG, "handleMessage service is null");
                return;
            }
            if (msg == null) {
                Logger.printError(true, TAG, "handleMessage msg is null");
                return;
            }

            try {
                int i = 0;
                // beginBroadcast must always be paired with finishBroadcast, which is why the
                // catch below also closes the broadcast; otherwise the next beginBroadcast would
                // fail with the list still mid-broadcast.
                int size = service.callbackList.beginBroadcast();
                while (i < size) {
                    HmsServiceCallback broadcastItem = service.callbackList.getBroadcastItem(i);
                    // A message whose obj is not an Intent is still walked over, but it reaches no
                    // callback.
                    if (msg.obj instanceof Intent) {
                        Intent intent = (Intent) msg.obj;
                        broadcastItem.onHmsServiceEvent(msg.what, intent);
                    }
                    i++;
                }
                service.callbackList.finishBroadcast();
            } catch (RemoteException e) {
                service.callbackList.finishBroadcast();
                Logger.printError(true, TAG, "publishRemoteData exception");
            }
        }
    }

    /**
     * 向已注册的回调分发消息
     *
     * @param what 消息码
     * @param data 数据
     */
    public static void dispatchMessage(int what, Intent data) {
        // 登录状态变化消息：状态未变化时不分发
        if (what == 2000) {
            // Skips repeats: if the state stored in DataBaseApi equals the cached one, nothing is
            // sent. The cache is updated before the handler check below, so a change seen while no
            // handler exists is absorbed and not sent later.
            if (hmsLoginState == DataBaseApi.getHmsLoginState()) {
                return;
            }
            hmsLoginState = DataBaseApi.getHmsLoginState();
        }
        if (serviceHandler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        message.obj = data;
        serviceHandler.sendMessage(message);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A substring test: the service keeps running only when the current region text appears
        // inside the key, e.g. "ZH" matches; otherwise it stops itself and never creates the
        // handler.
        String currentRegion = CustCommUtil.getRegion();
        boolean isHaveRegion = false;
        final String servicesRegionKey = "ZH|FOREIGNCLOUD";
        if (!TextUtils.isEmpty(servicesRegionKey)
                && servicesRegionKey.contains(currentRegion)) {
            isHaveRegion = true;
        } else {
            Logger.debug(true, TAG,
                    "check region, current: " + currentRegion + " support: " + servicesRegionKey);
        }

        if (!isHaveRegion) {
            stopSelf();
            return;
        }

        hmsLoginState = DataBaseApi.getHmsLoginState();
        // Callbacks are invoked on this dedicated thread, not on the main thread.
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        serviceHandler = new HmsServiceHandler(this, mHandlerThread.getLooper());
        Logger.printLog(true, TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        if (mHandlerThread != null) {
            // quitSafely still delivers messages that are already due; clearing the static handler
            // afterwards makes dispatchMessage drop new messages.
            mHandlerThread.quitSafely();
        }
        serviceHandler = null;
        super.onDestroy();
    }

}
