/*
 * Adds nothing beyond passing the bytes processor to PayloadHandler's constructor.
 */
package cafebabe;

public final class PlainSocketConnection extends PayloadHandler {
    public PlainSocketConnection(BytesProcessor bytesProcessor) {
        super(bytesProcessor);
    }
}
