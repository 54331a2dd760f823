package cafebabe;

import android.app.Application;

/**
 * Process-wide mutable statics that any code can write. Nothing here synchronizes access to them.
 */
public final class AppGlobals {

    public static boolean enabled;
    public static Application application;
}
