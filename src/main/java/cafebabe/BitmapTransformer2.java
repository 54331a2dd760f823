package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * 转换接口
 *
 */
public interface BitmapTransformer2 {
    /**
     * 将Bitmap转换成Drawable形式
     *
     * @param bitmap bitmap
     * @return Drawable 对象
     */
     Drawable toDrawable(Bitmap bitmap);
}
