/*
 * Subclasses RelativeLayout without adding behavior. Each of the three constructors just passes
 * its arguments to the matching RelativeLayout constructor, so it can be inflated from XML like a
 * plain RelativeLayout.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 开启推送通知设置UI
 */
public class OpenPushNotification extends RelativeLayout {
    private static final String TAG = OpenPushNotification.class.getSimpleName();

    public OpenPushNotification(Context context) {
        super(context);
    }

    public OpenPushNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenPushNotification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
