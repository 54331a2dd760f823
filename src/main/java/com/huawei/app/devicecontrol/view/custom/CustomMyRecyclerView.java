/*
 * A RecyclerView that refuses input while the device is off. It intercepts all touches and
 * consumes them in onTouchEvent with a power-off toast, so neither the list nor its items respond.
 * While on, it behaves as a normal RecyclerView.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

/**
 * CustomMyRecyclerView
 *
 */
public class CustomMyRecyclerView extends RecyclerView {
    /**
     * False until setIsSwitchOn(true), so a new list starts out blocking touches.
     */
    private boolean switchOn;

    /**
     * Kept for showing the toast and reading its string.
     */
    private Context mContext;

    public CustomMyRecyclerView(Context context) {
        this(context, null);
    }

    public CustomMyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setIsSwitchOn(boolean switchStatus) {
        this.switchOn = switchStatus;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!switchOn) {
            ToastUtil.showSafeToast(mContext,
                mContext.getResources().getString(R.string.msg_device_cannot_control_power_off));
            // Returning true keeps the whole gesture coming here, so the toast is requested on
            // every event of a drag, not just the first.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The parent handler always runs. While on, its result decides whether the list
        // intercepts, so a drag over a child can still scroll the list.
        boolean intercepted = super.onInterceptTouchEvent(ev);
        return !switchOn || intercepted;
    }
}
