/*
 * Keeps a content rectangle inside a view, plus a matrix that zooms and pans that content. A
 * matrix proposed through applyMatrix or moveContentTo is clamped by constrainMatrix: scale to the
 * X and Y ranges, and translation so the scaled content cannot move past the rectangle by more
 * than the over-scroll amounts. The clamped values live in baseMatrix, mScaleX/mScaleY and the
 * translation fields. The scale-range setters re-clamp the current matrix at once, and the edge
 * tests compare points with the rectangle using small tolerances.
 */
package cafebabe;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * 图表缩放和位移矩阵
 */
public class ZoomMatrixHelper {
    /**
     * This matrix is the one that is used to transform the content-rect after an
     * operation (e.g. zoom, pan) is performed on the chart. don't modify directly
     */
    protected final Matrix baseMatrix = new Matrix();

    /**
     * the left / right / top / bottom limit of the view
     */
    protected RectF contentRect = new RectF();

    /**
     * 控件的宽和高
     */
    protected float viewWidth = 0f;

    protected float viewHeight = 0f;

    public float minScaleY = 1f;

    public float maxScaleY = Float.MAX_VALUE;

    public float minScaleX = 1f;

    public float maxScaleX = Float.MAX_VALUE;

    public float mScaleX = 1f;

    public float mScaleY = 1f;

    private float transX = 0f;

    private float transY = 0f;

    public float overScrollX = 0f;

    public float overScrollY = 0f;

    protected float[] tempValues = new float[9];

    protected Matrix tempMatrix = new Matrix();

    protected final float[] matrixValues = new float[9];

    /**
     * Margins are measured against the old view size and reapplied to the new one. A 100-wide view
     * with content from 10 to 90, resized to 200, gets content from 10 to 190. On the first call
     * the empty rectangle gives zero margins, so the content fills the view.
     */
    public final void setViewSize(float width, float height) {
        float marginLeft = contentRect.left;
        float marginTop = contentRect.top;
        float marginBottom = viewHeight - contentRect.bottom;
        float marginRight = viewWidth - contentRect.right;

        viewHeight = height;
        viewWidth = width;

        contentRect.set(marginLeft, marginTop, width - marginRight, height - marginBottom);
    }

    public final boolean hasViewSize() {
        return viewHeight > 0 && viewWidth > 0;
    }

    /**
     * style and direction become the left and top edges, while currentScaleWidth and potion are
     * subtracted from the view width and height set so far.
     */
    public final void setMargins(float style, float direction, float currentScaleWidth, float potion) {
        contentRect.set(style, direction, viewWidth - currentScaleWidth, viewHeight - potion);
    }

    public final float getLeftMargin() {
        return contentRect.left;
    }

    public final float getRightMargin() {
        return viewWidth - contentRect.right;
    }

    public final float getTopMargin() {
        return contentRect.top;
    }

    public final float getBottomMargin() {
        return viewHeight - contentRect.bottom;
    }

    public final float getContentTop() {
        return contentRect.top;
    }

    public final float getContentLeft() {
        return contentRect.left;
    }

    public final float getContentRight() {
        return contentRect.right;
    }

    public final float getContentBottom() {
        return contentRect.bottom;
    }

    public final float getContentWidth() {
        return contentRect.width();
    }

    public final float getContentHeight() {
        return contentRect.height();
    }

    /**
     * Returns the live rectangle, so changes made by the caller alter this helper's content area.
     */
    public final RectF getContentRect() {
        return contentRect;
    }

    public final FloatPoint getContentCenter() {
        return FloatPoint.obtain(contentRect.centerX(), contentRect.centerY());
    }

    public final float getViewHeight() {
        return viewHeight;
    }

    public final float getViewWidth() {
        return viewWidth;
    }

    public final float getContentMinSide() {
        return Math.min(contentRect.width(), contentRect.height());
    }

    /**
     * 创建指定比例的矩阵
     */
    public final void computeScaledMatrix(float scaleX, float scaleY, float p1,
            float p2, Matrix targetMatrix) {
        // Starts from baseMatrix and scales around (p1, p2) without clamping and without changing
        // baseMatrix.
        targetMatrix.reset();
        targetMatrix.set(baseMatrix);
        targetMatrix.postScale(scaleX, scaleY, p1, p2);
    }

    /**
     * 相对点移动到相对窗口(0,0)点位置
     */
    public final void moveContentTo(float[] points, View view) {
        Matrix matrix = tempMatrix;
        matrix.reset();
        matrix.set(baseMatrix);
        // Translates so the given point lands on the content rectangle's top-left corner, then
        // clamps and redraws through applyMatrix.
        matrix.postTranslate(-(points[0] - contentRect.left), -(points[1]
                - contentRect.top));
        applyMatrix(matrix, view, true);
    }

