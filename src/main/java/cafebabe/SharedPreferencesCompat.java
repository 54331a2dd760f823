/*
 * Saves SharedPreferences edits with apply, found once by reflection when the class loads. It
 * falls back to a synchronous commit when that method is missing or invoking it throws. A null
 * editor is ignored.
 */
package cafebabe;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SharedPreferencesCompat {
    private static final Method applyMethod = findApplyMethod();

    /**
     * Returns null instead of throwing when apply is absent, which makes every apply call go
     * straight to commit.
     */
    private static Method findApplyMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
        } catch (NoSuchMethodException unused) {
            return null;
        }
    }

    public static void apply(SharedPreferences.Editor editor) {
        if (editor != null) {
            Method method = applyMethod;
            if (method != null) {
                try {
                    // A successful invoke returns here. Either caught exception is logged and then
                    // falls through to commit, so the edit is still saved.
                    method.invoke(editor, new Object[0]);
                    return;
                } catch (IllegalAccessException unused) {
                    FileLogger.println(5, "SharedPreferencesCompat",
                            FileLogger.concat(new Object[]{"Catch localIllegalAccessException!"}));
                } catch (InvocationTargetException unused2) {
                    FileLogger.println(5, "SharedPreferencesCompat",
                            FileLogger.concat(new Object[]{"Catch localInvocationTargetException!"}));
                }
            }
            editor.commit();
        }
    }
}
