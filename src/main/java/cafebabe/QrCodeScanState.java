package cafebabe;

import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.Window;

/**
 * Scan-area state of the family member QR scanner: the framing rectangle (computed once, null
 * until then), the preview surface holder (null before the surface exists) and the window whose
 * display metrics size the rectangle.
 */
public final class QrCodeScanState {
    public Rect scanRect;

    public SurfaceHolder surfaceHolder;

    public Window displayContext;
}
