/*
 * Handles the reply to the score-config-version request that ScoreManager's handler sends for
 * message 1001. A reply newer than the stored version is saved and posts message 1003 to refetch
 * daily sign info. An equal or older version, or a failed request, only downloads the matching
 * daily-sign image.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

final class ScoreInfoCallback implements RequestCallback {
    final ScoreManager scoreManager;

    ScoreInfoCallback(ScoreManager scoreManager) {
        this.scoreManager = scoreManager;
    }

    @Override
    public final void onRequestSuccess(int i, Object obj) {
        // A reply that is not an Integer counts as version 0.
        int intValue = (obj instanceof Integer) ? ((Integer) obj).intValue() : 0;
        // Only a strictly newer version is saved and triggers the refetch. That branch returns
        // without downloading, so image download is left to SignInCallback after the refetch.
        if (intValue > DailySignHelper.getScoreConfigVersion()) {
            DailySignHelper.setScoreConfigVersion(intValue);
            Handler handler = scoreManager.handler;
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage(1003);
                obtainMessage.obj = null;
                obtainMessage.sendToTarget();
                return;
            }
            return;
        }
        DailySignHelper.downloadMatchedDailySignImage();
    }

    @Override
    public final void onRequestFailure(int i, Object obj) {
        DailySignHelper.downloadMatchedDailySignImage();
    }
}
