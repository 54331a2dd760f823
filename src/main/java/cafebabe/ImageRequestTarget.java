/*
 * Receives the three outcomes of a bitmap load and forwards each to a ViewTarget. A loaded bitmap
 * is first converted by the transformer, while error and placeholder drawables are passed through
 * unchanged. All three fields are set once in the constructor; the transformer and view target
 * must be non-null, or the callbacks throw.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * 构建BitmapTarget内部类以进行结果转发
 */
public final class ImageRequestTarget implements BitmapTarget {

    /**
     * 当前类外部类的引用，用于调用外部类的方法和属性
     */
    final ImageRequest2 imageRequest;

    /**
     * 转换器
     */
    final BitmapTransformer2 transformer;

    /**
     * 更新目标
     */
    final ViewTarget viewTarget;

    public ImageRequestTarget(ImageRequest2 imageRequest, BitmapTransformer2 transformer,
                              ViewTarget viewTarget) {
        this.imageRequest = imageRequest;
        this.transformer = transformer;
        this.viewTarget = viewTarget;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // 获取该Drawable
        Drawable drawable = transformer.toDrawable(bitmap);
        // 回传Drawable
        viewTarget.applyDrawable(drawable);
    }

    @Override
    public final void onBitmapFailed(Drawable errorDrawable) {
        // Failures are logged under ImageRequest2's tag.
        Logger.error(true, ImageRequest2.TAG, "onBitmapFailed");
        viewTarget.applyDrawable(errorDrawable);
    }

    @Override
    public final void onPrepareLoad(Drawable placeDrawable) {
        viewTarget.applyDrawable(placeDrawable);
    }
}
