/*
 * Keeps one Android Context in a static field that every instance shares.
 */
package cafebabe;

import android.content.Context;

public abstract class ContextHolder2 {
    public static Context appContext;

    public void setAppContext(Context context) {
        appContext = context;
    }
}
