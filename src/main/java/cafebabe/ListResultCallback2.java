/*
 * Forwards a ResultCallback17 result to the CommCallback target through
 * AiLifeCoreServiceBinder.sendCallbackResult, with the data cast to List. A non-list value throws
 * ClassCastException, while null passes through.
 */
package cafebabe;

import java.util.List;

final class ListResultCallback2 implements ResultCallback17 {

    final AiLifeCoreServiceBinder outer;

    final CommCallback target;

    @Override
    public final void onResult(int code, String message, Object data) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.target, code, message, (List) data);
    }

    ListResultCallback2(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.outer = aiLifeCoreServiceBinder;
        this.target = commCallback;
    }
}
