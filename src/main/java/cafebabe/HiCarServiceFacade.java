/*
 * Static entry points that forward card requests to a remote card service through one shared
 * RemoteCardConnection. Each public method ignores a null Context. It throws
 * RemoteServiceNotRunning when there is no connected proxy and ServiceChecker reports the service
 * is not running, and otherwise wraps its work in a Task2. runWhenConnected creates the proxy on
 * first use and either runs that task at once or hands it to the connection. The task bodies read
 * proxy again when they execute, rather than keeping the connection seen at call time.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;

public final class HiCarServiceFacade {
    /**
     * Shared by every call. It is null until the first runWhenConnected fills it from
     * RemoteCardConnection.getInstance.
     */
    public static RemoteCardConnection proxy;

    public static void subscribe(Context context, final int cardType) throws RemoteServiceNotRunning {
        if (context != null) {
            RemoteCardConnection remoteConnection = proxy;
            // The service check is skipped while the proxy is already connected, so a live
            // connection never throws here.
            if ((remoteConnection == null || !remoteConnection.mConnected.get()) && !ServiceChecker.isServiceRunning(context)) {
                throw new RemoteServiceNotRunning();
            }
            runWhenConnected(context, new Task2() {
                @Override
                public final void execute() {
                    RemoteCardConnection remoteConnection = HiCarServiceFacade.proxy;
                    int i = cardType;
                    // Connection state is read again when the task runs. If it is still
                    // disconnected, a SetCardStateTask is queued under sLock, and the direct call
                    // below is still tried whenever mRemoteService is set.
                    boolean queued = !remoteConnection.mConnected.get();
                    if (queued) {
                        SetCardStateTask task = new SetCardStateTask(remoteConnection, i);
                        synchronized (RemoteCardConnection.sLock) {
                            remoteConnection.mPendingTasks.add(task);
                        }
                    }
                    if (remoteConnection.mRemoteService != null) {
                        try {
                            remoteConnection.mRemoteService.setCardState(i);
                        } catch (RemoteException e) {
                            // While onServiceConnected replays the queue under sLock, adding to it
                            // would break that iteration, so no retry is queued then.
                            if (!queued && !Thread.holdsLock(RemoteCardConnection.sLock)) {
                                // A failed direct call is retried through the queue only when
                                // nothing was queued above, so one execute never adds two entries
                                // for the same cardType.
                                SetCardStateTask retry = new SetCardStateTask(remoteConnection, i);
                                synchronized (RemoteCardConnection.sLock) {
                                    remoteConnection.mPendingTasks.add(retry);
                                }
                            }
                        }
                    }
                }

                @Override
                public final void release() {
                }
            });
        }
    }

    public static void requestCard(Context context, final CardBuilder cardBuilder, final StateCallback stateCallback) throws RemoteServiceNotRunning {
        if (context == null) {
            return;
        }
        RemoteCardConnection remoteConnection = proxy;
        if ((remoteConnection == null || !remoteConnection.mConnected.get()) && !ServiceChecker.isServiceRunning(context)) {
            throw new RemoteServiceNotRunning();
        }
        runWhenConnected(context, new Task2() {
            @Override
            public final void execute() {
                // The card is created from cardType and priority via invokeService. The returned
                // id is then used both to push the builder's extras and to notify stateCallback.
                Bundle bundle = new Bundle();
                bundle.putInt("cardType", cardBuilder.getCardType());
                bundle.putInt("priority", cardBuilder.getPriority());
                int cardId = HiCarServiceFacade.proxy.invokeService(context.getPackageName(), bundle);
                RemoteCardConnection remoteConnection = HiCarServiceFacade.proxy;
                Bundle cardData = cardBuilder.getExtras();
                if (remoteConnection.mRemoteService != null) {
                    try {
                        remoteConnection.mRemoteService.updateCard(cardId, null, cardData);
                    } catch (RemoteException e) {
                    }
                }
                // RemoteException from updateCard is dropped, so stateCallback still receives the
                // id when the update failed or when mRemoteService was null.
                if (stateCallback != null) {
                    stateCallback.onStateChanged(cardId);
                }
            }

            @Override
            public final void release() {
                // stateCallback learns of release through onComplete.
                if (stateCallback != null) {
                    stateCallback.onComplete();
                }
            }
        });
    }

    public static void sendCardData(Context context, final int cardId, final CardBuilder cardBuilder) throws RemoteServiceNotRunning {
        if (context == null) {
            return;
        }
        RemoteCardConnection remoteConnection = proxy;
        if ((remoteConnection == null || !remoteConnection.mConnected.get()) && !ServiceChecker.isServiceRunning(context)) {
            throw new RemoteServiceNotRunning();
        }
        runWhenConnected(context, new Task2() {
            @Override
            public final void execute() {
                RemoteCardConnection remoteConnection = HiCarServiceFacade.proxy;
                int i = cardId;
                Bundle bundle = cardBuilder.getExtras();
                // Reuses the caller's cardId. A failure or a null mRemoteService drops the update
                // without any signal to the caller.
                if (remoteConnection.mRemoteService != null) {
                    try {
                        remoteConnection.mRemoteService.updateCard(i, null, bundle);
                    } catch (RemoteException e) {
                    }
                }
            }

            @Override
            public final void release() {
            }
        });
    }

    private static void runWhenConnected(Context context, Task2 task) {
        // The proxy has to exist before its mConnected flag is read, which is why creation comes
        // first. After that, the task runs synchronously on the calling thread if the proxy is
        // connected, and otherwise goes to the connection's own runWhenConnected.
        if (proxy == null) {
            proxy = RemoteCardConnection.getInstance(context);
        }
        if (!proxy.mConnected.get()) {
            proxy.runWhenConnected(task);
        } else {
            task.execute();
        }
    }
}
