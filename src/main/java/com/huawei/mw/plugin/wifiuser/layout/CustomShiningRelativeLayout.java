/*
 * Paints a diagonal band of light across the layout whose position follows wipesOffset.
 * WipeStartRunnable builds the animator held in animator, which moves wipesOffset from -300
 * towards one and a half times the width. WipeAnimatorListener writes each value and redraws, and
 * onDraw rebuilds the band and its gradient from the current offset. The band is painted in
 * onDraw, before children are drawn, so it lies under the child views.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.mw.plugin.wifiuser.R;

/**
 * 绘制扫光效果的RelativeLayout
 */
public class CustomShiningRelativeLayout extends RelativeLayout {
    /**
     * Stop positions for the seven gradientColors; LinearGradient requires both arrays to have the
     * same length.
     */
    private static final float[] WIPES_PROPORTION = {0.1f, 0.2f, 0.35f, 0.5f, 0.65f, 0.8f, 1};
    /**
     * Created and replaced by WipeStartRunnable; WipeAnimatorListener cancels it at the end of a
     * sweep.
     */
    ValueAnimator animator;
    private int firstEdgeColor;
    private int secondEdgeColor;
    private int thirdEdgeColor;
    private int mainColor;
    private Paint paint;
    private Path path;
    private int[] gradientColors;
    /**
     * Band position in pixels; -300 is the resting start used here, in WipeStartRunnable and in
     * the reset in WipeAnimatorListener, so all three must agree.
     */
    int wipesOffset;
    /**
     * Cleared by WipeAnimatorListener when a sweep ends; onDraw does not read it.
     */
    public boolean shining;

    /**
     * constructors
     *
     * @param context 上下文
     */
    public CustomShiningRelativeLayout(@NonNull Context context) {
        super(context);
        firstEdgeColor = getResources().getColor(R.color.custom_shining_layout_first_edge);
        secondEdgeColor = getResources().getColor(R.color.custom_shining_layout_second_edge);
        thirdEdgeColor = getResources().getColor(R.color.custom_shining_layout_third_edge);
        mainColor = getResources().getColor(R.color.custom_shining_layout_main_color);
        // Symmetric around mainColor, which lands on the centre stop 0.5 with matching edge colors
        // on each side.
        gradientColors = new int[] {
            firstEdgeColor,
            secondEdgeColor,
            thirdEdgeColor,
            mainColor,
            thirdEdgeColor,
            secondEdgeColor,
            firstEdgeColor
        };
        // 光线初始位置
        wipesOffset = -300;
        // 默认不显示光线
        shining = false;
        paint = new Paint();
        path = new Path();
    }

    /**
     * constructors
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public CustomShiningRelativeLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        firstEdgeColor = getResources().getColor(R.color.custom_shining_layout_first_edge);
        secondEdgeColor = getResources().getColor(R.color.custom_shining_layout_second_edge);
        thirdEdgeColor = getResources().getColor(R.color.custom_shining_layout_third_edge);
        mainColor = getResources().getColor(R.color.custom_shining_layout_main_color);
        // Same setup as the single-argument constructor.
        gradientColors = new int[] {
            firstEdgeColor,
            secondEdgeColor,
            thirdEdgeColor,
            mainColor,
            thirdEdgeColor,
            secondEdgeColor,
            firstEdgeColor
        };
        // 光线初始位置
        wipesOffset = -300;
        // 默认不显示光线
        shining = false;
        paint = new Paint();
        path = new Path();
    }

    /**
     * constructors
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 默认样式
     */
    public CustomShiningRelativeLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        firstEdgeColor = getResources().getColor(R.color.custom_shining_layout_first_edge);
        secondEdgeColor = getResources().getColor(R.color.custom_shining_layout_second_edge);
        thirdEdgeColor = getResources().getColor(R.color.custom_shining_layout_third_edge);
        mainColor = getResources().getColor(R.color.custom_shining_layout_main_color);
        gradientColors = new int[] {
            firstEdgeColor,
            secondEdgeColor,
            thirdEdgeColor,
            mainColor,
            thirdEdgeColor,
            secondEdgeColor,
            firstEdgeColor
        };
        // 光线初始位置
        wipesOffset = -300;
        // 默认不显示光线
        shining = false;
        paint = new Paint();
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gradient runs along the 45-degree diagonal from where x + y equals wipesOffset - 50
        // to where it equals wipesOffset + 310, matching the band, and CLAMP fills beyond both
        // ends with firstEdgeColor.
        LinearGradient linearGradient = new LinearGradient(wipesOffset / 2.0f,
            wipesOffset / 2.0f - 50,
            wipesOffset / 2.0f + 180,
            wipesOffset / 2.0f + 180 - 50,
            gradientColors,
            WIPES_PROPORTION,
            Shader.TileMode.CLAMP);

        paint.setShader(linearGradient);
        path.reset();
        // The quadrilateral has two corners on the line y = -50 and two on the left edge x = 0;
        // e.g. wipesOffset -300 gives (-300, -50), (60, -50), (0, 60) and (0, -300), so only a
        // small top-left corner is on screen, and larger offsets push the band towards the
        // bottom-right.
        path.moveTo(wipesOffset, -50);
        path.lineTo(wipesOffset + 360, -50);
        path.lineTo(0, wipesOffset + 360);
        path.lineTo(0, wipesOffset);
        path.close();
        canvas.drawPath(path, paint);
    }
}
