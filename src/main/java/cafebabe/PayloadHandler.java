package cafebabe;

/**
 * Base handler that returns false for every message; subclasses override doHandle.
 */
public class PayloadHandler {
    protected BytesProcessor channel;

    public PayloadHandler(BytesProcessor channel) {
        this.channel = channel;
    }

    /**
     * Final, so every message goes through doHandle.
     */
    public final boolean handle(byte[] msg) {
        return doHandle(msg);
    }

    /**
     * Handles the message; subclasses override this.
     * @param msg message
     * @return false by default
     */
    protected boolean doHandle(byte[] msg) {
        return false;
    }
}
