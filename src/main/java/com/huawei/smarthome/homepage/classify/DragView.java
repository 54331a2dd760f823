package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Floating copy of a device icon that follows the finger while the icon is dragged. It has the
 * size of the dragged icon and holds two layers, a background and a foreground view, whose
 * backgrounds are cleared when the drag leaves a group.
 */
public class DragView extends FrameLayout {
    public final Context mContext;
    public final View backgroundView;
    public final View foregroundView;
    private int viewWidth;
    private int viewHeight;

    public DragView(Context context) {
        super(context);
        mContext = context;
        backgroundView = new View(context);
        foregroundView = new View(context);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(foregroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the size the view measures to.
     *
     * @param width width in pixels
     * @param height height in pixels
     */
    public void setSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }
}
