/*
 * Keeps one lazily created blurrer whose blur call halves a bitmap in each dimension and runs it
 * through the blur script and RenderScript context held by BlurHelper at radius 25. The result is
 * stored in a public field for callers to read after the call, so blur and the later read must
 * happen in that order.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.renderscript.Allocation;

public final class BitmapBlurrer {
    private static final Object LOCK = new Object();
    private static volatile BitmapBlurrer instance = null;
    public Bitmap blurredBitmap = null;

    private BitmapBlurrer() {
    }

    public static BitmapBlurrer getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under the lock stops two threads from each creating
        // one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BitmapBlurrer();
                }
            }
        }
        return instance;
    }

    public final void blur(Bitmap bitmap) {
        // Halving both sides cuts the pixels blurred by four, for example 1080x1920 becomes
        // 540x960.
        Bitmap scaledBitmap = BitmapUtils2.scaleBitmap(bitmap, 0.5f, 0.5f);
        BlurHelper blurHelper = BlurHelper.getInstance(AppContextHolder.getAppContext());
        Bitmap blurred = null;
        if (scaledBitmap == null) {
            Logger.printError(true, BlurHelper.TAG, "blur bitmapForBlur is null");
        } else {
            Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            blurHelper.blurScript.setRadius(25.0f);
            Allocation input = Allocation.createFromBitmap(blurHelper.renderScript, scaledBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            Allocation output = Allocation.createTyped(blurHelper.renderScript, input.getType());
            blurHelper.blurScript.setInput(input);
            blurHelper.blurScript.forEach(output);
            output.copyTo(outputBitmap);
            blurred = outputBitmap;
        }
        // Overwritten on every call, so a failed scale clears any earlier result to null.
        this.blurredBitmap = blurred;
    }
}
