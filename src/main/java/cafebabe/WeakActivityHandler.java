package cafebabe;

import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Handler that holds its target weakly and drops messages once the target is gone; the same
 * handler as WeakRefHandler under the name its subclasses use.
 *
 * @param <T> type of the target
 */
public abstract class WeakActivityHandler<T> extends WeakRefHandler<T> {
    public WeakActivityHandler(T target) {
        super(target);
    }

    public WeakActivityHandler(T target, @NonNull Looper looper) {
        super(target, looper);
    }
}
