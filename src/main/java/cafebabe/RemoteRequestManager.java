/*
 * Singleton that sends device GET/POST requests through the proxy from BaseUtil and matches each
 * one to a callback. sendRequest stores a PendingRequest under a random UUID and schedules a
 * timeout message on a private worker thread, then dispatches the request. A proxy reply has its
 * request id replaced with that UUID, and its JSON is handed to RemoteService on the main thread.
 * Early failures and timeouts instead remove the entry and post a default response to the callback
 * on the main thread. All access to the shared pendingRequests map goes through LOCK.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilinkcomp.common.lib.utils.BaseUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;
import com.huawei.hilinkcomp.homeservice.RemoteService;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 请求管理
 */
public class RemoteRequestManager
{
    /**
     * Guards pendingRequests, which is touched from the caller's thread, from proxy callbacks and
     * from the worker thread.
     */
    private static final Object LOCK = new Object();

    static final String TAG = RemoteRequestManager.class.getSimpleName();

    /**
     * Keyed by request UUID. An entry is removed on timeout, on each early failure in sendRequest,
     * and when a proxy reply has no header.
     */
    private Map<String, PendingRequest> pendingRequests = new HashMap<>(16);

    /**
     * Every callback delivery and every RemoteService hand-off in this class is posted here, so
     * they run on the main thread.
     */
    Handler mainHandler;

    private HandlerThread handlerThread;

    private Handler workerHandler;

    /**
     * Assigned only in serviceConnection.onServiceConnected, and set to null there if the binder
     * is null.
     */
    private RemoteService2 remoteService;

