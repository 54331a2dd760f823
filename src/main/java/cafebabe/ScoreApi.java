package cafebabe;

import android.os.Bundle;

/**
 * The helpers of ScoreTaskApi under the name these callers use.
 */
public final class ScoreApi {
    private ScoreApi() {
    }

    public static void uploadScoreTaskWithRetry(final Bundle bundle, final ResultCallback callback, final int retryCount) {
        ScoreTaskApi.uploadScoreTaskWithRetry(bundle, callback, retryCount);
    }

    public static void getDailySignInfo(final RequestCallback requestCallback, final int retryCount) {
        ScoreTaskApi.getDailySignInfo(requestCallback, retryCount);
    }

    public static void getScoreConfigVersion(final RequestCallback callback, final int retryCount) {
        ScoreTaskApi.getScoreConfigVersion(callback, retryCount);
    }

    public static void getScorePayment(final String pageIndex, final int pageSize, final ResultCallback callback, final int retryCount) {
        ScoreTaskApi.getScorePayment(pageIndex, pageSize, callback, retryCount);
    }

    public static void getScoreRule(final ResultCallback callback, final int retryCount) {
        ScoreTaskApi.getScoreRule(callback, retryCount);
    }

    public static void requestTaskInfoWithRetry(final Bundle bundle, final ResultCallback callback, final int retryCount) {
        ScoreTaskApi.requestTaskInfoWithRetry(bundle, callback, retryCount);
    }
}
