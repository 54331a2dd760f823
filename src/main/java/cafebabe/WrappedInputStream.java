package cafebabe;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Wraps the opened lyric file before it is read as text; reads pass through to the file stream.
 */
public final class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
