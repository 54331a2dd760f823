/*
 * Runs a dedicated looper thread for barcode decoding. The constructor builds decode hints
 * allowing 1D, QR and Data Matrix formats plus the result point callback. run() creates a
 * DecodeHandler on the new looper, and getHandler() blocks other threads until that handler
 * exists. The thread must be started before getHandler is called, or the caller waits until
 * interrupted.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public final class QrDecodeThread extends Thread {
    private final QrCodeActivity activity;
    private final CountDownLatch handlerReadyLatch;
    private final Hashtable<DecodeHintType, Object> decodeHints;
    private Handler mHandler;

    public QrDecodeThread(QrCodeActivity qrCodeActivity, ResultPointCallback resultPointCallback) {
        this.activity = qrCodeActivity;
        this.handlerReadyLatch = new CountDownLatch(1);
        this.decodeHints = new Hashtable<>(3);
        Vector vector = new Vector();
        vector.addAll(BarcodeFormats.oneDFormats);
        vector.addAll(BarcodeFormats.qrFormats);
        vector.addAll(BarcodeFormats.dataMatrixFormats);
        this.decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, vector);
        this.decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Looper.prepare();
        this.mHandler = new DecodeHandler(this.activity, this.decodeHints);
        // The latch is counted down only after mHandler is assigned, so a caller released from
        // await sees the handler.
        this.handlerReadyLatch.countDown();
        Looper.loop();
    }

    public final Handler getHandler() {
        try {
            this.handlerReadyLatch.await();
        } catch (InterruptedException e) {
            Logger3.writeLog(5, "DecodeThread", Logger3.joinArgs(new Object[]{"getHandler() InterruptedException"}));
        }
        return this.mHandler;
    }
}
