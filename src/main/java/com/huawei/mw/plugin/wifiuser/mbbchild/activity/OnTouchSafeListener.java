package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.MotionEvent;
import android.view.View;

final class OnTouchSafeListener implements View.OnTouchListener
{
    final MbbChildSafeNetworkMainActivity activity;
    
    OnTouchSafeListener(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Touches on this view go to childViewPager, and its result decides whether the event is
        // consumed.
        return activity.childViewPager.dispatchTouchEvent(motionEvent);
    }
}
