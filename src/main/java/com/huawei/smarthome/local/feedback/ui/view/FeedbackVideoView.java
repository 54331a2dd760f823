/*
 * Sizes the video view to exactly the sizes in its width and height measure specs, ignoring the
 * spec modes and skipping VideoView's own measuring, so the video's dimensions never affect the
 * measured size.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;

/**
 * 直接使用测量规格尺寸的VideoView
 */
public class FeedbackVideoView extends VideoView {
    public FeedbackVideoView(@NonNull Context context) {
        super(context);
    }

    public FeedbackVideoView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
