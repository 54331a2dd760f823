/*
 * App-start task that lets LogCleaner retry uploading logs if needed; doRun is marked as requiring
 * API 26.
 */
package cafebabe;

import android.os.Build;

import androidx.annotation.RequiresApi;

final class LogReuploadTask extends TimedRunnable {
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void doRun() {
        LogCleaner.getInstance().retryUploadIfNeeded();
    }

    @Override
    public String getIdentify() {
        return "AppStart reUploadLog";
    }
}
