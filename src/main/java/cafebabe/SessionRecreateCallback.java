/*
 * Callback for a session recreation started by UpdateDeviceTask. It records completion and the
 * result code on the task, calls checkFinish, then logs the code. Both fields are written before
 * checkFinish runs.
 */
package cafebabe;

final class SessionRecreateCallback implements ResultCallback {
    final UpdateDeviceTask owner;

    SessionRecreateCallback(UpdateDeviceTask updateDeviceTask) {
        this.owner = updateDeviceTask;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        this.owner.sessionDone = true;
        this.owner.sessionResult = i;
        this.owner.checkFinish();
        CoapLogUtil.info(true, UpdateDeviceTask.TAG, "device recreate session finish", " code:", i);
    }
}
