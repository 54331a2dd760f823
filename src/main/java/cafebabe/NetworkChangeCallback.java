package cafebabe;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Gaining and losing a network both make the same HomeDeviceManager2.access$9600 call with the
 * host's context.
 */
final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    final HomeDeviceManager2 host;

    NetworkChangeCallback(HomeDeviceManager2 host) {
        this.host = host;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // Skipped while the host has no context.
        if (this.host.mContext != null) {
            HomeDeviceManager2.access$9600(this.host.mContext);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        super.onLost(network);
        if (this.host.mContext != null) {
            HomeDeviceManager2.access$9600(this.host.mContext);
        }
    }
}
