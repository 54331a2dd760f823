/*
 * Compresses a byte array with zlib deflate at default settings, draining output in 1024-byte
 * chunks into a growing buffer.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public final class CompressionUtils {
    public static byte[] compress(byte[] bArr) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Deflater deflater = new Deflater();
        deflater.setInput(bArr);
        deflater.finish();
        byte[] bArr2 = new byte[1024];
        // finish() was called first, so deflate keeps producing output until finished() is true;
        // end() then frees the deflater's native resources.
        while (!deflater.finished()) {
            byteArrayOutputStream.write(bArr2, 0, deflater.deflate(bArr2));
        }
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        deflater.end();
        try {
            byteArrayOutputStream.close();
        } catch (IOException unused) {
            AnalyticsLogger.warn("StreamUtil", "closeStream(): Exception: close OutputStream error!");
        }
        return toByteArray;
    }
}
