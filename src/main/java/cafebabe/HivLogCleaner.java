/*
 * Completes one log upload. When the "hivLog" feature is enabled, it runs the policy chain built
 * for the upload. A result of 0 deletes the local file and its upload record and, for feedback
 * uploads, reports completion; any other result reports an intermediate progress stage instead.
 * Either way, the task's entry is dropped from FuzzyHalfDataCache. If CacheStore's cache is then
 * empty, the split folder beside the file is cleared and message 0 is posted to a
 * CacheCleanHandler on the main looper.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.File;

/**
 * 介绍: 上传hivlog步骤
 */
public final class HivLogCleaner {
    /**
     * 上传日志，成功后删除日志文件和上传记录，待上传日志为空时发送上传完成消息
     *
     * @param uploadInfo 上传的日志信息
     * @param currentTime 上传任务在缓存中的键
     */
    public static void onLogUploaded(LogUploadInfo uploadInfo, long currentTime) {
        if (uploadInfo == null) {
            return;
        }
        if (!CustCommUtil.isFeatureEnabled("hivLog")) {
            return;
        }
        // Only 0 counts as success. Feedback uploads are reported with status "3" and progress
        // "100" on success, and with "2" and "45" for any other result.
        int result = PolicyChainFactory.getInstance().buildChain(uploadInfo).runChain(uploadInfo);
        File uploadedFile = null;
        if (uploadInfo.getFilePath() != null) {
            uploadedFile = new File(uploadInfo.getFilePath());
        }
        if (result == 0) {
            deleteFile(uploadedFile);
            LogUploadDao.deleteUploadLog(uploadInfo);
            if (uploadInfo.isFeedbackUpload()) {
                FeedbackUtil.sendProgressBroadcast(uploadInfo.getId(), "3", "100");
            }
        } else if (uploadInfo.isFeedbackUpload()) {
            FeedbackUtil.sendProgressBroadcast(uploadInfo.getId(), "2", "45");
        }
        // Runs after both success and failure, so once the chain has run, the cache entry keyed by
        // currentTime is removed either way.
        finishUpload(currentTime, uploadedFile);
    }

    public static void deleteSplitFiles(File uploadedFile) {
        if (uploadedFile == null) {
            return;
        }
        // Prefers an "encryptsplit" folder in the same parent directory and uses "split" only when
        // that does not exist. The fallback is not checked, since deleteFile ignores missing
        // paths.
        File substituteFile = new File(uploadedFile.getParent() + File.separator
            + "encryptsplit");
        if (!substituteFile.exists()) {
            substituteFile = new File(uploadedFile.getParent() + File.separator
                + "split");
        }
        deleteFile(substituteFile);
    }

    public static void deleteFile(File file) {
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            // The result of delete is ignored, so a file that cannot be removed is skipped
            // silently.
            if (!file.delete()) {}
            return;
        }
        // 目录只删除其中的文件，目录本身保留
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File fileItem : files) {
            if (fileItem == null) {
                continue;
            }
            deleteFile(fileItem);
        }
    }

    public static void finishUpload(long currentTime, File uploadedFile) {
        FuzzyHalfDataCache.removeFromCache(String.valueOf(currentTime));
        // Split files are deleted and the clean message is posted only when CacheStore's cache is
        // empty at this point; otherwise only the entry removal happens.
        if (CacheStore.getCache().isEmpty()) {
            if (uploadedFile != null){
                deleteSplitFiles(uploadedFile);
            }
            // A new handler is created on each call and bound to the main looper, so message 0 is
            // handled on the UI thread.
            Handler sendTimeoutHandler = new FuzzyHalfDataCache.CacheCleanHandler(
                Looper.getMainLooper());
            sendTimeoutHandler.sendMessage(sendTimeoutHandler.obtainMessage(0));
        }
    }
}
