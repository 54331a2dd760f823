package cafebabe;

import android.text.TextUtils;

/**
 * Forwards SPEKE response data to the handler with the code as the second argument.
 */
public final class SpekeDataCallback implements ResponseDataCallback {
    final SpekeSession session;
    final SpekeDataHandler dataHandler;

    public SpekeDataCallback(SpekeSession session, SpekeDataHandler dataHandler) {
        this.session = session;
        this.dataHandler = dataHandler;
    }

    @Override
    public final void onData(int code, String data) {
        // Null or empty data is logged and dropped, so the handler gets no call for that response.
        if (TextUtils.isEmpty(data)) {
            LogHelper.error(SpekeSession.TAG, "speke response data is null.");
            return;
        }
        dataHandler.handleResponse(data, code);
    }
}
