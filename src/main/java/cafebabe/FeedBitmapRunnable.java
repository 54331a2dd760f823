/*
 * Stretches a downloaded bitmap to the view's measured size and installs it as the view's
 * background. setBackgroundFromUrl posts it with view.post, so it runs on the UI thread with the
 * size the view has at that point.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

final class FeedBitmapRunnable implements Runnable {
    final Bitmap bitmap;
    final int bitmapHeight;
    final int bitmapWidth;
    final View view;

    FeedBitmapRunnable(View view2, int i, int i2, Bitmap bitmap2) {
        this.view = view2;
        this.bitmapWidth = i;
        this.bitmapHeight = i2;
        this.bitmap = bitmap2;
    }

    @Override
    public final void run() {
        int measuredWidth = this.view.getMeasuredWidth();
        int measuredHeight = this.view.getMeasuredHeight();
        Logger.writeLog(AppInitializer.TAG, Logger.joinLogParts(new Object[]{"feed w=", Integer.valueOf(measuredWidth), ",h=", Integer.valueOf(measuredHeight)}, "|"));
        Matrix matrix = new Matrix();
        // An unmeasured view keeps the identity scale, and the bitmap is used at its own size.
        if (measuredWidth == 0 || measuredHeight == 0) {
            matrix.postScale(1.0f, 1.0f);
        } else {
            int i = this.bitmapWidth;
            if (i == 0) {
                Logger.printLog(true, AppInitializer.TAG, "bitmapWidth or bitmapHeight is 0");
                return;
            }
            int i2 = this.bitmapHeight;
            if (i2 == 0) {
                Logger.printLog(true, AppInitializer.TAG, "bitmapWidth or bitmapHeight is 0");
                return;
            }
            // Each axis is scaled on its own, so the aspect ratio is not kept: a 540 × 300 bitmap
            // in a 1080 × 900 view scales by 2.0 and 3.0.
            matrix.postScale((((float) measuredWidth) / ((float) i)), (((float) measuredHeight) / ((float) i2)));
        }
        Bitmap createBitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmapWidth, this.bitmapHeight, matrix, true);
        this.view.setBackground(new BitmapDrawable(AppContextHolder.getAppContext().getResources(), createBitmap));
    }
}
