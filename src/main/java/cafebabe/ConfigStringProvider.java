/*
 * Resolves configuration strings by path through a reader created on the first lookup. If
 * setInputStream supplied a stream before then, that stream is wrapped in a StreamJsonResolver and
 * closed. Otherwise an AssetConfigReader is built from the context and base path. Double-checked
 * locking on the volatile reader creates it once. A stream set after the first lookup is never
 * used. Paths are normalized to a single leading slash before resolving.
 */
package cafebabe;

import android.content.Context;

import com.huawei.agconnect.config.LazyInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ConfigStringProvider extends ConfigProvider {
    private final String basePath;
    private final Context context;
    private final Object lock = new Object();
    /**
     * Consumed and set to null by the first lookup.
     */
    private LazyInputStream pendingStream;
    private volatile JsonPathResolver reader;

    public ConfigStringProvider(Context context, String basePath) {
        this.context = context;
        this.basePath = basePath;
    }

    @Override
    public final String getString(String path) {
        return loadValue(path);
    }

    @Override
    public final void setInputStream(InputStream inputStream) {
        this.pendingStream = new LazyStreamAdapter(this.context, inputStream);
    }

    private String loadValue(String path) {
        // A null path throws NullPointerException before any reader is created.
        Objects.requireNonNull(path, "path must not be null.");
        if (this.reader == null) {
            synchronized (this.lock) {
                if (this.reader == null) {
                    LazyInputStream lazyInputStream = this.pendingStream;
                    if (lazyInputStream != null) {
                        // The wrapped stream is fetched through іΙ() only if the field is still
                        // empty.
                        if (lazyInputStream.ƗƗ == null) {
                            lazyInputStream.ƗƗ = lazyInputStream.іΙ();
                        }
                        this.reader = new StreamJsonResolver(lazyInputStream.ƗƗ);
                        if (this.pendingStream.ƗƗ != null) {
                            try {
                                this.pendingStream.ƗƗ.close();
                            } catch (IOException ignored) {
                            }
                        }
                        // Cleared inside the lock so the stream is consumed only once.
                        this.pendingStream = null;
                    } else {
                        this.reader = new AssetConfigReader(this.context, this.basePath);
                    }
                }
            }
        }
        return this.reader.resolve(normalizePath(path));
    }

    // strips leading slashes and prefixes exactly one
    private static String normalizePath(String path) {
        int start = 0;
        if (path.length() > 0) {
            for (int pos = 0; pos < path.length() && path.charAt(pos) == '/'; pos++) {
                start++;
            }
        }
        return "/" + path.substring(start);
    }
}
