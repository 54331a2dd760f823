package cafebabe;

/**
 * Listener to notify the service other module data should receive.
 */
public interface PayloadListener {
    /**
     * receive payload data callback.
     * @param payloadName payload name.
     * @param payload payload data.
     * @param status payload status.
     */
    void onPayloadReceived(String payloadName, byte[] payload, int status);
}
