package cafebabe;

import android.graphics.drawable.Drawable;

/**
 * Progress receiver: setAnimation gets values from 0 to 1, and onActionEnd gets 0 show, 1 hide or
 * 2 cancel.
 */
public interface SubDialogCallback {
    /**
     * setAnimation
     *
     * @param interpolation interpolation
     */
    void setAnimation(float interpolation);

    /**
     * 设置模糊效果
     *
     * @param drawable drawable
     */
    void setBlurEffect(Drawable drawable);

    /**
     * Dialog渐隐或者渐显动画结束的回调
     *
     * @param actionType actionType
     */
    void onActionEnd(int actionType);
}
