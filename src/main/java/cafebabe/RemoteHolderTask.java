package cafebabe;

import android.os.Bundle;

/**
 * Forwards a HiCar media event (its bundle carries the requestId) to the remote card service,
 * once the shared connection is up. Called the way HiCarServiceFacade.requestCard calls the
 * service: invoke(calling package, bundle).
 */
public final class RemoteHolderTask extends Task2 {
    private final Bundle bundle;

    public RemoteHolderTask(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        RemoteCardConnection connection = HiCarServiceFacade.proxy;
        if (connection == null || connection.mContext == null) {
            return;
        }
        connection.invokeService(connection.mContext.getPackageName(), bundle);
    }

    @Override
    public final void release() {
    }
}
