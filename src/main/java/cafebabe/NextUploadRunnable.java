/*
 * Runs one upload on a pool thread to the SD card upload path on the current host. When doUpload
 * returns without the cancel or delete flag set, it posts message 0 so the next queued item starts
 * on the mNextHandler thread.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

final class NextUploadRunnable implements Runnable {
    final FileTransferItem item;
    final HttpUploader uploader;

    NextUploadRunnable(HttpUploader httpUploader, FileTransferItem fileTransferItem) {
        this.uploader = httpUploader;
        this.item = fileTransferItem;
    }

    @Override
    public final void run() {
        Long.valueOf(System.currentTimeMillis());
        String str = ("http://" + BaseUrlProvider.getHostAddress()) + "/api/sdcard/fileupload";
        CommonLibUtils.formatStringByStar(this.uploader.doUpload(str, this.item));
        FileLogger.logInfo("HttpUploader", "isCanceled:", Boolean.valueOf(this.uploader.isCanceled), ",   isDeleted:", Boolean.valueOf(this.uploader.isDeleted));
        // The cancel and delete paths return with these flags still set and post the next upload
        // from deleteRemoteFile, so skipping here keeps it from being posted twice.
        if (!this.uploader.isCanceled && !this.uploader.isDeleted) {
            FileLogger.logInfo("HttpUploader", "UPLOADER_NEXT");
            this.uploader.mNextHandler.sendEmptyMessage(0);
        }
    }
}
