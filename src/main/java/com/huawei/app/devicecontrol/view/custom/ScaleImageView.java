/*
 * Measures an ImageView at the full width it is offered, with a height that keeps its background
 * drawable's aspect ratio.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cafebabe.ObjectConverter;

/**
 * 底图等比缩放ImageView
 *
 */
public class ScaleImageView extends ImageView {
    /**
     * ScaleImageView
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public ScaleImageView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int bgHeight;
        int bgWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getBackground() != null) {
            bgHeight = getBackground().getIntrinsicHeight();
            bgWidth = getBackground().getIntrinsicWidth();
        } else {
            bgHeight = 1;
            bgWidth = 1;
        }
        // A missing background or a non-positive size falls back to 1, which keeps the division
        // away from zero; a 200x100 background at width 1080 gives 100 x 5.4 = 540 px tall.
        if (bgHeight <= 0) {
            bgHeight = 1;
        }
        if (bgWidth <= 1) {
            bgWidth = 1;
        }

        // 获取可见区域的宽
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 返回根据底图宽高比例算出高的matchparent结果
        setMeasuredDimension(width, ObjectConverter.floatToInt((bgHeight * (ObjectConverter.intToFloat(width) / bgWidth))));
    }
}
