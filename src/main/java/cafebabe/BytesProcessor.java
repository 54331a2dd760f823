package cafebabe;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface BytesProcessor {
    /**
     * Passes received bytes on for processing.
     *
     * @param data the received bytes.
     */
    void onBytesProcessed(byte[] data);
}
