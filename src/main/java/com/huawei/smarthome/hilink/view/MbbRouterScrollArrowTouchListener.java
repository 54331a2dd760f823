package com.huawei.smarthome.hilink.view;

import android.view.MotionEvent;
import android.view.View;

import cafebabe.MeshRouterUtils;

final class MbbRouterScrollArrowTouchListener implements View.OnTouchListener {
    final MbbRouterFragmentView fragmentView;

    MbbRouterScrollArrowTouchListener(MbbRouterFragmentView mbbRouterFragmentView) {
        fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is ACTION_UP, so the arrow is checked again when the finger lifts. Returning
        // false leaves the touch to the scroll view.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            MeshRouterUtils.hideArrowWhenScrolledToBottom(fragmentView.scrollView, fragmentView.arrowImage);
        }
        return false;
    }
}
