/*
 * Adapts a generic result callback to a CommCallback: onResult casts the payload to MainHelpEntity
 * and passes it, with the code and message, to AiLifeCoreServiceBinder.dispatchCallbackResult. A
 * payload of any other type throws ClassCastException.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

final class HelpEntryCallback implements ResultCallback17 {
    final CommCallback callback;
    final AiLifeCoreServiceBinder outer;

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.dispatchCallbackResult(this.callback, i, str, (MainHelpEntity) obj);
    }

    HelpEntryCallback(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.outer = aiLifeCoreServiceBinder;
        this.callback = commCallback;
    }
}
