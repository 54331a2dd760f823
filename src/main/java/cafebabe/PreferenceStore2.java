/*
 * Thin wrapper over a named SharedPreferences file opened in private mode, through which string
 * values are written synchronously.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 简单封装
 */
public class PreferenceStore2 {
    private static final String TAG = PreferenceStore2.class.getSimpleName();
    public SharedPreferences preferences;

    public PreferenceStore2(Context context, String preferenceName) {
        // With a null context, preferences stays null and every putString call does nothing.
        if (context == null) {
            return;
        }
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public final void putString(String key, String value) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes to storage on the calling thread before returning, unlike apply.
        editor.commit();
    }
}
