/*
 * Resumes pending log uploads at app start when the build supports feedback and the feedback
 * feature is enabled. It reads all stored upload records and calls RouterLogUploader.resumeUpload
 * if there are any.
 */
package cafebabe;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.huawei.smarthome.common.db.utils.VersionDiffUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.util.List;

final class FeedbackLogUploadTask implements Runnable {
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void run() {
        if (!VersionDiffUtils.isFeedback()) {
            return;
        }
        // The returned instance is discarded; only the effect of calling getInstance remains.
        RouterLogUploader.getInstance();
        if (!CustCommUtil.isSupportFeature("feedback")) {
            Object[] logParts = {"current feature not support and return."};
            Logger.writeLog(RouterLogUploader.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(RouterLogUploader.TAG, logParts);
            return;
        }

        List<LogUploadInfo> logUploadInfos;
        // The query runs under RouterLogUploader.LOCK, so it is serialized with other code that
        // locks on that object.
        synchronized (RouterLogUploader.LOCK) {
            logUploadInfos = LogUploadDao.queryAllUploadLogs();
        }

        if (!logUploadInfos.isEmpty()) {
            RouterLogUploader.resumeUpload();
        }
    }
}
