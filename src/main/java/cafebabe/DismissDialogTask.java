/*
 * Dismisses the host's loading dialog when it exists and is showing, first removing any queued
 * messages with what 1 from the host's handler. An exception during dismissal is written to
 * DebugLog with its stack trace as text, and a failure while logging is swallowed.
 */
package cafebabe;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * TASK for clear dialog
 */
public final class DismissDialogTask implements Runnable {
    final LoadingDialogHelper host;

    /**
     * Instantiates a new Dismiss dialog task.
     *
     * @param host the host
     */
    public DismissDialogTask(LoadingDialogHelper host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if ((host.loadingDialog != null) && host.loadingDialog.isShowing()) {
            try {
                host.handler.removeMessages(1);
                host.loadingDialog.dismiss();
            } catch (Exception e) {
                try {
                    StringWriter result = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(result);
                    e.printStackTrace(printWriter);
                    DebugLog.logWithTimestamp(result.toString());
                } catch (Throwable th) {
                    return;
                }
            }
        }
    }
}
