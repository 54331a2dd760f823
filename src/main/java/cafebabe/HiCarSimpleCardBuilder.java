package cafebabe;

import android.content.Context;

/**
 * Adds nothing to CardBuilder2; both arguments pass through unchanged.
 */
public final class HiCarSimpleCardBuilder extends CardBuilder2 {
    public HiCarSimpleCardBuilder(Context context, int nativeWebView) {
        super(context, nativeWebView);
    }
}
