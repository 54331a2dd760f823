/*
 * Handles the daily sign-in info reply requested by message 1003. If the reply converts to a
 * non-empty CardItem list and storing it succeeds, the stored config version is kept. Otherwise
 * the version is reset. Images are downloaded on every success path.
 */
package cafebabe;

import java.util.List;

final class SignInCallback implements RequestCallback {
    final ScoreManager scoreManager;

    SignInCallback(ScoreManager scoreManager) {
        this.scoreManager = scoreManager;
    }

    @Override
    public final void onRequestSuccess(int i, Object obj) {
        List convertToList = ObjectConverter.convertToList(obj, CardItem.class);
        if (convertToList == null || convertToList.isEmpty() || !DailySignHelper.storeDailySignInfo(convertToList)) {
            DailySignHelper.resetScoreConfigVersion();
        }
        DailySignHelper.downloadAllDailySignImage();
    }

    @Override
    public final void onRequestFailure(int i, Object obj) {
        Logger.printError(true, ScoreManager.TAG, "doGetDailySignInfo statusCode: ", Integer.valueOf(i));
        // A failure resets the version and, unlike success, downloads no images.
        DailySignHelper.resetScoreConfigVersion();
    }
}
