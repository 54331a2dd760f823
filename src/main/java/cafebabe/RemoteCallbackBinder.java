/*
 * Serves binder calls for the service, and each method first compares Binder.getCallingUid() with
 * Process.myUid() and does nothing for a caller under another uid. Callback registration and
 * removal go into the RemoteCallbackList supplied by the constructor, guarded by mLock. open,
 * refresh and release forward to HmsLoginFacade.HmsLoginActions, and close logs out through
 * LoginManager2 only outside the global region.
 */
package cafebabe;

import android.os.Binder;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.huawei.smarthome.cust.CustCommUtil;

public class RemoteCallbackBinder extends HmsService2.Stub {
    private static final String TAG = RemoteCallbackBinder.class.getSimpleName();
    private final Object mLock = new Object();
    private RemoteCallbackList<HmsServiceCallback> callbackList;

    /**
     * The list may be null; register and unregister then log an error instead of throwing, and the
     * other calls never touch it.
     */
    public RemoteCallbackBinder(RemoteCallbackList<HmsServiceCallback> remoteCallbackList) {
        this.callbackList = remoteCallbackList;
    }

    @Override
    public final void registerCallback(HmsServiceCallback callback) throws RemoteException {
        // Rejected callers and null callbacks fall through with no effect and no exception, so the
        // caller gets no sign the call was ignored.
        if (Process.myUid() != Binder.getCallingUid() || callback == null) {
            // 非本应用调用，忽略
            Integer.valueOf(Binder.getCallingUid());
            Integer.valueOf(Process.myUid());
        } else if (this.callbackList == null) {
            Logger.error(true, TAG, "registerCallback mCallbacks is null");
        } else {
            // Register and unregister share mLock, so they run one at a time on this binder.
            synchronized (this.mLock) {
                this.callbackList.register(callback);
            }
        }
    }

    @Override
    public final void unregisterCallback(HmsServiceCallback callback) throws RemoteException {
        if (Process.myUid() != Binder.getCallingUid() || callback == null) {
            Integer.valueOf(Binder.getCallingUid());
            Integer.valueOf(Process.myUid());
        } else if (this.callbackList == null) {
            Logger.error(true, TAG, "unregisterCallback mCallbacks is null");
        } else {
            synchronized (this.mLock) {
                this.callbackList.unregister(callback);
            }
        }
    }

    @Override
    public final void open() throws RemoteException {
        if (Process.myUid() != Binder.getCallingUid()) {
            Integer.valueOf(Binder.getCallingUid());
            Integer.valueOf(Process.myUid());
            return;
        }
        HmsLoginFacade.HmsLoginActions.refreshLogin();
    }

    @Override
    public final void close() throws RemoteException {
        if (Process.myUid() != Binder.getCallingUid()) {
            Integer.valueOf(Binder.getCallingUid());
            Integer.valueOf(Process.myUid());
            return;
        }
        // In the global region close does nothing beyond the uid check.
        if (!CustCommUtil.isGlobalRegion()) {
            LoginManager2.getInstance().logout();
        }
    }

    @Override
    public final void refresh() throws RemoteException {
        if (Process.myUid() != Binder.getCallingUid()) {
            Integer.valueOf(Binder.getCallingUid());
            Integer.valueOf(Process.myUid());
            return;
        }
        HmsLoginFacade.HmsLoginActions.getSignInResult();
    }

    @Override
    public final void release() throws RemoteException {
        if (Process.myUid() != Binder.getCallingUid()) {
            Integer.valueOf(Binder.getCallingUid());
            Integer.valueOf(Process.myUid());
            return;
        }
        HmsLoginFacade.HmsLoginActions.getAdditionalData();
    }
}
