package cafebabe;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reads text files line by line for the parsers (lyrics): null at the end of the stream.
 */
public final class LineReader {
    private LineReader() {
    }

    public static String readLine(BufferedReader reader) throws IOException {
        if (reader == null) {
            return null;
        }
        return reader.readLine();
    }
}
