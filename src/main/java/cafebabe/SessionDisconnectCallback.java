/*
 * Listens for one session uuid held by NanPairingManager. onFinished deletes that session, removes
 * its uuid from the shared uuidSessions collection and releases the owner once no sessions remain.
 * onSend forwards a message to NanPairingManager.sendMessage, but only while a manager instance
 * exists.
 */
package cafebabe;

public final class SessionDisconnectCallback implements WifiAwareSendThread.SendListener {
    final NanPairingManager owner;
    final String uuid;

    public SessionDisconnectCallback(NanPairingManager nanPairingManager, String uuid) {
        this.owner = nanPairingManager;
        this.uuid = uuid;
    }

    @Override
    public final void onFinished() {
        LogUtil2.info(true, NanPairingManager.TAG, "deleteUltraShortDistanceSession after send disconnect uuid ",
            CommonLibUtil2.fuzzyData(this.uuid));
        NanPairingManager.deleteUltraShortDistanceSession(this.uuid);
        NanPairingManager.uuidSessions.remove(this.uuid);
        LogUtil2.info(true, NanPairingManager.TAG, "After send disconnect sUuidSessions size ",
            NanPairingManager.uuidSessions.size());
        // Release happens only when this removal leaves the collection empty, so other open
        // sessions keep the manager alive.
        if (NanPairingManager.uuidSessions.isEmpty()) {
            this.owner.release();
        }
    }

    @Override
    public final void onSend(String id, int type, String data, String extra,
        DeviceEventListener2 deviceEventListener2) {
        // The check and the send run under instanceLock, so the instance cannot be cleared between
        // them by code that takes the same lock.
        synchronized (NanPairingManager.instanceLock) {
            if (NanPairingManager.instance != null) {
                NanPairingManager.sendMessage(id, type, data, extra, deviceEventListener2);
            }
        }
    }
}
