/*
 * Downloads one file over HTTP into the app's download directory and reports progress and outcome
 * through a shared Android Handler. A caller sets the handler and optional callback on the
 * singleton, then calls checkDownloadFile. That method checks free space and hands the work to a
 * pool thread through startFileDownLoad. On that thread, download opens the connection and
 * writeToSdFromStream copies the body chunk by chunk, and each stage updates the FileInfoModel's
 * transfer status before posting the model to the handler. Handler and callback are single fields
 * on the singleton, so a later setter call replaces them for any download still running.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cafebabe.FileLogger;
import cafebabe.FileStreams;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.model.FileInfoModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {
    private static final String TAG = "HttpDownloader";

    /**
     * Codes 0 to 3 pick the toast text in toastErrorMsg; checkDownloadFile also posts
     * MSG_DOWNLOAD_FAILED to the handler as a message code.
     */
    private static final int MSG_SERVER_ERROR = 0;

    private static final int MSG_NETWORK_ERROR = 1;

    private static final int MSG_FILE_ERROR = 2;

    private static final int MSG_DOWNLOAD_FAILED = 3;

    /**
     * Multiplied by FileUtil.getCacheSize() to size the copy buffer in bytes.
     */
    private static final int DEFAULT_BYTES = 1024;

    /**
     * End-of-stream value returned by InputStream.read.
     */
    private static final int READ_ERROR = -1;

    private static final int DEFAULT_LOADED_LENGTH = 0;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile HttpDownloader instance;

    /**
     * Zero-length array used only as the monitor for creating the singleton.
     */
    private static final byte[] LOCKS = new byte[0];

    /**
     * Receives the progress, success, cancel and failure messages; the on* notifiers skip posting
     * when it is null.
     */
    private Handler handler;

    /**
     * Used only to show the not-enough-space toast in checkDownloadFile.
     */
    private DownloadCallback callback;

    private HttpDownloader() {
    }

    /**
     * HttpDownloader Singleton
     *
     * @return HttpDownloader
     */
    public static HttpDownloader getInstance() {
        // The first unsynchronized check avoids taking the lock once the instance exists; the
        // second check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (instance == null) {
            synchronized (LOCKS) {
                if (instance == null) {
                    instance = new HttpDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 在线下载时,设置handler
     *
     * @param handler
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 文件下载回调接口
     *
     * @param callback 回调接口
     */
    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * 文件下载失败后更新传输状态
     *
     * @param fileInfoModel 文件信息模型
     */
    private void onDownloadFailed(FileInfoModel fileInfoModel) {
        // Progress is reset to zero and status set to 0, so the model shows no partial data after
        // a failure.
        fileInfoModel.setLoadedLength(DEFAULT_LOADED_LENGTH);
        fileInfoModel.setTransferStatus(0);
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = FileUtil.MESSAGE_TRANSFER_FAILED;
            message.obj = fileInfoModel;
            handler.sendMessage(message);
        }
    }

    /**
     * 文件下载取消后更新传输状态
     *
     * @param fileInfoModel 文件信息模型
     */
    private void onDownloadCanceled(FileInfoModel fileInfoModel) {
        // Status 1 is the value that download and writeToSdFromStream poll to detect cancellation,
        // so the model stays marked canceled.
        fileInfoModel.setLoadedLength(DEFAULT_LOADED_LENGTH);
        fileInfoModel.setTransferStatus(1);
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = FileUtil.MESSAGE_TRANSFER_CANCELED;
            message.obj = fileInfoModel;
            handler.sendMessage(message);
        }
    }

    /**
     * 文件下载中，任务栏更新
     *
     * @param fileInfoModel 文件信息模型
     */
    private void onDownloadTransfering(FileInfoModel fileInfoModel) {
        // Status 2 marks a running transfer; updateFileModel calls this once per chunk, so the
        // handler gets one message per buffer written.
        fileInfoModel.setTransferStatus(2);
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = FileUtil.MESSAGE_TRANSFER_PROGRESS;
            message.obj = fileInfoModel;
            handler.sendMessage(message);
        }
    }

    /**
     * 文件下载成功后更新模型文件传输状态
     *
     * @param fileInfoModel 文件信息模型
     */
    private void onDownloadSuccessed(FileInfoModel fileInfoModel) {
        // Status 4 marks completion; downloadSuccess sets the loaded length to the full file size
        // before this call.
        fileInfoModel.setTransferStatus(4);
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = FileUtil.MESSAGE_TRANSFER_SUCCESS;
            message.obj = fileInfoModel;
            handler.sendMessage(message);
        }
    }

    /**
     * 判断存储空间是否足够
     *
     * @param context       上下文
     * @param fileInfoModel 文件信息模型
     */
    public void checkDownloadFile(Context context, FileInfoModel fileInfoModel) {
        // Returns after logging, with no message posted, when either argument is null.
        if (fileInfoModel == null || context == null) {
            FileLogger.writeLog(5, "HttpDownloader", FileLogger.joinArgs("filemodel or context is null"));
            return;
        }
        // This message (what = 3) is posted before the space check, so every call that passes the
        // null check sends it, whether or not the download then starts.
        Message message = handler.obtainMessage();
        message.what = MSG_DOWNLOAD_FAILED;
        handler.sendMessage(message);

        // Free space is compared with the model's declared file size; on failure the callback, if
        // set, shows a toast and no thread is started.
        if (!isSdcardSpaceEnough(context, fileInfoModel.getFileSize())) {
            if (callback != null) {
                callback.showShortToast(R.string.IDS_common_no_enough_free_space, R.string.IDS_common_device);
            }
            return;
        }
        startFileDownLoad(context, fileInfoModel);
    }

    /**
     * 开启线程从网络下载文件
     *
     * @param context       上下文
     * @param fileInfoModel 文件信息模型
     */
    private void startFileDownLoad(final Context context, final FileInfoModel fileInfoModel) {
        // The work runs on a pool thread, so the notifiers post from that thread and the handler's
        // looper delivers the messages.
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                // download returns null on cancel, on failure, or when the connection is not HTTP;
                // otherwise it returns whatever writeToSdFromStream produced.
                File file = download(context, fileInfoModel);
                if (handler == null) {
                    FileLogger.writeLog(5, "HttpDownloader", FileLogger.joinArgs("this handler is null"));
                    return;
                }
                // Only an existing file whose byte length equals the model's file size exactly
                // yields message 15 carrying the File. A missing file or any size difference
                // yields empty message 8; for example, a 2047-byte file for a 2048-byte model
                // sends 8.
                if (file != null && file.exists()) {
                    if (new BigDecimal(file.length())
                        .compareTo(new BigDecimal(fileInfoModel.getFileSize())) == 0) {
                        Message msg = handler.obtainMessage();
                        msg.what = 15;
                        msg.obj = file;
                        handler.sendMessage(msg);
                    } else {
                        handler.sendEmptyMessage(8);
                    }
                } else {
                    handler.sendEmptyMessage(8);
                }
            }
        });
    }

    /**
     * 下载文件到SD卡
     *
     * @param context       上下文
     * @param fileInfoModel 文件信息模型
     * @return File 文件
     */
    private File download(Context context, FileInfoModel fileInfoModel) {
        CommonLibUtils.formatStringByStar(fileInfoModel.getOriginName());
        // A model already marked canceled (status 1) is reset and reported as canceled before any
        // connection is opened.
        if (fileInfoModel.getTransferStatus() == 1) {
            onDownloadCanceled(fileInfoModel);
            return null;
        }
        File file = null;
        InputStream inputStream = null;
        HttpURLConnection conn = null;
        try {
            String filePath = FileUtil.getDownloadPath(context);
            // When the original name is already taken in the download directory,
            // FileUtil.renameFileName picks a new name and stores it as the target name;
            // getDownloadFileStream later uses that name for the output file.
            if (isFileExist(filePath + fileInfoModel.getOriginName())) {
                String fileName = FileUtil.renameFileName(null, filePath, fileInfoModel.getOriginName());
                fileInfoModel.setTargetName(fileName);
                CommonLibUtils.formatStringByStar(fileInfoModel.getTargetName());
            }
            // The URL comes from the model's target path passed through FileUtil.urlParser; a
            // non-HTTP connection returns null without any failure message.
            URL url = new URL(FileUtil.urlParser(fileInfoModel.getTargetPath()));
            if (!(url.openConnection() instanceof HttpURLConnection)) {
                return null;
            }
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Cookie", "");
            // getInputStream sends the request; an IOException here or while opening leads to a
            // server-error toast and a failed status.
            inputStream = conn.getInputStream();
            file = writeToSdFromStream(context, fileInfoModel, inputStream);
        } catch (IOException exception) {
            FileLogger.logError(TAG, "download IOException", exception.getMessage());
            toastErrorMsg(context,MSG_SERVER_ERROR);
            onDownloadFailed(fileInfoModel);
        } finally {
            // The finally block releases the stream and the connection on every path, including
            // the early returns.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    FileLogger.logError(TAG, "inputStream.close IOException", exception.getMessage());
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return file;
    }

    /**
     * 按原文件名判断文件是否存在
     *
     * @param filePath 文件路径
     * @return 文件存在
     */
    private boolean isFileExist(final String filePath) {
        // Only existence is checked, not whether the path names a directory.
        return FileUtils.getFile(filePath).exists();
    }

    /**
     * 下载文件写入到SD卡中
     *
     * @param context       上下文
     * @param fileInfoModel 文件信息模型
     * @param inputStream   输入流
     * @return 文件
     */
    private File writeToSdFromStream(final Context context, final FileInfoModel fileInfoModel,
                                     final InputStream inputStream) {
        File file = null;
        OutputStream fileOutputStream = null;
        try {
            // Creates the download directory if needed and resolves the target file; when no
            // stream opens, the File is returned without anything written.
            file = getDownloadFileStream(context, fileInfoModel);
            if (file != null) {
                fileOutputStream = FileStreams.openOutputStream(file.getCanonicalFile());
            }
            if (fileOutputStream == null) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("the fileOutputStream is null"));
                return file;
            }
            // The buffer holds getCacheSize() kilobytes; a cache size of 8 gives 8 * 1024 = 8192
            // bytes per read.
            byte[] bytes = new byte[FileUtil.getCacheSize() * DEFAULT_BYTES];
            long currentLoad = 0;
            long beginTime = System.currentTimeMillis();
            for (int len = inputStream.read(bytes); len != READ_ERROR; len = inputStream.read(bytes)) {
                // Cancellation is polled once per chunk: when status becomes 1 from elsewhere, the
                // partial file is deleted and null is returned.
                if (fileInfoModel.getTransferStatus() == 1) {
                    deleteFile(file);
                    onDownloadCanceled(fileInfoModel);
                    return null;
                }
                fileOutputStream.write(bytes, 0, len);
                currentLoad += len;
                // Each chunk is written before the total is checked against the declared size. For
                // a 1000-byte model, chunks of 600 and 600 reach 1200, so the download aborts with
                // the download-failed toast and the partial file is deleted.
                if (currentLoad > fileInfoModel.getFileSize()) {
                    errorMsgHandler(context, file, fileInfoModel, MSG_DOWNLOAD_FAILED);
                    return null;
                }
                updateFileModel(beginTime, fileInfoModel, len, currentLoad);
            }
            // Flushing first lets buffered bytes reach the file before downloadSuccess compares
            // its length.
            fileOutputStream.flush();
            return downloadSuccess(context, file, fileInfoModel);
        } catch (IOException exception) {
            FileLogger.writeLog(6, TAG,
                FileLogger.joinArgs("writeToSdFromStream() IOException", exception.getMessage()));
            errorMsgHandler(context, file, fileInfoModel, MSG_NETWORK_ERROR);
        } finally {
            // Both streams are closed on every exit, including the cancel and overflow returns.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException exception) {
                    FileLogger.writeLog(6, TAG,
                        FileLogger.joinArgs("writeToSdFromStream fileOutputStream.close is error"));
                }
            }
            try {
                inputStream.close();
            } catch (IOException exception) {
                FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs("writeToSdFromStream inputStream.close is error"));
            }
        }
        // Reached only after the IOException branch.
        return null;
    }

    private File downloadSuccess(final Context context, final File file, final FileInfoModel fileInfoModel) {
        // Success needs the file to exist at exactly the declared size, so a body that ends early
        // fails with the file-error toast. The loaded length is set to the full size before the
        // success message, so listeners see the full count.
        if (file.exists() && file.length() == fileInfoModel.getFileSize()) {
            fileInfoModel.setLoadedLength(fileInfoModel.getFileSize());
            onDownloadSuccessed(fileInfoModel);
            return file;
        }
        errorMsgHandler(context, file, fileInfoModel, MSG_FILE_ERROR);
        return null;
    }

    private void errorMsgHandler(final Context context, final File file,
            final FileInfoModel fileInfoModel, final int errorCode) {
        // The switch only picks the toast; for any code, including unmatched ones, the file is
        // deleted and the model marked failed.
        switch (errorCode) {
            case MSG_FILE_ERROR:
                toastErrorMsg(context, MSG_FILE_ERROR);
                break;
            case MSG_NETWORK_ERROR:
                toastErrorMsg(context, MSG_NETWORK_ERROR);
                break;
            case MSG_DOWNLOAD_FAILED:
                toastErrorMsg(context, MSG_DOWNLOAD_FAILED);
                break;
            default:
                break;
        }
        deleteFile(file);
        onDownloadFailed(fileInfoModel);
    }

    private File getDownloadFileStream(final Context context, final FileInfoModel fileInfoModel) {
        File file;
        // Resolves the download directory and creates it if it is missing, logging the mkdirs
        // result, then returns the file named by the model's target name.
        String filePath = FileUtil.getDownloadPath(context);
        CommonLibUtils.formatStringByStar(filePath);
        file = FileUtils.getFile(filePath);
        if (file != null && !file.exists()) {
            FileLogger.logDebugInfo(TAG, "Create download directory: ", file.mkdirs());
        }
        return FileUtils.getFile(filePath, fileInfoModel.getTargetName());
    }

    private void updateFileModel(final long beginTime, final FileInfoModel fileInfoModel,
            final int len, final long currentLoad) {
        long currentTime = System.currentTimeMillis();
        double downloadSpeed;
        // Speed is bytes per millisecond since the copy began, or the chunk length when no
        // millisecond has passed. For example, 40960 bytes after 20 ms gives 2048.0.
        if (currentTime == beginTime) {
            downloadSpeed = len;
        } else {
            downloadSpeed = currentLoad / (double) (currentTime - beginTime);
        }
        fileInfoModel.setLoadedLength(currentLoad);
        fileInfoModel.setDownloadSpeed(downloadSpeed);
        // Marks the model as a download, then posts a progress message carrying the updated model.
        fileInfoModel.setDownload(true);
        onDownloadTransfering(fileInfoModel);
    }

    private void toastErrorMsg(final Context context, final int msgCode) {
        // An unmatched code leaves the text empty.
        String msg = "";
        switch (msgCode) {
            case MSG_SERVER_ERROR:
                msg = context.getString(R.string.IDS_plugin_storage_dowload_error_tip1);
                break;
            case MSG_NETWORK_ERROR:
                msg = context.getString(R.string.IDS_plugin_storage_dowload_error_tip2);
                break;
            case MSG_FILE_ERROR:
                msg = context.getString(R.string.IDS_plugin_storage_dowload_error_tip3);
                break;
            case MSG_DOWNLOAD_FAILED:
                msg = context.getString(R.string.IDS_plugin_storage_dowload_error_tip4);
                break;
            default:
                break;
        }
        // Toasts appear only when the context is an Activity, and are posted to its UI thread
        // because this code runs on the download pool thread.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.runOnUiThread(new UpdateInfo(activity, msg));
        }
    }

    private void deleteFile(File file) {
        // Null or missing files are skipped.
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    private boolean isSdcardSpaceEnough(Context context, double needSize) {
        // The comparison is strict: with 1000 bytes free and a 1000-byte file, the check fails.
        long availableSize = FileUtil.calculateAvailableSize(FileUtil.getDownloadRootPath(context));
        return availableSize > needSize;
    }

    /**
     * 文件下载回调
     */
    public interface DownloadCallback {
        /**
         * 显示Toast提示
         *
         * @param messageId 提示语ID
         * @param nameId    名称ID
         */
        void showShortToast(int messageId, int nameId);
    }

    /**
     * 显示错误Toast
     */
    static class UpdateInfo implements Runnable {
        /**
         * Holds the Activity that runOnUiThread was called on, so the toast shows in that
         * Activity's context.
         */
        private Activity errorToastAct;

        private String errorToastMsg;

        UpdateInfo(Activity act, String showToast) {
            errorToastAct = act;
            errorToastMsg = showToast;
        }

        @Override
        public void run() {
            // Runs on the UI thread, because toastErrorMsg posts this object through
            // runOnUiThread.
            ToastUtil.showShortToast(errorToastAct, errorToastMsg);
        }
    }
}
