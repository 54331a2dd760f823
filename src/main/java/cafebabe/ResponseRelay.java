/*
 * Forwards each result from its CardListener callback to listener; a result that arrives while
 * listener is null is dropped.
 */
package cafebabe;

public final class ResponseRelay {
    ResultListener listener;

    CardListener callback;

    ResponseRelay() {
    	callback = new CardListener() {
            public final void onResult(DeviceResult2 deviceresult) {

                if (listener != null) {
                    listener.onResult(deviceresult);
                }
            }
    	};
    }
}
