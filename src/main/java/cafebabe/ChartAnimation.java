/*
 * Holds shared state for a poolable, runnable chart job: the chart helper, X and Y phase values, a
 * transformer and a view, all set by the constructor, plus a two-float point buffer.
 */
package cafebabe;

import android.view.View;

public abstract class ChartAnimation extends ObjectPool.Poolable implements Runnable {
    protected ZoomMatrixHelper mChart;
    protected float[] mPoints = new float[2];
    protected float mPhaseX = 0.0f;
    protected float mPhaseY = 0.0f;
    protected Transformer2 mTransformer;
    protected View view;

    public ChartAnimation(ZoomMatrixHelper zoomMatrixHelper, float f, float f2, Transformer2 arcusTransformer, View view) {
        this.mChart = zoomMatrixHelper;
        this.mPhaseX = f;
        this.mPhaseY = f2;
        this.mTransformer = arcusTransformer;
        this.view = view;
    }
}
