/*
 * Builds a new object holding the keys of source1 and then source2, so source2 wins on conflicts;
 * neither input is modified. For example, {"a":1,"b":2} and {"b":3} give {"a":1,"b":3}.
 */
package cafebabe;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合并Json工具类
 *
 */
public final class JsonMerger {
    public static JSONObject merge(JSONObject source1, JSONObject source2) {
        JSONObject destination = new JSONObject();
        try {
            for (JSONObject json : new JSONObject[] {source1, source2}) {
                if (json != null) {
                    Iterator<String> iterator = json.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        destination.put(key, json.get(key));
                    }
                }
            }
        } catch (JSONException exception) {
            try {
                StringWriter writer = new StringWriter();
                exception.printStackTrace(new PrintWriter(writer));
                DebugLog.logWithTimestamp(writer.toString());
            } catch (Throwable th) {
            }
        }
        return destination;
    }
}
