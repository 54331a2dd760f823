/*
 * Reads a file through FileStreams at its canonical path and returns its contents as a list of
 * Base64 strings, one string per read of up to 4096 bytes.
 */
package cafebabe;

import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FileBase64Utils {
    private static final String TAG = FileBase64Utils.class.getSimpleName();

    private FileBase64Utils() {
    }

    public static List<String> readFileAsBase64(File file) {
        List<String> list = new ArrayList<>(10);
        InputStream inputStream = null;
        try {
            // getCanonicalPath can itself throw an IOException, which the catch below handles like
            // a read error.
            inputStream = FileStreams.openInputStream(new File(file.getCanonicalPath()));
            byte[] buffer = new byte[4096];
            int count;
            // each chunk of the file becomes one Base64 entry
            while ((count = inputStream.read(buffer)) != -1) {
                // Only count bytes are encoded, so a short last read does not pick up stale bytes
                // left from the previous chunk. Flag 0 is Base64.DEFAULT.
                list.add(Base64.encodeToString(buffer, 0, count, 0));
            }
        } catch (FileNotFoundException e) {
            Logger.printError(true, TAG, "Invalid file");
        } catch (IOException e) {
            Logger.printError(true, TAG, "IOException");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.printError(true, TAG, "close FileInputStream error");
                }
            }
        }
        // After an error the list holds the chunks read before it, and is empty if opening failed.
        return list;
    }
}
