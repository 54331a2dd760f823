/*
 * Declares a RelativeLayout subclass that adds no behavior of its own. Its three constructors only
 * pass the context, attributes and default style attribute to the parent.
 */
package com.huawei.smarthome.score.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 签到历史
 *
 */
public class SignHistoryView extends RelativeLayout {
    private static final String TAG = SignHistoryView.class.getSimpleName();

    public SignHistoryView(Context context) {
        super(context);
    }

    public SignHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
