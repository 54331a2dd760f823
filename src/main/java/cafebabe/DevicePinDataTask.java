/*
 * Writes an "initDevicePinData" line to the log and the log file under the PIN manager's tag. Then
 * it has the shared DevicePinManager load PIN data from the database.
 */
package cafebabe;

final class DevicePinDataTask implements Runnable {
    final MainEventHandler mainEventHandler;

    DevicePinDataTask(MainEventHandler mainEventHandler) {
        this.mainEventHandler = mainEventHandler;
    }

    @Override
    public final void run() {
        DevicePinManager instance = DevicePinManager.getInstance();
        String str = DevicePinManager.TAG;
        Object[] objArr = new Object[]{"initDevicePinData"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        instance.getDevicePinFromDatabase();
    }
}
