/*
 * Handles the upload flag reply at the start of the non-HOME chain from startUpload. Only
 * errorCode 0 with flag 0 moves on to a capacity request through SdCapacityCallback; every other
 * reply fails the item and starts the next upload.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUploadFlagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.storage.R;

final class UploadFlagCallback implements ResponseCallback4 {
    final HttpUploader uploader;
    final FileTransferItem item;

    UploadFlagCallback(HttpUploader httpUploader, FileTransferItem fileTransferItem) {
        this.uploader = httpUploader;
        this.item = fileTransferItem;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        SdCardUploadFlagEntityModel sdCardUploadFlagEntityModel = (SdCardUploadFlagEntityModel) baseEntityModel;
        if (sdCardUploadFlagEntityModel == null || sdCardUploadFlagEntityModel.errorCode != 0) {
            this.uploader.markFailed(this.item);
            this.uploader.startNextUpload();
        } else if (sdCardUploadFlagEntityModel.getUploadFlag() != 0) {
            // A nonzero flag fails the item. The conflict message is shown only when count reaches
            // 1, and count is raised only if a listener is set.
            this.uploader.markFailed(this.item);
            this.uploader.startNextUpload();
            if (this.uploader.mErrorListener != null) {
                this.uploader.count++;
                if (this.uploader.count == 1) {
                    this.uploader.mErrorListener.showMessage(R.string.IDS_plugin_strage_uploading_file_conflict);
                }
            }
        } else {
            Entity.getCurrentImpl().requestSdCapacity(new SdCapacityCallback(this));
        }
    }
}
