package cafebabe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Bezier插值器
 * getInterpolation方法支持性能优化
 *
 */
public final class BezierInterpolator implements Interpolator {
    /**
     * Sample index where the previous search stopped; the search resumes here, and restarts from
     * zero when time moves back before this sample.
     */
    private int lastIndex = 0;

    private final PointF startControl = new PointF();
    private final PointF endControl = new PointF();

    /**
     * 构造函数
     */
    public BezierInterpolator() {
        // Control points (0.34, 0.34) and (0, 0.98), with fixed endpoints (0, 0) and (1, 1).
        startControl.x = 0.34f;
        startControl.y = 0.34f;
        endControl.x = 0f;
        endControl.y = 0.98f;
    }

    /**
     * 根据时间进度计算插值
     *
     * @param time Float
     * @return over float value
     */
    @Override
    public final float getInterpolation(float time) {
        float x = time;
        if (lastIndex > 0 && time <= cubicBezier((lastIndex - 1) * 1f / 4096, startControl.x, endControl.x)) {
            lastIndex = 0;
        }
        // Finds the first of 4096 parameter samples, 1/4096 apart, whose x reaches time; if none
        // does, x stays at 4095/4096.
        for (int i = lastIndex; i < 4096; i++) {
            x = i * 1f / 4096;
            if (time <= cubicBezier(x, startControl.x, endControl.x)) {
                lastIndex = i;
                break;
            }
        }
        // Example: at parameter 0.5, x is 0.2525 and y is 0.62.
        double y = cubicBezier(x, startControl.y, endControl.y);
        // Near the end y is snapped to exactly 1 and the cached index cleared for the next run.
        if (y > 0.999) {
            lastIndex = 0;
            y = 1.0;
        }
        return (float) y;
    }

    // 三次贝塞尔曲线，起点为0，终点为1
    private static double cubicBezier(double t, double p1, double p2) {
        // B(t) = 3(1-t)(1-t)t*p1 + 3(1-t)t*t*p2 + t*t*t; the start point term is zero.
        double tSquared = t * t;
        double oneMinusT = 1.0 - t;
        double oneMinusTSquared = oneMinusT * oneMinusT;
        return oneMinusTSquared * oneMinusT * 0.0 + oneMinusTSquared * t * p1 * 3.0
                + oneMinusT * tSquared * p2 * 3.0 + tSquared * t * 1.0;
    }
}
