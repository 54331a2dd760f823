/*
 * Uploads one item to the SD card upload path after re-sorting the queue, which posts 2001. Unlike
 * NextUploadRunnable, it posts nothing when doUpload returns, so the next item is not started from
 * here.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

public final class UploadRunnable implements Runnable {
    private final FileTransferItem item;
    final HttpUploader uploader;

    public UploadRunnable(HttpUploader httpUploader, FileTransferItem fileTransferItem) {
        this.uploader = httpUploader;
        this.item = fileTransferItem;
    }

    @Override
    public final void run() {
        Long.valueOf(System.currentTimeMillis());
        String str = ("http://" + BaseUrlProvider.getHostAddress()) + "/api/sdcard/fileupload";
        this.uploader.sortQueue();
        CommonLibUtils.formatStringByStar(this.uploader.doUpload(str, this.item));
    }
}
