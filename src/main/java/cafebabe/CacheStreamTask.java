/*
 * Streams the content of one cache entry to an output stream, either through the inherited readAt
 * of ProxyCacheBase or straight from a separate HttpSource built from the shared source, and
 * forwards progress reports to an optional listener tagged with the entry's file.
 */
package cafebabe;

import com.danikula.videocache.ProxyCacheException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public final class CacheStreamTask extends ProxyCacheBase {
    ProgressListener2 listener;
    public final CacheEntry cacheEntry;
    public final HttpSource source;

    public CacheStreamTask(HttpSource httpSource, CacheEntry cacheEntry2) {
        super(httpSource, cacheEntry2);
        this.cacheEntry = cacheEntry2;
        this.source = httpSource;
    }

    @Override
    protected final void onProgress(int i) {
        ProgressListener2 progressListener2 = this.listener;
        if (progressListener2 != null) {
            progressListener2.update(this.cacheEntry.file, i);
        }
    }

    /**
     * Reads at a running offset until readAt returns -1, then flushes: starting at j = 1000, one
     * full 8192-byte read moves the next read to 9192.
     */
    public final void transferFully(OutputStream outputStream, long j) throws ProxyCacheException, IOException {
        byte[] bArr = new byte[8192];
        while (true) {
            int readAt = readAt(bArr, j);
            if (readAt != -1) {
                outputStream.write(bArr, 0, readAt);
                j += (long) readAt;
            } else {
                outputStream.flush();
                return;
            }
        }
    }

    public final void transferFrom(OutputStream outputStream, long j) throws ProxyCacheException, IOException {
        // Works on its own HttpSource built from this.source and closes it in finally, even when a
        // write throws.
        HttpSource httpSource = new HttpSource(this.source);
        try {
            // The offset is cast to int, so it has to fit in int range.
            httpSource.seek((int) j);
            byte[] bArr = new byte[8192];
            while (true) {
                int read = httpSource.read(bArr);
                if (read != -1) {
                    outputStream.write(bArr, 0, read);
                } else {
                    outputStream.flush();
                    return;
                }
            }
        } finally {
            httpSource.close();
        }
    }

    public static String format(String str, Object... objArr) {
        // Locale.US keeps digits and decimal separators the same whatever the device locale.
        return String.format(Locale.US, str, objArr);
    }
}
