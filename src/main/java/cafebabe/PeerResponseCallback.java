/*
 * Callback for a toPeerData request. A non-empty response is parsed as JSON and passed, with the
 * owning request's peer id, to SpekeHelper.processReceivedSpekeMsg. An empty response or peer id
 * only logs a warning, and unparsable JSON logs an error without rethrowing.
 */
package cafebabe;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class PeerResponseCallback implements AsyncCallbacks.Callback {
    final AsyncCallbacks.PeerRequest owner;

    /**
     * Handles the toPeerData response.
     *
     * @param response response content
     */
    @Override
    public final void onResponse(final String response) {
        if (TextUtils.isEmpty(response) || TextUtils.isEmpty(this.owner.peerId)) {
            Logger4.warn(true, AsyncCallbacks.TAG, "toPeerData params invalid");
            return;
        }

        try {
            final JSONObject data = new JSONObject(response);
            // Logs only the response length, not its content.
            Logger4.info(true, AsyncCallbacks.TAG, "toPeerData speke response, len ", response.length());
            SpekeHelper.processReceivedSpekeMsg(this.owner.peerId, data);
        } catch (JSONException e) {
            Logger4.error(true, AsyncCallbacks.TAG, "toPeerData json exception");
        }
    }

    PeerResponseCallback(AsyncCallbacks.PeerRequest owner) {
        this.owner = owner;
    }
}
