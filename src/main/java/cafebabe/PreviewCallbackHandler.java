package cafebabe;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Hands one preview frame to previewHandler as message previewMessageWhat (arg1 width, arg2
 * height, obj the frame bytes), then forgets the handler until the next request.
 */
final class PreviewCallbackHandler implements Camera.PreviewCallback {
    private final CameraConfigManager configManager;

    private final boolean useOneShotPreview;

    Handler previewHandler;

    int previewMessageWhat;

    PreviewCallbackHandler(CameraConfigManager configManager, boolean useOneShotPreview) {
        this.configManager = configManager;
        this.useOneShotPreview = useOneShotPreview;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = this.configManager.cameraResolution;
        // A repeating callback is removed once a frame is taken; the next request sets it again.
        if (!this.useOneShotPreview) {
            camera.setPreviewCallback(null);
        }
        Handler handler = this.previewHandler;
        if (handler != null && cameraResolution != null) {
            Message message = handler.obtainMessage(this.previewMessageWhat, cameraResolution.x, cameraResolution.y, data);
            message.sendToTarget();
            this.previewHandler = null;
            return;
        }
        FileLogger.writeLog(4, "PreviewCallback", FileLogger.joinArgs("Got preview callback, but no handler for it"));
    }
}
