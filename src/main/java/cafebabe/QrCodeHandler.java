/*
 * Runs the QR scanning loop on the activity's handler. The constructor starts a decode thread and
 * the camera preview, then requests the first frame, which goes to the decode thread as a decode
 * message. The outcome returns as decode_succeeded or decode_failed. A failure requests another
 * frame, so scanning repeats until a decode succeeds. A success hands the result to the activity
 * and stops the preview if the activity returns false. The state field gates auto-focus and
 * restarts.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;

public final class QrCodeHandler extends Handler {
    public static final String TAG = QrCodeHandler.class.getSimpleName();
    public final QrDecodeThread decodeThread;
    private final QrCodeActivity activity;
    public State state;

    public QrCodeHandler(@NonNull QrCodeActivity qrCodeActivity) throws NullPointerException {
        this.activity = qrCodeActivity;
        this.decodeThread = new QrDecodeThread(qrCodeActivity, new ResultPointCollector(qrCodeActivity.viewfinderView));
        this.decodeThread.start();
        // Starting in SUCCESS lets restartPreviewAndDecode, which only acts from SUCCESS, request
        // the first frame and focus.
        this.state = State.SUCCESS;
        CameraManager.getInstance().startPreview();
        restartPreviewAndDecode();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        if (message.what == R.id.auto_focus) {
            // Focus is requested again only while previewing, so the auto-focus cycle ends once a
            // decode succeeds.
            if (this.state == State.PREVIEW) {
                CameraManager.getInstance().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            this.state = State.SUCCESS;
            Bundle data = message.getData();
            if (data != null) {
                data.getParcelable("barcode_bitmap");
            }
            if (!this.activity.handleScanResult((Result) message.obj)) {
                CameraManager.getInstance().stopPreview();
            }
        } else if (message.what == R.id.decode_failed) {
            // Going back to PREVIEW keeps the auto-focus cycle alive while the next frame is sent
            // to the decode thread.
            this.state = State.PREVIEW;
            CameraManager.getInstance().requestPreviewFrame(this.decodeThread.getHandler(), R.id.decode);
        } else if (message.what == R.id.return_scan_result) {
            this.activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
        }
    }

    /**
     * Acts only from SUCCESS. After a success, restart_preview moves to PREVIEW and requests one
     * frame, and a second restart_preview is ignored, so frames are not requested twice.
     */
    private void restartPreviewAndDecode() {
        if (this.state == State.SUCCESS) {
            this.state = State.PREVIEW;
            CameraManager.getInstance().requestPreviewFrame(this.decodeThread.getHandler(), R.id.decode);
            CameraManager.getInstance().requestAutoFocus(this, R.id.auto_focus);
            this.activity.viewfinderView.invalidate();
        }
    }

    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }
}
