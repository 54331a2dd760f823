/*
 * Uploads files from TransferManager's waiting queue to the device's SD card over HTTP, one item
 * at a time, through an instance shared by getInstance. startNextUpload picks the first active
 * item, and startUpload runs local checks. It then takes either checkAndUpload (HOME devices) or
 * the UploadFlagCallback and SdCapacityCallback chain; both end by running doUpload on a pool
 * thread through NextUploadRunnable. doUpload streams a header, the file and a trailing block, and
 * retries through uploadToUrl. Each outcome is written to the item's transferStatus under the
 * queue lock and reported to handler, and message 0 to mNextHandler loops back to startNextUpload
 * until no active item is left.
 */
package cafebabe;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDeleteFileEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.storage.R;
import com.huawei.mw.plugin.storage.transfer.TransferListComparator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collections;

public final class HttpUploader {
    /**
     * Monitor for the double-checked creation in getInstance; nothing else locks on it.
     */
    private static final byte[] LOCK = new byte[0];
    /**
     * Volatile, so the unlocked read in getInstance never sees a partly built instance published
     * by another thread.
     */
    private static volatile HttpUploader sInstance;
    /**
     * Read by doUpload between chunks from another thread, hence volatile. doUpload resets it to
     * false on entry and on a normal finish. NextUploadRunnable reads it after doUpload returns to
     * decide whether to post the next upload.
     */
    public volatile boolean isCanceled = false;
    /**
     * Like isCanceled, but doUpload ends the item with transferStatus 5 instead of putting it back
     * to 1.
     */
    public volatile boolean isDeleted = false;
    /**
     * When true, startNextUpload fails the first non-null queued item and starts nothing.
     */
    public boolean isStopped;
    /**
     * Receives string resource ids for the conflict and no-space messages; every use checks it for
     * null first.
     */
    public UploadMessageListener mErrorListener;
    /**
     * Counts conflict results so the conflict message is shown only when it reaches 1. It resets
     * to 0 when a HOME SD check passes or when startNextUpload finds no active item.
     */
    int count = 0;
    /**
     * Gets an empty 2004 message when startNextUpload finds no active item or a no-space result
     * halts the queue.
     */
    public Handler mFinishHandler;
    /**
     * Per-item messages carry the item in obj: 2002 from markFailed, 2003 from markPending and the
     * delete path, 2004 on a zero errorCode reply, 2005 after each chunk. sortQueue sends an empty
     * 2001.
     */
    public Handler handler;
    /* Number of re-upload attempts made for the current file. */
    private int mNeedUploadTokenNum = 0;
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * created the instance. Message 0 from NextUploadRunnable or deleteRemoteFile moves
     * startNextUpload onto that thread.
     */
    Handler mNextHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            if (message.what == 0) {
                HttpUploader.this.startNextUpload();
            }
        }
    };
    /**
     * Static, starts true. markBusy clears it, and only an empty scan in startNextUpload or a
     * no-space halt sets it back.
     */
    static boolean sUploadReady = true;

    public interface UploadMessageListener {
        void showMessage(int i);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static HttpUploader getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HttpUploader();
                }
            }
        }
        return sInstance;
    }

    public static boolean isReady() {
        return sUploadReady;
    }

    public static void markBusy() {
        sUploadReady = false;
    }

    /**
     * Walks the waiting queue in order under its lock and hands off at most one item, returning at
     * once. Only when no item qualifies does it mark the uploader ready, reset count and notify
     * mFinishHandler.
     */
    public final void startNextUpload() {
        synchronized (TransferManager.getWaitingQueue()) {
            for (FileTransferItem fileTransferItem : TransferManager.getWaitingQueue()) {
                // A stop fails only the first non-null item and returns without reaching the ready
                // and finish steps below.
                if (this.isStopped && fileTransferItem != null) {
                    markFailed(fileTransferItem);
                    return;
                } else if (TransferManager.isActiveTask(fileTransferItem)) {
                    // startUpload runs while this thread holds the queue lock. Its synchronous
                    // failure paths call markFailed and startNextUpload, which re-enter the same
                    // monitor.
                    startUpload(fileTransferItem);
                    return;
                }
            }
        }
        sUploadReady = true;
        this.count = 0;
        if (this.mFinishHandler != null) {
            this.mFinishHandler.sendEmptyMessage(2004);
        }
    }

    /**
     * Sorting under the lock keeps other threads from iterating the list mid-sort; the 2001
     * message lets the view refresh.
     */
    public final void sortQueue() {
        synchronized (TransferManager.getWaitingQueue()) {
            Collections.sort(TransferManager.getWaitingQueue(), TransferListComparator.getInstance());
        }
        if (this.handler != null) {
            this.handler.sendEmptyMessage(2001);
        }
    }

    /**
     * Clears progress and sets status 0, then re-sorts inside the same lock so the comparator sees
     * the new status. It does not start another item; callers call startNextUpload themselves.
     */
    final void markFailed(FileTransferItem fileTransferItem) {
        FileLogger.writeLog(4, "HttpUploader", FileLogger.joinArgs("onUploadFailed one file"));
        synchronized (TransferManager.getWaitingQueue()) {
            fileTransferItem.loadedLength = 0.0d;
            fileTransferItem.transferStatus = 0;
            Collections.sort(TransferManager.getWaitingQueue(), TransferListComparator.getInstance());
        }
        if (this.handler != null) {
            Message obtain = Message.obtain();
            obtain.what = 2002;
            obtain.obj = fileTransferItem;
            this.handler.sendMessage(obtain);
        }
    }

    /**
     * Same steps as markFailed, but with status 1 and message 2003. A null item is ignored.
     */
    public final void markPending(FileTransferItem fileTransferItem) {
        if (fileTransferItem != null) {
            synchronized (TransferManager.getWaitingQueue()) {
                fileTransferItem.loadedLength = 0.0d;
                fileTransferItem.transferStatus = 1;
                Collections.sort(TransferManager.getWaitingQueue(), TransferListComparator.getInstance());
            }
            if (this.handler != null) {
                Message obtain = Message.obtain();
                obtain.what = 2003;
                obtain.obj = fileTransferItem;
                this.handler.sendMessage(obtain);
            }
        }
    }

    private void startUpload(final FileTransferItem fileTransferItem) {
        // Any local check that fails marks the item failed and recurses into startNextUpload, so
        // one call can walk past several bad items.
        if (TextUtils.isEmpty("http://" + BaseUrlProvider.getHostAddress())) {
            FileLogger.logInfo("HttpUploader", "error request is null");
            markFailed(fileTransferItem);
            startNextUpload();
        } else if (FileListUtils.isInvalidFileName(fileTransferItem.originName)) {
            markFailed(fileTransferItem);
            startNextUpload();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO && fileTransferItem.fileSize > 3145728.0d) {
            markFailed(fileTransferItem);
            startNextUpload();
        } else if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            checkAndUpload(fileTransferItem);
        } else {
            Entity.getCurrentImpl().requestUploadFlag(new UploadFlagCallback(this, fileTransferItem));
        }
    }

    private void checkAndUpload(final FileTransferItem fileTransferItem) {
        // The checkSdCardState result code picks the path, and each branch either starts an
        // upload, moves on, or halts the queue.
        UploadDispatcher.getInstance("HttpUploader").checkSdCardState(fileTransferItem, new UploadDispatcher.UploadResultListener() {
            @Override
            public final void onResult(int i, FileTransferItem fileTransferItem) {
                // Code 0 runs the upload on a pool thread, and count is cleared so a later
                // conflict shows its message again.
                if (i == 0) {
                    ThreadPoolUtils2.execute(new NextUploadRunnable(HttpUploader.this, fileTransferItem));
                    HttpUploader.this.count = 0;
                } else if (i == 1) {
                    // Code 1: only the first of consecutive conflicts shows the message, when
                    // count goes from 0 to 1.
                    HttpUploader.this.count++;
                    if (HttpUploader.this.mErrorListener != null && HttpUploader.this.count == 1) {
                        HttpUploader.this.mErrorListener.showMessage(R.string.IDS_plugin_strage_uploading_file_conflict);
                    }
                    HttpUploader.this.markFailed(fileTransferItem);
                    HttpUploader.this.startNextUpload();
                } else if (i == 3) {
                    if (HttpUploader.this.mErrorListener != null) {
                        HttpUploader.this.mErrorListener.showMessage(R.string.IDS_common_storage_no_space);
                    }
                    synchronized (TransferManager.getWaitingQueue()) {
                        for (FileTransferItem queuedItem : TransferManager.getWaitingQueue()) {
                            if (TransferManager.isActiveTask(queuedItem)) {
                                queuedItem.loadedLength = 0.0d;
                                queuedItem.transferStatus = 0;
                                if (HttpUploader.this.handler != null) {
                                    Message obtain = Message.obtain();
                                    obtain.what = 2002;
                                    obtain.obj = queuedItem;
                                    HttpUploader.this.handler.sendMessage(obtain);
                                }
                            }
                        }
                        Collections.sort(TransferManager.getWaitingQueue(), TransferListComparator.getInstance());
                    }
                    HttpUploader.sUploadReady = true;
                    if (HttpUploader.this.mFinishHandler != null) {
                        HttpUploader.this.mFinishHandler.sendEmptyMessage(2004);
                    }
                } else {
                    // Any other code fails just this item and moves on.
                    HttpUploader.this.markFailed(fileTransferItem);
                    HttpUploader.this.startNextUpload();
                }
            }
        });
    }

    /**
     * Returns the response body, or null if the item was not finished by a reply. Runs under this
     * monitor, so uploads never overlap. Every retry recurses through uploadToUrl back into this
     * method, which works because the monitor is reentrant.
     */
    final String doUpload(String str, FileTransferItem fileTransferItem) {
        synchronized (this) {
            CommonLibUtils.formatStringByStar(str);
            CommonLibUtils.formatStringByStar(fileTransferItem.originPath);
            CommonLibUtils.formatStringByStar(fileTransferItem.targetName);
            CommonLibUtils.formatStringByStar(fileTransferItem.targetName);
            FileLogger.writeLog(4, "HttpUploader", FileLogger.joinArgs("reUploadCount:", Integer.valueOf(this.mNeedUploadTokenNum), "  ,isReuploadFile:", Boolean.valueOf(fileTransferItem.isReuploadFile)));
            // Retry limit trace: the first attempt enters with 0, and each failure adds 1 before
            // recursing. The entries with 1 and 2 proceed; the entry with 3 resets the counter,
            // fails the item and returns null, so at most three retries follow the first attempt.
            if (this.mNeedUploadTokenNum > 2 && fileTransferItem.isReuploadFile) {
                this.mNeedUploadTokenNum = 0;
                markFailed(fileTransferItem);
                return null;
            }
            // Cleared on entry so a flag left by an earlier upload does not stop this one at its
            // first chunk.
            this.isCanceled = false;
            this.isDeleted = false;
            // An item already at status 1 is not sent; markPending re-sorts and re-posts 2003, and
            // null is returned.
            if (1 == fileTransferItem.transferStatus) {
                markPending(fileTransferItem);
                return null;
            }
            HttpURLConnection openUploadConnection = null;
            OutputStream outputStream = null;
            InputStream inputStream = null;
            FileInputStream fileInputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            String str3 = null;
            long uploadedLength = 0L;
            try {
                openUploadConnection = UploadUtils.createUploadConnection(str);
                byte[] bytes = UploadUtils.buildUploadHeader(fileTransferItem).getBytes("UTF-8");
                byte[] bytes2 = UploadUtils.buildUploadTimeFields().getBytes("UTF-8");
                File file = FileUtils.getFile(fileTransferItem.originPath);
                long length = file.length();
                // An empty file fails before the connection is opened.
                if (length == 0L) {
                    markFailed(fileTransferItem);
                    return null;
                }
                // Content-Length covers header, file and trailer. For example, 200 + 1000 + 50
                // bytes gives 1250, which must match the bytes written or fixed-length streaming
                // throws.
                long length2 = ((long) bytes.length) + length + ((long) bytes2.length);
                if (openUploadConnection == null) {
                    FileLogger.writeLog(5, "HttpUploader", FileLogger.joinArgs("httpURLConnection is null"));
                    return null;
                }
                openUploadConnection.setRequestProperty("Content-Length", String.valueOf(length2));
                // Fixed-length streaming from KITKAT on; older levels stream in chunks with the
                // default chunk size.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    openUploadConnection.setChunkedStreamingMode(0);
                } else {
                    openUploadConnection.setFixedLengthStreamingMode(length2);
                }
                openUploadConnection.connect();
                FileLogger.writeLog(4, "HttpUploader", FileLogger.joinArgs("httpURLConnection.getOutputStream() start"));
                outputStream = openUploadConnection.getOutputStream();
                FileLogger.writeLog(4, "HttpUploader", FileLogger.joinArgs("httpURLConnection.getOutputStream() end"));
                // On MBB devices with no upload token, the connection is dropped before any byte
                // is written and the whole upload is retried.
                if (handleTokenExpired(fileTransferItem, openUploadConnection, outputStream)) {
                    return uploadToUrl(str, fileTransferItem);
                }
                try {
                    outputStream.write(bytes);
                    outputStream.flush();
                } catch (IOException e) {
                    // The connection broke before the file body was sent: drop it and start over
                    try {
                        outputStream.close();
                        openUploadConnection.disconnect();
                    } catch (IOException closeException) {
                        FileLogger.writeLog(5, "HttpUploader", FileLogger.joinArgs("os.close.IOException"));
                    }
                    FileLogger.writeLog(5, "HttpUploader", FileLogger.joinArgs("----reUpload---IOException e"));
                    // Setting isReuploadFile makes the retry limit check in the nested call apply.
                    fileTransferItem.isReuploadFile = true;
                    this.mNeedUploadTokenNum++;
                    return uploadToUrl(str, fileTransferItem);
                }
                // Reads 204800 bytes at a time and sends one 2005 progress message per chunk.
                byte[] bArr2 = new byte[204800];
                long currentTimeMillis = System.currentTimeMillis();
                fileInputStream = new FileInputStream(file);
                while (true) {
                    int read = fileInputStream.read(bArr2);
                    if (read == -1) {
                        // The trailer is written only after the whole file, so the byte count
                        // matches Content-Length.
                        outputStream.write(bytes2);
                        outputStream.flush();
                        break;
                    }
                    // Cancel keeps the partial count and calls cancelUpload with true, so the
                    // remote partial file is removed and the next upload is posted from
                    // deleteRemoteFile. The item goes back to status 1.
                    if (this.isCanceled) {
                        fileTransferItem.loadedLength = uploadedLength;
                        cancelUpload(true, fileTransferItem);
                        markPending(fileTransferItem);
                        return null;
                    }
                    // Delete also removes the remote partial file and posts the next upload, but
                    // leaves the item at status 5 with progress 0 and sends message 2003.
                    if (this.isDeleted) {
                        fileTransferItem.loadedLength = uploadedLength;
                        cancelUpload(true, fileTransferItem);
                        synchronized (TransferManager.getWaitingQueue()) {
                            fileTransferItem.loadedLength = 0.0d;
                            fileTransferItem.transferStatus = 5;
                            Collections.sort(TransferManager.getWaitingQueue(), TransferListComparator.getInstance());
                        }
                        if (this.handler != null) {
                            Message obtain = Message.obtain();
                            obtain.what = 2003;
                            obtain.obj = fileTransferItem;
                            this.handler.sendMessage(obtain);
                        }
                        return null;
                    }
                    outputStream.write(bArr2, 0, read);
                    outputStream.flush();
                    uploadedLength += (long) read;
                    // Speed is bytes per millisecond since the read loop began. For example,
                    // 409600 bytes after 200 ms gives 2048.0.
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    double d2 = currentTimeMillis2 == 0L ? this.count : (double) uploadedLength / currentTimeMillis2;
                    fileTransferItem.loadedLength = uploadedLength;
                    fileTransferItem.uploadSpeed = d2;
                    fileTransferItem.transferStatus = 2;
                    if (this.handler != null) {
                        Message obtain2 = Message.obtain();
                        obtain2.what = 2005;
                        obtain2.obj = fileTransferItem;
                        this.handler.sendMessage(obtain2);
                    }
                }
                // Blocks until the device answers. An IOException here retries the whole file from
                // the start.
                try {
                    FileLogger.logInfo("HttpUploader", "======wait for response-----");
                    inputStream = openUploadConnection.getInputStream();
                    FileLogger.logInfo("HttpUploader", "======gotten response-----");
                    inputStreamReader = new InputStreamReader(inputStream, "utf-8");
                    bufferedReader = new BufferedReader(inputStreamReader, 2048);
                    str3 = readResponse(bufferedReader);
                    CommonLibUtils.formatStringByStar(str3);
                } catch (IOException e) {
                    FileLogger.logWarn("HttpUploader", "reupload IOException");
                    fileTransferItem.isReuploadFile = true;
                    this.mNeedUploadTokenNum++;
                    return uploadToUrl(str, fileTransferItem);
                }
            } catch (IOException e) {
                FileLogger.logWarn("HttpUploader", "delete upload exception file, IOException");
                this.mNeedUploadTokenNum++;
                fileTransferItem.isReuploadFile = true;
                return uploadToUrl(str, fileTransferItem);
            } catch (Exception e) {
                FileLogger.logWarn("HttpUploader", "delete upload exception file, Exception");
                cancelUpload(false, fileTransferItem);
                markFailed(fileTransferItem);
            } finally {
                // The recursive retries are called inside the try, so this cleanup runs only after
                // the nested attempt has returned.
                IoCloseUtils.closeIo(outputStream, inputStream, fileInputStream, inputStreamReader, bufferedReader);
                if (openUploadConnection != null) {
                    openUploadConnection.disconnect();
                }
            }
            CommonLibUtils.formatStringByStar(str3);
            if (str3 != null && !str3.equals("")) {
                // MBB replies are parsed as XML and others as JSON. Only errorCode 0 sets status 4
                // and sends 2004 with the item; anything else, or an empty body, fails it.
                if ((Entity.DEVICE_TYPE.MBB == Entity.getDeviceType() ? NumberParser2.parseStringNum(XmlParser.parseToMap(str3).get("errorCode").toString()) : NumberParser2.parseStringNum(JsonParser.loadJsonToMap(str3).get("errorCode").toString())) == 0) {
                    fileTransferItem.loadedLength = uploadedLength;
                    FileLogger.logInfo("HttpUploader", "set isDeleted and isCancel ");
                    this.mNeedUploadTokenNum = 0;
                    synchronized (TransferManager.getWaitingQueue()) {
                        fileTransferItem.transferStatus = 4;
                        Collections.sort(TransferManager.getWaitingQueue(), TransferListComparator.getInstance());
                    }
                    if (this.handler != null) {
                        Message obtain3 = Message.obtain();
                        obtain3.what = 2004;
                        obtain3.obj = fileTransferItem;
                        this.handler.sendMessage(obtain3);
                    }
                } else {
                    markFailed(fileTransferItem);
                }
            } else {
                markFailed(fileTransferItem);
            }
            // Cleared on a normal finish so NextUploadRunnable sees both false and posts the next
            // upload.
            this.isDeleted = false;
            this.isCanceled = false;
            return str3;
        }
    }

    /**
     * For HOME devices the URL is rebuilt from the host address current at retry time; other types
     * reuse the URL passed in.
     */
    private String uploadToUrl(String str, FileTransferItem fileTransferItem) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            str = "http://" + BaseUrlProvider.getHostAddress() + "/api/sdcard/fileupload";
        }
        return doUpload(str, fileTransferItem);
    }

    /* Reads the response body, keeping at most 2048 characters. */
    private static String readResponse(BufferedReader bufferedReader) throws IOException {
        StringBuilder sb = new StringBuilder(128);
        while (true) {
            int read = bufferedReader.read();
            if (read != -1) {
                char c = (char) read;
                if (sb.length() < 2048) {
                    sb.append(c);
                }
            } else {
                return sb.toString();
            }
        }
    }

    /**
     * Returns true only for MBB devices with no upload token. It then closes the stream,
     * disconnects, counts a retry and flags the item, and the caller restarts through uploadToUrl.
     */
    private boolean handleTokenExpired(FileTransferItem fileTransferItem, HttpURLConnection httpURLConnection, OutputStream outputStream) {
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB || !HttpSessionHelper.isTokenAbsent(UploadUtils.getUploadToken())) {
            return false;
        }
        FileLogger.writeLog(6, "HttpUploader", FileLogger.joinArgs("---token.error-reUpload---"));
        try {
            outputStream.close();
            httpURLConnection.disconnect();
        } catch (IOException unused) {
            FileLogger.writeLog(5, "HttpUploader", FileLogger.joinArgs("upLoadMbb os.close.IOException"));
        }
        this.mNeedUploadTokenNum++;
        fileTransferItem.isReuploadFile = true;
        return true;
    }

    /**
     * The flag is passed through to deleteRemoteFile, where true means the next upload is posted
     * after the delete reply.
     */
    private void cancelUpload(final boolean z, final FileTransferItem fileTransferItem) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            BaseEntityModel cachedModel = EntityCache.getCachedModel("device-info");
            DeviceInfoEntityModel deviceInfoEntityModel = null;
            if (cachedModel instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) cachedModel;
            }
            if (deviceInfoEntityModel != null) {
                WlanModeCapResponseEntityModel wlanModelFromDevice = deviceInfoEntityModel.getWlanModelFromDevice();
                // A first cancelSdCardUpload request is sent only when the cached HOME device-info
                // model reports getSupportResetUpload() as 1. Otherwise, or when there is no
                // cached model, the remote file is deleted directly.
                if (wlanModelFromDevice == null || wlanModelFromDevice.getSupportResetUpload() != 1) {
                    deleteRemoteFile(z, fileTransferItem);
                    return;
                }
                // The delete follows the cancel reply whatever its errorCode, so the remote file
                // is always removed on this path.
                Entity.getCurrentImpl().cancelSdCardUpload(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            FileLogger.writeLog(4, "HttpUploader", FileLogger.joinArgs("=====cancel upload===="));
                        }
                        HttpUploader.this.deleteRemoteFile(z, fileTransferItem);
                    }
                });
                return;
            }
            deleteRemoteFile(z, fileTransferItem);
            return;
        }
        deleteRemoteFile(z, fileTransferItem);
    }

    /**
     * Asks the device to delete targetName in targetPath. The reply's outcome does not change what
     * happens next.
     */
    private void deleteRemoteFile(final boolean z, FileTransferItem fileTransferItem) {
        CommonLibUtils.formatStringByStar(fileTransferItem.targetPath);
        SdCardDeleteFileEntityModel sdCardDeleteFileEntityModel = new SdCardDeleteFileEntityModel();
        sdCardDeleteFileEntityModel.setCurrentPath(fileTransferItem.targetPath);
        sdCardDeleteFileEntityModel.setDeleteFileList(fileTransferItem.targetName);
        Entity.getCurrentImpl().sendRequest(sdCardDeleteFileEntityModel, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null) {
                    int errorCode = baseEntityModel.errorCode;
                }
                FileLogger.writeLog(4, "HttpUploader", FileLogger.joinArgs("isCancel:", Boolean.valueOf(z)));
                // Only the cancel and delete paths pass true; they post message 0 so mNextHandler
                // runs startNextUpload on its own thread.
                if (z) {
                    HttpUploader.this.mNextHandler.sendEmptyMessage(0);
                }
            }
        });
    }
}
