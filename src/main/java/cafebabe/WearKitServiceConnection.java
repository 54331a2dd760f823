/*
 * Keeps one process-wide binding to a remote wear kit service and exposes the resolved WearKit
 * interface through wearKitApi. The first getInstance call stores the application context and then
 * builds the singleton, whose constructor queues bindWearKitService on a single-thread executor.
 * That method holds LOCK, calls bindService and waits on connectLock for up to 30 seconds.
 * onServiceConnected turns the returned binder into a WearBinderInterceptor, asks it for the
 * WearKit binder, stores the resulting interface and wakes the waiting thread. Without a stored
 * context, binding and connection handling both return early.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WearKitServiceConnection implements ServiceConnection {

    /**
     * Serializes bind attempts so only one thread binds and waits at a time.
     */
    static final Object LOCK = new Object();

    /**
     * Guards the hand-off of wearKitApi between the binder callback and the thread waiting in
     * bindWearKitService.
     */
    static final Object connectLock = new Object();

    public ExecutorService executor;

    /**
     * Set by the first getInstance call with a non-null context; later contexts are ignored.
     */
    volatile static Context sContext;

    /**
     * Null until connected and again after a disconnect; onServiceConnected writes it under
     * connectLock.
     */
    WearKit wearKitApi;

    /**
     * The instance is created on first access to INSTANCE, and class initialization makes that
     * creation happen once.
     */
    static final class InstanceHolder {
        public static final WearKitServiceConnection INSTANCE = new WearKitServiceConnection();
    }

    public static WearKitServiceConnection getInstance(Context context) {
        // Assigned before INSTANCE is first touched, so the bind queued by the constructor finds
        // the context already set.
        if (sContext == null && context != null) {
            sContext = context.getApplicationContext();
        }
        return InstanceHolder.INSTANCE;
    }

    private WearKitServiceConnection() {
        executor = Executors.newSingleThreadExecutor();
        // Binding runs on the executor thread so its wait of up to 30 seconds never blocks the
        // caller of getInstance.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                bindWearKitService(WearKitServiceConnection.this);
            }
        });
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        WearKit tempApi = null;
        try {
            int uid = Binder.getCallingUid();
            if (sContext == null) {
                return;
            }
            sContext.getPackageManager().getNameForUid(uid);
            WearBinderInterceptor binderInterceptor;
            if (iBinder == null) {
                binderInterceptor = null;
            } else {
                // An in-process interface is used directly; otherwise calls go through a
                // Stub.Proxy over the binder.
                IInterface localInterface = iBinder.queryLocalInterface("com.huawei.wearkit.IWearBinderInterceptor");
                binderInterceptor = localInterface instanceof WearBinderInterceptor
                        ? (WearBinderInterceptor) localInterface
                        : new WearBinderInterceptor.Stub.Proxy(iBinder);
            }
            // Any exception in this block is swallowed and leaves tempApi null, so the waiting
            // bind thread is not woken and runs until its timeout.
            IBinder binder = binderInterceptor.getWearKitBinder(null);
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.huawei.wearkit.IWearKit");
                tempApi = localInterface instanceof WearKit
                        ? (WearKit) localInterface
                        : new WearKit.Stub.Proxy(binder);
            }
        } catch (Exception e) {
        }
        // Storing and notifying under connectLock pairs with the re-check and wait in
        // bindWearKitService, so a connection that arrives before the wait starts is not missed.
        synchronized (connectLock) {
            if (tempApi != null) {
                wearKitApi = tempApi;
                connectLock.notifyAll();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Clearing the field lets the next bindWearKitService call bind again.
        wearKitApi = null;
    }

    // Binds the wear kit service if needed and waits up to 30 seconds for the connection.
    static void bindWearKitService(WearKitServiceConnection connection) {
        synchronized (LOCK) {
            // An instance that is already connected skips binding and waiting.
            if (connection.wearKitApi == null) {
                Intent intent = new Intent("com.huawei.health.action.WEAR_KIT_SERVICE");
                intent.setClassName("com.huawei.health", "com.huawei.hihealthservice.HiHealthService");
                intent.setPackage("com.huawei.health");
                try {
                    if (sContext != null) {
                        // BIND_AUTO_CREATE starts the service if needed; a SecurityException is
                        // ignored and the wait below still runs.
                        sContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    } else {
                        return;
                    }
                } catch (SecurityException e) {
                }
                synchronized (connectLock) {
                    try {
                        // Re-checked under connectLock because onServiceConnected may have stored
                        // the API since bindService; the wait ends on notify, timeout or
                        // interrupt, and wearKitApi can still be null afterwards.
                        if (connection.wearKitApi == null) {
                            connectLock.wait(30000);
                        }
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }


    /**
     * Null callbacks are skipped, so callers may pass null when they want no result.
     */
    static void notifyResult(ResultCallback4 resultCallback, int errcode, Object result) {
        if (resultCallback != null) {
            resultCallback.onResult(errcode, result);
        }
    }

    /**
     * Reads the int stored under key "wear_kit" in the private preferences file of the same name,
     * returning 0 when there is no context, no preferences or no stored value.
     */
    static int getWearKitId() {
        if (sContext == null) {
            return 0;
        }
        SharedPreferences preferences = sContext.getSharedPreferences("wear_kit",
                0);
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt("wear_kit", 0);
    }
}
