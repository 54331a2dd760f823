/*
 * Decodes QR codes from camera preview frames on the thread that owns this handler. A decode
 * message carries a luminance frame in obj, with width and height in arg1 and arg2. The frame is
 * rotated a quarter turn and cropped to a preview-space rectangle cached on the CameraManager
 * singleton. It is then binarized and read by a MultiFormatReader set up with the given hints. The
 * outcome goes back to the activity's decodeHandler as decode_succeeded, with the result and a
 * greyscale crop, or as decode_failed. A quit message stops this thread's looper.
 */
package cafebabe;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;

import java.util.Hashtable;

/**
 * Handler that decodes camera preview frames into QR code results
 */
final class DecodeHandler extends Handler {
    private final QrCodeActivity activity;
    private final MultiFormatReader multiFormatReader;

    DecodeHandler(QrCodeActivity activity, Hashtable<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        if (message.what == R.id.decode) {
            byte[] data = (byte[]) message.obj;
            int inWidth = message.arg1;
            int inHeight = message.arg2;
            // A frame shorter than width times height is only logged, and no reply is sent to the
            // activity.
            if (data != null && data.length >= inWidth * inHeight) {
                long start = System.currentTimeMillis();
                // Same length as the input, but the loop fills only the first inWidth*inHeight
                // bytes, so any rest stays zero.
                byte[] rotatedData = new byte[data.length];
                for (int y = 0; y < inHeight; y++) {
                    for (int x = 0; x < inWidth; x++) {
                        // Rotates clockwise: pixel (x, y) lands in row x, column inHeight-1-y of
                        // an image inHeight wide. With inWidth 4 and inHeight 3, pixel (0,0) goes
                        // to index 2, the right end of the first row.
                        rotatedData[x * inHeight + inHeight - y - 1] = data[x + y * inWidth];
                    }
                }
                CameraManager cameraManager = CameraManager.getInstance();
                // The crop rectangle is computed once and reused for every later frame while
                // previewRect stays set.
                if (cameraManager.previewRect == null) {
                    Rect framingRect = cameraManager.getFramingRect();
                    Rect rect;
                    if (framingRect != null) {
                        rect = new Rect(framingRect);
                    } else {
                        rect = new Rect(70, 280, 400, 400);
                    }
                    Point cameraResolution = cameraManager.configManager.cameraResolution;
                    Point screenResolution = cameraManager.configManager.screenResolution;
                    if (cameraResolution != null && screenResolution != null) {
                        // Maps screen coordinates into the rotated preview with integer
                        // truncation. Horizontal edges scale by camera height over screen width,
                        // vertical ones by camera width over screen height. For a 720x1280 screen
                        // and a 1920x1080 camera, left 70 becomes 70*1080/720 = 105 and top 280
                        // becomes 280*1920/1280 = 420.
                        rect.left = rect.left * cameraResolution.y / screenResolution.x;
                        rect.right = rect.right * cameraResolution.y / screenResolution.x;
                        rect.top = rect.top * cameraResolution.x / screenResolution.y;
                        rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
                    }
                    cameraManager.previewRect = rect;
                }
                Rect framingRectInPreview = cameraManager.previewRect;
                int previewFormat = cameraManager.configManager.previewFormat;
                String previewFormatString = cameraManager.configManager.previewFormatString;
                Result rawResult = null;
                PlanarYuvSource source;
                // 16 and 17 are the NV16 and NV21 preview formats
                if (previewFormat != 16 && previewFormat != 17) {
                    if ("yuv420p".equals(previewFormatString)) {
                        source = new PlanarYuvSource(rotatedData, inHeight, inWidth, framingRectInPreview);
                    } else {
                        FileLogger.logError("CameraManager", "Unsupported picture format: ", previewFormat, '/',
                            previewFormatString);
                        source = null;
                    }
                } else {
                    source = new PlanarYuvSource(rotatedData, inHeight, inWidth, framingRectInPreview);
                }
                BinaryBitmap bitmap = null;
                if (source != null) {
                    bitmap = new BinaryBitmap(new HybridBinarizer(source));
                }
                try {
                    if (bitmap != null) {
                        rawResult = multiFormatReader.decodeWithState(bitmap);
                    }
                } catch (ReaderException re) {
                    FileLogger.logWarn("DecodeHandler", "---ReaderException---");
                } catch (NoSuchMethodError error) {
                    ToastUtil.showLongToast(activity, R.string.pull_listview_footer_hint_failre);
                    FileLogger.logWarn("DecodeHandler", "---decode fail---");
                } finally {
                    // The reader is reset after every attempt, success or not, so no state carries
                    // into the next frame.
                    multiFormatReader.reset();
                }
                if (rawResult != null) {
                    long end = System.currentTimeMillis();
                    Long.valueOf(end - start);
                    Message success = Message.obtain(activity.decodeHandler, R.id.decode_succeeded, rawResult);
                    Bundle bundle = new Bundle();
                    // source is non-null here, since a result needs a bitmap built from it.
                    bundle.putParcelable("barcode_bitmap", source.renderCroppedGreyscaleBitmap());
                    success.setData(bundle);
                    success.sendToTarget();
                } else {
                    Message failed = Message.obtain(activity.decodeHandler, R.id.decode_failed);
                    failed.sendToTarget();
                }
            } else {
                FileLogger.writeLog(6, "DecodeHandler",
                    FileLogger.joinArgs(new Object[]{" data is null or paras illegal"}));
            }
        } else if (message.what == R.id.quit) {
            Looper.myLooper().quit();
        }
    }
}
