/*
 * Forwards each status code to the owning task's speakerInfo listener through onResult. The
 * listener is read on every call, so one assigned later is still reached; when none is set, it
 * only logs.
 */
package cafebabe;

final class SpeakNotifier extends StatusCallback {

    final BleSpekeConfigTask2 configTask;

    @Override
    public final void onStatusChanged(String str, int i) {
        ConfigListener2 configListener2 = this.configTask.speakerInfo;
        if (configListener2 == null) {
            LogUtil2.warn(true, BleSpekeConfigTask2.TAG, "notify speak callback is null.");
        } else {
            configListener2.onResult(i);
        }
    }

    SpeakNotifier(BleSpekeConfigTask2 bleSpekeConfigTask2) {
        this.configTask = bleSpekeConfigTask2;
    }
}
