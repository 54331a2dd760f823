/*
 * Reads a code and a length as ints from a Gson JsonReader; either read may throw IOException.
 */
package cafebabe;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface JsonIntReader {
    int readCode(JsonReader jsonReader) throws IOException;

    int readLength(JsonReader jsonReader) throws IOException;
}
