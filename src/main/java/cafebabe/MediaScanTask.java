/*
 * Asks the system media scanner to index each regular file directly inside the download directory
 * by broadcasting one scan intent per file. downloadNext submits it on a worker only while
 * scanAllowed is true and clears that flag first. The finally block sets the flag back after
 * success or failure, so the next scan can run.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;

import java.io.File;

final class MediaScanTask implements Runnable {
    final HttpDownloader2 downloader;
    final String path;
    final Context context;

    MediaScanTask(HttpDownloader2 downloader, String path, Context context) {
        this.downloader = downloader;
        this.path = path;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            File file = FileUtils.getFile(this.path);
            CommonLibUtils.formatStringByStar(this.path);
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // listFiles gives null on an I/O error; subdirectories are skipped, not entered.
                if (listFiles != null) {
                    for (int i = 0; i < listFiles.length; i++) {
                        File child = listFiles[i];
                        if (child.isFile()) {
                            StringBuilder sb = new StringBuilder("file://");
                            sb.append(child.getCanonicalPath());
                            this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse(sb.toString())));
                        }
                    }
                }
            }
        } catch (Exception e) {
            FileLogger.logWarn(HttpDownloader2.TAG, "folderScan Exception");
        } finally {
            downloader.scanAllowed = true;
        }
    }
}
