package cafebabe;

/**
 * A message as header text and body text, the plain form MessageCodec encodes and decodes.
 */
public final class MessagePair {
    public final String header;
    public final String body;

    public MessagePair(String header, String body) {
        this.header = header;
        this.body = body;
    }
}
