/*
 * Runnable posted by UploadDispatcher.retryLater. When the delay ends it calls uploadStep4 again
 * with the same item and listener. The dispatcher's retryCount carries over between attempts.
 */
package cafebabe;

final class UploadRetryTask implements Runnable {
    final UploadDispatcher dispatcher;
    final FileTransferItem fileTransferItem;
    final UploadDispatcher.UploadResultListener uploadResultListener;

    UploadRetryTask(UploadDispatcher uploadDispatcher, FileTransferItem fileTransferItem, UploadDispatcher.UploadResultListener uploadResultListener) {
        this.dispatcher = uploadDispatcher;
        this.fileTransferItem = fileTransferItem;
        this.uploadResultListener = uploadResultListener;
    }

    @Override
    public final void run() {
        this.dispatcher.uploadStep4(this.fileTransferItem, this.uploadResultListener);
    }
}
