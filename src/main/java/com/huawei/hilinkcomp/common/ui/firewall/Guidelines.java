/*
 * Draws a small filled triangle with its apex at the top edge and its base on the bottom edge. The
 * mode places it at a sixth, a half or five sixths of the view width. setModel stores the mode and
 * redraws, and onDraw rebuilds the path from the size saved in onSizeChanged.
 */
package com.huawei.hilinkcomp.common.ui.firewall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 防护盾牌尖角
 *
 */
public class Guidelines extends View {
    private static final String TAG = "Guidelines";

    private static final int HALF = 2;

    private static final int FIVE_EQUAL_PARTS = 5;

    private static final int SIX_EQUAL_PARTS = 6;

    /**
     * Half of the triangle's base width, in raw pixels rather than dp, so the base is 40 px at any
     * density.
     */
    private static final int OFFSET = 20;

    /* 自定义View的宽度*/
    private int width;

    /* 自定义View的高度*/
    private int height;

    /* 尖角三角形的path*/
    private Path viewPath;

    /* 尖角三角形的画笔*/
    private Paint viewPaint;

    /**
     * Stays at the first position until setModel is called.
     */
    private GuidelinesMode mode = GuidelinesMode.PASSWORD;

    public Guidelines(@NonNull Context context) {
        super(context);
        initView();
    }

    public Guidelines(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWith, int oldHeight) {
        super.onSizeChanged(width, height, oldWith, oldHeight);
        this.width = width;
        this.height = height;
    }

    private void initView() {
        viewPath = new Path();
        viewPaint = new Paint();
        viewPaint.setAntiAlias(true);
        viewPaint.setDither(true);
        viewPaint.setStyle(Paint.Style.FILL);
        viewPaint.setColor(ContextCompat.getColor(getContext(), R.color.router_white));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        // Each case rebuilds the path from scratch, with the apex on the top edge and a 40 px base
        // on the bottom edge centered on the chosen x.
        switch (mode) {
            case PASSWORD:
                viewPath.reset();
                viewPath.moveTo(width / SIX_EQUAL_PARTS, 0);
                viewPath.lineTo(width / SIX_EQUAL_PARTS - OFFSET, height);
                viewPath.lineTo(width / SIX_EQUAL_PARTS + OFFSET, height);
                viewPath.close();
                canvas.drawPath(viewPath, viewPaint);
                break;
            case AUTHORIZE:
                viewPath.reset();
                viewPath.moveTo(width / HALF, 0);
                viewPath.lineTo(width / HALF - OFFSET, height);
                viewPath.lineTo(width / HALF + OFFSET, height);
                viewPath.close();
                canvas.drawPath(viewPath, viewPaint);
                break;
            case WHITELIST:
                viewPath.reset();
                // Integer division runs before the multiply, e.g. width 1000 gives 1000 / 6 * 5 =
                // 830, not 833, while the first case uses 1000 / 6 = 166.
                viewPath.moveTo(width / SIX_EQUAL_PARTS * FIVE_EQUAL_PARTS, 0);
                viewPath.lineTo(width / SIX_EQUAL_PARTS * FIVE_EQUAL_PARTS - OFFSET, height);
                viewPath.lineTo(width / SIX_EQUAL_PARTS * FIVE_EQUAL_PARTS + OFFSET, height);
                viewPath.close();
                canvas.drawPath(viewPath, viewPaint);
                break;
            default:
                break;
        }
    }

    /**
     * 防护等级
     */
    public enum GuidelinesMode {
        /**
         * 普通
         */
        PASSWORD,

        /**
         * 高级
         */
        AUTHORIZE,

        /**
         * 极高
         */
        WHITELIST
    }

    /**
     * 设置模式
     *
     * @param mode GuidelinesMode
     */
    public void setModel(GuidelinesMode mode) {
        // Only stores the mode; the triangle moves at the next draw, which invalidate requests.
        this.mode = mode;
        invalidate();
    }
}
