/*
 * Task2 that pushes a stored card state to the remote service held by a RemoteCardConnection;
 * execute reads the connection's current mRemoteService, so it expects to run after a service has
 * been stored.
 */
package cafebabe;

import android.os.RemoteException;
import android.util.Log;

public final class SetCardStateTask extends Task2 {
    final int state;

    final RemoteCardConnection connection;

    public SetCardStateTask(RemoteCardConnection remoteCardConnection, int i) {
        this.connection = remoteCardConnection;
        this.state = i;
    }

    @Override
    public final void execute() {
        try {
            connection.mRemoteService.setCardState(state);
        } catch (RemoteException e) {
            // A remote failure is logged together with the state and not rethrown.
            Log.w("SetCardStateTask", "Failed to set card state " + state, e);
        }
    }

    @Override
    public final void release() {
    }
}
