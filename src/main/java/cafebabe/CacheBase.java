package cafebabe;

/**
 * A disk cache limit (SizeLimitCache): whether the files may take up the given total size.
 */
public abstract class CacheBase {
    protected abstract boolean isSizeAllowed(long totalSize);
}
