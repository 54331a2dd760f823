package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import cafebabe.Logger;

/**
 * 二次封装ScrollView，捕获触摸事件处理中的IllegalArgumentException
 */
public class BaseScrollView extends ScrollView {
    private static final String TAG = BaseScrollView.class.getSimpleName();
    public BaseScrollView(@NonNull Context context) {
        super(context);
    }

    public BaseScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Swallows IllegalArgumentException from ScrollView's touch handling. The result of super is
     * returned, or false on failure.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "onTouchEvent error ");
        }
        return false;
    }

    /**
     * Same as onTouchEvent: errors are logged and false is returned on failure.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "onInterceptTouchEvent error");
        }
        return false;
    }
}
