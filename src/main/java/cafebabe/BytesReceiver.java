package cafebabe;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface BytesReceiver {

    /**
     * Receives the bytes data.
     *
     * @param bytes The bytes data
     */
    void onBytesReceived(byte[] bytes);
}
