package cafebabe;

/**
 * The SPEKE session of a device Wi-Fi configuration (WifiConnector): the negotiated result that
 * encrypts and decrypts the device messages, and the callbacks of the negotiation exchange.
 */
public final class AsyncCallbacks {
    public static final String TAG = "AsyncCallbacks";

    /**
     * Set when the negotiation has succeeded; null before.
     */
    public Object spekeResult;

    /**
     * Decrypts a device message with the negotiated result; empty when there is none.
     */
    public byte[] decrypt(byte[] data) {
        if (data == null || this.spekeResult == null) {
            LogUtil2.error(true, TAG, "decryptData data or spekeResult is null");
            return CompatUtil2.emptyByteArray();
        }
        return SpekeHelper.decryptData(this.spekeResult, data);
    }

    /**
     * A negotiation message towards the peer: onResponse gets the peer's reply body, onResult a
     * message to send with the handler that takes the reply.
     */
    interface Callback {
        default void onResponse(String response) {
        }

        default void onResult(String request, Result result) {
        }
    }

    interface ResultHandler {
        void deliver(String response);
    }

    interface Result extends ResultHandler {
    }

    /**
     * The outcome of a negotiation step.
     */
    interface Callback2<T> {
        void onSuccess();

        void onFailure();
    }

    /**
     * The peer (device id) a negotiation runs with.
     */
    static class PeerRequest {
        String peerId;
    }
}
