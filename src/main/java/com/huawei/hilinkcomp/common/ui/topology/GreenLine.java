package com.huawei.hilinkcomp.common.ui.topology;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * 画线
 */
public class GreenLine extends View {
    /**
     * 两倍
     */
    private static final int HALF_VALUE = 2;

    /**
     * 连接线的高度
     */
    public static final int LINE_HEIGHT = 20;

    /**
     * 父布局的宽度
     */
    private int mParentWidth;

    private Context mContext;

    /**
     * GreenLine
     *
     * @param context context
     */
    public GreenLine(Context context) {
        // With this constructor the parent width is 0, so the line is drawn at x = 0, the left
        // edge, rather than centred.
        this(0, context);
    }

    /**
     * GreenLine
     *
     * @param parentWidth 父布局的宽度
     * @param context context
     */
    public GreenLine(int parentWidth, Context context) {
        this(parentWidth, context, null);
    }

    /**
     * GreenLine
     *
     * @param parentWidth 父布局的宽度
     * @param context     context
     * @param attrs       attrs
     */
    public GreenLine(int parentWidth, Context context, AttributeSet attrs) {
        this(parentWidth, context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param parentWidth 父布局的宽度
     * @param context     context
     * @param attrs       attrs
     * @param defStyle    defStyle
     */
    public GreenLine(int parentWidth, Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.mParentWidth = parentWidth;
    }

    /**
     * 重写onDraw
     *
     * @param canvas canvas画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        drawLine(canvas);
    }

    /**
     * 画线
     *
     * @param canvas canvas
     */
    private void drawLine(Canvas canvas) {
        // A new Paint is built on every draw. Stroke width and the Y range are in dp, so the line
        // keeps its size across screen densities.
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#7d7d7d"));
        paint.setStrokeWidth(CommonLibUtils.dip2px(mContext, 2.0F));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Integer half of the parent width puts the line at the horizontal centre, e.g. 1080 px
        // gives x = 540.
        int x = mParentWidth / HALF_VALUE;
        // The segment runs from 10dp to 30dp, so it is 20dp long, the same as LINE_HEIGHT.
        int startY = CommonLibUtils.dip2px(mContext, 10.0F);
        int endY = CommonLibUtils.dip2px(mContext, 30.0F);
        canvas.drawLine(x, startY, x, endY, paint);
    }
}
