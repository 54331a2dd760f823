/*
 * Adds each possible result point that ZXing reports during decoding to the given ViewfinderView's
 * possibleResultPoints list while holding ViewfinderView.LOCK. A null view, null point or null
 * list means the point is dropped.
 */
package cafebabe;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.huawei.smarthome.family.qrcode.view.ViewfinderView;

public final class ViewfinderPointCollector implements ResultPointCallback {
    private final ViewfinderView viewfinderView;

    public ViewfinderPointCollector(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public final void foundPossibleResultPoint(ResultPoint resultPoint) {
        ViewfinderView viewfinderView = this.viewfinderView;
        if (viewfinderView != null && resultPoint != null) {
            synchronized (ViewfinderView.LOCK) {
                if (!(viewfinderView.possibleResultPoints == null || resultPoint == null)) {
                    viewfinderView.possibleResultPoints.add(resultPoint);
                }
            }
        }
    }
}
