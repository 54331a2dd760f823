/*
 * Holds one download target: its directory, a fixed 10000 ms connect timeout, and the
 * DownloadStore passed to FileDownloader.
 */
package cafebabe;

import androidx.annotation.NonNull;

public final class DownloadConfig {
    String mPath;
    int mTimeout;
    DownloadStore listener;

    public DownloadConfig(@NonNull String str, @NonNull DownloadStore downloadStore) {
        this.mPath = str;
        this.mTimeout = 10000;
        this.listener = downloadStore;
    }
}
