/*
 * Copies every character from a reader to a writer through a buffer the caller supplies, until
 * read returns -1. Neither stream is closed or flushed.
 */
package cafebabe;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * 流操作工具类
 */
public final class StreamUtils {
    public static void copy(Reader reader, Writer writer, char[] buffer) throws IOException {
        while (true) {
            int read = reader.read(buffer);
            if (-1 != read) {
                // Only the count actually read is written, since a read may fill the buffer
                // partially.
                writer.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }
}
