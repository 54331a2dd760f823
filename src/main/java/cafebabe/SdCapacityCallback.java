/*
 * Handles the SD capacity reply, the last step of the non-HOME chain that UploadFlagCallback
 * starts. The first capacity entry decides whether parent.item is uploaded on the pool or the
 * whole queue is halted for lack of space. Every action goes through the parent's uploader and
 * item.
 */
package cafebabe;

import android.os.Message;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.storage.R;
import com.huawei.mw.plugin.storage.transfer.TransferListComparator;

import java.util.Collections;
import java.util.List;

/**
 * Last check before a non-HOME upload. Any response that is not a capacity model, including null,
 * marks the item failed and starts the next upload.
 */
final class SdCapacityCallback implements ResponseCallback4 {
    final UploadFlagCallback parent;

    SdCapacityCallback(UploadFlagCallback uploadFlagCallback) {
        this.parent = uploadFlagCallback;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof SdCardSdCapacityEntityModel) {
            SdCardSdCapacityEntityModel sdCardSdCapacityEntityModel = (SdCardSdCapacityEntityModel) baseEntityModel;
            // A nonzero errorCode fails only this item and moves on to the next.
            if (sdCardSdCapacityEntityModel == null || sdCardSdCapacityEntityModel.errorCode != 0) {
                this.parent.uploader.markFailed(this.parent.item);
                this.parent.uploader.startNextUpload();
                return;
            }
            sdCardSdCapacityEntityModel.getSdCapacityList();
            List<SdCardSdCapacityEntityModel> sdCapacityList = sdCardSdCapacityEntityModel.getSdCapacityList();
            // The outcome is decided once, by the first entry in the capacity list.
            for (int i = 0; i < sdCapacityList.size(); i++) {
                // Sizes are compared as given. For example, availableSize 0.5 takes the first halt
                // branch, availableSize 100 with fileSize 150 takes the second, and availableSize
                // 200 with fileSize 150 uploads.
                double availableSize = sdCapacityList.get(i).getAvailableSize();
                // Halt: each active item is reset to status 0 with a 2002 message, the queue is
                // re-sorted, the uploader is marked ready and mFinishHandler gets 2004. No next
                // upload is started.
                if (availableSize < 1.0d) {
                    HttpUploader.UploadMessageListener uploadMessageListener = this.parent.uploader.mErrorListener;
                    if (uploadMessageListener != null) {
                        uploadMessageListener.showMessage(R.string.IDS_common_storage_no_space);
                    }
                    synchronized (TransferManager.getWaitingQueue()) {
                        for (FileTransferItem fileTransferItem : TransferManager.getWaitingQueue()) {
                            if (TransferManager.isActiveTask(fileTransferItem)) {
                                fileTransferItem.loadedLength = 0.0d;
                                fileTransferItem.transferStatus = 0;
                                if (this.parent.uploader.handler != null) {
                                    Message obtain = Message.obtain();
                                    obtain.what = 2002;
                                    obtain.obj = fileTransferItem;
                                    this.parent.uploader.handler.sendMessage(obtain);
                                }
                            }
                        }
                        Collections.sort(TransferManager.getWaitingQueue(), TransferListComparator.getInstance());
                    }
                    HttpUploader.sUploadReady = true;
                    if (this.parent.uploader.mFinishHandler != null) {
                        this.parent.uploader.mFinishHandler.sendEmptyMessage(2004);
                    }
                } else if (this.parent.item.fileSize > availableSize) {
                    HttpUploader.UploadMessageListener uploadMessageListener2 = this.parent.uploader.mErrorListener;
                    if (uploadMessageListener2 != null) {
                        uploadMessageListener2.showMessage(R.string.IDS_common_storage_no_space);
                    }
                    synchronized (TransferManager.getWaitingQueue()) {
                        for (FileTransferItem fileTransferItem2 : TransferManager.getWaitingQueue()) {
                            if (TransferManager.isActiveTask(fileTransferItem2)) {
                                fileTransferItem2.loadedLength = 0.0d;
                                fileTransferItem2.transferStatus = 0;
                                if (this.parent.uploader.handler != null) {
                                    Message obtain2 = Message.obtain();
                                    obtain2.what = 2002;
                                    obtain2.obj = fileTransferItem2;
                                    this.parent.uploader.handler.sendMessage(obtain2);
                                }
                            }
                        }
                        Collections.sort(TransferManager.getWaitingQueue(), TransferListComparator.getInstance());
                    }
                    HttpUploader.sUploadReady = true;
                    if (this.parent.uploader.mFinishHandler != null) {
                        this.parent.uploader.mFinishHandler.sendEmptyMessage(2004);
                    }
                } else {
                    // Enough space: the upload runs on the pool through NextUploadRunnable, which
                    // posts the next item when it is done.
                    ThreadPoolUtils2.execute(new NextUploadRunnable(this.parent.uploader, this.parent.item));
                }
                break;
            }
        } else {
            this.parent.uploader.markFailed(this.parent.item);
            this.parent.uploader.startNextUpload();
        }
    }
}
