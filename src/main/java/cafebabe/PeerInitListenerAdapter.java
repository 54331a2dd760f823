package cafebabe;

final class PeerInitListenerAdapter implements ConnectionInitListener {

    final AwareFallbackImpl owner;

    PeerInitListenerAdapter(AwareFallbackImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String peerId) {
        // The receive callback is registered only when nanServiceManagement exists. The log line
        // runs either way.
        if (owner.nanServiceManagement != null) {
            com.huawei.iotplatform.appcommon.deviceadd.m.d discovery = owner.nanServiceManagement;
            com.huawei.iotplatform.appcommon.deviceadd.m.d.ı(peerId, owner.dataReceiveCallback);
        }
        Logger4.info(true, AwareFallbackImpl.logTag, "onConnectionInit peerId:", peerId);
    }
}
