/*
 * Casts a result object to a List and hands it to onCloudDeviceListResult, with the wrapped
 * callback's onResult as the target.
 */
package cafebabe;

import java.util.List;

final class ListForwardCallback implements CoreResultCallback {
    private final CoreResultCallback callback;

    public ListForwardCallback(CoreResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(int errCode, String message, Object object) {
        List listResult = (List) object;
        AiLifeCoreServiceBinder.onCloudDeviceListResult(this.callback::onResult, errCode, message, listResult);
    }
}
