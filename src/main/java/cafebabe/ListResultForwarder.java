/*
 * Callback adapter that casts the result object to a List and hands code, message and list to the
 * stored request through AiLifeCoreServiceBinder.sendCallbackResult.
 */
package cafebabe;

import java.util.List;

final class ListResultForwarder implements ResultCallback17 {
    final AiLifeCoreServiceBinder manager;
    final CommCallback request;

    @Override
    public final void onResult(int i, String str, Object obj) {
        // A non-List object throws ClassCastException here, while null passes through.
        List list = (List) obj;
        AiLifeCoreServiceBinder.sendCallbackResult(this.request, i, str, list);
    }

    ListResultForwarder(AiLifeCoreServiceBinder deviceManagerV6, CommCallback deviceRequest) {
        this.manager = deviceManagerV6;
        this.request = deviceRequest;
    }
}
