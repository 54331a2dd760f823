/*
 * Forwards code and description to the CommCallback via sendCallbackResult, passing data as a
 * String; null data passes, other types fail the cast.
 */
package cafebabe;

final class StringResultForwarder implements ResultCallback17 {
    final AiLifeCoreServiceBinder owner;
    final CommCallback context;

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.context, i, str, (String) obj);
    }

    StringResultForwarder(AiLifeCoreServiceBinder owner2, CommCallback context2) {
        this.owner = owner2;
        this.context = context2;
    }
}
