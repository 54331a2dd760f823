/*
 * A VideoView whose measured size is exactly the size its parent offers, whatever the video's
 * proportions.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

/**
 * 欢迎页视频播放
 */
public class WelcomeVideoView extends VideoView {
    public WelcomeVideoView(Context context) {
        super(context);
    }

    public WelcomeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WelcomeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 直接使用父布局给出的尺寸，不按视频比例缩放
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // The spec modes are ignored and super.onMeasure is not called, so an AT_MOST bound is
        // used as the exact size too.
        setMeasuredDimension(width, height);
    }
}
