/*
 * A Handler that drops every message while its public dispatchEnabled flag is false;
 * dispatchMessage is final, so subclasses cannot bypass the guard.
 */
package cafebabe;

import android.os.Message;

public abstract class DispatchGuardHandler<T> extends SafeHandler<T> {
    public boolean dispatchEnabled = true;

    public DispatchGuardHandler(T context) {
        super(context);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        if (this.dispatchEnabled) {
            super.dispatchMessage(msg);
        }
    }
}
