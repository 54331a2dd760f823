package cafebabe;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;
import java.util.Locale;

/**
 * Camera settings of the QR scanners: reads the screen size and picks the supported preview
 * size closest to it, then applies preview size, torch and zoom to the camera.
 */
public final class CameraConfigManager {
    private static final String TAG = CameraConfigManager.class.getSimpleName();
    private static final int TEN_DESIRED_ZOOM = 27;
    private static final int MIN_PREVIEW_PIXELS = 480 * 320;

    public Point cameraResolution;
    public Point screenResolution;
    public int previewFormat;
    public String previewFormatString;

    private final Context context;

    public CameraConfigManager(Context context) {
        this.context = context;
    }

    /**
     * Reads the screen size, the preview format and the best preview size of the camera.
     */
    public void initFromCamera(Camera camera) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        previewFormatString = parameters.get("preview-format");
        screenResolution = readScreenResolution();
        cameraResolution = findBestPreviewSize(parameters, screenResolution);
    }

    public void configure(Camera camera) {
        initFromCamera(camera);
    }

    /**
     * Sets the chosen preview size, turns the torch off and applies the default zoom.
     */
    public void applyCameraParameters(Camera camera) {
        if (camera == null) {
            return;
        }
        if (cameraResolution == null) {
            initFromCamera(camera);
        }
        Camera.Parameters parameters = camera.getParameters();
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        }
        applyTorch(parameters, false);
        applyZoom(parameters);
        camera.setParameters(parameters);
    }

    /**
     * Re-reads the screen size (after a rotation or resize) and applies the settings again.
     */
    public void updateCameraParameters(Camera camera) {
        if (camera == null) {
            return;
        }
        try {
            initFromCamera(camera);
            applyCameraParameters(camera);
        } catch (RuntimeException e) {
            Logger.printError(true, TAG, "updateCameraParameters failed");
        }
    }

    public static void setTorch(Camera camera, boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            applyTorch(parameters, on);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Logger.printError(true, TAG, "setTorch failed");
        }
    }

    public static void setFlashLight(Camera camera, boolean on) {
        setTorch(camera, on);
    }

    /**
     * The wanted zoom in tenths, capped by the camera's "max-zoom" / "taking-picture-zoom-max".
     */
    public static int getTenDesiredZoom(Camera.Parameters parameters) {
        int tenDesiredZoom = TEN_DESIRED_ZOOM;
        if (parameters == null) {
            return tenDesiredZoom;
        }
        String maxZoom = parameters.get("max-zoom");
        if (maxZoom != null) {
            try {
                int tenMaxZoom = (int) (10.0 * Double.parseDouble(maxZoom));
                tenDesiredZoom = Math.min(tenDesiredZoom, tenMaxZoom);
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "bad max-zoom");
            }
        }
        String takingPictureZoomMax = parameters.get("taking-picture-zoom-max");
        if (takingPictureZoomMax != null) {
            try {
                tenDesiredZoom = Math.min(tenDesiredZoom, Integer.parseInt(takingPictureZoomMax));
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "bad taking-picture-zoom-max");
            }
        }
        return tenDesiredZoom;
    }

    private static void applyTorch(Camera.Parameters parameters, boolean on) {
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
        }
    }

    private static void applyZoom(Camera.Parameters parameters) {
        String zoomSupported = parameters.get("zoom-supported");
        if (zoomSupported != null && !Boolean.parseBoolean(zoomSupported)) {
            return;
        }
        int tenDesiredZoom = getTenDesiredZoom(parameters);
        if (parameters.get("max-zoom") != null || parameters.get("mot-zoom-values") != null) {
            parameters.set("zoom", String.valueOf(tenDesiredZoom / 10.0));
        }
        if (parameters.get("taking-picture-zoom-max") != null) {
            parameters.set("taking-picture-zoom", tenDesiredZoom);
        }
    }

    private Point readScreenResolution() {
        Point point = new Point();
        Object service = context == null ? null : context.getSystemService(Context.WINDOW_SERVICE);
        if (service instanceof WindowManager) {
            Display display = ((WindowManager) service).getDefaultDisplay();
            display.getSize(point);
        }
        return point;
    }

    /**
     * The supported preview size nearest to the screen (compared in landscape, as the camera
     * reports them), or the current preview size when none is listed.
     */
    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        Camera.Size current = parameters.getPreviewSize();
        Point best = current == null ? new Point() : new Point(current.width, current.height);
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty() || screen == null || screen.x <= 0 || screen.y <= 0) {
            return best;
        }
        int screenLong = Math.max(screen.x, screen.y);
        int screenShort = Math.min(screen.x, screen.y);
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            if (size.width * size.height < MIN_PREVIEW_PIXELS) {
                continue;
            }
            int diff = Math.abs(size.width - screenLong) + Math.abs(size.height - screenShort);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = new Point(size.width, size.height);
            }
        }
        Logger.printLog(true, TAG, String.format(Locale.ENGLISH, "preview size %dx%d", best.x, best.y));
        return best;
    }
}
