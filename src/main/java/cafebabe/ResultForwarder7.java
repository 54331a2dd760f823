/*
 * Passes a response on to the owning runnable's device client through spekeHandshake, with the
 * stored key, the value 1 and a SpekeResponseCallback2 that keeps the original result handle.
 */
package cafebabe;

final class ResultForwarder7 implements AsyncCallbacks.Callback {
    final WifiConnector.SpekeNegotiateRunnable owner;
    final String key;

    ResultForwarder7(WifiConnector.SpekeNegotiateRunnable owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onResult(String response, AsyncCallbacks.Result result) {
        this.owner.wifiConnector.deviceHttpClient.spekeHandshake(this.key, response, 1, new SpekeResponseCallback2(this, result)::onResponse);
    }
}
