/*
 * Reads a whole UTF-8 stream into a JSON object once, at construction, then answers
 * slash-separated path lookups against it. A null stream or a failure to read or parse gives an
 * empty root, and every lookup on it returns null.
 */
package cafebabe;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

final class StreamJsonResolver implements JsonPathResolver {
    private final JSONObject root;

    private static JSONObject readJson(InputStream inputStream) {
        if (inputStream != null) {
            try {
                StringWriter stringWriter = new StringWriter();
                StreamUtils.copy(new InputStreamReader(inputStream, "UTF-8"), stringWriter, new char[4096]);
                return new JSONObject(stringWriter.toString());
            } catch (IOException | JSONException unused) {
            }
        }
        return new JSONObject();
    }

    StreamJsonResolver(InputStream inputStream) {
        this.root = readJson(inputStream);
    }

    @Override
    public final String resolve(String str) {
        if (str.endsWith("/")) {
            return null;
        }
        // The leading segment is skipped, so /a/b reads key b inside object a and returns it as a
        // string. A trailing slash, a path with no slash, a missing key or a step that is not an
        // object returns null.
        String[] split = str.split("/");
        try {
            JSONObject jSONObject = this.root;
            for (int i = 1; i < split.length; i++) {
                if (i == split.length - 1) {
                    return jSONObject.get(split[i]).toString();
                }
                jSONObject = jSONObject.getJSONObject(split[i]);
            }
        } catch (JSONException unused) {
        }
        return null;
    }
}
