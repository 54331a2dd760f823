/*
 * Replays one deferred dialog message: posted on the main handler, it removes the oldest Message
 * from the manager's queue and sends it to its target handler, while an empty queue only logs.
 */
package cafebabe;

import android.os.Message;

public final class DialogMessageDispatcher implements Runnable {
    final DeviceDialogManager manager;

    public DialogMessageDispatcher(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void run() {
        if (manager.dialogMsgQueue.isEmpty()) {
            Logger.printLog(true, DeviceDialogManager.TAG, "takeDialogMsg(): return with mDialogQueue.isEmpty()");
            return;
        }
        Message message = manager.dialogMsgQueue.remove(0);
        Logger.printLog(true, DeviceDialogManager.TAG, "takeDialogMsg(): sendToTarget what = ", Integer.valueOf(message.what));
        message.sendToTarget();
    }
}
