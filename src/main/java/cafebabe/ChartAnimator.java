package cafebabe;

import android.animation.ValueAnimator;

import androidx.annotation.RequiresApi;

/**
 * Holds the X and Y animation phases read by renderers. Both start at 1, which leaves drawn values
 * at full extent.
 */
public class ChartAnimator {

    /**
     * the phase that is animated and influences the drawn values on the y-axis
     */
    protected float mPhaseY = 1f;

    /**
     * the phase that is animated and influences the drawn values on the x-axis
     */
    protected float mPhaseX = 1f;

    /**
     * Listener for animation updates
     */
    public ValueAnimator.AnimatorUpdateListener updateListener;

    public ChartAnimator() {
    }

    /**
     * Constructs a new animator instance with the given update listener.
     *
     * @param listener listener for animation updates
     */
    @RequiresApi(api = 11)
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        // The listener is only stored, and nothing in this class invokes it.
        this.updateListener = listener;
    }

    /**
     * Gets the Y axis phase of the animation.
     *
     * @return float value of phase
     */
    public final float getPhaseY() {
        return mPhaseY;
    }

    /**
     * Gets the X axis phase of the animation.
     *
     * @return float value of phase
     */
    public final float getPhaseX() {
        return mPhaseX;
    }
}
