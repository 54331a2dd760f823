/*
 * Puts every queued item with transferStatus 0 back to status 3. If the queue then holds any
 * status 3 item, it re-sorts, marks the uploader busy, flags the downloader for restart and starts
 * the next upload. All of this runs under the waiting queue lock.
 */
package cafebabe;

public final class MarkPendingRunnable implements Runnable {
    final HttpUploader uploader;

    public MarkPendingRunnable(HttpUploader httpUploader) {
        this.uploader = httpUploader;
    }

    @Override
    public final void run() {
        if (TransferManager.getWaitingQueue() != null) {
            synchronized (TransferManager.getWaitingQueue()) {
                int i = 0;
                for (FileTransferItem fileTransferItem : TransferManager.getWaitingQueue()) {
                    if (fileTransferItem != null) {
                        if (fileTransferItem.transferStatus == 3) {
                            // Both counts feed i. For example, statuses 0, 3, 4 give i = 2 (the 0
                            // becomes 3) and the restart runs, while 4, 4 gives 0 and nothing
                            // happens.
                            i++;
                        }
                        if (fileTransferItem.transferStatus == 0) {
                            fileTransferItem.transferStatus = 3;
                            i++;
                        }
                    }
                }
                if (i > 0) {
                    this.uploader.sortQueue();
                    HttpUploader.markBusy();
                    HttpDownloader2.getInstance().needsRestart = true;
                    this.uploader.startNextUpload();
                }
            }
        }
    }
}
