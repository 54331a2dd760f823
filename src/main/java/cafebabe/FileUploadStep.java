/*
 * Uploads each patch file listed in a LogUploadInfo through context, one after another, and gives
 * the chain 0 on success or 101 on failure. process walks the patch list, setting the cursor, file
 * and URL on the shared info before each uploadWithRetry call. uploadWithRetry connects, streams
 * the file with writeFile and reads the response text as a status number, retrying up to three
 * times per file. For feedback uploads, writeFile broadcasts progress about every tenth of the
 * size, with getUploadProgress mapping the sent byte count onto 45 to 100 percent.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.util.List;

/**
 * 说明：上传步骤
 */
public class FileUploadStep extends UploadTask
{
    private static final String TAG = FileUploadStep.class.getSimpleName();

    /**
     * Kept in a field so uploadWithRetry and writeFile read the current file, URL and size from
     * it.
     */
    private LogUploadInfo uploadInfo = null;

    /**
     * Sum of the lengths of files already accepted with 200; a retry rewinds writtenBytes to this
     * value.
     */
    private long completedBytes = 0L;

    /**
     * Bytes pushed to context so far, compared against the progress thresholds; reset to 0 at each
     * process call.
     */
    private long writtenBytes;

    /**
     * Number of progress thresholds already passed during the current process call.
     */
    private int feedbackCount;

    /**
     * Retries used for the current file; process resets it before each file.
     */
    private int retryCount;

    private Context mContext;

    public FileUploadStep(@NonNull UploadTransport transport)
    {
        super(transport);
    }

    @Override
    public final int process(LogUploadInfo uploadInfo)
    {
        this.uploadInfo = uploadInfo;
        if (uploadInfo == null || context == null) {
            return 101;
        }

        int process = 101;
        List<LogUploadInfo.PatchUploadInfo> patchUploadInfoArrayList = this.uploadInfo.getPatchUploadInfoList();
        // A null list returns 101; an empty list also falls through to the initial 101.
        if (patchUploadInfoArrayList == null) {
            return process;
        }
        int patchUploadInfoListCursor = 0;
        writtenBytes = 0;
        feedbackCount = 0;

        mContext = BaseUtil2.getAppContext();

        for (LogUploadInfo.PatchUploadInfo patchUploadInfo : patchUploadInfoArrayList) {
            // A null entry or empty path stops the loop; the result is then 0 if earlier files
            // succeeded, or 101 if it was the first entry.
            if (patchUploadInfo == null || TextUtils.isEmpty(patchUploadInfo.getFilePath())) {
                break;
            }
            // The cursor is set before the upload, so anything reading the info during this file
            // sees its index.
            this.uploadInfo.setPatchListCursor(patchUploadInfoListCursor);
            patchUploadInfoListCursor++;

            retryCount = 0; // 每个文件单独计算重传次数
            this.uploadInfo.setUploadFile(new File(patchUploadInfo.getFilePath()));
            this.uploadInfo.setConnectUrl(patchUploadInfo.getUploadUrl());
            int errcode = uploadWithRetry();
            // Only 200 counts as success, and the first failure ends the loop, so the later files
            // are not sent.
            process = (errcode == 200) ? 0 : 101;
            if (process != 0) {
                break;
            }
        }
        return process;
    }

    /**
     * 上传当前文件，失败时最多重试3次
     * 成功返回200，否则返回101
     * */
    private int uploadWithRetry()
    {
        // The network check uses the info's flags; when the network is not allowed the result is
        // 101 with no retry.
        boolean isNetworkAllowed = NetworkTypeUtils.isNetworkAllowed(
            mContext, uploadInfo.getFlags());
        if (!isNetworkAllowed) {
            return 101;
        }
        int errorCode = 101;
        try {
            // A failed connect is raised as ConnectException, an IOException, so it takes the same
            // retry path as write errors in the catch.
            int connectErrorCode = context.connect(uploadInfo);
            if (connectErrorCode == 101) {
                throw new ConnectException();
            }
            String errorCodeString;
            // The network is checked again after connecting; "-1" parses to a non-200 code, so the
            // retry path runs without writing the file.
            if (!NetworkTypeUtils.isNetworkAllowed(mContext, uploadInfo.getFlags())) {
                errorCodeString = "-1";
            } else {
                writeFile(uploadInfo);
                errorCodeString = context.getResponse();
            }
            int responseCode = Integer.parseInt(errorCodeString);
            if (responseCode != 200) {
                // Retries recurse, allowing one first attempt and up to three retries; once
                // retryCount reaches 3, errorCode stays 101. writtenBytes is rewound so progress
                // restarts from this file's start.
                if (retryCount < 3) {
                    retryCount++;
                    writtenBytes = completedBytes;
                    errorCode = uploadWithRetry();
                }
            } else {
                File uploadFile = uploadInfo.getUploadFile();
                if (uploadFile != null) {
                    // After a 200, the file's length is added, so the next file or retry rewinds
                    // to this total.
                    completedBytes += uploadFile.length();
                }
                errorCode = responseCode;
            }
        } catch (IOException e) {
            Logger6.warn(true, TAG, "upload fail");
            if (retryCount < 3) {
                retryCount++;
                writtenBytes = completedBytes;
                errorCode = uploadWithRetry();
            }
        }
        return errorCode;
    }