    private RemoteRequestManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        handlerThread = new HandlerThread("remoteThread");
        handlerThread.start();
        // Handles only the timeout message sent by sendRequest. Other what values, and an obj that
        // is not a String, are logged and dropped.
        workerHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public final void handleMessage(Message message) {
                if (message == null) {
                    FileLogger.writeLog(5, RemoteRequestManager.TAG, FileLogger.joinArgs("message is null"));
                    return;
                }
                int what = message.what;
                if (what != 102) {
                    FileLogger.writeLog(4, RemoteRequestManager.TAG, FileLogger.joinArgs("other unknown what:", Integer.valueOf(what)));
                    return;
                }
                Object obj = message.obj;
                if (!(obj instanceof String)) {
                    FileLogger.writeLog(5, RemoteRequestManager.TAG, FileLogger.joinArgs("message obj is not string"));
                    return;
                }
                String requestId = (String) obj;
                FileLogger.writeLog(5, RemoteRequestManager.TAG, FileLogger.joinArgs("remote request timeout ", CommonLibUtil.fuzzyData(requestId)));
                // Null when a failure path already removed the entry; the removal below is then a
                // no-op.
                PendingRequest pendingRequest = getPendingRequest(requestId);
                if (!(pendingRequest == null || pendingRequest.callback == null)) {
                    BaseBuilder baseBuilder = pendingRequest.builder;
                    final ResponseCallback3 callback = pendingRequest.callback;
                    // A timeout yields the same default as a failure. It uses the builder's entity
                    // for an empty response, or a bare BaseEntityModel when there is no builder or
                    // the builder returns null.
                    BaseEntityModel model = baseBuilder == null ? new BaseEntityModel() : baseBuilder.makeResponseEntity("");
                    if (model == null) {
                        model = new BaseEntityModel();
                    }
                    final BaseEntityModel responseModel = model;
                    mainHandler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            callback.onResponse(responseModel);
                        }
                    });
                }
                // Runs even when no callback was found, so a timed-out id never stays in the map.
                removePendingRequest(requestId);
            }
        };
    }

    /**
     * Created once, when InstanceHolder is first loaded.
     */
    public static RemoteRequestManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns null for an unknown or already removed id.
     */
    public final PendingRequest getPendingRequest(String requestId) {
        PendingRequest pendingRequest;
        synchronized (LOCK) {
            pendingRequest = this.pendingRequests.get(requestId);
        }
        return pendingRequest;
    }

    /**
     * Returns without doing anything if builder or callback is null. A method of "GET" sends no
     * params; any other value, including null, takes the POST branch. Every early failure removes
     * the entry, which also cancels the timeout, and posts a default response via
     * ResponseRunnable.
     */
    public final void sendRequest(String method, @NonNull final BaseBuilder builder, final ResponseCallback3 callback) {
        AiLifeProxy aiLifeProxy;
        if (!(builder == null || callback == null)) {
            // The UUID keys the pending map and replaces the request id in the proxy's reply.
            final String requestId = UUID.randomUUID().toString();
            synchronized (LOCK) {
                this.pendingRequests.put(requestId, new PendingRequest(builder, callback));
            }
            // 20秒后触发请求超时处理
            Message message = this.workerHandler.obtainMessage(102);
            // The id goes in obj so the timeout handler can look it up, and so
            // removePendingRequest can cancel this exact message.
            message.obj = requestId;
            this.workerHandler.sendMessageDelayed(message, 20000L);
            String gateway = "gateway";
            if ("GET".equals(method)) {
                String deviceId = builder.getDeviceId();
                String uri = builder.getUri();
                if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(deviceId)) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(" restfulGet() url or deviceId is null!"));
                    removePendingRequest(requestId);
                    this.mainHandler.post(new ResponseRunnable(builder, callback));
                    return;
                }
                // Path example: the uri "/api/sys/info" drops its first four characters, giving
                // "/sys/info", so the path becomes "gateway/sys/info".
                String normalized = Normalizer.normalize(uri, Normalizer.Form.NFKC);
                if (normalized.startsWith("/api")) {
                    normalized = uri.substring(4);
                }
                String path = (gateway + normalized).replace("//", "/");
                aiLifeProxy = BaseUtil.getAiLifeProxy();
                if (aiLifeProxy != null) {
                    aiLifeProxy.modifyDeviceProperty(deviceId, path, null, new ResultCallback16() {
                        @Override
                        public final void onResult(int i, String msg, Object obj) {
                            // A reply with no entity or no header counts as a failure.
                            MqttResMsgEntity mqttResMsgEntity = (MqttResMsgEntity) obj;
                            if (mqttResMsgEntity == null || mqttResMsgEntity.getHeader() == null) {
                                removePendingRequest(requestId);
                                mainHandler.post(new ResponseRunnable(builder, callback));
                                return;
                            }
                            FileLogger.writeLog(4, RemoteRequestManager.TAG,
                                    FileLogger.joinArgs("restfulGet uuid from kit: ", mqttResMsgEntity.getHeader()
                                            .getRequestId(), " oringal uuid: ", requestId));
                            // The JSON handed to RemoteService then carries the UUID registered
                            // here. On this path the entry and its timeout are not removed by this
                            // class.
                            mqttResMsgEntity.getHeader().setRequestId(requestId);
                            final String json = JSON.toJSONString(mqttResMsgEntity);
                            mainHandler.post(new Runnable() {
                                @Override
                                public final void run() {
                                    RemoteService.handleHiLinkMessage(json);
                                }
                            });
                        }
                    });
                    return;
                } else {
                    removePendingRequest(requestId);
                    this.mainHandler.post(new ResponseRunnable(builder, callback));
                    return;
                }
            } else {
                // Same flow as GET, except the check is for a non-empty request stream instead of
                // a deviceId, and the stream is sent as params.
                String deviceId = builder.getDeviceId();
                String uri = builder.getUri();
                if (builder != null) {
                    String requestStream = builder.makeRequestStream();
                    if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(requestStream)) {
                        FileLogger.writeLog(5, TAG, FileLogger.joinArgs(" restfulPostFormKit url or request is null !"));
                        removePendingRequest(requestId);
                        this.mainHandler.post(new ResponseRunnable(builder, callback));
                        return;
                    }
                    String normalized = Normalizer.normalize(uri, Normalizer.Form.NFKC);
                    if (normalized.startsWith("/api")) {
                        normalized = uri.substring(4);
                    }
                    String path = (gateway + normalized).replace("//", "/");
                    // The stream is already known to be non-empty here, so parseParams never sees
                    // null from this call.
                    Map params = parseParams(requestStream);
                    aiLifeProxy = BaseUtil.getAiLifeProxy();
                    if (aiLifeProxy != null) {
                        aiLifeProxy.modifyDeviceProperty(deviceId, path, params, new ResultCallback16() {
                            @Override
                            public final void onResult(int i, String msg, Object obj) {
                                MqttResMsgEntity mqttResMsgEntity = (MqttResMsgEntity) obj;
                                if (mqttResMsgEntity == null || mqttResMsgEntity.getHeader() == null) {
                                    removePendingRequest(requestId);
                                    mainHandler.post(new ResponseRunnable(builder, callback));
                                    return;
                                }
                                FileLogger.writeLog(4, RemoteRequestManager.TAG,
                                        FileLogger.joinArgs("restfulPost uuid from kit: ", mqttResMsgEntity.getHeader()
                                                .getRequestId(), " oringal uuid: ", requestId));
                                mqttResMsgEntity.getHeader().setRequestId(requestId);
                                final String json = JSON.toJSONString(mqttResMsgEntity);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        RemoteService.handleHiLinkMessage(json);
                                    }
                                });
                            }
                        });
                        return;
                    } else {
                        removePendingRequest(requestId);
                        this.mainHandler.post(new ResponseRunnable(builder, callback));
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Cancels the pending timeout message for the id and then drops the map entry. Unknown ids are
     * a no-op.
     */
    public final void removePendingRequest(String requestId) {
        synchronized (LOCK) {
            // The loop fetches the exact String instance stored as the key, which is the same
            // object as the timeout message's obj. Handler.removeMessages(what, obj) matches obj
            // by identity, so passing an equal but different String might leave the timeout
            // queued.
            for (String id : this.pendingRequests.keySet()) {
                if (TextUtils.equals(id, requestId)) {
                    this.workerHandler.removeMessages(102, id);
                    break;
                }
            }
            this.pendingRequests.remove(requestId);
        }
    }

    /**
     * A body starting with "<" is wrapped as {"data": body}. Any other body is parsed as JSON and
     * converted by ObjectConvertUtils2. Null is returned for an empty string or a JSONException.
     */
    private static Map<String, ? extends Object> parseParams(String postStr) {
        if (postStr.startsWith("<")) {
            Map<String, Object> xmlMap = new HashMap<>(10);
            xmlMap.put("data", postStr);
            return xmlMap;
        }
        Map<String, Object> map = null;
        if (!TextUtils.isEmpty(postStr)) {
            try {
                map = ObjectConvertUtils2.convertToMap(JSON.parse(postStr));
            } catch (JSONException e) {
                FileLogger.logError(TAG, "json err ");
            }
        }
        if (map != null) {
            CommonLibUtil.fuzzyData(map.toString());
        }
        return map;
    }

    // 向回调返回默认响应
    static final class ResponseRunnable implements Runnable {
        private BaseBuilder builder;

        private ResponseCallback3 callback;

        ResponseRunnable(BaseBuilder builder, ResponseCallback3 callback) {
            this.builder = builder;
            this.callback = callback;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Each construction site in sendRequest passes a builder that was already
            // null-checked.
            BaseEntityModel model = this.builder.makeResponseEntity("");
            if (model == null) {
                model = new BaseEntityModel();
            }
            if (callback != null) {
                callback.onResponse(model);
            }
        }
    }

    final static class InstanceHolder {
        /**
         * Holder-class idiom: the singleton is built lazily, on the first getInstance call.
         */
        private static final RemoteRequestManager INSTANCE = new RemoteRequestManager();
    }

    /**
     * Uses the same-process interface when the binder's local interface is a RemoteService2;
     * otherwise it wraps the binder in a Stub.Proxy. On disconnect it only logs, so remoteService
     * keeps its last value.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            FileLogger.writeLog(4, RemoteRequestManager.TAG, FileLogger.joinArgs("remote connect"));
            RemoteService2 service = null;
            if (iBinder != null) {
                IInterface localInterface = iBinder.queryLocalInterface("com.huawei.hilinkcomp.homeservice.IRemoteService");
                if (localInterface == null || !(localInterface instanceof RemoteService2)) {
                    service = new RemoteService2.Stub.Proxy(iBinder);
                } else {
                    service = (RemoteService2) localInterface;
                }
            }
            remoteService = service;
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            FileLogger.writeLog(5, RemoteRequestManager.TAG, FileLogger.joinArgs("remote connect failed"));
        }
    };

    /**
     * 等待响应的请求
     */
    public static final class PendingRequest {
        /**
         * Used by the timeout handler to build the default response; null there gives a bare
         * BaseEntityModel.
         */
        public BaseBuilder builder;
        public ResponseCallback3 callback;

        public PendingRequest(BaseBuilder builder, ResponseCallback3 callback) {
            this.builder = builder;
            this.callback = callback;
        }
    }
}
