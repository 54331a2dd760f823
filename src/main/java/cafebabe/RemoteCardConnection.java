/*
 * Keeps one process-wide binding to a remote card service and runs Task2 objects against it.
 * runWhenConnected runs a task at once if connected; otherwise it queues the task under sLock and
 * starts a bind, and onServiceConnected stores the service, sets mConnected and drains the queue.
 * Disconnection clears the service and flag, a dead binding is unbound and bound again, and a null
 * binding releases all queued tasks. invokeService calls the service directly and yields -1 when
 * none is held or the remote call throws.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteCardConnection implements ServiceConnection {
    private static final Bundle sEmptyBundle = new Bundle();
    private static RemoteCardConnection sInstance;

    public static final Object sLock = new Object();

    public IRemoteCardService mRemoteService;

    /**
     * Tasks waiting for a connection; guarded by sLock, executed by onServiceConnected or released
     * by onNullBinding.
     */
    public List<Task2> mPendingTasks = new ArrayList<>(1);

    public AtomicBoolean mConnected = new AtomicBoolean(false);

    public Context mContext;

    private RemoteCardConnection(Context context) {
        mContext = context;
    }

    private void bindRemoteService() {
        if (!SignatureVerifier.isTrustedApp(mContext)) {
            return;
        }
        Intent intent = new Intent();
        // Explicit intent limited to one package; BIND_AUTO_CREATE lets the system start the
        // service if it is not running.
        intent.setAction("com.huawei.hicar.ACTION_CONNECT");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage("com.huawei.hicar");
        mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    /**
     * 连接后执行Task，未连接时先缓存并发起绑定
     *
     * @param task Task
     */
    public final void runWhenConnected(Task2 task) {
        if (task == null) {
            return;
        }
        if (!SignatureVerifier.isTrustedApp(mContext)) {
            return;
        }
        if (mConnected.get()) {
            task.execute();
        } else {
            boolean queued;
            // The flag is re-read under sLock because onServiceConnected sets it and drains the
            // list while holding the same lock; without this recheck a task added just after the
            // drain would wait until the next connection.
            synchronized (sLock) {
                queued = !mConnected.get();
                if (queued) {
                    mPendingTasks.add(task);
                }
            }
            if (queued) {
                bindRemoteService();
            } else {
                // The connection completed between the two checks, so the task runs directly
                // instead of being queued.
                task.execute();
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IRemoteCardService iRemoteCardService = null;
        if (iBinder == null) {
            iRemoteCardService = null;
        } else {
            // An in-process binder hands back its local object; otherwise a proxy is built around
            // the remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.hicar.IRemoteCardService");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IRemoteCardService)) {
                iRemoteCardService = (IRemoteCardService) queryLocalInterface;
            } else {
                iRemoteCardService = new IRemoteCardService.RemoteCardStub.RemoteCardProxy(iBinder);
            }
        }
        this.mRemoteService = iRemoteCardService;
        // The flag is set before draining, under the lock, so a concurrent runWhenConnected either
        // adds its task before the drain or sees the flag and runs the task itself.
        synchronized (sLock) {
            mConnected.set(true);
            for (Task2 task : mPendingTasks) {
                task.execute();
            }
            mPendingTasks.clear();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        mRemoteService = null;
        mConnected.set(false);
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // The dead connection is unbound before binding again; queued tasks stay in the list for
        // the new connection.
        mContext.unbindService(this);
        mConnected.set(false);
        mRemoteService = null;
        bindRemoteService();
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        // No service will arrive for this binding, so each waiting task is released instead of
        // executed.
        synchronized (sLock) {
            for (Task2 task : mPendingTasks) {
                task.release();
            }
            mPendingTasks.clear();
        }
        mContext.unbindService(this);
        mConnected.set(false);
        mRemoteService = null;
    }

    public final int invokeService(String str, Bundle bundle) {
        IRemoteCardService iRemoteCardService = mRemoteService;
        int i = -1;
        if (iRemoteCardService == null) {
            return -1;
        }
        try {
            i = iRemoteCardService.invoke(str, bundle);
        } catch (RemoteException unused) {
        }
        return i;
    }

    /**
     * Lazily creates the single instance on the first call; the Context from that call is kept for
     * all later binds and unbinds.
     */
    public static synchronized RemoteCardConnection getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new RemoteCardConnection(context);
        }
        return sInstance;
    }
}
