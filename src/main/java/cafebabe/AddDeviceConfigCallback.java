/*
 * Relays the outcome of a network configuration run to AddDeviceManager2's timerHandler as a
 * message: success sends 1006, failure sends 1007, and status updates are only logged.
 */
package cafebabe;

/**
 * Configure Net Work device
 *
 */
final class AddDeviceConfigCallback implements ConfigCallback {
    /**
     * External incoming class parameter AddDeviceManager2
     */
    final AddDeviceManager2 addDeviceManager;

    AddDeviceConfigCallback(AddDeviceManager2 addDeviceManager) {
        this.addDeviceManager = addDeviceManager;
    }

    @Override
    public final void onSuccess(Object data) {
        Object[] logArgs = {"onSuccess"};
        Logger.writeLog(AddDeviceManager2.TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(AddDeviceManager2.TAG, logArgs);
        // Both result messages are removed before one is sent, so the handler never has 1006 and
        // 1007 queued together and acts only on the latest outcome. With a null handler the result
        // is logged and dropped.
        if (addDeviceManager.timerHandler != null) {
            addDeviceManager.timerHandler.removeMessages(1007);
            addDeviceManager.timerHandler.removeMessages(1006);
            addDeviceManager.timerHandler.sendEmptyMessage(1006);
        }
    }

    @Override
    public final void onFailure(Object data) {
        Logger.printLog(true, AddDeviceManager2.TAG, "onFailure");
        if (addDeviceManager.timerHandler != null) {
            addDeviceManager.timerHandler.removeMessages(1007);
            addDeviceManager.timerHandler.removeMessages(1006);
            addDeviceManager.timerHandler.sendEmptyMessage(1007);
        }
    }

    @Override
    public final void onStatus(int status) {
        Object[] logArgs = {"onStatus status:", status};
        Logger.writeLog(AddDeviceManager2.TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(AddDeviceManager2.TAG, logArgs);
    }
}
