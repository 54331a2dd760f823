/*
 * Drives a camera preview for barcode scanning. A process-wide instance created by init owns the
 * camera, a ZXing MultiFormatReader and a background handler thread that keeps re-issuing
 * autofocus. startPreview opens and configures the camera, starts the preview, starts the focus
 * loop and asks for one preview frame. onPreviewFrame rotates that frame, wraps it in a
 * CroppedLuminanceSource, tries to decode it, and either hands the result to resultCallback or
 * asks for one more frame. stopPreview halts the preview and the focus loop, and clear quits the
 * thread and drops the instance so a later init builds a new one.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.Window;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.smarthome.common.ui.qrcode.ViewfinderView;

import java.io.IOException;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class QrCodeScanner implements Camera.PreviewCallback {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String TAG = QrCodeScanner.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Read and written under LOCK by init, getInstance, clear and onPreviewFrame.
     */
    private static volatile QrCodeScanner instance = null;
    public final CameraConfigManager configManager;
    private final MultiFormatReader reader;
    public Camera camera;
    public boolean previewing;
    public ScanResultListener resultCallback;
    public Window window;
    /**
     * Keeps configManager.configure to one call per instance, even if the camera is opened again
     * after being released.
     */
    private boolean cameraConfigured;
    /**
     * Worked out on the first decoded frame and then reused for the life of the instance.
     */
    private Rect cropRect;
    private Context mContext;
    private HandlerThread mHandlerThread;
    private ViewfinderView viewfinderView;
    /**
     * If a caller sets this before the first frame, the crop uses it instead of computing one from
     * the screen size.
     */
    public Rect framingRect;
    /**
     * Moves a computed frame up by this many pixels, but only when the size comes from
     * configManager's screen resolution.
     */
    public int verticalOffset;
    private Handler mHandler;
    private Camera.AutoFocusCallback autoFocusCallback;
    /**
     * Runs on mHandlerThread because mHandler is built on that thread's looper.
     */
    private Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return handleFocusMessage(message);
        }
    };

    private QrCodeScanner(Context context, Window window, ViewfinderView viewfinderView) {
        this.window = window;
        mContext = context;
        configManager = new CameraConfigManager(context);
        this.viewfinderView = viewfinderView;

        reader = new MultiFormatReader();

        // Three is only the starting capacity; the vector grows to hold nine one-dimensional
        // formats plus QR and Data Matrix, eleven in all.
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>(3);
        decodeFormats.addAll(BarcodeFormats.oneDFormats);
        decodeFormats.addAll(BarcodeFormats.qrFormats);
        decodeFormats.addAll(BarcodeFormats.dataMatrixFormats);

        Map<DecodeHintType, Object> hints = new ConcurrentHashMap<DecodeHintType, Object>(3);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // Points ZXing reports while decoding are appended to the viewfinder's list for it to
        // draw.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                QrCodeScanner.this.viewfinderView.possibleResultPoints.add(point);
            }
        });

        reader.setHints(hints);

        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper(), mHandlerCallback);

        // Each autofocus completion, successful or not, posts message 1 again after 1.5 seconds,
        // which makes a repeating focus loop until stopPreview removes pending messages.
        autoFocusCallback = new Camera.AutoFocusCallback() {
            @Override
            public final void onAutoFocus(boolean success, Camera camera) {
                // Schedule the next autofocus request
                mHandler.sendEmptyMessageDelayed(1, 1500L);
            }
        };
    }

    /**
     * A null window or viewfinder leaves the instance unset; once an instance exists, later calls
     * ignore their arguments.
     */
    public static void init(Context context, Window window, ViewfinderView viewfinderView) {
        synchronized (LOCK) {
            if (window == null || viewfinderView == null) {
                return;
            }
            if (instance == null) {
                instance = new QrCodeScanner(context, window, viewfinderView);
            }
        }
    }

    public static QrCodeScanner getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }

    /**
     * Quits the focus thread before dropping the instance; a preview frame arriving afterwards
     * finds a null instance and is not decoded.
     */
    public static void clear() {
        synchronized (LOCK) {
            if (instance == null) {
                return;
            }
            instance.mHandlerThread.quit();
            instance = null;
        }
    }

    public static interface ScanResultListener {
        public abstract void onResult(Result result);
    }

    /**
     * Only message 1 with an open camera starts autofocus, and only then is true returned. If
     * autoFocus throws, no focus callback arrives, so the loop stops.
     */
    private boolean handleFocusMessage(Message msg) {
        if (msg == null) {
            return false;
        }
        Object[] logArgs = {"message:", msg.what};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        boolean result = false;
        if (msg.what == 1 && camera != null) {
            try {
                camera.autoFocus(autoFocusCallback);
                result = true;
            } catch (RuntimeException e) {
                Logger.printError(true, TAG, "autoFocus failed");
            }
        }
        return result;
    }

    /**
     * Returns false only when the camera cannot be opened or bound to the surface; a failed
     * preview start still returns true.
     */
    public final boolean startPreview(SurfaceHolder surfaceHolder) {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
            if (camera == null) {
                Logger.printLog(true, TAG, "Camera open fail");
                return false;
            }
            try {
                // 相机预览画面跟preview界面的surface绑定在一起
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException ioe) {
                Logger.printLog(true, TAG, "Camera setPreviewDisplay IO Exception");
                // Releases the camera so it is not left open after a failed bind.
                camera.release();
                camera = null;
                return false;
            }
            if (!cameraConfigured) {
                cameraConfigured = true;
                configManager.configure(camera);
            }

            // Preview size, flash and zoom settings
            Camera.Parameters parameters = camera.getParameters();
            // Uses the resolution configManager chose during configure, which onPreviewFrame also
            // uses as the frame size.
            parameters.setPreviewSize(configManager.cameraResolution.x, configManager.cameraResolution.y);
            if (Build.MODEL.contains("Behold II") && SDK_INT == Build.VERSION_CODES.CUPCAKE) {
                parameters.set("flash-value", 1);
            } else {
                parameters.set("flash-value", 2);
            }
            parameters.set("flash-mode", "off");
            if (parameters != null) {
                String zoomSupported = parameters.get("zoom-supported");
                if (zoomSupported == null || Boolean.parseBoolean(zoomSupported)) {
                    // The helper's value is ten times the zoom factor: 27 is written as "2.7" for
                    // the zoom key and as the raw 27 for taking-picture-zoom.
                    int tenDesiredZoom = CameraConfigManager.getTenDesiredZoom(parameters);
                    String maxZoom = parameters.get("max-zoom");
                    String motZoomValues = parameters.get("mot-zoom-values");
                    String takingPictureZoomMax = parameters.get("taking-picture-zoom-max");
                    if (maxZoom != null || motZoomValues != null) {
                        parameters.set("zoom", String.valueOf(tenDesiredZoom / 10.0));
                    }
                    if (takingPictureZoomMax != null) {
                        parameters.set("taking-picture-zoom", tenDesiredZoom);
                    }
                }
            }
            // Display orientation only turns what is shown on screen; the preview callback bytes
            // stay unrotated, which is why onPreviewFrame rotates them itself.
            camera.setDisplayOrientation(90);
            camera.setParameters(parameters);
        }

        if (camera != null && !previewing) {
            try {
                // On that landscape layout the orientation is reset to 0 each time the preview
                // starts.
                if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
                    camera.setDisplayOrientation(0);
                }
                camera.startPreview();
                previewing = true;
            } catch (RuntimeException e) {
                Logger.printError(true, TAG, "startPreview ERROR ");
            }

            // Posted even if startPreview threw, so the focus loop starts either way.
            mHandler.sendEmptyMessage(1);
        }

        if (camera != null && previewing) {
            // A one-shot callback delivers only the next frame; onPreviewFrame asks again after
            // each failed decode.
            camera.setOneShotPreviewCallback(this);
        }
        viewfinderView.invalidate();
        return true;
    }

    /**
     * Returns false both when the flash mode is not off and when no camera is open.
     */
    public final boolean isFlashOff() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        String flashMode = parameters.getFlashMode();
        return Camera.Parameters.FLASH_MODE_OFF.equals(flashMode);
    }

    public final void stopPreview() {
        // Removing pending focus messages ends the loop started by startPreview.
        mHandler.removeMessages(1);
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || configManager == null) {
            return;
        }

        // Frames are read as width * height luminance bytes at the camera resolution.
        Point cameraResolution = configManager.cameraResolution;
        int width = cameraResolution.x;
        int height = cameraResolution.y;
        if (!checkParams(data, width, height)) {
            Logger.printLog(false, TAG, "decode parameters is error");
            return;
        }

        // Rotate the preview frame by 90 degrees
        byte[] buffer = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Turns the image clockwise: with width 4 and height 3, pixel x 1, y 0 at data[1]
                // goes to buffer[1 * 3 + 3 - 0 - 1] = 5, which is row 1, column 2 of an image 3
                // wide and 4 tall.
                buffer[x * height + height - y - 1] = data[x + y * width];
            }
        }

        CroppedLuminanceSource source = null;
        // The lock keeps clear from dropping the instance while its cached crop is worked out.
        synchronized (LOCK) {
            if (instance == null) {
                return;
            }
            // Width and height are swapped because the rotated frame is height wide and width
            // tall.
            source = instance.createLuminanceSource(buffer, height, width);
        }

        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        Result rawResult = null;
        try {
            rawResult = reader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            Logger.printError(false, TAG, "---ReaderException---");
        } finally {
            // In finally so the reader's state is reset after failed decodes as well as successful
            // ones.
            reader.reset();
        }
        // With no listener no further frame is requested, so scanning stops after this frame.
        if (resultCallback == null) {
            return;
        }
        if (rawResult != null) {
            // 识别出结果
            resultCallback.onResult(rawResult);
        } else {
            // Asks for another frame only after a failed decode; after a result no frames arrive
            // until startPreview is called again.
            if (this.camera != null && previewing) {
                this.camera.setOneShotPreviewCallback(this);
            }
        }
    }

    private boolean checkParams(byte[] data, int width, int height) {
        // For example a 640x480 frame needs at least 307200 bytes.
        return data != null && width > 0 && height > 0 && data.length >= width * height;
    }

    /**
     * dataWidth and dataHeight are the rotated frame's size, so dataWidth is the camera's height.
     */
    private CroppedLuminanceSource createLuminanceSource(byte[] data, int dataWidth, int dataHeight) {
        if (cropRect == null) {
            Point screenResolution = configManager.screenResolution;
            if (framingRect == null && camera != null) {
                // Frame width is held between 240 and 480. A length under 240 becomes 240, and a
                // length over 360 becomes the frame width. On a 1080x1920 screen: 810 becomes 480,
                // 1440 becomes 480, left is 300, and top is 720 minus verticalOffset.
                int framingLength = 240;

                int frameWidth;
                int frameLength;
                if (screenResolution != null) {
                    frameWidth = screenResolution.x * 3 / 4;
                    if (frameWidth < framingLength) {
                        frameWidth = framingLength;
                    } else if (frameWidth > framingLength * 2) {
                        frameWidth = framingLength * 2;
                    }

                    frameLength = screenResolution.y * 3 / 4;
                    if (frameLength < framingLength) {
                        frameLength = framingLength;
                    } else if (frameLength > framingLength * 3 / 2) {
                        frameLength = frameWidth;
                    }

                    int leftOffset = (screenResolution.x - frameWidth) / 2;
                    int topOffset = (screenResolution.y - frameLength) / 2 - verticalOffset;
                    framingRect = new Rect(leftOffset, topOffset, leftOffset + frameWidth, topOffset + frameLength);
                } else {
                    // Falls back to display metrics when configManager has no screen resolution;
                    // verticalOffset is not applied on this path.
                    DisplayMetrics dm = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(dm);

                    frameWidth = dm.widthPixels * 3 / 4;
                    if (frameWidth < framingLength) {
                        frameWidth = framingLength;
                    } else if (frameWidth > framingLength * 2) {
                        frameWidth = framingLength * 2;
                    }

                    frameLength = dm.heightPixels * 3 / 4;
                    if (frameLength < framingLength) {
                        frameLength = framingLength;
                    } else if (frameLength > framingLength * 3 / 2) {
                        frameLength = frameWidth;
                    }

                    int leftOffset = (dm.widthPixels - frameWidth) / 2;
                    int topOffset = (dm.heightPixels - frameLength) / 2;
                    framingRect = new Rect(leftOffset, topOffset, leftOffset + frameWidth, topOffset + frameLength);
                }
            }

            Rect rect;
            if (framingRect != null) {
                rect = new Rect(framingRect);
            } else {
                // Fixed rectangle used when no framing rectangle exists, for example before the
                // camera is open.
                rect = new Rect(70, 280, 400, 400);
            }

            Point cameraResolution = configManager.cameraResolution;
            screenResolution = configManager.screenResolution;
            //方向变换，竖屏是跟callback pre screen的屏幕方向一致，需要换
            if (cameraResolution != null && screenResolution != null && screenResolution.x != 0
                && screenResolution.y != 0) {
                // Maps screen coordinates onto the rotated frame, crossing axes because the camera
                // resolution is landscape while the screen is portrait. With camera 1920x1080 and
                // screen 1080x1920, left 300 stays 300 (300 * 1080 / 1080) and top 720 stays 720
                // (720 * 1920 / 1920).
                rect.left = rect.left * cameraResolution.y / screenResolution.x;
                rect.right = rect.right * cameraResolution.y / screenResolution.x;
                rect.top = rect.top * cameraResolution.x / screenResolution.y;
                rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
            }
            cropRect = rect;
        }

        Rect rect = cropRect;
        int width = rect.width();
        int height = rect.height();

        // The crop is widened by 1072 in each direction and then clamped to the frame. Since the
        // window starts at 0, 0, the source covers the frame's top-left area, not the crop's
        // position. Example: a 480x480 crop gives 1552 by 1552; on a 1080x1920 rotated frame the
        // width clamps to 1080 and the height stays 1552.
        width = width + 1072;
        height = height + 1072;
        if (width > dataWidth) {
            width = dataWidth;
        }
        if (height > dataHeight) {
            height = dataHeight;
        }

        try {
            return new CroppedLuminanceSource(data,
                new int[]{dataWidth, dataHeight, 0, 0},
                width,
                height);
        } catch (IllegalArgumentException iae) {
            // Logs the failure and returns null instead of throwing.
            Logger.printError(true, TAG, "Crop rectangle does not fit within image data.");
            return null;
        }
    }
}
