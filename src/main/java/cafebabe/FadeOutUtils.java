/*
 * Fades a visible view from opaque to transparent over the given time and then sets it GONE,
 * disabling it at once so it stops accepting input while it fades.
 */
package cafebabe;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 淡出隐藏工具类
 *
 */
public final class FadeOutUtils {
    /**
     * 淡出隐藏
     *
     * @param view 视图
     * @param duration 动画时长
     */
    public static void fadeOutAndHide(final View view, long duration) {
        // Views that are INVISIBLE or GONE are left unchanged, so a repeated call does not restart
        // the fade.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        view.setEnabled(false);
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(duration);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // An AlphaAnimation only changes how the view is drawn, so visibility is set at
                // the end to take the view out of layout.
                view.setVisibility(View.GONE);
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(fadeOut);
    }
}
