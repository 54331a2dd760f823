package cafebabe;

import java.io.File;

/**
 * Told how far a cached file has been filled (percent).
 */
public interface ProgressListener2 {
    void onCacheAvailable(File cacheFile, int percentsAvailable);
}
