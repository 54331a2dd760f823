/*
 * Applies the same quadratic scale as ScaleAnimatorUpdateListener to a plugin card during
 * ProtocolPluginDialog.playOpenAnimation. Its 0 to 0.5 range makes the card dip and then return to
 * full size.
 */
package cafebabe;

import android.animation.ValueAnimator;
import android.view.View;

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ProtocolPluginDialog dialog;
    final View view;

    ScaleUpdateListener(ProtocolPluginDialog protocolPluginDialog, View view) {
        this.dialog = protocolPluginDialog;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (animation == null || !(animation.getAnimatedValue() instanceof Float)) {
            return;
        }
        float animValue = ((Float) animation.getAnimatedValue()).floatValue();
        // Over that range, v = 0 and v = 0.5 give 1.0, and v = 0.25 gives the smallest scale,
        // 0.95.
        float scale = 0.8000002f * animValue * animValue - animValue * 0.4000001f + 1.0f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
