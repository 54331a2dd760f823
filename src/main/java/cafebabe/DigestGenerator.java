package cafebabe;

/**
 * The digest step of a report head (ReportPacketBuilder.generateHeadData).
 */
public final class DigestGenerator {
    private DigestGenerator() {
    }

    /**
     * Told the millisecond time a digest was made at and the digest.
     */
    public interface Callback {
        void onDigestComputed(long timestamp, byte[] digest);
    }
}
