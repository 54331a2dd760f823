/*
 * Owns the one camera used for preview and framing. init creates the process-wide instance, and
 * getInstance returns it, or null until init has run. openDriver opens and configures the camera.
 * After that, startPreview, requestPreviewFrame and requestAutoFocus act only while a camera is
 * held and previewing, and stopPreview detaches the frame and focus handlers. Frames and focus
 * results go to the Handler and message code passed last, through PreviewCallbackHandler and
 * AutoFocusHandler2. getFramingRect works out a centred rectangle from the screen size once and
 * caches it.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.Window;

import java.io.IOException;

public final class CameraManager {
    private static final String TAG = "CameraManager";
    /**
     * Parsed once when the class loads and returned by getSdkVersion.
     */
    private static int sdkVersion;
    public Camera camera;
    public final CameraConfigManager configManager;
    /**
     * Set by the first successful openDriver and never cleared, so initFromCamera runs at most
     * once per manager, even when the camera is opened again.
     */
    private boolean configured;
    /**
     * Cached by getFramingRect; stays null until it is first computed while a camera is open.
     */
    public Rect framingRect;
    private final PreviewCallbackHandler previewCallback;
    public Rect previewRect;
    /**
     * Read only when the config manager has no screen resolution; if it is null then,
     * getFramingRect falls back to a fixed rectangle.
     */
    public Window window;
    private final AutoFocusHandler2 autoFocusCallback;

    private static final byte[] LOCK = new byte[0];

    private static volatile CameraManager instance = null;
    /**
     * True when the SDK level is above 3; each requestPreviewFrame then yields a single frame
     * instead of a continuous stream.
     */
    private boolean useOneShotPreview = false;
    /**
     * Frame and focus requests are ignored unless this is true.
     */
    private boolean previewing = false;

    static {
        int i;
        // Fallback when the SDK string is not a number, so getSdkVersion then reports a very high
        // level.
        i = 10000;
        try {
            i = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException unused) {
        }
        sdkVersion = i;
    }

    private CameraManager(Context context) {
        this.configManager = new CameraConfigManager(context);
        boolean z = false;
        try {
            if (Integer.parseInt(Build.VERSION.SDK) > 3) {
                z = true;
            }
            // If parsing fails, this line is skipped, so one-shot mode stays off and continuous
            // callbacks are used.
            this.useOneShotPreview = z;
        } catch (NumberFormatException unused) {
            FileLogger.warn("CameraManager", "---CameraManager() NumberFormatException---");
        }
        // Both callback objects are created once here; later calls only swap the Handler and
        // message code stored on them.
        this.previewCallback = new PreviewCallbackHandler(this.configManager, this.useOneShotPreview);
        this.autoFocusCallback = new AutoFocusHandler2();
    }

    public static void init(Context context) {
        // Repeated init calls keep the first instance and ignore the later Context.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new CameraManager(context);
            }
        }
    }

    static int getSdkVersion() {
        return sdkVersion;
    }

    public static CameraManager getInstance() {
        CameraManager cameraManager;
        synchronized (LOCK) {
            cameraManager = instance;
        }
        return cameraManager;
    }

    public final void openDriver(SurfaceHolder surfaceHolder) throws IOException {
        // A call while a camera is already held does nothing, so the existing preview display is
        // kept.
        if (this.camera == null) {
            Camera open = Camera.open();
            this.camera = open;
            // Camera.open returns null when the device has no back-facing camera, and that case is
            // raised as IOException.
            if (open != null) {
                open.setPreviewDisplay(surfaceHolder);
                if (!this.configured) {
                    this.configured = true;
                    this.configManager.initFromCamera(this.camera);
                }
                // Parameters are applied on every open, unlike initFromCamera, which runs only the
                // first time.
                this.configManager.applyCameraParameters(this.camera);
                return;
            }
            throw new IOException();
        }
    }

    public final boolean isFlashOff() {
        Camera camera = this.camera;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("---getCameraStatus---"));
            // A null flash mode, as reported by cameras without a flash, is unequal to "off", so
            // the result is false.
            return "off".equals(parameters.getFlashMode());
        }
        return false;
    }

    public final void turnFlashOn() {
        Camera camera = this.camera;
        if (camera != null) {
            CameraConfigManager.setTorch(camera, true);
        }
    }

    public final void turnFlashOff() {
        Camera camera = this.camera;
        if (camera != null) {
            CameraConfigManager.setTorch(camera, false);
        }
    }

    public final void startPreview() {
        Camera camera = this.camera;
        // Calls while already previewing do nothing; if the camera throws, previewing stays false
        // so a later call can try again.
        if (camera == null || this.previewing) {
            return;
        }
        try {
            camera.startPreview();
            this.previewing = true;
        } catch (Exception unused) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("startPreview ERROR--Exception"));
        }
    }

    public final void stopPreview() {
        Camera camera = this.camera;
        if (camera != null && this.previewing) {
            // In continuous mode the callback is removed before stopping, so no frame arrives
            // after the handler is cleared; one-shot callbacks need no removal.
            if (!this.useOneShotPreview) {
                camera.setPreviewCallback(null);
            }
            this.camera.stopPreview();
            PreviewCallbackHandler previewCallbackHandler = this.previewCallback;
            // Clearing the handler and message code keeps late frame or focus results from being
            // posted to a stale Handler.
            previewCallbackHandler.previewHandler = null;
            previewCallbackHandler.previewMessageWhat = 0;
            AutoFocusHandler2 autoFocusHandler2 = this.autoFocusCallback;
            autoFocusHandler2.handler = null;
            autoFocusHandler2.messageWhat = 0;
            this.previewing = false;
        }
    }

    public final void requestPreviewFrame(Handler handler, int i) {
        Camera camera = this.camera;
        if (camera == null || !this.previewing) {
            return;
        }
        PreviewCallbackHandler previewCallbackHandler = this.previewCallback;
        previewCallbackHandler.previewHandler = handler;
        previewCallbackHandler.previewMessageWhat = i;
        // One-shot mode must be requested again for each frame; continuous mode keeps posting to
        // the same handler until stopPreview.
        if (this.useOneShotPreview) {
            camera.setOneShotPreviewCallback(this.previewCallback);
        } else {
            camera.setPreviewCallback(this.previewCallback);
        }
    }

    public final void requestAutoFocus(Handler handler, int i) {
        Camera camera = this.camera;
        if (camera == null || !this.previewing) {
            return;
        }
        AutoFocusHandler2 autoFocusHandler2 = this.autoFocusCallback;
        autoFocusHandler2.handler = handler;
        autoFocusHandler2.messageWhat = i;
        try {
            // A RuntimeException from autoFocus is logged, and no focus message is posted.
            camera.autoFocus(autoFocusHandler2);
        } catch (RuntimeException unused) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("autoFocus failed"));
        }
    }

    /**
     * Width is 3/4 of the screen width, clamped to 240..480. Height is 3/4 of the screen height,
     * at least 240, and if it is above 360 it is replaced by the clamped width, which gives a
     * square; the result is centred. Example for 1080x1920: width 810 clamps to 480, height 1440
     * becomes 480, so the rect is 300,720 to 780,1200. Example for 320x480: width 240 and height
     * 360, so the rect is 40,60 to 280,420.
     */
    public final Rect getFramingRect() {
        Point screenResolution = this.configManager.screenResolution;
        if (this.framingRect == null) {
            if (this.camera == null) {
                // Nothing is cached without a camera, so a later call made once a camera is open
                // computes the rectangle.
                return null;
            }
            int i = 240;
            if (screenResolution != null) {
                int clampSize = clampSize((screenResolution.x * 3) / 4);
                int i2 = (screenResolution.y * 3) / 4;
                if (i2 >= 240) {
                    i = i2;
                }
                if (i > 360) {
                    i = clampSize;
                }
                int i3 = (screenResolution.x - clampSize) / 2;
                int i4 = (screenResolution.y - i) / 2;
                this.framingRect = new Rect(i3, i4, clampSize + i3, i + i4);
            } else {
                // Same formula as above, applied to the display metrics when the config manager
                // has no resolution.
                try {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    this.window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    FileLogger.logInfo(TAG, "dm.widthPixels", Integer.valueOf(displayMetrics.widthPixels));
                    FileLogger.logInfo(TAG, "dm.heightPixels", Integer.valueOf(displayMetrics.heightPixels));
                    int clampSize2 = clampSize((displayMetrics.widthPixels * 3) / 4);
                    int i5 = (displayMetrics.heightPixels * 3) / 4;
                    if (i5 >= 240) {
                        i = i5;
                    }
                    if (i > 360) {
                        i = clampSize2;
                    }
                    int i6 = (displayMetrics.widthPixels - clampSize2) / 2;
                    int i7 = (displayMetrics.heightPixels - i) / 2;
                    this.framingRect = new Rect(i6, i7, clampSize2 + i6, i + i7);
                } catch (Exception unused) {
                    FileLogger.warn(TAG, "---Exception---getWindow--");
                    // Fixed fallback when the metrics can't be read, for instance if window was
                    // never set.
                    this.framingRect = new Rect(70, 280, 400, 400);
                }
            }
            FileLogger.logInfo(TAG, "Calculated framing rect: ", this.framingRect);
        }
        return this.framingRect;
    }

    /**
     * Limits a width to 240..480 inclusive: 180 gives 240, 810 gives 480, and 300 stays 300.
     */
    private static int clampSize(int i) {
        if (i < 240) {
            return 240;
        }
        if (i > 480) {
            return 480;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("width use default value."));
        return i;
    }
}
