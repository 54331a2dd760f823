package cafebabe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Logger under the name the log upload and device log classes use.
 */
public final class Logger6 extends Logger {
    private Logger6() {
    }

    /**
     * Appends the text to the end of the file in UTF-8; a failure is logged and dropped.
     *
     * @param file    the log file
     * @param content the text to add
     */
    public static void appendToFile(File file, String content) {
        if (file == null || content == null) {
            return;
        }
        try (OutputStream outputStream = new FileOutputStream(file, true)) {
            outputStream.write(content.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        } catch (IOException e) {
            printError(false, TAG, "append to log file failed");
        }
    }
}
