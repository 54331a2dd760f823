/*
 * Holds a Handler bound to the main looper, for posting main-thread work.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {
    public Handler mMainHandler = new Handler(Looper.getMainLooper());
}
