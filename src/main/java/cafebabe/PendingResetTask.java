/*
 * Moves each status-0 item in the running queue to status 3 while holding the queue's lock. If any
 * item is now at 3, it re-sorts and notifies, resets the downloader's flags and starts a new
 * capacity check. markReset is what leaves items at status 0.
 */
package cafebabe;

import android.content.Context;

public final class PendingResetTask implements Runnable {
    final HttpDownloader2 downloader;
    final Context context;

    public PendingResetTask(HttpDownloader2 downloader, Context context) {
        this.downloader = downloader;
        this.context = context;
    }

    @Override
    public final void run() {
        if (TransferManager.getRunningQueue() == null) {
            return;
        }
        synchronized (TransferManager.getRunningQueue()) {
            int i = 0;
            for (FileTransferItem info : TransferManager.getRunningQueue()) {
                if (info != null) {
                    if (info.transferStatus == 3) {
                        i++;
                    }
                    if (info.transferStatus == 0) {
                        i++;
                        info.transferStatus = 3;
                    }
                }
            }
            // Items already at 3 count too; one item at 0 and one at 3 give 2.
            if (i > 0) {
                this.downloader.sortAndNotify();
                downloader.needsRestart = true;
                downloader.pendingRefresh = false;
                downloader.maxToastShown = false;
                this.downloader.checkCapacityThenDownload(this.context);
            }
        }
    }
}
