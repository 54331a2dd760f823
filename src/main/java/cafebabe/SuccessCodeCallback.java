/*
 * Maps request outcomes to an IPluginCallback. Unlike the plain adapters, it checks the status
 * code passed on success before reporting 0.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.ui.base.IPluginCallback;

public final class SuccessCodeCallback implements RequestCallback2 {
    final IPluginCallback pluginCallback;

    public SuccessCodeCallback(IPluginCallback iPluginCallback) {
        this.pluginCallback = iPluginCallback;
    }

    @Override // cafebabe.RequestCallback2
    public final <T> void onRequestSuccess(int i, T t) {
        // Only exactly 200 counts as success; a success call carrying 204 still reports -1.
        if (i == 200) {
            this.pluginCallback.onResult(0, t);
        } else {
            this.pluginCallback.onResult(-1, t);
        }
    }

    @Override // cafebabe.RequestCallback2
    public final <T> void onRequestFailure(int i, T t) {
        this.pluginCallback.onResult(-1, t);
    }
}
