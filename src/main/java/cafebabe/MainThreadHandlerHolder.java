/*
 * Holds a Handler bound to the main looper, so that work posted through it runs on the main
 * thread.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandlerHolder {
    public Handler handler = new Handler(Looper.getMainLooper());
}
