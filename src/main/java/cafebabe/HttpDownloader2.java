/*
 * Downloads queued FileTransferItems over HTTP into the download directory and reports progress
 * and results to a UI Handler as message codes. checkCapacityThenDownload gates each round: on MBB
 * devices it queries SD-card capability and may defer a retry, otherwise downloadNext starts the
 * first active item in TransferManager's running queue through startTransfer and a DownloadTask.
 * downloadFile opens the connection and writeStreamToFile copies the body while watching the
 * volatile isCanceled and deleted flags between reads. Status changes take the running-queue lock
 * and re-sort the queue.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCapabilityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.storage.R;
import com.huawei.mw.plugin.storage.transfer.TransferListComparator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

public final class HttpDownloader2 {
    static final String TAG = "HttpDownloader";

    /**
     * Monitor used only by getInstance's double-checked creation; the zero-length array is just a
     * lock object.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * volatile so a thread that reads a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile HttpDownloader2 instance = null;

    /**
     * Set whenever a capacity check defers a retry and cleared when it lets downloadNext run;
     * startHandler reads it right after calling checkCapacityThenDownload to decide on the
     * max-number toast.
     */
    private static boolean downloadScheduled = false;

    public interface ToastCallback {
        void showShortToast(int messageId, int deviceNameId);
    }

    /**
     * When true, deferred retries are posted to startHandler after 2000 ms; when false they only
     * raise pendingRefresh and no retry is queued.
     */
    private static boolean delayedRefresh = true;

    public ToastCallback toastCallback;

    /**
     * UI-side receiver of status codes: 8 failure and 15 success from DownloadTask, 2001
     * re-sorted, 2002 reset, 2003 canceled or failed, 2004 finished, 2005 progress. Every send
     * checks for null, so items are still updated when no handler is set.
     */
    public Handler handler;

    /**
     * volatile because it is set from other threads while a worker reads it between buffer reads;
     * downloadFile clears it and deleted at the start of each download.
     */
    public volatile boolean isCanceled = false;

    public volatile boolean deleted = false;

    public boolean needsRestart = true;

    /**
     * Keeps the max-download-number toast to one showing; PendingResetTask clears it when it
     * requeues waiting items.
     */
    public boolean maxToastShown = false;

    /**
     * When true, downloadNext resets the first non-null queue item to status 0 instead of starting
     * a download.
     */
    public boolean pauseRequested = false;
    /**
     * Raised when a deferred retry is suppressed or downloadNext finds nothing to start;
     * PendingResetTask sets it back to false.
     */
    public boolean pendingRefresh = true;
    /**
     * Prevents overlapping media scans: downloadNext clears it before submitting a MediaScanTask,
     * whose finally block sets it back to true.
     */
    boolean scanAllowed = true;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the singleton. Only
     * message 0 with a Context is handled; it reruns the capacity check.
     */
    Handler startHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 0 && (msg.obj instanceof Context)) {
                checkCapacityThenDownload((Context) msg.obj);
                // The toast is shown only when a retry is already scheduled, and just once until
                // maxToastShown is cleared.
                if (isDownloadScheduled() && !maxToastShown) {
                    maxToastShown = true;
                    Context context = (Context) msg.obj;
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"toast.tip.maxnumber"}));
                    ToastUtil.showLongToast(context, context.getString(R.string.IDS_plugin_storage_max_download_number));
                }
            }
        }
    };

    public static void enableDelayedRefresh() {
        delayedRefresh = true;
    }

    public static void clearDownloadScheduled() {
        downloadScheduled = false;
    }

    public static boolean isDownloadScheduled() {
        return downloadScheduled;
    }

    /**
     * Posted through runOnUiThread so a toast raised by a worker thread is shown on the UI thread.
     */
    public static final class ErrorToast implements Runnable {
        private Activity errorToastAct;
        private String errorToastMsg;

        public ErrorToast(Activity activity, String message) {
            errorToastAct = activity;
            errorToastMsg = message;
        }

        @Override
        public final void run() {
            ToastUtil.showShortToast(errorToastAct, errorToastMsg);
        }
    }

    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two racing threads from each creating one.
     */
    public static HttpDownloader2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HttpDownloader2();
                }
            }
        }
        return instance;
    }

    /**
     * Non-MBB devices skip the SD-card query and go straight to downloadNext. On MBB the query
     * answers through a callback, which either schedules a retry or proceeds to downloadNext.
     */
    public final void checkCapacityThenDownload(final Context context) {
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
            downloadNext(context);
            return;
        }
        Entity.getCurrentImpl().getSdCardCapability(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                BaseEntityModel entityModel = model;
                if (entityModel != null) {
                    // Capability 0 with errorCode 0 is handled like a failed query and retried
                    // after 2000 ms. Any other answer proceeds, such as capability 1 with
                    // errorCode 0, or an error code other than -1.
                    if ((entityModel instanceof SdCardCapabilityModel && entityModel.errorCode == 0)
                            && ((SdCardCapabilityModel) entityModel).getCapability() == 0) {
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = context;
                        HttpDownloader2.downloadScheduled = true;
                        if (delayedRefresh) {
                            startHandler.sendMessageDelayed(message, 2000);
                        } else {
                            pendingRefresh = true;
                        }
                    } else if (-1 == entityModel.errorCode) {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"get capacity error"}));
                        Message message2 = Message.obtain();
                        message2.what = 0;
                        message2.obj = context;
                        HttpDownloader2.downloadScheduled = true;
                        if (delayedRefresh) {
                            startHandler.sendMessageDelayed(message2, 2000);
                        } else {
                            pendingRefresh = true;
                        }
                    } else {
                        // Clears the flag before downloading so isDownloadScheduled reports false
                        // while this round runs.
                        clearDownloadScheduled();
                        downloadNext(context);
                    }
                } else {
                    // A null model is treated as a retryable failure, the same as errorCode -1.
                    Message message3 = Message.obtain();
                    message3.what = 0;
                    message3.obj = context;
                    HttpDownloader2.downloadScheduled = true;
                    if (delayedRefresh) {
                        startHandler.sendMessageDelayed(message3, 2000);
                    } else {
                        pendingRefresh = true;
                    }
                }
            }
        });
    }

    /**
     * Acts on at most one queue item: with pauseRequested it resets the first non-null item,
     * otherwise it starts the first item TransferManager.isActiveTask accepts. It passes
     * notifyHandler false, so the finished DownloadTask chains back through startHandler. A null
     * context does nothing.
     */
    private void downloadNext(Context context) {
        if (context == null) {
            return;
        }
        // With retries suppressed, pendingRefresh is raised on every call, even when an item then
        // starts.
        if (!delayedRefresh) {
            pendingRefresh = true;
        }
        // Java monitors are reentrant, so markReset and startTransfer can lock the same queue
        // again while it is held here.
        synchronized (TransferManager.getRunningQueue()) {
            for (FileTransferItem transferItem : TransferManager.getRunningQueue()) {
                if (pauseRequested && transferItem != null) {
                    markReset(transferItem);
                    return;
                }
                if (TransferManager.isActiveTask(transferItem)) {
                    startTransfer(context, transferItem, false);
                    return;
                }
            }
        }
        // Reached only when the loop started or reset nothing. pendingRefresh is raised and a
        // media scan of the download directory is submitted unless one is already running.
        this.pendingRefresh = true;
        String downloadPath = com.huawei.hilinkcomp.common.ui.utils.FileUtil.getDownloadPath(context);
        if (this.scanAllowed) {
            this.scanAllowed = false;
            ThreadPoolUtils2.execute(new MediaScanTask(this, downloadPath, context));
        }
    }

    /**
     * Sorts under the queue lock, then sends 2001 once the lock is released.
     */
    public final void sortAndNotify() {
        synchronized (TransferManager.getRunningQueue()) {
            Collections.sort(TransferManager.getRunningQueue(), TransferListComparator.getInstance());
        }
        if (this.handler != null) {
            this.handler.sendEmptyMessage(2001);
        }
    }

    /**
     * Status 0 with zero progress, sent as 2002. PendingResetTask later moves status-0 items to
     * status 3 and restarts the queue.
     */
    private void markReset(FileTransferItem transferItem) {
        synchronized (TransferManager.getRunningQueue()) {
            transferItem.loadedLength = 0.0d;
            transferItem.transferStatus = 0;
            Collections.sort(TransferManager.getRunningQueue(), TransferListComparator.getInstance());
        }
        if (this.handler != null) {
            Message msg = Message.obtain();
            msg.what = 2002;
            msg.obj = transferItem;
            this.handler.sendMessage(msg);
        }
    }

    /**
     * Status 1 with zero progress, sent as 2003; downloadFile refuses items already at status 1.
     */
    public final void markCanceled(FileTransferItem transferItem) {
        synchronized (TransferManager.getRunningQueue()) {
            transferItem.loadedLength = 0.0d;
            transferItem.transferStatus = 1;
            Collections.sort(TransferManager.getRunningQueue(), TransferListComparator.getInstance());
        }
        if (this.handler != null) {
            Message msg = Message.obtain();
            msg.what = 2003;
            msg.obj = transferItem;
            this.handler.sendMessage(msg);
        }
    }

    /**
     * Status 5 with zero progress; it shares code 2003 with markCanceled, so the handler tells
     * them apart by the item's status. A null item is ignored.
     */
    private void markFailed(FileTransferItem transferItem) {
        if (transferItem == null) {
            return;
        }
        synchronized (TransferManager.getRunningQueue()) {
            transferItem.loadedLength = 0.0d;
            transferItem.transferStatus = 5;
            Collections.sort(TransferManager.getRunningQueue(), TransferListComparator.getInstance());
        }
        if (this.handler != null) {
            Message msg = Message.obtain();
            msg.what = 2003;
            msg.obj = transferItem;
            this.handler.sendMessage(msg);
        }
    }

    /**
     * Checks free space under the download root before submitting the work. On a shortfall with
     * notifyHandler and a handler set, it only sends 8 and leaves the item's status alone.
     * Otherwise it marks the item failed and reruns checkCapacityThenDownload so the queue is
     * evaluated again.
     */
    public final void startTransfer(final Context context, final FileTransferItem item, final boolean notifyHandler) {
        if (item == null) {
            return;
        }
        if (!hasEnoughSpace(context, item.fileSize)) {
            ToastCallback toastCallback2 = this.toastCallback;
            if (toastCallback2 != null) {
                toastCallback2.showShortToast(R.string.IDS_common_no_enough_free_space, R.string.IDS_common_device);
            }
            if (notifyHandler) {
                Handler handler2 = this.handler;
                if (handler2 != null) {
                    handler2.sendEmptyMessage(8);
                    return;
                }
            }
            markFailed(item);
            checkCapacityThenDownload(context);
            return;
        }
        ThreadPoolUtils2.execute(new DownloadTask(this, context, item, notifyHandler));
    }

    /**
     * Returns the written file, or null when the item was already canceled, the connection failed,
     * or writeStreamToFile rejected the result; each null path has already set the item's status.
     */
    final File downloadFile(Context context, FileTransferItem transferItem) {
        File file = null;
        CommonLibUtils.formatStringByStar(transferItem.originPath);
        CommonLibUtils.formatStringByStar(transferItem.targetPath);
        CommonLibUtils.formatStringByStar(transferItem.originName);
        // Clears both flags so each download starts fresh; a cancel or delete raised after this
        // point is seen by writeStreamToFile.
        this.isCanceled = false;
        this.deleted = false;
        // An item already at status 1 is canceled again without opening a connection.
        if (1 == transferItem.transferStatus) {
            markCanceled(transferItem);
            return null;
        }
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        try {
            String downloadPath = com.huawei.hilinkcomp.common.ui.utils.FileUtil.getDownloadPath(context);
            String stringBuilder = new StringBuilder().append(downloadPath).append(transferItem.originName).toString();
            CommonLibUtils.formatStringByStar(stringBuilder);
            // If originName already exists in the download directory, FileListUtils.renameFileName
            // supplies a new targetName. Otherwise targetName is left unchanged.
            if (FileUtils.getFile(stringBuilder).exists()) {
                transferItem.targetName = FileListUtils.renameFileName(null, downloadPath, transferItem.originName);
                CommonLibUtils.formatStringByStar(transferItem.targetName);
            }
            // The URL comes from targetPath through UploadUtils.urlParser, and the
            // HttpSessionHelper session is sent as the Cookie header.
            httpURLConnection = (HttpURLConnection) new URL(UploadUtils.urlParser(transferItem.targetPath)).openConnection();
            httpURLConnection.setRequestProperty("Cookie", HttpSessionHelper.getSession());
            FileLogger.logInfo(TAG, "urlConn.getInputStream() start");
            inputStream = httpURLConnection.getInputStream();
            FileLogger.logInfo(TAG, "urlConn.getInputStream() end");
            file = writeStreamToFile(context, transferItem, inputStream);
        } catch (IOException e) {
            FileLogger.logWarn(TAG, "download IOException");
            toastErrorMsg(context, 0);
            markFailed(transferItem);
        } finally {
            // disconnect runs after the input stream is closed, releasing the connection on every
            // path.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (IOException e) {
                FileLogger.logWarn(TAG, "finally inputStream.close  IOException");
            }
        }
        return file;
    }

    /**
     * Copies the response into targetName inside the download directory in reads of up to 204800
     * bytes, updating the item after each read. It returns the file only if it ends exactly
     * fileSize bytes long; every other path deletes the partial file, sets the status and returns
     * null.
     */
    private File writeStreamToFile(Context context, FileTransferItem transferItem, InputStream inputStream) {
        // Checked before any file is created, so a cancel or delete here leaves nothing on disk.
        if (this.isCanceled) {
            markCanceled(transferItem);
            return null;
        } else if (this.deleted) {
            markFailed(transferItem);
            return null;
        }
        File file = null;
        OutputStream outputStream = null;
        try {
            String downloadPath = com.huawei.hilinkcomp.common.ui.utils.FileUtil.getDownloadPath(context);
            CommonLibUtils.formatStringByStar(downloadPath);
            File downloadDir = FileUtils.getFile(downloadPath);
            if (downloadDir.exists()) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"download directory is exist"}));
            } else {
                Boolean.valueOf(downloadDir.mkdirs());
            }
            File targetFile = FileUtils.getFile(downloadPath, transferItem.targetName);
            // Both paths are made canonical, so a targetName with '..' segments or one that
            // resolves outside the directory is rejected before any byte is written.
            if (targetFile != null && !isInsideDirectory(downloadDir, targetFile)) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"target file is outside download directory"}));
                toastErrorMsg(context, 1);
                markFailed(transferItem);
                return null;
            }
            file = targetFile;
            // If getFile gives null, no output stream opens; the loop still reads the whole body
            // without writing it, and the size check after the loop fails the item.
            if (file != null) {
                outputStream = FileStreams.openOutputStream(file.getCanonicalFile());
            }
            byte[] buffer = new byte[204800];
            int readLength = 0;
            long startTime = System.currentTimeMillis();
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"---------fileSize:", Double.valueOf(transferItem.fileSize)}));
            // The output stream is flushed and closed before the written file is checked
            try {
                long totalLength = 0;
                while (true) {
                    readLength = inputStream.read(buffer);
                    if (readLength == -1) {
                        break;
                    }
                    // The flags are checked after each read, so the chunk just read is dropped and
                    // the partial file removed.
                    if (this.isCanceled) {
                        markCanceled(transferItem);
                        deleteFile(file);
                        return null;
                    }
                    if (this.deleted) {
                        markFailed(transferItem);
                        deleteFile(file);
                        return null;
                    }
                    if (outputStream != null) {
                        outputStream.write(buffer, 0, readLength);
                    }
                    totalLength += (long) readLength;
                    // Speed is bytes per millisecond since the start: 409600 bytes after 200 ms
                    // gives 2048.0. When no time has elapsed yet, it falls back to the chunk
                    // length.
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    double speed = (double) readLength;
                    if (elapsedTime != 0) {
                        speed = ((double) totalLength) / ((double) elapsedTime);
                    }
                    double loadedLength = (double) totalLength;
                    // Receiving more than the expected size aborts with toast 3; e.g. fileSize
                    // 1000.0 and a first read of 1024 bytes fail before any progress is recorded.
                    if (loadedLength > transferItem.fileSize) {
                        toastErrorMsg(context, 3);
                        deleteFile(file);
                        markFailed(transferItem);
                        return null;
                    }
                    transferItem.loadedLength = loadedLength;
                    transferItem.downloadSpeed = speed;
                    transferItem.isDownload = true;
                    // Status 2 and a 2005 message go out once per read.
                    transferItem.transferStatus = 2;
                    if (this.handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 2005;
                        msg.obj = transferItem;
                        this.handler.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"write2SDFromStream Exception"}));
                toastErrorMsg(context, 1);
                deleteFile(file);
                markFailed(transferItem);
                return null;
            } finally {
                // This finally closes the output stream on every exit from the loop, including the
                // early returns for cancel, delete and oversize.
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (IOException e) {
                        FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"Stream close fail IOException"}));
                    }
                }
            }
            // The flags are checked again after the copy, so a cancel or delete that arrives
            // during the last chunk still discards the file.
            inputStream.close();
            if (this.isCanceled) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"already cancel download, ready delete file!"}));
                deleteFile(file);
                markCanceled(transferItem);
                return null;
            }
            if (this.deleted) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"already delete download, ready delete file!"}));
                deleteFile(file);
                markFailed(transferItem);
                return null;
            }
            // Only an exact match passes: a long length against the double fileSize, so 1023 bytes
            // against 1024.0 deletes the file with toast 2.
            if (file == null || !file.exists() || file.length() != transferItem.fileSize) {
                toastErrorMsg(context, 2);
                deleteFile(file);
                markFailed(transferItem);
                return null;
            }
            // Progress is pinned to fileSize, then status 4 is set under the lock and the queue
            // re-sorted before 2004 is sent.
            transferItem.loadedLength = transferItem.fileSize;
            synchronized (TransferManager.getRunningQueue()) {
                transferItem.transferStatus = 4;
                Collections.sort(TransferManager.getRunningQueue(), TransferListComparator.getInstance());
            }
            if (this.handler != null) {
                Message msg2 = Message.obtain();
                msg2.what = 2004;
                msg2.obj = transferItem;
                this.handler.sendMessage(msg2);
            }
            return file;
        } catch (IOException e) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"write2SDFromStream IOException"}));
            toastErrorMsg(context, 1);
            deleteFile(file);
            markFailed(transferItem);
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"finally write2SDFromStream Exception"}));
                }
            }
        }
    }

    /**
     * Maps errType 0 to 3 to four message strings; any other value leaves an empty message. Only
     * an Activity context shows anything, since the toast is posted with runOnUiThread.
     */
    private static void toastErrorMsg(Context context, int errType) {
        Activity showToastTopContext;
        String toastMsg = "";
        if (errType == 0) {
            toastMsg = context.getString(R.string.IDS_plugin_storage_dowload_error_tip1);
        } else if (errType == 1) {
            toastMsg = context.getString(R.string.IDS_plugin_storage_dowload_error_tip2);
        } else if (errType == 2) {
            toastMsg = context.getString(R.string.IDS_plugin_storage_dowload_error_tip3);
        } else if (errType == 3) {
            toastMsg = context.getString(R.string.IDS_plugin_storage_dowload_error_tip4);
        }
        if (context instanceof Activity) {
            showToastTopContext = (Activity) context;
        } else {
            return;
        }
        showToastTopContext.runOnUiThread(new ErrorToast(showToastTopContext, toastMsg));
    }

    /**
     * Appending the separator stops a sibling such as /data/dl2/x from matching /data/dl; the
     * directory /data/dl becomes /data/dl/ and only paths beneath it match.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }

    private static void deleteFile(File file) {
        if (file != null && file.exists()) {
            Boolean.valueOf(file.delete());
        }
    }

    /**
     * Free bytes are available blocks times block size, each widened to long before multiplying so
     * the product does not overflow int. 1000 blocks of 4096 bytes give 4096000, and the file must
     * be strictly smaller.
     */
    private static boolean hasEnoughSpace(Context context, double fileSize) {
        StatFs statFs = new StatFs(com.huawei.hilinkcomp.common.ui.utils.FileUtil.getDownloadRootPath(context));
        Long availableSize = Long.valueOf(((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize()));
        Double fileSizeObj = Double.valueOf(fileSize);
        return ((double) availableSize.longValue()) > fileSizeObj.doubleValue();
    }
}
