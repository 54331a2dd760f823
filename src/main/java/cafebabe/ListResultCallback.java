/*
 * Adapts ResultCallback17 for device lists by casting the payload to List and forwarding it with
 * code and message to AiLifeCoreServiceBinder.onDeviceListResult.
 */
package cafebabe;

import java.util.List;

final class ListResultCallback implements ResultCallback17 {
    private final AiLifeCoreServiceBinder owner;
    private final CommCallback listener;

    public ListResultCallback(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.owner = aiLifeCoreServiceBinder;
        this.listener = commCallback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        // A payload that isn't a List throws ClassCastException here; null passes through.
        AiLifeCoreServiceBinder.onDeviceListResult(this.listener, i, str, (List) obj);
    }
}
