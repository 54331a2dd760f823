/*
 * Guards calls into the widget library's blur engine: a missing method is caught and a fallback is
 * used, and blur is reported as unsupported.
 */
package cafebabe;

import com.huawei.perrier.support.widget.tablayout.common.BlurEngineInner;

public final class BlurEngineHelper {
    private static BlurEngineInner engine;
    private static BlurEngineHelper instance = new BlurEngineHelper();

    public static boolean isSupported() {
        return false;
    }

    /**
     * Each call tries to refresh the static engine before it returns the shared instance.
     */
    public static BlurEngineHelper getInstance() {
        try {
            engine = BlurEngineInner.Іҹ();
        } catch (NoSuchMethodError e) {
            // Older widget library without this factory: leave the engine unset
        }
        return instance;
    }

    public static BlurEngineInner.BlurType getBlurType(int i) {
        try {
            return BlurEngineInner.BlurType.fromTypeValue(i);
        } catch (NoSuchMethodError e) {
            return BlurEngineInner.BlurType.LightBlurWithGray;
        }
    }
}
