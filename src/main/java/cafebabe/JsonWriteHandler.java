/*
 * Contract for writing a header part and a body part to a Gson JsonWriter, each call given an int.
 */
package cafebabe;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface JsonWriteHandler {
    void writeBody(JsonWriter jsonWriter, int i) throws IOException;

    void writeHeader(JsonWriter jsonWriter, int i) throws IOException;
}
