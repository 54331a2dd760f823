package cafebabe;

import com.huawei.hilinkcomp.common.ui.base.IPluginCallback;

/**
 * Reports 0 on any success and -1 on any failure, passing the payload through and ignoring the
 * status code.
 */
public final class ActivityInfoCallback2 implements RequestCallback2 {
    final IPluginCallback pluginCallback;

    public ActivityInfoCallback2(IPluginCallback iPluginCallback) {
        this.pluginCallback = iPluginCallback;
    }

    @Override // cafebabe.RequestCallback2
    public final <T> void onRequestSuccess(int i, T t) {
        this.pluginCallback.onResult(0, t);
    }

    @Override // cafebabe.RequestCallback2
    public final <T> void onRequestFailure(int i, T t) {
        this.pluginCallback.onResult(-1, t);
    }
}
