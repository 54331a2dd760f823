/*
 * Base class for image destinations. It holds its view through a WeakReference, so the reference
 * alone does not keep the view alive, and each subclass defines how a drawable is applied to that
 * view.
 */
package cafebabe;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 提供一个View的封装
 *
 */
public abstract class ViewTarget<C extends View> {

    public final WeakReference<C> mReference;

    protected ViewTarget(C view) {
        mReference = new WeakReference<>(view);
    }

    /**
     * 更新显示
     *
     * @param drawable 需要显示的Drawable对象
     */
    abstract void applyDrawable(Drawable drawable);
}
