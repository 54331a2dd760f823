/*
 * UTF-8 helpers that read and write whole files and streams, plus zlib compression of a byte
 * array. The file methods do not throw on failure: they call StubUtils.onFailure, and
 * readFileToString then returns an empty string. readStreamToString lets read errors propagate.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Deflater;

public final class FileUtils6 {
    public static String readFileToString(File file) {
        String str;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            ByteStore byteStore = new ByteStore((byte) 0);
            byte[] readBuffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(readBuffer);
                if (read == -1) {
                    break;
                } else if (read > 0) {
                    // append the chunk, doubling the store's buffer when it is too small
                    if (byteStore.buffer.length - byteStore.count >= read) {
                        System.arraycopy(readBuffer, 0, byteStore.buffer, byteStore.count, read);
                    } else {
                        // The buffer grows to twice the old capacity plus the chunk. With a
                        // 1024-byte buffer holding 800 bytes and a 1024-byte read, only 224 bytes
                        // are free, so the new buffer is (1024 + 1024) << 1 = 4096.
                        byte[] grownBuffer = new byte[(byteStore.buffer.length + read) << 1];
                        System.arraycopy(byteStore.buffer, 0, grownBuffer, 0, byteStore.count);
                        System.arraycopy(readBuffer, 0, grownBuffer, byteStore.count, read);
                        byteStore.buffer = grownBuffer;
                    }
                    byteStore.count += read;
                }
            }
            // An empty file yields an empty string instead of decoding zero bytes.
            if (byteStore.count == 0) {
                return "";
            }
            if (byteStore.count <= 0) {
                str = "";
            } else {
                // Only the first count bytes are copied out, so unused capacity is never decoded.
                byte[] content = new byte[byteStore.count];
                System.arraycopy(byteStore.buffer, 0, content, 0, byteStore.count);
                str = new String(content, "UTF-8");
            }
            return str;
        } catch (IOException e) {
            StubUtils.onFailure();
            return "";
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    StubUtils.onFailure();
                }
            }
        }
    }

    /**
     * Replaces any existing content with the string's UTF-8 bytes; an open or write failure is not
     * thrown to the caller.
     */
    public static void writeStringToFile(File file, String str) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(str.getBytes("UTF-8"));
            fileOutputStream.flush();
        } catch (IOException e) {
            StubUtils.onFailure();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    StubUtils.onFailure();
                }
            }
        }
    }

    /**
     * Compresses with a default Deflater (zlib format, default level) in 1024-byte steps. finish()
     * must come before the loop, or finished() would never become true, and end() frees the
     * deflater's native memory.
     */
    public static byte[] deflateBytes(byte[] input) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Deflater deflater = new Deflater();
        deflater.setInput(input);
        deflater.finish();
        byte[] chunk = new byte[1024];
        while (!deflater.finished()) {
            int deflate = deflater.deflate(chunk);
            byteArrayOutputStream.write(chunk, 0, deflate);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        deflater.end();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            StubUtils.onFailure();
        }
        return byteArray;
    }

    /**
     * Reads until end of stream and decodes everything as UTF-8 at once, so multi-byte characters
     * split across 1024-byte reads still decode correctly. The input stream itself is not closed
     * here; the caller owns it.
     */
    public static String readStreamToString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return byteArrayOutputStream.toString("UTF-8");
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                StubUtils.onFailure();
            }
        }
    }
}
