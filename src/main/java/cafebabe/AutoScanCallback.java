/*
 * Logs the result code of an auto scan request and ignores the message string and result object.
 */
package cafebabe;

public final class AutoScanCallback implements ResultCallback17 {
    final LocalControlManager3 manager;

    @Override
    public final void onResult(int i, String str, Object obj) {
        LogUtil2.info(true, LocalControlManager3.TAG, "auto scan", Integer.valueOf(i));
    }

    public AutoScanCallback(LocalControlManager3 localControlManager) {
        this.manager = localControlManager;

    }

}
