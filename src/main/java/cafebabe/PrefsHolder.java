/*
 * Static, shared holder for one SharedPreferences instance and its editor, both null until
 * assigned.
 */
package cafebabe;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public static SharedPreferences.Editor editor;
    public static SharedPreferences prefs;
}
