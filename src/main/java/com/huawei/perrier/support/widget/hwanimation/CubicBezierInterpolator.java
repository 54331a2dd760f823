package com.huawei.perrier.support.widget.hwanimation;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Timing curve given by the two control points of a cubic Bezier from (0, 0) to (1, 1).
 */
public class CubicBezierInterpolator implements Interpolator {
    private final Interpolator mCurve;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        mCurve = PathInterpolatorCompat.create(x1, y1, x2, y2);
    }

    @Override
    public float getInterpolation(float input) {
        return mCurve.getInterpolation(input);
    }
}
