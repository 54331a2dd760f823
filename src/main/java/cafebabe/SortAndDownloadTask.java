/*
 * Re-sorts the running queue, then downloads the item on the calling thread and ignores the
 * returned file. Unlike startTransfer it skips the free-space check and sends no 8 or 15 result.
 */
package cafebabe;

import android.content.Context;

public final class SortAndDownloadTask implements Runnable {
    final HttpDownloader2 downloader;
    final Context context;
    final FileTransferItem item;

    public SortAndDownloadTask(HttpDownloader2 downloader, Context context, FileTransferItem item) {
        this.downloader = downloader;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void run() {
        Long.valueOf(System.currentTimeMillis());
        this.downloader.sortAndNotify();
        this.downloader.downloadFile(this.context, this.item);
    }
}
