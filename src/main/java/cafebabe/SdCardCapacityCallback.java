/*
 * Handles the SD-card capacity reply in the upload check run by UploadDispatcher. A failed or
 * wrongly typed reply is retried through retryLater, which restarts at step 4. Once the
 * dispatcher's shared retryCount is 3 or more, the count resets and the listener gets -1. On a
 * good reply the listener gets 0 if isRightSize finds room for the file, and 3 otherwise.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class SdCardCapacityCallback implements ResponseCallback4 {
    final UploadDispatcher dispatcher;
    final FileTransferItem fileTransferItem;
    final UploadDispatcher.UploadResultListener uploadResultListener;

    SdCardCapacityCallback(UploadDispatcher uploadDispatcher, FileTransferItem fileTransferItem, UploadDispatcher.UploadResultListener uploadResultListener) {
        this.dispatcher = uploadDispatcher;
        this.fileTransferItem = fileTransferItem;
        this.uploadResultListener = uploadResultListener;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof SdCardSdCapacityEntityModel) || baseEntityModel.errorCode != 0) {
            // retryCount lives on the dispatcher, not on this callback, so it is shared with the
            // upload-flag step of the same check.
            if (this.dispatcher.retryCount >= 3) {
                this.dispatcher.retryCount = 0;
                FileLogger.writeLog(4, UploadDispatcher.tag, FileLogger.joinArgs("getSdCardCapacity checkSdCardCount max"));
                this.uploadResultListener.onResult(-1, this.fileTransferItem);
                return;
            }
            this.dispatcher.retryCount++;
            FileLogger.writeLog(4, UploadDispatcher.tag, FileLogger.joinArgs("getSdCardCapacity checkSdCardCount count:", Integer.valueOf(this.dispatcher.retryCount)));
            UploadDispatcher.retryLater(this.dispatcher, this.fileTransferItem, this.uploadResultListener);
            return;
        }
        SdCardSdCapacityEntityModel sdCardSdCapacityEntityModel = (SdCardSdCapacityEntityModel) baseEntityModel;
        FileLogger.writeLog(4, UploadDispatcher.tag, FileLogger.joinArgs("responseEntity list : RESTFUL_SUCCESS"));
        // Uses the list inside the reply, and only its first non-null entry decides.
        if (UploadDispatcher.isRightSize(sdCardSdCapacityEntityModel.getSdCapacityList(), this.fileTransferItem)) {
            FileLogger.writeLog(4, UploadDispatcher.tag, FileLogger.joinArgs("upload step 5"));
            this.uploadResultListener.onResult(0, this.fileTransferItem);
        } else {
            this.uploadResultListener.onResult(3, this.fileTransferItem);
        }
        // Reset after either result so the next check starts counting from zero.
        this.dispatcher.retryCount = 0;
    }
}