    /**
     * 写文件到输出流
     *
     * @param uploadInfo 上传信息
     * @throws IOException IOException
     */
    private void writeFile(LogUploadInfo uploadInfo) throws IOException
    {
        File file = uploadInfo.getUploadFile();
        byte[] buffer = new byte[1024];
        int length;
        // With a size of 1000 the step is 101, so progress fires after more than 101, 202, 303 and
        // so on bytes; the +1 keeps the step above zero when size is below 10.
        long viewRefreshBarChunk = uploadInfo.getSize() / 10L + 1L;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            while ((length = fileInputStream.read(buffer)) != -1) {
                // A refused chunk ends the loop quietly; the output is still closed and the caller
                // still reads the response.
                if (!context.writeChunk(buffer, length)) {
                    break;
                }
                writtenBytes += length;
                // Only one threshold is counted per read, so if a 1024-byte read crosses several,
                // the counter catches up over later reads.
                if (uploadInfo.isFeedbackUpload()
                    && (writtenBytes > (feedbackCount + 1L) * viewRefreshBarChunk)) {
                    feedbackCount++;
                    // No broadcast once writtenBytes reaches the total size.
                    if (writtenBytes < uploadInfo.getSize()) {
                        Message progressMsg = Message.obtain();
                        progressMsg.what = 1001;
                        progressMsg.obj = uploadInfo.getId();
                        Bundle uploadInfoBundle = new Bundle();
                        uploadInfoBundle.putLong("size",
                            uploadInfo.getSize());
                        // The range text is "[0,N]" with N the bytes written, for example
                        // "[0,2048]".
                        StringBuilder contentRangeBuilder = new StringBuilder(3);
                        contentRangeBuilder.append("[0,");
                        contentRangeBuilder.append(String.valueOf(writtenBytes));
                        contentRangeBuilder.append("]");
                        uploadInfoBundle.putString("contentRange",
                            contentRangeBuilder.toString());
                        progressMsg.setData(uploadInfoBundle);
                        // The range is stored on the info because getUploadProgress parses it from
                        // there.
                        uploadInfo.setContentRange(contentRangeBuilder.toString());
                        if (mContext != null) {
                            long id = uploadInfo.getId();
                            String progress = getUploadProgress(uploadInfo);
                            Intent intent = new Intent();
                            intent.setAction("com.example.logupload.progress");
                            intent.putExtra("notificationId", id);
                            intent.putExtra("isPause", "0");
                            intent.putExtra("progress", progress);
                            // The broadcast goes out only when a permission name is resolved, and
                            // only receivers holding it get it.
                            String permission = CustCommUtil.getPermissionName(".permission.feedback");
                            if (!TextUtils.isEmpty(permission)) {
                                BroadcastUtils.sendBroadcastPermission(mContext.getApplicationContext(), intent,
                                    permission);
                            }
                        }
                    }
                }
            }
            // The output is closed only after the loop ends; the finally still closes the file
            // stream if a write throws.
            context.closeOutput();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    Logger6.warn(true, TAG, "writeFile fail");
                }
            }
        }
    }
    private static String getUploadProgress(LogUploadInfo uploadInfo)
    {
        // N is taken from "[0,N]" by splitting on the comma and dropping the final "]"; an empty
        // range counts as 0. The percent is 45 + N / size * 55, truncated: N 500 of size 1000
        // gives 72. A size of 0 or an unparsable N leaves 45.
        String contentRange = uploadInfo.getContentRange();
        String uploadStart = contentRange;
        if (!TextUtils.isEmpty(contentRange)) {
            String[] rangeList = contentRange.split(",");
            if (rangeList.length >= 2) {
                String chunk = rangeList[1];
                if (!TextUtils.isEmpty(chunk) && (chunk.length() - 1 >= 0)) {
                    uploadStart = chunk.substring(0, chunk.length() - 1);
                }
            }
        } else {
            uploadStart = Integer.toString(0);
        }

        int percentProgress = 45;
        try {
            long fileTotal = uploadInfo.getSize();
            int curTotal = Integer.parseInt(uploadStart);
            if (fileTotal > 0) {
                percentProgress = (int) (45 + 1.f * curTotal / fileTotal * 55);
            }
        } catch (NumberFormatException e) {
            Logger6.warn(true, TAG, "getUploadProgress fail");
        }
        return Integer.toString(percentProgress);
    }
}
