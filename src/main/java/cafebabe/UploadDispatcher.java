/*
 * Runs an asynchronous SD-card check before an upload of one FileTransferItem and reports an int
 * result to an UploadResultListener. checkSdCardState starts step 4, which asks for the upload
 * flag. A zero flag leads to the capacity request, whose reply SdCardCapacityCallback handles. A
 * failed reply in either step waits 2000 ms through retryLater and UploadRetryTask and then
 * restarts at step 4, bounded by the instance-wide retryCount. The listener gets 0 when there is
 * room, -1 when retries run out, 1 when the flag is set and 3 when space is short.
 */
package cafebabe;

import android.os.Handler;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUploadFlagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public final class UploadDispatcher {
    private static final Object LOCK = new Object();
    /**
     * Volatile for the same double-checked locking used in CityHelper.
     */
    private static volatile UploadDispatcher instance;
    /**
     * Set only by the getInstance call that creates the instance; the argument of any later call
     * is ignored.
     */
    static String tag = "";
    /**
     * Shared by both steps of every check run on this singleton; a good upload-flag reply resets
     * it to 0.
     */
    int retryCount = 0;

    public static UploadDispatcher getInstance(String str) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new UploadDispatcher();
                    tag = str;
                }
            }
        }
        return instance;
    }

    final void uploadStep4(FileTransferItem fileTransferItem, final UploadResultListener uploadResultListener) {
        FileLogger.writeLog(4, tag, FileLogger.joinArgs("upload 4 step"));
        // The result arrives later in this callback, and this method returns before the check
        // finishes.
        Entity.getCurrentImpl().getSdCardUploadFlag(new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // A reply of another type, or one with a nonzero errorCode, counts as a failure.
                if (!(baseEntityModel instanceof SdCardUploadFlagEntityModel) || baseEntityModel.errorCode != 0) {
                    // Example: failures at counts 0, 1 and 2 raise the count to 1, 2 and 3 and
                    // each retries; the next failure, at 3, reports -1.
                    if (UploadDispatcher.this.retryCount >= 3) {
                        UploadDispatcher.this.retryCount = 0;
                        FileLogger.writeLog(4, UploadDispatcher.tag, FileLogger.joinArgs("getSdCardUploadFlag checkSdCardCount max"));
                        uploadResultListener.onResult(-1, fileTransferItem);
                        return;
                    }
                    UploadDispatcher.this.retryCount++;
                    FileLogger.writeLog(4, UploadDispatcher.tag, FileLogger.joinArgs("getSdCardUploadFlag checkSdCardCount count:", Integer.valueOf(UploadDispatcher.this.retryCount)));
                    retryLater(UploadDispatcher.this, fileTransferItem, uploadResultListener);
                    return;
                }
                SdCardUploadFlagEntityModel sdCardUploadFlagEntityModel = (SdCardUploadFlagEntityModel) baseEntityModel;
                // Reset on a good reply, before the flag is judged.
                UploadDispatcher.this.retryCount = 0;
                // A nonzero flag reports 1 and skips the capacity request.
                if (sdCardUploadFlagEntityModel.getUploadFlag() != 0) {
                    FileLogger.writeLog(4, UploadDispatcher.tag, FileLogger.joinArgs("responseEntity.upload flag else"));
                    uploadResultListener.onResult(1, fileTransferItem);
                    return;
                }
                requestSdCardCapacity(UploadDispatcher.this, fileTransferItem, uploadResultListener);
            }
        });
    }

    public final void checkSdCardState(FileTransferItem fileTransferItem, UploadResultListener uploadResultListener) {
        // A null item is only logged, and the listener is not called.
        if (fileTransferItem == null) {
            FileLogger.writeLog(4, tag, FileLogger.joinArgs("checkSdCardState null"));
        } else {
            uploadStep4(fileTransferItem, uploadResultListener);
        }
    }

    static void requestSdCardCapacity(UploadDispatcher dispatcher, FileTransferItem fileTransferItem, UploadResultListener uploadResultListener) {
        Entity.getCurrentImpl().getSdCardCapacity(new SdCardCapacityCallback(dispatcher, fileTransferItem, uploadResultListener));
    }

    // Restarts the upload check from step 4 after a short delay.
    static void retryLater(UploadDispatcher dispatcher, FileTransferItem fileTransferItem, UploadResultListener uploadResultListener) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new UploadRetryTask(dispatcher, fileTransferItem, uploadResultListener), 2000L);
    }

    // Checks the first non-null SD card entry for enough free space for the file.
    static boolean isRightSize(List<?> sdCapacityList, FileTransferItem fileTransferItem) {
        // A null list returns false without logging.
        if (sdCapacityList != null) {
            SdCardSdCapacityEntityModel sdCardSdCapacityEntityModel = null;
            for (Object entry : sdCapacityList) {
                if (entry != null) {
                    // Entries are cast directly, so a non-null entry of another type throws
                    // ClassCastException.
                    sdCardSdCapacityEntityModel = (SdCardSdCapacityEntityModel) entry;
                    break;
                }
            }
            // A list holding only nulls returns false.
            if (sdCardSdCapacityEntityModel == null) {
                return false;
            }
            double availableSize = sdCardSdCapacityEntityModel.getAvailableSize();
            // Passes only if availableSize is at least 1 and fileSize is no larger than it.
            // Example: available 500 with fileSize 400 returns true, while fileSize 600, or
            // available 0.5, is logged and returns false.
            if (!(availableSize < 1.0d) && !(fileTransferItem.fileSize > availableSize)) {
                return true;
            }
            FileLogger.writeLog(4, tag, FileLogger.joinArgs("isRightSize availableSize not"));
        }
        return false;
    }

    /**
     * Called with the result code and the same item that was passed in.
     */
    public interface UploadResultListener {
        void onResult(int i, FileTransferItem fileTransferItem);
    }
}
