/*
 * Forwards a camera auto-focus result to a Handler as a message that carries the success flag and
 * is sent 1500 ms later. The handler is cleared after one use, so later callbacks only log until
 * the handler field is set again.
 */
package cafebabe;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

final class AutoFocusHandler2 implements Camera.AutoFocusCallback {
    Handler handler;

    int messageWhat;

    @Override // android.hardware.Camera.AutoFocusCallback
    public final void onAutoFocus(boolean success, Camera camera) {
        Handler h = this.handler;
        if (h != null) {
            Message message = h.obtainMessage(this.messageWhat, Boolean.valueOf(success));
            this.handler.sendMessageDelayed(message, 1500);
            this.handler = null;
            return;
        }
        FileLogger.writeLog(4, "AutoFocusCallback", FileLogger.joinArgs("Got auto_focus callback, but no handler for it"));
    }
}
