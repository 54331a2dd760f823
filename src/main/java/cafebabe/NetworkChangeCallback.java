/*
 * Bridges Android network callbacks to AddSoftApDeviceManager. Events are dropped while
 * host.mContext is null, and the super call runs first in both overrides.
 */
package cafebabe;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Gaining and losing a network both make the same AddSoftApDeviceManager.handleConnectivityAction call with the
 * host's context.
 */
final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    final AddSoftApDeviceManager host;

    NetworkChangeCallback(AddSoftApDeviceManager host) {
        this.host = host;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // The host context is read at each event, so a context set or cleared later on the host
        // applies to the next callback.
        if (this.host.mContext != null) {
            AddSoftApDeviceManager.handleConnectivityAction(this.host.mContext);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        super.onLost(network);
        if (this.host.mContext != null) {
            AddSoftApDeviceManager.handleConnectivityAction(this.host.mContext);
        }
    }
}
