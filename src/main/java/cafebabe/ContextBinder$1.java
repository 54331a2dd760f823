package cafebabe;

import android.content.Context;

/**
 * Adds nothing to CardBuilder2; both arguments pass through unchanged.
 */
public final class ContextBinder$1 extends CardBuilder2 {
    public ContextBinder$1(Context context, int nativeWebView) {
        super(context, nativeWebView);
    }
}
