/*
 * Compresses and decompresses whole byte arrays with gzip entirely in memory. Each method copies
 * data through a 4096-byte buffer loop between an input stream and an output stream. IOExceptions
 * from reading or writing reach the caller. Errors raised while closing the streams in the finally
 * blocks are swallowed, so a failed close never hides the result or the original exception.
 */
package cafebabe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipUtils {
    public static byte[] compress(byte[] data) throws IOException {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            inputStream = new ByteArrayInputStream(data);
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Wrapping the byte sink means the gzip header is written into byteArrayOutputStream
            // as soon as the stream is built, so even empty input produces a gzip stream with a
            // header and trailer.
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                gzipOutputStream.write(buffer, 0, read);
            }
            gzipOutputStream.flush();
            // finish() writes the remaining deflate data and the gzip trailer (CRC and length)
            // into the sink; toByteArray must come after it, or the returned bytes are a truncated
            // stream.
            gzipOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static byte[] decompress(byte[] data) throws IOException {
        InputStream inputStream = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = new ByteArrayInputStream(data);
            // The GZIPInputStream constructor reads the gzip header immediately, so input that is
            // not gzip fails with an IOException here, before any byte is copied.
            gzipInputStream = new GZIPInputStream(inputStream);
            byte[] buffer = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                // Each read yields at most 4096 decompressed bytes and returns -1 only at the end
                // of the gzip data; a stream cut short raises an EOFException instead.
                int read = gzipInputStream.read(buffer, 0, 4096);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (gzipInputStream != null) {
                try {
                    gzipInputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
