package cafebabe;

import androidx.annotation.Nullable;

public final class ErrorLogCallback2 implements ResultCallback3 {
    final ResultCallback callback;
    final ControlUtils controlUtils;

    public ErrorLogCallback2(ControlUtils controlUtils, ResultCallback callback) {
        this.controlUtils = controlUtils;
        this.callback = callback;
    }

    @Override
    public final void onResult(int resultCode, String resultDesc, @Nullable Object result) {
        Logger.info(true, ControlUtils.TAG, "errorCode = ", resultCode);
        callback.onResult(resultCode, resultDesc, result);
    }
}
