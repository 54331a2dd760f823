/*
 * Shared static slots for preferences and an editor; both stay null until some caller assigns
 * them.
 */
package cafebabe;

import android.content.SharedPreferences;

public final class PreferenceHolder {
    /**
     * 保存SharedPreferences
     */
    public static SharedPreferences preferences;

    /**
     * 保存SharedPreferences.Editor
     */
    public static SharedPreferences.Editor editor;
}
