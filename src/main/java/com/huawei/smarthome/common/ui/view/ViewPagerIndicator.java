package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager tab indicator of the smart home screens; it is the indicator of the Wi-Fi user
 * plugin under the name the smart home layouts use.
 */
public class ViewPagerIndicator extends com.huawei.mw.plugin.wifiuser.util.ViewPagerIndicator {
    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
