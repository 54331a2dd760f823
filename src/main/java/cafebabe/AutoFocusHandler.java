/*
 * Passes each camera autofocus result to the Handler in the handler field as a message, delayed
 * 1500 ms.
 */
package cafebabe;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

public final class AutoFocusHandler implements Camera.AutoFocusCallback {
    private static final String TAG = AutoFocusHandler.class.getSimpleName();

    Handler handler;

    int messageWhat;

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        Handler handlerTmp = handler;
        if (handlerTmp != null) {
            Message message = handlerTmp.obtainMessage(messageWhat, success);
            handler.sendMessageDelayed(message, 1500L);
            // Cleared so each assigned handler gets one result; assign it again before the next
            // focus.
            handler = null;
        }
    }
}
