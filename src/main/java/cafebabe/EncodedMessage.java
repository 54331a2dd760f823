package cafebabe;

/**
 * A message in the packed form MessageCodec encodes and decodes: the length-prefixed bytes and
 * whether the body was compressed before packing.
 */
public final class EncodedMessage {
    public final boolean compressed;
    public final byte[] data;

    public EncodedMessage(boolean compressed, byte[] data) {
        this.compressed = compressed;
        this.data = data;
    }
}
