/*
 * Callback for ImageLoader2.loadBitmapAsync that wraps the loaded bitmap in a
 * RoundedBitmapDrawable, with the corner radius converted from dp to px, and sets it on the view
 * on the current activity's UI thread. A failure shows a rounded placeholder only when a
 * placeholder id is set.
 */
package cafebabe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

final class RoundedBitmapCallback implements ImageLoader2.BitmapCallback {
    final int cornerRadius;
    final ImageView imageView;
    final int placeholderResId;

    RoundedBitmapCallback(int i, ImageView imageView2) {
        this.cornerRadius = i;
        this.imageView = imageView2;
        // The only constructor stores -1, so for every instance onBitmapFailed leaves the view
        // unchanged.
        this.placeholderResId = -1;
    }

    @Override
    public final void onBitmapLoaded(final Bitmap bitmap) {
        // A null bitmap, or no current activity, drops the result without touching the view.
        if (bitmap != null) {
            Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
            if (currentActivity != null) {
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(AppContextHolder.getAppContext().getResources(), bitmap);
                        // The radius is given in dp and converted to pixels for the drawable.
                        drawable.setCornerRadius(ScreenLayoutUtils.dipToPxAppContext(RoundedBitmapCallback.this.cornerRadius));
                        if (RoundedBitmapCallback.this.imageView != null) {
                            RoundedBitmapCallback.this.imageView.setImageDrawable(drawable);
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void onBitmapFailed() {
        if (this.placeholderResId != -1) {
            Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
            if (currentActivity != null) {
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // The placeholder resource is decoded on the UI thread and rounded with
                        // the same radius as a loaded bitmap.
                        Bitmap decodeResource = BitmapFactory.decodeResource(AppContextHolder.getAppContext().getResources(), RoundedBitmapCallback.this.placeholderResId);
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(AppContextHolder.getAppContext().getResources(), decodeResource);
                        drawable.setCornerRadius(ScreenLayoutUtils.dipToPxAppContext(RoundedBitmapCallback.this.cornerRadius));
                        if (RoundedBitmapCallback.this.imageView != null) {
                            RoundedBitmapCallback.this.imageView.setImageDrawable(drawable);
                        }
                    }
                });
            }
        }
    }
}
