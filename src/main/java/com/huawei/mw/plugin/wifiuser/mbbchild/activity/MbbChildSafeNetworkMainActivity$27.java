package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.MotionEvent;
import android.view.View;

final class MbbChildSafeNetworkMainActivity$27 implements View.OnTouchListener
{
    final MbbChildSafeNetworkMainActivity activity;
    
    MbbChildSafeNetworkMainActivity$27(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Touches on this view go to childViewPager, and its result decides whether the event is
        // consumed.
        return activity.childViewPager.dispatchTouchEvent(motionEvent);
    }
}
