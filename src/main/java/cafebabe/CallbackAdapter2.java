/*
 * Adapts a ResultCallback17 into a CommCallback: each onResult passes its int, string and object
 * arguments unchanged to AiLifeCoreServiceBinder.sendCallbackResult with the stored callback.
 */
package cafebabe;

final class CallbackAdapter2 implements ResultCallback17<Object> {

    final AiLifeCoreServiceBinder binder;

    final CommCallback callback;

    CallbackAdapter2(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = commCallback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, i, str, obj);
    }
}
