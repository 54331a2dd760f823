/*
 * Casts a result object to ShareCodeReturn and forwards it, with the error code and message, to
 * the binder's sendCallbackResult for the stored callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareCodeReturn;

final class ShareCodeCallback implements ResultCallback {
    final AiLifeCoreServiceBinder owner;
    final CommCallback resultCallback;

    @Override
    public final void onResult(int errCode, String message, Object object) {
        ShareCodeReturn codeReturn = (ShareCodeReturn) object;
        AiLifeCoreServiceBinder.sendCallbackResult(this.resultCallback, errCode, message, codeReturn);
    }

    ShareCodeCallback(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.owner = aiLifeCoreServiceBinder;
        this.resultCallback = commCallback;
    }
}
