package cafebabe;

import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Handler that holds its target weakly and drops messages once the target is gone; the same
 * handler as WeakRefHandler under the name its subclasses use.
 *
 * @param <T> type of the target
 */
public abstract class SafeHandler<T> extends WeakRefHandler<T> {
    public SafeHandler(T target) {
        super(target);
    }

    public SafeHandler(T target, @NonNull Looper looper) {
        super(target, looper);
    }
}
