/*
 * IRemoteCallback stub that keeps the listener it is given, while its onProgress and onComplete
 * bodies are empty.
 */
package cafebabe;

import android.os.RemoteException;

/**
 * 回调信息桩类
 */
public final class RemoteCallbackStub extends IRemoteCallback.Stub {
    private final RemoteCallbackListener callback;

    public RemoteCallbackStub(RemoteCallbackListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onProgress(int nProgress) throws RemoteException {
    }

    @Override
    public final void onComplete(int result) throws RemoteException {
    }
}
