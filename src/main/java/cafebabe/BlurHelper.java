/*
 * Keeps one process-wide RenderScript context and a blur script built on it, created on the first
 * getInstance call and then shared. The script works on four 8-bit channels per pixel, so bitmaps
 * passed to it must use that layout.
 */
package cafebabe;

import android.content.Context;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

/**
 * 模糊效果的实现类
 *
 */
public class BlurHelper {
    public static final String TAG = BlurHelper.class.getSimpleName();

    /**
     * RenderScript默认对象
     */
    public RenderScript renderScript;

    /**
     * ScriptIntrinsicBlur默认对象
     */
    public ScriptIntrinsicBlur blurScript;

    private static final Object LOCK = new Object();
    private static volatile BlurHelper instance = null;

    private BlurHelper(@NonNull Context context) {
        // 根据RenderScript创建instance实例,并赋予blurScript默认值
        this.renderScript = RenderScript.create(context);
        if (renderScript != null) {
            // If RenderScript.create returns null, blurScript is left null, so callers must check
            // it before blurring.
            this.blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        }
    }

    /**
     * 获取单例对象
     *
     * @param context 上下文参数
     * @return 单例对象
     */
    public static BlurHelper getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Only the context from the first call is used; contexts passed to later calls
                    // are ignored.
                    instance = new BlurHelper(context);
                }
            }
        }
        return instance;
    }
}
