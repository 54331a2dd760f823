/*
 * Connection-init listener that, when a peer id arrives, accepts that peer's connection through
 * AwareDiscovery with the owner's data receive callback. It does so only while the owner's
 * nanServiceManagement is set, and logs the peer id in either case.
 */
package cafebabe;

final class PeerInitListenerAdapter implements ConnectionInitListener {

    final WifiAwareManager2 owner;

    PeerInitListenerAdapter(WifiAwareManager2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String peerId) {
        if (owner.nanServiceManagement != null) {
            com.huawei.iotplatform.appcommon.deviceadd.aware.AwareDiscovery.acceptConnect(peerId, owner.dataReceiveCallback);
        }
        Logger4.info(true, WifiAwareManager2.logTag, "onConnectionInit peerId:", peerId);
    }
}
