package cafebabe;

import android.os.Message;

/**
 * Releases one deferred dialog message per run, oldest first. Callers post it after a dialog
 * closes, so queued dialogs appear one after another.
 */
public final class DialogMessageDispatcher implements Runnable {
    final DeviceDialogManager manager;

    public DialogMessageDispatcher(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void run() {
        // An empty queue only logs.
        if (manager.dialogMsgQueue.isEmpty()) {
            String str = DeviceDialogManager.TAG;
            Logger.printLog(true, str, "takeDialogMsg(): return with mDialogQueue.isEmpty()");
            return;
        }
        Message message = (Message) manager.dialogMsgQueue.remove(0);
        String str2 = DeviceDialogManager.TAG;
        Logger.printLog(true, str2, "takeDialogMsg(): sendToTarget what = ", Integer.valueOf(message.what));
        message.sendToTarget();
    }
}
