/*
 * Draws a rounded rectangle with a triangular arrow on one side behind its children, and serves as
 * the bubble content of BubblePopupWindow. setBubbleParams stores the arrow side and its offset
 * along that side. onDraw then rebuilds the shape from the current canvas size, rotating and
 * moving one shared triangle to the chosen side. The shape is painted twice, first in the shadow
 * color and then slightly shrunk in the fill color, leaving a thin shadow outline.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.mw.plugin.wifiuser.R;

/**
 * 带箭头的气泡布局
 */
public class BubbleRelativeLayout extends RelativeLayout {
    /**
     * Arrow depth in pixels, and also the least distance the arrow keeps from the start of its
     * side.
     */
    private static final int ARROW_SIZE = 60;
    /**
     * Inset of the rounded rectangle from the view edges; also used as padding so children sit
     * inside the rectangle while the arrow occupies the margin.
     */
    private static final int BUBBLE_OFFSET = 30;
    private static final int BORDER_RADIUS = 8;
    private static final int SHADOW_COLOR = Color.argb(200, 0, 0, 0);

    private final Path path = new Path();
    private final Path arrowPath = new Path();
    private final Paint paint = new Paint(Paint.DITHER_FLAG);
    private Paint gradientPaint = null;
    private float legOffset = 0.75f;
    private BubbleLegOrientation legOrientation = BubbleLegOrientation.LEFT;

    public BubbleRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleRelativeLayout(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        paint.setColor(SHADOW_COLOR);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2f);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setPathEffect(new CornerPathEffect(BORDER_RADIUS));
        setLayerType(LAYER_TYPE_SOFTWARE, paint);

        gradientPaint = new Paint(paint);
        gradientPaint.setColor(Color.WHITE);
        // Both gradient ends use the same color resource, so the fill is that one color.
        gradientPaint.setShader(new LinearGradient(
            100, 0, 100, 200, ContextCompat.getColor(context, R.color.game_pop_bg),
            ContextCompat.getColor(context, R.color.game_pop_bg), Shader.TileMode.CLAMP));

        // This later call replaces the layer paint set by the earlier one.
        setLayerType(LAYER_TYPE_SOFTWARE, gradientPaint);

        // 气泡箭头三角形
        arrowPath.moveTo(0, 0);
        // Tip at the origin and base 60 pixels to the right, so unrotated the arrow points left;
        // onDraw rotates it for the other sides.
        arrowPath.lineTo(ARROW_SIZE, -ARROW_SIZE);
        arrowPath.lineTo(ARROW_SIZE, ARROW_SIZE);
        arrowPath.close();
        setPadding(BUBBLE_OFFSET, BUBBLE_OFFSET, BUBBLE_OFFSET, BUBBLE_OFFSET);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 设置气泡参数
     *
     * @param legOrientation 气泡箭头方向
     * @param legOffset 气泡所在某一侧的偏移量
     */
    public void setBubbleParams(BubbleLegOrientation legOrientation, float legOffset) {
        // Only stored; the values are used the next time onDraw runs.
        this.legOffset = legOffset;
        this.legOrientation = legOrientation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = canvas.getWidth();
        float height = canvas.getHeight();

        // The reused path is cleared on each draw so shapes from earlier frames do not accumulate.
        path.rewind();
        path.addRoundRect(new RectF(BUBBLE_OFFSET, BUBBLE_OFFSET, width - BUBBLE_OFFSET, height - BUBBLE_OFFSET),
            BORDER_RADIUS, BORDER_RADIUS, Path.Direction.CW);

        Path localPath = arrowPath;
        int arrowMargin = ARROW_SIZE;

        // 修正偏移
        float maxOffset = Math.max(legOffset, arrowMargin);

        Matrix matrix = new Matrix();
        float offsetX = 0;
        // The offset is clamped to at least ARROW_SIZE and at most ARROW_SIZE short of the far
        // end, so the arrow base stays on the side; e.g. with height 300, legOffset 100 gives 100,
        // 0.75 gives 60 and 500 gives 240.
        float offsetY = Math.min(maxOffset, height - arrowMargin);
        // Rotations turn the triangle about its tip at the origin, then the tip is moved to the
        // edge: 90 points it up at the top edge, 180 points it right at x = width, and 270 points
        // it down at y = height.
        switch (legOrientation) {
            case TOP:
                offsetX = Math.min(maxOffset, width - arrowMargin);
                offsetY = 0;
                matrix.postRotate(90);
                break;
            case LEFT:
                offsetX = 0;
                break;
            case RIGHT:
                offsetX = width;
                matrix.postRotate(180);
                break;
            case BOTTOM:
                offsetX = Math.min(maxOffset, width - arrowMargin);
                offsetY = height;
                matrix.postRotate(270);
                break;
            // NONE takes this branch and draws like LEFT, since offsetX stays 0 and no rotation is
            // applied.
            default:
                break;
        }
        matrix.postTranslate(offsetX, offsetY);
        path.addPath(localPath, matrix);

        // 画阴影
        canvas.drawPath(path, paint);
        // 画背景
        canvas.scale((width - 2) / width, (height - 2) / height, width / 2, height / 2);
        // The canvas was just scaled about its centre by (width - 2) / width, e.g. 0.99 for width
        // 200, shrinking the shape by one pixel on each side so the shadow drawn first shows as a
        // thin outline.
        canvas.drawPath(path, gradientPaint);
    }

    /**
     * 气泡箭头方向
     */
    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }
}
