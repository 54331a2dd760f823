package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

import cafebabe.FileLogger;

/**
 * ScrollView that swallows IllegalArgumentException thrown while handling touch events.
 */
public class BaseScrollView extends ScrollView {
    private static final String TAG = "BaseScrollView";

    public BaseScrollView(Context context) {
        super(context);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The result of super is returned, or false on failure. An IllegalArgumentException
     * from the scroll handling is logged, not thrown.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("onTouchEvent() IllegalArgumentException:"));
        }
        return false;
    }

    /**
     * Reports the interception decision of super, or no interception on failure.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("onTouchEvent() IllegalArgumentException:"));
        }
        return false;
    }
}
