package cafebabe;

import android.app.Application;
import android.content.Context;

/**
 * Process-wide mutable statics that any code can write. Nothing here synchronizes access to them.
 */
public final class AppGlobals {

    public static boolean enabled;
    public static Application application;

    /**
     * The same application context under the names its readers use (LocalBroadcastManager,
     * receivers); set together with application.
     */
    public static Context appContext;
    public static Context context;

    /**
     * Set with enabled by the debug application.
     */
    public static boolean debugEnabled;
}
