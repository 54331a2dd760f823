package cafebabe;

/**
 * One fragment of a secure-channel response as SecureChannelManager parses it: the 7-byte
 * header fields, the (decrypted) payload, and the body fields read once all fragments of a
 * sequence id are joined.
 */
public class ResponsePacket {
    /** Header byte 0, high nibble. */
    public int protocolVersion;

    /** Header byte 0, low nibble. */
    public int packetType;

    /** Header byte 1: fragments with the same id belong to one response. */
    public int sequenceId;

    /** Header byte 2: number of fragments of the response. */
    public int packetCount;

    /** Header byte 3: position of this fragment; fragments are joined in ascending order. */
    public int packetIndex;

    /** Header byte 4. */
    public int reserved;

    /** Header byte 5: 1 for the SPEKE session cipher, 2 for the cached device cipher. */
    public int cipherType;

    /** Header byte 6. */
    public int resultCode;

    /** Fragment body after the header. */
    public byte[] payload;

    /** Body byte 0, high nibble. */
    public int bodyVersion;

    /** Body byte 0, low nibble. */
    public int bodyType;

    /** Body byte 1: length of the name that follows. */
    public int nameLength;

    public byte[] nameBytes;

    /** Body byte after the name. */
    public int bodyFlag;
}
