/*
 * Binds to a remote core service through Android's bound-service mechanism and wraps its binder
 * calls in a callback-style client API. Construction calls bindServices, which may first wait out
 * a 1000 ms gap since the last unbind, then tries the framework package, the app's own package or
 * both, depending on the flag bits. AiLifeConnection receives the binder, stores it in the
 * volatile aiLifeService field and reports a version check to the caller's callback. Each public
 * method reads that field once and returns an error code or a default value when it is null.
 * Otherwise it forwards the call with a CommCallback.Stub that turns the service's reply string
 * into entity objects, so calls made before onServiceConnected runs fail fast.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AiLifeProxy {
    /**
     * Process-wide time of the most recent unbind by any proxy instance, taken from
     * elapsedRealtime; bindServices compares against it to keep at least 1000 ms between an unbind
     * and the next bind. It is zero until the first unbind.
     */
    private static long lastUnbindTime;
    /**
     * Connection of the latest bind attempt; bindServices replaces it on every call, and close
     * unbinds it.
     */
    private AiLifeConnection serviceConnection;
    /**
     * Live service interface, or null before connect and after disconnect, binding death or close.
     * The connection callbacks write it and every API method reads it, each copying it to a local
     * first so the null check and the call use the same reference.
     */
    public volatile AiLifeService aiLifeService;
    /**
     * Context from the last bind that got past the null checks; used to unbind and to rebind after
     * binding death.
     */
    private Context mContext;
    /**
     * Bit 1 and bit 2 choose which packages bindServices tries, and the whole value is sent to the
     * service as the intent extra "flag". It keeps the constructor's 883 only when bindServices
     * rejects its arguments.
     */
    private int mFlag;
    /**
     * Version the service reported on connect, or -1 when unknown or when getVersion failed;
     * stopDeviceScan needs at least 6.
     */
    private int serviceVersion;

    /**
     * SecurityServiceHelper.turnOnSecurityService: hands the service's answer (status, info, data) to the callback.
     */
    public final class SecurityServiceCallback extends CommCallback.Stub {
        /**
         * Raw-typed, so whatever result type the caller declared, it receives the data string as
         * it came.
         */
        final ResultCallback callback;

        public SecurityServiceCallback(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException {
            // The session id is dropped here.
            callback.onResult(status, info, data);
        }
    }

    final class AiLifeConnection implements ServiceConnection {
        /**
         * Caller's bind callback. It gets one result for each onServiceConnected call that has a
         * non-null binder, including reconnects, and again after a rebind from onBindingDied.
         */
        private ResultCallback<Object> callback;

        /* synthetic */ AiLifeConnection(ResultCallback x0, byte x1) {
            this(x0);
        }

        private AiLifeConnection(ResultCallback<Object> callback) {
            this.callback = callback;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder iBinder) {
            Object[] objArr = new Object[1];
            objArr[0] = "onServiceConnected:" + name;
            // Every log call in this class is guarded by this null check, so nothing is logged
            // until a printer has been installed.
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logVerbose(true, "AiLifeProxy", objArr);
            }
            AiLifeProxy aiLifeProxy = AiLifeProxy.this;
            AiLifeService newInstance;
            // A null binder leaves aiLifeService null, so API calls keep failing with -1 until a
            // later connect.
            if (iBinder == null) {
                newInstance = null;
            } else {
                // Use the local implementation when bound in-process, otherwise wrap the binder in a proxy
                IInterface localInterface = iBinder.queryLocalInterface("com.huawei.hilink.framework.aidl.IAiLifeCoreService");
                newInstance = localInterface instanceof AiLifeService ? (AiLifeService) localInterface : new AiLifeService.Stub.Proxy(iBinder);
            }
            // The field is set before the version check, so a mismatched service (codes 1 or 2)
            // stays reachable through the API methods; only version 0 closes it again.
            aiLifeProxy.aiLifeService = newInstance;
            // With a null binder or a null callback the version check is skipped and no result is
            // reported.
            if (AiLifeProxy.this.aiLifeService != null && this.callback != null) {
                // Reset first so a failed getVersion leaves -1 rather than the version of an
                // earlier connection.
                AiLifeProxy.this.serviceVersion = -1;
                try {
                    AiLifeProxy.this.serviceVersion = AiLifeProxy.this.aiLifeService.getVersion();
                } catch (RemoteException e) {
                    objArr = new Object[1];
                    objArr[0] = "RemoteException: getVersion failed, service need upgrade";
                    if (GlobalHolder.sharedState != null) {
                        GlobalHolder.sharedState.logWarning(true, "AiLifeProxy", objArr);
                    }
                    // A service that cannot answer getVersion is reported as too old (code 2), but
                    // aiLifeService stays set.
                    this.callback.onResult(2, "service need upgrade", "");
                    return;
                }
                // Version 0 means the service refused this client. The binding is closed before -2
                // is reported, and close does unbind because aiLifeService was just set.
                if (AiLifeProxy.this.serviceVersion == 0) {
                    objArr = new Object[1];
                    objArr[0] = "client no permission";
                    if (GlobalHolder.sharedState != null) {
                        GlobalHolder.sharedState.logError(false, "AiLifeProxy", objArr);
                    }
                    AiLifeProxy.this.close();
                    this.callback.onResult(-2, "client no permission", "");
                    return;
                }
                objArr = new Object[4];
                objArr[0] = "client version:";
                objArr[1] = Integer.valueOf(6);
                objArr[2] = "service version:";
                objArr[3] = Integer.valueOf(AiLifeProxy.this.serviceVersion);
                if (GlobalHolder.sharedState != null) {
                    GlobalHolder.sharedState.logVerbose(false, "AiLifeProxy", objArr);
                }
                // The client speaks version 6: an equal version gives 0, a newer service gives 1,
                // an older one gives 2. Example: a service at version 5 leads to code 2 while the
                // connection stays bound.
                if (AiLifeProxy.this.serviceVersion == 6) {
                    this.callback.onResult(0, "bind service success", "");
                } else if (AiLifeProxy.this.serviceVersion > 6) {
                    objArr = new Object[1];
                    objArr[0] = "client need upgrade";
                    if (GlobalHolder.sharedState != null) {
                        GlobalHolder.sharedState.logError(false, "AiLifeProxy", objArr);
                    }
                    this.callback.onResult(1, "client need upgrade", "");
                } else {
                    objArr = new Object[1];
                    objArr[0] = "service need upgrade";
                    if (GlobalHolder.sharedState != null) {
                        GlobalHolder.sharedState.logError(false, "AiLifeProxy", objArr);
                    }
                    this.callback.onResult(2, "service need upgrade", "");
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Object[] objArr = new Object[1];
            objArr[0] = "onServiceDisconnected, wait reconnected";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logVerbose(true, "AiLifeProxy", objArr);
            }
            // Only the field is cleared and the binding is kept, so if the system reconnects,
            // onServiceConnected runs again and repeats the version check.
            AiLifeProxy.this.aiLifeService = null;
        }

        @Override
        public final void onBindingDied(ComponentName name) {
            Object[] objArr = new Object[1];
            objArr[0] = "onBindingDied, need rebind";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logVerbose(true, "AiLifeProxy", objArr);
            }
            // This dead connection is unbound even when aiLifeService is already null. The rebind
            // reuses the stored context and flags, creates a fresh connection, and may sleep up to
            // 1000 ms on this thread.
            AiLifeProxy.this.aiLifeService = null;
            try {
                AiLifeProxy.this.mContext.unbindService(this);
                lastUnbindTime = SystemClock.elapsedRealtime();
            } catch (IllegalArgumentException e) {
                objArr = new Object[1];
                objArr[0] = "onBindingDied, unbindService Exception";
                if (GlobalHolder.sharedState != null) {
                    GlobalHolder.sharedState.logWarning(true, "AiLifeProxy", objArr);
                }
            }
            // The same callback is reused, so the caller gets a fresh version-check result once
            // the new binding connects.
            bindServices(AiLifeProxy.this.mContext, AiLifeProxy.this.mFlag, this.callback);
        }

        /**
         * Only logs: aiLifeService is left as it was, and the bind callback gets no result for
         * this case.
         */
        @Override
        public final void onNullBinding(ComponentName name) {
            Object[] objArr = new Object[1];
            objArr[0] = "onNullBinding, IBinder unavailable";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logVerbose(true, "AiLifeProxy", objArr);
            }
        }
    }

    /**
     * A non-null printer goes into all three GlobalHolder slots and replaces any earlier sink for
     * every instance; a null printer leaves them as they are. Binding starts at once, so the
     * callback may already hold -1 when the constructor returns if no package could be bound.
     */
    public AiLifeProxy(Context context, int flags, LogPrinter targetPrinter, ResultCallback<Object> callback) {
        // This value remains only if bindServices returns early on a null context or callback;
        // otherwise flags overwrites it.
        this.mFlag = 883;
        this.serviceVersion = -1;
        if (targetPrinter != null) {
            GlobalHolder.sharedState = targetPrinter;
            GlobalHolder.logger = targetPrinter;
            GlobalHolder.sLogger = targetPrinter;
            Object[] objArr = new Object[1];
            objArr[0] = "set log to kit success";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logVerbose(true, "AiLifeProxy", objArr);
            }
        }
        bindServices(context, flags, callback);
    }

    /**
     * Binds the same way as the four-argument form and leaves the log sink unchanged.
     */
    public AiLifeProxy(Context context, int flags, ResultCallback<Object> callback) {
        this(context, flags, null, callback);
    }

    /**
     * A null context or callback returns after a warning without reporting to the callback. Bit 1
     * of flags tries the framework package, only when it is installed; bit 2 tries the app's own
     * package. The first accepted bind returns, and when neither bit is set or every attempt fails
     * the callback gets -1. Example: flags 3 with the framework package missing falls through to
     * the app's own package.
     */
    private void bindServices(Context context, int flags, ResultCallback<Object> callback) {
        Object[] objArr;
        if (context == null || callback == null) {
            objArr = new Object[1];
            objArr[0] = " context or callback is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logWarning(true, "AiLifeProxy", objArr);
                return;
            }
            return;
        }
        boolean isHiLinkSvrApk;
        boolean isApkBindSuccess;
        this.mContext = context;
        this.mFlag = flags;
        // Worked example: a last unbind 300 ms ago gives destroyedTime 300 and a 700 ms sleep on
        // the calling thread. A gap of 1000 ms or more, or a negative gap, skips the sleep.
        long destroyedTime = SystemClock.elapsedRealtime() - lastUnbindTime;
        new StringBuilder("destroyedTime: ").append(destroyedTime);
        if (destroyedTime >= 0 && destroyedTime < 1000) {
            SystemClock.sleep(1000 - destroyedTime);
        }
        // A new connection for every attempt, so close and a later rebind act on the latest one.
        this.serviceConnection = new AiLifeConnection(callback, (byte) 0);
        // The boolean is false when bit 1 is set, and false is what enters the framework-package
        // attempt below; afterwards it holds that bind's result.
        if ((flags & 1) == 1) {
            isHiLinkSvrApk = false;
        } else {
            isHiLinkSvrApk = true;
        }
        if (!isHiLinkSvrApk) {
            if (PackageUtil.isPackageInstalled(context, "com.huawei.hilink.framework")) {
                isHiLinkSvrApk = bindRemoteService("com.huawei.hilink.framework");
            } else {
                isHiLinkSvrApk = false;
            }
            if (isHiLinkSvrApk) {
                return;
            }
            objArr = new Object[1];
            objArr[0] = " HiLink service invalid";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
        }
        // Same inverted pattern for bit 2: when it is set, the same service class is bound inside
        // the calling app's own package.
        if ((flags & 2) == 2) {
            isApkBindSuccess = false;
        } else {
            isApkBindSuccess = true;
        }
        if (!isApkBindSuccess) {
            isApkBindSuccess = bindRemoteService(context.getPackageName());
            if (isApkBindSuccess) {
                return;
            }
            objArr = new Object[1];
            objArr[0] = " local service invalid";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
        }
        // Reached when neither bit is set or every selected attempt failed.
        callback.onResult(-1, "local and remote service both invalid", "");
    }

    /**
     * Binds the fixed service class in the given package with BIND_AUTO_CREATE and passes mFlag as
     * the "flag" extra. It returns false for a null context, an empty package name, a refused bind
     * or a SecurityException. True only means the bind was accepted; the binder arrives later in
     * onServiceConnected.
     */
    private boolean bindRemoteService(String packageName) {
        if (this.mContext == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(packageName, "com.huawei.hilink.framework.aidl.AiLifeCoreService");
            intent.putExtra("flag", this.mFlag);
            boolean isSuccess = this.mContext.bindService(intent, this.serviceConnection, 1);
            new StringBuilder("bindService ").append(packageName).append(" result : ").append(isSuccess);
            return isSuccess;
        } catch (SecurityException e) {
            Object[] objArr = new Object[1];
            objArr[0] = "bind service meet exception";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logWarning(true, "AiLifeProxy", objArr);
            }
            return false;
        }
    }

    /**
     * Unbinds only while a service is connected; with a null context or a null aiLifeService it
     * just logs and unbinds nothing. The field is cleared before unbinding so concurrent API calls
     * fail fast, and the unbind time feeds the 1000 ms gap in bindServices.
     */
    public final void close() {
        Object[] objArr;
        if (this.mContext == null) {
            objArr = new Object[1];
            objArr[0] = "close, context is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
        } else if (this.aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "close, service is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
        } else {
            this.aiLifeService = null;
            try {
                this.mContext.unbindService(this.serviceConnection);
                lastUnbindTime = SystemClock.elapsedRealtime();
            } catch (IllegalArgumentException e) {
                objArr = new Object[1];
                objArr[0] = "close, unbindService Exception";
                if (GlobalHolder.sharedState != null) {
                    GlobalHolder.sharedState.logWarning(true, "AiLifeProxy", objArr);
                }
            }
        }
    }

    /**
     * An empty homeId fails with -1 before the service check and without logging. On success the
     * data string is parsed into a MemberInfoEntity list.
     */
    public final void getAllMembers(String homeId, ResultCallback<List<MemberInfoEntity>> callback) {
        final ResultCallback<List<MemberInfoEntity>> resultCallback = callback;
        Object[] objArr;
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "params is null, pls check", null);
            return;
        }
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "getAllMembers, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            aiLifeService.getAllMembers(homeId, new CommCallback.Stub() {
                @Override
                public final void notifyEvent(String sessionId, int status, String message, String response) throws RemoteException {
                    // This runs on whichever thread the service invokes the stub from, not
                    // necessarily the caller's thread.
                    resultCallback.onResult(status, message, JsonUtil3.parseArray(response, MemberInfoEntity.class));
                }
            });
        } catch (RemoteException e) {
            // Only a RemoteException thrown by the call itself lands here; errors the service
            // reports later arrive through notifyEvent with its own status.
            callback.onResult(-1, "get all members exception", null);
        }
    }

    /**
     * Neither targetType nor cloudId is checked here; both go to getDeviceListByHome as given.
     */
    public final void getDevices(int targetType, String cloudId, ResultCallback<List<HiLinkDeviceEntity>> result) {
        Object[] objArr;
        final ResultCallback<List<HiLinkDeviceEntity>> resultCallback = result;
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "getDevices, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            result.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // One random key per request, captured by the stub, so every event of this request
            // reaches the accumulator under the same key and separate requests never share one.
            final String str = UUID.randomUUID().toString();
            aiLifeService.getDeviceListByHome(targetType, cloudId, new CommCallback.Stub() {
                @Override
                public final void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException {
                    // The accumulator's result picks the path: the marker "return" means data is
                    // parsed as it came, other non-empty text is parsed as the accumulated list,
                    // and an empty result skips this event. So the caller may get fewer callbacks
                    // than the service sends events.
                    String accumulated = PromptMessageAccumulator.accumulateMessage(str, info, data);
                    if (TextUtils.equals(accumulated, "return")) {
                        resultCallback.onResult(status, info, JsonUtil3.parseArray(data, HiLinkDeviceEntity.class));
                    } else if (!TextUtils.isEmpty(accumulated)) {
                        resultCallback.onResult(status, info, JsonUtil3.parseArray(accumulated, HiLinkDeviceEntity.class));
                    }
                }
            });
        } catch (RemoteException e) {
            result.onResult(-1, "getDevices exception", null);
        }
    }

    /**
     * An empty cloudId or deviceId fails with -4 before the service check; the reply's data string
     * is passed through unparsed.
     */
    public final void deleteDevice(String cloudId, String deviceId, ResultCallback<Object> callback) {
        Object[] objArr;
        final ResultCallback<Object> resultCallback = callback;
        if (TextUtils.isEmpty(cloudId) || TextUtils.isEmpty(deviceId)) {
            objArr = new Object[1];
            objArr[0] = "deleteDevice invalid parameter";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            callback.onResult(-4, "invalid parameter", null);
            return;
        }
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "deleteDevice, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            aiLifeService.deleteDevice(cloudId, deviceId, new CommCallback.Stub() {
                @Override
                public final void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException {
                    resultCallback.onResult(status, info, data);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "deleteDevice exception", null);
        }
    }

    /**
     * Same checks as deleteDevice; the reply data is parsed into a single device entity.
     */
    public final void getDeviceProperty(String cloudId, String deviceId, ResultCallback<HiLinkDeviceEntity> callback) {
        Object[] objArr;
        final ResultCallback<HiLinkDeviceEntity> resultCallback = callback;
        if (TextUtils.isEmpty(cloudId) || TextUtils.isEmpty(deviceId)) {
            objArr = new Object[1];
            objArr[0] = "getDeviceProperty invalid parameter";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            callback.onResult(-4, "invalid parameter", null);
            return;
        }
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "getDeviceProperty, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            aiLifeService.getDeviceProperty(cloudId, deviceId, new CommCallback.Stub() {
                @Override
                public final void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException {
                    resultCallback.onResult(status, info, JsonUtil3.parseObject(data, HiLinkDeviceEntity.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getDeviceProperty exception", null);
        }
    }

    /**
     * Checks the service before deviceId, the reverse of the other methods, so a missing service
     * reports -1 even for an empty id; serviceId is not checked. The property map is serialized to
     * a JSON string with fastjson before it crosses the binder, and the reply is parsed into
     * MqttResMsgEntity.
     */
    public final void modifyDeviceProperty(String deviceId, String serviceId, Map<String, ? extends Object> properties, ResultCallback<MqttResMsgEntity> result) {
        final ResultCallback<MqttResMsgEntity> resultCallback = result;
        AiLifeService aiLifeService = this.aiLifeService;
        Object[] objArr;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "modifyDeviceProperty, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            result.onResult(-1, "aiLifeService is null", null);
        } else if (TextUtils.isEmpty(deviceId)) {
            objArr = new Object[1];
            objArr[0] = "modifyDeviceProperty deviceId is empty";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(false, "AiLifeProxy", objArr);
            }
            result.onResult(-4, "deviceId is empty", null);
        } else {
            try {
                aiLifeService.modifyDeviceProperty(deviceId, serviceId, JSON.toJSONString(properties), new CommCallback.Stub() {
                    @Override
                    public final void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException {
                        resultCallback.onResult(status, info, JsonUtil3.parseObject(data, MqttResMsgEntity.class));
                    }
                });
            } catch (RemoteException e) {
                result.onResult(-1, "modifyDeviceProperty exception", null);
            }
        }
    }

    /**
     * Synchronous binder query with the argument true. It returns false both when the service
     * answers false and when the service is missing or the call fails, so callers cannot tell
     * these apart.
     */
    public final boolean isTrustCircleOpened() {
        Object[] objArr;
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "isTrustCircleOpened, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return false;
        }
        try {
            return aiLifeService.isTrustCircleOpened(true);
        } catch (RemoteException e) {
            objArr = new Object[1];
            objArr[0] = "RemoteException exception";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return false;
        }
    }

    /**
     * Returns the service's getUserPublicKey answer for the input; null or empty input, a missing
     * service and a RemoteException all give the empty string.
     */
    public final String decryptHiLinkIdData(String inputStr) {
        Object[] objArr;
        if (inputStr == null || inputStr.isEmpty()) {
            return "";
        }
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "decryptHiLinkIdData, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return "";
        }
        try {
            return aiLifeService.getUserPublicKey(inputStr);
        } catch (RemoteException e) {
            objArr = new Object[1];
            objArr[0] = "decryptHiLinkIdData RemoteException";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return "";
        }
    }

    /**
     * Returns the service's getPublicKey answer for the input, with the same empty-string results
     * as the method above on bad input, a missing service or a RemoteException.
     */
    public final String encryptHiLinkIdData(String inputStr) {
        Object[] objArr;
        if (inputStr == null || inputStr.isEmpty()) {
            return "";
        }
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "encryptHiLinkIdData, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return "";
        }
        try {
            return aiLifeService.getPublicKey(inputStr);
        } catch (RemoteException e) {
            objArr = new Object[1];
            objArr[0] = "encryptHiLinkIdData RemoteException";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return "";
        }
    }

    /**
     * Returns the service's isTrustCircleSupportedFor(ticketType, userId) answer; an empty userId,
     * a missing service or a RemoteException gives false.
     */
    public final boolean deleteUserPublicKey(int ticketType, String userId) {
        Object[] objArr;
        if (TextUtils.isEmpty(userId)) {
            objArr = new Object[1];
            objArr[0] = "userId is empty";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(false, "AiLifeProxy", objArr);
            }
            return false;
        }
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "deleteUserPublicKey, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(false, "AiLifeProxy", objArr);
            }
            return false;
        }
        try {
            return aiLifeService.isTrustCircleSupportedFor(ticketType, userId);
        } catch (RemoteException e) {
            objArr = new Object[1];
            objArr[0] = "RemoteException exception";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return false;
        }
    }

    /**
     * productId, identify and version must be non-empty, or -4 is reported; appId goes to
     * sendSecureControl unchecked. The reply's data string is passed through as it came.
     */
    public final void startRequestAuthorization(String productId, String identify, String appId, String version, ResultCallback<Object> result) {
        Object[] objArr;
        final ResultCallback<Object> resultCallback = result;
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(identify) || TextUtils.isEmpty(version)) {
            objArr = new Object[1];
            objArr[0] = "requestAuthorization invalid parameter";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            result.onResult(-4, "invalid parameter", null);
            return;
        }
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "startRequestAuthorization, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            result.onResult(-1, "aiLifeService not ready", null);
            return;
        }
        try {
            aiLifeService.sendSecureControl(productId, identify, appId, version, new CommCallback.Stub() {
                @Override
                public final void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException {
                    resultCallback.onResult(status, info, data);
                }
            });
        } catch (RemoteException e) {
            objArr = new Object[1];
            objArr[0] = "requestAuthorization, RemoteException exception";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            result.onResult(-1, "requestAuthorization, exception", null);
        }
    }

    /**
     * Returns the service's isDeviceSecure(deviceId) answer without an empty-id check; false when
     * the service is missing or the call fails.
     */
    public final boolean isPopDeviceOffLine(String deviceId) {
        Object[] objArr;
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "isPopDeviceOffLine, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return false;
        }
        try {
            boolean isOffline = aiLifeService.isDeviceSecure(deviceId);
            return isOffline;
        } catch (RemoteException e) {
            objArr = new Object[1];
            objArr[0] = "RemoteException exception";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return false;
        }
    }

    /**
     * Falls back to false the same way as isTrustCircleOpened.
     */
    public final boolean isTrustCircleSupported() {
        Object[] objArr;
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "isTrustCircleSupported, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return false;
        }
        try {
            return aiLifeService.isTrustCircleSupported();
        } catch (RemoteException e) {
            objArr = new Object[1];
            objArr[0] = "RemoteException exception";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return false;
        }
    }

    /**
     * Asks isTrustCircleOpenedFor with a fixed first argument of 1 and the device id; an empty id,
     * a missing service or a RemoteException gives false.
     */
    public final boolean isTrustPeer(String deviceId) {
        Object[] objArr;
        if (TextUtils.isEmpty(deviceId)) {
            objArr = new Object[1];
            objArr[0] = "deviceId is empty";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return false;
        }
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "isTrustPeer, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            return false;
        } else {
            try {
                return aiLifeService.isTrustCircleOpenedFor(1, deviceId);
            } catch (RemoteException e) {
                objArr = new Object[1];
                objArr[0] = "RemoteException exception";
                if (GlobalHolder.sharedState != null) {
                    GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
                }
                return false;
            }
        }
    }

    /**
     * cloudId is not checked. A failure reports -1 with "onFailure" and an empty string rather
     * than null, and each event's data is forwarded as a raw string.
     */
    public final void startDeviceScan(String cloudId, ResultCallback<String> result) {
        Object[] objArr;
        final ResultCallback<String> resultCallback = result;
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "startDeviceScan, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            result.onResult(-1, "onFailure", "");
            return;
        }
        try {
            aiLifeService.startDeviceScan(cloudId, new CommCallback.Stub() {
                @Override
                public final void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException {
                    resultCallback.onResult(status, info, data);
                }
            });
        } catch (RemoteException e) {
            objArr = new Object[1];
            objArr[0] = "startDeviceScan RemoteException exception";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            result.onResult(-1, "onFailure", "");
        }
    }

    /**
     * Failures are only logged. The call is made only when the connected service reported version
     * 6 or higher, so the -1 left by a failed getVersion also blocks it.
     */
    public final void stopDeviceScan(String scanId) {
        Object[] objArr;
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "stopDeviceScan, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
        } else if (6 <= this.serviceVersion) {
            try {
                aiLifeService.stopDeviceScan(scanId);
            } catch (RemoteException e) {
                objArr = new Object[1];
                objArr[0] = "stopDeviceScan RemoteException exception";
                if (GlobalHolder.sharedState != null) {
                    GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
                }
            }
        } else {
            objArr = new Object[1];
            objArr[0] = "service not support stopDeviceScan";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
        }
    }

    /**
     * An empty cloudId or deviceId fails with -1, not the -4 of deleteDevice. apKeyJsonString goes
     * to startDeviceRegisterWithCode unchecked, and the reply data is parsed into DeviceInfo7.
     */
    public final void oneKeyRegisterDevice(String cloudId, String deviceId, String apKeyJsonString, ResultCallback<Object> callback) {
        Object[] objArr;
        final ResultCallback<Object> resultCallback = callback;
        if (TextUtils.isEmpty(cloudId) || TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "invalid para", null);
            return;
        }
        AiLifeService aiLifeService = this.aiLifeService;
        if (aiLifeService == null) {
            objArr = new Object[1];
            objArr[0] = "oneKeyRegisterDevice, aiLifeService is null";
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.logError(true, "AiLifeProxy", objArr);
            }
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            aiLifeService.startDeviceRegisterWithCode(cloudId, deviceId, apKeyJsonString, new CommCallback.Stub() {
                @Override
                public final void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException {
                    resultCallback.onResult(status, info, JsonUtil3.parseObject(data, DeviceInfo7.class));
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "oneKeyRegisterDevice exception", null);
        }
    }
}
