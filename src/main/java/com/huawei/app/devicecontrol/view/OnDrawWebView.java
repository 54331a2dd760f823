/*
 * A WebView that calls a registered listener after each onDraw, once its own drawing for that pass
 * has run. It holds one listener, and setting a new one replaces the old.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * on draw webview
 */
public class OnDrawWebView extends WebView {
    private DrawFinishListener onDrawFinishListener;

    public OnDrawWebView(Context context) {
        this(context, null);
    }

    public OnDrawWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnDrawWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawFinishListener(DrawFinishListener listener) {
        this.onDrawFinishListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The listener runs after super.onDraw, so it sees each finished pass; it fires on every
        // redraw, not only the first.
        super.onDraw(canvas);
        if (onDrawFinishListener != null) {
            onDrawFinishListener.onDrawFinished();
        }
    }

    /**
     * 绘制完成监听
     *
     */
    public interface DrawFinishListener {
        /**
         * onDrawFinished
         */
        void onDrawFinished();
    }
}
