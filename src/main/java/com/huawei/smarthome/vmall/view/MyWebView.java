package com.huawei.smarthome.vmall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.webkit.WebView;

/**
 * WebView of the Vmall pages that tells a listener each time it has finished drawing.
 */
public class MyWebView extends WebView {
    private OnDrawListener onDrawListener;

    public MyWebView(Context context) {
        super(context);
    }

    public void setOnDrawListener(OnDrawListener listener) {
        onDrawListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (onDrawListener != null) {
            onDrawListener.onDrawFinished();
        }
    }

    /**
     * Told after every draw of the page.
     */
    public interface OnDrawListener {
        void onDrawFinished();
    }
}
