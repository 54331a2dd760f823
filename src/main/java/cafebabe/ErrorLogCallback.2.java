package cafebabe;

import androidx.annotation.Nullable;

public final class ErrorLogCallback implements ResultCallback3 {
    final ResultCallback3 callback;
    final ControlUtils controlUtils;

    public ErrorLogCallback(ControlUtils controlUtils, ResultCallback3 callback) {
        this.controlUtils = controlUtils;
        this.callback = callback;
    }

    @Override
    public final void onResult(int resultCode, String resultDesc, @Nullable Object result) {
        Logger.info(true, ControlUtils.TAG, "errorCode = ", resultCode);
        callback.onResult(resultCode, resultDesc, result);
    }
}
