/*
 * Forwards Wi-Fi Aware events to NanPairingManager.parseReceive together with the owning manager.
 * Events whose data is not a MessageEnvelope, including null, are dropped.
 */
package cafebabe;

final class WifiAwareCallbackImpl implements WifiAwareCallback {
    final NanPairingManager owner;

    WifiAwareCallbackImpl(NanPairingManager nanPairingManager) {
        this.owner = nanPairingManager;
    }

    @Override
    public final void onEvent(String event, Object data) {
        if (data instanceof MessageEnvelope) {
            NanPairingManager.parseReceive(this.owner, event, (MessageEnvelope) data);
        }
    }
}