    /**
     * 矩阵设置值，并且在范围内
     */
    public final Matrix applyMatrix(Matrix updateMatrix, View view, boolean isNeedInvalidate) {
        // The proposed matrix is clamped inside baseMatrix and the result is copied back, so the
        // caller's matrix and the return value match what is kept. view is only touched when
        // isNeedInvalidate is true.
        baseMatrix.set(updateMatrix);
        constrainMatrix(baseMatrix, contentRect);
        if (isNeedInvalidate) {
            view.invalidate();
        }
        updateMatrix.set(baseMatrix);
        return updateMatrix;
    }

    private void constrainMatrix(Matrix matrix, RectF curRect) {
        matrix.getValues(matrixValues);

        float transX = matrixValues[Matrix.MTRANS_X];
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        float scaleY = matrixValues[Matrix.MSCALE_Y];
        // Scale is clamped to [min, max]; if the minimum exceeds the maximum, the maximum wins.
        mScaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX);
        mScaleY = Math.min(Math.max(minScaleY, scaleY), maxScaleY);

        float width = 0;
        float height = 0;
        if (curRect != null) {
            width = curRect.width();
            height = curRect.height();
        }
        // X translation must lie between -width*(scale-1)-overScrollX and overScrollX. For
        // example, width 100 at scale 2 with no over-scroll keeps transX in [-100, 0].
        this.transX = Math.min(
                Math.max(transX, -width * (mScaleX - 1f) - overScrollX), overScrollX);

        // Y translation uses the mirrored range from -overScrollY to height*(scale-1)+overScrollY.
        // For example, height 50 at scale 2 gives [0, 50].
        this.transY = Math.max(
                Math.min(transY, height * (mScaleY - 1f) + overScrollY), -overScrollY);

        // Only the translation and scale entries are rewritten; skew and perspective values read
        // from the matrix are kept.
        matrixValues[Matrix.MTRANS_X] = this.transX;
        matrixValues[Matrix.MSCALE_X] = mScaleX;

        matrixValues[Matrix.MTRANS_Y] = this.transY;
        matrixValues[Matrix.MSCALE_Y] = mScaleY;

        matrix.setValues(matrixValues);
    }

    /**
     * Minimums below 1 are raised to 1, and a maximum of 0 means no limit. Each scale setter
     * re-clamps baseMatrix immediately.
     */
    public final void setMinScaleX(float scaleX) {
        if (scaleX < 1f) {
            scaleX = 1f;
        }
        minScaleX = scaleX;
        constrainMatrix(baseMatrix, contentRect);
    }

    public final void setMaxScaleX(float scaleY) {
        if (scaleY == 0f) {
            scaleY = Float.MAX_VALUE;
        }
        maxScaleX = scaleY;
        constrainMatrix(baseMatrix, contentRect);
    }

    public final void setScaleRangeX(float scaleX, float scaleY) {
        if (scaleY == 0f) {
            scaleY = Float.MAX_VALUE;
        }
        if (scaleX < 1f) {
            scaleX = 1f;
        }
        this.minScaleX = scaleX;
        this.maxScaleX = scaleY;
        constrainMatrix(baseMatrix, contentRect);
    }

    public final void setMinScaleY(float scaleX) {
        if (scaleX < 1f) {
            scaleX = 1f;
        }
        minScaleY = scaleX;
        constrainMatrix(baseMatrix, contentRect);
    }

    public final void setMaxScaleY(float scaleY) {
        if (scaleY == 0f) {
            scaleY = Float.MAX_VALUE;
        }
        maxScaleY = scaleY;
        constrainMatrix(baseMatrix, contentRect);
    }

    public final void setScaleRangeY(float scaleX, float scaleY) {
        if (scaleY == 0f) {
            scaleY = Float.MAX_VALUE;
        }
        if (scaleX < 1) {
            scaleX = 1;
        }
        this.minScaleY = scaleX;
        this.maxScaleY = scaleY;
        constrainMatrix(baseMatrix, contentRect);
    }

    public final Matrix getBaseMatrix() {
        return baseMatrix;
    }

    /**
     * 判断坐标是否在内容区域
     */
    public final boolean isInRange(float value1, float value2) {
        return isXInRange(value1) && isYInRange(value2);
    }

    /**
     * The left and right tests allow 1 unit of slack, and the right test first truncates the value
     * to two decimals. For example, 91.009 becomes 91.00, so a right edge of 90 still counts as in
     * range.
     */
    public final boolean isLeftEdge(float value) {
        return contentRect.left <= value + 1f;
    }

    public final boolean isRightEdge(float value) {
        return contentRect.right >= ((int) (value * 100f)) / 100f - 1f;
    }

    public final boolean isTopEdge(float value) {
        // The top and bottom tests have no slack; only the bottom one truncates to two decimals.
        return contentRect.top <= value;
    }

    public final boolean isBottomEdge(float value) {
        return contentRect.bottom >= ((int) (value * 100f)) / 100f;
    }

    public final boolean isXInRange(float value) {
        return contentRect.left <= value + 1f
                && contentRect.right >= ((int) (value * 100f)) / 100f - 1f;
    }

    public final boolean isYInRange(float value) {
        return contentRect.top <= value
                && contentRect.bottom >= ((int) (value * 100f)) / 100f;
    }
}
