/*
 * Receives the eyewear version query reply and either continues to handleQueryResult or ends the
 * connect as a failure.
 */
package cafebabe;

final class GoerInfoCallback implements UpgradeResultCallback {
    final AccessoryDeviceAdder adder;

    GoerInfoCallback(AccessoryDeviceAdder accessoryDeviceAdder) {
        this.adder = accessoryDeviceAdder;
    }

    @Override
    public final void onResult(String firmware, String hardware, String sn) {
        Object[] logArgs = {"queryGoerInfo onDeviceInfoResult"};
        Logger.writeToFile(AccessoryDeviceAdder.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(AccessoryDeviceAdder.TAG, logArgs);

        // The three nulls come from the query's failure path. In that case the link is closed and
        // a connect failure is posted. If only some values are null, the query still counts as a
        // success and handleQueryResult stores those values as "".
        if (firmware == null && hardware == null && sn == null) {
            Logger.printLog(true, AccessoryDeviceAdder.TAG, "queryGoerInfo timeout");
            this.adder.closeSppSocket();
            this.adder.sendMessageDelayed(AccessoryDeviceAdder.BT_DEVICE_CONNECT_FAIL, 0);
            return;
        }
        AccessoryDeviceAdder.handleQueryResult(this.adder, firmware, hardware, sn);
    }
}
