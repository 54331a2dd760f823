/*
 * Cache variant whose size check accepts values up to and including 536870912 (2^29).
 */
package cafebabe;

public final class SizeLimitCache extends CacheBase {
    private final long maxSize = 536870912;

    @Override
    protected final boolean isSizeAllowed(long j) {
        return j <= this.maxSize;
    }
}
