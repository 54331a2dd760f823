/*
 * A LinearLayout that blocks its children while the device is off. It intercepts every touch,
 * shows a toast saying the device cannot be controlled, then lets LinearLayout handle the event.
 * While on, it passes touches through to the children.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import cafebabe.BaseUtil2;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

/**
 * CustomLinearLayoutEmui
 *
 */
public class CustomLinearLayoutEmui extends LinearLayout {
    /**
     * False until setSwitchOn(true), so a new layout starts out blocking touches.
     */
    private boolean switchOn;

    public CustomLinearLayoutEmui(Context context) {
        this(context, null);
    }

    public CustomLinearLayoutEmui(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLinearLayoutEmui(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwitchOn(boolean switchStatus) {
        this.switchOn = switchStatus;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !switchOn;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!switchOn) {
            ToastUtil.showSafeToast(BaseUtil2.getAppContext(),
                getResources().getString(R.string.msg_device_cannot_control_power_off));
        }
        // If LinearLayout does not consume the down event, the rest of that gesture is not
        // delivered here, so the toast appears once per gesture in that case.
        return super.onTouchEvent(event);
    }
}
