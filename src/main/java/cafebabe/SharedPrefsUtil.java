/*
 * Writes each map entry as a string into the named SharedPreferences file opened with mode 0
 * (private), then commits the edits together.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SharedPrefsUtil {
    public static void writePreferences(Context context, String name, Map<String, String> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, 0).edit();
        if (editor != null) {
            for (String key : map.keySet()) {
                editor.putString(key, map.get(key));
            }
            // commit writes synchronously on the calling thread. Keys already stored but not in
            // the map are kept.
            editor.commit();
        }
    }
}
