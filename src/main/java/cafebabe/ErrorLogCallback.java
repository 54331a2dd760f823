/*
 * Shared callback that only logs the result code of the wear info fetch, and adds a success line
 * when the code is 0; WearDeviceManager passes it as the final result callback.
 */
package cafebabe;

final class ErrorLogCallback implements PositionCallback {
    public static final ErrorLogCallback INSTANCE = new ErrorLogCallback();

    public ErrorLogCallback() {
    }

    @Override
    public final void onSwapPosition(int i) {
        Object[] args = {"getWearInfoData errorCode = ", Integer.valueOf(i)};
        Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(args, "|"));
        Logger.recordLog(WearDeviceManager.TAG, args);
        // WearDeviceManager reports completion with 0 on each of its paths, so this branch is the
        // one normally taken.
        if (i == 0) {
            Object[] successArgs = {"getWearInfoData success"};
            Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(successArgs, "|"));
            Logger.recordLog(WearDeviceManager.TAG, successArgs);
        }
    }
}
