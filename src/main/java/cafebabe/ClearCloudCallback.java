/*
 * Handles the result of CloudAccountApi.clearCloudAll, which the manager's handler starts on
 * message 1. It logs the error code to the log file and to the log, then queues message 2.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class ClearCloudCallback implements ResultCallback20 {
    final ShareAuthDialogManager manager;

    ClearCloudCallback(ShareAuthDialogManager shareAuthDialogManager) {
        this.manager = shareAuthDialogManager;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        String tag = ShareAuthDialogManager.TAG;
        Object[] logArgs = {" clearCloudAll errCode = ", Integer.valueOf(i)};
        Logger.writeLogFile(tag, Logger.join(logArgs, "|"));
        Logger.log(tag, logArgs);
        // Removing before sending leaves one message 2 queued; a null handler gets nothing.
        if (this.manager.handler != null) {
            this.manager.handler.removeMessages(2);
            this.manager.handler.sendEmptyMessage(2);
        }
    }
}
