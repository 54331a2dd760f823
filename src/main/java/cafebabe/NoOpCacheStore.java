/*
 * ConfigStore that keeps nothing: putConfig discards its input and getConfig always returns null,
 * so every lookup misses.
 */
package cafebabe;

public final class NoOpCacheStore implements ConfigStore {
    @Override
    public final void putConfig(String str, SourceInfo sourceInfo) {
    }

    @Override
    public final SourceInfo getConfig(String str) {
        return null;
    }
}
