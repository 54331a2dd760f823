/*
 * Runs one download on a worker thread through HttpDownloader2.downloadFile and reports the result
 * through the downloader's handlers. With notifyHandler set, the UI handler gets message 15
 * carrying the file or message 8 on failure. Without it, startHandler gets message 0 carrying the
 * context, which starts the next capacity check and queued download.
 */
package cafebabe;

import android.content.Context;
import android.os.Message;

import java.io.File;
import java.math.BigDecimal;

final class DownloadTask implements Runnable {
    final HttpDownloader2 downloader;
    final Context context;
    final FileTransferItem item;
    final boolean notifyHandler;

    DownloadTask(HttpDownloader2 downloader, Context context, FileTransferItem item, boolean notifyHandler) {
        this.downloader = downloader;
        this.context = context;
        this.item = item;
        this.notifyHandler = notifyHandler;
    }

    @Override
    public final void run() {
        Long.valueOf(System.currentTimeMillis());
        File downloadFile = this.downloader.downloadFile(this.context, this.item);
        if (this.notifyHandler) {
            if (this.downloader.handler != null) {
                if (downloadFile == null || !downloadFile.exists()) {
                    this.downloader.handler.sendEmptyMessage(8);
                } else if (new BigDecimal(downloadFile.length()).compareTo(new BigDecimal(this.item.fileSize)) == 0) {
                    Message obtain = Message.obtain();
                    obtain.what = 15;
                    obtain.obj = downloadFile;
                    this.downloader.handler.sendMessage(obtain);
                } else {
                    this.downloader.handler.sendEmptyMessage(8);
                }
            }
        } else {
            Message obtain2 = Message.obtain();
            obtain2.what = 0;
            obtain2.obj = this.context;
            this.downloader.startHandler.sendMessage(obtain2);
        }
    }
}
