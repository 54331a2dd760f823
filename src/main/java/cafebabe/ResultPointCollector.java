package cafebabe;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.huawei.mw.plugin.settings.qrcode.view.ViewFinderView;

import java.util.Collection;

/**
 * Collects the possible result points found while decoding into the view finder.
 *
 * @see ViewFinderView
 */

public final class ResultPointCollector implements ResultPointCallback {
    private final ViewFinderView viewFinder;

    public ResultPointCollector(ViewFinderView viewfinderView) {
        viewFinder = viewfinderView;
    }

    @Override
    public final void foundPossibleResultPoint(ResultPoint resultPoint) {
        // when the picture is recognized the dot on the viewFinder is gathered up
        Collection<ResultPoint> resultPoints = viewFinder.possibleResultPoints;
        // Locks the collection itself; code reading possibleResultPoints must synchronize on the
        // same object.
        synchronized (resultPoints) {
            resultPoints.add(resultPoint);
        }
    }
}
