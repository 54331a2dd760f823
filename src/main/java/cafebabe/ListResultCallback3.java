package cafebabe;

import java.util.List;

/**
 * Adapts a ResultCallback result to a CommCallback. obj is cast to List, so a non-List result
 * throws ClassCastException.
 */
final class ListResultCallback3 implements ResultCallback17 {
    final AiLifeCoreServiceBinder outer;
    final CommCallback resultCallback;

    ListResultCallback3(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.outer = aiLifeCoreServiceBinder;
        this.resultCallback = commCallback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.dispatchCallbackResult(this.resultCallback, i, str, (List) obj);
    }
}
