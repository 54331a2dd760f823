/*
 * Adapts a list result for the binder. onResult casts the returned object to a List and passes it,
 * with the error code and message, to onDeviceListResult for the stored callback.
 */
package cafebabe;

import java.util.List;

final class ListBridgeCallback implements ResultCallback17 {
    private final AiLifeCoreServiceBinder owner;
    private final CommCallback resultCallback;

    public ListBridgeCallback(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.owner = aiLifeCoreServiceBinder;
        this.resultCallback = commCallback;
    }

    @Override
    public final void onResult(int errCode, String message, Object object) {
        List listResult = (List) object;
        AiLifeCoreServiceBinder.onDeviceListResult(this.resultCallback, errCode, message, listResult);
    }
}
