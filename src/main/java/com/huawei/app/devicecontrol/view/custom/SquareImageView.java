/*
 * An ImageView forced to be as tall as the width it is offered, so it measures as a square.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 正方形图片
 *
 */
public class SquareImageView extends ImageView {

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public SquareImageView(Context context) {
        this(context, null);
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs attrs
     */
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度取宽度的值，保证宽高一致
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height spec becomes EXACTLY the width size, so a 200 px width spec yields a 200 px
        // tall view whatever height the parent offered. The width spec passes through unchanged.
        int heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2);
    }
}
